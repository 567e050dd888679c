package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation;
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

public class BswImplementation extends AbstractImplementation implements IPersistentEntity, IIdentifiableClassEntity, IBswImplementation, IConstants, IModelElementNames {

   /**
    * Constructor used to create an instance of the class. This constructor should not be used by 
    * an API user.
    * @generated
    */
   protected BswImplementation(){
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructor creating an API handle for a model entity.
    * @generated
    */
   public BswImplementation(final String shortName){
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   @Override
   public Class<? extends IEntity> getClassType(){
      return IBswImplementation.class;
   }

   // ------------------------------------------------------------------------
   // Database functions
   // ------------------------------------------------------------------------

   // Type string to identify this class in the database
   public static final String DB_DISCRIMINATOR_VALUE = 
      TresosDBFactory.getInstance().getType(BswImplementation.class);
   protected String m_arReleaseVersion;
   protected String m_vendorApiInfix;

   /**
    * This constructor is used internally to create an api handler of a persistent object already
    * existing in the database. The id of the object is utilized to query the information in the 
    * database. This constructor is used internally.
    * @generated
    */
   @Deprecated
   public BswImplementation(final TresosDB tresosDB, final long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * This constructor is used internally to create an api handler of a persistent object already
    * existing in the database. The resultset contains the information needed to construct the object.
    * This constructor is used internally.
    * @generated
    */
   @Deprecated
   public BswImplementation(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * Set new TresosDB for this object and referenced objects.
    * @generated
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_debugInfo != null) {
         ((AbstractARObject)m_debugInfo).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * This API lists all objects of type {@link IBswImplementation} present inside the database.
    * @param tresosDB The TresosDB object the object shall belong to.
    * @param recurse If true, the referenced objects of each loaded object are loaded as well.
    * @return Set containing IBswImplementation objects, empty if no instances of type 
    *    IBswImplementation are found in the database.
    * @throws TresosDBException
    * @generated
    */
   public static LinkedHashSet<IBswImplementation> dbClassLoadBswImplementation(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("BswImplementation_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("BswImplementation_selectIds", 
            accessor.createSelectIds("CMN2_Implementation", "ID", 
                                     "Implementation_Type", null));
      }
      return dbClassLoadBswImplementation(tresosDB, selectIds, null, recurse);
   }

   /**
    * This API loads an {@link IBswImplementation} from the database using the given id.
    * @return {@link IBswImplementation} instance if there is an object with the given
    *    id, null otherwise.
    * @throws TresosDBException
    * @generated
    */
   public static IBswImplementation dbClassLoadBswImplementation(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("BswImplementation_selectClassById", 
         accessor.createSelectRowById("CMN2_Implementation", "ID", 
                                      "Implementation_Type", null));
      
      try {
         selectClassById.setLong(1, id);
      } 
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IBswImplementation> loadedClasses =
         dbClassLoadBswImplementation(tresosDB, selectClassById, null, recurse);
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Helper method to load BswImplementation objects with any additional select statement.
    * @generated
    */
   public static LinkedHashSet<IBswImplementation> dbClassLoadBswImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadBswImplementation(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Helper method to load BswImplementation objects with any additional select statement.
    * @generated
    */
   public static LinkedHashSet<IBswImplementation> dbClassLoadBswImplementation(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswImplementation>> referingIds) {
      LinkedHashSet<IBswImplementation> classes = new LinkedHashSet<IBswImplementation>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) {
               return classes;
            }
            int columns = -1;
            if (referingIds != null) {
               columns = result.getMetaData().getColumnCount();
            }
            
            while(result.next()) {
               IBswImplementation o = dbClassLoadCreateClassBswImplementation(tresosDB, result, attributes);
               if(o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IBswImplementation>(new Long(result.getLong(columns)), o));
               }
               
            }
            result.close();
         }
         if (recurse) {
            for (IBswImplementation o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } 
      catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Helper method to load BswImplementation objects with any additional select statement.
    * @generated
    */
   public static LinkedHashMap<String, IBswImplementation> dbClassLoadIdentifiableBswImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableBswImplementation(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Helper method to load BswImplementation objects with any additional select statement.
    * @generated
    */
   public static LinkedHashMap<String, IBswImplementation> dbClassLoadIdentifiableBswImplementation(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswImplementation>> referingIds) {
      LinkedHashMap<String, IBswImplementation> classes = new LinkedHashMap<String, IBswImplementation>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) {
               return classes;
            }
            int columns = -1;
            
            if (referingIds != null) {
               columns = result.getMetaData().getColumnCount();
            }
            
            while(result.next()) {
               IBswImplementation o = dbClassLoadCreateClassBswImplementation(tresosDB, result, attributes);
               if(o == null) {
                  continue;
               }
               
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IBswImplementation>(new Long(result.getLong(columns)), o));
               }
               
            }
            
            result.close();
         }
         if (recurse) {
            for (IBswImplementation o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } 
      catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Helper method to create API handlers for BswImplementation objects.
    * @generated
    */
   private static IBswImplementation dbClassLoadCreateClassBswImplementation(final TresosDB tresosDB, final ResultSet result,  final List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null) {
            return null;
         }
         if (!IBswImplementation.class.isAssignableFrom(type)) {
            return null;
         }
         // Get from cache
         IBswImplementation o = (IBswImplementation) accessor.getPersistentEntityCache().getEntity(AbstractImplementation.class, id);
         if(o == null) {
            try {
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IBswImplementation) c.newInstance(tresosDB, id);
               }
               else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IBswImplementation) c.newInstance(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } 
            catch (Exception e) {
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   /** 
    * Load this object from database.
    * If object has referenced objects, no such objects are loaded.
    * @throws TresosDBException 
    * @generated
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
   
      /***********************************************************************
      *  An instance of the class has to exist and has to be in the database.
      ***********************************************************************/
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
         
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         /*********************************************************************
         *  Load the attributes.
         *  Without a given result set the attributes are queried here.
         *********************************************************************/
         boolean ownQuery = false;
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("BswImplementation_selectClassSingleAttributes");
            String[] attrs  = {"programmingLanguage", "vendorId", "usedCodeGenerator", 
                               "swVersion", "category", "uuid", "shortName", "arReleaseVersion", 
                               "vendorApiInfix"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("BswImplementation_selectClassSingleAttributes", 
                     accessor.createSelectRowById("CMN2_Implementation", "ID", 
                        "Implementation_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null || result.next() == false) {
                  return false;
               }
            }
            catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         /*********************************************************************
          *  Check that we are of correct instance type
         *********************************************************************/
         try {
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         /*********************************************************************
         *  Set the values.
         *********************************************************************/
         try {
            m_dbLoop = true;
            int idx = attributes.indexOf("programmingLanguage") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
            } else {
               setProgrammingLanguageInvalid();
            }
            idx = attributes.indexOf("vendorId") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setVendorId(Long.valueOf(result.getString(idx)));
            } else {
               setVendorIdInvalid();
            }
            idx = attributes.indexOf("usedCodeGenerator") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUsedCodeGenerator(result.getString(idx));
            } else {
               setUsedCodeGeneratorInvalid();
            }
            idx = attributes.indexOf("swVersion") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSwVersion(result.getString(idx));
            } else {
               setSwVersionInvalid();
            }
            idx = attributes.indexOf("category") + 3;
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
            idx = attributes.indexOf("arReleaseVersion") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setArReleaseVersion(result.getString(idx));
            } else {
               setArReleaseVersionInvalid();
            }
            idx = attributes.indexOf("vendorApiInfix") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setVendorApiInfix(result.getString(idx));
            } else {
               setVendorApiInfixInvalid();
            }
            if (ownQuery) {
               result.close();
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;

      }
      return true;
   }

   /**
    * Load this objects referenced objects.
    * @generated
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadCodeDescriptor(false);
      dbLoadCompiler(false);
      dbLoadLinker(false);
      dbLoadARPackage(false);
      dbLoadResourceConsumption(false);
      dbLoadSwcBswMapping(false);
      dbLoadMcSupport(false);
      dbLoadDebugInfo(false);
      dbLoadBehavior(false);
   }

   /**
    * Save this object (excluding objects that may have referred to this object) to database.
    * All attributes are saved. Referenced objects are not saved.
    * The database connection needs to be set prior the call of this method,
    * and the owner object needs to be saved to database.
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbSave() throws TresosDBException {
      if(m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Save this object with ancestor objects and its children to database.
    * All attributes are saved. All referenced objects are also saved in this call.
    * @param tresosDB Database the data object shall belong to when saved.
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbSave(final TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Save this object with ancestor objects according to refs parameter.
    * All attributes are saved.
    * @param tresosDB Database the data object shall belong to when saved. May be null when the object already exists.
    * @param refs defines how references to other entities are handled during the save: 1 saves
    *    non-recursively, 2 saves referenced entities recursively, 3 does both
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
   
      // Ignore saves triggered while loading
      if (m_dbLoop) { 
         return;
      }
      
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
   
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
   
      // Already persistent and no recursive-only save requested: nothing to do
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
   
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
   
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null) {
         if (parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }
   
         // Save recursive
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);  
            
            dbSaveCompiler(DB_SAVE_ASSOCIATIONS);  
            
            dbSaveLinker(DB_SAVE_ASSOCIATIONS);  
            
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS); 
            
            dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS); 
            
            dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);  
            
            dbSaveMcSupport(DB_SAVE_ASSOCIATIONS);  
            
            dbSaveDebugInfo(DB_SAVE_ASSOCIATIONS); 
            
            dbSaveBehavior(DB_SAVE_ASSOCIATIONS); 
            
         } 
         
         // Save non-recursive
         else {
            // If the object has no id, it is a new one
            if(m_dbId < 0) {
               // Insert single attributes
               
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswImplementation_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("BswImplementation_insertSingleAttributes", 
                                                                accessor.createInsertRow("CMN2_Implementation", 
                                                                                         "Implementation_Type", 
                                                                                         new String[] {"programmingLanguage", 
                                                                                                       "vendorId", 
                                                                                                       "usedCodeGenerator", 
                                                                                                       "swVersion", 
                                                                                                       "category", 
                                                                                                       "uuid", 
                                                                                                       "shortName", 
                                                                                                       "arReleaseVersion", 
                                                                                                       "vendorApiInfix"}));
                  }
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  
                  if (isProgrammingLanguageValid()) {
                     insertSingleAttributes.setString(2, getProgrammingLanguage().toString());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  
                  if (isVendorIdValid()) {
                     insertSingleAttributes.setString(3, getVendorId().toString());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  
                  if (isUsedCodeGeneratorValid()) {
                     insertSingleAttributes.setString(4, getUsedCodeGenerator());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  
                  if (isSwVersionValid()) {
                     insertSingleAttributes.setString(5, getSwVersion());
                  } else {
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  }
                  
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(6, getCategory());
                  } else {
                     insertSingleAttributes.setNull(6, Types.VARCHAR);
                  }
                  
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(7, getUuid());
                  } else {
                     insertSingleAttributes.setNull(7, Types.VARCHAR);
                  }
                  
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(8, getShortName());
                  } else {
                     insertSingleAttributes.setNull(8, Types.VARCHAR);
                  }
                  
                  if (isArReleaseVersionValid()) {
                     insertSingleAttributes.setString(9, getArReleaseVersion());
                  } else {
                     insertSingleAttributes.setNull(9, Types.VARCHAR);
                  }
                  
                  if (isVendorApiInfixValid()) {
                     insertSingleAttributes.setString(10, getVendorApiInfix());
                  } else {
                     insertSingleAttributes.setNull(10, Types.VARCHAR);
                  }
                  

                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     // Could not save attributes of class
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + 
                                                                            this.getClass().getSimpleName() + 
                                                                            " to database"));
                     return;
                  }
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
                  
               
               dbSaveCodeDescriptor(DB_SAVE_ENTITY);  
               
               dbSaveCompiler(DB_SAVE_ENTITY);  
               
               dbSaveLinker(DB_SAVE_ENTITY);  
               
               dbSaveResourceConsumption(DB_SAVE_ENTITY); 
               
               dbSaveMcSupport(DB_SAVE_ENTITY);  
               
               dbSaveDebugInfo(DB_SAVE_ENTITY); 
               
               // Save referenced entities recursively
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  
                  dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveCompiler(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveLinker(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveMcSupport(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveDebugInfo(DB_SAVE_ASSOCIATIONS);
                  
                  dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
                  
               }
            } 
            
            // Else it has been saved before and will be updated
            else {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswImplementation_updateSingleAttributes");
               
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("BswImplementation_updateSingleAttributes", 
                                                                   accessor.createUpdateRow("CMN2_Implementation", 
                                                                                            "ID", 
                                                                                            "Implementation_Type", 
                                                                                            new String[] {"programmingLanguage", 
                                                                                                          "vendorId", 
                                                                                                          "usedCodeGenerator", 
                                                                                                          "swVersion", 
                                                                                                          "category", 
                                                                                                          "uuid", 
                                                                                                          "shortName", 
                                                                                                          "arReleaseVersion", 
                                                                                                          "vendorApiInfix"}));
                  }
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  
                  if (isProgrammingLanguageValid()) {
                     updateSingleAttributes.setString(2, getProgrammingLanguage().toString());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  
                  if (isVendorIdValid()) {
                     updateSingleAttributes.setString(3, getVendorId().toString());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  
                  if (isUsedCodeGeneratorValid()) {
                     updateSingleAttributes.setString(4, getUsedCodeGenerator());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  
                  if (isSwVersionValid()) {
                     updateSingleAttributes.setString(5, getSwVersion());
                  } else {
                     updateSingleAttributes.setNull(5, Types.VARCHAR);
                  }
                  
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(6, getCategory());
                  } else {
                     updateSingleAttributes.setNull(6, Types.VARCHAR);
                  }
                  
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(7, getUuid());
                  } else {
                     updateSingleAttributes.setNull(7, Types.VARCHAR);
                  }
                  
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(8, getShortName());
                  } else {
                     updateSingleAttributes.setNull(8, Types.VARCHAR);
                  }
                  
                  if (isArReleaseVersionValid()) {
                     updateSingleAttributes.setString(9, getArReleaseVersion());
                  } else {
                     updateSingleAttributes.setNull(9, Types.VARCHAR);
                  }
                  
                  if (isVendorApiInfixValid()) {
                     updateSingleAttributes.setString(10, getVendorApiInfix());
                  } else {
                     updateSingleAttributes.setNull(10, Types.VARCHAR);
                  }
                  

                  updateSingleAttributes.setLong(11, m_dbId);
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + 
                                                                            m_dbId + 
                                                                            " of CMN2_Implementation"));
                     return;
                  }
               }
               catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch(SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletes this object from the database after unsetting its children, references
    * and custom attributes.
    * @throws TresosDBException
    * @generated
    */
   @Override
   public void dbDelete() throws TresosDBException {
      /***********************************************************************
      *  The database connection needs to be set prior this method.
      ***********************************************************************/
      if (!dbIsPersistent()) {
         return;
      }

      /***********************************************************************
      *  Delete all aggregated or referenced objects.
      ***********************************************************************/
      
      unsetAllCodeDescriptor();
      
      unsetAllCompiler();
      
      unsetAllLinker();
      
      unsetAllResourceConsumption();
      
      unsetAllMcSupport();
      
      unsetAllDebugInfo();
      
      unsetAllSwcBswMapping();
      
      unsetAllBehavior();
      
      unsetAllARPackage();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswImplementation_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("BswImplementation_removeSingleAttributes", 
                                                             accessor.deleteRowById("CMN2_Implementation", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch(SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   //--------------------------------------------------------------------------
   // Database query functions.
   //--------------------------------------------------------------------------
    private IBswDebugInfo m_debugInfo = null;
    private IBswInternalBehavior m_behavior = null;
   
   /**
   * Sets the arReleaseVersion attribute and saves this object.
   * @generated
   */
   @Override
   public synchronized void setArReleaseVersion(String arReleaseVersion) throws TresosDBException {
      m_arReleaseVersion = arReleaseVersion;
      dbSave();
   }
   
   /**
   * Returns the arReleaseVersion attribute.
   * @generated
   */
   @Override
   public synchronized String getArReleaseVersion() {
      return m_arReleaseVersion;
   }
   
   /**
   * Returns the arReleaseVersion attribute, throws if it is not set.
   * @generated
   */
   @Override
   public synchronized String getValidArReleaseVersion() throws TresosDBException {
      if (!isArReleaseVersionValid()) {
         throw newInvalidQueryException("ArReleaseVersion");
      }
      return getArReleaseVersion();
   }
   
   /**
    * Returns whether the arReleaseVersion attribute is set.
    * @generated
    */
   @Override
   public synchronized boolean isArReleaseVersionValid() {
      return m_arReleaseVersion != null;
   }
   
   /**
    * Returns true as the attribute is optional.
    * @generated
    */
   @Override
   public synchronized boolean isArReleaseVersionOptional() {
      return true;
   }
   
   /**
   * Unsets the arReleaseVersion attribute and saves this object.
   * @generated
   */
   @Override
   public synchronized void setArReleaseVersionInvalid() throws TresosDBException {
      m_arReleaseVersion  = null;
      dbSave();
   }
   
   /**
   * Sets the vendorApiInfix attribute and saves this object.
   * @generated
   */
   @Override
   public synchronized void setVendorApiInfix(String vendorApiInfix) throws TresosDBException {
      m_vendorApiInfix = vendorApiInfix;
      dbSave();
   }
   
   /**
   * Returns the vendorApiInfix attribute.
   * @generated
   */
   @Override
   public synchronized String getVendorApiInfix() {
      return m_vendorApiInfix;
   }
   
   /**
   * Returns the vendorApiInfix attribute, throws if it is not set.
   * @generated
   */
   @Override
   public synchronized String getValidVendorApiInfix() throws TresosDBException {
      if (!isVendorApiInfixValid()) {
         throw newInvalidQueryException("VendorApiInfix");
      }
      return getVendorApiInfix();
   }
   
   /**
    * Returns whether the vendorApiInfix attribute is set.
    * @generated
    */
   @Override
   public synchronized boolean isVendorApiInfixValid() {
      return m_vendorApiInfix != null;
   }
   
   /**
    * Returns true as the attribute is optional.
    * @generated
    */
   @Override
   public synchronized boolean isVendorApiInfixOptional() {
      return true;
   }
   
   /**
   * Unsets the vendorApiInfix attribute and saves this object.
   * @generated
   */
   @Override
   public synchronized void setVendorApiInfixInvalid() throws TresosDBException {
      m_vendorApiInfix  = null;
      dbSave();
   }
   /**
    * Protected setter delegating to setDebugInfo.
    * @param debugInfo value that will be set to debugInfo. 
    * @generated
    */
   protected void setDebugInfo_(final IBswDebugInfo debugInfo) {
      setDebugInfo(debugInfo);
   }

   /**
    * Returns a cast to BswDebugInfo of the debugInfo, loading it from the
    * database if needed. 
    * Internal function. API user should never use this function.
    * @return casted BswDebugInfo for the debugInfo.
    * @generated
    */
   protected BswDebugInfo getDebugInfo_() {
      dbLoadDebugInfo(false);
      return (BswDebugInfo) m_debugInfo;
   }

   /**
   * Sets the debug information of this implementation.
   * @generated
   */
   @Override
   public void setDebugInfo(IBswDebugInfo debugInfo) throws TresosDBException {
      dbLoadDebugInfo(false);
      if (m_debugInfo == debugInfo) {
         return;
      }
      // Check the new entity
      checkSetDebugInfo(debugInfo);

      // The debug info side maintains the reference
      if (debugInfo == null) {
         ((BswDebugInfo)m_debugInfo).nonRecursiveSetBswImplementation(null);
      }
      else {
         ((BswDebugInfo)debugInfo).nonRecursiveSetBswImplementation(this);
      }

   }
   
   public void nonRecursiveSetDebugInfo(final IBswDebugInfo debugInfo) throws TresosDBException {
      dbLoadDebugInfo(false);
      if (m_debugInfo == debugInfo) {
         return;
      }
      m_debugInfo = debugInfo;
      if (m_debugInfo != null) {
         dbSetDebugInfo(m_debugInfo);
      }
      clearShortNameCache();
   }
   
   // Checks if adding new ref is permitted.
   private void checkSetDebugInfo(IBswDebugInfo debugInfo) throws TresosDBException {
      if (debugInfo == null) {
         return;
      }
      // A persistent entity without parent is a root entity

      IClassEntity parent = ((IClassEntity)debugInfo).modelGetParent();
      if (debugInfo.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      // Check TresosDB
      if (dbGetTresosDB() != null && debugInfo.dbGetTresosDB() != null && dbGetTresosDB() != debugInfo.dbGetTresosDB() ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      // Check name
      if(debugInfo instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)debugInfo);
      }
   }

   protected void unsetAllDebugInfo() throws TresosDBException {
      setDebugInfo(null);
   }

   /**
   * Returns the debug information of this implementation.
   * @generated
   */
   @Override
   public IBswDebugInfo getDebugInfo() throws TresosDBException {
      dbLoadDebugInfo(false);
      return m_debugInfo;
   }

   /**
   * Returns the debug information of this implementation, throws if it is not set.
   * @generated
   */
   @Override
   public IBswDebugInfo getValidDebugInfo() throws TresosDBException {
      if (!isDebugInfoValid()) {
         throw newInvalidQueryException("DebugInfo");
      }
      return getDebugInfo();
   }

   /**
    * Returns whether debugInfo is set.
    * @generated
    */
   @Override
   public boolean isDebugInfoValid() throws TresosDBException {
      dbLoadDebugInfo(false);
      return m_debugInfo != null;
   }

   /**
    * Returns true as the reference is optional.
    * @generated
    */
   @Override
   public boolean isDebugInfoOptional() {
      return true;
   }

   /**
    * This method creates a reference to database between this object 
    * and debugInfo object.
    * @generated
    */
   private void dbSetDebugInfo(final IBswDebugInfo debugInfo) throws TresosDBException {
      dbSetDebugInfo(debugInfo,DB_SAVE_BOTH);
   }

   /**
    * This method creates a reference to database between this object 
    * and debugInfo object.
    * @generated
    */
   private void dbSetDebugInfo(final IBswDebugInfo debugInfo, final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!debugInfo.dbIsPersistent()) {
               ((IPersistentEntity)debugInfo).dbSave(m_tresosDB, ref);
            }
            // Save other
            else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)debugInfo).dbSave(m_tresosDB, ref);
            }   

            long otherId = debugInfo.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbSetDebugInfo");
            
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("BswImplementation_dbSetDebugInfo", 
                                                accessor.createUpdateRow("BSW2_BswDebugInfo", 
                                                                         "ID", 
                                                                         null, 
                                                                         new String[] {"BswDebugInfo_BswImplementation_ID"}));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
         
      }
   }

   /**
    * This method loads the debugInfo objects from database and sets them
    * on all BswImplementation objects referring to them.
    * @generated
    */
   protected void dbLoadDebugInfo(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(),9)) {
               return;
            }
            
            List<String> dbLoadAttributesDebugInfo = Arrays.asList(new String[] {"category",
                                                                         "uuid",
                                                                         "shortName"});

            PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbLoadDebugInfo");
            
            try {
               if ( query == null) {
                  query = accessor.createPreparedStatement("BswImplementation_dbLoadDebugInfo", 
                                                accessor.createSelectRow("BSW2_BswDebugInfo", 
                                                                         "ID", 
                                                                         null,  
                                                                         "BswDebugInfo_BswImplementation_ID", 
                                                                         dbLoadAttributesDebugInfo.toArray(new String[dbLoadAttributesDebugInfo.size()])));
               }
               List<Pair<Long, IBswDebugInfo>> referencedIds = new ArrayList<Pair<Long, IBswDebugInfo>>();
               
               BswDebugInfo.dbClassLoadBswDebugInfo(m_tresosDB, query, dbLoadAttributesDebugInfo, recurse, referencedIds);

               // Set references to the object which refer this object.
               m_debugInfo = null;   
               // Load all BswImplementation objects at most once when a referring object is not cached
               boolean isDbClassLoadBswImplementation = false;
               IBswImplementation other = null;
               long id;
            
               for (Pair<Long, IBswDebugInfo> referencedId : referencedIds){
                  id = referencedId.getFirst();
                  other = (IBswImplementation)cache.getEntity(dbGetType(), id);
                  if (other == null && ! isDbClassLoadBswImplementation) {
                     dbClassLoadBswImplementation(m_tresosDB, false);
                     isDbClassLoadBswImplementation = true;
                     other = (IBswImplementation)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof BswImplementation) {
                     ((BswImplementation)other).m_debugInfo = referencedId.getLast();
                  }
               }
               cache.setLoaded(this.dbGetType(), 9);
               clearShortNameCache();
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * This method saves the reference to the associated debugInfo object to database. 
    * @generated
    */
   protected void dbSaveDebugInfo(final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_debugInfo != null) {
            dbSetDebugInfo(m_debugInfo, ref);
         }
      }
   }
   /**
    * Protected setter delegating to setBehavior.
    * @param behavior value that will be set to Behavior. 
    * @generated
    */
   protected void setBehavior_(final IBswInternalBehavior behavior) {
      setBehavior(behavior);
   }
   
   /**
    * Returns a cast to BswInternalBehavior of the behavior, loading it from the
    * database if needed. 
    * Internal function. API user should never use this function.
    * @return casted BswInternalBehavior for the behavior.
    * @generated
    */
   protected BswInternalBehavior getBehavior_() {
      dbLoadBehavior(false);
      checkBehavior();
      return (BswInternalBehavior) m_behavior;
   }
   
   /**
   * Sets the internal behavior referenced by this implementation.
   * @generated
   */
   @Override
   public void setBehavior(IBswInternalBehavior behavior) throws TresosDBException {
      dbLoadBehavior(false);
   
      if (m_behavior == behavior) {
         return;
      }
   
      // Check the new entity
      checkSetBehavior(behavior);
   
      // Remove old reference / Unset old reference
      if (m_behavior != null) {
         dbUnsetBehavior(m_behavior);
      }
   
      m_behavior = behavior;
      
      if (m_behavior != null) {
         dbSetBehavior(m_behavior);
      }
   }
   
   // Checks if adding new ref is permitted.
   private void checkSetBehavior(IBswInternalBehavior behavior) throws TresosDBException {
      if (behavior == null) {
         return;
      }
      
      // Check TresosDB
      if (dbGetTresosDB() != null && behavior.dbGetTresosDB() != null && dbGetTresosDB() != behavior.dbGetTresosDB() ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
   protected void unsetAllBehavior() throws TresosDBException {
      setBehavior(null);
   }
   
   /**
   * Returns the internal behavior referenced by this implementation.
   * @generated
   */
   @Override
   public IBswInternalBehavior getBehavior() throws TresosDBException {
      dbLoadBehavior(false);
      checkBehavior();
      return m_behavior;
   }
   
   /**
   * Returns the internal behavior referenced by this implementation, throws if it is not set.
   * @generated
   */
   @Override
   public IBswInternalBehavior getValidBehavior() throws TresosDBException {
      if (!isBehaviorValid()) {
         throw newInvalidQueryException("Behavior");
      }
      return getBehavior();
   }
   /**
    * Returns whether behavior is set.
    * @generated
    */
   @Override
   public boolean isBehaviorValid() throws TresosDBException {
      dbLoadBehavior(false);
      checkBehavior();
      return (m_behavior != null);
   }
   
   /**
    * Returns true as the reference is optional.
    * @generated
    */
   @Override
   public boolean isBehaviorOptional() {
      return true;
   }
   
   private void checkBehavior() throws TresosDBException {
      if (dbIsPersistent() && m_behavior != null && !m_behavior.dbIsPersistent()) {
         // Do not allow non-persistent to be set
         setBehavior(null);
      }
   }
   
   /**
    * This method creates a reference to behavior object for this object.
    * @generated
    */
   private void dbSetBehavior(final IBswInternalBehavior behavior) throws TresosDBException {
      dbSetBehavior(behavior, DB_SAVE_BOTH);
   }
   private boolean m_dbIsSetBehavior = false;
   
   /**
    * This method creates a reference to database between this object 
    * and behavior object.
    * @generated
    */
   private void dbSetBehavior(final IBswInternalBehavior behavior, final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!behavior.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "BswImplementation",
                  "behavior",
                  getNearestIdentifiableAsPath(),
                  "IBswInternalBehavior"));
            }
            if (!m_dbIsSetBehavior) {
               long otherId = behavior.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbSetBehavior");
               
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("BswImplementation_dbSetBehavior", 
                                                   accessor.createUpdateRow("CMN2_Implementation", 
                                                                            "ID", 
                                                                            null, 
                                                                            new String[] {"BswImplementation_Behavior_ID"}));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetBehavior = true;
               } 
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } 
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * This method unsets the reference between this and behavior object.
    * @generated
    */
   private void dbUnsetBehavior(final IBswInternalBehavior behavior) {
      if (dbIsPersistent() && m_dbIsSetBehavior) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbSetBehavior");
            
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("BswImplementation_dbSetBehavior", 
                                                accessor.createUpdateRow("CMN2_Implementation", 
                                                                         "ID", 
                                                                         null, 
                                                                         new String[] {"BswImplementation_Behavior_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }            
         }
      }
      m_dbIsSetBehavior = false;
   }
   
   /**
    * This method loads the behavior references from database and sets them
    * on all BswImplementation objects holding them.
    * @generated
    */
   protected void dbLoadBehavior(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(),10)) {
               return;
            }
            
            List<String> dbLoadAttributesBehavior = Arrays.asList(new String[] {"category",
                                                                         "uuid",
                                                                         "shortName"});

            PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbLoadBehavior");
            
            try {
               if ( query == null) {
                  query = accessor.createPreparedStatement("BswImplementation_dbLoadBehavior", 
                                                accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", 
                                                                                 "ID", 
                                                                                 "InternalBehavior_Type", 
                                                                                 "CMN2_Implementation", 
                                                                                 "ID", 
                                                                                 "BswImplementation_Behavior_ID", 
                                                                                 dbLoadAttributesBehavior.toArray(new String[dbLoadAttributesBehavior.size()])));
               }
               List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
               
               BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBehavior, recurse, referencedIds);

               // Set references to the object which refer this object.
               m_behavior = null;   
               // Load all BswImplementation objects at most once when a referring object is not cached
               boolean isDbClassLoadBswImplementation = false;
               IBswImplementation other = null;
               long id;
            
               for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds){
                  id = referencedId.getFirst();
                  other = (IBswImplementation)cache.getEntity(dbGetType(), id);
                  if (other == null && ! isDbClassLoadBswImplementation) {
                     dbClassLoadBswImplementation(m_tresosDB, false);
                     isDbClassLoadBswImplementation = true;
                     other = (IBswImplementation)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof BswImplementation) {
                     ((BswImplementation)other).m_behavior = referencedId.getLast();
                     ((BswImplementation)other).m_dbIsSetBehavior = true;
                  }
               }
               cache.setLoaded(this.dbGetType(), 10);
               
            }
            catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * This method saves the reference to the associated behavior object to database. 
    * @generated
    */
   protected void dbSaveBehavior(final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_behavior != null) {
            dbSetBehavior(m_behavior, ref);
         }
      }
   }
   
      public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[]{
         IARPackage.class,
         IAUTOSAR.class
      });
   }

   /**
    * Implementation for IClassEntity.modelGetParent
    * @generated
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }
   
   /**
    * Implementation for IClassEntity.modelHasParent
    * @generated
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   /**
    * Implementation for IClassEntity.newInstance
    * @generated
    */
   @Override
   public IClassEntity newInstance() {
      return new BswImplementation();
   }

   /**
    * Implementation for IClassEntity.modelGetName
    * @generated
    */
   @Override
   public String modelGetName(final IClassEntity entity) {
   
        if (entity instanceof ICode) {
            if (entity.modelGetParent() == this)
                return "codeDescriptor";
        } 
    
        if (entity instanceof ICompiler) {
            if (entity.modelGetParent() == this)
                return "compiler";
        } 
    
        if (entity instanceof ILinker) {
            if (entity.modelGetParent() == this)
                return "linker";
        } 
    
        if (entity instanceof IResourceConsumption) {
            if (getResourceConsumption() == entity)
                return "resourceConsumption";
        } 
    
        if (entity instanceof IMcSupportData) {
            if (getMcSupport() == entity)
                return "mcSupport";
        } 
    
        if (entity instanceof IBswDebugInfo) {
            if (getDebugInfo() == entity)
                return "debugInfo";
        } 
    
      return null;
   }
  
   
   /**
    * Implementation for IClassEntity.modelAcceptsChilds
    * @generated
    */
   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;
   
   /**
    * Implementation for IClassEntity.modelGetChildNames
    * @generated
    */
   @Override
   public List<String> modelGetChildNames() {
      if(s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] {
            "codeDescriptor",
            "compiler",
            "linker",
            "resourceConsumption",
            "mcSupport",
            "debugInfo"
         }); 
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Implementation for IClassEntity.modelGetChilds
    * @generated
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      results.addAll(getCodeDescriptors_().values());
      
      results.addAll(getCompilers_().values());
      
      results.addAll(getLinkers_().values());
      
      IClassEntity resourceConsumption = (IClassEntity) getResourceConsumption();
      if (resourceConsumption != null) {
         results.add(resourceConsumption);
      }
      
      IClassEntity mcSupport = (IClassEntity) getMcSupport();
      if (mcSupport != null) {
         results.add(mcSupport);
      }
      
      IClassEntity debugInfo = (IClassEntity) getDebugInfo();
      if (debugInfo != null) {
         results.add(debugInfo);
      }

      return results;
   }

   /**
    * Implementation for IClassEntity.modelGetChild
    * @generated
    */
   @Override
   public List<IClassEntity> modelGetChilds(final String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
   
      switch(name) {
     
         case "codeDescriptor": 
            results.addAll(getCodeDescriptors_().values());
            
            break;
        
         case "compiler": 
            results.addAll(getCompilers_().values());
            
            break;
        
         case "linker": 
            results.addAll(getLinkers_().values());
            
            break;
        
         case "resourceConsumption": 
            IClassEntity resourceConsumption = (IClassEntity) getResourceConsumption();
            if (resourceConsumption != null) {
               results.add(resourceConsumption);
            }
            
            break;
        
         case "mcSupport": 
            IClassEntity mcSupport = (IClassEntity) getMcSupport();
            if (mcSupport != null) {
               results.add(mcSupport);
            }
            
            break;
        
         case "debugInfo": 
            IClassEntity debugInfo = (IClassEntity) getDebugInfo();
            if (debugInfo != null) {
               results.add(debugInfo);
            }
            
            break;
         
         default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   /**
    * Implementation for IClassEntity.modelAddChild
    * @generated
    */
   @Override
   public void modelAddChild(final String name, final IClassEntity child) {
      switch(name) {
       
         case "codeDescriptor":
            if (!(child instanceof ICode)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
            }
            addCodeDescriptor((ICode)child);
            break;   
        
         case "compiler":
            if (!(child instanceof ICompiler)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompiler.class.getSimpleName());
            }
            addCompiler((ICompiler)child);
            break;   
        
         case "linker":
            if (!(child instanceof ILinker)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinker.class.getSimpleName());
            }
            addLinker((ILinker)child);
            break;   
        
         case "resourceConsumption":
            if (!(child instanceof IResourceConsumption)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
            }
            setResourceConsumption((IResourceConsumption)child);
            break;   
        
         case "mcSupport":
            if (!(child instanceof IMcSupportData)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcSupportData.class.getSimpleName());
            }
            setMcSupport((IMcSupportData)child);
            break;   
        
         case "debugInfo":
            if (!(child instanceof IBswDebugInfo)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswDebugInfo.class.getSimpleName());
            }
            setDebugInfo((IBswDebugInfo)child);
            break;   
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelRemoveChild
    * @generated
    */
   @Override
   public void modelRemoveChild(final String name, final IClassEntity child) {
      switch(name) {
       
         case "codeDescriptor": 
            if (!(child instanceof ICode)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
            }
            removeCodeDescriptor((ICode)child);
            break;   
        
         case "compiler": 
            if (!(child instanceof ICompiler)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompiler.class.getSimpleName());
            }
            removeCompiler((ICompiler)child);
            break;   
        
         case "linker": 
            if (!(child instanceof ILinker)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinker.class.getSimpleName());
            }
            removeLinker((ILinker)child);
            break;   
        
         case "resourceConsumption": 
            if (!(child instanceof IResourceConsumption)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
            }
            setResourceConsumption(null);
            break;   
        
         case "mcSupport": 
            if (!(child instanceof IMcSupportData)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcSupportData.class.getSimpleName());
            }
            setMcSupport(null);
            break;   
        
         case "debugInfo": 
            if (!(child instanceof IBswDebugInfo)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswDebugInfo.class.getSimpleName());
            }
            setDebugInfo(null);
            break;   
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelIsSingleValueChild
    * @generated
    */
   @Override
   public boolean modelIsSingleValueChild(final String name) {
      switch(name) {
       
         case "codeDescriptor": 
            return false;
         
         case "compiler": 
            return false;
         
         case "linker": 
            return false;
         
         case "resourceConsumption": 
            return true;
         
         case "mcSupport": 
            return true;
         
         case "debugInfo": 
            return true;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * Implementation for IClassEntity.modelIsChildAtpSplitable
    * @generated
    */
   @Override
   public boolean modelIsChildAtpSplitable(final String name) {
      switch(name) {
       
         case "codeDescriptor": 
            return false;
         
         case "compiler": 
            return false;
         
         case "linker": 
            return false;
         
         case "resourceConsumption": 
            return true;
         
         case "mcSupport": 
            return true;
         
         case "debugInfo": 
            return false;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelIsChildOrdered
    * @generated
    */
   @Override
   public boolean modelIsChildOrdered(final String name) {
      switch(name) {
       
         case "codeDescriptor": 
            return false;
         
         case "compiler": 
            return false;
         
         case "linker": 
            return false;
         
         case "resourceConsumption": 
            return false;
         
         case "mcSupport": 
            return false;
         
         case "debugInfo": 
            return false;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(final String name) {
      switch(name) {
       
         case "codeDescriptor": 
            return ICode.class;
         
         case "compiler": 
            return ICompiler.class;
         
         case "linker": 
            return ILinker.class;
         
         case "resourceConsumption": 
            return IResourceConsumption.class;
         
         case "mcSupport": 
            return IMcSupportData.class;
         
         case "debugInfo": 
            return IBswDebugInfo.class;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelGetReferenceNames 
    * @generated
    */
   @Override
   public List<String> modelGetReferenceNames() {
      if(s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[] {
            "swcBswMapping",
            "behavior"
         }); 
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Implementation for IClassEntity.modelGetReferences
    * @generated
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      if (getSwcBswMapping() != null) {
         results.add((IClassEntity) getSwcBswMapping());
      }
      
      if (getBehavior() != null) {
         results.add((IClassEntity) getBehavior());
      }
      
      return results;
   }

   /**
    * Implementation for IClassEntity.modelGetReferences
    * @generated
    */
   @Override
   public List<IClassEntity> modelGetReferences(final String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
   
      switch(name) {
     
         case "swcBswMapping": 
            if (getSwcBswMapping() != null) {
               results.add((IClassEntity) getSwcBswMapping());
            }
            
            break;
        
         case "behavior": 
            if (getBehavior() != null) {
               results.add((IClassEntity) getBehavior());
            }
            
            break;
         
         default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }
   
   /**
    * Implementation for IClassEntity.modelIsReferenceAtpSplitable
    * @generated
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(final String name) {
      switch(name) {
       
         case "swcBswMapping": 
            return false;
         
         case "behavior": 
            return false;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * Implementation for IClassEntity.modelIsReferenceAutosarOrig
    * @generated
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(final String name) {
      switch(name) {
       
         case "swcBswMapping": 
            return true;
         
         case "behavior": 
            return true;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * Implementation for IClassEntity.modelIsReferenceOrdered
    * @generated
    */
   @Override
   public boolean modelIsReferenceOrdered(final String name) {
      switch(name) {
       
         case "swcBswMapping": 
            return false;
         
         case "behavior": 
            return false;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * Implementation for IClassEntity.modelAddReference
    * @generated
    */
   @Override
   public void modelAddReference(final String name, final IClassEntity ref) {
      switch(name) {
       
         case "swcBswMapping": 
            if (!(ref instanceof ISwcBswMapping)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcBswMapping.class.getSimpleName());
            }
            setSwcBswMapping((ISwcBswMapping)ref);
            
            break;
         
         case "behavior": 
            if (!(ref instanceof IBswInternalBehavior)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalBehavior.class.getSimpleName());
            }
            setBehavior((IBswInternalBehavior)ref);
            
            break;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelRemoveReference
    * @generated
    */
   @Override
   public void modelRemoveReference(final String name, final IClassEntity ref) {
      switch(name) {
       
         case "swcBswMapping": 
            if (!(ref instanceof ISwcBswMapping)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcBswMapping.class.getSimpleName());
            }
            setSwcBswMapping(null);
            
            break;
         
         case "behavior": 
            if (!(ref instanceof IBswInternalBehavior)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalBehavior.class.getSimpleName());
            }
            setBehavior(null);
            
            break;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelIsSingleValueReferance
    * @generated
    */
   @Override
   public boolean modelIsSingleValueReference(final String name) {
      switch(name) {
       
         case "swcBswMapping": 
            return true;
         
         case "behavior": 
            return true;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   private static List<String> s_modelAttributeNames = null;

   /**
    * Get reference type.
    * @generated
    */
   public Class<?> modelGetReferenceType(final String name) {
      switch(name) {
       
         case "swcBswMapping": 
            return ISwcBswMapping.class;
         
         case "behavior": 
            return IBswInternalBehavior.class;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelGetAttributeNames
    * @generated
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[]{"programmingLanguage", 
                                                               "vendorId", 
                                                               "usedCodeGenerator", 
                                                               "swVersion", 
                                                               "category", 
                                                               "uuid", 
                                                               "shortName", 
                                                               "arReleaseVersion", 
                                                               "vendorApiInfix"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   /**
    * Implementation for IClassEntity.modelGetAttribute
    * @generated
    */
   @Override
   public List<Object> modelGetAttribute(final String name) {
      List<Object> results = new LinkedList<>();
      switch (name) {
            
         case "programmingLanguage": 
            if (isProgrammingLanguageValid()) {
               results.add(getProgrammingLanguage());
            }
            break;
            
         case "vendorId": 
            if (isVendorIdValid()) {
               results.add(getVendorId());
            }
            break;
            
         case "usedCodeGenerator": 
            if (isUsedCodeGeneratorValid()) {
               results.add(getUsedCodeGenerator());
            }
            break;
            
         case "swVersion": 
            if (isSwVersionValid()) {
               results.add(getSwVersion());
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
            
         case "arReleaseVersion": 
            if (isArReleaseVersionValid()) {
               results.add(getArReleaseVersion());
            }
            break;
            
         case "vendorApiInfix": 
            if (isVendorApiInfixValid()) {
               results.add(getVendorApiInfix());
            }
            break;
         default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * Implementation for IClassEntity.modelGetAttributes
    * @generated
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
      
      if(isProgrammingLanguageValid()) {
         results.add(getProgrammingLanguage());
      }
      
      if(isVendorIdValid()) {
         results.add(getVendorId());
      }
      
      if(isUsedCodeGeneratorValid()) {
         results.add(getUsedCodeGenerator());
      }
      
      if(isSwVersionValid()) {
         results.add(getSwVersion());
      }
      
      if(isCategoryValid()) {
         results.add(getCategory());
      }
      
      if(isUuidValid()) {
         results.add(getUuid());
      }
      
      if(isShortNameValid()) {
         results.add(getShortName());
      }
      
      if(isArReleaseVersionValid()) {
         results.add(getArReleaseVersion());
      }
      
      if(isVendorApiInfixValid()) {
         results.add(getVendorApiInfix());
      }

      return results;
   }
   
   /**
    * Implementation for IClassEntity.modelAddAttribute
    * @generated
    */
   @Override
   public void modelAddAttribute(final String name, final Object value) {
      switch(name) {
       
         case "programmingLanguage": 
            setProgrammingLanguage((ProgramminglanguageEnum) value);
            
            break;
         
         case "vendorId": 
            setVendorId((Long) value);
            
            break;
         
         case "usedCodeGenerator": 
            setUsedCodeGenerator((String) value);
            
            break;
         
         case "swVersion": 
            setSwVersion((String) value);
            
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
         
         case "arReleaseVersion": 
            setArReleaseVersion((String) value);
            
            break;
         
         case "vendorApiInfix": 
            setVendorApiInfix((String) value);
            
            break;
         default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * Implementation for IClassEntity.modelRemoveAttribute
    * @generated
    */
   @Override
   public void modelRemoveAttribute(final String name, final Object value) {
      switch(name) {
       
         case "programmingLanguage": 
            setProgrammingLanguageInvalid();
            break;
            
         case "vendorId": 
            setVendorIdInvalid();
            break;
            
         case "usedCodeGenerator": 
            setUsedCodeGeneratorInvalid();
            break;
            
         case "swVersion": 
            setSwVersionInvalid();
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
            
         case "arReleaseVersion": 
            setArReleaseVersionInvalid();
            break;
            
         case "vendorApiInfix": 
            setVendorApiInfixInvalid();
            break;
            
         default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Implementation for IClassEntity.modelIsSingleValueAttribute
    * @generated
    */
   @Override
   public boolean modelIsSingleValueAttribute(final String name) {
      switch(name) {
       
         case "programmingLanguage": 
            return true;
         
         case "vendorId": 
            return true;
         
         case "usedCodeGenerator": 
            return true;
         
         case "swVersion": 
            return true;
         
         case "category": 
            return true;
         
         case "uuid": 
            return true;
         
         case "shortName": 
            return true;
         
         case "arReleaseVersion": 
            return true;
         
         case "vendorApiInfix": 
            return true;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(final String name) {
      switch(name) {
       
         case "programmingLanguage": 
            return ProgramminglanguageEnum.class;
         
         case "vendorId": 
            return Long.class;
         
         case "usedCodeGenerator": 
            return String.class;
         
         case "swVersion": 
            return String.class;
         
         case "category": 
            return String.class;
         
         case "uuid": 
            return String.class;
         
         case "shortName": 
            return String.class;
         
         case "arReleaseVersion": 
            return String.class;
         
         case "vendorApiInfix": 
            return String.class;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyBswImplementation(this, status);
         if (recursive) {
            
            if (getDebugInfo() != null) {
               getDebugInfo().verify(verifier, true, status);
            }
         }
      } else {
         if (verifier == null) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswImplementation"));
            }
         } else {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswImplementation"));
            }
         }
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswImplementation");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return  AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswImplementation", attributeName);
   }

   
}
