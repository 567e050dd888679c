/*
 * Stores one kind of receiver port communication spec, with two boolean attributes and an optional
 * reference to a mode declaration group prototype, in rows of the shared SWC2_RPortComSpec table
 * that a discriminator column tells apart. The static loaders run a query, map each row's
 * discriminator to a class, reuse a cached instance or build one by reflection, and register it in
 * the accessor's PersistentEntityCache; the instance dbLoad then reads the attributes from a row.
 * A bit mask records which attributes hold a value. Each attribute setter calls dbSave(), which
 * writes once the object has a database and an id, while m_dbLoop blocks those writes during
 * loading. The mode group reference is a foreign key column that one join query loads for all
 * instances at once, and it is written or cleared whenever the reference changes. The model*
 * methods expose the attributes and the reference by name to generic model code and throw for any
 * other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are not declared here and come from the
 * superclass chain; they hold the database binding that every db* method below checks.
 */
public class ModeSwitchReceiverComSpec extends AbstractRPortComSpec implements IPersistentEntity, IModeSwitchReceiverComSpec, IConstants, IModelElementNames {
   /**
    * Bit value 1 marks supportsAsynchronousModeSwitch as set and bit value 2 marks
    * enhancedModeApi. Starting at 1 means a new object reports the first attribute as valid with
    * value false and the second as invalid.
    */
   private long m_validMask =
      1L;

   /**
    * Builds a detached object with no database and no id, so the setters' dbSave() calls write
    * nothing until the object is saved explicitly.
    */
   public ModeSwitchReceiverComSpec ()
   {
   }

   /**
    * Returns the public interface rather than this implementation class.
    */
   @Override
public Class<? extends IEntity> getClassType () {
      return IModeSwitchReceiverComSpec.class;
   }

   /**
    * Type string for this class, written as parameter 1 of insert and update and compared against
    * column 2 by dbLoad; the factory resolves the same string back to a class in
    * dbClassLoadCreateClassModeSwitchReceiverComSpec.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType( ModeSwitchReceiverComSpec.class );

   /**
    * dbClassLoadCreateClassModeSwitchReceiverComSpec finds this (TresosDB, long) constructor by
    * reflection when no attribute list is given; it loads the row at once through its own query.
    */
   @Deprecated
   public ModeSwitchReceiverComSpec( TresosDB tresosDB, long id )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor found by reflection when an attribute list is given; it reads the attributes from
    * the current row of result instead of querying again.
    */
   @Deprecated
   public ModeSwitchReceiverComSpec( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }

   /**
    * Rebinding to the same database does nothing; any other database, including null, goes to the
    * superclass.
    */
   @Override
public void dbSetTresosDB( TresosDB tresosDB )
   {
      if ( m_tresosDB == tresosDB )
      {
         return;
      }

      super.dbSetTresosDB( tresosDB );
   }

