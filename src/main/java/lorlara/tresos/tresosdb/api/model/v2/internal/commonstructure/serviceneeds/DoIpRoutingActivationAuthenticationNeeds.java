/*
 * Keeps one DoIP routing activation authentication need as a row of the CMN2_ServiceNeeds table,
 * with two optional long features and one optional string feature next to the inherited category,
 * uuid and shortName. The static loaders run a prepared statement and turn each matching row into
 * one cached instance per ID through reflective constructors, then optionally fetch the referenced
 * dependency links. The instance dbLoad fills the fields from a row, and dbSave inserts or updates
 * that row inside a transaction it opens only when none is active. Each setter shown here writes
 * straight back through dbSave, and m_dbLoop stops that write-back while a load runs. The generic
 * model* methods give access to the six attributes by name; this type has no children and no
 * references of its own.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The features associated with this entity in the model are:
 * <ul>
 * <li>dataLengthRequest : long</li>
 * <li>dataLengthResponse : long</li>
 * <li>routingActivationType : String</li>
 * </ul>
 *
 **/
@SuppressWarnings({"javadoc", "restriction"})
public class DoIpRoutingActivationAuthenticationNeeds extends AbstractDoIpServiceNeeds
   implements IPersistentEntity, IIdentifiableClassEntity, IDoIpRoutingActivationAuthenticationNeeds, IConstants, IModelElementNames {

   // Bit 1 marks dataLengthRequest valid and bit 2 marks dataLengthResponse valid.
   // routingActivationType does not use this mask; its validity is a non-null value. The mask
   // starts at 0, so both long features are invalid until they are set or loaded.
   private long m_validMask = 0;

   /**
    * Instantiates a new DoIpRoutingActivationAuthenticationNeeds with a random UUID.
    */
   protected DoIpRoutingActivationAuthenticationNeeds() {
      // A fresh entity gets a random UUID and no database; newInstance uses this constructor.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Instantiates a new DoIpRoutingActivationAuthenticationNeeds with the given short name and a random UUID.
    */
   public DoIpRoutingActivationAuthenticationNeeds(String shortName) {
      // The name is checked before any state is assigned, so a rejected name ends construction
      // before a UUID is generated.
      Assert.assertNotEmpty("shortName", shortName);

      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return IDoIpRoutingActivationAuthenticationNeeds.class;
   }

   // Built once when the class is initialised. dbSave writes it into the ServiceNeeds_Type column,
   // and dbLoad compares it with that column to reject rows of other types.
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DoIpRoutingActivationAuthenticationNeeds.class);

   // These hold raw values; a long feature counts only while its bit in m_validMask is set, so a 0
   // here may mean unset.
   protected long m_dataLengthRequest;
   protected long m_dataLengthResponse;
   protected String m_routingActivationType;

   /**
    * Instantiates a new DoIpRoutingActivationAuthenticationNeeds with persistent data.
    *
    * @deprecated
    */
   @Deprecated
   public DoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, long id) {
      // Both fields must be assigned before dbLoad, because dbLoad throws when the ID is negative
      // or the database is null.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // The boolean result is dropped. A missing row or a type mismatch leaves the fields at their
      // defaults, and any error is only queued on the TresosDB.
      dbLoad();
   }

   /**
    * Instantiates a new DoIpRoutingActivationAuthenticationNeeds with persistent data taken from the given result.
    *
    * @deprecated
    */
   @Deprecated
   public DoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Used by the reflective loader when the caller already holds a result positioned on this
      // entity's row.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // The attribute list gives the column order of the caller's row; see the index arithmetic in
      // dbLoad.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Re-attaching to the same database is a no-op and does not reach the superclass logic.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Retrieves a LinkedHashSet of all DoIpRoutingActivationAuthenticationNeeds objects in the model, that are assignable to the target type.
    */
   public static LinkedHashSet<IDoIpRoutingActivationAuthenticationNeeds> dbClassLoadDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
      // The statement is cached in the accessor under a fixed name, so only the first call builds
      // it and later calls reuse it.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_selectIds");
      if (selectIds == null) {
         // Rows are not filtered by type at this point; each row's discriminator is checked in
         // dbClassLoadCreateClass..., which skips types that cannot be assigned to the interface.
         selectIds = accessor.createPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds","ID", "ServiceNeeds_Type", null));
      }

      // Null attributes make each newly created instance run its own dbLoad query instead of
      // reading this ID-only row.
      return dbClassLoadDoIpRoutingActivationAuthenticationNeeds(tresosDB, selectIds, null, recurse);
   }

   /**
    * Retrieves a DoIpRoutingActivationAuthenticationNeeds object from the database and returns its proxy object.
    */
   public static IDoIpRoutingActivationAuthenticationNeeds dbClassLoadDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Builds a select-by-ID statement with parameter 1 as the ID. Unlike the set loader, it does
      // not look for a cached statement first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      try{
      selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // Binding failures are queued on the database rather than thrown, and the caller sees
         // null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IDoIpRoutingActivationAuthenticationNeeds> loadedClasses = dbClassLoadDoIpRoutingActivationAuthenticationNeeds(tresosDB, selectClassById, null, recurse);
      // Gives null when no row matched, when the row's type does not fit this interface, or when
      // the query failed; otherwise it gives the single loaded instance.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Retrieves the DoIpRoutingActivationAuthenticationNeeds objects from the database using the given statement and returns their proxy
    * objects in a LinkedHashSet.
    */
   public static LinkedHashSet<IDoIpRoutingActivationAuthenticationNeeds> dbClassLoadDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Passes null for referingIds, so no extra column is read.
      return dbClassLoadDoIpRoutingActivationAuthenticationNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Retrieves the DoIpRoutingActivationAuthenticationNeeds objects from the database using the given statement and returns their proxy
    * objects in a LinkedHashSet.
    */
   public static LinkedHashSet<IDoIpRoutingActivationAuthenticationNeeds> dbClassLoadDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpRoutingActivationAuthenticationNeeds>> referingIds) {
      // The LinkedHashSet keeps the query's row order. Because the cache returns one instance per
      // ID, a repeated ID adds no second entry.
      LinkedHashSet<IDoIpRoutingActivationAuthenticationNeeds> classes = new LinkedHashSet<IDoIpRoutingActivationAuthenticationNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Locking the accessor keeps query execution and cursor iteration from interleaving with
         // other code that locks the same accessor.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // A failed query is queued as FAILED_SELECT, and the empty set is returned instead
               // of throwing.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // With referingIds the last column of each row holds the ID of the referring row, and
            // the column count is read once. The -1 is never used, because the read at the loop's
            // end is guarded by the same null check.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
              // A null result means the discriminator is unknown or of a different type, or an SQL
              // error was queued; the row is then skipped.
              IDoIpRoutingActivationAuthenticationNeeds o = dbClassLoadCreateClassDoIpRoutingActivationAuthenticationNeeds(tresosDB, result, attributes);
              if (o == null) {
                 continue;
              }

              classes.add(o);

              if (referingIds != null) {
                 // With four columns, for example, getLong(4) pairs the referring ID with the
                 // loaded proxy, in row order.
                 referingIds.add(new Pair<Long, IDoIpRoutingActivationAuthenticationNeeds>(new Long(result.getLong(columns)), o));
              }
            }

            result.close();
         }

         // Referenced links are loaded after the lock is released, so these further queries do not
         // run under this query's synchronized block.
         if (recurse) {
            for(IDoIpRoutingActivationAuthenticationNeeds o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         // An SQL failure while iterating is queued, and the set still holds the rows loaded
         // before the failure.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Retrieves the DoIpRoutingActivationAuthenticationNeeds objects from the database using the given statement and returns their proxy
    * objects in a LinkedHashMap keyed by short name.
    */
   public static LinkedHashMap<String,IDoIpRoutingActivationAuthenticationNeeds> dbClassLoadIdentifiableDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Passes null for referingIds, so no extra column is read.
      return dbClassLoadIdentifiableDoIpRoutingActivationAuthenticationNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Retrieves the DoIpRoutingActivationAuthenticationNeeds objects from the database using the given statement and returns their proxy
    * objects in a LinkedHashMap keyed by short name.
    */
   public static LinkedHashMap<String,IDoIpRoutingActivationAuthenticationNeeds> dbClassLoadIdentifiableDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpRoutingActivationAuthenticationNeeds>> referingIds) {
      // The map is keyed by short name. A later row with the same short name replaces the earlier
      // instance's value, but the key keeps its first insertion position.
      LinkedHashMap<String,IDoIpRoutingActivationAuthenticationNeeds> classes = new LinkedHashMap<String,IDoIpRoutingActivationAuthenticationNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The same locking and error handling as the set loader apply: a failed query gives an
         // empty map, and the error is queued.
         synchronized(accessor) {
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
            // As in the set variant, the last column carries the referring ID only when
            // referingIds is non-null.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
              IDoIpRoutingActivationAuthenticationNeeds o = dbClassLoadCreateClassDoIpRoutingActivationAuthenticationNeeds(tresosDB, result, attributes);
              if (o == null) {
                 continue;
              }

              // Two rows with short name "A" leave one entry, holding the instance from the later
              // row.
              classes.put(o.getShortName(), o);

            if (referingIds != null) {
               referingIds.add(new Pair<Long, IDoIpRoutingActivationAuthenticationNeeds>(new Long(result.getLong(columns)), o));
            }
            }

            // The cursor is closed inside the lock, before any recursive loading starts.
            result.close();
         }

         // Recursion goes over the map's values, so an instance replaced by a duplicate short name
         // is not loaded recursively.
         if (recurse) {
            for(IDoIpRoutingActivationAuthenticationNeeds o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Creates the appropriate DoIpRoutingActivationAuthenticationNeeds object representing the row present in the ResultSet.
    */
   private static IDoIpRoutingActivationAuthenticationNeeds dbClassLoadCreateClassDoIpRoutingActivationAuthenticationNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
            try {
               // This row layout always has the ID in column 1 and the type discriminator in
               // column 2; attribute columns start at 3.
               long id = result.getLong(1);
               DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

               String discriminator = result.getString(2);
               // The factory maps the stored discriminator back to an implementation class, which
               // may be a subclass of this one.
               Class<?> type = tresosDB.getFactory().getClass(discriminator);
               // A row of another ServiceNeeds subtype, or one whose discriminator is unknown,
               // gives null so that the caller skips it.
               if (type == null || !IDoIpRoutingActivationAuthenticationNeeds.class.isAssignableFrom(type)) {
                  return null;
               }

               // The cache is keyed by AbstractServiceNeeds.class and the ID, so every subtype
               // stored in the same table shares one instance per row ID.
               IDoIpRoutingActivationAuthenticationNeeds o = (IDoIpRoutingActivationAuthenticationNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
               if (o == null) {
                  try {
                     // Without attributes the (TresosDB, long) constructor runs its own query.
                     // With attributes the four-argument constructor reads the current row of this
                     // result instead.
                     if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDoIpRoutingActivationAuthenticationNeeds)c.newInstance(tresosDB, id);
                     }
                     else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDoIpRoutingActivationAuthenticationNeeds)c.newInstance(tresosDB, id, result, attributes);
                     }
                     // The new instance is cached at once, so later loads of the same ID return
                     // this object instead of building another.
                     accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                  } catch (Exception e) {
                     // Reflection failures, such as a missing constructor, are rethrown as
                     // unchecked IllegalStateException rather than queued like SQL errors.
                     throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                  }
               }

               return o;

            } catch (SQLException e) {
               // An SQL error while reading the ID or type is queued, and the caller skips the
               // row.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return null;
            }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments force dbLoad to build and run its own single-row query.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative ID marks an entity that was never saved or was deleted, so there is no row to
      // read.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor) {
         boolean ownQuery = false;
         // If either argument is missing, the method queries by itself. ownQuery then records that
         // this method owns the result and must close it.
         if (result == null || attributes == null) {
           ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_selectClassSingleAttributes");

            // The attrs order fixes the column order of the generated select and must match the
            // order used by the insert and update statements in dbSave.
            String[] attrs = new String[] {"category", "uuid", "shortName", "dataLengthRequest", "dataLengthResponse", "routingActivationType" };
            try {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds","ID", "ServiceNeeds_Type", attrs));
               }
               // The attributes are replaced by the list that matches this statement, so the index
               // arithmetic below lines up with its columns.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null) {
                  return false;
               }
               // When no row has this ID, the method returns false without queuing an error.
               if (!result.next()) {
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
             // A row that belongs to another subtype is refused with INVALID_TYPE, and the fields
             // stay untouched.
             if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
             }
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
          }
          try {
            // While m_dbLoop is true, the write-back of the shown setters through dbSave returns
            // at once, so loading does not write the row it is reading.
            m_dbLoop = true;
            // The column is the list index plus 3, because of the 1-based columns with ID and type
            // first. "category" at index 0 maps to column 3 and "routingActivationType" at index 5
            // maps to column 8. A name missing from the list gives -1 + 3 = 2, so a caller's list
            // must contain every name read here.
            int idx = attributes.indexOf("category") + 3;
            // The test reads the column's SQL type from the metadata, not the row's value. Only a
            // column typed NULL in the result marks the feature invalid.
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

            idx = attributes.indexOf("dataLengthRequest") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Under JDBC, getLong returns 0 for an SQL NULL value in a typed column, so such a
               // value loads as a valid 0.
               setDataLengthRequest(result.getLong(idx));
            } else {
               setDataLengthRequestInvalid();
            }

            idx = attributes.indexOf("dataLengthResponse") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setDataLengthResponse(result.getLong(idx));
            } else {
               setDataLengthResponseInvalid();
            }

            idx = attributes.indexOf("routingActivationType") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // getString returns null for an SQL NULL value, and a null value already counts as
               // invalid for this feature.
               setRoutingActivationType(result.getString(idx));
            } else {
               setRoutingActivationTypeInvalid();
            }

            // Only a result opened here is closed; a caller's result stays open so that the caller
            // can advance to further rows.
            if (ownQuery) {
            result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // The flag is reset even after a failure, so later setter calls write to the database
            // again.
            m_dbLoop = false;
         }

         m_customAttributes = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Fetches the three dependency links that modelGetParent consults, in the same order.
      dbLoadSwcServiceDependency(false);
      dbLoadBswModuleDependency(false);
      dbLoadBswServiceDependency(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // An entity that is not attached or has no row yet is not written here. For example, on a
      // new entity setDataLengthRequest(8) changes only the field and the mask.
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Stops the write-back of setters called from dbLoad.
      if (m_dbLoop) {
         return;
      }

      // A persisted entity cannot be moved to a different TresosDB.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Passing a database for an entity that already has a row does nothing unless only
      // associations are requested. Updates of a stored row therefore go through the no-argument
      // dbSave.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // Without an explicit database the attached one is used; an explicit database becomes the
      // attached one.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      // The parent found by modelGetParent must belong to the same database; an entity without a
      // parent passes this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // If a caller's transaction is active, this method neither begins nor commits, and the
      // caller's transaction decides the outcome.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         
         // In associations-only mode just the three dependency links are saved, and a row must
         // already exist.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_insertSingleAttributes");
            
          try {
                   if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",  new String[] {"category", "uuid", "shortName", "dataLengthRequest", "dataLengthResponse", "routingActivationType"}));
                   }
                   // Parameter 1 is the type discriminator, and parameters 2 to 7 follow the
                   // attribute order of the statement, from category to routingActivationType.
                   insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   if (isCategoryValid()) {
                      insertSingleAttributes.setString(2, getCategory());
                   } else {
                      insertSingleAttributes.setNull(2, Types.VARCHAR);
                   }
                   if (isUuidValid()) {
                      insertSingleAttributes.setString(3, getUuid());
                   } else {
                      insertSingleAttributes.setNull(3, Types.VARCHAR);
                   }
                   if (isShortNameValid()) {
                      insertSingleAttributes.setString(4, getShortName());
                   } else {
                      insertSingleAttributes.setNull(4, Types.VARCHAR);
                   }
                   if (isDataLengthRequestValid()) {
                      insertSingleAttributes.setLong(5, getDataLengthRequest());
                   } else {
                      // An invalid long is stored as an SQL NULL of INTEGER type, not as the stale
                      // value held in the field.
                      insertSingleAttributes.setNull(5, Types.INTEGER);
                   }
                   if (isDataLengthResponseValid()) {
                      insertSingleAttributes.setLong(6, getDataLengthResponse());
                   } else {
                      insertSingleAttributes.setNull(6, Types.INTEGER);
                   }
                   if (isRoutingActivationTypeValid()) {
                      insertSingleAttributes.setString(7, getRoutingActivationType());
                   } else {
                      insertSingleAttributes.setNull(7, Types.VARCHAR);
                   }
                   
                   // Exactly one row must be inserted. On any other count the error is queued and
                   // the method returns, and the finally block then rolls back a transaction this
                   // method began.
                   if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                return;
                   }
      
                   // The generated ID makes the entity persistent; later saves take the update
                   // branch.
                   m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            // Custom attributes are saved only after the ID exists.
            dbSaveCustomAttributes();

            // Caching after the insert lets the loaders find this same instance by its new ID.
            accessor.getPersistentEntityCache().addEntity(this);

            // Associations are written only when refs includes the DB_SAVE_ASSOCIATIONS bit.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
               dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
               dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // An entity that already has a row is updated. This branch does not save associations,
            // whatever refs contains.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_updateSingleAttributes");
            
          try {
                   if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {"category", "uuid", "shortName", "dataLengthRequest", "dataLengthResponse", "routingActivationType"}));
                   }
                   updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   if (isCategoryValid()) {
                      updateSingleAttributes.setString(2, getCategory());
                   } else {
                      updateSingleAttributes.setNull(2, Types.VARCHAR);
                   }
                   if (isUuidValid()) {
                      updateSingleAttributes.setString(3, getUuid());
                   } else {
                      updateSingleAttributes.setNull(3, Types.VARCHAR);
                   }
                   if (isShortNameValid()) {
                      updateSingleAttributes.setString(4, getShortName());
                   } else {
                      updateSingleAttributes.setNull(4, Types.VARCHAR);
                   }
                   if (isDataLengthRequestValid()) {
                      updateSingleAttributes.setLong(5, getDataLengthRequest());
                   } else {
                      updateSingleAttributes.setNull(5, Types.INTEGER);
                   }
                   if (isDataLengthResponseValid()) {
                      updateSingleAttributes.setLong(6, getDataLengthResponse());
                   } else {
                      updateSingleAttributes.setNull(6, Types.INTEGER);
                   }
                   if (isRoutingActivationTypeValid()) {
                      updateSingleAttributes.setString(7, getRoutingActivationType());
                   } else {
                      updateSingleAttributes.setNull(7, Types.VARCHAR);
                   }
                   
                   // Parameter 8 is the ID that selects the row to update.
                   updateSingleAttributes.setLong(8, m_dbId);
                   
                   // An update count other than 1, for example 0 when the row was removed
                   // elsewhere, is queued as FAILED_UPDATE.
                   if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                return;
                   }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
         }
         
         // Only a transaction this method began is committed here.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Reaching this point with its own transaction still open means the commit was skipped by
         // an early return or an exception, so the transaction is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that has no row does nothing.
      if (!dbIsPersistent()) {
         return;
      }

      // Parent links are cleared before the row is removed.
      unsetAllSwcServiceDependency();
      unsetAllBswModuleDependency();
      unsetAllBswServiceDependency();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the main row.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

      try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_removeSingleAttributes");
            if (removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivationAuthenticationNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked; only an exception queues an error.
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

      // The entity leaves the cache and is detached. An ID of -1 is the same not-persistent marker
      // that dbLoad and dbSave test with < 0.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Set the data value of feature DataLengthRequest.
    */
   @Override
   public synchronized void setDataLengthRequest(long dataLengthRequest) throws TresosDBException {
      m_dataLengthRequest = dataLengthRequest;
      // Setting bit 1 marks the value valid: a mask of 0 becomes 1, and after
      // setDataLengthResponse it is 3.
      m_validMask |= 1L;
      dbSave();
   }
   
   /**
    * Retrieve the data value of feature DataLengthRequest.
    */
   @Override
   public synchronized long getDataLengthRequest() {
      return m_dataLengthRequest;
   }
   
   /**
    * Retrieve the data value of feature DataLengthRequest.
    * 
    * @return The data value. Only valid if {@link #isDataLengthRequestValid} returns true.
    * @throws TresosDBException Thrown if the data is not valid.
    */
   @Override
   public synchronized long getValidDataLengthRequest() throws TresosDBException{
      // Throws instead of returning the stale or default field value.
      if (!isDataLengthRequestValid()) {
         throw newInvalidQueryException("DataLengthRequest");
      }
      return getDataLengthRequest();
   }
   
   /**
    * Checks if the feature has a valid data value.
    */
   @Override
   public synchronized boolean isDataLengthRequestValid() {
      // With a mask of 3, 3 & 1 = 1 gives true; with a mask of 2 the result is false.
      return (m_validMask & 1L) == 1L;
   }
   
   /**
    * Indicates, if the feature DataLengthRequest is optional.
    */
   @Override
   public synchronized boolean isDataLengthRequestOptional() {
      return true;
   }
   
   /**
    * Sets the feature DataLengthRequest to invalid.
    */
   @Override
   public synchronized void setDataLengthRequestInvalid() throws TresosDBException{
      // Only the bit is cleared; the old number stays in the field but is ignored from now on.
      m_validMask &= ~1L;
      dbSave();
   }

   /**
    * Set the data value of feature DataLengthResponse.
    */
   @Override
   public synchronized void setDataLengthResponse(long dataLengthResponse) throws TresosDBException {
      m_dataLengthResponse = dataLengthResponse;
      // Bit 2 is independent of bit 1, so the two long features become valid or invalid
      // separately.
      m_validMask |= 2L;
      dbSave();
   }
   
   /**
    * Retrieve the data value of feature DataLengthResponse.
    */
   @Override
   public synchronized long getDataLengthResponse() {
      return m_dataLengthResponse;
   }
   
   /**
    * Retrieve the data value of feature DataLengthResponse.
    * 
    * @return The data value. Only valid if {@link #isDataLengthResponseValid} returns true.
    * @throws TresosDBException Thrown if the data is not valid.
    */
   @Override
   public synchronized long getValidDataLengthResponse() throws TresosDBException{
      if (!isDataLengthResponseValid()) {
         throw newInvalidQueryException("DataLengthResponse");
      }
      return getDataLengthResponse();
   }
   
   /**
    * Checks if the feature has a valid data value.
    */
   @Override
   public synchronized boolean isDataLengthResponseValid() {
      // With a mask of 1, 1 & 2 = 0, so the result is false.
      return (m_validMask & 2L) == 2L;
   }
   
   /**
    * Indicates, if the feature DataLengthResponse is optional.
    */
   @Override
   public synchronized boolean isDataLengthResponseOptional() {
      return true;
   }
   
   /**
    * Sets the feature DataLengthResponse to invalid.
    */
   @Override
   public synchronized void setDataLengthResponseInvalid() throws TresosDBException{
      // Clears only bit 2, which leaves dataLengthRequest's validity untouched.
      m_validMask &= ~2L;
      dbSave();
   }

   /**
    * Set the data value of feature RoutingActivationType.
    */
   @Override
   public synchronized void setRoutingActivationType(String routingActivationType) throws TresosDBException {
      // No mask bit is set here, because validity is the value being non-null; passing null has
      // the same effect as setRoutingActivationTypeInvalid.
      m_routingActivationType = routingActivationType;
      dbSave();
   }
   
   /**
    * Retrieve the data value of feature RoutingActivationType.
    */
   @Override
   public synchronized String getRoutingActivationType() {
      return m_routingActivationType;
   }
   
   /**
    * Retrieve the data value of feature RoutingActivationType.
    * 
    * @return The data value. Only valid if {@link #isRoutingActivationTypeValid} returns true.
    * @throws TresosDBException Thrown if the data is not valid.
    */
   @Override
   public synchronized String getValidRoutingActivationType() throws TresosDBException{
      if (!isRoutingActivationTypeValid()) {
         throw newInvalidQueryException("RoutingActivationType");
      }
      return getRoutingActivationType();
   }
   
   /**
    * Checks if the feature has a valid data value.
    */
   @Override
   public synchronized boolean isRoutingActivationTypeValid() {
      // An empty string still counts as valid; only null is invalid.
      return m_routingActivationType != null;
   }
   
   /**
    * Indicates, if the feature RoutingActivationType is optional.
    */
   @Override
   public synchronized boolean isRoutingActivationTypeOptional() {
      return true;
   }
   
   /**
    * Sets the feature RoutingActivationType to invalid (null).
    */
   @Override
   public synchronized void setRoutingActivationTypeInvalid() throws TresosDBException{
      // The value itself is dropped, so the old text cannot be recovered.
      m_routingActivationType = null;
      dbSave();
   }

   // Lists nine interfaces, while modelGetParent itself consults only the three dependency links.
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;

      // The first non-null link wins, in the order software component, then BSW module, then BSW
      // service dependency.
      parent = (IClassEntity)getSwcServiceDependency();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity)getBswModuleDependency();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity)getBswServiceDependency();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      // True exactly when one of the three dependency links is set.
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // The result has a random UUID, no short name and no database.
      return new DoIpRoutingActivationAuthenticationNeeds();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // Gives null for any entity passed in.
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
      // A switch with only a default clause throws for every name; a null name raises
      // NullPointerException from the string switch itself.
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name){
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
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
      // Every name is refused, because this type has no association references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // Built lazily on the first call and then shared by all instances.
   private static List<String> s_modelAttributeNames = null; 

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // The names keep the column order used by dbLoad and dbSave.
         List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "dataLengthRequest", "dataLengthResponse", "routingActivationType" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // The list holds at most one value and is empty when the attribute is invalid.
      List<Object> results = new LinkedList<Object>();

      switch (name) {
         case "category":
         {
            if (isCategoryValid()) {
               results.add(getCategory());
            }
         } break;
         case "uuid":
         {
            if (isUuidValid()) {
               results.add(getUuid());
            }
         } break;
         case "shortName":
         {
            if (isShortNameValid()) {
               results.add(getShortName());
            }
         } break;
         case "dataLengthRequest":
         {
            if (isDataLengthRequestValid()) {
               // The long is boxed to a Long in the list.
               results.add(getDataLengthRequest());
            }
         } break;
         case "dataLengthResponse":
         {
            if (isDataLengthResponseValid()) {
               results.add(getDataLengthResponse());
            }
         } break;
         case "routingActivationType":
         {
            if (isRoutingActivationTypeValid()) {
               results.add(getRoutingActivationType());
            }
         } break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   // The values carry no names, and invalid ones are skipped, so positions shift: with category
   // invalid, the first element is the uuid.
   public List<Object> modelGetAttributes() {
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
         if (isDataLengthRequestValid()) {
            results.add(getDataLengthRequest());
         }
         if (isDataLengthResponseValid()) {
            results.add(getDataLengthResponse());
         }
         if (isRoutingActivationTypeValid()) {
            results.add(getRoutingActivationType());
         }

      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "category": 
         // A value of the wrong class raises ClassCastException from the cast.
         setCategory((String)value); 
         break;
         case "uuid": 
         setUuid((String)value); 
         break;
         case "shortName": 
         setShortName((String)value); 
         break;
         case "dataLengthRequest": 
         // The cast to Long followed by unboxing means an Integer value throws ClassCastException
         // and a null value throws NullPointerException.
         setDataLengthRequest((Long)value); 
         break;
         case "dataLengthResponse": 
         setDataLengthResponse((Long)value); 
         break;
         case "routingActivationType": 
         setRoutingActivationType((String)value); 
         break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; removal only marks the named feature invalid.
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
         case "dataLengthRequest": 
         setDataLengthRequestInvalid(); 
         break;
         case "dataLengthResponse": 
         setDataLengthResponseInvalid(); 
         break;
         case "routingActivationType": 
         setRoutingActivationTypeInvalid(); 
         break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "category": return true;
         case "uuid": return true;
         case "shortName": return true;
         case "dataLengthRequest": return true;
         case "dataLengthResponse": return true;
         case "routingActivationType": return true;
         // Every known attribute holds a single value; an unknown name throws.
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "category": return String.class;
         case "uuid": return String.class;
         case "shortName": return String.class;
         // Reports the primitive long, while modelAddAttribute expects a boxed Long as its value.
         case "dataLengthRequest": return long.class;
         case "dataLengthResponse": return long.class;
         case "routingActivationType": return String.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // An AbstractVerifier runs the inherited checks first and then the checks specific to this
      // type.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDoIpRoutingActivationAuthenticationNeeds(this, status);
      }
      else if (verifier == null) {
         // A null verifier or a foreign verifier is recorded only when a status object is given;
         // otherwise nothing is reported.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationAuthenticationNeeds"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationAuthenticationNeeds"));
         }
      }
   }

   @Override   
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, so every
      // instance of this class shares them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpRoutingActivationAuthenticationNeeds");
   }

   @Override   
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpRoutingActivationAuthenticationNeeds", attributeName);
   }
}
