package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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

/**
 * @generated
 */
public class DevelopmentError
	extends AbstractTracedFailure
	implements IPersistentEntity,
						IIdentifiableClassEntity,
						IDevelopmentError,
						IConstants,
						IModelElementNames 
	{

	protected DevelopmentError() 
		{
			setUuid( UUID.randomUUID().toString() );
		}

	public DevelopmentError( String shortName ) 
	{
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	// -------

	public Class<? extends IEntity> getClassType() 
		{ 
			return IDevelopmentError.class; 
		}

	public final static String 
	DB_DISCRIMINATOR_VALUE = 	
	TresosDBFactory.getInstance().getType( DevelopmentError.class );



	/**
	 *  @generated
	 */
	@Deprecated
	public DevelopmentError
	( 
		TresosDB tresosDB,
		long id		 
	) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}	

	/**
	 *  @generated
	 */
	@Deprecated
	public DevelopmentError
	( 
		TresosDB tresosDB,
		long id,
		ResultSet result,
		List<String> attributes
	) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}


	/**
	 *  @generated
	 */
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		if ( m_tresosDB == tresosDB )
			return;
						
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 *  @generated
	 */
	public static LinkedHashSet<IDevelopmentError> 
	dbClassLoadDevelopmentError
	(
		TresosDB tresosDB, 
		boolean recurse 
	)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
	
		PreparedStatement selectIds = accessor.getPreparedStatement( "DevelopmentError_selectIds" );

		if ( selectIds == null )
		{
		 	selectIds =
			accessor.createPreparedStatement
			( 
				"DevelopmentError_selectIds",
				accessor.createSelectIds( "CMN2_TracedFailure", "ID","TracedFailure_Type", null  ) 
			);
	 	}

		return dbClassLoadDevelopmentError( tresosDB, selectIds, null, recurse );					
	}

	/**
	 *  @generated
	 */
	public static IDevelopmentError 
	dbClassLoadDevelopmentError
	(
		TresosDB tresosDB, 
		long id,
		boolean recurse 
	)		
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 

									
		PreparedStatement selectClassById = 
			accessor.createPreparedStatement
			( 
				"DevelopmentError_selectClassById", 
				accessor.createSelectRowById
				( 
					"CMN2_TracedFailure", 
					"ID",
					"TracedFailure_Type",
					null
				)
			);
		
		try
		{
			selectClassById.setLong( 1, id );				
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );	
			return null;		
		}
		
		LinkedHashSet<IDevelopmentError> loadedClasses = 
			dbClassLoadDevelopmentError
			( 
				tresosDB, selectClassById, null, recurse 
			);					

		return loadedClasses != null && loadedClasses.size() > 0 ? 
			loadedClasses.iterator().next() : null;
	}

	
	// statements

	/**
	 *  @generated
	 */
	public static LinkedHashSet<IDevelopmentError> 
		dbClassLoadDevelopmentError
		( 
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse 
		) 
	{
		return dbClassLoadDevelopmentError
			( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 *  @generated
	 */
	public static LinkedHashSet<IDevelopmentError> 
		dbClassLoadDevelopmentError
		( 
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse, 			
			List<Pair<Long, IDevelopmentError>> referingIds 
		)
	{
		final LinkedHashSet<IDevelopmentError> classes =
			new LinkedHashSet<IDevelopmentError>();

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
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
							e.getMessage() ) );	
					return classes;
				}
			
				if ( result == null )
					return classes;

				int columns = referingIds != null ? 
					result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					final IDevelopmentError o =
						dbClassLoadCreateClassDevelopmentError( 
							tresosDB, result, attributes );

					if ( o == null )
						continue;

					classes.add( o );
				
					if ( referingIds != null )
						referingIds.add( new Pair<Long, IDevelopmentError>
							( new Long( result.getLong( columns ) ), o ) );
				}

				result.close();
			}

			if ( recurse )
			{
				for ( IDevelopmentError o : classes )
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;	
			 
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
				e.getMessage() ) );			

			return classes;
		}


	}

	
	/**
	 *  @generated
	 */
	public static LinkedHashMap<String, IDevelopmentError> 
		dbClassLoadIdentifiableDevelopmentError
		( 
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse 
		) 
	{
		return dbClassLoadIdentifiableDevelopmentError
			( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 *  @generated
	 */
	public static LinkedHashMap<String, IDevelopmentError> 
		dbClassLoadIdentifiableDevelopmentError
		( 
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse, 			
			List<Pair<Long, IDevelopmentError>> referingIds 
		) 
	{
		final LinkedHashMap<String, IDevelopmentError> classes =
			new LinkedHashMap<String, IDevelopmentError>();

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
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
							e.getMessage() ) );	
					return classes;
				}
			
				if ( result == null )
					return classes;

				int columns = referingIds != null ? 
					result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					final IDevelopmentError o =
						dbClassLoadCreateClassDevelopmentError( 
							tresosDB, result, attributes );

					if ( o == null )
						continue;
		
					classes.put( o.getShortName(), o );
				
					if ( referingIds != null )
						referingIds.add( new Pair<Long, IDevelopmentError>
							( new Long( result.getLong( columns ) ), o ) );
				}

				result.close();
			}

			if ( recurse )
			{
				for ( IDevelopmentError o : classes.values() )
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;	
			 
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
				e.getMessage() ) );			

			return classes;
		}
				
	}

	/**
	 *  @generated
	 */
	private static IDevelopmentError 
		dbClassLoadCreateClassDevelopmentError
		( 
			TresosDB tresosDB, 
			ResultSet result, 
			List<String> attributes 
		)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong( 1 );

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			String discriminator = result.getString( 2 );
				
			final Class<?> type = tresosDB.getFactory().getClass( discriminator );
		
			if ( type == null || !IDevelopmentError.class.isAssignableFrom( type ) )
				return null;
			
			IDevelopmentError o = (IDevelopmentError) 
				accessor.getPersistentEntityCache().getEntity( 
					AbstractTracedFailure.class, id );
		
			if ( o == null )
			try
			{
				if ( attributes == null )
				{
					Constructor<?> c = type.getConstructor( new Class<?>[] { 
						TresosDB.class, long.class } );
					o = (IDevelopmentError) 
						c.newInstance( tresosDB, id );
				}
				else
				{
					Constructor<?> c = type.getConstructor( new Class<?>[] { 
							TresosDB.class, long.class, ResultSet.class, List.class } );
					o = (IDevelopmentError) c.newInstance(
						tresosDB, id, result, attributes );
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			catch ( Exception e )
			{
				throw new IllegalStateException(
					"Cannot access class "+ type.getName() + 
					": " + e.getMessage(), e );
			}
		
			return o;
			 
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
				e.getMessage() ) );			

			return null;
		}
	}

	/**
	 *  @generated
	 */
	public boolean dbLoad( ) 
		throws TresosDBException
	{
		return dbLoad( null, null );
	}		

	
	public boolean dbLoad( ResultSet result, List<String> attributes ) 
		throws TresosDBException
	{
		if ( m_dbId < 0 )
			throw new TresosDBException
				( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );

		if ( m_tresosDB == null )
			throw new TresosDBException
				( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized( accessor )
		{
			boolean ownQuery = false;
			if ( result == null || attributes == null )
			{			
				ownQuery = true;
	
				PreparedStatement stmnt =		
					accessor.getPreparedStatement( "DevelopmentError_selectClassSingleAttributes" );
	
				String[] attrs = {
						"id_",
						"category",
						"uuid",
						"shortName"
				};
	
				try
				{				
	
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement
						( 
						 	"DevelopmentError_selectClassSingleAttributes",				
							accessor.createSelectRowById
							( 
							 	"CMN2_TracedFailure",				
								"ID",
								"TracedFailure_Type",
								attrs
							)
						);						
					}
	
					attributes = Arrays.asList(attrs);
					stmnt.setLong( 1, m_dbId );				
	
					result = accessor.executeQuery( stmnt );	 
					
					if ( result == null || !result.next() )
					{
						return false;
					}
								
				}			
				catch ( SQLException e )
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
				String discriminator = result.getString (2);
	
				if ( !DevelopmentError.DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
						m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( 
							getClass().getSimpleName(), 
							Long.toString( m_dbId ) ) );
	
						return false;
				}
			}
			catch (SQLException e)
			{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );				
					return false;
			}
	
			try
			{
				m_dbLoop = true;
	
				int idx;
	
				idx = attributes.indexOf( "id_" ) + 3;
	
				if (result.getMetaData().getColumnType( idx ) != Types.NULL )
					setId( result.getLong( idx ) );
				else
					setIdInvalid();
	
				idx = attributes.indexOf( "category" ) + 3;
	
				if (result.getMetaData().getColumnType( idx ) != Types.NULL )
					setCategory( result.getString( idx ) );
				else
					setCategoryInvalid();
	
				idx = attributes.indexOf( "uuid" ) + 3;
	
				if (result.getMetaData().getColumnType( idx ) != Types.NULL )
					setUuid( result.getString( idx ) );
				else
					setUuidInvalid();
	
				idx = attributes.indexOf( "shortName" ) + 3;
	
				if (result.getMetaData().getColumnType( idx ) != Types.NULL )
					setShortName( result.getString( idx ) );
				else
					setShortNameInvalid();
	
		
				if ( ownQuery )
					result.close();
	
			}			
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );				
				return false;			
			}
			finally
			{			
				m_dbLoop = false;
			}
	
			m_customAttributes = null;
	
			return true;
		}
	}

	public void dbLoadReferenced() 
	throws TresosDBException
	{
		dbLoadErrorTracerNeeds(false);
	}

	// ------ save entities

	/**
	 *  @generated
	 */
	public void dbSave() 
		throws TresosDBException		
	{
		if ( !( this.m_tresosDB != null && this.m_dbId >= 0 ) )
			return;
	
		this.dbSave( null, DB_SAVE_BOTH );		
	}

	// ------ save entities

	/**
	 *  @generated
	 */
	public void dbSave( TresosDB tresosDB ) 
		throws TresosDBException		
	{
		this.dbSave( tresosDB, DB_SAVE_BOTH );		
	}

	/**
	 *  @generated
	 */
	public void dbSave( TresosDB tresosDB, int refs ) 
		throws TresosDBException		
	{
		if ( m_dbLoop )
			return;

		if ( !( tresosDB == null || m_tresosDB == null || tresosDB == m_tresosDB || m_dbId < 0 ) )
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"Object is already saved to another TresosDB");

		if ( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		if ( !( tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS ) )
			return;
						
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
	
		IEntity parentEntity = (IEntity)modelGetParent();			
				
		if ( !( parentEntity == null || parentEntity.dbGetTresosDB() == tresosDB ) )
		{
			throw new TresosDBException(
				TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database" );
		}	
	
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
		boolean hasTransaction = accessor.hasTransaction();	
		
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();

			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				this.dbSaveErrorTracerNeeds( DB_SAVE_ASSOCIATIONS );
			}
			else
			if ( m_dbId < 0 )
			{
				PreparedStatement insertSingleAttributes = 
					accessor.getPreparedStatement( "DevelopmentError_insertSingleAttributes" );
		
				try
				{
					if ( insertSingleAttributes == null )
					{
					 	insertSingleAttributes =
							accessor.createPreparedStatement
							( 
								"DevelopmentError_insertSingleAttributes",
								accessor.createInsertRow( "CMN2_TracedFailure", "TracedFailure_Type", new String[]{
									"id_",
									"category",
									"uuid",
									"shortName"
								} )
							);
					}
		
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					
					if ( isIdValid() )
						insertSingleAttributes.setLong( 2, getId() );
					else
						insertSingleAttributes.setNull( 2, Types.INTEGER );
	
					if ( isCategoryValid() )
						insertSingleAttributes.setString( 3, getCategory() );
					else
						insertSingleAttributes.setNull( 3, Types.VARCHAR );
					
					if ( isUuidValid() )
						insertSingleAttributes.setString( 4, getUuid() );
					else
						insertSingleAttributes.setNull( 4, Types.VARCHAR );
					
					if ( isShortNameValid() )
						insertSingleAttributes.setString( 5, getShortName() );
					else
						insertSingleAttributes.setNull( 5, Types.VARCHAR );
					
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );				
						return;
					}
		
					m_dbId = accessor.queryId();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				
				dbSaveCustomAttributes();
	
				accessor.getPersistentEntityCache().addEntity(this);
		
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					this.dbSaveErrorTracerNeeds( DB_SAVE_ASSOCIATIONS );
				}			
			}			
			else
			{
					PreparedStatement updateSingleAttributes = 
						accessor.getPreparedStatement( "DevelopmentError_updateSingleAttributes" );
		
				try
				{
					if ( updateSingleAttributes == null )
					{
						updateSingleAttributes =
							accessor.createPreparedStatement
							( 
								"DevelopmentError_updateSingleAttributes",
								accessor.createUpdateRow( "CMN2_TracedFailure", "ID", "TracedFailure_Type", new String[]{
									"id_",
									"category",
									"uuid",
									"shortName"
								} )
							);
					}
		
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
				
					if ( isIdValid() )
						updateSingleAttributes.setLong( 2, getId() );
					else
					updateSingleAttributes.setNull( 2, Types.INTEGER );
	
					if ( isCategoryValid() )
						updateSingleAttributes.setString( 3, getCategory() );
					else
						updateSingleAttributes.setNull( 3, Types.VARCHAR );
				
					if ( isUuidValid() )
						updateSingleAttributes.setString( 4, getUuid() );
					else
						updateSingleAttributes.setNull( 4, Types.VARCHAR );
				
					if ( isShortNameValid() )
						updateSingleAttributes.setString( 5, getShortName() );
					else
						updateSingleAttributes.setNull( 5, Types.VARCHAR );
			
					updateSingleAttributes.setLong( 6, m_dbId );
		
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( 
							"Failed to update row " + m_dbId + " of CMN2_TracedFailure" ) );
						return;
					}	
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}
			
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}			
	}

	// remove entities

	/**
	 *  @generated
	 */
	public void dbDelete() 
		throws TresosDBException		
	{						
		if ( !dbIsPersistent() )
			return;

		unsetAllErrorTracerNeeds();


		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
			return;
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		boolean hasTransaction = accessor.hasTransaction();	
		
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();
		
			try
			{
		
				PreparedStatement removeSingleAttributes = 
					accessor.getPreparedStatement( "DevelopmentError_removeSingleAttributes" );
		
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes =
					accessor.createPreparedStatement 
					( 
						"DevelopmentError_removeSingleAttributes",
						accessor.deleteRowById
						( 
							"CMN2_TracedFailure",	
							"ID" ) 
					);
				}
			
				removeSingleAttributes.setLong( 1, m_dbId );
 		
				accessor.executeUpdate( removeSingleAttributes );
	
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}								
				
			if ( !hasTransaction )
				accessor.commitTransaction();
	
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
			
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		m_dbId = -1;
	}

	
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * @return A {@code List<Class<? extends IEntity>>} with all possible
	 *         parent class types.
	 * @generated
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IAtomicSwComponentType.class,
				IBswInternalBehavior.class,
				IBswModuleDependency.class,
				IBswModuleDescription.class,
				IBswServiceDependency.class,
				IErrorTracerNeeds.class,
				ISwcInternalBehavior.class,
				ISwcServiceDependency.class
		});
	}

	/**
	 * Returns the parent including its implementing class IEntity
	 * 
	 * @generated
	 */
	public IClassEntity modelGetParent() 
	{
		IClassEntity parent;		
		parent = (IClassEntity) getErrorTracerNeeds();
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

	
	/**
	 * Returns a new Instance of this class type.
	 * 
	 * @generated
	 */
	public IClassEntity newInstance() 
	{
		return new DevelopmentError();
	}


	public String modelGetName( IClassEntity entity ) 
	{
		return null;
	}

	
	public boolean modelAcceptsChilds(  ) 
	{
	
		return false;
	}

	// ------------------ Child functions

	/**
	 * @generated
	 */
	public List<String> modelGetChildNames() 
	{
		return Collections.emptyList();
	}


	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetChilds() 
	{
		return new LinkedList<IClassEntity>();
	}


	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetChilds( String name ) 
	{
		return new LinkedList<IClassEntity>();		
	}


	/**
	 * @generated
	 */
	public void modelAddChild( String name, IClassEntity child ) 
	{
		final String key = name;
		
		switch(key)
		{
			
		
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name );
		}
	}


	/**
	 * @generated
	 */
	public void modelRemoveChild( String name, IClassEntity child ) 
	{
		final String key = name;
		
		switch(key)
		{
			
		
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsSingleValueChild( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsChildAtpSplitable( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
		
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsChildOrdered( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
		
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name );
		}
	}
	
	
	/**
	 * @generated
	 */
	public Class<?> modelGetChildType( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
		
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name );
		}
	}


	/**
	 * @generated
	 */
	public List<String> modelGetReferenceNames() 
	{
		return Collections.emptyList();
	}


	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetReferences() 
	{
		return new LinkedList<IClassEntity>();
	}


	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetReferences( String name ) 
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
			name + " is not an association reference" );
	}


	/**
	 * @generated
	 */
	public boolean modelIsReferenceAtpSplitable( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
			 	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown reference type " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsReferenceAutosarOrig( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
			 	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown reference type " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsReferenceOrdered( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
			 	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown reference type " + name );
		}
	}


	/**
	 * @generated
	 */
	public void modelAddReference( String name, IClassEntity ref ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown association " + name );
		}
	}


	/**
	 * @generated
	 */
	public void modelRemoveReference( String name, IClassEntity ref ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown association " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsSingleValueReference( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown association " + name );
		}
	}


	/**
	 * @generated
	 */
	public Class<?> modelGetReferenceType( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			 default:
			 	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
 					"Unknown association " + name );
		}
	}

	// ------------------ Attribute functions

	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * @generated
	 */
	public List<String> modelGetAttributeNames() 
	{
		if ( s_modelAttributeNames == null )
		{
			final List<String> modelAttributeNames = 
				Arrays.asList( new String[] { 
					"id", 
					"category", 
					"uuid", 
					"shortName" 
				});			
	
			s_modelAttributeNames = 
				Collections.unmodifiableList( modelAttributeNames );
		}		
				
		return s_modelAttributeNames;
	}


	/**
	 * @generated
	 */
	public List<Object> modelGetAttribute( String name ) 
	{
		final List<Object> results = new LinkedList<Object>();		
		
			
		switch(name)
		{
			case "id":
				if ( isIdValid() )
					results.add( Long.valueOf( getId() ) );
				break;			
			case "category":
				if ( isCategoryValid() )
					results.add( getCategory() );
				break;			
			case "uuid":
				if ( isUuidValid() )
					results.add( getUuid() );
				break;			
			case "shortName":
				if ( isShortNameValid() )
					results.add( getShortName() );
				break;			
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name );
		}
		

				
		return results;
	}


	/**
	 * @generated
	 */
	public List<Object> modelGetAttributes() 
	{
		final List<Object> results = new LinkedList<Object>();		
	
		if ( isIdValid() )
			results.add( Long.valueOf( getId() ) );			

		if ( isCategoryValid() )
			results.add( getCategory() );			

		if ( isUuidValid() )
			results.add( getUuid() );			

		if ( isShortNameValid() )
			results.add( getShortName() );			

				
		return results;
	}


	/**
	 * @generated
	 */
	public void modelAddAttribute( String name, Object value ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			case "id":
				setId( (Long)value );
				break;
			case "category":
				setCategory( (String)value );
				break;
			case "uuid":
				setUuid( (String)value );
				break;
			case "shortName":
				setShortName( (String)value );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name );
		}
	}


	/**
	 * @generated
	 */
	public void modelRemoveAttribute( String name, Object value ) 
	{
		final String key = name;
		
		switch(key)
		{				
			
			case "id":
				setIdInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name );
		}
	}


	/**
	 * @generated
	 */
	public boolean modelIsSingleValueAttribute( String name ) 
	{
		final String key = name;
		
		switch(key)
		{
			
			
			case "id":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name );
		}
	}

	public Class<?> modelGetAttributeType( String name )
	{
		final String key = name;
		
		switch(key)
		{
			
			
			case "id":
				return long.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			 default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name );
		}
	}


	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyDevelopmentError( this, status );
		}
		else
		if ( verifier == null )
		{
			if ( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( 
					DevelopmentError.class.getCanonicalName() ) );
		}
		else
		{
			if ( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( 
					verifier.getClass().getName(), 
					DevelopmentError.class.getCanonicalName() ) );			
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), DevelopmentError.class.getSimpleName());
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), DevelopmentError.class.getSimpleName(), attributeName);
	}
	


}
