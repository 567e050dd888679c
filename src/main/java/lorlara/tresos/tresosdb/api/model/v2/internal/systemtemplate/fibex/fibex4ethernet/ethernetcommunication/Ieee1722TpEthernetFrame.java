/*
 * Stores an Ieee1722TpEthernetFrame entity as one row of the shared SYS2_Frame table, where the
 * Frame_Type column tells frame kinds apart. It also exposes four attributes declared here plus
 * inherited ones, through typed accessors and a name-based model interface. The static dbClassLoad
 * methods run a query and turn each row into a cached instance through reflection, optionally
 * loading referenced entities afterwards. dbLoad fills one instance from a row, dbSave inserts or
 * updates it, and dbDelete removes it and detaches it from the database. Every attribute setter
 * records validity in a bit mask and writes back at once through dbSave, which stays inert while
 * dbLoad runs because m_dbLoop is set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each persistent operation targets the single row identified by m_dbId in m_tresosDB. An m_dbId
 * below zero means no row has been inserted yet: dbSave takes its insert path in that case, and
 * dbDelete sets it back to -1 when it detaches the object.
 */
public class Ieee1722TpEthernetFrame extends AbstractEthernetFrame implements IPersistentEntity, IIdentifiableClassEntity, IIeee1722TpEthernetFrame, IConstants, IModelElementNames
{
   /**
    * Holds one validity bit for each of the four attributes declared in this class: 0x1
    * relativeRepresentationTime, 0x2 streamIdentifier, 0x4 subType and 0x8 version. A cleared bit
    * means the attribute has no value and is bound as SQL NULL on insert or update. The backing
    * field keeps whatever it last held.
    */
   private long m_validMask = 0;

