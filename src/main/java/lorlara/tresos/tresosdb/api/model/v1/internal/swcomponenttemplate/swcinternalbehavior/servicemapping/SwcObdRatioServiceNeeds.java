package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ObdRatioConnectionKind;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * SwcObdRatioServiceNeeds - implementation of ISwcObdRatioServiceNeeds
 */
public class SwcObdRatioServiceNeeds extends ObdRatioServiceNeeds implements IPersistentEntity,
      IIdentifiableClassEntity, ISwcObdRatioServiceNeeds, IConstants, IModelElementNames
{

   //
   //======== public interface ========
   //

   /**
    * Create a new instance of {@link ISwcObdRatioServiceNeeds}.
    */
   protected SwcObdRatioServiceNeeds()
   {
      // newInstance creates objects through here; they get a random uuid but no short name.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Create a new instance of {@link ISwcObdRatioServiceNeeds}.
    * @param shortName the shortname of the object
    */
   public SwcObdRatioServiceNeeds(String shortName)
   {
      // The short name is mandatory; null or empty is refused.
      Assert.assertNotEmpty("shortName", shortName);

      // Set mandatory shortname
      setShortName(shortName);

      // Set mandatory uuid
      setUuid(UUID.randomUUID().toString());
   }

   /*
    * (non-Javadoc)
    * @see
    * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType
    * ()
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISwcObdRatioServiceNeeds.class;
   }

   // ======== Database handling ========


   public static final String DB_DISCRIMINATOR_VALUE =
         TresosDBFactory.getInstance().getType(SwcObdRatioServiceNeeds.class);

   /**
    * Create new instance of {@link ISwcObdRatioServiceNeeds} stored in database.
    * <p>
    * Database routine <br><code>
    * -- Parameters:<br>
    * -- ?: id<br>
    * SELECT * FROM &lt;tablename&gt; WHERE id=?;
    * </code>
    * 
    * @param tresosDB the associated Tresos DB instance
    * @param id the row id
    * 
    * @deprecated as only used by {@link #dbClassLoadSwcObdRatioServiceNeeds}
    */
   @Deprecated
   public SwcObdRatioServiceNeeds(TresosDB tresosDB, long id)
   {
      // Found by reflection through getConstructor(TresosDB, long) when the loader has no
      // attribute list, so it must stay public with exactly this signature; otherwise such loads
      // fail with IllegalStateException.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Load class attributes
      dbLoad();
   }

   /**
    * Create new instance of {@link ISwcObdRatioServiceNeeds} stored in database.
    * <p>
    * Database routine <br><code>
    * -- Parameters:<br>
    * -- ?: id<br>
    * SELECT * FROM &lt;tablename&gt; WHERE id=?;
    * </code>
    * 
    * @param tresosDB the associated Tresos DB instance
    * @param id the row id
    * @param result
    *           a result set which can be used to init object values from database
    * @param attributes
    *           attributes position within result set
    *           
    * @deprecated as only used by {@link #dbClassLoadSwcObdRatioServiceNeeds}           
    */
   @Deprecated
   public SwcObdRatioServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Found by reflection with the signature (TresosDB, long, ResultSet, List) when the loader
      // has an attribute list; the result must already be positioned on the row for id.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Load class attributes
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // The identity check stops the propagation once it reaches an object already attached to
      // this instance.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // Update referenced objects
      if (m_serviceCallPort != null) ((AbstractARObject)m_serviceCallPort).dbSetTresosDB(tresosDB);
   }

   /**
    * Load all {@link ISwcObdRatioServiceNeeds} objects from database.
    * <p>
    * Note: referenced objects are created (but not loaded unless recurse is true)
    * 
    * @param tresosDB the associated Tresos DB instance
    * @param recurse flag specifying whether the complete model tree should be loaded recursively from database
    * @return set of all loaded objects
    */
   public static LinkedHashSet<ISwcObdRatioServiceNeeds> dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {      
      // Prepare statement to select all ids contained in table
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statements are created once per accessor under this name and reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_selectIds");

      // Load all rows available in database
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_selectIds",
               accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      }

      // With attributes null each row is built through the (TresosDB, long) constructor, which
      // selects its own attributes by id.
      return dbClassLoadSwcObdRatioServiceNeeds(tresosDB, selectIds, null, recurse);
   }

   public static ISwcObdRatioServiceNeeds dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      // Prepare statement to select all attributes contained in table
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_selectClassById",
            /* SwcObdRatioServiceNeeds */
            accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

      try
      {
         // Failure to bind the id is queued and gives null.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      // Null is returned when no row matches, the row is of another type or the query failed;
      // errors are queued, not thrown.
      LinkedHashSet<ISwcObdRatioServiceNeeds> loadedClasses =
            dbClassLoadSwcObdRatioServiceNeeds(tresosDB, /* SwcObdRatioServiceNeeds */selectClassById, null, recurse);

      // since the SQL query result set is based on the row id the returned
      // collection should have no more than one object
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load all {@link ISwcObdRatioServiceNeeds} objects by using passed
    * prepared statement in database.
    * <p>
    * Database routine <br>
    * <code>
    * -- Parameters:<br>
    * -- ?: id<br>
    * SELECT * FROM &lt;tablename&gt; WHERE id=?;
    * </code>
    * <p>
    * Note: referenced objects are created (but not loaded unless recurse is true)
    * 
    * @param tresosDB
    *           the associated Tresos DB instance
    * @param statement
    *           a prepared statement that hold all required information for loading all objects from database
    * @param attributes
    *           attributes to select, <code>null</code> meaning select all
    * @param recurse
    *           flag specifying whether the complete model tree should be loaded recursively from database
    * @return set of all loaded objects
    */
   public static LinkedHashSet<ISwcObdRatioServiceNeeds> dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSwcObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null /* no referencing ids */);
   }

   /**
    * Load all {@link ISwcObdRatioServiceNeeds} objects by using passed
    * prepared statement in database.
    * <p>
    * Database routine <br>
    * <code>
    * -- Parameters:<br>
    * -- ?: id<br>
    * SELECT * FROM &lt;tablename&gt; WHERE id=?;
    * </code>
    * <p>
    * Note: referenced objects are created (but not loaded unless recurse is true)
    * 
    * @param tresosDB
    *           the associated Tresos DB instance
    * @param statement
    *           a prepared statement that hold all required information for loading all objects from database
    * @param attributes
    *           attributes to select, <code>null</code> meaning select all
    * @param recurse
    *           flag specifying whether the complete model tree should be loaded recursively from database
    * @param referingIds
    *           a list typically used by referenced class to keep track on referencing class ids
    * @return set of all loaded objects
    */
   public static LinkedHashSet<ISwcObdRatioServiceNeeds> dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdRatioServiceNeeds>> referingIds)
   {
      LinkedHashSet<ISwcObdRatioServiceNeeds> classes = new LinkedHashSet<ISwcObdRatioServiceNeeds>();
      try
      {
         // Load all instances of SwcObdRatioServiceNeeds
         ResultSet result = null;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Prepared statements are cached by name on the accessor and reused, so running one and
         // walking its result set is held under the accessor lock.
         synchronized (accessor)
         {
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

            // The referencing id is read from the last column of each row; the column count is
            // fetched only when a referingIds list has to be filled.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISwcObdRatioServiceNeeds o =
                  dbClassLoadCreateClassSwcObdRatioServiceNeeds(tresosDB, result, attributes);
               if (o != null)
               {
                  // The same cached instance can come back for a repeated id, and the set keeps it
                  // once, in row order.
                  classes.add(o);
                  // add to list required by referenced class
                  if (referingIds != null)
                  {
                     // Each pair holds the referencing id from that last column and the loaded
                     // object.
                     referingIds.add(new Pair<Long, ISwcObdRatioServiceNeeds>(new Long(result.getLong(columns)), o));
                  }
               }
            }
            result.close();
         }

         // Load referenced objects
         if (recurse)
         {
            // Referenced objects are loaded after the lock block ends and the result set is
            // closed, so nested loads do not run while this result is still open.
            for (ISwcObdRatioServiceNeeds o : classes)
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
    * Load all {@link ISwcObdRatioServiceNeeds} objects by using passed prepared
    * statement in database.
    * <p>
    * Database routine <br>
    * <code>
    * -- Parameters:<br>
    * -- ?: id<br>
    * SELECT * FROM &lt;tablename&gt; WHERE id=?;
    * </code>
    * <p>
    * Note: referenced objects are created (but not loaded unless recurse is true)
    * 
    * @param tresosDB
    *           the associated Tresos DB instance
    * @param statement
    *           a prepared statement that hold all required information for
    *           loading all objects from database
    * @param attributes
    *           attributes to select, <code>null</code> meaning select all
    * @param recurse
    *           flag specifying whether the complete model tree should be loaded
    *           recursively from database
    * @return map of all loaded objects by short name
    */
   public static LinkedHashMap<String, ISwcObdRatioServiceNeeds> dbClassLoadIdentifiableSwcObdRatioServiceNeeds(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableSwcObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null /* no referencing ids */);
   }

   /**
    * Load all {@link ISwcObdRatioServiceNeeds} objects by using passed prepared
    * statement in database.
    * <p>
    * Database routine <br>
    * <code>
    * -- Parameters:<br>
    * -- ?: id<br>
    * SELECT * FROM &lt;tablename&gt; WHERE id=?;
    * </code>
    * <p>
    * Note: referenced objects are created (but not loaded unless recurse is true)
    * 
    * @param tresosDB
    *           the associated Tresos DB instance
    * @param statement
    *           a prepared statement that hold all required information for
    *           loading all objects from database
    * @param attributes
    *           attributes to select, <code>null</code> meaning select all
    * @param recurse
    *           flag specifying whether the complete model tree should be loaded
    *           recursively from database
    * @param referingIds
    *           a list typically used by referenced class to keep track on referencing class ids
    * @return map of all loaded objects by short name
    */
   public static LinkedHashMap<String, ISwcObdRatioServiceNeeds> dbClassLoadIdentifiableSwcObdRatioServiceNeeds(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdRatioServiceNeeds>> referingIds)
   {
      LinkedHashMap<String, ISwcObdRatioServiceNeeds> classes = new LinkedHashMap<String, ISwcObdRatioServiceNeeds>();
      try
      {
         // Load all instances of SwcObdRatioServiceNeeds
         ResultSet result = null;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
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

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISwcObdRatioServiceNeeds o =
                     dbClassLoadCreateClassSwcObdRatioServiceNeeds(tresosDB, result, attributes);
               if (o != null)
               {
                  // Keyed by short name: two rows with the same short name leave only the later
                  // one in the map, though referingIds still receives both.
                  classes.put(o.getShortName(), o);
                  // add to list required by referenced class
                  if (referingIds != null)
                  {
                     referingIds.add(new Pair<Long, ISwcObdRatioServiceNeeds>(new Long(result.getLong(columns)), o));
                  }
               }
            }
            result.close();
         }

         // Load referenced objects
         if (recurse)
         {
            for (ISwcObdRatioServiceNeeds o : classes.values())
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
    * Returns the cached instance for the current result row or creates and caches a new one.
    */
   private static ISwcObdRatioServiceNeeds dbClassLoadCreateClassSwcObdRatioServiceNeeds(TresosDB tresosDB, ResultSet result,
         List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Rows whose discriminator maps to no class, or to a class that does not implement
         // ISwcObdRatioServiceNeeds, give null and the caller skips them; subtypes are accepted.
         if (type == null || !ISwcObdRatioServiceNeeds.class.isAssignableFrom(type))
         {
            return null;
         }
         // The cache is keyed by ServiceNeeds.class and the row id, so all kinds stored in
         // CMN_ServiceNeeds share one id space; a cached object is returned as it is and not
         // refreshed from this row.
         ISwcObdRatioServiceNeeds o = (ISwcObdRatioServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
         if (o == null)
         {
            try
            {
               // A null attribute list selects the two-argument constructor, whose dbLoad runs its
               // own query per row; a list selects the four-argument one, which reads the values
               // from the current row without another query.
               if (attributes == null)
               {
                  // use table select where all attributes are selected in fixed order
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                  o = (ISwcObdRatioServiceNeeds)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
               }
               else
               {
                  // use join select with user defined attributes
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class,
                        ResultSet.class, List.class });
                  o =
                        (ISwcObdRatioServiceNeeds)c.newInstance(new Object[] { tresosDB,
                              Long.valueOf(id), result, attributes });
               }
               // The object is cached only after its constructor has loaded its attributes.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Every reflective failure, including a TresosDBException thrown by the
               // constructor's dbLoad, surfaces as an unchecked IllegalStateException rather than
               // a queued error.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         // On SQLException the error is queued and the caller skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   @Override
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both the row id and the database must be set before loading; dbDelete leaves m_dbId at -1
      // and m_tresosDB null.
      if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         // Load DB values if required (objects are created when required)
         boolean ownQuery = false;
         // With a caller's result the cursor must already stand on this object's row, and the
         // caller keeps ownership of it; only a result fetched here is advanced with next() and
         // closed below.
         if (result==null || attributes==null)
         {
            ownQuery = true;

            // Create own select to get all required values from database since we have no query result from calling function
            // Database routine <br><code>
            // -- Parameters:<br>
            // -- ?: id<br>
            // SELECT * FROM &lt;tablename&gt; WHERE id=?;
            // </code>
            PreparedStatement stmnt =
               accessor.getPreparedStatement("SwcObdRatioServiceNeeds_selectClassSingleAttributes");

            // Update attributes (0..1] : iumprGroup
            // Update attributes (0..1] : connectionType
            // Update attributes (0..1] : category
            // Update attributes (0..1] : shortName
            // Update attributes (0..1] : uuid
            String[] attrs = new String[] {"iumprGroup", "connectionType", "category", "shortName", "uuid"};
            try
            {
               if (stmnt==null)
               {
                  stmnt = accessor
                        .createPreparedStatement(
                           "SwcObdRatioServiceNeeds_selectClassSingleAttributes",
                           /* SwcObdRatioServiceNeeds */accessor.createSelectRowById("CMN_ServiceNeeds", "ID",
                                 "ServiceNeeds_Type", attrs));
               }

               // attributes is set to the same array that built the select, so the indexOf lookups
               // below resolve to that select's column order.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);

               result = accessor.executeQuery(stmnt);
               // No row for m_dbId returns false without queuing an error.
               if (result ==null || !result.next())
               {
                  return false;
               }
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
         } // end if own query

         // Check the row belongs to this class
         try
         {
            String discriminator = result.getString(2);
            // Only rows carrying this class's discriminator pass; a row with any other
            // ServiceNeeds_Type value is refused with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // dbSave returns at once while m_dbLoop is true, so each setter below changes only
         // memory; the finally block must clear the flag, or every later save of this object would
         // be dropped.
         try
         {
            // set m_dbLoop so that saving is skipped while attributes are set
            m_dbLoop = true;

            // Load attributes 'iumprGroup'
            int idx = attributes.indexOf("iumprGroup") + 3;
            // Columns 1 and 2 hold the row id and the discriminator, so attribute columns start at
            // 3, and indexOf, which counts from 0, needs +3. With the five names in their
            // own-query order, "iumprGroup" maps to column 3 and "uuid" to column 7. A
            // caller-supplied list must name all five attributes in the order the select returns
            // them; a missing name gives index -1 and so column 2. The test reads the column type
            // from the result metadata, not the row value, and a column typed NULL leaves the
            // attribute marked invalid.
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               setIumprGroup(result.getString(idx));
            }
            else
            {
               setIumprGroupInvalid();
            }
            // Load attributes 'connectionType'
            idx = attributes.indexOf("connectionType") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               // The text written by dbSave from getConnectionType().toString() must be accepted
               // by ObdRatioConnectionKind.valueOf when read back here.
               setConnectionType(ObdRatioConnectionKind.valueOf(result.getString(idx)));
            }
            else
            {
               setConnectionTypeInvalid();
            }
            // Load attributes 'category'
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            // Load attributes 'shortName'
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            // Load attributes 'uuid'
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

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
            // reset m_dbLoop whether loading failed or succeeded
            m_dbLoop = false;
         }
         // Custom attribute values held in memory are discarded after each successful load.
         m_customAttributes = null;

         return true;
      } // end synchronized
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadInternalBehavior(false /*recurse*/);
      dbLoadUsedFid(false /*recurse*/);
      dbLoadRateBasedMonitoredEvent(false /*recurse*/);
      dbLoadServiceCallPort(false /*recurse*/);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB==null || m_dbId < 0)
      {
         return;
      }
      // refs is a bit set: bit 1 writes this row and this object's side of the port link, bit 2
      // saves the referenced objects, and 3 does both. dbSave() does nothing for an object not yet
      // stored, whereas dbSave(TresosDB) inserts it.
      dbSave(null, /*refs*/3);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, /*refs*/3);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Exit if saving is already in progress
      if (m_dbLoop)
      {
         return;
      }

      // Object belongs to another TresosDB
      if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      if ((refs&DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // Nothing to save
      if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
      {
         return;
      }

      // Use same TresosDB as parent uses if not explicitly set
      if (tresosDB==null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // Check parent is already saved to same TresosDB instance
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent, resolved through the internal behavior, must already belong to the target
      // database; an object with no parent may be saved on its own.
      if (( parentEntity!=null ) && ( parentEntity.dbGetTresosDB()!=tresosDB ))
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      // Save/Update entity to database
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction begun here is committed or rolled back here; inside a caller's
      // transaction the caller decides.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // Begin transaction to handle saving of referenced objects
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // Save/Update entity to database
         if (refs==DB_SAVE_ASSOCIATIONS)
         {
            // Saving only the references requires a stored row.
            if (m_dbId<0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveInternalBehavior(/*refs*/2);
            dbSaveUsedFid(/*refs*/2);
            dbSaveRateBasedMonitoredEvent(/*refs*/2);
            dbSaveServiceCallPort(/*refs*/2);
         }
         else
         {
            // Insert/Update single attributes
            if (m_dbId<0)
            {
               // Insert entity (inserts only single attributes values)
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor
                           .createPreparedStatement(
                              "SwcObdRatioServiceNeeds_insertSingleAttributes",
                              /* SwcObdRatioServiceNeeds */accessor.createInsertRow("CMN_ServiceNeeds",
                                    "ServiceNeeds_Type", new String[] { "iumprGroup", "connectionType", "category", "shortName", "uuid"}));

                  }
                  // Parameter 1 is the discriminator and 2 to 6 follow the attribute array order;
                  // invalid attributes are written as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isIumprGroupValid())
                  {
                     insertSingleAttributes.setString(2, getIumprGroup());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isConnectionTypeValid())
                  {
                     insertSingleAttributes.setString(3, getConnectionType().toString());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isCategoryValid())
                  {
                     insertSingleAttributes.setString(4, getCategory());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  if (isShortNameValid())
                  {
                     insertSingleAttributes.setString(5, getShortName());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  }
                  if (isUuidValid())
                  {
                     insertSingleAttributes.setString(6, getUuid());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(6, Types.VARCHAR);
                  }
                  // Execute insert
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new id must be set before custom attributes, the cache entry and the port
                  // link are written, since all of them use it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Insert custom attributes
               dbSaveCustomAttributes();

               // Add instance to class cache
               accessor.getPersistentEntityCache().addEntity(this);

               // Insert single side of references
               dbSaveServiceCallPort(/*refs*/1);

               // Save referenced object
               if ((refs&DB_SAVE_ASSOCIATIONS)!=0)
               {
                  dbSaveInternalBehavior(/*refs*/2);
                  dbSaveUsedFid(/*refs*/2);
                  dbSaveRateBasedMonitoredEvent(/*refs*/2);
                  dbSaveServiceCallPort(/*refs*/2);
               }
            }
            else
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_updateSingleAttributes");
               try
               {
                  // Update entity (updates only single attributes values)
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor
                           .createPreparedStatement(
                              "SwcObdRatioServiceNeeds_updateSingleAttributes",
                              /* SwcObdRatioServiceNeeds */accessor.createUpdateRow("CMN_ServiceNeeds", "ID",
                                 "ServiceNeeds_Type", new String[] { "iumprGroup", "connectionType", "category", "shortName", "uuid"}));

                  }

                  // Same order as the insert, with the row id bound as parameter 7.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isIumprGroupValid())
                  {
                     updateSingleAttributes.setString(2, getIumprGroup());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isConnectionTypeValid())
                  {
                     updateSingleAttributes.setString(3, getConnectionType().toString());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isCategoryValid())
                  {
                     updateSingleAttributes.setString(4, getCategory());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  if (isShortNameValid())
                  {
                     updateSingleAttributes.setString(5, getShortName());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(5, Types.VARCHAR);
                  }
                  if (isUuidValid())
                  {
                     updateSingleAttributes.setString(6, getUuid());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(6, Types.VARCHAR);
                  }
                  // Set id to update
                  updateSingleAttributes.setLong(7, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                     return;
                  }
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commit transaction
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         // A TresosDBException from the reference saves is not caught here and propagates, while
         // the finally block still rolls back a transaction begun here.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Rollback transaction on error
         if (!hasTransaction)
         {
            // After a successful commit no transaction is open, so a rollback happens only when
            // the commit was not reached.
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // Nothing to delete (not part of DB)
      if (!dbIsPersistent())
      {
         return;
      }

      // Delete contained element
      unsetAllServiceCallPort();

      // Delete single references
      unsetAllUsedFid();
      unsetAllRateBasedMonitoredEvent();
      unsetAllInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }

      // Delete custom attributes
      dbDeleteCustomAttributes();

      // Delete instance from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // Delete native attributes
         try
         {
            PreparedStatement removeSingleAttributes =
                  accessor.getPreparedStatement("SwcObdRatioServiceNeeds_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_removeSingleAttributes",
                  /* SwcObdRatioServiceNeeds */accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // execute update
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // A TresosDBException from the delete is queued and the transaction is still committed.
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
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }

      // Invalidate ID to show that object doesn´t belong to DB anymore
      accessor.getPersistentEntityCache().removeEntity(this);
      // These resets run whatever the delete outcome, so the object is detached from the database
      // afterwards either way.
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   //
   //======== Element serviceCallPort [IRoleBasedRPortAssignment/..1] ========
   //
   private IRoleBasedRPortAssignment m_serviceCallPort = null;

   /**
    * Convenience wrapper of 'serviceCallPort' which delegates to
    * {@link #setServiceCallPort(IRoleBasedRPortAssignment)}.
    * 
    * @see #setServiceCallPort(IRoleBasedRPortAssignment)
    */
   protected void setServiceCallPort_(IRoleBasedRPortAssignment serviceCallPort)
   {
      setServiceCallPort(serviceCallPort);
   }

   /**
    * This is the convenience getter of 'serviceCallPort' to return the
    * internal reference, but ensures loading it from DB if required by
    * calling {@link #dbLoadServiceCallPort(boolean)} first.
    */
   protected RoleBasedRPortAssignment getServiceCallPort_()
   {
      dbLoadServiceCallPort(false);
      return (RoleBasedRPortAssignment)m_serviceCallPort;
   }

   @Override
   public void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
   {
      // The current link is loaded first so the comparison sees the stored value. This method
      // never assigns m_serviceCallPort; the link changes through the port's
      // nonRecursiveSetSwcObdRatioServiceNeeds. When clearing, m_serviceCallPort is non-null
      // below, because null to null returns early.
      dbLoadServiceCallPort(false);
      if (m_serviceCallPort==serviceCallPort)
      {
         // nothing to set
         return;
      }

      // Check whether member object can be added (root or other TresosDB used)
      checkSetServiceCallPort(serviceCallPort);

      // Avoid endless recursions
      if (serviceCallPort==null)
      {
         ((RoleBasedRPortAssignment)m_serviceCallPort).nonRecursiveSetSwcObdRatioServiceNeeds(null);
      }
      else
      {
         ((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcObdRatioServiceNeeds(this);
      }
   }

   /**
    * Set associated {@link IRoleBasedRPortAssignment} (non recursive)
    * and update the database if this object is persistent.
    * 
    * @param serviceCallPort
    *           - the object to be set, MAY be NULL
    * @throws TresosDBException
    */
   public void nonRecursiveSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
   {
      dbLoadServiceCallPort(false);
      if (m_serviceCallPort==serviceCallPort)
      {
         // nothing to set
         return;
      }

      // Set member and update database
      m_serviceCallPort = serviceCallPort;
      // Setting null changes only the field here; the stored link is not written by this method.
      if (m_serviceCallPort != null) dbSetServiceCallPort(m_serviceCallPort);

      // Clear short name cache
      clearShortNameCache();
   }

   /**
    * Checks if serviceCallPort can be added to {@link ISwcObdRatioServiceNeeds}:
    * it must not be a persistent root and must use the same TresosDB.
    * 
    * @param serviceCallPort
    * @throws TresosDBException
    */
   private void checkSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
   {
      if (serviceCallPort == null)
      {
         return;
      }

      // Check parent is already saved to same TresosDB instance
      IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
      // A stored entity with no parent counts as a root and cannot become a child.
      if (serviceCallPort.dbGetTresosDB()!=null && parent==null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB()!=null) && (serviceCallPort.dbGetTresosDB()!=null) && (dbGetTresosDB()!=serviceCallPort.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      // Check if short name is already defined for parent or in parent's ancestors
      if (serviceCallPort instanceof IIdentifiableClassEntity)
      {
         // The port's short name must not clash within the parent or its ancestors.
         checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort);
      }
   }

   /**
    * Remove the serviceCallPort element.
    */
   protected void unsetAllServiceCallPort() throws TresosDBException
   {
      setServiceCallPort(null);
   }

   @Override
   public IRoleBasedRPortAssignment getServiceCallPort() throws TresosDBException
   {
      dbLoadServiceCallPort(false);
      return m_serviceCallPort;
   }

   @Override
   public boolean isServiceCallPortValid() throws TresosDBException
   {
      dbLoadServiceCallPort(false);

      return m_serviceCallPort != null;
   }

   @Override
   public boolean isServiceCallPortOptional()
   {
      // The port is optional, so null is a valid state.
      return true;
   }

   /**
    * Sets referenced {@link IRoleBasedRPortAssignment} in database
    */
   private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
   {
      dbSetServiceCallPort(serviceCallPort, /*refs*/3);
   }

   /**
    * Sets referenced {@link IRoleBasedRPortAssignment} in database
    */
   private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException
   {
      // Perform no updates if object is not in database
      if (!dbIsPersistent())
      {
         // An object not yet stored writes nothing here; its link is written by
         // dbSaveServiceCallPort after the insert in dbSave.
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // A new port is saved with the caller's refs; a stored one is saved again only for refs 2,
      // so that its own references are saved.
      synchronized (accessor)
      {
         // save new sub-object if required
         if (!serviceCallPort.dbIsPersistent())
         {
            ((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS)
         {
            ((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
         }

         // The port is stored by now, so its id is valid; the update writes this object's id into
         // the port row selected by that id.
         long otherId = serviceCallPort.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_dbSetServiceCallPort");
         try
         {
            if (query == null)
            {
               query =
                  accessor.createPreparedStatement("SwcObdRatioServiceNeeds_dbSetServiceCallPort",
                                                   accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null,
                                                         new String[] { "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID" }));
            }

            // Update association in database
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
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

   protected void dbLoadServiceCallPort(boolean recurse)
   {
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         if (!recurse)
         {
            // The loaded mark is kept per type, not per object: one query fills the port of every
            // instance of this type, so later non-recursive calls return here at once. A recursive
            // call always queries again.
            if (cache.isLoaded(dbGetType(), 16))
            {
               return;
            }
         }

         List<String> dbLoadAttributesServiceCallPort = Arrays.asList("role");


         PreparedStatement query = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_dbLoadServiceCallPort");
         try
         {
            // Load referenced objects
            if (query == null)
            {
               // Select referencing objects from database
               query =
                  accessor.createPreparedStatement("SwcObdRatioServiceNeeds_dbLoadServiceCallPort",
                                                   accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null,
                                                         "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID",
                                                         dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));


            }

            List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
            RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);
            // This object's port is cleared first and set again only if a row references it; the
            // loop may also set the port of other instances.
            m_serviceCallPort = null;
            boolean isDbClassLoadSwcObdRatioServiceNeeds = false;
            for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();
               ISwcObdRatioServiceNeeds other = (ISwcObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
               // An owner missing from the cache triggers one non-recursive load of all objects of
               // this class per call; later misses in the same call are not retried.
               if (other == null && !isDbClassLoadSwcObdRatioServiceNeeds)
               {
                  dbClassLoadSwcObdRatioServiceNeeds(m_tresosDB, /* no recurse */false);
                  isDbClassLoadSwcObdRatioServiceNeeds = true;
                  other = (ISwcObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
               }

               // Ids whose owner is still not found, or is of another type, are ignored. The field
               // is then assigned directly, bypassing the setter, so no database write or back
               // link happens.
               if (other instanceof SwcObdRatioServiceNeeds)
               {
                  ((SwcObdRatioServiceNeeds)other).m_serviceCallPort = referencedId.getLast();
               }
            }

            // mark association loaded
            cache.setLoaded(dbGetType(), 16);

            // Clear short name cache
            clearShortNameCache();
         }
         catch (TresosDBException e)
         {
            // On failure the association is not marked loaded, so the next call queries again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * This is invoked after 'save self' when save references is triggert
    * 
    * @throws TresosDBException
    */
   protected void dbSaveServiceCallPort(int ref) throws TresosDBException
   {
      // Return if object is not in database
      if (!dbIsPersistent())
      {
         return;
      }

      if ((m_serviceCallPort != null))
      {
         // Set object. Saving referenced object done inside
         dbSetServiceCallPort(m_serviceCallPort, ref);
      }
   }

   //
   //======== model interface ========
   //

   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IInternalBehavior.class
      );
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // get parent IInternalBehavior
      parent = (IClassEntity) getInternalBehavior();
      if (parent != null) return parent;
      
      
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
      return new SwcObdRatioServiceNeeds();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof IRoleBasedRPortAssignment)
      {
         // Compared by identity; this call loads the port from the database if needed.
         if (getServiceCallPort() == entity)
         {
            return "serviceCallPort";
         }
      }
      return null;
   }

   @Override
   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      // Built lazily without locking; racing first calls may each build an equal list, and either
      // may be kept.
      if (s_modelChildNames == null) {

         List<String> modelChildNames = Arrays.asList(
            "serviceCallPort"
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
    }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      {
         IClassEntity serviceCallPort = (IClassEntity)getServiceCallPort();
         if (serviceCallPort != null)
         {
            results.add(serviceCallPort);
         }
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name)
      {
         case "serviceCallPort":
         {
            IClassEntity serviceCallPort = (IClassEntity)getServiceCallPort();
            if (serviceCallPort != null)
            {
               results.add(serviceCallPort);
            }
            break;
         }

         default:
            // Unknown child names throw rather than returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @Override
   public void modelAddChild(String child, IClassEntity ref)
   {
      switch (child)
      {
         case "serviceCallPort":
            if (!(ref instanceof IRoleBasedRPortAssignment))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
            setServiceCallPort((IRoleBasedRPortAssignment)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + child);
      }
   }

   @Override
   public void modelRemoveChild(String child, IClassEntity ref)
   {
      switch (child)
      {
         case "serviceCallPort":
            // The given ref is only type-checked; whatever port is currently set is cleared, even
            // if it is a different object.
            if (!(ref instanceof IRoleBasedRPortAssignment))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
            // remove from single linked association
            setServiceCallPort(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + child);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "serviceCallPort":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "serviceCallPort":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "serviceCallPort":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "serviceCallPort":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "serviceCallPort":
            return IRoleBasedRPortAssignment.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   @Override
    public List<String> modelGetReferenceNames() {
       if (s_modelReferenceNames == null) {

          List<String> modelReferenceNames = Arrays.asList(
             "usedFid",
             "rateBasedMonitoredEvent"
          );
          s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
       }
       return s_modelReferenceNames;
    }

   @Override
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getUsedFid() != null)
         results.add((IClassEntity) getUsedFid());
      if (getRateBasedMonitoredEvent() != null)
         results.add((IClassEntity) getRateBasedMonitoredEvent());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "usedFid":
            if (getUsedFid() != null)
            {
               results.add((IClassEntity) getUsedFid());
            }
            break;
         case "rateBasedMonitoredEvent":
            if (getRateBasedMonitoredEvent() != null)
            {
               results.add((IClassEntity) getRateBasedMonitoredEvent());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "usedFid":
            return false;
         case "rateBasedMonitoredEvent":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "usedFid":
            return true;
         case "rateBasedMonitoredEvent":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "usedFid":
            return false;
         case "rateBasedMonitoredEvent":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
   }

   @Override
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "usedFid":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "rateBasedMonitoredEvent":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "usedFid":
            if (!(ref instanceof IFunctionInhibitionNeeds))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
            setUsedFid((IFunctionInhibitionNeeds) ref);
            break;
         case "rateBasedMonitoredEvent":
            if (!(ref instanceof IDiagnosticEventNeeds))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
            setRateBasedMonitoredEvent((IDiagnosticEventNeeds) ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "usedFid":
            // The given ref is only type-checked; the current usedFid is cleared regardless.
            if (!(ref instanceof IFunctionInhibitionNeeds))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
            // remove from single linked reference
            setUsedFid(null);
            break;
         case "rateBasedMonitoredEvent":
            // The current rateBasedMonitoredEvent is cleared regardless of which event is passed.
            if (!(ref instanceof IDiagnosticEventNeeds))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
            // remove from single linked reference
            setRateBasedMonitoredEvent(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "usedFid":
            return true;
         case "rateBasedMonitoredEvent":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "usedFid":
            return IFunctionInhibitionNeeds.class;
         case "rateBasedMonitoredEvent":
            return IDiagnosticEventNeeds.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   private static List<String> s_modelAttributeNames = null;

   @Override
    public List<String> modelGetAttributeNames() {
       if (s_modelAttributeNames == null) {

          List<String> modelAttributeNames = Arrays.asList(
             "iumprGroup",
             "connectionType",
             "category",
             "shortName",
             "uuid"
          );
          s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
       }
       return s_modelAttributeNames;
    }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "iumprGroup":
            if (isIumprGroupValid())
            {
               results.add(getIumprGroup());
            }
            break;
         case "connectionType":
            if (isConnectionTypeValid())
            {
               results.add(getConnectionType());
            }
            break;
         case "category":
            if (isCategoryValid())
            {
               results.add(getCategory());
            }
            break;
         case "shortName":
            if (isShortNameValid())
            {
               results.add(getShortName());
            }
            break;
         case "uuid":
            if (isUuidValid())
            {
               results.add(getUuid());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   @Override
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      // Invalid attributes are left out, so positions shift: with category invalid the list has
      // four entries and shortName sits at index 2.
      if (isIumprGroupValid())
         results.add(getIumprGroup());
      if (isConnectionTypeValid())
         results.add(getConnectionType());
      if (isCategoryValid())
         results.add(getCategory());
      if (isShortNameValid())
         results.add(getShortName());
      if (isUuidValid())
         results.add(getUuid());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "iumprGroup":
            // value is cast without a check: a wrong type throws ClassCastException, while null
            // passes the cast.
            setIumprGroup((java.lang.String) value);
            break;
         case "connectionType":
            setConnectionType((ObdRatioConnectionKind) value);
            break;
         case "category":
            setCategory((java.lang.String) value);
            break;
         case "shortName":
            setShortName((java.lang.String) value);
            break;
         case "uuid":
            setUuid((java.lang.String) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // value is ignored; the named attribute is marked invalid.
      switch (name)
      {
         case "iumprGroup":
            setIumprGroupInvalid();
            break;
         case "connectionType":
            setConnectionTypeInvalid();
            break;
         case "category":
            setCategoryInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
    public boolean modelIsSingleValueAttribute(String name) {
       switch (name)
       {
       case "iumprGroup":
          return true;
       case "connectionType":
          return true;
       case "category":
          return true;
       case "shortName":
          return true;
       case "uuid":
          return true;
       default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

   @Override
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
      case "iumprGroup":
         return java.lang.String.class;
      case "connectionType":
         return ObdRatioConnectionKind.class;
      case "category":
         return java.lang.String.class;
      case "shortName":
         return java.lang.String.class;
      case "uuid":
         return java.lang.String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   //
   //======== verification ========
   //

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySwcObdRatioServiceNeeds(this, status);
         // Recursion descends into the contained port only; usedFid and rateBasedMonitoredEvent
         // are references and are not verified from here.
         if (recursive)
         {
            if (getServiceCallPort() != null)
            {
               getServiceCallPort().verify(verifier, true, status);
            }
         }
      }
      else if (verifier == null)
      {
         // Without a verifier nothing is checked; the missing verifier is reported only when a
         // status is given.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds"));
         }
      }
   }


   //
   //======== custom attribute definitions ========
   //

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // The entity name string must match the name registered for this model type; it does not
      // follow a class rename.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdRatioServiceNeeds");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdRatioServiceNeeds", attributeName);
   }

}
