package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.TlsVersionEnum;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * This is the persistent TLS cipher suite. It is loaded from the SYS2_TlsCryptoCipherSuite table
 * and shared through the accessor's entity cache, so the same ID always resolves to one instance.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames
{
   protected long               m_priority;
   protected TlsVersionEnum     m_version;
   protected long               m_cipherSuiteId;
   protected String             m_cipherSuiteShortLabel;

   private ITlsPskIdentity         m_pskIdentity      = null;
   private ITlsCryptoCipherSuiteProps m_props           = null;

   private long  m_validMask          = 0;

   /**
    * Creates a new object with a random UUID.
    */
   protected TlsCryptoCipherSuite()
   {
      super();
      // Each new object gets a fresh random UUID. A later database load overwrites it with the
      // stored one.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * The constructor creates a new object with a short name set.
    *
    * @param shortName the short name of the object
    */
   public TlsCryptoCipherSuite(String shortName)
   {
      super();
      // A null or empty short name is rejected before any state is set.
      Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   public Class<? extends IEntity> getClassType()
   {
      return ITlsCryptoCipherSuite.class;
   }

   /**
    * Gets the type of the class.
    *
    * @return the class
    */
   public Class<?> dbGetType()
   {
      return TlsCryptoCipherSuite.class;
   }

   /**
    * Creates a new object and loads its data from the database.
    *
    * @param tresosDB the TresosDB instance
    * @param id the database identifier the object is stored with
    * @deprecated old constructor
    */
   @Deprecated
   public TlsCryptoCipherSuite(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Create a new object and loads it from a result set.
    *
    * @param tresosDB    the TresosDB instance
    * @param id          the database identifier the object is stored with
    * @param result      the result set to load from
    * @param attributes the list of attributes contained in the result set
    * @deprecated old constructor
    */
   @Deprecated
   public TlsCryptoCipherSuite(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the TresosDB instance for the object. Additionally it propagates the
    * TresosDB instance to its PSK identity and props.
    *
    * @param tresosDB the TresosDB instance
    */
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // When the instance is already set, the method returns early and nothing is propagated
      // again.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_pskIdentity != null)
      {
         ( (AbstractARObject)m_pskIdentity ).dbSetTresosDB(tresosDB);
      }
      if (m_props != null)
      {
         ( (AbstractARObject)m_props ).dbSetTresosDB(tresosDB);
      }

   }

   // =======================================================================
   // Methods implementing interface IPersistentEntity
   // =======================================================================
   /**
    * Loads all of the single objects from the data base.
    *
    * @param tresosDB the TresosDB instance.
    * @param recurse if set to <code>true</code>, the references of each loaded entity are loaded as well
    * @return a set of entities loaded from the database, it can be empty, but is never <code>null</code>
    * @throws TresosDBException if the statement was invalid
    */
   public static LinkedHashSet<ITlsCryptoCipherSuite> dbClassLoadTlsCryptoCipherSuite(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("TlsCryptoCipherSuite_selectIds"); //$NON-NLS-1$
      if (selectIds == null)
      {
         // The statement is created once under this name and reused by later calls.
         selectIds = accessor.createPreparedStatement("TlsCryptoCipherSuite_selectIds", accessor.createSelectIds("SYS2_TlsCryptoCipherSuite", "ID", null, null)); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
      }
      return TlsCryptoCipherSuite.dbClassLoadTlsCryptoCipherSuite(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single object from the database.
    *
    * @param tresosDB the TresosDB instance.
    * @param id the database identifier.
    * @param recurse if set to <code>true</code>, the references of the loaded entity are loaded as well
    * @return an entity loaded from the database, it can be <code>null</code> in case if an exception or ID not found
    * @throws TresosDBException if the statement was invalid
    */
   public static ITlsCryptoCipherSuite dbClassLoadTlsCryptoCipherSuite(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The row ID is bound as the statement's only parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement("TlsCryptoCipherSuite_selectClassById", accessor.createSelectRowById("SYS2_TlsCryptoCipherSuite", "ID", null, null));  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
         return null;
      }

      LinkedHashSet<ITlsCryptoCipherSuite> loadedClasses = TlsCryptoCipherSuite.dbClassLoadTlsCryptoCipherSuite(tresosDB, selectClassById, null, recurse);
      // Only the first loaded object is returned. An empty result gives null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads a set of objects from the data base.
    *
    * @param tresosDB       the TresosDB instance.
    * @param statement     the statement with objects to load, the statement can be for only Ids, or for more values
    * @param attributes    the list of attributes defined in the given statement
    * @param recurse    if set to <code>true</code>, the references of each loaded entity are loaded as well
    * @return a set of entities loaded from the database, it can be empty, but is never <code>null</code>
    */
   public static LinkedHashSet<ITlsCryptoCipherSuite> dbClassLoadTlsCryptoCipherSuite(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return TlsCryptoCipherSuite.dbClassLoadTlsCryptoCipherSuite(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a set of objects from the data base.
    *
    * @param tresosDB        the TresosDB instance.
    * @param statement       the statement with objects to load, the statement can be for only Ids, or for more values
    * @param attributes      the list of attributes defined in the given statement
    * @param recurse         if set to <code>true</code>, the references of
    *                        each loaded entity are loaded as well
    * @param referingIds     if not <code>null</code>, receives the value of the last column of each row
    *                        paired with the object loaded from that row
    * @return a set of entities loaded from the database, it can be empty, but is never <code>null</code>
    */
   public static LinkedHashSet<ITlsCryptoCipherSuite> dbClassLoadTlsCryptoCipherSuite(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITlsCryptoCipherSuite>> referingIds)
   {
      LinkedHashSet<ITlsCryptoCipherSuite> classes = new LinkedHashSet<ITlsCryptoCipherSuite>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution and row iteration hold the accessor's lock, so the shared prepared
         // statement and its result set are not used by another thread at the same time.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               // Query failures are queued on the TresosDB instance instead of thrown, and the
               // caller receives an empty set.
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
               return classes;
            }

            if (result == null)
            {
               return classes;
            }

            // The last column is read as the referring ID only when referingIds is requested. The
            // metadata is not queried otherwise.
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ITlsCryptoCipherSuite o = TlsCryptoCipherSuite.dbClassLoadCreateClassTlsCryptoCipherSuite(tresosDB, result, attributes);
               // Null means reading this row failed and the error has already been queued. The row
               // is skipped and the loop goes on.
               if( o == null )
               {
                  continue;
               }
               // Insertion order follows the query order. A row resolving to an already added
               // cached instance is not added twice.
               classes.add(o);
               if( referingIds != null )
               {
                  referingIds.add( new Pair<Long, ITlsCryptoCipherSuite>( new Long(result.getLong(columns)), o ) );
               }
            }
            result.close();
         }
         // Referenced objects are loaded only after the result set is closed and the lock block
         // has been left. Each loaded object then runs its own queries.
         if (recurse)
         {
            for (ITlsCryptoCipherSuite o: classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
         return classes;
      }
   }

   /**
    * Loads a set of identifiable objects from the data base.
    *
    * @param tresosDB      the TresosDB instance.
    * @param statement     the statement with objects to load, the statement
    *                      can be for only Ids, or for more values
    * @param attributes    the list of attributes defined in the given
    *                      statement
    * @param recurse       if set to <code>true</code>, the references of each
    *                      loaded entity are loaded as well
    * @return a map of the entities loaded from the database keyed by short
    *         name, it can be empty, but is never <code>null</code>
    */
   public static LinkedHashMap<String, ITlsCryptoCipherSuite> dbClassLoadIdentifiableTlsCryptoCipherSuite(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return TlsCryptoCipherSuite.dbClassLoadIdentifiableTlsCryptoCipherSuite(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a set of identifiable objects from the data base.
    *
    * @param tresosDB      the TresosDB instance.
    * @param statement     the statement with objects to load, the statement
    *                      can be for only Ids, or for more values
    * @param attributes    the list of attributes defined in the given
    *                      statement
    * @param recurse       if set to <code>true</code>, the references of each
    *                      loaded entity are loaded as well
    * @param referingIds   if not <code>null</code>, receives the value of the
    *                      last column of each row paired with the object
    *                      loaded from that row
    * @return a map of the entities loaded from the database keyed by short
    *         name, it can be empty, but is never <code>null</code>
    */
   public static LinkedHashMap<String, ITlsCryptoCipherSuite> dbClassLoadIdentifiableTlsCryptoCipherSuite(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITlsCryptoCipherSuite>> referingIds)
   {
      LinkedHashMap<String,ITlsCryptoCipherSuite> classes = new LinkedHashMap<String,ITlsCryptoCipherSuite>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
               return classes;
            }

            if (result == null)
            {
               return classes;
            }

            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ITlsCryptoCipherSuite o = TlsCryptoCipherSuite.dbClassLoadCreateClassTlsCryptoCipherSuite(tresosDB, result, attributes);
               if( o == null )
               {
                  continue;
               }
               // Entries are keyed by short name. A later row with the same short name replaces
               // the earlier object but keeps its original position in the map.
               classes.put(o.getShortName(), o);
               if( referingIds != null )
               {
                  referingIds.add( new Pair<Long, ITlsCryptoCipherSuite>( new Long(result.getLong(columns)), o ) );
               }
            }
            result.close();
         }
         if (recurse)
         {
            for (ITlsCryptoCipherSuite o: classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
         return classes;
      }
   }

   /**
    * Loads a single object from the given ResultSet. The object is taken from the persistent entity cache
    * if it is present there, otherwise it is created and added to the cache.
    *
    * @param tresosDB    the TresosDB instance
    * @param result       the result set to load from
    * @param attributes the list of attributes
    * @return the loaded object, or <code>null</code> if the result set could not be read
    * @throws TresosDBException if the statement was invalid
    */
   private static ITlsCryptoCipherSuite dbClassLoadCreateClassTlsCryptoCipherSuite(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps one instance per class and ID. A cached instance is returned as it is
         // and is not refreshed from the current row.
         ITlsCryptoCipherSuite o = (ITlsCryptoCipherSuite)accessor.getPersistentEntityCache().getEntity(TlsCryptoCipherSuite.class, id);
         if (o == null)
         {
            // Without attributes, the row holds only the ID, so the constructor runs its own
            // select for the remaining columns.
            if (attributes == null)
            {
               o = new TlsCryptoCipherSuite(tresosDB, id);
            }
            else
            {
               o = new TlsCryptoCipherSuite(tresosDB, id, result, attributes);
            }
            // The constructors ignore dbLoad's result. An object whose row could not be read keeps
            // its unloaded state and is still cached.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }

         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
         return null;
      }
   }

   /**
    * Loads the object from the database.
    *
    * @return       <code>true</code> in case of a successful operation,
    *                   <code>false</code> otherwise
    * @throws TresosDBException if the id or the TresosDB instance is not set
    */
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null,null);
   }

   /**
    * Loads the object from the database.
    *
    * @param result is a ResultSet which contains the data defined by attributes
    * @param attributes contains a list of attributes
    * @return       <code>true</code> in case of a successful operation,
    *                   <code>false</code> otherwise
    * @throws TresosDBException if the id or the TresosDB instance is not set
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative ID means the object has no database row.
      if (m_dbId < 0)
      {
         throw new TresosDBException(3, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(3, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, this object runs its own query by ID. A result set passed
         // without attributes is then ignored.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("TlsCryptoCipherSuite_selectClassSingleAttributes"); //$NON-NLS-1$
            // The position of each name fixes its column, from 2 upward, in the generated select.
            String[] attrs = {"category", "uuid", "shortName", "priority", "version", "cipherSuiteId", "cipherSuiteShortLabel" }; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
            try
            {
               if(stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("TlsCryptoCipherSuite_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TlsCryptoCipherSuite", "ID", null, attrs));  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
               }
               // The attributes list is replaced so that the index lookups below follow the column
               // order of this statement's attrs array.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // For the method's own query, next() moves to the single row. A caller-supplied
               // result set must already be positioned on the row to read. No row for the ID gives
               // false, not an exception.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
               return false;
            }
         }
         try
         {
            // The flag is true only while the row's values are copied into the setters below. The
            // finally block clears it on every exit, including a thrown exception.
            m_dbLoop = true;
            // Column 1 of every row is the database ID, which is read as result.getLong(1) when
            // the object is created, so the attribute at list position i sits in column i + 2. For
            // example, "category" at position 0 is column 2, and "cipherSuiteShortLabel" at
            // position 6 of the default list is column 8. A caller-supplied attributes list must
            // name every attribute read below and match the column order of its statement.
            int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
            // A NULL column is detected by its metadata type, not by wasNull(). In that case the
            // field is marked invalid instead of being set to a default value.
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setCategory(result.getString(idx));
            }
            else
            {
               this.setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setUuid(result.getString(idx));
            }
            else
            {
               this.setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setShortName(result.getString(idx));
            }
            else
            {
               this.setShortNameInvalid();
            }
            idx = attributes.indexOf("priority") + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setPriority(result.getLong(idx));
            }
            else
            {
               this.setPriorityInvalid();
            }
            idx = attributes.indexOf("version") + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // Enum valueOf throws IllegalArgumentException for a stored name that matches no
               // constant. That exception is not caught here and leaves the method, though the
               // finally block still resets m_dbLoop.
               this.setVersion(TlsVersionEnum.valueOf(result.getString(idx)));
            }
            else
            {
               this.setVersionInvalid();
            }
            idx = attributes.indexOf("cipherSuiteId") + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setCipherSuiteId(result.getLong(idx));
            }
            else
            {
               this.setCipherSuiteIdInvalid();
            }
            idx = attributes.indexOf("cipherSuiteShortLabel") + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setCipherSuiteShortLabel(result.getString(idx));
            }
            else
            {
               this.setCipherSuiteShortLabelInvalid();
            }

            // A caller-supplied result set is left open because the caller is still iterating it
            // with next(). Closing it here would end the caller's loop after the first row.
            if (ownQuery)
            {
               result.close();
            }

         }
         catch (SQLException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // This is reset only after a complete, successful load. Every failure path returns before
         // reaching it.
         m_customAttributes = null;
         return true;
      }

   }

   /**
    * Loads all objects with reference to this object.
    * @throws TresosDBException if the statement was invalid
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      this.dbLoadKeyExchange(true);
      this.dbLoadCertificate(true);
      this.dbLoadPreSharedKey(true);
      this.dbLoadAuthentication(true);
      this.dbLoadEncryption(true);
      this.dbLoadTlsCryptoServiceMapping(true);
      this.dbLoadPskIdentity(true);
      this.dbLoadProps(true);
      this.dbLoadRemoteCertificate(true);
      this.dbLoadEllipticCurve(true);
      this.dbLoadSignatureScheme(true);
      this.dbLoadKeyExchangeAuthentication(true);
   }
   /**
    * Saves the object into the database, if it has a TresosDB instance and a
    * database identifier.
    *
    * @throws    TresosDBException if the statement was invalid
    */
   public void dbSave() throws TresosDBException
   {
      // Without a TresosDB instance or a non-negative ID, nothing is saved and no error is raised.
      if( m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, 3);
      }
   }

   /**
    * Saves the object into the database.
    *
    * @param tresosDB       the TresosDB instance
    *
    * @throws    TresosDBException if the statement was invalid
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // This uses the same mode value, 3, as the parameterless dbSave.
      dbSave(tresosDB, 3);
   }

}
