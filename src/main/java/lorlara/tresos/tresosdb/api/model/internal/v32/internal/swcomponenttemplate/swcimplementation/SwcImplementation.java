/*
 * Maps one software-component implementation to a row of the CMN_Implementation table, told apart
 * from other implementation kinds by the Implementation_Type discriminator column. Loading, saving
 * and deleting go through a shared DatabaseAccessor, whose prepared statements are created on
 * first use and then cached under fixed names, and through its PersistentEntityCache, which gives
 * each database id a single in-memory object. Per-instance memory sizes are child rows that point
 * back through a foreign-key column. The behavior is a single reference held in the
 * REF_InternalBehavior_implementation join table. Both are loaded in bulk for every
 * SwcImplementation at once and flagged as loaded in the cache under slots 2 and 3. The generic
 * model methods at the end expose attributes, children and references by string name. An object
 * needs a TresosDB and an id of zero or more before it can load; once it is persistent, each
 * setter writes straight back to its row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An ARXML application entity of type ISwcImplementation.
 * <p>
 */
public class SwcImplementation extends
   Implementation
   implements
      IPersistentEntity,
      IIdentifiableClassEntity,
      ISwcImplementation,
      IConstants,
      IModelElementNames
{

/**
 * Used by newInstance to create a transient object with no short name. It gets a fresh random UUID
 * so that it is identifiable before it is ever saved.
 */
protected SwcImplementation()
{
   // The superclass constructor runs first, so the UUID set next is not overwritten by superclass
   // initialisation.
   super();

   // This is a new ARXML object, so we create a new UUID
   setUuid(UUID.randomUUID().toString());
}

/**
 * Constructor excluded from API.
 * Creates an ARXML object from a short name.
 * 
 * @param shortName The name of this SwcImplementation, not empty. 
 */
public SwcImplementation(String shortName)
{
   super();

   // An empty or null short name is rejected here, before any field is set.
   Assert.assertNotEmpty("shortName", shortName);

   // The short name is set before the UUID. Neither setter writes to a database yet, because no
   // TresosDB is attached to a new object.
   setShortName(shortName);

   // This is a new ARXML object, so we create a new UUID
   setUuid(UUID.randomUUID().toString());
}

/**
 * Returns the API interface rather than this implementation class, so callers that compare entity
 * types work against ISwcImplementation.
 */
@Override
public Class<? extends IEntity> getClassType()
{
   return ISwcImplementation.class;
}

/** The value of the ARXML object discriminator field in the ARXML database.
 * 
 * <p><b>
 * This field is defined and required for internal use only.
 * </b></p>
 */
public final static String DB_DISCRIMINATOR_VALUE
   = TresosDBFactory.getInstance().getType(SwcImplementation.class);

/**
 * Holds requiredRTEVendor, with null meaning unset: isRequiredRTEVendorValid tests exactly this,
 * and saves write SQL NULL for it.
 */
protected String m_requiredRTEVendor;

/**
 * Loads the ARXML object from the database<br>
 * <p>
 * <b>
 * This constructor is defined and required for internal use only.
 * </b>
 * </p>
 */
@Deprecated
public SwcImplementation(
      TresosDB tresosDB,
      long id
   )
{
   // Both fields must be set before dbLoad, which throws if the id is negative or the database is
   // missing. With no result set, dbLoad runs its own query by id.
   m_tresosDB = tresosDB;
   m_dbId = id;
   dbLoad();
}

/**
 * Loads the ARXML object from the database<br>
 * Only single column data attributes are loaded.<br>
 * The ARXML model returned must be checked to be of type SwcImplementation.
 * <p>
 * <b>
 * This constructor is defined and required for internal use only.
 * </b>
 * </p>
 */
@Deprecated
public SwcImplementation(
      TresosDB tresosDB,
      long id,
      ResultSet result,
      List<String> attributes
   )
{
   // The result set must already be positioned on this object's row, and attributes must list the
   // attribute columns in the order they follow the ID and type columns.
   m_tresosDB = tresosDB;
   m_dbId = id;
   dbLoad(result, attributes);
}

@Override
public void dbSetTresosDB(
      TresosDB tresosDB
   )
{
   // Passing the same database again returns at once, so the propagation to children below runs
   // only when the database really changes.
   if(m_tresosDB == tresosDB)
      return;

   super.dbSetTresosDB(tresosDB);

   // Children are reached only if they were already loaded. A null set means none were loaded, and
   // the loop is skipped.
   if(m_perInstanceMemorySizes != null) {
      for(
            IPerInstanceMemorySize child
               : m_perInstanceMemorySizes
         ) {
         ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
   }
}

/** Loads SwcImplementation objects.
 * 
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(
      TresosDB tresosDB,
      boolean recurse
   )
   throws TresosDBException
{
   // Looks up the cached "select all ids" statement, and builds it on the first call over
   // CMN_Implementation filtered by type with no attribute columns.
   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   PreparedStatement selectIds =
      accessor.getPreparedStatement("SwcImplementation_selectIds");
   if(selectIds == null) {
      selectIds = 
         accessor.createPreparedStatement(
               "SwcImplementation_selectIds", 
               accessor.createSelectIds(
                     "CMN_Implementation",
                     "ID",
                     "Implementation_Type",
                     null
                  )
            );
   }

   // With attributes null, each row is turned into an object by the (TresosDB, long) constructor,
   // which runs its own full dbLoad per id.
   return dbClassLoadSwcImplementation(
         tresosDB, 
         selectIds,
         null,   // attributes
         recurse
      );
}

/** Loads a SwcImplementation object.
 * 
 * <p><b>
 * This method is defined and required for internal use only.
 * </b></p>
 * 
 * @return      the loaded object, or <code>null</code> if none was found
 */
public static ISwcImplementation dbClassLoadSwcImplementation(
      TresosDB tresosDB,
      long id, 
      boolean recurse
   )
   throws TresosDBException
{
   // A statement is created under the name SwcImplementation_selectClassById on every call,
   // without first asking the accessor for a cached copy.
   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   PreparedStatement selectClassById = 
      accessor.createPreparedStatement(
            "SwcImplementation_selectClassById", 
            accessor.createSelectRowById(
                  "CMN_Implementation",
                  "ID",
                  "Implementation_Type",
                  null
               )
         );
   try {
      // Binds the id to the single parameter. If binding fails, the error is queued and null is
      // returned without running the query.
      selectClassById.setLong(1, id);
   }
   catch(SQLException ex) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
   }
   LinkedHashSet<ISwcImplementation> loadedClasses =
         dbClassLoadSwcImplementation(
               tresosDB, 
               selectClassById, 
               null,    // attributes
               recurse
            );
   // The set holds at most the row for this id, so the first element is the answer. The set is
   // empty when no row exists or when the row's type does not map to an ISwcImplementation.
   return 
      (loadedClasses != null && loadedClasses.size() > 0) ?
         loadedClasses.iterator().next() :
         null;
}

/**
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, 
      boolean recurse
   )
{
   // Same as the five-argument overload with no owner-id collection.
   return
      dbClassLoadSwcImplementation(
            tresosDB,
            statement,
            attributes,
            recurse,
            null
         );
}

/**
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, 
      boolean recurse,
      List<Pair<Long, ISwcImplementation>> referingIds
   )
{
   // The LinkedHashSet keeps result-set order. Because the cache hands back one object per id, a
   // repeated row collapses into one entry.
   LinkedHashSet<ISwcImplementation> classes =
         new LinkedHashSet<ISwcImplementation>();
   try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor is locked for the whole query and row walk, so no other thread uses its
      // shared statements or result sets in between.
      synchronized(accessor) {

         ResultSet result = null;
         try {
            result = accessor.executeQuery(statement);
         }
         catch(TresosDBException ex) {
             tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
             return classes;
         }

         // A null result yields the empty set, with no error queued.
         if(result == null)
            return classes;

         // When owner ids are wanted, the query's last column holds the owner row id. The column
         // count is read once and reused for every row; for example, with 5 columns,
         // result.getLong(5) is the owner id.
         int columns = -1;
         if(referingIds != null) {
            columns = result.getMetaData().getColumnCount();
         }

         while(result.next()) {
            ISwcImplementation o =
                  dbClassLoadCreateClassSwcImplementation(
                        tresosDB,
                        result,
                        attributes
                     );

            // Rows whose discriminator maps to no class, or to a class outside ISwcImplementation,
            // come back null and are skipped.
            if(o == null)
               continue;

            classes.add(o);

            if(referingIds != null) {
               // Pairs the owner id from the last column with the loaded object. Callers use these
               // pairs to hand children to their owners.
               Pair<Long, ISwcImplementation> pair =
                     new Pair<Long, ISwcImplementation>(
                           new Long(result.getLong(columns)),
                           o
                        );
               referingIds.add(pair);
            }
         }

         // The result is closed while the lock is still held, before any recursive loading starts.
         result.close();
      }

      // Referenced data is loaded only after the lock block ends, object by object, in set order.
      if(recurse) {
         for(ISwcImplementation o : classes) {
            ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
   }
   catch(SQLException ex) {
      // SQL failures are queued, not thrown. The caller gets whatever objects were collected
      // before the failure.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
   }

   return classes;
}

/**
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
public static LinkedHashMap<String, ISwcImplementation> dbClassLoadIdentifiableSwcImplementation(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, 
      boolean recurse
   )
{
   // Same as the five-argument keyed overload with no owner-id collection.
   return
      dbClassLoadIdentifiableSwcImplementation(
            tresosDB,
            statement,
            attributes,
            recurse,
            null
         );
}

/**
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
public static LinkedHashMap<String, ISwcImplementation> dbClassLoadIdentifiableSwcImplementation(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, 
      boolean recurse,
      List<Pair<Long, ISwcImplementation>> referingIds
   )
{
   // Keyed by short name. A later object with the same short name replaces the earlier value but
   // keeps the key's first insertion position, because LinkedHashMap order ignores re-insertion.
   LinkedHashMap<String, ISwcImplementation> classes =
         new LinkedHashMap<String, ISwcImplementation>();
   try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized(accessor) {

         ResultSet result = null;
         try {
            result = accessor.executeQuery(statement);
         }
         catch(TresosDBException ex) {
             tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
             return classes;
         }

         if(result == null)
            return classes;

         int columns = -1;
         if(referingIds != null) {
            columns = result.getMetaData().getColumnCount();
         }

         while(result.next()) {
            ISwcImplementation o =
                  dbClassLoadCreateClassSwcImplementation(
                        tresosDB,
                        result,
                        attributes
                     );

            if(o == null)
               continue;

            // A null short name is a legal key in LinkedHashMap, so unnamed objects all share one
            // entry.
            classes.put(o.getShortName(), o);

            if(referingIds != null) {
               Pair<Long, ISwcImplementation> pair =
                     new Pair<Long, ISwcImplementation>(
                           new Long(result.getLong(columns)),
                           o
                        );
               referingIds.add(pair);
            }
         }

         result.close();
      }

      if(recurse) {
         for(ISwcImplementation o : classes.values()) {
            ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
   }
   catch(SQLException ex) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
   }

   return classes;
}

/**
 * Builds or fetches one object from the current row. Column 1 is the row id and column 2 the type
 * discriminator, which the factory maps to a concrete class.
 */
private static ISwcImplementation dbClassLoadCreateClassSwcImplementation(
      TresosDB tresosDB,
      ResultSet result,
      List<String> attributes
   )
   throws TresosDBException
{
   try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // Returns null rather than failing for unknown or unrelated types, so mixed-type result sets
      // can be walked.
      if(
            type == null ||
            ! ISwcImplementation.class.isAssignableFrom(type)
         ) {
         return null;
      }

      // The cache is keyed by Implementation.class, so every implementation subtype shares one id
      // space. A hit returns the existing object without reloading it.
      ISwcImplementation o = (ISwcImplementation)accessor
         .getPersistentEntityCache()
            .getEntity(Implementation.class, id);

      if(o == null) {

         try {
            // Without an attribute list, the class must have a (TresosDB, long) constructor that
            // queries for itself. Otherwise it must have a constructor that reads the current row
            // of this result set.
            if(attributes == null) {
               Constructor<?> c =
                  type.getConstructor(TresosDB.class, long.class);
               o = (ISwcImplementation)c.newInstance(tresosDB, id);
            }
            else {
               Constructor<?> c =
                  type.getConstructor(
                        TresosDB.class,
                        long.class,
                        ResultSet.class,
                        List.class
                     );
               o = (ISwcImplementation)
                     c.newInstance(tresosDB, id, result, attributes);
            }
            // Caching right after construction means later rows or queries with the same id get
            // this same instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         catch(Exception e) {
            // Reflection failures, such as a missing constructor or an exception inside one, are
            // wrapped and thrown rather than queued.
            throw new IllegalStateException(
                  "Cannot access class " +
                  type.getName() +
                  ": " +
                  e.getMessage(),
                  e
               );
         }
      }

      return o;
   }
   catch(SQLException e) {
      // Errors reading the id or discriminator are queued, and the row is treated as absent.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
   }
}

