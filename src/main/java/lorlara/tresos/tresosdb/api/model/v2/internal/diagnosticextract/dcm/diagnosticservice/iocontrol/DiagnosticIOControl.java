/*
 * Persists one diagnostic IO control entity as a row of DIA2_DiagnosticCommonElement. It holds
 * three optional booleans, two single references and an owned set of control enable mask bit
 * children. Static loaders run a query and build or reuse cached instances by reflection. dbLoad
 * fills the fields from a row, and dbSave inserts or updates that row, opening a transaction only
 * when none is active. References and children load lazily in bulk: one query fills every cached
 * instance and marks the relation loaded in the shared cache. Setters save at once when the entity
 * is persistent, and m_dbLoop stops loading from writing back.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance counts as unsaved while m_dbId is negative. dbSave assigns the id returned by the
 * insert, and dbDelete sets it back to -1 and unbinds the database.
 */
public class DiagnosticIOControl extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticIOControl, IConstants, IModelElementNames
{
	// Initialization
	private long m_validMask = 0L;

	/**
	 * Used by newInstance. Gives the entity a fresh random UUID and leaves all three boolean
	 * attributes invalid, because m_validMask starts at zero.
	 */
	protected DiagnosticIOControl()
	{
		setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * Rejects an empty short name through Assert before anything is stored, and gives the instance
	 * a fresh random UUID like the no-argument constructor.
	 */
	public DiagnosticIOControl( String shortName )
	{
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * Returns the interface, not the runtime class, for any instance that does not override this.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticIOControl.class;
	}

	// Persistance
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DiagnosticIOControl.class );

	// Attributes
  	protected boolean m_freezeCurrentState;
  	/**
  	 * These fields hold the last value set or loaded. A value only counts when its bit in
  	 * m_validMask is set: 0x01 for freezeCurrentState, 0x02 for resetToDefault and 0x04 for
  	 * shortTermAdjustment. So false with a cleared bit means unset rather than false.
  	 */
  	protected boolean m_resetToDefault;
  	protected boolean m_shortTermAdjustment;

