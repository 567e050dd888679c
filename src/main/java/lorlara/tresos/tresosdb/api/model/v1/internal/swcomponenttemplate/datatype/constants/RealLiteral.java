/*
 * Stores and exposes a real-valued literal as one row of SWC_ValueSpecification. The row is tagged
 * by a type discriminator and holds the category, shortName, uuid and double value. Static loaders
 * run a prepared query while holding the database accessor's lock, resolve each row through the
 * factory and the shared entity cache to one instance, and can then load referenced entities.
 * dbSave inserts or updates the row inside a transaction it opens only when the caller has none,
 * and dbDelete unsets every association before removing the row. Setters save at once when the
 * object is already persistent, while the m_dbLoop flag turns those saves off during loading. The
 * remaining model methods describe, by name, the single swDataDefProps child, the single type
 * reference and the four attributes for generic model traversal.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//CHECKSTYLE IGNORE check FOR NEXT 1 LINE
public class RealLiteral extends AbstractPrimitiveSpecification implements IPersistentEntity, IIdentifiableClassEntity, IRealLiteral, IConstants, IModelElementNames
{

   /**
    * Validity bits for attributes declared in this class; only bit 0 (value) is used here, set by
    * setValue and cleared by setValueInvalid, so a freshly built object reports its value as
    * invalid until one is assigned.
    */
   private long m_validMask = 0;


   /**
    * Used by {@link #newInstance()}.
    */
   protected RealLiteral()
   {
      // Objects built in memory get a fresh random UUID; the database constructors do not assign
      // one and take the stored uuid column from dbLoad instead.
      setUuid(java.util.UUID.randomUUID().toString());
   }

   public RealLiteral(java.lang.String shortName)
   {
      // An empty short name is rejected before any state is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(java.util.UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface rather than this implementation class as the entity type.
      return IRealLiteral.class;
   }

   /**
    * Computed once, when the class is initialised, from the factory singleton. It is written as
    * parameter 1 of every insert and update and must equal column 2 on load, so rows of other
    * value-specification kinds are rejected by dbLoad.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RealLiteral.class);

   /**
    * Holds the number only; whether it is meaningful is tracked by bit 0 of m_validMask, so 0.0
    * here may mean either zero or unset.
    */
   protected double m_value;

   @Deprecated
   public RealLiteral(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Runs its own single-row query by id; the loaders use this constructor when no attribute
      // list is supplied.
      dbLoad();
   }

   @Deprecated
   public RealLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the current row of a result the caller is iterating; the caller keeps ownership, and
      // dbLoad does not close that result.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Rebinding to the same database returns early, so the superclass is not called for a no-op.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   public static LinkedHashSet<IRealLiteral> dbClassLoadRealLiteral(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is cached in the accessor under this name and built only on first use; later
      // calls reuse it.
      PreparedStatement selectIds = accessor.getPreparedStatement("RealLiteral_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("RealLiteral_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
      }
      // With a null attribute list, each entity found loads its own fields through the (TresosDB,
      // long) constructor.
      return dbClassLoadRealLiteral(tresosDB, selectIds, null, recurse);
   }

   public static IRealLiteral dbClassLoadRealLiteral(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other loaders, this one creates a new statement on every call instead of first
      // asking the accessor's cache.
      PreparedStatement selectClassById = accessor.createPreparedStatement("RealLiteral_selectClassById", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failure while binding the id is queued on the database and reported as null rather
         // than thrown.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IRealLiteral> loadedClasses = dbClassLoadRealLiteral(tresosDB, selectClassById, null, recurse);
      // Only the first loaded entity is returned; an empty set, such as for an unknown id or a row
      // of another type, gives null.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IRealLiteral> dbClassLoadRealLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadRealLiteral(tresosDB,statement, attributes, recurse,null);
   }

   public static LinkedHashSet<IRealLiteral> dbClassLoadRealLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,List<Pair<Long, IRealLiteral>> referingIds)
   {
      // A LinkedHashSet keeps the entities in the order the query returned their rows.
      LinkedHashSet<IRealLiteral> classes = new LinkedHashSet<>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // All reading of the result set happens while holding the accessor's monitor, the same
         // lock dbLoad takes; Java monitors are reentrant, so the reflective constructors called
         // below can take it again.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // Query failures are queued on the database rather than thrown, so the caller gets
               // an empty set and has to look at the queued errors.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }

            // When referring ids are wanted, they come from the last column of each row. For
            // example, with columns ID, type and referrer id, columns is 3 and result.getLong(3)
            // is paired with the entity. The -1 is never read, because the pairing runs only under
            // the same condition.
            int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IRealLiteral o = dbClassLoadCreateClassRealLiteral(tresosDB, result, attributes);
               // Rows whose discriminator maps to no class, or to a class that is not a real
               // literal, come back null and are skipped without an error.
               if (o == null)
                  continue;
               classes.add(o);
               if(referingIds!=null)
               {
                  referingIds.add(new Pair<Long, IRealLiteral>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced entities are loaded only after every row has been read and the lock
         // released, so the result set is no longer in use when those further queries run.
         if (recurse)
         {
            for (IRealLiteral o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         // An SQL error in the middle of iteration returns the entities collected so far, not an
         // empty set.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, IRealLiteral> dbClassLoadIdentifiableRealLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableRealLiteral(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, IRealLiteral> dbClassLoadIdentifiableRealLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRealLiteral>> referingIds)
   {
      // Keyed by shortName in query order. If two rows share a shortName, the later entity
      // replaces the earlier value while the key keeps its first position, so only one of them is
      // returned.
      LinkedHashMap<String, IRealLiteral> classes = new LinkedHashMap<>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }

            int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IRealLiteral o = dbClassLoadCreateClassRealLiteral(tresosDB, result, attributes);
               if (o == null)
                  continue;
               // The shortName used as key is already set here, because the constructor loaded the
               // entity's fields before this line.
               classes.put(o.getShortName(), o);
               if(referingIds!=null)
               {
                  referingIds.add(new Pair<Long, IRealLiteral>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse)
         {
            for (IRealLiteral o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   private static IRealLiteral dbClassLoadCreateClassRealLiteral(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Expects column 1 to hold the row id and column 2 the discriminator, the same layout
         // dbLoad assumes.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         final String discriminator = result.getString(2);
         // The factory resolves the stored discriminator to a class, which may be RealLiteral or
         // any other type assignable to IRealLiteral.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IRealLiteral.class.isAssignableFrom(type))
         {
            return null;
         }

         // The cache is keyed by the AbstractValueSpecification base class and the id, so a row
         // already present in memory yields that same object without its columns being read again.
         IRealLiteral o = (IRealLiteral) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, the new object runs its own query by id; with one, it
               // reads its fields from the current row of this result.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IRealLiteral) c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IRealLiteral) c.newInstance(tresosDB, id, result, attributes);
               }
               // Registered right after construction, so later lookups for the same id, including
               // those made while loading referenced entities, reuse this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Reflection failures, such as a resolved class lacking the needed public
               // constructor, surface as an unchecked IllegalStateException instead of a queued
               // error.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad issue its own query by m_dbId.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both an id and a database must be set; a deleted object, with id -1 and no database,
      // cannot be reloaded.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // A supplied result is used only together with an attribute list. If either is missing,
         // the method queries the row itself and then owns and closes that result.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("RealLiteral_selectClassSingleAttributes");
            // The columns come back in this order after the id and discriminator;
            // modelGetAttributeNames lists the same four names in the same order.
            String[] attrs = {"category", "shortName", "uuid", "value"};
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("RealLiteral_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
               }
               // The attribute list is replaced by this fixed list, so the index lookups below
               // line up with the statement just built.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves to the only row; a missing row returns false without queuing an
               // error.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            String discriminator = result.getString(2);
            // Exact match against this class's discriminator; a row of another type queues
            // INVALID_TYPE and leaves this object's fields untouched.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try
         {
            // While this flag is set, the setters' dbSave calls return at once, so loading does
            // not write the same values back to the database.
            m_dbLoop = true;
            // attribute columns follow the id and discriminator columns
            int idx = attributes.indexOf("category") + 3;
            // A column whose metadata type is Types.NULL marks the attribute invalid; for any
            // other type, the value is read and set.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            // For the own attribute list, "value" has index 3 and is read from column 6;
            // "category" has index 0 and comes from column 3.
            idx = attributes.indexOf("value") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               // setValue also sets bit 0 of m_validMask here; its dbSave call does nothing
               // because m_dbLoop is true.
               setValue(result.getDouble(idx));
            }
            else
            {
               setValueInvalid();
            }
            // A result supplied by the caller stays open, because the caller is still iterating
            // it.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // Reset in finally, so a failed load does not leave later setters unable to save.
            m_dbLoop = false;
         }
         // Cleared only after a successful load; the early returns above leave it as it was.
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each association is loaded one after another in this fixed order, with false passed to
      // every loader.
      dbLoadSwDataDefProps(false);
      dbLoadType(false);
      dbLoadArraySpecification(false);
      dbLoadConstantSpecification(false);
      dbLoadRecordSpecification(false);
      dbLoadPortAPIOption(false);
      dbLoadSwDataDefPropsOfInvalidValue(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Saves only an object that is already attached and persistent; a new object stays in memory
      // until dbSave(tresosDB) is called, which is why setters can call this freely.
      if ((m_tresosDB != null)&&(m_dbId >= 0))
         dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Given a database, a new object is inserted together with its associations. An already
      // persistent object returns early inside the call, because refs is not associations-only.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Saves requested while dbLoad is filling the fields are ignored, so loading never writes
      // back.
      if (m_dbLoop)
      {
         return;
      }

      // check tresosdb
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      {
         // A persistent object stays bound to the database it was first saved to; moving it to
         // another database is refused.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      if ((refs & DB_SAVE_BOTH) == 0)
      {
         // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0, for example, is
         // rejected here.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // An already stored object that is offered a database again is left as is, unless only
      // references are requested (refs == DB_SAVE_ASSOCIATIONS).
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }

      // A null argument means the database the object is already bound to. A non-null one binds
      // the object to it from here on, even if the insert below later fails.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // the parent element must already be part of the same database
      IEntity parentEntity = (IEntity) modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether the caller already had a transaction; this decides below whether this call
      // begins, commits or rolls back anything.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            // Begun only when none is open, so saves made inside a caller's transaction share it.
            accessor.beginTransaction();
         }

         // if this method must save all referenced data
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               // Associations-only saving needs an existing row; a new object must be inserted
               // first.
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveType(DB_SAVE_ASSOCIATIONS);
            dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
            dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
            dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
            dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // Insert path: parameter 1 is the discriminator, and parameters 2 to 5 follow the
            // order category, shortName, uuid, value. An invalid attribute is written as SQL NULL
            // of the matching type.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RealLiteral_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("RealLiteral_insertSingleAttributes", accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", new String[]{"category", "shortName", "uuid", "value"}));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(2, getCategory());
               }
               else  
               {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(3, getShortName());
               }
               else  
               {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  insertSingleAttributes.setString(4, getUuid());
               }
               else  
               {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isValueValid())
               {
                  insertSingleAttributes.setDouble(5, getValue());
               }
               else  
               {
                  insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
               }
               // Exactly one inserted row is expected. Otherwise an error is queued, and the early
               // return leaves a locally opened transaction to the rollback in the finally block.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new id comes from the accessor after the insert; with it and a database set,
               // the object counts as persistent, so later setters save directly.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            // Cached only once the id is known, so loaders asking for this id get this very
            // instance.
            accessor.getPersistentEntityCache().addEntity(this);

            // The swDataDefProps child is always stored as an entity, whatever refs holds. The
            // other associations, and the child's own associations, are saved only when refs
            // includes DB_SAVE_ASSOCIATIONS.
            dbSaveSwDataDefProps(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveType(DB_SAVE_ASSOCIATIONS);
               dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
               dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
               dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
               dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
               dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update path: same parameter layout as the insert, with the row id as parameter 6;
            // exactly one row must change, otherwise an error is queued.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RealLiteral_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("RealLiteral_updateSingleAttributes", accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", new String[]{"category", "shortName", "uuid", "value"}));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(2, getCategory());
               }
               else  
               {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(3, getShortName());
               }
               else  
               {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(4, getUuid());
               }
               else  
               {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isValueValid())
               {
                  updateSingleAttributes.setDouble(5, getValue());
               }
               else  
               {
                  updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
               }
               updateSingleAttributes.setLong(6, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // commit only if operations were performed on a single object alone
         // otherwise we assume that the caller has handled transactions for multiple
         // objects
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         // SQL errors are queued, not thrown; the finally block then rolls back any transaction
         // this call opened.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // rollback is only needed if any local transaction is open
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an object that was never stored, or was already deleted, does nothing.
      if (!dbIsPersistent())
         return;

      // Every association is unset before the row is removed, in the same order in which they are
      // loaded and saved.
      unsetAllSwDataDefProps();
      unsetAllType();
      unsetAllArraySpecification();
      unsetAllConstantSpecification();
      unsetAllRecordSpecification();
      unsetAllPortAPIOption();
      unsetAllSwDataDefPropsOfInvalidValue();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the entity row itself.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RealLiteral_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("RealLiteral_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);

            // A failure here is queued rather than thrown, and the commit below still runs.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      // Runs even when the delete failed. The object is dropped from the cache and detached, so
      // dbSave() ignores it and dbLoad() throws until it is saved to a database again.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance reports the same factory singleton.
      return TresosDBFactory.getInstance();
   }

   @Override
   public synchronized void setValue(double value) throws TresosDBException
   {
      // The bit is set before saving, so the stored row gets the number rather than NULL; on a
      // detached object dbSave() does nothing and the value stays only in memory.
      m_value = value;
      m_validMask |= (1 << 0);
      dbSave();
   }

   @Override
   public synchronized double getValue()
   {
      return m_value;
   }

   @Override
   public synchronized boolean isValueValid()
   {
      return (m_validMask & (1 << 0)) == (1 << 0);
   }

   @Override
   public synchronized boolean isValueOptional()
   {
      // The value attribute is always required for this type.
      return false;
   }

   @Override
   public synchronized void setValueInvalid() throws TresosDBException
   {
      // Clearing bit 0 makes the next save write SQL NULL and modelGetAttribute("value") return an
      // empty list; m_value itself keeps its old number.
      m_validMask &= ~(1 << 0);
      dbSave();
   }

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // A fixed list of the container types a real literal may sit in, sorted by name and built
      // anew on each call.
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         IArgumentPrototype.class,
         IArrayElement.class,
         IArraySpecification.class,
         IArrayType.class,
         ICalprmElementPrototype.class,
         ICalprmInterface.class,
         IClientServerInterface.class,
         IConstantSpecification.class,
         IDataElementPrototype.class,
         IInterRunnableVariable.class,
         IInternalBehavior.class,
         IOperationPrototype.class,
         IPortAPIOption.class,
         IPrimitiveType.class,
         IRecordElement.class,
         IRecordSpecification.class,
         IRecordType.class,
         ISenderReceiverInterface.class,
         ISwDataDefProps.class,
         IValueSpecification.class
         );
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // Checks five back-references in a fixed order and returns the first one set. If more than
      // one were set, the array specification would win over the constant specification, and so on
      // down the list. dbSave uses the result to check that the parent shares the database.
      IClassEntity parent = null;
      parent = (IClassEntity) getArraySpecification();
      if (parent != null)
      {
         return parent;
      }
      parent = (IClassEntity) getConstantSpecification();
      if (parent != null)
      {
         return parent;
      }
      parent = (IClassEntity) getRecordSpecification();
      if (parent != null)
      {
         return parent;
      }
      parent = (IClassEntity) getPortAPIOption();
      if (parent != null)
      {
         return parent;
      }
      parent = (IClassEntity) getSwDataDefPropsOfInvalidValue();
      if (parent != null)
      {
         return parent;
      }
      // A literal with none of these set has no parent, and dbSave then skips the parent check.
      return null;
   }
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent()!=null;
   }
    
   @Override
   public IClassEntity newInstance()
   {
      // Uses the protected constructor, so the new instance has a fresh UUID, no database and no
      // valid value.
      return new RealLiteral();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Only the current swDataDefProps object is named, compared by identity; any other entity
      // gets null.
      if (entity instanceof ISwDataDefProps)
      {
         if (getSwDataDefProps() == entity)
         {
            return "swDataDefProps";
         }
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames()
   {
      // Built on first use and shared by all instances; the unmodifiable wrapper stops callers
      // from changing it.
      if (s_modelChildNames == null)
      { 
         List<String> modelChildNames = Arrays.asList("swDataDefProps"); 
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Holds at most one child, since swDataDefProps is single-valued.
      List<IClassEntity> results = new LinkedList<>();
      IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
      if (swDataDefProps!=null)
      {
         results.add(swDataDefProps);
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      switch (name)
      {
         case "swDataDefProps":
         {
            IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
            if (swDataDefProps!=null)
            {
               results.add(swDataDefProps);
            }
            return results;
         }
         default:
            // Any name other than swDataDefProps throws; the name-based child methods below follow
            // the same rule.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwDataDefProps.class.getSimpleName());
            }
            // Replaces any existing swDataDefProps rather than adding a second one.
            setSwDataDefProps((ISwDataDefProps)child);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwDataDefProps.class.getSimpleName());
            }
            // Clears the slot whatever ISwDataDefProps instance is passed, as long as it has the
            // right type.
            setSwDataDefProps(null);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "swDataDefProps":
            // The single child is unordered, so sorting is refused even for the known name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return ISwDataDefProps.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }



   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      { 
         // "type" is the only non-containment reference of this entity.
         List<String> modelReferenceNames = Arrays.asList("type"); 
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<>();
      // Returns an empty list when no type is set, otherwise a one-element list.
      if (getType() != null)
      {
         results.add((IClassEntity)getType());
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      switch (name)
      {
         case "type":
            if (getType() != null)
            {
               results.add((IClassEntity)getType());
            }
            return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "type":
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "type":
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "type":
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "type":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "type":
            // The type check runs before setType, so a wrong argument leaves the current reference
            // unchanged.
            if (!(ref instanceof IDatatype))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDatatype.class.getSimpleName());
            }
            setType((IDatatype) ref);
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "type":
            if (!(ref instanceof IDatatype))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDatatype.class.getSimpleName());
            }
            // Clears the reference whatever datatype is passed.
            setType(null);
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "type":
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "type":
            return IDatatype.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      { 
         // Same order as the database columns in dbLoad and dbSave, so a name's index here matches
         // its position in those statements.
         List<String> modelAttributeNames = Arrays.asList("category","shortName","uuid","value"); 
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   @Override
   public List<java.lang.Object> modelGetAttribute(String name)
   {
      // Each attribute yields an empty list when invalid and a one-element list when valid; the
      // double is boxed.
      List<java.lang.Object> results = new LinkedList<>();
      switch (name)
      {
         case "category":
            if (isCategoryValid())
            {
               results.add(getCategory());
            }
            break;
         case "shortName":
            if (isShortNameValid())
            {
               results.add(getShortName());
            }
            break;
         case "uuid":
            if (isUuidValid())
            {
               results.add(getUuid());
            }
            break;
         case "value":
            if (isValueValid())
            {
               results.add(Double.valueOf(getValue()));
            }
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }
   
   public List<java.lang.Object> modelGetAttributes()
   {
      // Only valid attributes are added, so positions shift. With category invalid and the rest
      // valid, the list has three entries and shortName comes first, so an entry's position alone
      // does not tell which attribute it belongs to.
      List<java.lang.Object> results = new LinkedList<>();
      if (isCategoryValid())
      {
         results.add(getCategory());
      }
      if (isShortNameValid())
      {
         results.add(getShortName());
      }
      if (isUuidValid())
      {
         results.add(getUuid());
      }
      if (isValueValid())
      {
         results.add(Double.valueOf(getValue()));
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "category":
            setCategory((java.lang.String) value);
            return;
         case "shortName":
            setShortName((java.lang.String) value);
            return;
         case "uuid":
            setUuid((java.lang.String) value);
            return;
         case "value":
               // The value must be a Double; another type fails the cast, and null fails on
               // unboxing, both before any state changes.
               setValue(((java.lang.Double)value).doubleValue());
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         // The value argument is ignored for every attribute; each case only marks that attribute
         // invalid.
         case "category":
            setCategoryInvalid();
            return;
         case "shortName":
            setShortNameInvalid();
            return;
         case "uuid":
            setUuidInvalid();
            return;
         case "value":
            setValueInvalid();
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "category":
           return true;
         case "shortName":
           return true;
         case "uuid":
           return true;
         case "value":
           return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "category":
            return java.lang.String.class;
         case "shortName":
            return java.lang.String.class;
         case "uuid":
            return java.lang.String.class;
         case "value":
            // The primitive double.class, even though modelGetAttribute returns boxed Double
            // values.
            return double.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier subclasses can check this type; the inherited checks run first, then
      // the literal-specific ones.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyRealLiteral(this, status);
      }
      else if (verifier == null)
      {
         // A missing or incompatible verifier is reported only through status; with a null status,
         // the call has no effect.
         if (status!=null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RealLiteral"));
         }
      }
      else
      {
         if (status!=null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RealLiteral"));
         }
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "RealLiteral", so a subclass that does not override this method gets the same definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"RealLiteral");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"RealLiteral",attributeName);
   }

}
