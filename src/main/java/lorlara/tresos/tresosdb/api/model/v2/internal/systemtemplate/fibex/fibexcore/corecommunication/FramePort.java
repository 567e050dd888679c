package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Persistent FramePort entity. Its row lives in SYS2_CommConnectorPort, is told apart from other
 * port types by the CommConnectorPort_Type discriminator, and holds four single attributes. Its
 * only parent is the communication connector; it has no children and no association references.
 */
public class FramePort extends AbstractCommConnectorPort implements
      IPersistentEntity, IIdentifiableClassEntity, IFramePort, IConstants,
      IModelElementNames {
   
   /** Constructor used by the factory. */
   protected FramePort() {
      // The factory constructor sets only a fresh random uuid; the short name stays unset.
      setUuid(UUID.randomUUID().toString());
   }
   
   /** Constructor.
    */
   public FramePort(String shortName) {
      // An empty short name is rejected before any field is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   @Override
   public Class<? extends IEntity> getClassType() {
      return IFramePort.class;
   }
   
   /** Discriminator value used in database. */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FramePort.class);
   
   /** Constructor used by the persistent entity cache.
    * @param tresosDB the TresosDB the entity is from
    * @param id the id of the entity
    */
   @Deprecated
   public FramePort(TresosDB tresosDB, long id) {
      // The object loads its attributes at once, while it is being constructed.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /** Constructor used internal to define partial objects while loading.
    * @param tresosDB the TresosDB the entity is from
    * @param id the id of the entity
    * @param result the result set with the data
    * @param attributes the list of attributes selected in the result set (excluding id or discriminator)
    */
   @Deprecated
   public FramePort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // The attributes are read from the current row of the caller's result set, not from a new
      // query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Rebinding to the same database does nothing.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   
   /** Load all objects of this class from the database.
    * <p>
    * This method should be used as the standard mechanism to load the elements, because it will return an instance of this type, using the type as discriminator.
    * If the database contains a subtype, the element will be of the subtype.
    * </p>
    * @param tresosDB the TresosDB to load from
    * @param recurse if true, all referenced objects are loaded
    */
   public static LinkedHashSet<IFramePort> dbClassLoadFramePort(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is cached in the accessor under this name and built only on the first use.
      PreparedStatement selectIds = accessor.getPreparedStatement("FramePort_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("FramePort_selectIds",
               accessor.createSelectIds("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
      }
      return FramePort.dbClassLoadFramePort(tresosDB, selectIds, null, recurse);
   }
   
   /** Load one object of this class from the database.
    * <p>
    * This method should be used as the standard mechanism to load the elements, because it will return an instance of this type, using the type as discriminator.
    * If the database contains a subtype, the element will be of the subtype.
    * </p>
    * @param tresosDB the TresosDB to load from
    * @param id the database id to load
    * @param recurse if true, all referenced objects are loaded
    */
   public static IFramePort dbClassLoadFramePort(TresosDB tresosDB,
            long id, boolean recurse)
            throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
               "FramePort_selectClassById", accessor.createSelectRowById(
                        "SYS2_CommConnectorPort", "ID",
                        "CommConnectorPort_Type",
                        null));
      try {
         // If the id cannot be bound, the error is queued and null is returned.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IFramePort> loadedClasses =
               FramePort.dbClassLoadFramePort(tresosDB, selectClassById,
                        null, recurse);
      // When no row matches the id, or the row is of a non-FramePort type, the result is null.
      if (loadedClasses == null || loadedClasses.size() <= 0) {
         return null;
      }
      // An id selects at most one row, so the first element is the result.
      return loadedClasses.iterator().next();
   }
   
   /** Helper method for loading FramePort. 
    * @param tresosDB the TresosDB to load from
    * @param statement the prepared statement used to load ids and discriminator values
    * @param attributes the attributes used in the statement. null = all attributes.
    * @param recurse if true, all referenced objects are loaded
    * @return the loaded objects
    */
   public static LinkedHashSet<IFramePort> dbClassLoadFramePort(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadFramePort(tresosDB, statement, attributes, recurse, null);
   }
   
   /** Helper method for loading FramePort. 
    * @param tresosDB the TresosDB to load from
    * @param statement the prepared statement used to load ids and discriminator values
    * @param attributes the attributes used in the statement. null = all attributes.
    * @param recurse if true, all referenced objects are loaded
    * @param referingIds optional parameter to return the referred ids
    * @return the loaded objects
    */
   public static LinkedHashSet<IFramePort> dbClassLoadFramePort(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFramePort>> referingIds) {
      LinkedHashSet<IFramePort> classes = new LinkedHashSet<IFramePort>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Reading rows and creating entities both hold the accessor lock. Entity construction may
         // call dbLoad, which locks the same accessor again; Java monitors allow this re-entry.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               // If the query fails, the error is queued and an empty set is returned.
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The referring id is always read from the last column of the row. The column count is
            // only needed when the caller asked for referingIds, so -1 is never used as a column.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               // Rows that cannot be turned into a FramePort are skipped.
               IFramePort o = dbClassLoadCreateClassFramePort(tresosDB,result, attributes);
               if (o == null) {
                   continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,IFramePort>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced objects load only after the result set is closed and the lock is released.
         if (recurse) {
            for (IFramePort o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
         
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /** Load the objects of this class selected by the statement, keyed by their short name.
    * @param tresosDB the TresosDB to load from
    * @param statement the prepared statement used to load ids and discriminator values
    * @param attributes the attributes used in the statement. null = all attributes.
    * @param recurse if true, all referenced objects are loaded
    * @return the loaded objects
    */
   public static LinkedHashMap<String,IFramePort> dbClassLoadIdentifiableFramePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableFramePort(tresosDB, statement, attributes, recurse, null);
   }
   
   /** Helper method for loading FramePort. 
    * @param tresosDB the TresosDB to load from
    * @param statement the prepared statement used to load ids and discriminator values
    * @param attributes the attributes used in the statement. null = all attributes.
    * @param recurse if true, all referenced objects are loaded
    * @param referingIds optional parameter to return the referred ids
    * @return the loaded objects
    */
   public static LinkedHashMap<String,IFramePort> dbClassLoadIdentifiableFramePort(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFramePort>> referingIds) {
      LinkedHashMap<String,IFramePort> classes = new LinkedHashMap<String,IFramePort>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
               IFramePort o = dbClassLoadCreateClassFramePort(tresosDB,result, attributes);
               if (o == null) {
                  continue;
               }
               // Entries are keyed by short name. If two rows share a name, the later object
               // replaces the earlier one but keeps the first one's position. referingIds still
               // receives both rows.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,IFramePort>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IFramePort o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
         
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /** load a class entity. <br>
    * Create the class using the discriminator given in the result set or if not given, the class type<p>
    * First access the persistent entity cache. If the class is not found, create a class by calling
    * {@link Class#getConstructor(java.lang.Class...)}
    * </p>
    * @param tresosDB the TresosDB to load from
    * @param result the result set returned from the query
    * @param attributes the list of loaded attributes
    * @return the new class or null
    */
   private static IFramePort dbClassLoadCreateClassFramePort(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
         throws TresosDBException {
     
      try {
         long id = result.getLong(1);
         //Get class based on discriminator
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // If the discriminator is unknown to the factory or is not a FramePort type, null is
         // returned and the caller skips the row.
         if (type == null || !IFramePort.class.isAssignableFrom(type)) {
            return null;
         }
         //try to get element from cache
         IFramePort o = (IFramePort)accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class,
                  id);
         if (o == null) {
            try {
               // With no attribute list, the constructor that runs its own query is used.
               // Otherwise the partial constructor reads the current row. Each concrete type
               // therefore needs both public constructors with exactly these parameter types.
               if (attributes == null) {
                  //create database instance
                  Constructor<?> c = type.getConstructor(
                           new Class[] { TresosDB.class, long.class });
                  o = (IFramePort)c.newInstance(
                           new Object[] { tresosDB, new Long(id) });
               } else {
                  Constructor<?> c = type.getConstructor(
                           new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IFramePort)c.newInstance(new Object[] { tresosDB,
                           new Long(id), result,
                           attributes });
               }
            
               // The new instance is cached, so later rows or loads with the same id return this
               // object and do not build another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Reflection failures become an unchecked exception instead of a queued error, so
               // they end the whole load.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /** Load all attributes for this object from the database.
    * @throws TresosDBException if an error occured
    */
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
   
   /** Load all single attributes for this object from the database.
    * @param result result set to load data from. This method loads the data, which is read using {@link ResultSet#getXXX}
    * @param attributes list with selected attributes for result set
    * @return true: the element is persistent and exists in the database. false: otherwise.
    * @throws TresosDBException if an error occured
    */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId<0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         int idx;
         boolean ownQuery = false;
         // If either argument is null, the method runs its own single-row query by m_dbId and
         // ignores any result set that was passed in.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("FramePort_selectClassSingleAttributes");
            // This order must match the select columns 3 to 6, since indexOf on this list maps
            // each name to its column.
            String attrs[] = new String[] {"communicationDirection","category","uuid","shortName" };
            try {
               if (stmnt == null) {
                  stmnt = 
                     accessor.createPreparedStatement("FramePort_selectClassSingleAttributes", 
                        accessor.createSelectRowById("SYS2_CommConnectorPort", "ID","CommConnectorPort_Type", attrs) );
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1,m_dbId);
               result=accessor.executeQuery(stmnt);
               // If there is no row for the id, the method returns false and queues no error.
               if (result == null || !result.next()) {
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
            //First step is to check the discriminator
            String discriminator = result.getString(2);
            // The row must carry exactly FramePort's discriminator. A row of any other type queues
            // INVALID_TYPE and loads nothing.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         
         try {
            // While this flag is set, dbSave returns at once. The setters below therefore cannot
            // write the half-loaded values back to the database. The finally block clears the flag
            // even if a read fails.
            m_dbLoop = true;
            
            // Attribute columns start at 3, because column 1 is the id and column 2 the
            // discriminator. For example, "category" is at index 1 in the select list, so it is
            // read from column 4.
            idx = attributes.indexOf("communicationDirection") + 3;
            // When the column reports type NULL, the attribute is marked invalid instead of set.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               // Enum valueOf throws IllegalArgumentException for text that is not a constant
               // name. It is not caught here, so it reaches the caller; the finally block still
               // clears m_dbLoop.
               setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
            } else {
               setCommunicationDirectionInvalid();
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
            // Only a result set opened here is closed. A caller's result set stays open because
            // the class loaders keep calling next() on it after this returns.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         //Reset attributes after load
         m_customAttributes = null;
      }
     return true;
  }
 
  /** Call dbLoad for all referenced objects. Used by the API to load all referenced objects that are inverse compositions.
   * @throws TresosDBException if an error occured
   */
  public void dbLoadReferenced() throws TresosDBException {
    // The communication connector is the only referenced object loaded.
    dbLoadCommunicationConnector(false);
  }
  
  /** Save all values to the database.
   * <p>
   * If the element is not persistent, it is inserted using the values provided by the getters.
   * If the element is persistent, the data is updated using the values provided by the getters.
   * </p>
   * @throws TresosDBException if an error occured.
   */
  public void dbSave() throws TresosDBException {
     // Without a database or an id, the object is not persistent yet, and this call writes
     // nothing.
     if (m_tresosDB == null || m_dbId < 0) {
        //Wait until some references requires the saving or save is called explicitly with TresosDB
        return;
     }
     // 3 asks for both association and composition references to be saved.
     dbSave(null, DB_SAVE_BOTH);
  }
  
  /** Save element to a (possibly new) TresosDB.
   * <p>
   * If the element is not persistent, it is inserted using the values provided by the getters.
   * If the element is persistent, the data is updated using the values provided by the getters.
   * </p>
   * @param tresosDB the TresosDB to add it to or null if just update
   * @throws TresosDBException if an error occured.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /** Save object to the database.
   * <p>
   * If the element is not persistent, it is inserted using the values provided by the getters.
   * If the element is persistent, the data is updated using the values provided by the getters.
   * </p>
   * @param tresosDB the TresosDB to update or just save values.
   * @param refs determine if referenced objects are updated: none 0, {@link IEntity#REF_ASSOC} 1 or{@link IEntity#REF_COMPOSITION} 2, both 3
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
     if (m_dbLoop) {
        //We don't save self referencing hierachies. If the object is not chosen to be saved
        //it will be saved in due course.
        return;
     }
     // An object saved in one TresosDB cannot be saved into a different one.
     if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
     }
     // At least one of bits 1 and 2 must be set. For example, refs 4 throws, while refs 5 passes
     // with the association bit.
     if ((refs & DB_SAVE_BOTH) == 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
     }
     // If the object is already persistent and a database is passed, nothing is written unless
     // refs is exactly 2. dbSave() passes null, so it still reaches the update path.
     if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
        //Object is already persistent, no need to add or update
        return;
     }
     // A null database means the current one; a given database becomes this object's database.
     if (tresosDB == null) {
        tresosDB = m_tresosDB;
     } else {
        m_tresosDB = tresosDB;
     }

     IEntity parentEntity = (IEntity) modelGetParent();
     // The parent connector must already belong to the same database before this row is written.
     if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
     }

     DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     // A transaction is begun and committed here only if none is open. Inside a caller's
     // transaction, this save joins it and leaves the commit to the caller.
     boolean hasTransaction = accessor.hasTransaction();
     try {
        if (!hasTransaction) {
           accessor.beginTransaction();
        }

    // refs 2 saves only the communication connector link, and this requires the row to exist
    // already.
    if (refs == DB_SAVE_ASSOCIATIONS) {
      if (m_dbId < 0) {
        //Nothing to save, object is only linked, it should be already saved since this is only called when an object is the target of a composition
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }
      dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
    }
    else
    {
      if (m_dbId < 0) {
         //Save non parent
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FramePort_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                           "FramePort_insertSingleAttributes",
                           accessor.createInsertRow("SYS2_CommConnectorPort", "CommConnectorPort_Type",
                              new String[] { "communicationDirection","category","uuid","shortName"} ));
                  }
                  // Parameter 1 is the discriminator. Parameters 2 to 5 follow the attribute array
                  // order in the statement above. An invalid attribute is stored as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  
                  if (isCommunicationDirectionValid()) {
                     insertSingleAttributes.setString(2, getCommunicationDirection().toString());
                  } else {
                     insertSingleAttributes.setNull(2,Types.VARCHAR);
                  }
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(3, getCategory());
                  } else {
                     insertSingleAttributes.setNull(3,Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(4, getUuid());
                  } else {
                     insertSingleAttributes.setNull(4,Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(5, getShortName());
                  } else {
                     insertSingleAttributes.setNull(5,Types.VARCHAR);
                  }
                  // Anything other than exactly one inserted row queues an error and returns
                  // before commit, so the finally block rolls back an own transaction.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // The new id must be set before custom attributes are saved and before the
                  // object is cached under its id.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // Bit 2 is the composition bit; refs 1 skips saving the connector link.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
               }
      } else {
               //Only update attributes if table has own attributes
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FramePort_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                              "FramePort_updateSingleAttributes",
                              accessor.createUpdateRow("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type",
                                 new String[] { "communicationDirection","category","uuid","shortName"} ));
                  }
                  // The update also rewrites the discriminator, with the same parameter layout as
                  // the insert.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  
                  if (isCommunicationDirectionValid()) {
                     updateSingleAttributes.setString(2, getCommunicationDirection().toString());
                  } else {
                     updateSingleAttributes.setNull(2,Types.VARCHAR);
                  }
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(3, getCategory());
                  } else {
                     updateSingleAttributes.setNull(3,Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(4, getUuid());
                  } else {
                     updateSingleAttributes.setNull(4,Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(5, getShortName());
                  } else {
                     updateSingleAttributes.setNull(5,Types.VARCHAR);
                  }
                  // Parameter 6 is the row id that selects the row to update.
                  updateSingleAttributes.setLong(6,m_dbId);
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CommConnectorPort"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
       }
    }
    if (!hasTransaction) {
       accessor.commitTransaction();
    }
        
     } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
     } finally {
        // An early return or an exception skips the commit and leaves the transaction open, so it
        // is rolled back here. After a successful commit nothing is left to roll back.
        if (!hasTransaction && accessor.hasTransaction()) {
           accessor.rollbackTransaction();
        }
     }
  }
  
  /** Delete an object from the database.
   * <p><b>Note:</b> Removing an object from a composition is not done like in java. On java {@link List#remove(Object)} will remove the object from 
   * the list. In TresosDB this is usually not correct, because {@link List#remove(Object)} just removes the parent from the object and vice versa, 
   * without actually deleting the object. For this reason you have to use this method, 
   * which will really remove the object from the database as well.
   * </p>
   * @throws TresosDBException if an error occured
   */
   public void dbDelete() throws TresosDBException {
      // If the object is not persistent, there is nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }
      
      // The link to the communication connector is removed before the row is deleted.
      unsetAllCommunicationConnector();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
       return;
    }
    dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FramePort_removeSingleAttributes");
           if (removeSingleAttributes == null) {
              removeSingleAttributes = accessor.createPreparedStatement("FramePort_removeSingleAttributes",
                 accessor.deleteRowById("SYS2_CommConnectorPort", "ID"));
           }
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
      // The object is detached even if the delete failed. With no database and id -1, a later
      // dbSave() returns without writing.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

  @Override
  public ITresosDBFactory dbGetFactory() {
     return TresosDBFactory.getInstance();
  }
  
  // ----------------------------------------------------------------------------
  //  IClassEntity
  // ----------------------------------------------------------------------------

  /** Return a list of possible parent types for this class type.
   * @return list of the parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList((Class<? extends IEntity>)IARPackage.class, 
                         (Class<? extends IEntity>)IAUTOSAR.class, 
                         (Class<? extends IEntity>)ICommunicationConnector.class, 
                         (Class<? extends IEntity>)IEcuInstance.class);
  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the communication connector counts as the parent, although getParentTypes lists four
    // types.
    parent = (IClassEntity)getCommunicationConnector();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
  return modelGetParent() != null;
}
  
  public IClassEntity newInstance() {
    return new FramePort();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  /** @return the list of child types */
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // FramePort has no child roles, so every name is rejected.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** @return the list of reference names */
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // FramePort has no association references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }


  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  // ----------------------------------------------------------------------------
  //  Attribute interface
  // ----------------------------------------------------------------------------


  private static List<String> s_modelAttributeNames = null;
  public List<String> modelGetAttributeNames() {
    // The list is built lazily. Threads that race here each build an equal, unmodifiable list.
    if (s_modelAttributeNames==null) {
      List<String> modelAttributeNames = Arrays.asList( 
            "communicationDirection","category","uuid","shortName"
        );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    // An attribute that is not valid gives an empty list. An unknown name throws.
    switch (name) {
  case "communicationDirection":
       if (isCommunicationDirectionValid()) {
          results.add(getCommunicationDirection());
          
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
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Invalid attributes are left out, so list positions do not map to fixed attributes.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
       if (isCommunicationDirectionValid()) {
          results.add(getCommunicationDirection());
          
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

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "communicationDirection":
       // The value must match the attribute type; any other type fails the cast.
       setCommunicationDirection((CommunicationDirectionType) value);
       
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the single attribute is marked invalid.
    switch (name) {
    case "communicationDirection":
       setCommunicationDirectionInvalid();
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "communicationDirection":
       return true;
    case "category":
       return true;
    case "uuid":
       return true;
    case "shortName":
       return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "communicationDirection":
       return CommunicationDirectionType.class;
    case "category":
       return String.class;
    case "uuid":
       return String.class;
    case "shortName":
       return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Checks run only for an AbstractVerifier. A null or foreign verifier is only reported, and
    // only when status is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyFramePort(this, status);
    } else {
      if (verifier == null) {
        if (status!=null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort"));
        }
      } else {
        if (status!=null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort"));
        }
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
     // Custom attribute definitions are looked up by the factory's model type and the entity name
     // "FramePort".
     return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FramePort");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
     return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FramePort", attributeName);
  }
}
