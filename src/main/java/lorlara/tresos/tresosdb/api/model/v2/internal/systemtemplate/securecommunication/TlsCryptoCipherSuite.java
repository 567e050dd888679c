/*
 * Keeps one TLS cipher-suite model element in step with a relational store. Scalar attributes live
 * in a SYS2_TlsCryptoCipherSuite row. Single-valued crypto references are foreign-key columns of
 * that row, multi-valued ones are rows of REF2_ tables, and the two contained children (PSK
 * identity and props) point back through a column in their own tables. Static dbClassLoad methods
 * turn query rows into objects shared through the accessor's PersistentEntityCache, while each
 * per-reference dbLoad method fills that reference for every cached suite in one query and marks
 * it loaded under a cache index from 0 to 11. Setters change memory first and then write through
 * dbSave or a dbSet/dbUnset helper, which act only once the object has a TresosDB and a database
 * ID. The model* methods expose the same data by role name for generic tree code.
 */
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

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import java.util.ArrayList;
import java.util.Set;

import java.util.List;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import java.util.List;

import java.util.Set;

import java.util.Set;

/**
 * Internal model class for the persistent and non-persistent
 * {@link ITlsCryptoCipherSuite entity}.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import java.util.LinkedList;
import java.util.Set;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Map;
/**
 * Instances are meant to be shared through the accessor's PersistentEntityCache, keyed by
 * dbGetType and database ID, so repeated loads of one row hand out one object. A negative m_dbId
 * or a null m_tresosDB marks an object that so far lives only in memory. Reference state has three
 * layers: the in-memory value, a per-class "loaded" flag in the cache, and per-object "row
 * written" flags or sets that keep repeated saves from inserting duplicates.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames
{
   /**
    * priority and cipherSuiteId are primitives with no null state, so whether they hold a value is
    * kept in m_validMask. version and cipherSuiteShortLabel count as invalid exactly when they are
    * null.
    */
   protected long               m_priority;
   protected TlsVersionEnum     m_version;
   protected long               m_cipherSuiteId;
   protected String             m_cipherSuiteShortLabel;

   /**
    * Contained children. Their own table rows carry this suite's ID, so they are read by
    * dbLoadPskIdentity and dbLoadProps and are linked by updating the child row, not this one.
    */
   private ITlsPskIdentity         m_pskIdentity      = null;
   private ITlsCryptoCipherSuiteProps m_props           = null;

   /**
    * Bit value 1 marks priority valid and bit value 2 marks cipherSuiteId valid. Example: starting
    * from 0, setPriority makes it 1, setCipherSuiteId makes it 3, and setPriorityInvalid clears
    * bit 1 to leave 2.
    */
   private long  m_validMask          = 0;

   /**
    * Creates a new object with a random UUID.
    */
   protected TlsCryptoCipherSuite()
   {
      // newInstance uses this constructor for generic model code. The object gets a fresh random
      // UUID but no short name and no database, and it stays out of the store until dbSave is
      // given a TresosDB.
      super();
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
      // The assertion rejects a null or empty short name before any state is touched, so a
      // rejected call leaves no half-built object with a UUID.
      Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface type. dbGetType instead reports the implementation class, and
    * that class is the key used for cache lookups and for the per-reference loaded flags.
    */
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
      // The database and ID are assigned before dbLoad because dbLoad throws when either is
      // missing. The object reads its scalar attributes with its own single-row query. It is not
      // put into the cache here; dbClassLoadCreateClassTlsCryptoCipherSuite does that for it.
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
      // Reads the scalar attributes from the row at which result is currently positioned instead
      // of querying. The caller owns the cursor, so it must already be on the right row and must
      // close the result set itself.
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
      // Returning early when the instance is unchanged stops the change from being pushed to the
      // children again when it comes back around.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // The children follow the suite into the same database. Both are cast to AbstractARObject,
      // so any identity or props object stored here must extend that class.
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
      // The ID-only statement is built once and then reused from the accessor under its key.
      // Because it passes null attributes, each row that is not yet cached becomes an object that
      // runs its own dbLoad query, so loading N uncached suites takes N + 1 queries.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("TlsCryptoCipherSuite_selectIds"); //$NON-NLS-1$
      if (selectIds == null)
      {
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
      // The statement is created again on every call rather than looked up first. Its single
      // parameter is the row ID.
      PreparedStatement selectClassById = accessor.createPreparedStatement("TlsCryptoCipherSuite_selectClassById", accessor.createSelectRowById("SYS2_TlsCryptoCipherSuite", "ID", null, null));  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failure to bind the parameter is queued on the database instead of being thrown, so
         // the caller only sees a null result.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
         return null;
      }

      LinkedHashSet<ITlsCryptoCipherSuite> loadedClasses = TlsCryptoCipherSuite.dbClassLoadTlsCryptoCipherSuite(tresosDB, selectClassById, null, recurse);
      // Yields the first loaded entity, or null when no row matched the ID, when the query failed,
      // or when the row could not be read.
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
      // Delegates with no referring-ID list, so the last column of the rows is never read.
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
      // The set is created before the try block so every failure path can return it, either empty
      // or with the rows read up to the error.
      LinkedHashSet<ITlsCryptoCipherSuite> classes = new LinkedHashSet<ITlsCryptoCipherSuite>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held for the whole time the result set is iterated, so no other
         // thread can run a statement on the shared accessor meanwhile. The lock is released
         // before referenced entities are loaded.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               // If the query cannot be executed, the error is queued and an empty set is
               // returned; nothing is thrown to the caller.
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

            // The column count is read only when referring IDs are wanted, because then the last
            // column holds the ID of the entity that refers to each row. Example: a join returning
            // the ID, six attributes and the referring ID has 8 columns, so column 8 is read for
            // each row.
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ITlsCryptoCipherSuite o = TlsCryptoCipherSuite.dbClassLoadCreateClassTlsCryptoCipherSuite(tresosDB, result, attributes);
               // A row that cannot be read is skipped and the loop continues with the next row.
               if( o == null )
               {
                  continue;
               }
               // The LinkedHashSet keeps the order of the query and holds each object once. A row
               // that maps to an already collected object adds nothing to the set, but it still
               // adds its pair below, so referingIds can list one object several times.
               classes.add(o);
               if( referingIds != null )
               {
                  referingIds.add( new Pair<Long, ITlsCryptoCipherSuite>( new Long(result.getLong(columns)), o ) );
               }
            }
            result.close();
         }
         // Referenced entities are loaded only after every row is read and the lock is released.
         // Nested loads therefore never run while this result set is still being iterated.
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
         // An SQL error during iteration is queued, and the objects collected up to that point are
         // returned.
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
      // Delegates with no referring-ID list. The resulting map is keyed by short name rather than
      // by object.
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
      // The LinkedHashMap keeps the order in which each short name first appeared in the result.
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
               // Keys are short names, so when two rows share a short name the later object
               // replaces the earlier one in the map. Both rows still add their pairs to
               // referingIds. The recursive load below covers only the objects left in the map.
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
            // Only the map's values are loaded recursively, so an object displaced by a duplicate
            // short name is not among them.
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
         // Column 1 of every statement passed here is the entity ID, and attribute columns start
         // at column 2.
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // On a cache hit the existing object is returned unchanged; the attribute values in this
         // row are not applied to it.
         ITlsCryptoCipherSuite o = (ITlsCryptoCipherSuite)accessor.getPersistentEntityCache().getEntity(TlsCryptoCipherSuite.class, id);
         if (o == null)
         {
            // With no attribute list the row carries only the ID, so the new object issues its own
            // query for its attributes.
            if (attributes == null)
            {
               o = new TlsCryptoCipherSuite(tresosDB, id);
            }
            else
            {
               o = new TlsCryptoCipherSuite(tresosDB, id, result, attributes);
            }
            // Caching the object right after it is created means later rows and reference loads
            // with the same ID reuse this object instead of building a second copy.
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
      // Passing null for both arguments makes dbLoad run its own single-row query for m_dbId.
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
      // These two checks throw rather than queue an error, because without an ID or a database
      // there is nothing that could be queried.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // A missing result or a missing attribute list means the caller supplies no row. The
         // method then queries the row itself and is also responsible for closing it.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("TlsCryptoCipherSuite_selectClassSingleAttributes"); //$NON-NLS-1$
            // The order of this array fixes the column positions of the method's own query. Column
            // 1 is the ID and the attribute at index i is column i + 2; for example, priority sits
            // at index 3 and is therefore read from column 5.
            String[] attrs = {"category", "uuid", "shortName", "priority", "version", "cipherSuiteId", "cipherSuiteShortLabel" }; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
            try
            {
               if(stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("TlsCryptoCipherSuite_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TlsCryptoCipherSuite", "ID", null, attrs));  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
               }
               // attributes is replaced with the array used for the statement, so the index
               // lookups below follow the same column order the statement was built with.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // When there is no row for the ID, the method returns false without touching any
               // field.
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
            // While m_dbLoop is set, every setter's dbSave returns at once and setShortName does
            // not ask the parent to rename. This keeps the values being loaded from being written
            // straight back to the database.
            m_dbLoop = true;
            // The column is found from the attribute's position in the list plus 2, so the list
            // must name every attribute read here.
            int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
            // The choice is made from the column type that the result metadata reports. A column
            // typed NULL marks the attribute invalid; for any other type the attribute is set from
            // the value in the row.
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
               // valueOf accepts only an exact TlsVersionEnum constant name and throws
               // IllegalArgumentException for any other text. The save path writes
               // getVersion().toString() into this column.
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

            // A result set supplied by the caller is left open so the caller can keep iterating
            // over it.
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
            // The flag is cleared in the finally block, so a failed load does not leave the
            // setters permanently unable to save.
            m_dbLoop = false;
         }
         // This point is reached only on success. Every failure path returns false before the
         // custom-attribute field is reset.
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
      // Each of these calls loads one reference for every cached suite in a single query and is
      // skipped once the cache marks it loaded. Calling dbLoadReferenced on many suites therefore
      // queries each reference only on the first call.
      this.dbLoadKeyExchange(false);
      this.dbLoadCertificate(false);
      this.dbLoadPreSharedKey(false);
      this.dbLoadAuthentication(false);
      this.dbLoadEncryption(false);
      this.dbLoadTlsCryptoServiceMapping(false);
      this.dbLoadPskIdentity(false);
      this.dbLoadProps(false);
      this.dbLoadRemoteCertificate(false);
      this.dbLoadEllipticCurve(false);
      this.dbLoadSignatureScheme(false);
      this.dbLoadKeyExchangeAuthentication(false);
   }
   /**
    * Saves the object into the database, if it has a TresosDB instance and a
    * database identifier.
    *
    * @throws    TresosDBException if the statement was invalid
    */
   public void dbSave() throws TresosDBException
   {
      // Only persistent objects are written. For them the null database argument skips the
      // "already added" return in dbSave(TresosDB, int), so the row is updated. Setters call this
      // method, so changes to an object outside the database stay in memory until it is saved with
      // a TresosDB.
      if( m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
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
      // For an unsaved object this inserts the row together with its children and references. For
      // an object that already has an ID the call returns without writing, because refs is not
      // exactly DB_SAVE_ASSOCIATIONS.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

    /**
     * Saves this entity to the database.
     * 
     * @param tresosDB
     *            the database to which to add the entity. If <code>null</code> is given, {@link #dbGetTresosDB()} is used
     * @param refs
     *            reference recursion mode. At least one of the two lowest bits must be set
     * @exception TresosDBException
     *                if adding to the database fails
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Avoid save/load loop
        if (m_dbLoop) {
            // m_dbLoop is set only while dbLoad runs, so this return stops the setters called by
            // the load from writing.
            return;
        }
        // An object that already has an ID belongs to its database and cannot be saved to another
        // one. An unsaved object may be saved to a new database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
            if (m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        // refs must contain at least one of the entity and association bits; otherwise the call
        // throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Already added and no XRefs requested => nothing to be done
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // A given database together with an existing ID means the row is already stored. Only
            // a request that is exactly DB_SAVE_ASSOCIATIONS goes on from here.
            return;
        }
        // Storing the given database at this point binds the object to it before the parent check
        // and before any insert runs.
        if (tresosDB == null) {
            // Take default DB
            tresosDB = m_tresosDB;
        } else {
            // Set TresosDB
            m_tresosDB = tresosDB;
        }
        // Check that parent DB is right
        IEntity parentEntity = (IEntity) modelGetParent();
        // The only parent is the owning mapping, and it must already belong to the same database.
        // Looking it up may run dbLoadTlsCryptoServiceMapping.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active. A save nested inside a caller's
        // transaction therefore commits or rolls back together with that transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only mode requires an existing ID, because every association row and
            // foreign-key column written here carries this suite's ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Make sure we have dbID set
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Save all additional entities/references stored in other tables
                dbSaveKeyExchange(DB_SAVE_ASSOCIATIONS);
                dbSaveCertificate(DB_SAVE_ASSOCIATIONS);
                dbSavePreSharedKey(DB_SAVE_ASSOCIATIONS);
                dbSaveAuthentication(DB_SAVE_ASSOCIATIONS);
                dbSaveEncryption(DB_SAVE_ASSOCIATIONS);
                dbSaveTlsCryptoServiceMapping(DB_SAVE_ASSOCIATIONS);
                dbSavePskIdentity(DB_SAVE_ASSOCIATIONS);
                dbSaveProps(DB_SAVE_ASSOCIATIONS);
                dbSaveRemoteCertificate(DB_SAVE_ASSOCIATIONS);
                dbSaveEllipticCurve(DB_SAVE_ASSOCIATIONS);
                dbSaveSignatureScheme(DB_SAVE_ASSOCIATIONS);
                dbSaveKeyExchangeAuthentication(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Parameters 1 to 7 follow the order of the column array. Each invalid attribute
                // is bound as SQL NULL, so an invalid priority is stored as NULL rather than as a
                // stale number.
                PreparedStatement preparedStatement = accessor.getPreparedStatement("TlsCryptoCipherSuite_insertSingleAttributes");
                try {
                    if (preparedStatement == null) {
                        preparedStatement = accessor.createPreparedStatement("TlsCryptoCipherSuite_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_TlsCryptoCipherSuite",
                                        null,
                                        new String[] { "category", "uuid", "shortName", "priority", "version",
                                                "cipherSuiteId", "cipherSuiteShortLabel" }));
                    }
                    // Command was successfully set and can be executed
                    if (isCategoryValid()) {
                        preparedStatement.setString(1, getCategory());
                    } else {
                        preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        preparedStatement.setString(2, getUuid());
                    } else {
                        preparedStatement.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        preparedStatement.setString(3, getShortName());
                    } else {
                        preparedStatement.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isPriorityValid()) {
                        preparedStatement.setLong(4, getPriority());
                    } else {
                        preparedStatement.setNull(4, java.sql.Types.INTEGER);
                    }
                    if (isVersionValid()) {
                        preparedStatement.setString(5, getVersion().toString());
                    } else {
                        preparedStatement.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isCipherSuiteIdValid()) {
                        preparedStatement.setLong(6, getCipherSuiteId());
                    } else {
                        preparedStatement.setNull(6, java.sql.Types.INTEGER);
                    }
                    if (isCipherSuiteShortLabelValid()) {
                        preparedStatement.setString(7, getCipherSuiteShortLabel());
                    } else {
                        preparedStatement.setNull(7, java.sql.Types.VARCHAR);
                    }
                    // Anything other than exactly one inserted row is queued as a failure. The
                    // early return leaves this call's transaction uncommitted, so the finally
                    // block rolls it back.
                    if (accessor.executeUpdate(preparedStatement) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated ID is read right after the insert. From here on dbIsPersistent
                    // is true, which the dbSet helpers called below depend on.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException dbe) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
                    return;
                }
                // Save custom attributes
                dbSaveCustomAttributes();
                // Cache it
                accessor.getPersistentEntityCache().addEntity(this);
                // Save the contained entities
                dbSavePskIdentity(DB_SAVE_ENTITY);
                // Both contained children are saved only after the ID exists and the object is
                // cached, because dbSetPskIdentity and dbSetProps write this ID into the child
                // rows.
                dbSaveProps(DB_SAVE_ENTITY);
                // Save XRefs if requested
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Save all additional entities/references stored in other
                    // tables
                    dbSaveKeyExchange(DB_SAVE_ASSOCIATIONS);
                    dbSaveCertificate(DB_SAVE_ASSOCIATIONS);
                    dbSavePreSharedKey(DB_SAVE_ASSOCIATIONS);
                    dbSaveAuthentication(DB_SAVE_ASSOCIATIONS);
                    dbSaveEncryption(DB_SAVE_ASSOCIATIONS);
                    dbSaveTlsCryptoServiceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSavePskIdentity(DB_SAVE_ASSOCIATIONS);
                    dbSaveProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveRemoteCertificate(DB_SAVE_ASSOCIATIONS);
                    dbSaveEllipticCurve(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignatureScheme(DB_SAVE_ASSOCIATIONS);
                    dbSaveKeyExchangeAuthentication(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // The update uses the same seven bindings as the insert, plus the row ID as
                // parameter 8 to select the row.
                PreparedStatement preparedStatement = accessor.getPreparedStatement("TlsCryptoCipherSuite_updateSingleAttributes");
                try {
                    if (preparedStatement == null) {
                        preparedStatement = accessor.createPreparedStatement("TlsCryptoCipherSuite_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID",
                                        null,
                                        new String[] { "category", "uuid", "shortName", "priority", "version",
                                                "cipherSuiteId", "cipherSuiteShortLabel" }));
                    }
                    // Command was successfully set and can be executed
                    if (isCategoryValid()) {
                        preparedStatement.setString(1, getCategory());
                    } else {
                        preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        preparedStatement.setString(2, getUuid());
                    } else {
                        preparedStatement.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        preparedStatement.setString(3, getShortName());
                    } else {
                        preparedStatement.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isPriorityValid()) {
                        preparedStatement.setLong(4, getPriority());
                    } else {
                        preparedStatement.setNull(4, java.sql.Types.INTEGER);
                    }
                    if (isVersionValid()) {
                        preparedStatement.setString(5, getVersion().toString());
                    } else {
                        preparedStatement.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isCipherSuiteIdValid()) {
                        preparedStatement.setLong(6, getCipherSuiteId());
                    } else {
                        preparedStatement.setNull(6, java.sql.Types.INTEGER);
                    }
                    if (isCipherSuiteShortLabelValid()) {
                        preparedStatement.setString(7, getCipherSuiteShortLabel());
                    } else {
                        preparedStatement.setNull(7, java.sql.Types.VARCHAR);
                    }
                    preparedStatement.setLong(8, m_dbId);
                    // An update that does not change exactly one row is queued as a failure, and
                    // the early return causes this call's transaction to be rolled back.
                    if (accessor.executeUpdate(preparedStatement) != 1) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TlsCryptoCipherSuite"));
                        return;
                    }
                } catch (TresosDBException dbe) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
                    return;
                }
            }
            // Only a transaction opened by this call is committed here; otherwise the caller's
            // transaction decides.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException sqle) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
        } finally {
            // The rollback fires when this call opened a transaction that was not committed, for
            // example after an early return on a failed insert or after an SQLException.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity, its contained entities and its references from the database.
     * 
     * @exception TresosDBException
     *                if deleting from the database fails
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An object that is not in the database has no rows to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // First remove the contained entities
        unsetAllPskIdentity();
        // The children are removed first, while this suite's ID is still valid for clearing their
        // links.
        unsetAllProps();

        // Remove all additional entities/references stored in other tables
        unsetAllKeyExchange();
        // Each single reference is cleared through its setter, which nulls its foreign-key column.
        // Each collection variant deletes the REF2 rows that belong to this suite's ID.
        unsetAllCertificate();
        unsetAllPreSharedKey();
        unsetAllAuthentication();
        unsetAllEncryption();
        unsetAllRemoteCertificate();
        unsetAllEllipticCurve();
        unsetAllSignatureScheme();
        unsetAllKeyExchangeAuthentication();
        // When a mapping is set, clearing it goes through nonRecursiveSetTlsCryptoServiceMapping
        // into dbUnsetTlsCryptoServiceMapping, which calls dbDelete again. That inner call finds
        // the parent already null, deletes the row and clears the ID, and the check below then
        // ends this outer call.
        unsetAllTlsCryptoServiceMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Delete custom attributes
        dbDeleteCustomAttributes();

        // Uses the same transaction pattern as dbSave: open a transaction only if none exists,
        // commit it, and roll back in finally if it was not committed.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Delete from single value attributes table
            try {
                PreparedStatement preparedStatement = accessor.getPreparedStatement("TlsCryptoCipherSuite_removeSingleAttributes");
                if (preparedStatement == null) {
                    preparedStatement = accessor.createPreparedStatement("TlsCryptoCipherSuite_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_TlsCryptoCipherSuite", "ID"));
                }
                preparedStatement.setLong(1, m_dbId);
                // The number of affected rows is not checked; a failure shows up only as a queued
                // error.
                accessor.executeUpdate(preparedStatement);
            } catch (TresosDBException dbe) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException sqle) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Removal from the cache and the reset of the database and ID happen even if the delete
        // failed, so afterwards the object is always treated as non-persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Get the factory to which this class is registered
     * 
     * @return the factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton, whatever database the object is in.
        return TresosDBFactory.getInstance();
    }

    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoServicePrimitive> m_keyExchanges = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServiceCertificate m_certificate = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServiceKey m_preSharedKey = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServicePrimitive m_authentication = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServicePrimitive m_encryption = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ITlsCryptoServiceMapping m_tlsCryptoServiceMapping = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServiceCertificate m_remoteCertificate = null;
    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoEllipticCurveProps> m_ellipticCurves = null;
    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoSignatureScheme> m_signatureSchemes = null;
    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoServicePrimitive> m_keyExchangeAuthentications = null;

    /**
     * Sets the value of the defaultless attribute <code>priority</code> to the given value.
     * 
     * @param priority
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setPriority(long priority) throws TresosDBException {
        // Bit 1 is set before saving, so the update binds the new value instead of NULL.
        m_priority = priority;
        m_validMask |= 1L;
        // For a persistent object this rewrites the whole row. For an object outside the database
        // the value only changes in memory.
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'priority' without checking whether it is valid.
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized long getPriority() {
        // After setPriorityInvalid this still returns the old number. Only isPriorityValid tells
        // whether the value counts.
        return m_priority;
    }

    /**
     * Returns the value of the 'priority' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized long getValidPriority() throws TresosDBException {
        // The validity check comes first, so an invalid priority throws here instead of returning
        // the leftover number.
        if (!isPriorityValid()) {
            throw newInvalidQueryException("Priority");
        }
        return getPriority();
    }

    /**
     * Checks if the value of the defaultless attribute <code>priority</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isPriorityValid() {
        // Example: with a mask of 2, 2 & 1 is 0, so priority is invalid while cipherSuiteId is
        // valid.
        return (m_validMask & 1L) == 1L;
    }

    /**
     * Returns whether the defaultless attribute <code>priority</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isPriorityOptional() {
        // priority may be left unset, unlike version.
        return true;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute priority.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setPriorityInvalid() throws TresosDBException {
        // Only the bit is cleared and m_priority keeps its old value. The saved row still gets
        // NULL, because the insert and update check the bit rather than the number.
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Sets the value of the defaultless attribute <code>version</code> to the given value.
     * 
     * @param version
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setVersion(TlsVersionEnum version) throws TresosDBException {
        // A null argument is accepted and has the same effect as setVersionInvalid, since validity
        // simply means the value is not null.
        m_version = version;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'version'. If the value is invalid, it returned <code>null</code>
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized TlsVersionEnum getVersion() {
        // Defaultless attributes may be invalid
        return m_version;
    }

    /**
     * Returns the value of the 'version' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized TlsVersionEnum getValidVersion() throws TresosDBException {
        if (!isVersionValid()) {
            throw newInvalidQueryException("Version");
        }
        return getVersion();
    }

    /**
     * Checks if the value of the defaultless attribute <code>version</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isVersionValid() {
        // Validity is decided by null, with no mask bit involved.
        return m_version != null;
    }

    /**
     * Returns whether the defaultless attribute <code>version</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isVersionOptional() {
        // version is the only one of the four attributes declared in this class that is reported
        // as required.
        return false;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute version.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setVersionInvalid() throws TresosDBException {
        // Clearing the value is the same as invalidating it. The row then stores NULL in the
        // version column.
        m_version = null;
        dbSave();
    }

    /**
     * Sets the value of the defaultless attribute <code>cipherSuiteId</code> to the given value.
     * 
     * @param cipherSuiteId
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteId(long cipherSuiteId) throws TresosDBException {
        // Bit 2 marks cipherSuiteId valid, and bit 1 for priority is left as it was.
        m_cipherSuiteId = cipherSuiteId;
        m_validMask |= 2L;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'cipherSuiteId' without checking whether it is valid.
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized long getCipherSuiteId() {
        // Returns the stored number even when bit 2 is clear, so callers that care must check
        // isCipherSuiteIdValid.
        return m_cipherSuiteId;
    }

    /**
     * Returns the value of the 'cipherSuiteId' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized long getValidCipherSuiteId() throws TresosDBException {
        if (!isCipherSuiteIdValid()) {
            throw newInvalidQueryException("CipherSuiteId");
        }
        return getCipherSuiteId();
    }

    /**
     * Checks if the value of the defaultless attribute <code>cipherSuiteId</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteIdValid() {
        // Example: with a mask of 3, 3 & 2 is 2, so the ID is valid.
        return (m_validMask & 2L) == 2L;
    }

    /**
     * Returns whether the defaultless attribute <code>cipherSuiteId</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteIdOptional() {
        // cipherSuiteId may be left unset.
        return true;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute cipherSuiteId.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteIdInvalid() throws TresosDBException {
        // Only bit 2 is cleared. The old number stays in memory, but the row receives NULL.
        m_validMask &= ~2L;
        dbSave();
    }

    /**
     * Sets the value of the defaultless attribute <code>cipherSuiteShortLabel</code> to the given value.
     * 
     * @param cipherSuiteShortLabel
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteShortLabel(String cipherSuiteShortLabel) throws TresosDBException {
        // A null label is accepted and counts as invalidating the attribute.
        m_cipherSuiteShortLabel = cipherSuiteShortLabel;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'cipherSuiteShortLabel'. If the value is invalid, it returned <code>null</code>
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized String getCipherSuiteShortLabel() {
        // Defaultless attributes may be invalid
        return m_cipherSuiteShortLabel;
    }

    /**
     * Returns the value of the 'cipherSuiteShortLabel' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized String getValidCipherSuiteShortLabel() throws TresosDBException {
        if (!isCipherSuiteShortLabelValid()) {
            throw newInvalidQueryException("CipherSuiteShortLabel");
        }
        return getCipherSuiteShortLabel();
    }

    /**
     * Checks if the value of the defaultless attribute <code>cipherSuiteShortLabel</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteShortLabelValid() {
        // Validity is decided by null, just as for version.
        return m_cipherSuiteShortLabel != null;
    }

    /**
     * Returns whether the defaultless attribute <code>cipherSuiteShortLabel</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteShortLabelOptional() {
        return true;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute cipherSuiteShortLabel.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteShortLabelInvalid() throws TresosDBException {
        m_cipherSuiteShortLabel = null;
        dbSave();
    }

    /**
     * Set the <code>KeyExchanges</code> of this TlsCryptoCipherSuite to the given entities.
     * 
     * @param keyExchanges
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    protected void setKeyExchanges_(Set<ICryptoServicePrimitive> keyExchanges) {
        // First remove all entities
        Set<? extends ICryptoServicePrimitive> _entitiesToRemove = getKeyExchanges();
        // The current members are copied first because removeKeyExchange changes m_keyExchanges,
        // which the unmodifiable view wraps. Iterating that view while removing from it would
        // fail.
        if (_entitiesToRemove != null) {
            for (ICryptoServicePrimitive removeEntity : new ArrayList<ICryptoServicePrimitive>(_entitiesToRemove))
                removeKeyExchange(removeEntity);
        }
        // Then add the given entities
        if (keyExchanges != null) {
            // The additions run only after all removals, so an entity present in both the old and
            // new sets has its reference row deleted and then inserted again.
            for (ICryptoServicePrimitive keyExchange : keyExchanges)
                addKeyExchange(keyExchange);
        }
    }

    /**
     * Returns the set of all contained entities which are of role <code>KeyExchanges</code>
     * 
     * @return the set of entity values
     */
    protected LinkedHashSet<CryptoServicePrimitive> getKeyExchanges_() {
        // Unlike getKeyExchanges, this returns the live internal set cast to the implementation
        // type, so changes made through it are never written to the database.
        dbLoadKeyExchange(false);
        checkKeyExchange();
        return (LinkedHashSet) m_keyExchanges;
    }

    /**
     * Adds the given crypto service primitive to the <code>KeyExchanges</code>.
     * 
     * @param keyExchange
     *            the value to be added
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public void addKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        Assert.assertNotNull("keyExchange", keyExchange);
        // Loading first ensures m_keyExchanges is not null and already holds the stored
        // references, so the duplicate check below also sees entries that come from the database.
        dbLoadKeyExchange(false);
        // Do not add already added elements
        if (m_keyExchanges.contains(keyExchange))
            return;
        // The cross-database check runs before the in-memory change, so a rejected entity is never
        // added to the set.
        checkAddKeyExchange(keyExchange);
        // Add value to the collection
        m_keyExchanges.add(keyExchange);
        // Finally set the TresosDB reference
        dbSetKeyExchange(keyExchange);
    }

    private void checkAddKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        // The databases must match only when both sides have one; an unsaved entity on either side
        // passes.
        if (dbGetTresosDB() != null && keyExchange.dbGetTresosDB() != null && dbGetTresosDB() != keyExchange.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removes the specified <code>keyExchange</code>
     * 
     * @param keyExchange
     *            the crypto service primitive to be removed
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public void removeKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        Assert.assertNotNull("keyExchange", keyExchange);
        // Loading first makes a stored but not yet loaded reference visible, so it can be removed
        // as well.
        dbLoadKeyExchange(false);
        // Nothing to do if the element is not contained
        if (!m_keyExchanges.contains(keyExchange))
            return;
        // Remove the object from the collection
        m_keyExchanges.remove(keyExchange);
        // The row is deleted only if this suite has recorded that the row was written or loaded.
        dbUnsetKeyExchange(keyExchange);
    }

    /**
     * Removes all <code>KeyExchanges</code>
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    protected void unsetAllKeyExchange() throws TresosDBException {
        // Store list for accessing the Entities later on
        Set<? extends ICryptoServicePrimitive> oldKeyExchanges = m_keyExchanges;
        // Clear collection
        m_keyExchanges = null;
        // The set is nulled without loading first, so a reference set that was never loaded is
        // passed on as null. The delete statement is still bound with this suite's ID.
        dbUnsetKeyExchange(oldKeyExchanges);
    }

    /**
     * Gets a set of all <code>KeyExchanges</code>
     * 
     * @return unmodifiable set of crypto service primitives
     */
    @Override
    public Set<? extends ICryptoServicePrimitive> getKeyExchanges() throws TresosDBException {
        // Loading and then pruning means the read-only view never lists a member that has left the
        // database, as long as this suite is persistent.
        dbLoadKeyExchange(false);
        checkKeyExchange();
        return Collections.unmodifiableSet(m_keyExchanges);
    }

    private void checkKeyExchange() throws TresosDBException {
        // Pruning applies only to persistent suites; an object outside the database keeps every
        // member.
        if (!dbIsPersistent())
            return;
        Set<ICryptoServicePrimitive> removals = null;
        // Members without database state are collected during the loop and removed afterwards,
        // because removing from m_keyExchanges while iterating it would break the iteration.
        for (ICryptoServicePrimitive entity : m_keyExchanges) {
            if (!entity.dbIsPersistent()) {
                if (removals == null)
                    removals = new HashSet<>();
                removals.add(entity);
            }
        }
        if (removals != null) {
            m_keyExchanges.removeAll(removals);
            // A single statement bound with this suite's ID deals with the dangling rows instead
            // of one delete per member. The members are then dropped from the written-rows record.
            dbUnsetKeyExchanges_Dangling(removals);
        }
    }

    /**
     * Gets the optionality of the <code>KeyExchanges</code> role.
     * 
     * @return always true
     */
    @Override
    public boolean isKeyExchangeOptional() {
        // References may be set to null
        return true;
    }

    /**
     * Persists the reference to the given key exchange
     */
    private void dbSetKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        // References added through addKeyExchange always use DB_SAVE_BOTH.
        dbSetKeyExchange(keyExchange, DB_SAVE_BOTH);
    }

    /**
     * Set that stores which backreferences have already been added
     */
    private HashSet<ICryptoServicePrimitive> m_dbIsSetKeyExchanges = new HashSet<>(4);

	// database specifics

	private void dbSetKeyExchange(ICryptoServicePrimitive keyExchange, int ref) throws TresosDBException
	{
		// Nothing is written while this suite has no database. dbSaveKeyExchange writes the rows
		// once the suite is saved.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{

				// The target must already have an ID because the row stores it. An unsaved target
				// makes this method throw instead of being saved.
				if (!keyExchange.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite","keyExchange",getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));

				// m_dbIsSetKeyExchanges lists the targets whose row this object has written or
				// loaded, so a repeat call for the same target inserts no duplicate row. The ref
				// argument does not change what is written.
				if (!m_dbIsSetKeyExchanges.contains(keyExchange))
				{
					long otherId = keyExchange.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetKeyExchange");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
												"TlsCryptoCipherSuite_dbSetKeyExchange",
												accessor.createInsertRow("REF2_TlsCryptoCipherSuite_keyExchange", null, new String[] {
		                                              "ID",
		                                              "TlsCryptoCipherSuite_KeyExchange_ID"
							                            }));
						}
						// The ID column holds this suite and TlsCryptoCipherSuite_KeyExchange_ID
						// holds the target.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The target is recorded only after the insert returns. A failed insert
						// therefore leaves it unrecorded, and a later save tries the row again.
						m_dbIsSetKeyExchanges.add(keyExchange);
	 				}
					catch (SQLException e)
					{
						// Insert errors are queued rather than thrown, so addKeyExchange still
						// keeps the entity in memory.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 				}
	 				catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 				}
				}
			}
		}
	}

 	private void dbUnsetKeyExchange(ICryptoServicePrimitive keyExchange)
	{
		// No delete is issued for a target without an ID or without a recorded row. The record is
		// dropped in every case.
		if (dbIsPersistent() && keyExchange.dbIsPersistent() && m_dbIsSetKeyExchanges.contains(keyExchange))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchange");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchange", accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_keyExchange", "ID", "TlsCryptoCipherSuite_KeyExchange_ID"));
	 				}
		 			// Binding this suite's ID and then the target's ID addresses exactly the one
		 			// link row between the two.
		 			query.setLong(1, m_dbId);
			 		query.setLong(2, keyExchange.dbGetId());
					dbExecuteUpdate(query);
 				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
 				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
			}
		}
		m_dbIsSetKeyExchanges.remove(keyExchange);
	}

 	private void dbUnsetKeyExchanges_Dangling(Set<ICryptoServicePrimitive > dangling)
	{
		// Nothing in the database is touched for a non-persistent suite, but the dangling members
		// are still forgotten below.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchanges_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchanges_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_keyExchange", "ID", "TlsCryptoCipherSuite_KeyExchange_ID", "SYS2_CryptoServicePrimitive", "ID"));
	 				}
		 			// Only this suite's ID is bound. Which rows are kept is decided by the
		 			// exclusion select built over the REF2 table and SYS2_CryptoServicePrimitive.
		 			query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
 				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
 				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
			}
		}
		m_dbIsSetKeyExchanges.removeAll(dangling);
	}

 	private void dbUnsetKeyExchange(Set<? extends ICryptoServicePrimitive > keyExchanges)
	{
		// The whole-set delete runs even when the set passed in is null or empty, because the
		// statement depends only on this suite's ID.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchange");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchange", accessor.deleteRowById("REF2_TlsCryptoCipherSuite_keyExchange", "ID"));
	 				}
		 			query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
 				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
 				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
			}
		}
		// A null set means nothing was loaded or added, so there are no recorded rows to forget.
		if (keyExchanges!=null)
		{
			for (ICryptoServicePrimitive o:keyExchanges)
			{
				m_dbIsSetKeyExchanges.remove(o);
			}
		}
	}

 	/**
 	 * Fills m_keyExchanges of every cached suite from a single join over the REF2 table, then sets
 	 * cache index 0 so later calls on any suite skip the query.
 	 */
 	protected void dbLoadKeyExchange(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Once the reference is loaded, a plain call only makes sure this suite has a set,
				// which is empty when no row names it. With recurse, this suite's set is dropped
				// and the query runs again.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_keyExchanges == null)
							m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
						return;
					}
					m_keyExchanges = null;
				}
				// These columns are read from SYS2_CryptoServicePrimitive. The join adds the
				// referring suite's ID as the last column, and dbClassLoadCryptoServicePrimitive
				// pairs that value with each target.
				List<String> dbLoadAttributesKeyExchange = Arrays.asList(new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "algorithmFamily",
                  "algorithmSecondaryFamily",
                  "algorithmMode"
                });
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadKeyExchange");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"TlsCryptoCipherSuite_dbLoadKeyExchange",
							accessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive", "ID", null, "REF2_TlsCryptoCipherSuite_keyExchange", "ID", "TlsCryptoCipherSuite_KeyExchange_ID", dbLoadAttributesKeyExchange.toArray(new String[dbLoadAttributesKeyExchange.size()]))
						);
					}
					List<Pair<Long, ICryptoServicePrimitive >> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive >>();
					// Targets are created or taken from the cache. With recurse, their own
					// references are loaded too.
					CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, query, dbLoadAttributesKeyExchange, recurse, referencedIds);
					// The flag limits the full class load to once per call. The first suite ID
					// missing from the cache triggers loading every suite, and later misses are
					// not retried.
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoServicePrimitive > referencedId:referencedIds)
					{
						long id = referencedId.getFirst();
						// Pairs are keyed by the referring suite, which is often a different
						// object from this one, and each such suite gets its own set filled.
						ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTlsCryptoCipherSuite)
						{
							dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
							isDbClassLoadTlsCryptoCipherSuite = true;
							other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						}
						if (other!=null)
						{
							// Example: rows (7, A), (7, B) and (9, A) give suite 7 the set {A, B}
							// and suite 9 the set {A}, and both record these targets as already
							// written.
							if (((TlsCryptoCipherSuite)other).m_keyExchanges == null)
								((TlsCryptoCipherSuite)other).m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
							((TlsCryptoCipherSuite)other).m_keyExchanges.add(referencedId.getLast());
							((TlsCryptoCipherSuite)other).m_dbIsSetKeyExchanges.add(referencedId.getLast());
	 					}

 					}
					// The flag is set only when the join succeeded. After a TresosDBException it
					// stays clear, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
 				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
			}
		}
		// This also runs for non-persistent suites, so every caller can use m_keyExchanges without
		// a null check.
		if (m_keyExchanges == null)
		{
			m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
		}
	}

 	/**
 	 * Called from dbSave. It writes a row for each member that is not yet recorded, so repeated
 	 * saves do not duplicate rows.
 	 */
 	protected void dbSaveKeyExchange(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_keyExchanges != null)
			{
				for (ICryptoServicePrimitive  o:m_keyExchanges)
				{
					dbSetKeyExchange(o, ref);
				}
			}
			else
			{
				// A suite saved before its set was ever created gets an empty set here, so later
				// adds and checks find it non-null.
				m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
			}
		}
	}

 	protected void setCertificate_(ICryptoServiceCertificate certificate)
	{
		// All checks and database writes of the public setter apply.
		setCertificate(certificate);
	}

 	/**
 	 * Returns the same object as getCertificate, including the dangling check, cast to the
 	 * implementation class.
 	 */
 	protected CryptoServiceCertificate getCertificate_()
	{
		dbLoadCertificate(false);
		checkCertificate();
		return (CryptoServiceCertificate)m_certificate;
	}

 	/**
 	 * The stored value is loaded before the comparison, so setting the value already held writes
 	 * nothing.
 	 */
 	@Override
	public void setCertificate(ICryptoServiceCertificate certificate) throws TresosDBException
	{
		dbLoadCertificate(false);
		if (m_certificate == certificate)
			return;

		// The check runs before any change, so a certificate from another database leaves the old
		// reference in place.
		checkSetCertificate(certificate);

		// The old value's column is nulled before the new value is written. Both go into the same
		// column of this suite's row, and the null step clears the written flag so the new value
		// can be written.
		if (m_certificate != null)
		{
			dbUnsetCertificate(m_certificate);
		}
		m_certificate = certificate;
		if (m_certificate != null)
		{
			dbSetCertificate(m_certificate);
		}
	}

 	/**
 	 * A null certificate always passes, since clearing a reference needs no database match.
 	 */
 	private void checkSetCertificate(ICryptoServiceCertificate certificate) throws TresosDBException
	{
		if (certificate == null)
			return;

		if ((dbGetTresosDB() !=null) && (certificate.dbGetTresosDB() !=null) && (dbGetTresosDB() != certificate.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

 	/**
 	 * Goes through setCertificate, so the foreign-key column is nulled as well.
 	 */
 	protected void unsetAllCertificate() throws TresosDBException
	{
		setCertificate(null);
	}

 	@Override
	public ICryptoServiceCertificate getCertificate() throws TresosDBException
	{
		// checkCertificate may drop a reference whose target has left the database, in which case
		// null is returned.
		dbLoadCertificate(false);
		checkCertificate();
		return m_certificate;
	}

 	@Override
	public ICryptoServiceCertificate getValidCertificate() throws TresosDBException
	{
		// isCertificateValid loads and prunes first, so this throws for a certificate that has
		// just been pruned.
		if (!isCertificateValid())
			throw newInvalidQueryException("Certificate");
		return getCertificate();
	}

 	@Override
	public boolean isCertificateValid() throws TresosDBException
	{
		// Because of the load and prune steps, a certificate that is no longer persistent makes
		// this return false.
		dbLoadCertificate(false);
		checkCertificate();
		return m_certificate != null;
	}

 	@Override
	public boolean isCertificateOptional()
	{
		// The certificate reference may be left empty.
		return true;
	}

 	private void checkCertificate() throws TresosDBException
	{
		// A target that is no longer persistent is treated as deleted. Clearing it goes through
		// the setter, so the column is nulled too.
		if (dbIsPersistent() && m_certificate != null && !m_certificate.dbIsPersistent())
		{
			setCertificate(null);
		}
	}

 	private void dbSetCertificate(ICryptoServiceCertificate certificate) throws TresosDBException
	{
		// Certificates set through setCertificate always use DB_SAVE_BOTH.
		dbSetCertificate(certificate, DB_SAVE_BOTH);
	}


	// database specifics
	private boolean m_dbIsSetCertificate = false;

	/**
	 * The reference is a foreign-key column in this suite's own row, written by an update in which
	 * parameter 1 is the target's ID and parameter 2 is this row's ID.
	 */
	private void dbSetCertificate(ICryptoServiceCertificate certificate, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{

				if (!certificate.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite","certificate",getNearestIdentifiableAsPath(), "ICryptoServiceCertificate"));

				// m_dbIsSetCertificate is true once the column holds a value this object wrote or
				// loaded. While it is true no write happens, which is why setCertificate clears it
				// through dbUnsetCertificate first.
				if (!m_dbIsSetCertificate)
				{
					long otherId = certificate.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetCertificate");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
								"TlsCryptoCipherSuite_dbSetCertificate", accessor.createUpdateRow(
									"SYS2_TlsCryptoCipherSuite",
									"ID",
									null,
									new String[] {
										"TlsCryptoCipherSuite_Certificate_ID"
									}
								)
							);
							
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update, so a failed write is
						// tried again by the next save.
						m_dbIsSetCertificate = true;
	 				}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 				}
	 				catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 				}
				}
			}
		}
	}

 	private void dbUnsetCertificate(ICryptoServiceCertificate certificate)
	{
		// This uses the same statement key as dbSetCertificate. Both build the same update, so
		// whichever runs first creates and caches it.
		if (dbIsPersistent() && m_dbIsSetCertificate)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetCertificate");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetCertificate", accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[] {
                              "TlsCryptoCipherSuite_Certificate_ID"
                            }));
					}
					// Type code 4 is java.sql.Types.INTEGER, so the column is set to SQL NULL.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
 				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
 				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
			}
		}
		// The flag is cleared even for a non-persistent suite, so a later save writes the new
		// value.
		m_dbIsSetCertificate = false;
	}

 	/**
 	 * One query fills the certificate of every cached suite and sets cache index 1. With recurse,
 	 * the query runs again even when the index is already set.
 	 */
 	protected void dbLoadCertificate(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				// These columns are read from SYS2_CryptoServiceCertificate. The join adds the
				// referring suite's ID from the TlsCryptoCipherSuite_Certificate_ID link as the
				// last column.
				List<String> dbLoadAttributesCertificate = Arrays.asList(new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "maximumLength",
                  "format",
                  "algorithmFamily",
                  "serverNameIdentification"
                });
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadCertificate");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"TlsCryptoCipherSuite_dbLoadCertificate",
							accessor.createSelectIdsFromJoin(
								"SYS2_CryptoServiceCertificate",
								"ID",
								null,
								"SYS2_TlsCryptoCipherSuite",
								"ID",
								"TlsCryptoCipherSuite_Certificate_ID",
								dbLoadAttributesCertificate.toArray(new String[dbLoadAttributesCertificate.size()])
							)
						);
					}
					List<Pair<Long, ICryptoServiceCertificate >> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate >>();
					CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(m_tresosDB, query, dbLoadAttributesCertificate, recurse, referencedIds);
					// Only this suite is cleared before the results are handed out, so it ends up
					// null when no row names it.
					m_certificate = null;
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoServiceCertificate > referencedId:referencedIds)
					{
						long id = referencedId.getFirst();
						ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTlsCryptoCipherSuite)
						{
							dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
							isDbClassLoadTlsCryptoCipherSuite = true;
							other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also filters out a lookup that stayed null after the
						// one class load.
						if (other instanceof TlsCryptoCipherSuite)
						{
							((TlsCryptoCipherSuite)other).m_certificate = referencedId.getLast();
							((TlsCryptoCipherSuite)other).m_dbIsSetCertificate = true;
	 					}

 					}
					// Index 1 is set only after a successful query, so a failed load is retried on
					// the next access.
					cache.setLoaded(dbGetType(), 1);
 				}
				catch (TresosDBException e)
				{
					// A failed load is queued as a select error and leaves the cache flag unset.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 				}
			}

		}
	}

 	/**
 	 * The column is written only if it has not been recorded as written.
 	 */
 	protected void dbSaveCertificate(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_certificate != null)
				dbSetCertificate(m_certificate, ref);
		}
	}

 	protected void setPreSharedKey_(ICryptoServiceKey preSharedKey)
	{
		// All checks and writes of setPreSharedKey apply.
		setPreSharedKey(preSharedKey);
	}

 	/**
 	 * Like getPreSharedKey, but the result is cast to CryptoServiceKey, so the target must be of
 	 * that class.
 	 */
 	protected CryptoServiceKey getPreSharedKey_()
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return (CryptoServiceKey)m_preSharedKey;
	}

 	/**
 	 * The load happens before the comparison, so repeating the stored key is a no-op that writes
 	 * nothing.
 	 */
 	@Override
	public void setPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		if (m_preSharedKey == preSharedKey)
			return;

		// A key from another database throws before the old reference is touched.
		checkSetPreSharedKey(preSharedKey);

		// The column is cleared first so that m_dbIsSetPreSharedKey is false when the new ID is
		// written.
		if (m_preSharedKey != null)
		{
			dbUnsetPreSharedKey(m_preSharedKey);
		}
		m_preSharedKey = preSharedKey;
		if (m_preSharedKey != null)
		{
			dbSetPreSharedKey(m_preSharedKey);
		}
	}

 	/**
 	 * Null skips the check because clearing needs no database match.
 	 */
 	private void checkSetPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		if (preSharedKey == null)
			return;

		if ((dbGetTresosDB() !=null) && (preSharedKey.dbGetTresosDB() !=null) && (dbGetTresosDB() != preSharedKey.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

 	/**
 	 * Clearing through the setter also nulls the TlsCryptoCipherSuite_PreSharedKey_ID column.
 	 */
 	protected void unsetAllPreSharedKey() throws TresosDBException
	{
		setPreSharedKey(null);
	}

 	@Override
	public ICryptoServiceKey getPreSharedKey() throws TresosDBException
	{
		// A key that is no longer persistent is dropped by checkPreSharedKey before it is
		// returned.
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return m_preSharedKey;
	}

 	@Override
	public ICryptoServiceKey getValidPreSharedKey() throws TresosDBException
	{
		// This throws for a missing key as well as for one just pruned as dangling.
		if (!isPreSharedKeyValid())
			throw newInvalidQueryException("PreSharedKey");
		return getPreSharedKey();
	}

 	@Override
	public boolean isPreSharedKeyValid() throws TresosDBException
	{
		// Loads and prunes before testing, so a dangling key counts as absent.
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return m_preSharedKey != null;
	}

 	@Override
	public boolean isPreSharedKeyOptional()
	{
		// The pre-shared key reference may be left empty.
		return true;
	}

 	private void checkPreSharedKey() throws TresosDBException
	{
		// A target that has lost its database state is cleared through the setter, which also
		// nulls the column.
		if (dbIsPersistent() && m_preSharedKey != null && !m_preSharedKey.dbIsPersistent())
		{
			setPreSharedKey(null);
		}
	}

 	private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		// Keys set through setPreSharedKey always use DB_SAVE_BOTH.
		dbSetPreSharedKey(preSharedKey, DB_SAVE_BOTH);
	}


	// database specifics
	private boolean m_dbIsSetPreSharedKey = false;

	
	
	private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey,int ref) throws TresosDBException
	{
		// For an unsaved suite, the in-memory value is the only copy until dbSavePreSharedKey runs
		// during dbSave.
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// if referenced entity is not persistent yet, reference can not be saved now.
		if(!preSharedKey.dbIsPersistent())
			throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "preSharedKey", getNearestIdentifiableAsPath(), "ICryptoServiceKey"));
		
		// While the flag is set no update runs; setPreSharedKey clears it through
		// dbUnsetPreSharedKey before writing a new key.
		if(!m_dbIsSetPreSharedKey)
		{
			long referencedId = preSharedKey.dbGetId();
			PreparedStatement pstmtSet = null;
			// The accessor lock covers only the statement lookup and execution; the persistence
			// check above runs without it.
			synchronized (databaseAccessor) {
				pstmtSet = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey");
				
				try
				{
					if (pstmtSet == null)
					{
						PreparedStatement sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_PreSharedKey_ID"});
						pstmtSet = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey", sql);
					}
					// Parameter 1 is the key's ID for the column and parameter 2 selects this
					// suite's row.
					pstmtSet.setLong(1, referencedId);
					pstmtSet.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtSet);
					// The flag is raised only after the update returns, so a queued failure leaves
					// it clear for a retry.
					m_dbIsSetPreSharedKey=true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
		}
	}

	private void dbUnsetPreSharedKey(ICryptoServiceKey preSharedKey)
	{
		// The statement runs only when a value was recorded as written, so clearing a reference
		// that was never stored issues no update.
		if (dbIsPersistent() && m_dbIsSetPreSharedKey)
		{	
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement pstmtUnset = null;
			synchronized (databaseAccessor) {
				// This shares the cached statement with dbSetPreSharedKey; both are the same
				// single-column update.
				pstmtUnset = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey");
			
				try
				{
					if (pstmtUnset == null)
					{
						PreparedStatement sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_PreSharedKey_ID"});
						pstmtUnset = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey", sql);
					}
					// Binding NULL with Types.INTEGER empties the foreign-key column.
					pstmtUnset.setNull(1, Types.INTEGER);
					pstmtUnset.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtUnset);
					
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset unconditionally, so the next set always writes.
		m_dbIsSetPreSharedKey = false;
	}
	
	/**
	 * One query assigns the key of every cached suite and sets cache index 2; with recurse it runs
	 * again even when index 2 is set.
	 */
	protected void dbLoadPreSharedKey(boolean recurse)
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
		
		synchronized(databaseAccessor) 
		{
			// Index 2 being set means all cached suites already hold their key, so nothing is
			// queried.
			if (!recurse && cache.isLoaded(dbGetType(),2))
				return;
		
			// These columns are read from SYS2_CryptoServiceKey. The join adds the referring
			// suite's ID from TlsCryptoCipherSuite_PreSharedKey_ID as the last column.
			List<String> attribList = Arrays.asList("category", "uuid", "shortName", "algorithmFamily", "length", "keyGeneration", "keyStorageType");
			
			PreparedStatement pstmtLoad_query = null;
			try
			{
				pstmtLoad_query = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadPreSharedKey");
				if (pstmtLoad_query == null)
				{
					PreparedStatement sql = databaseAccessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey","ID", null, 
													"SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoCipherSuite_PreSharedKey_ID", attribList.toArray(new String[attribList.size()]));
					pstmtLoad_query = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadPreSharedKey", sql);
				}
			
				List<Pair<Long,ICryptoServiceKey>> referencedIds = new ArrayList<>();
				CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, pstmtLoad_query, attribList, recurse,referencedIds);
				// Only this suite is reset before the pairs are handed out, so it ends up null
				// when no row refers to a key for it.
				m_preSharedKey = null;

				// The full class load runs at most once per call, on the first suite ID missing
				// from the cache.
				boolean bDbClassLoadCalled = false;
				for(Pair<Long,ICryptoServiceKey> pair: referencedIds)
				{
					long id   = pair.getFirst();
				
					ITlsCryptoCipherSuite  referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					if(referencing==null && !bDbClassLoadCalled)
					{
						dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
						bDbClassLoadCalled = true;
						referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					}
					
					// A null lookup fails the instanceof test and is skipped.
					if(referencing instanceof TlsCryptoCipherSuite)
					{
						((TlsCryptoCipherSuite)referencing).m_preSharedKey = pair.getLast();
						((TlsCryptoCipherSuite)referencing).m_dbIsSetPreSharedKey = true;
					}
				}
				// Index 2 is set only after a successful query; a queued failure leaves it clear.
				cache.setLoaded(dbGetType(),2);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSavePreSharedKey(int ref) throws TresosDBException
	{
		// Keys can only be stored once this suite has an ID.
		if(!dbIsPersistent())
			return ;
		// The column is written only if it has not been recorded as written.
		if(m_preSharedKey!=null)
			dbSetPreSharedKey(m_preSharedKey,ref);
	}
	// reference authentication
	protected void setAuthentication_(ICryptoServicePrimitive authentication)
	{
		// All checks and writes of setAuthentication apply.
		setAuthentication(authentication);
	}
	
	/**
	 * The result is cast to CryptoServicePrimitive, so the target must be of that class; a
	 * dangling target is pruned first.
	 */
	protected CryptoServicePrimitive getAuthentication_()
	{
		dbLoadAuthentication(false);
		checkAuthentication();
		return (CryptoServicePrimitive)m_authentication;
	}
	
	@Override
	public void setAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
	{
		// The stored value is loaded before the comparison below, so repeating it writes nothing.
		dbLoadAuthentication(false);
		
		// check if value is the same
		if(m_authentication==authentication)
			return;
		
		// Throw TresosDBException on this thread if checkSetAuthentication fails.
		checkSetAuthentication(authentication);
		
		// unset old value
		if(m_authentication!=null)
			dbUnsetAuthentication(m_authentication);
		
		// The new value is assigned before it is written, so if dbSetAuthentication throws for an
		// unsaved target, the field still holds the new value.
		m_authentication = authentication;
		
		if(m_authentication!=null)
			dbSetAuthentication(m_authentication);
	}
	
	private void checkSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
	{
		// Null skips the check because clearing a reference needs no database match.
		if(authentication==null)
			return;
		
		// check model compatibility
		if(dbGetTresosDB()!=null && authentication.dbGetTresosDB()!=null && dbGetTresosDB()!=authentication.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllAuthentication() throws TresosDBException
	{
		// Goes through the setter, so the TlsCryptoCipherSuite_Authentication_ID column is nulled.
		setAuthentication(null);
	}
				
	@Override
	public ICryptoServicePrimitive getAuthentication() throws TresosDBException
	{
		// A target without database state is cleared before it is returned.
		dbLoadAuthentication(false);
		checkAuthentication();
		return m_authentication;
	}
	
	@Override
	public ICryptoServicePrimitive getValidAuthentication() throws TresosDBException
	{
		// isAuthenticationValid loads and prunes, so this throws for a target that is gone.
		if (!isAuthenticationValid()) {
			throw newInvalidQueryException("Authentication");
		}
		return getAuthentication();
	}
	
	@Override
	public boolean isAuthenticationValid() throws TresosDBException
	{
		// Loads and prunes before testing, so a dangling target counts as absent.
		dbLoadAuthentication(false);
		checkAuthentication();
		return m_authentication!=null;
	}
	
	@Override
	public boolean isAuthenticationOptional()
	{
		// The authentication reference may be left empty.
		return true;
	}
	
	private void checkAuthentication() throws TresosDBException
	{
		// A target that is no longer persistent is treated as deleted and cleared through the
		// setter, which also nulls the column.
		if(dbIsPersistent() && m_authentication!=null && !m_authentication.dbIsPersistent())
			setAuthentication(null);
	}
	
	private void dbSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
	{
		// References assigned through the public setter are written with ref 3.
		dbSetAuthentication(authentication, DB_SAVE_BOTH);
	}
	
	/**
	 * Records whether the authentication column currently holds a value this object wrote or
	 * loaded; while it is true, dbSetAuthentication writes nothing.
	 */
	private boolean m_dbIsSetAuthentication = false;
	
	private void dbSetAuthentication(ICryptoServicePrimitive authentication,int ref) throws TresosDBException
	{
		// An unsaved suite keeps the reference in memory only; dbSaveAuthentication writes it
		// after the insert.
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// if referenced entity is not persistent yet, reference can not be saved now.
		if(!authentication.dbIsPersistent())
			throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "authentication", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
		
		// A set flag blocks the write, which is why setAuthentication unsets the old value first.
		if(!m_dbIsSetAuthentication)
		{
			long referencedId = authentication.dbGetId();
			PreparedStatement pstmtSet = null;
			synchronized (databaseAccessor) {
				pstmtSet = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication");
				
				try
				{
					if (pstmtSet == null)
					{
						PreparedStatement sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Authentication_ID"});
						pstmtSet = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication", sql);
					}
					// Parameter 1 is the target's ID for the column and parameter 2 selects this
					// suite's row.
					pstmtSet.setLong(1, referencedId);
					pstmtSet.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtSet);
					// Set only after a successful update, so a queued failure is retried by the
					// next save.
					m_dbIsSetAuthentication=true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
		}
	}

	private void dbUnsetAuthentication(ICryptoServicePrimitive authentication)
	{
		// Runs the update only when a value was recorded as written, so clearing an unstored
		// reference issues no statement.
		if (dbIsPersistent() && m_dbIsSetAuthentication)
		{	
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement pstmtUnset = null;
			synchronized (databaseAccessor) {
				// This shares the cached statement with dbSetAuthentication; both are the same
				// single-column update.
				pstmtUnset = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication");
			
				try
				{
					if (pstmtUnset == null)
					{
						PreparedStatement sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Authentication_ID"});
						pstmtUnset = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication", sql);
					}
					// Binding NULL with Types.INTEGER empties the foreign-key column.
					pstmtUnset.setNull(1, Types.INTEGER);
					pstmtUnset.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtUnset);
					
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset unconditionally, so the next set always writes.
		m_dbIsSetAuthentication = false;
	}
	
	/**
	 * One query assigns the authentication target of every cached suite and sets cache index 3;
	 * with recurse it runs again even when index 3 is set.
	 */
	protected void dbLoadAuthentication(boolean recurse)
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
		
		synchronized(databaseAccessor) 
		{
			// Index 3 being set means all cached suites already hold their target, so nothing is
			// queried.
			if (!recurse && cache.isLoaded(dbGetType(),3))
				return;
		
			// These columns are read from SYS2_CryptoServicePrimitive. The join adds the referring
			// suite's ID from TlsCryptoCipherSuite_Authentication_ID as the last column.
			List<String> attribList = Arrays.asList("category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily", "algorithmMode");
			
			PreparedStatement pstmtLoad_query = null;
			try
			{
				pstmtLoad_query = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadAuthentication");
				if (pstmtLoad_query == null)
				{
					PreparedStatement sql = databaseAccessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive","ID", null, 
													"SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoCipherSuite_Authentication_ID", attribList.toArray(new String[attribList.size()]));
					pstmtLoad_query = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadAuthentication", sql);
				}
			
				List<Pair<Long,ICryptoServicePrimitive>> referencedIds = new ArrayList<>();
				CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, pstmtLoad_query, attribList, recurse,referencedIds);
				// Only this suite is reset before the pairs are handed out, so it ends null when
				// no row names it.
				m_authentication = null;

				// The full class load runs at most once per call, on the first suite ID missing
				// from the cache.
				boolean bDbClassLoadCalled = false;
				for(Pair<Long,ICryptoServicePrimitive> pair: referencedIds)
				{
					long id   = pair.getFirst();
				
					ITlsCryptoCipherSuite  referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					if(referencing==null && !bDbClassLoadCalled)
					{
						dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
						bDbClassLoadCalled = true;
						referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					}
					
					// A null lookup fails the instanceof test and is skipped.
					if(referencing instanceof TlsCryptoCipherSuite)
					{
						((TlsCryptoCipherSuite)referencing).m_authentication = pair.getLast();
						((TlsCryptoCipherSuite)referencing).m_dbIsSetAuthentication = true;
					}
				}
				// Index 3 is set only after a successful query; a failure leaves it clear for a
				// retry.
				cache.setLoaded(dbGetType(),3);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveAuthentication(int ref) throws TresosDBException
	{
		// References can only be stored once this suite has an ID.
		if(!dbIsPersistent())
			return ;
		// The column is written only if it has not been recorded as written.
		if(m_authentication!=null)
			dbSetAuthentication(m_authentication,ref);
	}
	// reference encryption
	protected void setEncryption_(ICryptoServicePrimitive encryption)
	{
		// All checks and writes of setEncryption apply.
		setEncryption(encryption);
	}
	
	/**
	 * The result is cast to CryptoServicePrimitive, so the target must be of that class; a
	 * dangling target is pruned first.
	 */
	protected CryptoServicePrimitive getEncryption_()
	{
		dbLoadEncryption(false);
		checkEncryption();
		return (CryptoServicePrimitive)m_encryption;
	}
	
	@Override
	public void setEncryption(ICryptoServicePrimitive encryption) throws TresosDBException
	{
		// The stored value is loaded before the comparison below, so repeating it writes nothing.
		dbLoadEncryption(false);
		
		// check if value is the same
		if(m_encryption==encryption)
			return;
		
		// Throw TresosDBException on this thread if checkSetEncryption fails.
		checkSetEncryption(encryption);
		
		// unset old value
		if(m_encryption!=null)
			dbUnsetEncryption(m_encryption);
		
		// The new value is assigned before dbSetEncryption runs, so it stays in memory even if the
		// write throws for an unsaved target.
		m_encryption = encryption;
		
		if(m_encryption!=null)
			dbSetEncryption(m_encryption);
	}
	
	private void checkSetEncryption(ICryptoServicePrimitive encryption) throws TresosDBException
	{
		// Null skips the check because clearing a reference needs no database match.
		if(encryption==null)
			return;
		
		// check model compatibility
		if(dbGetTresosDB()!=null && encryption.dbGetTresosDB()!=null && dbGetTresosDB()!=encryption.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllEncryption() throws TresosDBException
	{
		// Goes through the setter, so the TlsCryptoCipherSuite_Encryption_ID column is nulled.
		setEncryption(null);
	}
				
	@Override
	public ICryptoServicePrimitive getEncryption() throws TresosDBException
	{
		// A target without database state is cleared before it is returned.
		dbLoadEncryption(false);
		checkEncryption();
		return m_encryption;
	}
	
	@Override
	public ICryptoServicePrimitive getValidEncryption() throws TresosDBException
	{
		// isEncryptionValid loads and prunes, so this throws for a target that is gone.
		if (!isEncryptionValid()) {
			throw newInvalidQueryException("Encryption");
		}
		return getEncryption();
	}
	
	@Override
	public boolean isEncryptionValid() throws TresosDBException
	{
		// Loads and prunes before testing, so a dangling target counts as absent.
		dbLoadEncryption(false);
		checkEncryption();
		return m_encryption!=null;
	}
	
	@Override
	public boolean isEncryptionOptional()
	{
		// The encryption reference may be left empty.
		return true;
	}
	
	private void checkEncryption() throws TresosDBException
	{
		// A target that is no longer persistent is cleared through the setter, which also nulls
		// the column.
		if(dbIsPersistent() && m_encryption!=null && !m_encryption.dbIsPersistent())
			setEncryption(null);
	}
	
	private void dbSetEncryption(ICryptoServicePrimitive encryption) throws TresosDBException
	{
		// Encryption set through setEncryption always uses DB_SAVE_BOTH.
		dbSetEncryption(encryption, DB_SAVE_BOTH);
	}
	
	/**
	 * Records whether the encryption column currently holds a value this object wrote or loaded;
	 * while it is true, dbSetEncryption writes nothing.
	 */
	private boolean m_dbIsSetEncryption = false;
	
	private void dbSetEncryption(ICryptoServicePrimitive encryption,int ref) throws TresosDBException
	{
		// An unsaved suite keeps the reference in memory only; dbSaveEncryption writes it after
		// the insert.
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// if referenced entity is not persistent yet, reference can not be saved now.
		if(!encryption.dbIsPersistent())
			throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "encryption", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
		
		// A set flag blocks the write, which is why setEncryption unsets the old value first.
		if(!m_dbIsSetEncryption)
		{
			long referencedId = encryption.dbGetId();
			PreparedStatement pstmtSet = null;
			synchronized (databaseAccessor) {
				pstmtSet = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption");
				
				try
				{
					if (pstmtSet == null)
					{
						PreparedStatement sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Encryption_ID"});
						pstmtSet = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption", sql);
					}
					// Parameter 1 is the target's ID for the column and parameter 2 selects this
					// suite's row.
					pstmtSet.setLong(1, referencedId);
					pstmtSet.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtSet);
					// Set only after a successful update, so a queued failure is retried by the
					// next save.
					m_dbIsSetEncryption=true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
		}
	}

	private void dbUnsetEncryption(ICryptoServicePrimitive encryption)
	{
		// Runs the update only when a value was recorded as written, so clearing an unstored
		// reference issues no statement.
		if (dbIsPersistent() && m_dbIsSetEncryption)
		{	
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement pstmtUnset = null;
			synchronized (databaseAccessor) {
				// This shares the cached statement with dbSetEncryption; both are the same
				// single-column update.
				pstmtUnset = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption");
			
				try
				{
					if (pstmtUnset == null)
					{
						PreparedStatement sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Encryption_ID"});
						pstmtUnset = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption", sql);
					}
					// Binding NULL with Types.INTEGER empties the foreign-key column.
					pstmtUnset.setNull(1, Types.INTEGER);
					pstmtUnset.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtUnset);
					
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset unconditionally, so the next set always writes.
		m_dbIsSetEncryption = false;
	}

    /**
     * Load this objects reference to encryption.
     * 
     * @param recurse
     *            If <code>true</code>, child nodes are forced to load their
     *            data. If <code>false</code>, will load only when a cache miss
     *            occurs.
     */
    protected void dbLoadEncryption(boolean recurse) {
        // One query assigns the encryption target of every cached suite and sets cache index 4.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Index 4 being set means all cached suites already hold their target, so nothing
                // is queried.
                if (!recurse && cache.isLoaded(dbGetType(), 4)) { return; }
                // These columns are read from SYS2_CryptoServicePrimitive. The join adds the
                // referring suite's ID from TlsCryptoCipherSuite_Encryption_ID as the last column.
                List<String> dbLoadAttributesEncryption = Arrays.asList(
                        new String[] { "category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily",
                                "algorithmMode" });

                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadEncryption");
                try {
                    if (query == null) {
                        PreparedStatement selectQueryEncryption = accessor.createSelectIdsFromJoin(
                                "SYS2_CryptoServicePrimitive", "ID", null, "SYS2_TlsCryptoCipherSuite", "ID",
                                "TlsCryptoCipherSuite_Encryption_ID",
                                dbLoadAttributesEncryption.toArray(new String[dbLoadAttributesEncryption.size()]));
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadEncryption",
                                selectQueryEncryption);
                    }

                    List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
                    CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, query,
                            dbLoadAttributesEncryption, recurse, referencedIds);
                    // Only this suite is reset before the pairs are handed out, so it ends null
                    // when no row names it.
                    m_encryption = null;

                    // The full class load runs at most once per call, on the first suite ID
                    // missing from the cache.
                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ICryptoServicePrimitive> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadTlsCryptoCipherSuite) {
                            dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                            isDbClassLoadTlsCryptoCipherSuite = true;
                            other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        }
                        // A null lookup fails the instanceof test and is skipped.
                        if (other instanceof TlsCryptoCipherSuite) {
                            ((TlsCryptoCipherSuite) other).m_encryption = referencedId.getLast();
                            ((TlsCryptoCipherSuite) other).m_dbIsSetEncryption = true;
                        }
                    }

                    // Index 4 is set only after a successful query; a failure leaves it clear for
                    // a retry.
                    cache.setLoaded(dbGetType(), 4);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save this objects reference to encryption.
     * 
     * @param ref
     *            The strength of the reference to use upon saving the reference
     *            to "encryption" in this object.
     * @throws TresosDBException
     * @see IPersistentEntity
     */
    protected void dbSaveEncryption(int ref) throws TresosDBException {
        // The column is written only if it has not been recorded as written.
        if (dbIsPersistent() && m_encryption != null) {
            dbSetEncryption(m_encryption, ref);
        }
    }

    /**
     * Entry point for the setter method,
     * {@link #setTlsCryptoServiceMapping(ITlsCryptoServiceMapping)}.
     */
    protected void setTlsCryptoServiceMapping_(ITlsCryptoServiceMapping tlsCryptoServiceMapping) {
        // All checks of the public setter apply, and a null argument deletes this suite.
        setTlsCryptoServiceMapping(tlsCryptoServiceMapping);
    }

    /**
     * Entry point for the getter method, {@link #getTlsCryptoServiceMapping()}.
     */
    protected TlsCryptoServiceMapping getTlsCryptoServiceMapping_() {
        // No dangling check is made here, unlike the crypto references; the cast requires a
        // TlsCryptoServiceMapping or null.
        dbLoadTlsCryptoServiceMapping(false);
        return (TlsCryptoServiceMapping) m_tlsCryptoServiceMapping;
    }

    /**
     * <b> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </b>
     * <p>
     * Assigns the parent tlsCryptoServiceMapping of this object.
     * </p>
     * 
     * @param tlsCryptoServiceMapping
     *            The new value of the reference tlsCryptoServiceMapping. If
     *            <code>null</code> is passed, the reference will be removed. In
     *            this case this object will be deleted.
     * 
     * @throws TresosDBException
     *             If this is a root entity or the mapping belongs to another
     *             TresosDB.
     */
    @Override
    public void setTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) throws TresosDBException {
        // Loads the current parent, ignores a repeat of it, validates the new one, and then hands
        // over to the non-recursive setter, which updates both sides.
        dbLoadTlsCryptoServiceMapping(false);
        if (m_tlsCryptoServiceMapping == tlsCryptoServiceMapping) { return; }
        checkSetTlsCryptoServiceMapping(tlsCryptoServiceMapping);

        nonRecursiveSetTlsCryptoServiceMapping(tlsCryptoServiceMapping);
    }

    /**
     * Sets tlsCryptoServiceMapping without the checks of the public setter.
     * Called for instance by the parent when it adds or removes this object.
     */
    public void nonRecursiveSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping)
    throws TresosDBException {
        // Being public lets the mapping side call it. It also does the bookkeeping on the mappings
        // through nonRecursiveRemoveTlsCipherSuite and nonRecursiveAddTlsCipherSuite.
        dbLoadTlsCryptoServiceMapping(false);
        if (m_tlsCryptoServiceMapping == tlsCryptoServiceMapping) { return; }
        ITlsCryptoServiceMapping old = m_tlsCryptoServiceMapping;
        // The old mapping drops this suite first, so it never lists a suite that now points
        // elsewhere.
        if (old instanceof TlsCryptoServiceMapping) {
            ((TlsCryptoServiceMapping) old).nonRecursiveRemoveTlsCipherSuite(this);
        }
        // Removing the parent deletes this suite: dbUnsetTlsCryptoServiceMapping runs dbDelete,
        // and then the database is detached. The field is nulled first, so the nested dbDelete
        // finds no parent to clear and does not come back here.
        if (tlsCryptoServiceMapping == null) {
            m_tlsCryptoServiceMapping = null;
            dbUnsetTlsCryptoServiceMapping(old);
            dbSetTresosDB(null);
        }
        m_tlsCryptoServiceMapping = tlsCryptoServiceMapping;
        if (m_tlsCryptoServiceMapping != null) {
            // The new mapping registers this suite, and the suite joins the mapping's database.
            // The link itself is stored from the mapping's side, since
            // dbSetTlsCryptoServiceMapping writes nothing.
            if (m_tlsCryptoServiceMapping instanceof TlsCryptoServiceMapping) {
                ((TlsCryptoServiceMapping) m_tlsCryptoServiceMapping)
                .nonRecursiveAddTlsCipherSuite(this);
            }
            dbSetTresosDB(m_tlsCryptoServiceMapping.dbGetTresosDB());
            dbSetTlsCryptoServiceMapping(m_tlsCryptoServiceMapping);
        }
    }

    private void checkSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping)
    throws TresosDBException {
        // A persistent suite without a parent counts as a root entity and cannot be given one.
        // Null always passes because it means removal.
        if (tlsCryptoServiceMapping == null) { return; }
        if (dbGetTresosDB() != null && !this.modelHasParent()) { throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
        if (dbGetTresosDB() != null && tlsCryptoServiceMapping.dbGetTresosDB() != null
            && dbGetTresosDB() != tlsCryptoServiceMapping.dbGetTresosDB()) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB"); }
    }

    /**
     * Removes the reference to the <code>TlsCryptoServiceMapping</code>.
     * <p>
     * <em> Changes in this object will be propagated to related objects by
     * changing their respective internal references. Note that this operation
     * deletes this object. </em>
     * </p>
     * 
     * @throws TresosDBException
     */
    protected void unsetAllTlsCryptoServiceMapping() throws TresosDBException {
        // With a parent set, this deletes the suite; with none, it does nothing.
        setTlsCryptoServiceMapping(null);
    }

    /**
     * Gets the value of the reference tlsCryptoServiceMapping.
     * <p>
     * Multiplicity: 0..1
     * </p>
     * 
     * @return The value of the reference tlsCryptoServiceMapping. Returns
     *         <code>TlsCryptoServiceMapping</code> or <code>null</code>.
     * @throws TresosDBException
     */
    @Override
    public ITlsCryptoServiceMapping getTlsCryptoServiceMapping() throws TresosDBException {
        // The parent link may trigger one class-wide load, which fills the mapping of every cached
        // suite.
        dbLoadTlsCryptoServiceMapping(false);
        return m_tlsCryptoServiceMapping;
    }

    @Override
    public ITlsCryptoServiceMapping getValidTlsCryptoServiceMapping() throws TresosDBException {
        // Throws when no mapping owns this suite.
        if (!isTlsCryptoServiceMappingValid()) { throw newInvalidQueryException("TlsCryptoServiceMapping"); }
        return getTlsCryptoServiceMapping();
    }

    @Override
    public boolean isTlsCryptoServiceMappingValid() throws TresosDBException {
        // The suite is valid exactly when a parent mapping is set.
        return getTlsCryptoServiceMapping() != null;
    }

    @Override
    public boolean isTlsCryptoServiceMappingOptional() {
        // The parent mapping may be absent.
        return true;
    }

    private void dbSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) throws TresosDBException {
        // Does nothing, as the called method below is empty.
        dbSetTlsCryptoServiceMapping(tlsCryptoServiceMapping, DB_SAVE_BOTH);
    }

    /**
     * The link column is written by the mapping side, so there is nothing to store here.
     */
    private void dbSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, int ref)
    throws TresosDBException {
        // Set operation takes place from other side
    }

    /**
     * The argument plays no part; the whole suite is removed from the database.
     */
    private void dbUnsetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) {
        // Deleting this entity also removes its reference to the mapping.
        dbDelete();
    }

    /**
     * Load this objects reference to tlsCryptoServiceMapping.
     * 
     * @param recurse
     *            If <code>true</code>, child nodes are forced to load their
     *            data. If <code>false</code>, will load only when a cache miss
     *            occurs.
     */
    protected void dbLoadTlsCryptoServiceMapping(boolean recurse) {
        // The parent link is read from the TlsCryptoServiceMapping_TlsCipherSuite_ID column,
        // joined with SYS2_CryptoServiceMapping and its CryptoServiceMapping_Type column. The
        // pairs assign each cached suite its mapping, and cache index 5 marks the reference
        // loaded.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(dbGetType(), 5)) { return; }
                // Only these mapping columns are loaded; the mapping objects are created or reused
                // by dbClassLoadTlsCryptoServiceMapping.
                List<String> dbLoadAttributesTlsCryptoServiceMapping = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "useClientAuthenticationRequest", "useSecurityExtensionRecordSizeLimit" });

                PreparedStatement query = accessor
                .getPreparedStatement("TlsCryptoCipherSuite_dbLoadTlsCryptoServiceMapping");
                try {
                    if (query == null) {
                        PreparedStatement selectQueryTlsCryptoServiceMapping = accessor.createSelectIdsFromJoin("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", "SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoServiceMapping_TlsCipherSuite_ID", dbLoadAttributesTlsCryptoServiceMapping.toArray(new String[dbLoadAttributesTlsCryptoServiceMapping.size()]));
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadTlsCryptoServiceMapping",
                                selectQueryTlsCryptoServiceMapping);
                    }

                    List<Pair<Long, ITlsCryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoServiceMapping>>();
                    TlsCryptoServiceMapping.dbClassLoadTlsCryptoServiceMapping(m_tresosDB, query, dbLoadAttributesTlsCryptoServiceMapping,recurse, referencedIds);
                    // Only this suite is reset before the pairs are handed out, so it ends up
                    // without a parent when no row names it.
                    m_tlsCryptoServiceMapping = null;

                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ITlsCryptoServiceMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadTlsCryptoCipherSuite) {
                                dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                isDbClassLoadTlsCryptoCipherSuite = true;
                                other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // Unlike the crypto references, no written flag is kept, because the link
                        // is stored on the mapping side.
                        if (other instanceof TlsCryptoCipherSuite) {
                            ((TlsCryptoCipherSuite) other).m_tlsCryptoServiceMapping =referencedId.getLast();
                        }
                    }

                    // Index 5 is set only after a successful query; a failure leaves it clear for
                    // a retry.
                    cache.setLoaded(dbGetType(), 5);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save this objects reference to tlsCryptoServiceMapping.
     * 
     * @param ref
     *            The strength of the reference to use upon saving the reference
     *            to "tlsCryptoServiceMapping" in this object.
     * @throws TresosDBException
     * @see IPersistentEntity
     */
    protected void dbSaveTlsCryptoServiceMapping(int ref) throws TresosDBException {
        // This call has no effect on the database, since the called method is empty.
        if (dbIsPersistent() && m_tlsCryptoServiceMapping != null) {
            dbSetTlsCryptoServiceMapping(m_tlsCryptoServiceMapping, ref);
        }
    }

    /**
     * Entry point for the setter method,
     * {@link #setPskIdentity(ITlsPskIdentity)}.
     */
    protected void setPskIdentity_(ITlsPskIdentity pskIdentity) {
        // All checks of the public setter apply, including the short-name check.
        setPskIdentity(pskIdentity);
    }

    /**
     * Entry point for the getter method, {@link #getPskIdentity()}.
     */
    protected TlsPskIdentity getPskIdentity_() {
        // The cast requires a TlsPskIdentity or null; no dangling check is made for children.
        dbLoadPskIdentity(false);
        return (TlsPskIdentity) m_pskIdentity;
    }

    /**
     * <b> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </b>
     * <p>
     * Assigns a value for the multiplicity 0..1 containment reference
     * pskIdentity.
     * </p>
     * A containment reference indicates that this object contains the provided
     * object in a parent-child relationship.
     * 
     * @param pskIdentity
     *            The new value of the reference pskIdentity. If
     *            <code>null</code> is passed, the reference will be removed.
     * 
     * @throws TresosDBException
     *             If the identity is a root entity, belongs to another
     *             TresosDB or has a conflicting short name.
     */
    @Override
    public void setPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        // The change is carried out by the child. When clearing, the current identity gets null
        // through nonRecursiveSetTlsCryptoCipherSuite; otherwise the new identity gets this suite.
        // This method does not assign m_pskIdentity itself, and in the null branch m_pskIdentity
        // cannot be null because an equal value returned earlier.
        dbLoadPskIdentity(false);
        if (m_pskIdentity == pskIdentity) { return; }
        // Root status, database match and short-name clashes are all checked before either side
        // changes.
        checkSetPskIdentity(pskIdentity);
        if (pskIdentity == null) {
            ((TlsPskIdentity) m_pskIdentity).nonRecursiveSetTlsCryptoCipherSuite(null);

        }
        else {
            ((TlsPskIdentity) pskIdentity).nonRecursiveSetTlsCryptoCipherSuite(this);
        }
    }

    /**
     * Sets pskIdentity without the checks of the public setter. Called for
     * instance by the child when its parent changes.
     */
    public void nonRecursiveSetPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        // Assigns the child and writes this suite's ID into the child's row. Clearing to null
        // writes nothing here.
        dbLoadPskIdentity(false);
        if (m_pskIdentity == pskIdentity) { return; }
        m_pskIdentity = pskIdentity;
        if (m_pskIdentity != null) {
            dbSetPskIdentity(m_pskIdentity);
        }
        // Short names cached for this object are dropped after every change of the child.
        clearShortNameCache();
    }

    private void checkSetPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        if (pskIdentity == null) { return; }
        // An identity that is in a database but has no parent is a root entity and cannot become a
        // child.
        IClassEntity parent = ((IClassEntity) pskIdentity).modelGetParent();
        if (pskIdentity.dbGetTresosDB() != null && parent == null) { throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); }
        if (dbGetTresosDB() != null && pskIdentity.dbGetTresosDB() != null
            && dbGetTresosDB() != pskIdentity.dbGetTresosDB()) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB"); }
        // Identifiable children are checked by checkAddNewShortNameChild against this suite before
        // they are added.
        if (pskIdentity instanceof IIdentifiableClassEntity) {
            IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity) pskIdentity;
            checkAddNewShortNameChild(identifiable);
        }
    }

    /**
     * Removes the reference to the <code>TlsPskIdentity</code>.
     * <p>
     * <em> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </em>
     * </p>
     * 
     * @throws TresosDBException
     */
    protected void unsetAllPskIdentity() throws TresosDBException {
        // Clearing goes through the child, so it also ends the child's link to this suite.
        setPskIdentity(null);
    }

    /**
     * Gets the value of the reference pskIdentity.
     * <p>
     * Multiplicity: 0..1
     * </p>
     * 
     * @return The value of the reference pskIdentity. Returns
     *         <code>TlsPskIdentity</code> or <code>null</code>.
     * @throws TresosDBException
     */
    @Override
    public ITlsPskIdentity getPskIdentity() throws TresosDBException {
        // May run the class-wide identity load on first access.
        dbLoadPskIdentity(false);
        return m_pskIdentity;
    }

    @Override
    public ITlsPskIdentity getValidPskIdentity() throws TresosDBException {
        // Throws when no identity is contained.
        if (!isPskIdentityValid()) { throw newInvalidQueryException("PskIdentity"); }
        return getPskIdentity();
    }

    @Override
    public boolean isPskIdentityValid() throws TresosDBException {
        // Loads first so a stored identity counts even if it was never read.
        dbLoadPskIdentity(false);
        return m_pskIdentity != null;
    }

    @Override
    public boolean isPskIdentityOptional() {
        // The PSK identity child may be absent.
        return true;
    }

    private void dbSetPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        // Identities set through the non-recursive setter always use DB_SAVE_BOTH.
        dbSetPskIdentity(pskIdentity, DB_SAVE_BOTH);
    }

    /*
     * Stores the reference in the row of the referenced pskIdentity.
     */
    private void dbSetPskIdentity(ITlsPskIdentity pskIdentity, int ref) throws TresosDBException {
        // Unlike the crypto references, an unsaved child is saved here first with the same ref, so
        // it has an ID before its row is updated. With DB_SAVE_ASSOCIATIONS, an already saved
        // child is saved again so its own references are written.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                if (!pskIdentity.dbIsPersistent()) {
                    ((IPersistentEntity) pskIdentity).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) pskIdentity).dbSave(m_tresosDB, ref);
                }

                // The ID is read only after the possible save above, because that save may have
                // just assigned it.
                long otherId = pskIdentity.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetPskIdentity");
                try {
                    if (query == null) {
                        PreparedStatement updateQueryPskIdentity = accessor.createUpdateRow("SYS2_TlsPskIdentity", "ID", null, new String[] { "TlsPskIdentity_TlsCryptoCipherSuite_ID" });
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetPskIdentity", updateQueryPskIdentity);
                    }

                    query.setLong(1, m_dbId); // MASTER is this
                    // Parameter 2 selects the child's row by its ID.
                    query.setLong(2, otherId);
                    // This runs on every call; children have no written flag, so each save
                    // rewrites the back-reference.
                    dbExecuteUpdate(query);

                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load this objects reference to pskIdentity.
     * 
     * @param recurse
     *            If <code>true</code>, child nodes are forced to load their
     *            data. If <code>false</code>, will load only when a cache miss
     *            occurs.
     */
    protected void dbLoadPskIdentity(boolean recurse) {
        // Selects identity rows by their back-reference column, whose value comes last and names
        // the owning suite. Each cached suite gets its identity, and cache index 6 marks the
        // reference loaded.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(dbGetType(), 6)) { return; }
                // Only these two identity columns are read by the row statement.
                List<String> dbLoadAttributesPskIdentity = Arrays
                .asList(new String[] { "pskIdentity", "pskIdentityHint" });

                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadPskIdentity");
                try {
                    if (query == null) {
                        PreparedStatement selectQueryPskIdentity = accessor.createSelectRow("SYS2_TlsPskIdentity", "ID", null, "TlsPskIdentity_TlsCryptoCipherSuite_ID", dbLoadAttributesPskIdentity.toArray(new String[dbLoadAttributesPskIdentity.size()]));
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadPskIdentity",
                                selectQueryPskIdentity);
                    }

                    List<Pair<Long, ITlsPskIdentity>> referencedIds = new ArrayList<Pair<Long, ITlsPskIdentity>>();
                    TlsPskIdentity.dbClassLoadTlsPskIdentity(m_tresosDB, query, dbLoadAttributesPskIdentity,recurse, referencedIds);
                    // Only this suite is reset before the pairs are handed out, so it ends up with
                    // no identity when no row names it.
                    m_pskIdentity = null;

                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ITlsPskIdentity> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadTlsCryptoCipherSuite) {
                                dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                isDbClassLoadTlsCryptoCipherSuite = true;
                                other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // A null lookup fails the instanceof test and is skipped.
                        if (other instanceof TlsCryptoCipherSuite) {
                            ((TlsCryptoCipherSuite) other).m_pskIdentity = referencedId.getLast();
                        }
                    }

                    // Index 6 is set only after a successful query; a failure leaves it clear for
                    // a retry.
                    cache.setLoaded(dbGetType(), 6);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save this objects reference to pskIdentity.
     * 
     * @param ref
     *            The strength of the reference to use upon saving the reference
     *            to "pskIdentity" in this object.
     * @throws TresosDBException
     * @see IPersistentEntity
     */
    protected void dbSavePskIdentity(int ref) throws TresosDBException {
        // Called from dbSave once the suite has an ID, so the child row can receive it.
        if (dbIsPersistent() && m_pskIdentity != null) {
            dbSetPskIdentity(m_pskIdentity, ref);
        }
    }

    /**
     * Entry point for the setter method, {@link #setProps(ITlsCryptoCipherSuiteProps)}.
     */
    protected void setProps_(ITlsCryptoCipherSuiteProps props) {
        // All checks of the public setter apply, including the short-name check.
        setProps(props);
    }

    /**
     * Entry point for the getter method, {@link #getProps()}.
     */
    protected TlsCryptoCipherSuiteProps getProps_() {
        // The cast requires a TlsCryptoCipherSuiteProps or null; no dangling check is made for
        // children.
        dbLoadProps(false);
        return (TlsCryptoCipherSuiteProps) m_props;
    }

    /**
     * <b> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </b>
     * <p>
     * Assigns a value for the multiplicity 0..1 containment reference
     * props.
     * </p>
     * A containment reference indicates that this object contains the provided
     * object in a parent-child relationship.
     * 
     * @param props
     *            The new value of the reference props. If <code>null</code> is
     *            passed, the reference will be removed.
     * 
     * @throws TresosDBException
     *             If the props are a root entity, belong to another TresosDB
     *             or have a conflicting short name.
     */
    @Override
    public void setProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        // Loads the current props so an unchanged value is a no-op.
        dbLoadProps(false);
        if (m_props == props) { return; }
        checkSetProps(props);
        // The change is carried out by the child through nonRecursiveSetTlsCryptoCipherSuite, with
        // null when clearing and this suite otherwise. m_props is non-null in the null branch,
        // since an equal value returned earlier.
        if (props == null) {
            ((TlsCryptoCipherSuiteProps) m_props).nonRecursiveSetTlsCryptoCipherSuite(null);

        }
        else {
            ((TlsCryptoCipherSuiteProps) props).nonRecursiveSetTlsCryptoCipherSuite(this);
        }
    }

    /**
     * Sets props without the checks of the public setter. Called for instance
     * by the child when its parent changes.
     */
    public void nonRecursiveSetProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        // Assigns the child and writes this suite's ID into the child's row. Clearing to null
        // writes nothing here.
        dbLoadProps(false);
        if (m_props == props) { return; }
        m_props = props;
        if (m_props != null) {
            dbSetProps(m_props);
        }
        clearShortNameCache();
    }

    /**
     * Props that are in a database without a parent are root entities and cannot become a child;
     * cross-database props are refused as well.
     */
    private void checkSetProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        if (props == null) { return; }
        IClassEntity parent = ((IClassEntity) props).modelGetParent();
        if (props.dbGetTresosDB() != null && parent == null) { throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); }
        if (dbGetTresosDB() != null && props.dbGetTresosDB() != null && dbGetTresosDB() != props.dbGetTresosDB()) { throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB"); }
        // Identifiable props are checked by checkAddNewShortNameChild before they are added.
        if (props instanceof IIdentifiableClassEntity) {
            IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity) props;
            checkAddNewShortNameChild(identifiable);
        }
    }

    /**
     * Removes the reference to the <code>TlsCryptoCipherSuiteProps</code>.
     * <p>
     * <em> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </em>
     * </p>
     * 
     * @throws TresosDBException
     */
    protected void unsetAllProps() throws TresosDBException {
        // Clearing goes through the child, so it also ends the child's link to this suite.
        setProps(null);
    }

    /**
     * Gets the value of the reference props.
     * <p>
     * Multiplicity: 0..1
     * </p>
     * 
     * @return The value of the reference props. Returns
     *         <code>TlsCryptoCipherSuiteProps</code> or <code>null</code>.
     * @throws TresosDBException
     */
    @Override
    public ITlsCryptoCipherSuiteProps getProps() throws TresosDBException {
        // May run the class-wide props load on first access.
        dbLoadProps(false);
        return m_props;
    }

    @Override
    public ITlsCryptoCipherSuiteProps getValidProps() throws TresosDBException {
        // Throws when no props are contained.
        if (!isPropsValid()) {
            throw newInvalidQueryException("Props");
        }
        return getProps();
    }

    @Override
    public boolean isPropsValid() throws TresosDBException {
        // Loads first so stored props count even if they were never read.
        dbLoadProps(false);
        return m_props != null;
    }

    @Override
    public boolean isPropsOptional() {
        // The props child may be absent.
        return true;
    }

    private void dbSetProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        // Props set through the non-recursive setter always use DB_SAVE_BOTH.
        dbSetProps(props, DB_SAVE_BOTH);
    }

    private void dbSetProps(ITlsCryptoCipherSuiteProps props, int ref) throws TresosDBException {
        // Nothing is written for an unsaved suite; dbSaveProps writes the link after the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an ID. With DB_SAVE_ASSOCIATIONS a
                // saved child is saved again so its own references are written.
                if (!props.dbIsPersistent()) {
                    ((IPersistentEntity) props).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) props).dbSave(m_tresosDB, ref);
                }
                // The ID is read only after the possible save above, because that save may have
                // just assigned it.
                long otherId = props.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetProps",
                                accessor.createUpdateRow("SYS2_TlsCryptoCipherSuiteProps", "ID", null,
                                new String[] { "TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID" }));
                    }
                    // Parameter 1 is this suite's ID for the back-reference column, and parameter
                    // 2 selects the props row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * One query over SYS2_TlsCryptoCipherSuiteProps assigns the props of every cached suite and
     * sets cache index 7.
     */
    protected void dbLoadProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The query runs when recurse is set or index 7 is not yet set; otherwise the
                // method falls through and does nothing.
                if (recurse || !cache.isLoaded(dbGetType(), 7)) {
                    // The last column of the row statement is the back-reference, so its value
                    // names the owning suite.
                    List<String> dbLoadAttributesProps = Arrays.asList("category", "uuid", "shortName",
                            "tcpIpTlsUseSecurityExtensionForceEncryptThenMac");
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadProps");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadProps",
                                    accessor.createSelectRow("SYS2_TlsCryptoCipherSuiteProps", "ID", null,
                                    "TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID",
                                    dbLoadAttributesProps.toArray(new String[dbLoadAttributesProps.size()])));
                        }
                        List<Pair<Long, ITlsCryptoCipherSuiteProps>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoCipherSuiteProps>>();
                        TlsCryptoCipherSuiteProps.dbClassLoadTlsCryptoCipherSuiteProps(m_tresosDB, query,
                                dbLoadAttributesProps, recurse, referencedIds);
                        // Only this suite is reset before the pairs are handed out, so it ends up
                        // without props when no row names it.
                        m_props = null;
                        boolean isDbClassLoadTlsCryptoCipherSuite = false;
                        for (Pair<Long, ITlsCryptoCipherSuiteProps> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadTlsCryptoCipherSuite) {
                                    dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                    isDbClassLoadTlsCryptoCipherSuite = true;
                                    other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof TlsCryptoCipherSuite) {
                                ((TlsCryptoCipherSuite) other).m_props = referencedId.getLast();
                            }
                        }
                        // Index 7 is set only after a successful query; a failure leaves it clear
                        // for a retry.
                        cache.setLoaded(dbGetType(), 7);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    // Both success and a queued failure leave here.
                    return;
                }
            }
        }
    }

    /**
     * Called from dbSave once the suite has an ID, so the props row can receive it.
     */
    protected void dbSaveProps(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_props != null) {
                dbSetProps(m_props, ref);
            }
        }
    }

    protected void setRemoteCertificate_(ICryptoServiceCertificate remoteCertificate) {
        // All checks and writes of setRemoteCertificate apply.
        setRemoteCertificate(remoteCertificate);
    }

    /**
     * The result is cast to CryptoServiceCertificate, so the target must be of that class; a
     * dangling target is pruned first.
     */
    protected CryptoServiceCertificate getRemoteCertificate_() {
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        return (CryptoServiceCertificate) m_remoteCertificate;
    }

    @Override
    public void setRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException {
        // The stored value is loaded before the comparison, so repeating it writes nothing.
        dbLoadRemoteCertificate(false);
        if (m_remoteCertificate == remoteCertificate) {
            return;
        }
        // A certificate from another database throws before the old reference is touched.
        checkSetRemoteCertificate(remoteCertificate);
        if (m_remoteCertificate != null) {
            // Nulling the column first clears the written flag, so the new value can be written.
            dbUnsetRemoteCertificate(m_remoteCertificate);
        }
        m_remoteCertificate = remoteCertificate;
        if (m_remoteCertificate != null) {
            dbSetRemoteCertificate(m_remoteCertificate);
        }
    }

    private void checkSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException {
        // Null skips the check because clearing a reference needs no database match.
        if (remoteCertificate == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (remoteCertificate.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != remoteCertificate.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllRemoteCertificate() throws TresosDBException {
        // Goes through the setter, so the TlsCryptoCipherSuite_RemoteCertificate_ID column is
        // nulled.
        setRemoteCertificate(null);
    }

    @Override
    public ICryptoServiceCertificate getRemoteCertificate() throws TresosDBException {
        // A target without database state is cleared before it is returned.
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        return m_remoteCertificate;
    }

    @Override
    public ICryptoServiceCertificate getValidRemoteCertificate() throws TresosDBException {
        // isRemoteCertificateValid loads and prunes, so this throws for a target that is gone.
        if (!isRemoteCertificateValid()) {
            throw newInvalidQueryException("RemoteCertificate");
        }
        return getRemoteCertificate();
    }

    @Override
    public boolean isRemoteCertificateValid() throws TresosDBException {
        // Loads and prunes before testing, so a dangling target counts as absent.
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        return m_remoteCertificate != null;
    }

    @Override
    public boolean isRemoteCertificateOptional() {
        // The remote certificate reference may be left empty.
        return true;
    }

    private void checkRemoteCertificate() throws TresosDBException {
        // A target that is no longer persistent is cleared through the setter, which also nulls
        // the column.
        if (dbIsPersistent()) {
            if ((m_remoteCertificate != null) && !m_remoteCertificate.dbIsPersistent()) {
                setRemoteCertificate(null);
            }
        }
    }

    private void dbSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException {
        // Certificates set through setRemoteCertificate always use DB_SAVE_BOTH.
        dbSetRemoteCertificate(remoteCertificate, DB_SAVE_BOTH);
    }

    /**
     * Records whether the remote-certificate column currently holds a value this object wrote or
     * loaded; while it is true, dbSetRemoteCertificate writes nothing.
     */
    private boolean m_dbIsSetRemoteCertificate = false;

    /**
     * An unsaved suite keeps the reference in memory only; dbSaveRemoteCertificate writes it after
     * the insert.
     */
    private void dbSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!remoteCertificate.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite",
                                    "remoteCertificate", getNearestIdentifiableAsPath(),
                                    "ICryptoServiceCertificate"));
                }
                // A set flag blocks the write, which is why setRemoteCertificate unsets the old
                // value first.
                if (!m_dbIsSetRemoteCertificate) {
                    long otherId = remoteCertificate.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate",
                                    accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null,
                                    new String[] { "TlsCryptoCipherSuite_RemoteCertificate_ID" }));
                        }
                        // Parameter 1 is the target's ID for the column and parameter 2 selects
                        // this suite's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a queued failure is retried by
                        // the next save.
                        m_dbIsSetRemoteCertificate = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRemoteCertificate(ICryptoServiceCertificate remoteCertificate) {
        // Runs the update only when a value was recorded as written, so clearing an unstored
        // reference issues no statement.
        if (dbIsPersistent() && m_dbIsSetRemoteCertificate) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // This shares the cached statement with dbSetRemoteCertificate; both are the same
                // single-column update.
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate",
                                accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null,
                                new String[] { "TlsCryptoCipherSuite_RemoteCertificate_ID" }));
                    }
                    // Type code 4 is java.sql.Types.INTEGER, so the column is set to SQL NULL.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset unconditionally, so the next set always writes.
        m_dbIsSetRemoteCertificate = false;
    }

    /**
     * One query assigns the remote certificate of every cached suite and sets cache index 8.
     */
    protected void dbLoadRemoteCertificate(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The query runs when recurse is set or index 8 is not yet set; otherwise the
                // method does nothing.
                if (recurse || !cache.isLoaded(dbGetType(), 8)) {
                    // These columns are read from SYS2_CryptoServiceCertificate. The join adds the
                    // referring suite's ID from TlsCryptoCipherSuite_RemoteCertificate_ID as the
                    // last column.
                    List<String> dbLoadAttributesRemoteCertificate = Arrays.asList("category", "uuid", "shortName",
                            "maximumLength", "format", "algorithmFamily", "serverNameIdentification");
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadRemoteCertificate");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadRemoteCertificate",
                                    accessor.createSelectIdsFromJoin("SYS2_CryptoServiceCertificate", "ID", null,
                                    "SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoCipherSuite_RemoteCertificate_ID",
                                    dbLoadAttributesRemoteCertificate.toArray(
                                    new String[dbLoadAttributesRemoteCertificate.size()])));
                        }
                        List<Pair<Long, ICryptoServiceCertificate>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate>>();
                        CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(m_tresosDB, query,
                                dbLoadAttributesRemoteCertificate, recurse, referencedIds);
                        // Only this suite is reset before the pairs are handed out, so it ends
                        // null when no row names it.
                        m_remoteCertificate = null;
                        boolean isDbClassLoadTlsCryptoCipherSuite = false;
                        for (Pair<Long, ICryptoServiceCertificate> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadTlsCryptoCipherSuite) {
                                    dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                    isDbClassLoadTlsCryptoCipherSuite = true;
                                    other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // A null lookup fails the instanceof test and is skipped.
                            if (other instanceof TlsCryptoCipherSuite) {
                                ((TlsCryptoCipherSuite) other).m_remoteCertificate = referencedId.getLast();
                                ((TlsCryptoCipherSuite) other).m_dbIsSetRemoteCertificate = true;
                            }
                        }
                        // Index 8 is set only after a successful query; a failure leaves it clear
                        // for a retry.
                        cache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * The column is written only if it has not been recorded as written.
     */
    protected void dbSaveRemoteCertificate(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_remoteCertificate != null) {
                dbSetRemoteCertificate(m_remoteCertificate, ref);
            }
        }
    }

    protected void setEllipticCurves_(Set<ICryptoEllipticCurveProps> ellipticCurves) {
        // getEllipticCurves loads and prunes first, and the copy below lets removeEllipticCurve
        // change the set that the view wraps.
        Set<? extends ICryptoEllipticCurveProps> entities = getEllipticCurves();
        if (entities != null) {
            for (ICryptoEllipticCurveProps entity : new ArrayList<ICryptoEllipticCurveProps>(entities)) {
                removeEllipticCurve(entity);
            }
        }
        // A null argument leaves the suite with no curves.
        if (ellipticCurves == null) {
            return;
        }
        for (ICryptoEllipticCurveProps entity : ellipticCurves) {
            addEllipticCurve(entity);
        }
    }

    /**
     * Returns the live internal set, not a read-only view, so changes made through it bypass every
     * database write.
     */
    protected LinkedHashSet<CryptoEllipticCurveProps> getEllipticCurves_() {
        dbLoadEllipticCurve(false);
        checkEllipticCurve();
        @SuppressWarnings("unchecked")
        LinkedHashSet<CryptoEllipticCurveProps> result = (LinkedHashSet<CryptoEllipticCurveProps>) (Object) m_ellipticCurves;
        return result;
    }

    @Override
    public void addEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        Assert.assertNotNull("ellipticCurve", ellipticCurve);
        // Loading first ensures the set is not null and already holds the stored curves for the
        // duplicate check.
        dbLoadEllipticCurve(false);
        if (m_ellipticCurves.contains(ellipticCurve)) {
            return;
        }
        // The cross-database check runs before the in-memory change, so a rejected curve is never
        // added.
        checkAddEllipticCurve(ellipticCurve);
        m_ellipticCurves.add(ellipticCurve);
        // For a persistent suite the link row is inserted at once; otherwise dbSaveEllipticCurve
        // writes it during dbSave.
        dbSetEllipticCurve(ellipticCurve);
    }

    private void checkAddEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        // The databases must match only when both sides have one.
        if ((dbGetTresosDB() != null) && (ellipticCurve.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != ellipticCurve.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        Assert.assertNotNull("ellipticCurve", ellipticCurve);
        // Loading first makes a stored but not yet loaded curve removable.
        dbLoadEllipticCurve(false);
        if (!m_ellipticCurves.contains(ellipticCurve)) {
            return;
        }
        m_ellipticCurves.remove(ellipticCurve);
        // The row is deleted only if it was recorded as written or loaded.
        dbUnsetEllipticCurve(ellipticCurve);
    }

    protected void unsetAllEllipticCurve() throws TresosDBException {
        // The set is nulled without loading, so a never-loaded set is passed on as null. The
        // delete is bound with this suite's ID either way.
        Set<? extends ICryptoEllipticCurveProps> ellipticCurves = m_ellipticCurves;
        m_ellipticCurves = null;
        dbUnsetEllipticCurve(ellipticCurves);
    }

    @Override
    public Set<? extends ICryptoEllipticCurveProps> getEllipticCurves() throws TresosDBException {
        // Loading and then pruning means the view never lists a curve that has left the database
        // while this suite is persistent.
        dbLoadEllipticCurve(false);
        checkEllipticCurve();
        return Collections.unmodifiableSet(m_ellipticCurves);
    }

    /**
     * Pruning applies only to persistent suites.
     */
    private void checkEllipticCurve() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ICryptoEllipticCurveProps> dangling = null;
            // Dangling curves are collected first and removed after the loop, because removing
            // during iteration would break it.
            for (ICryptoEllipticCurveProps ellipticCurve : m_ellipticCurves) {
                if (!ellipticCurve.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICryptoEllipticCurveProps>();
                    }
                    dangling.add(ellipticCurve);
                }
            }
            if (dangling != null) {
                m_ellipticCurves.removeAll(dangling);
                // One statement bound with this suite's ID deals with the dangling rows, and the
                // curves are dropped from the written-rows record.
                dbUnsetEllipticCurves_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isEllipticCurveOptional() {
        // The elliptic-curve collection may be empty.
        return true;
    }

    private void dbSetEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        // Curves added through addEllipticCurve always use DB_SAVE_BOTH.
        dbSetEllipticCurve(ellipticCurve, DB_SAVE_BOTH);
    }

    /**
     * Lists the curves whose REF2_TlsCryptoCipherSuite_ellipticCurve row this object has written
     * or loaded, so no duplicate rows are inserted.
     */
    private HashSet<ICryptoEllipticCurveProps> m_dbIsSetEllipticCurves = new HashSet<ICryptoEllipticCurveProps>(4);

    /**
     * Nothing is written for an unsaved suite, and the curve must already have an ID or the call
     * throws.
     */
    private void dbSetEllipticCurve(ICryptoEllipticCurveProps ellipticCurve, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ellipticCurve.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite",
                                    "ellipticCurve", getNearestIdentifiableAsPath(),
                                    "ICryptoEllipticCurveProps"));
                }
                // A recorded curve is skipped, so repeated saves insert nothing new.
                if (!m_dbIsSetEllipticCurves.contains(ellipticCurve)) {
                    long otherId = ellipticCurve.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetEllipticCurve");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetEllipticCurve",
                                    accessor.createInsertRow("REF2_TlsCryptoCipherSuite_ellipticCurve", null,
                                    new String[] { "ID",
                                                          "TlsCryptoCipherSuite_EllipticCurve_ID" }));
                        }
                        // The ID column holds this suite and TlsCryptoCipherSuite_EllipticCurve_ID
                        // holds the curve.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert returns, so a failed insert is retried on
                        // the next save.
                        m_dbIsSetEllipticCurves.add(ellipticCurve);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove an entity of type {@link ICryptoEllipticCurveProps}
     * from <code>ellipticCurve</code> from the database. This will affect no
     * more than one object in the database.
     */
    private void dbUnsetEllipticCurve(
    		ICryptoEllipticCurveProps ellipticCurve
    	){
    	// No delete is issued for a curve without an ID or without a recorded row; the record is
    	// dropped in every case.
    	if (dbIsPersistent() && ellipticCurve.dbIsPersistent() && m_dbIsSetEllipticCurves.contains(ellipticCurve)) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurve");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurve", accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_ellipticCurve", "ID", "TlsCryptoCipherSuite_EllipticCurve_ID"));
        			}
    				// Binding both IDs addresses exactly the one link row.
    				query.setLong(1, m_dbId);
    				query.setLong(2, ellipticCurve.dbGetId());
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	m_dbIsSetEllipticCurves.remove(ellipticCurve);
    }
    
    /**
     * Remove the references of this object to entities of type
     * {@link ICryptoEllipticCurveProps} that no longer exist in the database,
     * and forget the given dangling entities.
     */
    private void dbUnsetEllipticCurves_Dangling(
			Set<ICryptoEllipticCurveProps> dangling
		){
		// Nothing in the database is touched for a non-persistent suite, but the dangling curves
		// are still forgotten below.
		if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurves_Dangling");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurves_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_ellipticCurve", "ID", "TlsCryptoCipherSuite_EllipticCurve_ID", "SYS2_CryptoEllipticCurveProps", "ID"));
    				}
        			// Only this suite's ID is bound. Which rows are kept is decided by the
        			// exclusion select built over the REF2 table and
        			// SYS2_CryptoEllipticCurveProps.
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
		}
		m_dbIsSetEllipticCurves.removeAll(dangling);
    }
    
    /**
     * Remove all entities of type {@link ICryptoEllipticCurveProps}
     * from the database which are set by this object.
     */
    private void dbUnsetEllipticCurve(
    		Set <? extends ICryptoEllipticCurveProps> ellipticCurves
    	){
    	// The whole-set delete runs even for a null or empty argument, because the statement
    	// depends only on this suite's ID.
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllEllipticCurve");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllEllipticCurve", accessor.deleteRowById("REF2_TlsCryptoCipherSuite_ellipticCurve", "ID"));
    				}
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	// A null set means nothing was loaded or added, so there are no recorded rows to forget.
    	if (ellipticCurves != null) {
    		for (ICryptoEllipticCurveProps ellipticCurve : ellipticCurves) {
    			m_dbIsSetEllipticCurves.remove(ellipticCurve);
    		}
    	}
    }

    /**
     * Loads the <code>ellipticCurve</code> references of all objects of this
     * type from the database, unless they are already loaded. With
     * <code>recurse</code> they are loaded again.
     */
    protected void dbLoadEllipticCurve(
    		boolean recurse
    	){
    	// One join over REF2_TlsCryptoCipherSuite_ellipticCurve fills the curve set of every
    	// cached suite, and cache index 9 then marks the reference loaded.
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a plain call only makes sure this suite has a set. With recurse,
				// this suite's set is dropped and the query runs again.
				if (cache.isLoaded(dbGetType(), 9)) {
					if (!recurse) {
						if (m_ellipticCurves == null) {
							m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
		    			}
						return;
					}
					m_ellipticCurves = null;
				}
				// These columns are read from SYS2_CryptoEllipticCurveProps, and the join adds the
				// referring suite's ID as the last column.
				List<String> dbLoadAttributesEllipticCurve = Arrays.asList("category", "uuid", "shortName", "namedCurveId");
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadEllipticCurve");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadEllipticCurve", accessor.createSelectIdsFromJoin("SYS2_CryptoEllipticCurveProps", "ID", null, "REF2_TlsCryptoCipherSuite_ellipticCurve", "ID", "TlsCryptoCipherSuite_EllipticCurve_ID", dbLoadAttributesEllipticCurve.toArray(new String[dbLoadAttributesEllipticCurve.size()])));
    				}
    				List<Pair<Long, ICryptoEllipticCurveProps>> referencedIds = new ArrayList<Pair<Long, ICryptoEllipticCurveProps>>();
					CryptoEllipticCurveProps.dbClassLoadCryptoEllipticCurveProps(
						m_tresosDB,
						query,
						dbLoadAttributesEllipticCurve,
						recurse,
						referencedIds
					);
					ITlsCryptoCipherSuite other;
					// The full class load runs at most once per call, on the first suite ID
					// missing from the cache.
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoEllipticCurveProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			if( other== null && !isDbClassLoadTlsCryptoCipherSuite) {
	    					dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
	    					isDbClassLoadTlsCryptoCipherSuite = true;
	    					other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			}
						// Each referring suite gets its set created on demand. Both the curve and
						// its written record are added, so a later save does not insert the row
						// again.
						if( other != null ) {
							if (((TlsCryptoCipherSuite)other).m_ellipticCurves == null) {
								((TlsCryptoCipherSuite)other).m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
	    					}
		    				((TlsCryptoCipherSuite)other).m_ellipticCurves.add(referencedId.getLast());
		    				((TlsCryptoCipherSuite)other).m_dbIsSetEllipticCurves.add(referencedId.getLast());
						}
					}
					// Index 9 is set only after a successful query; a failure leaves it clear for
					// a retry.
					cache.setLoaded(dbGetType(), 9);
	    		} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
    		}
    	}
    	// This also runs for non-persistent suites, so every caller can use m_ellipticCurves
    	// without a null check.
    	if (m_ellipticCurves == null) {
			m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
    	}
    }

    /**
     * Stores the references to all <code>ellipticCurve</code> elements of
     * the internal list in the database during save of the object.
     */
    protected void dbSaveEllipticCurve(
    		int ref
    	) throws TresosDBException {
    	// Called from dbSave. Each curve not yet recorded gets its link row, and a missing set is
    	// created empty.
    	if (dbIsPersistent()) {
    		if (m_ellipticCurves != null) {
	    		for (ICryptoEllipticCurveProps o : m_ellipticCurves) {
		    		dbSetEllipticCurve(o, ref);
		    	}
    		} else {
    			m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
    		}
    	}
    }

    /**
     * Replaces all <code>signatureScheme</code> references of the object by
     * the given ones.
     */
    protected void setSignatureSchemes_(
    		Set<ICryptoSignatureScheme> signatureSchemes
    	) {
    	// getSignatureSchemes loads and prunes first, and the copy lets removeSignatureScheme
    	// change the set that the view wraps.
    	Set<? extends ICryptoSignatureScheme> entities = getSignatureSchemes();
    	if (entities != null) {
    		for (ICryptoSignatureScheme entity : new ArrayList<ICryptoSignatureScheme>(entities)) {
    			removeSignatureScheme(entity);
    		}
    	}
    	// Entities in both the old and new sets have their row deleted and inserted again; a null
    	// argument leaves the set empty.
    	if (signatureSchemes != null) {
	    	for (ICryptoSignatureScheme entity : signatureSchemes) {
	    		addSignatureScheme(entity);
	    	}
    	}
    }

	/**
	 * Returns the live internal set through an unchecked cast, so changes made through it bypass
	 * every database write.
	 */
	protected LinkedHashSet<CryptoSignatureScheme> getSignatureSchemes_() {
		dbLoadSignatureScheme(false);
		checkSignatureScheme();
		@SuppressWarnings("rawtypes")
		Object result = m_signatureSchemes;
		@SuppressWarnings("unchecked")
		LinkedHashSet<CryptoSignatureScheme> dst = (LinkedHashSet<CryptoSignatureScheme>)result;		
		return dst;			
	}

    @Override
	public void addSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException {
    	Assert.assertNotNull("signatureScheme", signatureScheme);
    	
    	// Loading first ensures the set is not null and already holds the stored schemes for the
    	// duplicate check.
    	dbLoadSignatureScheme(false);

		if (m_signatureSchemes.contains(signatureScheme)) {
			return;			
		}

		// The cross-database check runs before the in-memory change, so a rejected scheme is never
		// added.
		checkAddSignatureScheme(signatureScheme);

		m_signatureSchemes.add(signatureScheme);
		// For a persistent suite the link row is inserted at once; otherwise dbSaveSignatureScheme
		// writes it during dbSave.
		dbSetSignatureScheme(signatureScheme);		
	}

	private void checkAddSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException {

    	// The databases must match only when both sides have one.
    	if( this.dbGetTresosDB() != null && signatureScheme.dbGetTresosDB() != null
    			&& this.dbGetTresosDB() != signatureScheme.dbGetTresosDB()) {
    		throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"));
    	}
		
	}

	@Override
	public void removeSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException {
    	Assert.assertNotNull("signatureScheme", signatureScheme);
    	
    	// Loading first makes a stored but not yet loaded scheme removable.
    	dbLoadSignatureScheme(false);

		if (!m_signatureSchemes.contains(signatureScheme)) {
			return;			
		}
		
		m_signatureSchemes.remove(signatureScheme);
		// The row is deleted only if it was recorded as written or loaded.
		dbUnsetSignatureScheme(signatureScheme);
		
	}

	protected void unsetAllSignatureScheme() throws TresosDBException {
		// The local copy shadows the field; the field is nulled without loading, and a null copy
		// is handled by the delete helper.
		@SuppressWarnings("rawtypes")
		Set m_signatureSchemes = this.m_signatureSchemes;
		this.m_signatureSchemes = null;
		dbUnsetSignatureScheme(m_signatureSchemes);
	}

	@Override
	public Set<? extends ICryptoSignatureScheme> getSignatureSchemes() throws TresosDBException {
		// Loading and then pruning means the view never lists a scheme that has left the database
		// while this suite is persistent.
		dbLoadSignatureScheme(false);
		checkSignatureScheme();
		return Collections.unmodifiableSet(m_signatureSchemes);
	}

	private void checkSignatureScheme() throws TresosDBException {    	
    	// Pruning applies only to persistent suites; dangling schemes are collected and removed
    	// after the loop.
    	if( dbIsPersistent()) {
    		Set<ICryptoSignatureScheme> dangling = null;
    		for (ICryptoSignatureScheme signatureScheme : m_signatureSchemes) {
    			if (!signatureScheme.dbIsPersistent()) {
    				if (dangling == null) {
    					dangling = new HashSet<ICryptoSignatureScheme>();
    				}
    				dangling.add(signatureScheme);
    			}
    		}
    		if (dangling != null) {
    			m_signatureSchemes.removeAll(dangling);
    			// One statement bound with this suite's ID deals with the dangling rows, and the
    			// schemes are dropped from the written-rows record.
    			dbUnsetSignatureSchemes_Dangling(dangling);
    		}
    	}
		
	}

	@Override
	public boolean isSignatureSchemeOptional() {
		// The signature-scheme collection may be empty.
		return true;
	}

	/**
     * Add an entity of type {@link ICryptoSignatureScheme}
     * from <code>signatureScheme</code> to the database. This will affect no
     * more than one object in the database.
     */
    private void dbSetSignatureScheme(
    		ICryptoSignatureScheme signatureScheme
    	) throws TresosDBException {
    	// Schemes added through addSignatureScheme always use DB_SAVE_BOTH.
    	dbSetSignatureScheme(signatureScheme, DB_SAVE_BOTH);
    }
    
    
    /**
     * Lists the schemes whose REF2_TlsCryptoCipherSuite_signatureScheme row this object has
     * written or loaded, so no duplicate rows are inserted.
     */
    private HashSet<ICryptoSignatureScheme> m_dbIsSetSignatureSchemes = new HashSet<ICryptoSignatureScheme>(4);
    
    private void dbSetSignatureScheme(
    		ICryptoSignatureScheme signatureScheme,
    		int ref
    	) throws TresosDBException {
    	// Nothing is written for an unsaved suite, and the scheme must already have an ID or the
    	// call throws.
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			if (!signatureScheme.dbIsPersistent()) {
    				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "signatureScheme", getNearestIdentifiableAsPath(), "ICryptoSignatureScheme"));
    			}
    			// A recorded scheme is skipped, so repeated saves insert nothing new.
    			if (!m_dbIsSetSignatureSchemes.contains(signatureScheme)) {
    				long otherId = signatureScheme.dbGetId();
    				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetSignatureScheme");
    				try {
    					if (query == null) {
    						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetSignatureScheme", accessor.createInsertRow("REF2_TlsCryptoCipherSuite_signatureScheme", null, new String[] { "ID", "TlsCryptoCipherSuite_SignatureScheme_ID" }));
    					}
    					// The ID column holds this suite and
    					// TlsCryptoCipherSuite_SignatureScheme_ID holds the scheme.
    					query.setLong(1,m_dbId);
    					query.setLong(2, otherId);
    	    			dbExecuteUpdate(query);
    					// Recorded only after the insert returns, so a failed insert is retried on
    					// the next save.
    					m_dbIsSetSignatureSchemes.add(signatureScheme);
    				} catch (SQLException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
    			}
    		}
    	}
    }

	/**
     * Remove an entity of type {@link ICryptoSignatureScheme}
     * from <code>signatureScheme</code> from the database. This will affect no
     * more than one object in the database.
     */
    private void dbUnsetSignatureScheme(
    		ICryptoSignatureScheme signatureScheme
    	){
    	// No delete is issued for a scheme without an ID or without a recorded row; the record is
    	// dropped in every case.
    	if (dbIsPersistent() && signatureScheme.dbIsPersistent() && m_dbIsSetSignatureSchemes.contains(signatureScheme)) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureScheme");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureScheme", accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_signatureScheme", "ID", "TlsCryptoCipherSuite_SignatureScheme_ID"));
        			}
    				// Binding both IDs addresses exactly the one link row.
    				query.setLong(1, m_dbId);
    				query.setLong(2, signatureScheme.dbGetId());
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	m_dbIsSetSignatureSchemes.remove(signatureScheme);
    }
    
    /**
     * Remove the references of this object to entities of type
     * {@link ICryptoSignatureScheme} that no longer exist in the database,
     * and forget the given dangling entities.
     */
    private void dbUnsetSignatureSchemes_Dangling(
			Set<ICryptoSignatureScheme> dangling
		){
		// Nothing in the database is touched for a non-persistent suite, but the dangling schemes
		// are still forgotten below.
		if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureSchemes_Dangling");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureSchemes_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_signatureScheme", "ID", "TlsCryptoCipherSuite_SignatureScheme_ID", "SYS2_CryptoSignatureScheme", "ID"));
    				}
        			// Only this suite's ID is bound. Which rows are kept is decided by the
        			// exclusion select built over the REF2 table and SYS2_CryptoSignatureScheme.
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
		}
		m_dbIsSetSignatureSchemes.removeAll(dangling);
    }
    
    /**
     * Remove all entities of type {@link ICryptoSignatureScheme}
     * from the database which are set by this object.
     */
    private void dbUnsetSignatureScheme(
    		Set <? extends ICryptoSignatureScheme> signatureSchemes
    	){
    	// The whole-set delete runs even for a null or empty argument, because the statement
    	// depends only on this suite's ID.
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllSignatureScheme");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllSignatureScheme", accessor.deleteRowById("REF2_TlsCryptoCipherSuite_signatureScheme", "ID"));
    				}
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	// A null set means nothing was loaded or added, so there are no recorded rows to forget.
    	if (signatureSchemes != null) {
    		for (ICryptoSignatureScheme signatureScheme : signatureSchemes) {
    			m_dbIsSetSignatureSchemes.remove(signatureScheme);
    		}
    	}
    }

    /**
     * Loads the <code>signatureScheme</code> references of all objects of this
     * type from the database, unless they are already loaded. With
     * <code>recurse</code> they are loaded again.
     */
    protected void dbLoadSignatureScheme(
    		boolean recurse
    	){
    	// One join over REF2_TlsCryptoCipherSuite_signatureScheme fills the scheme set of every
    	// cached suite, and cache index 10 then marks the reference loaded.
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a plain call only makes sure this suite has a set. With recurse,
				// this suite's set is dropped and the query runs again.
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_signatureSchemes == null) {
							m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
		    			}
						return;
					}
					m_signatureSchemes = null;
				}
				// These columns are read from SYS2_CryptoSignatureScheme, and the join adds the
				// referring suite's ID as the last column.
				List<String> dbLoadAttributesSignatureScheme = Arrays.asList("category", "uuid", "shortName", "signatureSchemeId");
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadSignatureScheme");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadSignatureScheme", accessor.createSelectIdsFromJoin("SYS2_CryptoSignatureScheme", "ID", null, "REF2_TlsCryptoCipherSuite_signatureScheme", "ID", "TlsCryptoCipherSuite_SignatureScheme_ID", dbLoadAttributesSignatureScheme.toArray(new String[dbLoadAttributesSignatureScheme.size()])));
    				}
    				List<Pair<Long, ICryptoSignatureScheme>> referencedIds = new ArrayList<Pair<Long, ICryptoSignatureScheme>>();
					CryptoSignatureScheme.dbClassLoadCryptoSignatureScheme(
						m_tresosDB,
						query,
						dbLoadAttributesSignatureScheme,
						recurse,
						referencedIds
					);
					ITlsCryptoCipherSuite other;
					// The full class load runs at most once per call, on the first suite ID
					// missing from the cache.
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoSignatureScheme> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			if( other== null && !isDbClassLoadTlsCryptoCipherSuite) {
	    					dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
	    					isDbClassLoadTlsCryptoCipherSuite = true;
	    					other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			}
						// Both the scheme and its written record are added to the referring suite,
						// so a later save does not insert the row again.
						if( other != null ) {
							if (((TlsCryptoCipherSuite)other).m_signatureSchemes == null) {
								((TlsCryptoCipherSuite)other).m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
	    					}
		    				((TlsCryptoCipherSuite)other).m_signatureSchemes.add(referencedId.getLast());
		    				((TlsCryptoCipherSuite)other).m_dbIsSetSignatureSchemes.add(referencedId.getLast());
						}
					}
					// Index 10 is set only after a successful query; a failure leaves it clear for
					// a retry.
					cache.setLoaded(dbGetType(), 10);
	    		} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
    		}
    	}
    	// This also runs for non-persistent suites, so every caller can use m_signatureSchemes
    	// without a null check.
    	if (m_signatureSchemes == null) {
			m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
    	}
    }

    /**
     * DB: Saves reference target to the references table
     *
     * @param ref reference index
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("unused")
    protected void dbSaveSignatureScheme(int ref) throws TresosDBException
    {
        // Called from dbSave. Each scheme not yet recorded gets its link row, and a missing set is
        // created empty.
        if (dbIsPersistent())
        {
            if (m_signatureSchemes != null)
            {
                for(ICryptoSignatureScheme o : m_signatureSchemes)
                {
                    dbSetSignatureScheme(o, ref);
                }
            }
            else 
            {
                m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
                
            }
        }
    }


    protected void setKeyExchangeAuthentications_(Set<ICryptoServicePrimitive> keyExchangeAuthentications)
    {
        // getKeyExchangeAuthentications loads and prunes first, and the copy lets
        // removeKeyExchangeAuthentication change the set that the view wraps.
        Set<? extends ICryptoServicePrimitive> entities = getKeyExchangeAuthentications();

        if (entities != null)
        {
            for (ICryptoServicePrimitive entity : new ArrayList<ICryptoServicePrimitive>(entities))
            {
                removeKeyExchangeAuthentication(entity);
            }
        }
        // Entities in both the old and new sets have their row deleted and inserted again; a null
        // argument leaves the set empty.
        if (keyExchangeAuthentications != null)
        {
            for (ICryptoServicePrimitive entity : keyExchangeAuthentications)
            {
                addKeyExchangeAuthentication(entity);
            }
        }
    }
    /**
     * Returns the live internal set through a raw cast, so changes made through it bypass every
     * database write.
     */
    protected LinkedHashSet<CryptoServicePrimitive> getKeyExchangeAuthentications_()
    {
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        checkKeyExchangeAuthentication();
        @SuppressWarnings({ "rawtypes", "unchecked" })
        LinkedHashSet<CryptoServicePrimitive> result = (LinkedHashSet) m_keyExchangeAuthentications;

        return result;
    }
    public void addKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        Assert.assertNotNull("keyExchangeAuthentication", keyExchangeAuthentication);
        // Loading first ensures the set is not null and already holds the stored entries for the
        // duplicate check.
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        if (m_keyExchangeAuthentications.contains(keyExchangeAuthentication))
        {
            return;
        }
        // The cross-database check runs before the in-memory change, so a rejected entity is never
        // added.
        checkAddKeyExchangeAuthentication(keyExchangeAuthentication);
        m_keyExchangeAuthentications.add(keyExchangeAuthentication);
        // For a persistent suite the link row is inserted at once; otherwise
        // dbSaveKeyExchangeAuthentication writes it during dbSave.
        dbSetKeyExchangeAuthentication(keyExchangeAuthentication);
    }

    private void checkAddKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        // The databases must match only when both sides have one.
        if (dbGetTresosDB() != null && keyExchangeAuthentication.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != keyExchangeAuthentication.dbGetTresosDB())
            {
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    public void removeKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        Assert.assertNotNull("keyExchangeAuthentication", keyExchangeAuthentication);
        // Loading first makes a stored but not yet loaded entry removable.
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        if (!m_keyExchangeAuthentications.contains(keyExchangeAuthentication))
        {
            return;
        }
        m_keyExchangeAuthentications.remove(keyExchangeAuthentication);
        // The row is deleted only if it was recorded as written or loaded.
        dbUnsetKeyExchangeAuthentication(keyExchangeAuthentication);
    }

    protected void unsetAllKeyExchangeAuthentication() throws TresosDBException
    {
        // The set is nulled without loading, so a never-loaded set is passed on as null. The
        // delete is bound with this suite's ID either way.
        Set<? extends ICryptoServicePrimitive> keyExchangeAuthentications = m_keyExchangeAuthentications;
        m_keyExchangeAuthentications = null;
        dbUnsetKeyExchangeAuthentication(keyExchangeAuthentications);
    }

    public Set<? extends ICryptoServicePrimitive> getKeyExchangeAuthentications() throws TresosDBException
    {
        // Loading and then pruning means the view never lists an entry that has left the database
        // while this suite is persistent.
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        checkKeyExchangeAuthentication();
        return Collections.unmodifiableSet(m_keyExchangeAuthentications);
    }

    /**
     * Checks for dangling persistent references and removes them.
     *
     * @throws TresosDBException
     */
    private void checkKeyExchangeAuthentication() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<ICryptoServicePrimitive> dangling = null;

            // Dangling entries are collected first and removed after the loop, because removing
            // during iteration would break it.
            for (ICryptoServicePrimitive keyExchangeAuthentication : m_keyExchangeAuthentications)
            {
                if (!keyExchangeAuthentication.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<ICryptoServicePrimitive>();
                    }
                    dangling.add(keyExchangeAuthentication);
                }
            }
            if (dangling != null)
            {
                m_keyExchangeAuthentications.removeAll(dangling);
                // One statement bound with this suite's ID deals with the dangling rows, and the
                // entries are dropped from the written-rows record.
                dbUnsetKeyExchangeAuthentications_Dangling(dangling);
            }
        }
    }

    public boolean isKeyExchangeAuthenticationOptional()
    {
        // The key-exchange-authentication collection may be empty.
        return true;
    }

    /**
     * DB: Sets reference target to the references table
     *
     * @param keyExchangeAuthentication added entity
     * @throws TresosDBException if an error occurs
     */
    private void dbSetKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        // Entries added through addKeyExchangeAuthentication always use DB_SAVE_BOTH.
        dbSetKeyExchangeAuthentication(keyExchangeAuthentication, DB_SAVE_BOTH);
    }

    /**
     * DB: Collection of set references.
     */
    private HashSet<ICryptoServicePrimitive> m_dbIsSetKeyExchangeAuthentications = new HashSet<ICryptoServicePrimitive>(4);

    /**
     * DB: Sets reference target to the references table
     *
     * @param keyExchangeAuthentication added entity
     * @param ref reference index
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("unused")
    private void dbSetKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication, int ref) throws TresosDBException
    {
        // Nothing is written for an unsaved suite, and the target must already have an ID or the
        // call throws.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if (!keyExchangeAuthentication.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite",
                            "keyExchangeAuthentication",
                            getNearestIdentifiableAsPath(),
                            "ICryptoServicePrimitive"));
                }
                // A recorded target is skipped, so repeated saves insert nothing new.
                if (!m_dbIsSetKeyExchangeAuthentications.contains(keyExchangeAuthentication))
                {
                    long otherId = keyExchangeAuthentication.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetKeyExchangeAuthentication");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetKeyExchangeAuthentication",
                                accessor.createInsertRow("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication",
                                    null,
                                    new String[] {"ID", "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID"}));
                        }
                        // The ID column holds this suite and
                        // TlsCryptoCipherSuite_KeyExchangeAuthentication_ID holds the target.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert returns, so a failed insert is retried on
                        // the next save.
                        m_dbIsSetKeyExchangeAuthentications.add(keyExchangeAuthentication);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * DB: Removes reference target from the references table
     *
     * @param keyExchangeAuthentication removed entity
     */
    private void dbUnsetKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication)
    {
        // No delete is issued for a target without an ID or without a recorded row; the record is
        // dropped in every case.
        if (dbIsPersistent()
            && keyExchangeAuthentication.dbIsPersistent()
            && m_dbIsSetKeyExchangeAuthentications.contains(keyExchangeAuthentication))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentication");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentication",
                            accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication", "ID",
                                "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID"));
                    }
                    // Binding both IDs addresses exactly the one link row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, keyExchangeAuthentication.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetKeyExchangeAuthentications.remove(keyExchangeAuthentication);
    }

    /**
     * DB: Removes dangling reference targets from the references table
     *
     * @param dangling dangling entities
     */
    private void dbUnsetKeyExchangeAuthentications_Dangling(Set<ICryptoServicePrimitive> dangling)
    {
        // Nothing in the database is touched for a non-persistent suite, but the dangling entries
        // are still forgotten below.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentications_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentications_Dangling",
                            accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication",
                                "ID", "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID",
                                "SYS2_CryptoServicePrimitive", "ID"));
                    }
                    // Only this suite's ID is bound. Which rows are kept is decided by the
                    // exclusion select built over the REF2 table and SYS2_CryptoServicePrimitive.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetKeyExchangeAuthentications.removeAll(dangling);
    }

    /**
     * DB: Removes reference targets from the references table
     *
     * @param keyExchangeAuthentications removed entities
     */
    private void dbUnsetKeyExchangeAuthentication(Set<? extends ICryptoServicePrimitive> keyExchangeAuthentications)
    {
        // The whole-set delete runs even for a null or empty argument, because the statement
        // depends only on this suite's ID.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchangeAuthentication");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchangeAuthentication",
                            accessor.deleteRowById("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null set means nothing was loaded or added, so there are no recorded rows to forget.
        if (keyExchangeAuthentications != null)
        {
            for (ICryptoServicePrimitive keyExchangeAuthentication : keyExchangeAuthentications)
            {
                m_dbIsSetKeyExchangeAuthentications.remove(keyExchangeAuthentication);
            }
        }
    }

    /**
     * DB: Loads reference targets from the references table
     *
     * @param recurse load recursive
     */
    @SuppressWarnings("unused")
    protected void dbLoadKeyExchangeAuthentication(boolean recurse)
    {
        // One join over REF2_TlsCryptoCipherSuite_keyExchangeAuthentication fills the set of every
        // cached suite, and cache index 11 then marks the reference loaded.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Once loaded, a plain call only makes sure this suite has a set. With recurse,
                // this suite's set is dropped and the query runs again.
                if (cache.isLoaded(dbGetType(), 11))
                {
                    if (!recurse)
                    {
                        if (m_keyExchangeAuthentications == null)
                        {
                            m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
                        }
                        return;
                    }
                    m_keyExchangeAuthentications = null;
                }

                // These columns are read from SYS2_CryptoServicePrimitive, and the join adds the
                // referring suite's ID as the last column.
                List<String> dbLoadAttributesKeyExchangeAuthentication = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName",
                    "algorithmFamily",
                    "algorithmSecondaryFamily",
                    "algorithmMode");
        
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadKeyExchangeAuthentication");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadKeyExchangeAuthentication",
                            accessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive",
                            "ID",
                            null,
                            "REF2_TlsCryptoCipherSuite_keyExchangeAuthentication",
                            "ID", "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID",
                            dbLoadAttributesKeyExchangeAuthentication.toArray(new String[dbLoadAttributesKeyExchangeAuthentication.size()])));
                    }
                    List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
                    CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB,
                        query,
                        dbLoadAttributesKeyExchangeAuthentication,
                        recurse,
                        referencedIds); 
                    // The full class load runs at most once per call, on the first suite ID
                    // missing from the cache.
                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ICryptoServicePrimitive> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id); 
                        if (other == null && !isDbClassLoadTlsCryptoCipherSuite)
                        {
                            dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                            isDbClassLoadTlsCryptoCipherSuite = true;
                            other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id); 
                        }
                        // Both the target and its written record are added to the referring suite,
                        // so a later save does not insert the row again.
                        if (other != null)
                        {
                            if (((TlsCryptoCipherSuite) other).m_keyExchangeAuthentications == null)
                            {
                                ((TlsCryptoCipherSuite)other).m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
                            }
                            ((TlsCryptoCipherSuite)other).m_keyExchangeAuthentications.add(referencedId.getLast());
                            ((TlsCryptoCipherSuite)other).m_dbIsSetKeyExchangeAuthentications.add(referencedId.getLast());
                        }
                    }                
    
                    // Index 11 is set only after a successful query; a failure leaves it clear for
                    // a retry.
                    cache.setLoaded(dbGetType(), 11);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This also runs for non-persistent suites, so every caller can use
        // m_keyExchangeAuthentications without a null check.
        if (m_keyExchangeAuthentications == null)
        {
            m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
        }
        
    }

    /**
     * DB: Saves reference target to the references table
     *
     * @param ref reference index
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("unused")
    protected void dbSaveKeyExchangeAuthentication(int ref) throws TresosDBException
    {
        // Called from dbSave. Each target not yet recorded gets its link row, and a missing set is
        // created empty.
        if (dbIsPersistent())
        {
            if (m_keyExchangeAuthentications != null)
            {
                for(ICryptoServicePrimitive o : m_keyExchangeAuthentications)
                {
                    dbSetKeyExchangeAuthentication(o, ref);
                }
            }
            else 
            {
                m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
                
            }
        }
        
    }

    /**
     * Returns a list which contains all direct tresosdb parent types.
     *
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists five types, while modelGetParent considers only the mapping.
        return Arrays.asList(
          IARPackage.class,
          IAUTOSAR.class,
          ISystem.class,
          ISystemMapping.class,
          ITlsCryptoServiceMapping.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent lookup may run the class-wide mapping load, and the result is null when no
        // mapping owns this suite.
        IClassEntity parent = (IClassEntity) getTlsCryptoServiceMapping();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Goes through modelGetParent, so it may also trigger the mapping load.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() 
    {
        // Uses the protected constructor, so the object has a random UUID, no short name and no
        // database.
        return new TlsCryptoCipherSuite();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Compares by identity with the loaded children, and both getters may query. Anything that
        // is not one of the two children gets null.
        if (entity instanceof ITlsPskIdentity && getPskIdentity() == entity)
        {
            return "pskIdentity";
        }
        if (entity instanceof ITlsCryptoCipherSuiteProps && getProps() == entity)
        {
            return "props";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // Containment children are accepted: the PSK identity and the props.
        return true;
    }

    /**
     * Built on the first call to modelGetChildNames and then shared by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // The list is built on first use and wrapped as unmodifiable, so callers cannot change the
        // shared copy.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                "pskIdentity",
                "props");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // The PSK identity comes first, then the props. Absent children are left out, so the list
        // holds 0 to 2 entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity pskIdentity = (IClassEntity) getPskIdentity();
        if (pskIdentity != null)
        {
            results.add(pskIdentity);
        }
        IClassEntity props = (IClassEntity) getProps();
        if (props != null)
        {
            results.add(props);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unknown name throws instead of returning an empty list.
        switch(name)
        {
            case "pskIdentity":
            {
                IClassEntity pskIdentity = (IClassEntity) getPskIdentity();
                if (pskIdentity != null)
                {
                    results.add(pskIdentity);
                }
                break;
            }
            case "props":
            {
                IClassEntity props = (IClassEntity) getProps();
                if (props != null)
                {
                    results.add(props);
                }
                break;
            }
            default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Each role goes through its public setter, so all its checks apply, and adding to a
        // filled role replaces the current child.
        switch(name)
        {
            case "pskIdentity":
            {
                if (!(child instanceof ITlsPskIdentity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlsPskIdentity.class.getSimpleName());
                }
                setPskIdentity((ITlsPskIdentity)child);
                break;
            }
            case "props":
            {
                if (!(child instanceof ITlsCryptoCipherSuiteProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlsCryptoCipherSuiteProps.class.getSimpleName());
                }
                setProps((ITlsCryptoCipherSuiteProps)child);
                break;
            }
            default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }

    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "pskIdentity":
            {
                if (!(child instanceof ITlsPskIdentity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlsPskIdentity.class.getSimpleName());
                }
                // The child argument is only type-checked; whichever identity is currently set is
                // removed.
                setPskIdentity(null);
                break;
            }
            case "props":
            {
                if (!(child instanceof ITlsCryptoCipherSuiteProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlsCryptoCipherSuiteProps.class.getSimpleName());
                }
                // The props argument is only type-checked; whichever props are currently set are
                // removed.
                setProps(null);
                break;
            }
            default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Both child roles have multiplicity 0..1; any other name throws.
        switch(name)
        {
            case "pskIdentity":
            {
                return true;
            }
            case "props":
            {
                return true;
            }
            default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Neither child role is marked as splittable.
        switch(name)
        {
            case "pskIdentity":
            {
                return false;
            }
            case "props":
            {
                return false;
            }
            default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Neither child role is ordered.
    switch(name)
    {
      case "pskIdentity":
      {
        return false;
      }
      case "props":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown child type " + name);
      }
    }
  }

  /**
   * Built on the first call to modelGetReferenceNames and then shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    // Returns the interface type each child role accepts, which matches the instanceof checks in
    // modelAddChild.
    switch(name)
    {
      case "pskIdentity":
      {
        return ITlsPskIdentity.class;
      }
      case "props":
      {
        return ITlsCryptoCipherSuiteProps.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown child type " + name);
      }
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // The nine names follow the same order that modelGetReferences uses to fill its list.
      List<String> modelReferenceNames = Arrays.asList(new String[]{"keyExchange","certificate","preSharedKey","authentication","encryption","remoteCertificate","ellipticCurve","signatureScheme","keyExchangeAuthentication"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The raw Collection casts change only the static type of the elements. The order is key
    // exchanges, the five single references, then elliptic curves, signature schemes and
    // key-exchange authentications.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchanges());
    // Each single getter is called twice; the second call finds the reference already loaded.
    if (getCertificate() != null)
    {
      results.add((IClassEntity)getCertificate());
    }
    if (getPreSharedKey() != null)
    {
      results.add((IClassEntity)getPreSharedKey());
    }
    if (getAuthentication() != null)
    {
      results.add((IClassEntity)getAuthentication());
    }
    if (getEncryption() != null)
    {
      results.add((IClassEntity)getEncryption());
    }
    if (getRemoteCertificate() != null)
    {
      results.add((IClassEntity)getRemoteCertificate());
    }
    results.addAll((Collection<? extends IClassEntity>)(Collection)getEllipticCurves());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getSignatureSchemes());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchangeAuthentications());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Single roles give 0 or 1 entries and collections give all members; an unknown name throws.
    switch(name)
    {
      case "keyExchange":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchanges());
        break;
      }
      case "certificate":
      {
        if (getCertificate() != null)
        {
          results.add((IClassEntity)getCertificate());
        }
        break;
      }
      case "preSharedKey":
      {
        if (getPreSharedKey() != null)
        {
          results.add((IClassEntity)getPreSharedKey());
        }
        break;
      }
      case "authentication":
      {
        if (getAuthentication() != null)
        {
          results.add((IClassEntity)getAuthentication());
        }
        break;
      }
      case "encryption":
      {
        if (getEncryption() != null)
        {
          results.add((IClassEntity)getEncryption());
        }
        break;
      }
      case "remoteCertificate":
      {
        if (getRemoteCertificate() != null)
        {
          results.add((IClassEntity)getRemoteCertificate());
        }
        break;
      }
      case "ellipticCurve":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getEllipticCurves());
        break;
      }
      case "signatureScheme":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSignatureSchemes());
        break;
      }
      case "keyExchangeAuthentication":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchangeAuthentications());
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
      }
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // None of the nine reference roles is marked as splittable.
    switch(name)
    {
      case "keyExchange":
      {
        return false;
      }
      case "certificate":
      {
        return false;
      }
      case "preSharedKey":
      {
        return false;
      }
      case "authentication":
      {
        return false;
      }
      case "encryption":
      {
        return false;
      }
      case "remoteCertificate":
      {
        return false;
      }
      case "ellipticCurve":
      {
        return false;
      }
      case "signatureScheme":
      {
        return false;
      }
      case "keyExchangeAuthentication":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // All nine reference roles are reported as true.
    switch(name)
    {
      case "keyExchange":
      {
        return true;
      }
      case "certificate":
      {
        return true;
      }
      case "preSharedKey":
      {
        return true;
      }
      case "authentication":
      {
        return true;
      }
      case "encryption":
      {
        return true;
      }
      case "remoteCertificate":
      {
        return true;
      }
      case "ellipticCurve":
      {
        return true;
      }
      case "signatureScheme":
      {
        return true;
      }
      case "keyExchangeAuthentication":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // None of the nine reference roles is ordered, matching the set-based storage.
    switch(name)
    {
      case "keyExchange":
      {
        return false;
      }
      case "certificate":
      {
        return false;
      }
      case "preSharedKey":
      {
        return false;
      }
      case "authentication":
      {
        return false;
      }
      case "encryption":
      {
        return false;
      }
      case "remoteCertificate":
      {
        return false;
      }
      case "ellipticCurve":
      {
        return false;
      }
      case "signatureScheme":
      {
        return false;
      }
      case "keyExchangeAuthentication":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
      }
    }
  }

  @Override
  public void modelAddReference(String name,
                                IClassEntity ref)
  {
    // For single-valued roles, adding replaces the current target; for collections it adds the
    // target if it is not already present.
    switch(name)
    {
      case "keyExchange":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        addKeyExchange((ICryptoServicePrimitive)ref);
        break;
      }
      case "certificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setCertificate((ICryptoServiceCertificate)ref);
        break;
      }
      case "preSharedKey":
      {
        if (!(ref instanceof ICryptoServiceKey))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
        }
        setPreSharedKey((ICryptoServiceKey)ref);
        break;
      }
      case "authentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setAuthentication((ICryptoServicePrimitive)ref);
        break;
      }
      case "encryption":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setEncryption((ICryptoServicePrimitive)ref);
        break;
      }
      case "remoteCertificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setRemoteCertificate((ICryptoServiceCertificate)ref);
        break;
      }
      case "ellipticCurve":
      {
        if (!(ref instanceof ICryptoEllipticCurveProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoEllipticCurveProps.class.getSimpleName());
        }
        addEllipticCurve((ICryptoEllipticCurveProps)ref);
        break;
      }
      case "signatureScheme":
      {
        if (!(ref instanceof ICryptoSignatureScheme))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoSignatureScheme.class.getSimpleName());
        }
        addSignatureScheme((ICryptoSignatureScheme)ref);
        break;
      }
      case "keyExchangeAuthentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        addKeyExchangeAuthentication((ICryptoServicePrimitive)ref);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
      }
    }
  }

  @Override
  public void modelRemoveReference(String name,
                                   IClassEntity ref)
  {
    // For single-valued roles the target argument is only type-checked, and the current reference
    // is cleared whatever it is.
    switch(name)
    {
      case "keyExchange":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        removeKeyExchange((ICryptoServicePrimitive)ref);
        break;
      }
      case "certificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setCertificate(null);
        break;
      }
      case "preSharedKey":
      {
        if (!(ref instanceof ICryptoServiceKey))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
        }
        setPreSharedKey(null);
        break;
      }
      case "authentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setAuthentication(null);
        break;
      }
      case "encryption":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setEncryption(null);
        break;
      }
      case "remoteCertificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setRemoteCertificate(null);
        break;
      }
      case "ellipticCurve":
      {
        if (!(ref instanceof ICryptoEllipticCurveProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoEllipticCurveProps.class.getSimpleName());
        }
        removeEllipticCurve((ICryptoEllipticCurveProps)ref);
        break;
      }
      case "signatureScheme":
      {
        if (!(ref instanceof ICryptoSignatureScheme))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoSignatureScheme.class.getSimpleName());
        }
        removeSignatureScheme((ICryptoSignatureScheme)ref);
        break;
      }
      case "keyExchangeAuthentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        removeKeyExchangeAuthentication((ICryptoServicePrimitive)ref);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Four roles are collections and five are single-valued, matching the add and set methods used
    // in modelAddReference.
    switch(name)
    {
      case "keyExchange":
      {
        return false;
      }
      case "certificate":
      {
        return true;
      }
      case "preSharedKey":
      {
        return true;
      }
      case "authentication":
      {
        return true;
      }
      case "encryption":
      {
        return true;
      }
      case "remoteCertificate":
      {
        return true;
      }
      case "ellipticCurve":
      {
        return false;
      }
      case "signatureScheme":
      {
        return false;
      }
      case "keyExchangeAuthentication":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
      }
    }
  }

  /**
   * Built on the first call to modelGetAttributeNames and then shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    // Returns the interface type each reference role accepts, which matches the instanceof checks
    // in modelAddReference.
    switch(name)
    {
      case "keyExchange":
      {
        return ICryptoServicePrimitive.class;
      }
      case "certificate":
      {
        return ICryptoServiceCertificate.class;
      }
      case "preSharedKey":
      {
        return ICryptoServiceKey.class;
      }
      case "authentication":
      {
        return ICryptoServicePrimitive.class;
      }
      case "encryption":
      {
        return ICryptoServicePrimitive.class;
      }
      case "remoteCertificate":
      {
        return ICryptoServiceCertificate.class;
      }
      case "ellipticCurve":
      {
        return ICryptoEllipticCurveProps.class;
      }
      case "signatureScheme":
      {
        return ICryptoSignatureScheme.class;
      }
      case "keyExchangeAuthentication":
      {
        return ICryptoServicePrimitive.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
      }
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The names follow the column order of the insert and update statements.
      List<String> modelAttributeNames = Arrays.asList(new String[]{"category","uuid","shortName","priority","version","cipherSuiteId","cipherSuiteShortLabel"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute gives an empty list, and a valid one gives a single element.
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "category":
      {
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      }
      case "shortName":
      {
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      }
      case "priority":
      {
        if (isPriorityValid())
        {
          // The primitive value is autoboxed to a Long.
          results.add(getPriority());
        }
        break;
      }
      case "version":
      {
        if (isVersionValid())
        {
          results.add(getVersion());
        }
        break;
      }
      case "cipherSuiteId":
      {
        if (isCipherSuiteIdValid())
        {
          results.add(getCipherSuiteId());
        }
        break;
      }
      case "cipherSuiteShortLabel":
      {
        if (isCipherSuiteShortLabelValid())
        {
          results.add(getCipherSuiteShortLabel());
        }
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown attribute " + name);
      }
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Only the values of valid attributes are added, in name order and with no names attached.
    // When one is invalid the later values move up; for example, with priority invalid, version
    // moves into the slot priority would have taken.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isPriorityValid())
    {
      results.add(getPriority());
    }
    if (isVersionValid())
    {
      results.add(getVersion());
    }
    if (isCipherSuiteIdValid())
    {
      results.add(getCipherSuiteId());
    }
    if (isCipherSuiteShortLabelValid())
    {
      results.add(getCipherSuiteShortLabel());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name,
                                Object value)
  {
    // value must already have the attribute's type. priority and cipherSuiteId take a Long that is
    // unboxed, so null throws NullPointerException there, while a null version or label
    // invalidates that attribute.
    switch(name)
    {
      case "category":
      {
        setCategory((java.lang.String)value);
        break;
      }
      case "uuid":
      {
        setUuid((java.lang.String)value);
        break;
      }
      case "shortName":
      {
        setShortName((java.lang.String)value);
        break;
      }
      case "priority":
      {
        setPriority((Long)value);
        break;
      }
      case "version":
      {
        setVersion((TlsVersionEnum)value);
        break;
      }
      case "cipherSuiteId":
      {
        setCipherSuiteId((Long)value);
        break;
      }
      case "cipherSuiteShortLabel":
      {
        setCipherSuiteShortLabel((java.lang.String)value);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown attribute " + name);
      }
    }
  }

  @Override
  public void modelRemoveAttribute(String name,
                                   @SuppressWarnings("unused") Object value)
  {
    // The value is not used; the named attribute is invalidated and the row is saved.
    switch(name)
    {
      case "category":
      {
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
      case "priority":
      {
        setPriorityInvalid();
        break;
      }
      case "version":
      {
        setVersionInvalid();
        break;
      }
      case "cipherSuiteId":
      {
        setCipherSuiteIdInvalid();
        break;
      }
      case "cipherSuiteShortLabel":
      {
        setCipherSuiteShortLabelInvalid();
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown attribute " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All seven attributes are single-valued; any other name throws.
    switch(name)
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
      case "priority":
      {
        return true;
      }
      case "version":
      {
        return true;
      }
      case "cipherSuiteId":
      {
        return true;
      }
      case "cipherSuiteShortLabel":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown attribute " + name);
      }
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // priority and cipherSuiteId report the primitive long.class, while modelAddAttribute expects
    // a boxed Long for them.
    switch(name)
    {
      case "category":
      {
        return java.lang.String.class;
      }
      case "uuid":
      {
        return java.lang.String.class;
      }
      case "shortName":
      {
        return java.lang.String.class;
      }
      case "priority":
      {
        return long.class;
      }
      case "version":
      {
        return TlsVersionEnum.class;
      }
      case "cipherSuiteId":
      {
        return long.class;
      }
      case "cipherSuiteShortLabel":
      {
        return java.lang.String.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown attribute " + name);
      }
    }
  }

  @Override
  public void verify(IVerifier verifier,
                     boolean recursive,
                     APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this type. Any other verifier, or none at all, only adds
    // a status entry, and nothing is recorded when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier,recursive,status);
      ((AbstractVerifier)verifier).verifyTlsCryptoCipherSuite(this,status);
      // Recursion covers only the two contained children, each verified recursively; references
      // are not visited.
      if (recursive)
      {
        if (getPskIdentity() != null)
        {
          getPskIdentity().verify(verifier,true,status);
        }
        if (getProps() != null)
        {
          getProps().verify(verifier,true,status);
        }
      }
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TlsCryptoCipherSuite.class.getName()));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),TlsCryptoCipherSuite.class.getName()));
        }
      }
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Looked up by the factory's model type and the fixed entity name, so every instance shares
    // the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"TlsCryptoCipherSuite");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // The lookup uses the same model type and entity name as getCustomAttributeDefinitions, plus
    // the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"TlsCryptoCipherSuite",attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // Equal names, including two nulls, return without any side effect or save.
    if ((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName))))
    {
      return;
    }
    else
    {
      // During a load the name comes from the row, so the parent is not asked to rename.
      if (!m_dbLoop)
      {
        // let the owning mapping update its entry before the name changes
        IEntity parent = getTlsCryptoServiceMapping();
        // The lookup may load the parent link first.
        if (parent != null)
        {
          if (parent instanceof TlsCryptoServiceMapping)
          {
            // Holding the parent's lock keeps the parent's rename and this name change together
            // for other code that also locks the parent.
            synchronized(parent)
            {
              ((TlsCryptoServiceMapping)parent).renameTlsCipherSuite(this,shortName);
              super.setShortName(shortName);
            }
          }
          else
          {
            // A parent of another implementation class cannot be told about the rename, so the
            // change is refused and the name stays as it was.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "parent is not derived from " + TlsCryptoServiceMapping.class.getSimpleName());
          }
          return;
        }
      }
      // Reached when there is no parent or while a load is running.
      super.setShortName(shortName);
    }
  }
}