/**
 * Loads the ARXML object from the database.
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * @see         #dbLoad(ResultSet, List)
 * 
 */
@Override
public boolean dbLoad()
   throws TresosDBException
{
   // Null for both arguments makes dbLoad(ResultSet, List) run its own single-row query.
   return dbLoad(null, null);
}

/**
 * Loads the ARXML object from the database<br>
 * Only single column data attributes are loaded.<br>
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * @param result      A valid and open 
 *                     result set with information about the element,
 *                     or <code>null</code> to query the database
 * @param attributes  A list with attributes, or <code>null</code> to query
 *                     the database.<br>
 *                     All attributes of the element that have a corresponding
 *                     column in the result set have to be added to this list.
 * 
 */
@Override
public boolean dbLoad(
      ResultSet result,
      List<String> attributes
   )
      throws TresosDBException
{
   // Both checks throw instead of queueing, because nothing can be queried without an id and a
   // database.
   if(m_dbId < 0) {
      throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER,
            "id is not set"
         );
   }

   if(m_tresosDB == null) {
      throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set"
         );
   }

   final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

   // Holds the accessor lock for the whole load, so the shared cached statement and its result are
   // not reused by another thread mid-read.
   synchronized(accessor) {

      boolean ownQuery = false;

      // If either argument is missing, both are replaced by this method's own query and attribute
      // list; a lone non-null argument is ignored.
      if(result == null || attributes == null) {
         ownQuery = true;
         PreparedStatement stmnt =
            accessor.getPreparedStatement(
               "SwcImplementation_selectClassSingleAttributes"
            );
         // This array fixes the column order of the own query. Attribute k, counting from 0, lands
         // in column k + 3.
         final String[] attrs = {
            "codeGenerator",
            "programmingLanguage",
            "swMajorVersion",
            "swMinorVersion",
            "swPatchVersion",
            "vendorId",
            "shortName",
            "category",
            "uuid",
            "requiredRTEVendor"
         };
         try {
            if(stmnt == null) {
               stmnt = accessor.createPreparedStatement(
                     "SwcImplementation_selectClassSingleAttributes",
                     accessor.createSelectRowById(
                           "CMN_Implementation",
                           "ID",
                           "Implementation_Type",
                           attrs
                        )
                  );
            }
            // The list is replaced by the same array, so the index lookups below match the columns
            // of the own query.
            attributes = Arrays.asList(attrs);

            stmnt.setLong(1, m_dbId);
            result = accessor.executeQuery(stmnt);
            // No matching row returns false without queueing an error; query failures queue
            // FAILED_SELECT.
            if(result == null || ! result.next()) {
                return false;
            }
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } catch (TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
         }
      }

      try {
         // Only rows whose discriminator equals this class's value are accepted. A row of any
         // other implementation type queues INVALID_TYPE and returns false.
         final String discriminator = result.getString(2);
         if(! SwcImplementation.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
             m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
            return false;
         }
      }
      catch(SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      }

      try {
         // While this flag is set, each setter's dbSave call returns at once from dbSave(TresosDB,
         // int), so loading does not write the values back.
         m_dbLoop = true;
   
         // Columns 1 and 2 hold the ID and the type; attribute columns follow
         int idx = attributes.indexOf("codeGenerator") + 3;
         // The test reads the column's SQL type from result metadata, not the value of this row; a
         // non-NULL type leads to reading the value.
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setCodeGenerator(result.getString(idx));
         }
         else {
            setCodeGeneratorInvalid();
         }
   
         idx = attributes.indexOf("programmingLanguage") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            // Enum.valueOf throws IllegalArgumentException for text that names no constant, and
            // that exception is not caught by the SQLException handler.
            setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
         }
         else {
            setProgrammingLanguageInvalid();
         }
   
         idx = attributes.indexOf("swMajorVersion") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            // getLong returns 0 when the stored value is SQL NULL, so a null value in a typed
            // column loads as version 0.
            setSwMajorVersion(result.getLong(idx));
         }
         else {
            setSwMajorVersionInvalid();
         }
   
         idx = attributes.indexOf("swMinorVersion") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setSwMinorVersion(result.getLong(idx));
         }
         else {
            setSwMinorVersionInvalid();
         }
   
         idx = attributes.indexOf("swPatchVersion") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setSwPatchVersion(result.getLong(idx));
         }
         else {
            setSwPatchVersionInvalid();
         }
   
         idx = attributes.indexOf("vendorId") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            // vendorId is stored as text and parsed back, so non-numeric text throws
            // NumberFormatException out of this method.
            setVendorId(Long.valueOf(result.getString(idx)));
         }
         else {
            setVendorIdInvalid();
         }
   
         idx = attributes.indexOf("shortName") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setShortName(result.getString(idx));
         }
         else {
            setShortNameInvalid();
         }
   
         idx = attributes.indexOf("category") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setCategory(result.getString(idx));
         }
         else {
            setCategoryInvalid();
         }
   
         idx = attributes.indexOf("uuid") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setUuid(result.getString(idx));
         }
         else {
            setUuidInvalid();
         }

         idx = attributes.indexOf("requiredRTEVendor") + 3;
         if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setRequiredRTEVendor(result.getString(idx));
         }
         else {
            setRequiredRTEVendorInvalid();
         }

         // Only a result opened here is closed. A caller's result stays open so that the caller
         // can move on to its next row.
         if(ownQuery) {
            result.close();
         }
      }
      catch(SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      }
      finally {
         // Runs on success and on every failure path, so later setter calls write to the database
         // again.
         m_dbLoop = false;
      }
   
      // Custom attribute values are dropped only after a complete successful load; failure paths
      // return before this line.
      m_customAttributes = null;

      return true;

   }
}

