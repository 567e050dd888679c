/*
 * Maps diagnostic event info needs entities to and from the database table CMN2_ServiceNeeds. Rows
 * are told apart by a type discriminator, and the multi-valued audience attribute lives in a side
 * table. Static loaders run a prepared statement, reuse cached instances or build new ones by
 * reflection, and can then load referenced elements. dbLoad reads single attributes into setters
 * while m_dbLoop blocks write-back. dbSave inserts or updates the row and rewrites the audience
 * rows inside a transaction it opens only when none is active, and dbDelete reverses this. Setters
 * write through to the database once the entity is attached and has an id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DtcKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The entity adds dtcKind and three DTC numbers to the attributes it inherits, exposes all of them
 * through a name-based model API, and declares no children or references of its own.
 */
public class DiagnosticEventInfoNeeds extends AbstractDiagnosticCapabilityElement
                                   implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventInfoNeeds, IConstants, IModelElementNames {

   /** bit mask of the valid primitive attributes */
   private long m_validMask = 0L;

   /**
    * Rejects an empty short name, then gives the new, still unattached entity a random UUID; it
    * has no database and no id until dbSave(TresosDB) is called.
    */
   public DiagnosticEventInfoNeeds(final String shortName) {
      Assert.assertNotEmpty("shortName", shortName);

      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the public interface rather than this implementation class, so type checks against
    * the model API work on the interface.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IDiagnosticEventInfoNeeds.class;
   }


   /**
    * Used by newInstance; unlike the public constructor it sets no short name, only a random UUID.
    */
   protected DiagnosticEventInfoNeeds() {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Resolved once from the factory singleton. dbLoad compares it with column 2 of each row, and
    * both save statements write it as parameter 1.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEventInfoNeeds.class);
   /** stores the following attributes of this class */
   protected DtcKindEnum        m_dtcKind;
   /**
    * Each long field holds its last value even while invalid; whether it counts as set is tracked
    * separately in m_validMask (bit 0 dtcNumber, bit 1 obdDtcNumber, bit 2 udsDtcNumber).
    */
   protected long        m_dtcNumber;
   protected long        m_obdDtcNumber;
   protected long        m_udsDtcNumber;


   /**
    * Create an object of this class and load it from the database.
    *
    * @param tresosDB      database connection
    * @param id            id of object
    * @deprecated          Please use dbXXX() methods to create the object
    */
   @Deprecated
   public DiagnosticEventInfoNeeds(final TresosDB tresosDB, final long id) {
      // Database and id must be assigned before dbLoad, which throws if the id is negative or the
      // database is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Create a new object of this class with the given id.
    * The data for the object is taken from the given result set.
    *
    * @param tresosDB      database connection
    * @param id            id of object
    * @param result        result set
    * @param attributes    list of attributes (column names). <code>null</code>
    *                      if the data shall be queried from the database.
    * @deprecated          Please use dbXXX() methods to create the object
    */
   @Deprecated
   public DiagnosticEventInfoNeeds(final TresosDB tresosDB, final long id, ResultSet result, final List<String> attributes) {
      // Unlike the two-argument constructor, this reads the current row of a result set that the
      // caller is iterating, rather than issuing its own query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Skips the superclass work when the entity is already attached to the same database instance.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if(m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Load all instances of this class from the database.
    *
    * @param tresosDB      database connection
    * @param recurse       <code>true</code> if all referenced elements shall be
    *                      loaded
    * @return              {@link LinkedHashSet}&lt;{@link IDiagnosticEventInfoNeeds}&gt;
    *                      which contains all loaded objects
    * @throws TresosDBException 
    */
   public static LinkedHashSet<IDiagnosticEventInfoNeeds> dbClassLoadDiagnosticEventInfoNeeds(final TresosDB tresosDB, boolean recurse)  throws TresosDBException{
      // Prepared statements are cached in the accessor under a name, so the select is built only
      // on the first call and reused afterwards.
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_selectIds");
      if(selectIds == null) {
         selectIds = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_selectIds",
                                             accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      }
      // Passing null attributes makes each found entity run its own per-row query through the
      // (TresosDB, long) constructor.
      return dbClassLoadDiagnosticEventInfoNeeds(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load single instance of this class from the database.
    * 
    * @param tresosDB   database connection
    * @param id         entity id
    * @param recurse    <code>true</code> if all referenced elements shall be
    *                   loaded.
    * @return           loaded object
    * @throws TresosDBException 
    */
   public static IDiagnosticEventInfoNeeds dbClassLoadDiagnosticEventInfoNeeds(final TresosDB tresosDB, final long id, boolean recurse)  throws TresosDBException{
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds the by-id select on every call, and the id is bound as parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // A failure while binding the id is queued on the database instead of thrown, and the
         // caller sees null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      final LinkedHashSet<IDiagnosticEventInfoNeeds> loadedClasses = dbClassLoadDiagnosticEventInfoNeeds(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when the id matched no row or matched a row whose
      // type is not compatible with this interface.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load instances of this class using the provided prepared statement.
    * 
    * @param tresosDB     database connection
    * @param statement    prepared statement
    * @param attributes   list of attributes (column names). <code>null</code>
    *                     if the data of each entity shall be queried separately.
    * @param recurse      <code>true</code> if all referenced elements shall be
    *                     loaded.
    * @return          {@link LinkedHashSet}&lt;{@link IDiagnosticEventInfoNeeds}&gt;
    *                  which contains all loaded objects
    */
   public static LinkedHashSet<IDiagnosticEventInfoNeeds> dbClassLoadDiagnosticEventInfoNeeds(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
      // Delegates with no referring-id list, so the statement need not carry an extra trailing
      // column.
      return dbClassLoadDiagnosticEventInfoNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load instances of this class using the provided prepared statement.
    * 
    * @param tresosDB     database connection
    * @param statement    prepared statement
    * @param attributes   list of attributes (column names). <code>null</code>
    *                     if the data of each entity shall be queried separately.
    * @param recurse      <code>true</code> if all referenced elements shall be
    *                     loaded.
    * @param referingIds  list of IDs which refer to the returned elements.
    *                     (requires that the last column of the statement
    *                     contains the referring id.)
    * @return             {@link LinkedHashSet}&lt;{@link IDiagnosticEventInfoNeeds}&gt;
    *                     which contains all loaded objects
    */
   public static LinkedHashSet<IDiagnosticEventInfoNeeds> dbClassLoadDiagnosticEventInfoNeeds(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEventInfoNeeds>> referingIds) {
      // Result-set iteration happens while holding the accessor lock. Rows that do not resolve to
      // a compatible entity are skipped, and SQL errors are queued rather than thrown, so a
      // partial set may come back. The LinkedHashSet keeps row order and collapses repeats of the
      // same cached instance.
      final LinkedHashSet<IDiagnosticEventInfoNeeds> classes = new LinkedHashSet<IDiagnosticEventInfoNeeds>();
      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result=null;
            try {
               // A query failure is queued and an empty set is returned, so callers cannot tell a
               // failed query from an empty result without checking the queued errors.
               result = accessor.executeQuery(statement);
            }	catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) {
               return classes;
            }
            // The column count is the index of the last column, where the referring id is
            // expected; -1 is never read because referingIds is null in that case.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
            while (result.next()) {
               // Either returns the cached instance for the row id or constructs and caches a new
               // one.
               final IDiagnosticEventInfoNeeds o = dbClassLoadCreateClassDiagnosticEventInfoNeeds(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if(referingIds != null) {
                  // Pairs the referring id from the last column with the entity. One entity can
                  // appear in several pairs when several referrers point at it, even though the
                  // set holds it once.
                  referingIds.add(new Pair<Long, IDiagnosticEventInfoNeeds>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced elements are loaded only after the synchronized block ends, so the accessor
         // lock is not held across those loads.
         if (recurse) {
            for (IDiagnosticEventInfoNeeds o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Load instances of this class using the provided prepared statement.
    * 
    * @param tresosDB     database connection
    * @param statement    prepared statement
    * @param attributes   list of attributes (column names). <code>null</code>
    *                     if the data of each entity shall be queried separately.
    * @param recurse      <code>true</code> if all referenced elements shall be
    *                     loaded.
    * @return          {@link LinkedHashMap}&lt;{@link String}, {@link IDiagnosticEventInfoNeeds}&gt;
    *                  which contains all loaded objects with their shortname as key
    */
   public static LinkedHashMap<String, IDiagnosticEventInfoNeeds> dbClassLoadIdentifiableDiagnosticEventInfoNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableDiagnosticEventInfoNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load instances of this class using the provided prepared statement.
    * 
    * @param tresosDB     database connection
    * @param statement    prepared statement
    * @param attributes   list of attributes (column names). <code>null</code>
    *                     if the data of each entity shall be queried separately.
    * @param recurse      <code>true</code> if all referenced elements shall be
    *                     loaded.
    * @param referingIds  list of IDs which refer to the returned elements.
    *                     (requires that the last column of the statement
    *                     contains the referring id.)
    * @return             {@link LinkedHashMap}&lt;{@link String}, {@link IDiagnosticEventInfoNeeds}&gt;
    *                     which contains all loaded objects with their shortname as key
    */
   public static LinkedHashMap<String, IDiagnosticEventInfoNeeds> dbClassLoadIdentifiableDiagnosticEventInfoNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEventInfoNeeds>> referingIds) {
      // Works the same as the set-returning loader, but keys results by short name.
      final LinkedHashMap<String, IDiagnosticEventInfoNeeds> classes = new LinkedHashMap<String, IDiagnosticEventInfoNeeds>();
      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result=null;
            try {
               result = accessor.executeQuery(statement);
            }	catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) {
               return classes;
            }
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
            while (result.next()) {
               final IDiagnosticEventInfoNeeds o = dbClassLoadCreateClassDiagnosticEventInfoNeeds(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // With duplicate short names the later row replaces the earlier entity.
               // LinkedHashMap keeps the key's first insertion position, so rows "A","B","A" give
               // order A,B with the second A's entity.
               classes.put(o.getShortName(), o);
               if(referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticEventInfoNeeds>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IDiagnosticEventInfoNeeds o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }


   /**
    * Create a new object of this class if it is not yet loaded.
    * This method is used during database access to check if the entity is already
    * available and can therefore be used.
    * 
    * @param tresosDB      database connection
    * @param result        result set
    * @param attributes    list of attributes (column names). <code>null</code>
    *                      if the data shall be queried from the database.
    * @return              new object
    * @throws TresosDBException 
    */
   private static IDiagnosticEventInfoNeeds dbClassLoadCreateClassDiagnosticEventInfoNeeds(final TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
      // Expects the row id in column 1 and the type discriminator in column 2.
      try {
         final long id = result.getLong(1);
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A discriminator that the factory does not know, or that maps to an unrelated type,
         // yields null, and the calling loaders skip that row.
         if (type == null || !IDiagnosticEventInfoNeeds.class.isAssignableFrom(type)) {
            return null;
        }
        // Cache entries are keyed by AbstractServiceNeeds.class plus id, so an entity already
        // loaded through another loader for this table is reused instead of duplicated.
        IDiagnosticEventInfoNeeds o = (IDiagnosticEventInfoNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
        if (o == null) {
           try {
              // Chooses the constructor by whether column names are given: null means the entity
              // queries its own row, otherwise it reads the current row of this result set.
              if (attributes == null) {
                 Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                 o = (IDiagnosticEventInfoNeeds)c.newInstance(tresosDB, id);
              } else {
                 Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                 o = (IDiagnosticEventInfoNeeds)c.newInstance(tresosDB, id, result, attributes);
              }
              // The new instance is cached only after its constructor has finished loading it.
              accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
           } catch (Exception e) {
              // Any reflection failure, such as a missing constructor on the resolved type,
              // surfaces as an unchecked IllegalStateException rather than a queued error.
              throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
           }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments force dbLoad to run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Load this instance from data in the given ResultSet.
    * 
    * @param result     result set
    * @param attributes list of attributes (column names). <code>null</code>
    *                   if the data shall be queried from the database.
    * @return           <code>true</code> if successful and <code>false</code>
    *                   if an error occurs. In the latter case the error is
    *                   queued at the TresosDB.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both the id and the database must be set first; a negative id means the entity was never
      // saved or was deleted.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery=false;
         // If either argument is null the method queries by itself and replaces attributes with
         // the fixed list below.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_selectClassSingleAttributes");
            // Order matters: the column index of each attribute is its position in this list plus
            // 3.
            final String[] attrs = {
                  "diagRequirement",
                  "securityAccessLevel",
                  "category",
                  "uuid",
                  "shortName",
                  "dtcKind",
                  "dtcNumber",
                  "obdDtcNumber",
                  "udsDtcNumber",
            };
            try {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_selectClassSingleAttributes",
                                                  accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
               }
               // Columns 1 and 2 hold id and discriminator, hence the +3 offset below. For
               // example, "diagRequirement" at position 0 reads column 3 and "udsDtcNumber" at
               // position 8 reads column 11.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error.
               if(result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try {
            final String discriminator = result.getString(2);
            // Refuses to load a row written for another type; it queues INVALID_TYPE with the
            // class name and id and returns false.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), 
                                                             Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // Setters call dbSave(), and dbSave(TresosDB,int) returns at once while m_dbLoop is
            // set. Without this flag each attribute read here would be written straight back. The
            // finally block clears it on every exit.
            m_dbLoop = true;
            int idx;
            // Caller-supplied attribute lists must contain every name used here. indexOf returns
            // -1 for a missing name, which gives index 2, the discriminator column.
            idx = attributes.indexOf("diagRequirement")+3;
            // A column reported as Types.NULL marks the attribute invalid rather than assigning a
            // value.
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setDiagRequirement(result.getString(idx));
            }
            else {
               setDiagRequirementInvalid();
            }
            idx = attributes.indexOf("securityAccessLevel")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Stored as text and parsed back; a non-numeric string throws
               // NumberFormatException, which is not caught here, although the finally block still
               // clears m_dbLoop.
               setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
            }
            else {
               setSecurityAccessLevelInvalid();
            }
            idx = attributes.indexOf("category")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            }
            else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            }
            else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            }
            else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("dtcKind")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               // The stored text must equal an enum constant name, or valueOf throws
               // IllegalArgumentException.
               setDtcKind(DtcKindEnum.valueOf(result.getString(idx)));
            }
            else {
               setDtcKindInvalid();
            }
            idx = attributes.indexOf("dtcNumber")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Reading a value through its setter also sets validity bit 0 in m_validMask.
               setDtcNumber(result.getLong(idx));
            }
            else {
               setDtcNumberInvalid();
            }
            idx = attributes.indexOf("obdDtcNumber")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setObdDtcNumber(result.getLong(idx));
            }
            else {
               setObdDtcNumberInvalid();
            }
            idx = attributes.indexOf("udsDtcNumber")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUdsDtcNumber(result.getLong(idx));
            }
            else {
               setUdsDtcNumberInvalid();
            }
            // Only a result set opened here is closed; a caller's result set stays open because
            // the caller is still iterating it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally { 
            m_dbLoop = false;
         }
         // Audience values are not read from this row; they live in a separate table and
         // dbLoadAudiences fetches them lazily. Custom attributes cached earlier are dropped.
         flushAudience(); 
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Load all referenced elements from the database.
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // The false argument is passed to each of the three loads of dependency links, the same
      // links that modelGetParent checks.
      dbLoadSwcServiceDependency(false);
      dbLoadBswModuleDependency(false);
      dbLoadBswServiceDependency(false);
   }

   /**
    * Loads lazily and only once: a non-null audience list means nothing is queried. The null check
    * runs under this object's lock and the query under the accessor lock.
    */
   private void dbLoadAudiences() throws TresosDBException {
      synchronized(this) {
         if(m_audiences != null) {
            return;
         }
         // An entity that is not persistent has no stored rows, so it gets an empty list instead
         // of a query.
         if(!dbIsPersistent()) {
            setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
            return;
         }
      }
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_selectMultiAttributeAudience");
         try {
            if(selectMultiAttributeAudience == null) {
               // Selects rows of the audience side table by the owning element's id, returning the
               // audience column.
               selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_selectMultiAttributeAudience", 
                                                                                 accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID",
                                                                                                              null, "ROWID", new String[] {"audience"}));
            }
            ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
            selectMultiAttributeAudience.setLong(1, m_dbId);
            ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
            if (result != null) {
               while (result.next()) {
                  // Each row's audience text, taken from column 2, must match an enum constant
                  // name for valueOf.
                  v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
               }
            }
            setAudiences_(v);
            result.close();
         }catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }



   /**
    * Save this object and its references to the database if it is already
    * persistent.
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Writes only when attached and already saved, so setters on a new, unsaved entity change
      // memory only.
      if((m_tresosDB != null) && (m_dbId >= 0)) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Save this object and its references to the database.
    * 
    * @param tresosDB   database connection
    * @throws TresosDBException 
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves the single attributes and the associations.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Save single object or single object and its references to the
    * database.
    * 
    * @param tresosDB      database connection
    * @param refs          <code>{@link IPersistentEntity#SAVE_SINGLE}</code> : saves only single attributes<br>
    *                      <code>{@link IPersistentEntity#SAVE_REFS}</code> : saves references
    * @throws TresosDBException 
    */
   @Override
   public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
      // Returns while dbLoad is filling fields, so setter calls during loading do not write.
      if(m_dbLoop) {
         return;
      }
      
      // An entity saved in one database cannot be saved into a different one.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      
      // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
      if((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // With an explicit database, an already persistent entity is left alone unless only
      // associations are requested. For example, dbSave(db) on a saved entity does nothing, while
      // dbSave() updates it.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument reuses the current database; otherwise the entity adopts the given one
      // before any writes.
      if(tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      {
         // The parent must already live in the same database, so parents have to be saved before
         // their children.
         final IEntity parentEntity = (IEntity)modelGetParent();
         if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Opens a transaction only when none is active. The finally block rolls back only that own
      // transaction if commit was not reached, so every early return after a queued error undoes
      // this save. Under an outer transaction nothing is rolled back here.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }
         // Writes only the three dependency links, and only for an entity that already has an id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
         } else if(m_dbId >= 0) {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_updateSingleAttributes");
            try {
                  if(updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_updateSingleAttributes",
                                                     accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {
                        "diagRequirement",
                        "securityAccessLevel",
                        "category",
                        "uuid",
                        "shortName",
                        "dtcKind",
                        "dtcNumber",
                        "obdDtcNumber",
                        "udsDtcNumber",
                     }));
                  }
                  // Parameter 1 is the discriminator, parameters 2 to 10 follow the column list
                  // order, and the id is bound last at index 11.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  int idx = 2; /* 1 = type */
                  if(isDiagRequirementValid()) {
                     updateSingleAttributes.setString(idx++, getDiagRequirement());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isSecurityAccessLevelValid()) {
                     // Stored as text, matching the Long.valueOf parse in dbLoad.
                     updateSingleAttributes.setString(idx++, getSecurityAccessLevel().toString());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isCategoryValid()) {
                     updateSingleAttributes.setString(idx++, getCategory());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isUuidValid()) {
                     updateSingleAttributes.setString(idx++, getUuid());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isShortNameValid()) {
                     updateSingleAttributes.setString(idx++, getShortName());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isDtcKindValid()) {
                     updateSingleAttributes.setString(idx++, getDtcKind().toString());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isDtcNumberValid()) {
                     updateSingleAttributes.setLong(idx++, getDtcNumber());
                  }
                  else {
                     // The DTC numbers are longs, so invalid ones are written as SQL NULL of
                     // INTEGER type.
                     updateSingleAttributes.setNull(idx++, Types.INTEGER);
                  }
                  if(isObdDtcNumberValid()) {
                     updateSingleAttributes.setLong(idx++, getObdDtcNumber());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.INTEGER);
                  }
                  if(isUdsDtcNumberValid()) {
                     updateSingleAttributes.setLong(idx++, getUdsDtcNumber());
                  }
                  else {
                     updateSingleAttributes.setNull(idx++, Types.INTEGER);
                  }
               updateSingleAttributes.setLong(idx++, m_dbId);
               final int ret = accessor.executeUpdate(updateSingleAttributes);
               // Anything other than exactly one updated row is queued as a failure and the save
               // stops, which rolls back the transaction when it was opened here.
               if(ret != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_ServiceNeeds" ));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Ensures the in-memory audience list has been read from the database before the
            // stored rows are deleted and rewritten from it.
            dbLoadAudiences();
            PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_deleteMultiAttributeAudience");
            try {
               if(deleteMultiAttributeAudience == null) {
                  deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
               }
               deleteMultiAttributeAudience.setLong(1, m_dbId);
               // All audience rows of this entity are deleted. A failure is queued but does not
               // stop the reinsert below.
               accessor.executeUpdate(deleteMultiAttributeAudience);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_insertMultiAttributeAudience");
            try {
               if(insertMultiAttributeAudience == null) {
                  insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{"DiagnosticCapabilityElement_ID", "audience"}));
               }
               // Reinserts one row per audience value in list order; each insert must affect
               // exactly one row.
               for(DiagnosticAudienceEnum value : getAudiences()) {
                  insertMultiAttributeAudience.setLong(1, m_dbId);
                  insertMultiAttributeAudience.setString(2, value.toString());
                  if(accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
                     return;
                  }
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         else {
            // The insert path for a new entity; no id parameter is bound because the database
            // assigns the id.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_insertSingleAttributes");
            try {
                  if(insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_insertSingleAttributes",
                                                     accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] {
                        "diagRequirement",
                        "securityAccessLevel",
                        "category",
                        "uuid",
                        "shortName",
                        "dtcKind",
                        "dtcNumber",
                        "obdDtcNumber",
                        "udsDtcNumber",
                     }));
                  }
                  // Same layout as the update, with the discriminator first and attributes from
                  // index 2, but without the trailing id.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  int idx = 2; /* 1 = type */
                  if(isDiagRequirementValid()) {
                     insertSingleAttributes.setString(idx++, getDiagRequirement());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isSecurityAccessLevelValid()) {
                     insertSingleAttributes.setString(idx++, getSecurityAccessLevel().toString());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isCategoryValid()) {
                     insertSingleAttributes.setString(idx++, getCategory());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isUuidValid()) {
                     insertSingleAttributes.setString(idx++, getUuid());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isShortNameValid()) {
                     insertSingleAttributes.setString(idx++, getShortName());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isDtcKindValid()) {
                     insertSingleAttributes.setString(idx++, getDtcKind().toString());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                  }
                  if(isDtcNumberValid()) {
                     insertSingleAttributes.setLong(idx++, getDtcNumber());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.INTEGER);
                  }
                  if(isObdDtcNumberValid()) {
                     insertSingleAttributes.setLong(idx++, getObdDtcNumber());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.INTEGER);
                  }
                  if(isUdsDtcNumberValid()) {
                     insertSingleAttributes.setLong(idx++, getUdsDtcNumber());
                  }
                  else {
                     insertSingleAttributes.setNull(idx++, Types.INTEGER);
                  }
               final int ret = accessor.executeUpdate(insertSingleAttributes);
               if(ret != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new id is fetched right after the main insert and before any other insert,
               // because the audience rows and the cache need it.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are saved and the entity is cached only once it has an id.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_insertMultiAttributeAudience");
            try {
               if(insertMultiAttributeAudience == null) {
                  insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{"DiagnosticCapabilityElement_ID", "audience"}));
               }
               for(DiagnosticAudienceEnum value : getAudiences()) {
                  insertMultiAttributeAudience.setLong(1, m_dbId);
                  insertMultiAttributeAudience.setString(2, value.toString());
                  if(accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Association links are written on insert only when refs includes
            // DB_SAVE_ASSOCIATIONS.
            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
               dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
               dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            }
         }
         // Commits only a transaction this call began; an outer transaction is left for its owner
         // to finish.
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Delete the object from the database.
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // An entity that was never saved, or was already deleted, has nothing to remove.
      if(!dbIsPersistent()) {
         return;
      }
      // Dependency links are cleared before any row is deleted.
      unsetAllSwcServiceDependency();
      unsetAllBswModuleDependency();
      unsetAllBswServiceDependency();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the transaction below begins.
      dbDeleteCustomAttributes();
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }
         // Audience rows are removed before the main row, and failures in either step are queued
         // without stopping the other.
         PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_removeMultiAttributeAudience");
         try {
               if(removeMultiAttributeAudience == null) {
                  removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
               }
               removeMultiAttributeAudience.setLong(1, m_dbId);
               accessor.executeUpdate(removeMultiAttributeAudience);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEventInfoNeeds_removeSingleAttributes");
            if(removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEventInfoNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Runs even after queued errors. The entity is dropped from the cache and detached, and the
      // id -1 makes dbSave() skip writing from now on.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }



   /**
    * Always returns the shared factory singleton, whichever database the entity belongs to.
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

    /**
     * null is accepted and has the same effect as setDtcKindInvalid, since validity is judged by
     * non-null.
     */
    @Override
    public synchronized void setDtcKind(DtcKindEnum dtcKind) throws TresosDBException {
       m_dtcKind = dtcKind;
       dbSave();
    }

    @Override
    public synchronized DtcKindEnum getDtcKind() {
       return m_dtcKind;
    }

    /**
     * Throws instead of returning null when no kind is set.
     */
    @Override
    public synchronized DtcKindEnum getValidDtcKind() throws TresosDBException {
       if(!isDtcKindValid()){
          throw newInvalidQueryException("DtcKind");
       }
       return getDtcKind();
    }

    /**
     * Validity comes from null-ness here, unlike the DTC numbers, which use bits in m_validMask.
     */
    @Override
    public synchronized boolean isDtcKindValid() {
       return m_dtcKind != null;
    }

    @Override
    public synchronized boolean isDtcKindOptional() {
        return true;
    }

    @Override
    public synchronized void setDtcKindInvalid() throws TresosDBException {
       m_dtcKind = null;
        dbSave();
   }
    /**
     * Stores the value and sets bit 0. Starting from mask 0, the mask becomes 1.
     */
    @Override
    public synchronized void setDtcNumber(long dtcNumber) throws TresosDBException {
       m_dtcNumber = dtcNumber;
       m_validMask = m_validMask | (1L << 0);
       dbSave();
    }

    @Override
    public synchronized long getDtcNumber() {
       return m_dtcNumber;
    }

    @Override
    public synchronized long getValidDtcNumber() throws TresosDBException {
       if(!isDtcNumberValid()){
          throw newInvalidQueryException("DtcNumber");
       }
       return getDtcNumber();
    }

    /**
     * True only while bit 0 is set, whatever value m_dtcNumber holds.
     */
    @Override
    public synchronized boolean isDtcNumberValid() {
       return (m_validMask & (1L << 0)) == (1L << 0);
    }

    @Override
    public synchronized boolean isDtcNumberOptional() {
        return true;
    }

    /**
     * Clears bit 0 but keeps the old value. After setDtcNumber(5) and then this call, getDtcNumber
     * still returns 5 while isDtcNumberValid returns false.
     */
    @Override
    public synchronized void setDtcNumberInvalid() throws TresosDBException {
       m_validMask = m_validMask & ~(1L << 0);
        dbSave();
   }
    /**
     * Sets bit 1, so after setDtcNumber and setObdDtcNumber the mask is binary 011 = 3.
     */
    @Override
    public synchronized void setObdDtcNumber(long obdDtcNumber) throws TresosDBException {
       m_obdDtcNumber = obdDtcNumber;
       m_validMask = m_validMask | (1L << 1);
       dbSave();
    }

    @Override
    public synchronized long getObdDtcNumber() {
       return m_obdDtcNumber;
    }

    @Override
    public synchronized long getValidObdDtcNumber() throws TresosDBException {
       if(!isObdDtcNumberValid()){
          throw newInvalidQueryException("ObdDtcNumber");
       }
       return getObdDtcNumber();
    }

    @Override
    public synchronized boolean isObdDtcNumberValid() {
       return (m_validMask & (1L << 1)) == (1L << 1);
    }

    @Override
    public synchronized boolean isObdDtcNumberOptional() {
        return true;
    }

    /**
     * Clears only bit 1; a mask of 3 becomes 1, leaving dtcNumber valid.
     */
    @Override
    public synchronized void setObdDtcNumberInvalid() throws TresosDBException {
       m_validMask = m_validMask & ~(1L << 1);
        dbSave();
   }
    /**
     * Sets bit 2, so with all three numbers set the mask is binary 111 = 7.
     */
    @Override
    public synchronized void setUdsDtcNumber(long udsDtcNumber) throws TresosDBException {
       m_udsDtcNumber = udsDtcNumber;
       m_validMask = m_validMask | (1L << 2);
       dbSave();
    }

    @Override
    public synchronized long getUdsDtcNumber() {
       return m_udsDtcNumber;
    }

    @Override
    public synchronized long getValidUdsDtcNumber() throws TresosDBException {
       if(!isUdsDtcNumberValid()){
          throw newInvalidQueryException("UdsDtcNumber");
       }
       return getUdsDtcNumber();
    }

    @Override
    public synchronized boolean isUdsDtcNumberValid() {
       return (m_validMask & (1L << 2)) == (1L << 2);
    }

    @Override
    public synchronized boolean isUdsDtcNumberOptional() {
        return true;
    }

    /**
     * Clears only bit 2; a mask of 7 becomes 3.
     */
    @Override
    public synchronized void setUdsDtcNumberInvalid() throws TresosDBException {
       m_validMask = m_validMask & ~(1L << 2);
        dbSave();
   }

   /**
    * Lists nine allowed parent types, though modelGetParent inspects only three links.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return  Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
   }  
   /**
    * Checks the links in a fixed order, so when several are set the software-component service
    * dependency wins, then the module dependency, then the basic-software service dependency.
    */
   @Override
   public IClassEntity modelGetParent() {
   IClassEntity parent;
      parent = (IClassEntity)getSwcServiceDependency();
      if(parent != null) {
         return parent;
      }
      parent = (IClassEntity)getBswModuleDependency();
      if(parent != null) {
         return parent;
      }
      parent = (IClassEntity)getBswServiceDependency();
      if(parent != null) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * The returned instance has a random UUID but no short name, no database and no id.
    */
   @Override
   public IClassEntity newInstance() {
      return new DiagnosticEventInfoNeeds();
   }
   
   /**
    * Returns null for every entity passed in.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

   /**
    * Along with the empty lists below, this reports that the entity holds no children.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(final String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * The switch has only a default branch, so every child name is rejected with CODE_INVALID_TYPE.
    */
   @Override
   public void modelAddChild(final String name, final IClassEntity child) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public void modelRemoveChild(final String name, final IClassEntity child) {
      // Every name is rejected, because no child kinds exist.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(final String name) {
      // Throws for any name, because no child kinds exist.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(final String name) {
      // Throws for any name, for the same reason.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      // Throws for any name, for the same reason.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(final String name) {
      // Throws for any name, because no child type is known.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   /**
    * Returns a fresh empty list on every call, so callers may modify it.
    */
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }   
   
   @Override
   public List<IClassEntity> modelGetReferences(final String name) {
      // Every name throws, because the entity has no association references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(final String name) {
      // The reference switches below have only a default branch and reject every name.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(final String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(final String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(final String name, final IClassEntity ref) {
      // Adding any association throws, because none exists.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public void modelRemoveReference(final String name, final IClassEntity ref) {
      // Removing any association throws, because none exists.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(final String name) {
      // Throws for any name, because no association is defined.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(final String name) {
      // Throws for any name, because no association type is known.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Built on the first call and then shared by all instances as an unmodifiable list; its order
    * matches the value order of modelGetAttributes.
    */
   private static List<String> s_modelAttributeNames = null;
   @Override
   @SuppressWarnings("unchecked")
   public List<String> modelGetAttributeNames() {
      if(s_modelAttributeNames == null) {
         final List<String> modelAttributeNames;
         modelAttributeNames = Arrays.asList(new String[] {
"audience",
"diagRequirement",
"securityAccessLevel",
"category",
"uuid",
"shortName",
"dtcKind",
"dtcNumber",
"obdDtcNumber",
"udsDtcNumber",
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(final String name) {
      // An invalid single attribute yields an empty list rather than null, and audience can yield
      // several values.
      final List<Object> results = new LinkedList<Object>();
      switch(name) {
      case "audience":
         results.addAll(getAudiences_());
         break;
      case "diagRequirement":
         if(isDiagRequirementValid()){
            results.add(getDiagRequirement());
         }
         break;
      case "securityAccessLevel":
         if(isSecurityAccessLevelValid()){
            results.add(getSecurityAccessLevel());
         }
         break;
      case "category":
         if(isCategoryValid()){
            results.add(getCategory());
         }
         break;
      case "uuid":
         if(isUuidValid()){
            results.add(getUuid());
         }
         break;
      case "shortName":
         if(isShortNameValid()){
            results.add(getShortName());
         }
         break;
      case "dtcKind":
         if(isDtcKindValid()){
            results.add(getDtcKind());
         }
         break;
      case "dtcNumber":
         if(isDtcNumberValid()){
            // Long values are boxed so they fit the List<Object> result.
            results.add(Long.valueOf(getDtcNumber()));
         }
         break;
      case "obdDtcNumber":
         if(isObdDtcNumberValid()){
            results.add(Long.valueOf(getObdDtcNumber()));
         }
         break;
      case "udsDtcNumber":
         if(isUdsDtcNumberValid()){
            results.add(Long.valueOf(getUdsDtcNumber()));
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   /**
    * Values are flattened without names. With no audiences and only shortName and dtcNumber valid,
    * the list has two entries and positions shift for every invalid attribute.
    */
   public List<Object> modelGetAttributes() {
      final List<Object> results = new LinkedList<Object>();
      results.addAll(getAudiences_());
      if(isDiagRequirementValid()){
         results.add(getDiagRequirement());
      }
      if(isSecurityAccessLevelValid()){
         results.add(getSecurityAccessLevel());
      }
      if(isCategoryValid()){
         results.add(getCategory());
      }
      if(isUuidValid()){
         results.add(getUuid());
      }
      if(isShortNameValid()){
         results.add(getShortName());
      }
      if(isDtcKindValid()){
         results.add(getDtcKind());
      }
      if(isDtcNumberValid()){
         results.add(Long.valueOf(getDtcNumber()));
      }
      if(isObdDtcNumberValid()){
         results.add(Long.valueOf(getObdDtcNumber()));
      }
      if(isUdsDtcNumberValid()){
         results.add(Long.valueOf(getUdsDtcNumber()));
      }
      return results;
   }

   /**
    * The value is cast to the attribute's type, so a wrong type throws ClassCastException. The DTC
    * numbers are unboxed from Long, so a null value fails there.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
      case "audience":
         addAudience((DiagnosticAudienceEnum)value);
         break;
      case "diagRequirement":
         setDiagRequirement((String)value);
         break;
      case "securityAccessLevel":
         setSecurityAccessLevel((Long)value);
         break;
      case "category":
         setCategory((String)value);
         break;
      case "uuid":
         setUuid((String)value);
         break;
      case "shortName":
         setShortName((String)value);
         break;
      case "dtcKind":
         setDtcKind((DtcKindEnum)value);
         break;
      case "dtcNumber":
         setDtcNumber((Long)value);
         break;
      case "obdDtcNumber":
         setObdDtcNumber((Long)value);
         break;
      case "udsDtcNumber":
         setUdsDtcNumber((Long)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // For single-valued attributes the value is ignored and the attribute is simply made
      // invalid; only audience removes one specific value.
      switch(name) {
      case "audience":
         removeAudience((DiagnosticAudienceEnum)value);
         break;
      case "diagRequirement":
         setDiagRequirementInvalid();
         break;
      case "securityAccessLevel":
         setSecurityAccessLevelInvalid();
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
      case "dtcKind":
         setDtcKindInvalid();
         break;
      case "dtcNumber":
         setDtcNumberInvalid();
         break;
      case "obdDtcNumber":
         setObdDtcNumberInvalid();
         break;
      case "udsDtcNumber":
         setUdsDtcNumberInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(final String name) {
      // Audience is the only multi-valued attribute; an unknown name throws.
      switch(name) {
      case "audience":
         return false;
      case "diagRequirement":
            return true;
      case "securityAccessLevel":
            return true;
      case "category":
            return true;
      case "uuid":
            return true;
      case "shortName":
            return true;
      case "dtcKind":
            return true;
      case "dtcNumber":
            return true;
      case "obdDtcNumber":
            return true;
      case "udsDtcNumber":
            return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The DTC numbers report the primitive long.class, while securityAccessLevel reports the boxed
    * Long.class.
    */
   public Class<?> modelGetAttributeType(final String name) {
      switch(name) {
         case "audience":
            return DiagnosticAudienceEnum.class;
         case "diagRequirement":
            return String.class;
         case "securityAccessLevel":
            return Long.class;
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "dtcKind":
            return DtcKindEnum.class;
         case "dtcNumber":
            return long.class;
         case "obdDtcNumber":
            return long.class;
         case "udsDtcNumber":
            return long.class;
       default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier checks anything: first the superclass rules, then this entity's
      // own checks.
      if(verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDiagnosticEventInfoNeeds(this, status);
      }
      else if(verifier == null) {
         // A missing or foreign verifier is only reported in status, and when status is null
         // nothing is recorded.
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventInfoNeeds"));
         }
      }
      else {
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                               "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventInfoNeeds"));
         }
      }
   }   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEventInfoNeeds");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // The lookup uses the same model type and entity name as getCustomAttributeDefinitions,
      // narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEventInfoNeeds", attributeName);
   }
}