   /** 
    * Default constructor.
    */
   protected Ieee1722TpEthernetFrame()
   {
      // Each new instance gets a random UUID string, so instances created in memory start with
      // distinct uuid values. dbLoad later replaces it with the stored uuid.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a frame that is not yet persistent. The empty-name check runs before any field is
    * set, and the object stays in memory until dbSave(TresosDB) inserts it.
    */
   public Ieee1722TpEthernetFrame(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the interface class of this entity.
    * This method is useful when an object of e.g. class {@code Ieee1722TpEthernetFrame} is stored in a variable.
    *
    * @return the interface class of this entity {@link IIeee1722TpEthernetFrame}.
    */
   public Class<? extends IEntity> getClassType() {
      // Returns the API interface rather than this implementation class, so type checks written
      // against IIeee1722TpEthernetFrame match this entity.
      return IIeee1722TpEthernetFrame.class;
   }


   //
   // database attribute mapping
   //
   /** Discriminator value value for database */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Ieee1722TpEthernetFrame.class);

   //
   // attribute fields
   //
   // type = xsd:double
   protected double m_relativeRepresentationTime;

   // type = xsd:long
   protected long m_streamIdentifier;

   // type = xsd:long
   protected long m_subType;

   // type = xsd:long
   protected long m_version;

   //
   // constructors
   //
   @Deprecated
   public Ieee1722TpEthernetFrame(TresosDB tresosDB, long id)
   {
      // Loads all attributes at once through a separate query by id. The boolean result of dbLoad
      // is ignored, so a missing row or a type mismatch still yields an object, holding only
      // default field values. dbClassLoadCreateClassIeee1722TpEthernetFrame looks up this
      // two-argument form reflectively when no attribute list is given.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Target of reflective row-based loading. The ResultSet must already be positioned on this
    * frame's row, and attributes must name the selected attribute columns in order after ID and
    * discriminator, because dbLoad reads attribute i from column i+3.
    */
   @Deprecated
   public Ieee1722TpEthernetFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Re-attaching to the database already held is a no-op, so the superclass is only involved
      // when the database actually changes.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /*
    * dbClassLoad Methods
    */
   public static LinkedHashSet<IIeee1722TpEthernetFrame> dbClassLoadIeee1722TpEthernetFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The id-select statement is created once under a fixed name and is afterwards reused from
      // the accessor's statement store.
      PreparedStatement selectIds = accessor.getPreparedStatement("Ieee1722TpEthernetFrame_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("Ieee1722TpEthernetFrame_selectIds", accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
      }

      // Passing null attributes makes each row's object load itself through the two-argument
      // constructor, which means one extra query per frame.
      return dbClassLoadIeee1722TpEthernetFrame(tresosDB, selectIds, null, recurse);
   }

   public static IIeee1722TpEthernetFrame dbClassLoadIeee1722TpEthernetFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement("Ieee1722TpEthernetFrame_selectClassById", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
      try
      {
         // Binds the single id parameter. A bind failure is queued as a select error and reported
         // as null instead of being thrown.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IIeee1722TpEthernetFrame> loadedClasses = dbClassLoadIeee1722TpEthernetFrame(tresosDB, selectClassById, null, recurse);
      // An empty set (no row, or a row of another type) gives null. Otherwise the first object in
      // row order is returned.
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience form that collects no referring ids.
    */
   public static LinkedHashSet<IIeee1722TpEthernetFrame> dbClassLoadIeee1722TpEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIeee1722TpEthernetFrame(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock, converts each row through
    * dbClassLoadCreateClassIeee1722TpEthernetFrame and collects the objects in row order. Query
    * failures and SQL errors are queued on tresosDB, and the set collected so far is returned, so
    * callers get an empty or partial set rather than an exception for those. TresosDBException,
    * which is unchecked, can still propagate from object creation or dbLoadReferenced.
    */
   public static LinkedHashSet<IIeee1722TpEthernetFrame> dbClassLoadIeee1722TpEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIeee1722TpEthernetFrame>> referingIds)
   {
      LinkedHashSet<IIeee1722TpEthernetFrame> classes = new LinkedHashSet<IIeee1722TpEthernetFrame>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor's monitor keeps this query and its row iteration from interleaving
         // with other code that synchronizes on the same accessor, as dbLoad does.
         synchronized(accessor)
         {
            // execute query
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }

            // create all returned objects (result-set may also return objects of subclasses)
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            // When referingIds is requested, the last column of each row is read as a long and
            // paired with its object. For example, with five columns the referring id comes from
            // column 5. Otherwise columns stays -1 and is never read.
            while (result.next())
            {
               IIeee1722TpEthernetFrame o = dbClassLoadCreateClassIeee1722TpEthernetFrame(tresosDB, result, attributes);
               // Skips rows whose discriminator does not resolve to an Ieee1722TpEthernetFrame
               // type, since the table is shared with other frame kinds.
               if (o == null)
                  continue;
               // The set keeps repeated rows that resolve to the same cached instance only once.
               classes.add(o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IIeee1722TpEthernetFrame>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         // get all referenced objects
         if (recurse)
         {
            // Referenced entities are loaded only after all rows are built and the result set is
            // closed. With recurse false this step is skipped.
            for (IIeee1722TpEthernetFrame o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, IIeee1722TpEthernetFrame> dbClassLoadIdentifiableIeee1722TpEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableIeee1722TpEthernetFrame(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Follows the same flow as the set-returning loader, but returns a map keyed by short name,
    * which lets callers find frames by name.
    */
   public static LinkedHashMap<String, IIeee1722TpEthernetFrame> dbClassLoadIdentifiableIeee1722TpEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIeee1722TpEthernetFrame>> referingIds)
   {
      LinkedHashMap<String, IIeee1722TpEthernetFrame> classes = new LinkedHashMap<String, IIeee1722TpEthernetFrame>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            // execute query
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }

            // create all returned objects (result-set may also return objects of subclasses)
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IIeee1722TpEthernetFrame o = dbClassLoadCreateClassIeee1722TpEthernetFrame(tresosDB, result, attributes);
               if (o == null)
                  continue;
               // If two rows share a short name, the later object replaces the earlier value,
               // while the key keeps its first insertion position in the LinkedHashMap. A null
               // short name becomes a null key.
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IIeee1722TpEthernetFrame>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // get all referenced objects
         if (recurse)
         {
            for (IIeee1722TpEthernetFrame o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns the current row into an object: column 1 is the id and column 2 is the discriminator,
    * which the factory resolves to a class. The entity cache is checked first under the
    * AbstractFrame key, so all frame subtypes with the same id share one cache slot. A row already
    * cached is returned as it is, without being rebuilt or refreshed from this row.
    */
   private static IIeee1722TpEthernetFrame dbClassLoadCreateClassIeee1722TpEthernetFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A null type covers discriminators the factory does not know. The isAssignableFrom test
         // drops rows of other frame kinds.
         if (type == null || !(IIeee1722TpEthernetFrame.class.isAssignableFrom(type)))
         {
            return null;
         }
         // get object from cache
         IIeee1722TpEthernetFrame o = (IIeee1722TpEthernetFrame)accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
         // On a cache miss the object is built reflectively from the resolved class, which may be
         // a subclass of this one.
         if (o == null)
         {
            try
            {
               // Without an attribute list the new object queries its own row. With one, it reads
               // from the row the caller is currently iterating.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                  o = (IIeee1722TpEthernetFrame)c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IIeee1722TpEthernetFrame)c.newInstance(tresosDB, id, result, attributes);
               }
               // The new object is cached at once, so later rows or lookups with the same id reuse
               // it.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch(Exception e)
            {
               // Any reflection failure, such as a missing public constructor in a subclass or an
               // exception thrown by dbLoad inside the constructor, is rethrown as an unchecked
               // IllegalStateException with the cause attached.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads from a fresh single-row query by id.
    */
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Fills this object from one row. It throws when the id or the database is unset. It returns
    * false for query failures, a missing row or a discriminator mismatch; SQL errors, query
    * failures and mismatches are queued on m_tresosDB.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // checks
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         // load row if necessary
         boolean ownQuery = false;
         // If either argument is missing, this method runs its own query and replaces attributes
         // with the fixed eight-name list that matches the selected columns.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("Ieee1722TpEthernetFrame_selectClassSingleAttributes");
            // The order defines the column layout, so attribute i sits at column i+3: frameLength
            // in column 3, relativeRepresentationTime in column 7 and version in column 10.
            String[] attrs = {"frameLength", "category", "uuid", "shortName", "relativeRepresentationTime", "streamIdentifier", "subType", "version"};
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("Ieee1722TpEthernetFrame_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null)
                  return false;
               // Moves to the row. An id with no row yields false without queuing an error.
               if (!result.next())
                  return false;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         // verify type
         try
         {
            String discriminator = result.getString(2);
            // Only this class's exact discriminator passes. A row whose Frame_Type holds any other
            // value is rejected with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         // get all single attributes in 1 result set
         try
         {
            // m_dbLoop makes each setter's dbSave return at once, so values read back from the
            // database are not written again. The finally block clears the flag even when a read
            // fails.
            m_dbLoop = true;
            int idx;
            // indexOf returns -1 for a name missing from attributes, which gives column 2, the
            // discriminator. A caller-supplied list therefore has to contain all eight names.
            idx = attributes.indexOf("frameLength") + 3;
            // When the result metadata reports the column type as Types.NULL, the attribute is
            // marked invalid instead of being read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setFrameLength(result.getLong(idx));
            }
            else {
               setFrameLengthInvalid();
            }
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            }
            else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            }
            else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            }
            else {
               setShortNameInvalid();
            }
            // relativeRepresentationTime is read with getDouble; the other three attributes
            // declared here are read with getLong, matching their field types.
            idx = attributes.indexOf("relativeRepresentationTime") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setRelativeRepresentationTime(result.getDouble(idx));
            }
            else {
               setRelativeRepresentationTimeInvalid();
            }
            idx = attributes.indexOf("streamIdentifier") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setStreamIdentifier(result.getLong(idx));
            }
            else {
               setStreamIdentifierInvalid();
            }
            idx = attributes.indexOf("subType") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSubType(result.getLong(idx));
            }
            else {
               setSubTypeInvalid();
            }
            idx = attributes.indexOf("version") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setVersion(result.getLong(idx));
            }
            else {
               setVersionInvalid();
            }
            // Only a result set opened by this method is closed. A caller's set stays open so the
            // caller can move on to its next row.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Clearing m_customAttributes after a successful load drops any custom attribute values
         // held from before the reload.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * The class loaders call this on each object when recurse is true. It loads the mapping
    * children and then the package association, passing false to both.
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadPduToFrameMapping(false);
      dbLoadARPackage(false);
   }

   /**
    * Saves only objects that already have a database and an id. A new object is written only
    * through dbSave(TresosDB). This is the write-back path used by every attribute setter.
    */
   public void dbSave() throws TresosDBException
   {
      if(m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * On an already persistent object this returns without writing, because of the early exit in
    * the three-argument form.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs selects what gets written. DB_SAVE_ASSOCIATIONS alone saves only the associations of a
    * persistent object. Any other accepted value either inserts a new row (plus associations if
    * refs has that bit) or updates the attributes of the existing row. Insert and update failures
    * are queued and roll back any transaction this call opened.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Re-entry while dbLoad is filling attributes is ignored.
      if (m_dbLoop)
         return;
      // An object already persisted in one database cannot be saved into a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // object already saved => saving references is enough
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // For example, dbSave(db) on a persistent object stops here, while dbSave(db,
         // DB_SAVE_ASSOCIATIONS) goes on to save references.
         return;
      }
      // set database if required
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         // A null argument falls back to the current database. A non-null one attaches this object
         // to it before the parent check.
         m_tresosDB = tresosDB;
      }
      // check if parent is in database
      IEntity parentEntity = (IEntity)modelGetParent();
      // The owning package must belong to the same database; otherwise the save is refused before
      // any SQL runs.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      // save object
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // hasTransaction records whether a caller already opened a transaction. This call begins,
      // commits and rolls back only a transaction it opened itself.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // save references only
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Associations can only be saved for an object that already has a row.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         }
         // create object if necessary
         else if (m_dbId < 0)
         {
            // On insert, parameter 1 is the discriminator and parameters 2 to 9 follow the name
            // order given to createInsertRow. An invalid attribute is bound as SQL NULL of the
            // matching SQL type.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ieee1722TpEthernetFrame_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("Ieee1722TpEthernetFrame_insertSingleAttributes", accessor.createInsertRow("SYS2_Frame", "Frame_Type", new String[] {"frameLength", "category", "uuid", "shortName", "relativeRepresentationTime", "streamIdentifier", "subType", "version"}));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isFrameLengthValid()) {
                  insertSingleAttributes.setLong(2, getFrameLength());
               }
               else {
                  insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
               }
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(3, getCategory());
               }
               else {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isUuidValid()) {
                  insertSingleAttributes.setString(4, getUuid());
               }
               else {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(5, getShortName());
               }
               else {
                  insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
               }
               if (isRelativeRepresentationTimeValid()) {
                  insertSingleAttributes.setDouble(6, getRelativeRepresentationTime());
               }
               else {
                  insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
               }
               if (isStreamIdentifierValid()) {
                  insertSingleAttributes.setLong(7, getStreamIdentifier());
               }
               else {
                  insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
               }
               if (isSubTypeValid()) {
                  insertSingleAttributes.setLong(8, getSubType());
               }
               else {
                  insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
               }
               if (isVersionValid()) {
                  insertSingleAttributes.setLong(9, getVersion());
               }
               else {
                  insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
               }

               // Any count other than exactly one inserted row is queued as a failure. The early
               // return skips the commit, so the finally block rolls back a transaction this call
               // opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The id reported by queryId becomes m_dbId, and the following steps rely on it:
               // custom attributes, cache registration and the mapping children are saved only
               // after this point.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // save multi attributes
            dbSaveCustomAttributes();
            // add to cache
            accessor.getPersistentEntityCache().addEntity(this);
            // serialize all relations to 1:n and wired n:m relations
            dbSavePduToFrameMapping(DB_SAVE_ENTITY);
            // serialize all independent relations
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // Associations are saved on insert only when refs includes the DB_SAVE_ASSOCIATIONS
               // bit.
               dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
         }
         // object must not be created => update row instead
         else
         {
            // The update path uses the same bindings as the insert, with m_dbId bound last as
            // parameter 10 to select the row. Associations and custom attributes are not touched
            // on this path.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ieee1722TpEthernetFrame_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("Ieee1722TpEthernetFrame_updateSingleAttributes", accessor.createUpdateRow("SYS2_Frame", "ID", "Frame_Type", new String[] {"frameLength", "category", "uuid", "shortName", "relativeRepresentationTime", "streamIdentifier", "subType", "version"}));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isFrameLengthValid()) {
                  updateSingleAttributes.setLong(2, getFrameLength());
               }
               else {
                  updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
               }
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(3, getCategory());
               }
               else {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(4, getUuid());
               }
               else {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(5, getShortName());
               }
               else {
                  updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
               }
               if (isRelativeRepresentationTimeValid()) {
                  updateSingleAttributes.setDouble(6, getRelativeRepresentationTime());
               }
               else {
                  updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
               }
               if (isStreamIdentifierValid()) {
                  updateSingleAttributes.setLong(7, getStreamIdentifier());
               }
               else {
                  updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
               }
               if (isSubTypeValid()) {
                  updateSingleAttributes.setLong(8, getSubType());
               }
               else {
                  updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
               }
               if (isVersionValid()) {
                  updateSingleAttributes.setLong(9, getVersion());
               }
               else {
                  updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
               }
               updateSingleAttributes.setLong(10, m_dbId);

               // An update that affects zero rows or several rows is queued as a failure and, if
               // this call opened the transaction, rolled back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Frame"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commits only when this call opened the transaction, leaving a caller's transaction for
         // the caller to finish.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Rolls back when this call opened a transaction that is still open, for example after an
         // early return or an exception.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes associations first, then custom attributes, then the row, and finally unregisters and
    * detaches the object. Objects that are not persistent are ignored.
    */
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
      {
         return;
      }
      // remove all associations
      unsetAllPduToFrameMapping();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // remove all multi (n:m) attributes
      dbDeleteCustomAttributes();
      // remove row from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // delete single attributes
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ieee1722TpEthernetFrame_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("Ieee1722TpEthernetFrame_removeSingleAttributes", accessor.deleteRowById("SYS2_Frame", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed row delete is only queued; execution continues to the commit, and the
            // object is still removed from the cache and detached.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      // remove from cache
      accessor.getPersistentEntityCache().removeEntity(this);
      // detach from database
      m_tresosDB = null;
      // With the database cleared and the id set to -1, dbSave() does nothing, and
      // dbSave(TresosDB) would insert the object as a new row.
      m_dbId = -1;
   }

   /**
    * Returns the shared factory singleton, whatever database the object is attached to.
    */
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Set the attribute {@code relativeRepresentationTime}.
    *
    * @param relativeRepresentationTime attribute value of type {@code xsd:double}.
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setRelativeRepresentationTime(double relativeRepresentationTime) throws TresosDBException
   {
      // Stores the value, sets validity bit 0x1 and writes the frame through dbSave(). That write
      // does nothing for an object that is not persistent or while dbLoad runs. Because the setter
      // is synchronized, the database write happens while this object's lock is held.
      m_relativeRepresentationTime = relativeRepresentationTime;
      m_validMask |= 0x1L;
      dbSave();
   }

   /**
    * Get the attribute {@code relativeRepresentationTime}.
    *
    * @return attribute value of type {@code xsd:double}.
    */
   public synchronized double getRelativeRepresentationTime()
   {
      // Returns the field even when the attribute is invalid, for example 0.0 on a frame where it
      // was never set. Use getValidRelativeRepresentationTime to reject that case.
      return m_relativeRepresentationTime;
   }

   /**
    * Get the attribute {@code relativeRepresentationTime}.
    *
    * @return attribute value of type {@code xsd:double}.
    * @throws TresosDBException    if the attribute is not valid
    */
   public synchronized double getValidRelativeRepresentationTime() throws TresosDBException
   {
      if (!isRelativeRepresentationTimeValid())
      {
         // An invalid attribute raises the exception built by newInvalidQueryException instead of
         // returning the stale field value.
         throw newInvalidQueryException("RelativeRepresentationTime");
      }
      return getRelativeRepresentationTime();
   }

   /**
    * Checks if the attribute {@code relativeRepresentationTime} is valid.
    *
    * @return true if the attribute is valid and can be queried.
    */
   public synchronized boolean isRelativeRepresentationTimeValid()
   {
      // For example, a mask of 0xA (0x2 | 0x8) means streamIdentifier and version are valid and
      // this attribute is not.
      return ( m_validMask & 0x1L ) == 0x1L;
   }

   /**
    * Checks if the attribute {@code relativeRepresentationTime} is optional.
    *
    * @return {@code false}.
    */
   public synchronized boolean isRelativeRepresentationTimeOptional()
   {
      // Constant false; nothing in this class consults it.
      return false;
   }

   /**
    * Set the attribute {@code relativeRepresentationTime} invalid (by deleting the value in the database).
    *
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setRelativeRepresentationTimeInvalid() throws TresosDBException
   {
      // Clears only bit 0x1. The double stays in the field, and for a persistent frame dbSave()
      // immediately writes SQL NULL to its column.
      m_validMask &= ~0x1L;
      dbSave();
   }

   /**
    * Set the attribute {@code streamIdentifier}.
    *
    * @param streamIdentifier attribute value of type {@code xsd:long}.
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setStreamIdentifier(long streamIdentifier) throws TresosDBException
   {
      // Sets bit 0x2 and writes back through dbSave(), following the same rules as the other
      // setters.
      m_streamIdentifier = streamIdentifier;
      m_validMask |= 0x2L;
      dbSave();
   }

   /**
    * Get the attribute {@code streamIdentifier}.
    *
    * @return attribute value of type {@code xsd:long}.
    */
   public synchronized long getStreamIdentifier()
   {
      // Returns 0 for a frame that never had this value set. Check isStreamIdentifierValid or use
      // getValidStreamIdentifier.
      return m_streamIdentifier;
   }

   /**
    * Get the attribute {@code streamIdentifier}.
    *
    * @return attribute value of type {@code xsd:long}.
    * @throws TresosDBException    if the attribute is not valid
    */
   public synchronized long getValidStreamIdentifier() throws TresosDBException
   {
      if (!isStreamIdentifierValid())
      {
         // Throws instead of returning a value that the mask marks as absent.
         throw newInvalidQueryException("StreamIdentifier");
      }
      return getStreamIdentifier();
   }

   /**
    * Checks if the attribute {@code streamIdentifier} is valid.
    *
    * @return true if the attribute is valid and can be queried.
    */
   public synchronized boolean isStreamIdentifierValid()
   {
      // Tests bit 0x2 only, independently of the other three bits.
      return ( m_validMask & 0x2L ) == 0x2L;
   }

   /**
    * Checks if the attribute {@code streamIdentifier} is optional.
    *
    * @return {@code false}.
    */
   public synchronized boolean isStreamIdentifierOptional()
   {
      return false;
   }

   /**
    * Set the attribute {@code streamIdentifier} invalid (by deleting the value in the database).
    *
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setStreamIdentifierInvalid() throws TresosDBException
   {
      // Clears bit 0x2 without resetting m_streamIdentifier. A later setStreamIdentifier sets the
      // bit again.
      m_validMask &= ~0x2L;
      dbSave();
   }

   /**
    * Set the attribute {@code subType}.
    *
    * @param subType attribute value of type {@code xsd:long}.
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setSubType(long subType) throws TresosDBException
   {
      // Sets bit 0x4 and saves. Any long is accepted; no range is checked here.
      m_subType = subType;
      m_validMask |= 0x4L;
      dbSave();
   }

   /**
    * Get the attribute {@code subType}.
    *
    * @return attribute value of type {@code xsd:long}.
    */
   public synchronized long getSubType()
   {
      // Reads the raw field, whether or not bit 0x4 is set.
      return m_subType;
   }

   /**
    * Get the attribute {@code subType}.
    *
    * @return attribute value of type {@code xsd:long}.
    * @throws TresosDBException    if the attribute is not valid
    */
   public synchronized long getValidSubType() throws TresosDBException
   {
      if (!isSubTypeValid())
      {
         // Throws instead of returning a value that the mask marks as absent.
         throw newInvalidQueryException("SubType");
      }
      return getSubType();
   }

   /**
    * Checks if the attribute {@code subType} is valid.
    *
    * @return true if the attribute is valid and can be queried.
    */
   public synchronized boolean isSubTypeValid()
   {
      // Tests bit 0x4; for example, a mask of 0x5 reports both this attribute and
      // relativeRepresentationTime as valid.
      return ( m_validMask & 0x4L ) == 0x4L;
   }

   /**
    * Checks if the attribute {@code subType} is optional.
    *
    * @return {@code false}.
    */
   public synchronized boolean isSubTypeOptional()
   {
      return false;
   }

   /**
    * Set the attribute {@code subType} invalid (by deleting the value in the database).
    *
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setSubTypeInvalid() throws TresosDBException
   {
      // Clears bit 0x4. A persistent frame then stores SQL NULL in its subType column.
      m_validMask &= ~0x4L;
      dbSave();
   }

   /**
    * Set the attribute {@code version}.
    *
    * @param version attribute value of type {@code xsd:long}.
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setVersion(long version) throws TresosDBException
   {
      // Sets bit 0x8 and saves. Any long is accepted; no range is checked here.
      m_version = version;
      m_validMask |= 0x8L;
      dbSave();
   }

   /**
    * Get the attribute {@code version}.
    *
    * @return attribute value of type {@code xsd:long}.
    */
   public synchronized long getVersion()
   {
      // Reads the raw field, whether or not bit 0x8 is set.
      return m_version;
   }

   /**
    * Get the attribute {@code version}.
    *
    * @return attribute value of type {@code xsd:long}.
    * @throws TresosDBException    if the attribute is not valid
    */
   public synchronized long getValidVersion() throws TresosDBException
   {
      if (!isVersionValid())
      {
         // Throws instead of returning a value that the mask marks as absent.
         throw newInvalidQueryException("Version");
      }
      return getVersion();
   }

   /**
    * Checks if the attribute {@code version} is valid.
    *
    * @return true if the attribute is valid and can be queried.
    */
   public synchronized boolean isVersionValid()
   {
      // Tests the highest of the four bits used by this class.
      return ( m_validMask & 0x8L ) == 0x8L;
   }

   /**
    * Checks if the attribute {@code version} is optional.
    *
    * @return {@code false}.
    */
   public synchronized boolean isVersionOptional()
   {
      return false;
   }

   /**
    * Set the attribute {@code version} invalid (by deleting the value in the database).
    *
    * @throws TresosDBException    if a problem occurs during database operations
    */
   public synchronized void setVersionInvalid() throws TresosDBException
   {
      // Clears bit 0x8 and saves, so a persistent frame stores SQL NULL for version.
      m_validMask &= ~0x8L;
      dbSave();
   }

   //
   // reflection IAPIModelEntity methods
   //
   /**
    * Returns a list of possible parent classes for Ieee1722TpEthernetFrame.
    *
    * @return A list of possible parent classes.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists IARPackage and IAUTOSAR as allowed parent types, while modelGetParent itself looks
      // only at getARPackage.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }

   /**
    * Returns the parent of this class in the model hierarchy.
    * If several parent types are possible in the model you will have to cast
    * the returned object to one of the getParentTypes classes.
    *
    * @return the parent object or null if none exists
    */
   public IClassEntity modelGetParent()
   {
      // The parent is the owning package. Without a package the result is null, and dbSave then
      // skips its same-database parent check.
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   /**
    * Checks if the element has a parent.
    * The parent is set when an element is added to the structure list of another element.
    *
    * @return true if the parent was set, false otherwise.
    */
   public boolean modelHasParent()
   {
      // Derives the answer from modelGetParent each time rather than from a stored flag.
      return modelGetParent() != null;
   }

   public IClassEntity newInstance()
   {
      // Creates a fresh unattached instance with a random UUID and no short name, which bypasses
      // the non-empty check of the public constructor.
      return new Ieee1722TpEthernetFrame();
   }


   //
   // reflection IModelEntity methods
   //
   public String modelGetName(IClassEntity entity) {
      // Names a child only when it is a mapping owned by this frame. Any other entity, including a
      // mapping owned by a different frame, yields null.
      if (entity instanceof IPduToFrameMapping && entity.modelGetParent() == this)
         return "pduToFrameMapping";
     return null;
   }

   public boolean modelAcceptsChilds()
   {
      // Always true: this frame can hold pduToFrameMapping children.
      return true;
   }

   private static List<String> s_modelChildNames = null;

   public List<String> modelGetChildNames()
   {
      // Concurrent first calls may each build the list, but the lists are equal, so whichever
      // assignment wins returns the same content.
      if (s_modelChildNames == null)
      {
         // build the list locally before publishing it in the static field
         List<String> modelChildNames = Arrays.asList("pduToFrameMapping");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Returns a new list on each call, so callers can modify it without changing the frame's
      // mappings.
      results.addAll(  getPduToFrameMappings_().values());
      return results;
   }

   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
      // pduToFrameMapping is the only child name; its result matches the unnamed modelGetChilds.
      case "pduToFrameMapping": results.addAll(  getPduToFrameMappings_().values()); break;
      default:
         // Unknown names throw TresosDBException. These methods declare no throws clause because
         // that exception is unchecked.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name) {
      case "pduToFrameMapping":
         // The type check runs before the cast, so a wrong child type produces an invalid-type
         // TresosDBException rather than a ClassCastException.
         if (!(child instanceof IPduToFrameMapping))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
         addPduToFrameMapping((IPduToFrameMapping)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name) {
      case "pduToFrameMapping":
         if (!(child instanceof IPduToFrameMapping))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
         // Removal goes through removePduToFrameMapping, just as adding goes through
         // addPduToFrameMapping.
         removePduToFrameMapping((IPduToFrameMapping)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The descriptor methods from here to modelGetChildType answer only for pduToFrameMapping. It
    * is a multi-valued, non-splitable, unordered child of type IPduToFrameMapping; every other
    * name throws.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name) {
      case "pduToFrameMapping": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name) {
      case "pduToFrameMapping": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch (name) {
      case "pduToFrameMapping": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch (name) {
      case "pduToFrameMapping": return IPduToFrameMapping.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public List<String> modelGetReferenceNames()
   {
      // This frame declares no association references, so the name list is empty and every
      // name-based reference method below throws for any name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      // Returns a new, modifiable empty list, whereas the reference-name list above is immutable.
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // With no reference names defined, every argument reaches the default branch.
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // build the list locally before publishing it in the static field
         List<String> modelAttributeNames = Arrays.asList("frameLength", "category", "uuid", "shortName", "relativeRepresentationTime", "streamIdentifier", "subType", "version");
         // Uses the same lazy build as the child names, and lists the attributes in the same order
         // as the SQL column layout.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   public List<Object> modelGetAttribute(String name)
   {
      // Returns zero or one element. An invalid attribute yields an empty list rather than a
      // default value.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
      case "frameLength":
               if (isFrameLengthValid()) {
                  // Primitive values are boxed here, so a long attribute comes back as a Long and
                  // relativeRepresentationTime as a Double.
                  results.add(getFrameLength());
               }
         break;
      case "category":
               if (isCategoryValid()) {
                  results.add(getCategory());
               }
         break;
      case "uuid":
               if (isUuidValid()) {
                  results.add(getUuid());
               }
         break;
      case "shortName":
               if (isShortNameValid()) {
                  results.add(getShortName());
               }
         break;
      case "relativeRepresentationTime":
               if (isRelativeRepresentationTimeValid()) {
                  results.add(getRelativeRepresentationTime());
               }
         break;
      case "streamIdentifier":
               if (isStreamIdentifierValid()) {
                  results.add(getStreamIdentifier());
               }
         break;
      case "subType":
               if (isSubTypeValid()) {
                  results.add(getSubType());
               }
         break;
      case "version":
               if (isVersionValid()) {
                  results.add(getVersion());
               }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Invalid attributes are skipped, so list positions are not fixed. For example, with
      // category invalid, index 1 holds uuid instead of category.
      List<Object> results = new LinkedList<Object>();
      if (isFrameLengthValid()) {
         results.add(getFrameLength());
      }
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }
      if (isRelativeRepresentationTimeValid()) {
         results.add(getRelativeRepresentationTime());
      }
      if (isStreamIdentifierValid()) {
         results.add(getStreamIdentifier());
      }
      if (isSubTypeValid()) {
         results.add(getSubType());
      }
      if (isVersionValid()) {
         results.add(getVersion());
      }
      return results;
   }

   public void modelAddAttribute(String name, Object value)
   {
      switch (name) {
      case "frameLength":
         // Values are cast to the boxed type of each attribute, so an Integer passed for a long
         // attribute throws ClassCastException. A null passed for relativeRepresentationTime,
         // streamIdentifier, subType or version throws NullPointerException when it is unboxed.
         setFrameLength((Long) value);
         break;
      case "category":
         setCategory((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      case "shortName":
         setShortName((String) value);
         break;
      case "relativeRepresentationTime":
         setRelativeRepresentationTime((Double) value);
         break;
      case "streamIdentifier":
         setStreamIdentifier((Long) value);
         break;
      case "subType":
         setSubType((Long) value);
         break;
      case "version":
         setVersion((Long) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored; the attribute is simply marked invalid. For the four
    * attributes declared here, that writes NULL to the column of a persistent frame.
    */
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name) {
      case "frameLength":
         setFrameLengthInvalid();
         break;
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      case "relativeRepresentationTime":
         setRelativeRepresentationTimeInvalid();
         break;
      case "streamIdentifier":
         setStreamIdentifierInvalid();
         break;
      case "subType":
         setSubTypeInvalid();
         break;
      case "version":
         setVersionInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      // Every attribute of this frame is single-valued, so modelGetAttribute never returns more
      // than one element.
      switch (name) {
      case "frameLength": return true;
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
      case "relativeRepresentationTime": return true;
      case "streamIdentifier": return true;
      case "subType": return true;
      case "version": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name) {
      // Reports primitive classes for the numeric attributes, even though modelGetAttribute
      // returns boxed values and modelAddAttribute expects boxed values.
      case "frameLength": return long.class;
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
      case "relativeRepresentationTime": return double.class;
      case "streamIdentifier": return long.class;
      case "subType": return long.class;
      case "version": return long.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   //
   // verifier
   //
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // A compatible verifier first runs the inherited checks and then the frame-specific ones. A
      // null or foreign verifier only adds a status entry, and nothing is recorded when status is
      // null.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyIeee1722TpEthernetFrame(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the literal entity name, not by
      // the runtime class name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ieee1722TpEthernetFrame");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ieee1722TpEthernetFrame", attributeName);
   }
}
