/*
 * Persists a data-filter entity that holds one optional long mask in the CMN_DataFilter table,
 * where the DataFilter_Type discriminator column marks which rows belong to this class, and
 * exposes it through the generic model interface. The static class loaders run a select, map each
 * row's discriminator to a class through the factory, reuse cached instances or build new ones by
 * reflection, and can then load associations. Instance loading reads the mask column while
 * m_dbLoop is set, so the setters it calls do not write the value back. Saving inserts a new row
 * or updates the existing one inside a transaction that is opened only when none is active.
 * Whether the mask is set is kept in bit 1 of m_validMask, and both mask setters save at once when
 * the entity is attached to a TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements the model class IMaskedNewDiffersMaskedOld.
 */
public class MaskedNewDiffersMaskedOld extends AbstractDataFilter implements IPersistentEntity, IMaskedNewDiffersMaskedOld, IConstants, IModelElementNames {

   /**
    * Only bit 0x1 is used: setMask sets it and setMaskInvalid clears it, so m_mask is meaningful
    * only while the bit is 1. The save paths write SQL NULL and the model accessors return no
    * value when it is clear.
    */
   private long m_validMask; // bit 1 set means the mask is valid
   
   /**
    * Create a freeform element.
    */
   public MaskedNewDiffersMaskedOld() {
      // A new freeform element starts with no valid mask, so saving it writes NULL into the mask
      // column until setMask is called.
      m_validMask = 0;
   }
   
   /**
    * Returns the model interface rather than the concrete class, so callers that compare types see
    * every implementation of IMaskedNewDiffersMaskedOld as the same kind.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      // Same value for any subclass, because this class does not look at its runtime class here.
      return IMaskedNewDiffersMaskedOld.class;
   }

   /**
    * The field is used to identify the concrete class type of the model
    * in the database.
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MaskedNewDiffersMaskedOld.class); //$NON-NLS-1$

   /**
    * Raw mask value. It is read only after isMaskValid has been checked, and it keeps its last
    * value when the mask is marked invalid.
    */
   protected long m_mask;
   
   /**
    * Loads the MaskedNewDiffersMaskedOld with the given id from the database.
    * 
    * @param tresosDB    The TresosDB instance where the object is persisted.
    * @param id          The database id of the object.
    */
   @Deprecated
   public MaskedNewDiffersMaskedOld(TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad, which throws when the id is negative or the
      // TresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Runs its own single-row query. Setting the mask during this load does not write back,
      // because dbLoad raises m_dbLoop first.
      dbLoad();
   }
   
   /**
    * Used by the infrastructure to create a MaskedNewDiffersMaskedOld
    * 
    * @param tresosDB    The TresosDB instance where the object is persisted.
    * @param id          The database id of the object.
    * @param result      The result row holding the attributes.
    * @param attributeRow The names of the attributes contained in the result row.
    */
   @Deprecated
   public MaskedNewDiffersMaskedOld(TresosDB tresosDB, long id, ResultSet result, List<String> attributeRow) {
      // Used by the reflective path in dbClassLoadCreateClassMaskedNewDiffersMaskedOld when a
      // column list is supplied. The current row of result must already hold the id, discriminator
      // and attribute columns.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the attributes from the cursor position the caller has already moved to, instead of
      // issuing a new query.
      dbLoad(result, attributeRow);
   }