/** Loads referenced ARXML data objects.
 * 
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
@Override
public void dbLoadReferenced()
   throws TresosDBException
{
   // Loads the parent package, code descriptors, memory-size children and behavior, each without
   // recursion and in this order.
   dbLoadARPackage(false);
   dbLoadCodeDescriptor(false);
   dbLoadPerInstanceMemorySize(false);
   dbLoadBehavior(false);
}

/**
 * Saves the ARXML object to the database.
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 */
@Override
public void dbSave()
   throws TresosDBException
{
   // A transient object, with no database or with a negative id, is not saved here; setters on
   // such objects only change fields.
   if(m_tresosDB == null) {
      return;
   }
   if(m_dbId < 0) {
      return;
   }
   // A null database makes the full save reuse m_tresosDB and, for a persistent object, run the
   // update branch.
   dbSave(null, DB_SAVE_BOTH);
}

/**
 * Saves the ARXML object to the database.
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * @param tresosDB   the ARXML database object
 * 
 */
@Override
public void dbSave(
      TresosDB tresosDB
   )
   throws TresosDBException
{
   // A database passed in for an already persistent object ends at the check below, since
   // DB_SAVE_BOTH is not DB_SAVE_ASSOCIATIONS.
   dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * Saves the ARXML object to the database.
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * @param tresosDB   the ARXML database object, optional
 * 
 */
@Override
public void dbSave(
   TresosDB tresosDB,
   int refs
)
   throws TresosDBException
{
   // Skips saving while dbLoad is filling fields through the setters.
   if(m_dbLoop) {
      return;
   }

   // Moving to another database is refused only once the object already has an id there; a
   // transient object may be bound anew.
   if(tresosDB != null) {
      if(m_tresosDB != null) {
         if(tresosDB != m_tresosDB) {
            if(m_dbId >= 0) {
               throw new TresosDBException(
                     TresosDBException.CODE_INVALID_PARAMETER,
                     "Object is already saved to another TresosDB"
                  );
            }
         }
      }
   }

   // refs must share at least one bit with DB_SAVE_BOTH, or the call is rejected as invalid.
   if( (refs & DB_SAVE_BOTH) == 0)
   {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "refs is not set"
      );
   }

   // For example, dbSave(db, DB_SAVE_BOTH) on a persistent object returns here without writing,
   // while dbSave(null, DB_SAVE_BOTH) goes on to update the row.
   if(tresosDB != null) {
      if(m_dbId >= 0) {
         if(refs != DB_SAVE_ASSOCIATIONS) {
            return;
         }
      }
   }

   // Either the current database is reused or the given one is adopted. From here on, tresosDB
   // names the database that is written to.
   if(tresosDB == null) {
      tresosDB = m_tresosDB;
   }
   else {
      m_tresosDB = tresosDB;
   }

   // The parent must live in the same database, which rules out saving a child whose package
   // belongs elsewhere.
   final IEntity parentEntity = (IEntity)modelGetParent();
   if(parentEntity != null) {
      if(parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(
             TresosDBException.CODE_DATABASE,
             "Parent element is not part of the database"
         );
      }
   }

   final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   // If a transaction is already open, this save joins it and leaves begin, commit and rollback to
   // its owner.
   boolean hasTransaction = accessor.hasTransaction();

   try {

       if (!hasTransaction)
          accessor.beginTransaction();

      // The associations-only path writes no attribute columns and requires that the row already
      // exists.
      if(refs == DB_SAVE_ASSOCIATIONS) {

         if(m_dbId < 0) {
            throw new TresosDBException(
                TresosDBException.CODE_STATE,
                "Entity is not persistent"
            );
         }

         // The parent package link is saved first, then the code descriptors, memory sizes and
         // behavior.
         dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

         dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
         dbSavePerInstanceMemorySize(DB_SAVE_ASSOCIATIONS);
         dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
      }
      else {

         // A negative id means no row exists yet, so the attributes are inserted and a new id is
         // taken.
         if(m_dbId < 0) {

            PreparedStatement insertSingleAttributes =
               accessor.getPreparedStatement(
                  "SwcImplementation_insertSingleAttributes"
               );
            try {

               if(insertSingleAttributes == null) {
                  insertSingleAttributes =
                     accessor.createPreparedStatement(
                           "SwcImplementation_insertSingleAttributes",
                           accessor.createInsertRow(
                                 "CMN_Implementation",
                                 "Implementation_Type",
                                 new String[] {
                                    "codeGenerator",
                                    "programmingLanguage",
                                    "swMajorVersion",
                                    "swMinorVersion",
                                    "swPatchVersion",
                                    "vendorId",
                                    "shortName",
                                    "category",
                                    "uuid",
                                    "requiredRTEVendor"
                                 }
                              )
                        );
               }

               // Parameter 1 is the discriminator; parameters 2 to 11 follow the attribute array
               // order above.
               insertSingleAttributes.setString(1, SwcImplementation.DB_DISCRIMINATOR_VALUE);

               // Each unset attribute is written as SQL NULL with a matching type, VARCHAR for
               // text and INTEGER for versions, so that dbLoad later calls its Invalid setter.
               if(isCodeGeneratorValid()) {
                  insertSingleAttributes.setString(2, getCodeGenerator());
               }
               else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }

               if(isProgrammingLanguageValid()) {
                  insertSingleAttributes.setString(3, getProgrammingLanguage().toString());
               }
               else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if(isSwMajorVersionValid()) {
                  insertSingleAttributes.setLong(4, getSwMajorVersion());
               }
               else {
                  insertSingleAttributes.setNull(4, Types.INTEGER);
               }

               if(isSwMinorVersionValid()) {
                  insertSingleAttributes.setLong(5, getSwMinorVersion());
               }
               else {
                  insertSingleAttributes.setNull(5, Types.INTEGER);
               }

               if(isSwPatchVersionValid()) {
                  insertSingleAttributes.setLong(6, getSwPatchVersion());
               }
               else {
                  insertSingleAttributes.setNull(6, Types.INTEGER);
               }

               if(isVendorIdValid()) {
                  insertSingleAttributes.setString(7, getVendorId().toString());
               }
               else {
                  insertSingleAttributes.setNull(7, Types.VARCHAR);
               }

               if(isShortNameValid()) {
                  insertSingleAttributes.setString(8, getShortName());
               }
               else {
                  insertSingleAttributes.setNull(8, Types.VARCHAR);
               }

               if(isCategoryValid()) {
                  insertSingleAttributes.setString(9, getCategory());
               }
               else {
                  insertSingleAttributes.setNull(9, Types.VARCHAR);
               }

               if(isUuidValid()) {
                  insertSingleAttributes.setString(10, getUuid());
               }
               else {
                  insertSingleAttributes.setNull(10, Types.VARCHAR);
               }

               if(isRequiredRTEVendorValid()) {
                  insertSingleAttributes.setString(11, getRequiredRTEVendor());
               }
               else {
                  insertSingleAttributes.setNull(11, Types.VARCHAR);
               }

               // Exactly one inserted row is expected. On any other count the error is queued and
               // the method returns; finally then rolls back a transaction it started.
               if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                   return;
               }

               // From here on the object counts as persistent, which the child and
               // custom-attribute saves below depend on.
               m_dbId = accessor.queryId();
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }

            // Custom attributes can be saved only now, because they need the new id.
            dbSaveCustomAttributes();

            // Caching before the children are saved lets lookups by this id during those saves
            // find this instance.
            accessor.getPersistentEntityCache().addEntity(this);

            // Children are first saved as entities so that they have ids. When refs asks for
            // associations, all links, including the parent package, are written afterwards.
            dbSaveCodeDescriptor(DB_SAVE_ENTITY);
            dbSavePerInstanceMemorySize(DB_SAVE_ENTITY);
            if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
               dbSavePerInstanceMemorySize(DB_SAVE_ASSOCIATIONS);
               dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {

            // An existing row is updated in place. Children and references are not touched on this
            // path.
            PreparedStatement updateSingleAttributes =
               accessor.getPreparedStatement(
                  "SwcImplementation_updateSingleAttributes"
               );
            try {

               if(updateSingleAttributes == null) {
                  updateSingleAttributes =
                     accessor.createPreparedStatement(
                           "SwcImplementation_updateSingleAttributes",
                           accessor.createUpdateRow(
                                 "CMN_Implementation",
                                 "ID",
                                 "Implementation_Type",
                                 new String[] {
                                    "codeGenerator",
                                    "programmingLanguage",
                                    "swMajorVersion",
                                    "swMinorVersion",
                                    "swPatchVersion",
                                    "vendorId",
                                    "shortName",
                                    "category",
                                    "uuid",
                                    "requiredRTEVendor"
                                 }
                              )
                        );
               }

               // Same parameter layout as the insert, with the discriminator rewritten too.
               updateSingleAttributes.setString(1, SwcImplementation.DB_DISCRIMINATOR_VALUE);

               if(isCodeGeneratorValid()) {
                  updateSingleAttributes.setString(2, getCodeGenerator());
               }
               else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }

               if(isProgrammingLanguageValid()) {
                  updateSingleAttributes.setString(3, getProgrammingLanguage().toString());
               }
               else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if(isSwMajorVersionValid()) {
                  updateSingleAttributes.setLong(4, getSwMajorVersion());
               }
               else {
                  updateSingleAttributes.setNull(4, Types.INTEGER);
               }

               if(isSwMinorVersionValid()) {
                  updateSingleAttributes.setLong(5, getSwMinorVersion());
               }
               else {
                  updateSingleAttributes.setNull(5, Types.INTEGER);
               }

               if(isSwPatchVersionValid()) {
                  updateSingleAttributes.setLong(6, getSwPatchVersion());
               }
               else {
                  updateSingleAttributes.setNull(6, Types.INTEGER);
               }

               if(isVendorIdValid()) {
                  updateSingleAttributes.setString(7, getVendorId().toString());
               }
               else {
                  updateSingleAttributes.setNull(7, Types.VARCHAR);
               }

               if(isShortNameValid()) {
                  updateSingleAttributes.setString(8, getShortName());
               }
               else {
                  updateSingleAttributes.setNull(8, Types.VARCHAR);
               }

               if(isCategoryValid()) {
                  updateSingleAttributes.setString(9, getCategory());
               }
               else {
                  updateSingleAttributes.setNull(9, Types.VARCHAR);
               }

               if(isUuidValid()) {
                  updateSingleAttributes.setString(10, getUuid());
               }
               else {
                  updateSingleAttributes.setNull(10, Types.VARCHAR);
               }

               if(isRequiredRTEVendorValid()) {
                  updateSingleAttributes.setString(11, getRequiredRTEVendor());
               }
               else {
                  updateSingleAttributes.setNull(11, Types.VARCHAR);
               }

               // Parameter 12 is the row id in the WHERE clause, after the ten attributes and the
               // discriminator.
               updateSingleAttributes.setLong(12, m_dbId);

               // Any count other than one row, including zero for a deleted row, is queued as a
               // failed update.
               if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +m_dbId+ " of CMN_Implementation"));
                  return;
               }
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

         }
      }

        // Commits only a transaction this call began. A joined outer transaction is left open.
        if (!hasTransaction)
           accessor.commitTransaction();

   }
   catch(SQLException ex) {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
   }
   finally {
       // If this call began a transaction that is still open, because of an early return or an
       // exception, it is rolled back.
       if (!hasTransaction && accessor.hasTransaction()) {
          accessor.rollbackTransaction();
       }
   }

}