   /**
    * Loads every row of the shared table; rows of other RPortComSpec subtypes are selected too and
    * dropped later by the discriminator check. The statement is cached under a fixed name and
    * built only on the first call.
    */
   static public LinkedHashSet<IModeSwitchReceiverComSpec> dbClassLoadModeSwitchReceiverComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "ModeSwitchReceiverComSpec_selectIds" );
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement( "ModeSwitchReceiverComSpec_selectIds",
                        accessor.createSelectIds( "SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null ) );
      }
      return dbClassLoadModeSwitchReceiverComSpec(tresosDB, selectIds, null, recurse );
   }

   /**
    * Loads the single row with the given id, or returns null when there is no row, the row belongs
    * to another subtype, or binding the id fails.
    */
   static public IModeSwitchReceiverComSpec dbClassLoadModeSwitchReceiverComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created on every call instead of first being looked up by name as the
      // other loaders do.
      PreparedStatement selectClassById = accessor.createPreparedStatement( "ModeSwitchReceiverComSpec_selectClassById",
                                          accessor.createSelectRowById( "SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null ) );
      try
      {
         selectClassById.setLong( 1, id );
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      LinkedHashSet<IModeSwitchReceiverComSpec> loadedClasses = dbClassLoadModeSwitchReceiverComSpec(tresosDB, selectClassById, null, recurse );

      // The set holds at most one element here because the query filters by id.
      return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Same as the five-argument form with no list to collect referring ids.
    */
   static public LinkedHashSet<IModeSwitchReceiverComSpec> dbClassLoadModeSwitchReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadModeSwitchReceiverComSpec(tresosDB, statement, attributes, recurse, (List<Pair<Long,IModeSwitchReceiverComSpec>>)null );
   }

   /**
    * Runs the statement and turns each row into an instance; the LinkedHashSet keeps row order and
    * holds a cached instance only once. When referingIds is given, each loaded entity is paired
    * with the id in the last column of its row, which join queries such as dbLoadModeGroup's use
    * to carry the id of the referring row.
    */
   static public LinkedHashSet<IModeSwitchReceiverComSpec> dbClassLoadModeSwitchReceiverComSpec( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchReceiverComSpec>> referingIds )
   {
      LinkedHashSet<IModeSwitchReceiverComSpec> classes = new LinkedHashSet<IModeSwitchReceiverComSpec>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held across running the query and reading all rows, so other users
         // of the same accessor cannot interleave statements on it meanwhile.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // A failed query is queued on the database rather than thrown, and the caller gets
               // an empty set.
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if ( null == result )
            {
               return classes;
            }

            // The column count is the index of the last column; with referingIds null it is never
            // read, so -1 is only a placeholder.
            int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IModeSwitchReceiverComSpec o = dbClassLoadCreateClassModeSwitchReceiverComSpec(tresosDB, result, attributes );
               // Null means the row's discriminator names a class that is not this type, or the
               // row could not be read; the row is skipped.
               if ( null == o )
               {
                  continue;
               }

               classes.add( o );
               if ( referingIds!=null )
               {
                  // For a row with 6 columns, result.getLong(6) is stored as the first element of
                  // the pair.
                  referingIds.add( new Pair<Long,IModeSwitchReceiverComSpec>( new Long( result.getLong( columns )), o ) );
               }
            }
            // The result set is closed before the recursive loads below, which run their own
            // queries outside the lock.
            result.close();
         }

         // With recurse set, each loaded instance also loads its required port prototype and its
         // mode group.
         if ( recurse )
         {
            for ( IModeSwitchReceiverComSpec o : classes )
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         // An SQL failure part way through still returns the instances collected before it.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }

   /**
    * Column 1 must hold the id and column 2 the discriminator, the layout that the createSelect*
    * helpers used in this class produce.
    */
   private static IModeSwitchReceiverComSpec dbClassLoadCreateClassModeSwitchReceiverComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Rows whose discriminator maps to no class, or to a class outside this interface, are
         // skipped, since the table is shared with other subtypes.
         if ((null == type) || (!IModeSwitchReceiverComSpec.class.isAssignableFrom(type)))
            return null;

         // Looking in the cache first keeps one in-memory object per row id; a cached object is
         // returned without reading the row again.
         IModeSwitchReceiverComSpec o = (IModeSwitchReceiverComSpec) accessor.getPersistentEntityCache().getEntity( AbstractRPortComSpec.class, id );
         if (o == null)
         {
            try
            {
               // Without an attribute list the new object runs its own query in its constructor;
               // with one it reads the current row, so the caller's cursor must stay on that row.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                  o = (IModeSwitchReceiverComSpec)c.newInstance( new Object[] { tresosDB, Long.valueOf(id) });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                  o = (IModeSwitchReceiverComSpec)c.newInstance( new Object[] { tresosDB, Long.valueOf(id), result, attributes });
               }
               // The new object is cached at once so later loads and reference lookups return the
               // same instance.
               accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            catch (Exception e)
            {
               // Any reflective failure, such as a missing constructor or an exception thrown
               // inside it, is rethrown unchecked with the class name.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
   }

   /**
    * Loads from the database using a query of its own.
    */
   @Override
public boolean dbLoad() throws TresosDBException
   {
      return dbLoad( null, null );
   }

   /**
    * Reads the two attributes from result's current row when both arguments are given, otherwise
    * runs its own query by m_dbId. Returns false and queues an error when the row is missing, of
    * another type, or unreadable; it throws only when the id or the database is unset.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (this.m_dbId < 0L)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
           "id is not set");
      }

      if (this.m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
           "TresosDB is not set");
      }

      DatabaseAccessor accessor = this.m_tresosDB
        .getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // ownQuery records that this method opened result, so only then is it closed here; a
         // result passed in belongs to the caller.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchReceiverComSpec_selectClassSingleAttributes");

            // The order of attrs fixes the column order of the select, and the same list becomes
            // attributes below so that the index lookups match.
            String[] attrs = {
              "supportsAsynchronousModeSwitch",
                "enhancedModeApi"
            };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor
                    .createPreparedStatement(
                      "ModeSwitchReceiverComSpec_selectClassSingleAttributes",
                      accessor.createSelectRowById("SWC2_RPortComSpec", "ID",
                         "RPortComSpec_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, this.m_dbId);

               result = accessor.executeQuery(stmnt);
               // No row with this id returns false with no error queued.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
               return false;
            }
         }
         try
         {
            String discriminator = result.getString(2);
            // The row must carry exactly this class's discriminator; a row of another RPortComSpec
            // subtype with the same id is rejected with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId) ));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return false;
         }
         try
         {
            // While m_dbLoop is true, the dbSave() that each setter calls returns at once, so
            // loading does not write the values it has just read back to the row.
            m_dbLoop = true;
            // supportsAsynchronousModeSwitch
            int idx = attributes.indexOf("supportsAsynchronousModeSwitch") + 3;
            // Attribute columns start after id and discriminator, so the offset is the list index
            // plus 3: with the own query, supportsAsynchronousModeSwitch at index 0 is column 3
            // and enhancedModeApi at index 1 is column 4. A caller-supplied list must contain both
            // names for these offsets to land on their columns.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setSupportsAsynchronousModeSwitch(result.getBoolean(idx));
            }
            else
            {
               // A NULL column clears the validity bit, so the value is reported as invalid rather
               // than as false.
               setSupportsAsynchronousModeSwitchInvalid();
            }
            // enhancedModeApi
            idx = attributes.indexOf("enhancedModeApi") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setEnhancedModeApi(result.getBoolean(idx));
            }
            else
            {
               setEnhancedModeApiInvalid();
            }
            // The own result set is closed only when all reads succeed.
            if(ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return false;
         }
         finally
         {
            // The flag is reset even when a read fails, so later setter calls save again.
            m_dbLoop = false;
         }
         // Reached only after both attributes were read successfully.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads both references without recursion: the required port prototype through the superclass,
    * then the mode group.
    */
   @Override
public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadAbstractRequiredPortPrototype( false );
      dbLoadModeGroup( false );
   }

   /**
    * Writes only when the object is already bound to a database and has an id; a detached object
    * keeps its changes in memory.
    */
   @Override
public void dbSave() throws TresosDBException
   {
      if ( null != m_tresosDB && m_dbId >= 0 )
      {
         dbSave( null, DB_SAVE_BOTH );
      }
   }

   /**
    * Saves attributes and references to the given database.
    */
   @Override
public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Inserts the row when m_dbId is negative, updates it otherwise, or, for refs equal to
    * DB_SAVE_ASSOCIATIONS, writes only the references. It runs inside the caller's transaction
    * when one is open, otherwise in its own.
    */
   @Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set during dbLoad, so that setter calls made while loading do not write.
      if ( m_dbLoop )
      {
         return;
      }

      // An object that already has a row in one database cannot be saved into another.
      if ( null != tresosDB && null != m_tresosDB && tresosDB != m_tresosDB
            && m_dbId >= 0 )
      {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB" );
      }

      // refs must contain at least one of the bits in DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
        throw new TresosDBException(
              TresosDBException.CODE_INVALID_PARAMETER,
              "refs is not set");
      }

      // When a database is passed and the entity already has an id, nothing is written unless only
      // references are requested (refs == DB_SAVE_ASSOCIATIONS). A different database was already rejected above, so
      // the row is known to exist.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      {
        return;
      }

      // A null argument means the bound database, and a non-null one becomes the bound database
      // before anything is written.
      if (tresosDB == null)
      {
        tresosDB = this.m_tresosDB;
      }
      else
      {
        this.m_tresosDB = tresosDB;
      }

      // A null parent passes this check; a parent must belong to the same database as this object.
      IEntity parentEntity = (IEntity)modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      {
        throw new TresosDBException(
              TresosDBException.CODE_DATABASE,
              "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // A transaction is begun only when none is open; the commit and the rollback in finally are
      // likewise done only for a transaction begun here.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
           accessor.beginTransaction();
         }

         // The references-only path needs an existing row to hold the foreign key.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (this.m_dbId < 0)
            {
              throw new TresosDBException(
                      TresosDBException.CODE_STATE, 
                      "Entity is not persistent" );
            }
            dbSaveAbstractRequiredPortPrototype(refs);
            dbSaveModeGroup(refs);
         }
         else if (m_dbId < 0)
         {
            // The insert statement is cached by name and built on first use.
            PreparedStatement insertSingleAttributes = accessor
              .getPreparedStatement("ModeSwitchReceiverComSpec_insertSingleAttributes");

            try
            {
               if (insertSingleAttributes == null)
               {
                 insertSingleAttributes = accessor
                           .createPreparedStatement("ModeSwitchReceiverComSpec_insertSingleAttributes",
                              accessor.createInsertRow("SWC2_RPortComSpec",
                                 "RPortComSpec_Type", new String[] {"supportsAsynchronousModeSwitch", "enhancedModeApi" }));
               }

               // discriminator
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               // supportsAsynchronousModeSwitch
               if (this.isSupportsAsynchronousModeSwitchValid())
               {
                  insertSingleAttributes.setBoolean(2, getSupportsAsynchronousModeSwitch());
               }
               else
               {
                  // An attribute without a value is stored as SQL NULL, which dbLoad reads back as
                  // invalid.
                  insertSingleAttributes.setNull(2, Types.BOOLEAN);
               }
               // enhancedModeApi
               if (this.isEnhancedModeApiValid())
               {
                  insertSingleAttributes.setBoolean(3, getEnhancedModeApi());
               }
               else
               {
                  insertSingleAttributes.setNull(3, Types.BOOLEAN);
               }

               // An insert that does not report exactly one row queues an error and returns; the
               // finally block then rolls back a transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The id generated by the insert becomes m_dbId, so from now on setters update this
               // row instead of inserting.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
               return;
            }

            // Custom attributes are saved only after the id exists.
            dbSaveCustomAttributes();

            // The object enters the cache only once it has an id, so loaders find this instance
            // instead of building a second one.
            accessor.getPersistentEntityCache().addEntity(this);

            // References are written only on insert here; on the update path below they are
            // written by setModeGroup as the reference changes.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
              dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
              dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Updates the discriminator and both attribute columns of the existing row.
            PreparedStatement updateSingleAttributes = accessor
              .getPreparedStatement("ModeSwitchReceiverComSpec_updateSingleAttributes");

            try
            {
               if (updateSingleAttributes == null)
               {
                updateSingleAttributes = accessor
                        .createPreparedStatement("ModeSwitchReceiverComSpec_updateSingleAttributes",
                              accessor.createUpdateRow("SWC2_RPortComSpec", "ID",
                                 "RPortComSpec_Type", new String[] {"supportsAsynchronousModeSwitch", "enhancedModeApi" }));
               }

               // discriminator
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               // supportsAsynchronousModeSwitch
               if (this.isSupportsAsynchronousModeSwitchValid())
               {
                  updateSingleAttributes.setBoolean(2, getSupportsAsynchronousModeSwitch());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.BOOLEAN);
               }
               // enhancedModeApi
               if (this.isEnhancedModeApiValid())
               {
                  updateSingleAttributes.setBoolean(3, getEnhancedModeApi());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.BOOLEAN);
               }
               // id
               updateSingleAttributes.setLong(4, m_dbId);

               // No row matched, or more than one did; an error is queued and any transaction
               // begun here is rolled back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RPortComSpec" ));
                  return;
               }
            }
            catch (TresosDBException e)
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
              return;
            }
         }

         // Commits only a transaction begun by this call.
         if (!hasTransaction)
         {
           accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
         return;
      }
      finally
      {
        // Still open here only after an early return or an exception, so only this call's
        // unfinished work is rolled back.
        if (!hasTransaction && accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
   }

   /**
    * Clears both references, deletes custom attributes and the row, then detaches the object.
    */
   @Override
public void dbDelete() throws TresosDBException
   {
      if ( ! dbIsPersistent() )
      {
         return;
      }

      // Clearing the references first writes NULL into the mode group column and releases the
      // parent link before the row is deleted.
      this.unsetAllModeGroup();
      this.unsetAllAbstractRequiredPortPrototype();

      // Unsetting the parent may already have deleted this entity.
      if ( ! dbIsPersistent() )
      {
         return;
      }
      // Custom attributes are removed before the row whose id they use.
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
            PreparedStatement removeSingleAttributes = accessor
              .getPreparedStatement("ModeSwitchReceiverComSpec_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor
                 .createPreparedStatement("ModeSwitchReceiverComSpec_removeSingleAttributes",
                    accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
            }

            // id
            removeSingleAttributes.setLong(1, m_dbId);

            // The number of deleted rows is not checked.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed delete is queued, and the transaction begun here is still committed.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
         }

         if (!hasTransaction)
         {
           accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // After this the object is detached: removed from the cache, with no database and an id of
      // -1, which dbLoad rejects and dbSave treats as not yet inserted.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * The factory singleton is also where DB_DISCRIMINATOR_VALUE comes from.
    */
   @Override
public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
/**
 * Default false agrees with bit value 1 being set in the initial m_validMask.
 */
protected boolean m_supportsAsynchronousModeSwitch =
      false;
   /**
    * Defaults to false, but bit value 2 starts clear, so this value is invalid until it is set.
    */
   protected boolean m_enhancedModeApi;
   /** persistent relation that must be loaded */
   private IModeDeclarationGroupPrototype m_modeGroup =
      null;

   /**
    * Stores the value, marks it valid and writes it at once when the object is bound and has an
    * id.
    */
   @Override
public synchronized void setSupportsAsynchronousModeSwitch(boolean supportsAsynchronousModeSwitch) throws TresosDBException
   {
      m_supportsAsynchronousModeSwitch =
         supportsAsynchronousModeSwitch;
      m_validMask |=
         1L;
      dbSave();
   }

   @Override
public synchronized boolean getSupportsAsynchronousModeSwitch()
   {
      return m_supportsAsynchronousModeSwitch;
   }

   /**
    * Unlike the plain getter, throws when the value is invalid instead of returning the stored
    * false.
    */
   @Override
public synchronized boolean getValidSupportsAsynchronousModeSwitch() throws TresosDBException
   {
      if ( !isSupportsAsynchronousModeSwitchValid() )
      {
         throw newInvalidQueryException( "SupportsAsynchronousModeSwitch" );
      }
      return getSupportsAsynchronousModeSwitch();
   }

   /**
    * For a mask of 3 both attributes are valid; for 2 only enhancedModeApi is.
    */
   @Override
public synchronized boolean isSupportsAsynchronousModeSwitchValid()
   {
      return (
                (m_validMask & 
                   1L ) ==
                   1L );
   }

   /**
    * Fixed answer: this attribute is not optional, while enhancedModeApi is.
    */
   @Override
public synchronized boolean isSupportsAsynchronousModeSwitchOptional()
   {
         return false;
   }

   /**
    * Clears only the flag; the stored boolean is kept but saved as NULL.
    */
   @Override
public synchronized void setSupportsAsynchronousModeSwitchInvalid() throws TresosDBException
   {
      m_validMask &= ~ 
                   1L;
      dbSave();
   }

   /**
    * Sets bit value 2 and saves, as the other attribute setter does with bit value 1.
    */
   @Override
public synchronized void setEnhancedModeApi( boolean enhancedModeApi ) throws TresosDBException
   {
      m_enhancedModeApi =
         enhancedModeApi;
      m_validMask |=
         2L;
      dbSave();
   }

   @Override
public synchronized boolean getEnhancedModeApi()
   {
      return m_enhancedModeApi;
   }

   /**
    * Throws when bit value 2 is clear.
    */
   @Override
public synchronized boolean getValidEnhancedModeApi() throws TresosDBException
   {
      if ( !isEnhancedModeApiValid() )
      {
         throw newInvalidQueryException( "EnhancedModeApi" );
      }
      return getEnhancedModeApi();
   }

   @Override
public synchronized boolean isEnhancedModeApiValid()
   {
      return (
                (m_validMask & 
                   2L ) ==
                   2L );
   }

   /**
    * Fixed answer, independent of whether a value is set.
    */
   @Override
public synchronized boolean isEnhancedModeApiOptional()
   {
         return true;
   }

   /**
    * Clears bit value 2 and saves, so the column becomes NULL.
    */
   @Override
public synchronized void setEnhancedModeApiInvalid() throws TresosDBException
   {
      m_validMask &= ~ 
                   2L;
      dbSave();
   }

   /**
    * Delegates to setModeGroup.
    */
   protected void setModeGroup_( IModeDeclarationGroupPrototype modeGroup )
   {
      setModeGroup( modeGroup );
   }

   /**
    * Same steps as getModeGroup, with the result cast to the concrete prototype class.
    */
   protected ModeDeclarationGroupPrototype getModeGroup_()
   {
      dbLoadModeGroup( false );
      checkModeGroup();
      return (ModeDeclarationGroupPrototype)m_modeGroup;
   }

   /**
    * The reference is first loaded from the database so that the comparison and the unset below
    * act on the stored state. Setting the same object again does nothing; otherwise the old
    * foreign key is cleared before the new one is written.
    */
   @Override
   public void setModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException
   {
      dbLoadModeGroup( false );

      if (m_modeGroup == modeGroup)
         return;

      // Throws before anything changes when the target belongs to another database.
      checkSetModeGroup( modeGroup );

      if (m_modeGroup != null)
      {
        dbUnsetModeGroup( m_modeGroup );
      }
      m_modeGroup =
   modeGroup;
      // Null clears the reference, and only the unset above writes.
      if (m_modeGroup != null)
      {
        dbSetModeGroup( m_modeGroup );
      }
   }

   /**
    * A cross-database reference is rejected only when both sides are bound to a database; an
    * unbound side passes.
    */
   private void checkSetModeGroup(
   IModeDeclarationGroupPrototype modeGroup)
              throws TresosDBException
   {
      if (modeGroup == null)
      {
        return;
      }

      if (dbGetTresosDB() != null)
      {
        if (modeGroup.dbGetTresosDB() != null)
        {
          if (dbGetTresosDB() != modeGroup.dbGetTresosDB())
          {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, 
                    "Cannot add reference to entity in another TresosDB" );
          }
        }
      }
   }

   /**
    * Used by dbDelete to write NULL into the foreign key column.
    */
   protected void unsetAllModeGroup() throws TresosDBException
   {
      this.setModeGroup( null );
   }

   /**
    * Loads the reference on first use and drops it when the target is no longer persistent.
    */
   @Override
public IModeDeclarationGroupPrototype getModeGroup() throws TresosDBException
   {
      dbLoadModeGroup( false );
      checkModeGroup();

      return m_modeGroup;
   }

   /**
    * Throws when no mode group is referenced.
    */
   @Override
public IModeDeclarationGroupPrototype getValidModeGroup() throws TresosDBException
   {
      if ( !isModeGroupValid() )
      {
         throw newInvalidQueryException( "ModeGroup" );
      }
      return getModeGroup();
   }

   /**
    * Valid means non-null after loading and the persistence check.
    */
   @Override
public boolean isModeGroupValid() throws TresosDBException
   {
      dbLoadModeGroup( false );
      checkModeGroup();
      return m_modeGroup  != null;
   }

   @Override
public boolean isModeGroupOptional()
   {
      return true;
   }

   /**
    * When this object is persistent but the referenced group is not, for example after the group
    * was deleted, the reference is cleared and NULL is written.
    */
   private void checkModeGroup() throws TresosDBException
   {
      if ( dbIsPersistent() && m_modeGroup != null && ! m_modeGroup.dbIsPersistent() )
      {
         setModeGroup( null );
      }
   }

   /**
    * Writes with DB_SAVE_BOTH.
    */
   private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException
   {
      dbSetModeGroup( modeGroup, DB_SAVE_BOTH );
   }

   /**
    * True when the foreign key column is known to hold m_modeGroup's id; it prevents a second
    * write and tells dbUnsetModeGroup whether there is anything to clear.
    */
   private boolean m_dbIsSetModeGroup = false;

   /**
    * Writes the target's id into this row's foreign key column; it does nothing while this object
    * is not persistent, so an unsaved object keeps the reference only in memory until
    * dbSaveModeGroup.
    */
   private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup, int ref ) throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor )
         {
            // A target without an id cannot be stored as a foreign key, so this throws.
            if ( ! modeGroup.dbIsPersistent() )
            {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                       TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ModeSwitchReceiverComSpec", "modeGroup",
                       getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype" ) );
            }
            if ( ! m_dbIsSetModeGroup )
            {
               long otherId = modeGroup.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchReceiverComSpec_dbSetModeGroup" );
               try
               {
                  if ( query == null )
                  {
                     query = accessor.createPreparedStatement( "ModeSwitchReceiverComSpec_dbSetModeGroup",
                                 accessor.createUpdateRow( "SWC2_RPortComSpec", "ID", null, new String[] { "ModeSwitchReceiverComSpec_ModeGroup_ID" } ) );
                  }

                  // Parameter 1 is the new column value and parameter 2 the id in the WHERE
                  // clause, the order createUpdateRow gives to the statement shared with
                  // dbUnsetModeGroup.
                  query.setLong( 1, otherId );
                  query.setLong( 2, m_dbId );

                  dbExecuteUpdate( query );
                  // Set only after a successful write, so a failed write is tried again on the
                  // next call.
                  m_dbIsSetModeGroup = true;
               }
               catch ( SQLException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               }
               catch ( TresosDBException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               }
            }
         }
      }
   }

   /**
    * Writes NULL into the foreign key only when a value was recorded as written; the flag is
    * cleared in every case.
    */
   private void dbUnsetModeGroup( IModeDeclarationGroupPrototype modeGroup )
   {
      if ( dbIsPersistent() && m_dbIsSetModeGroup )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchReceiverComSpec_dbSetModeGroup" );
            try
            {
               if ( query == null )
               {
                  query = accessor.createPreparedStatement( "ModeSwitchReceiverComSpec_dbSetModeGroup",
                              accessor.createUpdateRow( "SWC2_RPortComSpec", "ID", null, new String[] { "ModeSwitchReceiverComSpec_ModeGroup_ID" } ) );
               }

               // NULL is bound with the INTEGER type for the id column.
               query.setNull( 1, Types.INTEGER );
               query.setLong( 2, m_dbId );

               dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
      m_dbIsSetModeGroup = false;
   }

   /**
    * One join query fetches the mode group of every row of this type, and each cached instance
    * that refers to one gets its m_modeGroup set. Load state 10 on the type is then marked, so
    * later non-recursive calls return at once, and a recursive call queries again.
    */
   protected void dbLoadModeGroup( boolean recurse )
   {
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized ( accessor )
         {
            // load state 10: references of this type are already loaded
            if (!recurse && cache.isLoaded( this.dbGetType(), 10 ))
            {
               return;
            }

            // Attributes of the mode group prototype read from the joined rows and passed as the
            // attribute list.
            List<String> dbLoadAttributesModeGroup = Arrays.asList( new String[] {"category", "uuid", "shortName", "swCalibrationAccess" } );

            PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchReceiverComSpec_dbLoadModeGroup");
            try
            {
               if ( query == null )
               {
                  query =
                    accessor
                      .createPreparedStatement(
                        "ModeSwitchReceiverComSpec_dbLoadModeGroup",
                        accessor
                          .createSelectIdsFromJoin(
                            "CMN2_ModeDeclarationGroupPrototype",
                            "ID",
                            null,
                            "SWC2_RPortComSpec", 
                            "ID",
                            "ModeSwitchReceiverComSpec_ModeGroup_ID",
                            dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])
                            ));
               }
               // Each pair holds the referring comspec id, from the last column of the join, and
               // the loaded mode group.
               List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
               ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype( m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds );

               // This instance is cleared first, so it ends up null when no joined row refers to
               // it.
               m_modeGroup = null;
               boolean isDbClassLoadModeSwitchReceiverComSpec = false;
               for ( Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IModeSwitchReceiverComSpec other = (IModeSwitchReceiverComSpec) cache.getEntity(this.dbGetType(), id);
                  // A referring comspec not yet cached triggers one load of all rows of this
                  // class; the flag keeps that to a single load however many ids are missing.
                  if ( (other == null) && (!isDbClassLoadModeSwitchReceiverComSpec) )
                  {
                     dbClassLoadModeSwitchReceiverComSpec(m_tresosDB, false);
                     isDbClassLoadModeSwitchReceiverComSpec = true;
                     other = (IModeSwitchReceiverComSpec) cache.getEntity(this.dbGetType(), id);
                  }
                  // Only instances of this class get the field set; an id still not found after
                  // the full load is skipped.
                  if (other instanceof ModeSwitchReceiverComSpec)
                  {
                     ((ModeSwitchReceiverComSpec) other).m_modeGroup = referencedId.getLast();
                     ((ModeSwitchReceiverComSpec) other).m_dbIsSetModeGroup = true;
                  }
               }
               // The state is marked only when the query and the assignments succeeded; a queued
               // failure leaves it unset so the next call tries again.
               cache.setLoaded( this.dbGetType(), 10 );
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            }
         }
      }
   }

   /**
    * Writes the foreign key when the object is persistent and has a reference; dbSave calls it
    * after insert or on the references-only path.
    */
   protected void dbSaveModeGroup( int ref ) throws TresosDBException
   {
      if ( dbIsPersistent() && m_modeGroup != null )
      {
         dbSetModeGroup( m_modeGroup, ref );
      }
   }

   /**
    * Static list of entity types accepted as a parent.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {

         IARPackage.class,
         IAUTOSAR.class,
         IAbstractRequiredPortPrototype.class,
         ISwComponentType.class,

      });
   }

   /**
    * The parent is taken only from the required port prototype reference.
    */
   @Override
