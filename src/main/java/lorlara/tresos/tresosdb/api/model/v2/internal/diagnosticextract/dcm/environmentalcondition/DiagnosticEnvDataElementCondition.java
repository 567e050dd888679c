/*
 * Stores and exposes one environmental-condition element that compares a data element against a
 * value. It keeps a compareType attribute in a row of the shared
 * DIA2_DiagnosticEnvConditionFormulaPart table and has three optional composite children
 * (SwDataDefProps, a DataPrototypeInSystemInstanceRef and a ValueSpecification), each linked by a
 * foreign key column in the child's own table. Static class loaders turn query rows into cached
 * instances, and dbLoad fills the attribute. Lazy dbLoad methods fill each child field for every
 * instance of the type at once. dbSave inserts or updates the row before writing child keys,
 * dbDelete unlinks and removes it, and the model methods give a name-based view of children and
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticCompareTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.DataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows of this class share their table with other formula-part kinds and are told apart by the
 * DiagnosticEnvConditionFormulaPart_Type column, which holds DB_DISCRIMINATOR_VALUE. The inherited
 * m_tresosDB and m_dbId say which database and row an instance belongs to, and a negative m_dbId
 * means it has not been saved yet. m_dbLoop is the flag that dbLoad and dbSave share to stop
 * saving while values are being read in.
 */