/**
 * Deletes the ARXML object from the database.
 * <p>
 * <b>
 * This method is defined and required for internal use only.
 * </b>
 * </p>
 * 
 */
@Override
public void dbDelete()
   throws TresosDBException
{
   // A transient object has no rows to delete, so nothing is done.
   if(!dbIsPersistent()) {
      return;
   }

   // Children and the behavior link are detached first, and the parent package last, while this
   // object is still persistent and its id can be used in updates.
   unsetAllCodeDescriptor();
   unsetAllPerInstanceMemorySize();
   unsetAllBehavior();


   unsetAllARPackage();

   // Unsetting the parent may already have deleted this entity.
   if(!dbIsPersistent()) {
      return;
   }
   // Custom attributes are removed before the main row, while m_dbId is still valid.
   dbDeleteCustomAttributes();

   final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   boolean hasTransaction = accessor.hasTransaction();
   try {

       // Same transaction rule as dbSave: begin and commit only when no outer transaction exists.
       if(!hasTransaction)
          accessor.beginTransaction();

      try {

         PreparedStatement removeSingleAttributes =
            accessor.getPreparedStatement(
               "SwcImplementation_removeSingleAttributes"
            );

         if(removeSingleAttributes == null) {
            removeSingleAttributes = 
               accessor.createPreparedStatement(
                     "SwcImplementation_removeSingleAttributes",
                     accessor.deleteRowById("CMN_Implementation", "ID")
                  );
         }

         removeSingleAttributes.setLong(1, m_dbId);

         // The affected row count is not checked, so deleting a row that is already gone passes
         // silently.
         accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction)
         accessor.commitTransaction();

   }
   catch(SQLException ex) {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
   }
   finally {
       if(!hasTransaction && accessor.hasTransaction())
           accessor.rollbackTransaction();
   }

   // Whatever the outcome of the delete, the object leaves the cache and becomes transient, with
   // no database and an id of -1.
   accessor.getPersistentEntityCache().removeEntity(this);

   m_tresosDB = null;
   m_dbId = -1;
}

@Override
public ITresosDBFactory dbGetFactory()
{
    return TresosDBFactory.getInstance();
}

/**
 * Null until the first load or save. From then on it holds the loaded children, whose owner column
 * points at this row.
 */
private LinkedHashSet<IPerInstanceMemorySize> m_perInstanceMemorySizes = null;
/**
 * The single referenced behavior, or null. Filled for every SwcImplementation at once by
 * dbLoadBehavior.
 */
private IInternalBehavior m_behavior = null;

/**
 * Synchronized on this object. The field is written first, and dbSave then updates the row if the
 * object is persistent, or does nothing if not.
 */
@Override
public synchronized void setRequiredRTEVendor(
   String requiredRTEVendor
   )
   throws TresosDBException
{
   // copy references or values to fields

   m_requiredRTEVendor = requiredRTEVendor;   

   dbSave();
}

@Override
public synchronized String getRequiredRTEVendor()
{
   return m_requiredRTEVendor;
}

@Override
public synchronized boolean isRequiredRTEVendorValid()
{
   // Validity is exactly "not null"; an empty string still counts as valid.
   return m_requiredRTEVendor != null ;
}

@Override
public synchronized boolean isRequiredRTEVendorOptional()
{
   // The attribute is optional, so clearing it is allowed.
   return true;
}

/**
 * Clears to null and saves, so the column becomes SQL NULL on a persistent row.
 */
@Override
public synchronized void setRequiredRTEVendorInvalid()
   throws TresosDBException
{
   // reset all fields

   m_requiredRTEVendor = null;

   dbSave();
}

/**
 * Replaces all children. Old ones are removed through a copied list, because removing changes the
 * set being read.
 */
protected void setPerInstanceMemorySizes_(
      Set<IPerInstanceMemorySize> perInstanceMemorySizes
   )
{

   //
   // Removes the previously defined elements perInstanceMemorySizes.
   //
   final Set<? extends IPerInstanceMemorySize> entities = getPerInstanceMemorySizes();
   if(entities != null) {
      for(final IPerInstanceMemorySize entity: new ArrayList<IPerInstanceMemorySize>(entities)) {
         removePerInstanceMemorySize(entity);
      }
   }


   //
   // Add the new elements perInstanceMemorySizes.
   //
   if(perInstanceMemorySizes != null) {
      for(final IPerInstanceMemorySize entity: perInstanceMemorySizes) {
         // Each new child goes through addPerInstanceMemorySize, so duplicates and database checks
         // apply to each one.
         addPerInstanceMemorySize(entity);
      }
   }
}

/**
 * Loads if needed, then casts the set without checking the element type. Every element is assumed
 * to be a PerInstanceMemorySize.
 */
protected LinkedHashSet<PerInstanceMemorySize> getPerInstanceMemorySizes_()
{
   dbLoadPerInstanceMemorySize(false);

   final Object result = m_perInstanceMemorySizes;
   return (LinkedHashSet<PerInstanceMemorySize>)result;
}

@Override
public void addPerInstanceMemorySize(
   IPerInstanceMemorySize perInstanceMemorySize
)
   throws TresosDBException
{

   // A null child is rejected before any loading.
   Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);

   dbLoadPerInstanceMemorySize(false);

   // Adding a child that is already present does nothing, even if its owner link looks different.
   if(m_perInstanceMemorySizes.contains(perInstanceMemorySize))
   {
      return;
   }

   // After the checks pass, the set itself is not changed here; the child is told of its new owner
   // through its nonRecursiveSetSwcImplementation call.
   checkAddPerInstanceMemorySize(perInstanceMemorySize);

   ((PerInstanceMemorySize)perInstanceMemorySize).nonRecursiveSetSwcImplementation(this);
}

/**
 * Adds without any checks and writes the owner foreign key at once when both sides can be saved.
 */
public void nonRecursiveAddPerInstanceMemorySize(
   IPerInstanceMemorySize perInstanceMemorySize
   )
   throws TresosDBException
{
   dbLoadPerInstanceMemorySize(false);

   m_perInstanceMemorySizes.add(perInstanceMemorySize);
   dbSetPerInstanceMemorySize(perInstanceMemorySize);

   // The cached short-name data is cleared because the set of named children has changed.
   clearShortNameCache();
}

private void checkAddPerInstanceMemorySize(
   IPerInstanceMemorySize perInstanceMemorySize
   )
   throws TresosDBException
{
   // Null is let through here; callers reject null before calling.
   if(perInstanceMemorySize == null) {
      return;
   }

   IClassEntity parent = ((IClassEntity)perInstanceMemorySize).modelGetParent();

   // A child that is already stored but has no parent is a root entity and cannot be re-parented.
   if(perInstanceMemorySize.dbGetTresosDB() != null) {
      if(parent == null) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child"
            );
      }
   }

   // Both sides must share a database whenever both have one. A transient side passes.
   if(
         dbGetTresosDB() != null &&
         (perInstanceMemorySize.dbGetTresosDB() != null) &&
         (dbGetTresosDB() !=
          perInstanceMemorySize.dbGetTresosDB())
      ) {
      throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB"
         );
   }

   // Short-name children are also checked against this object's existing short-name children.
   if(perInstanceMemorySize instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild(
            (IIdentifiableClassEntity)perInstanceMemorySize
         );
   }
}

/**
 * Removes only a child that is currently held. Otherwise nothing changes.
 */
@Override
public void removePerInstanceMemorySize(
   IPerInstanceMemorySize perInstanceMemorySize
)
   throws TresosDBException
{

   Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);

   dbLoadPerInstanceMemorySize(false);

   if(m_perInstanceMemorySizes.contains(perInstanceMemorySize))
   {
      m_perInstanceMemorySizes.remove(perInstanceMemorySize);
      // The child's owner is cleared first, then the foreign key column is nulled in the database.
      perInstanceMemorySize.setSwcImplementation(null);
      dbUnsetPerInstanceMemorySize(perInstanceMemorySize);

      clearShortNameCache();
   }
}

