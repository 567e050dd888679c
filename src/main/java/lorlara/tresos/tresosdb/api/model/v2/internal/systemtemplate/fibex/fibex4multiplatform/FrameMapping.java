/*
 * Stores a frame-mapping entity as a row of SYS2_FrameMapping that holds two single-valued
 * references to frame triggerings (target and source) and an optional owning gateway. Static class
 * loaders run a prepared query, then reuse or create instances through the accessor's
 * persistent-entity cache, so each database id maps to one object. Each reference is loaded
 * lazily: the first access on any instance runs one join query that fills that reference on every
 * cached instance, then marks a per-type slot as loaded (0 target, 1 source, 2 gateway). Setters
 * change the field and write or clear the matching foreign-key column, and clearing the gateway
 * deletes the entity. The model* methods expose the two frame references by name for generic
 * traversal and report no children and no attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model object whose reference fields are filled from the database on demand and
 * written back through the accessor's cached prepared statements, each held under the accessor
 * lock.
 */
public class FrameMapping extends AbstractARObject implements IPersistentEntity, IFrameMapping, IConstants, IModelElementNames
{
   /**
    * Creates a detached instance with no database; newInstance uses this, and the entity becomes
    * persistent only through dbSave.
    */
   public FrameMapping()
   {
   }

   /**
    * The public interface is reported here, while dbGetType returns the implementation class,
    * which is the key for cache lookups and for the loaded-slot flags.
    */
   @Override
   public Class< ? extends IEntity> getClassType()
   {
      return IFrameMapping.class;
   }

   @Override
   public Class< ? > dbGetType()
   {
      return FrameMapping.class;
   }