public class DiagnosticEnvDataElementCondition extends AbstractDiagnosticEnvCompareCondition implements
                                                                                             IPersistentEntity,
                                                                                             IDiagnosticEnvDataElementCondition,
                                                                                             IConstants,
                                                                                             IModelElementNames
{

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface rather than this implementation class as the entity type.
      return IDiagnosticEnvDataElementCondition.class;
   }
   
   /**
    * Persistence constant (Discriminators)
    */
   public static final java.lang.String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(DiagnosticEnvDataElementCondition.class);

   // CTORS

   /** Default constructor. */
   public DiagnosticEnvDataElementCondition()
   {
      super();
   }

   /** Deprecated constructor. DO NOT USE! */
   @Deprecated
   public DiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long dbId)
   {
      // Both fields must be assigned before dbLoad, because dbLoad throws when the id is negative
      // or the database is null. This form runs its own query for the row. The class loader calls
      // it reflectively when it has no attribute list.
      m_tresosDB = tresosDB;
      m_dbId = dbId;
      dbLoad();
   }

   /** Deprecated constructor. DO NOT USE! */
   @Deprecated
   public DiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long dbId, java.sql.ResultSet rs, java.util.List<String> dbLoadAttributes)
   {
      // Reads compareType from the row the caller's result set is already on, with no query of its
      // own. The class loader calls this form reflectively when it was given an attribute list,
      // and the list must name compareType so that dbLoad can find its column.
      m_tresosDB = tresosDB;
      m_dbId = dbId;
      dbLoad(rs, dbLoadAttributes);
   }

   // OTHER METHODS

   @Override
   public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
   {
      // Returning when the database is unchanged avoids walking the children again for a link that
      // is already in place.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      // The fields are read directly rather than through the getters, so moving the entity to
      // another database does not start a lazy child load against either database.
      if (m_swDataDefProps != null)
         ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
      if (m_dataPrototype != null)
         ((AbstractARObject) m_dataPrototype).dbSetTresosDB(tresosDB);
      if (m_compareValue != null)
         ((AbstractARObject) m_compareValue).dbSetTresosDB(tresosDB);
   }

   // Class Loaders

   /**
    * Class loader.
    * (calls dbClassLoadDiagnosticEnvDataElementCondition(tresosDB, statement, attributes, recurse))
    * @param tresosDB The TresosDB instance.
    * @param recurse Load the referenced values.
    * @return All DB objects of this type.
    */
   public static java.util.LinkedHashSet<IDiagnosticEnvDataElementCondition> dbClassLoadDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {

      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The statement is cached in the accessor under this name and is built only on the first
      // call, then reused.
      java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_selectIds");
      if (pstmnt == null)
      {
         // Selects ID and type for every row of the shared table, with no attribute columns. Rows
         // that belong to other formula-part kinds are dropped later by the create helper, which
         // checks the type column.
         java.sql.PreparedStatement sql = accessor.createSelectIds("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null);
         pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_selectIds", sql);
      }
      // With a null attribute list the create helper uses the two-argument constructor, so each
      // new instance runs its own query to read compareType.
      return dbClassLoadDiagnosticEnvDataElementCondition(tresosDB, pstmnt, null, recurse);
   }

   /**
    * Loads the entity with the given DB ID.
    *
    * @param tresosDB The TresosDB instance.
    * @param id The DB ID.
    * @param recurse Load the referenced values.
    * @return The loaded entity or null.
    */
   public static IDiagnosticEnvDataElementCondition dbClassLoadDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {

      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Unlike the all-ids statement above, this one is built again on every call. Its single
      // parameter is the row ID.
      java.sql.PreparedStatement pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
      try
      {
         pstmnt.setLong(1, id);
      }
      catch (java.sql.SQLException e)
      {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      java.util.LinkedHashSet<IDiagnosticEnvDataElementCondition> classes = dbClassLoadDiagnosticEnvDataElementCondition(tresosDB, pstmnt, null, recurse);
      // Yields the first entity found or null. For example, an id whose row has another
      // formula-part type gives an empty set, and so null.
      return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
   }

   /**
    * Class loader (uses (tresosDB, statement, attributes, recurse, null)).
    * @param tresosDB The TresosDB instance.
    * @param statement The statement for the SELECT.
    * @param recurse Load the referenced values.
    * @return All DB objects of this type.
    */
   public static java.util.LinkedHashSet<IDiagnosticEnvDataElementCondition> dbClassLoadDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
   {
      // A null referringIds list means that no column is read for the owning id.
      return dbClassLoadDiagnosticEnvDataElementCondition(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Class loader.
    * @param tresosDB The TresosDB instance.
    * @param statement The statement for the SELECT.
    * @param recurse Load the referenced values.
    * @return All DB objects of this type.
    */
   public static java.util.LinkedHashSet<IDiagnosticEnvDataElementCondition> dbClassLoadDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEnvDataElementCondition>> referingIds)
   {

      // The set keeps the order of the rows and is returned even when a query fails, so callers
      // can get a partial or empty result. They should look at the queued errors rather than
      // expect an exception.
      java.util.LinkedHashSet<IDiagnosticEnvDataElementCondition> classes = new java.util.LinkedHashSet<IDiagnosticEnvDataElementCondition>();

      try
      {
         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor's lock for the whole read keeps other users of the same accessor
         // from running statements on it while this result set is open.
         synchronized (accessor)
         {

            java.sql.ResultSet rs = null;

            try
            {
               rs = accessor.executeQuery(statement);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result set, with no exception, also gives an empty set.
            if (rs == null)
            {
               return classes;
            }
            // The column count is needed only when owner ids are collected, because the owner id
            // is read from the last column. For example, a row of ID, type and foreign key has 3
            // columns, so getLong(3) is used.
            int countColumns = -1;
            if (referingIds != null)
            {
               countColumns = rs.getMetaData().getColumnCount();
            }
            while (rs.next())
            {
               IDiagnosticEnvDataElementCondition obj = dbClassLoadCreateClassDiagnosticEnvDataElementCondition(tresosDB, rs, attributes);
               // The create helper returns null when the row's type is neither this class nor a
               // subtype, so such rows are skipped without an error.
               if (obj == null)
               {
                  // no class, ignore this line.
                  continue;
               }
               classes.add(obj);
               if (referingIds != null)
               {
                  referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEnvDataElementCondition>(rs.getLong(countColumns), obj));
               }
            }

            // The result set is closed only after every row has been turned into an entity,
            // because constructors that get an attribute list read from the same open row.
            rs.close();
         }
         // References are loaded after the lock block ends and the result set is closed, so the
         // nested loads can run their own queries.
         if (recurse)
         {
            for (IDiagnosticEnvDataElementCondition obj : classes)
            {
               ((IPersistentEntity) obj).dbLoadReferenced();
            }
         }
      }
      catch (java.sql.SQLException e)
      {
         // A failure part way through keeps the entities already added and only queues the error.
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      return classes;
   }

   private static IDiagnosticEnvDataElementCondition dbClassLoadCreateClassDiagnosticEnvDataElementCondition(TresosDB tresosDB, java.sql.ResultSet rs, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      try
      {
         // Column 1 is always the row ID and column 2 is always the type string. Attribute
         // columns, if there are any, start at column 3.
         long id = rs.getLong(1);
         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String type = rs.getString(2);
         // The factory maps the stored type string back to a class. An unknown type, or a class
         // that does not implement this interface, makes the row count as absent.
         Class<?> clazz = tresosDB.getFactory().getClass(type);
         if (clazz == null || !IDiagnosticEnvDataElementCondition.class.isAssignableFrom(clazz))
         {
            return null;
         }
         // The cache is keyed by the common formula-part base class and the id. An instance
         // already made by another formula-part loader for the same row is therefore reused, not
         // built a second time.
         IDiagnosticEnvDataElementCondition obj = (IDiagnosticEnvDataElementCondition) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvConditionFormulaPart.class, id);
         if (obj == null)
         {
            try
            {
               // The choice of constructor follows the attribute list. With null, the entity
               // queries its own row. With a list, it reads the current row of rs.
               if (attributes == null)
               {
                  java.lang.reflect.Constructor<?> ctor = clazz.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE);
                  obj = (IDiagnosticEnvDataElementCondition) ctor.newInstance(tresosDB, id);
               }
               else
               {
                  java.lang.reflect.Constructor<?> ctor = clazz.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE, java.sql.ResultSet.class, java.util.List.class);
                  obj = (IDiagnosticEnvDataElementCondition) ctor.newInstance(tresosDB, id, rs, attributes);
               }
               // The entity is cached right after it is built, so later lookups and the lazy child
               // loaders find this same instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) obj);
            }
            catch (Exception e)
            {
               // Reflection failures, such as a missing constructor or an exception inside the
               // constructor, are rethrown unchecked and keep the original as the cause.
               throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
            }
         }
         return obj;
      }
      catch (java.sql.SQLException e)
      {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   // DB layer

   @Override
   public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Passing two nulls makes the overload below run its own single-row query.
      return dbLoad(null, null);
   }

   public boolean dbLoad(java.sql.ResultSet rs, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {

      // Both checks throw rather than queue an error, so loading an unsaved or detached instance
      // fails loudly.
      if (m_dbId < 0)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
      }
      if (m_tresosDB == null)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
      }

      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

         boolean ownQuery = false;
         // A row is reused only when the caller supplies both the result set and the attribute
         // list. If either is missing, a query of this instance's own row is run that selects just
         // compareType, and ownQuery records that this method owns that result set and must close
         // it.
         if (rs == null || attributes == null)
         {
            ownQuery = true;

            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_selectClassSingleAttributes");
            String[] restAttributes = new String[] { "compareType" };
            try
            {
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", restAttributes);
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_selectClassSingleAttributes", sql);
               }
               // The attribute list is swapped for the one the query really selected, so the
               // column index worked out below matches this result set.
               attributes = java.util.Arrays.asList(restAttributes);
               pstmnt.setLong(1, m_dbId);
               rs = accessor.executeQuery(pstmnt);
               // A missing row is reported as false with no queued error.
               if (rs == null || !rs.next())
               {
                  return false;
               }
            }
            catch (java.sql.SQLException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try
         {
            // The type must equal this class's discriminator exactly, so a row written by a
            // subclass fails here with INVALID_TYPE and nothing is loaded.
            String dbType = rs.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(dbType))
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (java.sql.SQLException e)
         {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try
         {
            // While m_dbLoop is set, a dbSave reached from setCompareType below returns at once.
            // Without it, loading would write the value straight back to the row.
            m_dbLoop = true;
            int index;

            // attribute columns follow the ID and type columns
            index = attributes.indexOf("compareType") + 3;
            // Attribute columns come after ID and type, so compareType at list position 0 is read
            // from column 3. When the column's reported SQL type is NULL the attribute is marked
            // invalid. Otherwise valueOf needs an exact enum-constant name and throws
            // IllegalArgumentException for any other text, which is not caught here.
            if (rs.getMetaData().getColumnType(index) != java.sql.Types.NULL)
            {
               setCompareType(DiagnosticCompareTypeEnum.valueOf(rs.getString(index)));
            }
            else
            {
               setCompareTypeInvalid();
            }

            // Only a result set that this method opened itself is closed. One supplied by a loader
            // still belongs to that loader's row loop.
            if (ownQuery)
            {
               rs.close();
            }
         }
         catch (java.sql.SQLException e)
         {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // The flag is cleared in finally, so a failed load never leaves the entity unable to
            // save.
            m_dbLoop = false;
         }

         // The custom-attribute field is cleared after each successful load.
         m_customAttributes = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Each call uses recurse=false, so once a child kind has been loaded for this entity type
      // the call returns at once without a query.
      dbLoadDiagnosticEnvConditionFormula(false);
      dbLoadSwDataDefProps(false);
      dbLoadDataPrototype(false);
      dbLoadCompareValue(false);
   }

   /**
    * Saves the object to the TresosDB it was loaded from (or already been added to).
    *
    * @see #dbSave(TresosDB)
    * @see #dbSave(TresosDB, int)
    * @see #dbDelete()
    * @throws TresosDBException Is thrown when
    * serialisation to the database fails.
    */
   @Override
   public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // This form does nothing unless the entity already has a database and an id, so it cannot
      // create a new row.
      if (m_tresosDB != null)
      {
         if (m_dbId >= 0)
         {
            dbSave(null, DB_SAVE_BOTH);
         }
      }
   }

   /**
    * Saves the object to the specified tresosDB.
    *
    * @see #dbSave(TresosDB, int)
    * @see #dbDelete()
    * @throws TresosDBException Is thrown when
    * serialisation to the database fails.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves the object to the specified tresosDB.
    *
    * The switch refs defines the amount of saved referenced elements.
    *
    * @see #dbSave()
    * @see #dbSave(TresosDB)
    * @see #dbDelete()
    * @throws TresosDBException Is thrown when
    * serialisation to the database fails.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {

      // m_dbLoop is set only during dbLoad, so every save form, including associations-only passes
      // for children, is skipped while values are being read in.
      if (m_dbLoop)
      {
         return; // no serialization when loading from DB
      }
      if (tresosDB != null)
      {
         if (m_tresosDB != null)
         {
            // An entity that already has an id in one database cannot be saved into another one.
            // An unsaved entity may switch databases.
            if (tresosDB != m_tresosDB && m_dbId >= 0)
            {
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
            }
         }
      }
      // refs must carry at least one of the bits in DB_SAVE_BOTH, or the call throws before doing
      // any work.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
      }

      if (tresosDB != null)
      {
         // When a target DB is passed for an entity that already has an ID, only refs == DB_SAVE_ASSOCIATIONS
         // (foreign keys only) does any work. Any other value returns without updating the row.
         if (m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         {
            // nur backrefs sind verlangt
            return;
         }
         else
         {
            // An entity without an id takes the target database as its own, and later saves
            // through the no-argument form use that database.
            m_tresosDB = tresosDB;
         }
      }
      else
      {
         // With no target given, the entity saves to the database it already has.
         tresosDB = m_tresosDB;
      }

      // A parent that is set must live in the same database. An entity with no parent passes this
      // check.
      IEntity parent = (IEntity) modelGetParent();
      if (parent != null && parent.dbGetTresosDB() != tresosDB)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
      }

      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is started and committed only when none is already open. The finally block
      // rolls back only one that this call started, so any early return before the commit undoes
      // the partial insert or update.
      boolean newTransaction = !accessor.hasTransaction();
      try
      {
         if (newTransaction)
         {
            accessor.beginTransaction();
         }

         // -- save references
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // A foreign-key-only pass needs an existing row, since its id is what gets written
            // into the parent and child rows.
            if (m_dbId < 0)
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
            // The parent formula link comes first, then the three children, each written as a key
            // in the child's own table.
            dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveCompareValue(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // With no id yet, a new row is inserted, and the database assigns its ID.
            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_insertSingleAttributes");
            try
            {
               // -- create entity
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createInsertRow("DIA2_DiagnosticEnvConditionFormulaPart", "DiagnosticEnvConditionFormulaPart_Type", new String[] { "compareType" });
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_insertSingleAttributes", sql);
               }
               // Parameter 1 is the discriminator that dbLoad and the class loader later check,
               // and parameter 2 is compareType.
               pstmnt.setString(1, DB_DISCRIMINATOR_VALUE);

               // An unset compareType is written as SQL NULL so that the column can stay empty.
               if (isCompareTypeValid())
               {
                  pstmnt.setString(2, getCompareType().toString());
               }
               else
               {
                  pstmnt.setNull(2, java.sql.Types.VARCHAR);
               }

               // Any count other than exactly one inserted row queues an error and returns before
               // the commit, so a transaction opened here is rolled back.
               if (accessor.executeUpdate(pstmnt) != 1)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
                  return;
               }

               // DB-Id holen
               m_dbId = accessor.queryId();
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes are saved only after the id exists, because they are tied to this
            // row.
            dbSaveCustomAttributes();

            // In den Cache stellen
            accessor.getPersistentEntityCache().addEntity(this);
            // save references
            dbSaveSwDataDefProps(DB_SAVE_ENTITY);
            // The children are saved only after m_dbId and the cache entry exist, because each
            // child save writes m_dbId into the child's foreign key column. The parent link is
            // left to the associations pass below.
            dbSaveDataPrototype(DB_SAVE_ENTITY);
            dbSaveCompareValue(DB_SAVE_ENTITY);

            // When refs includes the association bits, as DB_SAVE_BOTH does for a first save, the
            // foreign keys are written in the same call.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
               dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveCompareValue(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Existiert bereits => update

            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_updateSingleAttributes");
            try
            {
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", new String[] { "compareType" });
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_updateSingleAttributes", sql);
               }
               // For the update, parameter 1 is the discriminator, 2 is compareType and 3 is the
               // row ID in the WHERE clause. Child links are not touched in this branch.
               pstmnt.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isCompareTypeValid())
               {
                  pstmnt.setString(2, getCompareType().toString());
               }
               else
               {
                  pstmnt.setNull(2, java.sql.Types.VARCHAR);
               }
               pstmnt.setLong(3, m_dbId);
               // A count other than one, such as zero when the row has been removed, queues an
               // error and leaves the transaction to be rolled back.
               if (accessor.executeUpdate(pstmnt) != 1)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticEnvConditionFormulaPart")); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // The commit is reached only when no branch returned early.
         if (newTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (java.sql.SQLException e)
      {
         // SQL errors are queued rather than thrown, and the finally block then rolls back any
         // transaction this call opened.
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // hasTransaction is checked again because a successful commit has already closed the
         // transaction, and only a leftover one is rolled back.
         if (newTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletes the entity from the tresosDB.
    *
    * All contained children and the parent are unset before.
    *
    * @see #dbSave()
    * @see #dbSave(TresosDB)
    * @see #dbSave(TresosDB, int)
    * @throws TresosDBException Is thrown when
    * deserialisation to the database fails.
    */
   @Override
   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {

      // Deleting an unsaved entity does nothing.
      if (!dbIsPersistent())
      {
         return;
      }

      // Alle Attribute lossen
      unsetAllSwDataDefProps();
      // Each child is unlinked through its setter with null, which tells the current child to drop
      // its link to this entity. The child rows themselves are not deleted by this method.
      unsetAllDataPrototype();
      unsetAllCompareValue();

      // The parent formula link is cleared last, after the children.
      unsetAllDiagnosticEnvConditionFormula();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean newTransaction = !accessor.hasTransaction();
      try
      {
         if (newTransaction)
         {
            accessor.beginTransaction();
         }

         // -- Single attributes löschen --
         try
         {
            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_removeSingleAttributes");
            if (pstmnt == null)
            {
               // The delete statement matches only on ID in the shared table, so it removes just
               // this entity's row.
               java.sql.PreparedStatement sql = accessor.deleteRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID");
               pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_removeSingleAttributes", sql);
            }
            pstmnt.setLong(1, m_dbId);
            // The number of deleted rows is not checked, so a row that is already gone raises no
            // error.
            accessor.executeUpdate(pstmnt);
         }
         catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
         {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // The commit happens only when this call opened the transaction, and a failure rolls it
         // back in the finally block below.
         if (newTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (java.sql.SQLException e)
      {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (newTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // remove from the cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // After delete the entity counts as unsaved (id -1), so a later dbSave(TresosDB) would
      // insert it as a new row.
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
   {
      // All instances share the single factory instance.
      return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
   }

   // --------------------------------------------------
   // Bean properties
   // --------------------------------------------------

   //-- SwDataDefProps/AssocNonRecursive - AggregationKind.composite

   // members
   private ISwDataDefProps m_swDataDefProps = null;

   /**
    * These protected wrappers accept or return the implementation types and pass through the same
    * lazy load and linking as the public accessors.
    */
   protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
   {
      this.setSwDataDefProps(swDataDefProps);
   }

   // getter returning the implementation type
   protected SwDataDefProps getSwDataDefProps_()
   {
      dbLoadSwDataDefProps(false);
      return (SwDataDefProps) m_swDataDefProps;
   }

   // setter
   @Override
   public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // The lazy load runs first, so the comparison below sees the child stored in the database
      // and not an unloaded null.
      dbLoadSwDataDefProps(false);

      // Setting the same child again, including null over null, does nothing. This also means the
      // null branch below always has a current child to unlink.
      if (m_swDataDefProps == swDataDefProps)
      {
         return;
      }

      // The checks run before any link changes, so a rejected child leaves both sides as they
      // were.
      checkSetSwDataDefProps(swDataDefProps);

      // This setter never writes m_swDataDefProps itself. It calls the child's non-recursive link
      // method, with null to detach the current child or with this to attach the new one.
      if (swDataDefProps == null)
      {
         ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetDiagnosticEnvDataElementCondition(null);
      }
      else
      {
         ((SwDataDefProps) swDataDefProps).nonRecursiveSetDiagnosticEnvDataElementCondition(this);
      }
   }

   public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // This is the side of the link that writes the field. Loading first makes sure a later lazy
      // load cannot overwrite the value set here.
      dbLoadSwDataDefProps(false);

      if (m_swDataDefProps == swDataDefProps)
      {
         return;
      }

      // The field is assigned before the database write, and a null value causes no database
      // update in this method.
      m_swDataDefProps = swDataDefProps;
      if (m_swDataDefProps != null)
      {
         dbSetSwDataDefProps(m_swDataDefProps);
      }
   }

   // setter subroutine
   private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (swDataDefProps == null)
      {
         return;
      }

      // assert that new child is not already added to this (or another) package
      IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
      // A child that is already stored in a database but has no parent counts as a root entity and
      // cannot be attached.
      if (swDataDefProps.dbGetTresosDB() != null && (parent == null))
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
      }

      // assert that new child is not already contained in another tresosDB
      if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   protected void unsetAllSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Clearing goes through the public setter, so the child side is told about the change as
      // well.
      setSwDataDefProps(null);
   }

   @Override
   public ISwDataDefProps getSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps;
   }

   @Override
   public ISwDataDefProps getValidSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Unlike the plain getter, which returns null when unset, this one throws the inherited
      // invalid-query exception.
      if (!isSwDataDefPropsValid())
      {
         throw newInvalidQueryException("SwDataDefProps");
      }
      return getSwDataDefProps();
   }

   @Override
   public boolean isSwDataDefPropsValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps != null;
   }

   @Override
   public boolean isSwDataDefPropsOptional()
   {
      // The child may be absent, and isSwDataDefPropsValid reports whether it is set.
      return true;
   }

   // non-recursive setter subroutines (used to implement bidirectional aggregation associations)

   // normal save
   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // DB_SAVE_BOTH is used so that a child that is not yet stored gets both its row and its keys
      // written.
      dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
   }

   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Nothing is written while this entity is unsaved. dbSave writes the key later through
      // dbSaveSwDataDefProps once the row exists.
      if (dbIsPersistent())
      {
         // Referenzierndes Element ist persistent => Setze die Referenz in der DB

         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {

            // A new child is saved first so that it has an ID to put in the WHERE clause. An
            // existing child is saved again only for a foreign-key-only pass (refs == DB_SAVE_ASSOCIATIONS).
            if (!swDataDefProps.dbIsPersistent())
            {
               ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
            }
            else
            {
               // An already stored child is saved again only for a foreign-key-only pass, and in
               // that case it writes its own keys.
               if (ref == DB_SAVE_ASSOCIATIONS)
               {
                  ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
               }
            }

            // Referenzierte Id holen
            long otherId = swDataDefProps.dbGetId();

            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_dbSetSwDataDefProps");
            try
            {
               /*
                * UPDATE
                * SET fk = thisId
                * WHERE id = referencedId
                */
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_DiagnosticEnvDataElementCondition_ID" });
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_dbSetSwDataDefProps", sql);
               }
               // Parameter 1 is the value written into the child's foreign key column, which is
               // this entity's id. Parameter 2 picks the child row by its ID.
               pstmnt.setLong(1, m_dbId);
               pstmnt.setLong(2, otherId);
               // Failures of this update are queued, not thrown, so the in-memory link stays set
               // even if the key was not written.
               dbExecuteUpdate(pstmnt);
            }
            catch (java.sql.SQLException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbLoadSwDataDefProps(boolean recurse)
   {
      // An unsaved entity keeps whatever child was set in memory.
      if (dbIsPersistent())
      {
         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache ec = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The per-type loaded flag is keyed by this number, which must match the one in
            // setLoaded below. recurse=true forces a reload.
            if (!recurse && ec.isLoaded(dbGetType(), 5))
            {
               return;
            }

            // These column names are passed to the SwDataDefProps loader so that it can fill each
            // child from the row.
            java.util.List<String> attributes = java.util.Arrays.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" });
            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_dbLoadSwDataDefProps");
            try
            {
               if (pstmnt == null)
               {
                  // The type argument is null, so the rows carry no type column. The foreign key
                  // column named here supplies the owner id that the loader reads from the last
                  // column.
                  java.sql.PreparedStatement sql = accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_DiagnosticEnvDataElementCondition_ID", attributes.toArray(new String[attributes.size()]));
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_dbLoadSwDataDefProps", sql);
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long, ISwDataDefProps>> referingIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, ISwDataDefProps>>();
               // No parameter is bound before the statement runs, so the result covers the child
               // rows of all owners and not only this entity. Each pair holds an owner id and a
               // child.
               SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, pstmnt, attributes, recurse, referingIds);
               // This instance is reset first, so it ends up null when no row names it as owner.
               m_swDataDefProps = null;

               boolean classLoad = false;
               for (lorlara.tresos.lib2.util.Pair<Long, ISwDataDefProps> referId : referingIds)
               {
                  long id = referId.getFirst();
                  IDiagnosticEnvDataElementCondition e = (IDiagnosticEnvDataElementCondition) ec.getEntity(dbGetType(), id);
                  if (e == null)
                  {
                     // An owner missing from the cache causes at most one full class load of this
                     // type per call, then one more lookup. Owners still missing after that are
                     // skipped.
                     if (!classLoad)
                     {
                        dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, false);
                        classLoad = true;
                        e = (IDiagnosticEnvDataElementCondition) ec.getEntity(dbGetType(), id);
                     }
                  }
                  // The field is written directly, bypassing the setter, so filling it from the
                  // database causes no key write and no link call back to the child.
                  if (e instanceof DiagnosticEnvDataElementCondition)
                  {
                     ((DiagnosticEnvDataElementCondition) e).m_swDataDefProps = referId.getLast();
                  }
               }
               // The flag is set even when no rows were found, so later accessors of every
               // instance of this type skip the query.
               ec.setLoaded(dbGetType(), 5);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveSwDataDefProps(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_swDataDefProps != null)
         {
            // The stored child is written with the caller's ref mode, for example DB_SAVE_ENTITY
            // right after insert or DB_SAVE_ASSOCIATIONS in a key-only pass.
            dbSetSwDataDefProps(m_swDataDefProps, ref);
         }
      }
   }

   //-- DataPrototype/AssocNonRecursive - AggregationKind.composite

   // members
   private IDataPrototypeInSystemInstanceRef m_dataPrototype = null;

   protected void setDataPrototype_(IDataPrototypeInSystemInstanceRef dataPrototype)
   {
      this.setDataPrototype(dataPrototype);
   }

   // getter returning the implementation type
   protected DataPrototypeInSystemInstanceRef getDataPrototype_()
   {
      dbLoadDataPrototype(false);
      return (DataPrototypeInSystemInstanceRef) m_dataPrototype;
   }

   // setter
   @Override
   public void setDataPrototype(IDataPrototypeInSystemInstanceRef dataPrototype) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // The dataPrototype accessors follow the same load-then-link pattern as swDataDefProps,
      // using their own statement, table and loaded flag.
      dbLoadDataPrototype(false);

      if (m_dataPrototype == dataPrototype)
      {
         return;
      }

      checkSetDataPrototype(dataPrototype);

      // With null the current instance reference is told to detach, since the identity check above
      // has already returned when both are null.
      if (dataPrototype == null)
      {
         ((DataPrototypeInSystemInstanceRef) m_dataPrototype).nonRecursiveSetDiagnosticEnvDataElementCondition(null);
      }
      else
      {
         ((DataPrototypeInSystemInstanceRef) dataPrototype).nonRecursiveSetDiagnosticEnvDataElementCondition(this);
      }
   }

   public void nonRecursiveSetDataPrototype(IDataPrototypeInSystemInstanceRef dataPrototype) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataPrototype(false);

      if (m_dataPrototype == dataPrototype)
      {
         return;
      }

      // The field is set before the database write, and a null value writes nothing here.
      m_dataPrototype = dataPrototype;
      if (m_dataPrototype != null)
      {
         dbSetDataPrototype(m_dataPrototype);
      }
   }

   // setter subroutine
   private void checkSetDataPrototype(IDataPrototypeInSystemInstanceRef dataPrototype) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dataPrototype == null)
      {
         return;
      }

      // assert that new child is not already added to this (or another) package
      IClassEntity parent = ((IClassEntity) dataPrototype).modelGetParent();
      // An instance reference that is stored but has no parent counts as a root entity and is
      // rejected.
      if (dataPrototype.dbGetTresosDB() != null && (parent == null))
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
      }

      // assert that new child is not already contained in another tresosDB
      if (dbGetTresosDB() != null && dataPrototype.dbGetTresosDB() != null)
      {
         // Linking across two different databases is rejected, while a side that has no database
         // yet is accepted.
         if (dbGetTresosDB() != dataPrototype.dbGetTresosDB())
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   protected void unsetAllDataPrototype() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      setDataPrototype(null);
   }

   @Override
   public IDataPrototypeInSystemInstanceRef getDataPrototype() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataPrototype(false);
      return m_dataPrototype;
   }

   @Override
   public IDataPrototypeInSystemInstanceRef getValidDataPrototype() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Throws when no instance reference is set, instead of returning null.
      if (!isDataPrototypeValid())
      {
         throw newInvalidQueryException("DataPrototype");
      }
      return getDataPrototype();
   }

   @Override
   public boolean isDataPrototypeValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataPrototype(false);
      return m_dataPrototype != null;
   }

   @Override
   public boolean isDataPrototypeOptional()
   {
      return true;
   }

   // non-recursive setter subroutines (used to implement bidirectional aggregation associations)

   // normal save
   private void dbSetDataPrototype(IDataPrototypeInSystemInstanceRef dataPrototype) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbSetDataPrototype(dataPrototype, DB_SAVE_BOTH);
   }

   private void dbSetDataPrototype(IDataPrototypeInSystemInstanceRef dataPrototype, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         // Referenzierndes Element ist persistent => Setze die Referenz in der DB

         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {

            // A child that is not yet stored is saved first so that its ID exists for the WHERE
            // clause.
            if (!dataPrototype.dbIsPersistent())
            {
               ((IPersistentEntity) dataPrototype).dbSave(m_tresosDB, ref);
            }
            else
            {
               if (ref == DB_SAVE_ASSOCIATIONS)
               {
                  ((IPersistentEntity) dataPrototype).dbSave(m_tresosDB, ref);
               }
            }

            // Referenzierte Id holen
            long otherId = dataPrototype.dbGetId();

            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_dbSetDataPrototype");
            try
            {
               /*
                * UPDATE
                * SET fk = thisId
                * WHERE id = referencedId
                */
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[] { "DataPrototypeInSystemInstanceRef_DiagnosticEnvDataElementCondition_ID" });
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_dbSetDataPrototype", sql);
               }
               // Parameter 1 is this entity's id, written into the child's key column, and
               // parameter 2 picks the child row.
               pstmnt.setLong(1, m_dbId);
               pstmnt.setLong(2, otherId);
               dbExecuteUpdate(pstmnt);
            }
            catch (java.sql.SQLException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbLoadDataPrototype(boolean recurse)
   {
      if (dbIsPersistent())
      {
         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache ec = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // This child kind has its own loaded-flag number, so loading swDataDefProps does not
            // mark this one as loaded.
            if (!recurse && ec.isLoaded(dbGetType(), 6))
            {
               return;
            }

            // No attribute columns are selected for this child, only ID and the owner key.
            java.util.List<String> attributes = java.util.Arrays.asList(new String[] {});
            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_dbLoadDataPrototype");
            try
            {
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createSelectRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, "DataPrototypeInSystemInstanceRef_DiagnosticEnvDataElementCondition_ID", attributes.toArray(new String[attributes.size()]));
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_dbLoadDataPrototype", sql);
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDataPrototypeInSystemInstanceRef>> referingIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDataPrototypeInSystemInstanceRef>>();
               DataPrototypeInSystemInstanceRef.dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, pstmnt, attributes, recurse, referingIds);
               // This instance is reset so that it ends up null unless some row names it as owner.
               m_dataPrototype = null;

               boolean classLoad = false;
               for (lorlara.tresos.lib2.util.Pair<Long, IDataPrototypeInSystemInstanceRef> referId : referingIds)
               {
                  long id = referId.getFirst();
                  IDiagnosticEnvDataElementCondition e = (IDiagnosticEnvDataElementCondition) ec.getEntity(dbGetType(), id);
                  if (e == null)
                  {
                     if (!classLoad)
                     {
                        // The class load runs at most once per call, however many owners are
                        // missing from the cache.
                        dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, false);
                        classLoad = true;
                        e = (IDiagnosticEnvDataElementCondition) ec.getEntity(dbGetType(), id);
                     }
                  }
                  // The direct field write causes no database update.
                  if (e instanceof DiagnosticEnvDataElementCondition)
                  {
                     ((DiagnosticEnvDataElementCondition) e).m_dataPrototype = referId.getLast();
                  }
               }
               ec.setLoaded(dbGetType(), 6);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveDataPrototype(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_dataPrototype != null)
         {
            dbSetDataPrototype(m_dataPrototype, ref);
         }
      }
   }

   //-- CompareValue/AssocNonRecursive - AggregationKind.composite

   // members
   private IValueSpecification m_compareValue = null;

   protected void setCompareValue_(IValueSpecification compareValue)
   {
      this.setCompareValue(compareValue);
   }

   // getter returning the implementation type
   protected AbstractValueSpecification getCompareValue_()
   {
      dbLoadCompareValue(false);
      return (AbstractValueSpecification) m_compareValue;
   }

   // setter
   @Override
   public void setCompareValue(IValueSpecification compareValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // The compareValue accessors use the same lazy load and link pattern, and the link method is
      // reached through the abstract value-specification base class.
      dbLoadCompareValue(false);

      if (m_compareValue == compareValue)
      {
         return;
      }

      checkSetCompareValue(compareValue);

      // With null the current value is detached, and otherwise the new value is told to link to
      // this entity.
      if (compareValue == null)
      {
         ((AbstractValueSpecification) m_compareValue).nonRecursiveSetDiagnosticEnvDataElementCondition(null);
      }
      else
      {
         ((AbstractValueSpecification) compareValue).nonRecursiveSetDiagnosticEnvDataElementCondition(this);
      }
   }

   public void nonRecursiveSetCompareValue(IValueSpecification compareValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadCompareValue(false);

      if (m_compareValue == compareValue)
      {
         return;
      }

      // The field is set before the database write, and null writes nothing.
      m_compareValue = compareValue;
      if (m_compareValue != null)
      {
         dbSetCompareValue(m_compareValue);
      }
   }

   // setter subroutine
   private void checkSetCompareValue(IValueSpecification compareValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (compareValue == null)
      {
         return;
      }

      // assert that new child is not already added to this (or another) package
      IClassEntity parent = ((IClassEntity) compareValue).modelGetParent();
      // A value specification that is stored but has no parent counts as a root entity and cannot
      // be added as a child.
      if (compareValue.dbGetTresosDB() != null && (parent == null))
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
      }

      // assert that new child is not already contained in another tresosDB
      if (dbGetTresosDB() != null && compareValue.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != compareValue.dbGetTresosDB())
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   protected void unsetAllCompareValue() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      setCompareValue(null);
   }

   @Override
   public IValueSpecification getCompareValue() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadCompareValue(false);
      return m_compareValue;
   }

   @Override
   public IValueSpecification getValidCompareValue() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Throws when no compare value is set.
      if (!isCompareValueValid())
      {
         throw newInvalidQueryException("CompareValue");
      }
      return getCompareValue();
   }

   @Override
   public boolean isCompareValueValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadCompareValue(false);
      return m_compareValue != null;
   }

   @Override
   public boolean isCompareValueOptional()
   {
      return true;
   }

   // non-recursive setter subroutines (used to implement bidirectional aggregation associations)

   // normal save
   private void dbSetCompareValue(IValueSpecification compareValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbSetCompareValue(compareValue, DB_SAVE_BOTH);
   }

   private void dbSetCompareValue(IValueSpecification compareValue, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         // Referenzierndes Element ist persistent => Setze die Referenz in der DB

         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {

            // A value not yet stored is saved first so that its generated ID can be used below.
            if (!compareValue.dbIsPersistent())
            {
               ((IPersistentEntity) compareValue).dbSave(m_tresosDB, ref);
            }
            else
            {
               if (ref == DB_SAVE_ASSOCIATIONS)
               {
                  ((IPersistentEntity) compareValue).dbSave(m_tresosDB, ref);
               }
            }

            // Referenzierte Id holen
            long otherId = compareValue.dbGetId();

            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_dbSetCompareValue");
            try
            {
               /*
                * UPDATE
                * SET fk = thisId
                * WHERE id = referencedId
                */
               if (pstmnt == null)
               {
                  java.sql.PreparedStatement sql = accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] { "ValueSpecification_DiagnosticEnvDataElementCondition_ID" });
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_dbSetCompareValue", sql);
               }
               // Parameter 1 writes this id into the value's owner column, and parameter 2 picks
               // the value row.
               pstmnt.setLong(1, m_dbId);
               pstmnt.setLong(2, otherId);
               dbExecuteUpdate(pstmnt);
            }
            catch (java.sql.SQLException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbLoadCompareValue(boolean recurse)
   {
      if (dbIsPersistent())
      {
         final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache ec = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // This child kind has a separate loaded-flag number from the other two children.
            if (!recurse && ec.isLoaded(dbGetType(), 7))
            {
               return;
            }

            java.util.List<String> attributes = java.util.Arrays.asList(new String[] { "shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern" });
            java.sql.PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticEnvDataElementCondition_dbLoadCompareValue");
            try
            {
               if (pstmnt == null)
               {
                  // Unlike the other two children, this select includes the
                  // ValueSpecification_Type column, because the abstract loader must pick the
                  // concrete value-specification class for each row.
                  java.sql.PreparedStatement sql = accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_DiagnosticEnvDataElementCondition_ID", attributes.toArray(new String[attributes.size()]));
                  pstmnt = accessor.createPreparedStatement("DiagnosticEnvDataElementCondition_dbLoadCompareValue", sql);
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long, IValueSpecification>> referingIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IValueSpecification>>();
               AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, pstmnt, attributes, recurse, referingIds);
               // The field is reset before owners are matched, so an entity with no matching row
               // ends up without a compare value.
               m_compareValue = null;

               boolean classLoad = false;
               for (lorlara.tresos.lib2.util.Pair<Long, IValueSpecification> referId : referingIds)
               {
                  long id = referId.getFirst();
                  IDiagnosticEnvDataElementCondition e = (IDiagnosticEnvDataElementCondition) ec.getEntity(dbGetType(), id);
                  if (e == null)
                  {
                     if (!classLoad)
                     {
                        // One class load of this type at most, then a second cache lookup for the
                        // missing owner.
                        dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, false);
                        classLoad = true;
                        e = (IDiagnosticEnvDataElementCondition) ec.getEntity(dbGetType(), id);
                     }
                  }
                  // The direct assignment skips the setter, so nothing is written back while
                  // loading.
                  if (e instanceof DiagnosticEnvDataElementCondition)
                  {
                     ((DiagnosticEnvDataElementCondition) e).m_compareValue = referId.getLast();
                  }
               }
               ec.setLoaded(dbGetType(), 7);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveCompareValue(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_compareValue != null)
         {
            // The current value is written with the caller's ref mode, and nothing happens when it
            // is unset.
            dbSetCompareValue(m_compareValue, ref);
         }
      }
   }

   // --------------------------------------------------
   // ModelUtil properties
   // --------------------------------------------------

   // Parent

   /**
    * Returns the possible parent types of this entity.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Four parent types are listed here, but modelGetParent below only looks at the formula
      // link.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvironmentalCondition.class });
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // The parent comes from the formula association alone, and the result is null when that link
      // is unset.
      IClassEntity parent = (IClassEntity) getDiagnosticEnvConditionFormula();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      // The new instance is blank and has no database or id.
      return new DiagnosticEnvDataElementCondition();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Matching is by identity with each current child, and an entity that is not a current child
      // gives null.
      if ((entity instanceof ISwDataDefProps))
      {
         ISwDataDefProps singleChild = getSwDataDefProps();
         if (singleChild == entity)
            return "swDataDefProps";
      }
      if ((entity instanceof IDataPrototypeInSystemInstanceRef))
      {
         IDataPrototypeInSystemInstanceRef singleChild = getDataPrototype();
         if (singleChild == entity)
            return "dataPrototype";
      }
      if ((entity instanceof IValueSpecification))
      {
         IValueSpecification singleChild = getCompareValue();
         if (singleChild == entity)
            return "compareValue";
      }
      return null;
   }

   /**
    * Returns whether this instance can have childs.
    */
   public boolean modelAcceptsChilds()
   {
      // Always true, since this entity can hold up to three single children.
      return true;
   }

   private static List<String> s_modelChildNames = null;

   // Childs
   public List<String> modelGetChildNames()
   {

      // The names are built once, wrapped read-only and shared by all instances, in the same order
      // that modelGetChilds uses.
      if (s_modelChildNames == null)
      {
         List<String> list = Arrays.asList(new String[] {"swDataDefProps", "dataPrototype", "compareValue"});
         s_modelChildNames = java.util.Collections.unmodifiableList(list);
      }
      return s_modelChildNames;
   }

   public List<IClassEntity> modelGetChilds()
   {
      // Only children that are set are added, so the list has between zero and three entries.
      LinkedList<IClassEntity> list = new LinkedList<IClassEntity>();
      {
         IClassEntity single = (IClassEntity) getSwDataDefProps();
         if (single != null)
            list.add(single);
      }
      {
         IClassEntity single = (IClassEntity) getDataPrototype();
         if (single != null)
            list.add(single);
      }
      {
         IClassEntity single = (IClassEntity) getCompareValue();
         if (single != null)
            list.add(single);
      }
      return list;
   }

   public List<IClassEntity> modelGetChilds(String name)
   {
      LinkedList<IClassEntity> list = new LinkedList<IClassEntity>();
      // A switch on a null String throws NullPointerException, and an unknown name throws the
      // exception below. TresosDBException must be unchecked, because these methods do not declare
      // it.
      switch (name)
      {
         case "swDataDefProps":
         {
            IClassEntity single = (IClassEntity) getSwDataDefProps();
            if (single != null)
               list.add(single);
         }
         break;
         case "dataPrototype":
         {
            IClassEntity single = (IClassEntity) getDataPrototype();
            if (single != null)
               list.add(single);
         }
         break;
         case "compareValue":
         {
            IClassEntity single = (IClassEntity) getCompareValue();
            if (single != null)
               list.add(single);
         }
         break;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
      return list;
   }

   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "swDataDefProps":
         {
            if (!(child instanceof ISwDataDefProps))
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()); //$NON-NLS-1$
            // The setter replaces whatever child the role already holds, because every role is
            // single-valued.
            setSwDataDefProps((ISwDataDefProps) child);
         }
         break;
         case "dataPrototype":
         {
            if (!(child instanceof IDataPrototypeInSystemInstanceRef))
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInSystemInstanceRef.class.getSimpleName()); //$NON-NLS-1$
            setDataPrototype((IDataPrototypeInSystemInstanceRef) child);
         }
         break;
         case "compareValue":
         {
            if (!(child instanceof IValueSpecification))
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName()); //$NON-NLS-1$
            setCompareValue((IValueSpecification) child);
         }
         break;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "swDataDefProps":
         {
            if (!(child instanceof ISwDataDefProps))
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()); //$NON-NLS-1$
            // Only the child's type is checked. The role is then cleared, whichever instance it
            // actually holds.
            setSwDataDefProps(null);
         }
         break;
         case "dataPrototype":
         {
            if (!(child instanceof IDataPrototypeInSystemInstanceRef))
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInSystemInstanceRef.class.getSimpleName()); //$NON-NLS-1$
            setDataPrototype(null);
         }
         break;
         case "compareValue":
         {
            if (!(child instanceof IValueSpecification))
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName()); //$NON-NLS-1$
            setCompareValue(null);
         }
         break;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }

   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return true;
         case "dataPrototype":
            return true;
         case "compareValue":
            return true;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         // swDataDefProps is the only role that reports as splittable.
         case "swDataDefProps":
            return true;
         case "dataPrototype":
            return false;
         case "compareValue":
            return false;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return false;
         case "dataPrototype":
            return false;
         case "compareValue":
            return false;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return ISwDataDefProps.class;
         case "dataPrototype":
            return IDataPrototypeInSystemInstanceRef.class;
         case "compareValue":
            return IValueSpecification.class;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }

   // Refs
   public java.util.List<String> modelGetReferenceNames()
   {
      // This entity has no reference associations, so the list is empty and every reference method
      // below throws for any name.
      return Collections.<String> emptyList();
   }

   public java.util.List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   public java.util.List<IClassEntity> modelGetReferences(String name)
   {
      // The exception is thrown for every name, since no reference associations exist.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); //$NON-NLS-1$
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
         }
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
         }
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
         }
      }
   }

   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
         }
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
         }
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
         {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
         }
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
   }

   // Attributes
   public List<String> modelGetAttributeNames()
   {
      // The attribute-name list is built on first use and shared by all instances, in the same way
      // as the child names.
      if (s_modelAttributeNames == null)
      {
         List<String> list = Arrays.asList(new String[] { "compareType" });
         s_modelAttributeNames = java.util.Collections.unmodifiableList(list);
      }
      return s_modelAttributeNames;
   }

   public List<Object> modelGetAttribute(String name)
   {
      List<Object> list = new LinkedList<Object>();
      switch (name)
      {
         case "compareType":
            // An unset compareType gives an empty list instead of a null element.
            if (isCompareTypeValid())
            {
               list.add(getCompareType());
            }
            break;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
      return list;
   }

   public List<Object> modelGetAttributes()
   {
      List<Object> list = new LinkedList<Object>();
      if (isCompareTypeValid())
      {
         list.add(getCompareType());
      }
      return list;
   }

   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "compareType":
            // A value that is not a DiagnosticCompareTypeEnum fails the cast with
            // ClassCastException.
            setCompareType((DiagnosticCompareTypeEnum) value);
            return;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }

   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "compareType":
            // The value argument is ignored, and compareType is marked invalid whatever was
            // passed.
            setCompareTypeInvalid();
            return;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "compareType":
            return true;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }

   // attribute type
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "compareType":
            return DiagnosticCompareTypeEnum.class;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }

   @Override
   public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
   {
      // Only AbstractVerifier instances check anything. They run the inherited checks, then the
      // checks for this type, then, if recursive, those of each child that is set.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyDiagnosticEnvDataElementCondition(this, status);

         if (recursive)
         {
            if (getSwDataDefProps() != null)
               getSwDataDefProps().verify(verifier, true, status);
            if (getDataPrototype() != null)
               getDataPrototype().verify(verifier, true, status);
            if (getCompareValue() != null)
               getCompareValue().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         // A null verifier or one of another type is only reported through status, and nothing is
         // reported when status is null.
         if (status != null)
         {
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition"));
         }
      }
   }

   @Override
   public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type together with the fixed entity name
      // DiagnosticEnvDataElementCondition.
      return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEnvDataElementCondition");
   }

   @Override
   public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEnvDataElementCondition", attributeName);
   }
}