/**
 * Same as removePerInstanceMemorySize but without telling the child, so the child keeps whatever
 * owner it has.
 */
public void nonRecursiveRemovePerInstanceMemorySize(
   IPerInstanceMemorySize perInstanceMemorySize
   )
   throws TresosDBException
{
   Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);

   dbLoadPerInstanceMemorySize(false);

   if(m_perInstanceMemorySizes.contains(perInstanceMemorySize)) {
      m_perInstanceMemorySizes.remove(perInstanceMemorySize);
      dbUnsetPerInstanceMemorySize(perInstanceMemorySize);

      clearShortNameCache();
   }
}

/**
 * Detaches every child. The copy is walked because the calls inside the loop may change the live
 * set.
 */
protected void unsetAllPerInstanceMemorySize()
   throws TresosDBException
{
   dbLoadPerInstanceMemorySize(false);

   if(m_perInstanceMemorySizes == null)
      return;

   for(
         IPerInstanceMemorySize perInstanceMemorySize :
            new ArrayList<IPerInstanceMemorySize>(m_perInstanceMemorySizes)
      )
   {
      perInstanceMemorySize.setSwcImplementation(null);
      dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
   }

   // The set is emptied after the loop whatever the child calls did to it.
   m_perInstanceMemorySizes.clear();

   clearShortNameCache();
}

@Override
public Set<? extends IPerInstanceMemorySize> getPerInstanceMemorySizes()
   throws TresosDBException
{
   // After loading, the field is non-null, so the returned read-only view never wraps null.
   dbLoadPerInstanceMemorySize(false);

   return Collections.unmodifiableSet(m_perInstanceMemorySizes);
}

@Override
public boolean isPerInstanceMemorySizeOptional()
{
   // Zero memory-size children is allowed.
   return true;
}


/**
 * Saves both the child entity and its links when it is not yet stored.
 */
private void dbSetPerInstanceMemorySize(
      IPerInstanceMemorySize perInstanceMemorySize
   )
   throws TresosDBException
{
   dbSetPerInstanceMemorySize(
         perInstanceMemorySize,
         DB_SAVE_BOTH
      );
}

/**
 * Children whose owner foreign key has already been written, so that repeated saves issue no
 * duplicate updates.
 */
private HashSet<IPerInstanceMemorySize> m_dbIsSetPerInstanceMemorySizes =
   new HashSet<IPerInstanceMemorySize>(4);

/**
 * Writes the child's owner column; does nothing while this object is transient.
 */