   /**
    * Constructor used by ClassLoad but not by newInstance!
    * 
    * @param tresosDB The database object where the entry is saved
    * @param id The database id of the entry
    */
   @Deprecated
   public FrameMapping( final TresosDB tresosDB, long id )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // dbLoad throws unless both the id and the database are set, so the two fields must be
      // assigned before this call.
      dbLoad();
   }

   /**
    * Used by the class loader when an attribute list is given; result must already be positioned
    * on the row for this id.
    */
   @Deprecated
   public FrameMapping( final TresosDB tresosDB, long id, final ResultSet result, final List< String > attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }

   @Override
   public void dbSetTresosDB( final TresosDB tresosDB )
   {
      // Returns early when the database is unchanged, so repeated gateway assignments within one
      // database do not run the superclass logic again.
      if( m_tresosDB == tresosDB )
      {
         return;
      }
      super.dbSetTresosDB( tresosDB );
   }

   /**
    * Selects every ID in the table. The statement is stored in the accessor under a name and built
    * only on first use. Attributes are null, so each new instance is built with the id-only
    * constructor.
    */
   @SuppressWarnings("unused")
   public static LinkedHashSet< IFrameMapping > dbClassLoadFrameMapping( final TresosDB tresosDB, final boolean recurse ) throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "FrameMapping_selectIds" );
      if( selectIds == null )
      {
         selectIds = accessor.createPreparedStatement( "FrameMapping_selectIds", accessor.createSelectIds( "SYS2_FrameMapping", "ID", null, null ) );
      }
      return dbClassLoadFrameMapping( tresosDB, selectIds, null, recurse );
   }

   /**
    * Returns the entity for one id, or null when no row matches or an error was queued. This
    * variant always calls createPreparedStatement rather than looking for a stored one first.
    */
   @SuppressWarnings("unused")
   public static IFrameMapping dbClassLoadFrameMapping( final TresosDB tresosDB, final long id, final boolean recurse ) throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final PreparedStatement selectClassById =
      accessor.createPreparedStatement( "FrameMapping_selectClassById", accessor.createSelectRowById( "SYS2_FrameMapping", "ID", null, null ) );
      try
      {
         selectClassById.setLong( 1, id );
      }
      catch( final SQLException e )
      {
         // A binding failure is queued on the database rather than thrown, and the caller sees
         // null.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      final LinkedHashSet< IFrameMapping > loadedClasses = dbClassLoadFrameMapping( tresosDB, selectClassById, null, recurse );
      // LinkedHashSet keeps row order, so the first element is the first row returned.
      return (loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience overload for callers that need no pairing of rows to referring ids.
    */
   public static LinkedHashSet< IFrameMapping > dbClassLoadFrameMapping( final TresosDB tresosDB, final PreparedStatement statement, final List< String > attributes, final boolean recurse )
   {
      return dbClassLoadFrameMapping( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Core loader. When referingIds is non-null, each created instance is paired with the long
    * value in the last column of its row, which lets a join query report which referring entity
    * each row belongs to. Rows are read under the accessor lock; references are resolved only
    * after the lock is released.
    */
   public static LinkedHashSet< IFrameMapping > dbClassLoadFrameMapping( final TresosDB tresosDB, final PreparedStatement statement, final List< String > attributes, final boolean recurse,
      List< Pair< Long, IFrameMapping >> referingIds )
   {
      final LinkedHashSet< IFrameMapping > classes = new LinkedHashSet< IFrameMapping >();
      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized( accessor )
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery( statement );
            }
            catch( final TresosDBException e )
            {
               // A failed query is queued and yields an empty set instead of an exception.
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }
            if( result == null )
            {
               return classes;
            }
            // The column count is needed only for pairing; with 3 columns the pair key is
            // result.getLong(3). Without referingIds the -1 is never read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while( result.next() )
            {
               final IFrameMapping o = dbClassLoadCreateClassFrameMapping( tresosDB, result, attributes );
               // A null comes back only when reading the row failed and the helper already queued
               // the error, so the row is skipped.
               if( o == null )
               {
                  continue;
               }
               // If the same id appears twice, the cache hands back the same instance and the set
               // keeps one copy.
               classes.add( o );
               if( referingIds != null )
                  referingIds.add( new Pair< Long, IFrameMapping >( new Long( result.getLong( columns ) ), o ) );
            }
            result.close();
         }
         // With recurse, each loaded entity resolves its target, source and gateway; each of these
         // is a no-op once its slot is marked loaded.
         if( recurse )
         {
            final Iterator< IFrameMapping > iter = classes.iterator();
            while( iter.hasNext() )
            {
               final IFrameMapping o = iter.next();
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch( final SQLException e )
      {
         // Errors while reading metadata or rows are queued; the set then holds the entities read
         // before the failure.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return classes;
   }

   /**
    * Column 1 holds the id. A cached instance wins, so when the id is already cached the row's
    * attribute values are ignored and the existing object is returned. A new object is put in the
    * cache at once so later lookups by id find it.
    */
   private static IFrameMapping dbClassLoadCreateClassFrameMapping( final TresosDB tresosDB, final ResultSet result, final List< String > attributes ) throws TresosDBException
   {
      try
      {
         final long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IFrameMapping o = (IFrameMapping)accessor.getPersistentEntityCache().getEntity( FrameMapping.class, id );
         if( o == null )
         {
            if( attributes == null )
               o = new FrameMapping( tresosDB, id );
            else
               o = new FrameMapping( tresosDB, id, result, attributes );
            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
         }
         return o;
      }
      catch( final SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return null;
   }

   /**
    * Delegates with no result row and no attribute list.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad( null, null );
   }

   /**
    * Checks both preconditions, then resets the custom attributes under the accessor lock. The
    * result and attribute arguments are not read here, and the method returns true whenever it
    * does not throw.
    */
   public boolean dbLoad( final ResultSet result, final List< String > attributes ) throws TresosDBException
   {
      if( m_dbId < 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }
      if( m_tresosDB == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Triggers all three lazy reference loads; after the first run for each slot no further queries
    * are made.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadTargetFrame( false );
      dbLoadSourceFrame( false );
      dbLoadGateway( false );
   }

   /**
    * Silently does nothing for an entity that is detached or was never saved; otherwise saves into
    * its own database with the row and its associations.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if( m_tresosDB == null || m_dbId < 0 )
      {
         return;
      }
      dbSave( null, DB_SAVE_BOTH );
   }

   /**
    * Saves both the row and its associations into the given database.
    */
   @Override
   public void dbSave( final TresosDB tresosDB ) throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Main save. The early checks run in this order: an active save loop returns; a second database
    * for a persistent entity throws; refs with neither save bit throws; a persistent entity given
    * an explicit database returns unless only associations are requested. A null tresosDB means
    * the entity's current database.
    */
   @Override
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
   {
      if( m_dbLoop )
         return;
      if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      if( (refs & DB_SAVE_BOTH) == 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
         return;
      if( tresosDB == null )
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      // Ensure parents are present in tresosDB
      IEntity parentEntity = (IEntity)modelGetParent();
      // A saved entity must live in the same database as its gateway parent; an entity with no
      // parent passes this check.
      if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, so a save nested in a caller's
      // transaction joins it and leaves commit or rollback to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         // Associations-only mode rewrites the foreign-key columns of an existing row and throws
         // for an entity with no id.
         if( refs == DB_SAVE_ASSOCIATIONS )
         {
            if( m_dbId < 0 )
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            }
            dbSaveTargetFrame( DB_SAVE_ASSOCIATIONS );
            dbSaveSourceFrame( DB_SAVE_ASSOCIATIONS );
            dbSaveGateway( DB_SAVE_ASSOCIATIONS );
         }
         else
         {
            // The row is inserted only once. For an already persistent entity saved with both bits
            // and no explicit database, nothing is written and the empty transaction is committed.
            if( m_dbId < 0 )
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "FrameMapping_insertSingleAttributes" );
               try
               {
                  if( insertSingleAttributes == null )
                  {
                     insertSingleAttributes = accessor.createPreparedStatement( "FrameMapping_insertSingleAttributes",
                        accessor.createInsertRow( "SYS2_FrameMapping", null, new String[] {} ));
                  }
                  // Anything other than exactly one inserted row queues an error and returns; the
                  // finally block then rolls back the transaction opened here.
                  if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                  {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                     return;
                  }
                  // The id is assigned only after a successful insert, and the association writes
                  // below depend on it.
                  m_dbId = accessor.queryId();
               }
               catch( final TresosDBException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                  return;
               }
               // Custom attributes are written once the id exists, and the entity is cached so
               // loaders find this instance by id.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity( this );
               // References set while the entity was detached are written here, once the row
               // exists.
               if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
               {
                  dbSaveTargetFrame( DB_SAVE_ASSOCIATIONS );
                  dbSaveSourceFrame( DB_SAVE_ASSOCIATIONS );
                  dbSaveGateway( DB_SAVE_ASSOCIATIONS );
               }
            }
         }
         if( !hasTransaction )
         {
            // After a successful commit no transaction remains, so the finally block skips the
            // rollback.
            accessor.commitTransaction();
         }
      }
      finally
      {
         if( !hasTransaction )
         {
            // Reached with an open transaction only after an early return or an exception, in
            // which case the transaction opened here is rolled back.
            if( accessor.hasTransaction() )
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   /**
    * Clears the three references first, which nulls the foreign-key columns. Clearing a set
    * gateway runs dbUnsetGateway, which calls dbDelete again; that inner call finishes the
    * deletion and detaches this entity, so the outer call stops at the second check.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if( !dbIsPersistent() )
      {
         return;
      }
      unsetAllTargetFrame();
      unsetAllSourceFrame();
      unsetAllGateway();
      // Unsetting the parent may already have deleted this entity.
      if( !dbIsPersistent() )
      {
         return;
      }
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "FrameMapping_removeSingleAttributes" );
            if( removeSingleAttributes == null )
            {
               // Deletes the row by ID with a statement stored in the accessor and built on first
               // use.
               removeSingleAttributes = accessor.createPreparedStatement( "FrameMapping_removeSingleAttributes", accessor.deleteRowById( "SYS2_FrameMapping", "ID" ));
            }
            removeSingleAttributes.setLong( 1, m_dbId );
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch( final TresosDBException e )
         {
            // A failed delete is queued, and the transaction is still committed.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         if( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch( final SQLException e )
      {
         // Raised when binding the id fails; the error is queued.
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if( !hasTransaction )
         {
            if( accessor.hasTransaction() )
            {
               accessor.rollbackTransaction();
            }
         }
      }
      // The entity leaves the cache and is detached even if the delete failed. An id of -1 is the
      // never-saved state that dbSave and dbLoad test with m_dbId < 0.
      accessor.getPersistentEntityCache().removeEntity( this );
      // Remove reference to database
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance returns the same factory singleton.
      return TresosDBFactory.getInstance();
   }

   /**
    * Reference fields. For a persistent entity, null can mean either no reference or not yet
    * loaded, which is why each accessor calls its dbLoad method first.
    */
   private IFrameTriggering m_targetFrame = null;
   private IFrameTriggering m_sourceFrame = null;
   private IGateway m_gateway = null;

   /**
    * Protected alias of setTargetFrame.
    */
   protected void setTargetFrame_( final IFrameTriggering targetFrame )
   {
      setTargetFrame( targetFrame );
   }

   /**
    * Loads and checks like getTargetFrame, then casts; a target that is not an
    * AbstractFrameTriggering raises a ClassCastException.
    */
   protected AbstractFrameTriggering getTargetFrame_()
   {
      dbLoadTargetFrame( false );
      checkTargetFrame();
      return (AbstractFrameTriggering)m_targetFrame;
   }

   /**
    * Loads first so the comparison sees the stored value; an equal value changes nothing. The old
    * column value is cleared before the new one is written, because dbSetTargetFrame skips the
    * update while m_dbIsSetTargetFrame is still true and dbUnsetTargetFrame resets it.
    */
   @Override
   public void setTargetFrame( final IFrameTriggering param ) throws TresosDBException
   {
      dbLoadTargetFrame( false );
      if( m_targetFrame == param )
      {
         return;
      }
      checkSetTargetFrame( param );
      if( m_targetFrame != null )
      {
         dbUnsetTargetFrame( m_targetFrame );
      }
      m_targetFrame = param;
      if( m_targetFrame != null )
      {
         dbSetTargetFrame( m_targetFrame );
      }
   }

   /**
    * Null is always accepted. A reference is rejected only when both sides are attached to
    * different databases; a detached side passes.
    */
   private void checkSetTargetFrame( IFrameTriggering param ) throws TresosDBException
   {
      if( param == null )
      {
         return;
      }
      if( dbGetTresosDB() != null && param.dbGetTresosDB() != null && dbGetTresosDB() != param.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }

   /**
    * Called from dbDelete to clear the target column before the row is removed.
    */
   protected void unsetAllTargetFrame() throws TresosDBException
   {
      setTargetFrame( null );
   }

   /**
    * checkTargetFrame may replace a target that is no longer persistent with null, and that also
    * clears the column.
    */
   @Override
   public IFrameTriggering getTargetFrame() throws TresosDBException
   {
      dbLoadTargetFrame( false );
      checkTargetFrame();
      return m_targetFrame;
   }

   /**
    * Throws an invalid-query exception rather than returning null.
    */
   @Override
   public IFrameTriggering getValidTargetFrame() throws TresosDBException
   {
      if( !isTargetFrameValid() )
      {
         throw newInvalidQueryException( "TargetFrame" );
      }
      return getTargetFrame();
   }

   /**
    * Runs the same load and check as the getter, so a target that was deleted elsewhere reports as
    * invalid.
    */
   @Override
   public boolean isTargetFrameValid() throws TresosDBException
   {
      dbLoadTargetFrame( false );
      checkTargetFrame();
      if( m_targetFrame == null )
      {
         return false;
      }
      return true;
   }

   /**
    * Reports the reference as mandatory, though the setter still accepts null.
    */
   public boolean isTargetFrameOptional()
   {
      return false;
   }

   /**
    * Applies only while this entity is persistent; a detached entity keeps a reference to a
    * detached target.
    */
   private void checkTargetFrame() throws TresosDBException
   {
      if( dbIsPersistent() && m_targetFrame != null && m_targetFrame.dbIsPersistent() == false )
      {
         setTargetFrame( (IFrameTriggering)null );
      }
   }

   /**
    * Writes the association in both modes.
    */
   private void dbSetTargetFrame( IFrameTriggering targetFrame ) throws TresosDBException
   {
      dbSetTargetFrame( targetFrame, DB_SAVE_BOTH );
   }

   /**
    * True while the target column holds the value this instance knows about. It is set by a
    * successful write or by the loader, cleared by dbUnsetTargetFrame, and stops repeated
    * identical updates.
    */
   private boolean m_dbIsSetTargetFrame = false;

   /**
    * For a detached owner only the field changes; dbSaveTargetFrame writes the column during
    * dbSave. The target must be persistent, and that check runs before the flag test so a detached
    * target always throws.
    */
   private void dbSetTargetFrame( IFrameTriggering targetFrame, int ref ) throws TresosDBException
   {
      // is not persistent
      if( dbIsPersistent() == false )
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         if( targetFrame.dbIsPersistent() == false )
         {
            throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "FrameMapping", "targetFrame", getNearestIdentifiableAsPath(), "IFrameTriggering" ));
         }
         if( m_dbIsSetTargetFrame == true )
         {
            return;
         }
         long otherId = targetFrame.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbSetTargetFrame" );
         try
         {
            if( query == null )
               query = accessor.createPreparedStatement( "FrameMapping_dbSetTargetFrame", accessor.createUpdateRow( "SYS2_FrameMapping", "ID", null, new String[] { "FrameMapping_TargetFrame_ID" } ));
            // Parameter 1 is the new foreign key, parameter 2 the row's own ID.
            query.setLong( 1, otherId );
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );
            // The flag is set only after a successful update, so after a queued error the next
            // save writes again.
            m_dbIsSetTargetFrame = true;
         }
         catch( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         catch( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   /**
    * Writes SQL NULL to the column when this entity is persistent and a value was written. The
    * flag is cleared in every case, even when the update failed or nothing was written.
    */
   private void dbUnsetTargetFrame( IFrameTriggering targetFrame )
   {
      if( dbIsPersistent() && m_dbIsSetTargetFrame )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor )
         {
            PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbSetTargetFrame" );
            try
            {
               if( query == null )
                  query = accessor.createPreparedStatement( "FrameMapping_dbSetTargetFrame", accessor.createUpdateRow( "SYS2_FrameMapping", "ID", null, new String[] { "FrameMapping_TargetFrame_ID" } ));
               query.setNull( 1, Types.INTEGER );
               query.setLong( 2, m_dbId );
               dbExecuteUpdate( query );
            }
            catch( SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
      m_dbIsSetTargetFrame = false;
   }

   /**
    * One join query fetches the target of every frame mapping that has one; recurse forces a rerun
    * even when slot 0 is loaded. The same attribute list builds the query and lets the triggering
    * loader fill instances from the row columns.
    */
   protected void dbLoadTargetFrame( boolean recurse )
   {
      // is not persistent
      if( dbIsPersistent() == false )
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor )
      {
         if( recurse == true || cache.isLoaded( dbGetType(), 0 ) == false )
         {
            final List< String > dbLoadAttributesTargetFrame = Arrays.asList( new String[]{ "category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask", "txMask", "canFdFrameSupport","canFrameRxBehavior","canFrameTxBehavior", "j1939requestable", "payloadPreambleIndicator", "messageId", "allowDynamicLSduLength", "identifier", "linChecksum" } );
            PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbLoadTargetFrame" );
            try
            {
               if( query == null )
                  query = accessor.createPreparedStatement( "FrameMapping_dbLoadTargetFrame", accessor.createSelectIdsFromJoin( "SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_FrameMapping", "ID", "FrameMapping_TargetFrame_ID", dbLoadAttributesTargetFrame.toArray( new String[ dbLoadAttributesTargetFrame.size() ] ) ));
               // Each pair holds the id of the referring frame mapping and the triggering built
               // for that row.
               List< Pair< Long, IFrameTriggering >> referencedIds = new ArrayList< Pair< Long, IFrameTriggering >>();
               AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering( m_tresosDB, query, dbLoadAttributesTargetFrame, recurse, referencedIds );
               // Reset first so that this instance ends up null when no row refers to it; other
               // cached instances keep their values.
               m_targetFrame = null;
               boolean isDbClassLoadFrameMapping = false;
               Iterator< Pair< Long, IFrameTriggering >> iterRef = referencedIds.iterator();
               while( iterRef.hasNext() )
               {
                  Pair< Long, IFrameTriggering > referencedId = iterRef.next();
                  long id = referencedId.getFirst();
                  IFrameMapping other = (IFrameMapping)cache.getEntity( dbGetType(), id );
                  // An unknown owner id triggers one load of all frame mappings per run, then a
                  // second lookup; ids still missing after that are skipped.
                  if( other == null && isDbClassLoadFrameMapping == false )
                  {
                     dbClassLoadFrameMapping( m_tresosDB, false );
                     isDbClassLoadFrameMapping = true;
                     other = (IFrameMapping)cache.getEntity( dbGetType(), id );
                  }
                  // Example: rows pairing id 5 with T1 and id 7 with T2 give instance 5 the target
                  // T1 and instance 7 the target T2, each with its written flag set.
                  if( other instanceof FrameMapping )
                  {
                     ( (FrameMapping)other ).m_targetFrame = referencedId.getLast();
                     ( (FrameMapping)other ).m_dbIsSetTargetFrame = true;
                  }
               }
               // Marked only on success, so a failed query is tried again on the next access from
               // any instance.
               cache.setLoaded( dbGetType(), 0 );
            }
            catch( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            }
         }
      }
   }

   /**
    * Called from dbSave once the row exists, to write a target set while the entity was detached.
    */
   protected void dbSaveTargetFrame( int ref ) throws TresosDBException
   {
      if( dbIsPersistent() && m_targetFrame != null )
      {
         dbSetTargetFrame( m_targetFrame, ref );
      }
   }

   /**
    * Protected alias of setSourceFrame.
    */
   protected void setSourceFrame_( final IFrameTriggering sourceFrame )
   {
      setSourceFrame( sourceFrame );
   }

   /**
    * Same as getSourceFrame, with a cast that throws ClassCastException for other implementations.
    */
   protected AbstractFrameTriggering getSourceFrame_()
   {
      dbLoadSourceFrame( false );
      checkSourceFrame();
      return (AbstractFrameTriggering)m_sourceFrame;
   }

   /**
    * Same order as setTargetFrame: load, compare, validate, clear the old column, then write the
    * new one.
    */
   @Override
   public void setSourceFrame( final IFrameTriggering param ) throws TresosDBException
   {
      dbLoadSourceFrame( false );
      if( m_sourceFrame == param )
      {
         return;
      }
      checkSetSourceFrame( param );
      if( m_sourceFrame != null )
      {
         dbUnsetSourceFrame( m_sourceFrame );
      }
      m_sourceFrame = param;
      if( m_sourceFrame != null )
      {
         dbSetSourceFrame( m_sourceFrame );
      }
   }

   /**
    * Same rule as for the target: null passes, and only two different attached databases are
    * rejected.
    */
   private void checkSetSourceFrame( IFrameTriggering param ) throws TresosDBException
   {
      if( param == null )
      {
         return;
      }
      if( dbGetTresosDB() != null && param.dbGetTresosDB() != null && dbGetTresosDB() != param.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }

   /**
    * Called from dbDelete to clear the source column.
    */
   protected void unsetAllSourceFrame() throws TresosDBException
   {
      setSourceFrame( null );
   }

   /**
    * A source that is no longer persistent is dropped by checkSourceFrame before it is returned.
    */
   @Override
   public IFrameTriggering getSourceFrame() throws TresosDBException
   {
      dbLoadSourceFrame( false );
      checkSourceFrame();
      return m_sourceFrame;
   }

   /**
    * Throws rather than returning null.
    */
   @Override
   public IFrameTriggering getValidSourceFrame() throws TresosDBException
   {
      if( !isSourceFrameValid() )
      {
         throw newInvalidQueryException( "SourceFrame" );
      }
      return getSourceFrame();
   }

   /**
    * Reflects the value after loading and the persistence check.
    */
   @Override
   public boolean isSourceFrameValid() throws TresosDBException
   {
      dbLoadSourceFrame( false );
      checkSourceFrame();
      if( m_sourceFrame == null )
      {
         return false;
      }
      return true;
   }

   /**
    * Reported as mandatory, though null is accepted by the setter.
    */
   public boolean isSourceFrameOptional()
   {
      return false;
   }

   /**
    * Clears a dangling source only while this entity itself is persistent.
    */
   private void checkSourceFrame() throws TresosDBException
   {
      if( dbIsPersistent() && m_sourceFrame != null && m_sourceFrame.dbIsPersistent() == false )
      {
         setSourceFrame( (IFrameTriggering)null );
      }
   }

   private void dbSetSourceFrame( IFrameTriggering sourceFrame ) throws TresosDBException
   {
      dbSetSourceFrame( sourceFrame, DB_SAVE_BOTH );
   }

   /**
    * Tracks whether the source column holds the known value; set by a successful write or by the
    * loader and cleared on unset.
    */
   private boolean m_dbIsSetSourceFrame = false;

   /**
    * Detached owners keep only the field; a detached source throws; an unchanged written value
    * skips the update.
    */
   private void dbSetSourceFrame( IFrameTriggering sourceFrame, int ref ) throws TresosDBException
   {
      // is not persistent
      if( dbIsPersistent() == false )
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         if( sourceFrame.dbIsPersistent() == false )
         {
            throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "FrameMapping", "sourceFrame", getNearestIdentifiableAsPath(), "IFrameTriggering" ));
         }
         if( m_dbIsSetSourceFrame == true )
         {
            return;
         }
         long otherId = sourceFrame.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbSetSourceFrame" );
         try
         {
            if( query == null )
               query = accessor.createPreparedStatement( "FrameMapping_dbSetSourceFrame", accessor.createUpdateRow( "SYS2_FrameMapping", "ID", null, new String[] { "FrameMapping_SourceFrame_ID" } ));
            // Parameter 1 is the foreign key, parameter 2 this row's ID.
            query.setLong( 1, otherId );
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );
            m_dbIsSetSourceFrame = true;
         }
         catch( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         catch( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   /**
    * Nulls FrameMapping_SourceFrame_ID when a value was written, and always clears the flag.
    */
   private void dbUnsetSourceFrame( IFrameTriggering sourceFrame )
   {
      if( dbIsPersistent() && m_dbIsSetSourceFrame )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor )
         {
            PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbSetSourceFrame" );
            try
            {
               if( query == null )
                  query = accessor.createPreparedStatement( "FrameMapping_dbSetSourceFrame", accessor.createUpdateRow( "SYS2_FrameMapping", "ID", null, new String[] { "FrameMapping_SourceFrame_ID" } ));
               query.setNull( 1, Types.INTEGER );
               query.setLong( 2, m_dbId );
               dbExecuteUpdate( query );
            }
            catch( SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
      m_dbIsSetSourceFrame = false;
   }

   /**
    * Works like dbLoadTargetFrame for the source column, using loaded slot 1 and its own stored
    * statement.
    */
   protected void dbLoadSourceFrame( boolean recurse )
   {
      // is not persistent
      if( dbIsPersistent() == false )
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor )
      {
         if( recurse == true || cache.isLoaded( dbGetType(), 1 ) == false )
         {
            final List< String > dbLoadAttributesSourceFrame = Arrays.asList( new String[]{ "category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask", "txMask", "canFdFrameSupport","canFrameRxBehavior","canFrameTxBehavior", "j1939requestable", "payloadPreambleIndicator", "messageId", "allowDynamicLSduLength", "identifier", "linChecksum" } );
            PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbLoadSourceFrame" );
            try
            {
               if( query == null )
                  query = accessor.createPreparedStatement( "FrameMapping_dbLoadSourceFrame", accessor.createSelectIdsFromJoin( "SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_FrameMapping", "ID", "FrameMapping_SourceFrame_ID", dbLoadAttributesSourceFrame.toArray( new String[ dbLoadAttributesSourceFrame.size() ] ) ));
               List< Pair< Long, IFrameTriggering >> referencedIds = new ArrayList< Pair< Long, IFrameTriggering >>();
               AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering( m_tresosDB, query, dbLoadAttributesSourceFrame, recurse, referencedIds );
               // Only this instance is reset, so it ends up null when it has no matching row.
               m_sourceFrame = null;
               boolean isDbClassLoadFrameMapping = false;
               Iterator< Pair< Long, IFrameTriggering >> iterRef = referencedIds.iterator();
               while( iterRef.hasNext() )
               {
                  Pair< Long, IFrameTriggering > referencedId = iterRef.next();
                  long id = referencedId.getFirst();
                  IFrameMapping other = (IFrameMapping)cache.getEntity( dbGetType(), id );
                  // At most one full class load per run to find owners that are not yet cached.
                  if( other == null && isDbClassLoadFrameMapping == false )
                  {
                     dbClassLoadFrameMapping( m_tresosDB, false );
                     isDbClassLoadFrameMapping = true;
                     other = (IFrameMapping)cache.getEntity( dbGetType(), id );
                  }
                  if( other instanceof FrameMapping )
                  {
                     ( (FrameMapping)other ).m_sourceFrame = referencedId.getLast();
                     ( (FrameMapping)other ).m_dbIsSetSourceFrame = true;
                  }
               }
               // Set only when the query succeeded, so failures are retried.
               cache.setLoaded( dbGetType(), 1 );
            }
            catch( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            }
         }
      }
   }

   /**
    * Writes a source assigned before the entity had a row.
    */
   protected void dbSaveSourceFrame( int ref ) throws TresosDBException
   {
      if( dbIsPersistent() && m_sourceFrame != null )
      {
         dbSetSourceFrame( m_sourceFrame, ref );
      }
   }

   /**
    * Protected alias of setGateway.
    */
   protected void setGateway_( final IGateway gateway )
   {
      setGateway( gateway );
   }

   /**
    * Unlike the frame getters, this does not check whether the gateway is still persistent.
    */
   protected Gateway getGateway_()
   {
      dbLoadGateway( false );
      return (Gateway)m_gateway;
   }

   /**
    * Validates, then delegates to nonRecursiveSetGateway, which keeps both sides of the parent
    * link in step.
    */
   @Override
   public void setGateway( final IGateway param ) throws TresosDBException
   {
      dbLoadGateway( false );
      if( m_gateway == param )
      {
         return;
      }
      checkSetGateway( param );
      nonRecursiveSetGateway( param );
   }

   /**
    * Moves this entity between gateway collections with the gateways' non-recursive add and
    * remove, so neither side calls back into this method. It performs no validation of its own.
    * Passing null deletes the entity and detaches it, since the gateway is its only parent.
    */
   public void nonRecursiveSetGateway( final IGateway param ) throws TresosDBException
   {
      dbLoadGateway( false );
      if( m_gateway == param )
      {
         return;
      }
      IGateway old = m_gateway;
      if( old instanceof Gateway )
      {
         ( (Gateway)old ).nonRecursiveRemoveFrameMapping( this );
      }
      if( param == null )
      {
         // The field is cleared before the delete, so the setGateway(null) inside dbDelete sees no
         // gateway and returns instead of recursing.
         m_gateway = null;
         dbUnsetGateway( old );
         dbSetTresosDB( null );
      }
      m_gateway = param;
      if( m_gateway != null )
      {
         if( m_gateway instanceof Gateway )
         {
            ( (Gateway)m_gateway ).nonRecursiveAddFrameMapping( this );
         }
         // The entity takes on the gateway's database, which is null for a detached gateway.
         dbSetTresosDB( m_gateway.dbGetTresosDB() );
         dbSetGateway( m_gateway );
      }
   }

   /**
    * An attached entity without a parent counts as a root and cannot be given one. Example: a
    * persistent mapping whose gateway is null throws here for any non-null gateway.
    */
   private void checkSetGateway( IGateway param ) throws TresosDBException
   {
      if( param == null )
      {
         return;
      }
      if( dbGetTresosDB() != null )
      {
         if( modelHasParent() == false )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
      }
      if( dbGetTresosDB() != null && param.dbGetTresosDB() != null && dbGetTresosDB() != param.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }

   /**
    * Called from dbDelete; when a gateway is set, this leads to the recursive delete.
    */
   protected void unsetAllGateway() throws TresosDBException
   {
      setGateway( null );
   }

   @Override
   public IGateway getGateway() throws TresosDBException
   {
      // Loads lazily with no persistence check on the result.
      dbLoadGateway( false );
      return m_gateway;
   }

   @Override
   public IGateway getValidGateway() throws TresosDBException
   {
      // Throws when no gateway is set.
      if( !isGatewayValid() )
      {
         throw newInvalidQueryException( "Gateway" );
      }
      return getGateway();
   }

   @Override
   public boolean isGatewayValid() throws TresosDBException
   {
      // Goes through getGateway, so the lazy load runs first.
      IGateway gateway = getGateway();
      if( gateway == null )
      {
         return false;
      }
      return true;
   }

   public boolean isGatewayOptional()
   {
      // Optional, unlike the two frame references.
      return true;
   }

   private void dbSetGateway( IGateway gateway ) throws TresosDBException
   {
      dbSetGateway( gateway, DB_SAVE_BOTH );
   }

   private void dbSetGateway( IGateway gateway, int ref ) throws TresosDBException
   {}

   /**
    * Removing the gateway deletes this entity from the database.
    */
   private void dbUnsetGateway( IGateway gateway ) throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Same join pattern as the frame loads, using loaded slot 2 and the FrameMapping_Gateway_ID
    * column, with null passed where the frame loads name a type column. No written flag exists for
    * the gateway.
    */
   protected void dbLoadGateway( boolean recurse )
   {
      // is not persistent
      if( dbIsPersistent() == false )
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor )
      {
         if( recurse == true || cache.isLoaded( dbGetType(), 2 ) == false )
         {
            final List< String > dbLoadAttributesGateway = Arrays.asList( new String[]{ "category", "uuid", "shortName" } );
            PreparedStatement query = accessor.getPreparedStatement( "FrameMapping_dbLoadGateway" );
            try
            {
               if( query == null )
                  query = accessor.createPreparedStatement( "FrameMapping_dbLoadGateway", accessor.createSelectIdsFromJoin( "SYS2_Gateway", "ID",null, "SYS2_FrameMapping", "ID", "FrameMapping_Gateway_ID", dbLoadAttributesGateway.toArray( new String[ dbLoadAttributesGateway.size() ] ) ));
               List< Pair< Long, IGateway >> referencedIds = new ArrayList< Pair< Long, IGateway >>();
               Gateway.dbClassLoadGateway( m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds );
               // Only this instance is reset before the owners are filled in from the pairs.
               m_gateway = null;
               boolean isDbClassLoadFrameMapping = false;
               Iterator< Pair< Long, IGateway >> iterRef = referencedIds.iterator();
               while( iterRef.hasNext() )
               {
                  Pair< Long, IGateway > referencedId = iterRef.next();
                  long id = referencedId.getFirst();
                  IFrameMapping other = (IFrameMapping)cache.getEntity( dbGetType(), id );
                  // One full class load per run at most, to find owners that are not yet cached.
                  if( other == null && isDbClassLoadFrameMapping == false )
                  {
                     dbClassLoadFrameMapping( m_tresosDB, false );
                     isDbClassLoadFrameMapping = true;
                     other = (IFrameMapping)cache.getEntity( dbGetType(), id );
                  }
                  if( other instanceof FrameMapping )
                  {
                     ( (FrameMapping)other ).m_gateway = referencedId.getLast();
                  }
               }
               // Marked only after success, so a failed query runs again on the next access.
               cache.setLoaded( dbGetType(), 2 );
            }
            catch( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
   }

   /**
    * Called from dbSave after insert, with the same persistence and non-null test as the frame
    * saves.
    */
   protected void dbSaveGateway( int ref ) throws TresosDBException
   {
      if( dbIsPersistent() && m_gateway != null )
      {
         dbSetGateway( m_gateway, ref );
      }
   }

   /**
    * A fixed list of three parent interfaces; each call builds a new list.
    */
   public static List< Class< ? extends IEntity > > getParentTypes()
   {
      return Arrays.< Class< ? extends IEntity > >asList( IARPackage.class, IAUTOSAR.class, IGateway.class );
   }

   /**
    * The gateway is the only source of a parent here, and reading it triggers the lazy load; with
    * no gateway the result is null.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;
      parent = (IClassEntity)getGateway();
      if( parent != null )
      {
         return parent;
      }
      return null;
   }

   /**
    * checkSetGateway relies on this to tell root entities apart from owned ones.
    */
   public boolean modelHasParent()
   {
      IClassEntity parent = null;
      parent = modelGetParent();
      if( parent != null )
      {
         return true;
      }
      return false;
   }

   /**
    * Returns a fresh detached instance, not a copy.
    */
   public IClassEntity newInstance()
   {
      return new FrameMapping();
   }

   /**
    * Returns null for any entity.
    */
   public String modelGetName( final IClassEntity entity )
   {
      return null;
   }


   /**
    * No child relations exist, so every child query below either returns empty or throws.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   public List< String > modelGetChildNames()
   {
      return Collections.emptyList();
   }

   /**
    * A new mutable list on each call, so callers can change it without side effects.
    */
   public List< IClassEntity > modelGetChilds()
   {
      return new LinkedList< IClassEntity >();
   }

   public List< IClassEntity > modelGetChilds( final String name )
   {
      return new LinkedList< IClassEntity >();
   }

   /**
    * The switch has only a default branch, so every name throws.
    */
   public void modelAddChild( final String name, final IClassEntity child )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public void modelRemoveChild( final String name, final IClassEntity child )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsSingleValueChild( final String name )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsChildAtpSplitable( final String name )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsChildOrdered( final String name )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public Class< ? > modelGetChildType( final String name )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Built on first call and shared by all instances; the list is unmodifiable.
    */
   private static  List< String >  s_modelReferenceNames = null;
   public List< String > modelGetReferenceNames()
   {
      if( s_modelReferenceNames == null )
      {
         final List< String > modelReferenceNames = Arrays.asList( new String[]{ "targetFrame", "sourceFrame" });
         s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
      }
      return s_modelReferenceNames;
   }

   /**
    * Order is target, then source, with null references left out. Each getter runs twice, but only
    * the first call can query the database.
    */
   public List< IClassEntity > modelGetReferences()
   {
      List< IClassEntity > results = new LinkedList< IClassEntity >();

      if( getTargetFrame() != null )
      {
         results.add( (IClassEntity)getTargetFrame() );
      }

      if( getSourceFrame() != null )
      {
         results.add( (IClassEntity)getSourceFrame() );
      }
      return results;
   }

   /**
    * Holds at most one element because both references are single-valued; an unknown name throws.
    */
   public List< IClassEntity > modelGetReferences( final String name )
   {
      List< IClassEntity > results = new LinkedList< IClassEntity >();
      switch( name )
      {
         case "targetFrame":
         {
            if( getTargetFrame() != null )
            {
               results.add( (IClassEntity)getTargetFrame() );
            }
            break;
         }
         case "sourceFrame":
         {
            if( getSourceFrame() != null )
            {
               results.add( (IClassEntity)getSourceFrame() );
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
    * Neither frame reference is splittable.
    */
   public boolean modelIsReferenceAtpSplitable( final String name )
   {
      switch( name )
      {
         case "targetFrame":
         {
            return false;
         }
         case "sourceFrame":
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
    * Both frame references report true.
    */
   public boolean modelIsReferenceAutosarOrig( final String name )
   {
      switch( name )
      {
         case "targetFrame":
         {
            return true;
         }
         case "sourceFrame":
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
    * Neither reference is ordered, since each holds one value.
    */
   public boolean modelIsReferenceOrdered( final String name )
   {
      switch( name )
      {
         case "targetFrame":
         {
            return false;
         }
         case "sourceFrame":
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
    * Replaces the current value because both references are single-valued; anything that is not an
    * IFrameTriggering throws before any change.
    */
   public void modelAddReference( final String name, final IClassEntity ref )
   {
      switch( name )
      {
         case "targetFrame":
         {
            if( ( ref instanceof IFrameTriggering ) == false )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName() );
            }
            setTargetFrame( (IFrameTriggering)ref );
            break;
         }
         case "sourceFrame":
         {
            if( ( ref instanceof IFrameTriggering ) == false )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName() );
            }
            setSourceFrame( (IFrameTriggering)ref );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   /**
    * Clears the reference whatever triggering is passed; the argument is only type-checked.
    * Example: passing a triggering other than the current target still sets the target to null.
    */
   public void modelRemoveReference( final String name, final IClassEntity ref )
   {
      switch( name )
      {
         case "targetFrame":
         {
            if( ( ref instanceof IFrameTriggering ) == false )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName() );
            }
            setTargetFrame( (IFrameTriggering)null );
            break;
         }
         case "sourceFrame":
         {
            if( ( ref instanceof IFrameTriggering ) == false )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName() );
            }
            setSourceFrame( (IFrameTriggering)null );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   /**
    * Both references hold one value; unknown names throw.
    */
   public boolean modelIsSingleValueReference( final String name )
   {
      switch( name )
      {
         case "targetFrame":
         {
            return true;
         }
         case "sourceFrame":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   /**
    * Both references hold frame triggerings.
    */
   public Class< ? > modelGetReferenceType( final String name )
   {
      switch( name )
      {
         case "targetFrame":
         {
            return IFrameTriggering.class;
         }
         case "sourceFrame":
         {
            return IFrameTriggering.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   /**
    * The entity exposes no model attributes.
    */
   public List< String > modelGetAttributeNames()
   {
      return Collections.emptyList();
   }

   /**
    * Every name is rejected.
    */
   public List< Object > modelGetAttribute( final String name )
   {
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
   }

   /**
    * A new empty list on each call.
    */
   public List< Object > modelGetAttributes()
   {
      return new LinkedList< Object >();
   }
   
   /**
    * Only a default branch, so every name throws.
    */
   public void modelAddAttribute( final String name, final Object value )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   public void modelRemoveAttribute( final String name, final Object value )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   public boolean modelIsSingleValueAttribute( final String name )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   public Class< ? > modelGetAttributeType( final String name )
   {
      switch( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * Dispatches to verifyFrameMapping when the verifier is an AbstractVerifier. A null verifier is
    * reported as missing and any other type as incompatible, and with a null status nothing is
    * reported.
    */
   @Override
   public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status )
   {
      if( verifier instanceof AbstractVerifier )
      {
            ((AbstractVerifier)verifier).verifyFrameMapping( this, status );
      }
      else
      if( verifier == null )
      {
         if( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping") );
         }
      }
      else
      {
         if( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping" ));
         }
      }
   }

   /**
    * Custom attribute definitions are looked up by the factory's model type under the entity name
    * FrameMapping.
    */
   public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "FrameMapping" );
   }

   /**
    * Same lookup as above, narrowed to one attribute name.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "FrameMapping", attributeName );
   }


}