   /**
    * This method is for internal usage only.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Reassigning the same instance is a no-op, so the base class logic runs only when the
      // TresosDB actually changes.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row of CMN_DataFilter and keeps those whose discriminator maps to an
    * implementation of IMaskedNewDiffersMaskedOld. The rows are returned in query order without
    * duplicates.
    */
   public static LinkedHashSet<IMaskedNewDiffersMaskedOld> dbClassLoadMaskedNewDiffersMaskedOld(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is cached in the accessor under a fixed name and built only on the first
      // call.
      PreparedStatement selectIds = accessor.getPreparedStatement("MaskedNewDiffersMaskedOld_selectIds"); //$NON-NLS-1$
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("MaskedNewDiffersMaskedOld_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      }
      // A null attribute list makes each new instance load its own attributes through the
      // two-argument constructor.
      return dbClassLoadMaskedNewDiffersMaskedOld(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Single-entity variant. It returns the first matching object, or null when the id is absent,
    * belongs to another type, or the select fails.
    */
   public static IMaskedNewDiffersMaskedOld dbClassLoadMaskedNewDiffersMaskedOld(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created on each call rather than taken from the cache, and its one
      // parameter is the row id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("MaskedNewDiffersMaskedOld_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // Errors are queued on the TresosDB instead of thrown, so callers must treat a null
         // result as either failure or absence.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IMaskedNewDiffersMaskedOld> loadedClasses = dbClassLoadMaskedNewDiffersMaskedOld(tresosDB, selectClassById, null, recurse);
      // The set holds at most one entry for an id lookup; an empty or null set yields null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   public static LinkedHashSet<IMaskedNewDiffersMaskedOld> dbClassLoadMaskedNewDiffersMaskedOld(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadMaskedNewDiffersMaskedOld(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Core loader behind the other overloads. When referingIds is given, the id of the referring
    * entity is read from the last column of each row and paired with the object loaded from that
    * row.
    */
   public static LinkedHashSet<IMaskedNewDiffersMaskedOld> dbClassLoadMaskedNewDiffersMaskedOld(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IMaskedNewDiffersMaskedOld>> referingIds) {
      LinkedHashSet<IMaskedNewDiffersMaskedOld> classes = new LinkedHashSet<IMaskedNewDiffersMaskedOld>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Running the query and walking the cursor are serialized on the accessor, so no other
         // load on the same accessor moves the shared connection meanwhile.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement); 
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query returns the empty set, and the error is only queued.
               return classes;               
            }
            if (result == null) {
               return classes;
            }
            // Column count is read only when needed. With five columns, for example, the referring
            // id is taken from column 5.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IMaskedNewDiffersMaskedOld o = dbClassLoadCreateClassMaskedNewDiffersMaskedOld(tresosDB, result, attributes);
               // Rows of unrelated data-filter types yield null and are skipped, so the set holds
               // only matching entities.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Read before the next cursor move, because result.next invalidates the current
                  // row.
                  referingIds.add(new Pair<Long, IMaskedNewDiffersMaskedOld>(result.getLong(columns), o));
               }
            }
            // The ResultSet is closed only when the loop ends normally; an SQLException skips this
            // and is handled below.
            result.close();
         }
         // Associations are loaded after the lock is released and the cursor closed, since
         // dbLoadReferenced may itself run queries on the same accessor.
         if (recurse) {
            for(IMaskedNewDiffersMaskedOld o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns the current row into an entity: column 1 holds the id and column 2 the discriminator.
    * Returns null for types that are not assignable, and throws IllegalStateException when
    * reflective construction fails.
    */
   private static IMaskedNewDiffersMaskedOld dbClassLoadCreateClassMaskedNewDiffersMaskedOld(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the stored discriminator to a Java class, so a row written by a
         // subclass is built as that subclass.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IMaskedNewDiffersMaskedOld.class.isAssignableFrom(type)) {
            return null;
         }
         
         // The cache is keyed by AbstractDataFilter and id, because every data-filter type shares
         // the ids of the one CMN_DataFilter table. A cached object is returned as is, without
         // reloading its attributes.
         IMaskedNewDiffersMaskedOld o = (IMaskedNewDiffersMaskedOld) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);

         if (o == null) {
            try {
               // Picks the constructor that matches the available data: with no attribute list
               // each object runs its own select, otherwise it reads from this row.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IMaskedNewDiffersMaskedOld) c.newInstance(tresosDB, id);
               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IMaskedNewDiffersMaskedOld) c.newInstance(tresosDB, id, result, attributes);
               }
               // Registering the new object means the next load of the same id returns this
               // instance instead of creating a second one.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Reflection failures, including exceptions thrown inside the constructor, are
               // rethrown unchecked with the class name.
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
    * Initializes the MaskedNewDiffersMaskedOld. If a tresosDB and id is set object is initialized with all single value
    * attributes loaded from the database. 
    * 
    * @return true if loaded
    * @throws TresosDBException if TresosDB is not set or the id is invalid
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments make the method run its own select of the mask column.
      return dbLoad(null, null);      
   }

   /**
    * Initializes the MaskedNewDiffersMaskedOld. If a tresosDB and id is set object is initialized with all single value
    * attributes loaded from the database. 
    * @param result the result row which should at least contain every attribute. If <code>null</code> the params
    *        are ignored.
    * @param attributes - the list of the resultSet attributes if <code>null</code> the param result will be ignored
    *  @return true if loaded
    * @throws TresosDBException if TresosDB is not set or the id is invalid
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Ids below zero mean the entity was never stored or has been deleted.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
      }
      
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
      }
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The whole load holds the accessor lock, so the query, the discriminator check and the
      // attribute read see one consistent cursor.
      synchronized(accessor) {
         boolean ownQuery = false;
         // A missing result or column list means that neither can be trusted, so both are replaced
         // by this method's own query.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("MaskedNewDiffersMaskedOld_selectClassSingleAttributes"); //$NON-NLS-1$
            // The order of this array fixes the column positions: "mask" at index 0 becomes result
            // column 3.
            String[] attrs = {"mask"}; //$NON-NLS-1$
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("MaskedNewDiffersMaskedOld_selectClassSingleAttributes", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row makes the load return false without queuing an error, so the caller
               // can tell absence apart from failure.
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
            // Column 2 always holds the discriminator, whichever query produced the row.
            String discriminator = result.getString(2);
            // Stops an id that belongs to a different data-filter type from being loaded into this
            // class; the error is queued and false returned.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;            
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
     	   try {
            // While this flag is true, dbSave returns at once, so setMask and setMaskInvalid below
            // only change the fields and do not write the row back.
            m_dbLoop = true;
            {
               // attribute columns follow the id and discriminator columns
           		int idx = attributes.indexOf("mask") + 3; //$NON-NLS-1$
           		// A column whose reported type is NULL marks the mask invalid instead of storing a
           		// value.
           		if (result.getMetaData().getColumnType(idx) != Types.NULL) {
           		   setMask(result.getLong(idx));
           		} else {
           		   setMaskInvalid();
           		}
            }
            // Only a ResultSet opened by this method is closed; a caller's cursor stays open for
            // its remaining rows.
            if (ownQuery) { 
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally so that a failed read cannot leave the entity with saving switched
            // off.
            m_dbLoop = false;
         }
         
         // Clears custom attributes so they are read again on next access instead of served from
         // before the reload.
         m_customAttributes = null;
         
         return true;
      }
   }

   /**
    * Loads associations after the single attributes, with false passed to both association
    * loaders.
    */
   public void dbLoadReferenced() throws TresosDBException {
      // load associations

      dbLoadReceiverComSpec(false);
      // Runs after the receiver-com-spec association, mirroring the order used when saving and
      // deleting.
      dbLoadTransmissionModeCondition(false);

   }

   /**
    * Does nothing for detached entities, which is why the setters can call it freely on freeform
    * objects.
    */
   public void dbSave() throws TresosDBException {
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      // A null database makes the full save reuse the one already attached.
      dbSave(null, DB_SAVE_BOTH);
   }
   
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs picks what is written: a full save inserts or updates the row, while
    * DB_SAVE_ASSOCIATIONS alone writes only associations of an entity that is already stored.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Suppresses writes triggered by setters while dbLoad is copying database values into
      // fields.
      if (m_dbLoop) {
         return;
      }

      // An entity stored in one TresosDB cannot be saved into another; moving it needs a delete
      // first.
      if ((tresosDB != null && m_tresosDB != null) && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one bit of DB_SAVE_BOTH must be present, otherwise there is nothing to save.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
      }
      if (tresosDB != null) {
         // Passing a TresosDB for an entity that is already stored is a no-op unless only
         // associations are requested, so saving twice does not insert a second row.
         if (m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
         }
      }
      
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      
      // The parent, if any, must live in the same TresosDB, so an entity is never stored below a
      // parent held elsewhere.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether the caller already runs a transaction. Only a transaction begun here is
      // committed or rolled back here, so an enclosing save stays atomic.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
      	if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // An association-only save needs an existing row id, and throws otherwise.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
            }

