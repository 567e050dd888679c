/*
 * Maps an Ethernet communication connector between its in-memory model object and the database.
 * Static loaders run a prepared query and turn each row into a cached instance through reflection,
 * then optionally load what each object references. dbLoad fills the single-value attributes from
 * one row. dbSave either inserts a new row, updates the existing one, or writes only the
 * association links. Setters change a validity bit or a field and then call dbSave, so a
 * persistent object writes through on every change while a detached one changes only in memory.
 * Network endpoints (a link table) and IP properties (a foreign key column) are loaded lazily, and
 * the model* methods expose children, references and attributes by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class EthernetCommunicationConnector extends AbstractCommunicationConnector
                                            implements IPersistentEntity, IIdentifiableClassEntity, IEthernetCommunicationConnector, IConstants, IModelElementNames {

   /**
    * Bit i records whether an optional primitive attribute holds a value: bit 0
    * ipV6PathMtuEnabled, 1 ipV6PathMtuTimeout, 2 maximumTransmissionUnit, 3 neighborCacheSize, 4
    * pathMtuEnabled, 5 pathMtuTimeout. Primitives cannot be null, so this mask is their only unset
    * marker. For example, setting only the MTU and the path MTU timeout leaves the mask at binary
    * 100100, which is 36. pncFilterDataMask has no bit and uses null instead.
    */
   private long m_validMask = 0;  // validation flags.

   /**
    * Used by newInstance for generic creation. It gives the object a fresh random UUID but sets no
    * short name.
    */
   protected EthernetCommunicationConnector() {
      setUuid(UUID.randomUUID().toString());
   }

   /** 
    * Creates a new {@link EthernetCommunicationConnector} with a given name.
    * 
    * @param shortName shortName of the element. Must be nonempty.
    */
   public EthernetCommunicationConnector(String shortName) {
      // Rejects a null or empty name before anything is stored. The UUID is random, so two
      // connectors built with the same name still differ by UUID.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
     // Reports the public interface rather than this implementation class, so callers comparing
     // types see IEthernetCommunicationConnector.
     return IEthernetCommunicationConnector.class;
   }

   /**
    * Evaluated once, when the class is initialized, from the factory. Every insert and update
    * writes it into the type column, and dbLoad rejects any row whose type column differs from it.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( EthernetCommunicationConnector.class );

   /**
    * Raw values of the optional primitive attributes. Each means something only while its bit in
    * m_validMask is set; marking one invalid clears the bit but leaves the stored value as it was.
    */
   protected boolean m_ipV6PathMtuEnabled;
   protected double m_ipV6PathMtuTimeout;
   protected long m_maximumTransmissionUnit;
   /**
    * Unlike the primitives above, this attribute counts as unset when it is null, and
    * isPncFilterDataMaskValid tests exactly that.
    */
   protected BigInteger m_pncFilterDataMask;
   protected long m_neighborCacheSize;
   protected boolean m_pathMtuEnabled;
   protected double m_pathMtuTimeout;
   
   /**
    * Invoked reflectively by the row factory when no column list is available. It binds the object
    * to the database and id, then runs its own single-row query through dbLoad(), which throws if
    * the id is negative or the database is null.
    */
   @Deprecated
   public EthernetCommunicationConnector(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();

   }

   /**
    * The reflective constructor used when the caller already has a positioned ResultSet and the
    * attribute names behind its columns. dbLoad then reads the current row instead of querying
    * again.
    */
   @Deprecated
   public EthernetCommunicationConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes){
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   public void dbSetTresosDB(TresosDB tresosDB) {

      // Nothing to do if already attached to this database
      if (m_tresosDB == tresosDB) return;

      // Moving to a different database is handled entirely by the superclass. The identity check
      // above turns repeated calls with the same instance into no-ops.
      super.dbSetTresosDB(tresosDB);

   }

   /**
    * Loads all EthernetCommunicationConnector from the current persistence manager.
    * @tresosDB The current TresosDB object
    * @recurse Flag specifying, whether the whole object model should be loaded recursively
    */
   static public LinkedHashSet<IEthernetCommunicationConnector> dbClassLoadEthernetCommunicationConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Prepared statements are cached in the accessor under a string key, so the select is built
      // on the first call and reused afterwards. Each key must name exactly one statement shape.
      PreparedStatement selectIds = accessor.getPreparedStatement("EthernetCommunicationConnector_selectIds");
      if ( selectIds == null )
         selectIds = accessor.createPreparedStatement("EthernetCommunicationConnector_selectIds", accessor.createSelectIds(
                              "SYS2_CommunicationConnector", 
                              "ID",
                              "CommunicationConnector_Type", null));

      // No attribute list is passed, so each new instance loads itself with its own query. Rows
      // whose type column names a class outside the Ethernet connector hierarchy are dropped by
      // the row factory, not by this statement.
      return EthernetCommunicationConnector.dbClassLoadEthernetCommunicationConnector(tresosDB, selectIds, null, recurse);

   }

   /**
    * Loads the EthernetCommunicationConnector with the given id from the current persistence manager.
    * @tresosDB The current TresosDB object
    * @recurse Flag specifying, whether the whole object model should be loaded recursively
    */
   static public IEthernetCommunicationConnector dbClassLoadEthernetCommunicationConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // This statement is created on each call rather than taken from the accessor cache. Its one
      // parameter is the row id bound below.
      PreparedStatement selectClassById = accessor.createPreparedStatement("EthernetCommunicationConnector_selectClassById", accessor.createSelectRowById(
             "SYS2_CommunicationConnector", 
             "ID",
             "CommunicationConnector_Type", null));

      try {
         selectClassById.setLong( 1, id );
      } catch (SQLException e) {
         // A failure to bind the id is queued as an error on the database object instead of
         // thrown, and the caller gets null, the same as for an unknown id.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IEthernetCommunicationConnector> loadedClasses = EthernetCommunicationConnector.dbClassLoadEthernetCommunicationConnector(tresosDB, selectClassById, null, recurse);
      // At most one row matches an id, so the first element is the result. An empty set, from a
      // missing row or a row of another type, yields null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;

   }

   /**
    * Loads all EthernetCommunicationConnector selected by the given statement.
    * @tresosDB The current TresosDB object
    * @recurse Flag specifying, whether the whole object model should be loaded recursively
    */
   static public LinkedHashSet<IEthernetCommunicationConnector> dbClassLoadEthernetCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without a list for referring ids, so no trailing column is read.
      return dbClassLoadEthernetCommunicationConnector(tresosDB, statement, attributes, recurse, null);   
   }

   /**
    * Loads all EthernetCommunicationConnector selected by the given statement.
    * @tresosDB The current TresosDB object
    * @recurse Flag specifying, whether the whole object model should be loaded recursively
    */
   static public LinkedHashSet<IEthernetCommunicationConnector> dbClassLoadEthernetCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetCommunicationConnector>> referingIds) {

      // The set keeps row order. It is returned even after an error, holding whatever rows were
      // read before the failure.
      LinkedHashSet<IEthernetCommunicationConnector> classes = new LinkedHashSet<IEthernetCommunicationConnector>();

      try {

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The accessor's lock is held while the shared cached statement runs and its rows are
         // read, and released before referenced objects are loaded.
         synchronized (accessor) {

            ResultSet result = null;
            // Load all records from database
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            // Check, if something is to do
            if (result == null) {
               // A null result means there is nothing to read, so an empty set comes back and no
               // error is queued.
               return classes;
            }

            // Result rows
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            IEthernetCommunicationConnector o;
            while (result.next()) {
              o = dbClassLoadCreateClassEthernetCommunicationConnector(tresosDB, result, attributes);
              // Null means the row's type is not an Ethernet connector or the row could not be
              // read. The row is skipped and nothing is reported here.
              if (o==null) continue;
              classes.add(o);
              // Each pair links the referring id to the loaded object. dbLoadNetworkEndpoint uses
              // these pairs to attach endpoints to the right owning connector.
              if (referingIds != null) referingIds.add(new Pair<Long, IEthernetCommunicationConnector>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }

         // Load complete object model (if recurse is set)
         if (recurse) {
           // References are loaded one object at a time, only after the result set is closed and
           // the lock released, because each dbLoadReferenced runs further queries on the same
           // accessor.
           for (IEthernetCommunicationConnector o : classes) {
              ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
        // SQL failures, including ones raised while reading rows, are queued and the partly filled
        // set is returned. Nothing is thrown to the caller.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }

      return classes;

   }

   /**
    * Loads all EthernetCommunicationConnector selected by the given statement, keyed by short name.
    * @tresosDB The current TresosDB object
    * @recurse Flag specifying, whether the whole object model should be loaded recursively
    */
   static public LinkedHashMap<String, IEthernetCommunicationConnector> dbClassLoadIdentifiableEthernetCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableEthernetCommunicationConnector(tresosDB, statement, attributes, recurse, null);   
   }

   /**
    * Loads all EthernetCommunicationConnector selected by the given statement, keyed by short name.
    * @tresosDB The current TresosDB object
    * @recurse Flag specifying, whether the whole object model should be loaded recursively
    */
   static public LinkedHashMap<String, IEthernetCommunicationConnector> dbClassLoadIdentifiableEthernetCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetCommunicationConnector>> referingIds) {

      // Same flow as the set-returning loader above, except that the container is keyed by short
      // name.
      LinkedHashMap<String, IEthernetCommunicationConnector> classes = new LinkedHashMap<String, IEthernetCommunicationConnector>();

      try {

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         synchronized (accessor) {

            ResultSet result = null;
            // Load all records from database
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            // Check, if something is to do
            if (result == null) {
               return classes;
            }

            // Result rows
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            IEthernetCommunicationConnector o;
            while (result.next()) {
              o = dbClassLoadCreateClassEthernetCommunicationConnector(tresosDB, result, attributes);
              if (o==null) continue;
              // put replaces an earlier object that has the same short name but keeps the first
              // key's position. Two rows both named "eth0" therefore yield one entry, the second
              // object.
              classes.put(o.getShortName(), o);
              if (referingIds != null) referingIds.add(new Pair<Long, IEthernetCommunicationConnector>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }

         // Load complete object model (if recurse is set)
         if (recurse) {
           for (IEthernetCommunicationConnector o : classes.values()) {
              ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }

      return classes;

   }


   /**
    * Creates or looks up the EthernetCommunicationConnector of the current result row.
    * @tresosDB The current TresosDB object
    */
   private static IEthernetCommunicationConnector dbClassLoadCreateClassEthernetCommunicationConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
   
      try {
   
         // These loaders expect column 1 to hold the row id and column 2 the type discriminator,
         // with attribute columns after them.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Determine class name. If static load operation is used and called from subclasses type attribute is not equal current class
         String discriminator = result.getString(2);
         // The factory maps the discriminator back to a class. A subclass row yields an instance
         // of that subclass, which is why the constructor is looked up on type rather than on this
         // class.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);

         // Unknown discriminators and types outside the Ethernet connector hierarchy give null,
         // which the callers skip.
         if (type == null || !IEthernetCommunicationConnector.class.isAssignableFrom(type)) {
           return null;
         }

         // The cache is keyed by the base connector class and the id. An object already loaded
         // through any connector loader is reused and keeps its in-memory state instead of being
         // rebuilt from this row.
         IEthernetCommunicationConnector o = (IEthernetCommunicationConnector)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationConnector.class, id);

         if (o == null) {
            try {
               // Without an attribute list, the two-argument constructor runs its own query per
               // row. With one, the four-argument constructor reads the current row and saves a
               // query per object.
               if (attributes == null) {
                 Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                 o =(IEthernetCommunicationConnector) c.newInstance(tresosDB, id);
              } else {
                Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                o =(IEthernetCommunicationConnector) c.newInstance(tresosDB, id, result, attributes);
              }
              // The new object is cached before it is returned, so a later lookup of the same id,
              // during this load or a nested one, finds it instead of creating a duplicate.
              accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
                // Any reflective failure, such as a missing constructor or one that threw, becomes
                // an unchecked IllegalStateException naming the class. SQL errors, by contrast,
                // are only queued.
                throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }

         return o;

      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }

   }


   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad run its own query by id.
      return(dbLoad(null, null));
   }


   /**
    * Loads EthernetCommunicationConnector from persistence manager.
    * @return false, if an error occurred
    */
   public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException {

   // Both preconditions throw instead of queuing an error, because without an id or a database
   // there is nothing to query.
   if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
   if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

   DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   synchronized(accessor) {

     // Records whether the result set was opened here. Only a self-opened result is closed at the
     // end; a caller's result stays open for its further rows.
     boolean ownQuery = false;
     // own query
     if (result == null || attributes == null) {
       ownQuery = true;
       // Query single attribute values
       PreparedStatement stmnt = accessor.getPreparedStatement("EthernetCommunicationConnector_selectClassSingleAttributes");
       // This array fixes the column order of the select. The attribute at index i is read from
       // column i+3, after the id and type columns.
       String[] attrs = new String[]{
           "pncGatewayType",
           "createEcuWakeupSource",
           "dynamicPncToChannelMappingEnabled",
           "category",
           "uuid",
           "shortName",
           "ipV6PathMtuEnabled",
           "ipV6PathMtuTimeout",
           "maximumTransmissionUnit",
           "pncFilterDataMask",
           "neighborCacheSize",
           "pathMtuEnabled",
           "pathMtuTimeout",
         };
       try {
         if(stmnt == null)
           stmnt = accessor.createPreparedStatement("EthernetCommunicationConnector_selectClassSingleAttributes", accessor.createSelectRowById(
                "SYS2_CommunicationConnector", 
                "ID", 
                "CommunicationConnector_Type", 
                attrs));
         // Replaces the null argument, so the index lookups below use the same names and order as
         // the statement just built.
         attributes = Arrays.asList(attrs);
         stmnt.setLong(1, m_dbId);
         result = accessor.executeQuery(stmnt);
         
         // A missing row returns false without queuing an error, unlike a failed query.
         if (result==null || !result.next()) return false;
         
       } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
       } catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
       }

     }

     try {
          // Check the type
          String discriminator = result.getString(2);
          // Only this class's exact type string is accepted. A row of any other type, subclasses
          // included, is reported as INVALID_TYPE and the object stays unfilled.
          if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
            m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
            return false;
          }     
     } catch (SQLException e) {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return false;
     }
     
     try {
       // While this flag is set, each setter's call to dbSave returns at once, so filling fields
       // from the row does not write them back. The finally block clears the flag even after an
       // SQL error.
       m_dbLoop = true;
   
         // Load single attributes
         // -----------------------------------------------------------------------------------------------
         int idx;
         // pncGatewayType
         idx = attributes.indexOf("pncGatewayType")+3;
         // indexOf is zero-based and the first two columns are id and type, so the column index is
         // index+3. pncGatewayType at index 0 is column 3, and category at index 3 is column 6. A
         // column reported as Types.NULL marks the attribute invalid instead of setting it.
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
         else
          setPncGatewayTypeInvalid();
         
         // createEcuWakeupSource
         idx = attributes.indexOf("createEcuWakeupSource")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setCreateEcuWakeupSource(result.getBoolean(idx));
         else
          setCreateEcuWakeupSourceInvalid();
         
         // dynamicPncToChannelMappingEnabled
         idx = attributes.indexOf("dynamicPncToChannelMappingEnabled")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setDynamicPncToChannelMappingEnabled(result.getBoolean(idx));
         else
          setDynamicPncToChannelMappingEnabledInvalid();
         
         // category
         idx = attributes.indexOf("category")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setCategory(result.getString(idx));
         else
          setCategoryInvalid();
         
         // uuid
         idx = attributes.indexOf("uuid")+3;
         // A stored UUID overwrites the random one the constructor assigned; a NULL column marks
         // it invalid instead.
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setUuid(result.getString(idx));
         else
          setUuidInvalid();
         
         // shortName
         idx = attributes.indexOf("shortName")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setShortName(result.getString(idx));
         else
          setShortNameInvalid();
         
         // ipV6PathMtuEnabled (optional)
         idx = attributes.indexOf("ipV6PathMtuEnabled")+3;
         // The remaining attributes are optional. Their invalid setters clear the matching bit of
         // m_validMask, or, for pncFilterDataMask, null the field.
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setIpV6PathMtuEnabled(result.getBoolean(idx));
         else
          setIpV6PathMtuEnabledInvalid();
         
         // ipV6PathMtuTimeout (optional)
         idx = attributes.indexOf("ipV6PathMtuTimeout")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setIpV6PathMtuTimeout(result.getDouble(idx));
         else
          setIpV6PathMtuTimeoutInvalid();
         
         // maximumTransmissionUnit (optional)
         idx = attributes.indexOf("maximumTransmissionUnit")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setMaximumTransmissionUnit(result.getLong(idx));
         else
          setMaximumTransmissionUnitInvalid();
         
         // pncFilterDataMask (optional)
         idx = attributes.indexOf("pncFilterDataMask")+3;
         // The mask is stored as the decimal text written by BigInteger.toString in dbSave.
         // Non-numeric text would throw NumberFormatException from this constructor.
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setPncFilterDataMask(new BigInteger(result.getString(idx)));
         else
          setPncFilterDataMaskInvalid();
         
         // neighborCacheSize (optional)
         idx = attributes.indexOf("neighborCacheSize")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setNeighborCacheSize(result.getLong(idx));
         else
          setNeighborCacheSizeInvalid();
         
         // pathMtuEnabled (optional)
         idx = attributes.indexOf("pathMtuEnabled")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setPathMtuEnabled(result.getBoolean(idx));
         else
          setPathMtuEnabledInvalid();
         
         // pathMtuTimeout (optional)
         idx = attributes.indexOf("pathMtuTimeout")+3;
         if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setPathMtuTimeout(result.getDouble(idx));
         else
          setPathMtuTimeoutInvalid();
         
         // Only a result set opened by this method is closed; a caller's result set is left for
         // the caller.
         if(ownQuery) result.close();
         
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
         m_dbLoop = false;
      }

      // Reached only when every attribute was read without an SQL error and the loading flag has
      // been cleared; the early returns above skip it.
      flushPncFilterArrayMask();
      
      // Do not store any custom attributes locally because custom attributes may change independently from this object.
      // Custom attributes are always loaded on demand.
      m_customAttributes = null;

      return true;

     }
     
   }
   
   /**
    * Load all referenced objects into the object model.
    */
   public void dbLoadReferenced() throws TresosDBException {
      
      // Every loader runs with recurse false, so only direct references are fetched and their own
      // references are left for later.
      this.dbLoadCommController(false);
      this.dbLoadEcuCommPortInstance(false);
      this.dbLoadEcuInstance(false);
      this.dbLoadNetworkEndpoint(false);
      this.dbLoadEthIpProps(false);
   
   }
   
   
   private void dbLoadPncFilterArrayMasks() throws TresosDBException {
      // Check, if ids are already loaded
      synchronized (this) {
          // A non-null list means the values were already read or set, so the query runs at most
          // once per object.
          if (m_pncFilterArrayMasks != null) return;
          // Prevent the reloading of ids in every case
          if (!dbIsPersistent()) {
               // An object without a database identity has no rows to read, so it starts from an
               // empty list.
               setPncFilterArrayMasks_( new ArrayList<Long>());
               return;
          }
      }   
   
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         
         PreparedStatement selectMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("EthernetCommunicationConnector_selectMultiAttributePncFilterArrayMask");
         try {
            if(selectMultiAttributePncFilterArrayMask == null)
                 selectMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("EthernetCommunicationConnector_selectMultiAttributePncFilterArrayMask", accessor.createSelectRowById(
                      "ATR2_CommunicationConnector_PncFilterArrayMask", 
                      "CommunicationConnector_ID", null, "ROWID", new String[]{ "pncFilterArrayMask" }));
            ArrayList<Long> v = new ArrayList<Long>();
            selectMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
            ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);
            if (result != null) {
               while (result.next()) {
                  // Each row's second column holds one mask value; values are collected in the
                  // order the statement returns them.
                  v.add(new Long(result.getLong(2)));
               }
            }
            // The list is installed even when empty, which marks the attribute as loaded. If an
            // error is raised before this line, the list stays null and a later call queries
            // again.
            setPncFilterArrayMasks_(v);
            result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }



   /**
    * Save the EthernetCommunicationConnector to the database it is attached to.
    */
   public void dbSave() throws TresosDBException {
      // An object that was never saved, or has been deleted, has no id or no database. Setters on
      // it change only memory, and it is written in full by a later dbSave(TresosDB).
      if (m_tresosDB==null || m_dbId<0) return;
      dbSave(null, DB_SAVE_BOTH);
   }

   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saving into a given database attaches the object to it. DB_SAVE_BOTH asks for the row and
      // the association links.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

      // Ignore saves triggered while loading
      if (m_dbLoop) return;

      // Check precondition
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

      // At least one of the two low bits of refs must be set. A value with neither bit asks for
      // nothing and is rejected.
      if ( (refs & 0x0003) == 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // Already persistent: only a reference update (refs == DB_SAVE_ASSOCIATIONS) is done here
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

      // From here on tresosDB is the target: either the current database or the new one, which is
      // recorded as the object's database before any row exists.
      if (tresosDB == null)
        tresosDB = m_tresosDB;
      else
        m_tresosDB = tresosDB;

      // Check, if parent is set and part of database
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent, when present, is the ECU instance. It must already belong to the target
      // database, so a connector cannot be saved there before its ECU.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Check, if we have an active transaction already
      boolean hasTransaction = accessor.hasTransaction();

      try {

         // Only a transaction begun here is committed here. Inside a caller's transaction, errors
         // are only queued and the caller decides whether to commit or roll back.
         if (!hasTransaction) {
          // No transaction, create a new one
          accessor.beginTransaction();
         }

         // Save object
         if (refs == DB_SAVE_ASSOCIATIONS) {
          // Save only references of this object
          if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
          // Writes the link rows and foreign keys of every association. For network endpoints and
          // IP properties, the tracking set and flag below keep already written links from being
          // inserted again.
          this.dbSaveCommController(DB_SAVE_ASSOCIATIONS);
          this.dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
          this.dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
          this.dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
          this.dbSaveEthIpProps(DB_SAVE_ASSOCIATIONS);
       } else if (m_dbId >= 0) {
         // Update object
         // Save single attributes
         // ---------------------------------------------------------------------------------------

         PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetCommunicationConnector_updateSingleAttributes");             
           try {                         
             // The update binds the type at parameter 1, the thirteen attributes at 2 to 14 in
             // array order, and the row id at 15. Adding an attribute shifts the id's index.
             if(updateSingleAttributes == null)
                updateSingleAttributes = accessor.createPreparedStatement("EthernetCommunicationConnector_updateSingleAttributes", accessor.createUpdateRow(
                    "SYS2_CommunicationConnector", 
                    "ID",
                    "CommunicationConnector_Type",
                    new String[]{
                "pncGatewayType",
                "createEcuWakeupSource",
                "dynamicPncToChannelMappingEnabled",
                "category",
                "uuid",
                "shortName",
                "ipV6PathMtuEnabled",
                "ipV6PathMtuTimeout",
                "maximumTransmissionUnit",
                "pncFilterDataMask",
                "neighborCacheSize",
                "pathMtuEnabled",
                "pathMtuTimeout",
             }));

           // Rewriting the type column keeps the row tagged with this class's discriminator.
           updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
           
           // pncGatewayType
           if( isPncGatewayTypeValid() ) {
              // Enums are stored as their toString text, which dbLoad turns back with valueOf, so
              // the two must agree.
              updateSingleAttributes.setString(2, getPncGatewayType().toString() );
           } else       
              updateSingleAttributes.setNull(2, Types.VARCHAR);
           
           
           // createEcuWakeupSource
           if( isCreateEcuWakeupSourceValid() ) {
              updateSingleAttributes.setBoolean(3, getCreateEcuWakeupSource() );
           } else       
              updateSingleAttributes.setNull(3, Types.BOOLEAN);
           
           
           // dynamicPncToChannelMappingEnabled
           if( isDynamicPncToChannelMappingEnabledValid() ) {
              updateSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled() );
           } else       
              updateSingleAttributes.setNull(4, Types.BOOLEAN);
           
           
           // category
           if( isCategoryValid() ) {
              updateSingleAttributes.setString(5, getCategory() );
           } else       
              updateSingleAttributes.setNull(5, Types.VARCHAR);
           
           
           // uuid
           if( isUuidValid() ) {
              updateSingleAttributes.setString(6, getUuid() );
           } else       
              updateSingleAttributes.setNull(6, Types.VARCHAR);
           
           
           // shortName
           if( isShortNameValid() ) {
              updateSingleAttributes.setString(7, getShortName() );
           } else       
              updateSingleAttributes.setNull(7, Types.VARCHAR);
           
           
           // ipV6PathMtuEnabled (optional)
           if( isIpV6PathMtuEnabledValid() ) {
              updateSingleAttributes.setBoolean(8, getIpV6PathMtuEnabled() );
           } else       
              updateSingleAttributes.setNull(8, Types.BOOLEAN);
           
           
           // ipV6PathMtuTimeout (optional)
           if( isIpV6PathMtuTimeoutValid() ) {
              updateSingleAttributes.setDouble(9, getIpV6PathMtuTimeout() );
           } else       
              updateSingleAttributes.setNull(9, Types.DOUBLE);
           
           
           // maximumTransmissionUnit (optional)
           if( isMaximumTransmissionUnitValid() ) {
              // Invalid attributes are written as SQL NULL, which dbLoad reads back as invalid.
              updateSingleAttributes.setLong(10, getMaximumTransmissionUnit() );
           } else       
              updateSingleAttributes.setNull(10, Types.INTEGER);
           
           
           // pncFilterDataMask (optional)
           if( isPncFilterDataMaskValid() ) {
              updateSingleAttributes.setString(11, getPncFilterDataMask().toString() );
           } else       
              updateSingleAttributes.setNull(11, Types.VARCHAR);
           
           
           // neighborCacheSize (optional)
           if( isNeighborCacheSizeValid() ) {
              updateSingleAttributes.setLong(12, getNeighborCacheSize() );
           } else       
              updateSingleAttributes.setNull(12, Types.INTEGER);
           
           
           // pathMtuEnabled (optional)
           if( isPathMtuEnabledValid() ) {
              updateSingleAttributes.setBoolean(13, getPathMtuEnabled() );
           } else       
              updateSingleAttributes.setNull(13, Types.BOOLEAN);
           
           
           // pathMtuTimeout (optional)
           if( isPathMtuTimeoutValid() ) {
              updateSingleAttributes.setDouble(14, getPathMtuTimeout() );
           } else       
              updateSingleAttributes.setNull(14, Types.DOUBLE);
           
             
             updateSingleAttributes.setLong( 15, m_dbId );
             
             // Exactly one row must change. Any other count is queued as a failure and the save
             // stops before the mask rows are touched.
             if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CommunicationConnector"));
                // This return leaves a transaction begun by this call uncommitted, so the finally
                // block rolls it back.
                return;
             }
           } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
           }

         // Save multi attributes
         // ---------------------------------------------------------------------------------------     
         dbLoadPncFilterArrayMasks();
         // The mask rows are replaced wholesale. The values were just loaded into memory, so every
         // row of this connector is deleted and one row is inserted per value; a list of [3, 3, 7]
         // yields three rows.
         PreparedStatement deleteMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("EthernetCommunicationConnector_deleteMultiAttributePncFilterArrayMask");
         try {
            if(deleteMultiAttributePncFilterArrayMask == null)
                deleteMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("EthernetCommunicationConnector_deleteMultiAttributePncFilterArrayMask", accessor.deleteRowById( 
                      "ATR2_CommunicationConnector_PncFilterArrayMask", 
                      "CommunicationConnector_ID"));
            deleteMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
            accessor.executeUpdate(deleteMultiAttributePncFilterArrayMask);
         } catch (TresosDBException e) {
            // A failed delete is queued, but the inserts still run.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("EthernetCommunicationConnector_insertMultiAttributePncFilterArrayMask");
         try {
            if(insertMultiAttributePncFilterArrayMask == null)
                insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("EthernetCommunicationConnector_insertMultiAttributePncFilterArrayMask", accessor.createInsertRow( 
                      "ATR2_CommunicationConnector_PncFilterArrayMask",
                      null, 
                      new String[]{"CommunicationConnector_ID", "pncFilterArrayMask"}));
            // A value that fails to insert stops the loop and returns. Inserts made before it are
            // rolled back by the finally block when this call began the transaction.
            for (long value : getPncFilterArrayMasks()) {
               insertMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
               insertMultiAttributePncFilterArrayMask.setLong(2, value);
               if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute pncFilterArrayMask"));
                  return;
               }
            }
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         }

       } else {

         // Save new object
         // ---------------------------------------------------------------------------------------

         // Store single attributes
         // ---------------------------------------------------------------------------------------    
         PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetCommunicationConnector_insertSingleAttributes");     
         try {
          if(insertSingleAttributes == null)
             insertSingleAttributes = accessor.createPreparedStatement("EthernetCommunicationConnector_insertSingleAttributes", accessor.createInsertRow(
                  "SYS2_CommunicationConnector", 
                  "CommunicationConnector_Type",
                  new String[]{
             "pncGatewayType",
             "createEcuWakeupSource",
             "dynamicPncToChannelMappingEnabled",
             "category",
             "uuid",
             "shortName",
             "ipV6PathMtuEnabled",
             "ipV6PathMtuTimeout",
             "maximumTransmissionUnit",
             "pncFilterDataMask",
             "neighborCacheSize",
             "pathMtuEnabled",
             "pathMtuTimeout",
          }));
       
          // Same parameter layout as the update: type at 1 and attributes at 2 to 14, with no id
          // parameter.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               
          // pncGatewayType
          if( isPncGatewayTypeValid() ) {
             insertSingleAttributes.setString(2, getPncGatewayType().toString() );
          } else
             insertSingleAttributes.setNull(2, Types.VARCHAR);
          
          // createEcuWakeupSource
          if( isCreateEcuWakeupSourceValid() ) {
             insertSingleAttributes.setBoolean(3, getCreateEcuWakeupSource() );
          } else
             insertSingleAttributes.setNull(3, Types.BOOLEAN);
          
          // dynamicPncToChannelMappingEnabled
          if( isDynamicPncToChannelMappingEnabledValid() ) {
             insertSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled() );
          } else
             insertSingleAttributes.setNull(4, Types.BOOLEAN);
          
          // category
          if( isCategoryValid() ) {
             insertSingleAttributes.setString(5, getCategory() );
          } else
             insertSingleAttributes.setNull(5, Types.VARCHAR);
          
          // uuid
          if( isUuidValid() ) {
             insertSingleAttributes.setString(6, getUuid() );
          } else
             insertSingleAttributes.setNull(6, Types.VARCHAR);
          
          // shortName
          if( isShortNameValid() ) {
             insertSingleAttributes.setString(7, getShortName() );
          } else
             insertSingleAttributes.setNull(7, Types.VARCHAR);
          
          // ipV6PathMtuEnabled (optional)
          if( isIpV6PathMtuEnabledValid() ) {
             insertSingleAttributes.setBoolean(8, getIpV6PathMtuEnabled() );
          } else
             insertSingleAttributes.setNull(8, Types.BOOLEAN);
          
          // ipV6PathMtuTimeout (optional)
          if( isIpV6PathMtuTimeoutValid() ) {
             insertSingleAttributes.setDouble(9, getIpV6PathMtuTimeout() );
          } else
             insertSingleAttributes.setNull(9, Types.DOUBLE);
          
          // maximumTransmissionUnit (optional)
          if( isMaximumTransmissionUnitValid() ) {
             insertSingleAttributes.setLong(10, getMaximumTransmissionUnit() );
          } else
             insertSingleAttributes.setNull(10, Types.INTEGER);
          
          // pncFilterDataMask (optional)
          if( isPncFilterDataMaskValid() ) {
             insertSingleAttributes.setString(11, getPncFilterDataMask().toString() );
          } else
             insertSingleAttributes.setNull(11, Types.VARCHAR);
          
          // neighborCacheSize (optional)
          if( isNeighborCacheSizeValid() ) {
             insertSingleAttributes.setLong(12, getNeighborCacheSize() );
          } else
             insertSingleAttributes.setNull(12, Types.INTEGER);
          
          // pathMtuEnabled (optional)
          if( isPathMtuEnabledValid() ) {
             insertSingleAttributes.setBoolean(13, getPathMtuEnabled() );
          } else
             insertSingleAttributes.setNull(13, Types.BOOLEAN);
          
          // pathMtuTimeout (optional)
          if( isPathMtuTimeoutValid() ) {
             insertSingleAttributes.setDouble(14, getPathMtuTimeout() );
          } else
             insertSingleAttributes.setNull(14, Types.DOUBLE);
          
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
             return;
          }
          // The new id is read right after the insert. The mask rows, the cache entry and the link
          // rows below all depend on it.
          m_dbId = accessor.queryId();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         } 
          

         // Store custom attributes
         dbSaveCustomAttributes();

         // Make this object available in the persistence manager
         accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
         // Store multi attributes
         // ---------------------------------------------------------------------------------------
         PreparedStatement insertMultiAttributePncFilterArrayMask2 = accessor.getPreparedStatement("EthernetCommunicationConnector_insertMultiAttributePncFilterArrayMask");
         // The mask insert reuses the update path's statement key, so whichever path runs first
         // builds the statement for both.
         try {
            if(insertMultiAttributePncFilterArrayMask2 == null)
                insertMultiAttributePncFilterArrayMask2 = accessor.createPreparedStatement("EthernetCommunicationConnector_insertMultiAttributePncFilterArrayMask", accessor.createInsertRow( 
                      "ATR2_CommunicationConnector_PncFilterArrayMask",
                      null, 
                      new String[]{"CommunicationConnector_ID", "pncFilterArrayMask"}));
            for (long value : getPncFilterArrayMasks()) {
               insertMultiAttributePncFilterArrayMask2.setLong(1, m_dbId);
               insertMultiAttributePncFilterArrayMask2.setLong(2, value);
               // Save multi attributes of object
               if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask2) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                  return;
               }
            }
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         } 

         // Set owner of one-to-many associations
         this.dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);

         // Save references as well if requested
         if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Association links are written only after the row, the masks and the port ownership are
          // stored, because the link rows need this object's id.
          this.dbSaveCommController(DB_SAVE_ASSOCIATIONS);
          this.dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
          this.dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
          this.dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
          this.dbSaveEthIpProps(DB_SAVE_ASSOCIATIONS);
         }

       }

       // The commit happens only at the end of a fully successful pass; every early return above
       // skips it.
       if (!hasTransaction) {
          accessor.commitTransaction();
       }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally{
         // After a commit the accessor has no active transaction, so this rollback fires only when
         // an early return or exception left this call's own transaction open.
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   /**
    * Delete this EthernetCommunicationConnector from persistence manager.
    */
   public void dbDelete() throws TresosDBException {

      // Deleting an object that was never saved, or was already deleted, does nothing.
      if (!dbIsPersistent()) return;

      // Associations are cleared first, while the id is still valid, because the unset helpers
      // issue deletes and updates keyed by m_dbId and skip all writes once the object is no longer
      // persistent.
      this.unsetAllEcuCommPortInstance();
      this.unsetAllCommController();
      this.unsetAllNetworkEndpoint();
      this.unsetAllEthIpProps();
      this.unsetAllEcuInstance();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Remove custom attributes from database
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // Check transaction state
      boolean hasTransaction = accessor.hasTransaction();

      try {

         if (!hasTransaction) {
            // Delete begins its own transaction only when none is active, so a caller's open
            // transaction stays in control.
            accessor.beginTransaction();
         }

         // Remove multi attributes
         // -----------------------------------------------------------------------------------------------
         PreparedStatement removeMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("EthernetCommunicationConnector_removeMultiAttributePncFilterArrayMask");
         try {
            // Mask rows are deleted before the main row. A failure here is only queued, and the
            // main row delete still runs.
            if(removeMultiAttributePncFilterArrayMask == null)
              removeMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("EthernetCommunicationConnector_removeMultiAttributePncFilterArrayMask", accessor.deleteRowById(
                   "ATR2_CommunicationConnector_PncFilterArrayMask", 
                   "CommunicationConnector_ID"));
            removeMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
            accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
         } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }


         try {
         
            // Remove single attributes
            // -----------------------------------------------------------------------------------------------
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetCommunicationConnector_removeSingleAttributes");
            if(removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("EthernetCommunicationConnector_removeSingleAttributes", accessor.deleteRowById(
                    "SYS2_CommunicationConnector", 
                    "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally{
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }

      // Remove from persistence manager
      accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);

      // Unset tresos database
      m_tresosDB = null;
      // With the database reference cleared and the id at -1, later setters skip writing, and a
      // new dbSave(TresosDB) inserts the object as a fresh row with a new id.
      m_dbId = -1;

   }

   public ITresosDBFactory dbGetFactory() {
      // The same singleton factory that supplies DB_DISCRIMINATOR_VALUE and the model type for
      // custom attribute lookup.
      return TresosDBFactory.getInstance();
   }

   /**
    * Network Endpoint
    */
   private LinkedHashSet<INetworkEndpoint> m_networkEndpoints = null;

   /**
    * Referenced IP properties of the network.
    */
   private IEthIpProps m_ethIpProps = null;

   /**
    * Stores the value, sets bit 0, then writes through. A persistent object has its whole row
    * updated; an unsaved one is not written. For example, a mask of 0 becomes 1.
    */
   public synchronized void setIpV6PathMtuEnabled(boolean ipV6PathMtuEnabled) throws TresosDBException {
      m_ipV6PathMtuEnabled = ipV6PathMtuEnabled;
      m_validMask |= (1 << 0);
      dbSave();
   }

   public synchronized boolean getIpV6PathMtuEnabled() {
      return m_ipV6PathMtuEnabled;
   }

   /**
    * The plain getter returns the field even when unset, which is false by default; this one
    * throws while bit 0 is clear.
    */
   public synchronized boolean getValidIpV6PathMtuEnabled() throws TresosDBException {
      if( !isIpV6PathMtuEnabledValid() ) throw newInvalidQueryException("IpV6PathMtuEnabled");
      return getIpV6PathMtuEnabled();
   }

   public synchronized boolean isIpV6PathMtuEnabledValid() {
      // Masks out bit 0. With m_validMask at 6 (binary 110) this is false; at 7 it is true.
      return (m_validMask & (1 << 0)) == (1 << 0);
   }

   public synchronized boolean isIpV6PathMtuEnabledOptional() {
      return true;
   }

   /**
    * Clears only bit 0 and leaves the stored boolean as it was. The plain getter still returns it;
    * only the validity answer changes, and the next save writes SQL NULL.
    */
   public synchronized void setIpV6PathMtuEnabledInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 0);
      dbSave();
   }

   public synchronized void setIpV6PathMtuTimeout(double ipV6PathMtuTimeout) throws TresosDBException {
      m_ipV6PathMtuTimeout = ipV6PathMtuTimeout;
      // Bit 1. The timeout is written with setDouble and read back with getDouble.
      m_validMask |= (1 << 1);
      dbSave();
   }

   public synchronized double getIpV6PathMtuTimeout() {
      return m_ipV6PathMtuTimeout;
   }

   public synchronized double getValidIpV6PathMtuTimeout() throws TresosDBException {
      if( !isIpV6PathMtuTimeoutValid() ) throw newInvalidQueryException("IpV6PathMtuTimeout");
      return getIpV6PathMtuTimeout();
   }

   public synchronized boolean isIpV6PathMtuTimeoutValid() {
      return (m_validMask & (1 << 1)) == (1 << 1);
   }

   public synchronized boolean isIpV6PathMtuTimeoutOptional() {
      return true;
   }

   public synchronized void setIpV6PathMtuTimeoutInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 1);
      dbSave();
   }

   public synchronized void setMaximumTransmissionUnit(long maximumTransmissionUnit) throws TresosDBException {
      m_maximumTransmissionUnit = maximumTransmissionUnit;
      // Bit 2. Any long is accepted; no range check is made here.
      m_validMask |= (1 << 2);
      dbSave();
   }

   public synchronized long getMaximumTransmissionUnit() {
      return m_maximumTransmissionUnit;
   }

   public synchronized long getValidMaximumTransmissionUnit() throws TresosDBException {
      if( !isMaximumTransmissionUnitValid() ) throw newInvalidQueryException("MaximumTransmissionUnit");
      return getMaximumTransmissionUnit();
   }

   public synchronized boolean isMaximumTransmissionUnitValid() {
      return (m_validMask & (1 << 2)) == (1 << 2);
   }

   public synchronized boolean isMaximumTransmissionUnitOptional() {
      return true;
   }

   public synchronized void setMaximumTransmissionUnitInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 2);
      dbSave();
   }

   /**
    * This attribute has no validity bit. Passing null has the same effect as
    * setPncFilterDataMaskInvalid, and the next save writes SQL NULL.
    */
   public synchronized void setPncFilterDataMask(BigInteger pncFilterDataMask) throws TresosDBException {
      m_pncFilterDataMask = pncFilterDataMask;
      dbSave();
   }

   public synchronized BigInteger getPncFilterDataMask() {
      return m_pncFilterDataMask;
   }

   public synchronized BigInteger getValidPncFilterDataMask() throws TresosDBException {
      if( !isPncFilterDataMaskValid() ) throw newInvalidQueryException("PncFilterDataMask");
      return getPncFilterDataMask();
   }

   public synchronized boolean isPncFilterDataMaskValid() {
      // Validity is only a non-null test, so a mask of zero is still valid.
      return m_pncFilterDataMask != null;
   }

   public synchronized boolean isPncFilterDataMaskOptional() {
      return true;
   }

   public synchronized void setPncFilterDataMaskInvalid() throws TresosDBException {
      m_pncFilterDataMask = null;
      dbSave();
   }

   public synchronized void setNeighborCacheSize(long neighborCacheSize) throws TresosDBException {
      m_neighborCacheSize = neighborCacheSize;
      // Bit 3. The value is written with setLong and read back with getLong on load.
      m_validMask |= (1 << 3);
      dbSave();
   }

   public synchronized long getNeighborCacheSize() {
      return m_neighborCacheSize;
   }

   public synchronized long getValidNeighborCacheSize() throws TresosDBException {
      if( !isNeighborCacheSizeValid() ) throw newInvalidQueryException("NeighborCacheSize");
      return getNeighborCacheSize();
   }

   public synchronized boolean isNeighborCacheSizeValid() {
      // Tests bit 3; with a mask of 8, neighborCacheSize is the only valid attribute.
      return (m_validMask & (1 << 3)) == (1 << 3);
   }

   public synchronized boolean isNeighborCacheSizeOptional() {
      return true;
   }

   public synchronized void setNeighborCacheSizeInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 3);
      dbSave();
   }

   public synchronized void setPathMtuEnabled(boolean pathMtuEnabled) throws TresosDBException {
      m_pathMtuEnabled = pathMtuEnabled;
      // Bit 4. Each attribute has its own fixed bit; two attributes sharing a bit would share one
      // valid state.
      m_validMask |= (1 << 4);
      dbSave();
   }

   public synchronized boolean getPathMtuEnabled() {
      return m_pathMtuEnabled;
   }

   public synchronized boolean getValidPathMtuEnabled() throws TresosDBException {
      if( !isPathMtuEnabledValid() ) throw newInvalidQueryException("PathMtuEnabled");
      return getPathMtuEnabled();
   }

   public synchronized boolean isPathMtuEnabledValid() {
      return (m_validMask & (1 << 4)) == (1 << 4);
   }

   public synchronized boolean isPathMtuEnabledOptional() {
      return true;
   }

   public synchronized void setPathMtuEnabledInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 4);
      dbSave();
   }

   public synchronized void setPathMtuTimeout(double pathMtuTimeout) throws TresosDBException {
      m_pathMtuTimeout = pathMtuTimeout;
      // Bit 5, the highest bit in use.
      m_validMask |= (1 << 5);
      dbSave();
   }

   public synchronized double getPathMtuTimeout() {
      return m_pathMtuTimeout;
   }

   public synchronized double getValidPathMtuTimeout() throws TresosDBException {
      if( !isPathMtuTimeoutValid() ) throw newInvalidQueryException("PathMtuTimeout");
      return getPathMtuTimeout();
   }

   public synchronized boolean isPathMtuTimeoutValid() {
      return (m_validMask & (1 << 5)) == (1 << 5);
   }

   public synchronized boolean isPathMtuTimeoutOptional() {
      return true;
   }

   public synchronized void setPathMtuTimeoutInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 5);
      dbSave();
   }

   /**
    * Replaces the whole set. The current members are copied into a list first, because
    * removeNetworkEndpoint changes the set behind the view being iterated, which would raise
    * ConcurrentModificationException. Each removal and addition writes its own link row change.
    */
   protected void setNetworkEndpoints_( Set<INetworkEndpoint> networkEndpoints) {

     Set<? extends INetworkEndpoint> entities = getNetworkEndpoints();
     if (entities != null) {
       for (INetworkEndpoint entity : new ArrayList<INetworkEndpoint>(entities)) removeNetworkEndpoint(entity);
     }

     if (networkEndpoints != null) {
       for(INetworkEndpoint entity : networkEndpoints) addNetworkEndpoint(entity);
     }

   }

   /**
    * Returns the live internal set after the same lazy load and dangling check as
    * getNetworkEndpoints. The double cast through Object only changes the static element type;
    * callers see the same objects.
    */
   protected LinkedHashSet<NetworkEndpoint> getNetworkEndpoints_() {
     dbLoadNetworkEndpoint(false);
     checkNetworkEndpoint();
     return (LinkedHashSet<NetworkEndpoint>)(Object)m_networkEndpoints;
   }

   /**
    * Adding is idempotent: an endpoint already present returns before any check or write.
    */
   public void addNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    
     Assert.assertNotNull("networkEndpoint", networkEndpoint);

     // The set is loaded first so the contains test sees stored links; an existing link is then
     // not inserted a second time.
     dbLoadNetworkEndpoint(false);
     if (m_networkEndpoints.contains(networkEndpoint)) return;

     // Checked after the duplicate test, so re-adding an endpoint already in the set returns
     // quietly even if it belongs to another database.
     checkAddNetworkEndpoint(networkEndpoint);

     m_networkEndpoints.add(networkEndpoint);

     // Writes the link row when this connector is persistent. The endpoint is already in the set
     // when the write runs, so the write's check for a non-persistent endpoint throws after the
     // addition. An unsaved connector keeps the link in memory until dbSaveNetworkEndpoint runs.
     dbSetNetworkEndpoint(networkEndpoint);

   }

   private void checkAddNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    
     // Only two databases that are both set and different are rejected; a detached object on
     // either side is allowed.
     if (dbGetTresosDB() != null && networkEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != networkEndpoint.dbGetTresosDB()) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
     }

   }

   /**
    * Removing an endpoint that is not in the set does nothing. Otherwise its link row is deleted
    * too, if one was written.
    */
   public void removeNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    
    Assert.assertNotNull("networkEndpoint", networkEndpoint);

     dbLoadNetworkEndpoint(false);
     if (!m_networkEndpoints.contains(networkEndpoint)) return;

     m_networkEndpoints.remove(networkEndpoint);
     dbUnsetNetworkEndpoint(networkEndpoint);

   }

   protected void unsetAllNetworkEndpoint() throws TresosDBException {
     // The set is dropped before the link rows are deleted, with one delete by this connector's
     // id. Because the role is already marked loaded, the next access starts from an empty set.
     Set<? extends INetworkEndpoint> networkEndpoints = m_networkEndpoints;
     m_networkEndpoints = null;
     dbUnsetNetworkEndpoint(networkEndpoints);
   }

   public Set<? extends INetworkEndpoint> getNetworkEndpoints() throws TresosDBException{
     dbLoadNetworkEndpoint(false);
     checkNetworkEndpoint();
     // Callers get a read-only view backed by the live set. It reflects later additions and
     // removals but cannot be used to make them.
     return Collections.unmodifiableSet(m_networkEndpoints);
   }

   private void checkNetworkEndpoint() throws TresosDBException {

     // Only a persistent connector is checked. Each endpoint that is no longer persistent, such as
     // one deleted meanwhile, is dropped from memory and its link rows are removed.
     if (dbIsPersistent()) {
       Set<INetworkEndpoint> dangling = null;
       for(INetworkEndpoint networkEndpoint : m_networkEndpoints) {
         if (!networkEndpoint.dbIsPersistent()) {
           // The set is created only when needed, so the usual case with no dangling endpoints
           // allocates nothing.
           if (dangling == null) dangling = new HashSet<INetworkEndpoint>();
           dangling.add(networkEndpoint);
         }
       }
       if (dangling!=null) {
         // Removed after the loop, not inside it, because removing from m_networkEndpoints while
         // iterating it would throw.
         m_networkEndpoints.removeAll(dangling);
         dbUnsetNetworkEndpoints_Dangling(dangling);
       }
     }

   }

   public boolean isNetworkEndpointOptional() {
      return true;
   }

   private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
     dbSetNetworkEndpoint(networkEndpoint, DB_SAVE_BOTH);
   }

   /**
    * Endpoints whose link row is known to exist for this connector. It lets dbSetNetworkEndpoint
    * skip duplicate inserts and dbUnsetNetworkEndpoint skip deleting rows that were never written.
    * Successful inserts and dbLoadNetworkEndpoint fill it.
    */
   private HashSet<INetworkEndpoint> m_dbIsSetNetworkEndpoints = new HashSet<INetworkEndpoint>(4);

   private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint, int ref) throws TresosDBException {

     // For an unsaved connector nothing is written or tracked; the links follow when dbSave writes
     // associations.
     if (dbIsPersistent()) {

       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {

         // A persistent connector may link only to a persistent endpoint, because the link row
         // needs both ids. The error names the role and the nearest identifiable path.
         if (!networkEndpoint.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                                "EthernetCommunicationConnector", 
                                                                "networkEndpoint", 
                                                                getNearestIdentifiableAsPath(),
                                                                "INetworkEndpoint"));

         // Skips the insert when the link is already tracked, so repeated dbSaveNetworkEndpoint
         // calls write each link once.
         if (!m_dbIsSetNetworkEndpoints.contains(networkEndpoint)) {

           long otherId = networkEndpoint.dbGetId();
           PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbSetNetworkEndpoint");
           try {
             if (query == null)
              query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbSetNetworkEndpoint", accessor.createInsertRow(
                      "REF2_EthernetCommunicationConnector_networkEndpoint", null, 
                      new String[]{ "ID", "EthernetCommunicationConnector_NetworkEndpoint_ID" }));
             // Parameter 1 is this connector's id and 2 the endpoint's id, matching the column
             // order of the insert.
             query.setLong(1, m_dbId);
             query.setLong(2, otherId); 
             dbExecuteUpdate(query); 

             // Tracked only after a successful update. On failure the error is queued and the
             // endpoint stays untracked, so a later save tries again.
             m_dbIsSetNetworkEndpoints.add(networkEndpoint);
           } catch (SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           } catch (TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           }

         }

       }

     }

   }

   private void dbUnsetNetworkEndpoint(INetworkEndpoint networkEndpoint) {

       // The delete runs only when both sides are persistent and the link is tracked. In every
       // case the endpoint leaves the tracking set afterwards.
       if (dbIsPersistent() && networkEndpoint.dbIsPersistent() && m_dbIsSetNetworkEndpoints.contains(networkEndpoint)) {
       
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
              PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbUnSetNetworkEndpoint");
              try {
               if (query == null) query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbUnSetNetworkEndpoint", accessor.deleteRowById2(
                        "REF2_EthernetCommunicationConnector_networkEndpoint", 
                        "ID",
                        "EthernetCommunicationConnector_NetworkEndpoint_ID"));
                query.setLong(1, m_dbId);
                // Deletes only the row for this pair and leaves the connector's other links in
                // place.
                query.setLong(2, networkEndpoint.dbGetId());
                dbExecuteUpdate(query);
              } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }

       }

       m_dbIsSetNetworkEndpoints.remove(networkEndpoint);

   }

   private void dbUnsetNetworkEndpoints_Dangling(Set<INetworkEndpoint> dangling) {
    if (dbIsPersistent()) {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbUnSetNetworkEndpoints_Dangling");
              try {
               // The statement is built from the link table, its owner and endpoint columns, and
               // the endpoint table's ID column. It is bound only to this connector's id, not to
               // the dangling endpoints' ids.
               if (query == null) query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbUnSetNetworkEndpoints_Dangling", accessor.deleteRowByExclusionSelect(
                  "REF2_EthernetCommunicationConnector_networkEndpoint",
                  "ID",
                  "EthernetCommunicationConnector_NetworkEndpoint_ID",
                  "SYS2_NetworkEndpoint",
                  "ID"));
              query.setLong(1, m_dbId);
              dbExecuteUpdate(query);
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    // The tracking set is pruned even for a detached connector, matching the in-memory set the
    // caller already cleaned.
    m_dbIsSetNetworkEndpoints.removeAll(dangling);
   }

   private void dbUnsetNetworkEndpoint(Set<? extends INetworkEndpoint> networkEndpoints) {

     // One delete removes every link row of this connector, whatever the passed set holds. The set
     // is used only to clear tracking entries.
     if (dbIsPersistent()) {

       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {
         PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbUnSetAllNetworkEndpoint");
         try {
            if (query == null) query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbUnSetAllNetworkEndpoint", accessor.deleteRowById(
                 "REF2_EthernetCommunicationConnector_networkEndpoint",
                 "ID"));
            query.setLong(1, m_dbId);
               dbExecuteUpdate(query); 
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
       }

     }

     // A null set, as when nothing was ever loaded, leaves the tracking set untouched.
     if (networkEndpoints != null) {
       for(INetworkEndpoint networkEndpoint : networkEndpoints) {
         m_dbIsSetNetworkEndpoints.remove(networkEndpoint);
       }
     }

   }

   protected void dbLoadNetworkEndpoint(boolean recurse) {
     
     if (dbIsPersistent()) {
     
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor) {
         // The cache keeps a loaded flag per type and role key; 5 is this role's key and must
         // match the setLoaded call below. Once the flag is set, a non-recursive call skips the
         // query and only makes sure the set exists.
         if (cache.isLoaded(dbGetType(), 5)) {
           if (!recurse) {
             if (m_networkEndpoints == null) m_networkEndpoints = new LinkedHashSet<INetworkEndpoint>();
             return;
           }
           // A recursive call discards the current set and runs the join again, rebuilding the set
           // from the stored links.
           m_networkEndpoints = null;
         }
           
         // Attribute columns requested for each endpoint. Their order is the order in which the
         // endpoint loader reads columns, starting at column 3.
         List<String> dbLoadAttributesNetworkEndpoint = Arrays.asList( "category",
                                                                          "uuid",
                                                                          "shortName",
                                                                          "fullyQualifiedDomainName",
                                                                          "priority");
         PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbLoadNetworkEndpoint");
         try {
            if ( query == null )
               query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbLoadNetworkEndpoint", accessor.createSelectIdsFromJoin(
                      "SYS2_NetworkEndpoint",
                      "ID", null,
                      "REF2_EthernetCommunicationConnector_networkEndpoint",
                      "ID",
                      "EthernetCommunicationConnector_NetworkEndpoint_ID",
                      dbLoadAttributesNetworkEndpoint.toArray( new String[dbLoadAttributesNetworkEndpoint.size()] )));
           List<Pair<Long, INetworkEndpoint>> referencedIds = new ArrayList<Pair<Long, INetworkEndpoint>>();
           // The join is not bound to this connector's id. It loads the endpoints of every
           // connector, and each row carries its owning connector's id in the last column, which
           // is collected into referencedIds.
           NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, query, dbLoadAttributesNetworkEndpoint, recurse, referencedIds);
           boolean isDbClassLoadEthernetCommunicationConnector = false;
           for (Pair<Long, INetworkEndpoint> referencedId : referencedIds) {
             long id = referencedId.getFirst();
             IEthernetCommunicationConnector other = (IEthernetCommunicationConnector)cache.getEntity(dbGetType(), id);
             // A connector missing from the cache triggers one full load of all connectors, at
             // most once per call because of the flag. Rows whose connector is still unknown
             // afterwards are ignored.
             if (other == null  && !isDbClassLoadEthernetCommunicationConnector) {
               EthernetCommunicationConnector.dbClassLoadEthernetCommunicationConnector( m_tresosDB, false );
               isDbClassLoadEthernetCommunicationConnector = true;
               other = (IEthernetCommunicationConnector)cache.getEntity(dbGetType(), id);
             }
             if (other != null) {
               // Results go to each owning connector, not only this one, and are recorded as
               // already written so no duplicate link row is inserted later. Links (7, A), (7, B)
               // and (9, C) give connector 7 the set {A, B} and connector 9 the set {C}.
               if (((EthernetCommunicationConnector)other).m_networkEndpoints == null) ((EthernetCommunicationConnector)other).m_networkEndpoints = new LinkedHashSet<INetworkEndpoint>();
               ((EthernetCommunicationConnector)other).m_networkEndpoints.add(referencedId.getLast());
               ((EthernetCommunicationConnector)other).m_dbIsSetNetworkEndpoints.add(referencedId.getLast());
             }
           }
           // Marked loaded only after a pass without errors; after a failure the flag stays clear
           // and the next access queries again.
           cache.setLoaded(dbGetType(), 5);
         } catch (TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

       }

     }

     // Guarantees at least an empty set, for a detached connector as well as after a failed first
     // load, so callers never see null.
     if (m_networkEndpoints == null) m_networkEndpoints = new LinkedHashSet<INetworkEndpoint>();

   }

   protected void dbSaveNetworkEndpoint(int ref) throws TresosDBException {

     if (dbIsPersistent()) {
     
       // Every in-memory endpoint gets its link row unless already tracked. With no set loaded, an
       // empty one is created without querying.
       if (m_networkEndpoints != null) {
         for (INetworkEndpoint o : m_networkEndpoints) {
           dbSetNetworkEndpoint(o, ref);
         }
       } else {
         m_networkEndpoints = new LinkedHashSet<INetworkEndpoint>();
       }

     }

   }
   
   protected void setEthIpProps_( IEthIpProps ethIpProps ) {
     // Delegates to the public setter, so the same checks and writes apply.
     setEthIpProps( ethIpProps );
   }

   protected EthIpProps getEthIpProps_() {
     dbLoadEthIpProps(false);
     checkEthIpProps();
     return (EthIpProps)m_ethIpProps;
   }

   public void setEthIpProps(IEthIpProps ethIpProps) throws TresosDBException {

     dbLoadEthIpProps(false);
     // Compares by identity: setting the same object again, or null when the reference is already
     // null, writes nothing.
     if (m_ethIpProps == ethIpProps) return;

     // Checked before the old reference is touched, so a rejected value leaves the current
     // reference and its column intact.
     checkSetEthIpProps(ethIpProps);

     // The column is set to NULL for the old reference before the new id is written. Both writes
     // use the same update statement.
     if (m_ethIpProps != null) {
      dbUnsetEthIpProps( m_ethIpProps );
     }

     m_ethIpProps = ethIpProps;

     if (m_ethIpProps != null) {
       dbSetEthIpProps(m_ethIpProps);
     }

   }

   private void checkSetEthIpProps(IEthIpProps ethIpProps) throws TresosDBException {

     // Null is always accepted; it clears the reference.
     if (ethIpProps == null) return;

     if (dbGetTresosDB() != null && ethIpProps.dbGetTresosDB() != null && dbGetTresosDB() != ethIpProps.dbGetTresosDB()) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
     }

   }

   protected void unsetAllEthIpProps() throws TresosDBException {
    // Clearing goes through the setter, so the foreign key column is set to NULL when it had been
    // written.
    setEthIpProps(null);
   }

   public IEthIpProps getEthIpProps() throws TresosDBException {
     dbLoadEthIpProps(false);
     checkEthIpProps();
     return m_ethIpProps;
   }

   public IEthIpProps getValidEthIpProps() throws TresosDBException {
     // Throws when there is no reference, after the same lazy load and persistence check as the
     // getter.
     if( !this.isEthIpPropsValid() ) throw newInvalidQueryException("EthIpProps");
     return this.getEthIpProps();
   }

   public boolean isEthIpPropsValid() throws TresosDBException {
     dbLoadEthIpProps(false);
     checkEthIpProps();
     return m_ethIpProps != null;
   }

   public boolean isEthIpPropsOptional() {
      return true;
   }

   private void checkEthIpProps() throws TresosDBException {
    // A reference to IP properties that are no longer persistent is cleared, which writes NULL to
    // the column. An unsaved connector keeps any reference.
    if (dbIsPersistent() && m_ethIpProps != null && !m_ethIpProps.dbIsPersistent()) setEthIpProps(null);
   }

   private void dbSetEthIpProps(IEthIpProps ethIpProps) throws TresosDBException {
     dbSetEthIpProps(ethIpProps, DB_SAVE_BOTH);
   }

   /**
    * True when the foreign key column is known to hold the current reference. A successful write
    * or dbLoadEthIpProps sets it; dbUnsetEthIpProps clears it.
    */
   private boolean m_dbIsSetEthIpProps = false;

   private void dbSetEthIpProps(IEthIpProps ethIpProps, int ref) throws TresosDBException {

     if (dbIsPersistent()) {

       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {

         if (!ethIpProps.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                                 "EthernetCommunicationConnector", "ethIpProps", getNearestIdentifiableAsPath(),
                                                                 "IEthIpProps"));

         // Once the column has been written, nothing happens here. A changed reference must
         // therefore go through dbUnsetEthIpProps first, as setEthIpProps does.
         if (!m_dbIsSetEthIpProps) {
          long otherId = ethIpProps.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbSetEthIpProps");
          try {
            if (query == null)
               query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbSetEthIpProps", accessor.createUpdateRow(
            "SYS2_CommunicationConnector", 
            "ID", null,
            new String[]{"EthernetCommunicationConnector_EthIpProps_ID"}));
              // Parameter 1 is the new foreign key value and 2 the row id: value columns first,
              // then the id.
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              m_dbIsSetEthIpProps = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
         }

       }

     }

   }

   private void dbUnsetEthIpProps(IEthIpProps ethIpProps) {

     if (dbIsPersistent() && m_dbIsSetEthIpProps) {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {         
           // Reuses the set statement's key and binds NULL as the value, so set and unset share
           // one cached statement.
           PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbSetEthIpProps");
           try {
             if (query == null) query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbSetEthIpProps", accessor.createUpdateRow(
                     "SYS2_CommunicationConnector", 
                     "ID", 
                     null, 
                     new String[]{"EthernetCommunicationConnector_EthIpProps_ID"}));
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
           } catch (SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           } catch (TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           }
       }
     }

     // The flag is cleared even when nothing was written, for instance for a detached connector.
     m_dbIsSetEthIpProps = false;

   }

   protected void dbLoadEthIpProps(boolean recurse) {

     if (dbIsPersistent()) {
     
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor) {
                  
           // Runs on a recursive call or when role key 6 is not yet marked loaded. Unlike the
           // endpoint loader, there is no shortcut that only ensures a value exists.
           if (recurse || !cache.isLoaded(dbGetType(), 6)) {

              List<String> dbLoadAttributesEthIpProps = Arrays.asList( "category",
           "uuid",
           "shortName"
           );
              PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationConnector_dbLoadEthIpProps");
              try {
                if ( query == null )
                  query = accessor.createPreparedStatement("EthernetCommunicationConnector_dbLoadEthIpProps", accessor.createSelectIdsFromJoin(
                                                              "SYS2_EthIpProps",
                                                              "ID", null,
                                                              "SYS2_CommunicationConnector",
                                                              "ID",
                                                              "EthernetCommunicationConnector_EthIpProps_ID",
                                                              dbLoadAttributesEthIpProps.toArray( new String[dbLoadAttributesEthIpProps.size()] )));
                List<Pair<Long, IEthIpProps>> referencedIds = new ArrayList<Pair<Long, IEthIpProps>>();
                // The join reads every connector row that references IP properties and returns
                // each set of properties paired with its owning connector's id.
                EthIpProps.dbClassLoadEthIpProps(m_tresosDB, query, dbLoadAttributesEthIpProps, recurse, referencedIds);
                // This connector's reference is cleared first, so if no row names it the result is
                // null rather than a stale value.
                m_ethIpProps = null;
                boolean isDbClassLoadEthernetCommunicationConnector = false;
                for (Pair<Long, IEthIpProps> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IEthernetCommunicationConnector other = (IEthernetCommunicationConnector)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadEthernetCommunicationConnector) {
                     EthernetCommunicationConnector.dbClassLoadEthernetCommunicationConnector(m_tresosDB, false);
                     isDbClassLoadEthernetCommunicationConnector = true;
                     other = (IEthernetCommunicationConnector)cache.getEntity(dbGetType(), id);
                  }
                  // instanceof also filters out a failed lookup. Each owning connector receives
                  // its reference and is marked as already written.
                  if (other instanceof EthernetCommunicationConnector) {
                     ((EthernetCommunicationConnector)other).m_ethIpProps = (IEthIpProps)referencedId.getLast();
                     ((EthernetCommunicationConnector)other).m_dbIsSetEthIpProps = true;
                  }
                }
                cache.setLoaded(dbGetType(), 6);
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
              }

           }
       }

     }

   }

   protected void dbSaveEthIpProps(int ref) throws TresosDBException {
     // Writes only a non-null reference of a persistent connector; clearing is left to
     // dbUnsetEthIpProps.
     if (dbIsPersistent() && m_ethIpProps != null) dbSetEthIpProps(m_ethIpProps, ref);
   }

   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Element types that may contain a connector, for generic code. modelGetParent below
      // resolves a parent only through the ECU instance.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
   }


   @SuppressWarnings("unchecked")
   public IClassEntity modelGetParent() {
      
      {
         // Only the ECU instance is consulted. A connector without one reports no parent, and
         // dbSave then skips its same-database check for the parent.
         IClassEntity parent = (IClassEntity)getEcuInstance();
         if (parent != null) return parent;
      }
      
      // No parent
      return null;

   }
   
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   

   public IClassEntity newInstance() {
      // An empty instance with a fresh UUID and no short name, for generic creation.
      return new EthernetCommunicationConnector();
   } 

   /**
    * Names the role of a given child. Only a port whose parent is this connector is reported as
    * ecuCommPortInstance; any other entity gives null.
    */
   public String modelGetName(IClassEntity entity) {

      // Childs without role name
      if (entity instanceof ICommConnectorPort && entity.modelGetParent() == this) return "ecuCommPortInstance";  

      // Object not found, return null
      return null;

   }
   
   public boolean modelAcceptsChilds() {
      return true;
   }
   

   // List with all child names. The list is initialized by the method modelGetChildNames().
   private static List<String> s_modelChildNames = null;

   /**
    * Built on first use into a static field shared by all instances, and handed out as one
    * unmodifiable list.
    */
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(
            "ecuCommPortInstance"
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;           
   }
   
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetChilds() {

      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // The port instances come from the superclass's port map. Only its values are listed, in the
      // map's iteration order.
      results.addAll(getEcuCommPortInstances_().values());
      return results;

   }
   
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetChilds(String name) {

      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Role names are matched exactly. An unknown name throws TresosDBException with
      // CODE_INVALID_TYPE instead of returning an empty list.
      switch( name ) {
   
         case "ecuCommPortInstance" : 
            results.addAll(getEcuCommPortInstances_().values()); 
            break;

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            
      }

      return results;

   }

   @SuppressWarnings("unchecked")
   public void modelAddChild(String name, IClassEntity child) {
      switch( name ) {

         case "ecuCommPortInstance" : 
            // The type is checked before delegating, so a wrong child type is reported as
            // CODE_INVALID_TYPE rather than as a ClassCastException.
            if (!(child instanceof ICommConnectorPort)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICommConnectorPort.class.getSimpleName());
            addEcuCommPortInstance((ICommConnectorPort)child); 
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

      }
   }
   
   @SuppressWarnings("unchecked")
   public void modelRemoveChild(String name, IClassEntity child) {
      switch( name ) {

         case "ecuCommPortInstance" : 
            // The same type check as for adding; the removal itself is done by the superclass's
            // port handling.
            if (!(child instanceof ICommConnectorPort)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICommConnectorPort.class.getSimpleName());
            removeEcuCommPortInstance((ICommConnectorPort)child); 
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

      }
   }

   
   @SuppressWarnings("unchecked")
   public boolean modelIsSingleValueChild(String name) {

      boolean isSingleValueChild;
      switch( name ) {
         // The port role holds many children, so it is not single-valued.
         case "ecuCommPortInstance" : isSingleValueChild = false; break;

         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return isSingleValueChild;

   }

   @SuppressWarnings("unchecked")
   public boolean modelIsChildAtpSplitable(String name) {
      
      boolean isAtpSplitable;
      switch( name ) {
         case "ecuCommPortInstance" : isAtpSplitable = false;
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return isAtpSplitable;

   }

   @SuppressWarnings("unchecked")
   public boolean modelIsChildOrdered(String name) {
      
      boolean isOrdered;
      switch( name ) {
         case "ecuCommPortInstance" : isOrdered = false;
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return isOrdered;

   }
   
   // List with all reference names. The list is initialized by the method modelGetReferenceNames().
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {

      Class<?> type;
      switch( name ) {
         // The declared element type of the only child role.
         case "ecuCommPortInstance"         : type = ICommConnectorPort.class; break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }


      return type;

   }
   
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         // Three reference roles, in the same order that modelGetReferences lists them.
         List<String> modelReferenceNames = Arrays.asList(
            "commController",
            "networkEndpoint",
            "ethIpProps"
         );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;           
   }
   
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences() {

      // Collect all referenced elements of all roles

      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      {
         // commController is held by the superclass and is added only when set.
         if (getCommController() != null) results.add((IClassEntity)(getCommController()));
      }
      // The endpoint getter triggers the lazy load and the dangling check, so listing references
      // can run queries and delete link rows.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getNetworkEndpoints()); 
    {
     if (getEthIpProps()!= null) results.add((IClassEntity)(getEthIpProps()));
  }
      return results;

   }
   
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences(String name) {

      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch( name ) {
   
         case "commController" : 
            // An unset single reference gives an empty list, not null.
            if (getCommController() != null) results.add((IClassEntity)(getCommController()));
            break;
         case "networkEndpoint" : 
            results.addAll((Collection<? extends IClassEntity>)(Collection)getNetworkEndpoints()); 
            break;
         case "ethIpProps" : 
              if (getEthIpProps()!= null) results.add((IClassEntity)(getEthIpProps()));
           break;
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            
      }

      return results;

   }
   
   @SuppressWarnings("unchecked")
   public boolean modelIsReferenceAtpSplitable(String name) {
      
      boolean isAtpSplitable;
      switch( name ) {
         case "commController" : isAtpSplitable = false;
                 break;
         case "networkEndpoint" : isAtpSplitable = false;
                 break;
         case "ethIpProps" : isAtpSplitable = false;
                 break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return isAtpSplitable;

   }
   
   @SuppressWarnings("unchecked")
   public boolean modelIsReferenceAutosarOrig(String name) {
      
      boolean isAutosarOrig;
      switch( name ) {
         case "commController" : isAutosarOrig = true;
                 break;
         case "networkEndpoint" : isAutosarOrig = true;
                 break;
         case "ethIpProps"     : isAutosarOrig = true;
                 break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return isAutosarOrig;

   }
   
   @SuppressWarnings("unchecked")
   public boolean modelIsReferenceOrdered(String name) {
      
      boolean isOrdered;
      switch( name ) {
         case "commController" : isOrdered = false;
       break;
         case "networkEndpoint" : isOrdered = false;
       break;
         case "ethIpProps"      : isOrdered = false;
       break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return isOrdered;

   }
   
   @SuppressWarnings("unchecked")
   public void modelAddReference(String name, IClassEntity ref) {                  
      switch( name ) {
         
         case "commController"    :
            // Single references are replaced rather than accumulated: adding a controller or IP
            // properties overwrites the previous one, while endpoints are added to the set.
            if (!(ref instanceof ICommunicationController)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
            setCommController((ICommunicationController)ref);
            break; 
         case "networkEndpoint"    :
            if (!(ref instanceof INetworkEndpoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INetworkEndpoint.class.getSimpleName());
            addNetworkEndpoint((INetworkEndpoint)ref);               
            break;
         case "ethIpProps" :
            if (!(ref instanceof IEthIpProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthIpProps.class.getSimpleName());
            setEthIpProps((IEthIpProps)ref);              
            break;         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            
      }
   }
   
   @SuppressWarnings("unchecked")
   public void modelRemoveReference(String name, IClassEntity ref) {                  
      switch( name ) {
         
         case "commController"    :
            if (!(ref instanceof ICommunicationController)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
            // For single references the passed object is only type-checked. Whatever is currently
            // referenced is cleared, even if it is a different object.
            setCommController(null);
            break;
         case "networkEndpoint" :
            if (!(ref instanceof INetworkEndpoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INetworkEndpoint.class.getSimpleName());
            // For endpoints only the given one is removed; an endpoint not in the set is ignored.
            removeNetworkEndpoint((INetworkEndpoint)ref);               
            break;
         case "ethIpProps" :
            if (!(ref instanceof IEthIpProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthIpProps.class.getSimpleName());
            setEthIpProps(null);              
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            
      }
   }

   @SuppressWarnings("unchecked")
   public boolean modelIsSingleValueReference(String name) {
      
      boolean isSingle;
      switch( name ) {
         // Consistent with modelAddReference: the two single roles replace their value, and the
         // endpoint role accumulates.
         case "commController" : isSingle = true;
                 break;
         case "networkEndpoint" : isSingle = false;
                 break;
         case "ethIpProps" : isSingle = true;
                 break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

      return isSingle;

   }

   // List with all attribute names. The list is initialized by the method modelGetAttributeNames().
   private static List<String> s_modelAttributeNames = null;

   @SuppressWarnings("unchecked")
   public Class<?> modelGetReferenceType(String name) {
      Class<?> type;
      switch( name ) {
         
         case "commController"    : type = ICommunicationController.class; break;
         case "networkEndpoint" : type = INetworkEndpoint.class; break;
         case "ethIpProps" : type = IEthIpProps.class; break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      return type;
   }

   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // Fourteen names: the thirteen single attributes written to the main row plus
         // pncFilterArrayMask, whose values live one per row in a separate table.
         List<String> modelAttributeNames = Arrays.asList(
            "pncGatewayType",
            "createEcuWakeupSource",
            "dynamicPncToChannelMappingEnabled",
            "pncFilterArrayMask",
            "category",
            "uuid",
            "shortName",
            "ipV6PathMtuEnabled",
            "ipV6PathMtuTimeout",
            "maximumTransmissionUnit",
            "pncFilterDataMask",
            "neighborCacheSize",
            "pathMtuEnabled",
            "pathMtuTimeout"
         );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;           
   }
   
   @SuppressWarnings("unchecked")
   public List<Object> modelGetAttribute(String name) {

      // An unset attribute yields an empty list, and pncFilterArrayMask yields one element per
      // value, so the list's size shows whether a value exists.
      List<Object> results = new LinkedList<Object>();
      switch( name ) {
         
         case "pncGatewayType" :
            if( isPncGatewayTypeValid() ) results.add(getPncGatewayType());
            break; 
         case "createEcuWakeupSource" :
            if( isCreateEcuWakeupSourceValid() ) results.add(getCreateEcuWakeupSource());
            break; 
         case "dynamicPncToChannelMappingEnabled" :
            if( isDynamicPncToChannelMappingEnabledValid() ) results.add(getDynamicPncToChannelMappingEnabled());
            break; 
         case "pncFilterArrayMask" :
            // All mask values are added, in list order.
            results.addAll(getPncFilterArrayMasks_());
            break; 
         case "category" :
            if( isCategoryValid() ) results.add(getCategory());
            break; 
         case "uuid" :
            if( isUuidValid() ) results.add(getUuid());
            break; 
         case "shortName" :
            if( isShortNameValid() ) results.add(getShortName());
            break; 
         case "ipV6PathMtuEnabled" :
            if( isIpV6PathMtuEnabledValid() ) results.add(getIpV6PathMtuEnabled());
            break; 
         case "ipV6PathMtuTimeout" :
            if( isIpV6PathMtuTimeoutValid() ) results.add(getIpV6PathMtuTimeout());
            break; 
         case "maximumTransmissionUnit" :
            if( isMaximumTransmissionUnitValid() ) results.add(getMaximumTransmissionUnit());
            break; 
         case "pncFilterDataMask" :
            if( isPncFilterDataMaskValid() ) results.add(getPncFilterDataMask());
            break; 
         case "neighborCacheSize" :
            if( isNeighborCacheSizeValid() ) results.add(getNeighborCacheSize());
            break; 
         case "pathMtuEnabled" :
            if( isPathMtuEnabledValid() ) results.add(getPathMtuEnabled());
            break; 
         case "pathMtuTimeout" :
            if( isPathMtuTimeoutValid() ) results.add(getPathMtuTimeout());
            break; 
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            
      }

      return results;

   }

   @SuppressWarnings("unchecked")
   public List<Object> modelGetAttributes() {
      
      // Concatenates every set attribute in the order of modelGetAttributeNames. Positions shift
      // whenever an attribute is unset, so a value cannot be matched to its name from this list
      // alone.
      List<Object> results = new LinkedList<Object>();

      // Getters for single or multi attributes
      // -----------------------------------------------------------------------------------------------
      
      {
         if( isPncGatewayTypeValid() ) results.add(getPncGatewayType());
      }
      {
         if( isCreateEcuWakeupSourceValid() ) results.add(getCreateEcuWakeupSource());
      }
      {
         if( isDynamicPncToChannelMappingEnabledValid() ) results.add(getDynamicPncToChannelMappingEnabled());
      }
      results.addAll(getPncFilterArrayMasks_());

      {
         if( isCategoryValid() ) results.add(getCategory());
      }
      {
         if( isUuidValid() ) results.add(getUuid());
      }
      {
         if( isShortNameValid() ) results.add(getShortName());
      }
      {
         if( isIpV6PathMtuEnabledValid() ) results.add(getIpV6PathMtuEnabled());
      }
      {
         if( isIpV6PathMtuTimeoutValid() ) results.add(getIpV6PathMtuTimeout());
      }
      {
         if( isMaximumTransmissionUnitValid() ) results.add(getMaximumTransmissionUnit());
      }
      {
         if( isPncFilterDataMaskValid() ) results.add(getPncFilterDataMask());
      }
      {
         if( isNeighborCacheSizeValid() ) results.add(getNeighborCacheSize());
      }
      {
         if( isPathMtuEnabledValid() ) results.add(getPathMtuEnabled());
      }
      {
         if( isPathMtuTimeoutValid() ) results.add(getPathMtuTimeout());
      }
      return results;
      
   }
   
   @SuppressWarnings("unchecked")
   public void modelAddAttribute(String name, Object value) {

      switch( name ) {
         
         // The value must be the attribute's boxed type: Long for maximumTransmissionUnit and
         // neighborCacheSize, Double for the timeouts. An Integer or a String fails the cast with
         // ClassCastException, and a null Boolean, Long or Double fails on unboxing.
         case "pncGatewayType"           : setPncGatewayType((PncGatewayTypeEnum)value); break;
         case "createEcuWakeupSource"           : setCreateEcuWakeupSource((Boolean)value); break;
         case "dynamicPncToChannelMappingEnabled"           : setDynamicPncToChannelMappingEnabled((Boolean)value); break;
         // For the multi-valued attribute the value is appended rather than replacing the others.
         case "pncFilterArrayMask"                         : addPncFilterArrayMask((Long)value); break;
         case "category"                                : setCategory((String)value); break;
         case "uuid"                                    : setUuid((String)value); break;
         case "shortName"                               : setShortName((String)value); break;
         case "ipV6PathMtuEnabled"           : setIpV6PathMtuEnabled((Boolean)value); break;
         case "ipV6PathMtuTimeout"           : setIpV6PathMtuTimeout((Double)value); break;
         case "maximumTransmissionUnit"           : setMaximumTransmissionUnit((Long)value); break;
         case "pncFilterDataMask"           : setPncFilterDataMask((BigInteger)value); break;
         case "neighborCacheSize"           : setNeighborCacheSize((Long)value); break;
         case "pathMtuEnabled"           : setPathMtuEnabled((Boolean)value); break;
         case "pathMtuTimeout"           : setPathMtuTimeout((Double)value); break;
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @SuppressWarnings("unchecked")
   public void modelRemoveAttribute(String name, Object value) {

      switch( name ) {

         // Single attributes ignore the value and are simply marked invalid; only
         // pncFilterArrayMask removes the given value.
         case "pncGatewayType"           : setPncGatewayTypeInvalid(); break;
         case "createEcuWakeupSource"           : setCreateEcuWakeupSourceInvalid(); break;
         case "dynamicPncToChannelMappingEnabled"           : setDynamicPncToChannelMappingEnabledInvalid(); break;
         case "pncFilterArrayMask"                         : removePncFilterArrayMask((Long)value); break;
         case "category"                                : setCategoryInvalid(); break;
         case "uuid"                                    : setUuidInvalid(); break;
         case "shortName"                               : setShortNameInvalid(); break;
         case "ipV6PathMtuEnabled"     : setIpV6PathMtuEnabledInvalid(); break;
         case "ipV6PathMtuTimeout"     : setIpV6PathMtuTimeoutInvalid(); break;
         case "maximumTransmissionUnit"     : setMaximumTransmissionUnitInvalid(); break;
         case "pncFilterDataMask"     : setPncFilterDataMaskInvalid(); break;
         case "neighborCacheSize"     : setNeighborCacheSizeInvalid(); break;
         case "pathMtuEnabled"     : setPathMtuEnabledInvalid(); break;
         case "pathMtuTimeout"     : setPathMtuTimeoutInvalid(); break;
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }

   @SuppressWarnings("unchecked")
   public boolean modelIsSingleValueAttribute(String name) {

      boolean isSingleValueAttribute;
      switch( name ) {
         
         case "pncGatewayType" : isSingleValueAttribute = true; break;
         case "createEcuWakeupSource" : isSingleValueAttribute = true; break;
         case "dynamicPncToChannelMappingEnabled" : isSingleValueAttribute = true; break;
         // The only multi-valued attribute; each of its values is stored as its own row.
         case "pncFilterArrayMask" : isSingleValueAttribute = false; break;
         case "category" : isSingleValueAttribute = true; break;
         case "uuid" : isSingleValueAttribute = true; break;
         case "shortName" : isSingleValueAttribute = true; break;
         case "ipV6PathMtuEnabled" : isSingleValueAttribute = true; break;
         case "ipV6PathMtuTimeout" : isSingleValueAttribute = true; break;
         case "maximumTransmissionUnit" : isSingleValueAttribute = true; break;
         case "pncFilterDataMask" : isSingleValueAttribute = true; break;
         case "neighborCacheSize" : isSingleValueAttribute = true; break;
         case "pathMtuEnabled" : isSingleValueAttribute = true; break;
         case "pathMtuTimeout" : isSingleValueAttribute = true; break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return isSingleValueAttribute;

   }

   @SuppressWarnings("unchecked")
   public Class<?> modelGetAttributeType(String name) {
      
      Class<?> type;
      switch( name ) {
         
         case "pncGatewayType"                                     : type = PncGatewayTypeEnum.class; break;
         // Primitive classes are reported for primitive-backed attributes, while modelAddAttribute
         // expects their boxed counterparts.
         case "createEcuWakeupSource"                     : type = boolean.class; break;
         case "dynamicPncToChannelMappingEnabled"             : type = boolean.class; break;
         case "pncFilterArrayMask"                             : type = long.class; break;
         case "category"                                     : type = String.class; break;
         case "uuid"                                         : type = String.class; break;
         case "shortName"                                         : type = String.class; break;
         case "ipV6PathMtuEnabled"                     : type = boolean.class; break;
         case "ipV6PathMtuTimeout"                     : type = double.class; break;
         case "maximumTransmissionUnit"                     : type = long.class; break;
         case "pncFilterDataMask"                     : type = BigInteger.class; break;
         case "neighborCacheSize"                     : type = long.class; break;
         case "pathMtuEnabled"                     : type = boolean.class; break;
         case "pathMtuTimeout"                     : type = double.class; break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return type;

   }
   
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses can check this class. The superclass checks run first,
      // then the Ethernet-specific check.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyEthernetCommunicationConnector(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector"));
         }
      } else if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                               verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector"));
      }
      
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // The key is this class's simple name rather than getClass(), so a subclass gets these
      // definitions unless it overrides the method.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), EthernetCommunicationConnector.class.getSimpleName());
   }   
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Looks up one definition under the same model type and class key as the map above.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), EthernetCommunicationConnector.class.getSimpleName(), attributeName);
   }   
}