public IClassEntity modelGetParent()
   {
      IClassEntity parent = (IClassEntity) this.getAbstractRequiredPortPrototype();
      if ( parent != null )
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

   /**
    * Returns a new detached instance with no database binding.
    */
   @Override
   public IClassEntity newInstance()
   {
     return new ModeSwitchReceiverComSpec();
   }

   /**
    * This entity has no name, so null is returned for every argument.
    */
   @Override
   public String modelGetName( IClassEntity entity ) {
      return null;
   }

   /**
    * Instances hold no child entities; each child-related method below returns an empty list or
    * throws for every name.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.<String>emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds( String name )
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild( String name, IClassEntity child )
   {
      switch (name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild( String name, IClassEntity child )
   {
      switch (name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      switch (name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      switch (name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered( String name )
   {
      switch (name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Built lazily by modelGetReferenceNames and shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType( String name )
   {
      switch (name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Lists the single reference name, modeGroup, as an unmodifiable list.
    */
   @Override
   public List<String> modelGetReferenceNames() 
   {
      if (s_modelReferenceNames  == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[]{"modeGroup"});
         s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
      }
      return s_modelReferenceNames;
   }

   /**
    * Returns a list with the mode group, or an empty list when there is none; each getModeGroup
    * call may load from the database.
    */
   public List<IClassEntity> modelGetReferences()
   {
     List<IClassEntity>  results = new LinkedList<IClassEntity>();
     if (getModeGroup() != null)
     {
       results.add((IClassEntity)getModeGroup());
     }
     return results;
   }

   /**
    * Only modeGroup is known; any other name throws.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch ( name )
      {
      case "modeGroup":
         if ( getModeGroup()  != null)
         {
            results.add( (IClassEntity) getModeGroup() );
         }
         return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      switch ( name )
      {
      case "modeGroup":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      switch ( name )
      {
      case "modeGroup":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      switch ( name )
      {
      case "modeGroup":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * The argument must implement IModeDeclarationGroupPrototype; it replaces the current reference
    * through setModeGroup, so the old foreign key is cleared first.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch ( name )
      {
      case "modeGroup":
         if ( ! ( ref instanceof IModeDeclarationGroupPrototype ) )
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
         }
         setModeGroup( ( IModeDeclarationGroupPrototype ) ref );
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The argument is only type-checked; the single reference is cleared whatever group it points
    * to.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch ( name )
      {
      case "modeGroup":
         if ( ! ( ref instanceof IModeDeclarationGroupPrototype ) )
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
         }
         setModeGroup( (IModeDeclarationGroupPrototype) null );
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch ( name )
      {
      case "modeGroup":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built lazily by modelGetAttributeNames and shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType( String name )
   {
      switch ( name )
      {
      case "modeGroup":
         return IModeDeclarationGroupPrototype.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The order here matches the order modelGetAttributes uses.
    */
   @Override
   public List<String> modelGetAttributeNames() 
   {
      if (s_modelAttributeNames  == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[]{"supportsAsynchronousModeSwitch", "enhancedModeApi"});
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
    * name throws.
    */
   @Override
   public List<Object> modelGetAttribute( String name )
   {
      List<Object> results = new LinkedList<Object>();
      switch ( name )
      {
      case "supportsAsynchronousModeSwitch":
         if ( this.isSupportsAsynchronousModeSwitchValid() )
         {
            results.add( this.getSupportsAsynchronousModeSwitch());
         }
         break;
      case "enhancedModeApi":
         if ( this.isEnhancedModeApiValid() )
         {
            results.add( this.getEnhancedModeApi());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Invalid attributes are left out with no placeholder: when only enhancedModeApi is valid, the
    * list has one element and cannot be matched to names by position.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
         if ( this.isSupportsAsynchronousModeSwitchValid() )
         {
            results.add( this.getSupportsAsynchronousModeSwitch());
         }
         if ( this.isEnhancedModeApiValid() )
         {
            results.add( this.getEnhancedModeApi());
         }
      return results;
   }

   /**
    * value must be a non-null Boolean: another type fails the cast and null fails the unboxing.
    * Setting it marks the attribute valid and saves.
    */
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      switch ( name )
      {
      case "supportsAsynchronousModeSwitch":
         this.setSupportsAsynchronousModeSwitch( ( ( Boolean ) value  ) );
         break;
      case "enhancedModeApi":
         this.setEnhancedModeApi( ( ( Boolean ) value  ) );
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * value is ignored; the attribute is marked invalid and saved as NULL.
    */
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch ( name )
      {
      case "supportsAsynchronousModeSwitch":
         this.setSupportsAsynchronousModeSwitchInvalid( );
         break;
      case "enhancedModeApi":
         this.setEnhancedModeApiInvalid( );
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch ( name )
      {
      case "supportsAsynchronousModeSwitch":
         return true;
      case "enhancedModeApi":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Both attributes report the primitive boolean type, although modelGetAttribute returns them
    * boxed.
    */
   public Class<?> modelGetAttributeType( String name )
   {
      switch ( name )
      {
      case "supportsAsynchronousModeSwitch":
         return Boolean.TYPE ;
      case "enhancedModeApi":
         return Boolean.TYPE ;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * An AbstractVerifier runs the superclass checks first and then this type's own check. A null
    * verifier or one of another kind only adds a status entry, and nothing is recorded when status
    * is null.
    */
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      if ( verifier instanceof AbstractVerifier )
      {
         super.verify(verifier, recursive, status );
         ((AbstractVerifier)verifier).verifyModeSwitchReceiverComSpec(this, status );
      }
      else if ( verifier == null )
      {
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
                  "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchReceiverComSpec" ) );
         }
      }
      else if ( status != null )
      {
         status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchReceiverComSpec" ));
      }
   }

   /**
    * Definitions are looked up by the factory's model type and this entity's fixed name.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ModeSwitchReceiverComSpec" );
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ModeSwitchReceiverComSpec", attributeName );
   }
}