	/**
	 * Creates the entity and loads its data from the database.
	 * @param tresosDB the database instance
	 * @param id the object id
	 */
	@Deprecated
	public DiagnosticIOControl( TresosDB tresosDB, long id )
	{
		// Both the database and the id must be set before dbLoad, which throws TresosDBException
		// when either is missing. A failed query leaves the fields at their defaults and only
		// queues an error.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates the entity and loads its data from the given result row.
	 * @param tresosDB the database instance
	 * @param id the object id
	 * @param result the SQL result set
	 * @param attributes the attribute names, if available from the query
	 */
	@Deprecated
	public DiagnosticIOControl( TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes )
	{
		// Row-based loading expects result to be positioned on this entity's row. It also expects
		// attributes to list the six attribute columns in select order.
		// dbClassLoadCreateClassDiagnosticIOControl calls this constructor while it iterates a
		// result set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	// Persistent
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// The identity check makes repeated calls with the same database a no-op. Otherwise the
		// new database is pushed to every mask bit child already loaded; if the children were
		// never loaded, the null set is left untouched.
		if( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB( tresosDB );
		if( m_controlEnableMaskBits != null )
		{
			for( IDiagnosticControlEnableMaskBit child : m_controlEnableMaskBits )
				((AbstractARObject)child).dbSetTresosDB( tresosDB );
		}
	}

	// Class Loading
	public static LinkedHashSet<IDiagnosticIOControl> dbClassLoadDiagnosticIOControl( TresosDB tresosDB, boolean recurse ) 
		throws TresosDBException
	{
		// Fetches the named prepared statement and creates it only on first use. The rows read
		// back must supply the id in column 1 and the type discriminator in column 2. Rows whose
		// factory class is not an IDiagnosticIOControl are dropped later, in
		// dbClassLoadCreateClassDiagnosticIOControl.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticIOControl_selectIds" );
		if( selectIds == null )
			selectIds = accessor.createPreparedStatement( "DiagnosticIOControl_selectIds", 
					accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		return dbClassLoadDiagnosticIOControl( tresosDB, selectIds, null, recurse );
	}
	
	public static IDiagnosticIOControl dbClassLoadDiagnosticIOControl( TresosDB tresosDB, long id, boolean recurse ) 
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the overload above, this creates the prepared statement on every call instead of
		// fetching it by name. A failure binding the id queues FAILED_SELECT and returns null. A
		// missing row, or a row of another entity type, also yields null, since only the first
		// element of the loaded set is returned.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticIOControl_selectClassById", 
				accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IDiagnosticIOControl> loadedClasses = dbClassLoadDiagnosticIOControl( tresosDB, selectClassById, null, recurse );
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticIOControl> dbClassLoadDiagnosticIOControl( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Passing null for referingIds means the extra last column is never read.
		return dbClassLoadDiagnosticIOControl( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads all entities selected by the statement; if referingIds is given, the last column of each row is collected together with the entity.
	 */
	public static LinkedHashSet<IDiagnosticIOControl> dbClassLoadDiagnosticIOControl( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticIOControl>> referingIds )
	{
		// The LinkedHashSet keeps the row order of the query. An entity already added from an
		// earlier row, which is the same cached object, is not added twice.
		LinkedHashSet<IDiagnosticIOControl> classes = new LinkedHashSet<IDiagnosticIOControl>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held across execute, iteration and close, so the shared
			// accessor is not used by another loader while this result set is open. The recursive
			// reference loading below runs after the lock is released.
			synchronized( accessor )
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
					return classes;
				// The referring id is read from the last column. A statement used with referingIds
				// must therefore put that id after all attribute columns. For example, a row of 8
				// columns yields result.getLong(8) as the id paired with the loaded entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					IDiagnosticIOControl o = dbClassLoadCreateClassDiagnosticIOControl( tresosDB, result, attributes );
					// A null comes back for rows of another entity type, or after a SQL error
					// while reading the row. Such rows are skipped without stopping the loop.
					if( o == null )
						continue;
					classes.add( o );
					if( referingIds != null )
						referingIds.add( new Pair<Long, IDiagnosticIOControl>( new Long( result.getLong( columns ) ), o ) );
				}
				result.close();
			}
			// With recurse, each loaded entity pulls its references and children in a second pass.
			// SQL errors in either pass are queued rather than thrown, so callers get whatever was
			// collected before the failure.
			if( recurse )
			{
				for( IDiagnosticIOControl o : classes )
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticIOControl> dbClassLoadIdentifiableDiagnosticIOControl( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableDiagnosticIOControl( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads all entities selected by the statement, keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticIOControl> dbClassLoadIdentifiableDiagnosticIOControl( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticIOControl>> referingIds )
	{
		// Loads the same way as the set variant, but keyed by short name. When two rows carry the
		// same short name, the later one replaces the earlier in the map, while both pairs still
		// go into referingIds.
		LinkedHashMap<String, IDiagnosticIOControl> classes = new LinkedHashMap<String, IDiagnosticIOControl>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					IDiagnosticIOControl o = dbClassLoadCreateClassDiagnosticIOControl( tresosDB, result, attributes );
					if( o == null )
						continue;
					classes.put( o.getShortName(), o );
					if( referingIds != null )
						referingIds.add( new Pair<Long, IDiagnosticIOControl>( new Long( result.getLong( columns ) ), o ) );
				}
				result.close();
			}
			if( recurse )
			{
				for( IDiagnosticIOControl o : classes.values() )
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Column 1 must hold the id and column 2 the type discriminator. The discriminator is mapped
	 * to a class through the factory. The cache is consulted under
	 * AbstractDiagnosticCommonElement, so all loaders share one instance per id.
	 */
	private static IDiagnosticIOControl dbClassLoadCreateClassDiagnosticIOControl( TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes ) 
		throws TresosDBException
	{
		try
		{
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2 );
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			// A null class, or one that is not an IDiagnosticIOControl, returns null instead of
			// building an object of the wrong type.
			if( type == null || !IDiagnosticIOControl.class.isAssignableFrom( type ) )
				return null;
			IDiagnosticIOControl o = (IDiagnosticIOControl)accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
			if( o == null )
			{
				try
				{
					// The constructor is looked up on the concrete class reported by the factory,
					// so any class mapped to a discriminator must provide these public
					// constructors. Without an attribute list, the two-argument constructor runs
					// its own select; with one, the constructor reads the current row.
					if( attributes == null )
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = (IDiagnosticIOControl)c.newInstance( tresosDB, id );
					}
					else
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, java.sql.ResultSet.class, List.class );
						o = (IDiagnosticIOControl)c.newInstance( tresosDB, id, result, attributes );
					}
					// The new instance is cached right after construction. Later lookups by id,
					// including those in the bulk reference loaders, then find it instead of
					// building a second copy.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				}
				catch( Exception e )
				{
					// Any reflective failure, including an exception thrown inside the
					// constructor, is rethrown unchecked with the class name, rather than queued
					// like SQL errors.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}

	/**
	 * Updates all member data from database.
	 * @return true if all member data has been loaded from database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing no row makes dbLoad run its own single-row select by id.
		return dbLoad( null, null );
	}
	
	/**
	 * Loads the member data from the given result row, or queries it itself if no row is given.
	 */
	public boolean dbLoad( java.sql.ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Both checks throw rather than queue an error, because without an id or a database there
		// is nothing to select from.
		if( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced. A cached
			// select by id fetches the six attributes in the fixed order of attrs.
			if( result == null || attributes == null )
			{
				ownQuery = true;
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticIOControl_selectClassSingleAttributes" );
				String[] attrs = new String[] { 
						"category", 
						"uuid", 
						"shortName", 
						"freezeCurrentState", 
						"resetToDefault", 
						"shortTermAdjustment" };
				try
				{
					if( stmnt == null )
						stmnt = accessor.createPreparedStatement( "DiagnosticIOControl_selectClassSingleAttributes", 
								accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
					attributes = java.util.Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// The cursor is moved onto the only row. When no row matches, false is
					// returned without queuing any error.
					if( result == null || !result.next() )
						return false;
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try
			{
				// Column 2 holds the discriminator. A row stored under another type string is
				// refused with INVALID_TYPE, so another type's data is never read into this
				// object.
				String discriminator = result.getString( 2 );
				if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			try
			{
				// m_dbLoop makes the dbSave inside each setter return at once, so loading does not
				// write the values it just read back into the row. The finally block clears the
				// flag even after a SQL error.
				m_dbLoop = true;
				// Columns 1 and 2 are the id and the discriminator, so attribute i of the list
				// sits in column i + 3. With attrs as above, category is column 3 and
				// shortTermAdjustment column 8. All six names must be present in attributes, since
				// a missing name gives indexOf -1 and therefore column 2.
				int idx = attributes.indexOf( "category" ) + 3;
				// A column whose reported type is NULL leads to the matching set...Invalid call
				// instead of a stored value.
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setCategory( result.getString( idx ) );
				else
					setCategoryInvalid();
				idx = attributes.indexOf( "uuid" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setUuid( result.getString( idx ) );
				else
					setUuidInvalid();
				idx = attributes.indexOf( "shortName" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setShortName( result.getString( idx ) );
				else
					setShortNameInvalid();
				idx = attributes.indexOf( "freezeCurrentState" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setFreezeCurrentState( result.getBoolean( idx ) );
				else
					setFreezeCurrentStateInvalid();
				idx = attributes.indexOf( "resetToDefault" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setResetToDefault( result.getBoolean( idx ) );
				else
					setResetToDefaultInvalid();
				idx = attributes.indexOf( "shortTermAdjustment" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setShortTermAdjustment( result.getBoolean( idx ) );
				else
					setShortTermAdjustmentInvalid();
				// Only a result set created here is closed. A row handed in by a class loader
				// stays open for that loader's loop.
				if( ownQuery )
					result.close();
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// After a successful load m_customAttributes is reset, so no custom attribute state
			// from before the reload is kept.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Each loader runs with recurse false, so a relation already marked loaded in the cache is not
	 * queried again. The parent package comes first, then the three references, then the children.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage( false );
		dbLoadAccessPermission( false );
		dbLoadDataIdentifier( false );
		dbLoadIoControlClass( false );
		dbLoadControlEnableMaskBit( false );
	}

	/**
	 * Saves this entity to database, if it is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Without a database or with a negative id nothing is written. So setters on a new entity
		// only change memory until it is saved with a database.
		if( m_tresosDB != null && m_dbId >= 0 )
			dbSave( null, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH, so an insert also writes all references and children.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * This method will save all data of this entity if necessary and insure its consistency with the database.
	 * @param tresosDB optional database connection to save to in case of unsaved or unbound entity
	 * @param refs references to also process {@link lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB, int)}
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// A save made during dbLoad returns without effect, because dbLoad sets m_dbLoop while it
		// calls the setters.
		if( m_dbLoop )
			return;
		// An entity with an id belongs to one database. Saving it into a different one is refused
		// before any statement runs.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		// refs is a bit set limited to 1 and 2. refs == DB_SAVE_ASSOCIATIONS saves only references and needs an
		// existing id. 1 or 3 inserts or updates the row, and 3 also saves references after an
		// insert. 0 is rejected.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// Check for insertion
		if( tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS )
		{
			// When no database is given, the bound one is used. A given database is bound to this
			// entity before the parent check, so a parent that lives in another database is
			// rejected.
			if( tresosDB == null )
				tresosDB = m_tresosDB;
			else
				m_tresosDB = tresosDB;
			// A parent package must already be in the same database. An entity without a parent
			// passes this check.
			IEntity parentEntity = (IEntity)modelGetParent();
			if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A transaction is opened only when the caller has none. A nested save therefore joins
			// the outer transaction and leaves commit or rollback to it.
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if( !hasTransaction )
				{
					accessor.beginTransaction();
				}
				// This branch only rewrites foreign keys and child rows, and requires an entity
				// that already has an id.
				if( refs == DB_SAVE_ASSOCIATIONS )
				{
					if( m_dbId < 0 )
						throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
					dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					dbSaveAccessPermission( DB_SAVE_ASSOCIATIONS );
					dbSaveDataIdentifier( DB_SAVE_ASSOCIATIONS );
					dbSaveIoControlClass( DB_SAVE_ASSOCIATIONS );
					dbSaveControlEnableMaskBit( DB_SAVE_ASSOCIATIONS );
				}
				else if( m_dbId < 0 )
				{
					// Parameter 1 is the discriminator and parameters 2 to 7 are the six
					// attributes, in the order of the column array. An invalid attribute is
					// written as SQL NULL of the column's type.
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticIOControl_insertSingleAttributes" );
					try
					{
						if( insertSingleAttributes == null )
							insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticIOControl_insertSingleAttributes", 
									accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
											new String[] { 
												"category", 
												"uuid", 
												"shortName", 
												"freezeCurrentState", 
												"resetToDefault", 
												"shortTermAdjustment" } ) );
						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if( isCategoryValid() )
							insertSingleAttributes.setString( 2, getCategory() );
						else
							insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
						if( isUuidValid() )
							insertSingleAttributes.setString( 3, getUuid() );
						else
							insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
						if( isShortNameValid() )
							insertSingleAttributes.setString( 4, getShortName() );
						else
							insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
						if( isFreezeCurrentStateValid() )
							insertSingleAttributes.setBoolean( 5, getFreezeCurrentState() );
						else
							insertSingleAttributes.setNull( 5, java.sql.Types.BOOLEAN );
						if( isResetToDefaultValid() )
							insertSingleAttributes.setBoolean( 6, getResetToDefault() );
						else
							insertSingleAttributes.setNull( 6, java.sql.Types.BOOLEAN );
						if( isShortTermAdjustmentValid() )
							insertSingleAttributes.setBoolean( 7, getShortTermAdjustment() );
						else
							insertSingleAttributes.setNull( 7, java.sql.Types.BOOLEAN );
						// Any affected-row count other than 1 counts as a failure. The early
						// return skips the commit, so the finally block rolls back a transaction
						// opened here.
						if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return; 
						}
						// The id generated by the insert becomes m_dbId, which makes the entity
						// persistent for the steps below.
						m_dbId = accessor.queryId(); 
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					// Custom attributes, the cache entry and the child rows are written only once
					// the new id exists. dbSaveControlEnableMaskBit(DB_SAVE_ENTITY) saves unsaved children and
					// points their parent column at this id. The references follow only when refs
					// has bit 2.
					dbSaveCustomAttributes();
					// Caching the entity under its new id lets lookups by id made during the child
					// saves find this instance.
					accessor.getPersistentEntityCache().addEntity( this );
					dbSaveControlEnableMaskBit( DB_SAVE_ENTITY );
					if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
						dbSaveAccessPermission( DB_SAVE_ASSOCIATIONS );
						dbSaveDataIdentifier( DB_SAVE_ASSOCIATIONS );
						dbSaveIoControlClass( DB_SAVE_ASSOCIATIONS );
						dbSaveControlEnableMaskBit( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					// Updates use the insert's parameter order and bind the id last, as parameter
					// 8. References and children are not touched on this path.
					java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticIOControl_updateSingleAttributes" );
					try
					{
						if( updateSingleAttributes == null )
							updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticIOControl_updateSingleAttributes", 
									accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
											new String[] { 
												"category", 
												"uuid", 
												"shortName", 
												"freezeCurrentState", 
												"resetToDefault", 
												"shortTermAdjustment" } ) );
						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if( isCategoryValid() )
							updateSingleAttributes.setString( 2, getCategory() );
						else
							updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
						if( isUuidValid() )
							updateSingleAttributes.setString( 3, getUuid() );
						else
							updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
						if( isShortNameValid() )
							updateSingleAttributes.setString( 4, getShortName() );
						else
							updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
						if( isFreezeCurrentStateValid() )
							updateSingleAttributes.setBoolean( 5, getFreezeCurrentState() );
						else
							updateSingleAttributes.setNull( 5, java.sql.Types.BOOLEAN );
						if( isResetToDefaultValid() )
							updateSingleAttributes.setBoolean( 6, getResetToDefault() );
						else
							updateSingleAttributes.setNull( 6, java.sql.Types.BOOLEAN );
						if( isShortTermAdjustmentValid() )
							updateSingleAttributes.setBoolean( 7, getShortTermAdjustment() );
						else
							updateSingleAttributes.setNull( 7, java.sql.Types.BOOLEAN );
						updateSingleAttributes.setLong( 8, m_dbId );
						// A count other than 1, for example 0 when no row has this id, queues
						// FAILED_UPDATE and returns before the commit.
						if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) );
							return; 
						}
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
				// Reaching this point means every step succeeded, so a transaction opened by this
				// call is committed.
				if( !hasTransaction )
				{
					accessor.commitTransaction();
				}
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			finally
			{
				// After a commit no transaction remains. So this rolls back only when an early
				// return or a SQL error skipped the commit.
				if( !hasTransaction && accessor.hasTransaction() )
					accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this entity from database, sets dbId to -1 and detatches from tresosDB, leaving this entity in a state equal to newly instantiated objects
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Children are removed first, which clears their parent column and their parent link. The
		// three references are then nulled in the row, and the package link last.
		if( !dbIsPersistent() )
			return;
		unsetAllControlEnableMaskBit();
		unsetAllAccessPermission();
		unsetAllDataIdentifier();
		unsetAllIoControlClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// Custom attribute data is deleted before the main row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();
			try
			{
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticIOControl_removeSingleAttributes" );
				if( removeSingleAttributes == null )
					removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticIOControl_removeSingleAttributes", 
							accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( java.sql.SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		// Cache removal and the reset to an unbound state happen even when the delete queued an
		// error. Afterwards the object reports itself as not persistent.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Referenced data identifier; null means unset. dbLoadDataIdentifier fills it for every cached
	 * instance at once, and each reader calls that loader first.
	 */
	private IDiagnosticDataIdentifier m_dataIdentifier = null;
	/**
	 * Referenced IO control class, loaded and tracked the same way as m_dataIdentifier.
	 */
	private IDiagnosticIoControlClass m_ioControlClass = null;
	/**
	 * Owned mask bit children. The field is null until dbLoadControlEnableMaskBit first runs. That
	 * loader leaves a set in place on every path, so readers call it before touching the field.
	 */
	private LinkedHashSet<IDiagnosticControlEnableMaskBit> m_controlEnableMaskBits = null;


	/**
	 * Setting the value also sets bit 0x01, so a mask of 0x04 becomes 0x05. dbSave then writes the
	 * whole row when the entity is persistent.
	 */
	@Override
	public synchronized void setFreezeCurrentState( boolean freezeCurrentState ) throws TresosDBException
	{
		m_freezeCurrentState = freezeCurrentState;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized boolean getFreezeCurrentState( )
	{
		return m_freezeCurrentState;
	}
	
	/**
	 * getFreezeCurrentState returns false for an unset value, whereas this throws when bit 0x01 is
	 * clear.
	 */
	@Override
	public synchronized boolean getValidFreezeCurrentState( ) throws TresosDBException
	{
		if( !isFreezeCurrentStateValid() )
			throw newInvalidQueryException( "FreezeCurrentState" ); 
		return getFreezeCurrentState();
	}
	
	@Override
	public synchronized boolean isFreezeCurrentStateValid( )
	{
		return ( m_validMask & 0x01 ) == 0x01;
	}
	
	@Override
	public synchronized boolean isFreezeCurrentStateOptional( )
	{
		return true;
	}
	
	/**
	 * Clearing bit 0x01 keeps m_freezeCurrentState as it was, but the next save writes NULL to the
	 * column. A mask of 0x07 becomes 0x06.
	 */
	@Override
	public synchronized void setFreezeCurrentStateInvalid( ) throws TresosDBException
	{
		m_validMask &= ~0x01;
		dbSave();
	}
	
	/**
	 * Follows the freezeCurrentState pattern on bit 0x02, so a mask of 0x01 becomes 0x03.
	 */
	@Override
	public synchronized void setResetToDefault( boolean resetToDefault ) throws TresosDBException
	{
		m_resetToDefault = resetToDefault;
		m_validMask |= 0x02;
		dbSave();
	}

	@Override
	public synchronized boolean getResetToDefault( )
	{
		return m_resetToDefault;
	}
	
	@Override
	public synchronized boolean getValidResetToDefault( ) throws TresosDBException
	{
		if( !isResetToDefaultValid() )
			throw newInvalidQueryException( "ResetToDefault" ); 
		return getResetToDefault();
	}
	
	@Override
	public synchronized boolean isResetToDefaultValid( )
	{
		return ( m_validMask & 0x02 ) == 0x02;
	}
	
	@Override
	public synchronized boolean isResetToDefaultOptional( )
	{
		return true;
	}
	
	/**
	 * Clears only bit 0x02, so a mask of 0x03 becomes 0x01.
	 */
	@Override
	public synchronized void setResetToDefaultInvalid( ) throws TresosDBException
	{
		m_validMask &= ~0x02;
		dbSave();
	}
	
	/**
	 * Uses bit 0x04, so all three attributes set give a mask of 0x07.
	 */
	@Override
	public synchronized void setShortTermAdjustment( boolean shortTermAdjustment ) throws TresosDBException
	{
		m_shortTermAdjustment = shortTermAdjustment;
		m_validMask |= 0x04;
		dbSave();
	}

	@Override
	public synchronized boolean getShortTermAdjustment( )
	{
		return m_shortTermAdjustment;
	}
	
	@Override
	public synchronized boolean getValidShortTermAdjustment( ) throws TresosDBException
	{
		if( !isShortTermAdjustmentValid() )
			throw newInvalidQueryException( "ShortTermAdjustment" ); 
		return getShortTermAdjustment();
	}
	
	@Override
	public synchronized boolean isShortTermAdjustmentValid( )
	{
		return ( m_validMask & 0x04 ) == 0x04;
	}
	
	@Override
	public synchronized boolean isShortTermAdjustmentOptional( )
	{
		return true;
	}
	
	@Override
	public synchronized void setShortTermAdjustmentInvalid( ) throws TresosDBException
	{
		m_validMask &= ~0x04;
		dbSave();
	}
	
	/**
	 * Protected alias used by generic code. It runs the full setter, including the database write.
	 */
	protected void setDataIdentifier_( IDiagnosticDataIdentifier dataIdentifier )
	{
		setDataIdentifier( dataIdentifier );
	}
	
	/**
	 * The cast expects the referenced object to be the concrete DiagnosticDataIdentifier. An unset
	 * reference returns null.
	 */
	protected DiagnosticDataIdentifier getDataIdentifier_()
	{
		dbLoadDataIdentifier( false );
		checkDataIdentifier();
		return (DiagnosticDataIdentifier)m_dataIdentifier;
	}
	
	/**
	 * Sets the reference to an instance of IDiagnosticDataIdentifier.
	 * @param dataIdentifier reference instance of IDiagnosticDataIdentifier, or null to unset it
	 * @throws TresosDBException 
	 */
	@Override
	public void setDataIdentifier( IDiagnosticDataIdentifier dataIdentifier ) throws TresosDBException
	{
		// Loading first makes m_dataIdentifier reflect the database before the comparison, so
		// setting the stored value again is a no-op with no write.
		dbLoadDataIdentifier( false );
		if( m_dataIdentifier == dataIdentifier )
			return;
		// The old foreign key is nulled first. dbSetDataIdentifier writes only while
		// m_dbIsSetDataIdentifier is false, and dbUnsetDataIdentifier is what resets that flag.
		checkSetDataIdentifier( dataIdentifier );
		if( m_dataIdentifier != null )
			dbUnsetDataIdentifier( m_dataIdentifier );
		m_dataIdentifier = dataIdentifier;
		if( m_dataIdentifier != null )
			dbSetDataIdentifier( m_dataIdentifier );
	}

	/**
	 * A null reference always passes. Either entity may be unbound, but two different databases
	 * are refused.
	 */
	private void checkSetDataIdentifier( IDiagnosticDataIdentifier dataIdentifier ) throws TresosDBException
	{
		if( dataIdentifier == null )
			return;
		if( dbGetTresosDB() != null && dataIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != dataIdentifier.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	
	/**
	 * Removes the dataIdentifier reference.
	 */
	protected void unsetAllDataIdentifier() throws TresosDBException 
	{
		setDataIdentifier( null );
	}
	
	/**
	 * Returns null for an unset reference without throwing, unlike getValidDataIdentifier.
	 */
	@Override
	public IDiagnosticDataIdentifier getDataIdentifier() throws TresosDBException
	{
		dbLoadDataIdentifier( false );
		checkDataIdentifier();
		return m_dataIdentifier;
	}

	/**
	 * @return IDiagnosticDataIdentifier instance
	 * @throws TresosDBException if isDataIdentifierValid() is false
	 */
	@Override
	public IDiagnosticDataIdentifier getValidDataIdentifier() throws TresosDBException
	{
		if( !isDataIdentifierValid() )
			throw newInvalidQueryException( "DataIdentifier" ); 
		return getDataIdentifier();
	}

	/**
	 * Validity is non-null after loading, and after checkDataIdentifier has dropped a target that
	 * is no longer persistent.
	 */
	@Override
	public boolean isDataIdentifierValid() throws TresosDBException
	{
		dbLoadDataIdentifier( false );
		checkDataIdentifier();
		return ( m_dataIdentifier != null );
	}

	@Override
	public boolean isDataIdentifierOptional()
	{
		return true;
	}
	
	// Drops the reference if the referenced entity has been deleted from the database.
	private void checkDataIdentifier() throws TresosDBException
	{
		if( dbIsPersistent() && m_dataIdentifier != null && !m_dataIdentifier.dbIsPersistent() )
			setDataIdentifier( null );
	}
	
	private void dbSetDataIdentifier( IDiagnosticDataIdentifier dataIdentifier ) throws TresosDBException
	{
		dbSetDataIdentifier( dataIdentifier, DB_SAVE_BOTH );
	}
	
	/**
	 * True while the DiagnosticIOControl_DataIdentifier_ID column of this row holds the current
	 * reference. It prevents rewriting the same value, and tells dbUnsetDataIdentifier whether
	 * there is anything to null.
	 */
	private boolean m_dbIsSetDataIdentifier = false;
	
	private void dbSetDataIdentifier( IDiagnosticDataIdentifier dataIdentifier, int ref ) throws TresosDBException
	{
		// An unsaved entity keeps the reference only in memory; dbSaveDataIdentifier writes it
		// once the id exists.
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// The target must already have an id, because that id is the value written into
				// the foreign key column.
				if( !dataIdentifier.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
									"DiagnosticIOControl", "dataIdentifier", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifier" ) );
				if( !m_dbIsSetDataIdentifier )
				{
					long otherId = dataIdentifier.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbSetDataIdentifier" );
					try
					{
						if( query == null )
							query = accessor.createPreparedStatement( "DiagnosticIOControl_dbSetDataIdentifier", 
									accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, 
											new String[] { "DiagnosticIOControl_DataIdentifier_ID" } ) );
						// Parameter 1 is the referenced id; parameter 2 selects this entity's row.
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						dbExecuteUpdate( query );
						// The flag is set only after the update succeeded, so after a queued
						// failure the next save writes again.
						m_dbIsSetDataIdentifier = true;
					}
					catch( java.sql.SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}				
			}
		}
	}
	
	private void dbUnsetDataIdentifier( IDiagnosticDataIdentifier dataIdentifier )
	{
		// Nothing is written when the column was never set, but the flag is reset in every case.
		if( dbIsPersistent() && m_dbIsSetDataIdentifier )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbSetDataIdentifier" );
				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "DiagnosticIOControl_dbSetDataIdentifier", 
								accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, 
										new String[] { "DiagnosticIOControl_DataIdentifier_ID" } ) );
					// The same named update statement is reused, with SQL NULL as the new value.
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetDataIdentifier = false;
	}
	
	protected void dbLoadDataIdentifier( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// The loaded flag is kept per type in the PersistentEntityCache under key 66, so
				// one query serves every instance. recurse forces the query to run again.
				if( recurse || !cache.isLoaded( dbGetType(), 66 ) )
				{
					// These are the data identifier columns read by its class loader. Each
					// returned pair holds the last column of the row, used as the id of the
					// referring DiagnosticIOControl, together with the loaded target.
					List<String> dbLoadAttributesDataIdentifier = java.util.Arrays.asList( new String[] { 
							"id_", 
							"category", 
							"uuid", 
							"shortName", "representsVin", "didSize"
					 } );
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbLoadDataIdentifier" );
					try
					{
						if( query == null )
							query = accessor.createPreparedStatement( "DiagnosticIOControl_dbLoadDataIdentifier", 
									accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
											"DIA2_DiagnosticCommonElement", "ID", "DiagnosticIOControl_DataIdentifier_ID",
											dbLoadAttributesDataIdentifier.toArray( new String[dbLoadAttributesDataIdentifier.size()] ) ) );
						List<Pair<Long, IDiagnosticDataIdentifier>> referencedIds = new java.util.ArrayList<Pair<Long, IDiagnosticDataIdentifier>>();
						DiagnosticDataIdentifier.dbClassLoadDiagnosticDataIdentifier( m_tresosDB, query, dbLoadAttributesDataIdentifier, recurse, referencedIds );
						// This instance is cleared first. If no row refers from it, it ends up
						// unset instead of keeping an old value.
						m_dataIdentifier = null;
						boolean isDbClassLoadDiagnosticIOControl = false;
						for( Pair<Long, IDiagnosticDataIdentifier> referencedId : referencedIds )
						{
							long id = referencedId.getFirst();
							// A referring instance missing from the cache triggers one full class
							// load of this type per call, and then the lookup is retried. Ids
							// still missing after that are skipped.
							IDiagnosticIOControl other = (IDiagnosticIOControl)cache.getEntity( dbGetType(), id );
							if( other == null )
							{
								if( !isDbClassLoadDiagnosticIOControl )
								{
									dbClassLoadDiagnosticIOControl( m_tresosDB, false );
									isDbClassLoadDiagnosticIOControl = true;
									other = (IDiagnosticIOControl)cache.getEntity( dbGetType(), id );
								}
							}
							// The fields are set directly, not through setDataIdentifier, so no
							// foreign key is written back. The flag records that the database
							// already holds this link.
							if( other instanceof DiagnosticIOControl )
							{
								((DiagnosticIOControl)other).m_dataIdentifier = referencedId.getLast();
								((DiagnosticIOControl)other).m_dbIsSetDataIdentifier = true;
							}
						}
						// A TresosDBException anywhere above skips this line. The relation then
						// stays unloaded, and the next access queries again.
						cache.setLoaded( dbGetType(), 66 );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	/**
	 * Only a non-null reference of a saved entity is written.
	 */
	protected void dbSaveDataIdentifier( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() && m_dataIdentifier != null )
			dbSetDataIdentifier( m_dataIdentifier, ref );
	}

	protected void setIoControlClass_( IDiagnosticIoControlClass ioControlClass )
	{
		setIoControlClass( ioControlClass );
	}
	
	protected DiagnosticIoControlClass getIoControlClass_()
	{
		dbLoadIoControlClass( false );
		checkIoControlClass();
		return (DiagnosticIoControlClass)m_ioControlClass;
	}
	
	/**
	 * Sets the reference to an instance of IDiagnosticIoControlClass.
	 * @param ioControlClass reference instance of IDiagnosticIoControlClass, or null to unset it
	 * @throws TresosDBException 
	 */
	@Override
	public void setIoControlClass( IDiagnosticIoControlClass ioControlClass ) throws TresosDBException
	{
		// Mirrors setDataIdentifier: load, compare, null the old foreign key, then write the new
		// one.
		dbLoadIoControlClass( false );
		if( m_ioControlClass == ioControlClass )
			return;
		checkSetIoControlClass( ioControlClass );
		if( m_ioControlClass != null )
			dbUnsetIoControlClass( m_ioControlClass );
		m_ioControlClass = ioControlClass;
		if( m_ioControlClass != null )
			dbSetIoControlClass( m_ioControlClass );
	}

	private void checkSetIoControlClass( IDiagnosticIoControlClass ioControlClass ) throws TresosDBException
	{
		if( ioControlClass == null )
			return;
		if( dbGetTresosDB() != null && ioControlClass.dbGetTresosDB() != null && dbGetTresosDB() != ioControlClass.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	
	/**
	 * Removes the ioControlClass reference.
	 */
	protected void unsetAllIoControlClass() throws TresosDBException 
	{
		setIoControlClass( null );
	}
	
	@Override
	public IDiagnosticIoControlClass getIoControlClass() throws TresosDBException
	{
		dbLoadIoControlClass( false );
		checkIoControlClass();
		return m_ioControlClass;
	}

	/**
	 * @return IDiagnosticIoControlClass instance
	 * @throws TresosDBException if isIoControlClassValid() is false
	 */
	@Override
	public IDiagnosticIoControlClass getValidIoControlClass() throws TresosDBException
	{
		if( !isIoControlClassValid() )
			throw newInvalidQueryException( "IoControlClass" ); 
		return getIoControlClass();
	}

	@Override
	public boolean isIoControlClassValid() throws TresosDBException
	{
		dbLoadIoControlClass( false );
		checkIoControlClass();
		return ( m_ioControlClass != null );
	}

	@Override
	public boolean isIoControlClassOptional()
	{
		return true;
	}
	
	// Drops the reference if the referenced entity has been deleted from the database.
	private void checkIoControlClass() throws TresosDBException
	{
		if( dbIsPersistent() && m_ioControlClass != null && !m_ioControlClass.dbIsPersistent() )
			setIoControlClass( null );
	}
	
	private void dbSetIoControlClass( IDiagnosticIoControlClass ioControlClass ) throws TresosDBException
	{
		dbSetIoControlClass( ioControlClass, DB_SAVE_BOTH );
	}
	
	/**
	 * Tracks whether DiagnosticIOControl_IoControlClass_ID holds the current link, in the same way
	 * as m_dbIsSetDataIdentifier.
	 */
	private boolean m_dbIsSetIoControlClass = false;
	
	private void dbSetIoControlClass( IDiagnosticIoControlClass ioControlClass, int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if( !ioControlClass.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
									"DiagnosticIOControl", "ioControlClass", getNearestIdentifiableAsPath(), "IDiagnosticIoControlClass" ) );
				if( !m_dbIsSetIoControlClass )
				{
					long otherId = ioControlClass.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbSetIoControlClass" );
					try
					{
						if( query == null )
							query = accessor.createPreparedStatement( "DiagnosticIOControl_dbSetIoControlClass", 
									accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, 
											new String[] { "DiagnosticIOControl_IoControlClass_ID" } ) );
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						dbExecuteUpdate( query );
						m_dbIsSetIoControlClass = true;
					}
					catch( java.sql.SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}				
			}
		}
	}
	
	private void dbUnsetIoControlClass( IDiagnosticIoControlClass ioControlClass )
	{
		if( dbIsPersistent() && m_dbIsSetIoControlClass )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbSetIoControlClass" );
				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "DiagnosticIOControl_dbSetIoControlClass", 
								accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, 
										new String[] { "DiagnosticIOControl_IoControlClass_ID" } ) );
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetIoControlClass = false;
	}
	
	protected void dbLoadIoControlClass( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Uses cache key 67 for this relation, separate from the data identifier's key 66,
				// so each relation is loaded once on its own.
				if( recurse || !cache.isLoaded( dbGetType(), 67 ) )
				{
					List<String> dbLoadAttributesIoControlClass = java.util.Arrays.asList( new String[] { 
							"accessPermissionValidity", 
							"category", 
							"uuid", 
							"shortName"
					 } );
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbLoadIoControlClass" );
					try
					{
						if( query == null )
							query = accessor.createPreparedStatement( "DiagnosticIOControl_dbLoadIoControlClass", 
									accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
											"DIA2_DiagnosticCommonElement", "ID", "DiagnosticIOControl_IoControlClass_ID",
											dbLoadAttributesIoControlClass.toArray( new String[dbLoadAttributesIoControlClass.size()] ) ) );
						List<Pair<Long, IDiagnosticIoControlClass>> referencedIds = new java.util.ArrayList<Pair<Long, IDiagnosticIoControlClass>>();
						DiagnosticIoControlClass.dbClassLoadDiagnosticIoControlClass( m_tresosDB, query, dbLoadAttributesIoControlClass, recurse, referencedIds );
						m_ioControlClass = null;
						boolean isDbClassLoadDiagnosticIOControl = false;
						for( Pair<Long, IDiagnosticIoControlClass> referencedId : referencedIds )
						{
							long id = referencedId.getFirst();
							IDiagnosticIOControl other = (IDiagnosticIOControl)cache.getEntity( dbGetType(), id );
							if( other == null )
							{
								if( !isDbClassLoadDiagnosticIOControl )
								{
									dbClassLoadDiagnosticIOControl( m_tresosDB, false );
									isDbClassLoadDiagnosticIOControl = true;
									other = (IDiagnosticIOControl)cache.getEntity( dbGetType(), id );
								}
							}
							if( other instanceof DiagnosticIOControl )
							{
								((DiagnosticIOControl)other).m_ioControlClass = referencedId.getLast();
								((DiagnosticIOControl)other).m_dbIsSetIoControlClass = true;
							}
						}
						cache.setLoaded( dbGetType(), 67 );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	protected void dbSaveIoControlClass( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() && m_ioControlClass != null )
			dbSetIoControlClass( m_ioControlClass, ref );
	}

	/**
	 Replaces all aggregates of <i>controlEnableMaskBit</i>
<br>
	 * @param controlEnableMaskBits set of child instances of IDiagnosticControlEnableMaskBit
	 */
	protected void setControlEnableMaskBits_( java.util.Set<IDiagnosticControlEnableMaskBit> controlEnableMaskBits )
	{
		// The current children are iterated over a copy, because removeControlEnableMaskBit
		// changes the set behind the returned view. A null argument just empties the aggregate.
		java.util.Set<? extends IDiagnosticControlEnableMaskBit> entities = getControlEnableMaskBits();
		if( entities != null )
		{
			for( IDiagnosticControlEnableMaskBit entity : new ArrayList<IDiagnosticControlEnableMaskBit>(entities) )
				removeControlEnableMaskBit( entity );
		}
		if( controlEnableMaskBits != null )
		{
			for( IDiagnosticControlEnableMaskBit entity : controlEnableMaskBits )
				addControlEnableMaskBit( entity );
		}
	}
	
	protected LinkedHashSet<DiagnosticControlEnableMaskBit> getControlEnableMaskBits_()
	{
		// The unchecked cast hands out the live field, not a copy, and expects every element to be
		// a DiagnosticControlEnableMaskBit.
		dbLoadControlEnableMaskBit( false );
		@SuppressWarnings( "unchecked" )
		LinkedHashSet<DiagnosticControlEnableMaskBit> aggregatedInstances = (LinkedHashSet<DiagnosticControlEnableMaskBit>)(Object)m_controlEnableMaskBits;
		return aggregatedInstances;
	}
	
	/**
	 Add a new aggregate instance of IDiagnosticControlEnableMaskBit for <i>controlEnableMaskBit</i>
<br>
	 * @param controlEnableMaskBit instance of IDiagnosticControlEnableMaskBit
	 * @throws TresosDBException 
	 */
	@Override
	public void addControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit ) throws TresosDBException
	{
		// Adding an element already in the set does nothing. Otherwise the checks run and the
		// child receives this entity as its parent through nonRecursiveSetDiagnosticIOControl.
		// This method itself never adds to m_controlEnableMaskBits;
		// nonRecursiveAddControlEnableMaskBit is the method that does.
		Assert.assertNotNull( "controlEnableMaskBit", controlEnableMaskBit );
		dbLoadControlEnableMaskBit( false );
		if( m_controlEnableMaskBits.contains( controlEnableMaskBit ) )
			return;
		checkAddControlEnableMaskBit( controlEnableMaskBit );
		((DiagnosticControlEnableMaskBit)controlEnableMaskBit).nonRecursiveSetDiagnosticIOControl( this );
	}
	
	/**
	 * Adds the child without updating the child's parent link.
	 * @param controlEnableMaskBit
	 * @throws TresosDBException 
	 */
	public void nonRecursiveAddControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit ) throws TresosDBException
	{
		// Adds the child to the set and writes its parent column, leaving the child's own parent
		// field alone. clearShortNameCache follows because the set of children under this entity
		// has changed.
		dbLoadControlEnableMaskBit( false );
		m_controlEnableMaskBits.add( controlEnableMaskBit );
		dbSetControlEnableMaskBit( controlEnableMaskBit );
		clearShortNameCache();
	}
	
	private void checkAddControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit ) throws TresosDBException
	{
		if( controlEnableMaskBit == null )
			return;
		// A child that is already in a database but has no parent is refused as a root entity. A
		// child from another database is refused. Identifiable children must also pass the
		// short-name check.
		IClassEntity parent = ((IClassEntity)controlEnableMaskBit).modelGetParent();
		if( controlEnableMaskBit.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		if( dbGetTresosDB() != null && controlEnableMaskBit.dbGetTresosDB() != null && dbGetTresosDB() != controlEnableMaskBit.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		if( controlEnableMaskBit instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild( (IIdentifiableClassEntity)controlEnableMaskBit );
	}
	
	/**
	 Remove the aggregate instance of IDiagnosticControlEnableMaskBit for <i>controlEnableMaskBit</i>
<br>
	 * @param controlEnableMaskBit instance to be removed
	 * @throws TresosDBException 
	 */
	@Override
	public void removeControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit ) throws TresosDBException
	{
		Assert.assertNotNull( "controlEnableMaskBit", controlEnableMaskBit );
		dbLoadControlEnableMaskBit( false );
		// The child leaves the set before its parent is set to null. A call back into
		// nonRecursiveRemoveControlEnableMaskBit therefore finds it gone and does nothing. The
		// parent column is cleared last.
		if( m_controlEnableMaskBits.contains( controlEnableMaskBit ) )
		{
			m_controlEnableMaskBits.remove( controlEnableMaskBit );
			// Remove self reference
			controlEnableMaskBit.setDiagnosticIOControl( null );
			dbUnsetControlEnableMaskBit( controlEnableMaskBit );
			clearShortNameCache();
		}
	}
	
	/**
	 * Removes the child without updating the child's parent link.
	 * @param controlEnableMaskBit
	 * @throws TresosDBException 
	 */
	public void nonRecursiveRemoveControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit ) throws TresosDBException
	{
		// Same removal as removeControlEnableMaskBit, without calling the child's setter.
		Assert.assertNotNull( "controlEnableMaskBit", controlEnableMaskBit );
		dbLoadControlEnableMaskBit( false );
		if( m_controlEnableMaskBits.contains( controlEnableMaskBit ) )
		{
			m_controlEnableMaskBits.remove( controlEnableMaskBit );
			dbUnsetControlEnableMaskBit( controlEnableMaskBit );
			clearShortNameCache();
		}
	}
	
	/**
	 Remove all aggregate instance of IDiagnosticControlEnableMaskBit for <i>controlEnableMaskBit</i>
<br>
	 * @throws TresosDBException 
	 */
	protected void unsetAllControlEnableMaskBit() throws TresosDBException
	{
		// Each child is detached and its parent column cleared, then the set is emptied in one
		// step, so the short-name cache is cleared only once.
		dbLoadControlEnableMaskBit( false );
		if( m_controlEnableMaskBits == null )
			return;
		// Get copy to prevent concurrent modification exception.
		for( IDiagnosticControlEnableMaskBit controlEnableMaskBit : new ArrayList<IDiagnosticControlEnableMaskBit>( m_controlEnableMaskBits ) )
		{
			// Remove self reference
			controlEnableMaskBit.setDiagnosticIOControl( null );
			dbUnsetControlEnableMaskBit( controlEnableMaskBit );
		}
		m_controlEnableMaskBits.clear();
		clearShortNameCache();
	}
	
	/**
	 Get all aggregates of IDiagnosticControlEnableMaskBit for <i>controlEnableMaskBit</i>
<br>
	 * @return set of child instances of IDiagnosticControlEnableMaskBit
	 * @throws TresosDBException 
	 */
	@Override
	public Set<? extends IDiagnosticControlEnableMaskBit> getControlEnableMaskBits() throws TresosDBException
	{
		dbLoadControlEnableMaskBit( false );
		// The returned view reflects later changes to the set but refuses modification. Changes go
		// through add and remove instead.
		return java.util.Collections.unmodifiableSet(m_controlEnableMaskBits);
	}

	@Override
	public boolean isControlEnableMaskBitOptional()
	{
		return true;
	}

	private void dbSetControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit ) throws TresosDBException
	{
		dbSetControlEnableMaskBit( controlEnableMaskBit, DB_SAVE_BOTH );
	}
	
	/**
	 * Children whose parent column already points at this entity. dbSetControlEnableMaskBit skips
	 * them, and dbUnsetControlEnableMaskBit writes only for them.
	 */
	private HashSet<IDiagnosticControlEnableMaskBit> m_dbIsSetControlEnableMaskBits = new HashSet<IDiagnosticControlEnableMaskBit>( 4 );
	
	private void dbSetControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit, int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// A child without an id is saved into this database first, so its id exists for
				// the update below. ref == DB_SAVE_ASSOCIATIONS also re-saves an already persistent child so that its
				// own references are written.
				if( !controlEnableMaskBit.dbIsPersistent() )		
					((IPersistentEntity)controlEnableMaskBit).dbSave( m_tresosDB, ref );
				else if( ref == DB_SAVE_ASSOCIATIONS )
					((IPersistentEntity)controlEnableMaskBit).dbSave( m_tresosDB, ref );
				if( !m_dbIsSetControlEnableMaskBits.contains( controlEnableMaskBit ) )
				{
					// This update goes to the child table: parameter 1 is this entity's id as the
					// new parent, and parameter 2 selects the child's row.
					long otherId = controlEnableMaskBit.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbSetControlEnableMaskBit" );
					try
					{
						if( query == null )
							query = accessor.createPreparedStatement( "DiagnosticIOControl_dbSetControlEnableMaskBit", 
								accessor.createUpdateRow( "DIA2_DiagnosticControlEnableMaskBit", "ID", null, 
								new String[] { "DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID" } ) );
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						// The child is recorded only after the update succeeds, so a failure is
						// written again on the next save.
						m_dbIsSetControlEnableMaskBits.add( controlEnableMaskBit );
					}
					catch( java.sql.SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}				
			}
		}
	}
	
	private void dbUnsetControlEnableMaskBit( IDiagnosticControlEnableMaskBit controlEnableMaskBit )
	{
		// Both sides must be persistent and the link recorded before a write happens. The entry is
		// removed from the tracking set in every case.
		if( dbIsPersistent() && controlEnableMaskBit.dbIsPersistent() && m_dbIsSetControlEnableMaskBits.contains( controlEnableMaskBit ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				long otherId = controlEnableMaskBit.dbGetId();
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbSetControlEnableMaskBit" );
				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "DiagnosticIOControl_dbSetControlEnableMaskBit", 
								accessor.createUpdateRow( "DIA2_DiagnosticControlEnableMaskBit", "ID", null, 
										new String[] { "DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID" } ) );
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetControlEnableMaskBits.remove( controlEnableMaskBit );
	}

	protected void dbLoadControlEnableMaskBit( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Key 68 marks the children relation as loaded for this type. Without recurse, a
				// loaded relation only makes sure the set exists. With recurse, this instance's
				// set is dropped and the query runs again.
				if( cache.isLoaded( dbGetType(), 68 ) )
				{
					if( !recurse )
					{
						if( m_controlEnableMaskBits == null )
							m_controlEnableMaskBits = new LinkedHashSet<IDiagnosticControlEnableMaskBit>();
						return;
					}
					else
					{
						m_controlEnableMaskBits = null;
					}
				}
				// Only bitNumber is read as an attribute. The select names the parent column
				// DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID, and each pair carries a
				// parent id and a child.
				List<String> dbLoadAttributesControlEnableMaskBit = java.util.Arrays.asList( new String[] { 
						"bitNumber"
				} );
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIOControl_dbLoadControlEnableMaskBit" );
				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "DiagnosticIOControl_dbLoadControlEnableMaskBit", 
								accessor.createSelectRow( "DIA2_DiagnosticControlEnableMaskBit", "ID", null, 
										"DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID", dbLoadAttributesControlEnableMaskBit.toArray( new String[dbLoadAttributesControlEnableMaskBit.size()] ) ) );
					List<Pair<Long, IDiagnosticControlEnableMaskBit>> referencedIds = new java.util.ArrayList<Pair<Long, IDiagnosticControlEnableMaskBit>>();
					DiagnosticControlEnableMaskBit.dbClassLoadDiagnosticControlEnableMaskBit( m_tresosDB, query, dbLoadAttributesControlEnableMaskBit, recurse, referencedIds );
					boolean isDbClassLoadDiagnosticIOControl = false;
					for( Pair<Long, IDiagnosticControlEnableMaskBit> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						IDiagnosticIOControl other = (IDiagnosticIOControl)cache.getEntity( dbGetType(), id );
						if( other == null )
						{
							if( !isDbClassLoadDiagnosticIOControl )
							{
								dbClassLoadDiagnosticIOControl( m_tresosDB, false );
								isDbClassLoadDiagnosticIOControl = true;
								other = (IDiagnosticIOControl)cache.getEntity( dbGetType(), id );
							}
						}
						if( other instanceof DiagnosticIOControl )
						{
							// Each parent found gets its set created on demand and the child
							// appended. The child is recorded as already linked, so a later save
							// does not rewrite its parent column.
							if( ((DiagnosticIOControl)other).m_controlEnableMaskBits == null )
								((DiagnosticIOControl)other).m_controlEnableMaskBits = new LinkedHashSet<IDiagnosticControlEnableMaskBit>();
							((DiagnosticIOControl)other).m_controlEnableMaskBits.add( referencedId.getLast() );
							((DiagnosticIOControl)other).m_dbIsSetControlEnableMaskBits.add( referencedId.getLast() );
						}
					}
					cache.setLoaded( dbGetType(), 68 );
					// Only this instance's short-name cache is cleared, after the whole batch.
					clearShortNameCache();
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Also runs for unsaved entities, so callers can always iterate the field after this
		// method returns.
		synchronized( this )
		{
			if( m_controlEnableMaskBits == null )
				m_controlEnableMaskBits = new LinkedHashSet<IDiagnosticControlEnableMaskBit>();
		}
	}
	
	protected void dbSaveControlEnableMaskBit( int ref ) throws TresosDBException
	{
		// For a saved entity every current child is linked. A null set, meaning the children were
		// never loaded, is replaced by an empty one without any query.
		if( dbIsPersistent() )
		{
			if( m_controlEnableMaskBits != null )
			{
				for( IDiagnosticControlEnableMaskBit o : m_controlEnableMaskBits )
					dbSetControlEnableMaskBit( o, ref );
			}
			else
				m_controlEnableMaskBits = new LinkedHashSet<IDiagnosticControlEnableMaskBit>();
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList( IARPackage.class, IAUTOSAR.class );
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is the package returned by getARPackage. An entity with no package reports no
		// parent, which modelHasParent and the parent check in dbSave rely on.
		IClassEntity parent = (IClassEntity)getARPackage();
		if( parent != null )
			return parent;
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
		// Returns an unbound instance with a fresh UUID and no attribute set, through the
		// protected constructor.
		return new DiagnosticIOControl();
	}

	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Only mask bit children whose parent is this very object get a name; any other entity
		// gets null.
		if( entity instanceof IDiagnosticControlEnableMaskBit && entity.modelGetParent() == this )
			return "controlEnableMaskBit";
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
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if( s_modelChildNames == null )
		{
			List<String> modelChildNames = java.util.Arrays.asList( new String[] { 
				"controlEnableMaskBit"
			} );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Children are loaded first through getControlEnableMaskBits_. The list is a fresh copy,
		// so changing it does not affect the aggregate.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getControlEnableMaskBits_() );
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only controlEnableMaskBit is known. Any other name throws CODE_INVALID_TYPE, as in the
		// other child name switches below.
		switch( name )
		{
			case "controlEnableMaskBit":
				results.addAll( getControlEnableMaskBits_() );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}
	
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch( name )
		{
			case "controlEnableMaskBit":
				// The type check runs before addControlEnableMaskBit, so a wrong child type fails
				// with CODE_INVALID_TYPE instead of a ClassCastException.
				if( !( child instanceof IDiagnosticControlEnableMaskBit ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticControlEnableMaskBit.class.getSimpleName() );
				addControlEnableMaskBit( (IDiagnosticControlEnableMaskBit) child );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
			case "controlEnableMaskBit":
				if( !( child instanceof IDiagnosticControlEnableMaskBit ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticControlEnableMaskBit.class.getSimpleName() );
				removeControlEnableMaskBit( (IDiagnosticControlEnableMaskBit) child );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
			case "controlEnableMaskBit":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
			case "controlEnableMaskBit":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
			case "controlEnableMaskBit":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
			case "controlEnableMaskBit":
				return IDiagnosticControlEnableMaskBit.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames = java.util.Arrays.asList( new String[] { 
				"accessPermission", 
				"dataIdentifier", 
				"ioControlClass"
			} );
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}

    public List<IClassEntity> modelGetReferences()
    {
    	List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Unset references are left out. The list therefore holds zero to three entries, in the
		// order access permission, data identifier, IO control class.
		if( getAccessPermission() != null )
			results.add( (IClassEntity)getAccessPermission() );
		if( getDataIdentifier() != null )
			results.add( (IClassEntity)getDataIdentifier() );
		if( getIoControlClass() != null )
			results.add( (IClassEntity)getIoControlClass() );
    	return results;
    }

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Unknown names throw; a known but unset reference gives an empty list.
		switch( name )
		{
			case "accessPermission":
				if( getAccessPermission() != null ) 
					results.add( (IClassEntity)getAccessPermission() );
				break;
			case "dataIdentifier":
				if( getDataIdentifier() != null ) 
					results.add( (IClassEntity)getDataIdentifier() );
				break;
			case "ioControlClass":
				if( getIoControlClass() != null ) 
					results.add( (IClassEntity)getIoControlClass() );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
		{
			case "accessPermission":
				return false;
			case "dataIdentifier":
				return false;
			case "ioControlClass":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
			case "accessPermission":
				return true;
			case "dataIdentifier":
				return true;
			case "ioControlClass":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
			case "accessPermission":
				return false;
			case "dataIdentifier":
				return false;
			case "ioControlClass":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		// Each case checks the reference type before calling the single-value setter, which
		// replaces any earlier target.
		switch( name )
		{
			case "accessPermission":
				if( !( ref instanceof IDiagnosticAccessPermission ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
				setAccessPermission( (IDiagnosticAccessPermission) ref );
				break;
			case "dataIdentifier":
				if( !( ref instanceof IDiagnosticDataIdentifier ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifier.class.getSimpleName() );
				setDataIdentifier( (IDiagnosticDataIdentifier) ref );
				break;
			case "ioControlClass":
				if( !( ref instanceof IDiagnosticIoControlClass ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIoControlClass.class.getSimpleName() );
				setIoControlClass( (IDiagnosticIoControlClass) ref );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		// The given ref is only type-checked. The reference is cleared whatever target it held,
		// even one different from ref.
		switch( name )
		{
			case "accessPermission":
				if( !( ref instanceof IDiagnosticAccessPermission ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
				setAccessPermission( null );
				break;
			case "dataIdentifier":
				if( !( ref instanceof IDiagnosticDataIdentifier ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifier.class.getSimpleName() );
				setDataIdentifier( null );
				break;
			case "ioControlClass":
				if( !( ref instanceof IDiagnosticIoControlClass ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIoControlClass.class.getSimpleName() );
				setIoControlClass( null );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
			case "accessPermission":
				return true;
			case "dataIdentifier":
				return true;
			case "ioControlClass":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType( String name )
	{
		switch( name )
		{
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "dataIdentifier":
				return IDiagnosticDataIdentifier.class;
			case "ioControlClass":
				return IDiagnosticIoControlClass.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = java.util.Arrays.asList( new String[] { 
				"category", 
				"uuid", 
				"shortName", 
				"freezeCurrentState", 
				"resetToDefault", 
				"shortTermAdjustment"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		// An invalid attribute yields an empty list rather than a null element. A valid one yields
		// a single value, with booleans boxed.
		List<Object> results = new LinkedList<Object>();
		switch( name )
		{
			case "category":
				if( isCategoryValid() )
					results.add( getCategory() );
				break;
			case "uuid":
				if( isUuidValid() )
					results.add( getUuid() );
				break;
			case "shortName":
				if( isShortNameValid() )
					results.add( getShortName() );
				break;
			case "freezeCurrentState":
				if( isFreezeCurrentStateValid() )
					results.add( getFreezeCurrentState() );
				break;
			case "resetToDefault":
				if( isResetToDefaultValid() )
					results.add( getResetToDefault() );
				break;
			case "shortTermAdjustment":
				if( isShortTermAdjustmentValid() )
					results.add( getShortTermAdjustment() );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values are appended in the fixed attribute order, but invalid ones are skipped, so a
		// position does not identify an attribute. modelGetAttribute answers for a specific name.
		List<Object> results = new LinkedList<Object>();
		if( isCategoryValid() )
			results.add( getCategory() );
		if( isUuidValid() )
			results.add( getUuid() );
		if( isShortNameValid() )
			results.add( getShortName() );
		if( isFreezeCurrentStateValid() )
			results.add( getFreezeCurrentState() );
		if( isResetToDefaultValid() )
			results.add( getResetToDefault() );
		if( isShortTermAdjustmentValid() )
			results.add( getShortTermAdjustment() );
		return results;
	}
	
	@Override
	public void modelAddAttribute( String name, Object value )
	{
		// The value is cast to the attribute's type. A null for a boolean attribute fails when the
		// Boolean is unboxed. Each setter saves at once for a persistent entity.
		switch( name )
		{
			case "category":
				setCategory( (String) value );
				break;
			case "uuid":
				setUuid( (String) value );
				break;
			case "shortName":
				setShortName( (String) value );
				break;
			case "freezeCurrentState":
				setFreezeCurrentState( (Boolean) value );
				break;
			case "resetToDefault":
				setResetToDefault( (Boolean) value );
				break;
			case "shortTermAdjustment":
				setShortTermAdjustment( (Boolean) value );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		// The value argument is ignored; the attribute is marked invalid whatever was passed.
		switch( name )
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
			case "freezeCurrentState":
				setFreezeCurrentStateInvalid();
				break;
			case "resetToDefault":
				setResetToDefaultInvalid();
				break;
			case "shortTermAdjustment":
				setShortTermAdjustmentInvalid();
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name )
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "freezeCurrentState":
				return true;
			case "resetToDefault":
				return true;
			case "shortTermAdjustment":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	public Class<?> modelGetAttributeType( String name )
	{
		// Boolean attributes report the primitive boolean class, while modelGetAttribute hands out
		// boxed Boolean values.
		switch( name )
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "freezeCurrentState":
				return boolean.class;
			case "resetToDefault":
				return boolean.class;
			case "shortTermAdjustment":
				return boolean.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier checks this type. The superclass checks run first, then this
		// entity's own checks, then each child with recursive true. A null or other verifier only
		// adds a status entry, and nothing is reported when status is null.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyDiagnosticIOControl( this, status );
			if( recursive )
			{
				for( IDiagnosticControlEnableMaskBit child : getControlEnableMaskBits_() )
					child.verify( verifier, true, status );
			}
		}
		else if( verifier == null )
		{
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticIOControl" ) );
		}
		else
		{
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticIOControl" ) );
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed name
		// DiagnosticIOControl. Subclasses therefore get the same definitions unless they override
		// this method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticIOControl" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticIOControl", attributeName );
	}

}
