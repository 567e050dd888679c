package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"deprecation", "unused"})
public class CpSwClusterToDiagEventMapping 
	extends AbstractDiagnosticMapping
	implements IPersistentEntity, IIdentifiableClassEntity, ICpSwClusterToDiagEventMapping, IConstants, IModelElementNames
{
	// Used by newInstance. It leaves the short name unset and assigns a fresh random UUID.
	protected CpSwClusterToDiagEventMapping()
	{
		setUuid( UUID.randomUUID().toString() );
	}

	public CpSwClusterToDiagEventMapping( String shortName )
	{
		// An empty or missing short name is rejected before any state is set.
		Assert.assertNotEmpty( "shortName", shortName );
	    setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICpSwClusterToDiagEventMapping.class;
	}

	// Type string written to the DiagnosticCommonElement_Type column for rows of this class, and
	// compared with it when a row is loaded.
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( CpSwClusterToDiagEventMapping.class );

	/**
	 * Creates a new object instance with the known database ID.
	 * Note: This constructor is needed to implement the IPersistentEntity interface
	 * and should never be called directly.
	 * 
	 * @param tresosDB Reference to the database.
	 * @param id ID of the represented entity in the database.
	 */
	@Deprecated
	public CpSwClusterToDiagEventMapping( TresosDB tresosDB, long id )
	{
		// The row is loaded right away. dbLoad throws when id is negative or tresosDB is null, and
		// its boolean result is ignored here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates a new object instance with the known database ID and a result set 
	 * containing all required attributes. The cursor position of the result set 
	 * has to be set to the row with the specified id, and the value columns 
	 * must be indexed with the corresponding attribute names.
	 * 
	 * Note: This constructor is needed to implement a performant class loading
	 * and should never be called directly.
	 * 
	 * @param tresosDB Reference to the database.
	 * @param id ID of the represented entity in the database.
	 * @param result ResultSet containing the required attributes.
	 * @param attributes List of attribute names (used for column access).
	 */
	@Deprecated
	public CpSwClusterToDiagEventMapping( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// The result set must already point at the row for id, with columns laid out as the
		// attribute list describes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * Sets the TresosDB of this entity, unless it is already the current one.
	 * 
	 * @param tresosDB New TresosDB connection.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Identity comparison: the same connection again does nothing, and any other value goes to
		// the superclass.
		if ( m_tresosDB == tresosDB )
		{
			return;
		}

		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads and returns all entities of type CpSwClusterToDiagEventMapping from the database.
	 * 
	 * @param tresosDB Reference to the database.
	 * @param recurse true, if all referenced entities should be loaded too.
	 * @return All persistent entities of type CpSwClusterToDiagEventMapping.
	 */
	public static LinkedHashSet<ICpSwClusterToDiagEventMapping> dbClassLoadCpSwClusterToDiagEventMapping( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_selectIds" );
		if ( selectIds == null )
		{
			// The statement is created on first use and reused by name afterwards. With no
			// attribute list, each entity found runs its own load query.
			selectIds = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_selectIds", accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		}
		return dbClassLoadCpSwClusterToDiagEventMapping( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads and returns a single entity of type CpSwClusterToDiagEventMapping from the database.
	 * 
	 * @param tresosDB Reference to the database.
	 * @param id Id of the entity to load.
	 * @return The requested persistent entity, or null.
	 */
	public static ICpSwClusterToDiagEventMapping dbClassLoadCpSwClusterToDiagEventMapping( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements, this one is created on every call instead of being looked
		// up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<ICpSwClusterToDiagEventMapping> loadedClasses = dbClassLoadCpSwClusterToDiagEventMapping ( tresosDB, selectClassById, null, recurse );
		// Null covers both a failed query and an ID with no row of this type.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next(): null;
	}

	/**
	 * Loads and returns all entities of type CpSwClusterToDiagEventMapping specified by the 
	 * given prepared statement from the database. If any attribute is null, 
	 * the class must be loaded from database and not from cache 
	 * (WHERE should set all listed attributes, else not). 
	 * Otherwise the attributes are invalid and must be loaded lazy here.
	 * 
	 * @param tresosDB Database connection to select from.
	 * @param statement Prepared statement to execute.
	 * @param recurse Load referenced classes too.
     * @return The requested persistent entities, or an empty List.
	 */
	public static LinkedHashSet<ICpSwClusterToDiagEventMapping> dbClassLoadCpSwClusterToDiagEventMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadCpSwClusterToDiagEventMapping( tresosDB, statement, attributes, recurse, (List<Pair<Long,ICpSwClusterToDiagEventMapping>>)null );
	}
	
	/**
	 * Loads and returns all entities of type CpSwClusterToDiagEventMapping specified by the 
	 * given prepared statement from the database. If any attribute is null, 
	 * the class must be loaded from database and not from cache 
	 * (WHERE should set all listed attributes, else not). 
	 * Otherwise the attributes are invalid and must be loaded lazy here.
	 * 
	 * @param tresosDB Database connection to select from.
	 * @param statement Prepared statement to execute.
	 * @param recurse Load referenced classes too.
     * @param referingIds List (or null) to add pairs of database IDs to loaded classes,
     *            e.g. for class loaders.
     * @return The requested persistent entities, or an empty List.
	 */
	public static LinkedHashSet<ICpSwClusterToDiagEventMapping> dbClassLoadCpSwClusterToDiagEventMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICpSwClusterToDiagEventMapping>> referingIds )
	{
		LinkedHashSet<ICpSwClusterToDiagEventMapping> classes = new LinkedHashSet<ICpSwClusterToDiagEventMapping>();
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
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					// Errors are queued on the database instead of thrown. The caller then gets
					// the entities read so far, possibly none.
					return classes;
				}
				if ( result == null )
				{
					return classes;
				}
				// When pairs are requested, the ID of the referring row is read from the last
				// column of each row, so join statements must put it there.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					ICpSwClusterToDiagEventMapping o = dbClassLoadCreateClassCpSwClusterToDiagEventMapping( tresosDB, result, attributes );
					if ( o != null )
					{
						classes.add( o );
						if ( referingIds != null )
						{
							referingIds.add( new Pair<Long,ICpSwClusterToDiagEventMapping>( new Long( result.getLong( columns ) ), o ) );
						}
					}
				}
				result.close();
			}

			// References are loaded only after the whole result has been read and closed, so their
			// own queries never run while this result set is open.
			if ( recurse )
			{
				for ( ICpSwClusterToDiagEventMapping o: classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Loads and returns all entities of type CpSwClusterToDiagEventMapping specified by the 
	 * given prepared statement from the database. If any attribute is null, 
	 * the class must be loaded from database and not from cache 
	 * (WHERE should set all listed attributes, else not). 
	 * Otherwise the attributes are invalid and must be loaded lazy here.
	 * 
	 * @param tresosDB Database connection to select from.
	 * @param statement Prepared statement to execute.
	 * @param recurse Load referenced classes too.
     * @return The requested persistent entities, or an empty List.
	 */
	public static LinkedHashMap<String, ICpSwClusterToDiagEventMapping> dbClassLoadIdentifiableCpSwClusterToDiagEventMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableCpSwClusterToDiagEventMapping( tresosDB, statement, attributes, recurse, (List<Pair<Long,ICpSwClusterToDiagEventMapping>>)null );
	}
	
	/**
	 * Loads and returns all entities of type CpSwClusterToDiagEventMapping specified by the 
	 * given prepared statement from the database. If any attribute is null, 
	 * the class must be loaded from database and not from cache 
	 * (WHERE should set all listed attributes, else not). 
	 * Otherwise the attributes are invalid and must be loaded lazy here.
	 * 
	 * @param tresosDB Database connection to select from.
	 * @param statement Prepared statement to execute.
	 * @param recurse Load referenced classes too.
     * @param referingIds List (or null) to add pairs of database IDs to loaded classes,
     *            e.g. for class loaders.
     * @return The requested persistent entities, or an empty List.
	 */
	public static LinkedHashMap<String, ICpSwClusterToDiagEventMapping> dbClassLoadIdentifiableCpSwClusterToDiagEventMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICpSwClusterToDiagEventMapping>> referingIds )
	{
		LinkedHashMap<String, ICpSwClusterToDiagEventMapping> classes = new LinkedHashMap<String, ICpSwClusterToDiagEventMapping>();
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
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
				{
					return classes;
				}
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					ICpSwClusterToDiagEventMapping o = dbClassLoadCreateClassCpSwClusterToDiagEventMapping( tresosDB, result, attributes );
					if ( o != null )
					{
						// Entries are keyed by short name. A later row with the same short name
						// replaces the earlier entity in the map, while referingIds still receives
						// both pairs.
						classes.put( o.getShortName(), o );
						if ( referingIds != null )
						{
							referingIds.add( new Pair<Long,ICpSwClusterToDiagEventMapping>( new Long( result.getLong( columns ) ), o ) );
						}
					}
				}
				result.close();
			}

			if ( recurse )
			{
				for ( ICpSwClusterToDiagEventMapping o: classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

    /**
     * Loads a CpSwClusterToDiagEventMapping instance from the result set.
     * The cursor is located at the correct row. If any attribute is null,
     * the class must be loaded from database and not from cache
     * (WHERE should set all listed attributes, else not).
     * Otherwise the attributes are invalid and must be loaded lazy here.
     * 
     * @param tresosDB Reference to the database.
     * @param result Result set pointing to the row of this class.
     * @param attributes List of attribute names contained in the result set, or null.
     * @return Created instance, or null if class is not supported.
     */
	private static ICpSwClusterToDiagEventMapping dbClassLoadCreateClassCpSwClusterToDiagEventMapping ( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2 );

			// The discriminator in column 2 names the concrete class. A row of another type yields
			// null and callers skip it; a subtype of the interface is built as itself by
			// reflection.
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if ( type == null || !ICpSwClusterToDiagEventMapping.class.isAssignableFrom( type ) )
			{
				return null;
			}

			// The cache is keyed by the base class of all rows in DIA2_DiagnosticCommonElement, so
			// an ID already loaded is reused instead of getting a second instance.
			ICpSwClusterToDiagEventMapping o = (ICpSwClusterToDiagEventMapping) accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
			if ( o == null )
			{
				try
				{
					// Without an attribute list the chosen constructor runs its own query for each
					// row. With one, it reads the current row of result, which must not be
					// advanced meanwhile.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor( new Class<?>[]{TresosDB.class, long.class} );
					    o = (ICpSwClusterToDiagEventMapping) c.newInstance( new Object[]{tresosDB, id} );
					}
					else
					{
						Constructor<?> c = type.getConstructor( new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class} );
					    o = (ICpSwClusterToDiagEventMapping) c.newInstance( new Object[]{tresosDB, id, result, attributes} );
					}
				    // Only newly built instances are added to the cache. A reflection failure
				    // becomes an unchecked IllegalStateException instead of a queued error.
				    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
				}
				catch( Exception e )
				{
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " +  e.getMessage(), e );
				}
			}
			return o;
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/**
	 * Loads all attributes of this class.
	 *
	 * @return True, if load was successful, else false.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}
	
	/**
	 * Loads all attributes of this class.
	 *
	 * @param result ResultSet containing the required attributes.
	 * @param attributes List of attribute names (used for column access).
	 * 
	 * @return True, if load was successful, else false.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// A detached entity, with an ID below 0 or no database, cannot be loaded. This throws
		// rather than returning false.
		if ( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}

		if ( m_tresosDB == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// lock on database connection for multithreading
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// Without both a row and its attribute list the method runs its own query for this ID.
			// A missing row returns false and leaves the attributes unchanged.
			if ( result == null || attributes == null )
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_selectClassSingleAttributes" );

				// create list of attributes
    			String[] attrs = new String[]
	    			{
					"category",
					"uuid",
					"shortName",
	    			};

				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_selectClassSingleAttributes", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
					}

					// The list must keep the order of attrs, since column positions are derived
					// from it below.
					attributes = Arrays.asList( attrs );

					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					if ( result == null || !result.next() )
					{
						return false;
					}
				}
				catch( SQLException e )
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

			// make sure the resulting object is of our class type
			try
			{
				String discriminator = result.getString( 2 );
				// An exact match is required, so a row written for a subclass is reported as
				// INVALID_TYPE here and not loaded.
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}

			// m_dbLoop stays set while all three setters run, so loading is not counted as a
			// modification and any dbSave during the load returns at once. The finally block
			// clears it on every exit, including SQL errors.
			try
			{
				// disable dbModified() in setter
				m_dbLoop = true;

				// Optional attribute: category
				int idx = attributes.indexOf( "category" ) + 3;
				// Attribute columns start at 3 because columns 1 and 2 hold the ID and the type
				// discriminator. In the own query's list, "category" at index 0 is column 3 and
				// "shortName" at index 2 is column 5. The test looks at the column type from the
				// result metadata, not at the row value. A column typed NULL leaves the attribute
				// invalid, while a SQL NULL in a typed column goes to the setter as null.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setCategory( result.getString( idx ) );
				}
				else
				{
					setCategoryInvalid();
				}
				// Optional attribute: uuid
				idx = attributes.indexOf( "uuid" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setUuid( result.getString( idx ) );
				}
				else
				{
					setUuidInvalid();
				}
				// Optional attribute: shortName
				idx = attributes.indexOf( "shortName" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setShortName( result.getString( idx ) );
				}
				else
				{
					setShortNameInvalid();
				}

				// A result set passed in by the caller stays open and keeps its cursor; only the
				// own query is closed.
				if ( ownQuery )
				{
					result.close();
				}
			}
			catch( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Custom attributes are dropped after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all objects from associations and validation.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage( false );
		dbLoadProviderSoftwareCluster( false );
		dbLoadRequesterSoftwareCluster( false );
		dbLoadDiagnosticEvent( false );
		dbLoadCpSoftwareClusterResource( false );
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only an already stored entity is saved here. Passing null as database avoids the early
		// return in dbSave(TresosDB, int), and refs 3 then leads to the row update.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		if ( m_dbLoop )
		{
			return;
		}

		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		// refs is a bit set. Value 1 writes this entity's own row and value 2 writes its
		// references. 1 inserts without references, 2 only rewrites the references of an already
		// stored entity, and 3 does both for a new one. A value with neither bit is rejected.
		if ( (refs & DB_SAVE_BOTH) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}

		// Passing a database for an entity that is already stored has an effect only with refs 2;
		// any other value returns without touching the row.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			// refs != SAVE only allowed for new structures
			return;
		}

		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// cannot save if the parent is not a part of the database
		IEntity parentEntity = (IEntity) modelGetParent();
		// An entity without a parent may be saved. One with a parent needs that parent stored in
		// the same TresosDB first.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}

	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when the caller has none, and only then committed. Every
		// early return below skips the commit, so the finally block rolls back a transaction begun
		// here. A caller's own transaction is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// With refs 2 only the foreign keys are written. The entity must already have a row;
			// otherwise code 8 is thrown and the own transaction is rolled back in finally.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}

	            dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

				dbSaveProviderSoftwareCluster( DB_SAVE_ASSOCIATIONS );

				dbSaveRequesterSoftwareCluster( DB_SAVE_ASSOCIATIONS );

				dbSaveDiagnosticEvent( DB_SAVE_ASSOCIATIONS );

				dbSaveCpSoftwareClusterResource( DB_SAVE_ASSOCIATIONS );
			}
			else if ( m_dbId < 0 )
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_insertSingleAttributes" );

				try
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_insertSingleAttributes", accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category","uuid","shortName"} ) );
					}

					// Parameter 1 is the type discriminator, and 2 to 4 follow the column names
					// given to createInsertRow. An invalid attribute is written as SQL NULL.
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if ( isCategoryValid() )
					{
						insertSingleAttributes.setString( 2, getCategory() );
					}
					else
					{
						insertSingleAttributes.setNull( 2, Types.VARCHAR );
					}
					if ( isUuidValid() )
					{
						insertSingleAttributes.setString( 3, getUuid() );
					}
					else
					{
						insertSingleAttributes.setNull( 3, Types.VARCHAR );
					}
					if ( isShortNameValid() )
					{
						insertSingleAttributes.setString( 4, getShortName() );
					}
					else
					{
						insertSingleAttributes.setNull( 4, Types.VARCHAR );
					}
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The ID comes from the database after the insert. The custom attributes and
					// the cache entry need it, so both follow this line.
					m_dbId = accessor.queryId();
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

		        dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity( this );

				if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
				{
		            dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

					dbSaveProviderSoftwareCluster( DB_SAVE_ASSOCIATIONS );

					dbSaveRequesterSoftwareCluster( DB_SAVE_ASSOCIATIONS );

					dbSaveDiagnosticEvent( DB_SAVE_ASSOCIATIONS );

					dbSaveCpSoftwareClusterResource( DB_SAVE_ASSOCIATIONS );
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_updateSingleAttributes" );

				try
				{
					if ( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_updateSingleAttributes", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category","uuid","shortName"} ) );
					}

					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if ( isCategoryValid() )
					{
						updateSingleAttributes.setString( 2, getCategory() );
					}
					else
					{
						updateSingleAttributes.setNull( 2, Types.VARCHAR );
					}
					if ( isUuidValid() )
					{
						updateSingleAttributes.setString( 3, getUuid() );
					}
					else
					{
						updateSingleAttributes.setNull( 3, Types.VARCHAR );
					}
					if ( isShortNameValid() )
					{
						updateSingleAttributes.setString( 4, getShortName() );
					}
					else
					{
						updateSingleAttributes.setNull( 4, Types.VARCHAR );
					}
					// Parameter 5 selects the row by its ID, after the discriminator and the three
					// attributes.
					updateSingleAttributes.setLong( 5, m_dbId );
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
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

			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		}
		finally 
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes all references of this entity and deletes its row from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}

		// The references are cleared while the entity is still persistent, because the unset
		// methods write to the database only for persistent entities. The row itself is deleted
		// afterwards.
		unsetAllProviderSoftwareCluster();

		unsetAllRequesterSoftwareCluster();

		unsetAllDiagnosticEvent();

		unsetAllCpSoftwareClusterResource();

		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
		{
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
				}

				removeSingleAttributes.setLong( 1, m_dbId );
				// The update count is not checked. A failure here is only queued, and the commit,
				// cache removal and detaching below still run.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}

		// Remove this entity from persistent entity cache
		accessor.getPersistentEntityCache().removeEntity( this );

		// With the ID at -1, dbLoad throws and dbSave() does nothing until the entity is saved to
		// a database again.
		m_tresosDB = null;
		m_dbId = -1;
	}



	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	// ---------------------------------------------------------------------------
	// Association: diagnosticEvent
	
	private IDiagnosticEvent m_diagnosticEvent = null;

    /**
     * Sets the referenced diagnostic event (internal method).
     * The foreign key is stored in the table row of this entity.
     * 
     * @param diagnosticEvent New DiagnosticEvent referenced.
     * @see #setDiagnosticEvent(IDiagnosticEvent)
     */
	protected void setDiagnosticEvent_( IDiagnosticEvent diagnosticEvent )
	{
		setDiagnosticEvent( diagnosticEvent );
	}

    /**
     * Returns the referenced diagnostic event (internal method).
     * The referenced object is loaded from DB if needed (lazy load).
     * 
     * @return Referenced DiagnosticEvent or null, if not set.
     * @see #getDiagnosticEvent()
     * @see #dbLoadDiagnosticEvent(boolean)
     */
	protected DiagnosticEvent getDiagnosticEvent_()
	{
		dbLoadDiagnosticEvent( false );
		checkDiagnosticEvent();
		return (DiagnosticEvent) m_diagnosticEvent;
	}

    /**
     * Sets the referenced diagnostic event.
     * 
     * @param diagnosticEvent New DiagnosticEvent referenced.
     */
	@Override
	public void setDiagnosticEvent( IDiagnosticEvent diagnosticEvent ) throws TresosDBException
	{
		// The stored reference is loaded first, so the identity test and the unset below act on
		// the database value rather than an unloaded null.
		dbLoadDiagnosticEvent( false );

		if ( m_diagnosticEvent == diagnosticEvent )
		{
		    return;
		}

		checkSetDiagnosticEvent( diagnosticEvent );

		// The old foreign key is cleared before the new one is stored. The unset also resets
		// m_dbIsSetDiagnosticEvent; without that, dbSetDiagnosticEvent would skip writing the new
		// ID.
		if ( m_diagnosticEvent != null )
		{
			dbUnsetDiagnosticEvent( m_diagnosticEvent );
		}

		m_diagnosticEvent = diagnosticEvent;

		if ( m_diagnosticEvent != null )
		{
			dbSetDiagnosticEvent( m_diagnosticEvent );
		}
	}

    /**
     * Checks the referenced diagnostic event to be settable.
     * 
     * @param diagnosticEvent New DiagnosticEvent referenced.
     */
	private void checkSetDiagnosticEvent( IDiagnosticEvent diagnosticEvent ) throws TresosDBException
	{
		if ( diagnosticEvent == null )
		{
			return;
		}

		if ( dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

    /**
     * Resets the reference. The referenced entity is not marked for deletion.
     */
	protected void unsetAllDiagnosticEvent() throws TresosDBException
	{
		setDiagnosticEvent( null );
	}

    /**
     * Returns the referenced diagnostic event.
     * The referenced object is loaded from DB if not null.
     * 
     * @return Referenced DiagnosticEvent or null, if not set.
     */
	@Override
	public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException
	{
		dbLoadDiagnosticEvent( false );
		checkDiagnosticEvent();
		return m_diagnosticEvent;
	}

    /**
     * Returns the referenced diagnostic event. If it is
     * not set (null), a Exception is thrown.
     *
     * @return Referenced DiagnosticEvent (not null).
     */
	@Override
	 public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException 
	 {
		// Throws instead of returning null when no event is referenced, including one dropped
		// because it was no longer persistent.
		if ( !isDiagnosticEventValid() )
		{
			throw newInvalidQueryException( "DiagnosticEvent");
		}
	    return getDiagnosticEvent();
	 }

    /**
     * Checks, if reference is valid (set).
     *
     * @return True, if DiagnosticEvent is set.
     */
	@Override
	public boolean isDiagnosticEventValid() throws TresosDBException
	{
		dbLoadDiagnosticEvent( false );
		checkDiagnosticEvent();
		return m_diagnosticEvent!=null;
	}

    /**
     * @return If the reference is optional.
     */
	@Override
	public boolean isDiagnosticEventOptional()
	{
		return true;
	}
	
    /**
     * Resets the referenced object, if it is not part of the database anymore.
     */
	private void checkDiagnosticEvent() throws TresosDBException
	{
		// A referenced event that has since been deleted is dropped through the setter, which also
		// clears the foreign key column.
		if ( dbIsPersistent() && (m_diagnosticEvent != null) && !m_diagnosticEvent.dbIsPersistent() )
		{
			setDiagnosticEvent( null );
		}
	}

	private void dbSetDiagnosticEvent( IDiagnosticEvent diagnosticEvent ) throws TresosDBException
	{
		dbSetDiagnosticEvent( diagnosticEvent, DB_SAVE_BOTH );
	}

	private boolean m_dbIsSetDiagnosticEvent = false;

	private void dbSetDiagnosticEvent( IDiagnosticEvent diagnosticEvent, int ref ) throws TresosDBException
	{
		// this method sets the foreign key in the referencing ('CpSwClusterToDiagEventMapping') table.

		if ( !dbIsPersistent() )
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// lock on database connection for multithreading
		synchronized( accessor )
		{
			// Referencing an event that has no row yet is an error with code 8. A non-persistent
			// mapping instead returns above, and its key is written later from
			// dbSaveDiagnosticEvent.
			if ( !diagnosticEvent.dbIsPersistent() )
			{
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "CpSwClusterToDiagEventMapping", "diagnosticEvent", this.getNearestIdentifiableAsPath(), "IDiagnosticEvent" ) );
			}

			// The flag records that the foreign key column already holds this reference, so
			// repeated saves issue no update. A failed update leaves it false, so the next save or
			// set writes again. Parameter 1 is the referenced ID, parameter 2 the ID of this row.
			if ( !m_dbIsSetDiagnosticEvent )
            {
				long otherId = diagnosticEvent.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetDiagnosticEvent" );
	
				try 
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetDiagnosticEvent", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[]{"CpSwClusterToDiagEventMapping_DiagnosticEvent_ID"} ) );
					}
					query.setLong( 1, otherId );
					query.setLong( 2, m_dbId );
					
					dbExecuteUpdate( query );
					
					m_dbIsSetDiagnosticEvent = true;
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	private void dbUnsetDiagnosticEvent( IDiagnosticEvent diagnosticEvent )
	{
		// this method clears the foreign key in the referencing ('CpSwClusterToDiagEventMapping') table.

		if ( dbIsPersistent() && m_dbIsSetDiagnosticEvent )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// lock on database connection for multithreading
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetDiagnosticEvent" );
	
				try 
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetDiagnosticEvent", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[]{"CpSwClusterToDiagEventMapping_DiagnosticEvent_ID"} ) );
					}
					// The same named statement as in dbSetDiagnosticEvent is reused, with NULL
					// bound as the referenced ID.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					
					dbExecuteUpdate( query );
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
	        }
		}

		// The flag is cleared even when this entity is not persistent or the update failed, so the
		// next set always writes the column again.
		m_dbIsSetDiagnosticEvent = false;
    }
	
	protected void dbLoadDiagnosticEvent( boolean recurse )
	{
		if ( !dbIsPersistent() )
		{
			return;
		}

		// next, check if this object is already loaded (for non-recThis case)
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

	    // lock on database connection for multithreading
		synchronized( accessor )
		{
			// The loaded flag is kept per type in the shared cache, not per instance. The single
			// query below fills this association for every mapping of this type, so later calls on
			// any instance skip it unless recurse forces a reload. The key given here must stay
			// equal to the one passed to setLoaded below.
			if ( !recurse && cache.isLoaded( dbGetType(), 178 ) )
			{
				return;
			}

			// create list of attributes to load
			List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList
				(
					new String[] 
		    		{
						"category",
						"uuid",
						"shortName",
						"agingAllowed",
						"clearEventBehavior",
						"eventClearAllowed",
						"eventFailureCycleCounterThreshold",
						"eventKind",
						"prestorageFreezeFrame",
						"recoverableInSameOperationCycle",
						"prestoredFreezeframeStoredInNvm",
						"associatedEventIdentification",
						"clearEventAllowedBehavior",
						"confirmationThreshold"
					}
				);
			PreparedStatement query = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_dbLoadDiagnosticEvent" );

			try
			{
				if ( query == null )
				{
					query = accessor.createPreparedStatement( 
						"CpSwClusterToDiagEventMapping_dbLoadDiagnosticEvent", 
						accessor.createSelectIdsFromJoin( 
							"DIA2_DiagnosticCommonElement", 
							"ID", 
							"DiagnosticCommonElement_Type", 
							"DIA2_DiagnosticCommonElement", 
							"ID",
							"CpSwClusterToDiagEventMapping_DiagnosticEvent_ID",
							dbLoadAttributesDiagnosticEvent.toArray( new String[dbLoadAttributesDiagnosticEvent.size()] ) ) );
				}

				List<Pair<Long,IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long,IDiagnosticEvent>>();
				DiagnosticEvent.dbClassLoadDiagnosticEvent( m_tresosDB, query, dbLoadAttributesDiagnosticEvent, recurse, referencedIds );

			    // Clearing first leaves this instance at null when no row refers to an event for
			    // it. Each returned pair sets the field on the mapping it belongs to, which may be
			    // another instance, and marks that foreign key as already written.
			    m_diagnosticEvent = null;
			    boolean isDbClassLoadCpSwClusterToDiagEventMapping = false;
				for ( Pair<Long,IDiagnosticEvent> referencedId : referencedIds )
				{
					long id = referencedId.getFirst();
					// The first element of each pair is the ID of the referring mapping row, not
					// of the event. A mapping not yet in the cache triggers one load of all
					// mappings of this type per call, and the lookup is then retried. A row still
					// not found is skipped.
					ICpSwClusterToDiagEventMapping other = (ICpSwClusterToDiagEventMapping) cache.getEntity( dbGetType(), id );
					if ( other == null  )
					{
						if ( !isDbClassLoadCpSwClusterToDiagEventMapping )
						{
							CpSwClusterToDiagEventMapping.dbClassLoadCpSwClusterToDiagEventMapping( m_tresosDB, false ); // needed when no recThis
							isDbClassLoadCpSwClusterToDiagEventMapping = true;
							other = (ICpSwClusterToDiagEventMapping) cache.getEntity( dbGetType(), id );
						}
					}
					if ( other instanceof CpSwClusterToDiagEventMapping )
					{
						((CpSwClusterToDiagEventMapping)other).m_diagnosticEvent = referencedId.getLast();
						((CpSwClusterToDiagEventMapping)other).m_dbIsSetDiagnosticEvent = true;
					}
				}

				cache.setLoaded( dbGetType(), 178 );
		    }
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}
	
	protected void dbSaveDiagnosticEvent( int ref ) throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}

		// Only a set reference is written; a null one leaves the column as it is.
		if ( m_diagnosticEvent != null )
		{
			dbSetDiagnosticEvent( m_diagnosticEvent, ref );
		}
	}
	
	// ---------------------------------------------------------------------------
	// Association: cpSoftwareClusterResource
	
	private ICpSoftwareClusterResource m_cpSoftwareClusterResource = null;

    /**
     * Sets the referenced cp software cluster resource (internal method).
     * The foreign key is stored in the table row of this entity.
     * 
     * @param cpSoftwareClusterResource New CpSoftwareClusterResource referenced.
     * @see #setCpSoftwareClusterResource(ICpSoftwareClusterResource)
     */
	protected void setCpSoftwareClusterResource_( ICpSoftwareClusterResource cpSoftwareClusterResource )
	{
		setCpSoftwareClusterResource( cpSoftwareClusterResource );
	}

    /**
     * Returns the referenced cp software cluster resource (internal method).
     * The referenced object is loaded from DB if needed (lazy load).
     * 
     * @return Referenced CpSoftwareClusterResource or null, if not set.
     * @see #getCpSoftwareClusterResource()
     * @see #dbLoadCpSoftwareClusterResource(boolean)
     */
	protected AbstractCpSoftwareClusterResource getCpSoftwareClusterResource_()
	{
		dbLoadCpSoftwareClusterResource( false );
		checkCpSoftwareClusterResource();
		return (AbstractCpSoftwareClusterResource) m_cpSoftwareClusterResource;
	}

    /**
     * Sets the referenced cp software cluster resource.
     * 
     * @param cpSoftwareClusterResource New CpSoftwareClusterResource referenced.
     */
	@Override
	public void setCpSoftwareClusterResource( ICpSoftwareClusterResource cpSoftwareClusterResource ) throws TresosDBException
	{
		// As with the diagnostic event, the stored value is loaded first. The old key is unset
		// before the new one is written, so the set flag is false again when the new ID is stored.
		dbLoadCpSoftwareClusterResource( false );

		if ( m_cpSoftwareClusterResource == cpSoftwareClusterResource )
		{
		    return;
		}

		checkSetCpSoftwareClusterResource( cpSoftwareClusterResource );

		// Clearing the old key also resets m_dbIsSetCpSoftwareClusterResource, which
		// dbSetCpSoftwareClusterResource checks before writing.
		if ( m_cpSoftwareClusterResource != null )
		{
			dbUnsetCpSoftwareClusterResource( m_cpSoftwareClusterResource );
		}

		m_cpSoftwareClusterResource = cpSoftwareClusterResource;

		if ( m_cpSoftwareClusterResource != null )
		{
			dbSetCpSoftwareClusterResource( m_cpSoftwareClusterResource );
		}
	}

    /**
     * Checks the referenced cp software cluster resource to be settable.
     * 
     * @param cpSoftwareClusterResource New CpSoftwareClusterResource referenced.
     */
	private void checkSetCpSoftwareClusterResource( ICpSoftwareClusterResource cpSoftwareClusterResource ) throws TresosDBException
	{
		if ( cpSoftwareClusterResource == null )
		{
			return;
		}

		if ( dbGetTresosDB() != null && cpSoftwareClusterResource.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterResource.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

    /**
     * Resets the reference. The referenced entity is not marked for deletion.
     */
	protected void unsetAllCpSoftwareClusterResource() throws TresosDBException
	{
		setCpSoftwareClusterResource( null );
	}

    /**
     * Returns the referenced cp software cluster resource.
     * The referenced object is loaded from DB if not null.
     * 
     * @return Referenced CpSoftwareClusterResource or null, if not set.
     */
	@Override
	public ICpSoftwareClusterResource getCpSoftwareClusterResource() throws TresosDBException
	{
		dbLoadCpSoftwareClusterResource( false );
		checkCpSoftwareClusterResource();
		return m_cpSoftwareClusterResource;
	}

    /**
     * Returns the referenced cp software cluster resource. If it is
     * not set (null), a Exception is thrown.
     *
     * @return Referenced CpSoftwareClusterResource (not null).
     */
	@Override
	 public ICpSoftwareClusterResource getValidCpSoftwareClusterResource() throws TresosDBException 
	 {
		if ( !isCpSoftwareClusterResourceValid() )
		{
			throw newInvalidQueryException( "CpSoftwareClusterResource");
		}
	    return getCpSoftwareClusterResource();
	 }

    /**
     * Checks, if reference is valid (set).
     *
     * @return True, if CpSoftwareClusterResource is set.
     */
	@Override
	public boolean isCpSoftwareClusterResourceValid() throws TresosDBException
	{
		dbLoadCpSoftwareClusterResource( false );
		checkCpSoftwareClusterResource();
		return m_cpSoftwareClusterResource!=null;
	}

    /**
     * @return If the reference is optional.
     */
	@Override
	public boolean isCpSoftwareClusterResourceOptional()
	{
		return true;
	}
	
    /**
     * Resets the referenced object, if it is not part of the database anymore.
     */
	private void checkCpSoftwareClusterResource() throws TresosDBException
	{
		if ( dbIsPersistent() && (m_cpSoftwareClusterResource != null) && !m_cpSoftwareClusterResource.dbIsPersistent() )
		{
			setCpSoftwareClusterResource( null );
		}
	}

	private void dbSetCpSoftwareClusterResource( ICpSoftwareClusterResource cpSoftwareClusterResource ) throws TresosDBException
	{
		dbSetCpSoftwareClusterResource( cpSoftwareClusterResource, DB_SAVE_BOTH );
	}

	private boolean m_dbIsSetCpSoftwareClusterResource = false;

	private void dbSetCpSoftwareClusterResource( ICpSoftwareClusterResource cpSoftwareClusterResource, int ref ) throws TresosDBException
	{
		// this method sets the foreign key in the referencing ('CpSwClusterToDiagEventMapping') table.

		if ( !dbIsPersistent() )
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// lock on database connection for multithreading
		synchronized( accessor )
		{
			if ( !cpSoftwareClusterResource.dbIsPersistent() )
			{
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "CpSwClusterToDiagEventMapping", "cpSoftwareClusterResource", this.getNearestIdentifiableAsPath(), "ICpSoftwareClusterResource" ) );
			}

			if ( !m_dbIsSetCpSoftwareClusterResource )
            {
				long otherId = cpSoftwareClusterResource.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetCpSoftwareClusterResource" );
	
				try 
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetCpSoftwareClusterResource", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[]{"CpSwClusterToDiagEventMapping_CpSoftwareClusterResource_ID"} ) );
					}
					query.setLong( 1, otherId );
					query.setLong( 2, m_dbId );
					
					dbExecuteUpdate( query );
					
					m_dbIsSetCpSoftwareClusterResource = true;
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	private void dbUnsetCpSoftwareClusterResource( ICpSoftwareClusterResource cpSoftwareClusterResource )
	{
		// this method clears the foreign key in the referencing ('CpSwClusterToDiagEventMapping') table.

		if ( dbIsPersistent() && m_dbIsSetCpSoftwareClusterResource )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// lock on database connection for multithreading
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetCpSoftwareClusterResource" );
	
				try 
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "CpSwClusterToDiagEventMapping_dbSetCpSoftwareClusterResource", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[]{"CpSwClusterToDiagEventMapping_CpSoftwareClusterResource_ID"} ) );
					}
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					
					dbExecuteUpdate( query );
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
	        }
		}

		m_dbIsSetCpSoftwareClusterResource = false;
    }
	
	protected void dbLoadCpSoftwareClusterResource( boolean recurse )
	{
		if ( !dbIsPersistent() )
		{
			return;
		}

		// next, check if this object is already loaded (for non-recThis case)
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

	    // lock on database connection for multithreading
		synchronized( accessor )
		{
			// Same per-type loaded flag as for the diagnostic event. This key must match the one
			// passed to setLoaded below.
			if ( !recurse && cache.isLoaded( dbGetType(), 179 ) )
			{
				return;
			}

			// create list of attributes to load
			List<String> dbLoadAttributesCpSoftwareClusterResource = Arrays.asList
				(
					new String[] 
		    		{
						"category",
						"uuid",
						"shortName",
						"globalResourceId",
						"isMandatory"
					}
				);
			PreparedStatement query = accessor.getPreparedStatement( "CpSwClusterToDiagEventMapping_dbLoadCpSoftwareClusterResource" );

			try
			{
				if ( query == null )
				{
					query = accessor.createPreparedStatement( 
						"CpSwClusterToDiagEventMapping_dbLoadCpSoftwareClusterResource", 
						accessor.createSelectIdsFromJoin( 
							"SYS2_CpSoftwareClusterResource", 
							"ID", 
							"CpSoftwareClusterResource_Type", 
							"DIA2_DiagnosticCommonElement", 
							"ID",
							"CpSwClusterToDiagEventMapping_CpSoftwareClusterResource_ID",
							dbLoadAttributesCpSoftwareClusterResource.toArray( new String[dbLoadAttributesCpSoftwareClusterResource.size()] ) ) );
				}

				List<Pair<Long,ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareClusterResource>>();
				AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource( m_tresosDB, query, dbLoadAttributesCpSoftwareClusterResource, recurse, referencedIds );

			    // This instance is cleared first; each pair then sets the resource on the mapping
			    // whose ID is its first element.
			    m_cpSoftwareClusterResource = null;
			    boolean isDbClassLoadCpSwClusterToDiagEventMapping = false;
				for ( Pair<Long,ICpSoftwareClusterResource> referencedId : referencedIds )
				{
					long id = referencedId.getFirst();
					// A mapping missing from the cache triggers at most one load of all mappings
					// of this type per call.
					ICpSwClusterToDiagEventMapping other = (ICpSwClusterToDiagEventMapping) cache.getEntity( dbGetType(), id );
					if ( other == null  )
					{
						if ( !isDbClassLoadCpSwClusterToDiagEventMapping )
						{
							CpSwClusterToDiagEventMapping.dbClassLoadCpSwClusterToDiagEventMapping( m_tresosDB, false ); // needed when no recThis
							isDbClassLoadCpSwClusterToDiagEventMapping = true;
							other = (ICpSwClusterToDiagEventMapping) cache.getEntity( dbGetType(), id );
						}
					}
					if ( other instanceof CpSwClusterToDiagEventMapping )
					{
						((CpSwClusterToDiagEventMapping)other).m_cpSoftwareClusterResource = referencedId.getLast();
						((CpSwClusterToDiagEventMapping)other).m_dbIsSetCpSoftwareClusterResource = true;
					}
				}

				cache.setLoaded( dbGetType(), 179 );
		    }
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}
	
	protected void dbSaveCpSoftwareClusterResource( int ref ) throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}

		if ( m_cpSoftwareClusterResource != null )
		{
			dbSetCpSoftwareClusterResource( m_cpSoftwareClusterResource, ref );
		}
	}
	
	

	
	// ---------------------------------------------------------------------------
	// Model interface
	
	/**
	 * Returns the list of possible parents as classes.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( 
			new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
			});
	}
	
	/**
	 * @return The owning package, or null if there is none.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// Only the ARPackage association is consulted; without a package the entity reports no
		// parent.
		parent = (IClassEntity)getARPackage();
		if ( parent != null )
		{
			return parent;
		}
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
		return new CpSwClusterToDiagEventMapping();
	}
	
	@Override
	public String modelGetName( IClassEntity entity )
	{
		return null;
	}

	/**
	 * @return True, if there may be aggregation or composition childs.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	/**
	 * @return A list of the names of the child types.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * @return The list of direct childs.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results;
		results = new LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * @return The list of direct childs with the given name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Adds a child element of the given name.
	 */
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		
		// This type has no child roles, so every name throws. A null name throws
		// NullPointerException from the String switch.
		switch( name )
		{
		
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		}
	}

	/**
	 * Removes the given child.
	 */
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		
		switch( name )
		{
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		}
	}

	/**
	 * @return True, if the named child type has a single value.
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		
		switch( name )
		{
		
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		}
	}

	/**
	 * @return TRUE, if the given child type is splitable, which means it 
	 *         can be contained by different parent elements at the same 
	 *         time.
	 */
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		
		switch( name )
		{
		
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		}
	}

	/**
	 * @return TRUE, if the given child type is marked as ordered, which 
	 *         means that they are orderered with the model (and not by 
	 *         the user). This could mean special handling if there is more 
	 *         than one child in this role.
	 */
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		
		switch( name )
		{
		
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @param name Name of the child type.
	 * @return Return the java class of the requested child type.
	 */
	public Class<?> modelGetChildType( String name )
	{
		
		switch( name )
		{
		
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		}
	}
	
	/**
	 * @return A list of all names, which are 'references' types in the UML model.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
    	// Built once and then shared. The list is unmodifiable, so callers cannot change it.
    	if ( s_modelReferenceNames == null )
    	{
	    	List<String> modelReferenceNames = Arrays.asList
			(
				"providerSoftwareCluster",
				"requesterSoftwareCluster",
				"diagnosticEvent",
				"cpSoftwareClusterResource"
			);
        	s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    	}
		return s_modelReferenceNames;
	}


	/**
	 * @return The list of all references.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	    	// Each getter may load from the database and drop a reference to a deleted entity
	    	// before it is listed.
	    	if ( getProviderSoftwareCluster() != null )   
	    	{ 
	    		results.add( (IClassEntity)getProviderSoftwareCluster() );
			}
	    	if ( getRequesterSoftwareCluster() != null )   
	    	{ 
	    		results.add( (IClassEntity)getRequesterSoftwareCluster() );
			}
	    	if ( getDiagnosticEvent() != null )   
	    	{ 
	    		results.add( (IClassEntity)getDiagnosticEvent() );
			}
	    	if ( getCpSoftwareClusterResource() != null )   
	    	{ 
	    		results.add( (IClassEntity)getCpSoftwareClusterResource() );
			}
		return results;
	}

	/**
	 * @return The list of references for the given name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name )
	    {
			case "providerSoftwareCluster":
		    {
		    	if ( getProviderSoftwareCluster() != null )   
		    	{ 
		    		results.add( (IClassEntity)getProviderSoftwareCluster() );
				}
		    	break;
		    }
			case "requesterSoftwareCluster":
		    {
		    	if ( getRequesterSoftwareCluster() != null )   
		    	{ 
		    		results.add( (IClassEntity)getRequesterSoftwareCluster() );
				}
		    	break;
		    }
			case "diagnosticEvent":
		    {
		    	if ( getDiagnosticEvent() != null )   
		    	{ 
		    		results.add( (IClassEntity)getDiagnosticEvent() );
				}
		    	break;
		    }
			case "cpSoftwareClusterResource":
		    {
		    	if ( getCpSoftwareClusterResource() != null )   
		    	{ 
		    		results.add( (IClassEntity)getCpSoftwareClusterResource() );
				}
		    	break;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	    	}
	    }
	    return results;
	}

	/**
	 * @return TRUE, if the given reference type is splitable, which means it 
	 *         can be contained by different parent elements at the same 
	 *         time.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
	    {
			case "providerSoftwareCluster":
		    {
		    	return false;
		    }
			case "requesterSoftwareCluster":
		    {
		    	return false;
		    }
			case "diagnosticEvent":
		    {
		    	return false;
		    }
			case "cpSoftwareClusterResource":
		    {
		    	return false;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	    	}
	    }
	}
	
	/**
	 * @return TRUE, if the given reference type is marked as an 'Autosar Element'.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
	    {
			case "providerSoftwareCluster":
		    {
		    	return true;
		    }
			case "requesterSoftwareCluster":
		    {
		    	return true;
		    }
			case "diagnosticEvent":
		    {
		    	return true;
		    }
			case "cpSoftwareClusterResource":
		    {
		    	return true;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	    	}
	    }
	}
	
	/**
	 * @return TRUE, if the given reference type is marked as an 'ordered' flag.
	 */
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
	    {
			case "providerSoftwareCluster":
		    {
		    	return false;
		    }
			case "requesterSoftwareCluster":
		    {
		    	return false;
		    }
			case "diagnosticEvent":
		    {
		    	return false;
		    }
			case "cpSoftwareClusterResource":
		    {
		    	return false;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	    	}
	    }
	}
	
	/**
	 * Adds the given reference of the named type.
	 */
	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		
		switch( name )
	    {
			case "providerSoftwareCluster":
			{
				if ( !(ref instanceof ICpSoftwareCluster) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}
				setProviderSoftwareCluster( (ICpSoftwareCluster)ref );
				break;
			}
			case "requesterSoftwareCluster":
			{
				if ( !(ref instanceof ICpSoftwareCluster) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}
				setRequesterSoftwareCluster( (ICpSoftwareCluster)ref );
				break;
			}
			case "diagnosticEvent":
			{
				if ( !(ref instanceof IDiagnosticEvent) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName() );
				}
				setDiagnosticEvent( (IDiagnosticEvent)ref );
				break;
			}
			case "cpSoftwareClusterResource":
			{
				if ( !(ref instanceof ICpSoftwareClusterResource) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName() );
				}
				setCpSoftwareClusterResource( (ICpSoftwareClusterResource)ref );
				break;
			}
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	    	}
	    }
	}

	/**
	 * Removes the given reference.
	 */
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
	    {
			case "providerSoftwareCluster":
		    {
				// ref is only type-checked. The current reference is cleared whatever entity was
				// passed.
				if ( !(ref instanceof ICpSoftwareCluster) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}
		    	setProviderSoftwareCluster( null );
		    	break;
		    }
			case "requesterSoftwareCluster":
		    {
				if ( !(ref instanceof ICpSoftwareCluster) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}
		    	setRequesterSoftwareCluster( null );
		    	break;
		    }
			case "diagnosticEvent":
		    {
				if ( !(ref instanceof IDiagnosticEvent) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName() );
				}
		    	setDiagnosticEvent( null );
		    	break;
		    }
			case "cpSoftwareClusterResource":
		    {
				if ( !(ref instanceof ICpSoftwareClusterResource) )
				{
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName() );
				}
		    	setCpSoftwareClusterResource( null );
		    	break;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	    	}
	    }
	}

	/**
	 * @return Return TRUE if the reference type has a singe value.
	 */
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
		case "providerSoftwareCluster":
		{
			return true;
		}
		case "requesterSoftwareCluster":
		{
			return true;
		}
		case "diagnosticEvent":
		{
			return true;
		}
		case "cpSoftwareClusterResource":
		{
			return true;
		}
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * @return The type of the named reference type.
	 */
	public Class<?> modelGetReferenceType( String name )
	{
		switch( name )
	    {
			case "providerSoftwareCluster":
		    {
		    	return ICpSoftwareCluster.class;
		    }
			case "requesterSoftwareCluster":
		    {
		    	return ICpSoftwareCluster.class;
		    }
			case "diagnosticEvent":
		    {
		    	return IDiagnosticEvent.class;
		    }
			case "cpSoftwareClusterResource":
		    {
		    	return ICpSoftwareClusterResource.class;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	    	}
	    }
	}
		
	/**
	 * @return A list of all names, which are 'attribute' types in the UML model.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
    	if ( s_modelAttributeNames == null )
    	{
	    	List<String> modelAttributeNames = Arrays.asList
			(
				"category",
				"uuid",
				"shortName"
			);
        	s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    	}
		return s_modelAttributeNames;
	}
	
	/**
	 * @return Return a list for the given attribute name.
	 */
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		List<Object> results = new LinkedList<Object>();
	    
		switch( name )
	    {
			case "category":
		    {
		    	// An invalid attribute yields an empty list, not a list holding null.
		    	if ( isCategoryValid() )   
		    	{ 
		    		results.add( getCategory() );
				}
		    	break;
		    }
			case "uuid":
		    {
		    	if ( isUuidValid() )   
		    	{ 
		    		results.add( getUuid() );
				}
		    	break;
		    }
			case "shortName":
		    {
		    	if ( isShortNameValid() )   
		    	{ 
		    		results.add( getShortName() );
				}
		    	break;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    	}
	    }
	    return results;
	}

	/**
	 * @return Return a list of all attributes of this class.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
	    
	    if ( isCategoryValid() )   
	    { 
	    	results.add( getCategory() );
		}

	    if ( isUuidValid() )   
	    { 
	    	results.add( getUuid() );
		}

	    if ( isShortNameValid() )   
	    { 
	    	results.add( getShortName() );
		}

		return results;
	}

	/**
	 * Adds the given attribute of the named type.
	 */
	@Override
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
	    {
			case "category":
			{
				// value must be a String or null; any other type fails with ClassCastException.
				setCategory( (String)value );
				break;
			}
			case "uuid":
			{
				setUuid( (String)value );
				break;
			}
			case "shortName":
			{
				setShortName( (String)value );
				break;
			}
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    	}
	    }
	}
	
	/**
	 * Removes the given attribute.
	 */
	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		switch( name )
	    {
			case "category":
			{
				// The value is ignored and the attribute is marked invalid.
				setCategoryInvalid();
				break;
			}
			case "uuid":
			{
				setUuidInvalid();
				break;
			}
			case "shortName":
			{
				setShortNameInvalid();
				break;
			}
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    	}
	    }
	}
	
	/**
	 * @return Return TRUE if the attribute type has a singe value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name )
		{
		case "category":
		{
			return true;
		}
		case "uuid":
		{
			return true;
		}
		case "shortName":
		{
			return true;
		}
		default:
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		}
	}
	
	/**
	 * @return The type of the named attribute type.
	 */
	public Class<?> modelGetAttributeType( String name )
	{
		switch( name )
	    {
			case "category":
		    {
		    	return String.class;
		    }
			case "uuid":
		    {
		    	return String.class;
		    }
			case "shortName":
		    {
		    	return String.class;
		    }
			default:
	    	{
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    	}
	    }
	}

	/**
	 * Process the verification with the given verifier.
	 * If visitor is of same or parent type, then the verification is called, 
	 * otherwise only the base verification.
	 * If recursive, then the verification is also called for all child objects.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier runs the checks, base verification first. A null or other
		// verifier is reported through status, and nothing is reported when status is null.
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyCpSwClusterToDiagEventMapping( this, status );
		}
		else if ( verifier == null )
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagEventMapping" ) );
			}
		}
		else
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagEventMapping" ) );
			}
		}
	}


	/**
	 * Returns a map of all defined attribute definitions for this element type (keys are attribute names, values
	 * are attribute definition objects).
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looked up by the fixed name "CpSwClusterToDiagEventMapping", which must match the name
		// the definitions are registered under.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "CpSwClusterToDiagEventMapping" );
	}

	/**
	 * Returns the attribute definition with the given name for this element type.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "CpSwClusterToDiagEventMapping", attributeName );
	}
}
