package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>Java class for SOMEIPTransformationDescription class.
 *
 */
public class SOMEIPTransformationDescription
   extends AbstractTransformationDescription
   implements IPersistentEntity, ISOMEIPTransformationDescription, IConstants,
      IModelElementNames {
   /**
    * Bit 1 marks interfaceVersion valid and bit 2 marks alignment valid. byteOrder needs no bit
    * because null marks it invalid. For example, a mask of 3 means both are valid, and clearing
    * interfaceVersion leaves 2.
    */
   private long m_validMask = 0;

   public SOMEIPTransformationDescription()
   {
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return ISOMEIPTransformationDescription.class;
   }

   /** Discriminator value for dbLoad */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory
         .getInstance().getType(SOMEIPTransformationDescription.class);

   protected ByteOrderEnum m_byteOrder;
   protected long m_interfaceVersion;
   protected long m_alignment;

   /**
    * Constructs a SOMEIPTransformationDescription instance for an existing DB item. This should only be called internally. To load a DB item, use
    * dbClassLoadSOMEIPTransformationDescription(...) or try getting the item from the TresosDB Cache
    * @param tresosDB TresosDB instance
    * @param id The entity ID to construct
    * @deprecated only to be used internally by TresosDB
    */
   @Deprecated
   public SOMEIPTransformationDescription( TresosDB tresosDB, long id )
   {
      // Loading calls the setters, and their dbSave calls are suppressed by m_dbLoop during the
      // load.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }
 
   /**
    * Constructs a SOMEIPTransformationDescription instance for an existing DB item. This should only be called internally. To load a DB item, use
    * dbClassLoadSOMEIPTransformationDescription(...) or try getting the item from the TresosDB Cache
    * @param tresosDB TresosDB instance
    * @param id The entity ID to construct
    * @param result result set where type and attribrutes are read from
    * @param attributes names of all attributes that shall be loaded
    * @deprecated only to be used internally by TresosDB
    */
   @Deprecated
   public SOMEIPTransformationDescription( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad( result, attributes );
   }

   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      // Passing the instance the entity already belongs to does nothing.
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB( tresosDB );
   }

   /**
    * Constructs SOMEIPTransformationDescription instances for all DB items
    * @param tresosDB TresosDB instance
    * @param recurse whether to load all referenced items or not
    * @return Set of loaded SOMEIPTransformationDescription elements
    * @throws TresosDBException If tresosDB is <code>null</code> or closed, not linked to a model or the loading failed
    */
   public static LinkedHashSet<ISOMEIPTransformationDescription> dbClassLoadSOMEIPTransformationDescription(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SOMEIPTransformationDescription_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SOMEIPTransformationDescription_selectIds", accessor.createSelectIds("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));
      }
      // The ID query is created once per accessor and reused under this name.
      return dbClassLoadSOMEIPTransformationDescription(tresosDB, selectIds, null, recurse);
   }

   /**
    * Constructs a SOMEIPTransformationDescription instance for an existing DB item.
    * If the id is invalid (not existing in the DB) or the classes DB Discriminator value does not match
    * the value of the DB Item, <code>null</code> is returned
    * @param tresosDB TresosDB instance
    * @param id DB ID of the item to load
    * @param recurse whether to load all referenced items or not
    * @return the loaded SOMEIPTransformationDescription instance or <code>null</code>
    * @throws TresosDBException If tresosDB is <code>null</code> or closed, not linked to a model or the loading failed
    */
   public static ISOMEIPTransformationDescription dbClassLoadSOMEIPTransformationDescription(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the ID query above, this statement is created anew on every call rather than taken
      // from the accessor.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SOMEIPTransformationDescription_selectClassById",
         accessor.createSelectRowById("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));

      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ISOMEIPTransformationDescription> loadedClasses = dbClassLoadSOMEIPTransformationDescription(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when the ID does not exist or has another type.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Constructs SOMEIPTransformationDescription instances for a sql ResultSet
    * @param tresosDB TresosDB instance
    * @param statement A PreparedStatement containing a sql query to load the classes from the DB,
    *                  must contain ID as first column and must be sorted
    * @param attributes If not <code>null</code>, names of the attributes that are read from the result set.
    * @param recurse whether to load all referenced items or not
    * @return Set of constructed SOMEIPTransformationDescription instances.
    */
   public static LinkedHashSet<ISOMEIPTransformationDescription> dbClassLoadSOMEIPTransformationDescription( TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      return dbClassLoadSOMEIPTransformationDescription(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Constructs SOMEIPTransformationDescription instances for a sql ResultSet
    * @param tresosDB TresosDB instance
    * @param statement A PreparedStatement containing a sql query to load the classes from the DB,
    *                  must contain ID as first column and must be sorted
    * @param attributes If not <code>null</code>, names of the attributes that are read from the result set.
    * @param recurse whether to load all referenced items or not
    * @param referingIds If not <code>null</code>, to each constructed SOMEIPTransformationDescription 
    *                    instance the ID of the entity is added which refers to it.
    * @return Set of constructed SOMEIPTransformationDescription instances.
    */
   public static LinkedHashSet<ISOMEIPTransformationDescription> dbClassLoadSOMEIPTransformationDescription( TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISOMEIPTransformationDescription>> referingIds )
   {
      LinkedHashSet<ISOMEIPTransformationDescription> classes = new LinkedHashSet<ISOMEIPTransformationDescription>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Reading the result set happens under the accessor lock. Referenced entities are loaded
         // only after the lock is released and the result is closed.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // The column count is needed only when referring IDs are collected. In that case the
            // last column of each row must hold the ID of the referring entity.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               ISOMEIPTransformationDescription o = dbClassLoadCreateClassSOMEIPTransformationDescription(tresosDB, result, attributes);
               // Rows of a non-matching type, or rows that failed with a queued SQL error, are
               // left out of the returned set.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null) {
                  // Pairs the ID in the row's last column with the entity built from that row.
                  referingIds.add( new Pair<Long,ISOMEIPTransformationDescription>(new Long(result.getLong( columns )), o) );
               }
            }

            result.close();
         }

         if (recurse) {
            for (ISOMEIPTransformationDescription o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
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
    * Constructs a single SOMEIPTransformationDescription instance for a ResultSet (internal function).
    * @param tresosDB TresosDB instance
    * @param result ResultSet with single row.
    * @return The constructed SOMEIPTransformationDescription instance
    */
   @SuppressWarnings({ "unchecked" })
   private static ISOMEIPTransformationDescription dbClassLoadCreateClassSOMEIPTransformationDescription( TresosDB tresosDB,
      ResultSet result, List<String> attributes )
         throws TresosDBException
   {
      try {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The discriminator in column 2 selects the concrete class. Rows whose class is unknown
         // or not an ISOMEIPTransformationDescription return null and are skipped by the caller.
         if (type == null || !ISOMEIPTransformationDescription.class.isAssignableFrom(type)) {
            return null;
         }

         // The cache is keyed by the shared base class and the ID, so an entity already loaded
         // under any transformation description type is returned as is, without rereading the row.
         ISOMEIPTransformationDescription o = (ISOMEIPTransformationDescription)accessor.getPersistentEntityCache().getEntity(AbstractTransformationDescription.class, id);
         if (o == null) {
            try {
               if (attributes == null) {
                  Class<ISOMEIPTransformationDescription> typedClass = (Class<ISOMEIPTransformationDescription>)type;
                  // The concrete class must provide the public (TresosDB, long) constructor, and
                  // the one at 262 needs the four-argument constructor. Any reflection failure is
                  // rethrown unchecked.
                  Constructor<ISOMEIPTransformationDescription> c = typedClass.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                  o = c.newInstance(new Object[] { tresosDB, id });
               }
               else {
                  Class<ISOMEIPTransformationDescription> typedClass = (Class<ISOMEIPTransformationDescription>)type;
                  Constructor<ISOMEIPTransformationDescription> c = typedClass.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }

               // The new instance goes into the cache so later loads of the same ID reuse it.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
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
    * Loads the entity from the DB. It must have been constructed before and its <code>dbId</code> must be set.
    * @return whether the load was successfull or not
    * @throws TresosDBException if an error occurred
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
      // A negative ID means the entity has not been saved yet.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // A caller-supplied row is used only when both the result and the attribute list are
         // given, and it must already be positioned on the row. Otherwise this method runs its own
         // query over the fixed three attributes and closes that result itself at the end.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt;
            stmnt = accessor.getPreparedStatement("SOMEIPTransformationDescription_selectClassSingleAttributes");

            String[] attrs = new String[] { "byteOrder", "interfaceVersion", "alignment", };

            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("SOMEIPTransformationDescription_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", attrs));
               }

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);

               result = accessor.executeQuery(stmnt);
               // A missing row is reported as false without queuing an error.
               if (result == null || !result.next()) {
                  return false;
               }
            }
            catch (SQLException e1) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
               return false;
            } catch (TresosDBException e2) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
               return false;
            }
         }

         try {
            String discriminator = result.getString(2);
            // A row that exists but carries another type's discriminator is reported as
            // INVALID_TYPE and is not loaded.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            return false;
         }

         try {
            // Every setter below calls dbSave. While this flag is set, dbSave returns at once, so
            // loading the three values does not write them back row by row. The finally block
            // clears the flag even when reading fails.
            m_dbLoop = true;

            // Load class members from result

            int idx;
            // Column 1 holds the ID and column 2 the discriminator, so attributes start at column
            // 3 in the order of the attributes list. With the list byteOrder, interfaceVersion,
            // alignment, the columns are 3, 4 and 5. Each of the three names must be in the list,
            // because indexOf returns -1 for a missing name and the index then points at column 2.
            idx = attributes.indexOf("byteOrder") + 3;
            // The attribute is marked invalid instead of read when the metadata reports the column
            // type as SQL NULL.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               // Relies on the text written by the insert or update reading back through
               // ByteOrderEnum.valueOf.
               setByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
            }
            else
            {
               setByteOrderInvalid();
            }
            idx = attributes.indexOf("interfaceVersion") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setInterfaceVersion(result.getLong(idx));
            }
            else
            {
               setInterfaceVersionInvalid();
            }
            idx = attributes.indexOf("alignment") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setAlignment(result.getLong(idx));
            }
            else
            {
               setAlignmentInvalid();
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

         // Any custom attributes held in memory are dropped after a successful load.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Load all referenced/aggregated entities of this class and of all base classes.</p>
    * <p>This method is automatically called, if the load call has set the <code>recurse</code>
    * flag to <code>true</code>.</p>
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadTransformationTechnology(false);
   }

   /**
    * Save the modified state of the element and all its attributes to the database. If the element
    * has no DB ID yet, a new entry is created in the DB. Otherwise, an existing entry is updated. 
    * @throws TresosDBException if an error occurred
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Setters end up here. On an entity without a TresosDB or DB ID, they only change the value
      // in memory.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Save the modified state of the element and all its attributes to the database. If the element
    * has no DB ID yet, a new entry is created in the DB. Otherwise, an existing entry is updated. 
    * @param tresosDB TresosDB instance. If specified, the object is added to the TresosDB if it was not added yet.
    * @throws TresosDBException if an error occurred or <code>tresosDB</code> is not compatible with this object.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Save the modified state of the element and all its attributes to the database. If the element
    * has no DB ID yet, a new entry is created in the DB. Otherwise, an existing entry is updated.
    * @param tresosDB TresosDB instance. If specified, the object is added to the TresosDB if it was not added yet.
    * @param refs REFS_CLASSES to save all aggregrated elements and REFS_ASSOCATIONS to save all associations (references)
    * @throws TresosDBException if an error occurred or <code>tresosDB</code> is not compatible with this object.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) {
         return;
      }

      // A persistent entity cannot be saved into a different TresosDB instance. A non-persistent
      // one takes over the given instance below.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit set: 1 saves the row's single attributes, 2 saves associations, and 3 saves
      // both. A value with neither bit set is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // An entity that is already persistent and is passed its own TresosDB does nothing unless
      // refs is exactly 2. This makes dbSave(tresosDB), which uses 3, a no-op for entities that
      // were saved before.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      // The parent comes from the transformation technology and must belong to the same TresosDB
      // the entity is saved into.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun and committed here only when none is open yet, so a caller's
      // surrounding transaction stays in charge. Every early return below skips the commit, and
      // the finally block then rolls back the transaction this call opened.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Save references and aggregrated elements
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Just save associations
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0) {
            // Create a new entry in DB
            {
               PreparedStatement insertSingleAttributes;
               insertSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationDescription_insertSingleAttributes");

               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationDescription_insertSingleAttributes", accessor.createInsertRow("SYS2_TransformationDescription", "TransformationDescription_Type", new String[] { "byteOrder", "interfaceVersion", "alignment", }));
                  }

                  // Parameter order must match the attribute array passed to createInsertRow: 1 is
                  // the discriminator, then 2 byteOrder, 3 interfaceVersion and 4 alignment. An
                  // invalid attribute is written as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isByteOrderValid())
                    insertSingleAttributes.setString(2, getByteOrder().toString());
                  else {
                    insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isInterfaceVersionValid())
                    insertSingleAttributes.setLong(3, getInterfaceVersion());
                  else {
                    insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                  }
                  if (isAlignmentValid())
                    insertSingleAttributes.setLong(4, getAlignment());
                  else {
                    insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }

                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The new ID must be set before custom attributes are saved and before the
                  // entity is cached, since both use it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException exc) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
                  return;
               }
            }

            dbSaveCustomAttributes();

            accessor.getPersistentEntityCache().addEntity(this);

            // On insert, associations are saved only when bit 2 is set. The update branch below
            // never saves associations; only refs equal to 2 does that.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // Update the existing entry in DB
            {
               PreparedStatement updateSingleAttributes;
               updateSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationDescription_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationDescription_updateSingleAttributes", accessor.createUpdateRow("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", new String[] { "byteOrder", "interfaceVersion", "alignment", }));
                  }

                  // Same parameter order as the insert. Parameter 5 is the ID that selects the row
                  // to update.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isByteOrderValid())
                    updateSingleAttributes.setString(2, getByteOrder().toString());
                  else {
                    updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isInterfaceVersionValid())
                    updateSingleAttributes.setLong(3, getInterfaceVersion());
                  else {
                    updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                  }
                  if (isAlignmentValid())
                    updateSingleAttributes.setLong(4, getAlignment());
                  else {
                    updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  updateSingleAttributes.setLong(5, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransformationDescription"));
                     return;
                  }
               }
               catch (TresosDBException exc) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
                  return;
               }
            }

         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         // This is reached after a commit as well. The rollback only runs when this call opened
         // the transaction and it is still open, meaning the commit was never reached.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // first remove all association entries
      unsetAllTransformationTechnology();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }

      dbDeleteCustomAttributes();

      // Now delete all rows of the class itself
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes;
            removeSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationDescription_removeSingleAttributes");

            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationDescription_removeSingleAttributes", accessor.deleteRowById("SYS2_TransformationDescription", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException exc) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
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

      // These steps run whether or not the delete succeeded, since failures only queue an error.
      // Afterwards the entity counts as not persistent.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   // Class ByteOrder attributes

   @Override
  public synchronized void setByteOrder( ByteOrderEnum byteOrder ) throws TresosDBException
   {
      m_byteOrder = byteOrder;
      dbSave();
   }

   @Override
  public synchronized ByteOrderEnum getByteOrder()
   {
      return m_byteOrder;
   }

   @Override
  public synchronized ByteOrderEnum getValidByteOrder() throws TresosDBException
   {
      if (!isByteOrderValid()) {
         throw newInvalidQueryException("ByteOrder");
      }
      return getByteOrder();
   }

   @Override
  public synchronized boolean isByteOrderValid()
   {
      return m_byteOrder != null;
   }

   @Override
  public synchronized boolean isByteOrderOptional()
   {
      return false;
   }

   @Override
  public synchronized void setByteOrderInvalid() throws TresosDBException
   {
      // Null is the invalid state, so setByteOrder(null) has the same effect.
      m_byteOrder = null;
      dbSave();
   }

   // Class InterfaceVersion attributes

   @Override
  public synchronized void setInterfaceVersion( long interfaceVersion ) throws TresosDBException
   {
      m_interfaceVersion = interfaceVersion;
      m_validMask |= 1;
      dbSave();
   }

   @Override
  public synchronized long getInterfaceVersion()
   {
      return m_interfaceVersion;
   }

   @Override
  public synchronized long getValidInterfaceVersion() throws TresosDBException
   {
      if (!isInterfaceVersionValid()) {
         throw newInvalidQueryException("InterfaceVersion");
      }
      return getInterfaceVersion();
   }

   @Override
  public synchronized boolean isInterfaceVersionValid()
   {
      return (m_validMask & 1) == 1;
   }

   @Override
  public synchronized boolean isInterfaceVersionOptional()
   {
      return false;
   }

   @Override
  public synchronized void setInterfaceVersionInvalid() throws TresosDBException
   {
      // Only the valid bit is cleared. getInterfaceVersion still returns the old value, while
      // getValidInterfaceVersion throws.
      m_validMask &= ~1;
      dbSave();
   }

   // Class Alignment attributes

   @Override
  public synchronized void setAlignment( long alignment ) throws TresosDBException
   {
      m_alignment = alignment;
      m_validMask |= 2;
      dbSave();
   }

   @Override
  public synchronized long getAlignment()
   {
      return m_alignment;
   }

   @Override
  public synchronized long getValidAlignment() throws TresosDBException
   {
      if (!isAlignmentValid()) {
         throw newInvalidQueryException("Alignment");
      }
      return getAlignment();
   }

   @Override
  public synchronized boolean isAlignmentValid()
   {
      return (m_validMask & 2) == 2;
   }

   @Override
  public synchronized boolean isAlignmentOptional()
   {
      return false;
   }

   @Override
  public synchronized void setAlignmentInvalid() throws TresosDBException
   {
      // Only the valid bit is cleared. getAlignment still returns the old value, while
      // getValidAlignment throws.
      m_validMask &= ~2;
      dbSave();
   }

   // Model specific code

   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.<Class<? extends IEntity>>asList( IARPackage.class, IAUTOSAR.class, IDataTransformationSet.class, ITransformationTechnology.class);
   }

   @Override
  public IClassEntity modelGetParent() {
      IClassEntity parent;
      // Only the transformation technology serves as parent, even though getParentTypes lists more
      // types.
      parent = (IClassEntity)getTransformationTechnology();
      if (parent != null)
         return parent;

      return null;
   }

   @Override
  public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
  public IClassEntity newInstance() {
      return new SOMEIPTransformationDescription();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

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
  public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
  public void modelAddChild(String name, IClassEntity child) {
      // This class has no children, so every name is rejected.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public boolean modelIsSingleValueChild(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public boolean modelIsChildOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

    public Class<?> modelGetChildType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // This class has no association references, so every name is rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
  public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
  public void modelAddReference(String name, IClassEntity ref) {
      // No association name is accepted by any of the reference methods.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
  public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // Built once and shared by all instances. The order matches the column order used for
      // loading and saving.
      if (s_modelAttributeNames == null) {
        List<String> modelAttributeNames = Arrays.<String>asList( "byteOrder", "interfaceVersion", "alignment" );
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // The list holds one element when the attribute is valid and is empty when it is not.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
      case "byteOrder": {
         if (isByteOrderValid()) {
            ByteOrderEnum value = getByteOrder();
            results.add(value);
         }
         break;
      }
      case "interfaceVersion": {
         if (isInterfaceVersionValid()) {
            long value = getInterfaceVersion();
            results.add(Long.valueOf(value));
         }
         break;
      }
      case "alignment": {
         if (isAlignmentValid()) {
            long value = getAlignment();
            results.add(Long.valueOf(value));
         }
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Only valid attributes are added, so the positions in this list shift when one is invalid.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isByteOrderValid()) {
         ByteOrderEnum byteOrderValue = getByteOrder();
         results.add(byteOrderValue);
      }
      if (isInterfaceVersionValid()) {
         long interfaceVersionValue = getInterfaceVersion();
         results.add(Long.valueOf(interfaceVersionValue));
      }
      if (isAlignmentValid()) {
         long alignmentValue = getAlignment();
         results.add(Long.valueOf(alignmentValue));
      }
      return results;
   }

   @Override
  public void modelAddAttribute(String name, Object value) {
      switch(name) {
      case "byteOrder":
         // value must be a ByteOrderEnum, and a Long for the two numeric attributes. A null Long
         // fails on unboxing, while a null byte order makes the attribute invalid.
         setByteOrder((ByteOrderEnum)value);
         break;
      case "interfaceVersion":
         setInterfaceVersion(((Long)value).longValue());
         break;
      case "alignment":
         setAlignment(((Long)value).longValue());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
  public void modelRemoveAttribute(String name, Object value) {
      // The value is ignored, because every attribute here holds a single value that is simply
      // made invalid.
      switch(name) {
      case "byteOrder":
         setByteOrderInvalid();
         break;
      case "interfaceVersion":
         setInterfaceVersionInvalid();
         break;
      case "alignment":
         setAlignmentInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
  public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
      case "byteOrder":
         return true;
      case "interfaceVersion":
         return true;
      case "alignment":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
      case "byteOrder":
         return ByteOrderEnum.class;
      case "interfaceVersion":
         return long.class;
      case "alignment":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier runs the base class checks and this class's check. A null or
      // foreign verifier is recorded in status when a status is given.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySOMEIPTransformationDescription(this, status);
      }
      else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationDescription"));
         }
      }
      else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationDescription"));
         }
      }
   }
   
   @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Custom attribute definitions are looked up by the factory's model type and this class's
      // simple name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SOMEIPTransformationDescription");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SOMEIPTransformationDescription", attributeName);
   }

}
