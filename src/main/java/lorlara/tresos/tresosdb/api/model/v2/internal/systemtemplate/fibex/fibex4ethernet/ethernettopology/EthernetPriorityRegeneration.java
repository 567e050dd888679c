package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
  * TresosDataModel. <br>
  * Persistent class for: EthernetPriorityRegeneration
  *
  * @generated
  */
public class EthernetPriorityRegeneration
   extends AbstractReferrable  implements IPersistentEntity, IIdentifiableClassEntity, IEthernetPriorityRegeneration, IConstants, IModelElementNames {

   /** @generated */
   private long m_validMask;

   /** 
     * Protected constructor. Do not use.
     * 
     * @generated 
     */
   protected EthernetPriorityRegeneration( )
   {

   }

   /**
    * Create a new EthernetPriorityRegeneration.
    *
    * @param shortName The short name of the new object.
    * @generated
    */
   public EthernetPriorityRegeneration( String shortName )
   {
      Assert.assertNotEmpty( "shortName", shortName );

      setShortName( shortName );
   }

   /** @generated */
   @Override
   public Class< ? extends IEntity > getClassType()
   {
      return IEthernetPriorityRegeneration.class;
   }

   /**
    * Returns the types of classes that may be parents of EthernetPriorityRegeneration.
    *
    * @return All parent types of EthernetPriorityRegeneration.
    * @generated
    */
   public static List< Class< ? extends IEntity > > getParentTypes()
   {
      return Arrays.< Class< ? extends IEntity > > asList( IARPackage.class, IAUTOSAR.class, ICouplingElement.class, ICouplingPort.class, ICouplingPortDetails.class, IEcuInstance.class, IEthernetCommunicationController.class );

   }

   /**
    * Returns the persistent type of this entity.
    *
    * @generated
    */
   @Override
   public Class< ? > dbGetType()
   {
      return EthernetPriorityRegeneration.class;

   }



   /**
    * Constructor for internal use only. This constructor should only be used
    * by the Factory for cached objects.
    * @param id id
    * @generated
    */
   @Deprecated
   public EthernetPriorityRegeneration( TresosDB tresosDB, long id )
   {
      m_tresosDB = tresosDB;
      m_dbId     = id;

      dbLoad();
   }

   /**
    * Constructor for internal use only. This constructor should only be used
    * by the Factory for cached objects. This constructor does load all attributes
    * from the given result set.
    * @param id id
    * @param result Result Set.
    * @param attributes Maps column index to the attribute name.
    * @generated
    */
   @Deprecated
   public EthernetPriorityRegeneration( TresosDB tresosDB, long id, ResultSet result, List< String > attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId     = id;

      dbLoad( result, attributes );
   }

   /** @generated */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      if ( m_tresosDB == tresosDB )
      {
         return;
      }

      super.dbSetTresosDB( tresosDB );
   }


   /**
    * Load all instances of <code>EthernetPriorityRegeneration</code> from the given TresosDB
    * @param tresosDB TresosDB instance
    * @param recurse If true, all references are loaded to identifiable instances
    * @generated
    */
   public static LinkedHashSet< IEthernetPriorityRegeneration > dbClassLoadEthernetPriorityRegeneration( TresosDB tresosDB , boolean recurse )
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "EthernetPriorityRegeneration_selectIds" );

      if ( selectIds == null )
      {
         selectIds = accessor.createPreparedStatement(
            "EthernetPriorityRegeneration_selectIds",
            accessor.createSelectIds( "SYS2_EthernetPriorityRegeneration", "ID", null, null )
         );
      }

      return dbClassLoadEthernetPriorityRegeneration( tresosDB, selectIds, null, recurse );
   }

   /**
    * Factory method. Creates a <code>IEthernetPriorityRegeneration</code> with the given
    * database id or null if no data could be found. 
    *
    * @param tresosDB Database.
    * @param id Database id.
    * @param recurse If true, references are loaded.
    *
    * @return Result object or null.
    * @generated
    */
   public static IEthernetPriorityRegeneration dbClassLoadEthernetPriorityRegeneration( TresosDB tresosDB, long id, boolean recurse )
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "EthernetPriorityRegeneration_selectClassById",
         accessor.createSelectRowById( "SYS2_EthernetPriorityRegeneration", "ID" , null, null )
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

      LinkedHashSet< IEthernetPriorityRegeneration > loadedClasses = dbClassLoadEthernetPriorityRegeneration( tresosDB, selectClassById, null, recurse );

      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load all instances of <code>EthernetPriorityRegeneration</code> from the given TresosDB
    * @param tresosDB TresosDB instance
    * @param statement SQL statement that selects ids
    * @param attributes Attributes to load
    * @param recurse If true, referenced instance are loaded as well
    * @generated
    */
   public static LinkedHashSet< IEthernetPriorityRegeneration > dbClassLoadEthernetPriorityRegeneration( TresosDB tresosDB, PreparedStatement statement , List< String > attributes , boolean recurse )
   {
      return dbClassLoadEthernetPriorityRegeneration( tresosDB, statement , attributes , recurse, null );
   }

   /**
    * Load all instances of <code>EthernetPriorityRegeneration</code> from the given TresosDB
    * @param tresosDB
    * @param statement SQL statement that selects ids
    * @param attributes Attributes to load
    * @param recurse If true, referenced instance are loaded as well
    * @param referingIds
    * @generated
    */
   public static LinkedHashSet< IEthernetPriorityRegeneration > dbClassLoadEthernetPriorityRegeneration( TresosDB tresosDB, PreparedStatement statement , List< String > attributes , boolean recurse, List<Pair< Long , IEthernetPriorityRegeneration > > referingIds )
   {
      LinkedHashSet< IEthernetPriorityRegeneration > classes = new LinkedHashSet< IEthernetPriorityRegeneration >();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized ( accessor )
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if ( result == null )
            {
               return classes;
            }

		      int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while ( result.next() )
            {
               IEthernetPriorityRegeneration o = dbClassLoadCreateClassEthernetPriorityRegeneration( tresosDB, result, attributes );
               if ( o == null )
               {
                  continue;
               }
               classes.add( o );
               if (referingIds != null)
               {
                  referingIds.add(new Pair< Long, IEthernetPriorityRegeneration >(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if ( recurse )
         {
            for ( IEthernetPriorityRegeneration o : classes )
            {
               ( ( IPersistentEntity ) o ).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      return classes;
   }

   /**
    * Load shortname indexed instances of <code>EthernetPriorityRegeneration</code> from the given TresosDB
    * @param tresosDB TresosDB instance
    * @param statement SQL statement that selects ids
    * @param attributes Attributes to load
    * @param recurse If true, referenced instance are loaded as well
    * @generated
    */
   public static LinkedHashMap< String, IEthernetPriorityRegeneration > dbClassLoadIdentifiableEthernetPriorityRegeneration( TresosDB tresosDB, PreparedStatement statement , List< String > attributes , boolean recurse )
   {
      return dbClassLoadIdentifiableEthernetPriorityRegeneration( tresosDB, statement , attributes , recurse, null );
   }

   /**
    * Load shortname indexed instances of <code>EthernetPriorityRegeneration</code> from the given TresosDB
    * @param tresosDB
    * @param statement SQL statement that selects ids
    * @param attributes Attributes to load
    * @param recurse If true, referenced instance are loaded as well
    * @param referingIds
    * @generated
    */
   public static LinkedHashMap< String, IEthernetPriorityRegeneration > dbClassLoadIdentifiableEthernetPriorityRegeneration( TresosDB tresosDB, PreparedStatement statement , List< String > attributes , boolean recurse, List<Pair< Long , IEthernetPriorityRegeneration > > referingIds )
   {
      LinkedHashMap< String, IEthernetPriorityRegeneration > classes = new LinkedHashMap< String,  IEthernetPriorityRegeneration >();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized ( accessor )
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if ( result == null )
            {
               return classes;
            }

		      int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while ( result.next() )
            {
               IEthernetPriorityRegeneration o = dbClassLoadCreateClassEthernetPriorityRegeneration( tresosDB, result, attributes );
               if ( o == null )
               {
                  continue;
               }
               classes.put( o.getShortName(),  o );
               if (referingIds != null)
               {
                  referingIds.add(new Pair< Long, IEthernetPriorityRegeneration >(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if ( recurse )
         {
            for ( IEthernetPriorityRegeneration o : classes.values() )
            {
               ( ( IPersistentEntity ) o ).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      return classes;
   }


   /** @generated */
   private static IEthernetPriorityRegeneration dbClassLoadCreateClassEthernetPriorityRegeneration(
            TresosDB tresosDB,
            ResultSet result,
            List< String > attributes )
            throws TresosDBException
   {
      try
      {
         long id = result.getLong( 1 );

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IEthernetPriorityRegeneration o = ( IEthernetPriorityRegeneration ) accessor.getPersistentEntityCache().getEntity( EthernetPriorityRegeneration.class, id );

         if ( o == null )
         {
            if ( attributes == null )
            {
               o = new EthernetPriorityRegeneration( tresosDB , id  );
            }
            else
            {
               o = new EthernetPriorityRegeneration( tresosDB, id, result, attributes );
            }

            accessor.getPersistentEntityCache().addEntity( ( IPersistentEntity ) o );
         }

         return o;
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return null;
   }

   /**
    * Load all persistent attributes from database into this object.
    * @generated
    */
   @Override
   public boolean dbLoad()
   throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Load all attributes from result set into this object.
    * The mapping between the columns of the result set and the attributes
    * is done using the given attributes vector.
    *
    * @param result Result set to load attributes from.
    * @param attributes Attribute name for each column in the given result set.
    * @throws TresosDBException
    * @generated
    */
   public boolean dbLoad( ResultSet result, List< String > attributes )
   throws TresosDBException
   {
      if(m_dbId < 0)
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }

      if( m_tresosDB == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
         boolean ownQuery = false;

         if ( result == null || attributes == null )
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement( "EthernetPriorityRegeneration_selectClassSingleAttributes" );

            String[] attrs = { 	"shortName",
									"ingressPriority",
									"regeneratedPriority"
						};

            try
            {
               if ( stmnt == null )
               {
                  stmnt = accessor.createPreparedStatement(
                     "EthernetPriorityRegeneration_selectClassSingleAttributes",
                     accessor.createSelectRowById( "SYS2_EthernetPriorityRegeneration", "ID" , null, attrs )
                  );
               }

                  attributes = Arrays.asList( attrs );

               stmnt.setLong( 1, m_dbId );

               result = accessor.executeQuery( stmnt );
               if ( result == null || !result.next() )
               {
                  return false;
               }
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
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
            m_dbLoop = true;

				// shortName
				int idx = attributes.indexOf( "shortName" ) + 2;
				if(result.getMetaData().getColumnType( idx )!=Types.NULL)
            {
               setShortName( result.getString( idx ) );
            }
            else
            {
               setShortNameInvalid();
            }

				// ingressPriority
				idx = attributes.indexOf( "ingressPriority" ) + 2;
				if(result.getMetaData().getColumnType( idx )!=Types.NULL)
            {
               setIngressPriority( result.getLong( idx ) );
            }
            else
            {
               setIngressPriorityInvalid();
            }

				// regeneratedPriority
				idx = attributes.indexOf( "regeneratedPriority" ) + 2;
				if(result.getMetaData().getColumnType( idx )!=Types.NULL)
            {
               setRegeneratedPriority( result.getLong( idx ) );
            }
            else
            {
               setRegeneratedPriorityInvalid();
            }

				if ( ownQuery )
            {
               result.close();
            }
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

         // clear old custom attributes
         m_customAttributes = null;
      }





      return true;
   }

   /**
    * Load references in Database.
    * Used to load references to object in cache, if object was already load from database.
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbLoadReferenced()
   throws TresosDBException
   {

		dbLoadCouplingPortDetails( false );// 0..1 arraysize=0..1




   }

   /**
    * Save instance in database, if it is already persistent.
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbSave()
   throws TresosDBException
   {
      if ( m_tresosDB == null || m_dbId < 0 )
      {
         return;
      }

      dbSave( null, DB_SAVE_BOTH );
   }

   /**
    * Save instance in database.
    * @param tresosDB TresosDB instance
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbSave( TresosDB tresosDB )
   throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Save instance in database.
    * @param tresosDB TresosDB instance
    * @param refs Which parts to save: 2 = references only, 3 = attributes and references
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbSave( TresosDB tresosDB, int refs )
   throws TresosDBException
   {
      if ( m_dbLoop )
      {
         return;
      }

      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      if ( ( refs & DB_SAVE_BOTH ) == 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      if ( ( tresosDB != null && m_dbId >= 0 ) && refs != DB_SAVE_ASSOCIATIONS )
      {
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

      IEntity parentEntity = ( IEntity ) ( ( IClassEntity ) this ).modelGetParent();
      if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if ( ! hasTransaction )
         {
            accessor.beginTransaction();
         }

         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveCouplingPortDetails( DB_SAVE_ASSOCIATIONS );// 0..1 arraysize=0..1

         }
         else
         {
            if ( m_dbId < 0 )
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "EthernetPriorityRegeneration_insertSingleAttributes" );

               try
               {
                  if ( insertSingleAttributes == null )
                  {
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "EthernetPriorityRegeneration_insertSingleAttributes",
                        accessor.createInsertRow( "SYS2_EthernetPriorityRegeneration", null, new String[] {
					"shortName",
					"ingressPriority",
					"regeneratedPriority"} )
                     );
                  }

				if ( isShortNameValid() )
				{
					insertSingleAttributes.setString( 1, getShortName() );
				}
				else
				{
					insertSingleAttributes.setNull( 1, Types.VARCHAR );
				}

				if ( isIngressPriorityValid() )
				{
					insertSingleAttributes.setLong( 2, getIngressPriority() );
				}
				else
				{
					insertSingleAttributes.setNull( 2, Types.INTEGER );
				}

				if ( isRegeneratedPriorityValid() )
				{
					insertSingleAttributes.setLong( 3, getRegeneratedPriority() );
				}
				else
				{
					insertSingleAttributes.setNull( 3, Types.INTEGER );
				}


                  if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(

                        "Failed to add "

                        + getClass().getSimpleName() + " to database"
	                  )
	               );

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
               accessor.getPersistentEntityCache().addEntity( this );

               if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
               {
                   dbSaveCouplingPortDetails( DB_SAVE_ASSOCIATIONS ); // has_a 0..1 arraySize 0..1
               }
            }
            else //already exists in database, update it
            {

				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "EthernetPriorityRegeneration_updateSingleAttributes" );

               try
               {
		            if ( updateSingleAttributes == null )
               		{
                		updateSingleAttributes = accessor.createPreparedStatement(
                     		"EthernetPriorityRegeneration_updateSingleAttributes" ,
                     		accessor.createUpdateRow( "SYS2_EthernetPriorityRegeneration", "ID", null, new String[] {
					"shortName",
					"ingressPriority",
					"regeneratedPriority"} )
                		);
               		}

				if ( isShortNameValid() )
				{
					updateSingleAttributes.setString( 1, getShortName() );
				}
				else
				{
					updateSingleAttributes.setNull( 1, Types.VARCHAR );
				}

				if ( isIngressPriorityValid() )
				{
					updateSingleAttributes.setLong( 2, getIngressPriority() );
				}
				else
				{
					updateSingleAttributes.setNull( 2, Types.INTEGER );
				}

				if ( isRegeneratedPriorityValid() )
				{
					updateSingleAttributes.setLong( 3, getRegeneratedPriority() );
				}
				else
				{
					updateSingleAttributes.setNull( 3, Types.INTEGER );
				}


               updateSingleAttributes.setLong( 4, m_dbId );

               if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(

                     "Failed to update row " + m_dbId + " of SYS2_EthernetPriorityRegeneration"
						)
					);
						return;
					}
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

            }
         }

         if ( ! hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
      return;
      } finally {
         if ( ! hasTransaction )
         {
            if ( accessor.hasTransaction() )
               accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Delete persistent object from TresosDB
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbDelete()
   throws TresosDBException
   {
      if ( !dbIsPersistent() )
      {
         return;
      }

      unsetAllCouplingPortDetails();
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
         if ( ! hasTransaction )
         {
            accessor.beginTransaction();
         }

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "EthernetPriorityRegeneration_removeSingleAttributes" );

            if ( removeSingleAttributes == null )
            {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "EthernetPriorityRegeneration_removeSingleAttributes",
                  accessor.deleteRowById( "SYS2_EthernetPriorityRegeneration", "ID" )
               );
            }
            removeSingleAttributes.setLong( 1, m_dbId );

            accessor.executeUpdate( removeSingleAttributes );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }





         if ( ! hasTransaction )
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
         if ( ! hasTransaction )
         {
            if ( accessor.hasTransaction() )
                accessor.rollbackTransaction();
         }
      }

      accessor.getPersistentEntityCache().removeEntity( this );

      m_tresosDB = null;
      m_dbId     = -1;
   }

   /**
    * Returns the factory that is used for loading / saving this object
    * from database.
    * @return Factory instance
    * @generated
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   //Attributes

	/*
	 * shortName
	 *///start

	/** @generated */
	@Override
	public void setShortName( String shortName )
	throws TresosDBException {
		if ( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) )
		{
			return;
		}
        if ( !m_dbLoop )// message from dbLoad!
        {

			IEntity parent = ( IEntity ) getCouplingPortDetails();
        	if (parent != null) {
                if (parent instanceof CouplingPortDetails) {
                    synchronized (parent) {
        				((CouplingPortDetails)parent).renameEthernetPriorityRegeneration(this, shortName);
                        super.setShortName(shortName);
                    }
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + CouplingPortDetails.class.getSimpleName() );
                }
            }
        	else
        	{
            	super.setShortName( shortName );
            }
        }
        else
        {
            super.setShortName( shortName );
        }
	}

	//end

	/*
	 * ingressPriority Valid Mask = 1
	 *///start

	/** @generated */
	@Override
	public synchronized  void setIngressPriority( long ingressPriority )
	throws TresosDBException {
			m_ingressPriority = ingressPriority;
				m_validMask |= 0x01;

		dbSave();
	}

	/** @generated */
	@Override
	public synchronized  long getIngressPriority() {
		return m_ingressPriority;
	}

	/** @generated */
	@Override
	public synchronized  long getValidIngressPriority()
	throws TresosDBException {
		if ( isIngressPriorityValid() == false )
		{
			throw newInvalidQueryException( "IngressPriority" );
		}

		return getIngressPriority();
	}

	/** @generated */
	@Override
	public synchronized  boolean isIngressPriorityValid() {
		return ( (m_validMask & 0x01) == 0x01 );
	}

	/** @generated */
	@Override
	public synchronized  boolean isIngressPriorityOptional() {
		return false;
	}

	/** @generated */
	@Override
	public synchronized  void setIngressPriorityInvalid()
	throws TresosDBException {
		m_validMask &= 0xFFFFFFFFFFFFFFFEL;

		dbSave();
	}
	/** @generated */
	protected long m_ingressPriority;
	//end

	/*
	 * regeneratedPriority Valid Mask = 2
	 *///start

	/** @generated */
	@Override
	public synchronized  void setRegeneratedPriority( long regeneratedPriority )
	throws TresosDBException {
			m_regeneratedPriority = regeneratedPriority;
				m_validMask |= 0x02;

		dbSave();
	}

	/** @generated */
	@Override
	public synchronized  long getRegeneratedPriority() {
		return m_regeneratedPriority;
	}

	/** @generated */
	@Override
	public synchronized  long getValidRegeneratedPriority()
	throws TresosDBException {
		if ( isRegeneratedPriorityValid() == false )
		{
			throw newInvalidQueryException( "RegeneratedPriority" );
		}

		return getRegeneratedPriority();
	}

	/** @generated */
	@Override
	public synchronized  boolean isRegeneratedPriorityValid() {
		return ( (m_validMask & 0x02) == 0x02 );
	}

	/** @generated */
	@Override
	public synchronized  boolean isRegeneratedPriorityOptional() {
		return false;
	}

	/** @generated */
	@Override
	public synchronized  void setRegeneratedPriorityInvalid()
	throws TresosDBException {
		m_validMask &= 0xFFFFFFFFFFFFFFFDL;

		dbSave();
	}
	/** @generated */
	protected long m_regeneratedPriority;
	//end


   // Associations


   /** @generated */
   private ICouplingPortDetails m_couplingPortDetails = null;

  /**
    * Setter. Set the modelparent 'CouplingPortDetails' of EthernetPriorityRegeneration. This setter establishes a IdentifiableHasA Reference.
    *
    * @param couplingPortDetails
    * @generated
    */
   protected void setCouplingPortDetails_( ICouplingPortDetails couplingPortDetails )
   {
      setCouplingPortDetails( couplingPortDetails );
   }

   /**
    * Getter. Get the modelparent 'CouplingPortDetails' of EthernetPriorityRegeneration. This getter uses an IdentifiableHasA Reference.
    *
    * @return The parent CouplingPortDetails or null.
    * @generated
    */
   protected CouplingPortDetails getCouplingPortDetails_()
   {
      dbLoadCouplingPortDetails( false );
      return ( CouplingPortDetails ) m_couplingPortDetails;
   }

   /** @generated */
   @Override
   public void setCouplingPortDetails( ICouplingPortDetails couplingPortDetails )
   throws TresosDBException
   {
      dbLoadCouplingPortDetails( false );// multi 0..1


      if ( m_couplingPortDetails == couplingPortDetails )
      {
         return;
      }
      checkSetCouplingPortDetails( couplingPortDetails );
      nonRecursiveSetCouplingPortDetails( couplingPortDetails );

   }

   /**  @generated */
   public void nonRecursiveSetCouplingPortDetails( ICouplingPortDetails couplingPortDetails )
   throws TresosDBException
   {

   dbLoadCouplingPortDetails( false );

      if ( m_couplingPortDetails == couplingPortDetails )
      {
         return;
      }

      ICouplingPortDetails old = m_couplingPortDetails;
      if ( old instanceof CouplingPortDetails ) 
      {
         ( ( CouplingPortDetails  ) old ).nonRecursiveRemoveEthernetPriorityRegeneration( this );// multi 0..1
      }

      // Delete old relation in database
      if ( couplingPortDetails == null )
      {
         m_couplingPortDetails = null;
         dbUnsetCouplingPortDetails( old );
         dbSetTresosDB( null );
      }

      m_couplingPortDetails = couplingPortDetails;

      if ( m_couplingPortDetails != null )
      {
         if ( m_couplingPortDetails instanceof CouplingPortDetails ) 
         {
            ( ( CouplingPortDetails ) m_couplingPortDetails ).nonRecursiveAddEthernetPriorityRegeneration( this );// multi 0..1
         }
         dbSetTresosDB( m_couplingPortDetails.dbGetTresosDB() );
         dbSetCouplingPortDetails( m_couplingPortDetails );
      }

   }


   /** @generated */
   private void checkSetCouplingPortDetails( ICouplingPortDetails couplingPortDetails )
   throws TresosDBException
   {
      if ( couplingPortDetails == null )
      {
         return;
      }

      if( dbGetTresosDB() != null && !modelHasParent() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
      }

      if ( dbGetTresosDB() != null && couplingPortDetails.dbGetTresosDB() != null && dbGetTresosDB() != couplingPortDetails.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }

    /** @generated */
   protected void unsetAllCouplingPortDetails()
   throws TresosDBException
   {

      setCouplingPortDetails( null );

   }


   /** @generated */
   @Override
   public ICouplingPortDetails getCouplingPortDetails()
   throws TresosDBException
   {
      dbLoadCouplingPortDetails( false );// multi 0..1




      return m_couplingPortDetails;
   }

   /** @generated */
   @Override
   public ICouplingPortDetails getValidCouplingPortDetails()
   throws TresosDBException
   {
      if ( isCouplingPortDetailsValid() == false )
      {
         throw newInvalidQueryException( "CouplingPortDetails" );
      }

      return getCouplingPortDetails();
   }

   /** @generated */
   @Override
   public boolean isCouplingPortDetailsValid()
   throws TresosDBException
   {
      return getCouplingPortDetails() != null;
   }

   /** @generated */
   @Override
   public boolean isCouplingPortDetailsOptional()
   {
      return true;
   }

   /** @generated */
   private void dbSetCouplingPortDetails( ICouplingPortDetails couplingPortDetails )
   throws TresosDBException
   {
      dbSetCouplingPortDetails( couplingPortDetails , DB_SAVE_BOTH );
   }



   /** @generated */
   private void dbSetCouplingPortDetails( ICouplingPortDetails couplingPortDetails, int ref )
   throws TresosDBException
   {





   }


   /** @generated */
   private void dbUnsetCouplingPortDetails( ICouplingPortDetails couplingPortDetails )
   {
      dbDelete();
   }


   /** @generated */
   protected void dbLoadCouplingPortDetails( boolean recurse )
   {
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized ( accessor )
         {
            if ( ! recurse && cache.isLoaded( dbGetType(), 0 ) )
            {
               return;
            }

            List<String> dbLoadAttributesCouplingPortDetails = Arrays.asList(new String[] {});
            PreparedStatement query = accessor.getPreparedStatement("EthernetPriorityRegeneration_dbLoadCouplingPortDetails");

            try
               {
				  if (query == null)
				  {
					  query = accessor.createPreparedStatement(
				 		"EthernetPriorityRegeneration_dbLoadCouplingPortDetails",
				  accessor.createSelectIdsFromJoin(
						"SYS2_CouplingPortDetails", "ID", null, 
						"SYS2_EthernetPriorityRegeneration", "ID", 
						"CouplingPortDetails_EthernetPriorityRegeneration_ID" , 
						dbLoadAttributesCouplingPortDetails.toArray( new String[ dbLoadAttributesCouplingPortDetails.size() ] ) 
				 ) );
				 
				 } 

               List< Pair< Long, ICouplingPortDetails > > referencedIds = new ArrayList< Pair< Long, ICouplingPortDetails > >();//has-a

					 CouplingPortDetails.dbClassLoadCouplingPortDetails( m_tresosDB, query, 
                     dbLoadAttributesCouplingPortDetails, recurse, referencedIds );
					 
                  m_couplingPortDetails = null;
                  boolean isDbClassLoadEthernetPriorityRegeneration = false;
                  
                  for ( Pair< Long, ICouplingPortDetails > referencedId : referencedIds )// asso
                  {
                     long id = referencedId.getFirst();
                     IEthernetPriorityRegeneration other = ( IEthernetPriorityRegeneration ) cache.getEntity( dbGetType(), id );
                     if ( other == null )
                     {
                        if ( ! isDbClassLoadEthernetPriorityRegeneration )
                        {
                           // load all instances once so the cache can resolve the remaining ids
                           EthernetPriorityRegeneration.dbClassLoadEthernetPriorityRegeneration( m_tresosDB, false );
                           isDbClassLoadEthernetPriorityRegeneration = true;
                           other = ( IEthernetPriorityRegeneration ) cache.getEntity( dbGetType(), id );

                        }
                     }
                     if ( other instanceof EthernetPriorityRegeneration ) 
                     {
                        ( ( EthernetPriorityRegeneration ) other ).m_couplingPortDetails = referencedId.getLast();
                     }
                  }

                  cache.setLoaded( dbGetType(), 0 );

					clearShortNameCache();
			
               }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
            }
         }
      }
   }

   /** @generated */
   protected void dbSaveCouplingPortDetails( int ref )
   throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         if ( m_couplingPortDetails != null )
         {
            dbSetCouplingPortDetails( m_couplingPortDetails, ref );
         }
      }
   }

 

   //Extension

   /**
    * Returns the parent of this entity, which is its CouplingPortDetails.
    *
    * @return The parent or null.
    * @generated
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = ( IClassEntity ) getCouplingPortDetails();
      if ( parent != null )
      {
         return parent;
      }
      return null;
   }

   /**
    * Returns whether this entity has a parent.
    *
    * @generated
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /** 
     * Creates a new, empty EthernetPriorityRegeneration.
     * 
     * @generated
     */
   @Override
   public IClassEntity newInstance( )
   {
      return new EthernetPriorityRegeneration();
   }

   /**
    * Returns the name of the given child entity. Always null for this entity.
    *
    * @generated
    */
   @Override
   public String modelGetName( IClassEntity entity )
   {
      return null;
   }


   /**
    * Returns whether this object can have children.
    *
    * @return Flag indication wether this object can have children
    * @generated
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   /**
    * Returns the names of all possible child types a parent object of this type can hold.
    *
    * @return All names of all child types.
    * @generated
    */
   @Override
   public List< String > modelGetChildNames()
   {
      return Collections.emptyList();
   }

   /**
    * Returns all children. This entity has no children, so the list is empty.
    *
    * @return All children.
    * @generated
    */
   @Override
   public List< IClassEntity > modelGetChilds()
   {
      return new LinkedList< IClassEntity >();
   }

   /**
    * Returns all children with the given name. This entity has no children,
    * so the list is empty.
    *
    * @return All children.
    * @generated
    */
   @Override
   public List< IClassEntity > modelGetChilds( String name )
   {
      return new LinkedList< IClassEntity >();
   }

   /**
    * Add the given object as a child of this model element. This entity has
    * no children, so every name is rejected.
    *
    * @param name Name of the object.
    * @param child Child object to add.
    * @throws TresosDBException Thrown for any child name.
    * @generated
    */
   @Override
   public void modelAddChild( String name, IClassEntity child )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name );
      }
   }

   /**
    * Remove the given child object with the given name from this parent object.
    * This entity has no children, so every name is rejected.
    *
    * @param name Name of the object.
    * @param child Child object to remove.
    * @throws TresosDBException Thrown for any child name.
    * @generated
    */
   @Override
   public void modelRemoveChild( String name, IClassEntity child )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name );
      }
   }

   /**
    * Check if the given child object with the given name is single value or
    * multi value child object.
    *
    * @param name Name of the object.
    * @generated
    */
   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name );
      }
   }

   /**
    * Models Capabilities. Check if the specified child is ATP splitable.
    *
    * @param name Name of the object.
    * @generated
    */
   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name );
      }
   }

   /**
    * Check if the specified child is ordered-by-system.
    *
    * @param name Name of the object.
    * @generated
    */
   @Override
   public boolean modelIsChildOrdered( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name );
      }
   }

   /**
    * Returns the java type of the specified child. To be used in conjunction
    * with modelIsSingleValueChild( ) and modelGetChilds( )
    * in order to determine if the given object is a Vector.
    *
    * @param name Name of the object.
    * @return Java type of the specified child
    * @throws TresosDBException Thrown if the given child is unknown.
    * @generated
    */
   public Class< ? > modelGetChildType( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name );
      }
   }

   /**
    * This method returns the named associations that are offered by this entity.
    *
    * @return A list of Strings containing the association names
    * @generated
    */
   @Override
   public List<  String > modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   /**
    * This method returns all references from this entity.
    *
    * @return A list of IClassEntity objects with all references of this entity.
    * @generated
    */
   public List< IClassEntity > modelGetReferences()
   {
      return new LinkedList< IClassEntity >();
   }

   /**
    * Returns all references of the given name from this entity. This entity
    * has no association references, so every name is rejected.
    *
    * @throws TresosDBException Thrown for any name.
    * @generated
    */
   @Override
   public List< IClassEntity > modelGetReferences( String name )
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference" );
   }

   /**
    * Check if the specified reference is ATP splitable.
    *
    * @param name Name of the reference.
    * @generated
    */
   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name );
      }
   }

   /**
    * Is reference defined in the same XML schema as instance.
    *
    * @param name Name of the reference.
    * @generated
    */
   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name );
      }
   }

   /**
    * Check if the specified reference is ordered-by-system.
    *
    * @param name Name of the reference.
    * @generated
    */
   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name );
      }
   }

   /**
    * Add the given reference as an association to this model element. This
    * entity has no associations, so every name is rejected.
    *
    * @param name Name of the reference. Is not allowed to be null.
    * @param ref Reference to add.
    * @throws TresosDBException Thrown for any name.
    * @generated
    */
   @Override
   public void modelAddReference( String name, IClassEntity ref )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name );
      }
   }

   /**
    * Remove the given IClassEntity as an association of the specified name.
    * This entity has no associations, so every name is rejected.
    *
    * @param name Name of the reference. Is not allowed to be null.
    * @param ref Reference to remove.
    * @throws TresosDBException Thrown for any name.
    * @generated
    */
   @Override
   public void modelRemoveReference( String name, IClassEntity ref )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name );
      }
   }

   /**
    * Check if the specified reference is single value or multi value reference.
    *
    * @param name Name of the reference.
    * @generated
    */
   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name );
      }
   }

   /**
    * Returns the java type of the specified reference. To be used in conjunction
    * with modelIsSingleValueReference( ) and modelGetReferences( )
    * in order to determine if the given object is a Vector.
    *
    * @param name Name of the reference.
    * @return Java type of the specified reference
    * @throws TresosDBException Thrown if name is unknown or is not an association reference
    * of this model element.
    * @generated
    */
   public Class< ? > modelGetReferenceType( String name )
   {
      String nameKey = name;

      switch ( nameKey.hashCode() ) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name );
      }
   }

   private static List< String > s_modelAttributeNames = null;
   /**
    * This method returns the named attributes that are offered by this entity.
    *
    * @return A list of Strings containing the attribute names.
    * @generated
    */
   @Override
   public List< String > modelGetAttributeNames()
   {
      if ( s_modelAttributeNames == null ) 
      {
         List< String > modelAttributeNames = Arrays.< String >asList(new String [] { "shortName", "ingressPriority", "regeneratedPriority"});
         modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
         s_modelAttributeNames = modelAttributeNames;
      }
      return s_modelAttributeNames;
   }

   /**
    * This method returns the values of all attributes of the passed name
    *
    * @return A list of all attribute instances of the passed name
    * @throws TresosDBException Is thrown if name is unknown or is not an attribute of this model element.
    * @generated
    */
   @Override
   public List< Object > modelGetAttribute( String name )
   {
      List< Object > results = new LinkedList< Object >();
      switch ( name )
      {
         case "shortName" :
            if ( isShortNameValid() )
            {
               results.add( getShortName() );
            }

         break;

         case "ingressPriority" :
            if ( isIngressPriorityValid() )
            {
               results.add( getIngressPriority() );
            }

         break;

         case "regeneratedPriority" :
            if ( isRegeneratedPriorityValid() )
            {
               results.add( getRegeneratedPriority() );
            }

         break;

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name );
      }
      return results;
   }

   /**
    * Returns all valid attribute values
    *
    * @return A list of all valid attribute values
    * @generated
    */
   public List< Object > modelGetAttributes()
   {
      List< Object > results = new LinkedList< Object >();      
      if ( isShortNameValid() )
      {
         results.add( getShortName() );
      }
      if ( isIngressPriorityValid() )
      {
         results.add( getIngressPriority() );
      }
      if ( isRegeneratedPriorityValid() )
      {
         results.add( getRegeneratedPriority() );
      }
      return results;
   }

   /**
    * Add the given attribute as an attribute of the specified name.
    *
    * @param name Name of the attribute. Is not allowed to be null.
    * @param value Object to add as an attribute. Is not allowed to be null.
    * @throws TresosDBException Thrown if name is unknown or is not an attribute of this model element.
    * @generated
    */
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      switch ( name )
      {
         case "shortName" :
            setShortName( (String) value );

         break;

         case "ingressPriority" :
            setIngressPriority( ( (Long) value ).longValue() );

         break;

         case "regeneratedPriority" :
            setRegeneratedPriority( ( (Long) value ).longValue() );

         break;

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name );
      }
   }

   /**
    * Remove the given attribute as an attribute of the specified name.
    *
    * @param name Name of the attribute. Is not allowed to be null.
    * @param value Object to remove as an attribute. Is allowed to be null.
    * @throws TresosDBException Thrown if name is unknown or is not an attribute of this model element.
    * @generated
    */
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch ( name )
      {
         case "shortName" :
            setShortNameInvalid();
         break;

         case "ingressPriority" :
            setIngressPriorityInvalid();
         break;

         case "regeneratedPriority" :
            setRegeneratedPriorityInvalid();
         break;

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name );
      }
   }

   /**
    * Check if the specified attribute is single value or multi value attribute.
    *
    * @param name Name of the attribute. Is not allowed to be null.
    * @generated
    */
   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch ( name )
      {
         case "shortName" :
            return true;

         case "ingressPriority" :
            return true;

         case "regeneratedPriority" :
            return true;

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name );
      }
   }

   /**
    * Returns the java type of the specified attribute. To be used in conjunction
    * with modelIsSingleValueAttribute( ) and modelGetAttributes( )
    * in order to determine if the given object is a Vector.
    *
    * @param name Name of the attribute. Is not allowed to be null.
    * @return Java type of the specified attribute
    * @throws TresosDBException Thrown if name is unknown or is not an attribute of this model element.
    * @generated
    */
   public Class< ? > modelGetAttributeType( String name )
   {
      switch ( name )
      {
         case "shortName" :
            return String.class;

         case "ingressPriority" :
            return Long.TYPE;

         case "regeneratedPriority" :
            return Long.TYPE;

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name );
      }
   }

   /**
    * Calls appropriate verify method for this entity type in the generic verifier interface
    * 
    * @param verifier
    * @param recursive
    * @param status
    * @generated
    */
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier)verifier).verifyEthernetPriorityRegeneration(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPriorityRegeneration"));
         }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPriorityRegeneration"));
        }
      }
   }

	/** @generated */
	@Override
	public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "EthernetPriorityRegeneration" );
	}

	/** @generated */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "EthernetPriorityRegeneration", attributeName );
	}


}
