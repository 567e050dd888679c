/*
 * Persists a data-filter entity that holds one optional long value, mask, in rows of the
 * CMN_DataFilter table, where a discriminator column tells the filter types apart, and exposes it
 * through a generic model interface. The static dbClassLoad methods run a query and map each row's
 * discriminator to a class. They then reuse a cached instance or build one by reflection, whose
 * constructor calls dbLoad, and register it in the entity cache. The setters update the value and
 * its validity bit, then call dbSave, which inserts a row on the first save and updates that row
 * afterwards; a flag set during dbLoad stops those setter calls from writing back while a row is
 * being read. dbDelete releases the two references, the custom attributes and the row, then
 * detaches the instance from its database. The generic model methods report no children and no
 * references, and route the single attribute name "mask" to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MaskedNewEqualsMaskedOld
      extends AbstractDataFilter
      implements IPersistentEntity, IMaskedNewEqualsMaskedOld, IConstants, IModelElementNames
{

   /**
    * Bit field recording which optional attributes hold a value; only bit 0 is used, for mask.
    * setMask sets it and setMaskInvalid clears it: 0 becomes 1 after setMask(5), and 1 & ~1 gives
    * 0 again. It starts at 0, so a new instance has no valid mask.
    */
   private long        m_validMask = (( long ) 0);

   /**
    * Constructor for non-persistent object. TresosDB must be set later via
    * {@link #dbSetTresosDB(TresosDB)}.
    */
   public MaskedNewEqualsMaskedOld()
   {
      // Leaves the instance without a database; dbSave() does nothing until both a database and a
      // non-negative id are present.
      super();
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
    */
   @Override
   public Class< ? extends IEntity > getClassType()
   {
      return IMaskedNewEqualsMaskedOld.class;
   }

   /**
    * Discriminator value of this entity
    *
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MaskedNewEqualsMaskedOld.class);

   /**
    * see {@link IMaskedNewEqualsMaskedOld#setMask(long)}
    */
   protected long m_mask;

   /**
    * Constructor for creating instances from the database.
    * This constructor is called via reflection.
    *
    * @param tresosDB
    *           TresosDB database where this instance resides.
    * @param id
    *           Id of the corresponding entry inside the database.
    */
   @Deprecated
   public MaskedNewEqualsMaskedOld( final TresosDB tresosDB, final long id )
   {
      // The database and id must be set before dbLoad, which rejects a negative id or a null
      // database and then runs its own single-row query for this id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor for creating instances from the database.
    * This constructor is called via reflection.
    *
    * @param tresosDB
    *           TresosDB database where this instance resides.
    * @param id
    *           Id of the corresponding entry inside the database.
    * @param result
    *           active result inside the result set for loading the attributes.
    * @param attributes
    *           Attributes to select.
    */
   @Deprecated
   public MaskedNewEqualsMaskedOld( final TresosDB tresosDB, final long id, final ResultSet result,
            final List< String > attributes )
   {
      // Reads mask from the row the caller's result set is already positioned on instead of
      // querying again; the attributes list gives the column order used to find it.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }

   /**
    * Sets the TresosDB of this instance unless it is already the given one.
    *
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   @Override
   public void dbSetTresosDB( final TresosDB tresosDB )
   {
      // Returns early when the instance already has this database, so the superclass work runs
      // only on a real change.
      if ( m_tresosDB == tresosDB )
      {
         return;
      }
      super.dbSetTresosDB( tresosDB );
   }

   /**
    * Loads all instances of this entity type.
    *
    */
   public static LinkedHashSet< IMaskedNewEqualsMaskedOld > dbClassLoadMaskedNewEqualsMaskedOld(
            final TresosDB tresosDB, final boolean recurse ) throws TresosDBException
   {
      // Reuses the statement cached on the accessor under this name and creates it only on first
      // use. It is built from the table name, the id column and the discriminator column, with no
      // attribute list.
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor
               .getPreparedStatement( "MaskedNewEqualsMaskedOld_selectIds" );
      if ( selectIds == null )
      {
         selectIds = accessor
                  .createPreparedStatement(
                           "MaskedNewEqualsMaskedOld_selectIds",
                           accessor.createSelectIds( "CMN_DataFilter", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                    "DataFilter_Type", null ) ); //$NON-NLS-1$
      }
      // Null attributes make each uncached row load through the two-argument constructor, which
      // triggers one extra query per new instance via dbLoad().
      return dbClassLoadMaskedNewEqualsMaskedOld( tresosDB, selectIds, null, recurse );
   }

   /**
    * Loads an instance of type <code>MaskedNewEqualsMaskedOld</code> via known id.
    *
    */
   public static IMaskedNewEqualsMaskedOld dbClassLoadMaskedNewEqualsMaskedOld(
            final TresosDB tresosDB, final long id, final boolean recurse ) throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created on every call rather than looked up in the accessor's cache
      // first; its single parameter is the id.
      final PreparedStatement selectClassById = accessor
               .createPreparedStatement(
                        "MaskedNewEqualsMaskedOld_selectClassById", //$NON-NLS-1$
                        accessor.createSelectRowById( "CMN_DataFilter", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                 "DataFilter_Type", null ) ); //$NON-NLS-1$
      try
      {
         selectClassById.setLong( 1, id );
      }
      catch ( final SQLException e )
      {
         // A failure while binding the id is queued on the database as a select error, and the
         // caller only sees null.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      final LinkedHashSet< IMaskedNewEqualsMaskedOld > loadedClasses = dbClassLoadMaskedNewEqualsMaskedOld(
               tresosDB, selectClassById, null, recurse );
      // Returns the first loaded entity, or null when no row matched, when the row's discriminator
      // named an unrelated class, or when an error was queued.
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator()
               .next() : null;
   }

   /**
    * Instantiates the given {@link PreparedStatement} and returns the corresponding entities.
    *
    * @param tresosDB
    *           TresosDB where this instance resides.
    * @param statement
    *           statement for loading the entities.
    * @param attributes
    *           List of attributes to fetch
    * @param recurse
    *           set to <code>true</code> if resolving containment references should be done immediately.
    *
    * @return list of all objects loaded from the database.
    */
   public static LinkedHashSet< IMaskedNewEqualsMaskedOld > dbClassLoadMaskedNewEqualsMaskedOld(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List< String > attributes, final boolean recurse )
   {
      // Delegates without an id list, so the referring-id column is never read.
      return dbClassLoadMaskedNewEqualsMaskedOld( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Instantiates the given {@link PreparedStatement} and returns the corresponding
    * entities.
    *
    * @param tresosDB
    *           TresosDB where this instance resides.
    * @param statement
    *           statement for loading the entities.
    * @param attributes
    *           List of attributes to fetch
    * @param recurse
    *           set to <code>true</code> if resolving containment references should be done immediately.
    * @param referingIds
    *           list to be filled with all ids found in the database.
    *
    * @return list of all objects loaded from the database.
    */
   public static LinkedHashSet< IMaskedNewEqualsMaskedOld > dbClassLoadMaskedNewEqualsMaskedOld(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List< String > attributes, final boolean recurse,
            final List< Pair< Long, IMaskedNewEqualsMaskedOld > > referingIds )
   {
      // LinkedHashSet keeps the row order and drops duplicates; two rows with the same id resolve
      // to the same cached object, which then appears once.
      final LinkedHashSet< IMaskedNewEqualsMaskedOld > classes = new LinkedHashSet<>();
      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // All reads from the result set happen while the accessor's lock is held, so code that
         // also locks the accessor cannot interleave statements with this loop.
         synchronized ( accessor )
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( final TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               // Query failures yield the empty set rather than an exception; the error is only
               // queued on the database.
               return classes;
            }
            if ( result == null )
            {
               return classes;
            }

            // When ids are requested, the last column of each row is read as the referring id;
            // with four columns, for example, column 4 is read. Otherwise -1 is a placeholder that
            // is never used.
            final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while ( result.next() )
            {
               final IMaskedNewEqualsMaskedOld o = dbClassLoadCreateClassMaskedNewEqualsMaskedOld(
                        tresosDB, result, attributes );
               // A null comes back for rows whose discriminator maps to an unrelated class, or
               // whose read failed; such rows are skipped, not added.
               if ( o == null )
               {
                  continue;
               }
               classes.add( o );
               if ( referingIds != null )
               {
                  // Each pair links the referring id from the last column to the entity built from
                  // the same row.
                  referingIds.add( new Pair<>( new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close();
         }
         // References are resolved only after the result set is closed and the lock has been left,
         // so loading the referenced objects does not run while this result set is open.
         if ( recurse )
         {
            for ( final IMaskedNewEqualsMaskedOld o : classes )
            {
               (( IPersistentEntity )o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch ( final SQLException e )
      {
         // A metadata or cursor error returns the entities collected up to that point.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }

   /**
    * Creates object of the type <code>MaskedNewEqualsMaskedOld</code> from the current row
    * in the result set and adds it to the cache.
    *
    */
   private static IMaskedNewEqualsMaskedOld dbClassLoadCreateClassMaskedNewEqualsMaskedOld(
            final TresosDB tresosDB, final ResultSet result, final List< String > attributes )
            throws TresosDBException
   {
      try
      {
         // Column 1 holds the id and column 2 the discriminator; dbLoad relies on the same layout
         // and reads attribute values from column 3 onward.
         final long id = result.getLong( 1 );
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         final String discriminator = result.getString( 2 );
         // The factory maps the stored discriminator to a class. Any class implementing the
         // interface is accepted, so a query over this type also returns implementing subtypes.
         final Class< ? > type = tresosDB.getFactory().getClass( discriminator );
         if ( type == null || !IMaskedNewEqualsMaskedOld.class.isAssignableFrom( type ) )
         {
            return null;
         }

         // The cache is keyed by AbstractDataFilter and the id, so all filter types stored in
         // CMN_DataFilter share one id space. An entity that is already in memory is returned
         // instead of a second copy.
         IMaskedNewEqualsMaskedOld o = ( IMaskedNewEqualsMaskedOld )accessor
               .getPersistentEntityCache().getEntity( AbstractDataFilter.class, id );

         if ( o == null )
         {
            // instantiate instance because not yet available cached
            try
            {

               // Without an attribute list, the two-argument constructor is used and the new
               // instance runs its own query. With a list, the four-argument constructor reads
               // from the current row of this same result set.
               if ( attributes == null )
               {
                  // resolve constructor without multiple attribute load
                  final Constructor< ? > c = type.getConstructor( TresosDB.class, long.class );
                  o = ( IMaskedNewEqualsMaskedOld )c.newInstance( tresosDB, id );
               }
               else
               {
                  // perform multiple attribute load
                  final Constructor< ? > c = type.getConstructor( TresosDB.class, long.class,
                           ResultSet.class, List.class );
                  o = ( IMaskedNewEqualsMaskedOld )c.newInstance( tresosDB, id, result, attributes );
               }

               // Caching the new instance makes later loads of the same id return this object.
               accessor.getPersistentEntityCache().addEntity(( IPersistentEntity )o );

            }
            catch ( final Exception e )
            {
               // Any reflection failure, including a missing constructor or an exception thrown by
               // dbLoad inside the constructor, becomes an unchecked IllegalStateException. It
               // escapes the caller's loop, because that loop catches only SQLException.
               throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(), e ); //$NON-NLS-1$ //$NON-NLS-2$
            }
         }

         return o;
      }
      catch ( final SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls forces dbLoad to run its own query for m_dbId.
      return dbLoad( null, null );
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql
    * .ResultSet, java.util.List)
    */
   public boolean dbLoad( ResultSet result, List< String > attributes ) throws TresosDBException
   {
      // A negative id marks an instance that was never inserted or has been deleted (dbDelete sets
      // -1), so there is no row to read.
      if ( m_dbId < 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }
      if ( m_tresosDB == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
         // Records whether the result set was opened here, so that only this one is closed; a
         // result set supplied by the caller stays open for its next rows.
         boolean ownQuery = false;

         // we use our own query if any of the objects is not set
         if ( result == null || attributes == null )
         {

            // own query
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement(
                     "MaskedNewEqualsMaskedOld_selectClassSingleAttributes" ); //$NON-NLS-1$
            // The own query selects only mask, so attributes becomes a one-element list and mask
            // sits at index 0.
            final String attrs[] = {
               "mask" };
            try
            {
               if ( stmnt == null )
               {
                  stmnt = accessor.createPreparedStatement(
                           "MaskedNewEqualsMaskedOld_selectClassSingleAttributes", //$NON-NLS-1$
                           accessor.createSelectRowById( "CMN_DataFilter", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                    "DataFilter_Type", attrs ) ); //$NON-NLS-1$
               }
               attributes = Arrays.asList( attrs );
               // The id is the statement's only parameter. next() moves to the single row, and
               // when no row exists the method returns false without queuing an error.
               stmnt.setLong( 1, m_dbId );
               result = accessor.executeQuery( stmnt );
               if ( result == null || !result.next() )
               {
                  return false;
               }
            }
            catch ( final SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
            }
            catch ( final TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
            }
         }

         // check type
         try
         {
            final String discriminator = result.getString( 2 );
            // The discriminator must equal this class's own value exactly, so loading the id of
            // another filter type through this class queues INVALID_TYPE and returns false.
            if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(),
                        Long.toString( m_dbId ) ) );
               return false;
            }
         }
         catch ( final SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }

         // now read attributes
         try
         {
            // While this flag is set, the setters below call dbSave, which returns at once, so
            // reading a value does not write it back. The finally block clears the flag even when
            // a read fails.
            m_dbLoop = true;

            int idx = attributes.indexOf( "mask" );
            // Columns 1 and 2 hold the id and the discriminator, so attribute columns start at 3:
            // mask at list index 0 is read from column 0 + 3 = 3.
            idx += 3;
            // Whether mask is read or marked invalid depends on the SQL type that the result
            // metadata reports for that column; Types.NULL leads to setMaskInvalid.
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setMask( result.getLong( idx ) );
            }
            else
            {
               this.setMaskInvalid();
            }

            // own query -> close result
            if ( ownQuery )
            {
               // Only a result set opened by this method is closed here.
               result.close();
            }
         }
         catch ( final SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }

         // reset custom attributes
         m_customAttributes = null;

      }
      // Reached only when a row of the right type was found and mask was handled.
      return true;
   }

   /**
    * Loads all referenced objects for an object.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Resolves the two references that modelGetParent consults to find the containment parent.
      dbLoadReceiverComSpec( false );
      dbLoadTransmissionModeCondition( false );
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // Does nothing without a database or before the first insert. Once the instance is
      // persisted, passing null routes dbSave to the update branch, which is how the setters store
      // changes.
      if ( m_tresosDB != null && m_dbId >= 0 )
      {
         dbSave( null, DB_SAVE_BOTH );
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara
    * .tresos.tresosdb.api.model.TresosDB)
    */
   @Override
   public void dbSave( final TresosDB tresosDB ) throws TresosDBException
   {
      // For an instance already persisted in this same database, this call returns without
      // writing, because the explicit-database path with DB_SAVE_BOTH only inserts.
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * @see {@link IPersistentEntity#dbSave(TresosDB,int)}
    */
   @Override
   public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException
   {
      // ignore writes while loading
      if ( m_dbLoop )
      {
         // Setter calls made inside dbLoad arrive here and are dropped.
         return;
      }

      // already persisted in another TresosDB
      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
      {
         // An instance belongs to one database; saving a persisted instance into a different one
         // is rejected.
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                  "Object is already saved to another TresosDB" ); //$NON-NLS-1$
      }

      // check reference
      if ( ( refs & DB_SAVE_BOTH ) == 0 )
      {
         // refs must share at least one bit with DB_SAVE_BOTH; otherwise the call is rejected.
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$
      }
      // nothing to do
      if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
      {
         // An explicit database together with an existing row leaves nothing to insert; only an
         // associations-only save continues past this point.
         return;
      }

      // A null argument falls back to the current database; a non-null one attaches the instance
      // to that database before any write.
      if ( tresosDB == null )
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // check generic parent of entity
      final IEntity parentEntity = ( IEntity )this.modelGetParent();
      // The containment parent, found through the two references, must already belong to the same
      // database, so a filter is not saved under a parent from another database.
      if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE,
                  "Parent element is not part of the database" ); //$NON-NLS-1$
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Opens its own transaction only when none is open, so a save made inside a caller's
      // transaction commits or rolls back together with it.
      final boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }

         // only update references
         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            // need to have an id
            if ( m_dbId < 0 )
            {
               // An associations-only save needs an existing row id to refer to.
               throw new TresosDBException( TresosDBException.CODE_STATE,
                        "Entity is not persistent" ); //$NON-NLS-1$
            }
            // save associated instances
            dbSaveReceiverComSpec( DB_SAVE_ASSOCIATIONS );
            dbSaveTransmissionModeCondition( DB_SAVE_ASSOCIATIONS );

            // insert new row in database for a new object instance
         }
         else if ( m_dbId < 0 )
         {
            // The insert statement is cached on the accessor under this name; parameter 1 is the
            // discriminator and parameter 2 is mask.
            PreparedStatement insertSingleAttributes = accessor
                     .getPreparedStatement( "MaskedNewEqualsMaskedOld_insertSingleAttributes" ); //$NON-NLS-1$

            try
            {
               if ( insertSingleAttributes == null )
               {
                  insertSingleAttributes = accessor
                           .createPreparedStatement(
                                    "MaskedNewEqualsMaskedOld_insertSingleAttributes", //$NON-NLS-1$
                                    accessor.createInsertRow( "CMN_DataFilter", //$NON-NLS-1$
                                             "DataFilter_Type", new String[] { "mask" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
               }
               // set discriminator
               insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
               // set attributes
               if ( this.isMaskValid() )
               {
                  insertSingleAttributes.setLong( 2, this.getMask() );
               }
               else
               {
                  // An invalid mask is written as SQL NULL instead of the number still held in
                  // m_mask.
                  insertSingleAttributes.setNull( 2, Types.INTEGER );
               }
               // Exactly one inserted row is expected. Any other count queues an error and returns
               // before the commit, so the finally block rolls back a transaction that was opened
               // here.
               if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this
                           .getClass().getSimpleName() + " to database" ) ); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
               // The id that the accessor reports for the insert becomes m_dbId, which sends later
               // saves to the update branch; custom attributes and the cache entry are written
               // only after this id exists.
               m_dbId = accessor.queryId();
            }
            catch ( final TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }

            // save custom attributes
            dbSaveCustomAttributes();

            // add us to cache
            accessor.getPersistentEntityCache().addEntity( this );

            // persist references
            if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
            {
               // save associated instances
               dbSaveReceiverComSpec( DB_SAVE_ASSOCIATIONS );
               dbSaveTransmissionModeCondition( DB_SAVE_ASSOCIATIONS );
            }

            // or update existing row in database
         }
         else
         {
            PreparedStatement updateSingleAttributes = accessor
                     .getPreparedStatement( "MaskedNewEqualsMaskedOld_updateSingleAttributes" ); //$NON-NLS-1$

            try
            {
               if ( updateSingleAttributes == null )
               {
                  // Parameters are 1 the discriminator, 2 mask and 3 the row id, matching the
                  // bindings below.
                  updateSingleAttributes = accessor.createPreparedStatement(
                           "MaskedNewEqualsMaskedOld_updateSingleAttributes", //$NON-NLS-1$
                           accessor.createUpdateRow( "CMN_DataFilter", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                    "DataFilter_Type", new String[] { "mask" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
               }
               // set discriminator
               updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
               // set attributes
               if ( this.isMaskValid() )
               {
                  updateSingleAttributes.setLong( 2, this.getMask() );
               }
               else
               {
                  updateSingleAttributes.setNull( 2, Types.INTEGER );
               }
               // bind id to row
               updateSingleAttributes.setLong( 3, m_dbId );

               // Any count other than one updated row, such as 0 when no row has this id, queues
               // an error and returns without committing.
               if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError(
                           TresosDBOperationStatus
                                    .FAILED_UPDATE( "Failed to update row " + m_dbId //$NON-NLS-1$
                                             + " of CMN_DataFilter" ) ); //$NON-NLS-1$
                  return;
               }

            }
            catch ( final TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }
         }

         // Commits only a transaction that this call opened; a caller's transaction is left for
         // the caller to finish.
         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( final SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         // Runs on every exit. If this call opened a transaction and it is still open after an
         // early return or an exception, it is rolled back.
         if ( !hasTransaction )
         {
            if ( accessor.hasTransaction() )
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   /**
    * Deletes the entry inside the database corresponding to this instance.
    * Releases the references to the receiver com spec and the transmission
    * mode condition.
    *
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // An instance that is not stored has nothing to delete.
      if ( !dbIsPersistent() )
      {
         return;
      }

      /* delete reference */
      unsetAllReceiverComSpec();

      // References are released before the row is removed; as the next check shows, releasing them
      // can itself delete this entity.
      unsetAllTransmissionModeCondition();

      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() )
      {
         return;
      }
      // delete custom attributes
      dbDeleteCustomAttributes();

      /* delete single attributes */
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // Uses the same pattern as dbSave: a transaction is opened only when none exists, and the
      // finally block rolls it back if it is still open.
      final boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }

         try
         {

            PreparedStatement removeSingleAttributes = accessor
                     .getPreparedStatement( "MaskedNewEqualsMaskedOld_removeSingleAttributes" ); //$NON-NLS-1$
            if ( removeSingleAttributes == null )
            {
               removeSingleAttributes = accessor.createPreparedStatement(
                        "MaskedNewEqualsMaskedOld_removeSingleAttributes", //$NON-NLS-1$
                        accessor.deleteRowById( "CMN_DataFilter", "ID" ) ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            removeSingleAttributes.setLong( 1, m_dbId );
            // The update count is not checked, so deleting a row that is already missing still
            // goes on to remove the instance from the cache.
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch ( final TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( final SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if ( !hasTransaction )
         {
            if ( accessor.hasTransaction() )
            {
               accessor.rollbackTransaction();
            }
         }
      }

      // This cleanup runs even when the delete statement failed. The instance leaves the cache and
      // is given id -1 with no database, the state dbSave treats as new, so a later
      // dbSave(TresosDB) inserts a fresh row.
      accessor.getPersistentEntityCache().removeEntity( this );

      m_tresosDB = null;
      m_dbId = -1L;
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Returns the shared factory instance, which the custom attribute lookups below use for its
      // model type.
      return TresosDBFactory.getInstance();
   }

   /**
    * see {@link IMaskedNewEqualsMaskedOld#setMask(long)}
    */
   @Override
   public synchronized void setMask( final long mask ) throws TresosDBException
   {
      m_mask = mask;
      // Sets bit 0 of m_validMask; dbSave then writes the change at once when the instance is
      // persisted, and the save is suppressed while dbLoad runs.
      m_validMask |= 0x00000001;
      dbSave();
   }

   /**
    * see {@link IMaskedNewEqualsMaskedOld#getMask()}
    *
    * @return the mask
    */
   @Override
   public synchronized long getMask()
   {
      return m_mask;
   }

   /**
    * see {@link IMaskedNewEqualsMaskedOld#isMaskValid()}
    *
    * @return <code>true</code> if this attribute holds a valid value.
    */
   @Override
   public synchronized boolean isMaskValid()
   {
      // Tests bit 0 alone and ignores every other bit of the field.
      return ( m_validMask & 0x00000001 ) == 0x00000001;
   }

   /**
    * see {@link IMaskedNewEqualsMaskedOld#isMaskOptional()}
    *
    * @return <code>true</code> if this attribute is optional.
    */
   @Override
   public synchronized boolean isMaskOptional()
   {
      return true;
   }

   /**
    * see {@link IMaskedNewEqualsMaskedOld#setMaskInvalid()}
    */
   @Override
   public synchronized void setMaskInvalid() throws TresosDBException
   {
      // Clears bit 0 and leaves m_mask as it is. Reads and saves consult the bit, so the old
      // number is hidden rather than erased.
      m_validMask &= ( ( ~( ( long ) 1 ) ) );
      dbSave();
   }

   /**
    * Gets a list of all valid parent class types.
    *
    * @return list of all valid parent types.
    */
   public static List< Class< ? extends IEntity > > getParentTypes()
   {
      // Returns a fixed-size list of twelve types that is built anew on each call.
      return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class,
         ICommunicationCluster.class, IComponentType.class, IIPduTiming.class,
         IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class,
         IReceiverComSpec.class, ISignalIPdu.class, ITransmissionModeCondition.class,
         ITransmissionModeDeclaration.class } );
   }

   /**
    * Gets the parent of this entity in the containment hierarchy, which is
    * either the <code>ReceiverComSpec</code> or the
    * <code>TransmissionModeCondition</code>.
    * Returns <code>null</code> if neither is set.
    *
    * @return the parent of this entity
    */
   @Override
   public IClassEntity modelGetParent()
   {
      /* search parent */
      IClassEntity parent = ( IClassEntity )this.getReceiverComSpec();
      // The receiver com spec takes precedence when both references are set.
      if ( parent != null )
      {
         return parent;
      }

      parent = ( IClassEntity )this.getTransmissionModeCondition();
      if ( parent != null )
      {
         return parent;
      }

      return null;
   }

   /**
    * Test if the element has a parent.
    *
    * @return <code>true</code> if {@link #modelGetParent()} returns a parent.
    */
   @Override
   public boolean modelHasParent()
   {
      return this.modelGetParent() != null;
   }

   /**
    * Creates a detached, empty instance with no database and no valid mask.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new MaskedNewEqualsMaskedOld();
   }

   /*
    * (non-Javadoc)
    *
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara
    * .tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @Override
   public String modelGetName( final IClassEntity entity )
   {
      // no children or attributes for this type
      return null;
   }

   /**
    * Checks if the class can hold any children.
    *
    * @return <code>true</code> if the class holds any children or <code>false</code>
    * otherwise.
    */
   public boolean modelAcceptsChilds()
   {
      // no children for this type
      return false;
   }

   /**
    * Returns an immutable empty list, while modelGetChilds below returns a fresh mutable one.
    */
   @Override
   public List< String > modelGetChildNames()
   {
      return Collections.emptyList();
   }

   @Override
   public List< IClassEntity > modelGetChilds()
   {
      // A fresh list is made per call, so callers may add to it without affecting this entity.
      final List< IClassEntity > results = new LinkedList< IClassEntity >();
      // no children for this type
      return results;
   }

   @Override
   public List< IClassEntity > modelGetChilds( final String name )
   {
      // no children for this type
      return new LinkedList< IClassEntity >();
   }

   /**
    * These switches have only a default branch, so every child name is rejected with
    * CODE_INVALID_TYPE; a null name fails earlier with a NullPointerException from the string
    * switch.
    */
   @Override
   public void modelAddChild( final String name, final IClassEntity child )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   @Override
   public void modelRemoveChild( final String name, final IClassEntity child )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   @Override
   public boolean modelIsSingleValueChild( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java
    * .lang.String)
    */
   @Override
   public boolean modelIsChildAtpSplitable( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   @Override
   public boolean modelIsChildOrdered( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   public void modelSortOrderedChilds( final String name, final Comparator< IClassEntity > comparator )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang
    * .String)
    */
   public Class< ? > modelGetChildType( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " //$NON-NLS-1$
                     + name );
      }
   }

   @Override
   public List< String > modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   /**
    * Gets all references defined for this class.
    */
   public List< IClassEntity > modelGetReferences()
   {
      // Always returns an empty, freshly created list, because this type declares no references.
      final List< IClassEntity > results = new LinkedList< IClassEntity >();

      return results;
   }

   @Override
   public List< IClassEntity > modelGetReferences( final String name )
   {
      // No name is an association of this type, so this method always throws.
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name
               + " is not an association reference" ); //$NON-NLS-1$
   }

   @Override
   public boolean modelIsReferenceAtpSplitable( final String name )
   {
      // The reference queries below reject every name in the same way, because this type has no
      // references.
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown reference type " + name ); //$NON-NLS-1$
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown reference type " + name ); //$NON-NLS-1$
      }
   }

   /**
    * Check if the reference accepts ordered list of children or not.
    * Returns <code>true</code> if the reference accepts ordered list of children.
    *
    * @return true if the reference is ordered
    */
   @Override
   public boolean modelIsReferenceOrdered( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown reference type " + name ); //$NON-NLS-1$
      }
   }

   public void modelSortOrderedReferences( final String name,
            final Comparator< IClassEntity > comparator )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown reference type " + name ); //$NON-NLS-1$
      }
   }

   @Override
   public void modelAddReference( final String name, final IClassEntity ref )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " //$NON-NLS-1$
                     + name );
      }
   }

   @Override
   public void modelRemoveReference( final String name, final IClassEntity ref )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " //$NON-NLS-1$
                     + name );
      }
   }

   @Override
   public boolean modelIsSingleValueReference( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " //$NON-NLS-1$
                     + name );
      }
   }

   public Class< ? > modelGetReferenceType( final String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " //$NON-NLS-1$
                     + name );
      }
   }

   private static List< String > s_modelAttributeNames = null;

   @Override
   public List< String > modelGetAttributeNames()
   {
      // The list is built on the first call and then shared by all instances as an unmodifiable
      // list.
      if ( s_modelAttributeNames == null )
      {
         final List< String > modelAttributeNames = Arrays.asList( new String[] { "mask" } );
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }
      return s_modelAttributeNames;
   }

   @Override
   public List< Object > modelGetAttribute( final String name )
   {
      final List< Object > results = new LinkedList< Object >();

      switch ( name )
      {
         case "mask":
            // Returns an empty list for an invalid mask and a one-element list with the boxed
            // value otherwise, matching the single-value answer given by
            // modelIsSingleValueAttribute.
            if ( this.isMaskValid() )
            {
               results.add( Long.valueOf( this.getMask() ) );
            }
            return results;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown attribute " + name ); //$NON-NLS-1$
      }
   }

   /**
    * Gives the same values as modelGetAttribute("mask"), because mask is the only attribute.
    */
   public List< Object > modelGetAttributes()
   {
      final List< Object > results = new LinkedList< Object >();
      if ( this.isMaskValid() )
      {
         results.add( Long.valueOf( this.getMask() ) );
      }
      return results;
   }

   @Override
   public void modelAddAttribute( final String name, final Object value )
   {
      switch ( name )
      {
         case "mask":
            // The value must be a Long: any other type throws ClassCastException and null throws
            // NullPointerException. The setter then saves the new value.
            this.setMask( ( ( Long )value ).longValue() );
            return;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown attribute " + name ); //$NON-NLS-1$
      }
   }

   @Override
   public void modelRemoveAttribute( final String name, final Object value )
   {
      switch ( name )
      {
         case "mask":
            // The value argument is ignored; removing the attribute always invalidates the single
            // mask.
            this.setMaskInvalid();
            return;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown attribute " + name ); //$NON-NLS-1$
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute( final String name )
   {
      switch ( name )
      {
         case "mask":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown attribute " + name ); //$NON-NLS-1$
      }
   }

   public Class< ? > modelGetAttributeType( final String name )
   {
      switch ( name )
      {
         case "mask":
            // Reports the primitive long type, while modelGetAttribute hands out boxed Long
            // values.
            return Long.TYPE;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                     "Unknown attribute " + name ); //$NON-NLS-1$
      }
   }

   @Override
   public void verify( final IVerifier verifier, final boolean recursive,
            final APIOperationStatus status )
   {
      // Only an AbstractVerifier can check this type: the superclass checks run first, then the
      // type-specific check. A null or foreign verifier only adds a status entry, and adds nothing
      // when status is null.
      if ( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status );
         (( AbstractVerifier )verifier).verifyMaskedNewEqualsMaskedOld( this, status );
      }
      else if ( verifier == null )
      {
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
                     "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsMaskedOld" ) ); //$NON-NLS-1$
         }
      }
      else
      {
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
                     "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsMaskedOld" ) ); //$NON-NLS-1$
         }
      }
   }

   @Override
   public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "MaskedNewEqualsMaskedOld".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
               dbGetFactory().getModelType(), "MaskedNewEqualsMaskedOld" ); //$NON-NLS-1$
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName )
   {
      // Uses the same key as the lookup above, plus the attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),
               "MaskedNewEqualsMaskedOld", attributeName ); //$NON-NLS-1$
   }

}