      		// insert associations
          
            dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
      	
      	} else if (m_dbId < 0) {
            // Insert path for entities without an id: parameter 1 is the discriminator and
            // parameter 2 the mask.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersMaskedOld_insertSingleAttributes"); //$NON-NLS-1$
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersMaskedOld_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] {"mask"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               if (isMaskValid()) {
                  insertSingleAttributes.setLong(2, getMask());
               } else {
                  // An invalid mask is stored as SQL NULL, which dbLoad turns back into an invalid
                  // mask.
                  insertSingleAttributes.setNull(2, Types.INTEGER);
               }
               
               // Anything other than exactly one inserted row queues an error and returns; the
               // finally block then rolls back the transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
               
               // The generated key becomes the entity id, so later saves take the update path
               // below.
               m_dbId =  accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;               
            }
            
            // insert custom attributes
            dbSaveCustomAttributes();
            
            // Cached only once the id exists, because the cache lookups shown here are keyed by
            // id.
            accessor.getPersistentEntityCache().addEntity(this);

            // save associations
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {   
               dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
               dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            }
            
         } else {
            // Update path: parameters 1 and 2 match the insert, and parameter 3 selects the row by
            // id.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersMaskedOld_updateSingleAttributes"); //$NON-NLS-1$
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersMaskedOld_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] {"mask"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               if (isMaskValid()) {
                  updateSingleAttributes.setLong(2, getMask());
               } else {
                  updateSingleAttributes.setNull(2, Types.INTEGER);
               }
               
               updateSingleAttributes.setLong(3, m_dbId);
               
               // Zero updated rows, for example when the row was removed outside this object,
               // queues an error and rolls back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter")); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;               
            }   
         }         
      	// Reached only when no early return happened, so commit covers the row write and any
      	// associations together.
      	if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // A transaction begun here that is still open at this point means an early return or
         // exception happened before commit, so it is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletion order: associations first, then custom attributes, then the CMN_DataFilter row, and
    * finally the cache entry and the local id.
    */
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      
      // Unsetting associations may delete this entity as a side effect, which is why persistence
      // is checked again below.
      unsetAllReceiverComSpec();
      unsetAllTransmissionModeCondition();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      
      // delete custom attributes
      dbDeleteCustomAttributes();

      // delete single attributes
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
      	if (!hasTransaction) {
            accessor.beginTransaction();
         }
      	
      	// A failed delete statement is queued as an error but does not stop the commit; cache
      	// removal and id reset still follow.
      	try {
      	   PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersMaskedOld_removeSingleAttributes"); //$NON-NLS-1$
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersMaskedOld_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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
      // Removed from the cache even when the delete failed, so a later load by id builds a new
      // object.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      // The entity becomes detached, so later setters no longer save, and dbLoad refuses to run
      // until an id is assigned again.
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory, independent of the attached TresosDB.
      return TresosDBFactory.getInstance();
   }

   /**
    * Stores the value, marks it valid and saves at once when the entity is attached, so every
    * change turns into an update.
    */
   public synchronized void setMask(long mask) throws TresosDBException {
      m_mask = mask;
      // Example: m_validMask 0 becomes 1 here, and isMaskValid then returns true.
      m_validMask |= 1;
      dbSave();
   }

   public synchronized long getMask() {
      return m_mask;
   }

   public synchronized boolean isMaskValid() {
      // Tests only bit 0x1. Because setMask and setMaskInvalid change only this bit, the
      // comparison with 1 matches the bit's state.
      return (m_validMask & 0x1) == 1;
   }
   
   public synchronized boolean isMaskOptional() {
      // The mask may be absent; a missing mask is stored as NULL.
      return true;
   }
   
   public synchronized void setMaskInvalid() throws TresosDBException {
      // Clears only the validity bit, so getMask still returns the old value: after setMask(5) and
      // this call, getMask is 5 but isMaskValid is false.
      m_validMask &= ~0x1;
      dbSave();
   }
	
   // ----------------------------------------------------------------------------
   // Associations
   // ----------------------------------------------------------------------------
	
   public static List<Class<? extends IEntity>> getParentTypes() {
      // The model types that may hold this filter; the list is rebuilt on each call.
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         ICommunicationCluster.class,
         IComponentType.class,
         IIPduTiming.class,
         IIPduTriggering.class,
         IPhysicalChannel.class,
         IRPortPrototype.class,
         IReceiverComSpec.class,
         ISignalIPdu.class,
         ITransmissionModeCondition.class,
         ITransmissionModeDeclaration.class);
   }

   @Override
   public IClassEntity modelGetParent() {
      // The parent is the first non-null of the receiver com spec and the transmission mode
      // condition, checked in that order.
      IClassEntity parent = null;

      parent = (IClassEntity) getReceiverComSpec();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity) getTransmissionModeCondition();
      if (parent != null) {
         return parent;
      }

      // Null means detached from both owners, and dbSave then skips its parent check.
      return null;
   }

   @Override
   public boolean modelHasParent() {
      // Runs the full parent lookup on each call.
      return (modelGetParent() != null);
   }

   @Override
   public IClassEntity newInstance() {
      // The new instance is freeform, with no mask and no database.
      return new MaskedNewDiffersMaskedOld();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Returns null for any entity passed in.
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      // Matches the child accessors below, which report no children.
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      // No child names exist, so each name-based child method below throws for any name.
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // A fresh empty list each call, so callers may change it without touching shared state.
      return new LinkedList<IClassEntity>();
   }

   /**
    * Returns an empty list whatever name is passed, unlike the other child methods, which throw.
    */
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }
   
   public void modelAddChild(String name, IClassEntity child) {
      // No case labels exist, so every name, including a valid-looking one, reaches the throwing
      // default.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * As with adding, any name throws.
    */
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * Like the other name-based child queries, this throws for any name because the switch has only
    * a default.
    */
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * Throws for any name.
    */
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * Throws for any name.
    */
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * Nothing is sorted; the comparator is never used because any name throws.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * Throws for any name; there is no child type to report.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
   		}
   }
   
   @Override
   public List<String> modelGetReferenceNames() {
      // No references are declared, matching the throwing reference methods below.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      // Returns a new empty list on each call.
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Throws for any name without a switch, since there are no reference names.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // Throws for any name.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
   		}
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      // Throws for any name.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
   		}
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      // Throws for any name.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
   		}
   }
   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      // Throws for any name, so the comparator is never used.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
   		}
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      // Throws for any name; references cannot be added to this type.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
   		}
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      // Throws for any name.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
   		}
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      // Throws for any name.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
   		}
   }
   
   public Class<?> modelGetReferenceType(String name) {
      // Throws for any name.
      switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
   		}
   }
   
   /**
    * Built on the first call of modelGetAttributeNames and shared by all instances afterwards.
    */
   private static List<String> s_modelAttributeNames = null;
   
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
            "mask");
         
         // Wrapped as unmodifiable so callers cannot change the shared list.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name) {
      // Single-value attribute exposed as a list: one element when the mask is valid, empty
      // otherwise.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
   			case "mask": //$NON-NLS-1$
               if (isMaskValid()) {
                  // The long is autoboxed, so callers receive a Long.
                  results.add(getMask());
               }
               return results;
   			default:
      			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      		}
   }
   
   /**
    * Values follow the order of modelGetAttributeNames; an invalid mask contributes nothing, so
    * the list can be empty.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isMaskValid()) {
         results.add(getMask());
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
   			case "mask": //$NON-NLS-1$
               // The cast requires a Long: another type raises ClassCastException and null raises
               // NullPointerException on unboxing.
               setMask((Long)value);
               return;

   			default:
      			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      		}
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
   			case "mask": //$NON-NLS-1$
               // The value argument is ignored; removing the mask always marks it invalid,
               // whatever value is passed.
               setMaskInvalid();
               return;

   			default:
      			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      		}
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
   			case "mask": //$NON-NLS-1$
   				// mask holds at most one value.
   				return true;
   			default:
   				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
   		}
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
   			case "mask": //$NON-NLS-1$
   				// Reports the primitive type, although values arrive and leave as boxed Long.
   				return long.class;
   			default:
   				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
   		}
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyMaskedNewDiffersMaskedOld(this, status);
      } else if (verifier == null) {
         // A null status simply drops the report instead of throwing.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(MaskedNewDiffersMaskedOld.class.getName()));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), MaskedNewDiffersMaskedOld.class.getName()));
         }
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Looks up definitions by the factory's model type and this fixed entity name, so subclasses
      // share these definitions unless they override the method.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MaskedNewDiffersMaskedOld");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Same lookup key as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MaskedNewDiffersMaskedOld", attributeName);
   }

}
