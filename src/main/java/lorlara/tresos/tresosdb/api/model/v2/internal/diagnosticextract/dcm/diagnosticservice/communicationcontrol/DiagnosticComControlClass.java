/*
 * Keeps a diagnostic communication-control class as one row of the shared
 * DIA2_DiagnosticCommonElement table, tagged by a type discriminator. It owns two child sets,
 * sub-node channels and specific channels, each tied to this row by a foreign-key column in the
 * child's table. It also holds a set of communication clusters, linked through rows of a REF2 link
 * table. Static loaders run selects, build or reuse cached instances and hand back ids that tie
 * loaded children to owners. Sets load lazily once per type, are marked in the shared
 * PersistentEntityCache, and m_dbIsSet* sets track which links exist in the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * Persistence state lives in the inherited fields m_tresosDB and m_dbId; a negative m_dbId means
 * the entity has no row yet, and most database methods check this before doing anything.
 */
public class DiagnosticComControlClass extends AbstractDiagnosticServiceClass
                                       implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticComControlClass, IConstants, IModelElementNames {

   /** Creates a new DiagnosticComControlClass without tresosDB and id */
   protected DiagnosticComControlClass() {
      // Only a fresh random UUID is set; the short name stays unset, so this form is meant for
      // newInstance and reflective creation, not for building a named element by hand.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a new free DiagnosticComControlClass with the given short name
    * @param shortName the short name of this element
    */
   public DiagnosticComControlClass(String shortName) {
      // A null or empty short name is rejected before any field is touched, so a half-built object
      // never exists; the entity starts free, with no database and no id, until dbSave(TresosDB)
      // is called.
      Assert.assertNotEmpty("shortName", shortName);

      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /** @return the shared interface type of this class */
   public Class<? extends IEntity> getClassType() {
      // Callers compare entities by this shared interface type rather than by the concrete class,
      // so any implementation of IDiagnosticComControlClass reports the same type.
      return IDiagnosticComControlClass.class;
   }


   /** The discriminator value of this class */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticComControlClass.class);


   /**
    * Creates a new DiagnosticComControlClass by id.
    * The constructor is used while loading referenced objects.
    *
    * @param tresosDB the database
    * @param id the id of an existing database entry
    */
   @Deprecated
   public DiagnosticComControlClass(TresosDB tresosDB, long id) {
      // This signature (TresosDB, long) is the one looked up reflectively when a loader has no
      // attribute list; it runs its own select at once, and dbLoad throws if the id is negative or
      // the database is null.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }


   /**
    * Create a new DiagnosticComControlClass by id. Also loads attributes from DB using a result set.
    * The constructor is used while loading recursive objects.
    *
    * @param tresosDB the database
    * @param id the id of an existing database entry
    * @param result the result set to read Attributes from
    * @param attributes the list of attributes to be read from the result set
    */    
   @Deprecated
   public DiagnosticComControlClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;

      // The (TresosDB, long, ResultSet, List) signature is looked up reflectively when a loader
      // already holds the row; the cursor must sit on this entity's row, and the attribute list
      // gives the column order after ID and type.
      dbLoad(result, attributes);
   }


   /**
    * Set the TresosDB for this object
    *
    * @param tresosDB the database
    */
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Reference equality check: setting the same database again returns early, which also stops
      // repeated walks over the child sets.
      if (m_tresosDB == tresosDB) {
         return;
      }

      // The superclass call comes first; the child sets below are then walked so that every owned
      // channel moves to the same database as its owner.
      super.dbSetTresosDB(tresosDB);

      // All children become aware of the new TresosDB
      if (m_subNodeChannels != null) {
         // A null set means the sub-node channels were never loaded or added, so there are no
         // in-memory children to update.
         for (IDiagnosticComControlSubNodeChannel child : m_subNodeChannels) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }      
      // All children become aware of the new TresosDB
      if (m_specificChannels != null) {
         // Same propagation for specific channels; references to communication clusters are not
         // children and are left alone here.
         for (IDiagnosticComControlSpecificChannel child : m_specificChannels) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }


   /**
    * Load all objects implementing the class IDiagnosticComControlClass from the tresos database.
    * @param tresosDB the TresosDB to load the classes from.
    * @param recurse if set to true then referenced objects will also be loaded.
    * @throws TresosDBException if an error occured on loading
    */
   public static LinkedHashSet<IDiagnosticComControlClass> dbClassLoadDiagnosticComControlClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // Prepared statements are cached in the accessor under a fixed name and built only the first
      // time; later calls reuse the same statement object.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticComControlClass_selectIds");

      if (selectIds == null) {
         // Selects ID and type from the table shared by all DiagnosticCommonElement kinds; rows of
         // other kinds are filtered out one by one in
         // dbClassLoadCreateClassDiagnosticComControlClass by their discriminator.
         selectIds = accessor.createPreparedStatement("DiagnosticComControlClass_selectIds",
                                                      accessor.createSelectIds("DIA2_" + "DiagnosticCommonElement",
                                                                               "ID", "DiagnosticCommonElement_Type",
                                                                               null));
      }

      // Passing null attributes makes every new instance use the two-argument constructor, which
      // then issues its own select for the scalar attributes.
      return dbClassLoadDiagnosticComControlClass(tresosDB, selectIds, null, recurse);
   }


   /**
    * Load the object implementing the class IDiagnosticComControlClass with the given id from the tresos database.
    * @param tresosDB the TresosDB to load the classes from.
    * @param id the id of the element
    * @param recurse if set to true then referenced objects will also be loaded.
    * @return the loaded element.
    * @throws TresosDBException if an error occured on loading
    */
   public static IDiagnosticComControlClass dbClassLoadDiagnosticComControlClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created on each call rather than looked up first, and its single
      // parameter is the row id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticComControlClass_selectClassById",
                                                                           accessor.createSelectRowById("DIA2_" + "DiagnosticCommonElement",
                                                                                                        "ID", "DiagnosticCommonElement_Type",
                                                                                                        null));
      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         // SQL errors here are queued on the database, not thrown; the caller sees null just as it
         // would for a missing row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IDiagnosticComControlClass> loadedClasses = dbClassLoadDiagnosticComControlClass(tresosDB, selectClassById, null, recurse);

      // Returns the first loaded element, or null when the id has no row, when the row is of
      // another type, or when the query failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }


   /**
    * Load the Element specified by the Select query from tresos database
    * @param tresosDB the TresosDB to load the instances from
    * @param statement the select statement
    * @param attributes The attributes of that class that shall be loaded. Null if all attributes shall be loaded.
    * @return the loaded entities
    */
   public static LinkedHashSet<IDiagnosticComControlClass> dbClassLoadDiagnosticComControlClass(TresosDB tresosDB, PreparedStatement statement,
                                                                                                List<String> attributes, boolean recurse) {
      // With no referring-id list the loader never reads the extra owner column of each row.
      return dbClassLoadDiagnosticComControlClass(tresosDB, statement, attributes, recurse, null);
   }


   /**
    * Load the Element specified by the Select query from tresos database
    * @param tresosDB the TresosDB to load the instances from
    * @param selectClassStatement the select statement
    * @param attributes The attributes of that class that shall be loaded. Null if all attributes shall be loaded.
    * @param referingIds this list is !!added to!! with entries referencing the objects to all loaded ids. Needed by Multi Valued Elements. May be null.
    * @return the loaded entities
    */
   public static LinkedHashSet<IDiagnosticComControlClass> dbClassLoadDiagnosticComControlClass(TresosDB tresosDB, PreparedStatement selectClassStatement,
                                                                                                List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticComControlClass>> referingIds) {

      // Insertion order follows the result rows, and an entity already in the set is not added
      // twice.
      LinkedHashSet<IDiagnosticComControlClass> classes = new LinkedHashSet<IDiagnosticComControlClass>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The shared accessor is locked while the statement runs and its rows are read, since the
         // same prepared statement objects are reused by every caller of this accessor.
         synchronized (accessor) {
            /* try to get all the IDs */
            ResultSet result = null;
            try {
               /* query and get results */
               result = accessor.executeQuery(selectClassStatement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query queues an error and returns the empty set, so callers cannot tell
               // failure from no matches except through the queued errors.
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // When owner ids are wanted, the owner id is read from the last column of each row;
            // the count is fetched once. Example: a row of ID, type, one attribute and the owner
            // column has 4 columns, so getLong(4) is read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               // A null object means the row is of an unrelated type or hit an SQL error; such
               // rows are skipped, not counted.
               IDiagnosticComControlClass o = dbClassLoadCreateClassDiagnosticComControlClass(tresosDB, result, attributes);
               if (o== null) {
                  continue;
               }

               classes.add(o);
               
               if (referingIds != null) {
                  // Each pair holds the id from the last column and the loaded object, so a caller
                  // such as dbLoadSubNodeChannel can hand the object to its owner.
                  referingIds.add(new Pair<Long, IDiagnosticComControlClass>(new Long(result.getLong(columns)), o));
               }
            }
            // The result is closed before the lock is released; a caller's statement can then run
            // again.
            result.close();
         }
         
         // Referenced data is pulled only after the result set is closed, so nested loads run
         // their own queries on the same accessor without clashing with this cursor.
         if (recurse) {
            for (IDiagnosticComControlClass o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }


   /**
    * Load the IDiagnosticComControlClass elements specified by the Select query from tresos database
    * @param tresosDB the TresosDB to load the instances from
    * @param statement the select statement
    * @param attributes the attributes that shall be loaded. If null all elements are loaded.
    * @return a Map with short names mapped to Objects
    */
   public static LinkedHashMap<String, IDiagnosticComControlClass> dbClassLoadIdentifiableDiagnosticComControlClass(TresosDB tresosDB, PreparedStatement statement,
                                                                                List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableDiagnosticComControlClass(tresosDB, statement, attributes, recurse, null);
   }


   /**
    * Load the IDiagnosticComControlClass elements specified by the Select query from tresos database
    * @param tresosDB the TresosDB to load the instances from
    * @param selectClassStatement the select statement
    * @param attributes the attributes that shall be loaded. If null all elements are loaded.
    * @param referingIds this list is !!added to!! with entries referencing the objects to all loaded ids. Needed by Multi Valued Elements.
    * @return a Map with short names mapped to Objects
    */
   public static LinkedHashMap<String, IDiagnosticComControlClass> dbClassLoadIdentifiableDiagnosticComControlClass(TresosDB tresosDB, PreparedStatement selectClassStatement,
                                                                                List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticComControlClass>> referingIds) {
      // Keyed by short name in row order; if two rows share a short name, the later one replaces
      // the earlier entry in the map.
      LinkedHashMap<String, IDiagnosticComControlClass> classes = new LinkedHashMap<String, IDiagnosticComControlClass>();


      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            /* try to get all the IDs */
            ResultSet result = null;
            try {
               /* query and get results */
               result = accessor.executeQuery(selectClassStatement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               IDiagnosticComControlClass o = dbClassLoadCreateClassDiagnosticComControlClass(tresosDB, result, attributes);
               if (o== null) {
                  continue;
               }

               // Put replaces any earlier entry with the same short name, so duplicates keep only
               // the last row read.
               classes.put(o.getShortName(), o);
               
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticComControlClass>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         
         if (recurse) {
            for (IDiagnosticComControlClass o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /*
    * creates a Object of a class implementing IDiagnosticComControlClass
    */
   private static IDiagnosticComControlClass dbClassLoadCreateClassDiagnosticComControlClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         /* get id */
         long id = result.getLong(1);
         /* check classType */
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Every select used with this method puts ID in column 1 and the type discriminator in
         // column 2; attributes, if any, start at column 3.
         String discriminator = result.getString(2);
         // The factory maps the discriminator back to an implementation class; an unknown
         // discriminator yields null.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Any class that implements IDiagnosticComControlClass is accepted, including subclasses;
         // other types return null so the loaders skip the row.
         if (type == null || ! IDiagnosticComControlClass.class.isAssignableFrom(type)) {
            /* our request was not successful */
            return null;
         }

         // The cache key uses AbstractDiagnosticCommonElement.class for every type stored in the
         // shared table; an instance already in memory is returned as it is, and its fields are
         // not refreshed from this row.
         IDiagnosticComControlClass o = (IDiagnosticComControlClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if (o!= null) {
            /* do nothing */
         } else {
            try {
               /* create Class Instance and Put into Map */
               if (attributes == null) {
                  // No attribute list: the two-argument constructor is used and loads its own
                  // scalar attributes with a separate query.
                  Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, Long.TYPE});
                  o = (IDiagnosticComControlClass)c.newInstance(new Object[]{tresosDB, new Long(id)});
               }
               else {
                  // With an attribute list, the four-argument constructor reads the scalar
                  // attributes from the current row of this result.
                  Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                  o = (IDiagnosticComControlClass)c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
               }
               
               // Registering the new instance means later lookups by this id return this same
               // object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Reflection problems, such as a missing constructor or an exception thrown inside
               // the constructor's dbLoad, become an unchecked IllegalStateException, unlike SQL
               // errors, which are only queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   /**
    * Load data from TresosDB. Loads not referenced data.
    *
    * @return true if entity could be loaded
    * @throws TresosDBException if TresosDB is not set for this entity
    */    
   public boolean dbLoad() throws TresosDBException {
      // Null for both arguments forces dbLoad to run its own single-row query.
      return dbLoad(null, null);
   }


   /**
    * Load data from TresosDB. Result and attributes are used when loading referencing object.
    *
    * @param result set to get attributes from. If null all data is loaded
    * @param attributes list of attributes to load. If null all data is loaded
    * @return true if entity could be loaded
    * @throws TresosDBException if TresosDB is not set for this entity
    */    
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative id means the entity was never saved or was deleted, so there is no row to read.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing, both are replaced: the method runs its own query and
         // uses its own attribute list, and it will close that result afterwards.
         if (result == null || attributes == null) {
            ownQuery = true;
      PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticComControlClass_selectClassSingleAttributes");
      // This order fixes the column positions of the own query: the attribute at index i sits in
      // column i + 3, after ID and type.
      String[] attrs = new String[]{"accessPermissionValidity",
                                    "category",
                                    "uuid",
                                    "shortName"};

      try {
            if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticComControlClass_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                                                                  "ID",
                                                                                  "DiagnosticCommonElement_Type",
                                                                                  attrs));
         }

         // The attribute list now matches the own query's columns, so the index arithmetic below
         // reads the right columns.
         attributes = Arrays.asList(attrs);
            stmnt.setLong(1, m_dbId);

         result = accessor.executeQuery(stmnt);
            /* check if we have results */
         if (result == null || !result.next()) {
            return false;
         }
      }
            catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      }
      catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      }
         }

         try {
            String discriminator = result.getString(2);
            // A row of another DiagnosticCommonElement kind queues INVALID_TYPE and returns false,
            // so it is never read into this class.
            if (! DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try {
            // While m_dbLoop is set, dbSave returns at once, so the setters used below cannot
            // write the values being loaded back to the database.
            m_dbLoop = true;
            // Column index is the attribute's list position plus 3. Example: with the own list,
            // accessPermissionValidity at index 0 is read from column 3 and shortName at index 3
            // from column 6.
            int idx = attributes.indexOf("accessPermissionValidity") + 3;
            // The column's metadata type decides: Types.NULL marks the attribute unset through the
            // Invalid setter, any other type reads a value.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               // The stored text is what dbSave wrote with toString, turned back into the enum
               // with valueOf.
               setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
            } else {
               setAccessPermissionValidityInvalid();
            }
            idx = attributes.indexOf("category") + 3;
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

            // Only a result opened by this method is closed; a caller's result stays open so the
            // caller can go on to its next row.
            if (ownQuery) {
               result.close();
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            // The flag is cleared in finally so a failed read cannot leave saving blocked; after
            // this, the cached custom attributes are dropped so they are read afresh.
            m_dbLoop = false;
         }

         // reset the cached custom attributes
         m_customAttributes = null;

         return true;
      }
   }


   /**
    * Load objects referenced by this object.
    * @throws TresosDBException
    */    
   public void dbLoadReferenced() throws TresosDBException {
      // Each association is loaded without recursion; a set already marked loaded in the cache is
      // not queried again.
      dbLoadARPackage(false);
      dbLoadAccessPermission(false);
      dbLoadSubNodeChannel(false);
      dbLoadSpecificChannel(false);
      dbLoadAllChannels(false);
   }


   /**
    * Stores the information of this data model entity into the tresos database.
    * <br>
    * If no TresosDB is associated to this entity it must be stored using {@link #dbSave(TresosDB)}! 
    * @throws TresosDBException if saving fails
    * @see #dbSave(TresosDB, int)
    */
   public void dbSave() throws TresosDBException {
      // An entity with no database or no id returns quietly; a new entity must first be stored
      // with dbSave(TresosDB).
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }

      dbSave(null, DB_SAVE_BOTH);
   }


   /**
    * Stores this entity to a specified TresosDB.
    *
    * @param tresosDB the TresosDB instance to store the class to.
    * @throws TresosDBException
    * @see #dbSave(TresosDB, int)
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }


   /**
    * Stores this entity to a specified TresosDB.
    *
    * @param tresosDB the TresosDB instance or null to store the class in the current tresos db.
    * @param refs References to be updated.
    * @see #dbSave(TresosDB)
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns at once while dbLoad is filling attributes, so setter calls during loading never
      // trigger a write.
      if (m_dbLoop) {
         return;
      }
      else if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        // An entity already stored in another database cannot be moved by saving it to a second
        // one.
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      else if ((refs & DB_SAVE_BOTH) == 0) {
         // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
        // With an explicit database and an entity already saved, only an associations-only save
        // does work; a plain entity save is skipped.
        return; // we have an entity that is already persistent. if we do not wanna update the references, we can abort here.
      }

      // determine the tresosdb to use
      if (tresosDB == null) {
         // A null argument means the current database; otherwise the given one is adopted before
         // anything is written.
         tresosDB = m_tresosDB;
      } else {
        // entity after that line has tresosdb set to tresosDB non null
        m_tresosDB = tresosDB;
      }

      // determine if the parent is still in the saving tresosdb
      IEntity parentEntity = (IEntity)modelGetParent();

      // if there is a direct parent for this entity, it should not be contained in another TresosDB
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
       // The parent package must already be in the same database, so parents must be saved before
       // this entity.
       throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // When the caller already has a transaction open, this call joins it and neither commits nor
      // rolls back itself.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

        // An associations-only save rewrites links without touching the row, so the entity must
        // already have an id.
        if (refs == DB_SAVE_ASSOCIATIONS) {
           if (m_dbId < 0) {
              throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
           }

           // Order: package link, access permission, both child sets, then the cluster references.
           dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
           dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
           dbSaveSubNodeChannel(DB_SAVE_ASSOCIATIONS);
           dbSaveSpecificChannel(DB_SAVE_ASSOCIATIONS);
           dbSaveAllChannels(DB_SAVE_ASSOCIATIONS);
        }
        else if (m_dbId < 0) {
         /* insert */
         // single attributes
         PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlClass_insertSingleAttributes");
         try {
            if (insertSingleAttributes == null) {
               // Insert columns are the type, then the four attributes, so parameters 1 to 5
               // follow that order.
               insertSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlClass_insertSingleAttributes",
                                                                         accessor.createInsertRow("DIA2_" + "DiagnosticCommonElement",
                                                                                                  "DiagnosticCommonElement_Type",
                                                                                                  new String[]{"accessPermissionValidity",
                                                                                                               "category",
                                                                                                               "uuid",
                                                                                                               "shortName"}));
            }

            // Parameter 1 is the discriminator, which later loads compare against.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isAccessPermissionValidityValid()) {
               // The enum is stored as its toString text; unset attributes become SQL NULL of type
               // VARCHAR.
               insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            }
            else {
               insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }

            if (isCategoryValid()) {
               insertSingleAttributes.setString(3, getCategory());
            } else {
               insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            if (isUuidValid()) {
               insertSingleAttributes.setString(4, getUuid());
            } else {
               insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if (isShortNameValid()) {
               insertSingleAttributes.setString(5, getShortName());
            } else {
               insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }

            // Exactly one inserted row is expected; any other count queues an error and returns,
            // and finally rolls back the transaction if this call opened it.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
               return;
            }

            // The generated id is read right after the insert; from here on the entity counts as
            // persistent, which the link writes below need.
            m_dbId = accessor.queryId();
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         }

         // Custom attributes are saved only once the id exists; the entity then enters the cache
         // so id lookups find this instance.
         dbSaveCustomAttributes();

         // add to cache
         accessor.getPersistentEntityCache().addEntity(this);

              // copy members to DB
           dbSaveSubNodeChannel(DB_SAVE_ENTITY);
           // Both child sets are saved with DB_SAVE_ENTITY first, giving each child a row and its
           // foreign key to this id.
           dbSaveSpecificChannel(DB_SAVE_ENTITY);

         // With an associations bit set (as with DB_SAVE_BOTH), the links are written after the
         // row and the children exist.
         if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            dbSaveSubNodeChannel(DB_SAVE_ASSOCIATIONS);
            dbSaveSpecificChannel(DB_SAVE_ASSOCIATIONS);
            dbSaveAllChannels(DB_SAVE_ASSOCIATIONS);
         }
      }
      else {
         /* update */
         PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlClass_updateSingleAttributes");
         try {
            if (updateSingleAttributes == null) {
               updateSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlClass_updateSingleAttributes",
                                                                         accessor.createUpdateRow("DIA2_" + "DiagnosticCommonElement",
                                                                                                  "ID", "DiagnosticCommonElement_Type",
                                                                                                  new String[]{"accessPermissionValidity",
                                                                                                               "category",
                                                                                                               "uuid",
                                                                                                               "shortName"}));
            }

            // Update parameters: 1 is the type, 2 to 5 the attributes, 6 the id used to find the
            // row.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isAccessPermissionValidityValid()) {
               updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            } else {
               updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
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

            updateSingleAttributes.setLong(6, m_dbId);

            // The update must touch exactly one row; any other count queues an error naming the
            // row id and table.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_" + "DiagnosticCommonElement"));
               return;
            }
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         }
      }

        // Commit happens only when this call opened the transaction; a caller's transaction is
        // left to the caller.
        if (!hasTransaction) {
           accessor.commitTransaction();
        }
      }
      catch (SQLException e) {
        // SQL errors are queued, not thrown; the finally block then rolls back a transaction this
        // call opened.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
      finally {
        // A transaction still open here was opened by this call but not committed, so an early
        // return or exception rolls it back.
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
      }
   }


   /**
    * Delete all entries associated to this class from TresosDB.
    * After deleting this class has to be recreated!
    *
    * @throws TresosDBException if there is a problem with database
    */
   public void dbDelete() throws TresosDBException {
      // A non-persistent entity has nothing stored, so delete does nothing.
      if (! dbIsPersistent()) {
         return;
      }

        /* delete all children */
      unsetAllSubNodeChannel();
      // Children are detached first: each loses its back-reference and its foreign key is set to
      // NULL.
      unsetAllSpecificChannel();

        /* delete all referenced entities */
      unsetAllAccessPermission();
      // Then the access permission and the cluster link rows are dropped, and after that the link
      // from the parent package.
      unsetAllAllChannels();

        /* delete all references from referencing objects */
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (! dbIsPersistent()) {
         // Unsetting the parent link may already have deleted this entity, so persistence is
         // checked again before the row is deleted.
         return;
      }
        // Custom attributes go before the row itself.
        dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // single attributes
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlClass_removeSingleAttributes");

            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlClass_removeSingleAttributes", 
                                                                         accessor.deleteRowById("DIA2_" + "DiagnosticCommonElement", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);

            // The number of deleted rows is not checked; a failure is queued and the commit still
            // proceeds.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // The entity leaves the cache even if errors were queued, then loses its database and id,
      // which makes it non-persistent.
      accessor.getPersistentEntityCache().removeEntity(this);

      /* set garbage values */
      m_tresosDB = null;
      m_dbId = -1;
   }


   /**
    * @return the EntityFactory associated with this class
    */
   public ITresosDBFactory dbGetFactory() {
      // All entities share the one factory singleton.
      return TresosDBFactory.getInstance();
   }


   /**
    * Null until first loaded or saved; the load and save methods replace null with an empty set.
    */
   private LinkedHashSet<IDiagnosticComControlSubNodeChannel> m_subNodeChannels = null;

   /**
    * Set attribute.
    *
    * @param subNodeChannels to set
    */
   protected void setSubNodeChannels_(Set<IDiagnosticComControlSubNodeChannel> subNodeChannels) {
      // Replaces the whole set: each current child is removed through a copy, since
      // removeSubNodeChannel changes the set being read, then each new one is added with full
      // checks.
      Set<? extends IDiagnosticComControlSubNodeChannel> entities = getSubNodeChannels();
      if (entities != null) {
         for (IDiagnosticComControlSubNodeChannel entity : new ArrayList<IDiagnosticComControlSubNodeChannel>(entities)) {
            removeSubNodeChannel(entity);
         }
      }
      if (subNodeChannels != null) {
         for (IDiagnosticComControlSubNodeChannel entity : subNodeChannels) {
            addSubNodeChannel(entity);
         }
      }
   }


   /**
    * Returns the backing set itself cast to the concrete element type, not an unmodifiable view;
    * it is loaded first.
    */
   protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSubNodeChannel> getSubNodeChannels_() {
      dbLoadSubNodeChannel(false);
      return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSubNodeChannel>)(LinkedHashSet) m_subNodeChannels;
   }


   /**
    * Adds a sub node channel as child of this class.
    *
    * @param subNodeChannel to be linked
    */
   public void addSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel)  throws TresosDBException {
      Assert.assertNotNull("subNodeChannel", subNodeChannel);

      // Loading first guarantees the set is non-null and holds children already stored in the
      // database.
      dbLoadSubNodeChannel(false);

      // Adding a child already present does nothing.
      if (m_subNodeChannels.contains(subNodeChannel)) {
         return;
      }

      // Validation runs before linking; the set itself is not changed here but through the child,
      // which is handed this entity as its owner.
      checkAddSubNodeChannel(subNodeChannel);

      // add us to the other class
      ((DiagnosticComControlSubNodeChannel)subNodeChannel).nonRecursiveSetDiagnosticComControlClass(this);
   }


   /**
    * Called from the child side without checks: adds to the set, writes the foreign key if this
    * entity is persistent, and clears the short-name cache since the child names changed.
    */
   public void nonRecursiveAddSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel)  throws TresosDBException {
      dbLoadSubNodeChannel(false);

      m_subNodeChannels.add(subNodeChannel);
      dbSetSubNodeChannel(subNodeChannel);

      clearShortNameCache();
   }


   /**
    * Rejects a child that sits in a database but has no parent, a child in a different database,
    * and a child whose short name clashes with an existing child.
    */
   private void checkAddSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel) throws TresosDBException {
      if (subNodeChannel == null) {
         return;
      }

      IClassEntity parent = ((IClassEntity)subNodeChannel).modelGetParent();

      // new childs must not be in a tresosdb without parent
      if (subNodeChannel.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // Only enforced when both entities belong to a database; a free child may join a stored
      // owner.
      if (dbGetTresosDB() != null && subNodeChannel.dbGetTresosDB() != null && dbGetTresosDB() != subNodeChannel.dbGetTresosDB()) {
         // the new entity must not be in another TresosDB
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      // check if we have no double short name in childs
      if (subNodeChannel instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)subNodeChannel);
      }
   }


   /**
    * Removes a sub node channel from the children of this class.
    *
    * @param subNodeChannel to be unlinked
    */
   public void removeSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel) throws TresosDBException {
      // Removes from the set, clears the child's back-reference, then sets the child's foreign key
      // to NULL; a child not in the set is ignored.
      Assert.assertNotNull("subNodeChannel", subNodeChannel);

      dbLoadSubNodeChannel(false);

      if (m_subNodeChannels.contains(subNodeChannel)) {
         m_subNodeChannels.remove(subNodeChannel);
               subNodeChannel.setDiagnosticComControlClass(null);
         dbUnsetSubNodeChannel(subNodeChannel);
         clearShortNameCache();
      }
   }


   /**
    * Variant for when the child starts the unlink: the child's own owner field is not touched.
    */
   public void nonRecursiveRemoveSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel) throws TresosDBException {
      Assert.assertNotNull("subNodeChannel", subNodeChannel);

      dbLoadSubNodeChannel(false);

      if (m_subNodeChannels.contains(subNodeChannel)) {
         m_subNodeChannels.remove(subNodeChannel);
         dbUnsetSubNodeChannel(subNodeChannel);
         clearShortNameCache();
      }
   }


   /**
    * Deletes all elements of a class.
    * @throws TresosDBException
    */
   protected void unsetAllSubNodeChannel() throws TresosDBException {
      // Loading first makes sure children stored only in the database are detached too.
      dbLoadSubNodeChannel(false);

      if (m_subNodeChannels == null) {
         return;
      }

      // iterate over a copy, the set is cleared afterwards
      for (IDiagnosticComControlSubNodeChannel subNodeChannel : new ArrayList<IDiagnosticComControlSubNodeChannel>(m_subNodeChannels)) {
               // 1-x relation
               subNodeChannel.setDiagnosticComControlClass(null);
         // Each child is detached from this owner and its foreign key cleared, walking a copy
         // because the set is cleared afterwards.
         dbUnsetSubNodeChannel(subNodeChannel);
      }
      m_subNodeChannels.clear();

      clearShortNameCache();
   }


   /**
    * The set of all subNodeChannels
    */
   public Set<? extends IDiagnosticComControlSubNodeChannel> getSubNodeChannels() throws TresosDBException {
      dbLoadSubNodeChannel(false);
      // Unmodifiable view of the live set; later adds and removes show through it.
      return Collections.unmodifiableSet(m_subNodeChannels);
   }


   public boolean isSubNodeChannelOptional() {
      // Always optional; an empty set is valid.
      return true;
   }



   /**
    * Set the link to this class in table DIA2_DiagnosticComControlSubNodeChannel.
    *
    * @param subNodeChannel other to associate with
    */
   private void dbSetSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel) throws TresosDBException {
      // DB_SAVE_BOTH saves a new child fully before its link is written.
      dbSetSubNodeChannel(subNodeChannel, DB_SAVE_BOTH);
   }


   /**
    * Children whose foreign key in the database already points to this row; writes skip them and
    * unsets touch only them.
    */
   private HashSet<IDiagnosticComControlSubNodeChannel> m_dbIsSetSubNodeChannels = new HashSet<IDiagnosticComControlSubNodeChannel>(4);

   /**
    * Set the link to this class in table DIA2_DiagnosticComControlSubNodeChannel.
    *
    * @param subNodeChannel other to associate with
    * @param ref references
    */
   private void dbSetSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel, int ref) throws TresosDBException {
      // Nothing is written while this entity has no id; dbSaveSubNodeChannel writes the links
      // after the insert.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         // A child without an id is saved first so its row exists; an already stored child is
         // saved again only for an associations-only pass.
         synchronized (accessor) {
            /* check if we need to add the other to database */
            if (! subNodeChannel.dbIsPersistent()) {
               ((IPersistentEntity)subNodeChannel).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)subNodeChannel).dbSave(m_tresosDB, ref);
            }

            /* get id of the other entity */
            if (! m_dbIsSetSubNodeChannels.contains(subNodeChannel)) {
               // The foreign-key update runs only once per child, until the link is unset again.
               long otherId = subNodeChannel.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbSetSubNodeChannel");

               try {
                  if (query == null) {
                     // Updates the child table: parameter 1 sets the owner column, parameter 2
                     // picks the child row by ID.
                     query = accessor.createPreparedStatement("DiagnosticComControlClass_dbSetSubNodeChannel",
                                                              accessor.createUpdateRow("DIA2_" + "DiagnosticComControlSubNodeChannel",
                                                                                       "ID", null,
                                                                                       new String[]{"DiagnosticComControlSubNodeChannel_DiagnosticComControlClass_ID"}));
                  }

                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);
                  // The child is recorded only after the update succeeded; on error it stays
                  // unrecorded, so a later save tries again.
                  m_dbIsSetSubNodeChannels.add(subNodeChannel);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }


   /*
    * Clear the link to this class in table DIA2_DiagnosticComControlSubNodeChannel.
    *
    * @param subNodeChannel other to unset its association class
    */
   private void dbUnsetSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel) {
      // NULL is written only when both sides are stored and the link was recorded; otherwise the
      // child is only dropped from tracking.
      if (dbIsPersistent() && subNodeChannel.dbIsPersistent() && m_dbIsSetSubNodeChannels.contains(subNodeChannel)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            /* get id of the other entity */
            long otherId = subNodeChannel.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbSetSubNodeChannel");

            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbSetSubNodeChannel",
                                                           accessor.createUpdateRow("DIA2_" + "DiagnosticComControlSubNodeChannel",
                                                                                    "ID", null,
                                                                                    new String[]{"DiagnosticComControlSubNodeChannel_DiagnosticComControlClass_ID"}));
               }

               // Reuses the link statement with NULL as the owner, detaching the child row.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }

      // Tracking is dropped in every case, even after a queued error.
      m_dbIsSetSubNodeChannels.remove(subNodeChannel);
   }


   /**
    * Load all associations from the tresos database.
    * Can also load in recursive mode (recursive = true).
    * If the associations where already loaded they will only be loaded again in recursive mode.
    * @param recurse if set to true then referenced objects will also be loaded.
    */
   protected void dbLoadSubNodeChannel(boolean recurse) {
      // For a non-persistent owner nothing is queried; the set is only made non-null at the end.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // Slot 55 for this entity type marks that sub-node links were loaded for every
            // instance. Without recurse the method returns early; with recurse only this
            // instance's set is discarded and rebuilt.
            if (cache.isLoaded(dbGetType(), 55)) {
               if (! recurse) {
                  if (m_subNodeChannels == null) {
                     m_subNodeChannels = new LinkedHashSet<IDiagnosticComControlSubNodeChannel>();
                  }

                  return;
               } else {
                  m_subNodeChannels = null;
               }
            }

            // prepare
            List<String> dbLoadAttributesSubNodeChannel = Arrays.asList(new String[]{"subNodeNumber"});

            // The select reads every child row's subNodeNumber plus the owner column; no parameter
            // is bound, so rows of all owners come back and the loop distributes them.
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbLoadSubNodeChannel");

            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbLoadSubNodeChannel", 
                                                           accessor.createSelectRow("DIA2_" + "DiagnosticComControlSubNodeChannel",
                                                                                    "ID", null,
                                                                                    "DiagnosticComControlSubNodeChannel_DiagnosticComControlClass_ID",
                                                                                    dbLoadAttributesSubNodeChannel.toArray(new String[dbLoadAttributesSubNodeChannel.size()])));
               }

               // Filled by the child loader with pairs of owner id and child, one per row.
               List<Pair<Long, IDiagnosticComControlSubNodeChannel>> referencedIds = new ArrayList<Pair<Long, IDiagnosticComControlSubNodeChannel>>();
               DiagnosticComControlSubNodeChannel.dbClassLoadDiagnosticComControlSubNodeChannel(m_tresosDB, query, dbLoadAttributesSubNodeChannel, recurse, referencedIds);

               // update links
               boolean isDbClassLoadDiagnosticComControlClass = false;
               for (Pair<Long, IDiagnosticComControlSubNodeChannel> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDiagnosticComControlClass other = (IDiagnosticComControlClass)cache.getEntity(dbGetType(), id);

                  // referenced object could be not in cache
                  if (other == null && !isDbClassLoadDiagnosticComControlClass) {
                     // load class
                     dbClassLoadDiagnosticComControlClass(m_tresosDB, false);
                     // If an owner is not cached, all classes of this kind are loaded once per
                     // call and the lookup retried; an owner still missing skips that child.
                     isDbClassLoadDiagnosticComControlClass = true;

                     other = (IDiagnosticComControlClass)cache.getEntity(dbGetType(), id);
                  }

                  // Each child goes to its own owner's set and is marked as linked, because the
                  // foreign key already exists in the database.
                  if (other instanceof DiagnosticComControlClass) {
                     if (((DiagnosticComControlClass)other).m_subNodeChannels == null) {
                        ((DiagnosticComControlClass)other).m_subNodeChannels = new LinkedHashSet<IDiagnosticComControlSubNodeChannel>();
                     }
                     ((DiagnosticComControlClass)other).m_subNodeChannels.add(referencedId.getLast());
                     ((DiagnosticComControlClass)other).m_dbIsSetSubNodeChannels.add(referencedId.getLast());
                  }
               }

               // Marked loaded only after all rows were handed out; the short-name cache is
               // cleared since the children changed.
               cache.setLoaded(dbGetType(), 55);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               // On error the slot stays unmarked, so the next call queries again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }

      }

      // Ensures the set is never null after this method, whatever path was taken above.
      synchronized (this) {
         if (m_subNodeChannels == null) {
            m_subNodeChannels = new LinkedHashSet<IDiagnosticComControlSubNodeChannel>();
         }
      }
   }


   /**
    * Writes each child's link with the given mode; a null set just becomes empty, as there is
    * nothing to save.
    */
   protected void dbSaveSubNodeChannel(int ref) throws TresosDBException {
      // if we do not update all references for children, the children have to be persistent (we need an id link!)
      if (dbIsPersistent()) {
         if (m_subNodeChannels != null) {
            for (IDiagnosticComControlSubNodeChannel o : m_subNodeChannels) {
               dbSetSubNodeChannel(o, ref);
            }
         } else {
            m_subNodeChannels = new LinkedHashSet<IDiagnosticComControlSubNodeChannel>();
         }
      }
   }



   /**
    * Null until first loaded or saved; the same lazy scheme as the sub-node channels, but stored
    * in the specific-channel table.
    */
   private LinkedHashSet<IDiagnosticComControlSpecificChannel> m_specificChannels = null;

   /**
    * Set attribute.
    *
    * @param specificChannels to set
    */
   protected void setSpecificChannels_(Set<IDiagnosticComControlSpecificChannel> specificChannels) {
      // Replaces the whole set: current children are removed through a copy, then each new one
      // goes through addSpecificChannel with its checks.
      Set<? extends IDiagnosticComControlSpecificChannel> entities = getSpecificChannels();
      if (entities != null) {
         for (IDiagnosticComControlSpecificChannel entity : new ArrayList<IDiagnosticComControlSpecificChannel>(entities)) {
            removeSpecificChannel(entity);
         }
      }
      if (specificChannels != null) {
         for (IDiagnosticComControlSpecificChannel entity : specificChannels) {
            addSpecificChannel(entity);
         }
      }
   }


   /**
    * Returns the backing set cast to the concrete type, after loading, rather than a view.
    */
   protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSpecificChannel> getSpecificChannels_() {
      dbLoadSpecificChannel(false);
      return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSpecificChannel>)(LinkedHashSet) m_specificChannels;
   }


   /**
    * Adds a specific channel as child of this class.
    *
    * @param specificChannel to be linked
    */
   public void addSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel)  throws TresosDBException {
      Assert.assertNotNull("specificChannel", specificChannel);

      // Loading first guarantees a non-null set that already holds stored children.
      dbLoadSpecificChannel(false);

      if (m_specificChannels.contains(specificChannel)) {
         return;
      }

      // Validation runs first; the linking is done through the child, which is given this entity
      // as owner.
      checkAddSpecificChannel(specificChannel);

      // add us to the other class
      ((DiagnosticComControlSpecificChannel)specificChannel).nonRecursiveSetDiagnosticComControlClass(this);
   }


   /**
    * Child-side entry without checks: adds to the set, writes the link if persistent, and clears
    * the short-name cache.
    */
   public void nonRecursiveAddSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel)  throws TresosDBException {
      dbLoadSpecificChannel(false);

      m_specificChannels.add(specificChannel);
      dbSetSpecificChannel(specificChannel);

      clearShortNameCache();
   }


   /**
    * Same three rules as for sub-node channels: no rootless stored child, no cross-database child,
    * no short-name clash.
    */
   private void checkAddSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel) throws TresosDBException {
      if (specificChannel == null) {
         return;
      }

      IClassEntity parent = ((IClassEntity)specificChannel).modelGetParent();

      // new childs must not be in a tresosdb without parent
      if (specificChannel.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      if (dbGetTresosDB() != null && specificChannel.dbGetTresosDB() != null && dbGetTresosDB() != specificChannel.dbGetTresosDB()) {
         // the new entity must not be in another TresosDB
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      // check if we have no double short name in childs
      if (specificChannel instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)specificChannel);
      }
   }


   /**
    * Removes a specific channel from the children of this class.
    *
    * @param specificChannel to be unlinked
    */
   public void removeSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel) throws TresosDBException {
      Assert.assertNotNull("specificChannel", specificChannel);

      dbLoadSpecificChannel(false);

      if (m_specificChannels.contains(specificChannel)) {
         m_specificChannels.remove(specificChannel);
               // The child loses its back-reference before its foreign key is cleared.
               specificChannel.setDiagnosticComControlClass(null);
         dbUnsetSpecificChannel(specificChannel);
         clearShortNameCache();
      }
   }


   /**
    * Used when the child starts the unlink, so the child's owner field is left as it is.
    */
   public void nonRecursiveRemoveSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel) throws TresosDBException {
      Assert.assertNotNull("specificChannel", specificChannel);

      dbLoadSpecificChannel(false);

      if (m_specificChannels.contains(specificChannel)) {
         m_specificChannels.remove(specificChannel);
         dbUnsetSpecificChannel(specificChannel);
         clearShortNameCache();
      }
   }


   /**
    * Deletes all elements of a class.
    * @throws TresosDBException
    */
   protected void unsetAllSpecificChannel() throws TresosDBException {
      dbLoadSpecificChannel(false);

      if (m_specificChannels == null) {
         return;
      }

      // iterate over a copy, the set is cleared afterwards
      for (IDiagnosticComControlSpecificChannel specificChannel : new ArrayList<IDiagnosticComControlSpecificChannel>(m_specificChannels)) {
               // 1-x relation
               specificChannel.setDiagnosticComControlClass(null);
         // Each child is detached and its foreign key cleared while walking a copy; the set is
         // emptied afterwards.
         dbUnsetSpecificChannel(specificChannel);
      }
      m_specificChannels.clear();

      clearShortNameCache();
   }


   /**
    * The set of all specificChannels
    */
   public Set<? extends IDiagnosticComControlSpecificChannel> getSpecificChannels() throws TresosDBException {
      dbLoadSpecificChannel(false);
      // Unmodifiable live view; changes made later through add or remove show through it.
      return Collections.unmodifiableSet(m_specificChannels);
   }


   public boolean isSpecificChannelOptional() {
      return true;
   }



   /**
    * Set the link to this class in table DIA2_DiagnosticComControlSpecificChannel.
    *
    * @param specificChannel other to associate with
    */
   private void dbSetSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel) throws TresosDBException {
      dbSetSpecificChannel(specificChannel, DB_SAVE_BOTH);
   }


   /**
    * Children whose foreign key already points at this row, so links are written once and cleared
    * only when recorded.
    */
   private HashSet<IDiagnosticComControlSpecificChannel> m_dbIsSetSpecificChannels = new HashSet<IDiagnosticComControlSpecificChannel>(4);

   /**
    * Set the link to this class in table DIA2_DiagnosticComControlSpecificChannel.
    *
    * @param specificChannel other to associate with
    * @param ref references
    */
   private void dbSetSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         // A new child is saved with the given mode before linking; a stored child is saved again
         // only for an associations-only pass.
         synchronized (accessor) {
            /* check if we need to add the other to database */
            if (! specificChannel.dbIsPersistent()) {
               ((IPersistentEntity)specificChannel).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)specificChannel).dbSave(m_tresosDB, ref);
            }

            /* get id of the other entity */
            if (! m_dbIsSetSpecificChannels.contains(specificChannel)) {
               // Skipped once recorded, so repeated saves issue no extra updates.
               long otherId = specificChannel.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbSetSpecificChannel");

               try {
                  if (query == null) {
                     // Parameter 1 sets the owner column of the specific-channel row chosen by
                     // parameter 2.
                     query = accessor.createPreparedStatement("DiagnosticComControlClass_dbSetSpecificChannel",
                                                              accessor.createUpdateRow("DIA2_" + "DiagnosticComControlSpecificChannel",
                                                                                       "ID", null,
                                                                                       new String[]{"DiagnosticComControlSpecificChannel_DiagnosticComControlClass_ID"}));
                  }

                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);
                  // Recorded only on success; a queued error leaves the child unrecorded for a
                  // later retry.
                  m_dbIsSetSpecificChannels.add(specificChannel);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }


   /*
    * Clear the link to this class in table DIA2_DiagnosticComControlSpecificChannel.
    *
    * @param specificChannel other to unset its association class
    */
   private void dbUnsetSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel) {
      // Writes NULL only for a recorded link between two stored entities; otherwise only tracking
      // is dropped.
      if (dbIsPersistent() && specificChannel.dbIsPersistent() && m_dbIsSetSpecificChannels.contains(specificChannel)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            /* get id of the other entity */
            long otherId = specificChannel.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbSetSpecificChannel");

            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbSetSpecificChannel",
                                                           accessor.createUpdateRow("DIA2_" + "DiagnosticComControlSpecificChannel",
                                                                                    "ID", null,
                                                                                    new String[]{"DiagnosticComControlSpecificChannel_DiagnosticComControlClass_ID"}));
               }

               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }

      // Tracking is dropped even when the update failed and an error was queued.
      m_dbIsSetSpecificChannels.remove(specificChannel);
   }


   /**
    * Load all associations from the tresos database.
    * Can also load in recursive mode (recursive = true).
    * If the associations where already loaded they will only be loaded again in recursive mode.
    * @param recurse if set to true then referenced objects will also be loaded.
    */
   protected void dbLoadSpecificChannel(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // Slot 56 marks specific-channel links loaded for the whole type; recurse discards
            // this instance's set and reloads.
            if (cache.isLoaded(dbGetType(), 56)) {
               if (! recurse) {
                  if (m_specificChannels == null) {
                     m_specificChannels = new LinkedHashSet<IDiagnosticComControlSpecificChannel>();
                  }

                  return;
               } else {
                  m_specificChannels = null;
               }
            }

            // prepare
            List<String> dbLoadAttributesSpecificChannel = Arrays.asList(new String[]{"subnetNumber"});

            // Reads subnetNumber plus the owner column of every specific-channel row, with no
            // bound parameter; the loop below sorts the rows to their owners.
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbLoadSpecificChannel");

            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbLoadSpecificChannel", 
                                                           accessor.createSelectRow("DIA2_" + "DiagnosticComControlSpecificChannel",
                                                                                    "ID", null,
                                                                                    "DiagnosticComControlSpecificChannel_DiagnosticComControlClass_ID",
                                                                                    dbLoadAttributesSpecificChannel.toArray(new String[dbLoadAttributesSpecificChannel.size()])));
               }

               List<Pair<Long, IDiagnosticComControlSpecificChannel>> referencedIds = new ArrayList<Pair<Long, IDiagnosticComControlSpecificChannel>>();
               // The child loader fills the list with the owner id and the child for each row.
               DiagnosticComControlSpecificChannel.dbClassLoadDiagnosticComControlSpecificChannel(m_tresosDB, query, dbLoadAttributesSpecificChannel, recurse, referencedIds);

               // update links
               boolean isDbClassLoadDiagnosticComControlClass = false;
               for (Pair<Long, IDiagnosticComControlSpecificChannel> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDiagnosticComControlClass other = (IDiagnosticComControlClass)cache.getEntity(dbGetType(), id);

                  // referenced object could be not in cache
                  if (other == null && !isDbClassLoadDiagnosticComControlClass) {
                     // load class
                     dbClassLoadDiagnosticComControlClass(m_tresosDB, false);
                     // At most one full class load per call when an owner is missing from the
                     // cache; unresolved owners are skipped.
                     isDbClassLoadDiagnosticComControlClass = true;

                     other = (IDiagnosticComControlClass)cache.getEntity(dbGetType(), id);
                  }

                  // Children are attached to their owners and recorded as linked, since the
                  // database link already exists.
                  if (other instanceof DiagnosticComControlClass) {
                     if (((DiagnosticComControlClass)other).m_specificChannels == null) {
                        ((DiagnosticComControlClass)other).m_specificChannels = new LinkedHashSet<IDiagnosticComControlSpecificChannel>();
                     }
                     ((DiagnosticComControlClass)other).m_specificChannels.add(referencedId.getLast());
                     ((DiagnosticComControlClass)other).m_dbIsSetSpecificChannels.add(referencedId.getLast());
                  }
               }

               // The loaded mark comes only after the distribution loop; the short-name cache is
               // cleared.
               cache.setLoaded(dbGetType(), 56);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }

      }

      // Guarantees a non-null set on every return path.
      synchronized (this) {
         if (m_specificChannels == null) {
            m_specificChannels = new LinkedHashSet<IDiagnosticComControlSpecificChannel>();
         }
      }
   }


   /**
    * Links every specific channel with the given mode; a null set is replaced by an empty one.
    */
   protected void dbSaveSpecificChannel(int ref) throws TresosDBException {
      // if we do not update all references for children, the children have to be persistent (we need an id link!)
      if (dbIsPersistent()) {
         if (m_specificChannels != null) {
            for (IDiagnosticComControlSpecificChannel o : m_specificChannels) {
               dbSetSpecificChannel(o, ref);
            }
         } else {
            m_specificChannels = new LinkedHashSet<IDiagnosticComControlSpecificChannel>();
         }
      }
   }



   /**
    * References, not children: each cluster keeps no back-reference, and each link is a REF2 row
    * of this id and the cluster id.
    */
   private LinkedHashSet<ICommunicationCluster> m_allChannelss = null;

   /**
    * Set attribute.
    *
    * @param allChannelss to set
    */
   protected void setAllChannelss_(Set<ICommunicationCluster> allChannelss) {
      // Replaces all references: removes each current cluster through a copy, then adds each new
      // one with the database check.
      Set<? extends ICommunicationCluster> entities = getAllChannelss();
      if (entities != null) {
         for (ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities)) {
            removeAllChannels(entity);
         }
      }
      if (allChannelss != null) {
         for (ICommunicationCluster entity : allChannelss) {
            addAllChannels(entity);
         }
      }
   }



   /**
    * Loads, prunes clusters that are no longer stored, then returns the backing set itself.
    */
   protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster> getAllChannelss_() {
      dbLoadAllChannels(false);
      checkAllChannels();
      return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster>)(LinkedHashSet) m_allChannelss;
   }


   /**
    * Adds a reference to a communication cluster.
    *
    * @param allChannels to be linked
    */
   public void addAllChannels(ICommunicationCluster allChannels)  throws TresosDBException {
      Assert.assertNotNull("allChannels", allChannels);

      dbLoadAllChannels(false);

      // A cluster already referenced is not added again.
      if (m_allChannelss.contains(allChannels)) {
         return;
      }

      // Only the cross-database rule applies; there is no parent or short-name check for
      // references.
      checkAddAllChannels(allChannels);

      m_allChannelss.add(allChannels);

      // The link row is written at once if this entity is stored; otherwise dbSaveAllChannels
      // writes it during the insert.
      dbSetAllChannels(allChannels);

   }


   private void checkAddAllChannels(ICommunicationCluster allChannels) throws TresosDBException {
      if (dbGetTresosDB() != null && allChannels.dbGetTresosDB() != null && dbGetTresosDB() != allChannels.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }


   /**
    * Removes a reference to a communication cluster.
    *
    * @param allChannels allChannels to be unlinked
    */
   public void removeAllChannels(ICommunicationCluster allChannels) throws TresosDBException {
      Assert.assertNotNull("allChannels", allChannels);

      dbLoadAllChannels(false);

      // Removing a cluster that is not referenced does nothing.
      if (! m_allChannelss.contains(allChannels)) {
         return;
      }
      m_allChannelss.remove(allChannels);

      // Deletes the one link row for this id and the cluster id.
      dbUnsetAllChannels(allChannels);

   }


   protected void unsetAllAllChannels() throws TresosDBException {
      // The set is detached before the delete, so a later access finds the slot already loaded and
      // returns an empty set. Example: after unsetAllAllChannels, getAllChannelss returns an empty
      // set.
      Set<? extends ICommunicationCluster> allChannelss = m_allChannelss;
      m_allChannelss = null;

      dbUnsetAllChannels(allChannelss);

   }


   /**
    * @return allChannelss list of all allChannelss
    */
   public Set<? extends ICommunicationCluster> getAllChannelss() throws TresosDBException {
      dbLoadAllChannels(false);
      checkAllChannels();

      // Unmodifiable view over the pruned live set.
      return Collections.unmodifiableSet(m_allChannelss);
   }


   /**
    * Clusters that lost their id, for example through deletion, are collected apart, then removed
    * from the set and from the link table.
    */
   private void checkAllChannels() throws TresosDBException {
      if (dbIsPersistent()) {
         // non-persistent Elements are deleted
         Set<ICommunicationCluster> dangling = null;
         for (ICommunicationCluster allChannels : m_allChannelss) {
            if (!allChannels.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<ICommunicationCluster>();
               }
               dangling.add(allChannels);
            }
         }
         if (dangling != null) {
            m_allChannelss.removeAll(dangling);
            // Removal from the set comes first; the dangling delete only updates tracking for the
            // given clusters.
            dbUnsetAllChannelss_Dangling(dangling);
         }
      }
   }


   public boolean isAllChannelsOptional() {
      return true;
   }
   /**
    * Set the association class for table REF2_DiagnosticComControlClass_allChannels.
    *
    * @param allChannels other to associate with
    */
   private void dbSetAllChannels(ICommunicationCluster allChannels) throws TresosDBException {
      // DB_SAVE_BOTH is passed, but references are never saved from here; the cluster must already
      // be stored.
      dbSetAllChannels(allChannels, DB_SAVE_BOTH);
   }


   /**
    * Clusters whose REF2 link row already exists, so the insert runs once per cluster.
    */
   private HashSet<ICommunicationCluster> m_dbIsSetAllChannelss = new HashSet<ICommunicationCluster>(4);


   /**
    * Set the association class for table REF2_DiagnosticComControlClass_allChannels.
    *
    * @param allChannels other to associate with
    * @param ref references
    */
   private void dbSetAllChannels(ICommunicationCluster allChannels, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {

            // Unlike children, a referenced cluster is not saved here: an unsaved one throws
            // CODE_STATE with the path of this element.
            if (! allChannels.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticComControlClass", "allChannels", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
            }

            /* get id of the other entity */
            if (! m_dbIsSetAllChannelss.contains(allChannels)) {
               long otherId = allChannels.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbSetAllChannels");

               try {
                  if (query == null) {
                     // Inserts a link row of this id in column ID and the cluster id in the second
                     // column.
                     query = accessor.createPreparedStatement("DiagnosticComControlClass_dbSetAllChannels",
                                                              accessor.createInsertRow("REF2_" + "DiagnosticComControlClass" + "_allChannels",
                                                                                       null,
                                                                                       new String[]{"ID", "DiagnosticComControlClass_AllChannels_ID"}));
                  }

                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);
                  // Recorded only after the insert succeeded, so a failed insert is retried on the
                  // next save.
                  m_dbIsSetAllChannelss.add(allChannels);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }


   /**
    * Unset the association class for table REF2_DiagnosticComControlClass_allChannels.
    * @param allChannels other to unset its association class
    */
   private void dbUnsetAllChannels(ICommunicationCluster allChannels) {
      // Deletes only a recorded link between two stored entities; in every case the cluster is
      // dropped from tracking.
      if (dbIsPersistent() && allChannels.dbIsPersistent() && m_dbIsSetAllChannelss.contains(allChannels)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbUnSetAllChannels");

            try {
               if (query == null) {
                  // Deletes the single row matching both this id and the cluster id.
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbUnSetAllChannels",
                                                           accessor.deleteRowById2("REF2_" + "DiagnosticComControlClass" + "_allChannels",
                                                                                   "ID",
                                                                                   "DiagnosticComControlClass_AllChannels_ID"));
               }

               query.setLong(1, m_dbId);
               query.setLong(2, allChannels.dbGetId());

               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }

      m_dbIsSetAllChannelss.remove(allChannels);
   }


   /**
    * Unset the associations class for table REF2_DiagnosticComControlClass_allChannels for objects that are not persistent.
    * The objects must be in the set m_allChannelss and must be cleared there.
    */
   private void dbUnsetAllChannelss_Dangling(Set<ICommunicationCluster> dangling) {
      // Only this owner's id is bound; the statement itself picks the stale link rows by checking
      // against SYS2_CommunicationCluster, and the passed set is used just to update tracking.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbUnSetAllChannelss_Dangling");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbUnSetAllChannelss_Dangling",
                                                           accessor.deleteRowByExclusionSelect("REF2_" + "DiagnosticComControlClass" + "_allChannels",
                                                                                               "ID",
                                                                                               "DiagnosticComControlClass_AllChannels_ID",
                                                                                               "SYS2_CommunicationCluster", "ID"));
               }

               query.setLong(1, m_dbId);

               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }

      m_dbIsSetAllChannelss.removeAll(dangling);
   }


   /**
    * Unset the associations class for table REF2_DiagnosticComControlClass_allChannels for whole set.
    */
   private void dbUnsetAllChannels(Set<? extends ICommunicationCluster> allChannelss) {
      // Deletes every link row of this owner by its id, whatever the set holds.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbUnSetAllAllChannels");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbUnSetAllAllChannels",
                                                           accessor.deleteRowById("REF2_" + "DiagnosticComControlClass" + "_allChannels",
                                                                                  "ID"));
               }

               query.setLong(1, m_dbId);

               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }

      // Tracking is cleared for the members of the detached set; a null set, never loaded, skips
      // this step.
      if (allChannelss != null) {
         for (ICommunicationCluster o : allChannelss) {
            m_dbIsSetAllChannelss.remove(o);
         }
      }
   }


   /**
    * Load all associations from the tresos database.
    * Can also load in recursive mode (recursive = true).
    * If the associations where already loaded they will only be loaded again in recursive mode.
    * @param recurse if set to true then referenced objects will also be loaded.
    */
   protected void dbLoadAllChannels(boolean recurse) {
      // Slot 57 marks the cluster references loaded for this type; recurse discards this
      // instance's set first.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 57)) {
               if (! recurse) {
                  if (m_allChannelss == null) {
                     m_allChannelss = new LinkedHashSet<ICommunicationCluster>();
                  }

                  return;
               } else {
                  m_allChannelss = null;
               }
            }

            // prepare
            List<String> dbLoadAttributesAllChannels = Arrays.asList(new String[]{
                                                                                  "category",
                                                                                  "uuid",
                                                                                  "shortName",
                                                                                  "protocolName",
                                                                                  "protocolVersion",
                                                                                  "speed",
                                                                                  "baudrate",
                                                                                  "canFdBaudrate",
                                                                                  "canXlBaudrate",
                                                                                  "networkId",
                                                                                  "usesAddressArbitration",
                                                                                  "request2Support",
                                                                                  "cycle",
                                                                                  "minislotActionPointOffset",
                                                                                  "macrotickDuration",
                                                                                  "sampleClockPeriod",
                                                                                  "networkManagementVectorLength",
                                                                                  "dynamicSlotIdlePhase",
                                                                                  "staticSlotDuration",
                                                                                  "symbolWindow",
                                                                                  "maxWithoutClockCorrectionFatal",
                                                                                  "transmissionStartSequenceDuration",
                                                                                  "minislotDuration",
                                                                                  "networkIdleTime",
                                                                                  "listenNoise",
                                                                                  "casRxLowMax",
                                                                                  "macroPerCycle",
                                                                                  "numberOfStaticSlots",
                                                                                  "coldStartAttempts",
                                                                                  "payloadLengthStatic",
                                                                                  "numberOfMinislots",
                                                                                  "maxWithoutClockCorrectionPassive",
                                                                                  "actionPointOffset",
                                                                                  "bit",
                                                                                  "wakeupRxIdle",
                                                                                  "ignoreAfterTx",
                                                                                  "wakeupTxIdle",
                                                                                  "detectNitError",
                                                                                  "safetyMargin",
                                                                                  "wakeupTxActive",
                                                                                  "offsetCorrectionStart",
                                                                                  "wakeupRxLow",
                                                                                  "symbolWindowActionPointOffset",
                                                                                  "cycleCountMax",
                                                                                  "syncFrameIdCountMax",
                                                                                  "wakeupRxWindow",
                                                                                  "tranceiverStandbyDelay",
                                                                                  "basicCycleLength",
                                                                                  "ntu",
                                                                                  "operationMode",
                                                                                  "couplingPortSwitchoffDelay",
                                                                                  "couplingPortStartupActiveTime"});

            // The cluster columns listed above are read in the same query, so clusters are built
            // from the join rows without one select per cluster.
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlClass_dbLoadAllChannels");

            try {
               if (query == null) {
                  // Joins the cluster table with the REF2 link table; each row carries the
                  // cluster's ID and type, its attributes, and the referring owner's id last.
                  query = accessor.createPreparedStatement("DiagnosticComControlClass_dbLoadAllChannels",
                                                           accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster",
                                                                                            "ID", "CommunicationCluster_Type",
                                                                                            "REF2_" + "DiagnosticComControlClass" + "_allChannels",
                                                                                            "ID",
                                                                                            "DiagnosticComControlClass_AllChannels_ID",
                                                                                            dbLoadAttributesAllChannels.toArray(new String[dbLoadAttributesAllChannels.size()])));
               }

               List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
               // The abstract loader picks the concrete cluster class from each row's type column.
               AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query, dbLoadAttributesAllChannels, recurse, referencedIds);

               // update links
               boolean isDbClassLoadDiagnosticComControlClass = false;
               for (Pair<Long, ICommunicationCluster> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDiagnosticComControlClass other = (IDiagnosticComControlClass)cache.getEntity(dbGetType(), id);

                  // referenced object could be not in cache
                  if (other == null && !isDbClassLoadDiagnosticComControlClass) {
                     // load class
                     dbClassLoadDiagnosticComControlClass(m_tresosDB, false);
                     // A missing owner triggers one full load of this kind per call, then a second
                     // cache lookup.
                     isDbClassLoadDiagnosticComControlClass = true;

                     other = (IDiagnosticComControlClass)cache.getEntity(dbGetType(), id);
                  }

                  // A found owner gets the cluster and records the link as already present in the
                  // database.
                  if (other != null) {
                     if (((DiagnosticComControlClass)other).m_allChannelss == null) {
                        ((DiagnosticComControlClass)other).m_allChannelss = new LinkedHashSet<ICommunicationCluster>();
                     }
                     ((DiagnosticComControlClass)other).m_allChannelss.add(referencedId.getLast());
                     ((DiagnosticComControlClass)other).m_dbIsSetAllChannelss.add(referencedId.getLast());
                  }
               }

               // Marked loaded after distribution; the short-name cache is not touched because
               // references are not children.
               cache.setLoaded(dbGetType(), 57);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      // Guarantees a non-null set after the method.
      if (m_allChannelss == null) {
         m_allChannelss = new LinkedHashSet<ICommunicationCluster>();
      }
   }


   /**
    * Every referenced cluster must already be stored, or dbSetAllChannels throws; a null set
    * becomes empty.
    */
   protected void dbSaveAllChannels(int ref) throws TresosDBException {
      // referenced entities have to be persistent (we need an id link!)
      if (dbIsPersistent()) {
         if (m_allChannelss != null) {
            for (ICommunicationCluster o : m_allChannelss) {
               dbSetAllChannels(o, ref);
            }
         } else {
            m_allChannelss = new LinkedHashSet<ICommunicationCluster>();
         }
      }
   }




   /* ----------- Methods from IClassEntity ----------- */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // This element may sit under an AR package or the AUTOSAR root type.
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
   }


   public IClassEntity modelGetParent () {
      // The parent is taken from the AR package link only, so an element outside a package reports
      // no parent.
      IClassEntity parent = (IClassEntity)getARPackage();

      if (parent != null) {
            return parent;
      }
      else return null;
   }


   public boolean modelHasParent () {
      return modelGetParent() != null;
   }


   public IClassEntity newInstance() {
         // The protected constructor is used, giving a fresh UUID and no short name.
         return new DiagnosticComControlClass();
   }


   public String modelGetName (IClassEntity entity) {
         // Gives the role name only for its own children; a channel whose parent is another entity
         // yields null.
         if (entity instanceof IDiagnosticComControlSubNodeChannel && entity.modelGetParent() == this) {
           return "subNodeChannel";
         }

         if (entity instanceof IDiagnosticComControlSpecificChannel && entity.modelGetParent() == this) {
           return "specificChannel";
         }

      return null;
   }


   public boolean modelAcceptsChilds () {
      return true;
   }


   // Type table
   private static List<String> s_modelChildNames = null;

   public List<String> modelGetChildNames () {
      // Built on first call and shared by all instances as an unmodifiable list.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[]{"subNodeChannel",
                                                           "specificChannel"});

         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }


   public List<IClassEntity> modelGetChilds () {
         List<IClassEntity> results = new LinkedList<IClassEntity>();

         // Sub-node channels come before specific channels, and each getter loads its set first.
         results.addAll(getSubNodeChannels_());
         results.addAll(getSpecificChannels_());

      return results;
   }


   public List<IClassEntity> modelGetChilds (String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Each name maps to one child set; a null name throws from the string switch itself.
      switch (name) {
         case "subNodeChannel": {
            results.addAll(getSubNodeChannels_());
            break;
         }
         case "specificChannel": {
            results.addAll(getSpecificChannels_());
            break;
         }
         default: {
            // Any other name throws CODE_INVALID_TYPE.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }

      return results;
   }


   public void modelAddChild (String name, IClassEntity child) {
      switch (name) {
         case "subNodeChannel": {
            // The type is checked before the typed add, which then runs the full checks.
            if (! (child instanceof IDiagnosticComControlSubNodeChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticComControlSubNodeChannel.class.getSimpleName());
            }

            addSubNodeChannel((IDiagnosticComControlSubNodeChannel)child);
            break;
         }
         case "specificChannel": {
            if (! (child instanceof IDiagnosticComControlSpecificChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticComControlSpecificChannel.class.getSimpleName());
            }

            addSpecificChannel((IDiagnosticComControlSpecificChannel)child);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }


   public void modelRemoveChild (String name, IClassEntity child) {
      switch (name) {
         case "subNodeChannel": {
            // A child of the wrong type throws before removal; removal also clears the child's
            // back-reference.
            if (! (child instanceof IDiagnosticComControlSubNodeChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticComControlSubNodeChannel.class.getSimpleName());
            }

            removeSubNodeChannel((IDiagnosticComControlSubNodeChannel)child);
            break;
         }
         case "specificChannel": {
            if (! (child instanceof IDiagnosticComControlSpecificChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticComControlSpecificChannel.class.getSimpleName());
            }

            removeSpecificChannel((IDiagnosticComControlSpecificChannel)child);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }


   public boolean modelIsSingleValueChild (String name) {
      switch (name) {
         case "subNodeChannel": {
            // Both child roles hold many entries, so neither is single-valued.
            return false;
         }
         case "specificChannel": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }


   public boolean modelIsChildAtpSplitable (String name) {
      switch (name) {
         case "subNodeChannel": {
            // Neither child role can be split.
            return false;
         }
         case "specificChannel": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }


   public boolean modelIsChildOrdered (String name) {
      switch (name) {
         case "subNodeChannel": {
            // Neither child role is ordered, matching the insertion-ordered but unindexed sets.
            return false;
         }
         case "specificChannel": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }


   // Type table
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType (String name) {
      switch (name) {
         case "subNodeChannel": {
            // The role name selects the interface a child must implement.
            return IDiagnosticComControlSubNodeChannel.class;
         }
         case "specificChannel": {
            return IDiagnosticComControlSpecificChannel.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }


   public List<String> modelGetReferenceNames () {
      // Built once, in the order accessPermission then allChannels, and shared unmodifiably.
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[]{"accessPermission",
                                                           "allChannels"});

         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }


   public List<IClassEntity> modelGetReferences () {
         List<IClassEntity> results = new LinkedList<IClassEntity>();

      // The single access permission comes first, when set, then all clusters after pruning.
      if (getAccessPermission() != null) {
         results.add((IClassEntity)getAccessPermission());
      }
         results.addAll((Collection<? extends IClassEntity>)(Collection) getAllChannelss());

      return results;
   }


   public List<IClassEntity> modelGetReferences (String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name) {
         case "accessPermission": {
            if (getAccessPermission() != null) {
               results.add((IClassEntity)getAccessPermission());
            }
            break;
         }
         case "allChannels": {
            // The cast only changes the element type of the list; each cluster becomes a reference
            // entry.
            results.addAll((Collection<? extends IClassEntity>)(Collection) getAllChannelss());
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }

      return results;
   }


   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "accessPermission": {
            // Neither reference can be split.
            return false;
         }
         case "allChannels": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }


   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "accessPermission": {
            // Both references report true for this flag.
            return true;
         }
         case "allChannels": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }


   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "accessPermission": {
            // Neither reference is ordered.
            return false;
         }
         case "allChannels": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }


   public void modelAddReference (String name, IClassEntity ref) {
      switch (name) {
         case "accessPermission": {
            if (! (ref instanceof IDiagnosticAccessPermission)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }

            // Setting replaces any earlier access permission, since this reference is
            // single-valued.
            setAccessPermission((IDiagnosticAccessPermission)ref);
            break;
         }
         case "allChannels": {
            if (! (ref instanceof ICommunicationCluster)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
            }

            addAllChannels((ICommunicationCluster)ref);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }


   public void modelRemoveReference (String name, IClassEntity ref) {
      switch (name) {
         case "accessPermission": {
            if (! (ref instanceof IDiagnosticAccessPermission)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }

            // The given entity is only type-checked; the current permission is cleared whichever
            // entity it is.
            setAccessPermission(null);
            break;
         }
         case "allChannels": {
            if (! (ref instanceof ICommunicationCluster)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
            }

            // Deletes the one link for that cluster; an unreferenced cluster is ignored.
            removeAllChannels((ICommunicationCluster)ref);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }


   public boolean modelIsSingleValueReference (String name) {
      switch (name) {
         case "accessPermission": {
            // Only the access permission holds at most one target.
            return true;
         }
         case "allChannels": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }


   // Type table
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "accessPermission": {
            // The reference name selects the interface a target must implement.
            return IDiagnosticAccessPermission.class;
         }
         case "allChannels": {
            return ICommunicationCluster.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }


   public List<String> modelGetAttributeNames () {
      if (s_modelAttributeNames == null) {
         // Same order as the columns of the own load and save statements.
         List<String> modelAttributeNames = Arrays.asList(new String[]{"accessPermissionValidity",
                                                           "category",
                                                           "uuid",
                                                           "shortName"});

         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }


   /**
    * An unset attribute gives an empty list; a set one gives a list with one value.
    */
   public List<Object> modelGetAttribute (String name) {
      List<Object> results = new LinkedList<Object>();

      switch (name) {
         case "accessPermissionValidity": {
            if (isAccessPermissionValidityValid()) {
               results.add(getAccessPermissionValidity());
            }
            break;
         }
         case "category": {
            if (isCategoryValid()) {
               results.add(getCategory());
            }
            break;
         }
         case "uuid": {
            if (isUuidValid()) {
               results.add(getUuid());
            }
            break;
         }
         case "shortName": {
            if (isShortNameValid()) {
               results.add(getShortName());
            }
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }

      return results;
   }


   /**
    * Unset attributes are left out, so positions shift. Example: with category unset, the list is
    * validity, uuid, shortName.
    */
   public List<Object> modelGetAttributes () {
      List<Object> results = new LinkedList<Object>();

      if (isAccessPermissionValidityValid()) {
         results.add(getAccessPermissionValidity());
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

      return results;
   }


   public void modelAddAttribute (String name, Object value) {
      switch (name) {
         case "accessPermissionValidity": {
            // The value is cast to the attribute type; a value of another type throws
            // ClassCastException.
            setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
            break;
         }
         case "category": {
            setCategory((String)value);
            break;
         }
         case "uuid": {
            setUuid((String)value);
            break;
         }
         case "shortName": {
            setShortName((String)value);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }


   /**
    * The value is ignored; the named attribute is simply marked unset.
    */
   public void modelRemoveAttribute (String name, Object value) {
      switch (name) {
         case "accessPermissionValidity": {
            setAccessPermissionValidityInvalid();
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
         case "shortName": {
            setShortNameInvalid();
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }


   public boolean modelIsSingleValueAttribute (String name) {
      switch (name) {
         case "accessPermissionValidity": {
            // All four attributes hold one value.
            return true;
         }
         case "category": {
            return true;
         }
         case "uuid": {
            return true;
         }
         case "shortName": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }


   public Class<?> modelGetAttributeType (String name) {
      switch (name) {
         case "accessPermissionValidity": {
            // The enum type is the one dbLoad reads with valueOf.
            return DiagnosticAccessPermissionValidityEnum.class;
         }
         case "category": {
            return String.class;
         }
         case "uuid": {
            return String.class;
         }
         case "shortName": {
            return String.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }


   /* ----------- IVerifiable ----------------- */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier can check this type: the superclass checks run first, then this
      // element's own check.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDiagnosticComControlClass(this, status);
         // With recursion, every child of both sets is verified too, and the sets are loaded first
         // if needed.
         if (recursive) {
            for (IDiagnosticComControlSubNodeChannel child : getSubNodeChannels_()) {
               child.verify(verifier, true, status);
            }
            for (IDiagnosticComControlSpecificChannel child : getSpecificChannels_()) {
               child.verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
          // A null verifier adds MISSING_VERIFIER when a status is given; with a null status
          // nothing is reported.
          if (status != null) {
             status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticComControlClass.class.getName()));
          }
      } else {
          // Any other verifier adds INCOMPATIBLE_VERIFIER naming both classes, when a status is
          // given.
          if (status != null) {
             status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticComControlClass.class.getName()));
          }
      }
   }
   /*------ end IVeriable --------*/
/**
 * @return the custom attribute definitions registered for this entity type
 */
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // DiagnosticComControlClass.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory()
          .getModelType(), "DiagnosticComControlClass");
}


/**
 * @param attributeName the name of the custom attribute
 * @return the custom attribute definition registered for this entity type
 */
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up one definition by the same model type and entity name plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
                                                              "DiagnosticComControlClass", attributeName);
}
}
