/*
 * Maps diagnostic service class objects to rows of the DIA2_DiagnosticCommonElement table. Each
 * instance carries an optional access permission reference and an optional validity value. The
 * static loaders run a select under the database accessor's lock and build each row as the subtype
 * named in its second column. They reuse cached instances by id and can load each object's
 * references afterwards. The access permission is stored as a foreign-key column and loaded lazily
 * in one bulk join; a per-instance flag records whether the column already holds the reference, so
 * it is written and cleared only when needed. Deletion clears both references, removes the row
 * inside a transaction and drops the instance from the entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Super class for classes implementing
 * {@link IDiagnosticServiceClass}.
 */
public abstract class AbstractDiagnosticServiceClass extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticServiceClass, IConstants, IModelElementNames {

   /** The AccessPermissionValidity; <code>null</code> if not defined. */
   protected DiagnosticAccessPermissionValidityEnum m_accessPermissionValidity;

   /**
    * {@inheritDoc}
    * 
    * @see IPersistentEntity#dbSetTresosDB(TresosDB)
    */
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass call when this instance is already attached to the given database, so
      // attaching it to the same one again has no effect.
      if (m_tresosDB == tresosDB) {
         return;
      }
      
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row of the common-element table that maps to a service class. The select-ids
    * statement is cached under its key and built only on first use. No attribute list is passed,
    * so each new object is built with the id-only constructor.
    */
   public static LinkedHashSet<IDiagnosticServiceClass> dbClassLoadAbstractDiagnosticServiceClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement ps = databaseAccessor.getPreparedStatement("AbstractDiagnosticServiceClass_selectIds");
      if (ps == null) {
         // The select spans the whole table with its type column; rows of other types are filtered
         // out one by one in the create helper.
         ps = databaseAccessor.createPreparedStatement("AbstractDiagnosticServiceClass_selectIds", databaseAccessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      return dbClassLoadAbstractDiagnosticServiceClass(tresosDB, ps, null, recurse);
   }
   
   
   /**
    * Loads one service class by row id. Unlike the bulk loader, it builds a fresh prepared
    * statement on every call instead of fetching a cached one.
    */
   public static IDiagnosticServiceClass dbClassLoadAbstractDiagnosticServiceClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement ps = databaseAccessor.createPreparedStatement("AbstractDiagnosticServiceClass_selectClassById", databaseAccessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      
      try {
         // A failure while binding the id is queued as a select error and yields null instead of
         // an exception.
         ps.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IDiagnosticServiceClass> classes = dbClassLoadAbstractDiagnosticServiceClass(tresosDB, ps, null, recurse);
      // Returns the first loaded object, or null when the row is missing or its type is not a
      // service class.
      return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
   }
   
   
   /**
    * Convenience overload that collects no referring ids.
    */
   public static LinkedHashSet<IDiagnosticServiceClass> dbClassLoadAbstractDiagnosticServiceClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadAbstractDiagnosticServiceClass(tresosDB, statement, attributes, recurse, null);
   }

   
   /**
    * Core loader: runs the given statement, turns each row into an object through the create
    * helper and keeps result order. SQL errors are queued on the database rather than thrown, so
    * callers may receive an empty or partial set.
    */
   public static LinkedHashSet<IDiagnosticServiceClass> dbClassLoadAbstractDiagnosticServiceClass(TresosDB tresosDB, 
                                                                                                  PreparedStatement ps, 
                                                                                                  List<String> attributes,
                                                                                                  boolean recurse,
                                                                                                  List<Pair<Long, IDiagnosticServiceClass>> referingIds) {
       
      LinkedHashSet<IDiagnosticServiceClass> classes = new LinkedHashSet<IDiagnosticServiceClass>();
      try {
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

         // The accessor lock covers the query and the whole walk over the result set, so no other
         // thread uses the shared statement or accessor in between.
         synchronized (databaseAccessor) {
            // execute SQL select statement
            ResultSet result = null;
            try {
               result = databaseAccessor.executeQuery(ps);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
      
            // When referring ids are requested, the last column of each row is read as the id of
            // the referring row; for a six-column result, getLong(6) is read on every row.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
      
            // handle all elements of resultset
            while (result.next()) {
               IDiagnosticServiceClass o = dbClassLoadCreateClassAbstractDiagnosticServiceClass(tresosDB, result, attributes);
               // Rows whose type is unknown or not a service class come back as null and are
               // skipped.
               if (o == null) {
                  continue;
               }
               
               // Cached instances are returned for repeated ids, so the set never holds two
               // objects for the same row.
               classes.add(o);
      
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticServiceClass>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         } 
         
         // References are loaded only after the lock block has ended and the result set is closed.
         if (recurse) {
            for (IDiagnosticServiceClass o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }       
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      // Every path returns the set itself, so callers get an empty set rather than null when the
      // query fails.
      return classes;
   }

   /**
    * Same as the set loader, but the objects are keyed by short name.
    */
   public static LinkedHashMap<String, IDiagnosticServiceClass> dbClassLoadIdentifiableAbstractDiagnosticServiceClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableAbstractDiagnosticServiceClass(tresosDB, statement, attributes, recurse, null);
   }

   
   public static LinkedHashMap<String, IDiagnosticServiceClass> dbClassLoadIdentifiableAbstractDiagnosticServiceClass(TresosDB tresosDB, 
                                                                                                  PreparedStatement ps, 
                                                                                                  List<String> attributes,
                                                                                                  boolean recurse,
                                                                                                  List<Pair<Long, IDiagnosticServiceClass>> referingIds) {
       
      LinkedHashMap<String, IDiagnosticServiceClass> classes = new LinkedHashMap<String, IDiagnosticServiceClass>();
      try {
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

         synchronized (databaseAccessor) {
            // execute SQL select statement
            ResultSet result = null;
            try {
               result = databaseAccessor.executeQuery(ps);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
      
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
      
            // handle all elements of resultset
            while (result.next()) {
               IDiagnosticServiceClass o = dbClassLoadCreateClassAbstractDiagnosticServiceClass(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               
               // Objects that share a short name overwrite each other. The map keeps the first key
               // position but only the last object, and with recurse set only that object gets its
               // references loaded. The referring-id list still receives both.
               classes.put(o.getShortName(), o);
      
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticServiceClass>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         } 
         
         if (recurse) {
            for (IDiagnosticServiceClass o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }       
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Builds or reuses the object for the current row: column 1 holds the row id and column 2 the
    * type name, which the factory resolves to a class. Returns null for type names the factory
    * does not know or that do not implement the service class interface.
    */
   @SuppressWarnings("unchecked")
   private static IDiagnosticServiceClass dbClassLoadCreateClassAbstractDiagnosticServiceClass(TresosDB tresosDB, 
                                                                           ResultSet result, 
                                                                           List<String> attributes) throws TresosDBException {
      
      try {
         long id = result.getLong(1);
         
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

         // get right class type
         String typeName = result.getString(2);
         Class<?> clazz = tresosDB.getFactory().getClass(typeName);
         if (clazz == null || !IDiagnosticServiceClass.class.isAssignableFrom(clazz)) {
            return null;
         }
         
         // The cache is keyed by the common-element base class and the id. An object already
         // created for this row by any loader of that table is therefore reused, and its
         // attributes are not read again.
         IDiagnosticServiceClass o = (IDiagnosticServiceClass) databaseAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         
         if (o == null) {
            try {
               // Without an attribute list the id-only constructor is used. With one, the
               // constructor also receives the result set and the attribute names, so it can read
               // those columns from the current row.
               if (attributes == null) {
                  Constructor<?> c = clazz.getConstructor(new Class[] {TresosDB.class, long.class});
                  o = (IDiagnosticServiceClass) c.newInstance(new Object[] {tresosDB, new Long(id)});
               } else {
                  Constructor<?> c = clazz.getConstructor(new Class[] {TresosDB.class,long.class, ResultSet.class, List.class });
                  o = (IDiagnosticServiceClass) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
               }
               // Registering the new object in the cache makes later loads of the same id return
               // it.
               databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Any reflection failure, such as a subtype without the required constructor,
               // becomes an unchecked exception. It escapes the loaders, which catch only SQL
               // errors.
               throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return null;
   }
   
   /** {@inheritDoc} */
   public void dbLoadReferenced() throws TresosDBException {
      // Loads both references without recursing, so the referenced elements do not in turn load
      // their own references.
      dbLoadARPackage(false);
      dbLoadAccessPermission(false);
  }
   
   
   /** {@inheritDoc} */
   public void dbDelete() throws TresosDBException {
      // Deleting an instance that has no database row does nothing.
      if (!dbIsPersistent()) {
         return;
      }
      
      // The access permission column is cleared before the row goes away; this also resets the
      // reference flag.
      unsetAllAccessPermission();
      
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      
      dbDeleteCustomAttributes();
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      
      // delete element
      boolean hasTransaction = databaseAccessor.hasTransaction();
      
      // A transaction is opened only when the caller has none, so an outer transaction keeps
      // control of commit and rollback.
      try {
         if (!hasTransaction) {
            databaseAccessor.beginTransaction();
         }

         // A failure of the delete itself is queued, and the transaction is still committed. An
         // SQL error while binding the id skips the commit and reaches the outer handler.
         try {
            PreparedStatement ps = databaseAccessor.getPreparedStatement("AbstractDiagnosticServiceClass_removeSingleAttributes");
            if (ps == null) {
               ps = databaseAccessor.createPreparedStatement("AbstractDiagnosticServiceClass_removeSingleAttributes", databaseAccessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
            }
            ps.setLong(1, m_dbId);
            databaseAccessor.executeUpdate(ps);
         }  catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
            
         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Runs only when this method opened the transaction and it is still open, which means the
         // commit did not happen; the transaction is then rolled back.
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            databaseAccessor.rollbackTransaction();
         }
      }
      
      // The instance is dropped from the cache even if the delete failed, so a later load builds a
      // new object for this id.
      databaseAccessor.getPersistentEntityCache().removeEntity(this);

      // Detaches the instance from the database: a null database and id -1 are left behind after
      // deletion.
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   /**
    * Returns the factory to get elements of the model.
    * 
    * @return Factory to be used to access elements of the model.
    * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   

   /** The diagnostic access permission. It is handled as optional element. */
   private IDiagnosticAccessPermission m_accessPermission = null;
   
   /**
    * Sets the AccessPermissionValidity and saves the element.
    * 
    * @param accessPermissionValidity       The new AccessPermissionValidity.
    * @exception TresosDBException          An error occurred.
    */
   public synchronized void setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum accessPermissionValidity) throws TresosDBException {
      // Null may be stored as well, which has the same effect as invalidating the value; the whole
      // element is then saved.
      m_accessPermissionValidity = accessPermissionValidity;
      dbSave();
   }
   
   /**
    * Returns the AccessPermissionValidity as defined.
    * 
    * @return                          The requested AccessPermissionValidity.
    */
   public synchronized DiagnosticAccessPermissionValidityEnum getAccessPermissionValidity() {
      return m_accessPermissionValidity;
   }
   
   /**
    * Returns the AccessPermissionValidity if defined. An exception is thrown otherwise.
    * 
    * @return                              The requested AccessPermissionValidity.
    * @exception TresosDBException         The requested AccessPermissionValidity is not defined.
    */
   public synchronized DiagnosticAccessPermissionValidityEnum getValidAccessPermissionValidity() throws TresosDBException {
      // Throws instead of returning null when the validity value was never set or has been
      // invalidated.
      if (!isAccessPermissionValidityValid()) {
         throw newInvalidQueryException("AccessPermissionValidity");
      }
      return getAccessPermissionValidity();
   }
   
   /**
    * Checks whether the optional AccessPermissionValidity is defined.
    * 
    * @return                              True if the AccessPermissionValidity is valid.
    */
   public synchronized boolean isAccessPermissionValidityValid() {
      return m_accessPermissionValidity != null;
   }
   
   /**
    * Checks whether the optional AccessPermissionValidity element is optional.
    * 
    * @return                         True if the AccessPermissionValidity element is optional.
    */
   public synchronized boolean isAccessPermissionValidityOptional() {
      // Always optional for this class, so null is an allowed state.
      return true;
   }

   /**
    * Invalidates the AccessPermissionValidity and saves the element.
    * 
    * @exception TresosDBException         Error logged, invalidating the AccessPermissionValidity.
    */
   public synchronized void setAccessPermissionValidityInvalid() throws TresosDBException {
      m_accessPermissionValidity = null;
      dbSave();
   }
   
   
   /**
    * Sets the diagnostic access permission. It is handled as optional element.
    * 
    * @param accessPermission A IDiagnosticAccessPermission
    */
   protected void setAccessPermission_(IDiagnosticAccessPermission accessPermission) {
      // Delegates to the public setter, with the same database check and column writes.
      setAccessPermission(accessPermission);
   }
   
   
   /**
    * Retrieves the optional diagnostic access permission.
    * 
    * @return IDiagnosticAccessPermission
    * @exception TresosDBException An error occurred.
    */
   protected DiagnosticAccessPermission getAccessPermission_() {
      // Applies the same lazy load and stale-reference check as the public getter. The cast
      // requires the stored permission to be a DiagnosticAccessPermission.
      dbLoadAccessPermission(false);
      checkAccessPermission();
      return (DiagnosticAccessPermission) m_accessPermission;
   }  
   

   /**
    * Sets the diagnostic access permission. It is handled as optional element.
    * 
    * @param accessPermission A IDiagnosticAccessPermission
    * @throws TresosDBException
    */
   public void setAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException {
      // Loads the stored reference first, so the comparison and the clearing below work on the
      // database value and not on a field that has not been loaded yet.
      dbLoadAccessPermission(false);
      
      // Setting the same object again writes nothing.
      if (m_accessPermission == accessPermission) {
         return;
      }
      
      // Fails before anything changes when the two entities belong to different databases.
      checkSetAccessPermission(accessPermission);
      
      // The old column value is cleared before the new reference is written, so passing null only
      // clears it.
      if(m_accessPermission != null) {
         dbUnsetAccessPermission(m_accessPermission);
      }
      
      m_accessPermission = accessPermission;
      
      if(m_accessPermission != null) {
         dbSetAccessPermission(m_accessPermission);
      }
   }
   
   /**
    * Null always passes. Databases are compared only when both entities are attached to one, so an
    * entity not yet attached to any database also passes.
    */
   private void checkSetAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException {
      if (accessPermission == null) {
         return;
      }
      
      if (dbGetTresosDB() == null || accessPermission.dbGetTresosDB() == null || dbGetTresosDB() == accessPermission.dbGetTresosDB()) {
         return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Clearing through the public setter keeps the column and the flag in step.
    */
   protected void unsetAllAccessPermission() throws TresosDBException {
      setAccessPermission(null);
   }
 
    /**
    * Retrieves the optional diagnostic access permission.
    * 
    * @return IDiagnosticAccessPermission
    */
   public IDiagnosticAccessPermission getAccessPermission() throws TresosDBException {
      dbLoadAccessPermission(false);
      checkAccessPermission();
      return m_accessPermission;
   }
   
   /**
    * Returns the optional diagnostic access permission. An exception is thrown if 
    * it is not defined.
    * 
    * @return IDiagnosticAccessPermission
    * @throws TresosDBException
    */
   public IDiagnosticAccessPermission getValidAccessPermission() throws TresosDBException {
      // The validity check already triggers the lazy load, so the getter returns the loaded value.
      if (!isAccessPermissionValid()) {
         throw newInvalidQueryException("AccessPermission");
      }
      return getAccessPermission();
   }
   
   /**
    * Checks whether the optional diagnostic access permission is set.
    * 
    * @return boolean
    * @throws TresosDBException
    */
   public boolean isAccessPermissionValid() throws TresosDBException {
      // Loads the reference and drops a stale one before testing, so a permission deleted
      // elsewhere reports as not set.
      dbLoadAccessPermission(false);
      checkAccessPermission();
      return m_accessPermission != null;
   }
   
   /**
    * Checks whether the optional diagnostic access permission is optional.
    * 
    * @return boolean
    * @throws TresosDBException
    */
   public boolean isAccessPermissionOptional() {
      return true;
   }
   

   /**
    * Acts only for a persisted instance. A referenced permission that is no longer persistent is
    * replaced by null, which also writes NULL to the column.
    */
   private void checkAccessPermission() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      
      // drop a reference to an entity that is no longer persistent
      if (m_accessPermission != null && !m_accessPermission.dbIsPersistent()) {
         setAccessPermission(null);
      }
   }
   
   
   private void dbSetAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException {
      dbSetAccessPermission(accessPermission, DB_SAVE_BOTH);
   }
   
   /**
    * True while the foreign-key column is known to hold the current reference. It stops repeated
    * writes in the setter and decides whether the clearing method touches the row.
    */
   private boolean m_dbIsSetAccessPermission = false;
   
   /**
    * Writes nothing while this instance has no row; dbSaveAccessPermission can write the reference
    * later.
    */
   private void dbSetAccessPermission(IDiagnosticAccessPermission accessPermission, int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

      synchronized(databaseAccessor) {
         // The referenced permission must already have a row, because its id is stored in this
         // row's column. This check runs even when the flag shows the column is already set.
         if (!accessPermission.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, 
                                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractDiagnosticServiceClass", 
                                                                                          "accessPermission", 
                                                                                          getNearestIdentifiableAsPath(), 
                                                                        "IDiagnosticAccessPermission"));
         }

         if (!m_dbIsSetAccessPermission) {
            long otherId = accessPermission.dbGetId();

            PreparedStatement ps = databaseAccessor.getPreparedStatement("AbstractDiagnosticServiceClass_dbSetAccessPermission");
            try {
               if (ps == null) {
                  ps = databaseAccessor.createPreparedStatement("AbstractDiagnosticServiceClass_dbSetAccessPermission", databaseAccessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticServiceClass_AccessPermission_ID" }));
               }
               // Parameter 1 is the referenced permission id written to the column, and parameter
               // 2 selects this row by its id.
               ps.setLong(1, otherId);
               ps.setLong(2, m_dbId);
   
               dbExecuteUpdate(ps);
               // The flag is set only after a successful update. On failure the error is queued,
               // and a later call tries the write again.
               m_dbIsSetAccessPermission = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   

   /**
    * Clears the column only when this instance is persistent and the flag says the column holds a
    * value. The flag is reset in every case, so a failed clear is not retried.
    */
   private void dbUnsetAccessPermission(IDiagnosticAccessPermission accessPermission) {
      if (dbIsPersistent() && m_dbIsSetAccessPermission) {
         DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      
         synchronized(databaseAccessor) {
            PreparedStatement ps = databaseAccessor.getPreparedStatement("AbstractDiagnosticServiceClass_dbSetAccessPermission");
            try {
               if (ps == null) {
                  ps = databaseAccessor.createPreparedStatement("AbstractDiagnosticServiceClass_dbSetAccessPermission", databaseAccessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticServiceClass_AccessPermission_ID" }));
               }      
               // Reuses the setter's statement and binds SQL NULL as the column value.
               ps.setNull(1, Types.INTEGER);
               ps.setLong(2, m_dbId);
      
               dbExecuteUpdate(ps);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetAccessPermission = false;
   }

   /**
    * Bulk loader: one join query fetches every access permission referenced by a service class
    * row, together with the id of the referring row. Each permission is then handed to its
    * referring object.
    */
   protected void dbLoadAccessPermission(boolean recurse)  {
      if (!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      
      synchronized (databaseAccessor) {
         // The loaded marker for this type and key 90 makes later calls skip the query; recurse
         // forces a reload.
         if (!recurse && cache.isLoaded(dbGetType(), 90)) {
            return;
         }
         
         // Only these attributes are read for each permission from the join result.
         List<String> dbLoadAttributesAccessPermission = Arrays.asList(new String[] { "category", "uuid", "shortName" });
   
         PreparedStatement ps = databaseAccessor.getPreparedStatement("AbstractDiagnosticServiceClass_dbLoadAccessPermission");
         try {
            if (ps == null) {
               ps = databaseAccessor.createPreparedStatement("AbstractDiagnosticServiceClass_dbLoadAccessPermission", databaseAccessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", 
                        "ID", 
                        "DiagnosticCommonElement_Type", 
                        "DIA2_DiagnosticCommonElement", 
                        "ID", 
                        "DiagnosticServiceClass_AccessPermission_ID", 
                        dbLoadAttributesAccessPermission.toArray(new String[dbLoadAttributesAccessPermission.size()])));
            }
   
            List<Pair<Long, IDiagnosticAccessPermission>> referencedIds = new ArrayList<Pair<Long, IDiagnosticAccessPermission>>();
            DiagnosticAccessPermission.dbClassLoadDiagnosticAccessPermission(m_tresosDB, ps, dbLoadAttributesAccessPermission, recurse, referencedIds);
               
            // Only this object's field is cleared first, so it stays null when no row assigns a
            // permission to it. Other cached objects keep their value unless a row assigns one.
            m_accessPermission = null;
   
            // load all service classes at most once if a referring one is not cached yet
            boolean isDbClassLoadAbstractDiagnosticServiceClass = false;
            for (Pair<Long, IDiagnosticAccessPermission> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               
               IDiagnosticServiceClass other = (IDiagnosticServiceClass) cache.getEntity(dbGetType(), id);
                
               // A referring object missing from the cache triggers one full load of all service
               // classes, and later misses are skipped. For referring ids 7, 9 and 11 with only 7
               // cached, id 9 causes the full load, and 11 is skipped if that load did not bring
               // it in.
               if (other == null) {
                  if (isDbClassLoadAbstractDiagnosticServiceClass) {
                     continue;
                  }
                  dbClassLoadAbstractDiagnosticServiceClass(m_tresosDB, false);
                  isDbClassLoadAbstractDiagnosticServiceClass = true;
                  other = (IDiagnosticServiceClass) cache.getEntity(dbGetType(), id);
                  
              }
                  
              // The field and the flag are assigned directly instead of through the setter, so no
              // update is written for values that come from the database.
              if (other instanceof AbstractDiagnosticServiceClass) {
                 ((AbstractDiagnosticServiceClass) other).m_accessPermission = referencedId.getLast();
                 ((AbstractDiagnosticServiceClass) other).m_dbIsSetAccessPermission = true;
              }
            }
            // The marker is set only after all rows have been handled. An error thrown inside the
            // block skips it, so the next call runs the query again.
            cache.setLoaded(dbGetType(), 90);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /**
    * Re-applies the reference on save. The flag keeps the column from being updated twice, and a
    * null reference writes nothing.
    */
   protected void dbSaveAccessPermission(int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      
      if (m_accessPermission != null) {
        dbSetAccessPermission(m_accessPermission, ref);
      }
   }
   
   /**
    * Returns all supported parent element types.
    * 
    * @return parent IEntity element types
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists the element types that can own a service class.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
   }
   
   
   /** {@inheritDoc} */
   @Override
   public IClassEntity modelGetParent() {
      // Only the owning package is consulted; without one, null is returned.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }
   
   
   /** {@inheritDoc} */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   

   /** {@inheritDoc} */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only a verifier derived from the project's verifier base class can check this element. It
      // runs the inherited checks first and then the service-class checks.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyDiagnosticServiceClass(this, status);
      } else if (verifier == null) {
         if (status != null) {
            // A missing or incompatible verifier is reported on the status when one is given; with
            // a null status nothing is recorded.
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractDiagnosticServiceClass.class.getName()));
          }
      } else if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractDiagnosticServiceClass.class.getName()));
      }
   }

}
