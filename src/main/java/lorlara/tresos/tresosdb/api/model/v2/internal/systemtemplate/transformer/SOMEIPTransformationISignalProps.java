package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.SOMEIPMessageTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.SOMEIPTransformerSessionHandlingEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is the implementation of ISOMEIPTransformationISignalProps
 * @see ISOMEIPTransformationISignalProps
 */
public class SOMEIPTransformationISignalProps extends AbstractTransformationISignalProps implements IPersistentEntity, ISOMEIPTransformationISignalProps, IConstants, IModelElementNames {

   // valid mask 
   private long m_validMask = 0;

   /**
    * Default Constructor
    */
   public SOMEIPTransformationISignalProps() {
   }
   /**
    * Returns the interface
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ISOMEIPTransformationISignalProps.class;
   }


   /**
    * The type string is written to the TransformationISignalProps_Type column of the shared
    * SYS2_TransformationISignalProps table. It tells this subtype's rows apart from those of other
    * subclasses.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SOMEIPTransformationISignalProps.class);

   // attributes
   protected long m_interfaceVersion;
   protected SOMEIPMessageTypeEnum m_messageType;
   protected SOMEIPTransformerSessionHandlingEnum m_sessionHandlingSR;
   protected long m_sizeOfArrayLengthFields;
   protected long m_sizeOfStructLengthFields;
   protected long m_sizeOfUnionLengthFields;
   protected boolean m_implementsSOMEIPStringHandling;
   protected boolean m_isDynamicLengthFieldSize;
   protected boolean m_implementsLegacyStringSerialization;
   protected long m_sizeOfStringLengthFields;

   /**
    * Constructor loading the entity with the given id from the database
    */
   @Deprecated
   public SOMEIPTransformationISignalProps(TresosDB tresosDB, long id) {
      // This constructor loads the row at once. It is the one called by reflection when no
      // attribute list is given.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor loading the entity with the given id from the given result set
    */
   @Deprecated
   public SOMEIPTransformationISignalProps(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
      // This constructor loads from the caller's current row and does not move its cursor.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // if already setten and same, do nothing
      if(m_tresosDB == tresosDB) {
         return;
      }
      // The same-instance check above ends the propagation once it reaches an entity already bound
      // to this database.
      super.dbSetTresosDB(tresosDB);

      // Only owned tlvDataId children are rebound here; the referenced TLV sets are left as they
      // are.
      if(m_tlvDataIds != null) {
         for(ITlvDataIdDefinition child : m_tlvDataIds) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }
   /**
    * Loads all entities from db
    */
   public static LinkedHashSet<ISOMEIPTransformationISignalProps> dbClassLoadSOMEIPTransformationISignalProps(TresosDB tresosDB, boolean recurse)  throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is created once and then reused through its name in the accessor. It selects
      // every row of the shared table, and other subtypes are filtered out per row.
      PreparedStatement selectIds = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_selectIds" );
      if(selectIds == null) {
         selectIds = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_selectIds",
            accessor.createSelectIds("SYS2_TransformationISignalProps",
                                    "ID",
                                    "TransformationISignalProps_Type",
                                    null));

      }
      return dbClassLoadSOMEIPTransformationISignalProps(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads an entity from the database
    */
   public static ISOMEIPTransformationISignalProps dbClassLoadSOMEIPTransformationISignalProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final PreparedStatement selectClassById = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_selectClassById",
         accessor.createSelectRowById("SYS2_TransformationISignalProps",
                                      "ID",
                                      "TransformationISignalProps_Type",
                                      null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISOMEIPTransformationISignalProps> loadedClasses = dbClassLoadSOMEIPTransformationISignalProps(tresosDB, selectClassById, null, recurse);
      // The query selects by primary key, so only the first entity is used. An empty result, or a
      // row of another subtype, gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }


   /**
    * Loads all entities from db using the provided prepared statement
    * @param tresosDB TresosDB instance
    * @param statement prepared statement
    * @param recurse recursively load referenced entities
    * @return list of loaded entities
    */
   public static LinkedHashSet<ISOMEIPTransformationISignalProps> dbClassLoadSOMEIPTransformationISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSOMEIPTransformationISignalProps(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Loads all entities from db using the provided prepared statement
    * @param tresosDB TresosDB instance
    * @param statement prepared statement
    * @param attributes attributes of SOMEIPTransformationISignalProps table to load
    * @param recurse recursively load referenced entities
    * @param referingIds list receiving pairs of the referring id (last result column) and the loaded entity
    * @return list of loaded entities
    */
   public static LinkedHashSet<ISOMEIPTransformationISignalProps> dbClassLoadSOMEIPTransformationISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISOMEIPTransformationISignalProps>> referingIds) {
      LinkedHashSet<ISOMEIPTransformationISignalProps> classes = new LinkedHashSet<ISOMEIPTransformationISignalProps>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Prepared statements are cached by name in the accessor and reused. Holding the accessor
         // lock keeps parameter binding, execution and result reading from interleaving with other
         // users of the same statement.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query queues an error and returns the empty set. Callers cannot tell
               // this apart from a query with no matching rows.
               return classes;
            }
            // no results
            if(result == null) {
               return classes;
            }
            
            // The referring id is expected in the last column of the result. The column count is
            // read only when the caller asks for these pairs.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while(result.next()) {
               ISOMEIPTransformationISignalProps o = dbClassLoadCreateClassSOMEIPTransformationISignalProps(tresosDB, 
                                                              result, attributes);
               if(o == null) {
                  continue;
               }    
               classes.add(o);
               if(referingIds != null) {
                  // Each pair links the referring id to the loaded entity. The dbLoad*Referenced
                  // methods use it to hand the entity to the owner with that id.
                  referingIds.add(new Pair<Long,ISOMEIPTransformationISignalProps>(new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }

         // load all referenced entities
         if(recurse) {
            // Referenced entities are loaded after the result set is closed, outside the accessor
            // lock. Loading them while reading the result set would reuse statements this loop
            // still depends on.
            for(Iterator<ISOMEIPTransformationISignalProps> iter = classes.iterator(); iter.hasNext(); ) {
               ISOMEIPTransformationISignalProps o = iter.next();
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }      
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   /**
    * creates the object of type SOMEIPTransformationISignalProps given in result set or existing in the local cache
    * @param tresosDB TresosDB instance
    * @param result db result set
    * @param attributes attributes of SOMEIPTransformationISignalProps table to load
    * @return the instance of SOMEIPTransformationISignalProps
    */
   private static ISOMEIPTransformationISignalProps dbClassLoadCreateClassSOMEIPTransformationISignalProps(TresosDB tresosDB,
                        ResultSet result, List<String> attributes)throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Rows whose discriminator maps to no class, or to a class outside this type, yield null.
         // The loading loop skips them, so a query over the shared table returns only instances of
         // this type.
         if(type == null || !ISOMEIPTransformationISignalProps.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by AbstractTransformationISignalProps.class, so one id maps to one
         // instance across all subtypes. An entity already in the cache is returned as is and its
         // attributes are not refreshed from this row.
         ISOMEIPTransformationISignalProps o = (ISOMEIPTransformationISignalProps) accessor.getPersistentEntityCache().getEntity(AbstractTransformationISignalProps.class, id);
         if(o == null) {
            try {
               // Without an attribute list, the (TresosDB, long) constructor runs its own query
               // per row. With a list, the constructor reads the current row of this result set,
               // so the cursor must not move until it returns.
               if(attributes == null) {
                  Constructor<?> c = type.getConstructor(new Class[] {
                        TresosDB.class, long.class
                     });
                  o = (ISOMEIPTransformationISignalProps)c.newInstance(new Object[] { tresosDB, id });
               } else {
                  Constructor<?> c = type.getConstructor(new Class[] {
                        TresosDB.class, long.class, ResultSet.class, List.class
                     });
                  o  = (ISOMEIPTransformationISignalProps) c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Reflection failures, including exceptions thrown by the constructor's own load,
               // surface as an unchecked IllegalStateException.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }

         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Loads the attributes of this entity, either from the given result set or by an own query
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Loading needs a persistent id and a bound database. Either one missing throws instead of
      // queueing an error.
      if(m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if(m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      // load class attributes
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();         
      synchronized(accessor) {
         boolean ownQuery = false;
         // The statement is used only when both the result and the attribute list are given.
         // Otherwise this entity runs its own query with the fixed attribute list, whose order
         // must match the column order used below.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_selectClassSingleAttributes");
            final String [] attrs = {"csErrorReaction","interfaceVersion","messageType","sessionHandlingSR","sizeOfArrayLengthFields","sizeOfStructLengthFields","sizeOfUnionLengthFields","implementsSOMEIPStringHandling","isDynamicLengthFieldSize","implementsLegacyStringSerialization","sizeOfStringLengthFields",
            };
            try {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_selectClassSingleAttributes", 
                     accessor.createSelectRowById("SYS2_TransformationISignalProps",
                                                  "ID",
                                                  "TransformationISignalProps_Type",
                                                  attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for m_dbId means the entity no longer exists in the database. false is
               // returned and nothing is changed.
               if(result == null || !result.next()) {
                  return false;
               }         
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            String discriminator = result.getString(2);
            
            // A row written by another subtype fails here with INVALID_TYPE, so an id cannot be
            // loaded through the wrong class.
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // The attribute setters below each call dbSave(), which returns at once while m_dbLoop
            // is set. Setting the flag here keeps the values just read from being written straight
            // back to the row. The finally block clears it again, even when a column read fails.
            m_dbLoop = true;
    
                  
            // Columns 1 and 2 of the row hold the ID and the discriminator, so attribute i of the
            // list is column i + 3. For example, "csErrorReaction" at index 0 is column 3, and
            // "sizeOfStringLengthFields" at index 10 is column 13. Every attribute read below must
            // appear in the list; a missing name gives indexOf -1 and so column 2.
            int idx = attributes.indexOf("csErrorReaction") + 3;
            // A column whose reported type is Types.NULL leaves the attribute invalid instead of
            // setting a value. Enum columns are parsed with valueOf, so the stored text must match
            // a constant name exactly, and an unknown name throws IllegalArgumentException.
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCsErrorReaction(CSTransformerErrorReactionEnum.valueOf(result.getString(idx)));
            } else {
               setCsErrorReactionInvalid();
            }

    
                  
            idx = attributes.indexOf("interfaceVersion") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setInterfaceVersion(result.getLong(idx));
            } else {
               setInterfaceVersionInvalid();
            }

    
                  
            idx = attributes.indexOf("messageType") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMessageType(SOMEIPMessageTypeEnum.valueOf(result.getString(idx)));
            } else {
               setMessageTypeInvalid();
            }

    
                  
            idx = attributes.indexOf("sessionHandlingSR") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSessionHandlingSR(SOMEIPTransformerSessionHandlingEnum.valueOf(result.getString(idx)));
            } else {
               setSessionHandlingSRInvalid();
            }

    
                  
            idx = attributes.indexOf("sizeOfArrayLengthFields") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSizeOfArrayLengthFields(result.getLong(idx));
            } else {
               setSizeOfArrayLengthFieldsInvalid();
            }

    
                  
            idx = attributes.indexOf("sizeOfStructLengthFields") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSizeOfStructLengthFields(result.getLong(idx));
            } else {
               setSizeOfStructLengthFieldsInvalid();
            }

    
                  
            idx = attributes.indexOf("sizeOfUnionLengthFields") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSizeOfUnionLengthFields(result.getLong(idx));
            } else {
               setSizeOfUnionLengthFieldsInvalid();
            }

    
                  
            idx = attributes.indexOf("implementsSOMEIPStringHandling") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setImplementsSOMEIPStringHandling(result.getBoolean(idx));
            } else {
               setImplementsSOMEIPStringHandlingInvalid();
            }

    
                  
            idx = attributes.indexOf("isDynamicLengthFieldSize") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setIsDynamicLengthFieldSize(result.getBoolean(idx));
            } else {
               setIsDynamicLengthFieldSizeInvalid();
            }

    
                  
            idx = attributes.indexOf("implementsLegacyStringSerialization") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setImplementsLegacyStringSerialization(result.getBoolean(idx));
            } else {
               setImplementsLegacyStringSerializationInvalid();
            }

    
                  
            idx = attributes.indexOf("sizeOfStringLengthFields") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSizeOfStringLengthFields(result.getLong(idx));
            } else {
               setSizeOfStringLengthFieldsInvalid();
            }

            // Only a result set opened by this method is closed. A result set from the caller
            // stays open so the caller's loop can go on.
            if(ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
      }
      return true;
   }
   /**
    * Loads related entities from db
    * @throws TresosDBException if db access error occurs
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {

      dbLoadTransformer(false);
      // load iSignal
      dbLoadISignal(false);
      // load iSignalGroup
      dbLoadISignalGroup(false);
      dbLoadDataPrototypeTransformationProps(false);
      // load all referenced TlvDataId
      dbLoadTlvDataId(false);
      // load all referenced TlvDataId0
      dbLoadTlvDataId0(false);
      // load all referenced TlvDataIdDefinition
      dbLoadTlvDataIdDefinition(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // A transient or unbound entity is not written. This makes the setters usable before the
      // first save.
      if(m_tresosDB == null || m_dbId < 0) {
         return;
      }
      // A plain save writes the row and its references (refs 3).
      dbSave(null, DB_SAVE_BOTH);
   }
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);   
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if(m_dbLoop) {
         return;
      }

      // An entity that is already persistent in one TresosDB cannot be saved into another.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit set. Bit value 1 writes the row itself (INSERT or UPDATE), bit value 2 saves
      // referenced entities, and 3 does both. A value with neither bit set is rejected.
      if((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // already persistent and not a referenced-set save: nothing to do
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // An entity that is already persistent and is saved with an explicit TresosDB is left
         // untouched unless only its references are requested (refs == DB_SAVE_ASSOCIATIONS). The attribute UPDATE
         // branch is therefore reached only through dbSave() with no database argument, which is
         // what the setters use.
         return;
      }
      if(tresosDB == null) {
         // A null argument means the current database. A non-null one becomes the entity's
         // database from here on.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity) this.modelGetParent();
      // A parent bound to another database, or to none, is rejected. Root entities without a
      // parent pass.
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun, committed and rolled back here only when none is open yet. A call
      // nested in an outer save joins that transaction and leaves its outcome to the outer caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();

         }
         // persistent && required referenced set
         if(refs == DB_SAVE_ASSOCIATIONS) {
            // A references-only save requires the row to exist already.
            if(m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveTransformer(DB_SAVE_ASSOCIATIONS);
            // save all referenced required ISignal
            dbSaveISignal(DB_SAVE_ASSOCIATIONS);
            // save all referenced required ISignalGroup
            dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
            // save all referenced TlvDataId

            dbSaveTlvDataId(DB_SAVE_ASSOCIATIONS);
            // save all referenced TlvDataId0

            dbSaveTlvDataId0(DB_SAVE_ASSOCIATIONS);
            // save all referenced TlvDataIdDefinition

            dbSaveTlvDataIdDefinition(DB_SAVE_ASSOCIATIONS);
         }
         // not persistent -> save ob and set id
         else if(m_dbId < 0) {         
            PreparedStatement insertSingleAttributes =
               accessor.getPreparedStatement("SOMEIPTransformationISignalProps_insertSingleAttributes");
            try {
               if(insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_insertSingleAttributes",
                     accessor.createInsertRow("SYS2_TransformationISignalProps" ,"TransformationISignalProps_Type",
                         new String [] {"csErrorReaction","interfaceVersion","messageType","sessionHandlingSR","sizeOfArrayLengthFields","sizeOfStructLengthFields","sizeOfUnionLengthFields","implementsSOMEIPStringHandling","isDynamicLengthFieldSize","implementsLegacyStringSerialization","sizeOfStringLengthFields",
                         }));
               }
               // The parameter positions follow the column array passed to createInsertRow.
               // Parameter 1 is the discriminator and parameters 2 to 12 are the attributes in
               // list order. For example, sizeOfStringLengthFields is the 11th attribute and so
               // parameter 12. Enum values are stored via toString() and read back with valueOf.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);      
                  
               if(isCsErrorReactionValid()) {
                  insertSingleAttributes.setString(2, getCsErrorReaction().toString());
               } else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }

                  
               if(isInterfaceVersionValid()) {
                  insertSingleAttributes.setLong(3, getInterfaceVersion());
               } else {
                  insertSingleAttributes.setNull(3, Types.INTEGER);
               }

                  
               if(isMessageTypeValid()) {
                  insertSingleAttributes.setString(4, getMessageType().toString());
               } else {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }

                  
               if(isSessionHandlingSRValid()) {
                  insertSingleAttributes.setString(5, getSessionHandlingSR().toString());
               } else {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }

                  
               if(isSizeOfArrayLengthFieldsValid()) {
                  insertSingleAttributes.setLong(6, getSizeOfArrayLengthFields());
               } else {
                  insertSingleAttributes.setNull(6, Types.INTEGER);
               }

                  
               if(isSizeOfStructLengthFieldsValid()) {
                  insertSingleAttributes.setLong(7, getSizeOfStructLengthFields());
               } else {
                  insertSingleAttributes.setNull(7, Types.INTEGER);
               }

                  
               if(isSizeOfUnionLengthFieldsValid()) {
                  insertSingleAttributes.setLong(8, getSizeOfUnionLengthFields());
               } else {
                  insertSingleAttributes.setNull(8, Types.INTEGER);
               }

                  
               if(isImplementsSOMEIPStringHandlingValid()) {
                  insertSingleAttributes.setBoolean(9, getImplementsSOMEIPStringHandling());
               } else {
                  insertSingleAttributes.setNull(9, Types.BOOLEAN);
               }

                  
               if(isIsDynamicLengthFieldSizeValid()) {
                  insertSingleAttributes.setBoolean(10, getIsDynamicLengthFieldSize());
               } else {
                  insertSingleAttributes.setNull(10, Types.BOOLEAN);
               }

                  
               if(isImplementsLegacyStringSerializationValid()) {
                  insertSingleAttributes.setBoolean(11, getImplementsLegacyStringSerialization());
               } else {
                  insertSingleAttributes.setNull(11, Types.BOOLEAN);
               }

                  
               if(isSizeOfStringLengthFieldsValid()) {
                  insertSingleAttributes.setLong(12, getSizeOfStringLengthFields());
               } else {
                  insertSingleAttributes.setNull(12, Types.INTEGER);
               }

               // The INSERT must affect exactly one row; anything else queues an error and returns
               // without an id. The transaction opened by this call is then rolled back in the
               // finally block.
               if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));                 
                  return;
               }
               // The generated key is fetched directly after the INSERT. Custom attributes, the
               // cache entry and the child rows below all need m_dbId set, so they have to follow
               // this line.
               m_dbId = accessor.queryId();
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
   
            // save custom attributes
            dbSaveCustomAttributes();
   

            // The entity enters the cache only once it has an id. Loads of the same row after this
            // point return this instance instead of a new one.
            accessor.getPersistentEntityCache().addEntity(this);   


            // Owned children (dataPrototypeTransformationProps and tlvDataId) are written with
            // refs 1 on every first save. References such as transformer, iSignal and the TLV sets
            // follow only when bit 2 of refs is set.
            dbSaveDataPrototypeTransformationProps(DB_SAVE_ENTITY);
            // save all referenced TlvDataId

            dbSaveTlvDataId(DB_SAVE_ENTITY);

            
            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveTransformer(DB_SAVE_ASSOCIATIONS);
               // save all referenced required ISignal
               dbSaveISignal(DB_SAVE_ASSOCIATIONS);
               // save all referenced required ISignalGroup
               dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
               dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
               // save all referenced TlvDataId

               dbSaveTlvDataId(DB_SAVE_ASSOCIATIONS);
               // save all referenced TlvDataId0

               dbSaveTlvDataId0(DB_SAVE_ASSOCIATIONS);
               // save all referenced TlvDataIdDefinition

               dbSaveTlvDataIdDefinition(DB_SAVE_ASSOCIATIONS);
            }
         } 
         // persistent && save attributes only -> update
         else {
            PreparedStatement updateSingleAttributes =
               accessor.getPreparedStatement("SOMEIPTransformationISignalProps_updateSingleAttributes");
            try {
               if(updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_updateSingleAttributes",
                     accessor.createUpdateRow("SYS2_TransformationISignalProps",
                                              "ID",
                                              "TransformationISignalProps_Type",
                                              new String [] {"csErrorReaction","interfaceVersion","messageType","sessionHandlingSR","sizeOfArrayLengthFields","sizeOfStructLengthFields","sizeOfUnionLengthFields","implementsSOMEIPStringHandling","isDynamicLengthFieldSize","implementsLegacyStringSerialization","sizeOfStringLengthFields",
                                               }));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  
               if(isCsErrorReactionValid()) {
                  updateSingleAttributes.setString(2, getCsErrorReaction().toString());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
                  
               if(isInterfaceVersionValid()) {
                  updateSingleAttributes.setLong(3, getInterfaceVersion());
               } else {
                  updateSingleAttributes.setNull(3, Types.INTEGER);
               }
                  
               if(isMessageTypeValid()) {
                  updateSingleAttributes.setString(4, getMessageType().toString());
               } else {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
                  
               if(isSessionHandlingSRValid()) {
                  updateSingleAttributes.setString(5, getSessionHandlingSR().toString());
               } else {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }
                  
               if(isSizeOfArrayLengthFieldsValid()) {
                  updateSingleAttributes.setLong(6, getSizeOfArrayLengthFields());
               } else {
                  updateSingleAttributes.setNull(6, Types.INTEGER);
               }
                  
               if(isSizeOfStructLengthFieldsValid()) {
                  updateSingleAttributes.setLong(7, getSizeOfStructLengthFields());
               } else {
                  updateSingleAttributes.setNull(7, Types.INTEGER);
               }
                  
               if(isSizeOfUnionLengthFieldsValid()) {
                  updateSingleAttributes.setLong(8, getSizeOfUnionLengthFields());
               } else {
                  updateSingleAttributes.setNull(8, Types.INTEGER);
               }
                  
               if(isImplementsSOMEIPStringHandlingValid()) {
                  updateSingleAttributes.setBoolean(9, getImplementsSOMEIPStringHandling());
               } else {
                  updateSingleAttributes.setNull(9, Types.BOOLEAN);
               }
                  
               if(isIsDynamicLengthFieldSizeValid()) {
                  updateSingleAttributes.setBoolean(10, getIsDynamicLengthFieldSize());
               } else {
                  updateSingleAttributes.setNull(10, Types.BOOLEAN);
               }
                  
               if(isImplementsLegacyStringSerializationValid()) {
                  updateSingleAttributes.setBoolean(11, getImplementsLegacyStringSerialization());
               } else {
                  updateSingleAttributes.setNull(11, Types.BOOLEAN);
               }
                  
               if(isSizeOfStringLengthFieldsValid()) {
                  updateSingleAttributes.setLong(12, getSizeOfStringLengthFields());
               } else {
                  updateSingleAttributes.setNull(12, Types.INTEGER);
               }
               // Parameter 13 is the WHERE id. Parameters 1 to 12 are laid out as in the INSERT
               // above.
               updateSingleAttributes.setLong(13, m_dbId);
   
                  
               // An update count other than 1 means row m_dbId is no longer in the table. The
               // error is queued and the own transaction is rolled back.
               if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransformationISignalProps"));
                  return;
               }           
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch(SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // This runs when this call opened the transaction and it is still open. That is the case
         // after any early return or exception before the commit, for example a failed INSERT at
         // line 630. The partial work of this call is then rolled back.
         if(!hasTransaction && accessor.hasTransaction()) {
               accessor.rollbackTransaction();
         }
      }
      return;
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // no id, so do nothing
      if(!dbIsPersistent()) {
         return;
      }
      // All relations are cleared while m_dbId is still set, because the owner columns and join
      // rows are found by this id. Owned tlvDataId children keep their rows but lose their owner.
      unsetAllDataPrototypeTransformationProps();
      unsetAllTlvDataId();
      unsetAllTransformer();
      unsetAllTlvDataId0();
      unsetAllTlvDataIdDefinition();
      unsetAllISignal();
      unsetAllISignalGroup();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) {
         return;
      }

      // remove all custom attributes
      dbDeleteCustomAttributes();
      // Custom attributes have already been removed at this point, before the main row is deleted.
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }      

         // remove single attributes
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_removeSingleAttributes");
            if(removeSingleAttributes == null) {
                  removeSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_removeSingleAttributes",
                     accessor.deleteRowById("SYS2_TransformationISignalProps", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked. A row that is already gone still ends in the normal
            // detach below.
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException e) {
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
      // remove from cache
      accessor.getPersistentEntityCache().removeEntity(this);
      // The entity is detached and made transient even when the delete queued an error. Later
      // dbSave() calls are then no-ops.
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

      
   
      
   private LinkedHashSet<ITlvDataIdDefinition> m_tlvDataIds = null;
      
   
      
   private LinkedHashSet<ITlvDataIdDefinitionSet> m_tlvDataId0s = null;
      
   
      
   private LinkedHashSet<ITlvDataIdDefinitionSet> m_tlvDataIdDefinitions = null;
      
   
         
   /**
    * Sets the interfaceVersion attribute
    * @param interfaceVersion new value of this interfaceVersion
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setInterfaceVersion(long interfaceVersion) throws TresosDBException {
      // The new value is saved at once when the entity is persistent, except during dbLoad. A new
      // instance starts with m_validMask 0, so every masked attribute reads as 0 or false and is
      // invalid.
      this.m_interfaceVersion = interfaceVersion;
      // Each primitive attribute has one bit in m_validMask: interfaceVersion 0x01,
      // sizeOfArrayLengthFields 0x02, sizeOfStructLengthFields 0x04, sizeOfUnionLengthFields 0x08,
      // implementsSOMEIPStringHandling 0x10, isDynamicLengthFieldSize 0x20,
      // implementsLegacyStringSerialization 0x40 and sizeOfStringLengthFields 0x80. The enum
      // attributes use null instead.
      m_validMask |= 0x00000001L;
      dbSave();
   }

   /**
    * Gets the interfaceVersion attribute
    * @return The interfaceVersion of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized long getInterfaceVersion() {
      return m_interfaceVersion;
   }
   /**
    * Gets the interfaceVersion attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized long getValidInterfaceVersion() throws TresosDBException {
      if(!isInterfaceVersionValid()) {
         throw newInvalidQueryException("InterfaceVersion");
      }
      return getInterfaceVersion();
   }
   
   /**
    * Query if the attribute interfaceVersion is present and has a valid value
    * @return true if attribute interfaceVersion is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isInterfaceVersionValid() {
      // The mask is ANDed with the attribute's own bit and compared against that bit's value. For
      // this attribute that is 1, and the others compare with 2, 4, 8 and so on up to 128.
      return((m_validMask & 0x00000001L) == 1L);
   }
   /**
    * Query if the attribute interfaceVersion is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isInterfaceVersionValid() returns true.
    *    2. optional and runtime variability: the method returns true and isInterfaceVersionValid() returns true or false.
    *    3. not optional: the method returns false and isInterfaceVersionValid() returns true.
    * @return true if attribute interfaceVersion is optional, false otherwise
    */
   @Override
   public synchronized boolean isInterfaceVersionOptional() {
      return true;
   }

   /**
    * Invalidates the attribute interfaceVersion (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setInterfaceVersionInvalid() throws TresosDBException {
      // Only the bit is cleared and the stored value is kept. getInterfaceVersion() still returns
      // the old number, while getValidInterfaceVersion() throws.
      m_validMask &= ~0x00000001L;
      dbSave();
   }

         
   /**
    * Sets the messageType attribute
    * @param messageType new value of this messageType
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setMessageType(SOMEIPMessageTypeEnum messageType) throws TresosDBException {
      this.m_messageType = messageType;
      dbSave();
   }

   /**
    * Gets the messageType attribute
    * @return The messageType of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized SOMEIPMessageTypeEnum getMessageType() {
      return m_messageType;
   }
   /**
    * Gets the messageType attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized SOMEIPMessageTypeEnum getValidMessageType() throws TresosDBException {
      if(!isMessageTypeValid()) {
         throw newInvalidQueryException("MessageType");
      }
      return getMessageType();
   }
   
   /**
    * Query if the attribute messageType is present and has a valid value
    * @return true if attribute messageType is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isMessageTypeValid() {
      // Enum attributes have no mask bit. A null value is the invalid state, so
      // setMessageType(null) has the same effect as setMessageTypeInvalid().
      return (m_messageType != null);
   }
   /**
    * Query if the attribute messageType is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isMessageTypeValid() returns true.
    *    2. optional and runtime variability: the method returns true and isMessageTypeValid() returns true or false.
    *    3. not optional: the method returns false and isMessageTypeValid() returns true.
    * @return true if attribute messageType is optional, false otherwise
    */
   @Override
   public synchronized boolean isMessageTypeOptional() {
      return true;
   }

   /**
    * Invalidates the attribute messageType (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setMessageTypeInvalid() throws TresosDBException {
      m_messageType = null;
      dbSave();
   }

         
   /**
    * Sets the sessionHandlingSR attribute
    * @param sessionHandlingSR new value of this sessionHandlingSR
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSessionHandlingSR(SOMEIPTransformerSessionHandlingEnum sessionHandlingSR) throws TresosDBException {
      this.m_sessionHandlingSR = sessionHandlingSR;
      dbSave();
   }

   /**
    * Gets the sessionHandlingSR attribute
    * @return The sessionHandlingSR of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized SOMEIPTransformerSessionHandlingEnum getSessionHandlingSR() {
      return m_sessionHandlingSR;
   }
   /**
    * Gets the sessionHandlingSR attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized SOMEIPTransformerSessionHandlingEnum getValidSessionHandlingSR() throws TresosDBException {
      if(!isSessionHandlingSRValid()) {
         throw newInvalidQueryException("SessionHandlingSR");
      }
      return getSessionHandlingSR();
   }
   
   /**
    * Query if the attribute sessionHandlingSR is present and has a valid value
    * @return true if attribute sessionHandlingSR is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isSessionHandlingSRValid() {
      return (m_sessionHandlingSR != null);
   }
   /**
    * Query if the attribute sessionHandlingSR is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isSessionHandlingSRValid() returns true.
    *    2. optional and runtime variability: the method returns true and isSessionHandlingSRValid() returns true or false.
    *    3. not optional: the method returns false and isSessionHandlingSRValid() returns true.
    * @return true if attribute sessionHandlingSR is optional, false otherwise
    */
   @Override
   public synchronized boolean isSessionHandlingSROptional() {
      return true;
   }

   /**
    * Invalidates the attribute sessionHandlingSR (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSessionHandlingSRInvalid() throws TresosDBException {
      m_sessionHandlingSR = null;
      dbSave();
   }

         
   /**
    * Sets the sizeOfArrayLengthFields attribute
    * @param sizeOfArrayLengthFields new value of this sizeOfArrayLengthFields
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfArrayLengthFields(long sizeOfArrayLengthFields) throws TresosDBException {
      this.m_sizeOfArrayLengthFields = sizeOfArrayLengthFields;
      m_validMask |= 0x00000002L;
      dbSave();
   }

   /**
    * Gets the sizeOfArrayLengthFields attribute
    * @return The sizeOfArrayLengthFields of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized long getSizeOfArrayLengthFields() {
      return m_sizeOfArrayLengthFields;
   }
   /**
    * Gets the sizeOfArrayLengthFields attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized long getValidSizeOfArrayLengthFields() throws TresosDBException {
      if(!isSizeOfArrayLengthFieldsValid()) {
         throw newInvalidQueryException("SizeOfArrayLengthFields");
      }
      return getSizeOfArrayLengthFields();
   }
   
   /**
    * Query if the attribute sizeOfArrayLengthFields is present and has a valid value
    * @return true if attribute sizeOfArrayLengthFields is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfArrayLengthFieldsValid() {
      return((m_validMask & 0x00000002L) == 2);
   }
   /**
    * Query if the attribute sizeOfArrayLengthFields is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isSizeOfArrayLengthFieldsValid() returns true.
    *    2. optional and runtime variability: the method returns true and isSizeOfArrayLengthFieldsValid() returns true or false.
    *    3. not optional: the method returns false and isSizeOfArrayLengthFieldsValid() returns true.
    * @return true if attribute sizeOfArrayLengthFields is optional, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfArrayLengthFieldsOptional() {
      return true;
   }

   /**
    * Invalidates the attribute sizeOfArrayLengthFields (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfArrayLengthFieldsInvalid() throws TresosDBException {
      m_validMask &= ~0x00000002L;
      dbSave();
   }

         
   /**
    * Sets the sizeOfStructLengthFields attribute
    * @param sizeOfStructLengthFields new value of this sizeOfStructLengthFields
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfStructLengthFields(long sizeOfStructLengthFields) throws TresosDBException {
      this.m_sizeOfStructLengthFields = sizeOfStructLengthFields;
      m_validMask |= 0x00000004L;
      dbSave();
   }

   /**
    * Gets the sizeOfStructLengthFields attribute
    * @return The sizeOfStructLengthFields of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized long getSizeOfStructLengthFields() {
      return m_sizeOfStructLengthFields;
   }
   /**
    * Gets the sizeOfStructLengthFields attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized long getValidSizeOfStructLengthFields() throws TresosDBException {
      if(!isSizeOfStructLengthFieldsValid()) {
         throw newInvalidQueryException("SizeOfStructLengthFields");
      }
      return getSizeOfStructLengthFields();
   }
   
   /**
    * Query if the attribute sizeOfStructLengthFields is present and has a valid value
    * @return true if attribute sizeOfStructLengthFields is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfStructLengthFieldsValid() {
      return((m_validMask & 0x00000004L) == 4);
   }
   /**
    * Query if the attribute sizeOfStructLengthFields is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isSizeOfStructLengthFieldsValid() returns true.
    *    2. optional and runtime variability: the method returns true and isSizeOfStructLengthFieldsValid() returns true or false.
    *    3. not optional: the method returns false and isSizeOfStructLengthFieldsValid() returns true.
    * @return true if attribute sizeOfStructLengthFields is optional, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfStructLengthFieldsOptional() {
      return true;
   }

   /**
    * Invalidates the attribute sizeOfStructLengthFields (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfStructLengthFieldsInvalid() throws TresosDBException {
      m_validMask &= ~0x00000004L;
      dbSave();
   }

         
   /**
    * Sets the sizeOfUnionLengthFields attribute
    * @param sizeOfUnionLengthFields new value of this sizeOfUnionLengthFields
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfUnionLengthFields(long sizeOfUnionLengthFields) throws TresosDBException {
      this.m_sizeOfUnionLengthFields = sizeOfUnionLengthFields;
      m_validMask |= 0x00000008L;
      dbSave();
   }

   /**
    * Gets the sizeOfUnionLengthFields attribute
    * @return The sizeOfUnionLengthFields of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized long getSizeOfUnionLengthFields() {
      return m_sizeOfUnionLengthFields;
   }
   /**
    * Gets the sizeOfUnionLengthFields attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized long getValidSizeOfUnionLengthFields() throws TresosDBException {
      if(!isSizeOfUnionLengthFieldsValid()) {
         throw newInvalidQueryException("SizeOfUnionLengthFields");
      }
      return getSizeOfUnionLengthFields();
   }
   
   /**
    * Query if the attribute sizeOfUnionLengthFields is present and has a valid value
    * @return true if attribute sizeOfUnionLengthFields is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfUnionLengthFieldsValid() {
      return((m_validMask & 0x00000008L) == 8);
   }
   /**
    * Query if the attribute sizeOfUnionLengthFields is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isSizeOfUnionLengthFieldsValid() returns true.
    *    2. optional and runtime variability: the method returns true and isSizeOfUnionLengthFieldsValid() returns true or false.
    *    3. not optional: the method returns false and isSizeOfUnionLengthFieldsValid() returns true.
    * @return true if attribute sizeOfUnionLengthFields is optional, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfUnionLengthFieldsOptional() {
      return true;
   }

   /**
    * Invalidates the attribute sizeOfUnionLengthFields (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfUnionLengthFieldsInvalid() throws TresosDBException {
      m_validMask &= ~0x00000008L;
      dbSave();
   }

         
   /**
    * Sets the implementsSOMEIPStringHandling attribute
    * @param implementsSOMEIPStringHandling new value of this implementsSOMEIPStringHandling
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setImplementsSOMEIPStringHandling(boolean implementsSOMEIPStringHandling) throws TresosDBException {
      this.m_implementsSOMEIPStringHandling = implementsSOMEIPStringHandling;
      m_validMask |= 0x00000010L;
      dbSave();
   }

   /**
    * Gets the implementsSOMEIPStringHandling attribute
    * @return The implementsSOMEIPStringHandling of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized boolean getImplementsSOMEIPStringHandling() {
      return m_implementsSOMEIPStringHandling;
   }
   /**
    * Gets the implementsSOMEIPStringHandling attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized boolean getValidImplementsSOMEIPStringHandling() throws TresosDBException {
      if(!isImplementsSOMEIPStringHandlingValid()) {
         throw newInvalidQueryException("ImplementsSOMEIPStringHandling");
      }
      return getImplementsSOMEIPStringHandling();
   }
   
   /**
    * Query if the attribute implementsSOMEIPStringHandling is present and has a valid value
    * @return true if attribute implementsSOMEIPStringHandling is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isImplementsSOMEIPStringHandlingValid() {
      return((m_validMask & 0x00000010L) == 16);
   }
   /**
    * Query if the attribute implementsSOMEIPStringHandling is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isImplementsSOMEIPStringHandlingValid() returns true.
    *    2. optional and runtime variability: the method returns true and isImplementsSOMEIPStringHandlingValid() returns true or false.
    *    3. not optional: the method returns false and isImplementsSOMEIPStringHandlingValid() returns true.
    * @return true if attribute implementsSOMEIPStringHandling is optional, false otherwise
    */
   @Override
   public synchronized boolean isImplementsSOMEIPStringHandlingOptional() {
      return true;
   }

   /**
    * Invalidates the attribute implementsSOMEIPStringHandling (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setImplementsSOMEIPStringHandlingInvalid() throws TresosDBException {
      m_validMask &= ~0x00000010L;
      dbSave();
   }

         
   /**
    * Sets the isDynamicLengthFieldSize attribute
    * @param isDynamicLengthFieldSize new value of this isDynamicLengthFieldSize
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setIsDynamicLengthFieldSize(boolean isDynamicLengthFieldSize) throws TresosDBException {
      this.m_isDynamicLengthFieldSize = isDynamicLengthFieldSize;
      m_validMask |= 0x00000020L;
      dbSave();
   }

   /**
    * Gets the isDynamicLengthFieldSize attribute
    * @return The isDynamicLengthFieldSize of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized boolean getIsDynamicLengthFieldSize() {
      return m_isDynamicLengthFieldSize;
   }
   /**
    * Gets the isDynamicLengthFieldSize attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized boolean getValidIsDynamicLengthFieldSize() throws TresosDBException {
      if(!isIsDynamicLengthFieldSizeValid()) {
         throw newInvalidQueryException("IsDynamicLengthFieldSize");
      }
      return getIsDynamicLengthFieldSize();
   }
   
   /**
    * Query if the attribute isDynamicLengthFieldSize is present and has a valid value
    * @return true if attribute isDynamicLengthFieldSize is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isIsDynamicLengthFieldSizeValid() {
      return((m_validMask & 0x00000020L) == 32);
   }
   /**
    * Query if the attribute isDynamicLengthFieldSize is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isIsDynamicLengthFieldSizeValid() returns true.
    *    2. optional and runtime variability: the method returns true and isIsDynamicLengthFieldSizeValid() returns true or false.
    *    3. not optional: the method returns false and isIsDynamicLengthFieldSizeValid() returns true.
    * @return true if attribute isDynamicLengthFieldSize is optional, false otherwise
    */
   @Override
   public synchronized boolean isIsDynamicLengthFieldSizeOptional() {
      return true;
   }

   /**
    * Invalidates the attribute isDynamicLengthFieldSize (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setIsDynamicLengthFieldSizeInvalid() throws TresosDBException {
      m_validMask &= ~0x00000020L;
      dbSave();
   }

         
   /**
    * Sets the implementsLegacyStringSerialization attribute
    * @param implementsLegacyStringSerialization new value of this implementsLegacyStringSerialization
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setImplementsLegacyStringSerialization(boolean implementsLegacyStringSerialization) throws TresosDBException {
      this.m_implementsLegacyStringSerialization = implementsLegacyStringSerialization;
      m_validMask |= 0x00000040L;
      dbSave();
   }

   /**
    * Gets the implementsLegacyStringSerialization attribute
    * @return The implementsLegacyStringSerialization of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized boolean getImplementsLegacyStringSerialization() {
      return m_implementsLegacyStringSerialization;
   }
   /**
    * Gets the implementsLegacyStringSerialization attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized boolean getValidImplementsLegacyStringSerialization() throws TresosDBException {
      if(!isImplementsLegacyStringSerializationValid()) {
         throw newInvalidQueryException("ImplementsLegacyStringSerialization");
      }
      return getImplementsLegacyStringSerialization();
   }
   
   /**
    * Query if the attribute implementsLegacyStringSerialization is present and has a valid value
    * @return true if attribute implementsLegacyStringSerialization is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isImplementsLegacyStringSerializationValid() {
      return((m_validMask & 0x00000040L) == 64);
   }
   /**
    * Query if the attribute implementsLegacyStringSerialization is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isImplementsLegacyStringSerializationValid() returns true.
    *    2. optional and runtime variability: the method returns true and isImplementsLegacyStringSerializationValid() returns true or false.
    *    3. not optional: the method returns false and isImplementsLegacyStringSerializationValid() returns true.
    * @return true if attribute implementsLegacyStringSerialization is optional, false otherwise
    */
   @Override
   public synchronized boolean isImplementsLegacyStringSerializationOptional() {
      return true;
   }

   /**
    * Invalidates the attribute implementsLegacyStringSerialization (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setImplementsLegacyStringSerializationInvalid() throws TresosDBException {
      m_validMask &= ~0x00000040L;
      dbSave();
   }

         
   /**
    * Sets the sizeOfStringLengthFields attribute
    * @param sizeOfStringLengthFields new value of this sizeOfStringLengthFields
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfStringLengthFields(long sizeOfStringLengthFields) throws TresosDBException {
      this.m_sizeOfStringLengthFields = sizeOfStringLengthFields;
      m_validMask |= 0x00000080L;
      dbSave();
   }

   /**
    * Gets the sizeOfStringLengthFields attribute
    * @return The sizeOfStringLengthFields of this ISOMEIPTransformationISignalProps
    */
   @Override
   public synchronized long getSizeOfStringLengthFields() {
      return m_sizeOfStringLengthFields;
   }
   /**
    * Gets the sizeOfStringLengthFields attribute. 
    * In case of a Runtime Variability the attribute may also be null. 
    * Therefore this getter is checking the valid flag for this attribute and returns the value only if this is true.
    * In case the valid flag is false the method throws a TresosDBException. 
    * @throws TresosDBException if the attribute is not valid
    */
   @Override
   public synchronized long getValidSizeOfStringLengthFields() throws TresosDBException {
      if(!isSizeOfStringLengthFieldsValid()) {
         throw newInvalidQueryException("SizeOfStringLengthFields");
      }
      return getSizeOfStringLengthFields();
   }
   
   /**
    * Query if the attribute sizeOfStringLengthFields is present and has a valid value
    * @return true if attribute sizeOfStringLengthFields is present and has a valid value, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfStringLengthFieldsValid() {
      return((m_validMask & 0x00000080L) == 128);
   }
   /**
    * Query if the attribute sizeOfStringLengthFields is optional. There are three possible cases: 
    *    1. optional and single: the method returns true and isSizeOfStringLengthFieldsValid() returns true.
    *    2. optional and runtime variability: the method returns true and isSizeOfStringLengthFieldsValid() returns true or false.
    *    3. not optional: the method returns false and isSizeOfStringLengthFieldsValid() returns true.
    * @return true if attribute sizeOfStringLengthFields is optional, false otherwise
    */
   @Override
   public synchronized boolean isSizeOfStringLengthFieldsOptional() {
      return true;
   }

   /**
    * Invalidates the attribute sizeOfStringLengthFields (sets the validity to false) 
    * @throws TresosDBException if db access error occurs (caused by dbSave)
    */
   @Override
   public synchronized void setSizeOfStringLengthFieldsInvalid() throws TresosDBException {
      m_validMask &= ~0x00000080L;
      dbSave();
   }

         
   
   
   
   
   /**
    * This replaces the whole child set: it removes the current members and then adds the given
    * ones. A null argument only clears.
    */
   protected void setTlvDataIds_(Set<ITlvDataIdDefinition> tlvDataIds) {

      Set<? extends ITlvDataIdDefinition> entities = getTlvDataIds();
      if(entities != null) {
         for(ITlvDataIdDefinition entity:new ArrayList<ITlvDataIdDefinition>(entities)) {
            removeTlvDataId(entity);
         }
      }
      if(tlvDataIds != null) {
         for(ITlvDataIdDefinition entity:tlvDataIds){
            addTlvDataId(entity);
         }
      }
   }

   
   /**
    * The unchecked cast assumes every member is a TlvDataIdDefinition, which addTlvDataId also
    * relies on.
    */
   protected LinkedHashSet<TlvDataIdDefinition> getTlvDataIds_() {
      dbLoadTlvDataId(false);
      Object result = m_tlvDataIds;
      return (LinkedHashSet<TlvDataIdDefinition>)result;
   }
   
   
   /**
    * Duplicates are ignored before any check or database work takes place.
    */
   @Override
   public void addTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException{
      Assert.assertNotNull("tlvDataId", tlvDataId);
      dbLoadTlvDataId(false);
      // prevent endless recursion
      if(m_tlvDataIds.contains(tlvDataId)) {
         return;
      }
      // Checks run only after the duplicate test, so re-adding an existing child never throws.
      checkAddTlvDataId(tlvDataId);
      

      ((TlvDataIdDefinition)tlvDataId).nonRecursiveSetSOMEIPTransformationISignalProps(this);
   }
   
   /**
    * Add tlvDataId to list of TlvDataIds.
    * This method will only add the reference, but doesn't call the
    * opposite method
    *
    * @param tlvDataId to add
    */
   public void nonRecursiveAddTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException{
      dbLoadTlvDataId(false);

      // This adds only this side of the link and writes the owner column. The child's owner field
      // is left as it is.
      m_tlvDataIds.add(tlvDataId);
      dbSetTlvDataId(tlvDataId);   
   }
   private void checkAddTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException {
      if(tlvDataId == null) {
         // ignore
         return;
      }      
      // A child that is already in a database but has no parent is a root entity and cannot be
      // adopted.
      IClassEntity parent = ((IClassEntity)tlvDataId).modelGetParent();
      if(tlvDataId.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add root entity as child");
      }      

      // Both sides must belong to the same TresosDB when both are bound. A transient entity on
      // either side passes the check.
      if(dbGetTresosDB() != null && tlvDataId.dbGetTresosDB() != null && dbGetTresosDB() != tlvDataId.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
      }
   }
   @Override
   public void removeTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException{
      Assert.assertNotNull("tlvDataId", tlvDataId);
      dbLoadTlvDataId(false);
      if(m_tlvDataIds.contains(tlvDataId)) {
         // The child is removed from the set before its owner is cleared. If the child side calls
         // back into this class, contains() is then already false and the removal does not repeat.
         m_tlvDataIds.remove(tlvDataId);

         tlvDataId.setSOMEIPTransformationISignalProps(null);
         dbUnsetTlvDataId(tlvDataId);
      }
   }
   /**
    * Remove tlvDataId from list of TlvDataIds.
    * This method will only unset the connection, 
    * but doesn't call the
    * opposite method
    *
    * @param tlvDataId to remove
    */
   public void nonRecursiveRemoveTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException{
      Assert.assertNotNull("tlvDataId", tlvDataId);
      dbLoadTlvDataId(false);
      if(m_tlvDataIds.contains(tlvDataId)) {
         m_tlvDataIds.remove(tlvDataId);
         dbUnsetTlvDataId(tlvDataId);
      }
   }
   
   protected void unsetAllTlvDataId() throws TresosDBException {
      dbLoadTlvDataId(false);
      if(m_tlvDataIds == null) {
         return;
      }
      // The loop runs over a copy, because clearing a child's owner may change m_tlvDataIds during
      // the loop.
      for(ITlvDataIdDefinition tlvDataId : new ArrayList<ITlvDataIdDefinition>(m_tlvDataIds)) {
         tlvDataId.setSOMEIPTransformationISignalProps(null);
         dbUnsetTlvDataId(tlvDataId);
      }
      m_tlvDataIds.clear();
   }
   @Override
   public Set<? extends ITlvDataIdDefinition> getTlvDataIds() throws TresosDBException {
      dbLoadTlvDataId(false);
      // The set is returned as an unmodifiable view, so changes must go through add and remove.
      return Collections.unmodifiableSet(m_tlvDataIds);
   }
   /**
    * Query if the reference tlvDataId is optional.
    * @return true if the reference tlvDataId is optional, false otherwise
    */
   @Override
   public boolean isTlvDataIdOptional() {
      return true;
   }
   /**
    * A single set or add writes both the row and the references of a transient child (refs 3).
    */
   private void dbSetTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException {
      // propagate save to database
      dbSetTlvDataId(tlvDataId, DB_SAVE_BOTH);
   }
   /**
    * This set holds the children whose owner column in SYS2_TlvDataIdDefinition already points to
    * this row. It stops a second UPDATE for the same child and limits dbUnsetTlvDataId to children
    * that were really written.
    */
   private HashSet<ITlvDataIdDefinition> m_dbIsSetTlvDataIds = new HashSet<ITlvDataIdDefinition>(4);
   private void dbSetTlvDataId(ITlvDataIdDefinition tlvDataId, int ref) throws TresosDBException {
      // propagate save to database
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // A transient child is saved first so it gets an id for the owner column. With ref 2,
            // a persistent child is saved again so that its own references are written too.
            if(!tlvDataId.dbIsPersistent()) {
               ((IPersistentEntity)tlvDataId).dbSave(m_tresosDB, ref);
            } else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)tlvDataId).dbSave(m_tresosDB, ref);
            }
            if(!m_dbIsSetTlvDataIds.contains(tlvDataId)) {
               long otherId = tlvDataId.dbGetId();         
               // set class attribute
               PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataId");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataId",
                                 accessor.createUpdateRow("SYS2_TlvDataIdDefinition",
                                                          "ID", null,
                                                          new String[] {
                                                              "TlvDataIdDefinition_SOMEIPTransformationISignalProps_ID",
                                                          }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // The child is marked only after the UPDATE succeeds. A failed write leaves it
                  // unmarked, so a later dbSaveTlvDataId tries again.
                  m_dbIsSetTlvDataIds.add(tlvDataId);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
       }
   }

   private void dbUnsetTlvDataId(ITlvDataIdDefinition tlvDataId) {
      // propagate save to database
      if(dbIsPersistent() && tlvDataId.dbIsPersistent() && m_dbIsSetTlvDataIds.contains(tlvDataId)) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = tlvDataId.dbGetId();         
            // clear class attribute
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataId");
             try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataId",
                              accessor.createUpdateRow("SYS2_TlvDataIdDefinition",
                                                  "ID", null,
                                                  new String[] {
                                                     "TlvDataIdDefinition_SOMEIPTransformationISignalProps_ID",
                                                  }));
               }
               // This uses the same statement name and SQL as dbSetTlvDataId. Binding NULL as the
               // first parameter clears the owner column instead of setting it.
               query.setNull(1, Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);

            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The tracking entry is dropped even when nothing was written. This happens when this entity
      // or the child is not persistent.
      m_dbIsSetTlvDataIds.remove(tlvDataId);
   }
   
   /**
    * This method loads the owned TLV data ids for all cached instances of this type in one pass.
    */
   protected void dbLoadTlvDataId(boolean recurse) {
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Load state is tracked per entity type under a separate key for each relation (4
            // here, 5 and 6 for the two TLV sets). One load fills the relation for every cached
            // instance of this type, and later non-recursive calls only make sure the set is not
            // null.
            if(cache.isLoaded(dbGetType(), 4)) {
               if(!recurse) {
                  if(m_tlvDataIds == null) {
                     m_tlvDataIds = new LinkedHashSet<ITlvDataIdDefinition>();
                  }
                  return;
               }
               // A recursive load re-reads the relation even when it is marked loaded. Resetting
               // the set first keeps stale members out of the re-read result.
               m_tlvDataIds = null;
            }
            // Only id_ is read for the children here; their other fields come from their own
            // loading.
            List<String> dbLoadAttributesTlvDataId = Arrays.asList(new String[] {
               "id_",
            });
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbLoadTlvDataId");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbLoadTlvDataId",
                     accessor.createSelectRow("SYS2_TlvDataIdDefinition",
                                              "ID",
                                              null,
                                              "TlvDataIdDefinition_SOMEIPTransformationISignalProps_ID",
                                              dbLoadAttributesTlvDataId.toArray(new String[dbLoadAttributesTlvDataId.size()])));
               }
               List<Pair<Long, ITlvDataIdDefinition>> referencedIds = new ArrayList<Pair<Long, ITlvDataIdDefinition>>();
               TlvDataIdDefinition.dbClassLoadTlvDataIdDefinition(m_tresosDB, query, dbLoadAttributesTlvDataId, recurse, referencedIds);
               boolean isDbClassLoadSOMEIPTransformationISignalProps = false;
               for(Pair<Long, ITlvDataIdDefinition> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  ISOMEIPTransformationISignalProps other = (ISOMEIPTransformationISignalProps)cache.getEntity(dbGetType(), id);
                  // An owner id not found in the cache triggers one full load of all
                  // SOMEIPTransformationISignalProps, at most once per call. Owners still missing
                  // after that are skipped and their children are not attached.
                  if(other == null && !isDbClassLoadSOMEIPTransformationISignalProps) {
                     dbClassLoadSOMEIPTransformationISignalProps(m_tresosDB, false);
                     isDbClassLoadSOMEIPTransformationISignalProps = true;
                     other = (ISOMEIPTransformationISignalProps)cache.getEntity(dbGetType(), id);
                  }
                  // Children are attached straight to the owner's fields, bypassing addTlvDataId.
                  // Each one is also marked in m_dbIsSetTlvDataIds because its owner column is
                  // already set in the database.
                  if(other instanceof SOMEIPTransformationISignalProps) {
                     if(((SOMEIPTransformationISignalProps)other).m_tlvDataIds == null) {
                        ((SOMEIPTransformationISignalProps)other).m_tlvDataIds = new LinkedHashSet<ITlvDataIdDefinition>();
                     }
                     ((SOMEIPTransformationISignalProps)other).m_tlvDataIds.add(referencedId.getLast());
                     ((SOMEIPTransformationISignalProps)other).m_dbIsSetTlvDataIds.add(referencedId.getLast());
                  }
               }
               // The relation is marked loaded only after every returned child has been handed to
               // its owner. A query failure leaves the flag unset, so the next access tries again.
               cache.setLoaded(dbGetType(), 4);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }         
         }
      }
      // Even for a transient entity, or after a failed load, the set is never null after this
      // method. Callers such as addTlvDataId dereference it directly.
      synchronized(this) {
         if(m_tlvDataIds == null) {
            m_tlvDataIds = new LinkedHashSet<ITlvDataIdDefinition>();
         }
      }
   }
   
   /**
    * While the entity is persistent, a null set is replaced by an empty one. This marks the
    * relation as having no members.
    */
   protected void dbSaveTlvDataId(int ref) throws TresosDBException {
      if(dbIsPersistent()) {    
         if(m_tlvDataIds != null) {
            // propagate save to database
            for(ITlvDataIdDefinition o : m_tlvDataIds) {
               dbSetTlvDataId(o, ref);
            }
         } else {
            // set m_tlvDataIds to empty Set if it is null
            m_tlvDataIds = new LinkedHashSet<ITlvDataIdDefinition>();
         }
      }
   }
   
   
   /**
    * This replaces all tlvDataId0 references; a null argument only removes them.
    */
   protected void setTlvDataId0s_(Set<ITlvDataIdDefinitionSet> tlvDataId0s) {

      Set<? extends ITlvDataIdDefinitionSet> entities = getTlvDataId0s();
      if(entities != null) {
         for(ITlvDataIdDefinitionSet entity:new ArrayList<ITlvDataIdDefinitionSet>(entities)) {
            removeTlvDataId0(entity);
         }
      }
      if(tlvDataId0s != null) {
         for(ITlvDataIdDefinitionSet entity:tlvDataId0s){
            addTlvDataId0(entity);
         }
      }
   }

   
   protected LinkedHashSet<TlvDataIdDefinitionSet> getTlvDataId0s_() {
      dbLoadTlvDataId0(false);
      checkTlvDataId0();
      Object result = m_tlvDataId0s;
      return (LinkedHashSet<TlvDataIdDefinitionSet>)result;
   }
   
   
   @Override
   public void addTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) throws TresosDBException{
      Assert.assertNotNull("tlvDataId0", tlvDataId0);
      dbLoadTlvDataId0(false);
      // prevent endless recursion
      if(m_tlvDataId0s.contains(tlvDataId0)) {
         return;
      }
      checkAddTlvDataId0(tlvDataId0);
      // The target is added to the set before the database write. If dbSetTlvDataId0 throws for a
      // transient target, the member stays in memory.
      m_tlvDataId0s.add(tlvDataId0);
      dbSetTlvDataId0(tlvDataId0);
   }
   private void checkAddTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) throws TresosDBException {
      if(dbGetTresosDB() != null && tlvDataId0.dbGetTresosDB() != null && dbGetTresosDB() != tlvDataId0.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
      }
   }
   @Override
   public void removeTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) throws TresosDBException{
      Assert.assertNotNull("tlvDataId0", tlvDataId0);
      dbLoadTlvDataId0(false);
      // Removing a target that is not a member does nothing.
      if(!m_tlvDataId0s.contains(tlvDataId0)) {
         return;
      }
      m_tlvDataId0s.remove(tlvDataId0);
      dbUnsetTlvDataId0(tlvDataId0);
   }

   protected void unsetAllTlvDataId0() throws TresosDBException {
      Set<? extends ITlvDataIdDefinitionSet> tlvDataId0s = m_tlvDataId0s;
      // The field is set to null before the join rows are deleted. The next dbLoadTlvDataId0 call
      // recreates it, and when the relation is already marked loaded it comes back empty rather
      // than re-read.
      m_tlvDataId0s = null;
      dbUnsetTlvDataId0(tlvDataId0s);
   }
   @Override
   public Set<? extends ITlvDataIdDefinitionSet> getTlvDataId0s() throws TresosDBException {
      dbLoadTlvDataId0(false);
      checkTlvDataId0();
      return Collections.unmodifiableSet(m_tlvDataId0s);
   }
   /**
    * Targets that are no longer persistent are dropped on read, both from the set and from the
    * join table. Without this step, a read would return targets that no longer have a row.
    */
   private void checkTlvDataId0() throws TresosDBException {
      if(dbIsPersistent()) {
         Set<ITlvDataIdDefinitionSet> dangling = null;
         for(ITlvDataIdDefinitionSet tlvDataId0 : m_tlvDataId0s) {
            if(!tlvDataId0.dbIsPersistent()) {
               if(dangling == null) {
                  dangling = new HashSet<ITlvDataIdDefinitionSet>();
               }
               dangling.add(tlvDataId0);
            }
         }
         if(dangling != null) {
            m_tlvDataId0s.removeAll(dangling);
            dbUnsetTlvDataId0s_Dangling(dangling);
         }
      }
   }
   /**
    * Query if the reference tlvDataId0 is optional.
    * @return true if the reference tlvDataId0 is optional, false otherwise
    */
   @Override
   public boolean isTlvDataId0Optional() {
      return true;
   }
   private void dbSetTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) throws TresosDBException {
      // propagate save to database
      dbSetTlvDataId0(tlvDataId0, DB_SAVE_BOTH);
   }
   /**
    * This set holds the targets whose join-table row already exists. It mirrors m_tlvDataId0s for
    * targets whose writes succeeded.
    */
   private HashSet<ITlvDataIdDefinitionSet> m_dbIsSetTlvDataId0s = new HashSet<ITlvDataIdDefinitionSet>(4);
   private void dbSetTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!tlvDataId0.dbIsPersistent()) {
               // Unlike owned tlvDataId children, referenced TLV sets are never saved from here. A
               // reference to a transient target fails with error code 8 while this entity is
               // persistent.
               throw new TresosDBException(TresosDBException.CODE_STATE,
            		  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SOMEIPTransformationISignalProps", "tlvDataId0",
                                                   getNearestIdentifiableAsPath(),
                                                   "ITlvDataIdDefinitionSet"));
            }
            // Each target gets one row in the REF2 join table holding this id and the target id.
            // The tracking set prevents a duplicate row when the same target is set again.
            if(!m_dbIsSetTlvDataId0s.contains(tlvDataId0)) {
               long otherId = tlvDataId0.dbGetId();         
               // insert reference row
               PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataId0");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataId0",
                        accessor.createInsertRow("REF2_SOMEIPTransformationISignalProps_tlvDataId0",
                                                 null,
                                                 new String[] {
                                                    "ID",
                                                    "SOMEIPTransformationISignalProps_TlvDataId0_ID",
                                                 }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetTlvDataId0s.add(tlvDataId0);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
       }
   }

   private void dbUnsetTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) {
      // propagate save to database
      if(dbIsPersistent() && tlvDataId0.dbIsPersistent() && m_dbIsSetTlvDataId0s.contains(tlvDataId0)) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // delete reference row
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataId0");
             try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataId0",
                     accessor.deleteRowById2("REF2_SOMEIPTransformationISignalProps_tlvDataId0",
                                        "ID","SOMEIPTransformationISignalProps_TlvDataId0_ID"));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, tlvDataId0.dbGetId());
               dbExecuteUpdate(query);

            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetTlvDataId0s.remove(tlvDataId0);
   }
   private void dbUnsetTlvDataId0s_Dangling(Set<ITlvDataIdDefinitionSet> dangling) {
      if(dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // unset dangling references
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataId0s_Dangling");
            try {
               if(query == null) {            
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataId0s_Dangling",
                     accessor.deleteRowByExclusionSelect("REF2_SOMEIPTransformationISignalProps_tlvDataId0",
                                                    "ID",
                                                    "SOMEIPTransformationISignalProps_TlvDataId0_ID",
                                                    "SYS2_TlvDataIdDefinitionSet","ID"));
               }
               // The exclusion-select statement is built against SYS2_TlvDataIdDefinitionSet and
               // bound only to this entity's id. It works on the table contents, not on the
               // dangling set itself.
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The tracking set is cleaned for the dangling targets even when this entity is not
      // persistent.
      m_dbIsSetTlvDataId0s.removeAll(dangling);
   }
   private void dbUnsetTlvDataId0(Set<? extends ITlvDataIdDefinitionSet> tlvDataId0s) {
      // propagate save to database
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // delete all reference rows
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetAllTlvDataId0");
             try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetAllTlvDataId0",
                     accessor.deleteRowById("REF2_SOMEIPTransformationISignalProps_tlvDataId0","ID"));
               }
               // This deletes every join row of this entity at once, not only the rows for the
               // given set.
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);

            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // A null set means the relation was never loaded, so no tracking entries are removed for it.
      if(tlvDataId0s != null) {
         for(ITlvDataIdDefinitionSet tlvDataId0 : tlvDataId0s) {
            m_dbIsSetTlvDataId0s.remove(tlvDataId0);
         }
      }
   }
   /**
    * This method loads tlvDataId0 references through the join table, sharing one load for all
    * cached instances.
    */
   protected void dbLoadTlvDataId0(boolean recurse) {
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if(cache.isLoaded(dbGetType(), 5)) {
               if(!recurse) {
                  if(m_tlvDataId0s == null) {
                     m_tlvDataId0s = new LinkedHashSet<ITlvDataIdDefinitionSet>();
                  }
                  return;
               }
               m_tlvDataId0s = null;
            }
            // These columns are read together with the target ids for the TLV sets returned by the
            // join.
            List<String> dbLoadAttributesTlvDataId0 = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
            });
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbLoadTlvDataId0");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbLoadTlvDataId0",
                     accessor.createSelectIdsFromJoin("SYS2_TlvDataIdDefinitionSet","ID",null,
                        "REF2_SOMEIPTransformationISignalProps_tlvDataId0", "ID", "SOMEIPTransformationISignalProps_TlvDataId0_ID",
                        dbLoadAttributesTlvDataId0.toArray(new String[dbLoadAttributesTlvDataId0.size()])));
               }
               List<Pair<Long, ITlvDataIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long, ITlvDataIdDefinitionSet>>();
               TlvDataIdDefinitionSet.dbClassLoadTlvDataIdDefinitionSet(m_tresosDB, query, dbLoadAttributesTlvDataId0, recurse, referencedIds);
               boolean isDbClassLoadSOMEIPTransformationISignalProps = false;
               for(Pair<Long, ITlvDataIdDefinitionSet> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  ISOMEIPTransformationISignalProps other = (ISOMEIPTransformationISignalProps)cache.getEntity(dbGetType(), id);
                  if(other == null && !isDbClassLoadSOMEIPTransformationISignalProps) {
                     dbClassLoadSOMEIPTransformationISignalProps(m_tresosDB, false);
                     isDbClassLoadSOMEIPTransformationISignalProps = true;
                     other = (ISOMEIPTransformationISignalProps)cache.getEntity(dbGetType(), id);
                  }
                  // An owner id that is still missing after the single full load leaves that
                  // reference unattached.
                  if(other != null) {
                     if(((SOMEIPTransformationISignalProps)other).m_tlvDataId0s == null) {
                        ((SOMEIPTransformationISignalProps)other).m_tlvDataId0s = new LinkedHashSet<ITlvDataIdDefinitionSet>();
                     }
                     ((SOMEIPTransformationISignalProps)other).m_tlvDataId0s.add(referencedId.getLast());
                     ((SOMEIPTransformationISignalProps)other).m_dbIsSetTlvDataId0s.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 5);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }         
         }
      }
      // As with the other relations, the set is never null once this method returns.
      if(m_tlvDataId0s == null) {
         m_tlvDataId0s = new LinkedHashSet<ITlvDataIdDefinitionSet>();
      }
   }
   
   protected void dbSaveTlvDataId0(int ref) throws TresosDBException {
      if(dbIsPersistent()) {    
         if(m_tlvDataId0s != null) {
            // propagate save to database
            for(ITlvDataIdDefinitionSet o : m_tlvDataId0s) {
               dbSetTlvDataId0(o, ref);
            }
         } else {
            // set m_tlvDataId0s to empty Set if it is null
            m_tlvDataId0s = new LinkedHashSet<ITlvDataIdDefinitionSet>();
         }
      }
   }
   
   
   protected void setTlvDataIdDefinitions_(Set<ITlvDataIdDefinitionSet> tlvDataIdDefinitions) {

      Set<? extends ITlvDataIdDefinitionSet> entities = getTlvDataIdDefinitions();
      if(entities != null) {
         for(ITlvDataIdDefinitionSet entity:new ArrayList<ITlvDataIdDefinitionSet>(entities)) {
            removeTlvDataIdDefinition(entity);
         }
      }
      if(tlvDataIdDefinitions != null) {
         for(ITlvDataIdDefinitionSet entity:tlvDataIdDefinitions){
            addTlvDataIdDefinition(entity);
         }
      }
   }

   
   protected LinkedHashSet<TlvDataIdDefinitionSet> getTlvDataIdDefinitions_() {
      dbLoadTlvDataIdDefinition(false);
      checkTlvDataIdDefinition();
      Object result = m_tlvDataIdDefinitions;
      return (LinkedHashSet<TlvDataIdDefinitionSet>)result;
   }
   
   
   @Override
   public void addTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) throws TresosDBException{
      Assert.assertNotNull("tlvDataIdDefinition", tlvDataIdDefinition);
      dbLoadTlvDataIdDefinition(false);
      // prevent endless recursion
      if(m_tlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
         return;
      }
      checkAddTlvDataIdDefinition(tlvDataIdDefinition);
      m_tlvDataIdDefinitions.add(tlvDataIdDefinition);
      dbSetTlvDataIdDefinition(tlvDataIdDefinition);
   }
   private void checkAddTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) throws TresosDBException {
      if(dbGetTresosDB() != null && tlvDataIdDefinition.dbGetTresosDB() != null && dbGetTresosDB() != tlvDataIdDefinition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
      }
   }
   @Override
   public void removeTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) throws TresosDBException{
      Assert.assertNotNull("tlvDataIdDefinition", tlvDataIdDefinition);
      dbLoadTlvDataIdDefinition(false);
      if(!m_tlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
         return;
      }
      m_tlvDataIdDefinitions.remove(tlvDataIdDefinition);
      dbUnsetTlvDataIdDefinition(tlvDataIdDefinition);
   }

   /**
    * As in unsetAllTlvDataId0, the field is cleared before all join rows of this id are deleted.
    */
   protected void unsetAllTlvDataIdDefinition() throws TresosDBException {
      Set<? extends ITlvDataIdDefinitionSet> tlvDataIdDefinitions = m_tlvDataIdDefinitions;
      m_tlvDataIdDefinitions = null;
      dbUnsetTlvDataIdDefinition(tlvDataIdDefinitions);
   }
   @Override
   public Set<? extends ITlvDataIdDefinitionSet> getTlvDataIdDefinitions() throws TresosDBException {
      dbLoadTlvDataIdDefinition(false);
      checkTlvDataIdDefinition();
      return Collections.unmodifiableSet(m_tlvDataIdDefinitions);
   }
   /**
    * This is the same dangling cleanup as checkTlvDataId0, applied to the tlvDataIdDefinition join
    * table.
    */
   private void checkTlvDataIdDefinition() throws TresosDBException {
      if(dbIsPersistent()) {
         Set<ITlvDataIdDefinitionSet> dangling = null;
         for(ITlvDataIdDefinitionSet tlvDataIdDefinition : m_tlvDataIdDefinitions) {
            if(!tlvDataIdDefinition.dbIsPersistent()) {
               if(dangling == null) {
                  dangling = new HashSet<ITlvDataIdDefinitionSet>();
               }
               dangling.add(tlvDataIdDefinition);
            }
         }
         if(dangling != null) {
            m_tlvDataIdDefinitions.removeAll(dangling);
            dbUnsetTlvDataIdDefinitions_Dangling(dangling);
         }
      }
   }
   /**
    * Query if the reference tlvDataIdDefinition is optional.
    * @return true if the reference tlvDataIdDefinition is optional, false otherwise
    */
   @Override
   public boolean isTlvDataIdDefinitionOptional() {
      return true;
   }
   private void dbSetTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) throws TresosDBException {
      // propagate save to database
      dbSetTlvDataIdDefinition(tlvDataIdDefinition, DB_SAVE_BOTH);
   }
   private HashSet<ITlvDataIdDefinitionSet> m_dbIsSetTlvDataIdDefinitions = new HashSet<ITlvDataIdDefinitionSet>(4);
   /**
    * References to transient targets fail here as in dbSetTlvDataId0. Each target gets one join
    * row in REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition.
    */
   private void dbSetTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!tlvDataIdDefinition.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
            		  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SOMEIPTransformationISignalProps", "tlvDataIdDefinition",
                                                   getNearestIdentifiableAsPath(),
                                                   "ITlvDataIdDefinitionSet"));
            }
            if(!m_dbIsSetTlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
               long otherId = tlvDataIdDefinition.dbGetId();         
               // insert reference row
               PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataIdDefinition");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbSetTlvDataIdDefinition",
                        accessor.createInsertRow("REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition",
                                                 null,
                                                 new String[] {
                                                    "ID",
                                                    "SOMEIPTransformationISignalProps_TlvDataIdDefinition_ID",
                                                 }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetTlvDataIdDefinitions.add(tlvDataIdDefinition);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
       }
   }

   /**
    * A join row is deleted only when both ends are persistent and the row is tracked as written.
    */
   private void dbUnsetTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) {
      // propagate save to database
      if(dbIsPersistent() && tlvDataIdDefinition.dbIsPersistent() && m_dbIsSetTlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // delete reference row
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataIdDefinition");
             try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataIdDefinition",
                     accessor.deleteRowById2("REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition",
                                        "ID","SOMEIPTransformationISignalProps_TlvDataIdDefinition_ID"));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, tlvDataIdDefinition.dbGetId());
               dbExecuteUpdate(query);

            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetTlvDataIdDefinitions.remove(tlvDataIdDefinition);
   }
   /**
    * Dangling rows are removed by the exclusion-select statement bound to this id.
    */
   private void dbUnsetTlvDataIdDefinitions_Dangling(Set<ITlvDataIdDefinitionSet> dangling) {
      if(dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // unset dangling references
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataIdDefinitions_Dangling");
            try {
               if(query == null) {            
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetTlvDataIdDefinitions_Dangling",
                     accessor.deleteRowByExclusionSelect("REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition",
                                                    "ID",
                                                    "SOMEIPTransformationISignalProps_TlvDataIdDefinition_ID",
                                                    "SYS2_TlvDataIdDefinitionSet","ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetTlvDataIdDefinitions.removeAll(dangling);
   }
   /**
    * All join rows of this entity are deleted, and then only the tracking entries of the given set
    * are dropped.
    */
   private void dbUnsetTlvDataIdDefinition(Set<? extends ITlvDataIdDefinitionSet> tlvDataIdDefinitions) {
      // propagate save to database
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // delete all reference rows
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetAllTlvDataIdDefinition");
             try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbUnSetAllTlvDataIdDefinition",
                     accessor.deleteRowById("REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition","ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);

            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if(tlvDataIdDefinitions != null) {
         for(ITlvDataIdDefinitionSet tlvDataIdDefinition : tlvDataIdDefinitions) {
            m_dbIsSetTlvDataIdDefinitions.remove(tlvDataIdDefinition);
         }
      }
   }
   /**
    * This is the same shared load as dbLoadTlvDataId0, using load key 6 and its own join table.
    */
   protected void dbLoadTlvDataIdDefinition(boolean recurse) {
      if(dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if(cache.isLoaded(dbGetType(), 6)) {
               if(!recurse) {
                  if(m_tlvDataIdDefinitions == null) {
                     m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinitionSet>();
                  }
                  return;
               }
               m_tlvDataIdDefinitions = null;
            }
            List<String> dbLoadAttributesTlvDataIdDefinition = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
            });
            PreparedStatement query = accessor.getPreparedStatement("SOMEIPTransformationISignalProps_dbLoadTlvDataIdDefinition");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SOMEIPTransformationISignalProps_dbLoadTlvDataIdDefinition",
                     accessor.createSelectIdsFromJoin("SYS2_TlvDataIdDefinitionSet","ID",null,
                        "REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition", "ID", "SOMEIPTransformationISignalProps_TlvDataIdDefinition_ID",
                        dbLoadAttributesTlvDataIdDefinition.toArray(new String[dbLoadAttributesTlvDataIdDefinition.size()])));
               }
               List<Pair<Long, ITlvDataIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long, ITlvDataIdDefinitionSet>>();
               TlvDataIdDefinitionSet.dbClassLoadTlvDataIdDefinitionSet(m_tresosDB, query, dbLoadAttributesTlvDataIdDefinition, recurse, referencedIds);
               boolean isDbClassLoadSOMEIPTransformationISignalProps = false;
               for(Pair<Long, ITlvDataIdDefinitionSet> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  ISOMEIPTransformationISignalProps other = (ISOMEIPTransformationISignalProps)cache.getEntity(dbGetType(), id);
                  if(other == null && !isDbClassLoadSOMEIPTransformationISignalProps) {
                     dbClassLoadSOMEIPTransformationISignalProps(m_tresosDB, false);
                     isDbClassLoadSOMEIPTransformationISignalProps = true;
                     other = (ISOMEIPTransformationISignalProps)cache.getEntity(dbGetType(), id);
                  }
                  if(other != null) {
                     if(((SOMEIPTransformationISignalProps)other).m_tlvDataIdDefinitions == null) {
                        ((SOMEIPTransformationISignalProps)other).m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinitionSet>();
                     }
                     ((SOMEIPTransformationISignalProps)other).m_tlvDataIdDefinitions.add(referencedId.getLast());
                     ((SOMEIPTransformationISignalProps)other).m_dbIsSetTlvDataIdDefinitions.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 6);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }         
         }
      }
      if(m_tlvDataIdDefinitions == null) {
         m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinitionSet>();
      }
   }
   
   /**
    * Targets are written only when this entity is persistent. A null set is replaced by an empty
    * one so later reads see no members.
    */
   protected void dbSaveTlvDataIdDefinition(int ref) throws TresosDBException {
      if(dbIsPersistent()) {    
         if(m_tlvDataIdDefinitions != null) {
            // propagate save to database
            for(ITlvDataIdDefinitionSet o : m_tlvDataIdDefinitions) {
               dbSetTlvDataIdDefinition(o, ref);
            }
         } else {
            // set m_tlvDataIdDefinitions to empty Set if it is null
            m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinitionSet>();
         }
      }
   }
   /**
    * Returns the possible parent types of this element.
    * @return list of possible parent types
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // These are the parent types that are declared. modelGetParent below resolves only the
      // ISignal and ISignalGroup owners.
      return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IISignal.class, IISignalGroup.class});
   }
   /**
    * Get current parent element (the owning ISignal or ISignalGroup).
    * @return current parent element or null if this element is a root element.
    */
   @Override
   public IClassEntity modelGetParent() {
      // An owning ISignal takes precedence over an ISignalGroup. null means this is a root
      // element.
      IClassEntity parent = (IClassEntity) getISignal();
      if(parent != null) {
         return parent;
      }
      parent = (IClassEntity) getISignalGroup();
      if(parent != null) {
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
      return new SOMEIPTransformationISignalProps();
   }

   @Override 
   public String modelGetName(IClassEntity entity) {
      // A name is returned only for direct children. Referenced entities and foreign children get
      // null.
      if(entity instanceof IDataPrototypeTransformationProps && entity.modelGetParent() == this) {
         return "dataPrototypeTransformationProps";
      }
      if(entity instanceof ITlvDataIdDefinition && entity.modelGetParent() == this) {
         return "tlvDataId";
      }
      return null;             
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static java.util.List<String> s_modelChildNames = null;
   /**
    * Returns a list of all child names
    * @return list of all child names
    */
   @Override
   public java.util.List<String> modelGetChildNames() {
      // The list is built on first use without locking. Concurrent first calls may each build an
      // equal list, and the last assignment is the one kept.
      if(s_modelChildNames == null) {
         java.util.List<String> modelChildNames = Arrays.asList(new String[] {
            "dataPrototypeTransformationProps",
            "tlvDataId",
         });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Returns a list of all children
    * @return Returns a list of all children
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Children are only the owned entities. transformer and the two TLV set references are
      // reported through modelGetReferences.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getDataPrototypeTransformationPropss_());
      results.addAll(getTlvDataIds_());
      return results;
   }
   
   /**
    * Returns the list of childs with the given name
    * @see #modelGetChildNames()
    * @return list of childs
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "dataPrototypeTransformationProps":
            results.addAll(getDataPrototypeTransformationPropss_());
            break;
         case "tlvDataId":
            results.addAll(getTlvDataIds_());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
      case "dataPrototypeTransformationProps":
         if(!(child instanceof IDataPrototypeTransformationProps)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeTransformationProps.class.getSimpleName());
         }
         addDataPrototypeTransformationProps((IDataPrototypeTransformationProps)child);
         break;
      case "tlvDataId":
         if(!(child instanceof ITlvDataIdDefinition)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlvDataIdDefinition.class.getSimpleName());
         }
         addTlvDataId((ITlvDataIdDefinition)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
      case "dataPrototypeTransformationProps":
         if(!(child instanceof IDataPrototypeTransformationProps)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeTransformationProps.class.getSimpleName());
         }
         removeDataPrototypeTransformationProps((IDataPrototypeTransformationProps)child);
         break;
      case "tlvDataId":
         if(!(child instanceof ITlvDataIdDefinition)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlvDataIdDefinition.class.getSimpleName());
         }
         removeTlvDataId((ITlvDataIdDefinition)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   /**
    * Returns true if the child has only single valid value
    * @return true if the child has single valid value
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
      case "dataPrototypeTransformationProps":
         return false;
      case "tlvDataId":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   /**
    * Returns true if the child might be splited if it is to large
    * @return true if the child might be splited
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      case "dataPrototypeTransformationProps":
         return false;
      case "tlvDataId":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   /**
    * Returns true if the child order is based on order column and not attribute value
    * @return true if the child order is based on order column
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
      case "dataPrototypeTransformationProps":
         return false;
      case "tlvDataId":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   private static java.util.List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {
      switch(name) {
      case "dataPrototypeTransformationProps":
         return IDataPrototypeTransformationProps.class;
      case "tlvDataId":
         return ITlvDataIdDefinition.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns a list of all reference names
    * @return list of all reference names
    */
   @Override
   public java.util.List<String> modelGetReferenceNames() {
      if(s_modelReferenceNames == null) {
         java.util.List<String> modelReferenceNames = Arrays.asList(new String[] {
            "transformer",
            "tlvDataId0",
            "tlvDataIdDefinition",
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Returns a list of all references
    * @return Returns a list of all references
    */
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if(getTransformer() != null) {
         results.add((IClassEntity) getTransformer());
      }
      // The raw cast is needed because the sets are typed by their interfaces, not by
      // IClassEntity.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getTlvDataId0s());
      results.addAll((Collection<? extends IClassEntity>)(Collection)getTlvDataIdDefinitions());
      return results;
   }
   
   /**
    * Returns the list of references with the given name
    * @see #modelGetReferenceNames()
    * @return list of references
    */
   @Override
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "transformer":
            if(getTransformer() != null) {
               results.add((IClassEntity)getTransformer());
            }
            break;
         case "tlvDataId0":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getTlvDataId0s());
            break;
         case "tlvDataIdDefinition":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getTlvDataIdDefinitions());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }
   
   /**
    * Returns true if the reference might be splited if it is to large
    * @return true if the reference might be splited
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
      case "transformer":
         return false;
      case "tlvDataId0":
         return false;
      case "tlvDataIdDefinition":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * Returns the AUTOSAR origin flag of the reference with the given name
    * @return true for all references of this entity
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
      case "transformer":
         return true;
      case "tlvDataId0":
         return true;
      case "tlvDataIdDefinition":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
   * Returns true if the reference order is based on order column and not attribute value
   * @return true if the reference order is based on order column
   */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
      case "transformer":
         return false;
      case "tlvDataId0":
         return false;
      case "tlvDataIdDefinition":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
      case "transformer":
         if(!(ref instanceof ITransformationTechnology)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationTechnology.class.getSimpleName());
         }
         setTransformer((ITransformationTechnology)ref);
         break;
      case "tlvDataId0":
         if(!(ref instanceof ITlvDataIdDefinitionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlvDataIdDefinitionSet.class.getSimpleName());
         }
         addTlvDataId0((ITlvDataIdDefinitionSet)ref);
         break;
      case "tlvDataIdDefinition":
         if(!(ref instanceof ITlvDataIdDefinitionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlvDataIdDefinitionSet.class.getSimpleName());
         }
         addTlvDataIdDefinition((ITlvDataIdDefinitionSet)ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      case "transformer":
         if(!(ref instanceof ITransformationTechnology)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationTechnology.class.getSimpleName());
         }
         // The given entity only needs the right type. Whatever transformer is currently set is
         // cleared.
         setTransformer(null);
         break;
      case "tlvDataId0":
         if(!(ref instanceof ITlvDataIdDefinitionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlvDataIdDefinitionSet.class.getSimpleName());
         }
         removeTlvDataId0((ITlvDataIdDefinitionSet)ref);
         break;
      case "tlvDataIdDefinition":
         if(!(ref instanceof ITlvDataIdDefinitionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlvDataIdDefinitionSet.class.getSimpleName());
         }
         removeTlvDataIdDefinition((ITlvDataIdDefinitionSet)ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   /**
    * Returns true if the reference has only single valid value
    * @return true if the reference has single valid value
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      case "transformer":
         return true;
      case "tlvDataId0":
         return false;
      case "tlvDataIdDefinition":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   private static java.util.List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
      case "transformer":
         return ITransformationTechnology.class;
      case "tlvDataId0":
         return ITlvDataIdDefinitionSet.class;
      case "tlvDataIdDefinition":
         return ITlvDataIdDefinitionSet.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /** Returns a list of all attribute names
    * @return list of all attribute names
    */
   @Override
   public java.util.List<String> modelGetAttributeNames() {
      if(s_modelAttributeNames == null) {
         java.util.List<String> modelAttributeNames = Arrays.asList(new String[] {
            "csErrorReaction",
            "interfaceVersion",
            "messageType",
            "sessionHandlingSR",
            "sizeOfArrayLengthFields",
            "sizeOfStructLengthFields",
            "sizeOfUnionLengthFields",
            "implementsSOMEIPStringHandling",
            "isDynamicLengthFieldSize",
            "implementsLegacyStringSerialization",
            "sizeOfStringLengthFields",
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns a list of attributes that match the given name. Normally this list will have
    * only one entry except for multiple valid attributes (runtime variability).
    * In case of no valid attribute, the empty list is returned.
    * @return list of attributes
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      // An invalid attribute yields an empty list. An unknown name throws TresosDBException with
      // code 2.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
      case "csErrorReaction":
         if(isCsErrorReactionValid()) {
            results.add(getCsErrorReaction());
         }
         break;
      case "interfaceVersion":
         if(isInterfaceVersionValid()) {
            results.add(getInterfaceVersion());
         }
         break;
      case "messageType":
         if(isMessageTypeValid()) {
            results.add(getMessageType());
         }
         break;
      case "sessionHandlingSR":
         if(isSessionHandlingSRValid()) {
            results.add(getSessionHandlingSR());
         }
         break;
      case "sizeOfArrayLengthFields":
         if(isSizeOfArrayLengthFieldsValid()) {
            results.add(getSizeOfArrayLengthFields());
         }
         break;
      case "sizeOfStructLengthFields":
         if(isSizeOfStructLengthFieldsValid()) {
            results.add(getSizeOfStructLengthFields());
         }
         break;
      case "sizeOfUnionLengthFields":
         if(isSizeOfUnionLengthFieldsValid()) {
            results.add(getSizeOfUnionLengthFields());
         }
         break;
      case "implementsSOMEIPStringHandling":
         if(isImplementsSOMEIPStringHandlingValid()) {
            results.add(getImplementsSOMEIPStringHandling());
         }
         break;
      case "isDynamicLengthFieldSize":
         if(isIsDynamicLengthFieldSizeValid()) {
            results.add(getIsDynamicLengthFieldSize());
         }
         break;
      case "implementsLegacyStringSerialization":
         if(isImplementsLegacyStringSerializationValid()) {
            results.add(getImplementsLegacyStringSerialization());
         }
         break;
      case "sizeOfStringLengthFields":
         if(isSizeOfStringLengthFieldsValid()) {
            results.add(getSizeOfStringLengthFields());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Returns a list of all attributes. 
    * @return list of all attributes
    */
   public List<Object> modelGetAttributes() {
      // Invalid attributes are left out, so list positions do not line up with
      // modelGetAttributeNames().
      List<Object> results = new LinkedList<Object>();
      if(isCsErrorReactionValid()) {
         results.add(getCsErrorReaction());
      }
      if(isInterfaceVersionValid()) {
         results.add(getInterfaceVersion());
      }
      if(isMessageTypeValid()) {
         results.add(getMessageType());
      }
      if(isSessionHandlingSRValid()) {
         results.add(getSessionHandlingSR());
      }
      if(isSizeOfArrayLengthFieldsValid()) {
         results.add(getSizeOfArrayLengthFields());
      }
      if(isSizeOfStructLengthFieldsValid()) {
         results.add(getSizeOfStructLengthFields());
      }
      if(isSizeOfUnionLengthFieldsValid()) {
         results.add(getSizeOfUnionLengthFields());
      }
      if(isImplementsSOMEIPStringHandlingValid()) {
         results.add(getImplementsSOMEIPStringHandling());
      }
      if(isIsDynamicLengthFieldSizeValid()) {
         results.add(getIsDynamicLengthFieldSize());
      }
      if(isImplementsLegacyStringSerializationValid()) {
         results.add(getImplementsLegacyStringSerialization());
      }
      if(isSizeOfStringLengthFieldsValid()) {
         results.add(getSizeOfStringLengthFields());
      }
      return results;
   }
   
   /**
    * Adds a attribute for the given name
    * @param name name of the attribute
    * @param value attribute to be added
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      // The value must be the exact boxed type. A Long is needed for long attributes and a Boolean
      // for flags. An Integer throws ClassCastException, and null throws NullPointerException on
      // unboxing.
      switch(name) {
         case "csErrorReaction":
            setCsErrorReaction((CSTransformerErrorReactionEnum)value);
            break;
         case "interfaceVersion":
            setInterfaceVersion((Long)value);
            break;
         case "messageType":
            setMessageType((SOMEIPMessageTypeEnum)value);
            break;
         case "sessionHandlingSR":
            setSessionHandlingSR((SOMEIPTransformerSessionHandlingEnum)value);
            break;
         case "sizeOfArrayLengthFields":
            setSizeOfArrayLengthFields((Long)value);
            break;
         case "sizeOfStructLengthFields":
            setSizeOfStructLengthFields((Long)value);
            break;
         case "sizeOfUnionLengthFields":
            setSizeOfUnionLengthFields((Long)value);
            break;
         case "implementsSOMEIPStringHandling":
            setImplementsSOMEIPStringHandling((Boolean)value);
            break;
         case "isDynamicLengthFieldSize":
            setIsDynamicLengthFieldSize((Boolean)value);
            break;
         case "implementsLegacyStringSerialization":
            setImplementsLegacyStringSerialization((Boolean)value);
            break;
         case "sizeOfStringLengthFields":
            setSizeOfStringLengthFields((Long)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Remove the given attribute value
    * @param name name of the attribute
    * @param value attribute to be removed
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         case "csErrorReaction":
            // The value is ignored; removing an attribute only invalidates it.
            setCsErrorReactionInvalid();
            break;
         case "interfaceVersion":
            setInterfaceVersionInvalid();
            break;
         case "messageType":
            setMessageTypeInvalid();
            break;
         case "sessionHandlingSR":
            setSessionHandlingSRInvalid();
            break;
         case "sizeOfArrayLengthFields":
            setSizeOfArrayLengthFieldsInvalid();
            break;
         case "sizeOfStructLengthFields":
            setSizeOfStructLengthFieldsInvalid();
            break;
         case "sizeOfUnionLengthFields":
            setSizeOfUnionLengthFieldsInvalid();
            break;
         case "implementsSOMEIPStringHandling":
            setImplementsSOMEIPStringHandlingInvalid();
            break;
         case "isDynamicLengthFieldSize":
            setIsDynamicLengthFieldSizeInvalid();
            break;
         case "implementsLegacyStringSerialization":
            setImplementsLegacyStringSerializationInvalid();
            break;
         case "sizeOfStringLengthFields":
            setSizeOfStringLengthFieldsInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   /**
    * Returns true if the attribute has single valid value
    * @return true if the attribute has single valid value
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
      case "csErrorReaction":
         return true;
      case "interfaceVersion":
         return true;
      case "messageType":
         return true;
      case "sessionHandlingSR":
         return true;
      case "sizeOfArrayLengthFields":
         return true;
      case "sizeOfStructLengthFields":
         return true;
      case "sizeOfUnionLengthFields":
         return true;
      case "implementsSOMEIPStringHandling":
         return true;
      case "isDynamicLengthFieldSize":
         return true;
      case "implementsLegacyStringSerialization":
         return true;
      case "sizeOfStringLengthFields":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
      case "csErrorReaction":
         return CSTransformerErrorReactionEnum.class;
      case "interfaceVersion":
         return long.class;
      case "messageType":
         return SOMEIPMessageTypeEnum.class;
      case "sessionHandlingSR":
         return SOMEIPTransformerSessionHandlingEnum.class;
      case "sizeOfArrayLengthFields":
         return long.class;
      case "sizeOfStructLengthFields":
         return long.class;
      case "sizeOfUnionLengthFields":
         return long.class;
      case "implementsSOMEIPStringHandling":
         return boolean.class;
      case "isDynamicLengthFieldSize":
         return boolean.class;
      case "implementsLegacyStringSerialization":
         return boolean.class;
      case "sizeOfStringLengthFields":
         return long.class;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * performes the verify operation on this entity
    * @param verifier verifier to use
    * @param recursive if set to true the verification is recursive
    * @param status status messages are to be added in this status object
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Checks specific to this type run only with an AbstractVerifier. A recursive check here
      // descends into the owned tlvDataId children.
      if(verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySOMEIPTransformationISignalProps(this, status);
         if(recursive ) {
            for(ITlvDataIdDefinition child: getTlvDataIds_()) {
               child.verify(verifier, true, status);
            }

         }
      } else if(verifier == null) {
         // Without a verifier, the missing verifier is reported only when a status object is
         // given.
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationISignalProps"));
         }
      } else {
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationISignalProps"));
         }
      }
   }
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Custom attribute definitions are looked up by the factory's model type and this entity's
      // type name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SOMEIPTransformationISignalProps");
   }
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SOMEIPTransformationISignalProps",attributeName);
   }


}
