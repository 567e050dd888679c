/*
 * Maps one AUTOSAR external triggering point to rows of the SWC2_ExternalTriggeringPoint table and
 * exposes it through the generic model API. Static class loaders run a query and turn each result
 * row into an instance, reusing the instance already held in the accessor's PersistentEntityCache
 * for that id. Each of the three associations (the parent runnable entity and the ident and
 * trigger children) is filled lazily by one query that serves every cached ExternalTriggeringPoint
 * at once; the cache records, per association slot, that this batch load has run. Setters keep
 * both ends of each link in step through nonRecursive* methods. Saves and deletes open their own
 * transaction when the caller has none.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose only stored state is its row id and custom attributes; everything else
 * is reached through the runnable entity (parent) and the ident and trigger children. The id
 * m_dbId is negative until the entity has been inserted, and most database work is skipped while
 * it is negative or m_tresosDB is null.
 */
public class ExternalTriggeringPoint extends AbstractARObject
                                     implements IPersistentEntity,
                                                IExternalTriggeringPoint,
                                                IConstants,
                                                IModelElementNames
{
   // --------------------------------------------------------------------------
   // Public constructors
   // --------------------------------------------------------------------------
   public ExternalTriggeringPoint()
   {
   }

   // --------------------------------------------------------------------------
   // IConstructs methods
   // --------------------------------------------------------------------------
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Callers of the public model API see the interface type, while the persistence layer keys
      // its cache by dbGetType, which returns the concrete class.
      return IExternalTriggeringPoint.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      // Every cache lookup and isLoaded/setLoaded flag in this class uses this value as its key,
      // so it must stay ExternalTriggeringPoint.class for instances to be found again.
      return ExternalTriggeringPoint.class;
   }

   // --------------------------------------------------------------------------
   // Non serialized constructors (deprecated for public use)
   // --------------------------------------------------------------------------
   /**
    *  @deprecated
    *  Used by class loader.
    */
   @Deprecated
   public ExternalTriggeringPoint( TresosDB tresosDB,
                                   long id )
   {
      // Both fields are assigned before dbLoad runs, because dbLoad throws when the id is negative
      // or the TresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    *  @deprecated
    *  Used by class loader.
    */
   @Deprecated
   public ExternalTriggeringPoint( TresosDB tresosDB,
                                   long id,
                                   ResultSet result,
                                   List<String> attributes )
   {
      // Called by the class loader when the query already returned the row; the result set and the
      // attribute names it carries are handed on to dbLoad.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad( result,
              attributes );
   }

   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      // The identity test stops the walk early, so repeated or mutual calls (such as the one made
      // during a delete that already cleared the database) do no extra work.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // The ident and trigger children always follow their owner into the same TresosDB, so a move
      // of this entity is pushed down to both of them.
      if (m_ident != null)
      {
         ((AbstractARObject)m_ident).dbSetTresosDB(tresosDB);
      }
      if (m_trigger != null)
      {
         ((AbstractARObject)m_trigger).dbSetTresosDB(tresosDB);
      }
   }

   // --------------------------------------------------------------------------
   // Class loading methods
   // --------------------------------------------------------------------------
   /**
    *  Load all ExternalTriggeringPoint from the TresosDB.
    *
    *  @param tresosDB to load the ExternalTriggeringPoint from.
    *  @param recurse  If set to true, then load all referenced objects.
    *  @return         all objects from the database.
    *  @throws TresosDBException
    *                  if any exception occurs while loading the objects from the database
    */
   public static LinkedHashSet<IExternalTriggeringPoint> dbClassLoadExternalTriggeringPoint( TresosDB tresosDB,
                                                                                             boolean recurse )
      throws TresosDBException
   {
      // The select statement is kept in the accessor under the name
      // ExternalTriggeringPoint_selectIds and built only on the first call; later calls reuse it.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("ExternalTriggeringPoint_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("ExternalTriggeringPoint_selectIds",
         accessor.createSelectIds( "SWC2_ExternalTriggeringPoint",
                                   "ID",
                                   null,
                                   null ));
      }

      // Passes null attributes, so each new instance is built through the id-only constructor,
      // which loads the row itself.
      return dbClassLoadExternalTriggeringPoint( tresosDB,
                                                 selectIds,
                                                 null,
                                                 recurse );
   }

   /**
    *  Load one ExternalTriggeringPoint from the TresosDB.
    *
    *  @param tresosDB to load the ExternalTriggeringPoint from.
    *  @param id       id to load
    *  @param recurse  If set to true, then load all referenced objects.
    *  @return         object from the database.
    *  @throws TresosDBException
    *                  if any exception occurs while loading the objects from the database
    */
   public static IExternalTriggeringPoint dbClassLoadExternalTriggeringPoint( TresosDB tresosDB,
                                                                              long id,
                                                                              boolean recurse )
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Unlike the select-all statement, this one is created anew on every call instead of being
      // looked up in the accessor first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ExternalTriggeringPoint_selectClassById",
                                                                           accessor.createSelectRowById( "SWC2_ExternalTriggeringPoint",
                                                                                                                      "ID",
                                                                                                                      null,
                                                                                                                      null ));
      
      try
      {
         // Binds the requested id to the single parameter of the select-by-id statement; if
         // binding fails, the error is queued on the TresosDB and null is returned without running
         // the query.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }

      LinkedHashSet<IExternalTriggeringPoint> loadedClasses = dbClassLoadExternalTriggeringPoint( tresosDB,
                                                                                                selectClassById,
                                                                                                null,
                                                                                                recurse );

      // A select by id yields at most one row, so the result is the first element of the set, or
      // null when no row matched or the load failed.
      return (loadedClasses != null && loadedClasses.size() > 0)
                              ? loadedClasses.iterator().next()
                              : null;
   }

   /**
    *  Load ExternalTriggeringPoints from the TresosDB.
    *
    *  @param tresosDB  to load the objects from.
    *  @param statement to get the objects from the database.
    *  @param recurse   If set to true, then load all referenced objects.
    *  @return          objects from the database.
    */
   public static LinkedHashSet<IExternalTriggeringPoint> dbClassLoadExternalTriggeringPoint( TresosDB tresosDB,
                                                                                             PreparedStatement statement,
                                                                                             List<String> attributes,
                                                                                             boolean recurse )
   {
      // Public entry point without the foreign-id list; passing null there also means the result
      // set's column count is never read.
      return dbClassLoadExternalTriggeringPoint( tresosDB,
                                                 statement,
                                                 attributes,
                                                 recurse,
                                                 null );
   }

   /**
    *  Load ExternalTriggeringPoints from the TresosDB.
    *  Internal usage!
    *
    *  @param tresosDB  to load the objects from.
    *  @param statement to get the objects from the database.
    *  @param recurse   If set to true, then load all referenced objects.
    *  @param referingIds (loadId, object)
    *                   loadId is the foreign entity ID.
    *  @return          objects from the database.
    */
   public static LinkedHashSet<IExternalTriggeringPoint> dbClassLoadExternalTriggeringPoint( TresosDB tresosDB,
                                                                                             PreparedStatement statement,
                                                                                             List<String> attributes,
                                                                                             boolean recurse,
                                                                                             List<Pair<Long,IExternalTriggeringPoint>> referingIds )
   {
      // A LinkedHashSet keeps the query's row order and, because instances come from the cache,
      // holds each entity only once even if a row repeats.
      LinkedHashSet<IExternalTriggeringPoint> classes = new LinkedHashSet<IExternalTriggeringPoint>();
      ResultSet result;

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor is locked while the statement runs and its result set is read, so another
         // thread cannot reuse the same prepared statement in between.
         synchronized (accessor)
         {
            result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // Query failures are not thrown; they are queued on the TresosDB and the empty set
               // is returned, so callers must check the queued errors to tell a failure from an
               // empty table.
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if (result == null)
            {
               return classes;
            }

            // When referingIds is given, the query is expected to carry the foreign entity id in
            // its last column; the column count is that index, e.g. for five selected columns the
            // foreign id is read from column 5.
            int columns = (referingIds != null)
                                          ? result.getMetaData().getColumnCount()
                                          : -1;

            while (result.next())
            {
               IExternalTriggeringPoint o = dbClassLoadCreateClassExternalTriggeringPoint( tresosDB,
                                                                                        result,
                                                                                        attributes);
               // A null here means creating the instance failed and an error was already queued,
               // so the row is skipped and the rest are still loaded.
               if (o == null)
               {
                  continue;
               }

               classes.add( o );

               if (referingIds != null)
               {
                  // Pairs the foreign id from the last column with the entity, letting the
                  // association loaders hand each loaded object to the owner that the foreign id
                  // names.
                  referingIds.add( new Pair<Long,IExternalTriggeringPoint>( new Long(result.getLong(columns)), o ));
               }
            }

            result.close();
         }

         // Referenced objects are loaded only after the lock is released and the result set is
         // closed, so nested loads can take the accessor again and run their own queries.
         if (recurse)
         {
            for (IExternalTriggeringPoint o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // An SQLException while reading rows stops the loop; the error is queued and whatever was
         // collected so far is still returned.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      return classes;
   }

   private static IExternalTriggeringPoint dbClassLoadCreateClassExternalTriggeringPoint( TresosDB tresosDB,
                                                                                       ResultSet result,
                                                                                       List<String> attributes )
      throws TresosDBException

   {
      try
      {
         // Column 1 of every query used with this loader holds the row id.
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Reusing the cached instance keeps one Java object per database id, so links set on it
         // elsewhere are not lost by a reload.
         IExternalTriggeringPoint o = (IExternalTriggeringPoint)accessor.getPersistentEntityCache().getEntity(ExternalTriggeringPoint.class, id);
         if (o == null)
         {
            // Without an attribute list the id-only constructor is used, which calls dbLoad
            // itself; with one, the already fetched row is passed in.
            if (attributes == null)
            {
               o = new ExternalTriggeringPoint(tresosDB, id);
            }
            else
            {
               o = new ExternalTriggeringPoint(tresosDB, id, result, attributes );
            }

            // The new instance is cached right away so later rows or nested loads for the same id
            // get this object instead of building a second one.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }

         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      // Reached only after an SQLException was queued; the caller skips the null.
      return null;
   }

   // --------------------------------------------------------------------------
   // Database handling methods
   // --------------------------------------------------------------------------
   @Override
   public boolean dbLoad()
      throws TresosDBException
   {
      // Both arguments are null because a lone entity load has no result row to reuse.
      return dbLoad( null,
                     null );
   }

   public boolean dbLoad( ResultSet result,
                          List<String> attributes )
      throws TresosDBException
   {
      // An entity that was never inserted has a negative id and cannot be loaded.
      if (m_dbId < 0l)
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                      "id is not set" );
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                      "TresosDB is not set" );
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The row holds no single-value attributes of its own, so a load only drops the cached
      // custom attributes, under the accessor lock, so they are read afresh on next access.
      synchronized (accessor)
      {
         m_customAttributes = null;
      }
      
      return true;
   }

   // See: IPersistentEntity::dbLoadReferenced
   @Override
   public void dbLoadReferenced()
      throws TresosDBException
   {
      // Called by the class loaders when recurse is true; each call is a no-op once the matching
      // association slot is marked loaded in the cache.
      dbLoadRunnableEntity( false );
      dbLoadIdent( false );
      dbLoadTrigger( false );
   }

   @Override
   public void dbSave()
      throws TresosDBException
   {
      // Skips entities that have no TresosDB or no id. For a persistent entity, dbSave with
      // DB_SAVE_BOTH reaches neither the associations branch nor the create branch, so this call
      // writes nothing and only opens and commits an empty transaction when none is active.
      if ((m_tresosDB != null) && (m_dbId >= 0l))
      {
         dbSave( null,
                 DB_SAVE_BOTH );
      }
   }

   @Override
   public void dbSave( TresosDB tresosDB )
      throws TresosDBException
   {
      // Saving into an explicit TresosDB is how a new entity first becomes persistent there.
      dbSave( tresosDB,
              DB_SAVE_BOTH );
   }
   
   @Override
   public void dbSave( TresosDB tresosDB,
                       int refs )
      throws TresosDBException
   {
      // m_dbLoop comes from the base class; while it is set, any save request returns at once
      // without touching the database.
      if (m_dbLoop)
      {
         return;
      }

      // An entity that already has an id in one TresosDB cannot be saved into a different one.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0l))
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                      "Object is already saved to another TresosDB" );
      }

      // refs is a bit mask; at least one of the bits in DB_SAVE_BOTH must be set, so a zero mask
      // is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                      "refs is not set" );
      }

      // Saving an already persistent entity into a named TresosDB does nothing unless only the
      // associations are asked for.
      if ((tresosDB != null) && (m_dbId >= 0l) && (refs != DB_SAVE_ASSOCIATIONS ) )
      {
         return;
      }

      // A null argument means "the current database"; a non-null one becomes the entity's database
      // before any row is written.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // check parent entity TresosDB
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent is the runnable entity (see modelGetParent); it must already live in the target
      // TresosDB, otherwise the child row would point outside it.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The save joins a transaction the caller already opened; only when there is none does it
      // begin and later commit its own.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // With DB_SAVE_ASSOCIATIONS alone, no row is inserted; only the three association links
         // are written, which requires that the entity already has an id.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if( m_dbId < 0l )
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveRunnableEntity( DB_SAVE_ASSOCIATIONS );
            dbSaveIdent( DB_SAVE_ASSOCIATIONS );
            dbSaveTrigger( DB_SAVE_ASSOCIATIONS );
         }
         else if( m_dbId < 0l )
         {
            // Create
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ExternalTriggeringPoint_insertSingleAttributes");
            try
            {
               // The insert statement is built once per accessor and cached under its name, like
               // the other statements in this class.
               if ( insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("ExternalTriggeringPoint_insertSingleAttributes",
                  accessor.createInsertRow( "SWC2_ExternalTriggeringPoint", null, null ));
               }
               

               // Exactly one inserted row is expected; on any other count the error is queued and
               // the method returns before commit, so the finally block rolls back the transaction
               // it opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                  return;
               }

               // The id comes from the database right after the insert; it must be read before the
               // custom attributes and children are saved, because they all refer to it.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }

            // After the id is known, the custom attributes are saved and the entity is put into
            // the persistent-entity cache, so that child saves and loads triggered next find it.
            dbSaveCustomAttributes();

            // Register as persistent
            accessor.getPersistentEntityCache().addEntity(this);

            // With DB_SAVE_ENTITY the children are first inserted (if not yet persistent) and
            // linked to this entity's id; their own associations follow only when the associations
            // bit is set.
            dbSaveIdent( DB_SAVE_ENTITY );
            dbSaveTrigger( DB_SAVE_ENTITY );

            // DB_SAVE_BOTH includes the associations bit, so a normal first save also writes the
            // runnable entity, ident and trigger associations in the same transaction.
            if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
            {
               dbSaveRunnableEntity( DB_SAVE_ASSOCIATIONS );
               dbSaveIdent( DB_SAVE_ASSOCIATIONS );
               dbSaveTrigger( DB_SAVE_ASSOCIATIONS );
            }
         }

         // Commits only a transaction this call opened; an outer transaction is left for its
         // owner.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      finally
      {
         // If the commit was not reached (an exception or an early return), the transaction opened
         // here is still active and is rolled back; an outer transaction is never touched.
         if ((hasTransaction == false) && (accessor.hasTransaction() == true))
         {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete()
      throws TresosDBException
   {
      // Check if the ExternalTriggeringPoint is persistent
      if (!dbIsPersistent())
      {
         // Entities that were never saved have nothing to delete.
         return;
      }

      // Children are detached before the parent link. Clearing the runnable entity calls
      // dbUnsetRunnableEntity, which calls dbDelete again: in that inner call the parent field is
      // already null, so it goes on to remove the row, drop the entity from the cache and reset
      // m_tresosDB and m_dbId.
      unsetAllIdent();
      unsetAllTrigger();
      unsetAllRunnableEntity();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         // After the inner delete described above, the entity is no longer persistent and the
         // outer call stops here instead of deleting a second time.
         return;
      }
      // Custom attributes are removed before the entity's own row.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // As in dbSave, the delete joins an existing transaction or opens and commits its own.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // Finally delete itself
         try
         {
            // The delete statement is built once per accessor and cached under its name.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ExternalTriggeringPoint_removeSingleAttributes");
            if( removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("ExternalTriggeringPoint_removeSingleAttributes",
               accessor.deleteRowById( "SWC2_ExternalTriggeringPoint", "ID"));
            }
            
            // Binding the id can throw an SQLException, which is handled by the outer catch and
            // queued as a failed update.
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked; a row that is already gone does not raise
            // an error here.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }

         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         // Errors are queued rather than thrown; the finally block below then rolls back a
         // transaction this call opened.
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if ((hasTransaction == false) && (accessor.hasTransaction() == true))
         {
            accessor.rollbackTransaction();
         }
      }

      // The entity leaves the cache and is marked not persistent whether or not the row delete
      // succeeded, since failures were only queued.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId     = -1l;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance shares the single factory instance.
      return TresosDBFactory.getInstance();
   }

   // --------------------------------------------------------------------------
   // Associations to target
   // --------------------------------------------------------------------------
   // runnableEntity: AssociationMany2One
   private IRunnableEntity m_runnableEntity = null;
   /**
    * Set runnableEntity of this ExternalTriggeringPoint.
    *
    * @param runnableEntity
    */
   protected void setRunnableEntity_( IRunnableEntity runnableEntity )
   {
      // Forwards to the public setter, so consistency checks and both link updates still run.
      setRunnableEntity( runnableEntity );
   }

   /**
    * Get runnableEntity of this ExternalTriggeringPoint.
    *
    * @return runnableEntity
    */
   protected RunnableEntity getRunnableEntity_()
   {
      // Makes sure the per-class load of this association has run before the field is read.
      dbLoadRunnableEntity( false );

      return (RunnableEntity) m_runnableEntity;
   }

   @Override
   public void setRunnableEntity( IRunnableEntity runnableEntity )
                  throws TresosDBException
   {
      // The load must run first, otherwise the comparison below could see a stale null on an
      // entity whose parent is in the database.
      dbLoadRunnableEntity( false );
      if (m_runnableEntity == runnableEntity)
      {
         return;
      }

      // Checks run only for a real change, so setting the current parent again never throws.
      checkSetRunnableEntity( runnableEntity );

      nonRecursiveSetRunnableEntity( runnableEntity );
   }

   public void nonRecursiveSetRunnableEntity( IRunnableEntity runnableEntity )
                  throws TresosDBException
   {
      // This is the variant the other side of the link calls; it updates only this end's field and
      // the database, not the checks.
      dbLoadRunnableEntity( false );
      if (m_runnableEntity == runnableEntity)
      {
         return;
      }

      // The old parent is kept so it can be told to drop this entity and so it can be passed to
      // the unset step.
      IRunnableEntity old = m_runnableEntity;

      // Only the concrete RunnableEntity keeps a back list that can be updated directly; other
      // implementations are left alone.
      if( old instanceof RunnableEntity)
      {
         ((RunnableEntity)old).nonRecursiveRemoveExternalTriggeringPoint( this );
      }

      // Losing the parent deletes this entity: dbUnsetRunnableEntity calls dbDelete, and
      // dbSetTresosDB(null) then detaches this entity and its children from the database.
      if (runnableEntity == null)
      {
         m_runnableEntity = null;
         // The field is cleared before dbDelete runs so the nested setRunnableEntity(null) inside
         // dbDelete sees no change and returns at once.
         dbUnsetRunnableEntity( old );
         dbSetTresosDB( null );
      }

      // For a null argument this repeats the assignment above; for a new parent it links both
      // ends.
      m_runnableEntity = runnableEntity;
      if (m_runnableEntity != null)
      {
         // The new parent learns of this child first, so its list is complete when this entity
         // moves into the parent's database.
         if( m_runnableEntity instanceof RunnableEntity)
         {
            ((RunnableEntity)m_runnableEntity).nonRecursiveAddExternalTriggeringPoint( this );
         }

         // A child always lives in its parent's TresosDB; if the parent is not persistent, this
         // passes null and detaches the entity and its children.
         dbSetTresosDB( m_runnableEntity.dbGetTresosDB() );
         dbSetRunnableEntity( m_runnableEntity );
      }
   }

   /**
    * Checks whether the given runnableEntity may be set as parent.
    *
    * @param runnableEntity
    *           New parent to set
    * @throws TresosDBException
    *            if this is a persistent root entity or the runnableEntity
    *            belongs to another TresosDB
    */
   private void checkSetRunnableEntity( IRunnableEntity runnableEntity )
   throws TresosDBException
   {
      // Clearing the parent is always allowed here; its effect is handled by
      // nonRecursiveSetRunnableEntity.
      if( runnableEntity == null)
      {
         return;
      }

      // An entity that is in a database but has no parent is a root there and cannot be moved
      // under a parent.
      if( (dbGetTresosDB() != null) && !modelHasParent() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
      }

      // The cross-database check applies only when both sides already belong to a TresosDB.
      if( (dbGetTresosDB() != null) && (runnableEntity.dbGetTresosDB() != null) )
      {
         if (dbGetTresosDB() != runnableEntity.dbGetTresosDB())
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
         }
      }
   }

   protected void unsetAllRunnableEntity()
   throws TresosDBException
   {
      // Goes through the full setter, so the delete that a null parent causes also happens here.
      setRunnableEntity( null );
   }


   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getRunnableEntity()
    */
   @Override
   public IRunnableEntity getRunnableEntity()
   throws TresosDBException
   {
      // Returns null when no runnable entity is linked; the loader may have filled the field for
      // many entities at once.
      dbLoadRunnableEntity( false );

      return m_runnableEntity;
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getValidRunnableEntity()
    */
   @Override
   public IRunnableEntity getValidRunnableEntity()
   throws TresosDBException
   {
      // Fails with an exception instead of returning null when no runnable entity is linked.
      if (!isRunnableEntityValid())
      {
         throw newInvalidQueryException( "RunnableEntity" );
      }

      return getRunnableEntity();
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isRunnableEntityValid()
    */
   @Override
   public boolean isRunnableEntityValid()
   throws TresosDBException
   {
      // Here "valid" means only that a runnable entity is linked.
      return ( getRunnableEntity() != null );
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isRunnableEntityOptional()
    */
   @Override
   public boolean isRunnableEntityOptional()
   {
      // The association is optional, so a missing runnable entity is not treated as an error here.
      return true;
   }

   private void dbSetRunnableEntity( IRunnableEntity runnableEntity )
   throws TresosDBException
   {
      // Uses DB_SAVE_BOTH so a link set through the model API is stored in full.
      dbSetRunnableEntity( runnableEntity,
                                  DB_SAVE_BOTH );
   }

   /**
    * Both overloads are reached through nonRecursiveSetRunnableEntity and dbSaveRunnableEntity.
    */
   private void dbSetRunnableEntity( IRunnableEntity runnableEntity,
                                     int ref )
   throws TresosDBException
   {
      // nothing is written for this association
   }

   private void dbUnsetRunnableEntity( IRunnableEntity runnableEntity )
   throws TresosDBException
   {
      // Removing the parent removes the child row: the whole entity is deleted, with the recursion
      // described in dbDelete.
      dbDelete();
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   protected void dbLoadRunnableEntity( boolean recurse )
   {
      // Entities that are not in a database have their field set only by the setters and are never
      // loaded.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Slot 0 of the cache flag marks this association as loaded for the whole class; once
         // set, later calls return at once unless recurse is requested.
         if ((!recurse) && cache.isLoaded(dbGetType(), 0 ))
         {
            return;
         }

         // Attribute columns selected with each runnable entity; they are passed to its loader so
         // it can build objects straight from the join result.
         List<String> dbLoadAttributesRunnableEntity = Arrays.asList( new String[]
                                                                         {
                                                                            "minimumStartInterval",
                                                                            "reentrancyLevel",
                                                                            "category",
                                                                            "uuid",
                                                                            "shortName",
                                                                            "symbol",
                                                                            "canBeInvokedConcurrently"
                                                                         } );
         // The join statement is cached in the accessor under its name and built only once.
         PreparedStatement query = accessor.getPreparedStatement("ExternalTriggeringPoint_dbLoadRunnableEntity");
         
         try
         {
            if (query == null)
            {
               // Joins the executable entity table with this class's table through
               // ExternalTriggeringPoint_RunnableEntity_ID, filtered by the ExecutableEntity_Type
               // column, so one query returns the runnable entities of every
               // ExternalTriggeringPoint together with the id of the owning
               // ExternalTriggeringPoint.
               query = accessor.createPreparedStatement("ExternalTriggeringPoint_dbLoadRunnableEntity",
                        accessor.createSelectIdsFromJoin( "CMN2_ExecutableEntity", "ID",
                                                           "ExecutableEntity_Type",
                                                           "SWC2_ExternalTriggeringPoint",
                                                           "ID",
                                                           "ExternalTriggeringPoint_RunnableEntity_ID",
                                                           dbLoadAttributesRunnableEntity.toArray( new String[dbLoadAttributesRunnableEntity.size()] ) ));
            }

            // Filled by the runnable entity loader with pairs of (ExternalTriggeringPoint id,
            // runnable entity).
            List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

            RunnableEntity.dbClassLoadRunnableEntity( m_tresosDB,
                                                                       query,
                                                                       dbLoadAttributesRunnableEntity,
                                                                       recurse,
                                                                       referencedIds );

            // Cleared before distribution, so if no row names this entity it ends up with no
            // parent rather than a stale one.
            m_runnableEntity = null;
            // Limits the fallback full load of this class to once per call, however many ids miss
            // the cache.
            boolean isDbClassLoadExternalTriggeringPoint = false;

            for( Pair<Long, IRunnableEntity> referencedId : referencedIds)
            {
               long id = referencedId.getFirst().longValue();
               IExternalTriggeringPoint other = (IExternalTriggeringPoint)cache.getEntity( dbGetType(), id );
               // An id not in the cache triggers one load of all ExternalTriggeringPoints, after
               // which the lookup is tried again; if it still misses, the pair is skipped.
               if( (other == null) && !isDbClassLoadExternalTriggeringPoint)
               {
                  dbClassLoadExternalTriggeringPoint( m_tresosDB, false );
                  isDbClassLoadExternalTriggeringPoint = true;
                  other = (IExternalTriggeringPoint)cache.getEntity( dbGetType(), id );
               }

               // Writes the field of the owning instance directly, which may be a different object
               // than this; the setters are bypassed, so no database write or back-link update
               // happens during a load.
               if (other instanceof ExternalTriggeringPoint)
               {
                  ((ExternalTriggeringPoint)other).m_runnableEntity = referencedId.getLast();
               }
            }

            // Set even when no pairs came back, so an empty association is not queried again.
            cache.setLoaded(dbGetType(), 0);
         }
         catch (TresosDBException e)
         {
            // Load errors are queued; the loaded flag stays unset and the next access tries again.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   protected void dbSaveRunnableEntity( int ref )
   throws TresosDBException
   {
      // Nothing can be linked in the database before this entity has an id.
      if (!dbIsPersistent())
      {
         return;
      }
      
      // A null parent writes nothing; clearing it is done by dbUnsetRunnableEntity.
      if (m_runnableEntity != null)
      {
         dbSetRunnableEntity( m_runnableEntity,
                                     ref );
      }
   }

   // ident: AssociationComposition
   private IExternalTriggeringPointIdent m_ident = null;
    /**
     * Forwards to the public setter so the child's side and the checks are handled.
     */
    protected void setIdent_( IExternalTriggeringPointIdent ident )
   {
      setIdent( ident );
   }

   protected ExternalTriggeringPointIdent getIdent_()
   {
      // Ensures slot 1 of the per-class load has run before the field is read.
      dbLoadIdent( false );

      return (ExternalTriggeringPointIdent) m_ident;
   }

   @Override
   public void setIdent( IExternalTriggeringPointIdent ident )
   throws TresosDBException
   {
      // The load must happen before the comparison so a child already stored in the database is
      // seen.
      dbLoadIdent( false );
      if (m_ident == ident)
      {
         return;
      }
      
      // Throws if the new child is a persistent root or belongs to a different TresosDB.
      checkSetIdent( ident );

      // setIdent does not assign m_ident; it hands the change to the child's
      // nonRecursiveSetExternalTriggeringPoint. When clearing, m_ident is known to be non-null
      // because it differed from the null argument.
      if (ident == null)
      {
         ((ExternalTriggeringPointIdent)m_ident).nonRecursiveSetExternalTriggeringPoint( null );
      }
      else
      {
         ((ExternalTriggeringPointIdent)ident).nonRecursiveSetExternalTriggeringPoint( this );
      }
   }

   public void nonRecursiveSetIdent( IExternalTriggeringPointIdent ident )
   throws TresosDBException
   {
      dbLoadIdent( false );
      if (m_ident == ident )
      {
         return;
      }

      // Only this end changes here; for a non-null child the link is also written to the database
      // at once.
      m_ident = ident;
      // Setting null only clears the field; no database update is made in this method.
      if (m_ident != null)
      {
         dbSetIdent( m_ident );
      }
   }
   
   /**
    * Checks whether the given ident may be added as child.
    *
    * @param ident New child to set
    * @throws TresosDBException if ident is a persistent root entity or
    *                           belongs to another TresosDB
    */
   private void checkSetIdent( IExternalTriggeringPointIdent ident )
                  throws TresosDBException
   {
      if ( ident == null)
      {
         return;
      }

      // A child that is in a database but has no parent is a root element and cannot be put under
      // this entity.
      IClassEntity parent = ((IClassEntity)ident).modelGetParent();
      if (( ident.dbGetTresosDB() != null ) && (parent == null))
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }

      // The database check applies only when both sides already belong to a TresosDB.
      if( ( dbGetTresosDB() != null ) &&
            ( ident.dbGetTresosDB() != null )
         )
      {
         if (dbGetTresosDB() != ident.dbGetTresosDB())
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
         }
      }
   }

    protected void unsetAllIdent()
   throws TresosDBException
   {
      // Routed through setIdent, so the child is told to drop its owner.
      setIdent( null );
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getIdent() */
   @Override
   public IExternalTriggeringPointIdent getIdent()
   throws TresosDBException
   {
      dbLoadIdent( false );

      return m_ident;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getValidIdent() */
   @Override
   public IExternalTriggeringPointIdent getValidIdent()
   throws TresosDBException
   {
      // Throws instead of returning null when no ident is linked.
      if(!isIdentValid())
      {
         throw newInvalidQueryException( "Ident" );
      }

      return getIdent();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isIdentValid() */
   @Override
   public boolean isIdentValid()
      throws TresosDBException
   {
      // "Valid" means only that an ident is linked after the lazy load.
      dbLoadIdent( false );

      return (m_ident != null);
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isIdentOptional() */
   @Override
   public boolean isIdentOptional()
   {
      // The ident is optional, so its absence is not an error here.
      return true;
   }
   
   private void dbSetIdent( IExternalTriggeringPointIdent ident )
   throws TresosDBException
   {
      // Called when a child is linked through the API, so both the child entity and its
      // associations are saved.
      dbSetIdent( ident,
                  DB_SAVE_BOTH );
   }
      
   private void dbSetIdent( IExternalTriggeringPointIdent ident,
                            int ref )
   throws TresosDBException
   {
      // Until this entity has an id there is nothing to point the child at; dbSave links the
      // children later, once the id exists.
      if( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         // A child not yet in the database is saved first so that it has an id; an already
         // persistent child is saved again only when just its associations are requested.
         if( !ident.dbIsPersistent() )
         {
            ((IPersistentEntity)ident).dbSave( m_tresosDB, ref );
         }
         else if( ref == DB_SAVE_ASSOCIATIONS  )
         {
            ((IPersistentEntity)ident).dbSave( m_tresosDB, ref );
         }

         // Read after the save above, so a new child's freshly assigned id is used.
         long otherId = ident.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("ExternalTriggeringPoint_dbSetIdent");
         try
         {
            if (query == null)
            {
               // Builds the update on SWC2_AbstractAccessPoint, keyed by ID, that sets the
               // ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID column.
               query = accessor.createPreparedStatement("ExternalTriggeringPoint_dbSetIdent",
                        accessor.createUpdateRow( "SWC2_AbstractAccessPoint",
                                                    "ID",
                                                    null,
                                                    new String[] {"ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID"} ));
            }

            // This entity's id is bound first and the child's id second, matching the parameter
            // order of the update built above.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            // Failures are queued on the TresosDB rather than thrown, so the caller goes on.
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(  e.getMessage() ) );
         }
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   protected void dbLoadIdent( boolean recurse )
   {
      if( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // Slot 1 of the cache flag covers the ident association for the whole class.
         if((!recurse) && cache.isLoaded(dbGetType(), 1 ))
         {
            return;
         }

         // Attribute columns read with each ident, so its loader can build the objects from this
         // one query.
         List<String> dbLoadAttributesIdent = Arrays.asList( new String[]
                                                                  {
                                                                     "returnValueProvision",
                                                                     "category",
                                                                     "uuid",
                                                                     "shortName"
                                                                  } );
         PreparedStatement query = accessor.getPreparedStatement("ExternalTriggeringPoint_dbLoadIdent");
         try
         {
            if (query == null)
            {
               // Selects every access point row of the ident type that carries an
               // ExternalTriggeringPoint id, together with that id, serving all
               // ExternalTriggeringPoints in one query.
               query = accessor.createPreparedStatement("ExternalTriggeringPoint_dbLoadIdent",
                        accessor.createSelectRow( "SWC2_AbstractAccessPoint",
                                                    "ID",
                                                    "AbstractAccessPoint_Type",
                                                    "ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID",
                                                    dbLoadAttributesIdent.toArray( new String[dbLoadAttributesIdent.size()] ) ));

            }

            List<Pair<Long, IExternalTriggeringPointIdent>> referencedIds = new ArrayList<Pair<Long, IExternalTriggeringPointIdent>>();

            // Loads or reuses the ident objects and records which ExternalTriggeringPoint id each
            // belongs to.
            ExternalTriggeringPointIdent.dbClassLoadExternalTriggeringPointIdent( m_tresosDB,
                                                                                                                 query,
                                                                                                                 dbLoadAttributesIdent,
                                                                                                                 recurse,
                                                                                                                 referencedIds );

            // Cleared first so that an entity with no ident row ends up with null.
            m_ident = null;
            boolean isDbClassLoadExternalTriggeringPoint = false;
            for( Pair<Long, IExternalTriggeringPointIdent> referencedId : referencedIds )
            {
               long id = referencedId.getFirst().longValue();
               IExternalTriggeringPoint other = (IExternalTriggeringPoint)cache.getEntity( dbGetType(), id );
               // Same fallback as for the runnable entity: at most one full class load per call,
               // then one more lookup; ids still missing are skipped.
               if( (other == null) && !isDbClassLoadExternalTriggeringPoint)
               {
                  dbClassLoadExternalTriggeringPoint( m_tresosDB, false );
                  isDbClassLoadExternalTriggeringPoint = true;
                  other = (IExternalTriggeringPoint)cache.getEntity( dbGetType(), id );
               }

               // Sets the owner's field directly; if two rows name the same owner, the later row
               // wins.
               if( other instanceof ExternalTriggeringPoint )
               {
                  ((ExternalTriggeringPoint)other).m_ident = referencedId.getLast();
               }
            }

            // Marks the ident association loaded for the whole class, even when no rows came back.
            cache.setLoaded(dbGetType(), 1);
         }
         catch (TresosDBException e)
         {
            // The flag stays unset after an error, so the next access retries the load.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   protected void dbSaveIdent( int ref )
   throws TresosDBException
   {
      if( !dbIsPersistent() )
      {
         return;
      }

      // With no ident there is nothing to save; a cleared ident is not written here.
      if (m_ident != null)
      {
         dbSetIdent( m_ident,
                     ref );
      }
   }

   // trigger: AssociationComposition
   private IPTriggerInAtomicSwcTypeInstanceRef m_trigger = null;
    /**
     * The trigger methods below follow the same pattern as the ident ones, on the
     * SWC2_PTriggerInAtomicSwcTypeInstanceRef table and cache slot 2.
     */
    protected void setTrigger_( IPTriggerInAtomicSwcTypeInstanceRef trigger )
   {
      setTrigger( trigger );
   }

   protected PTriggerInAtomicSwcTypeInstanceRef getTrigger_()
   {
      // Ensures slot 2 of the per-class load has run before the field is read.
      dbLoadTrigger( false );

      return (PTriggerInAtomicSwcTypeInstanceRef) m_trigger;
   }

   @Override
   public void setTrigger( IPTriggerInAtomicSwcTypeInstanceRef trigger )
   throws TresosDBException
   {
      // Loads first so the comparison sees a trigger already stored in the database.
      dbLoadTrigger( false );
      if (m_trigger == trigger)
      {
         return;
      }
      
      checkSetTrigger( trigger );

      // As with the ident, the change goes through the child's
      // nonRecursiveSetExternalTriggeringPoint; m_trigger is not assigned in this method.
      if (trigger == null)
      {
         ((PTriggerInAtomicSwcTypeInstanceRef)m_trigger).nonRecursiveSetExternalTriggeringPoint( null );
      }
      else
      {
         ((PTriggerInAtomicSwcTypeInstanceRef)trigger).nonRecursiveSetExternalTriggeringPoint( this );
      }
   }

   public void nonRecursiveSetTrigger( IPTriggerInAtomicSwcTypeInstanceRef trigger )
   throws TresosDBException
   {
      dbLoadTrigger( false );
      if (m_trigger == trigger )
      {
         return;
      }

      // For a non-null trigger the link is written at once; a null only clears the field.
      m_trigger = trigger;
      if (m_trigger != null)
      {
         dbSetTrigger( m_trigger );
      }
   }
   
   /**
    * Checks whether the given trigger may be added as child.
    *
    * @param trigger New child to set
    * @throws TresosDBException if trigger is a persistent root entity or
    *                           belongs to another TresosDB
    */
   private void checkSetTrigger( IPTriggerInAtomicSwcTypeInstanceRef trigger )
                  throws TresosDBException
   {
      if ( trigger == null)
      {
         return;
      }

      // A trigger that is a persistent root (in a database with no parent) cannot be added as a
      // child.
      IClassEntity parent = ((IClassEntity)trigger).modelGetParent();
      if (( trigger.dbGetTresosDB() != null ) && (parent == null))
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }

      if( ( dbGetTresosDB() != null ) &&
            ( trigger.dbGetTresosDB() != null )
         )
      {
         if (dbGetTresosDB() != trigger.dbGetTresosDB())
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
         }
      }
   }

    protected void unsetAllTrigger()
   throws TresosDBException
   {
      // Routed through setTrigger so the child side is told too.
      setTrigger( null );
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getTrigger() */
   @Override
   public IPTriggerInAtomicSwcTypeInstanceRef getTrigger()
   throws TresosDBException
   {
      dbLoadTrigger( false );

      return m_trigger;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getValidTrigger() */
   @Override
   public IPTriggerInAtomicSwcTypeInstanceRef getValidTrigger()
   throws TresosDBException
   {
      // Throws instead of returning null when no trigger is linked.
      if(!isTriggerValid())
      {
         throw newInvalidQueryException( "Trigger" );
      }

      return getTrigger();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isTriggerValid() */
   @Override
   public boolean isTriggerValid()
      throws TresosDBException
   {
      dbLoadTrigger( false );

      return (m_trigger != null);
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isTriggerOptional() */
   @Override
   public boolean isTriggerOptional()
   {
      // The trigger is optional, so its absence is not an error here.
      return true;
   }
   
   private void dbSetTrigger( IPTriggerInAtomicSwcTypeInstanceRef trigger )
   throws TresosDBException
   {
      dbSetTrigger( trigger,
                  DB_SAVE_BOTH );
   }
      
   private void dbSetTrigger( IPTriggerInAtomicSwcTypeInstanceRef trigger,
                            int ref )
   throws TresosDBException
   {
      if( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         // A new trigger is saved first so it has an id; a persistent one is saved again only for
         // association-only saves.
         if( !trigger.dbIsPersistent() )
         {
            ((IPersistentEntity)trigger).dbSave( m_tresosDB, ref );
         }
         else if( ref == DB_SAVE_ASSOCIATIONS  )
         {
            ((IPersistentEntity)trigger).dbSave( m_tresosDB, ref );
         }

         long otherId = trigger.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("ExternalTriggeringPoint_dbSetTrigger");
         try
         {
            if (query == null)
            {
               // The update is keyed by the trigger's ID and sets its
               // PTriggerInAtomicSwcTypeInstanceRef_ExternalTriggeringPoint_ID column.
               query = accessor.createPreparedStatement("ExternalTriggeringPoint_dbSetTrigger",
                        accessor.createUpdateRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef",
                                                    "ID",
                                                    null,
                                                    new String[] {"PTriggerInAtomicSwcTypeInstanceRef_ExternalTriggeringPoint_ID"} ));

            }

            // This entity's id is bound first and the trigger's id second.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(  e.getMessage() ) );
         }
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   protected void dbLoadTrigger( boolean recurse )
   {
      if( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // Slot 2 of the cache flag covers the trigger association for the whole class.
         if((!recurse) && cache.isLoaded(dbGetType(), 2 ))
         {
            return;
         }

         // No attribute columns are selected, so the trigger loader gets only ids and the foreign
         // key.
         List<String> dbLoadAttributesTrigger = Arrays.asList( new String[]
                                                                  {
                                                                  } );

         PreparedStatement query = accessor.getPreparedStatement("ExternalTriggeringPoint_dbLoadTrigger");
         try
         {
            if (query == null)
            {
               // No type column is given here, unlike the ident query; the select matches rows by
               // the foreign key column alone.
               query = accessor.createPreparedStatement("ExternalTriggeringPoint_dbLoadTrigger",
                        accessor.createSelectRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef",
                                                    "ID",
                                                    null,
                                                    "PTriggerInAtomicSwcTypeInstanceRef_ExternalTriggeringPoint_ID",
                                                    dbLoadAttributesTrigger.toArray( new String[dbLoadAttributesTrigger.size()] ) ));

            }

            List<Pair<Long, IPTriggerInAtomicSwcTypeInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPTriggerInAtomicSwcTypeInstanceRef>>();

            PTriggerInAtomicSwcTypeInstanceRef.dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( m_tresosDB,
                                                                                                                 query,
                                                                                                                 dbLoadAttributesTrigger,
                                                                                                                 recurse,
                                                                                                                 referencedIds );

            // Cleared before distribution so an entity with no trigger row ends up with null.
            m_trigger = null;
            boolean isDbClassLoadExternalTriggeringPoint = false;
            for( Pair<Long, IPTriggerInAtomicSwcTypeInstanceRef> referencedId : referencedIds )
            {
               long id = referencedId.getFirst().longValue();
               IExternalTriggeringPoint other = (IExternalTriggeringPoint)cache.getEntity( dbGetType(), id );
               // At most one full load of ExternalTriggeringPoints per call; ids still missing
               // after it are skipped.
               if( (other == null) && !isDbClassLoadExternalTriggeringPoint)
               {
                  dbClassLoadExternalTriggeringPoint( m_tresosDB, false );
                  isDbClassLoadExternalTriggeringPoint = true;
                  other = (IExternalTriggeringPoint)cache.getEntity( dbGetType(), id );
               }

               if( other instanceof ExternalTriggeringPoint )
               {
                  ((ExternalTriggeringPoint)other).m_trigger = referencedId.getLast();
               }
            }

            // Marked loaded for the whole class, so later getters skip the query.
            cache.setLoaded(dbGetType(), 2);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   protected void dbSaveTrigger( int ref )
   throws TresosDBException
   {
      if( !dbIsPersistent() )
      {
         return;
      }

      if (m_trigger != null)
      {
         // Only a present trigger is saved and linked; a cleared one is not written here.
         dbSetTrigger( m_trigger,
                     ref );
      }
   }


   // --------------------------------------------------------------------------
   // Model methods
   // --------------------------------------------------------------------------
   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes ()
   {
      // A fixed list of five entity types, built anew on each call; modelGetParent, however, only
      // consults the runnable entity.
      return Arrays.<Class<? extends IEntity>>asList(
         IARPackage.class,
         IAUTOSAR.class,
         IAtomicSwComponentType.class,
         IRunnableEntity.class,
         ISwcInternalBehavior.class
      );
   }

   @Override
   public IClassEntity modelGetParent ()
   {
      // getRunnableEntity may run the lazy load, so asking for the parent can cause a database
      // query.
      IClassEntity parent = (IClassEntity) getRunnableEntity();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent ()
   {
      // Used by checkSetRunnableEntity to tell a root entity from a child.
      return ( modelGetParent() != null );
   }

   @Override
   public IClassEntity newInstance ()
   {
      // Returns a fresh, non-persistent instance with no links.
      return new ExternalTriggeringPoint();
   }

   @Override
   public String modelGetName (IClassEntity entity)
   {
      // Compares by identity with the current children, so a child of the right type that is not
      // attached here gets null.
      if (entity instanceof IExternalTriggeringPointIdent && getIdent() == entity )
      {
         return "ident";
      }
      if (entity instanceof IPTriggerInAtomicSwcTypeInstanceRef && getTrigger() == entity )
      {
         return "trigger";
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      // Always true: the ident and trigger slots can take children.
      return true;
   }

   /**
    * Lazily built once and then shared by all instances.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      if( s_modelChildNames == null )
      {
         List<String> modelChildNames = Arrays.asList( new String[]
         {
            "ident",
            "trigger"
         });

         // Wrapped as unmodifiable so callers cannot change the shared list.
         s_modelChildNames = Collections.unmodifiableList( modelChildNames );
      }
      return s_modelChildNames;
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<IClassEntity> modelGetChilds ()
   {
      // The ident comes before the trigger, matching the order of modelGetChildNames; empty slots
      // are left out, so the list holds zero to two entries.
      List<IClassEntity> results = new LinkedList<IClassEntity> ();
      {
         IClassEntity ident = (IClassEntity) getIdent();
         if (ident != null)
         {
            results.add( ident );
         }
      }
      {
         IClassEntity trigger = (IClassEntity) getTrigger();
         if (trigger != null)
         {
            results.add( trigger );
         }
      }
      return results;
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<IClassEntity> modelGetChilds (String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity> ();
      // Switching on a null name would throw a NullPointerException before any case is tried.
      switch(name)
      {
         case "ident":
         {
            IClassEntity ident = (IClassEntity) getIdent();
            if (ident != null)
            {
               results.add( ident );
            }
            break;
         }
         case "trigger":
         {
            IClassEntity trigger = (IClassEntity) getTrigger();
            if (trigger != null)
            {
               results.add( trigger );
            }
            break;
         }
         default:
         {
            // Any name other than the two child roles is rejected with CODE_INVALID_TYPE.
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
      return results;
   }

   @SuppressWarnings("unchecked")
   @Override
   public void modelAddChild (String name, IClassEntity child)
   {
      switch(name)
      {
         case "ident":
         {
            // The type is checked before the cast so a wrong child yields a TresosDBException
            // instead of a ClassCastException.
            if (!(child instanceof IExternalTriggeringPointIdent))
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExternalTriggeringPointIdent.class.getSimpleName() );
            }
            // Goes through the full setter, so the same checks and link updates apply as for API
            // calls.
            setIdent( (IExternalTriggeringPointIdent)child );
            break;
         }
         case "trigger":
         {
            if (!(child instanceof IPTriggerInAtomicSwcTypeInstanceRef))
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPTriggerInAtomicSwcTypeInstanceRef.class.getSimpleName() );
            }
            setTrigger( (IPTriggerInAtomicSwcTypeInstanceRef)child );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void modelRemoveChild (String name, IClassEntity child)
   {
      switch(name)
      {
         case "ident":
         {
            if (!(child instanceof IExternalTriggeringPointIdent))
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExternalTriggeringPointIdent.class.getSimpleName() );
            }
            // Clears the role regardless of which instance was passed, once its type matches.
            setIdent( (IExternalTriggeringPointIdent)null );
            break;
         }
         case "trigger":
         {
            if (!(child instanceof IPTriggerInAtomicSwcTypeInstanceRef))
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPTriggerInAtomicSwcTypeInstanceRef.class.getSimpleName() );
            }
            setTrigger( (IPTriggerInAtomicSwcTypeInstanceRef)null );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsSingleValueChild (String name)
   {
      // Both roles hold at most one child.
      switch(name)
      {
         case "ident":
         {
            return true;
         }
         case "trigger":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsChildAtpSplitable (String name)
   {
      switch(name)
      {
         case "ident":
         {
            return false;
         }
         case "trigger":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsChildOrdered (String name)
   {
      switch(name)
      {
         case "ident":
         {
            return false;
         }
         case "trigger":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   public Class<?> modelGetChildType (String name)
   {
      // Gives the interface type each child slot accepts, matching the checks in modelAddChild.
      switch(name)
      {
         case "ident":
         {
            return IExternalTriggeringPointIdent.class;
         }
         case "trigger":
         {
            return IPTriggerInAtomicSwcTypeInstanceRef.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name );
         }
      }
   }

   @Override
   public List<String> modelGetReferenceNames ()
   {
      // This entity has no reference associations, so every reference query below fails for any
      // name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences ()
   {
      // A new empty list each call, so callers may modify it.
      return new LinkedList<IClassEntity> ();
   }

   @Override
   public List<IClassEntity> modelGetReferences (String name)
   {
      // Any name is rejected, since no reference names exist.
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsReferenceAtpSplitable (String name)
   {
      // The switch has only a default branch, so every name throws.
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsReferenceAutosarOrig (String name)
   {
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsReferenceOrdered (String name)
   {
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void modelAddReference (String name, IClassEntity ref)
   {
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void modelRemoveReference (String name, IClassEntity ref)
   {
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsSingleValueReference (String name)
   {
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name );
         }
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   public Class<?> modelGetReferenceType (String name)
   {
      switch(name)
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name );
         }
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      // No plain attributes exist on this entity; custom attributes are handled separately.
      return Collections.emptyList();
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public List<Object> modelGetAttribute( String name )
   {
      // Always throws, since the attribute list is empty.
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
   }

   public List<Object> modelGetAttributes( )
   {
      // A new empty list each call.
      return new LinkedList<Object> ();
   }

   @SuppressWarnings("unchecked")
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      // Every attribute name is rejected, since the entity defines none.
      switch( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name );
         }
      }
   }

   @SuppressWarnings("unchecked")
   public Class<?> modelGetAttributeType( String name )
   {
      switch( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name );
         }
      }
   }

   @Override
   public void verify( IVerifier verifier,
                       boolean recursive,
                       APIOperationStatus status )
   {
      // Only an AbstractVerifier can check this entity; other verifiers just add a status entry.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyExternalTriggeringPoint( this, status );

         // Recursion reaches both children, in the same order as modelGetChilds.
         if ( recursive )
         {
            if( getIdent() != null)
            {
               getIdent().verify( verifier, true, status );
            }

            if( getTrigger() != null)
            {
               getTrigger().verify( verifier, true, status );
            }
         }
      }
      else if (verifier == null)
      {
         // A missing verifier is reported as a status entry when a status object is given, never
         // thrown.
         if (status != null)
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint" ) );
         }
      }
      else if (status != null)
      {
         // An unsupported verifier type is reported with both class names; with a null status
         // nothing is recorded.
         status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
                                                                             "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint" ) );
      }
   }


   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // The definitions are looked up by the factory's model type and the fixed entity name
      // "ExternalTriggeringPoint".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
                                                                          "ExternalTriggeringPoint");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      // Same lookup as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),
                                                                 "ExternalTriggeringPoint",
                                                                 attributeName );
   }


   // --------------------------------------------------------------------------
   // Method Import from other reference
   // --------------------------------------------------------------------------
   // contextPPort

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getContextPPort()
    */
   @Deprecated
   @Override
   public IAbstractProvidedPortPrototype getContextPPort()
   {
      // Deprecated shortcut: reads the context port through the trigger child and returns null
      // when there is no trigger.
      IPTriggerInAtomicSwcTypeInstanceRef trigger = getTrigger();
      if (trigger != null)
      {
         return trigger.getContextPPort();
      }
      return null;
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isContextPPortValid()
    */
   @Deprecated
   @Override
   public boolean isContextPPortValid()
   {
      IPTriggerInAtomicSwcTypeInstanceRef trigger = getTrigger();
      if (trigger == null)
      {
         // With no trigger this falls back to isTriggerValid, which checks the same field
         // getTrigger just read.
         return isTriggerValid();
      }

      return trigger.isContextPPortValid();
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isContextPPortOptional()
    */
   @Deprecated
   @Override
   public boolean isContextPPortOptional()
   {
      // Optional, matching the trigger itself.
      return true;
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#setContextPPort(IAbstractProvidedPortPrototype)
    */
   @Deprecated
   @Override
   public void setContextPPort( IAbstractProvidedPortPrototype contextPPort )
      throws TresosDBException
   {
      IPTriggerInAtomicSwcTypeInstanceRef trigger = getTrigger();
      if (trigger == null)
      {
         // A trigger is created on demand and attached through setTrigger before the port is set,
         // so this shortcut always leaves a trigger child behind.
         trigger = TresosDBFactory.getInstance().createPTriggerInAtomicSwcTypeInstanceRef();
         setTrigger( trigger );
      }

      // The port is stored on the trigger child, not on this entity.
      trigger.setContextPPort( contextPPort);
   }
   // targetTrigger

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#getTargetTrigger()
    */
   @Deprecated
   @Override
   public ITrigger getTargetTrigger()
   {
      // Deprecated shortcut that reads the target trigger through the trigger child, or null
      // without one.
      IPTriggerInAtomicSwcTypeInstanceRef trigger = getTrigger();
      if (trigger != null)
      {
         return trigger.getTargetTrigger();
      }
      return null;
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isTargetTriggerValid()
    */
   @Deprecated
   @Override
   public boolean isTargetTriggerValid()
   {
      IPTriggerInAtomicSwcTypeInstanceRef trigger = getTrigger();
      if (trigger == null)
      {
         // Same fallback as isContextPPortValid when no trigger child exists.
         return isTriggerValid();
      }

      return trigger.isTargetTriggerValid();
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#isTargetTriggerOptional()
    */
   @Deprecated
   @Override
   public boolean isTargetTriggerOptional()
   {
      // Optional, matching the trigger itself.
      return true;
   }

   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint#setTargetTrigger(ITrigger)
    */
   @Deprecated
   @Override
   public void setTargetTrigger( ITrigger targetTrigger )
      throws TresosDBException
   {
      IPTriggerInAtomicSwcTypeInstanceRef trigger = getTrigger();
      if (trigger == null)
      {
         // Creates and attaches a trigger child first when none exists, then sets the target on
         // it.
         trigger = TresosDBFactory.getInstance().createPTriggerInAtomicSwcTypeInstanceRef();
         setTrigger( trigger );
      }

      trigger.setTargetTrigger( targetTrigger);
   }
}
