package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Internal implementation of IAutosarDataType.
 */
public abstract class AbstractAutosarDataType
	extends  AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IAutosarDataType, IConstants, IModelElementNames
{


	@Override
	public Class<?> dbGetType()
	{
		// Subclasses that don't override this share AbstractAutosarDataType.class as their key in
		// the entity cache and in the per-reference loaded flags, so one load covers every
		// concrete data type.
		return AbstractAutosarDataType.class;
	}



	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Nothing to do when this TresosDB is already set; this also stops the forwarding below
		// from running again on repeated calls.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB( tresosDB );

        // forward to references to other persistent entities
		if ( m_swDataDefProps != null )
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB( tresosDB );
	}



    /**
     * Class: AbstractAutosarDataType Loader - Bulk load all IAutosarDataType elements.
	 *
     * @param tresosDB Base instance
     * @param recurse  Possible result set loaded immediately?
     * @return Set of all loaded IAutosarDataType elements.
     * @throws TresosDBException If any error occurs.
     */
	public static LinkedHashSet<IAutosarDataType> dbClassLoadAbstractAutosarDataType( TresosDB tresosDB, boolean recurse )
	throws TresosDBException
	{
		// statement 1: select the ID of all the mapped rows of SWC2_AutosarDataType
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get statement from storage
		PreparedStatement selectIds = accessor.getPreparedStatement( "AbstractAutosarDataType_selectIds" );
		// The statement is built once and then reused from the accessor's storage under this key.
		if ( selectIds == null )
		{
			// create the statement for results filter and put them into the storage
			selectIds = accessor.createPreparedStatement(
					"AbstractAutosarDataType_selectIds",
					accessor.createSelectIds( "SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null ) );
		}

        // Load all entities
		return dbClassLoadAbstractAutosarDataType( tresosDB, selectIds, null, recurse );
	}


    /**
     * Class: AbstractAutosarDataType Loader - Load the corresponding lean class.
     *
     * @param tresosDB Base instance
     * @param id       ID to be selected.
     * @param recurse  Possible result set loaded immediately?
     * @return Loaded IAutosarDataType element.
     * @throws TresosDBException If any error occurs.
     */
	public static IAutosarDataType dbClassLoadAbstractAutosarDataType( TresosDB tresosDB, long id, boolean recurse )
	throws TresosDBException
	{
		// statement 1: select the row of SWC2_AutosarDataType with the given ID
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the bulk loader, this statement is created on every call and then bound to the
		// requested id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AbstractAutosarDataType_selectClassById",
				accessor.createSelectRowById( "SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null ) );

		// set variables
		try
		{
			// Parameter 1 is the ID column of SWC2_AutosarDataType.
			selectClassById.setLong( 1, id );
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		// Load entity.
		LinkedHashSet<IAutosarDataType> loadedClasses = dbClassLoadAbstractAutosarDataType( tresosDB, selectClassById, null, recurse );
		// Returns the first loaded element, or null when no row matched, the discriminator did not
		// resolve or an SQL error was queued.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


    /**
     * Class: AbstractAutosarDataType Loader - loads AbstractAutosarDataType elements with
     * respect to an attribute list only using the specified prepared
     * statement. The result set will be stepped forward up to the last row.
	 * If no matching row was found an empty set will be returned.
     *
     * @param tresosDB   Base instance.
     * @param statement  Prepared statement.
     * @param attributes List of regarding attributes.
     * @param recurse    Load direct and indirect
     *                   children objects (only
     *                   objects on foreign keys) -
     *                   this is NOT a bulk loading
     *                   by join operations.
	 *
     * @return All objects with selected attributes.
	 *
     * @see IConstants
     */
	public static LinkedHashSet<IAutosarDataType> dbClassLoadAbstractAutosarDataType
	(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse
	)
	{
		return dbClassLoadAbstractAutosarDataType( tresosDB, statement, attributes, recurse, null );
	}


    /**
     * Class: AbstractAutosarDataType Loader - loads AbstractAutosarDataType elements with
     * respect to an attribute list only using the specified prepared
     * statement. The result set will be stepped forward up to the last row.
	 * If no matching row was found an empty set will be returned.
     *
     * @param tresosDB    Base instance.
     * @param statement   Prepared statement.
     * @param attributes  List of regarding attributes.
     * @param recurse     Load direct and indirect
     *                    children objects (only
     *                    objects on foreign keys) -
     *                    this is NOT a bulk loading
     *                    by join operations.
     * @param referingIds collect relational ('foreign key') IDs
     *
     * @return All objects with selected attributes.
	 *
     * @see IConstants
     */
	public static LinkedHashSet<IAutosarDataType> dbClassLoadAbstractAutosarDataType
	(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IAutosarDataType>> referingIds
	)
	{
		// Failures are queued on tresosDB and never thrown from here, so callers get whatever was
		// collected before the failure, possibly an empty set.
		LinkedHashSet<IAutosarDataType> classes = new LinkedHashSet<IAutosarDataType>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The query and the walk over its result set run under the accessor lock because the
			// prepared statements are shared through the accessor.
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					// execute the prepared statement
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					// result set is empty, just return the empty set
					return classes;
				}

				// iterate over the result set
				if ( result == null )
				{
					return classes;
				}
				// The referring ID is read from the last column of the row, so the column count is
				// only needed when referingIds is requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					IAutosarDataType o = dbClassLoadCreateClassAbstractAutosarDataType( tresosDB, result, attributes );
					// A row is skipped when its discriminator does not map to an IAutosarDataType
					// class or its columns could not be read.
					if ( o == null )
					{
						continue;
					}

					classes.add( o );
					if ( referingIds != null )
					{
						// Pairs the foreign key from the last column with the loaded object;
						// dbLoadARPackage and dbLoadSwDataDefProps use these pairs to attach
						// references.
						referingIds.add( new Pair<Long, IAutosarDataType>( result.getLong( columns ), o ) );
					}
				}

				// close the result set
				result.close();
			}

			// Referenced objects are loaded only after the result set is closed and the lock is
			// released; dbLoadReferenced issues its own queries.
			if ( recurse )
			{
				for ( IAutosarDataType o : classes )
				{
					IPersistentEntity po = (IPersistentEntity)o;
					po.dbLoadReferenced();
				}
			}

			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}



    /**
     * Class: AbstractAutosarDataType Loader - loads AbstractAutosarDataType elements with
     * respect to an attribute list only using the specified prepared
     * statement. The result set will be stepped forward up to the last row.
	 * If no matching row was found an empty set will be returned.
     *
     * @param tresosDB   Base instance
     * @param statement  Prepared statement.
     * @param attributes List of regarding attributes.
     * @param recurse    Load direct and indirect
     *                   children objects (only
     *                   objects on foreign keys) -
     *                   this is NOT a bulk loading
     *                   by join operations.
	 *
     * @return All objects with selected attributes.
	 *
     * @see IConstants
     */
	public static LinkedHashMap<String, IAutosarDataType> dbClassLoadIdentifiableAbstractAutosarDataType
	(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse
	)
	{
		return dbClassLoadIdentifiableAbstractAutosarDataType( tresosDB, statement, attributes, recurse, null );
	}



    /**
     * Class: AbstractAutosarDataType Loader - loads AbstractAutosarDataType elements with
     * respect to an attribute list only using the specified prepared
     * statement. The result set will be stepped forward up to the last row.
	 * If no matching row was found an empty set will be returned.
     *
     * @param tresosDB    Base instance.
     * @param statement   Prepared statement.
     * @param attributes  List of regarding attributes.
     * @param recurse     Load direct and indirect
     *                    children objects (only
     *                    objects on foreign keys) -
     *                    this is NOT a bulk loading
     *                    by join operations.
     * @param referingIds collect relational ('foreign key') IDs
     *
     * @return All objects with selected attributes.
	 *
     * @see IConstants
     */
	public static LinkedHashMap<String, IAutosarDataType> dbClassLoadIdentifiableAbstractAutosarDataType
	(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IAutosarDataType>> referingIds
	)
	{
		LinkedHashMap<String, IAutosarDataType> classes = new LinkedHashMap<String, IAutosarDataType>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					// execute the prepared statement
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					// result set is empty, just return the empty set
					return classes;
				}

				// iterate over the result set
				if ( result == null )
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					IAutosarDataType o = dbClassLoadCreateClassAbstractAutosarDataType( tresosDB, result, attributes );
					if ( o == null )
					{
						continue;
					}

					// Keyed by short name: if two rows share a short name, the later object
					// replaces the earlier one, and the entry keeps the position of the first
					// insertion.
					classes.put( o.getShortName(), o );
					if ( referingIds != null )
					{
						referingIds.add( new Pair<Long, IAutosarDataType>( result.getLong( columns ), o ) );
					}
				}

				// close the result set
				result.close();
			}

			if ( recurse )
			{
				for ( IAutosarDataType o : classes.values() )
				{
					IPersistentEntity po = (IPersistentEntity)o;
					po.dbLoadReferenced();
				}
			}

			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}



	private static IAutosarDataType dbClassLoadCreateClassAbstractAutosarDataType( TresosDB tresosDB, ResultSet result, List<String> attributes )
	throws TresosDBException
	{
		try
		{
			// read id
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			
			// create object
			final String discriminator = result.getString( 2 );
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			// Column 2 holds the discriminator that the factory maps to the concrete class; rows
			// of an unrelated type return null instead of failing.
			if ( type == null || !IAutosarDataType.class.isAssignableFrom( type ) )
				return null;
			// An object already in the cache is returned as is, and this row's attribute values
			// are not applied to it again.
			IAutosarDataType o = (IAutosarDataType)accessor.getPersistentEntityCache().
				getEntity( AbstractAutosarDataType.class, id );
			
			if ( o == null )
			{
				try
				{
					// Every concrete subclass must declare public constructors (TresosDB, long)
					// and (TresosDB, long, ResultSet, List), because getConstructor only finds
					// public ones.
					if ( attributes == null )
					{
				        // create object by constructor with id
				        Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
				        o = (IAutosarDataType)c.newInstance( tresosDB, id );
					}
					else
					{
				        // create object by constructor with id, result set and attributes
				        Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
				        o = (IAutosarDataType)c.newInstance( tresosDB, id, result, attributes );
					}
					
					// add entity to cache
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				}
				catch ( Exception e )
				{
					// This is a fatal runtime problem, that will directly or indirectly be thrown later
					throw new IllegalStateException( "Cannot access class "+type.getName()+": "+e.getMessage(), e );
				}
			}
			
			
			return o;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}



	@Override
	public void dbLoadReferenced()
	throws TresosDBException
	{
		// delegate to attributes
		dbLoadARPackage( false );
		dbLoadSwDataDefProps( false );
	}



	@Override
	public void dbDelete()
	throws TresosDBException
	{
		// Deleting an entity that was never saved does nothing, including leaving its references
		// in place.
		if ( ! dbIsPersistent() )
		{
			return;
		}

		
		// Delete all composite attributes
		
		unsetAllSwDataDefProps();

		// If a package is set, this goes through nonRecursiveSetARPackage(null), which itself
		// calls dbDelete on this entity.
		unsetAllARPackage();

		
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() )
		{
			return;
		}
		dbDeleteCustomAttributes();
		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// after deleting the children, the handled instance must be deleted
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// remove single attributes
			// always remove attributes by ID

			try
			{
				// Delete attributes with normal update statement
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "AbstractAutosarDataType_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "AbstractAutosarDataType_removeSingleAttributes", accessor.deleteRowById( "SWC2_AutosarDataType", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// A failure of this update is queued but not rethrown, so the commit below still
				// runs.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Rolls back only a transaction this method opened and did not commit, which happens
			// when an SQLException skipped the commit.
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}

		// remove object from cache
		accessor.getPersistentEntityCache().removeEntity( this );

		// reset all state variables
		m_tresosDB = null;
		m_dbId = -1;
	}



	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// All instances hand out the same factory singleton.
		return TresosDBFactory.getInstance();
	}


	
	/*
	 * Attributes / References
	 * ===========================================
	 */


	private IARPackage m_aRPackage = null;
	private ISwDataDefProps m_swDataDefProps = null;


	protected void setARPackage_( IARPackage aRPackage )
	{
		setARPackage( aRPackage );
	}



	protected ARPackage getARPackage_()
	{
		dbLoadARPackage( false );
		return (ARPackage) m_aRPackage;
	}



	@Override
	public void setARPackage( IARPackage aRPackage )
	throws TresosDBException
	{
		dbLoadARPackage( false );
		
		// early out when there's nothing todo
		if ( m_aRPackage == aRPackage ) return;

		// Only the public setter checks the association; nonRecursiveSetARPackage trusts its
		// caller.
		checkSetARPackage( aRPackage );

		nonRecursiveSetARPackage( aRPackage );
	}



	/**
	 * Updates both this field and the package's AutosarDataType list through the non-recursive
	 * methods, so neither side calls back into the other.
	 */
	public void nonRecursiveSetARPackage( IARPackage aRPackage )
	throws TresosDBException
	{
		dbLoadARPackage( false );
		
		// early out when there's nothing todo
		if ( m_aRPackage == aRPackage ) return;

		
		IARPackage old = m_aRPackage;

		
		{ // handle old
			// remove yourself from old
			if ( old instanceof ARPackage )
			{
				( (ARPackage)old ).nonRecursiveRemoveAutosarDataType( this );
			}

			// unset old
			if ( aRPackage == null )
			{
				// The field is cleared before dbUnsetARPackage so that the nested dbDelete finds
				// no package, and its unsetAllARPackage returns at the early out.
				m_aRPackage = null;

				// delete old (everything is wiped out!)
				dbUnsetARPackage( old );

				// Now, this AbstractAutosarDataType has no more parent
				dbSetTresosDB( null );
			}
		}

		// Set reference to new
		m_aRPackage = aRPackage;

		if ( m_aRPackage != null )
		{
			// Add yourself to the AutosarDataType list of the new package
			if ( m_aRPackage instanceof ARPackage )
			{
				( (ARPackage)m_aRPackage ).nonRecursiveAddAutosarDataType( this );
			}

			// First, this AbstractAutosarDataType must be part of the current TresosDB.
			dbSetTresosDB( m_aRPackage.dbGetTresosDB() );

			// This writes nothing; see dbSetARPackage.
			dbSetARPackage( m_aRPackage );
		}
	}



	/**
	 * Check the association (context) when setting a new element as ARPackage for the AutosarDataType
	 */
	private void checkSetARPackage( IARPackage aRPackage )
	throws TresosDBException
	{
		// No problem when setting to null
		if ( aRPackage == null )
		{
			return;
		}
		
		
		// next fails when: this is persistent, but not part of a content tree
		if (    dbGetTresosDB() != null
			 && ! modelHasParent() )
		{
			// Error code 3 is used here and below for association and composition violations.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		
		
		
		/*
		 * Check source AutosarDatatype
		 * Prevent insertion of objects from different TresosDBs
		 */
		// next fails when: this is persistent, parent is persistent and they reference to different TresosDBs
		if (    dbGetTresosDB() != null
			 && aRPackage.dbGetTresosDB() != null
			 && dbGetTresosDB() != aRPackage.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}



	protected void unsetAllARPackage()
	throws TresosDBException
	{
		setARPackage( null );
	}



	@Override
	public IARPackage getARPackage()
	throws TresosDBException
	{
		dbLoadARPackage( false );
		return m_aRPackage;
	}



	@Override
	public IARPackage getValidARPackage()
	throws TresosDBException
	{
		if ( ! isARPackageValid() )
			throw newInvalidQueryException( "ARPackage" );
		return getARPackage();
	}



	@Override
	public boolean isARPackageValid()
	throws TresosDBException
	{
		return getARPackage() != null;
	}



	@Override
	public boolean isARPackageOptional()
	{
		// A data type without a package is allowed by the model.
		return true;
	}



	private void dbSetARPackage( IARPackage aRPackage )
	throws TresosDBException
	{
		// 3 is the default ref mode when no save mode is given.
		dbSetARPackage( aRPackage, DB_SAVE_BOTH );
	}

	
	
	/**
	 * Nothing is written here because this entity does not store the parent reference itself.
	 */
	private void dbSetARPackage( IARPackage aRPackage, int ref )
	throws TresosDBException
	{
		// the parent reference is not stored by this entity
	}

	
	
	private void dbUnsetARPackage( IARPackage aRPackage )
	{
		// a component of an aggregation cannot exist without its parent, so delete it
		dbDelete();
	}

	

	protected void dbLoadARPackage( boolean recurse )
	{
		// A transient entity keeps its in-memory reference, and nothing is loaded for it.
		if ( ! dbIsPersistent() ) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// If recurse is set, just directly load and do not consult the cache
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized ( accessor )
		{
			// Flag 0 marks the ARPackage reference as loaded for the whole type, not for this
			// instance; one query fills the reference on every cached data type.
			if ( recurse || ! cache.isLoaded( dbGetType(), 0 ) )
			{
				// attributes to be loaded
				List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
				
				// get statement
				PreparedStatement query = accessor.getPreparedStatement( "AbstractAutosarDataType_dbLoadARPackage" );
				
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "AbstractAutosarDataType_dbLoadARPackage",
							accessor.createSelectIdsFromJoin( "CMN2_ARPackage", "ID", null, "SWC2_AutosarDataType", "ID", "ARPackage_AutosarDataType_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]) ) );
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );
					
					// reset m_aRPackage (must not be delete / unset)
					m_aRPackage = null;
					
					// A cache miss triggers at most one bulk load of all data types per pass,
					// instead of one load per missing id.
					boolean isDbClassLoadAbstractAutosarDataType = false; // init...

					// Sync collection with loaded objects from cache
					for ( Pair<Long, IARPackage> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						// The first element of the pair is the data type id read from the
						// referring column, not the package id.
						IAutosarDataType other = (IAutosarDataType) cache.getEntity( dbGetType(), id );
						if ( other == null && ! isDbClassLoadAbstractAutosarDataType )
						{
							// avoid iterative loading - do only once!
							dbClassLoadAbstractAutosarDataType( m_tresosDB, false );

							isDbClassLoadAbstractAutosarDataType = true;
							other = (IAutosarDataType) cache.getEntity( dbGetType(), id );
						}

						// Ids that are still not in the cache after the bulk load are skipped.
						if ( other instanceof AbstractAutosarDataType )
						{
							((AbstractAutosarDataType)other).m_aRPackage = referencedId.getLast();
						}
					}
					
					
					// set state to loaded
					cache.setLoaded( dbGetType(), 0 );
					
					// clear short name caches
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}



	/**
	 * Saves the ARPackage reference if this entity is persistent.
	 */
	protected void dbSaveARPackage( int ref )
	throws TresosDBException
	{
		if ( ! dbIsPersistent() ) return;

		if ( m_aRPackage != null )
		{
			dbSetARPackage( m_aRPackage, ref );
		}
	}



	protected void setSwDataDefProps_( ISwDataDefProps swDataDefProps )
	{
		setSwDataDefProps( swDataDefProps );
	}

	

	protected SwDataDefProps getSwDataDefProps_()
	{
		dbLoadSwDataDefProps( false );
		return (SwDataDefProps) m_swDataDefProps;
	}

	

	@Override
	public void setSwDataDefProps( ISwDataDefProps swDataDefProps )
	throws TresosDBException
	{
		dbLoadSwDataDefProps( false );
		
		// early out when there's nothing todo
		if ( m_swDataDefProps == swDataDefProps ) return;

		/*
		 * Composition check
		 */
		checkSetSwDataDefProps( swDataDefProps );
		
		// Because of the early out, m_swDataDefProps is not null when swDataDefProps is null. The
		// field here is not assigned directly; the change goes through
		// SwDataDefProps.nonRecursiveSetAutosarDataType.
		if ( swDataDefProps == null )
		{
			( (SwDataDefProps) m_swDataDefProps ) . nonRecursiveSetAutosarDataType( null );
		}
		else
		{
			( (SwDataDefProps) swDataDefProps ) . nonRecursiveSetAutosarDataType( this );
		}
	}

	
	
	/**
	 * Internal implementation to set the composition on swDataDefProps by an
	 * helper class
	 * This implementation directly updates the field. Relationship handlers
	 * are not involved!
	 */
	public void nonRecursiveSetSwDataDefProps( ISwDataDefProps swDataDefProps )
	throws TresosDBException
	{
		dbLoadSwDataDefProps( false );
		
		// early out when there's nothing todo
		if ( m_swDataDefProps == swDataDefProps ) return;

		
		// replace by new
		m_swDataDefProps = swDataDefProps;
		

		// Only a new, non-null SwDataDefProps is written to the database; setting null writes
		// nothing here.
		if ( m_swDataDefProps != null )
		{
			// Save the ID of this entity in the new SwDataDefProps row
			dbSetSwDataDefProps( m_swDataDefProps );
		}
		
		
		// Clears the short name caches after every change of the composed element.
		clearShortNameCache();
	}

	
	
	/**
	 * Check the composition when setting a new element as SwDataDefProps to the AutosarDataType
	 */
	private void checkSetSwDataDefProps( ISwDataDefProps swDataDefProps )
	throws TresosDBException
	{
		// No problem when setting to null
		if ( swDataDefProps == null )
		{
			return;
		}
		
		// There's an optional independent aggregator
		IClassEntity parent = ((IClassEntity)swDataDefProps) . modelGetParent();
		
		
		// next fails when: swDataDefProps is persistent and parent is null
		if ( swDataDefProps.dbGetTresosDB() != null && parent == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		}
		
		
		/*
		 * Check source SwDataDefProps
		 * Prevent insertion of objects from different TresosDBs
		 */
		// next fails when: this is persistent, swDataDefProps is persistent and they reference to different TresosDBs
		if (    dbGetTresosDB() != null
			 && swDataDefProps.dbGetTresosDB() != null
			 && dbGetTresosDB() != swDataDefProps.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
		
		
		// A composed element with a short name must not clash with the short names of its new
		// siblings.
		if ( swDataDefProps instanceof IIdentifiableClassEntity )
		{
			// Check if an object with the same short name is already part of the
			// parents children
			checkAddNewShortNameChild( (IIdentifiableClassEntity)swDataDefProps );
		}
	}



	protected void unsetAllSwDataDefProps()
	throws TresosDBException
	{
		setSwDataDefProps( null );
	}



	@Override
	public ISwDataDefProps getSwDataDefProps()
	throws TresosDBException // for any pluggable checks
	{
		dbLoadSwDataDefProps( false );
		return m_swDataDefProps;
	}



	@Override
	public ISwDataDefProps getValidSwDataDefProps()
	throws TresosDBException // for any pluggable checks
	{
		if ( ! isSwDataDefPropsValid() )
			throw newInvalidQueryException( "SwDataDefProps" );
		return getSwDataDefProps();
	}



	@Override
	public boolean isSwDataDefPropsValid()
	throws TresosDBException // for any pluggable checks
	{
		dbLoadSwDataDefProps( false );
		return m_swDataDefProps != null;
	}



	@Override
	public boolean isSwDataDefPropsOptional()
	{
		return true;
	}



	private void dbSetSwDataDefProps( ISwDataDefProps swDataDefProps )
	throws TresosDBException
	{
		// 3 is the default ref mode when no save mode is given.
		dbSetSwDataDefProps( swDataDefProps, DB_SAVE_BOTH );
	}

	
	
	private void dbSetSwDataDefProps( ISwDataDefProps swDataDefProps, int ref )
	throws TresosDBException
	{
		if ( ! dbIsPersistent() ) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// The child is saved first so that dbGetId returns a valid row id. An already saved child
		// is saved again only when ref is 2.
		synchronized ( accessor )
		{
			// persist the referenced object first if needed
			if ( ! swDataDefProps.dbIsPersistent() )
			{
				( (IPersistentEntity)swDataDefProps ) . dbSave( m_tresosDB, ref );
			}
			else if ( ref == DB_SAVE_ASSOCIATIONS )
			{
				( (IPersistentEntity)swDataDefProps ) . dbSave( m_tresosDB, ref );
			}
			
			// ID to save
			long otherId = swDataDefProps.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement( "AbstractAutosarDataType_dbSetSwDataDefProps" );
			try
			{
				if ( query == null )
				{
					query = accessor.createPreparedStatement( "AbstractAutosarDataType_dbSetSwDataDefProps", accessor.createUpdateRow( "CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_AutosarDataType_ID" } ) );
				}
				
				// Parameter 1 is the new SwDataDefProps_AutosarDataType_ID value, which is this
				// entity's id. Parameter 2 selects the SwDataDefProps row by its ID.
				query.setLong( 1, m_dbId );
				query.setLong( 2, otherId );
				dbExecuteUpdate( query );
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}



	protected void dbLoadSwDataDefProps( boolean recurse )
	{
		if ( ! dbIsPersistent() ) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// If recurse is set, just directly load and do not consult the cache
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized ( accessor )
		{
			// Flag 1 marks the SwDataDefProps reference as loaded for the whole type; one query
			// attaches SwDataDefProps to every cached data type.
			if ( recurse || ! cache.isLoaded( dbGetType(), 1 ) )
			{
				// attributes to be loaded
				List<String> dbLoadAttributesSwDataDefProps = Arrays.asList( new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" } );
				
				// get statement
				PreparedStatement query = accessor.getPreparedStatement( "AbstractAutosarDataType_dbLoadSwDataDefProps" );
				
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "AbstractAutosarDataType_dbLoadSwDataDefProps",
							accessor.createSelectRow( "CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_AutosarDataType_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()]) ) );
					}

					List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps( m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds );
					
					// reset m_swDataDefProps (must not be delete / unset)
					m_swDataDefProps = null;
					
					// A cache miss triggers at most one bulk load of all data types per pass.
					boolean isDbClassLoadAbstractAutosarDataType = false; // init...

					// Sync collection with loaded objects from cache
					for ( Pair<Long, ISwDataDefProps> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						IAutosarDataType other = (IAutosarDataType) cache.getEntity( dbGetType(), id );
						if ( other == null && ! isDbClassLoadAbstractAutosarDataType )
						{
							// avoid iterative loading - do only once!
							dbClassLoadAbstractAutosarDataType( m_tresosDB, false );

							isDbClassLoadAbstractAutosarDataType = true;
							other = (IAutosarDataType) cache.getEntity( dbGetType(), id );
						}

						// Ids that are still not in the cache after the bulk load are skipped.
						if ( other instanceof AbstractAutosarDataType )
						{
							((AbstractAutosarDataType)other).m_swDataDefProps = referencedId.getLast();
						}
					}
					
					
					// set state to loaded
					cache.setLoaded( dbGetType(), 1 );
					
					// clear short name caches
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}



	/**
	 * Saves the SwDataDefProps reference if this entity is persistent.
	 */
	protected void dbSaveSwDataDefProps( int ref )
	throws TresosDBException
	{
		if ( ! dbIsPersistent() ) return;

		if ( m_swDataDefProps != null )
		{
			dbSetSwDataDefProps( m_swDataDefProps, ref );
		}
	}


	
	/*
	 * Model specific methods
	 * ===========================================
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
		} );
	}

	
	
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		{
			// getARPackage may query the database on first access.
			parent = (IClassEntity) getARPackage();
			if ( parent != null )
			{
				return parent;
			}
		}

		return null;
	}

	
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	
	
	/**
	 * Verifies the object and puts reports to the operation status.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			
			((AbstractVerifier)verifier) . verifyAutosarDataType( this, status );
			
			
			// Recursion only descends into the composed SwDataDefProps; the parent package is not
			// verified from here.
			if ( recursive && getSwDataDefProps() != null )
			{
				getSwDataDefProps() . verify( verifier, true, status );
			}
		}
		else if ( verifier == null )
		{
			// Without a status object an unusable verifier goes unreported.
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType" ) );
			}
		}
		else
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType" ) );
			}
		}
	}

	@Override
	public void setShortName( String shortName ) throws TresosDBException
	{
		// early out when there's nothing todo
		if ( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) ) return;

		// If we are already inside a dbLoop we need to use the direct setter
		// instead of the notifier
		if ( ! m_dbLoop )
		{
			/*
			 * Use the rename method for the parent container if it exists
			 */
			IEntity parent = getARPackage() ;
			if ( parent != null )
			{
			    // Renaming through the parent needs the internal ARPackage type; any other parent
			    // fails with error code 2.
			    if ( ! ( parent instanceof ARPackage ) )
			    {
			    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName() );
			    }
			    
			    // The package's rename and the field change happen under the package lock, so code
			    // that synchronizes on the same package sees both or neither.
			    synchronized ( parent )
			    {
			        ( (ARPackage)parent ) . renameAutosarDataType( this, shortName );
				
				    super.setShortName( shortName );
			    }
				// The name was already set inside the lock; falling through would set it twice.
				return;
			}
		}
			
		// execute setShortName directly with overridden/plugged checks/updates
		super.setShortName( shortName );
	}
}
