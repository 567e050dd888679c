/*
 * Stores and loads a mapping between one diagnostic event and one UDS trouble code as a row of the
 * DIA2_DiagnosticCommonElement table, which also holds other element types told apart by a
 * discriminator column. The static dbClassLoad methods run a select, keep only rows whose
 * discriminator resolves to this interface, build instances by reflection through the loading
 * constructors, and register them in the accessor's PersistentEntityCache. The troubleCodeUds and
 * diagnosticEvent links are foreign-key columns on the same row; they are loaded lazily for every
 * mapping in one join query, and flags record whether each link is already written. dbSave inserts
 * or updates the three string attributes inside a transaction it opens only when none is active,
 * and dbDelete clears every link before removing the row. The model section exposes attributes and
 * references by name so generic tree code can read and change the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Provides the mapping between a diagnostic event and a UDS diagnostic trouble code (DTC).
 * 
 * @see IDiagnosticEventToTroubleCodeUdsMapping
 */
public class DiagnosticEventToTroubleCodeUdsMapping extends
      lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping
      implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
      IIdentifiableClassEntity, IDiagnosticEventToTroubleCodeUdsMapping, IConstants,
      IModelElementNames {

   /**
    * Used by newInstance() to build a blank instance with no short name. The random UUID gives it
    * an identity before any save; the database id and TresosDB keep their field defaults until
    * dbSave or a loading constructor sets them.
    */
   protected DiagnosticEventToTroubleCodeUdsMapping() {
      setUuid(java.util.UUID.randomUUID().toString());
   }

   /**
    * Constructs an instance of {@link DiagnosticEventToTroubleCodeUdsMapping} with attribute {@link #getShortName() <em>short name</em>} set.
    * 
    * @param shortName
    *           The value for the <em>short name</em> attribute. Allowed objects are all non-null instances of the type {@link java.lang.String}.
    */
   public DiagnosticEventToTroubleCodeUdsMapping(final java.lang.String shortName) {
      super();
      // The argument is checked before anything is stored, so a null or empty name ends
      // construction with an exception and never yields an unnamed instance from this constructor.
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);

      // The UUID is assigned after the short name, so a name rejected above never consumes a UUID.
      setUuid(java.util.UUID.randomUUID().toString());
   }

   /*
    * (non-Javadoc)
    * 
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
    */
   public java.lang.Class<? extends IEntity> getClassType() {
      // Returns the public interface rather than this implementation class, so code comparing
      // entity types sees the API type whichever implementation it holds.
      return IDiagnosticEventToTroubleCodeUdsMapping.class;
   }

   /**
    * Database discriminator value
    * 
    * @db
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
         DiagnosticEventToTroubleCodeUdsMapping.class);

   /**
    * Loads an instance of {@link DiagnosticEventToTroubleCodeUdsMapping} with id
    * 
    * @deprecated Use {@link #dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(TresosDB, long, boolean)}
    *             instead
    */
   @Deprecated
   public DiagnosticEventToTroubleCodeUdsMapping(TresosDB tresosDB, long id) {
      // Sets id and database before dbLoad, because dbLoad throws when either is missing. The
      // boolean from dbLoad is dropped, so a missing row or a row of another type still yields an
      // instance; the failure shows up only as an error queued on the TresosDB.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Loads an instance of {@link DiagnosticEventToTroubleCodeUdsMapping} from the database using a
    * given row of the result set.
    * 
    * @param id
    *           the id of the entity.
    * @param result
    *           the result of a select statement.
    * @param attributes
    *           list of attributes the result of the select statement consists of
    * @throws TresosDBException
    */
   @Deprecated
   public DiagnosticEventToTroubleCodeUdsMapping(TresosDB tresosDB, long id, ResultSet result,
         List<String> attributes) {
      // Chosen by the reflective factory when an attribute list is given: the result set must
      // already sit on this entity's row, and dbLoad reads the columns from it instead of issuing
      // its own query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the TresosDB unless it is already set.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Identity comparison: passing the database the instance already belongs to skips the
      // superclass call entirely, so repeated calls with the same TresosDB cost nothing.
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);

   }

   /**
    * Loads all {@link DiagnosticEventToTroubleCodeUdsMapping} from the database.
    * 
    * @param tresosDB
    * @param recurse
    * @return all {@link DiagnosticEventToTroubleCodeUdsMapping} from the database.
    * @throws TresosDBException
    */
   public static java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeUdsMapping> dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(
         TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The prepared statement is cached in the accessor under a fixed name and built only on the
      // first call. With a null attribute list it selects only id and discriminator, so each row
      // is completed by the (TresosDB, long) constructor running its own per-row query.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor
            .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement(
               "DiagnosticEventToTroubleCodeUdsMapping_selectIds",
               accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                     "DiagnosticCommonElement_Type", null));
      }
      // The statement scans the whole shared table; rows of other element types are dropped inside
      // the create step by their discriminator, so the returned set holds mappings only.
      return dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads {@link DiagnosticEventToTroubleCodeUdsMapping} with given id.
    * 
    * @param tresosDB
    * @param id
    * @param recurse
    * @return the {@link DiagnosticEventToTroubleCodeUdsMapping} with the given id.
    * @throws TresosDBException
    */
   public static IDiagnosticEventToTroubleCodeUdsMapping dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(
         TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is built through createPreparedStatement on every call, under the same name
      // each time, rather than looked up first as the other statements in this class are.
      PreparedStatement selectClassById = accessor
            .createPreparedStatement(
                  "DiagnosticEventToTroubleCodeUdsMapping_selectClassById",
                  accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                        "DiagnosticCommonElement_Type", null));
      try {
         // The id binds to the single placeholder of the by-id select; if binding fails, the error
         // is queued and null is returned without touching the database.
         selectClassById.setLong(1, id);
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticEventToTroubleCodeUdsMapping> loadedClasses = dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(
            tresosDB, selectClassById, null, recurse);
      // An unknown id, a row of another type or a failed query all give an empty set, so null here
      // covers all three cases; otherwise the single loaded entity is returned.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
            : null;
   }

   public static java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeUdsMapping> dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(
         lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
         java.util.List<java.lang.String> attributes, boolean recurse) {
      // Convenience overload that passes no list for referring ids, so the result set's column
      // count is never read.
      return dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(tresosDB, statement, attributes,
            recurse, null);
   }

   /**
    * Loads {@link IDiagnosticEventToTroubleCodeUdsMapping} entities from the database, optionally
    * collecting the referring ids.
    */
   public static java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeUdsMapping> dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(
         lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
         java.util.List<java.lang.String> attributes, boolean recurse,
         java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, IDiagnosticEventToTroubleCodeUdsMapping>> referingIds) {
      // Insertion order follows the result rows. Because cached instances are returned for ids
      // already loaded, a repeated row adds nothing and the set keeps one entry per entity.
      java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeUdsMapping> classes = new java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeUdsMapping>();
      try {
         // must synchronize access to database
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Executing the statement and walking its rows happen under the accessor's monitor, the
         // same lock every other database access in this class takes, so no other thread's
         // statement can run between two rows.
         synchronized (accessor) {
            java.sql.ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result set is treated like an empty one: the empty set is returned and
            // nothing is queued.
            if (result == null)
               return classes;

            // The column count is read only when referring ids are wanted; the last column then
            // holds the referring id. Example: a join returning six columns pairs
            // result.getLong(6) with each built entity.
            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IDiagnosticEventToTroubleCodeUdsMapping o = dbClassLoadCreateClassDiagnosticEventToTroubleCodeUdsMapping(
                     tresosDB, result, attributes);
               // The create step returns null for rows whose discriminator is not a mapping type
               // and for rows whose columns cannot be read, so such rows are skipped instead of
               // ending the scan.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IDiagnosticEventToTroubleCodeUdsMapping>(
                        new Long(result.getLong(columns)), o));
               }
            }
            // Closed inside the lock. If an SQLException stops the loop, control jumps to the
            // outer catch and the method returns whatever entities were gathered before the
            // failing row.
            result.close();
         }

         // References are loaded only after the result set is closed and the lock released, so
         // each dbLoadReferenced call runs its own queries and takes the lock again for them.
         if (recurse) {
            for (IDiagnosticEventToTroubleCodeUdsMapping o : classes)
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
         }
      } catch (java.sql.SQLException e) {
         // Any SQL failure in the scan or the metadata read is queued as a failed select instead
         // of thrown, so callers must check the queued errors to tell an empty table from a failed
         // query.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   public static java.util.LinkedHashMap<java.lang.String, IDiagnosticEventToTroubleCodeUdsMapping> dbClassLoadIdentifiableDiagnosticEventToTroubleCodeUdsMapping(
         lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
         java.util.List<java.lang.String> attributes, boolean recurse) {
      // Convenience overload without the referring-id list.
      return dbClassLoadIdentifiableDiagnosticEventToTroubleCodeUdsMapping(tresosDB, statement,
            attributes, recurse, null);
   }

   /**
    * Loads {@link IDiagnosticEventToTroubleCodeUdsMapping} entities from the database keyed by short
    * name, optionally collecting the referring ids.
    */
   public static java.util.LinkedHashMap<java.lang.String, IDiagnosticEventToTroubleCodeUdsMapping> dbClassLoadIdentifiableDiagnosticEventToTroubleCodeUdsMapping(
         lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
         java.util.List<java.lang.String> attributes, boolean recurse,
         java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, IDiagnosticEventToTroubleCodeUdsMapping>> referingIds) {
      // Keyed by short name. A LinkedHashMap keeps the position of the first put for a key, so two
      // mappings named the same leave the first key's position but the later mapping as value:
      // rows A then B, both "X", give one entry "X" mapped to B.
      java.util.LinkedHashMap<java.lang.String, IDiagnosticEventToTroubleCodeUdsMapping> classes = new java.util.LinkedHashMap<java.lang.String, IDiagnosticEventToTroubleCodeUdsMapping>();
      try {
         // must synchronize access to database
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Same lock discipline as the set-returning loader: query execution and row iteration run
         // while holding the accessor.
         synchronized (accessor) {
            java.sql.ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;

            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IDiagnosticEventToTroubleCodeUdsMapping o = dbClassLoadCreateClassDiagnosticEventToTroubleCodeUdsMapping(
                     tresosDB, result, attributes);
               if (o == null)
                  continue;
               // getShortName() is called on the built entity, so the key is whatever short name
               // the constructor loaded or the cache held, not a column read here.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IDiagnosticEventToTroubleCodeUdsMapping>(
                        new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Recursion walks the map's values, so an entity dropped by a duplicate short name does
         // not get its references loaded through this call.
         if (recurse) {
            for (IDiagnosticEventToTroubleCodeUdsMapping o : classes.values())
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
         }
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Column 1 must hold the id and column 2 the discriminator; every select used with this loader
    * is built with the id column and the discriminator column first.
    */
   private static IDiagnosticEventToTroubleCodeUdsMapping dbClassLoadCreateClassDiagnosticEventToTroubleCodeUdsMapping(
         lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result,
         java.util.List<java.lang.String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         // The factory turns the discriminator back into a class; an unknown discriminator gives
         // null and a class outside this interface is refused, which is how rows of other element
         // types in the shared table are filtered out.
         final java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || !IDiagnosticEventToTroubleCodeUdsMapping.class.isAssignableFrom(type))
            return null;

         // try to get object from cache
         IDiagnosticEventToTroubleCodeUdsMapping o = (IDiagnosticEventToTroubleCodeUdsMapping) accessor
               .getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if (o != null)
            return o;

         // build object from result
         try {
            // Without an attribute list the (TresosDB, long) constructor is used, which runs
            // dbLoad with its own query; with a list the four-argument constructor reads the
            // current row. getConstructor finds only public constructors, and both loading
            // constructors of this class are public.
            if (attributes == null) {
               final java.lang.reflect.Constructor<?> c = type
                     .getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class,
                           long.class);
               o = (IDiagnosticEventToTroubleCodeUdsMapping) c.newInstance(tresosDB, id);
            } else {
               final java.lang.reflect.Constructor<?> c = type
                     .getConstructor(
                           lorlara.tresos.tresosdb.api.model.TresosDB.class,
                           long.class,
                           java.sql.ResultSet.class,
                           java.util.List.class);
               o = (IDiagnosticEventToTroubleCodeUdsMapping) c
                     .newInstance(tresosDB, id, result, attributes);
            }

            // Registering right after construction makes later loads and link resolution return
            // this same instance for this id rather than building a second one.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         } catch (Exception e) {
            // Reflection failures, including an exception thrown inside the constructor and
            // wrapped by the reflection call, are rethrown unchecked; type is non-null here
            // because a null type already returned above.
            throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                  + e.getMessage(), e);
         }
         return o;
      } catch (java.sql.SQLException e) {
         // A failure reading id or discriminator is queued and null is returned, so the caller
         // skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads its content from the database.
    * 
    * @return {@code true} DiagnosticEventToTroubleCodeUdsMapping has been loaded,
    *         {@code false} otherwise.
    * @throws TresosDBException
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing no result set makes dbLoad issue its own single-row select by m_dbId.
      return dbLoad(null, null);
   }

   /**
    * Reloads its content from the database.
    * 
    * @param result
    *           optional result set from an arbitrary select, must be positioned at the right row or
    *           {@code null}
    * @param attributes
    *           if {@code result != null} supported attributes of the result set, unsupported
    *           attributes are reloaded
    * @return {@code true} DiagnosticEventToTroubleCodeUdsMapping has been loaded,
    *         {@code false} otherwise.
    * @throws TresosDBException
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both preconditions throw instead of queueing an error, because without an id or a database
      // there is nothing to query against.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      // reload DiagnosticCommonElement
      String[] attrs = null;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // must synchronize access to database
      synchronized (accessor) {
         boolean ownQuery = false;
         // The own-query path runs when either argument is missing; the attribute list is then
         // replaced by the fixed list so the column arithmetic below matches the statement just
         // built.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_selectClassSingleAttributes");
            // The order of this array is the column order of the select. Column positions are list
            // index plus 3, since columns 1 and 2 hold id and discriminator: category is column 3,
            // uuid 4, shortName 5.
            attrs = new String[] { "category", "uuid", "shortName" };
            try {
               if (stmnt == null) {
                  stmnt = accessor
                        .createPreparedStatement(
                              "DiagnosticEventToTroubleCodeUdsMapping_selectClassSingleAttributes",
                              accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                                    "DiagnosticCommonElement_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // result.next() moves to the row that is read below; no row means the id no longer
               // exists, and false is returned without queueing an error.
               if ((result == null) || !result.next())
                  return false;
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            String discriminator = result.getString(2);
            // An exact match with this class's discriminator is required; a row with any other
            // discriminator is reported as an invalid type and its columns are not read into this
            // instance.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass()
                     .getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // While the flag is set, any dbSave reached on this instance returns at once, so
            // values being copied in from the database are not written straight back; finally
            // clears it even when reading a column fails.
            m_dbLoop = true;
            // Example: with the fixed list, indexOf("category") is 0, so column 3 is read; a
            // caller-supplied list must follow the same order as its select's columns.
            int idx = attributes.indexOf("category") + 3;
            // A column whose metadata type is java.sql.Types.NULL marks the attribute invalid
            // through its setXInvalid method instead of storing a string.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            // Only a result set opened by this method is closed; a caller's result set stays open
            // for its remaining columns or rows.
            if (ownQuery)
               result.close();
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Reset after every successful reload, so custom attribute state held before the reload
         // is not kept alongside the freshly read values.
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Loads all references.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each link is loaded without recursion; the ARPackage link comes first, and modelGetParent
      // and the parent check in dbSave rely on it.
      dbLoadARPackage(false);
      dbLoadProviderSoftwareCluster(false);
      dbLoadRequesterSoftwareCluster(false);
      dbLoadTroubleCodeUds(false);
      dbLoadDiagnosticEvent(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for an instance that has never been saved; a persistent one is rewritten in
      // its own database, with null meaning keep m_tresosDB.
      if ((m_tresosDB == null) || (m_dbId < 0))
         return; // invalid call
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
         throws TresosDBException {
      // Saving attributes and associations together; for an already persistent instance this
      // returns early below, because a database argument is given.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves its content to the database.
    * 
    * @param tresosDB
    *           optional TresosDB to save entity to
    * @throws TresosDBException
    */
   @Override
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
         throws TresosDBException {
      // Re-entry guard: calls made while dbLoad is copying values in, or while this instance is
      // already saving, are ignored.
      if (m_dbLoop)
         return; // already saving
      // Once persistent, an instance is tied to its database; handing a different TresosDB is
      // rejected rather than copying the row.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }
      // refs must contain at least one bit of DB_SAVE_BOTH; 0 is refused before any state changes.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // With a database given and the instance already persistent, only an associations-only save
      // continues. Example: dbSave(db) on a saved mapping returns here, while dbSave() passes null
      // and reaches the update branch.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
         return; // already saved to a TresosDB

      // The given database is adopted before the parent check, so a null argument means the
      // database the instance already belongs to.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // check if parent is saved in same TresosDB
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent package must already live in the same database, so a parent not yet saved
      // (whose database is null) makes this throw; parents have to be saved before their children.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The transaction is owned only when none was open. The finally block rolls back a
      // transaction this call opened but did not commit, so every early return, like the failed
      // insert below, undoes partial writes.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         // save references?
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // entity must be persistent
            if (m_dbId < 0) {
               // Associations are foreign-key updates on an existing row, so they need an id from
               // an earlier insert.
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            } else {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
               dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
               dbSaveTroubleCodeUds(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // save attributes of IDiagnosticEventToTroubleCodeUdsMapping
            // override existing data or insert new element?
            if (m_dbId < 0) {
               // insert new element
               PreparedStatement insertSingleAttributes = accessor
                     .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor
                           .createPreparedStatement(
                                 "DiagnosticEventToTroubleCodeUdsMapping_insertSingleAttributes",
                                 accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                                       "DiagnosticCommonElement_Type", new String[] {
                                             "category", "uuid",
                                             "shortName" }));
                  }
                  // Parameter 1 is the discriminator, then 2 to 4 follow the column array order
                  // category, uuid, shortName; invalid attributes are stored as SQL NULL, which
                  // dbLoad turns back into the invalid state.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(4, getShortName());
                  } else {
                     insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  }

                  // Exactly one inserted row is expected; otherwise the error is queued and the
                  // method returns, and the owned transaction is rolled back in finally.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // queryId supplies the id generated by the insert; from here on m_dbId is at
                  // least 0, which makes dbIsPersistent true for the association writes below.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes need the new id, so they are saved after the insert; the cache
               // entry lets later loads return this instance rather than build a second one.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // Links are written only when refs includes the associations bit and only after the
               // id exists, because they are updates on this row.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                  dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                  dbSaveTroubleCodeUds(DB_SAVE_ASSOCIATIONS);
                  dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // override existing element
               PreparedStatement updateSingleAttributes = accessor
                     .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor
                           .createPreparedStatement(
                                 "DiagnosticEventToTroubleCodeUdsMapping_updateSingleAttributes",
                                 accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                                       "DiagnosticCommonElement_Type", new String[] {
                                             "category", "uuid",
                                             "shortName" }));
                  }
                  // The same parameter layout as the insert; the WHERE id follows as parameter 5.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(4, getShortName());
                  } else {
                     updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  }
                  updateSingleAttributes.setLong(5, m_dbId);

                  // A count other than one means no row has this id; the error is queued and the
                  // owned transaction rolled back. This branch writes only the three attributes;
                  // links are written by their setters or by an associations-only save.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                           + m_dbId + " of DIA2_DiagnosticCommonElement"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (java.sql.SQLException e) {
         // SQL errors are queued, not thrown; the owned transaction is rolled back in finally.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   /**
    * Delete this object from database.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // A transient instance has no row, so nothing is cleared.
      if (!dbIsPersistent())
         return;

      // delete content from database
      unsetAllProviderSoftwareCluster();
      // Links are cleared one by one, each with its own update, before the row is removed; these
      // updates run before the transaction below is opened.
      unsetAllRequesterSoftwareCluster();
      unsetAllTroubleCodeUds();
      unsetAllDiagnosticEvent();
      unsetAllARPackage();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the row that identifies them.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor
                     .createPreparedStatement(
                           "DiagnosticEventToTroubleCodeUdsMapping_removeSingleAttributes",
                           accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked, so deleting a row that is already gone ends
            // like a successful delete.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // Dropping the cache entry and clearing id and database make the instance transient again,
      // so a later dbSave would insert it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the {@link lorlara.tresos.tresosdb.api.model.ITresosDBFactory} from which the object
    * was created
    * 
    * @return the TresosDBFactory from which the object was created
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the process-wide factory singleton, whichever database the instance is saved in.
      return TresosDBFactory.getInstance();
   }

   // begin - persistent link section
   private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds m_troubleCodeUds = null;

   /**
    * Holds the linked event once loaded; null means no link or not yet loaded, and
    * dbLoadDiagnosticEvent fills it for every mapping in the database at once.
    */
   private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent m_diagnosticEvent = null;

   // begin - link section troubleCodeUds
   protected void setTroubleCodeUds_(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds troubleCodeUds) {
      // Protected pass-through to the public setter, with the same loading and checks.
      setTroubleCodeUds(troubleCodeUds);
   }

   /**
    * The cast to the concrete class throws ClassCastException if another implementation of the
    * trouble code interface was linked.
    */
   protected lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds getTroubleCodeUds_() {

      dbLoadTroubleCodeUds(false);
      checkTroubleCodeUds();
      return (lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds) m_troubleCodeUds;
   }

   /**
    * Sets {@code ref} as value of the reference {@code troubleCodeUds}.
    * 
    * @param troubleCodeUds
    *           the value of the reference.
    * @throws TresosDBException
    */
   @Override
   public void setTroubleCodeUds(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds troubleCodeUds)
         throws TresosDBException {
      // The link is loaded first so the comparison is against the stored state; setting the same
      // instance again is a no-op and writes nothing.
      dbLoadTroubleCodeUds(false);
      if (m_troubleCodeUds == troubleCodeUds)
         return;
      // check if troubleCodeUds is valid for this class
      // must check validity before unsetting
      checkSetTroubleCodeUds(troubleCodeUds);
      if (m_troubleCodeUds != null)
         dbUnsetTroubleCodeUds(m_troubleCodeUds);
      // Order matters: the old foreign key is cleared, the field replaced, then the new key
      // written; null just clears.
      this.m_troubleCodeUds = troubleCodeUds;
      // check if we are in a TresosDB and troubleCodeUds is persistent -> save link
      if (m_troubleCodeUds != null)
         dbSetTroubleCodeUds(m_troubleCodeUds);
   }

   private void checkSetTroubleCodeUds(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds troubleCodeUds)
         throws TresosDBException {
      // Only rejects when both entities belong to different databases; if either side has no
      // database yet, the link is accepted and checked again when it is written.
      if (troubleCodeUds == null)
         return; // valid operation
      // check if troubleCodeUds is from same TresosDB
      if ((dbGetTresosDB() != null) && (troubleCodeUds.dbGetTresosDB() != null)
            && (dbGetTresosDB() != troubleCodeUds.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
   }

   /**
    * @db
    */
   protected void unsetAllTroubleCodeUds() throws TresosDBException {
      // Clearing goes through the setter so the database column is nulled as well as the field.
      setTroubleCodeUds((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds) null);
   }

   /**
    * Returns the object which was previously set, or {@code null} if there is none.
    * 
    * @return the value of the reference <em>troubleCodeUds</em> or {@code null}.
    * @throws TresosDBException
    */
   @Override
   public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds getTroubleCodeUds()
         throws TresosDBException {
      // Every read loads the link and drops it if the target has since been deleted.
      dbLoadTroubleCodeUds(false);
      checkTroubleCodeUds();
      return m_troubleCodeUds;
   }

   /**
    * If {@link #getTroubleCodeUds()} returns something, this object is returned, otherwise an
    * exception is raised.
    * 
    * @return the value of the reference <em>troubleCodeUds</em>.
    * @throws TresosDBException
    *            if the reference is not set.
    */
   @Override
   public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds getValidTroubleCodeUds()
         throws TresosDBException {
      // Uses the validity check, which already loads, so a missing link throws instead of
      // returning null.
      if (!isTroubleCodeUdsValid())
         throw newInvalidQueryException("TroubleCodeUds");
      return getTroubleCodeUds();
   }

   /**
    * Returns {@code true} if {@code troubleCodeUds} is set.
    * 
    * @return {@code true} if {@link #getTroubleCodeUds()} would return something, {@code false}
    *         otherwise.
    * @throws TresosDBException
    */
   @Override
   public boolean isTroubleCodeUdsValid() throws TresosDBException {
      dbLoadTroubleCodeUds(false);
      checkTroubleCodeUds();
      return m_troubleCodeUds != null;
   }

   /**
    * Returns whether this attribute {@code troubleCodeUds} is optional or not (the opposite of
    * mandatory).
    * 
    * @return {@code true} if {@link #getTroubleCodeUds()} may return {@code null}, {@code false}
    *         otherwise.
    */
   @Override
   public boolean isTroubleCodeUdsOptional() {
      // The link is optional, so a mapping without a trouble code is a valid state.
      return true;
   }

   /**
    * check if this TresosDB object is up to date
    */
   private void checkTroubleCodeUds() throws TresosDBException {
      // Only relevant for a persistent mapping: a target that has lost its persistence is unlinked
      // through the setter, which also nulls the stored key.
      if (dbIsPersistent() && (m_troubleCodeUds != null) && !m_troubleCodeUds.dbIsPersistent())
         // referenced object was deleted somewhere, must clear member
         setTroubleCodeUds(null); // this will unset the link if necessary
   }

   /**
    * Saves or updates the link for troubleCodeUds if necessary.
    * 
    * @param troubleCodeUds
    * @throws TresosDBException
    */
   private void dbSetTroubleCodeUds(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds troubleCodeUds)
         throws TresosDBException {
      // The public path always writes with DB_SAVE_BOTH.
      dbSetTroubleCodeUds(troubleCodeUds, DB_SAVE_BOTH);
   }

   /**
    * true if link is set in database
    */
   private boolean m_dbIsSetTroubleCodeUds = false;

   /**
    * Saves or updates the link for troubleCodeUds if necessary.
    * 
    * @param troubleCodeUds
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetTroubleCodeUds(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds troubleCodeUds,
         int ref) throws TresosDBException {
      // For a transient mapping nothing is written; the link is stored later by the insert path of
      // dbSave.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // must synchronize access to database
         synchronized (accessor) {
            // save direct referenced entity
            if (!troubleCodeUds.dbIsPersistent())
               throw new TresosDBException(
                     TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                           "DiagnosticEventToTroubleCodeUdsMapping", "troubleCodeUds",
                           getNearestIdentifiableAsPath(), "IDiagnosticTroubleCodeUds"));
            // The flag prevents writing the same key twice; since the setter always unsets first,
            // a newly set target always reaches this write.
            if (!m_dbIsSetTroubleCodeUds) {
               long otherId = troubleCodeUds.dbGetId();
               PreparedStatement query = accessor
                     .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_dbSetTroubleCodeUds");

               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "DiagnosticEventToTroubleCodeUdsMapping_dbSetTroubleCodeUds",
                           accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                 new String[] { "DiagnosticEventToTroubleCodeUdsMapping_TroubleCodeUds_ID" }));
                  }
                  // Parameter 1 is the target id and parameter 2 this row's id. Example: linking
                  // trouble code 42 from mapping 7 writes 42 into the trouble code key column of
                  // row 7.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  // Set only after the update returns normally; on a failure the error is queued
                  // and the flag stays false, so a later save tries again.
                  m_dbIsSetTroubleCodeUds = true;
               } catch (java.sql.SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * remove link from persistence in database
    */
   private void dbUnsetTroubleCodeUds(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds troubleCodeUds) {
      // Runs the same named update as the setter, with NULL as the value.
      if (dbIsPersistent() && m_dbIsSetTroubleCodeUds) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // must synchronize access to database
         synchronized (accessor) {
            PreparedStatement query = accessor
                  .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_dbSetTroubleCodeUds");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "DiagnosticEventToTroubleCodeUdsMapping_dbSetTroubleCodeUds",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                              new String[] { "DiagnosticEventToTroubleCodeUdsMapping_TroubleCodeUds_ID" }));
               }
               // INTEGER is the SQL type used for the nulled foreign key.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);

               dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Cleared whether or not the update ran or succeeded, so the next set always writes its key.
      m_dbIsSetTroubleCodeUds = false;
   }

   /**
    * A loaded marker in the cache, under this type and the number 137, makes the join run once per
    * database for all mappings; afterwards only recurse forces it again.
    */
   protected void dbLoadTroubleCodeUds(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         // load entities only if not already loaded
         synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 137)) {

               // This order is the column order of the join, and the same list tells the trouble
               // code loader which column holds which attribute.
               List<String> dbLoadAttributesTroubleCodeUds = Arrays.asList(new String[] {
                     "category", "uuid", "shortName",
                     "functionalUnit",
                     "severity",
                     "udsDtcValue",
                     "considerPtoStatus",
                     "eventObdReadinessGroup",
                     "wwhObdDtcClass" });

               PreparedStatement query = accessor
                     .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_dbLoadTroubleCodeUds");
               try {
                  if (query == null) {
                     // Selects trouble code rows joined to mapping rows through the mapping's
                     // trouble code key column, so each result row carries the referring mapping
                     // id.
                     query = accessor.createPreparedStatement(
                           "DiagnosticEventToTroubleCodeUdsMapping_dbLoadTroubleCodeUds",
                           accessor.createSelectIdsFromJoin(
                                 "DIA2_DiagnosticCommonElement",
                                 "ID",
                                 "DiagnosticCommonElement_Type",
                                 "DIA2_DiagnosticCommonElement",
                                 "ID",
                                 "DiagnosticEventToTroubleCodeUdsMapping_TroubleCodeUds_ID",
                                 dbLoadAttributesTroubleCodeUds.toArray(new String[dbLoadAttributesTroubleCodeUds
                                       .size()])));
                  }

                  // Filled by the loader with pairs of referring mapping id and loaded trouble
                  // code, one per linked mapping.
                  List<Pair<Long, IDiagnosticTroubleCodeUds>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeUds>>();
                  DiagnosticTroubleCodeUds.dbClassLoadDiagnosticTroubleCodeUds(m_tresosDB,
                        query, dbLoadAttributesTroubleCodeUds, recurse, referencedIds);

                  // Cleared first so that, if no pair names this mapping, it ends with no link;
                  // the loop then assigns every linked mapping, this one included.
                  m_troubleCodeUds = null;
                  boolean isDbClassLoadDiagnosticEventToTroubleCodeUdsMapping = false;
                  for (Pair<Long, IDiagnosticTroubleCodeUds> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IDiagnosticEventToTroubleCodeUdsMapping other = (IDiagnosticEventToTroubleCodeUdsMapping) cache
                           .getEntity(dbGetType(), id);
                     // On a cache miss all mappings are loaded once, guarded by the flag, then the
                     // lookup is retried; an id still missing after that is skipped.
                     if ((other == null) && !isDbClassLoadDiagnosticEventToTroubleCodeUdsMapping) {
                        dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(m_tresosDB, false);
                        isDbClassLoadDiagnosticEventToTroubleCodeUdsMapping = true;
                        other = (IDiagnosticEventToTroubleCodeUdsMapping) cache.getEntity(dbGetType(), id);
                     }
                     // The instanceof test also skips null; a link read from the database is
                     // marked as already written so it is not rewritten on save.
                     if (other instanceof DiagnosticEventToTroubleCodeUdsMapping) {
                        ((DiagnosticEventToTroubleCodeUdsMapping) other).m_troubleCodeUds = (IDiagnosticTroubleCodeUds) referencedId
                              .getLast();
                        ((DiagnosticEventToTroubleCodeUdsMapping) other).m_dbIsSetTroubleCodeUds = true;
                     }
                  }

                  // The marker is set only after success; an exception skips it, so the next
                  // access runs the join again.
                  cache.setLoaded(dbGetType(), 137);

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes the link only for a persistent mapping with a target; it is a no-op while the flag
    * says the key is already stored.
    */
   protected void dbSaveTroubleCodeUds(int ref) throws TresosDBException {
      if (dbIsPersistent() && (m_troubleCodeUds != null))
         dbSetTroubleCodeUds(m_troubleCodeUds, ref);
   }

   // end - link section troubleCodeUds
   // begin - link section diagnosticEvent
   protected void setDiagnosticEvent_(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent diagnosticEvent) {
      // Protected pass-through to the public setter.
      setDiagnosticEvent(diagnosticEvent);
   }

   /**
    * The cast to the concrete DiagnosticEvent class throws ClassCastException if another
    * implementation of the event interface was linked.
    */
   protected lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent getDiagnosticEvent_() {

      dbLoadDiagnosticEvent(false);
      checkDiagnosticEvent();
      return (lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent) m_diagnosticEvent;
   }

   /**
    * Sets {@code ref} as value of the reference {@code diagnosticEvent}.
    * 
    * @param diagnosticEvent
    *           the value of the reference.
    * @throws TresosDBException
    */
   @Override
   public void setDiagnosticEvent(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent diagnosticEvent)
         throws TresosDBException {
      // Loads the stored link before comparing, so an unchanged value issues no update.
      dbLoadDiagnosticEvent(false);
      if (m_diagnosticEvent == diagnosticEvent)
         return;
      // check if diagnosticEvent is valid for this class
      // must check validity before unsetting
      checkSetDiagnosticEvent(diagnosticEvent);
      // The old key is nulled only after validation passed; a rejected event leaves the previous
      // link in place.
      if (m_diagnosticEvent != null)
         dbUnsetDiagnosticEvent(m_diagnosticEvent);
      this.m_diagnosticEvent = diagnosticEvent;
      // check if we are in a TresosDB and diagnosticEvent is persistent -> save link
      if (m_diagnosticEvent != null)
         dbSetDiagnosticEvent(m_diagnosticEvent);
   }

   private void checkSetDiagnosticEvent(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent diagnosticEvent)
         throws TresosDBException {
      // Null is always allowed and just clears the link.
      if (diagnosticEvent == null)
         return; // valid operation
      // check if diagnosticEvent is from same TresosDB
      if ((dbGetTresosDB() != null) && (diagnosticEvent.dbGetTresosDB() != null)
            && (dbGetTresosDB() != diagnosticEvent.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
   }

   /**
    * @db
    */
   protected void unsetAllDiagnosticEvent() throws TresosDBException {
      // Going through the setter also nulls the event key column of a persistent row.
      setDiagnosticEvent((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent) null);
   }

   /**
    * Returns the object which was previously set, or {@code null} if there is none.
    * 
    * @return the value of the reference <em>diagnosticEvent</em> or {@code null}.
    * @throws TresosDBException
    */
   @Override
   public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent getDiagnosticEvent()
         throws TresosDBException {
      // Each read may run the join once and may drop a link to an event no longer persistent.
      dbLoadDiagnosticEvent(false);
      checkDiagnosticEvent();
      return m_diagnosticEvent;
   }

   /**
    * If {@link #getDiagnosticEvent()} returns something, this object is returned, otherwise an
    * exception is raised.
    * 
    * @return the value of the reference <em>diagnosticEvent</em>.
    * @throws TresosDBException
    *            if the reference is not set.
    */
   @Override
   public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent getValidDiagnosticEvent()
         throws TresosDBException {
      // Throws instead of returning null when no event is linked.
      if (!isDiagnosticEventValid())
         throw newInvalidQueryException("DiagnosticEvent");
      return getDiagnosticEvent();
   }

   /**
    * Returns {@code true} if {@code diagnosticEvent} is set.
    * 
    * @return {@code true} if {@link #getDiagnosticEvent()} would return something, {@code false}
    *         otherwise.
    * @throws TresosDBException
    */
   @Override
   public boolean isDiagnosticEventValid() throws TresosDBException {
      dbLoadDiagnosticEvent(false);
      checkDiagnosticEvent();
      return m_diagnosticEvent != null;
   }

   /**
    * Returns whether this attribute {@code diagnosticEvent} is optional or not (the opposite of
    * mandatory).
    * 
    * @return {@code true} if {@link #getDiagnosticEvent()} may return {@code null}, {@code false}
    *         otherwise.
    */
   @Override
   public boolean isDiagnosticEventOptional() {
      // The event link is optional.
      return true;
   }

   /**
    * check if this TresosDB object is up to date
    */
   private void checkDiagnosticEvent() throws TresosDBException {
      // A deleted event is unlinked only while this mapping is itself persistent.
      if (dbIsPersistent() && (m_diagnosticEvent != null) && !m_diagnosticEvent.dbIsPersistent())
         // referenced object was deleted somewhere, must clear member
         setDiagnosticEvent(null); // this will unset the link if necessary
   }

   /**
    * Saves or updates the link for diagnosticEvent if necessary.
    * 
    * @param diagnosticEvent
    * @throws TresosDBException
    */
   private void dbSetDiagnosticEvent(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent diagnosticEvent)
         throws TresosDBException {
      // The public path always writes with DB_SAVE_BOTH.
      dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
   }

   /**
    * true if link is set in database
    */
   private boolean m_dbIsSetDiagnosticEvent = false;

   /**
    * Saves or updates the link for diagnosticEvent if necessary.
    * 
    * @param diagnosticEvent
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetDiagnosticEvent(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent diagnosticEvent,
         int ref) throws TresosDBException {
      // Transient mappings skip the write; the insert path of dbSave stores the link after the row
      // exists.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // must synchronize access to database
         synchronized (accessor) {
            // save direct referenced entity
            if (!diagnosticEvent.dbIsPersistent())
               throw new TresosDBException(
                     TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                           "DiagnosticEventToTroubleCodeUdsMapping", "diagnosticEvent",
                           getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
            // Skipped when the key is already stored; setDiagnosticEvent clears the flag first, so
            // a new event always gets written.
            if (!m_dbIsSetDiagnosticEvent) {
               long otherId = diagnosticEvent.dbGetId();
               PreparedStatement query = accessor
                     .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_dbSetDiagnosticEvent");

               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "DiagnosticEventToTroubleCodeUdsMapping_dbSetDiagnosticEvent",
                           accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                 new String[] { "DiagnosticEventToTroubleCodeUdsMapping_DiagnosticEvent_ID" }));
                  }
                  // Event id into the event key column, WHERE this mapping's id.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDiagnosticEvent = true;
               } catch (java.sql.SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * remove link from persistence in database
    */
   private void dbUnsetDiagnosticEvent(
         lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent diagnosticEvent) {
      // Only a key that was actually written is nulled.
      if (dbIsPersistent() && m_dbIsSetDiagnosticEvent) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // must synchronize access to database
         synchronized (accessor) {
            PreparedStatement query = accessor
                  .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_dbSetDiagnosticEvent");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "DiagnosticEventToTroubleCodeUdsMapping_dbSetDiagnosticEvent",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                              new String[] { "DiagnosticEventToTroubleCodeUdsMapping_DiagnosticEvent_ID" }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);

               dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Cleared unconditionally, even if the update failed, so the next set writes again.
      m_dbIsSetDiagnosticEvent = false;
   }

   protected void dbLoadDiagnosticEvent(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         // load entities only if not already loaded
         synchronized (accessor) {
            // Marker 138 keeps this join separate from the trouble code join, so each link is
            // loaded once independently.
            if (recurse || !cache.isLoaded(dbGetType(), 138)) {

               // The order must match the join's selected columns; it is also how the event loader
               // finds each attribute's column.
               List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList(new String[] {
                     "category",
                     "uuid",
                     "shortName",
                     "agingAllowed",
                     "clearEventBehavior",
                     "eventClearAllowed",
                     "eventFailureCycleCounterThreshold",
                     "eventKind",
                     "prestorageFreezeFrame",
                     "recoverableInSameOperationCycle",
                     "prestoredFreezeframeStoredInNvm",
                     "associatedEventIdentification",
                     "clearEventAllowedBehavior",
                     "confirmationThreshold" });

               PreparedStatement query = accessor
                     .getPreparedStatement("DiagnosticEventToTroubleCodeUdsMapping_dbLoadDiagnosticEvent");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "DiagnosticEventToTroubleCodeUdsMapping_dbLoadDiagnosticEvent",
                           accessor.createSelectIdsFromJoin(
                                 "DIA2_DiagnosticCommonElement",
                                 "ID",
                                 "DiagnosticCommonElement_Type",
                                 "DIA2_DiagnosticCommonElement",
                                 "ID",
                                 "DiagnosticEventToTroubleCodeUdsMapping_DiagnosticEvent_ID",
                                 dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent
                                       .size()])));
                  }

                  List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
                  // Loads every event referenced by some mapping and pairs it with the referring
                  // mapping id.
                  DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query,
                        dbLoadAttributesDiagnosticEvent, recurse, referencedIds);

                  // Reset first, so a mapping without a stored event ends with null after the
                  // loop.
                  m_diagnosticEvent = null;
                  boolean isDbClassLoadDiagnosticEventToTroubleCodeUdsMapping = false;
                  for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IDiagnosticEventToTroubleCodeUdsMapping other = (IDiagnosticEventToTroubleCodeUdsMapping) cache
                           .getEntity(dbGetType(), id);
                     // One full load of all mappings at most, however many referring ids miss the
                     // cache.
                     if ((other == null) && !isDbClassLoadDiagnosticEventToTroubleCodeUdsMapping) {
                        dbClassLoadDiagnosticEventToTroubleCodeUdsMapping(m_tresosDB, false);
                        isDbClassLoadDiagnosticEventToTroubleCodeUdsMapping = true;
                        other = (IDiagnosticEventToTroubleCodeUdsMapping) cache.getEntity(dbGetType(), id);
                     }
                     // Assigns the event straight to the field of each referring mapping and marks
                     // the key as stored, bypassing the setter so nothing is written back.
                     if (other instanceof DiagnosticEventToTroubleCodeUdsMapping) {
                        ((DiagnosticEventToTroubleCodeUdsMapping) other).m_diagnosticEvent = (IDiagnosticEvent) referencedId
                              .getLast();
                        ((DiagnosticEventToTroubleCodeUdsMapping) other).m_dbIsSetDiagnosticEvent = true;
                     }
                  }

                  // Set only on success; after a failure the next access retries the join.
                  cache.setLoaded(dbGetType(), 138);

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveDiagnosticEvent(int ref) throws TresosDBException {
      // Writes only when persistent and linked; an already stored key is left alone.
      if (dbIsPersistent() && (m_diagnosticEvent != null))
         dbSetDiagnosticEvent(m_diagnosticEvent, ref);
   }

   // end - link section diagnosticEvent
   // end - persistent link section

   // begin - model section
   /**
    * Returns a list of parent types
    */
   public static java.util.List<Class<? extends IEntity>> getParentTypes() {
      // Two parent types are listed, but modelGetParent below consults only the package link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }

   /**
    * Returns parent object, or {@code null} if there is none.
    * 
    * @see #modelHasParent()
    */
   public IClassEntity modelGetParent() {
      // A mapping without a package link has no parent, and dbSave then skips the same-database
      // parent check.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * @see #modelGetParent()
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   public IClassEntity newInstance() {
      // The blank instance has a new UUID, no short name, and no database or id until saved.
      return new DiagnosticEventToTroubleCodeUdsMapping();
   }

   /**
    * @param entity
    * @return always {@code null}.
    */
   public String modelGetName(IClassEntity entity) {
      // Always null, whatever entity is passed.
      return null;
   }

   /**
    * @return {@code false}, this entity accepts no children
    */
   public boolean modelAcceptsChilds() {
      // Mappings hold only attributes and references, so every child operation below is refused.
      return false;
   }

   /**
    * @return empty list, the classEntity has no childs
    */
   public List<String> modelGetChildNames() {
      // Returns the shared immutable empty list, unlike the child getters below, which return a
      // new mutable list on each call.
      return Collections.emptyList();
   }

   /**
    * @return empty list, the classEntity has no childs
    */
   public List<IClassEntity> modelGetChilds() {
      // A new empty list each call, so callers may add to it without affecting this entity.
      return new LinkedList<IClassEntity>();
   }

   /**
    * @return empty list, the classEntity has no childs
    */
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * add a child
    * 
    * @param name
    *           for the child, must be non-null
    * @param child
    *           must be non-null
    * @throws TresosDBException
    *            always, as {@code name} is unknown
    */
   public void modelAddChild(String name, IClassEntity child) {
      // With only a default branch every name throws; a null name throws NullPointerException from
      // the string switch before reaching it.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * remove a child
    * 
    * @param name
    *           for the child, must be non-null
    * @param child
    *           must be non-null
    * @throws TresosDBException
    *            always, as {@code name} is unknown
    */
   public void modelRemoveChild(String name, IClassEntity child) {
      // Always throws, since no child names exist.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * @return whether the child, given as path, is a single value ([1..1])
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public boolean modelIsSingleValueChild(String name) {
      // Always throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * @return whether the child, given as path, is atpSplitable
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public boolean modelIsChildAtpSplitable(String name) {
      // Always throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * Returns {@code true} iff given child, given as path, is an ordered association.
    */
   public boolean modelIsChildOrdered(String name) {
      // Always throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * Built on the first call and shared by all instances; the list is unmodifiable.
    */
   private static List<String> s_modelReferenceNames = null;

   /**
    * @return type of given child
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public java.lang.Class<?> modelGetChildType(String name) {
      // Always throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         // The order here matches the order in which modelGetReferences collects values; the
         // package link is not listed.
         List<String> modelReferenceNames = Arrays.asList(new String[] {
               "providerSoftwareCluster",
               "requesterSoftwareCluster",
               "troubleCodeUds",
               "diagnosticEvent" });
         s_modelReferenceNames = java.util.Collections
               .unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public java.util.List<IClassEntity> modelGetReferences() {
      // Each getter runs twice, and each call may trigger a lazy load or drop a link to a deleted
      // target; unset links are left out, so the result has zero to four entries.
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      if (getProviderSoftwareCluster() != null)
         results.add((IClassEntity) getProviderSoftwareCluster());
      if (getRequesterSoftwareCluster() != null)
         results.add((IClassEntity) getRequesterSoftwareCluster());
      if (getTroubleCodeUds() != null)
         results.add((IClassEntity) getTroubleCodeUds());
      if (getDiagnosticEvent() != null)
         results.add((IClassEntity) getDiagnosticEvent());
      return results;
   }

   /**
    * @return the reference of given name
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public java.util.List<IClassEntity> modelGetReferences(java.lang.String name) {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      // Returns at most one entry, since every reference is single-valued; an unset reference
      // gives an empty list and an unknown name throws.
      switch (name) {
      case "providerSoftwareCluster":
         if (getProviderSoftwareCluster() != null)
            results.add((IClassEntity) getProviderSoftwareCluster());
         break;
      case "requesterSoftwareCluster":
         if (getRequesterSoftwareCluster() != null)
            results.add((IClassEntity) getRequesterSoftwareCluster());
         break;
      case "troubleCodeUds":
         if (getTroubleCodeUds() != null)
            results.add((IClassEntity) getTroubleCodeUds());
         break;
      case "diagnosticEvent":
         if (getDiagnosticEvent() != null)
            results.add((IClassEntity) getDiagnosticEvent());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
      return results;
   }

   /**
    * @return whether the association, given by name, is atpSplittable
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
      // No reference of this class is splittable.
      switch (name) {
      case "providerSoftwareCluster":
         return false;
      case "requesterSoftwareCluster":
         return false;
      case "troubleCodeUds":
         return false;
      case "diagnosticEvent":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
   }

   /**
    * @return Returns whether the association, given by name, is a AUTOSAR original association
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
      // All four references are reported as AUTOSAR original associations.
      switch (name) {
      case "providerSoftwareCluster":
         return true;
      case "requesterSoftwareCluster":
         return true;
      case "troubleCodeUds":
         return true;
      case "diagnosticEvent":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
   }

   /**
    * @return Returns whether the association, given by name, is ordered
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public boolean modelIsReferenceOrdered(String name) {
      // None is ordered, as each holds at most one target.
      switch (name) {
      case "providerSoftwareCluster":
         return false;
      case "requesterSoftwareCluster":
         return false;
      case "troubleCodeUds":
         return false;
      case "diagnosticEvent":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
   }

   /**
    * add given reference.
    * 
    * @param name
    *           see the list given by {@link #modelGetReferenceNames()}
    * @param ref
    *           must be non-null
    * @throws TresosDBException
    *            if {@code ref} is not of correct type or {@code name} is not known.
    */
   @Override
   public void modelAddReference(java.lang.String name, IClassEntity ref) {
      // The type is checked before any change; a set replaces any target already linked, since
      // each reference holds one value.
      switch (name) {
      case "providerSoftwareCluster":
         if (!(ref instanceof ICpSoftwareCluster))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
         setProviderSoftwareCluster((ICpSoftwareCluster) ref);
         break;
      case "requesterSoftwareCluster":
         if (!(ref instanceof ICpSoftwareCluster))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
         setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
         break;
      case "troubleCodeUds":
         if (!(ref instanceof IDiagnosticTroubleCodeUds))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeUds.class.getSimpleName());
         setTroubleCodeUds((IDiagnosticTroubleCodeUds) ref);
         break;
      case "diagnosticEvent":
         if (!(ref instanceof IDiagnosticEvent))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
         setDiagnosticEvent((IDiagnosticEvent) ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
               + name);
      }
   }

   /**
    * remove given reference.
    * 
    * @param name
    *           see the list given by {@link #modelGetReferenceNames()}
    * @param ref
    *           must be non-null
    * @throws TresosDBException
    *            if {@code ref} is not of correct type or {@code name} is not known.
    */
   @Override
   public void modelRemoveReference(java.lang.String name, IClassEntity ref) {
      // The ref argument is only type-checked, not compared with the current target: removing
      // trouble code B while A is linked still clears A.
      switch (name) {
      case "providerSoftwareCluster":
         if (!(ref instanceof ICpSoftwareCluster))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
         setProviderSoftwareCluster((ICpSoftwareCluster) null);
         break;
      case "requesterSoftwareCluster":
         if (!(ref instanceof ICpSoftwareCluster))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
         setRequesterSoftwareCluster((ICpSoftwareCluster) null);
         break;
      case "troubleCodeUds":
         if (!(ref instanceof IDiagnosticTroubleCodeUds))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeUds.class.getSimpleName());
         setTroubleCodeUds((IDiagnosticTroubleCodeUds) null);
         break;
      case "diagnosticEvent":
         if (!(ref instanceof IDiagnosticEvent))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
         setDiagnosticEvent((IDiagnosticEvent) null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
               + name);
      }
   }

   /**
    * @return whether the association, given by name, is a single value ([0..1])
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   @Override
   public boolean modelIsSingleValueReference(java.lang.String name) {
      // Every known reference is single-valued ([0..1]).
      switch (name) {
      case "providerSoftwareCluster":
         return true;
      case "requesterSoftwareCluster":
         return true;
      case "troubleCodeUds":
         return true;
      case "diagnosticEvent":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
               + name);
      }
   }

   /**
    * Built on the first call of modelGetAttributeNames and shared across instances.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * @return type of given reference
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public java.lang.Class<?> modelGetReferenceType(java.lang.String name) {
      // Both software cluster references use the same target type.
      switch (name) {
      case "providerSoftwareCluster":
         return ICpSoftwareCluster.class;
      case "requesterSoftwareCluster":
         return ICpSoftwareCluster.class;
      case "troubleCodeUds":
         return IDiagnosticTroubleCodeUds.class;
      case "diagnosticEvent":
         return IDiagnosticEvent.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
               + name);
      }
   }

   /**
    * @return names of all attributes
    */
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // The same three attributes are the columns dbLoad and dbSave read and write.
         List<String> modelAttributeNames = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName" });
         s_modelAttributeNames = java.util.Collections
               .unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * @return the attribute of given {@code name}
    * @throws TresosDBException
    *            if {@code name} is unknown.
    */
   public java.util.List<Object> modelGetAttribute(String name) {
      // An invalid attribute yields an empty list, a valid one a list with its single value.
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      switch (name) {
      case "category":
         if (isCategoryValid())
            results.add(getCategory());
         break;
      case "uuid":
         if (isUuidValid())
            results.add(getUuid());
         break;
      case "shortName":
         if (isShortNameValid())
            results.add(getShortName());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes() {
      // Order is category, uuid, shortName with invalid ones skipped, so positions shift: only
      // shortName valid gives a one-element list.
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      return results;
   }

   /**
    * Sets the value of given attribute.
    * 
    * @throws TresosDBException
    *            <br>
    *            - if {@code name} is an unknown attribute.<br>
    *            - if {@code value} is invalid.
    */
   public void modelAddAttribute(String name, Object value) {
      // The value is cast to String without a check, so any other type throws ClassCastException.
      switch (name) {
      case "category":
         setCategory((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      case "shortName":
         setShortName((String) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * Removes given attribute from the class.
    * 
    * @throws TresosDBException
    *            <br>
    *            - if {@code name} is an unknown attribute.
    */
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; the named attribute is simply marked invalid.
      switch (name) {
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * @return whether the attribute, given by name, is a single value ([1..1])
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public boolean modelIsSingleValueAttribute(String name) {
      // All three attributes are single values.
      switch (name) {
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * @return type of given attribute
    * @throws TresosDBException
    *            if {@code name} is unknown
    */
   public java.lang.Class<?> modelGetAttributeType(String name) {
      // All three attributes are strings.
      switch (name) {
      case "category":
         return java.lang.String.class;
      case "uuid":
         return java.lang.String.class;
      case "shortName":
         return java.lang.String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // validation
      if (verifier instanceof AbstractVerifier) {
         // Only an AbstractVerifier is used: the inherited checks run first, then the
         // mapping-specific check adds to the same status.
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyDiagnosticEventToTroubleCodeUdsMapping(this, status);
      } else if (verifier == null) {
         // A missing verifier is reported as a status entry rather than thrown; with a null status
         // nothing is recorded.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticEventToTroubleCodeUdsMapping.class
                  .getName()));
      } else {
         // Any other verifier type is reported as incompatible and performs no checks.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                  verifier.getClass().getName(), DiagnosticEventToTroubleCodeUdsMapping.class.getName()));
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the simple class name, so the
      // lookup key changes if this class is renamed.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), DiagnosticEventToTroubleCodeUdsMapping.class.getSimpleName());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // The same key as above plus the attribute name; the result comes straight from the
      // registry.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory()
            .getModelType(), DiagnosticEventToTroubleCodeUdsMapping.class.getSimpleName(),
            attributeName);
   }

   // end - model section
}
