/*
 * Maps one record element of an application record data type to a row of the shared
 * SWC2_ApplicationCompositeElementDataPrototype table. It loads, inserts, updates and deletes that
 * row and exposes its attributes, child and reference through the generic model API. Static
 * loaders run a prepared query and build one object per row. Each row's id is looked up in the
 * persistent entity cache first, so the same row always maps to the same instance. The link to the
 * owning record data type is loaded lazily through a join query. Setters save at once through
 * dbSave(), which writes only once the element is persistent, and the m_dbLoop flag stops those
 * saves while a row is being read.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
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
 * This class implements a ApplicationRecordElement based on the Tresos DB API.<br>
 *
 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
 * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity
*/
public class ApplicationRecordElement extends AbstractApplicationCompositeElementDataPrototype
   implements IPersistentEntity, IIdentifiableClassEntity, IApplicationRecordElement, IConstants, IModelElementNames {

   /**
    * Validity flags for the primitive attributes, one bit each. Only bit 0 is used here, for
    * isOptional: setting it turns 0 into 1, and clearing it turns 1 back into 0.
    */
   private long m_validMask = 0;

   /**
    * Builds a transient element with a fresh random UUID and no short name; newInstance() uses it
    * to create empty elements.
    */
   protected ApplicationRecordElement() {
      super();
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * The short name must not be empty, and it is set before the UUID. The element stays transient
    * until dbSave(TresosDB) writes it.
    */
   public ApplicationRecordElement(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return IApplicationRecordElement.class;
   }

   /**
    * Computed once at class initialisation from the factory. It is written into the type column on
    * insert and update, and it is compared against that column when loading.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(ApplicationRecordElement.class);

   /**
    * Loads the object with the given id from the database.<br>
    * Used by the factory to wrap the object into a TresosDB.
    *
    * @see lorlara.tresos.tresosdb.api.model.ITresosDBFactory
    */
   @Deprecated
   public ApplicationRecordElement(TresosDB tresosDB, long id) {
      // The database and id must be set before dbLoad(), because dbLoad() throws if either is
      // missing.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Loads the object from the database.
    *
    * @see lorlara.tresos.tresosdb.api.model.ITresosDBFactory
    */
   @Deprecated
   public ApplicationRecordElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the attribute values from the caller's current result row instead of running a query
      // of its own; the caller keeps ownership of the result set.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returns early when the database is unchanged, so the work in super.dbSetTresosDB is
      // skipped when the value is already set.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /******************************************
    * Start of class loader part
    ******************************************/

   /**
    ************************************************************
    * This method loads all objects of the class ApplicationRecordElement without any attributes.<br>
    *
    * @param tresosDB <b>TresosDB</b> to load objects from.
    * @return <b>LinkedHashSet<ApplicationRecordElement></b>
    ************************************************************
    */
   public static LinkedHashSet<IApplicationRecordElement> dbClassLoadApplicationRecordElement(TresosDB tresosDB,
                  boolean recurse) throws TresosDBException {
      // The select-ids statement is cached under a fixed name on the accessor and built only on
      // first use.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationRecordElement_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ApplicationRecordElement_selectIds", accessor
            .createSelectIds("SWC2_ApplicationCompositeElementDataPrototype", "ID",
               "ApplicationCompositeElementDataPrototype_Type", null));
      }

      return dbClassLoadApplicationRecordElement(tresosDB, selectIds, null, recurse);
   }

   /**
    ************************************************************
    * This method loads a single objects of class ApplicationRecordElement without any attributes
    * from the database.<br>
    *
    * @param tresosDB <b>TresosDB</b> to load objects from.
    * @param id       <b>long</b> (Id of object)
    * @return <b>ApplicationRecordElement</b>
    ************************************************************
    */
   public static IApplicationRecordElement dbClassLoadApplicationRecordElement(TresosDB tresosDB, long id,
                  boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A new statement is created on every call instead of being taken from the accessor's cache.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "ApplicationRecordElement_selectClassById",
         accessor.createSelectRowById("SWC2_ApplicationCompositeElementDataPrototype", "ID",
               "ApplicationCompositeElementDataPrototype_Type", null));
      try {
         // If binding the id fails, the error is queued and null is returned, so callers must
         // handle a null result.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IApplicationRecordElement> loadedClasses =
         dbClassLoadApplicationRecordElement(tresosDB, selectClassById, null, recurse);

      // The query selects by id, so at most one row is expected; an empty set gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    ************************************************************
    * This method loads all objects of class ApplicationRecordElement
    * using the given SQL prepared statement with the single value attributes specified in "attributes".<br>
    *
    * @param tresosDB  <b>TresosDB</b> to load objects from.
    * @param statement <b>PreparedStatement</b> (SQL prepared statement to use)
    * @param attributes <b>List<String></b> (list of attributes to load, all if NULL)
    * @return <b>LinkedHashSet<ApplicationRecordElement></b>
    ************************************************************
    */
   public static LinkedHashSet<IApplicationRecordElement> dbClassLoadApplicationRecordElement(TresosDB tresosDB,
                  PreparedStatement statement,
                  List<String> attributes, boolean recurse) {
      return dbClassLoadApplicationRecordElement(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<IApplicationRecordElement> dbClassLoadApplicationRecordElement(TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recurse,
                  List<Pair<Long, IApplicationRecordElement>> referingIds) {
      // Rows are added in result order. A row whose type does not resolve to a record element is
      // skipped, so the set may be smaller than the row count.
      LinkedHashSet<IApplicationRecordElement> classes = new LinkedHashSet<IApplicationRecordElement>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // no concurrent loading of the same class
         synchronized (accessor) {

            // The query runs under the accessor lock. A query failure is queued and an empty set
            // is returned; the error is not thrown.
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }

            // When back-references are wanted, the last column of each row is read as the
            // referring id. For example, with 4 columns, getLong(4) is read. Otherwise the value
            // is -1 and is never used.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IApplicationRecordElement o = dbClassLoadCreateClassApplicationRecordElement(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);

               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IApplicationRecordElement>(new Long(result.getLong(columns)), o));
               }
            }
            // Closed inside the lock. Referenced objects are loaded only after the lock is
            // released.
            result.close();
         }

         // With recurse set, each loaded element then loads its type, data-definition properties
         // and parent record data type.
         if (recurse) {
            for (IApplicationRecordElement o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   /**
    ************************************************************
    * This method loads all objects of class ApplicationRecordElement
    * using the given SQL prepared statement without attributes but the short name
    * attribute and indexes them by the short name.<br>
    *
    * @param tresosDB  <b>TresosDB</b> to load objects from.
    * @param statement <b>PreparedStatement</b> (SQL prepared statement to use)
    * @param attributes <b>List<String></b> (list of attributes to load, all if NULL)
    * @return <b>LinkedHashMap<String, ApplicationRecordElement></b>
    ************************************************************
    */
   public static LinkedHashMap<String, IApplicationRecordElement> dbClassLoadIdentifiableApplicationRecordElement(
                  TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableApplicationRecordElement(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, IApplicationRecordElement> dbClassLoadIdentifiableApplicationRecordElement(
                  TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recurse,
                  List<Pair<Long, IApplicationRecordElement>> referingIds) {
      // Same flow as the set-based loader, but the result is keyed by short name. If two rows
      // share a name, the later row replaces the earlier one while keeping the first key's
      // position.
      LinkedHashMap<String, IApplicationRecordElement> classes = new LinkedHashMap<String, IApplicationRecordElement>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // no concurrent loading of the same class
         synchronized (accessor) {

            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IApplicationRecordElement o = dbClassLoadCreateClassApplicationRecordElement(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Each element is keyed by its short name as read from the row; an element with no
               // short name goes in under a null key.
               classes.put(o.getShortName(), o);

               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IApplicationRecordElement>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse) {
            for (IApplicationRecordElement o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   /**
    * Turns one result row into an element. Column 1 holds the id and column 2 holds the type
    * discriminator. Returns null for rows of other types or when an SQL error occurs.
    */
   private static IApplicationRecordElement dbClassLoadCreateClassApplicationRecordElement(TresosDB tresosDB, ResultSet result,
                  List<String> attributes)
      throws TresosDBException {

      Constructor<?> c;
      try {

         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // determine exact class of previous loaded object suppressing object without ClassType
         String discriminator = result.getString(2);
         ITresosDBFactory factory = tresosDB.getFactory();
         Class<?> type = factory.getClass(discriminator);
         // An unknown discriminator, or one that maps to a class outside
         // IApplicationRecordElement, makes the callers skip the row.
         if (type == null || !IApplicationRecordElement.class.isAssignableFrom(type)) {
            return null;
         }

         // do not create a new object for this id
         IApplicationRecordElement o = (IApplicationRecordElement) accessor.getPersistentEntityCache().getEntity(
               AbstractApplicationCompositeElementDataPrototype.class, id);
         // The cache is keyed by the shared base class and the id. A cache hit returns the
         // existing instance unchanged, without reading the row's attributes.
         if (o == null) {

            try {
               // With no attribute list, the two-argument constructor runs its own query through
               // dbLoad(). Otherwise the four-argument constructor reads the current row of this
               // result set.
               if (attributes == null) {
                  c = type.getConstructor(TresosDB.class, long.class);
                  o = (IApplicationRecordElement) c.newInstance(tresosDB, id);
               } else {
                  c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IApplicationRecordElement) c.newInstance(tresosDB, id, result, attributes);
               }
               // add to persistent entity cache
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

            } catch (Exception e) {
               // Reflection failures, including exceptions thrown inside the chosen constructor,
               // are rethrown unchecked with the class name.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /******************************************
    * End of class loader part
    ******************************************/

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes the overload below run its own query by id.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Requires a non-negative id and a database; either one missing throws instead of queuing an
      // error.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // exclusive access to DB
      synchronized (accessor) {

         // A missing result or attribute list means this method queries the row itself and later
         // closes that result. A caller's result set is left open.
         boolean ownQuery = false;
         if (result == null || attributes == null) {
            ownQuery = true;

            String statementName = "ApplicationRecordElement_selectClassSingleAttributes";
            PreparedStatement stmnt = accessor.getPreparedStatement(statementName);

            // These names fix the column order. With the id in column 1 and the type in column 2,
            // attribute i is in column i + 3.
            String[] attrs = { "category", "uuid", "shortName", "isOptional" };

            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement(statementName, accessor.createSelectRowById(
                     "SWC2_ApplicationCompositeElementDataPrototype", "ID",
                     "ApplicationCompositeElementDataPrototype_Type", attrs));
               }

               // The fixed list replaces the caller's attributes, so the index lookups below match
               // this query's columns.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null) {
                  return false;
               }
               // Moves to the only row. No row means the id is unknown, and false is returned
               // without an error.
               if (!result.next()) {
                  // not valid id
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
            String discriminator = result.getString(2);
            // The type must match exactly, so a row of any other type is reported as an invalid
            // type and left unloaded.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                  Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;

         }

         try {
            // While this is set, the setters below still run, but dbSave() returns at once and
            // setShortName skips the parent rename. Without it, loading would write the same
            // values straight back.
            m_dbLoop = true;

            int idx;

            // Column index example: "category" is at list index 0, so it is read from column 3;
            // "isOptional" at index 3 is read from column 6. A name missing from the list gives
            // index -1, so column 2 would be read.
            idx = attributes.indexOf("category") + 3;
            // A column whose reported SQL type is NULL marks the attribute invalid instead of
            // setting a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {              
               setCategory(result.getString(idx));    
            } else {
               setCategoryInvalid();                
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {              
               setUuid(result.getString(idx));    
            } else {
               setUuidInvalid();                
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {              
               setShortName(result.getString(idx));    
            } else {
               setShortNameInvalid();                
            }
            idx = attributes.indexOf("isOptional") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {              
               setIsOptional(result.getBoolean(idx));    
            } else {
               setIsOptionalInvalid();                
            }

            // Only the result set this method opened itself is closed.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;

         } finally {
            // Cleared in finally, so an SQL error part-way through does not leave saves switched
            // off.
            m_dbLoop = false;
         }

         // Drops m_customAttributes after each successful load.
         m_customAttributes = null;

         return true;
         
      }

   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each link is loaded without recursion, so referenced objects do not load their own
      // references from here.
      dbLoadType(false);
      dbLoadSwDataDefProps(false);
      dbLoadApplicationRecordDataType(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // do not create an object
      if (m_tresosDB != null && m_dbId >= 0) {
         // Writes only when the element is already stored, so setters on a transient element
         // change memory and not the database.
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Makes saves triggered by setters during dbLoad() do nothing.
      if (m_dbLoop) {
         return;
      }
      // An element that is already stored may not be saved into a different database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // At least one of the save bits in DB_SAVE_BOTH must be present in refs.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Saving an already persistent element into a named database does nothing, unless only its
      // associations are asked for.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // A null argument means the element's current database is used; otherwise the element is
      // bound to the given one.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // The parent must live in the same database, so an element cannot be saved ahead of its
      // parent.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened here only if none is running. This call commits only what it
      // opened and otherwise leaves that to the outer owner.
      boolean hasTransaction = accessor.hasTransaction();

      try {

         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Saving associations alone requires an existing row and skips the attribute write.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  "Entity is not persistent");
            }

            dbSaveType(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationRecordDataType(DB_SAVE_ASSOCIATIONS);

         } else if (m_dbId < 0) {

            PreparedStatement insertSingleAttributes;

            // Insert branch for an element that is not yet persistent.
            insertSingleAttributes = accessor
               .getPreparedStatement("ApplicationRecordElement_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement(
                     "ApplicationRecordElement_insertSingleAttributes",
                     accessor.createInsertRow("SWC2_ApplicationCompositeElementDataPrototype",
                           "ApplicationCompositeElementDataPrototype_Type",
                           new String[] { "category", "uuid", "shortName", "isOptional" }));
               }
               // Parameter 1 is the type discriminator and parameters 2 to 5 follow the attribute
               // list order. An invalid attribute is written as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(
                        2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(
                        2, Types.VARCHAR);
                  }
                
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(
                        3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(
                        3, Types.VARCHAR);
                  }
                
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(
                        4, getShortName());
                  } else {
                     insertSingleAttributes.setNull(
                        4, Types.VARCHAR);
                  }
                
                  if (isIsOptionalValid()) {
                     insertSingleAttributes.setBoolean(
                        5, getIsOptional());
                  } else {
                     insertSingleAttributes.setNull(
                        5, Types.BOOLEAN);
                  }
                
                  
               // Exactly one row must be inserted. Returning here skips the commit, so the finally
               // block rolls back a transaction this call opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                     + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new row's id comes from the accessor after the insert. From here on the
               // element counts as persistent.
               m_dbId = accessor.queryId();

            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            // Custom attributes are saved after the id is known, and the element is cached so
            // later loads of this id reuse it.
            dbSaveCustomAttributes();
            
            accessor.getPersistentEntityCache().addEntity(this);

            // The data-definition properties child is saved as an entity before any association is
            // written.
            dbSaveSwDataDefProps(DB_SAVE_ENTITY);

            // With the associations bit set, the type, properties and parent links are also saved
            // in this transaction.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveType(DB_SAVE_ASSOCIATIONS);
               dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveApplicationRecordDataType(DB_SAVE_ASSOCIATIONS);
            }

         } else {

            // entity is already persistent

            PreparedStatement updateSingleAttributes;
   
            // Update branch for an element that already has a row.
            updateSingleAttributes = accessor
               .getPreparedStatement("ApplicationRecordElement_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement(
                     "ApplicationRecordElement_updateSingleAttributes",
                     accessor.createUpdateRow("SWC2_ApplicationCompositeElementDataPrototype", "ID",
                           "ApplicationCompositeElementDataPrototype_Type",
                           new String[] { "category", "uuid", "shortName", "isOptional" }));
               }
   
               // Same parameter layout as the insert: discriminator first, then the four
               // attributes, with the row id as parameter 6 for the WHERE clause.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(
                        2, getCategory());
                  } else {
                     updateSingleAttributes.setNull(
                        2, Types.VARCHAR);
                  }
                
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(
                        3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(
                        3, Types.VARCHAR);
                  }
                
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(
                        4, getShortName());
                  } else {
                     updateSingleAttributes.setNull(
                        4, Types.VARCHAR);
                  }
                
                  if (isIsOptionalValid()) {
                     updateSingleAttributes.setBoolean(
                        5, getIsOptional());
                  } else {
                     updateSingleAttributes.setNull(
                        5, Types.BOOLEAN);
                  }
                
                  
               updateSingleAttributes.setLong(6, m_dbId);

               // Anything other than one updated row is queued as an error, and the transaction
               // this call opened is rolled back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                     + m_dbId + " of SWC2_ApplicationCompositeElementDataPrototype"));
                  return;
               }

            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
         }

         // Commits only a transaction this call began. An outer caller's transaction is left open.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;

      } finally {
         // After any early return or SQL error, a transaction this call opened and did not commit
         // is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      return;
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting a transient element does nothing.
      if (!dbIsPersistent()) {
         return;
      }

      // Links are cleared before the row is removed. Clearing the parent record data type passes
      // null to the setter, which can itself delete this element.
      unsetAllSwDataDefProps();
      unsetAllType();
      
      unsetAllApplicationRecordDataType();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }

      // Custom attributes are deleted before the element's own row.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      // The transaction follows the same pattern as dbSave: it is opened, committed or rolled back
      // here only when no outer transaction exists.
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor
               .getPreparedStatement("ApplicationRecordElement_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "ApplicationRecordElement_removeSingleAttributes",
                  accessor.deleteRowById("SWC2_ApplicationCompositeElementDataPrototype", "ID"));
            }

            // The row is removed by id. A failed delete is queued as an error, but the cleanup
            // below still runs.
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

      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      
      // The element is dropped from the cache and made transient again with id -1, so
      // dbIsPersistent() turns false.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

    /**
     * The owning record data type. It is filled lazily by dbLoadApplicationRecordDataType and
     * assigned directly by that loader for other elements.
     */
    private IApplicationRecordDataType m_applicationRecordDataType = null;

    // IsOptional implementation
   protected boolean m_isOptional;

   @Override
   public synchronized void setIsOptional(boolean isOptional) throws TresosDBException {
      m_isOptional = isOptional;
      // Marks the value valid and saves at once. Before the first save, dbSave() writes nothing.
      m_validMask |= (1L << 0);
      
      dbSave();   
			
   }

   @Override
   public synchronized boolean getIsOptional() {
      return m_isOptional;
   }

   @Override
   public synchronized boolean getValidIsOptional() throws TresosDBException {
      if (!isIsOptionalValid()) {
         // Throws instead of returning the default false when no value has been set.
         throw newInvalidQueryException("IsOptional");
      }
      return getIsOptional();
   }

   @Override
   public synchronized boolean isIsOptionalValid() {
      // Tests bit 0 of the mask. For example, a mask of 1 gives true and a mask of 0 gives false.
      return (m_validMask & (1L << 0)) == (1L << 0);
   }

   @Override
   public synchronized boolean isIsOptionalOptional() {
      return true;
   }

   @Override
   public synchronized void setIsOptionalInvalid() throws TresosDBException {
      // Only the flag is cleared; m_isOptional keeps its last value and is written as NULL on
      // save.
      m_validMask &= ~(1L << 0);
      
      dbSave();   
			
   }

    // ApplicationRecordDataType implementation
   protected void setApplicationRecordDataType_( IApplicationRecordDataType applicationRecordDataType ) {
      // Goes through the public setter, so checks and the change of parent apply.
      setApplicationRecordDataType(applicationRecordDataType);
   }

   protected ApplicationRecordDataType getApplicationRecordDataType_() {
      // Loads the link first, so the cast applies to the current parent.
      dbLoadApplicationRecordDataType(false);
      return (ApplicationRecordDataType)m_applicationRecordDataType;
   }

   @Override
   public void setApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType) throws TresosDBException {
      // Loading first makes the equality test compare against the stored parent and not an
      // unloaded null.
      dbLoadApplicationRecordDataType(false);
      if (m_applicationRecordDataType == applicationRecordDataType) {
         return;
      }
      // Checks run before any state changes, so a rejected parent leaves the element untouched.
      checkSetApplicationRecordDataType(applicationRecordDataType);
      nonRecursiveSetApplicationRecordDataType(applicationRecordDataType);
   }

   public void nonRecursiveSetApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType)
         throws TresosDBException {
      // Also used directly by the parent side, so it repeats the load and the no-change test.
      dbLoadApplicationRecordDataType(false);
      if (m_applicationRecordDataType == applicationRecordDataType) {
         return;
      }

      // The old parent drops this element from its collection without calling back into this
      // setter.
      IApplicationRecordDataType old = m_applicationRecordDataType;
      if (old instanceof ApplicationRecordDataType) {
         ((ApplicationRecordDataType) old).nonRecursiveRemoveElement(this);
      }

      // A null parent detaches the element; the unset step calls dbDelete(), and the element is
      // then unbound from its database.
      if (applicationRecordDataType == null) {
         m_applicationRecordDataType = null;
         dbUnsetApplicationRecordDataType( old );
         dbSetTresosDB(null);
      }

      // set reference of parent attribute to self
      m_applicationRecordDataType = applicationRecordDataType;
      // The new parent adds this element without recursing back, and the element takes on the
      // parent's database.
      if (m_applicationRecordDataType != null) {
         if (m_applicationRecordDataType instanceof ApplicationRecordDataType) {
            ((ApplicationRecordDataType) m_applicationRecordDataType).nonRecursiveAddElement(this);
         }

         dbSetTresosDB(m_applicationRecordDataType.dbGetTresosDB());
         dbSetApplicationRecordDataType(m_applicationRecordDataType);
      };

   }


   private void checkSetApplicationRecordDataType( IApplicationRecordDataType applicationRecordDataType ) throws TresosDBException {
      // Clearing the parent is not checked here.
      if ( applicationRecordDataType == null ) {
         return;
      }

      // A stored element without a parent counts as a root and cannot be given one.
      if ( dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"
         );
      }

      // Both sides must be in the same database when both are bound.
      if ( dbGetTresosDB() != null && applicationRecordDataType.dbGetTresosDB() != null && dbGetTresosDB() != applicationRecordDataType.dbGetTresosDB() ) {
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"
         );
      }
   }

   protected void unsetAllApplicationRecordDataType() throws TresosDBException {
      // Passing null detaches from the parent, which deletes the element through
      // dbUnsetApplicationRecordDataType.
      setApplicationRecordDataType( null );
   }


   @Override
   public IApplicationRecordDataType getApplicationRecordDataType() throws TresosDBException {
      dbLoadApplicationRecordDataType(false);
      return m_applicationRecordDataType;
   }

   @Override
   public IApplicationRecordDataType getValidApplicationRecordDataType() throws TresosDBException {
      if (!isApplicationRecordDataTypeValid()) {
         throw newInvalidQueryException("ApplicationRecordDataType");
      }
      return getApplicationRecordDataType();
   }

   @Override
   public boolean isApplicationRecordDataTypeValid() throws TresosDBException {
      // The link counts as valid when a parent is present, which may trigger the lazy load.
      return getApplicationRecordDataType() != null;
   }

   @Override
   public boolean isApplicationRecordDataTypeOptional() {
      return true;
   }

   private void dbSetApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType) throws TresosDBException {
      dbSetApplicationRecordDataType(applicationRecordDataType, DB_SAVE_BOTH);
   }

   private void dbSetApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, int ref)
         throws TresosDBException {
   }

   private void dbUnsetApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType)
   {
      dbDelete();
   }


   protected void dbLoadApplicationRecordDataType(boolean recurse) {
      // Transient elements have nothing to load, and the field keeps whatever was set in memory.
      if (!dbIsPersistent()) {
         return;
      }
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
      // no concurrent loading of the same class
      synchronized (accessor) {
         // The load runs once per element type, tracked through the cache's loaded flag for
         // dbGetType() and 4, unless recurse forces it again.
         if (recurse || !cache.isLoaded(dbGetType(), 4)) {
            // Record data types are loaded with these attributes, joined to the element table
            // through its ApplicationRecordDataType_Element_ID column.
            List<String> dbLoadAttributesApplicationRecordDataType =
               Arrays.asList(new String[]	{"category", "uuid", "shortName"});

            PreparedStatement query;
            query =
               accessor.getPreparedStatement("ApplicationRecordElement_dbLoadApplicationRecordDataType");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "ApplicationRecordElement_dbLoadApplicationRecordDataType",
                     accessor.createSelectIdsFromJoin(
                        "SWC2_AutosarDataType", "ID", 
                        "AutosarDataType_Type", 
                        "SWC2_ApplicationCompositeElementDataPrototype",
                        "ID", 
                        "ApplicationRecordDataType_Element_ID",
                        dbLoadAttributesApplicationRecordDataType
                           .toArray(new String[dbLoadAttributesApplicationRecordDataType.size()])));
                  }

                  // Filled with pairs of an element id, read from the last column, and the record
                  // data type that owns it.
                  List<Pair<Long, IApplicationRecordDataType>> referencedIds =
                     new ArrayList<Pair<Long, IApplicationRecordDataType>>();
                  ApplicationRecordDataType.dbClassLoadApplicationRecordDataType(m_tresosDB, query,
                     dbLoadAttributesApplicationRecordDataType, recurse, referencedIds);
                  // Cleared first, so this element ends with no parent when no row refers to it.
                  m_applicationRecordDataType = null;
                  // Makes sure the full element load runs at most once per call, however many ids
                  // are missing from the cache.
                  boolean isDbClassLoadApplicationRecordElement = false;

                  for (Pair<Long, IApplicationRecordDataType> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IApplicationRecordElement other = (IApplicationRecordElement) cache.getEntity(this
                        .dbGetType(), id);
							
                     // An element id not yet in the cache triggers one load of all elements
                     // without recursion, and then the cache is looked up again.
                     if (other == null && !isDbClassLoadApplicationRecordElement) {
                        dbClassLoadApplicationRecordElement(m_tresosDB, false);

                        isDbClassLoadApplicationRecordElement = true;
                        other = (IApplicationRecordElement) cache.getEntity(this.dbGetType(),
                           id);
                     }
                     // The field is assigned directly, bypassing the setter, so loading registers
                     // no rename, save or delete.
                     if (other instanceof ApplicationRecordElement)
                        {
                           ((ApplicationRecordElement) other).m_applicationRecordDataType = referencedId
                              .getLast();
                        }
                        
                  }
								
                  // Marks the link as loaded, so later getters skip the query.
                  cache.setLoaded(this.dbGetType(), 4);
					
                  clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveApplicationRecordDataType(int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // Only a present parent is handed on; a null parent is not written here.
      if (m_applicationRecordDataType != null) {
         dbSetApplicationRecordDataType(m_applicationRecordDataType, ref);
      }
   }

   // end of ApplicationRecordDataType implementation

   /******************************************
    * Start of model part
    ******************************************/
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists the containers this element may appear under. modelGetParent below resolves only a
      // record data type.
      return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IApplicationRecordDataType.class);
   }

   @Override
   public IClassEntity modelGetParent() {
       // The parent comes from the lazily loaded record data type link.
       IClassEntity parent = (IClassEntity) getApplicationRecordDataType();
         if (parent != null) {
            return parent;
         }

      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // Creates a new transient element with a random UUID and no short name.
      return (IClassEntity) new ApplicationRecordElement();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Identity comparison: only this element's own properties object is named, and any other
      // entity gives null.
      if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
         return "swDataDefProps";
      }

      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {

      // The child-name list is built on first use and shared as an unmodifiable list across all
      // instances.
      if (s_modelChildNames == null) {

         List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });

         s_modelChildNames = Collections.<String> unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {

      // The result has at most one child, since swDataDefProps is single-valued.
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
      if (swDataDefProps != null) {
         results.add(swDataDefProps);
      }

      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {

      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Unknown names throw; a null name makes the switch throw NullPointerException.
      switch (name) {

      
         case "swDataDefProps" : {
               IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
                  
               if (swDataDefProps != null) {
                  results.add(swDataDefProps);
               }
               break;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      
      switch (name) {
         
         case "swDataDefProps" : {
            if (!(child instanceof ISwDataDefProps)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            }
            
            // Adding replaces any existing properties, since the child is single-valued.
            setSwDataDefProps( (ISwDataDefProps) child );
            
            break;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
      }      
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      
      switch (name) {
         
         case "swDataDefProps" : {
            
            if (!(child instanceof ISwDataDefProps)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            }
            
            // Removal clears the properties regardless of which properties object was passed.
            setSwDataDefProps( null );
            
            break;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

      }
      
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "swDataDefProps" : {
            return true;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      
      switch (name) {
         case "swDataDefProps" : {
            return false;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      
      switch (name) {
         case "swDataDefProps" : {
            return false;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {
      
      switch (name) {
         case "swDataDefProps" : {
            return ISwDataDefProps.class;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public List<String> modelGetReferenceNames() {

      if (s_modelReferenceNames == null) {

         // "type" is the only reference name.
         List<String> modelReferenceNames = Arrays.asList(new String[] { "type" });

         s_modelReferenceNames = Collections.<String> unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {

      List<IClassEntity> results = new LinkedList<IClassEntity>();

      
            // Returns the type reference if one is set; the list is empty otherwise.
            if (getType() != null) {
               results.add((IClassEntity) getType());
            }
            
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {

      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name) {

      
         case "type" : {

            if (getType() != null) {
               results.add((IClassEntity) getType());
            }

            break;
         }

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      
      switch (name) {
         case "type" : {
            return false;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      
      switch (name) {
         case "type" : {
            return true;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      
      switch (name) {
         case "type" : {
            return false;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {

      switch (name) {

      
         case "type" : {
            // Type references must be application data types; other entities throw before anything
            // changes.
            if (!(ref instanceof IApplicationDataType)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class
                  .getSimpleName());
            }

            setType((IApplicationDataType) ref);

            break;
         }

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {

      switch (name) {

      
         case "type" : {

            if (!(ref instanceof IApplicationDataType)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class
                  .getSimpleName());
            }

            // Clears the type whatever ref was passed, once its class has been checked.
            setType(null);

            break;
         }

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      
      switch (name) {
         
         case "type" : {
            return true;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }      
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      

      switch (name) {

      
         case "type" : {
            return IApplicationDataType.class;
         }
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      
   }

   @Override
   public List<String> modelGetAttributeNames() {

      if (s_modelAttributeNames == null) {

         List<String> modelAttributeNames =
            Arrays.asList(new String[] { "category", "uuid", "shortName", "isOptional" });

         s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {

      // Each attribute gives an empty list when its valid flag is clear, or a single value when it
      // is set.
      List<Object> results = new LinkedList<Object>();

      switch (name) {
      
         case "category" : {
            if (isCategoryValid()) {
               results.add(getCategory());
            }
            break;
         }      
         case "uuid" : {
            if (isUuidValid()) {
               results.add(getUuid());
            }
            break;
         }      
         case "shortName" : {
            if (isShortNameValid()) {
               results.add(getShortName());
            }
            break;
         }      
         case "isOptional" : {
            if (isIsOptionalValid()) {
               results.add(getIsOptional());
            }
            break;
         }      

         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   public List<Object> modelGetAttributes() {

      // Values appear in the order category, uuid, shortName, isOptional, and invalid ones are
      // left out, so the positions are not fixed.
      List<Object> results = new LinkedList<Object>();
      
      if (isCategoryValid()) {
         results.add(getCategory());
      }      
      if (isUuidValid()) {
         results.add(getUuid());
      }      
      if (isShortNameValid()) {
         results.add(getShortName());
      }      
      if (isIsOptionalValid()) {
         results.add(getIsOptional());
      }      

      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {

      switch (name) {
      
         case "category" : {
            // The value is cast to the attribute's type, so a wrongly typed value throws
            // ClassCastException.
            setCategory( (String) value );
            break;
         }      
         case "uuid" : {
            setUuid( (String) value );
            break;
         }      
         case "shortName" : {
            setShortName( (String) value );
            break;
         }      
         case "isOptional" : {
            // The Boolean is unboxed, so a null value throws NullPointerException.
            setIsOptional( (Boolean) value );
            break;
         }      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {

      switch (name) {
      
         case "category" : {
            // Removal marks the attribute invalid and ignores the given value.
            setCategoryInvalid();
            break;
         }      
         case "uuid" : {
            setUuidInvalid();
            break;
         }      
         case "shortName" : {
            setShortNameInvalid();
            break;
         }      
         case "isOptional" : {
            setIsOptionalInvalid();
            break;
         }      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {

      switch (name) {

         case "category" : {
            return true;
         }      
         case "uuid" : {
            return true;
         }      
         case "shortName" : {
            return true;
         }      
         case "isOptional" : {
            return true;
         }      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   public Class<?> modelGetAttributeType(String name) {

      switch (name) {

         case "category" : {
            return String.class;
         }      
         case "uuid" : {
            return String.class;
         }      
         case "shortName" : {
            return String.class;
         }      
         case "isOptional" : {
            // Reported as primitive boolean, while modelGetAttribute returns it boxed.
            return boolean.class;
         }      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses can verify this element; the inherited checks run before
      // the element's own.
      if ( verifier instanceof AbstractVerifier ) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyApplicationRecordElement(this, status);
      } else if ( verifier == null ) {
         // A missing verifier is recorded in the status instead of thrown; with a null status it
         // is silently ignored.
         if ( status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement"));
         }
      } else {
         // A verifier of another kind is reported as incompatible, naming both classes.
         if ( status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
             "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement"));
         }
      }
   }

   /******************************************
    * End of model part
    ******************************************/

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
         "ApplicationRecordElement");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
         "ApplicationRecordElement", attributeName);
   }
   
  
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // Setting the same name again, including null to null, does nothing.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
         return;
      }

      // While a row is being loaded, the parent is bypassed and the name is set directly, which
      // avoids loading the parent mid-read.
      if (!m_dbLoop) {
         IEntity parent = (IEntity) getApplicationRecordDataType();
         if (parent != null) {
            // A parent of any other implementation is rejected before the name changes.
            if (!(parent instanceof ApplicationRecordDataType)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                  + ApplicationRecordDataType.class.getSimpleName());
            }
				
            // Under the parent's lock, the parent is told about the rename before this element's
            // name changes, so both update together.
            synchronized (parent) {
               ((ApplicationRecordDataType) parent).renameElement(this, shortName);
               super.setShortName(shortName);
            }
               
            return;
         }
      }

      // Used for elements without a parent and during loading; the superclass handles storage and
      // saving.
      super.setShortName(shortName);
   }
   
}
