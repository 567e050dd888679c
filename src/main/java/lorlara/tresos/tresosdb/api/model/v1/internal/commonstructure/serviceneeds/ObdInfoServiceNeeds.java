/*
 * Stores one OBD info service needs element as a row of the shared CMN_ServiceNeeds table, whose
 * type column holds DB_DISCRIMINATOR_VALUE, and exposes its two optional numeric attributes next
 * to the inherited category, short name and uuid. The static dbClassLoad methods run a select and
 * turn each kept row into an object through the persistent entity cache, optionally loading
 * references afterwards. dbLoad fills one object from a row, dbSave inserts or rewrites that row,
 * and dbDelete removes it. Validity of infoType and dataLength lives in the bits of m_validMask,
 * and the setters here write back through dbSave once the object has a database and an id;
 * m_dbLoop, set only while dbLoad runs, suppresses those writes during a load. The generic model
 * methods give name-based access to the five attributes and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Objects of this class represents the AUTOSAR class OBD-INFO-SERVICE-NEEDS.
 */
public class ObdInfoServiceNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity,
      IObdInfoServiceNeeds, IConstants, IModelElementNames
{
   /**
    * Bit 1 marks infoType as set and bit 2 marks dataLength. For example, setInfoType then
    * setDataLength gives 3, and a later setInfoTypeInvalid gives 3 & ~1 = 2. Starting at 0 means
    * both attributes begin invalid.
    */
   private long m_validMask = 0;
   
   /**
    * Constructor for internal use only
    */
   protected ObdInfoServiceNeeds()
   {
      // Only a fresh random uuid is assigned, so the short name and both numeric attributes stay
      // unset; newInstance relies on this constructor.
      this.setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates an element with the given short name
    */
   public ObdInfoServiceNeeds(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
      // Each instance also gets its own random uuid, so two elements created with the same short
      // name still differ by uuid.
      setShortName(shortName);
      this.setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface rather than this implementation class, so type checks by callers
    * compare against IObdInfoServiceNeeds.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IObdInfoServiceNeeds.class;
   }

   /** Database discriminator for this class */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
         .getInstance().getType(ObdInfoServiceNeeds.class);
   
   /**
    * These hold the last values given to the setters and mean something only while the matching
    * bit of m_validMask is set; marking an attribute invalid leaves its old number here.
    */
   protected long m_infoType;
   protected long m_dataLength;

   /**
    * Do not use - for internal use only
    * @deprecated Use IEntity-API instead
    */
   @Deprecated
   public ObdInfoServiceNeeds(TresosDB tresosDB, long id)
   {
      // Loads the row immediately through dbLoad with its own query. This constructor has no
      // throws clause although dbLoad declares TresosDBException, so that exception type is
      // unchecked and reaches the caller directly.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Do not use - for internal use only
    * @deprecated Use IEntity-API instead
    */
   @Deprecated
   public ObdInfoServiceNeeds(TresosDB tresosDB, long id, ResultSet result,
         List<String> attributes)
   {
      // Reads the attribute values from the current row of a result set the caller has already
      // positioned, instead of issuing a query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Passing the database the object already belongs to returns at once, so super.dbSetTresosDB
      // runs only for a different database or null.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all objects of this class from the database (but not associations)
    * 
    * @param tresosDB the database
    * @param recurse if true, the references will be loaded as well
    * @return the list of all objects loaded
    */
   public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds(
         TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is looked up by name on the accessor and built only when none exists yet, so
      // later calls reuse it.
      PreparedStatement stmnt = accessor
            .getPreparedStatement("ObdInfoServiceNeeds_selectIds"); //$NON-NLS-1$
      if (stmnt == null)
      {
         stmnt = accessor
               .createPreparedStatement(
                     "ObdInfoServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // No attribute list is passed, so each new object is built through the (TresosDB, long)
      // constructor and runs its own single-row query.
      return dbClassLoadObdInfoServiceNeeds(tresosDB, stmnt, null, recurse);
   }

   /**
    * Loads the object with a given id from the database (but not any
    * associations)
    * 
    * @param tresosDB the database
    * @param id the id in the database
    * @param recurse if true, the references will be loaded as well
    * @return the object loaded (maybe null if not found)
    */
   public static IObdInfoServiceNeeds dbClassLoadObdInfoServiceNeeds(
         TresosDB tresosDB, long id, boolean recurse)
         throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the class-wide loader, this creates the statement on every call instead of first
      // asking getPreparedStatement for one already built.
      PreparedStatement stmnt = accessor
            .createPreparedStatement(
                  "ObdInfoServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
      try
      {
         stmnt.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failure binding the id is queued on the database rather than thrown, and the caller
         // sees the same null as for a missing row.
         tresosDB.queueError(TresosDBOperationStatus
               .FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IObdInfoServiceNeeds> result = dbClassLoadObdInfoServiceNeeds(
            tresosDB, stmnt, null, recurse);
      // The query selects by id, so only the first element matters; an empty set, for example
      // because the row belongs to another ServiceNeeds kind, gives null.
      return result != null && result.size() > 0 ? result.iterator().next()
            : null;
   }

   /**
    * Creates the objects of this class from the results of the database query
    * without loading its references
    * 
    * @param tresosDB the database
    * @param statement prepared statement to use
    * @param attributes attributes to load - or null for all attributes
    * @param recurse if true, the references will be loaded as well
    * @return array of loaded objects
    */
   public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse)
   {
      return dbClassLoadObdInfoServiceNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Creates the objects of this class from the results of the database query without loading its references
    * @param tresosDB the database
    * @param statement prepared statement to use
    * @param attributes attributes to load - or <code>null</code> for all attributes
    * @param recurse if <code>true</code>, the references will be loaded as well
    * @param referingIds If specified, the id of the parent is read from the last column of the select statement.
    *    On return of this method, it will contain pairs of parent id and loaded object.
    * @return array of loaded objects
    */
   public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse, List<Pair<Long, IObdInfoServiceNeeds>> referingIds)
   {
      // The set keeps query order, and an element already in the entity cache is reused, so
      // callers share the same instance as earlier loads of that id.
      LinkedHashSet<IObdInfoServiceNeeds> result = new LinkedHashSet<IObdInfoServiceNeeds>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holds the accessor's monitor from running the query until the result set is closed;
         // dbLoad synchronizes on the same accessor and therefore waits meanwhile.
         synchronized (accessor)
         {
            ResultSet resultSet = null;
            try
            {
               resultSet = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_SELECT(e.getMessage()));
               return result;
            }
            // A null result set ends the load with an empty set and no queued error.
            if (resultSet == null)
            {
               return result;
            }
            // The parent id is expected in the last column, so the column count is read only when
            // referingIds is given; with five columns, for instance, the parent id comes from
            // column 5.
            int columns = referingIds != null ? resultSet.getMetaData().getColumnCount() : -1;
            while (resultSet.next())
            {
               IObdInfoServiceNeeds element = dbClassLoadCreateClassObdInfoServiceNeeds(tresosDB, resultSet, attributes);
               if (element == null)
               {
                  continue; // discriminator does not match this class
               }
               result.add(element);
               if (referingIds != null)
               {
                  // A pair is added only for rows whose element was kept, so rows of other types
                  // leave no entry.
                  referingIds.add(new Pair<Long, IObdInfoServiceNeeds>(resultSet.getLong(columns), element));
               }
            }
            resultSet.close();
         }
         // References are loaded only after the result set is closed and the monitor released, and
         // every element in the set is visited, including ones that came from the cache.
         if (recurse)
         {
            for (IObdInfoServiceNeeds element : result)
            {
               ((IPersistentEntity) element).dbLoadReferenced();
            }
         }
         return result;
      }
      catch (SQLException e)
      {
         // Any SQLException, including one from reading metadata or advancing the cursor, is
         // queued and the elements collected so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
               .getMessage()));
         return result;
      }
   }
   
   /**
    * Creates the objects of this class from the results of the database query
    * without loading its references
    * 
    * @param tresosDB the database
    * @param statement prepared statement to use
    * @param attributes attributes to load - or null for all attributes
    * @param recurse if true, the references will be loaded as well
    * @return map of loaded objects keyed by shortname
    */
   public static LinkedHashMap<String, IObdInfoServiceNeeds> dbClassLoadIdentifiableObdInfoServiceNeeds(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse)
   {
      return dbClassLoadIdentifiableObdInfoServiceNeeds(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Creates the objects of this class from the results of the database query without loading its references
    * @param tresosDB the database
    * @param statement prepared statement to use
    * @param attributes attributes to load - or <code>null</code> for all attributes
    * @param recurse if <code>true</code>, the references will be loaded as well
    * @param referingIds If specified, the id of the parent is read from the last column of the select statement.
    *    On return of this method, it will contain pairs of parent id and loaded object.
    * @return map of loaded objects keyed by shortname
    */
   public static LinkedHashMap<String, IObdInfoServiceNeeds> dbClassLoadIdentifiableObdInfoServiceNeeds(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse, List<Pair<Long, IObdInfoServiceNeeds>> referingIds)
   {
      // When two rows share a short name, the later element replaces the earlier one in the map
      // but keeps the first key's position, while referingIds still receives a pair for both.
      LinkedHashMap<String, IObdInfoServiceNeeds> result = new LinkedHashMap<String, IObdInfoServiceNeeds>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet resultSet = null;
            try
            {
               resultSet = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_SELECT(e.getMessage()));
               return result;
            }
            if (resultSet == null)
            {
               return result;
            }
            int columns = referingIds != null ? resultSet.getMetaData().getColumnCount() : -1;
            while (resultSet.next())
            {
               IObdInfoServiceNeeds element = dbClassLoadCreateClassObdInfoServiceNeeds(tresosDB, resultSet, attributes);
               if (element == null)
               {
                  continue; // discriminator does not match this class
               }
               result.put(element.getShortName(), element);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IObdInfoServiceNeeds>(resultSet.getLong(columns), element));
               }
            }
            resultSet.close();
         }
         if (recurse)
         {
            // Only elements still in the map load their references, so an element displaced by a
            // duplicate short name is skipped here.
            for (IObdInfoServiceNeeds element : result.values())
            {
               ((IPersistentEntity) element).dbLoadReferenced();
            }
         }
         return result;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
               .getMessage()));
         return result;
      }
   }

   /**
    * Creates an object of an appropriate class for the current row of the
    * result set, returns null if an error occurred
    * 
    * @param tresosDB  the database
    * @param result the result set to use
    * @param attributes attributes to load - or null for all attributes
    * @return the object created
    */
   private static IObdInfoServiceNeeds dbClassLoadCreateClassObdInfoServiceNeeds(
         TresosDB tresosDB, ResultSet result, List<String> attributes)
         throws TresosDBException
   {
      try
      {
         // Column 1 must be the row id and column 2 the type discriminator; every select fed to
         // these loaders has to put them first.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The discriminator is mapped to a class; an unknown value or a class not assignable to
         // IObdInfoServiceNeeds yields null, which the loaders skip.
         Class<?> curClass = tresosDB.getFactory().getClass(discriminator); 
         if (curClass == null ||
               !IObdInfoServiceNeeds.class
               .isAssignableFrom(curClass))
         {
            return null; // discriminator does not match this class
         }
         // The cache is keyed by the base class ServiceNeeds plus the id, so an object already
         // loaded through any ServiceNeeds loader is reused instead of creating a second instance.
         IObdInfoServiceNeeds element = (IObdInfoServiceNeeds) accessor
               .getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
         if (element == null)
         {
            try
            {
               Constructor<?> constr;
               // The constructor is taken from the resolved class, which may be a subclass. With
               // no attribute list the new object runs its own query; otherwise it reads the
               // current row of this result set.
               if (attributes == null)
               {
                  constr = curClass.getConstructor(TresosDB.class,
                        Long.TYPE);
                  element = (IObdInfoServiceNeeds) constr
                        .newInstance(tresosDB, id);
               }
               else
               {
                  constr = curClass
                        .getConstructor(TresosDB.class, Long.TYPE,
                              ResultSet.class, List.class);
                  element = (IObdInfoServiceNeeds) constr.newInstance(
                        tresosDB, id, result, attributes);
               }
               // Only newly created objects are added, so later loads of the same id return this
               // instance.
               accessor.getPersistentEntityCache().addEntity(
                     (IPersistentEntity) element);
            }
            catch (Exception e)
            {
               // Any reflection failure, including an exception thrown inside the constructor such
               // as a failed dbLoad, becomes an IllegalStateException and aborts the whole load.
               throw new IllegalStateException("Cannot access class "
                        + curClass.getName() + ": " + e.getMessage(), e);
            }
         }
         return element;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
               .getMessage()));
         return null;
      }
   }

   // IPersistentEntity interface

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Null arguments make dbLoad run its own select for this id.
      return dbLoad(null, null);
   }

   @Override
   public boolean dbLoad(ResultSet result, List<String> attributes)
         throws TresosDBException
   {
      // Both an id and a database are required; a negative id means the object has no row yet.
      if (m_dbId < 0)
      {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "TresosDB is not set"); //$NON-NLS-1$
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // The own query runs when either argument is missing, so a result set passed without an
         // attribute list is ignored and a fresh one is fetched.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("ObdInfoServiceNeeds_selectClassSingleAttributes"); //$NON-NLS-1$
            // This order fixes the select columns: category lands in column 3 and dataLength in
            // column 7, after the id and discriminator columns.
            String[] columnNames = new String[] {
            		"category",
            		"shortName",
            		"uuid",
            		"infoType",
            		"dataLength"
            };

            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement(
                        "ObdInfoServiceNeeds_selectClassSingleAttributes",
                        accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", columnNames));
               }
               // Replaces any caller-supplied list so the index lookups below match the columns
               // just selected.
               attributes = Arrays.asList(columnNames);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            String discriminator = result.getString(2);
            // Only an exact match with this class's discriminator is accepted, so a row of a
            // subclass or another ServiceNeeds kind is refused with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE
                  .equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus
                  .INVALID_TYPE(this.getClass()
                        .getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_SELECT(e.getMessage()));
            return false;
         }
         try
         {
            // Setters called below invoke dbSave, which returns at once while m_dbLoop is true, so
            // loading never writes values back; the finally block clears the flag on every path.
            m_dbLoop = true;
            int idx;

            // Indexes are shifted by 3 because JDBC columns start at 1 and the first two hold id
            // and discriminator; for example, infoType at list index 3 is read from column 6.
            idx = attributes.indexOf("category") + 3;
            // The branch uses the column's metadata type; when it is Types.NULL the attribute is
            // marked invalid instead of set.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               this.setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               this.setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               this.setUuidInvalid();
            }

            idx = attributes.indexOf("infoType") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setInfoType(result.getLong(idx));
            }
            else
            {
               this.setInfoTypeInvalid();
            }

            idx = attributes.indexOf("dataLength") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setDataLength(result.getLong(idx));
            }
            else
            {
               this.setDataLengthInvalid();
            }

            if (ownQuery)
            {
               // Only a result set opened by this method is closed; a caller's result set stays
               // open for its next row.
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_SELECT(e.getMessage()));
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
   
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
    	// Loads the internal behavior link, the same link modelGetParent reads as the parent.
    	dbLoadInternalBehavior(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Does nothing for an object without a database or an id, so setters on a new, unsaved
      // object change memory only.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // True only while dbLoad fills attributes, so saves triggered by those setters are dropped.
      if (m_dbLoop)
      {
         return;
      }
      // An object already stored in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
            && m_dbId >= 0)
      {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB"); //$NON-NLS-1$
      }
      // refs must carry at least one bit of DB_SAVE_BOTH, or the call is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
      }
      // Saving an already persistent object into an explicitly given database does nothing unless
      // only associations are requested; attribute updates arrive through the no-argument dbSave,
      // which passes null here.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }
      // From here on tresosDB and m_tresosDB name the same database.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      // check parent
      IEntity parent = (IEntity) this.modelGetParent();
      // A parent, when present, must belong to this same database before any row is written.
      if (parent != null && parent.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(
               TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database"); //$NON-NLS-1$
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is started only when none is open, so a save inside a caller's transaction
      // leaves commit or rollback to that caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Update references
        	 if (m_dbId < 0)
	         {
	        	 throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	         }
	         dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            if (m_dbId < 0)
            {
				// No id yet, so a new row is inserted.
				PreparedStatement stmnt = accessor
						.getPreparedStatement("ObdInfoServiceNeeds_insertSingleAttributes");
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"ObdInfoServiceNeeds_insertSingleAttributes",
								accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
								new String[]
								{ 
										"category",
										"shortName",
										"uuid",
										"infoType",
										"dataLength"
								}));
					}
					// Parameter 1 is the discriminator and parameters 2 to 6 follow the column
					// order given to createInsertRow; an invalid attribute is written as SQL NULL.
					stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
					if (this.isCategoryValid())
					{
						stmnt.setString(2, this.getCategory());
					}
					else
					{
						stmnt.setNull(2, Types.VARCHAR);
					}
					if (this.isShortNameValid())
					{
						stmnt.setString(3, this.getShortName());
					}
					else
					{
						stmnt.setNull(3, Types.VARCHAR);
					}
					if (this.isUuidValid())
					{
						stmnt.setString(4, this.getUuid());
					}
					else
					{
						stmnt.setNull(4, Types.VARCHAR);
					}
					if (this.isInfoTypeValid())
					{
						stmnt.setLong(5, this.getInfoType());
					}
					else
					{
						stmnt.setNull(5, Types.INTEGER);
					}
					if (this.isDataLengthValid())
					{
						stmnt.setLong(6, this.getDataLength());
					}
					else
					{
						stmnt.setNull(6, Types.INTEGER);
					}
					// Anything other than exactly one inserted row queues an error and returns
					// before the commit, so the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(stmnt) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
							   .FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName()
									+ " to database"));
						return;
					}
					// The new row's id is read right after the insert; from then on m_dbId is not
					// negative, so later setter calls update this row.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
						  .FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved and the object cached only after the insert
				// succeeded and m_dbId is set.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache()
						.addEntity(this);
				// With DB_SAVE_BOTH the owned internal behavior link is stored too.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// Store owned references
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				}
            }
            else
            {
            	// An existing row is rewritten in full with all five columns; parameter 7 is the
            	// id that selects the row.
            	PreparedStatement stmnt = accessor
						.getPreparedStatement("ObdInfoServiceNeeds_updateSingleAttributes");
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"ObdInfoServiceNeeds_updateSingleAttributes",
								accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
								new String[]
								{ 
										"category",
										"shortName",
										"uuid",
										"infoType",
										"dataLength"
								}));
					}

					stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
					if (this.isCategoryValid())
					{
						stmnt.setString(2, this.getCategory());
					}
					else
					{
						stmnt.setNull(2, Types.VARCHAR);
					}
					if (this.isShortNameValid())
					{
						stmnt.setString(3, this.getShortName());
					}
					else
					{
						stmnt.setNull(3, Types.VARCHAR);
					}
					if (this.isUuidValid())
					{
						stmnt.setString(4, this.getUuid());
					}
					else
					{
						stmnt.setNull(4, Types.VARCHAR);
					}
					if (this.isInfoTypeValid())
					{
						stmnt.setLong(5, this.getInfoType());
					}
					else
					{
						stmnt.setNull(5, Types.INTEGER);
					}
					if (this.isDataLengthValid())
					{
						stmnt.setLong(6, this.getDataLength());
					}
					else
					{
						stmnt.setNull(6, Types.INTEGER);
					}
					stmnt.setLong(7, m_dbId);
					// An update that changes no row, for example because the row was removed
					// meanwhile, queues an error and returns without committing.
					if (accessor.executeUpdate(stmnt) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								   .FAILED_UPDATE("Failed to update row "
										+ m_dbId
										+ " of CMN_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							   .FAILED_UPDATE(e.getMessage()));
					return;
				}
            }
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         // SQL failures are queued rather than thrown.
         m_tresosDB.queueError(TresosDBOperationStatus
               .FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Rolls back only a transaction this call started that is still open, which is the case
         // after the early returns above or an exception.
         if (!hasTransaction
               && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an object that has no row does nothing.
      if (!this.dbIsPersistent())
      {
         return;
      }
      
      // Delete associations
      this.unsetAllInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!this.dbIsPersistent())
      {
         return;
      }
      
      // Delete custom attributes
      dbDeleteCustomAttributes();
      
      // The database reference is read here, before it is cleared at the end of the method.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // Remove single attributes
         try
         {
				PreparedStatement stmnt = accessor
						.getPreparedStatement("ObdInfoServiceNeeds_removeSingleAttributes");
				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement(
							"ObdInfoServiceNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				accessor.executeUpdate(stmnt);
         }
         catch (TresosDBException e)
         {
            // Even when the delete statement fails, the commit still runs and the object is still
            // dropped from the cache and detached below.
            m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus
               .FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction
               && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // Afterwards the object has no database and id -1, so dbSave() on it does nothing until it
      // is saved again with a database.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

	// IObdInfoServiceNeeds interface

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#setInfoType(long)
	 */
	@Override
	public synchronized void setInfoType(long infoType) throws TresosDBException
	{
		// Stores the value, sets bit 1, then saves the whole row if the object is persistent.
		m_infoType = infoType;
		m_validMask |= 1;
		this.dbSave();
	}
  
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#getInfoType()
	 */
	@Override
	public synchronized long getInfoType()
	{
		return m_infoType;
	}
  
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#isInfoTypeValid()
	 */
	@Override
	public synchronized boolean isInfoTypeValid()
	{
		// True only while bit 1 is set; for example, mask 2 gives 2 & 1 = 0, meaning invalid.
		return (m_validMask & 1) == 1;
	}
	
	@Override
	public synchronized boolean isInfoTypeOptional()
	{
		// Always optional, so an invalid value is accepted and stored as SQL NULL.
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#setInfoTypeInvalid()
	 */
	@Override
	public synchronized void setInfoTypeInvalid() throws TresosDBException
	{
		// Clears bit 1 but keeps m_infoType, so getInfoType still returns the old number while
		// isInfoTypeValid is false.
		m_validMask &= ~1;
		this.dbSave();
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#setDataLength(long)
	 */
	@Override
	public synchronized void setDataLength(long dataLength) throws TresosDBException
	{
		m_dataLength = dataLength;
		// Sets bit 2 only; the infoType bit is left untouched.
		m_validMask |= 2;
		this.dbSave();
	}  

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#getDataLength()
	 */
	@Override
	public synchronized long getDataLength()
	{
		return m_dataLength;
	}  

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#isDataLengthValid()
	 */
	@Override
	public synchronized boolean isDataLengthValid()
	{
		// For example, mask 3 gives 3 & 2 = 2, meaning valid.
		return (m_validMask & 2) == 2;
	}
	
	@Override
	public synchronized boolean isDataLengthOptional()
	{
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.
	 * IObdInfoServiceNeeds#setDataLengthInvalid()
	 */
	@Override
	public synchronized void setDataLengthInvalid() throws TresosDBException
	{
		// Clears only bit 2; m_dataLength keeps its last value.
		m_validMask &= ~2;
		this.dbSave();
	}

   // IClassEntity interface

	public static List<Class<? extends IEntity>> getParentTypes()
	{
	      // Static list of element types that may own this element; modelGetParent itself reads
	      // only the internal behavior link.
	      return Arrays.asList(
		            IARPackage.class,
		            IAUTOSAR.class,
		            IInternalBehavior.class
      );
	}
	
	@Override
	public IClassEntity modelGetParent()
   {
      IObdInfoServiceNeeds element = this;
      // The internal behavior is the only parent checked; when it is null the method returns null
      // and modelHasParent is false.
      IClassEntity parent = (IClassEntity) element.getInternalBehavior();
      if (parent != null)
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

	@Override
	public IClassEntity newInstance()
   {
      // Uses the protected constructor, so the new object has only a random uuid and no attribute
      // values.
      return new ObdInfoServiceNeeds();
   }
   
   @Override
	public String modelGetName(IClassEntity entity)
   {
      // Returns null for any entity passed in.
      return null;
   }
   
   @Override
	public boolean modelAcceptsChilds()
   {
      // Takes no children: child lists are empty and each child operation below throws for every
      // name.
      return false;
   }
      
   @Override
	public java.util.List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   
   @Override
	public java.util.List<IClassEntity> modelGetChilds()
      {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
      }
            
   @Override
	public java.util.List<IClassEntity> modelGetChilds(String name)
      {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
      }
            
   @Override
	public void modelAddChild(String name, IClassEntity child)
      {
      // The switch has no cases, so every name ends in the CODE_INVALID_TYPE exception; a null
      // name fails earlier with NullPointerException from intern.
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
               
   @Override
	public void modelRemoveChild(String name, IClassEntity child)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
               
   @Override
	public boolean modelIsSingleValueChild(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
               
   @Override
	public boolean modelIsChildAtpSplitable(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
               
   @Override
	public boolean modelIsChildOrdered(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }

   @Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
            
   @Override
	public java.lang.Class<?> modelGetChildType(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }

   @Override
	public java.util.List<String> modelGetReferenceNames()
      {
      // No references exist, so the name list is empty and modelGetReferences returns a new empty
      // list.
      return Collections.emptyList();
      }
      
   @Override
	public java.util.List<IClassEntity> modelGetReferences()
      {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
      }
            
   @Override
	public java.util.List<IClassEntity> modelGetReferences(String name)
   {
      // Throws for any name, since no reference names are defined.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
   }

   @Override
	public boolean modelIsReferenceAtpSplitable(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }

   @Override
	public boolean modelIsReferenceAutosarOrig(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }
               
   @Override
	public boolean modelIsReferenceOrdered(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }

   @Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }
            
   @Override
	public void modelAddReference(String name, IClassEntity ref)
      {
      // Every association name is rejected; the empty switch falls through to the throw.
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
      }
         
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
      }
         
   @Override
	public boolean modelIsSingleValueReference(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
            

      /**
       * Built once by modelGetAttributeNames and shared by all instances.
       */
      private static java.util.List<String> s_modelAttributeNames = null;

   @Override
	public java.lang.Class<?> modelGetReferenceType(String name)
      {
      name = name.intern();
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
            

		@Override
		public java.util.List<String> modelGetAttributeNames()
		{
			// Filled on first call and wrapped unmodifiable; the names keep the same order as the
			// load and save columns.
			if (s_modelAttributeNames == null)
			{
				List<String> modelAttributeNames = Arrays.asList(
						"category",
						"shortName",
						"uuid",
						"infoType",
						"dataLength"
				
				);
				s_modelAttributeNames = Collections
						.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
		}

		@Override
		public List<Object> modelGetAttribute(String name)
		{
			List<Object> result = new LinkedList<Object>();
			// Returns an empty list for a known but invalid attribute and a one-element list
			// otherwise; the numbers are added as boxed Long values.
			switch (name)
			{
			case "category":
				if (this.isCategoryValid())
				{
					result.add(this.getCategory());
				}
				break;
			case "shortName":
				if (this.isShortNameValid())
				{
					result.add(this.getShortName());
				}
				break;
			case "uuid":
				if (this.isUuidValid())
				{
					result.add(this.getUuid());
				}
				break;
			case "infoType":
				if (this.isInfoTypeValid())
				{
					result.add(this.getInfoType());
				}
				break;
			case "dataLength":
				if (this.isDataLengthValid())
				{
					result.add(this.getDataLength());
				}
				break;
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
								+ name);
			}

			return result;
		}

		@Override
		public List<Object> modelGetAttributes()
		{
			// Invalid attributes are skipped, so positions shift: with the first three valid,
			// infoType invalid and dataLength valid, dataLength sits at index 3.
			List<Object> result = new LinkedList<Object>();
			if (this.isCategoryValid())
			{
				result.add(this.getCategory());
			}
			if (this.isShortNameValid())
			{
				result.add(this.getShortName());
			}
			if (this.isUuidValid())
			{
				result.add(this.getUuid());
			}
			if (this.isInfoTypeValid())
			{
				result.add(this.getInfoType());
			}
			if (this.isDataLengthValid())
			{
				result.add(this.getDataLength());
			}

			return result;
		}

		@Override
		public void modelAddAttribute(String name, Object value)
		{
			// The value must match the attribute: for infoType and dataLength a null fails
			// unboxing with NullPointerException and a non-Long fails the cast; each numeric
			// setter marks the attribute valid and saves.
			switch (name)
			{
			case "category":
				this.setCategory((String) value);
				break;
			case "shortName":
				this.setShortName((String) value);
				break;
			case "uuid":
				this.setUuid((String) value);
				break;
			case "infoType":
				this.setInfoType((Long)value);
				break;
			case "dataLength":
				this.setDataLength((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}
		
		@Override
		public void modelRemoveAttribute(String name, Object value)
		{
			// The value argument is ignored; the named attribute is only marked invalid.
			switch (name)
			{
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "infoType":
				this.setInfoTypeInvalid();
				break;
			case "dataLength":
				this.setDataLengthInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}

		@Override
		public boolean modelIsSingleValueAttribute(String name)
		{
			// All five attributes hold a single value; an unknown name throws.
			switch (name)
			{
			case "category":return true;
			case "shortName":return true;
			case "uuid":return true;
			case "infoType":return true;
			case "dataLength":return true;
			default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}

		@Override
		public Class<?> modelGetAttributeType(String name)
		{
			switch (name)
			{
			case "category":return String.class;
			case "shortName":return String.class;
			case "uuid":return String.class;		
			// The numeric attributes report primitive long, while modelGetAttribute hands them out
			// boxed.
			case "infoType": return long.class;
			case "dataLength": return long.class;
			default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}
		
	@Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier subclasses are used: the inherited ServiceNeeds checks run first,
      // then the class-specific ones.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyObdInfoServiceNeeds((IObdInfoServiceNeeds)this, status);
      }
      else
      {
         // Without a suitable verifier nothing is checked, and the problem is reported only when a
         // status object is given.
         if (verifier == null)
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds"));
            }
         }
         else
         {
            if (status != null)
            {
               status.addStatus(
               		TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               				verifier.getClass().getName(), 
               				"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds")
               		);
            }
         }
      }
   }
         
   @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type plus the fixed entity name
      // ObdInfoServiceNeeds.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdInfoServiceNeeds");
   }

   @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdInfoServiceNeeds", attributeName);
   }
}