private void dbSetPerInstanceMemorySize(
      IPerInstanceMemorySize perInstanceMemorySize,
      int ref
   )
   throws TresosDBException
{
   // Before the first save there is no id to write, so the link is written later by
   // dbSavePerInstanceMemorySize.
   if(!dbIsPersistent())
       return;

   final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   synchronized(accessor) {

      // A transient child is saved first so that it has an id. An association-only request also
      // re-saves the links of an already stored child.
      if(!perInstanceMemorySize.dbIsPersistent()) {
         ((IPersistentEntity)perInstanceMemorySize).dbSave(m_tresosDB, ref);
      }
      else if(ref == DB_SAVE_ASSOCIATIONS) {
         ((IPersistentEntity)perInstanceMemorySize).dbSave(m_tresosDB, ref);
      }

      // Each child is linked at most once until it is unset.
      if(!m_dbIsSetPerInstanceMemorySizes.contains(perInstanceMemorySize)) {

         final long otherId = perInstanceMemorySize.dbGetId();

         PreparedStatement query =
            accessor.getPreparedStatement(
               "SwcImplementation_dbSetPerInstanceMemorySize"
            );

         try {

            if(query == null) {
               query = 
                  accessor.createPreparedStatement(
                        "SwcImplementation_dbSetPerInstanceMemorySize", 
                        accessor.createUpdateRow(
                              "SWC_PerInstanceMemorySize", 
                              "ID", 
                              null,
                              new String[] {
                                 "PerInstanceMemorySize_SwcImplementation_ID"
                              }
                           )
                     );
            }

            // Parameter 1 is the new owner id in the SET part and parameter 2 the child row id in
            // the WHERE part.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            // The child is marked as linked only after the update succeeded; failures are queued
            // and leave it unmarked.
            m_dbIsSetPerInstanceMemorySizes.add(perInstanceMemorySize);
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
}

/**
 * Nulls the owner column of a linked child, but only if both sides are stored and the link was
 * written.
 */
private void dbUnsetPerInstanceMemorySize(      
      IPerInstanceMemorySize perInstanceMemorySize
   )
{
   if(
         dbIsPersistent() &&
         perInstanceMemorySize.dbIsPersistent() &&
         m_dbIsSetPerInstanceMemorySizes.contains(perInstanceMemorySize)
      ) {

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         final long otherId = perInstanceMemorySize.dbGetId();

         PreparedStatement query =
            accessor.getPreparedStatement(
               "SwcImplementation_dbSetPerInstanceMemorySize"
            );

         try {

            if(query == null) {
               query = 
                  accessor.createPreparedStatement(
                        "SwcImplementation_dbSetPerInstanceMemorySize",
                        accessor.createUpdateRow(
                              "SWC_PerInstanceMemorySize",
                              "ID",
                              null,
                              new String[] {
                                 "PerInstanceMemorySize_SwcImplementation_ID"
                              }
                           )
                     );
            }

            // The same cached update statement is reused with NULL in place of the owner id.
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   // The tracker entry is dropped in every case, so a later set writes the link again.
   m_dbIsSetPerInstanceMemorySizes.remove(perInstanceMemorySize);
}

/**
 * Loads every memory-size child of every SwcImplementation in one query and hands each to its
 * owner. Cache slot 2 records, per type, that this was done.
 */
protected void dbLoadPerInstanceMemorySize(boolean recurse)
{
   if(dbIsPersistent()) {

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor) {

            // When the load was already done, a non-recursive call only makes sure the set exists
            // and returns.
            if(cache.isLoaded(this.dbGetType(), 2)) {

               if(!recurse) {
                  if(m_perInstanceMemorySizes == null) {
                     m_perInstanceMemorySizes =
                        new LinkedHashSet<IPerInstanceMemorySize>();
                  }

                  return;
               }
               // A recursive call drops this object's set and reloads it from the database.
               m_perInstanceMemorySizes = null;
            }

            // These child columns follow the ID and type columns. The owner id comes last and is
            // read back through the refering-id pairs.
            final List<String> dbLoadAttributesPerInstanceMemorySize =
               Arrays.asList(new String[] { 
                     "alignment",
                     "size"
                  }
               );

            PreparedStatement query =
               accessor.getPreparedStatement(
                  "SwcImplementation_dbLoadPerInstanceMemorySize"
               );

            try {

               if(query == null) {
                  query = accessor.createPreparedStatement(
                        "SwcImplementation_dbLoadPerInstanceMemorySize",
                        accessor.createSelectRow(
                              "SWC_PerInstanceMemorySize",
                              "ID",
                              null,
                              "PerInstanceMemorySize_SwcImplementation_ID",
                              dbLoadAttributesPerInstanceMemorySize.toArray(
                                 new String[
                                    dbLoadAttributesPerInstanceMemorySize.size()
                                 ]
                              )
                           )
                     );
               }

               // Filled with one pair of (owner id, child) per child row.
               List<Pair<Long, IPerInstanceMemorySize>> referencedIds =
                  new ArrayList<Pair<Long, IPerInstanceMemorySize>>();

               PerInstanceMemorySize.dbClassLoadPerInstanceMemorySize(
                     m_tresosDB,
                     query,
                     dbLoadAttributesPerInstanceMemorySize,
                     recurse,
                     referencedIds
                  );

               // If an owner is missing from the cache, all SwcImplementations are loaded once, so
               // that later misses in this loop do not trigger another bulk load.
               boolean isDbClassLoadSwcImplementation = false;

               for(
                     Pair<Long, IPerInstanceMemorySize> referencedId :
                        referencedIds
                  )
               {
                  long id = referencedId.getFirst().longValue();

                  // The owner is looked up under this object's type. Owner ids that match nothing,
                  // even after the bulk load, are skipped by the instanceof test.
                  ISwcImplementation other = (ISwcImplementation)cache
                     .getEntity(this.dbGetType(), id);
                  if(other == null && !isDbClassLoadSwcImplementation) {
                     dbClassLoadSwcImplementation(m_tresosDB, false);
                     isDbClassLoadSwcImplementation = true;

                     other = (ISwcImplementation)cache
                           .getEntity(this.dbGetType(), id);                      
                  }

                  // Each owner gets the child added to its set and marked as already linked, since
                  // the database row already points at it.
                  if(other instanceof SwcImplementation) {
                     if(((SwcImplementation)other).m_perInstanceMemorySizes == null) {
                        ((SwcImplementation)other).m_perInstanceMemorySizes =
                           new LinkedHashSet<IPerInstanceMemorySize>();
                     }
                     ((SwcImplementation)other).m_perInstanceMemorySizes.add(
                           referencedId.getLast()
                        );
                     ((SwcImplementation)other).m_dbIsSetPerInstanceMemorySizes.add(
                           referencedId.getLast()
                        );
                  }
               }

               // Marks the bulk load as done for this type, so that other instances skip their own
               // query.
               cache.setLoaded(this.dbGetType(), 2);

               // Clears the short-name cache because children were added.
               clearShortNameCache();

            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    // A transient object, or a failed load, still ends with an empty set, so callers can iterate
    // without a null check.
    synchronized (this) {
      if(m_perInstanceMemorySizes == null)
         m_perInstanceMemorySizes = new LinkedHashSet<IPerInstanceMemorySize>();
    }

}

/**
 * Writes links for all held children with the given mode; a null set becomes empty instead.
 */
protected void dbSavePerInstanceMemorySize(int ref)
   throws TresosDBException
{
   if(dbIsPersistent()) {

      if(m_perInstanceMemorySizes != null) {

         for(IPerInstanceMemorySize o : m_perInstanceMemorySizes) {
            dbSetPerInstanceMemorySize(o, ref);
         }
      }
      else {
          m_perInstanceMemorySizes = new LinkedHashSet<IPerInstanceMemorySize>();
      }
   }
}

/**
 * Internal alias for setBehavior, with the same checks and database writes.
 */
protected void setBehavior_(IInternalBehavior behavior)
{
   setBehavior(behavior);
}

/**
 * Same as getBehavior, but cast to the implementation class.
 */
protected InternalBehavior getBehavior_()
{
   dbLoadBehavior(false);
   checkBehavior();
   return (InternalBehavior)m_behavior;
}

/**
 * Loads first so that the comparison sees the stored behavior; assigning the current one again
 * does nothing.
 */
@Override
public void setBehavior(
   IInternalBehavior behavior
)
   throws TresosDBException
{
   dbLoadBehavior(false);

   if(m_behavior == behavior)
      return;

   // The database check runs before any link changes, so a rejected behavior leaves the old link
   // in place.
   checkSetBehavior( behavior );

   nonRecursiveSetBehavior(behavior);
}

/**
 * Swaps the behavior: the old one is unlinked in memory and in the database, then the new one is
 * linked both ways.
 */
public void nonRecursiveSetBehavior(
   IInternalBehavior behavior
)
   throws TresosDBException
{
   dbLoadBehavior(false);

   if(m_behavior == behavior)
      return;

   IInternalBehavior old = m_behavior;
   if(old != null)
   {
      // The field is cleared before old.removeImplementation(this) runs. If that call comes back
      // into setBehavior(null), it sees no behavior and returns at the identity check.
      m_behavior = null;

      old.removeImplementation(this);

      // Deletes the join row of the old link while the flag still records that it exists.
      dbUnsetBehavior(old);
   }

   m_behavior = behavior;
   if(m_behavior != null)
   {
      // The new behavior also records this implementation, and then the join row is inserted.
      m_behavior.addImplementation(this);

      dbSetBehavior(m_behavior);
   }
}

/**
 * A null behavior always passes; otherwise both sides must share a database when both have one.
 */
private void checkSetBehavior(
   IInternalBehavior behavior
   )
   throws TresosDBException
{
   if(behavior == null)
      return;

   if(dbGetTresosDB() != null &&
         behavior.dbGetTresosDB() != null &&
         dbGetTresosDB() != behavior.dbGetTresosDB()) 
   {
      throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB"
         );
   }
}

protected void unsetAllBehavior()
   throws TresosDBException
{
   // Setting null unlinks the current behavior in memory and in the join table.
   setBehavior(null);
}

@Override
public IInternalBehavior getBehavior()
   throws TresosDBException
{
   dbLoadBehavior(false);
   // A cached behavior that has stopped being persistent is unlinked before it is returned.
   checkBehavior();
   return m_behavior;
}

@Override
public boolean isBehaviorValid()
   throws TresosDBException
{
   // Checking validity loads and checks the behavior through getBehavior.
   return getBehavior() != null;
}

@Override
public boolean isBehaviorOptional()
{
   // The behavior is reported as required, though nothing here refuses null.
   return false;
}

/**
 * Drops the link when this object is stored but its behavior no longer is, so no reference to a
 * deleted row is returned.
 */
private void checkBehavior() throws TresosDBException {
   if(dbIsPersistent() && m_behavior != null) {
      if(!m_behavior.dbIsPersistent()) {
         IInternalBehavior old = m_behavior;
         m_behavior = null;

         old.removeImplementation(this);

         dbUnsetBehavior(old);
      }
   }
}

private void dbSetBehavior( IInternalBehavior behavior )
      throws TresosDBException
{
   dbSetBehavior(
         behavior,
         DB_SAVE_BOTH
      );
}

/**
 * True while a join row for this implementation is known to exist. It keeps inserts and deletes
 * balanced.
 */
private boolean m_dbIsSetBehavior = false;

/**
 * Inserts the join row linking this implementation to the behavior.
 */
private void dbSetBehavior(
   IInternalBehavior behavior,
   int ref
   ) throws TresosDBException {

   if(!dbIsPersistent())
      return;

   final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

   synchronized(accessor) {

      // An unsaved behavior has no id to link, so this throws with a message naming the field and
      // this object's path.
      if(!behavior.dbIsPersistent()) {
         throw new TresosDBException(
               TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcImplementation", "behavior", getNearestIdentifiableAsPath(), "IInternalBehavior")
            );
      }

      // At most one join row is inserted until dbUnsetBehavior clears the flag.
      if(!m_dbIsSetBehavior) {

         final long otherId = behavior.dbGetId();

         PreparedStatement query =
            accessor.getPreparedStatement(
               "SwcImplementation_dbSetBehavior"
            );

         try {

            if(query == null) {
               query = 
                  accessor.createPreparedStatement(
                        "SwcImplementation_dbSetBehavior", 
                        accessor.createInsertRow(
                              "REF_InternalBehavior_implementation", 
                              null, // idColumn
                              new String[] {
                                 "InternalBehavior_Implementation_ID",
                                 "ID"
                              }
                           )
                     );
            }

            // Parameter 1 goes into InternalBehavior_Implementation_ID, with this row's id, and
            // parameter 2 into ID, with the behavior's id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetBehavior = true;
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
}

/**
 * A null behavior is accepted, because the delete is keyed only by this implementation's id.
 */
private void dbUnsetBehavior( IInternalBehavior behavior )
{
   if(
         dbIsPersistent() &&
         (behavior == null || behavior.dbIsPersistent()) &&
         m_dbIsSetBehavior
      )
   {

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {

         PreparedStatement query =
            accessor.getPreparedStatement(
               "SwcImplementation_dbUnSetBehavior"
            );

         try {

            if(query == null) {
               query = 
                  accessor.createPreparedStatement(
                        "SwcImplementation_dbUnSetBehavior", 
                        accessor.deleteRowById(
                              "REF_InternalBehavior_implementation", 
                              "InternalBehavior_Implementation_ID"
                           )
                     );
            }

            // Deletes every join row whose InternalBehavior_Implementation_ID equals this id.
            query.setLong(1, m_dbId);

            dbExecuteUpdate(query);
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   // The flag is cleared in every case, so the next set inserts again.
   m_dbIsSetBehavior = false;
}

/**
 * Bulk-loads the behavior link of every SwcImplementation from the join table, unless cache slot 3
 * says it is done and no recursion is asked for.
 */
protected void dbLoadBehavior(boolean recurse)
{
   if(dbIsPersistent())
   {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
         if(
               recurse ||
               !cache.isLoaded(
                  this.dbGetType(),
                  3
               )
            )
         {

            // Behavior columns read with each joined row. The last column carries the
            // implementation id, used to find the owner.
            final List<String> dbLoadAttributesBehavior =
               Arrays.asList(new String[] { "shortName", "category", "uuid", "supportsMultipleInstantiation" });

            PreparedStatement query =
               accessor.getPreparedStatement(
                     "SwcImplementation_dbLoadBehavior"
                  );

            try {

               if(query == null) {
                  query = 
                     accessor.createPreparedStatement(
                           "SwcImplementation_dbLoadBehavior",
                           accessor.createSelectIdsFromJoin(
                                 "SWC_InternalBehavior",
                                 "ID",
                                 null,
                                 "REF_InternalBehavior_implementation",
                                 "InternalBehavior_Implementation_ID",
                                 "ID",
                                 dbLoadAttributesBehavior.toArray(
                                       new String[
                                          dbLoadAttributesBehavior.size()
                                       ]
                                    )
                              )
                        );
               }

               List<Pair<Long, IInternalBehavior>> referencedIds =
                  new ArrayList<Pair<Long, IInternalBehavior>>();

               InternalBehavior.dbClassLoadInternalBehavior(
                     m_tresosDB,
                     query,
                     dbLoadAttributesBehavior,
                     recurse,
                     referencedIds
                  );

               // This object's behavior is reset first, so it ends up null if no join row names
               // it.
               m_behavior = null;

               boolean isDbClassLoadSwcImplementation = false;

               for(
                     Pair<Long, IInternalBehavior> referencedId : referencedIds
                  )
               {
                  long id = referencedId.getFirst().longValue();

                  ISwcImplementation other = (ISwcImplementation)cache
                     .getEntity(this.dbGetType(), id);
                  // As with the memory sizes, one bulk load of all SwcImplementations fills the
                  // cache on the first miss.
                  if(other == null && !isDbClassLoadSwcImplementation) {
                     dbClassLoadSwcImplementation(m_tresosDB, false);
                     isDbClassLoadSwcImplementation = true;

                     other = (ISwcImplementation)cache
                        .getEntity(this.dbGetType(), id);
                  }

                  // Each owner found gets its behavior and a set link flag, since the join row
                  // already exists.
                  if(other instanceof SwcImplementation) {
                     ((SwcImplementation)other).m_behavior =
                        referencedId.getLast();
                     ((SwcImplementation)other).m_dbIsSetBehavior = true;
                  }
               }

               // Later calls from any instance of this type skip the query.
               cache.setLoaded(
                     this.dbGetType(),
                     3
                  );

            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
}

protected void dbSaveBehavior(int ref)
   throws TresosDBException
{
   // Writes the join row only when a behavior is held and this object is stored.
   if(dbIsPersistent() && m_behavior != null) {
      dbSetBehavior(m_behavior, ref);
   }
}

/** 
 * <p>
 * <b>
 * This method is excluded from the API.
 * </b>
 * </p>
 */
public static List<Class<? extends IEntity>> getParentTypes()
{

   // Allowed parent types are an AR package or the AUTOSAR root, though modelGetParent below asks
   // only for the package.
   return Arrays.asList(new Class[] {
    IARPackage.class,
    IAUTOSAR.class
   });
}

@Override
public IClassEntity modelGetParent()
{

   // With no package, the object has no parent and counts as a root.
   IClassEntity parent = (IClassEntity)getARPackage();
   if(parent != null) {
      return parent;
   }

   return null;
}

@Override
public boolean modelHasParent()
{
   // Derived from modelGetParent, so it is true exactly when a package is set.
   return modelGetParent() != null;
}

@Override
public IClassEntity newInstance()
{
   // A fresh transient instance with a random UUID, produced by the protected constructor.
   return new SwcImplementation();
}

@Override
public String modelGetName(
      IClassEntity entity
   )
{

   // A child's role name needs both the right type and this object as its parent. Any other
   // entity, such as the behavior, gives null.
   if(entity instanceof ICode && entity.modelGetParent() == this) {
      return "codeDescriptor";
   }

   if(entity instanceof IPerInstanceMemorySize && entity.modelGetParent() == this) {
      return "perInstanceMemorySize";
   }

   return null;
}

@Override
public boolean modelAcceptsChilds()
{
   // This type can contain children.
   return true;
}

/**
 * Created lazily on first use and shared by all instances. Two threads racing here build equal
 * lists, and either result is kept.
 */
private static List<String> s_modelChildNames = null;

@Override
public List<String>
   modelGetChildNames()
{
   // Only the first call builds the list; later calls return the same read-only copy.
   if(s_modelChildNames == null) {

      List<String> modelChildNames =
         Arrays.asList(
            new String[] {
               "codeDescriptor",
               "perInstanceMemorySize"
            }
         );

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
   }

   return s_modelChildNames;
}

@Override
public List<IClassEntity> modelGetChilds()
{
   // Code descriptors come before memory-size children. Both getters load from the database if
   // needed.
   List<IClassEntity> results = new LinkedList<IClassEntity>();

   results.addAll(getCodeDescriptors_().values());
   results.addAll(getPerInstanceMemorySizes_());

   return results;
}

@Override
public List<IClassEntity> modelGetChilds(
   String name
   )
{
   List<IClassEntity> results = new LinkedList<IClassEntity>();
   
   // A String switch throws NullPointerException for a null name; any unknown name throws
   // TresosDBException.
   switch(name)
   {
      case "codeDescriptor": {
         results.addAll(getCodeDescriptors_().values());
         break;
      }
      case "perInstanceMemorySize": {
         results.addAll(getPerInstanceMemorySizes_());
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }

   return results;
}

@Override
public void modelAddChild(
   String name,
   IClassEntity child
   )
{
   // Checks the child's type, then delegates to the typed add, which applies the duplicate and
   // database checks.
   switch(name)
   {
      case "codeDescriptor": {
         
         if(!(child instanceof ICode)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " +
            ICode.class.getSimpleName()
         );
      }
      
      addCodeDescriptor((ICode)child);
         
         break;
      }
      case "perInstanceMemorySize": {
         
         if(!(child instanceof IPerInstanceMemorySize)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " +
            IPerInstanceMemorySize.class.getSimpleName()
         );
      }
      
      // Goes through addPerInstanceMemorySize, so a child already held is ignored.
      addPerInstanceMemorySize((IPerInstanceMemorySize)child);
         
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

@Override
public void modelRemoveChild(
   String name,
   IClassEntity child
   )
{
   // Checks the type, then delegates to the typed remove. A child that is not held is ignored.
   switch(name)
   {
      case "codeDescriptor": {
         
         if(!(child instanceof ICode)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " +
            ICode.class.getSimpleName()
         );
      }
      
      removeCodeDescriptor((ICode)child);
         
         break;
      }
      case "perInstanceMemorySize": {
         
         if(!(child instanceof IPerInstanceMemorySize)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " +
            IPerInstanceMemorySize.class.getSimpleName()
         );
      }
      
      removePerInstanceMemorySize((IPerInstanceMemorySize)child);
         
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

@Override
public boolean modelIsSingleValueChild(
      String name
   )
{
   // Both child roles are multi-valued.
   switch(name)
   {
      case "codeDescriptor": {
         
      
      return false
      
         ;
         
      }
      case "perInstanceMemorySize": {
         
      
      return false
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

@Override
public boolean modelIsChildAtpSplitable(
      String name
   )
{
   // Neither child role can be split across files.
   switch(name)
   {
      case "codeDescriptor": {
         
      
      return false
      
         ;
         
      }
      case "perInstanceMemorySize": {
         
      
      return false
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

@Override
public boolean modelIsChildOrdered(
      String name
   )
{
   // Neither child role keeps an order.
   switch(name)
   {
      case "codeDescriptor": {
         
      
      return false
      
         ;
         
      }
      case "perInstanceMemorySize": {
         
      
      return false
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

@Override
public void modelSortOrderedChilds(
      String name,
      Comparator<IClassEntity> comparator
   )
{
   // Because no child role is ordered, every name, known or not, ends in an exception.
   switch(name)
   {
      case "codeDescriptor": {
         
      
      throw new TresosDBException(
         TresosDBException.CODE_INVALID_TYPE,
         "Containment reference " + name + " is not ordered"
      );
      
         
      }
      case "perInstanceMemorySize": {
         
      
      throw new TresosDBException(
         TresosDBException.CODE_INVALID_TYPE,
         "Containment reference " + name + " is not ordered"
      );
      
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

/**
 * Lazily built list of reference names, shared by all instances.
 */
private static List<String> s_modelReferenceNames = null;

@Override
public Class<?> modelGetChildType(
      String name
   )
{
   // Returns the API interface each role accepts, which modelAddChild uses for its instanceof
   // test.
   switch(name)
   {
      case "codeDescriptor": {
         
      return ICode.class;
      
      }
      case "perInstanceMemorySize": {
         
      return IPerInstanceMemorySize.class;
      
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
}

@Override
public List<String>
   modelGetReferenceNames()
{
   // Built once and returned as a read-only list holding only "behavior".
   if(s_modelReferenceNames == null) {

      List<String> modelReferenceNames =
         Arrays.asList(
            new String[] {
               "behavior"
            }
         );

      s_modelReferenceNames =
         Collections.unmodifiableList(modelReferenceNames);
   }

   return s_modelReferenceNames;
}

@Override
public List<IClassEntity> modelGetReferences()
{
   List<IClassEntity> results = new LinkedList<IClassEntity>();

   // getBehavior is called twice; each call may load and may drop a behavior that is no longer
   // persistent.
   if(getBehavior() != null) {
      results.add((IClassEntity)getBehavior());
   }

   return results;
}

@Override
public List<IClassEntity> modelGetReferences(
   String name
   )
{
   List<IClassEntity> results = new LinkedList<IClassEntity>();
   
   switch(name)
   {
         // Same as modelGetReferences, limited to the one reference role.
         case "behavior": {
         
            if(getBehavior() != null) {
               results.add((IClassEntity)getBehavior());
            }
      
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
   
   return results;
}

@Override
public boolean modelIsReferenceAtpSplitable(
      String name
   )
{
   switch(name)
   {
      // The behavior reference cannot be split across files.
      case "behavior": {
         
      return false
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
}

@Override
public boolean modelIsReferenceAutosarOrig(
      String name
   )
{
   switch(name)
   {
      case "behavior": {
         
      // The behavior reference is reported as an AUTOSAR-original reference.
      return true;
      
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
}

@Override
public boolean modelIsReferenceOrdered(
      String name
   )
{
   switch(name)
   {
      // The single behavior reference has no order.
      case "behavior": {
         
      return false
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
}

@Override
public void modelSortOrderedReferences(
      String name,
      Comparator<IClassEntity> comparator
   )
{
   switch(name)
   {
      // There is one unordered reference, so sorting always throws.
      case "behavior": {
         
      
      throw new TresosDBException(
         TresosDBException.CODE_INVALID_TYPE,
         "Containment reference " + name + " is not ordered"
      );
      
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
}

@Override
public void modelAddReference(
   String name,
   IClassEntity ref
   )
{
   switch(name)
   {
      case "behavior": {
         
         // A reference of the wrong type is rejected before setBehavior runs.
         if(!(ref instanceof IInternalBehavior)) {
            throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE,
               "ref is not derived from "
               + IInternalBehavior.class.getSimpleName()
            );
         }
         
         // Replaces any current behavior, since the role is single-valued.
         setBehavior((IInternalBehavior)ref
            
         );
      
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
}

@Override
public void modelRemoveReference(
   String name,
   IClassEntity ref
   )
{
   switch(name)
   {
      case "behavior": {
         
         // The type is checked, but the removal below clears the current behavior whichever object
         // was passed in.
         if(!(ref instanceof IInternalBehavior)) {
            throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE,
               "ref is not derived from "
               + IInternalBehavior.class.getSimpleName()
            );
         }
         
         setBehavior(null
               
            );
      
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
}

@Override
public boolean modelIsSingleValueReference(
      String name
   )
{
   switch(name)
   {
      case "behavior": {
         
      
      // At most one behavior can be held.
      return true
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
}

/**
 * Lazily built list of attribute names, in the same order as the database columns.
 */
private static List<String> s_modelAttributeNames = null;

@Override
public Class<?> modelGetReferenceType(
      String name
   )
{
   switch(name)
   {
      case "behavior": {
         
      // The reference type is the interface, matching the check in modelAddReference.
      return IInternalBehavior.class;
      
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
}

@Override
public List<String>
   modelGetAttributeNames()
{
   if(s_modelAttributeNames == null) {

      // The order matches the column order used by dbLoad and dbSave.
      List<String> modelAttributeNames =
         Arrays.asList(
            new String[] {
               "codeGenerator",
               "programmingLanguage",
               "swMajorVersion",
               "swMinorVersion",
               "swPatchVersion",
               "vendorId",
               "shortName",
               "category",
               "uuid",
               "requiredRTEVendor"
            }
         );

      s_modelAttributeNames =
         Collections.unmodifiableList(modelAttributeNames);
   }

   return s_modelAttributeNames;
}

@Override
public List<Object> modelGetAttribute(
   String name
   )
{
   // An unset attribute gives an empty list, not a list holding null.
   List<Object> results = new LinkedList<Object>();
   
   switch(name)
   {
         case "codeGenerator": {
         
            if(isCodeGeneratorValid()) {
               results.add(getCodeGenerator());
            }
      
            break;
         }
         case "programmingLanguage": {
         
            if(isProgrammingLanguageValid()) {
               results.add(getProgrammingLanguage());
            }
      
            break;
         }
         case "swMajorVersion": {
         
            if(isSwMajorVersionValid()) {
               results.add(Long.valueOf(getSwMajorVersion()));
            }
      
            break;
         }
         case "swMinorVersion": {
         
            if(isSwMinorVersionValid()) {
               results.add(Long.valueOf(getSwMinorVersion()));
            }
      
            break;
         }
         case "swPatchVersion": {
         
            if(isSwPatchVersionValid()) {
               results.add(Long.valueOf(getSwPatchVersion()));
            }
      
            break;
         }
         case "vendorId": {
         
            if(isVendorIdValid()) {
               results.add(getVendorId());
            }
      
            break;
         }
         case "shortName": {
         
            // shortName, category and uuid use validity checks from the superclass, the same as
            // the other inherited attributes.
            if(isShortNameValid()) {
               results.add(getShortName());
            }
      
            break;
         }
         case "category": {
         
            if(isCategoryValid()) {
               results.add(getCategory());
            }
      
            break;
         }
         case "uuid": {
         
            if(isUuidValid()) {
               results.add(getUuid());
            }
      
            break;
         }
         case "requiredRTEVendor": {

            if(isRequiredRTEVendorValid()) {
               results.add(getRequiredRTEVendor());
            }

            break;
         }
      default:
         // An unknown name throws, and a null name throws NullPointerException from the switch.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
   
   return results;
}

@Override
public List<Object> modelGetAttributes()
{
   // Unset attributes are skipped, so positions in this list do not line up with
   // modelGetAttributeNames; with only shortName and uuid set, the list has two entries.
   List<Object> results = new LinkedList<Object>();
   
   if(isCodeGeneratorValid()) {
               results.add(getCodeGenerator());
            }
      if(isProgrammingLanguageValid()) {
               results.add(getProgrammingLanguage());
            }
      if(isSwMajorVersionValid()) {
               results.add(Long.valueOf(getSwMajorVersion()));
            }
      if(isSwMinorVersionValid()) {
               results.add(Long.valueOf(getSwMinorVersion()));
            }
      if(isSwPatchVersionValid()) {
               results.add(Long.valueOf(getSwPatchVersion()));
            }
      if(isVendorIdValid()) {
               results.add(getVendorId());
            }
      if(isShortNameValid()) {
               results.add(getShortName());
            }
      if(isCategoryValid()) {
               results.add(getCategory());
            }
      if(isUuidValid()) {
               results.add(getUuid());
            }
   if(isRequiredRTEVendorValid()) {
            results.add(getRequiredRTEVendor());
   }

   return results;
}

@Override
public void modelAddAttribute(
      String name,
      Object value
   )
{
   // Each value is cast to its declared type, so a wrong type fails with ClassCastException before
   // any field changes.
   switch(name)
   {
      case "codeGenerator": {
         setCodeGenerator(
            (String)value
            
         );
      
         break;
      }
      case "programmingLanguage": {
         setProgrammingLanguage(
            (ProgramminglanguageEnum)value
            
         );
      
         break;
      }
      case "swMajorVersion": {
         // The version setters receive a Long from the cast.
         setSwMajorVersion(
            ((Long)value)
            
         );
      
         break;
      }
      case "swMinorVersion": {
         setSwMinorVersion(
            ((Long)value)
            
         );
      
         break;
      }
      case "swPatchVersion": {
         setSwPatchVersion(
            ((Long)value)
            
         );
      
         break;
      }
      case "vendorId": {
         setVendorId(
            ((Long)value)
         );
         break;
      }
      case "shortName": {
         setShortName(
            (String)value
            
         );
      
         break;
      }
      case "category": {
         setCategory(
            (String)value
            
         );
      
         break;
      }
      case "uuid": {
         setUuid(
            (String)value
            
         );
      
         break;
      }
      // Goes through setRequiredRTEVendor, so a persistent object writes the new value at once.
      case "requiredRTEVendor": {
         setRequiredRTEVendor(
            (String)value
         );
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
}

@Override
public void modelRemoveAttribute(
      String name,
      Object value
   )
{
   // The value argument is ignored; the named attribute is always cleared whatever was passed.
   switch(name)
   {
      case "codeGenerator": {
         setCodeGeneratorInvalid();
      
         break;
      }
      case "programmingLanguage": {
         setProgrammingLanguageInvalid();
      
         break;
      }
      case "swMajorVersion": {
         setSwMajorVersionInvalid();
      
         break;
      }
      case "swMinorVersion": {
         setSwMinorVersionInvalid();
      
         break;
      }
      case "swPatchVersion": {
         setSwPatchVersionInvalid();
      
         break;
      }
      case "vendorId": {
         setVendorIdInvalid();
      
         break;
      }
      case "shortName": {
         setShortNameInvalid();
      
         break;
      }
      case "category": {
         setCategoryInvalid();
      
         break;
      }
      case "uuid": {
         setUuidInvalid();
      
         break;
      }
      case "requiredRTEVendor": {
         setRequiredRTEVendorInvalid();
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
}

@Override
public boolean modelIsSingleValueAttribute(
      String name
   )
{
   // Every attribute holds a single value.
   switch(name)
   {
      case "codeGenerator": {
         
      
      return true
      
         ;
         
      }
      case "programmingLanguage": {
         
      
      return true
      
         ;
         
      }
      case "swMajorVersion": {
         
      
      return true
      
         ;
         
      }
      case "swMinorVersion": {
         
      
      return true
      
         ;
         
      }
      case "swPatchVersion": {
         
      
      return true
      
         ;
         
      }
      case "vendorId": {
         
      
      return true
      
         ;
         
      }
      case "shortName": {
         
      
      return true
      
         ;
         
      }
      case "category": {
         
      
      return true
      
         ;
         
      }
      case "uuid": {
         
      
      return true
      
         ;
         
      }
      case "requiredRTEVendor": {
         
      
      return true
      
         ;
         
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
}

@Override
public Class<?> modelGetAttributeType(
      String name
   )
{
   // The three versions are reported as primitive long and vendorId as boxed Long, matching how
   // modelGetAttribute boxes them.
   switch(name)
   {
      case "codeGenerator": {
         
      return String.class;
      
      }
      case "programmingLanguage": {
         
      return ProgramminglanguageEnum.class;
      
      }
      case "swMajorVersion": {
         
      return long.class;
      
      }
      case "swMinorVersion": {
         
      return long.class;
      
      }
      case "swPatchVersion": {
         
      return long.class;
      
      }
      case "vendorId": {
         
      return Long.class;
      
      }
      case "shortName": {
         
      return String.class;
      
      }
      case "category": {
         
      return String.class;
      
      }
      case "uuid": {
         
      return String.class;
      
      }
      case "requiredRTEVendor": {
         
      return String.class;
      
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
}

@Override
public void verify(
      IVerifier verifier,
	   boolean recursive,
	   APIOperationStatus status
   )
{
	// Verification only adds a "not supported" status naming this class; with a null status
	// nothing happens, and recursive is ignored.
	if(status != null) {
		status.addStatus(
				TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
						"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation.SwcImplementation"
				)
		);
	}
}

/**
 * <p>
 * <b>
 * This method is excluded from the API.
 * </b>
 * </p>
 */
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "SwcImplementation".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
          dbGetFactory().getModelType(),
          "SwcImplementation"
       );
}

/**
 * <p>
 * <b>
 * This method is excluded from the API.
 * </b>
 * </p>
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
    // Same lookup for one attribute name, whatever the registry returns for an unknown name.
    return AttributeDefinitionRegistry.getAttributeDefinition(
          dbGetFactory().getModelType(),
          "SwcImplementation",
          attributeName
       );
}

}
