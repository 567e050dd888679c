/*
 * Maps one model entity onto a single row of the IdsmSignatureSupportCp table and manages its
 * three single-valued associations: authentication (an ICryptoServicePrimitive), cryptoServiceKey
 * (an ICryptoServiceKey) and idsmInstance, which acts as the parent. Static dbClassLoad methods
 * run queries through the shared DatabaseAccessor and turn each result row into an instance,
 * reusing one from the PersistentEntityCache when present, and can then load each instance's
 * references. Associations are read lazily: the first getter or setter call runs one join query
 * that fills the field on every cached instance and marks a class-wide slot (0, 1 or 2) as loaded,
 * so later calls skip the database. The authentication and cryptoServiceKey setters keep the row's
 * reference columns in step through cached UPDATE statements, and clearing the parent deletes the
 * row. Database work is serialized by synchronizing on the accessor, and many SQL and query
 * failures are queued on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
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
 * This class represents Autosar class "IdsmSignatureSupportCp".
 */
public class IdsmSignatureSupportCp 
extends AbstractARObject
implements IPersistentEntity, IIdsmSignatureSupportCp, IConstants, IModelElementNames
{
   
   /**
    * Constructor 
    */
   public IdsmSignatureSupportCp()
   {
   }

   /**
    * 
    * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface type; dbGetType below returns the implementation class
      // instead.
      return IIdsmSignatureSupportCp.class;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Class<?> dbGetType()
   {
      // This concrete class is the key for PersistentEntityCache lookups and for the class-wide
      // loaded slots, matching the class used when instances are added to and fetched from the
      // cache.
      return IdsmSignatureSupportCp.class;
   }

   /**
    * Constructor, intended to be used by persist engine only.
    * 
    * @param tresosDB
    * @param id pre-loaded id
    */
   @Deprecated
   public IdsmSignatureSupportCp(TresosDB tresosDB, long id) 
   {
      // Database and id are assigned before dbLoad because dbLoad throws when either is unset;
      // this constructor is used when a row is materialized without an attribute list.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Constructor, intended to be used by persist engine only.
    * 
    * @param tresosDB
    * @param id pre-loaded id
    * @param result
    * @param attributes
    */
   @Deprecated
   public IdsmSignatureSupportCp(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
   {
      // Same as the two-argument constructor, but hands the current result row and attribute names
      // to dbLoad so values can come from the row already read.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returns without calling the superclass when the database is unchanged, including null to
      // null after dbDelete has already cleared m_tresosDB.
      if ( m_tresosDB == tresosDB ) return;
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Class loader for class "IdsmSignatureSupportCp".
    * 
    * @param tresosDB
    * @param recurse
    * 
    * @return set of IIdsmSignatureSupportCp
    */
   public static LinkedHashSet<IIdsmSignatureSupportCp> dbClassLoadIdsmSignatureSupportCp(TresosDB tresosDB, boolean recurse) throws TresosDBException 
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are cached in the accessor under a string key; the SELECT of all IDs
      // is built only when the key has no statement yet and is reused afterwards.
      PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_selectIds");
      if ( statement == null ) {
         statement = accessor.createPreparedStatement("IdsmSignatureSupportCp_selectIds", accessor.createSelectIds("IdsmSignatureSupportCp", "ID", null, null));
      }
      // A null attribute list makes each new instance load itself through the two-argument
      // constructor.
      return dbClassLoadIdsmSignatureSupportCp(tresosDB, statement, null, recurse);
   }

   /**
    * Class loader for class "IdsmSignatureSupportCp".
    * 
    * @param tresosDB
    * @param id
    * @param recurse
    * 
    * @return IIdsmSignatureSupportCp
    */
   public static IIdsmSignatureSupportCp dbClassLoadIdsmSignatureSupportCp(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException 
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the all-IDs loader, this calls createPreparedStatement every time without first
      // asking getPreparedStatement, then binds the single ID parameter.
      PreparedStatement statement = accessor.createPreparedStatement("IdsmSignatureSupportCp_selectClassById", accessor.createSelectRowById("IdsmSignatureSupportCp", "ID", null, null));
      try {
         statement.setLong(1, id);
      } catch (SQLException e) {
         // A binding failure is queued on the database and reported as a null result, not thrown.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      // Reuses the statement-based loader so cache lookup and optional recursion apply to the
      // single row as well.
      LinkedHashSet<IIdsmSignatureSupportCp> loadedClasses = dbClassLoadIdsmSignatureSupportCp(tresosDB, statement, null, recurse);
      
      // Returns the first row's instance; for an unknown id the set is empty and null is returned.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * @param tresosDB
    * @param statement
    * @param recurse
    * 
    * @return set of class loaded class instances
    */
   public static LinkedHashSet<IIdsmSignatureSupportCp> dbClassLoadIdsmSignatureSupportCp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
   {
      // Delegates with no referring-ID list, so the extra last column of a join is not read.
      return dbClassLoadIdsmSignatureSupportCp(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * @param tresosDB
    * @param statement
    * @param recurse
    * @param referingIds
    * 
    * @return set of class loaded class instances
    */
   public static LinkedHashSet<IIdsmSignatureSupportCp> dbClassLoadIdsmSignatureSupportCp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsmSignatureSupportCp>> referingIds) 
   {
      // The set keeps insertion order and ignores duplicates, so rows that resolve to the same
      // cached instance appear once, in query order.
      LinkedHashSet<IIdsmSignatureSupportCp> classes = new LinkedHashSet<IIdsmSignatureSupportCp>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Every synchronized block in this class locks the accessor, so running the query and
         // reading its rows never interleave with this class's updates or lazy loads on the same
         // accessor.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               // A failed query is queued and yields an empty set, which callers cannot tell apart
               // from a table with no rows.
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if ( result == null ) return classes;
            // When referring IDs are wanted, the join puts the referring owner's ID in the last
            // column, and -1 marks that column as unused; for a join returning five columns,
            // columns is 5 and result.getLong(5) is read for each row.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while ( result.next() ) {
               IIdsmSignatureSupportCp o = IdsmSignatureSupportCp.dbClassLoadCreateClassIdsmSignatureSupportCp(tresosDB, result, attributes);
               // Rows that fail to materialize are skipped rather than aborting the loop.
               if ( o == null ) continue;
               classes.add(o);
               if ( referingIds != null  ) {
                  // Each pair records which owner row pointed at this instance, so the calling
                  // association loader can route it to that owner's field.
                  referingIds.add(new Pair<Long, IIdsmSignatureSupportCp>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }
               
         // Referenced entities are loaded after the lock block ends, so each dbLoadReferenced call
         // takes the accessor lock again on its own.
         if ( recurse ) {
            for ( IIdsmSignatureSupportCp o : classes ) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         // Any SQL failure, including one partway through the rows, queues the error and returns
         // the instances collected so far.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Class static loader wrapper for class "IdsmSignatureSupportCp".
    * 
    * @param tresosDB
    * @param result
    * @param attributes
    * 
    * @return IIdsmSignatureSupportCp
    */
   private static IIdsmSignatureSupportCp dbClassLoadCreateClassIdsmSignatureSupportCp(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
   {
      try {
         // Column 1 is read as the entity ID for every query handed to these loaders, both plain
         // ID selects and joins.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Looking in the cache first means a row already loaded returns the existing object and
         // is not read again, keeping one in-memory object per cached ID.
         IIdsmSignatureSupportCp o = (IIdsmSignatureSupportCp)accessor.getPersistentEntityCache().getEntity(IdsmSignatureSupportCp.class, id);
         if ( o == null ) {
            if ( attributes == null ) {
               o = new IdsmSignatureSupportCp(tresosDB, id);
            } else {
               o = new IdsmSignatureSupportCp(tresosDB, id, result, attributes);
            }
            // Adding to the cache right after construction lets later loads, and the association
            // loaders' lookups by ID, find this same object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean dbLoad() throws TresosDBException 
   {
        // With no result row and no attributes to read, the load reduces to the checks and
        // clearing in the two-argument form.
        return this.dbLoad(null, null);
   }

   /**
    * {@inheritDoc}
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException 
   {
      // A negative id marks an entity without a row, for example one that dbDelete has detached by
      // resetting its id to -1.
      if ( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if ( m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The class has no attributes of its own, so loading only drops the cached custom attribute
      // values, under the accessor lock.
      synchronized(accessor) {
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Load referenced entities.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException 
   {
      // Triggers the three lazy loaders; each one returns at once when its class-wide slot is
      // already marked loaded.
      dbLoadAuthentication(false);
      dbLoadCryptoServiceKey(false);
      dbLoadIdsmInstance(false);
   }

   /**
    * Save current entity to database.
    */
   @Override
   public void dbSave() throws TresosDBException  
   {
      // With an id already present, the two-argument save skips its insert branch, so this call
      // only opens and commits a transaction when none is active.
      if ( m_tresosDB != null && m_dbId >= 0l ) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException 
   {
      // Saving both the row and the associations is the default; the refs checks in the
      // three-argument form decide what actually runs.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
   {
      if ( m_dbLoop ) return;
      // An entity that has a row in one database cannot be saved into another; a null argument
      // means the current database.
      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0l ) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs is a bit mask, and at least one of the bits in DB_SAVE_BOTH has to be set.
      if ( (refs & DB_SAVE_BOTH) == 0 ) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // A save into a database where the row already exists returns early unless only the
      // association columns are requested, so a repeated full save never inserts a duplicate row.
      if ( tresosDB != null && m_dbId >= 0l && refs != DB_SAVE_ASSOCIATIONS ) return; // already saved

      // From here tresosDB is the effective target, and the entity adopts it when one was passed.
      if ( tresosDB == null ) tresosDB = m_tresosDB;
      else m_tresosDB = tresosDB;
      
      // The parent, if any, must already live in the same database; saving a child whose parent is
      // not yet stored raises a database error.
      IEntity parentEntity = (IEntity) modelGetParent();
      if ( parentEntity != null ) {
         if ( parentEntity.dbGetTresosDB() != tresosDB ) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
      
      // save entity's own data
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins a transaction the caller already opened; only a transaction begun here is committed
      // or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         // Association-only saves require an existing row, because the UPDATE statements address
         // the row by m_dbId.
         if ( refs == DB_SAVE_ASSOCIATIONS ) {
            if ( m_dbId < 0l )
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveAuthentication(DB_SAVE_ASSOCIATIONS);
            dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
            dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
         } else {
            // A new row is inserted with no columns listed, since the class has no attributes of
            // its own; its ID is assigned by the database.
            if ( m_dbId < 0l ) {
               PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_insertSingleAttributes");
               try {
                  if (statement == null) {
                     statement = accessor.createPreparedStatement(
                           "IdsmSignatureSupportCp_insertSingleAttributes",
                           accessor.createInsertRow("IdsmSignatureSupportCp", null, new String[0]));
                  }

                  // Exactly one inserted row counts as success; any other count queues an error
                  // and returns with m_dbId still negative.
                  if (accessor.executeUpdate(statement) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to add "
                                 + this.getClass().getSimpleName()
                                 + " to database"));
                     // Returning before the commit leaves the transaction open, so the finally
                     // block rolls it back when this call began it.
                     return;
                  }
                  // The ID is read right after the insert; the association UPDATEs that follow
                  // bind it as the row ID.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
                  return;
               }

               // save custom attributes
               dbSaveCustomAttributes();

               // Registering in the cache only after a successful insert lets loaders find this
               // object by its new ID instead of creating a second one.
               accessor.getPersistentEntityCache().addEntity(this);
               
               // With DB_SAVE_BOTH the association columns are written in the same transaction as
               // the insert.
               if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                  dbSaveAuthentication(DB_SAVE_ASSOCIATIONS);
                  dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
                  dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
               }
            }
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      } finally {
         // Rolls back only a transaction this call began and that is still open after the try
         // block, as after an early return or an exception.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException 
   {
      // Deleting an entity that has no row does nothing.
      if ( !dbIsPersistent() ) return;
      
      // References are cleared first so their columns are nulled while the row still exists;
      // clearing idsmInstance last can delete the row itself through dbUnsetIdsmInstance.
      unsetAllAuthentication();
      unsetAllCryptoServiceKey();
      unsetAllIdsmInstance();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() ) return;

      // delete custom attributes
      dbDeleteCustomAttributes();
      
      // Same transaction pattern as dbSave: begin only if none is open, and roll back in finally
      // if this call began one that is still open.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         try {
            // The DELETE is prepared once under a string key and reused; its only parameter is the
            // row ID.
            PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_removeSingleAttributes");
            if (statement == null) {
               statement = accessor.createPreparedStatement(
                     "IdsmSignatureSupportCp_removeSingleAttributes",
                     accessor.deleteRowById("IdsmSignatureSupportCp", "ID"));
            }
            statement.setLong(1, m_dbId);

            // A TresosDBException from the delete is queued, and the transaction is still
            // committed.
            accessor.executeUpdate(statement);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      } 
      // The entity leaves the cache even when the DELETE failed, so a later load creates a fresh
      // object for the row if it still exists.
      accessor.getPersistentEntityCache().removeEntity(this);

      // Clearing database and id leaves the object detached with id -1, so a later
      // dbSave(TresosDB) takes the insert branch and creates a new row.
      m_tresosDB = null;
      m_dbId = -1l;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory() 
   {
      // Returns the shared factory instance, which also supplies the model type for the custom
      // attribute lookups at the end of the class.
      return TresosDBFactory.getInstance();
   }
   
   // IIdsmSignatureSupportCp

   //association authentication
   private ICryptoServicePrimitive m_authentication = null;
   
   /**
    * Set method for recursive automatic generated model methods
    * do not call this method, use setter based on association (IE: setCar)
    */
   protected void setAuthentication_(ICryptoServicePrimitive authentication)
   {
      // Delegates to the public setter so the validity checks and column updates run.
      setAuthentication(authentication);
   }

   /**
    * Get method for recursive automatic generated model methods
    * do not call this method, use getter based on association (IE: getCar)
    */
   protected CryptoServicePrimitive getAuthentication_()
   {
      // Loads and cleans up like getAuthentication, then narrows to the implementation class; a
      // reference of another ICryptoServicePrimitive implementation would raise ClassCastException
      // here.
      dbLoadAuthentication(false);
      checkAuthentication();
      return (CryptoServicePrimitive)m_authentication;
   }

   /*
    * Set method for association "authentication"
    * 
    * @association authentication
    */
   @Override
   public void setAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
   {
      // Loading first makes the comparison below see the stored value, not the null default of a
      // field that was never loaded.
      dbLoadAuthentication(false);
      if ( m_authentication == authentication ) return;
      // Validation happens before any change, so a rejected reference leaves the old one in place.
      checkSetAuthentication(authentication);

      // The old column value is cleared before the new one is written because dbSetAuthentication
      // skips its UPDATE while m_dbIsSetAuthentication is true, and dbUnsetAuthentication resets
      // that flag.
      if ( m_authentication != null ) {
         dbUnsetAuthentication(m_authentication);
      }
      m_authentication = authentication;
      if ( m_authentication != null ) {
         dbSetAuthentication(m_authentication);
      }
   }

   /**
    * checks setAuthentication for validity
    * 
    * @param authentication
    * @throws TresosDBException
    */
   private void checkSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
   {
      // Null means clearing and is always allowed.
      if ( authentication == null ) return;

      // Only entities in two different databases are rejected; if either side has no database yet,
      // the reference is accepted.
      if ( dbGetTresosDB() != null && authentication.dbGetTresosDB() != null ) {
         if ( dbGetTresosDB() != authentication.dbGetTresosDB() )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets all authentication from object
    */
   protected void unsetAllAuthentication() throws TresosDBException 
   {
      // Called by dbDelete so the reference column is nulled before the row is removed.
      setAuthentication(null);
   }

   /*
    * Get method for association "authentication"
    * 
    * @association authentication
    */
   @Override
   public ICryptoServicePrimitive getAuthentication() throws TresosDBException
   {
      // checkAuthentication may clear the field, and with it the column, when the referenced
      // primitive is no longer persistent.
      dbLoadAuthentication(false);
      checkAuthentication();
      return m_authentication;
   }

   /*
    * Get method for association "authentication" with validation.
    * 
    * @association authentication
    */
   @Override
   public ICryptoServicePrimitive getValidAuthentication() throws TresosDBException
   {
      // The validity test performs the same load and stale-reference cleanup as the getter, so an
      // unset or deleted reference raises the invalid-query exception.
      if ( !isAuthenticationValid() ) {
         throw newInvalidQueryException("Authentication");
      }
      return this.getAuthentication();
   }

   /*
    * Test method for association "authentication"
    * 
    * @association authentication
    */
   @Override
   public boolean isAuthenticationValid() throws TresosDBException
   {
      dbLoadAuthentication(false);
      checkAuthentication();
      return m_authentication != null;
   }
   
   /*
    * Tests if association "authentication" is optional
    * 
    * @association authentication
    */
   @Override
   public boolean isAuthenticationOptional()
   {
      // The reference may be absent, which is why getAuthentication can return null.
      return true;
   }

   /**
    * Test for wrong set reference (after reference was deleted) and zero out the field. 
    */
   private void checkAuthentication() throws TresosDBException
   {
      // A detached entity keeps whatever reference it holds, since the cleanup needs a row to
      // update.
      if ( !dbIsPersistent() ) return;
      if ( m_authentication == null ) return;

      // A referenced entity that is no longer persistent, for example one deleted after being set,
      // is dropped through the setter so the column is nulled too.
      if ( !m_authentication.dbIsPersistent() ) {
         setAuthentication(null);
         return;
      }
   }

   /**
    * Save authentication (management part) to database.
    * @throws TresosDBException 
    */
   private void dbSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
   {
      dbSetAuthentication(authentication, DB_SAVE_BOTH);
   }

   /**
    * True while the Authentication_ID column is known to hold the current reference; it lets
    * dbSetAuthentication skip a repeated UPDATE and tells dbUnsetAuthentication whether a NULL
    * must be written. The loader sets it for references read from the database.
    */
   private boolean m_dbIsSetAuthentication = false; // action dbSetAuthentication already done

   private void dbSetAuthentication(ICryptoServicePrimitive authentication, int ref) throws TresosDBException 
   {
      // For an entity without a row the reference stays in memory only; dbSaveAuthentication
      // writes it once dbSave has inserted the row.
      if ( !dbIsPersistent() ) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // The column stores the other entity's ID, so that entity must already be persistent;
         // otherwise this throws instead of queueing an error.
         if (!authentication.dbIsPersistent()) {
            throw new TresosDBException(
                  TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IdsmSignatureSupportCp", "authentication", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
         }

         if (!m_dbIsSetAuthentication) {
            long otherId = authentication.dbGetId();

            PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbSetAuthentication");
            try {
               if (statement == null) {
                  statement = accessor.createPreparedStatement(
                        "IdsmSignatureSupportCp_dbSetAuthentication",
                        accessor.createUpdateRow("IdsmSignatureSupportCp", "ID", null,
                              new String[] { "IdsmSignatureSupportCp_Authentication_ID" }));
               }
               // Parameter 1 is the new column value and parameter 2 the row ID in the WHERE
               // clause; referencing a primitive with ID 42 from row 7 sets Authentication_ID to
               // 42 on row 7.
               statement.setLong(1, otherId);
               statement.setLong(2, m_dbId);

               dbExecuteUpdate(statement);

               // The flag is set only after a successful update, so a failed write is tried again
               // on the next set or save.
               m_dbIsSetAuthentication = true;
            } catch (SQLException e) {
               // SQL and database errors are queued, not thrown, so the in-memory field may then
               // differ from the column.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Unsets authentication from database. Object itself is not deleted.
    */
   private void dbUnsetAuthentication(ICryptoServicePrimitive authentication) 
   {
      if ( dbIsPersistent() ) {
         if ( m_dbIsSetAuthentication ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbSetAuthentication");
               try {
                  if (statement == null) {
                     statement = accessor.createPreparedStatement(
                           "IdsmSignatureSupportCp_dbSetAuthentication",
                           accessor.createUpdateRow("IdsmSignatureSupportCp", "ID", null,
                                 new String[] { "IdsmSignatureSupportCp_Authentication_ID" }));
                  }
                  // Uses the same UPDATE as dbSetAuthentication but binds SQL NULL, typed INTEGER,
                  // to clear the column.
                  statement.setNull(1, java.sql.Types.INTEGER);
                  statement.setLong(2, m_dbId);

                  dbExecuteUpdate(statement);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // The flag is reset even when nothing was written, so the next dbSetAuthentication on a
      // persistent entity issues its UPDATE.
      m_dbIsSetAuthentication = false;
   }
   
   /**
    * Load authentication from database if necessary.
    * 
    * @param recurse
    */
   protected void dbLoadAuthentication(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 0 of the class-wide loaded marks stands for this association; once it is set, no
         // instance of the class queries it again unless recurse is true.
         if (!recurse && cache.isLoaded(dbGetType(), 0))
            return;

         // These attribute names are passed to the join so the referenced primitives are built
         // from the joined row without separate loads.
         List<String> dbLoadAttributesAuthentication = Arrays.asList(new String[]{"category","uuid","shortName","algorithmFamily","algorithmSecondaryFamily","algorithmMode"});

         PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbLoadAuthentication");
         try {
            if (statement == null) {
               // The join selects each primitive whose ID appears in an IdsmSignatureSupportCp
               // row's Authentication_ID column, with the owning row's ID appended as the last
               // column.
               statement = accessor.createPreparedStatement(
                     "IdsmSignatureSupportCp_dbLoadAuthentication",
                     accessor.createSelectIdsFromJoin(
                           "SYS2_CryptoServicePrimitive", "ID", null,
                           "IdsmSignatureSupportCp", "ID", "IdsmSignatureSupportCp_Authentication_ID",
                           dbLoadAttributesAuthentication.toArray(new String[dbLoadAttributesAuthentication.size()])));
            }
            // Filled by the primitive class loader with pairs of owner ID and primitive, one per
            // joined row.
            List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
            CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, statement, dbLoadAttributesAuthentication, recurse, referencedIds);

            // Clearing first leaves this instance with null when no joined row names it as owner.
            m_authentication = null;
            boolean isDbClassLoadIdsmSignatureSupportCp = false;
            // One query serves every instance: each pair is routed to the owner it names, not only
            // to this object.
            for (Pair<Long, ICryptoServicePrimitive> referencedId : referencedIds) {
               long id = referencedId.getFirst().longValue();
               IIdsmSignatureSupportCp other = (IIdsmSignatureSupportCp)cache.getEntity(dbGetType(), id);
               if ( other == null ) {
                  // A missing owner triggers at most one full load of all IdsmSignatureSupportCp
                  // instances per call; a later miss after that load is skipped.
                  if ( !isDbClassLoadIdsmSignatureSupportCp ) {
                     dbClassLoadIdsmSignatureSupportCp(m_tresosDB, false);
                     isDbClassLoadIdsmSignatureSupportCp = true;
                     other = (IIdsmSignatureSupportCp)cache.getEntity(dbGetType(), id);
                  }
               }
               // The instanceof test also filters out null, and setting the flag records that the
               // column already holds this value.
               if ( other instanceof IdsmSignatureSupportCp ) {
                  ((IdsmSignatureSupportCp)other).m_authentication = referencedId.getLast();
                  ((IdsmSignatureSupportCp)other).m_dbIsSetAuthentication = true;
               }
            }
            // Marked loaded only after success; on an error the slot stays unset and the next call
            // runs the query again.
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /**
    * Save authentication to database.
    */
   protected void dbSaveAuthentication(int ref) throws TresosDBException 
   {
      // Only a persistent entity with a non-null reference writes; a null reference leaves the
      // column as it is.
      if ( dbIsPersistent() ) {
         if ( m_authentication != null ) {
            dbSetAuthentication(m_authentication, ref);
         }
      }
   }
   
   //association cryptoServiceKey
   private ICryptoServiceKey m_cryptoServiceKey = null;
   
   /**
    * Set method for recursive automatic generated model methods
    * do not call this method, use setter based on association (IE: setCar)
    */
   protected void setCryptoServiceKey_(ICryptoServiceKey cryptoServiceKey)
   {
      setCryptoServiceKey(cryptoServiceKey);
   }

   /**
    * Get method for recursive automatic generated model methods
    * do not call this method, use getter based on association (IE: getCar)
    */
   protected CryptoServiceKey getCryptoServiceKey_()
   {
      // Same load-and-cleanup pattern as getAuthentication_, narrowed to CryptoServiceKey.
      dbLoadCryptoServiceKey(false);
      checkCryptoServiceKey();
      return (CryptoServiceKey)m_cryptoServiceKey;
   }

   /*
    * Set method for association "cryptoServiceKey"
    * 
    * @association cryptoServiceKey
    */
   @Override
   public void setCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
   {
      // Mirrors setAuthentication: load, compare, validate, then null the old column before
      // writing the new one so the set flag does not block the UPDATE.
      dbLoadCryptoServiceKey(false);
      if ( m_cryptoServiceKey == cryptoServiceKey ) return;
      checkSetCryptoServiceKey(cryptoServiceKey);

      if ( m_cryptoServiceKey != null ) {
         dbUnsetCryptoServiceKey(m_cryptoServiceKey);
      }
      m_cryptoServiceKey = cryptoServiceKey;
      if ( m_cryptoServiceKey != null ) {
         dbSetCryptoServiceKey(m_cryptoServiceKey);
      }
   }

   /**
    * checks setCryptoServiceKey for validity
    * 
    * @param cryptoServiceKey
    * @throws TresosDBException
    */
   private void checkSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
   {
      if ( cryptoServiceKey == null ) return;

      if ( dbGetTresosDB() != null && cryptoServiceKey.dbGetTresosDB() != null ) {
         if ( dbGetTresosDB() != cryptoServiceKey.dbGetTresosDB() )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets all cryptoServiceKey from object
    */
   protected void unsetAllCryptoServiceKey() throws TresosDBException 
   {
      // Called by dbDelete to null the CryptoServiceKey_ID column before the row is removed.
      setCryptoServiceKey(null);
   }

   /*
    * Get method for association "cryptoServiceKey"
    * 
    * @association cryptoServiceKey
    */
   @Override
   public ICryptoServiceKey getCryptoServiceKey() throws TresosDBException
   {
      dbLoadCryptoServiceKey(false);
      checkCryptoServiceKey();
      return m_cryptoServiceKey;
   }

   /*
    * Get method for association "cryptoServiceKey" with validation.
    * 
    * @association cryptoServiceKey
    */
   @Override
   public ICryptoServiceKey getValidCryptoServiceKey() throws TresosDBException
   {
      if ( !isCryptoServiceKeyValid() ) {
         throw newInvalidQueryException("CryptoServiceKey");
      }
      return this.getCryptoServiceKey();
   }

   /*
    * Test method for association "cryptoServiceKey"
    * 
    * @association cryptoServiceKey
    */
   @Override
   public boolean isCryptoServiceKeyValid() throws TresosDBException
   {
      dbLoadCryptoServiceKey(false);
      checkCryptoServiceKey();
      return m_cryptoServiceKey != null;
   }
   
   /*
    * Tests if association "cryptoServiceKey" is optional
    * 
    * @association cryptoServiceKey
    */
   @Override
   public boolean isCryptoServiceKeyOptional()
   {
      return true;
   }

   /**
    * Test for wrong set reference (after reference was deleted) and zero out the field. 
    */
   private void checkCryptoServiceKey() throws TresosDBException
   {
      if ( !dbIsPersistent() ) return;
      if ( m_cryptoServiceKey == null ) return;

      // Drops a key that is no longer persistent, nulling the column through the setter.
      if ( !m_cryptoServiceKey.dbIsPersistent() ) {
         setCryptoServiceKey(null);
         return;
      }
   }

   /**
    * Save cryptoServiceKey (management part) to database.
    * @throws TresosDBException 
    */
   private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
   {
      dbSetCryptoServiceKey(cryptoServiceKey, DB_SAVE_BOTH);
   }

   /**
    * Same role as m_dbIsSetAuthentication, for the CryptoServiceKey_ID column.
    */
   private boolean m_dbIsSetCryptoServiceKey = false; // action dbSetCryptoServiceKey already done

   private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, int ref) throws TresosDBException 
   {
      if ( !dbIsPersistent() ) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         if (!cryptoServiceKey.dbIsPersistent()) {
            throw new TresosDBException(
                  TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IdsmSignatureSupportCp", "cryptoServiceKey", getNearestIdentifiableAsPath(), "ICryptoServiceKey"));
         }

         if (!m_dbIsSetCryptoServiceKey) {
            long otherId = cryptoServiceKey.dbGetId();

            PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbSetCryptoServiceKey");
            try {
               if (statement == null) {
                  statement = accessor.createPreparedStatement(
                        "IdsmSignatureSupportCp_dbSetCryptoServiceKey",
                        accessor.createUpdateRow("IdsmSignatureSupportCp", "ID", null,
                              new String[] { "IdsmSignatureSupportCp_CryptoServiceKey_ID" }));
               }
               // Binds the key's ID as the new column value and this row's ID for the WHERE
               // clause.
               statement.setLong(1, otherId);
               statement.setLong(2, m_dbId);

               dbExecuteUpdate(statement);

               m_dbIsSetCryptoServiceKey = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Unsets cryptoServiceKey from database. Object itself is not deleted.
    */
   private void dbUnsetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) 
   {
      if ( dbIsPersistent() ) {
         if ( m_dbIsSetCryptoServiceKey ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbSetCryptoServiceKey");
               try {
                  if (statement == null) {
                     statement = accessor.createPreparedStatement(
                           "IdsmSignatureSupportCp_dbSetCryptoServiceKey",
                           accessor.createUpdateRow("IdsmSignatureSupportCp", "ID", null,
                                 new String[] { "IdsmSignatureSupportCp_CryptoServiceKey_ID" }));
                  }
                  // Clears the CryptoServiceKey_ID column with SQL NULL, reusing the statement
                  // that sets it.
                  statement.setNull(1, java.sql.Types.INTEGER);
                  statement.setLong(2, m_dbId);

                  dbExecuteUpdate(statement);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetCryptoServiceKey = false;
   }
   
   /**
    * Load cryptoServiceKey from database if necessary.
    * 
    * @param recurse
    */
   protected void dbLoadCryptoServiceKey(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 1 marks this association as loaded for the whole class.
         if (!recurse && cache.isLoaded(dbGetType(), 1))
            return;

         // The key's attribute set differs from the primitive's, so it is listed separately for
         // its own join.
         List<String> dbLoadAttributesCryptoServiceKey = Arrays.asList(new String[]{"category","uuid","shortName","algorithmFamily","length","keyGeneration","keyStorageType"});

         PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbLoadCryptoServiceKey");
         try {
            if (statement == null) {
               // Joins SYS2_CryptoServiceKey rows to owners through the CryptoServiceKey_ID
               // column; the owner ID comes last.
               statement = accessor.createPreparedStatement(
                     "IdsmSignatureSupportCp_dbLoadCryptoServiceKey",
                     accessor.createSelectIdsFromJoin(
                           "SYS2_CryptoServiceKey", "ID", null,
                           "IdsmSignatureSupportCp", "ID", "IdsmSignatureSupportCp_CryptoServiceKey_ID",
                           dbLoadAttributesCryptoServiceKey.toArray(new String[dbLoadAttributesCryptoServiceKey.size()])));
            }
            List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
            CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, statement, dbLoadAttributesCryptoServiceKey, recurse, referencedIds);

            m_cryptoServiceKey = null;
            boolean isDbClassLoadIdsmSignatureSupportCp = false;
            // As in dbLoadAuthentication, each pair updates its owner's field and set flag, with
            // at most one full class load to find missing owners.
            for (Pair<Long, ICryptoServiceKey> referencedId : referencedIds) {
               long id = referencedId.getFirst().longValue();
               IIdsmSignatureSupportCp other = (IIdsmSignatureSupportCp)cache.getEntity(dbGetType(), id);
               if ( other == null ) {
                  if ( !isDbClassLoadIdsmSignatureSupportCp ) {
                     dbClassLoadIdsmSignatureSupportCp(m_tresosDB, false);
                     isDbClassLoadIdsmSignatureSupportCp = true;
                     other = (IIdsmSignatureSupportCp)cache.getEntity(dbGetType(), id);
                  }
               }
               if ( other instanceof IdsmSignatureSupportCp ) {
                  ((IdsmSignatureSupportCp)other).m_cryptoServiceKey = referencedId.getLast();
                  ((IdsmSignatureSupportCp)other).m_dbIsSetCryptoServiceKey = true;
               }
            }
            // Set only after a successful load, so an error leads to a retry on the next access.
            cache.setLoaded(dbGetType(), 1);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /**
    * Save cryptoServiceKey to database.
    */
   protected void dbSaveCryptoServiceKey(int ref) throws TresosDBException 
   {
      if ( dbIsPersistent() ) {
         if ( m_cryptoServiceKey != null ) {
            dbSetCryptoServiceKey(m_cryptoServiceKey, ref);
         }
      }
   }
   
   //association idsmInstance
   private IIdsmInstance m_idsmInstance = null;
   
   /**
    * Set method for recursive automatic generated model methods
    * do not call this method, use setter based on association (IE: setCar)
    */
   protected void setIdsmInstance_(IIdsmInstance idsmInstance)
   {
      // Goes through the public setter so the root-entity and database checks apply.
      setIdsmInstance(idsmInstance);
   }

   /**
    * Get method for recursive automatic generated model methods
    * do not call this method, use getter based on association (IE: getCar)
    */
   protected IdsmInstance getIdsmInstance_()
   {
      // Unlike the other two associations there is no stale-reference check; the parent is
      // returned as loaded.
      dbLoadIdsmInstance(false);
      return (IdsmInstance)m_idsmInstance;
   }

   /**
    * Set method for association "idsmInstance".
    * Sets reference back directly
    * 
    * @association idsmInstance
    */
   @Override
   public void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
   {
      // The checks run here but not in nonRecursiveSetIdsmInstance, which is the step that also
      // updates the parent's side.
      dbLoadIdsmInstance(false);
      if ( m_idsmInstance == idsmInstance ) return;
      checkSetIdsmInstance(idsmInstance);
      nonRecursiveSetIdsmInstance(idsmInstance);
   }

   /**
    * Set method for association "idsmInstance".
    * Does not reset other reference
    * 
    * WARNING: Use with care! Possible corruption of database.
    * 
    * @association idsmInstance
    */
   public void nonRecursiveSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
   {
      // Keeps both sides of the parent link consistent without calling the public setter on either
      // side, which would lead back here.
      dbLoadIdsmInstance(false);
      if ( m_idsmInstance == idsmInstance ) return;
      IIdsmInstance old = m_idsmInstance;
      // The old parent forgets this child first, so it does not keep pointing at a child that no
      // longer points back.
      if ( old instanceof IdsmInstance ) {
         ((IdsmInstance)old).nonRecursiveSetSignatureSupportCp(null);
      }
      // Clearing the parent deletes this entity: m_idsmInstance is nulled before
      // dbUnsetIdsmInstance calls dbDelete, so the nested unsetAllIdsmInstance finds it already
      // null and returns, and the entity is then detached from its database.
      if ( idsmInstance == null ) {
         m_idsmInstance = null;
         dbUnsetIdsmInstance(old);
         this.dbSetTresosDB(null);
      }
      m_idsmInstance = idsmInstance; // set without recursion to prevent infinite loop
      if ( m_idsmInstance != null ) {
         // Whatever child the new parent currently holds is detached through its own
         // nonRecursiveSetIdsmInstance(null), which deletes that child's row when it is
         // persistent, so a parent holds one signature support at a time.
         if ( m_idsmInstance.getSignatureSupportCp() instanceof IdsmSignatureSupportCp ) {
            ((IdsmSignatureSupportCp)m_idsmInstance.getSignatureSupportCp()).nonRecursiveSetIdsmInstance(null);
         }
         // The parent is then pointed at this object, again without recursion.
         if ( m_idsmInstance instanceof IdsmInstance ) {
            ((IdsmInstance)m_idsmInstance).nonRecursiveSetSignatureSupportCp(this);
         }
         // The child joins the parent's database; dbSetIdsmInstance afterwards performs no
         // database write in this class.
         this.dbSetTresosDB(m_idsmInstance.dbGetTresosDB());
         dbSetIdsmInstance(m_idsmInstance);
      }
   }

   /**
    * checks setIdsmInstance for validity
    * 
    * @param idsmInstance
    * @throws TresosDBException
    */
   private void checkSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
   {
      // Clearing is always permitted.
      if ( idsmInstance == null ) return;

      // A stored entity without a parent is treated as a root, and a root cannot be given a
      // parent.
      if ( dbGetTresosDB() != null && !this.modelHasParent() ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if ( dbGetTresosDB() != null && idsmInstance.dbGetTresosDB() != null ) {
         if ( dbGetTresosDB() != idsmInstance.dbGetTresosDB() )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets all idsmInstance from object
    */
   protected void unsetAllIdsmInstance() throws TresosDBException 
   {
      // Called last in dbDelete; when a parent was set, clearing it deletes the row through
      // nonRecursiveSetIdsmInstance.
      setIdsmInstance(null);
   }

   /*
    * Get method for association "idsmInstance"
    * 
    * @association idsmInstance
    */
   @Override
   public IIdsmInstance getIdsmInstance() throws TresosDBException
   {
      dbLoadIdsmInstance(false);
      return m_idsmInstance;
   }

   /*
    * Get method for association "idsmInstance" with validation.
    * 
    * @association idsmInstance
    */
   @Override
   public IIdsmInstance getValidIdsmInstance() throws TresosDBException
   {
      // Raises the invalid-query exception when no parent is loaded.
      if ( !isIdsmInstanceValid() ) {
         throw newInvalidQueryException("IdsmInstance");
      }
      return this.getIdsmInstance();
   }

   /*
    * Test method for association "idsmInstance"
    * 
    * @association idsmInstance
    */
   @Override
   public boolean isIdsmInstanceValid() throws TresosDBException
   {
      dbLoadIdsmInstance(false);
      return m_idsmInstance != null;
   }
   
   /*
    * Tests if association "idsmInstance" is optional
    * 
    * @association idsmInstance
    */
   @Override
   public boolean isIdsmInstanceOptional()
   {
      return true;
   }

   /**
    * Save idsmInstance (management part) to database.
    * @throws TresosDBException 
    */
   private void dbSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
   {
      dbSetIdsmInstance(idsmInstance, DB_SAVE_BOTH);
   }

   private void dbSetIdsmInstance(IIdsmInstance idsmInstance, int ref) throws TresosDBException 
   {
      // Nothing to do here.
   }

   /**
    * Unsets idsmInstance from database. Object itself is deleted.
    */
   private void dbUnsetIdsmInstance(IIdsmInstance idsmInstance) 
   {
      // Deletes this entity's own row and detaches it, whichever parent is passed.
      dbDelete();
   }
   
   /**
    * Load idsmInstance from database if necessary.
    * 
    * @param recurse
    * @throws TresosDBException 
    */
   protected void dbLoadIdsmInstance(boolean recurse) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 2 covers the parent link for the whole class.
         if (!recurse && cache.isLoaded(dbGetType(), 2))
            return;

         List<String> dbLoadAttributesIdsmInstance = Arrays.asList(new String[]{"category","uuid","shortName","idsmInstanceId","timestampFormat"});

         PreparedStatement statement = accessor.getPreparedStatement("IdsmSignatureSupportCp_dbLoadIdsmInstance");
         try {
            if (statement == null) {
               // Parents are read from the IdsCommonElement table, whose type column is passed to
               // the join builder, matched against this table's IdsmInstance_ID column; the owner
               // ID is the last column.
               statement = accessor.createPreparedStatement(
                     "IdsmSignatureSupportCp_dbLoadIdsmInstance",
                     accessor.createSelectIdsFromJoin(
                           "IdsCommonElement", "ID", "IdsCommonElement_Type",
                           "IdsmSignatureSupportCp", "ID", "IdsmSignatureSupportCp_IdsmInstance_ID",
                           dbLoadAttributesIdsmInstance.toArray(new String[dbLoadAttributesIdsmInstance.size()])));
            }
            List<Pair<Long, IIdsmInstance>> referencedIds = new ArrayList<Pair<Long, IIdsmInstance>>();
            IdsmInstance.dbClassLoadIdsmInstance(m_tresosDB, statement, dbLoadAttributesIdsmInstance, recurse, referencedIds);

            m_idsmInstance = null;
            boolean isDbClassLoadIdsmSignatureSupportCp = false;
            for (Pair<Long, IIdsmInstance> referencedId : referencedIds) {
               long id = referencedId.getFirst().longValue();
               IIdsmSignatureSupportCp other = (IIdsmSignatureSupportCp)cache.getEntity(dbGetType(), id);
               if ( other == null ) {
                  if ( !isDbClassLoadIdsmSignatureSupportCp ) {
                     dbClassLoadIdsmSignatureSupportCp(m_tresosDB, false);
                     isDbClassLoadIdsmSignatureSupportCp = true;
                     other = (IIdsmSignatureSupportCp)cache.getEntity(dbGetType(), id);
                  }
               }
               // Only the field is set; this association has no set flag because dbSetIdsmInstance
               // writes no column.
               if ( other instanceof IdsmSignatureSupportCp ) {
                  ((IdsmSignatureSupportCp)other).m_idsmInstance = referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 2);
         } catch (TresosDBException e) {
            // A load failure is queued and the slot stays unmarked, so the next access retries.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Save idsmInstance to database.
    */
   protected void dbSaveIdsmInstance(int ref) throws TresosDBException 
   {
      if ( dbIsPersistent() ) {
         if ( m_idsmInstance != null ) {
            dbSetIdsmInstance(m_idsmInstance, ref);
         }
      }
   }
   
   // IClassEntity
   
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Parent kinds listed for the model; modelGetParent itself only returns the idsmInstance
      // link.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IIdsmInstance.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // Reading the parent goes through getIdsmInstance, so it may trigger the lazy parent load.
      IClassEntity parent = (IClassEntity) this.getIdsmInstance();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelHasParent()
   {
      // Used by checkSetIdsmInstance to decide whether a stored entity is a root.
      return this.modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance() {
      // Creates a fresh entity through the no-argument constructor, without database or row.
      return new IdsmSignatureSupportCp();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // The entity supplies no name, so null is returned for any argument.
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean modelAcceptsChilds()
   {
      // No children: the child methods below return empty lists or throw for every name.
      return false;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   
   // modelGetChilds

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds() 
   {
      // A new empty list on each call, consistent with modelGetChildNames returning no names.
      return new LinkedList<IClassEntity>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) 
   {
      return new LinkedList<IClassEntity>();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   // reference model methods

   private static List<String> s_modelReferenceNames = null;

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built lazily once and shared by all instances; idsmInstance is not listed because it is
      // reached through modelGetParent.
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[] { "authentication", "cryptoServiceKey"  });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /*
    * Returns all associated entities except parent
    * 
    */
   public List<IClassEntity> modelGetReferences()
   {
      // Each getter may trigger the lazy load and stale-reference cleanup, and is called twice per
      // reference.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (this.getAuthentication() != null)
         results.add((IClassEntity)this.getAuthentication());
      if (this.getCryptoServiceKey() != null)
         results.add((IClassEntity)this.getCryptoServiceKey());
      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Unknown names throw; a known but unset reference yields an empty list.
      switch (name) {
      case "authentication":
            if (this.getAuthentication() != null)
               results.add((IClassEntity) this.getAuthentication());
         break;
      case "cryptoServiceKey":
            if (this.getCryptoServiceKey() != null)
               results.add((IClassEntity) this.getCryptoServiceKey());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // Both references are single-valued, unordered and not splittable; only these two names are
      // accepted here and in the methods that follow.
      switch (name) {
      case "authentication":
         return false;
      case "cryptoServiceKey":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name) {
      case "authentication":
         return true;
      case "cryptoServiceKey":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name) {
      case "authentication":
         return false;
      case "cryptoServiceKey":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      // The type is checked before the setter runs, so a wrong type throws before any load or
      // update.
      switch (name) {
      case "authentication":
         if (!(ref instanceof ICryptoServicePrimitive))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
         
         this.setAuthentication((ICryptoServicePrimitive) ref);
         break;
      case "cryptoServiceKey":
         if (!(ref instanceof ICryptoServiceKey))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
         
         this.setCryptoServiceKey((ICryptoServiceKey) ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
      case "authentication":
         if (!(ref instanceof ICryptoServicePrimitive))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
         
         // Clears the reference whichever entity of the right type is passed.
         this.setAuthentication(null);
         break;
      case "cryptoServiceKey":
         if (!(ref instanceof ICryptoServiceKey))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
         
         this.setCryptoServiceKey(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name) {
      case "authentication":
         return true;
      case "cryptoServiceKey":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public Class<?> modelGetReferenceType(String name)
   {
      // Returns the interface type each reference expects, matching the instanceof checks in
      // modelAddReference.
      switch (name) {
      case "authentication":
         return ICryptoServicePrimitive.class;
      case "cryptoServiceKey":
         return ICryptoServiceKey.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   // attribute model methods
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      // The entity has no model attributes: the name list is empty and every attribute operation
      // below throws for any name.
      return Collections.emptyList();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   /**
    * {@inheritDoc}
    */
   public List<Object> modelGetAttributes() 
   {
      // Returns a new empty LinkedList on each call, so callers may modify it freely.
      return new LinkedList<Object>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // verify
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Dispatches to the verifier's IdsmSignatureSupportCp check; a null or incompatible verifier
      // is reported on status, when one is given, instead of thrown.
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier) verifier).verifyIdsmSignatureSupportCp(this, status);
      } else if (verifier == null) {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(IdsmSignatureSupportCp.class.getName()));
      } else {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                  .getClass().getName(), IdsmSignatureSupportCp.class.getName()));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
   {
      // Custom attribute definitions are keyed by the factory's model type and the entity name
      // string; dbSave and dbDelete persist and remove their values through dbSaveCustomAttributes
      // and dbDeleteCustomAttributes.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsmSignatureSupportCp");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsmSignatureSupportCp", attributeName);
   }
}
