/*
 * Keeps one diagnostic parameter in the DIA2_DiagnosticParameter table and in memory, with two
 * optional long attributes and thirteen single-valued links, and serves it to a generic model API
 * by name. Attribute setters write through dbSave once the entity has a row, and dbLoad reads the
 * attributes back. Links load lazily: the first read of a link runs one query that fills that link
 * on the parameters found in the entity cache, and a per-link flag in that cache stops repeat
 * queries. Three links are owned children whose foreign key lives in the child's table; ten are
 * parent links, and clearing a set parent link deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance maps to one row of DIA2_DiagnosticParameter keyed by m_dbId. A negative m_dbId
 * means no row exists yet, so dbSave takes its insert branch. Most db methods take the accessor's
 * monitor before they touch the shared entity cache or a result set.
 */
public class DiagnosticParameter extends AbstractARObject implements IPersistentEntity, IDiagnosticParameter, IConstants, IModelElementNames
{
   /**
    * Validity bits for the two optional attributes: bit value 1 marks bitOffset as set, bit value
    * 2 marks parameterSize. For example, setting both gives 3, and a following setBitOffsetInvalid
    * leaves 3 & ~1 = 2. The stored longs keep their last values after being marked invalid; only
    * these bits decide whether a value counts.
    */
   private long m_validMask = 0;
   /**
    * Raw value behind getBitOffset; it has meaning only while bit value 1 of m_validMask is set.
    */
   protected long m_bitOffset;
   /**
    * Raw value behind getParameterSize; it has meaning only while bit value 2 of m_validMask is
    * set.
    */
   protected long m_parameterSize;

   /**
    * Creates a detached instance; newInstance uses it, and a later dbSave(TresosDB) inserts its
    * row and assigns the id.
    */
   public DiagnosticParameter() { }

   /**
    * Reports the public interface type, while dbGetType reports this implementation class; the
    * implementation class is the key used for the entity cache and for the per-link loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IDiagnosticParameter.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return DiagnosticParameter.class;
   }

   /**
    * Binds the object to an existing row and reads both attributes at once through dbLoad(), which
    * runs its own select by id and throws if the id is negative or the database is missing.
    */
   @Deprecated
   public DiagnosticParameter(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Binds the object to an existing row using a result set already positioned on that row, so no
    * extra query runs; attributes names the selected columns in order after the ID column.
    */
   @Deprecated
   public DiagnosticParameter(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Moves this entity and its owned children to another database handle, or detaches them with
    * null. When the handle is already the same, the method returns at once and does no further
    * work.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      // Only the three owned children follow the new handle; parent links are left as they are.
      // The child fields are read directly, so a child that has not been loaded yet is not moved.
      if (m_dataElement != null)
         ((AbstractARObject)m_dataElement).dbSetTresosDB(tresosDB);
      if (m_supportInfo != null)
         ((AbstractARObject)m_supportInfo).dbSetTresosDB(tresosDB);
      if (m_ident != null)
         ((AbstractARObject)m_ident).dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of DIA2_DiagnosticParameter as entities and reuses objects already in the
    * cache. The select is kept in the accessor under a fixed name and is built on first use.
    */
   public static LinkedHashSet<IDiagnosticParameter> dbClassLoadDiagnosticParameter(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticParameter_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement(
            "DiagnosticParameter_selectIds",
            accessor.createSelectIds("DIA2_DiagnosticParameter", "ID", null, null)
            );
      }
      // Null attributes make each newly created entity load its own attributes by id; recurse then
      // pulls in all thirteen links of every loaded entity.
      return dbClassLoadDiagnosticParameter(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the parameter with the given id, or returns null when no row matches or binding the id
    * fails; such failures are queued on the database, not thrown.
    */
   public static IDiagnosticParameter dbClassLoadDiagnosticParameter(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById;
      // Unlike the bulk loader, this builds the statement on each call instead of first looking up
      // a stored one.
      selectClassById = accessor.createPreparedStatement(
         "DiagnosticParameter_selectClassById",
         accessor.createSelectRowById("DIA2_DiagnosticParameter", "ID", null, null)
         );
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticParameter> loadedClasses
         = dbClassLoadDiagnosticParameter(tresosDB, selectClassById, null, recurse);
      // The first element of the set is returned; an empty or null set gives null.
      return (loadedClasses != null && loadedClasses.size() > 0)
           ? loadedClasses.iterator().next()
           : null;
   }

   /**
    * Convenience overload that collects no referring ids.
    */
   public static LinkedHashSet<IDiagnosticParameter> dbClassLoadDiagnosticParameter(TresosDB tresosDB,
      java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadDiagnosticParameter(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Shared loader: runs the statement and turns each row into a cached entity. When referingIds
    * is given, the last column of each row is read as the id of the entity that refers to that
    * row, and the entity is paired with it; link loaders elsewhere use these pairs to wire links
    * back to their owners. Errors are queued and the set built so far is returned.
    */
   public static LinkedHashSet<IDiagnosticParameter> dbClassLoadDiagnosticParameter(TresosDB tresosDB,
      java.sql.PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticParameter>> referingIds)
   {
      LinkedHashSet<IDiagnosticParameter> classes = new LinkedHashSet<>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the row loop hold the accessor's monitor, so no other code synchronized
         // on the accessor runs between executing the query and reading its rows.
         synchronized(accessor) {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failing query gives an empty set rather than an exception.
               return classes;
            }
            if (result == null)
               return classes;
            // The column count is fetched only when pairs are wanted: a four-column result gives
            // columns 4, and getLong(4) then reads the referring id from the last column. Without
            // pairs it stays -1 and is never read.
            final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IDiagnosticParameter o
                  = dbClassLoadCreateClassDiagnosticParameter(tresosDB, result, attributes);
               // Rows whose conversion failed come back as null and are skipped, so the set can
               // hold fewer entities than the result had rows.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null)
               {
                  // Pairs keep row order and are added only for rows that produced an entity.
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Links are loaded after the monitor block has ended and the result set is closed; each
         // dbLoadReferenced may run further queries of its own.
         if (recurse)
         {
            for (IDiagnosticParameter o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Maps the current row to an entity: column 1 holds the id, and the cache is asked first so
    * that one id maps to one object. A newly created entity is added to the cache before it is
    * returned.
    */
   private static IDiagnosticParameter dbClassLoadCreateClassDiagnosticParameter(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IDiagnosticParameter o = (IDiagnosticParameter)accessor.getPersistentEntityCache()
            .getEntity(DiagnosticParameter.class, id);
         if (o == null)
         {
            // Without an attribute list the constructor queries the row again by id; with one, it
            // reads the columns of the current row and no query is run.
            if (attributes == null)
               o = new DiagnosticParameter(tresosDB, id);
            else
               o = new DiagnosticParameter(tresosDB, id, result, attributes);
            accessor.getPersistentEntityCache()
               .addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads both attributes from the database with a fresh select by id.
    */
   public boolean dbLoad()
      throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Copies bitOffset and parameterSize from a row into the fields. If either argument is null it
    * runs its own select by m_dbId and closes that result afterwards; a result supplied by the
    * caller stays open for the caller. Returns false when no row is found or a SQL error is
    * queued, and throws when the id or the database is missing.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // Records whether the result set was opened here, so that only that one is closed at the
         // end.
         boolean own = false;
         if (result == null
         || attributes == null)
         {
            own = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticParameter_selectClassSingleAttributes");
            // Column order of the own select; the index arithmetic below depends on these names
            // and their positions.
            String[] attrs =
            {
               "bitOffset",
               "parameterSize",
            };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement(
                     "DiagnosticParameter_selectClassSingleAttributes",
                     accessor.createSelectRowById("DIA2_DiagnosticParameter", "ID", null, attrs)
                     );
               }
               // The list matches the statement just built, so the same index arithmetic serves
               // both the own select and a caller's row.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for the id reports false and leaves both fields and the mask unchanged.
               if (result == null || !result.next())
                  return false;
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
            // Set while the setters run, so that their dbSave calls return at once; without it
            // every load would write the values straight back to the row. The finally block clears
            // it on every path.
            m_dbLoop = true;
            int idx;
            // The list position plus 2 gives the JDBC column because column 1 holds the ID:
            // bitOffset at list index 0 reads column 2. A name missing from the list gives indexOf
            // -1, so the index becomes 1, the ID column.
            idx = attributes.indexOf("bitOffset") + 2;
            // A column whose metadata type is java.sql.Types.NULL marks the attribute invalid by
            // clearing its bit; any other type reads the long and sets the bit through the setter.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setBitOffset(result.getLong(idx));
            else
               setBitOffsetInvalid();
            // Same arithmetic for parameterSize: in the own select it is list index 1, so it is
            // read from column 3.
            idx = attributes.indexOf("parameterSize") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setParameterSize(result.getLong(idx));
            else
               setParameterSizeInvalid();
            // A caller's result set is left open because the caller is still iterating over it.
            if (own)
               result.close();
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Reached only after a successful read; the error paths return earlier and leave
         // m_customAttributes as it was.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Fills all thirteen links with recurse false; each loader returns at once when its slot is
    * already flagged in the cache, so repeated calls issue no queries.
    */
   public void dbLoadReferenced()
      throws TresosDBException
   {
      dbLoadDataElement(false);
      dbLoadDiagnosticExtendedDataRecord(false);
      dbLoadDiagnosticDataIdentifier(false);
      dbLoadDiagnosticRequestRoutineResultsOfResponse(false);
      dbLoadDiagnosticStartRoutineOfResponse(false);
      dbLoadDiagnosticStartRoutineOfRequest(false);
      dbLoadDiagnosticStopRoutineOfRequest(false);
      dbLoadDiagnosticStopRoutineOfResponse(false);
      dbLoadSupportInfo(false);
      dbLoadDiagnosticInfoType(false);
      dbLoadDiagnosticParameterIdentifier(false);
      dbLoadDiagnosticRequestRoutineResultsOfRequest(false);
      dbLoadIdent(false);
   }

   /**
    * Writes attribute changes for an entity that already has a row; for a new or detached entity
    * it returns at once, which lets the setters call it unconditionally.
    */
   public void dbSave()
      throws TresosDBException
   {
      if (m_tresosDB == null || m_dbId < 0)
         return;
      // Null keeps the current database, and because m_dbId is not negative here, dbSave takes its
      // update branch.
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Inserts this entity into the given database together with its children and links.
    */
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Central write path. refs chooses what is written: exactly DB_SAVE_ASSOCIATIONS re-saves the
    * links of an entity that already has a row; any other accepted value either inserts a new row,
    * then saves the children and, with the associations bit, all links, or updates the attribute
    * columns of the existing row. Runs in its own transaction unless the caller already holds one.
    */
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // Returns while dbLoad is filling the fields, so that setters called by the loader do not
      // write back.
      if (m_dbLoop) return;
      // An entity with an id belongs to its database; saving it into a different handle is refused
      // instead of moving it.
      if (tresosDB != null
      &&  m_tresosDB != null
      &&  tresosDB != m_tresosDB
      &&  m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH, otherwise nothing would be written and
      // the call is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Saving a persistent entity into its own database again does nothing, except when refs asks
      // for associations only.
      if (tresosDB != null
      &&  m_dbId >= 0
      &&  refs != DB_SAVE_ASSOCIATIONS)
         return;
      // A null argument means the current database; a non-null one becomes the entity's database
      // from here on.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      // A parent, when one is set, must already belong to the same database; modelGetParent may
      // run the lazy loads of the parent links on its way.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null
      &&  parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether a caller's transaction is open; only a transaction begun here is
      // committed or rolled back here, so nested saves join the outer transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         // refs == DB_SAVE_ASSOCIATIONS writes no row of its own, so the entity must already have an id.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            // The thirteen link savers run in a fixed order; the parent-link savers end in empty
            // methods, so in this branch only dataElement, supportInfo and ident issue statements.
            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticExtendedDataRecord(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticDataIdentifier(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticRequestRoutineResultsOfResponse(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticStartRoutineOfResponse(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticStartRoutineOfRequest(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticStopRoutineOfRequest(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticStopRoutineOfResponse(DB_SAVE_ASSOCIATIONS);
            dbSaveSupportInfo(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticInfoType(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticParameterIdentifier(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticRequestRoutineResultsOfRequest(DB_SAVE_ASSOCIATIONS);
            dbSaveIdent(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // Insert branch for an entity without a row: the statement is kept in the accessor by
            // name and takes the two attribute columns as parameters 1 and 2.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticParameter_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
               insertSingleAttributes = accessor.createPreparedStatement(
                  "DiagnosticParameter_insertSingleAttributes",
                  accessor.createInsertRow("DIA2_DiagnosticParameter", null, new String[] {
                  "bitOffset",
                  "parameterSize",
                  })
                  );
               }
               // An invalid attribute is written as SQL NULL of type INTEGER, so the stale long in
               // the field does not reach the row.
               if (isBitOffsetValid())
                  insertSingleAttributes.setLong(1, getBitOffset());
               else
                  insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
               if (isParameterSizeValid())
                  insertSingleAttributes.setLong(2, getParameterSize());
               else
                  insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
               // Exactly one row must be inserted; any other count queues an error and returns,
               // after which the finally block rolls back the transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                     "Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new row's id becomes m_dbId; from here on the entity counts as having a row,
               // which the link savers below check before they write anything.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are saved once the id exists.
            dbSaveCustomAttributes();
            // Registers this object in the entity cache under its new id before any child is
            // saved.
            accessor.getPersistentEntityCache().addEntity(this);
            // Only the three owned children are saved as entities here; each call also points the
            // child's foreign key column at this new row.
            dbSaveDataElement(DB_SAVE_ENTITY);
            dbSaveSupportInfo(DB_SAVE_ENTITY);
            dbSaveIdent(DB_SAVE_ENTITY);
            // With the associations bit set, the link savers run again in association mode so that
            // the linked entities save their own links.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticExtendedDataRecord(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticDataIdentifier(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticRequestRoutineResultsOfResponse(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticStartRoutineOfResponse(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticStartRoutineOfRequest(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticStopRoutineOfRequest(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticStopRoutineOfResponse(DB_SAVE_ASSOCIATIONS);
               dbSaveSupportInfo(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticInfoType(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticParameterIdentifier(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticRequestRoutineResultsOfRequest(DB_SAVE_ASSOCIATIONS);
               dbSaveIdent(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update branch: rewrites both attribute columns of the existing row, with the id
            // bound as parameter 3 to select the row by its ID column.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticParameter_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
               updateSingleAttributes = accessor.createPreparedStatement(
                  "DiagnosticParameter_updateSingleAttributes",
                  accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null, new String[] {
                  "bitOffset",
                  "parameterSize",
                  })
                  );
               }
               if (isBitOffsetValid())
                  updateSingleAttributes.setLong(1, getBitOffset());
               else
                  updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
               if (isParameterSizeValid())
                  updateSingleAttributes.setLong(2, getParameterSize());
               else
                  updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
               updateSingleAttributes.setLong(3, m_dbId);
               // A count other than one, for example 0 when the row no longer exists, queues an
               // error; the early return leaves the rollback to the finally block.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                     "Failed to update row " + m_dbId
                      + " of DIA2_DiagnosticParameter"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commits only a transaction begun here; a caller's transaction stays open for the caller
         // to finish.
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // A transaction begun here that is still open means the commit was not reached, through
         // an early return or an exception, so the work is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   /**
    * Removes this entity: it first clears every link, then deletes custom attributes and the row,
    * drops the cache entry and detaches. An entity without a row is left untouched.
    */
   public void dbDelete()
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      // Owned children are released first; setDataElement(null) hands the detach to the child's
      // own nonRecursiveSetDiagnosticParameter.
      unsetAllDataElement();
      unsetAllSupportInfo();
      unsetAllIdent();
      // Clearing a parent link that is set calls dbDelete again through the matching dbUnset
      // method. Because nonRecursiveSet clears its field before that call, the nested dbDelete
      // finds the link empty, deletes the row and resets the id, and the check after this list
      // then ends the outer call.
      unsetAllDiagnosticExtendedDataRecord();
      unsetAllDiagnosticDataIdentifier();
      unsetAllDiagnosticRequestRoutineResultsOfResponse();
      unsetAllDiagnosticStartRoutineOfResponse();
      unsetAllDiagnosticStartRoutineOfRequest();
      unsetAllDiagnosticStopRoutineOfRequest();
      unsetAllDiagnosticStopRoutineOfResponse();
      unsetAllDiagnosticInfoType();
      unsetAllDiagnosticParameterIdentifier();
      unsetAllDiagnosticRequestRoutineResultsOfRequest();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attribute rows are removed before the main row, outside the transaction that covers
      // the main row.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction rule as dbSave: begin and commit only when no caller transaction is open.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticParameter_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "DiagnosticParameter_removeSingleAttributes",
                  accessor.deleteRowById("DIA2_DiagnosticParameter", "ID")
                  );
            }
            // The affected row count is ignored, so an id whose row is already gone completes
            // without an error.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // Cache removal and the reset run even when the delete queued an error; the object ends
      // detached with id -1, and dbSave() then returns at once.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the shared factory singleton; its model type keys the custom attribute definition
    * lookups.
    */
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Owned child; the link is stored in the child's row, in
    * DiagnosticDataElement_DiagnosticParameter_ID of DIA2_DiagnosticDataElement. Lazily loaded
    * under cache slot 0.
    */
   private IDiagnosticDataElement m_dataElement = null;

   /**
    * Parent link, cache slot 1; read through a join on
    * DiagnosticParameter_DiagnosticExtendedDataRecord_ID, and the record's element collection is
    * kept in step by nonRecursiveSet.
    */
   private IDiagnosticExtendedDataRecord m_diagnosticExtendedDataRecord = null;

   /**
    * Parent link, cache slot 2; the data identifier lists this parameter among its data elements.
    */
   private IDiagnosticDataIdentifier m_diagnosticDataIdentifier = null;

   /**
    * Parent link, cache slot 3, to routine results on the response side.
    */
   private IDiagnosticRequestRoutineResults m_diagnosticRequestRoutineResultsOfResponse = null;

   /**
    * Parent link, cache slot 4, to a start routine on the response side.
    */
   private IDiagnosticStartRoutine m_diagnosticStartRoutineOfResponse = null;

   /**
    * Parent link, cache slot 5, to a start routine on the request side.
    */
   private IDiagnosticStartRoutine m_diagnosticStartRoutineOfRequest = null;

   /**
    * Parent link, cache slot 6, to a stop routine on the request side.
    */
   private IDiagnosticStopRoutine m_diagnosticStopRoutineOfRequest = null;

   /**
    * Parent link, cache slot 7, to a stop routine on the response side.
    */
   private IDiagnosticStopRoutine m_diagnosticStopRoutineOfResponse = null;

   /**
    * Owned child, cache slot 8; its table DIA2_DiagnosticParameterSupportInfo carries the foreign
    * key back to this row.
    */
   private IDiagnosticParameterSupportInfo m_supportInfo = null;

   /**
    * Parent link, cache slot 9, to an info type that lists this parameter among its data elements.
    */
   private IDiagnosticInfoType m_diagnosticInfoType = null;

   /**
    * Parent link, cache slot 10, to a parameter identifier that lists this parameter among its
    * data elements.
    */
   private IDiagnosticParameterIdentifier m_diagnosticParameterIdentifier = null;

   /**
    * Parent link, cache slot 11, to routine results on the request side.
    */
   private IDiagnosticRequestRoutineResults m_diagnosticRequestRoutineResultsOfRequest = null;

   /**
    * Owned child, cache slot 12; its table DIA2_DiagnosticParameterIdent carries the foreign key
    * back to this row.
    */
   private IDiagnosticParameterIdent m_ident = null;

   /**
    * Stores the value, sets bit value 1 and writes the row at once when the entity has one; during
    * dbLoad the write is skipped.
    */
   public synchronized void setBitOffset(long bitOffset)
      throws TresosDBException
   {
      m_bitOffset = bitOffset;
      m_validMask |= 1;
      dbSave();
   }

   /**
    * Returns the stored long even while it is marked invalid; getValidBitOffset is the checked
    * form.
    */
   public synchronized long getBitOffset()
   {
      return m_bitOffset;
   }

   /**
    * Throws the invalid-query exception while bit value 1 is clear instead of returning a stale
    * value.
    */
   public synchronized long getValidBitOffset()
      throws TresosDBException
   {
      if (!isBitOffsetValid())
         throw newInvalidQueryException("BitOffset");
      return getBitOffset();
   }

   /**
    * Tests only bit value 1: masks 1 and 3 are valid, 0 and 2 are not.
    */
   public synchronized boolean isBitOffsetValid()
   {
      return (m_validMask & 1) == 1;
   }

   /**
    * Returns true: the attribute may stay unset.
    */
   public synchronized boolean isBitOffsetOptional()
   {
      return true;
   }

   /**
    * Clears only bit value 1, keeps the old long in the field, and saves, which writes NULL to the
    * column.
    */
   public synchronized void setBitOffsetInvalid()
      throws TresosDBException
   {
      m_validMask &= ~1;
      dbSave();
   }

   /**
    * Same steps as setBitOffset with bit value 2; for example a mask of 1 becomes 3.
    */
   public synchronized void setParameterSize(long parameterSize)
      throws TresosDBException
   {
      m_parameterSize = parameterSize;
      m_validMask |= 2;
      dbSave();
   }

   public synchronized long getParameterSize()
   {
      return m_parameterSize;
   }

   /**
    * Throws while bit value 2 is clear instead of returning a stale value.
    */
   public synchronized long getValidParameterSize()
      throws TresosDBException
   {
      if (!isParameterSizeValid())
         throw newInvalidQueryException("ParameterSize");
      return getParameterSize();
   }

   /**
    * Tests only bit value 2: masks 2 and 3 are valid, 0 and 1 are not.
    */
   public synchronized boolean isParameterSizeValid()
   {
      return (m_validMask & 2) == 2;
   }

   public synchronized boolean isParameterSizeOptional()
   {
      return true;
   }

   /**
    * Clears bit value 2, so a mask of 3 becomes 1, and saves, which writes NULL to the column.
    */
   public synchronized void setParameterSizeInvalid()
      throws TresosDBException
   {
      m_validMask &= ~2;
      dbSave();
   }

   /**
    * Protected wrapper over setDataElement, declared without a throws clause.
    */
   protected void setDataElement_(IDiagnosticDataElement dataElement)
   {
      setDataElement(dataElement);
   }

    /**
     * Loads the link if needed and returns it cast to the implementation class.
     */
    protected DiagnosticDataElement getDataElement_()
    {
       dbLoadDataElement(false);
      return (DiagnosticDataElement)m_dataElement;
    }

   /**
    * Attaches or detaches the owned data element. Linking goes through the child's
    * nonRecursiveSetDiagnosticParameter, with this parameter or with null, and not through the
    * field here.
    */
   public void setDataElement(IDiagnosticDataElement dataElement)
      throws TresosDBException
   {
      // Loading first makes the identity check compare against the stored link rather than against
      // an unloaded null.
      dbLoadDataElement(false);
      // Setting the current value, null over null included, returns here, so the null branch below
      // runs only when a child is linked.
      if (m_dataElement == dataElement)
         return;
      checkSetDataElement(dataElement);
      if (dataElement == null)
         ((DiagnosticDataElement)m_dataElement).nonRecursiveSetDiagnosticParameter(null);
      else
         ((DiagnosticDataElement)dataElement).nonRecursiveSetDiagnosticParameter(this);
   }

   /**
    * Updates this side only: assigns the field and, for a non-null child, writes the child's
    * foreign key. Clearing to null issues no statement from here.
    */
   public void nonRecursiveSetDataElement(IDiagnosticDataElement dataElement)
      throws TresosDBException
   {
      dbLoadDataElement(false);
      if (m_dataElement == dataElement)
         return;
      m_dataElement = dataElement;
      if (m_dataElement != null)
         dbSetDataElement(m_dataElement);
   }

   /**
    * Rejects a child that sits in a database without a parent, that is a root entity, and a child
    * from a different database; null passes because a detach needs no check.
    */
   private void checkSetDataElement(IDiagnosticDataElement dataElement)
      throws TresosDBException
   {
      if (dataElement == null)
         return;
      IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
      if (dataElement.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * dbDelete calls this to release the owned data element before the row is removed.
    */
   protected void unsetAllDataElement()
      throws TresosDBException
   {
      setDataElement(null);
   }

   public IDiagnosticDataElement getDataElement()
      throws TresosDBException
   {
      dbLoadDataElement(false);
      return m_dataElement;
   }

   /**
    * Throws the invalid-query exception when no data element is linked.
    */
   public IDiagnosticDataElement getValidDataElement()
      throws TresosDBException
   {
      if (!isDataElementValid())
         throw newInvalidQueryException("DataElement");
      return getDataElement();
   }

   public boolean isDataElementValid()
      throws TresosDBException
   {
      dbLoadDataElement(false);
      return m_dataElement != null;
   }

   public boolean isDataElementOptional()
   {
      return true;
   }

   /**
    * Uses DB_SAVE_BOTH, so a child without a row is written together with its links.
    */
   private void dbSetDataElement(IDiagnosticDataElement dataElement)
      throws TresosDBException
   {
      dbSetDataElement(dataElement, DB_SAVE_BOTH);
   }

   /**
    * Writes the link into the child's row: saves the child first if it has no row so that it gets
    * an id, re-saves it in association mode when asked, then sets its foreign key column to this
    * id. Does nothing while this entity has no row; dbSave later calls dbSaveDataElement right
    * after the insert.
    */
   private void dbSetDataElement(IDiagnosticDataElement dataElement, int ref)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // A child without a row is inserted into this database with the same ref; a child with a
         // row is saved again only in association mode.
         if (!dataElement.dbIsPersistent())
         {
            ((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS)
         {
            ((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
         }
         long otherId = dataElement.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbSetDataElement");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbSetDataElement",
                  accessor.createUpdateRow("DIA2_DiagnosticDataElement", "ID", null, new String[]
                  {
                     "DiagnosticDataElement_DiagnosticParameter_ID"
                  })
                  );
            }
            // Parameter 1 is the foreign key value, this id; parameter 2 selects the child row by
            // its ID. For example, with this id 7 and child id 12, row 12 gets the foreign key 7.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            // Errors are queued rather than thrown, so the in-memory link stays set even when the
            // row was not updated.
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Loads the dataElement link for the cached parameters in one query. With recurse false it
    * returns once slot 0 is flagged; with recurse true it queries again. The child loader returns
    * (parameter id, child) pairs taken from the child table's foreign key column.
    */
   protected void dbLoadDataElement(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 0 of this type's loaded flags; each link loader uses its own slot, numbered 0 to
         // 12.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 0))
               return;
         // Child columns fetched by the select and passed to the child loader as its attribute
         // names.
         List<String> dbLoadAttributesDataElement = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
            "arraySizeSemantics",
            "maxNumberOfElements",
            "scalingInfoSize",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDataElement");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDataElement",
                  accessor.createSelectRow(
                     "DIA2_DiagnosticDataElement", "ID", null,
                     "DiagnosticDataElement_DiagnosticParameter_ID",
                     dbLoadAttributesDataElement.toArray(
                        new String[dbLoadAttributesDataElement.size()])
                     )
                  );
            }
            // Collects one (referring parameter id, child) pair per child row found.
            List<Pair<Long, IDiagnosticDataElement>> referencedIds = new ArrayList<>();
            DiagnosticDataElement.dbClassLoadDiagnosticDataElement(
               m_tresosDB, query, dbLoadAttributesDataElement,
               recurse, referencedIds);
            // Reset before distribution: if no row refers to this parameter, the link ends up null
            // instead of keeping an old value.
            m_dataElement = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticDataElement> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // A referring parameter missing from the cache triggers one bulk load of all
               // parameters; the flag limits this to one load per call even when several owners
               // are missing. An id still unknown afterwards is skipped.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               // Writes the field of the owning parameter directly, which may be a different
               // instance from this one, so one query serves all cached parameters.
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_dataElement = referencedId.getLast();
               }
            }
            // Flags the slot even when no rows came back, so an empty link is not queried again;
            // an exception before this point leaves the slot unflagged.
            cache.setLoaded(dbGetType(), 0);
         }
         catch (TresosDBException e)
         {
            // Errors are queued on the database; the field keeps whatever the loop had already
            // assigned.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Re-saves the dataElement link in the given mode when a child is linked and this entity has a
    * row; dbSave calls it first with DB_SAVE_ENTITY and later with DB_SAVE_ASSOCIATIONS.
    */
   protected void dbSaveDataElement(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_dataElement != null)
            dbSetDataElement(m_dataElement, ref);
      }
   }

   /**
    * Protected wrapper over setDiagnosticExtendedDataRecord without a throws clause.
    */
   protected void setDiagnosticExtendedDataRecord_(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord)
   {
      setDiagnosticExtendedDataRecord(diagnosticExtendedDataRecord);
   }

    /**
     * Loads the link if needed and returns it cast to the implementation class.
     */
    protected DiagnosticExtendedDataRecord getDiagnosticExtendedDataRecord_()
    {
       dbLoadDiagnosticExtendedDataRecord(false);
      return (DiagnosticExtendedDataRecord)m_diagnosticExtendedDataRecord;
    }

   /**
    * Sets or clears the parent extended data record. Passing null removes this parameter from its
    * record and deletes it from the database; passing a record moves the parameter there.
    */
   public void setDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord)
      throws TresosDBException
   {
      // Loads first so the identity check sees the stored parent and not an unloaded null.
      dbLoadDiagnosticExtendedDataRecord(false);
      if (m_diagnosticExtendedDataRecord == diagnosticExtendedDataRecord)
         return;
      // Checks run before any change, so a rejected call leaves both sides as they were.
      checkSetDiagnosticExtendedDataRecord(diagnosticExtendedDataRecord);
      nonRecursiveSetDiagnosticExtendedDataRecord(diagnosticExtendedDataRecord);
   }

   /**
    * Does the two-sided work: takes this parameter out of the old record's collection, then either
    * deletes it (null) or adds it to the new record, takes over that record's database handle and
    * writes the link.
    */
   public void nonRecursiveSetDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord)
      throws TresosDBException
   {
      dbLoadDiagnosticExtendedDataRecord(false);
      if (m_diagnosticExtendedDataRecord == diagnosticExtendedDataRecord)
         return;
      IDiagnosticExtendedDataRecord old = m_diagnosticExtendedDataRecord;
      // The old parent's collection is updated only when it is the implementation class.
      if (old instanceof DiagnosticExtendedDataRecord)
         ((DiagnosticExtendedDataRecord)old).nonRecursiveRemoveRecordElement(this);
      if (diagnosticExtendedDataRecord == null)
      {
         // The field is cleared before the delete, so dbDelete's own
         // unsetAllDiagnosticExtendedDataRecord finds nothing to clear and does not come back
         // here.
         m_diagnosticExtendedDataRecord = null;
         dbUnsetDiagnosticExtendedDataRecord(old);
         // Detaches from the database handle; when dbDelete has already set it to null,
         // dbSetTresosDB returns at its identity check.
         dbSetTresosDB(null);
      }
      // Reached in both branches; for null the field simply stays null.
      m_diagnosticExtendedDataRecord = diagnosticExtendedDataRecord;
      if (m_diagnosticExtendedDataRecord != null)
      {
         // Adding to the new record's collection with the non-recursive call keeps the parent's
         // view in step without calling back into this setter.
         if (m_diagnosticExtendedDataRecord instanceof DiagnosticExtendedDataRecord)
            ((DiagnosticExtendedDataRecord)m_diagnosticExtendedDataRecord).nonRecursiveAddRecordElement(this);
         // This parameter and its owned children take the new parent's database handle, which is
         // null for a parent that is only in memory.
         dbSetTresosDB(m_diagnosticExtendedDataRecord.dbGetTresosDB());
         // Leads to an empty method, so no statement is issued for this link from here.
         dbSetDiagnosticExtendedDataRecord(m_diagnosticExtendedDataRecord);
      }
   }

   /**
    * Rejects setting a parent on a root parameter that is already in a database, and a parent from
    * another database; null skips both checks.
    */
   private void checkSetDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord)
      throws TresosDBException
   {
      if (diagnosticExtendedDataRecord == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticExtendedDataRecord.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticExtendedDataRecord.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * dbDelete calls this; when a record is set, clearing it re-enters dbDelete through
    * dbUnsetDiagnosticExtendedDataRecord.
    */
   protected void unsetAllDiagnosticExtendedDataRecord()
      throws TresosDBException
   {
      setDiagnosticExtendedDataRecord(null);
   }

   public IDiagnosticExtendedDataRecord getDiagnosticExtendedDataRecord()
      throws TresosDBException
   {
      dbLoadDiagnosticExtendedDataRecord(false);
      return m_diagnosticExtendedDataRecord;
   }

   public IDiagnosticExtendedDataRecord getValidDiagnosticExtendedDataRecord()
      throws TresosDBException
   {
      if (!isDiagnosticExtendedDataRecordValid())
         throw newInvalidQueryException("DiagnosticExtendedDataRecord");
      return getDiagnosticExtendedDataRecord();
   }

   /**
    * Goes through the getter, so the first call may run the lazy load.
    */
   public boolean isDiagnosticExtendedDataRecordValid()
      throws TresosDBException
   {
      return getDiagnosticExtendedDataRecord() != null;
   }

   public boolean isDiagnosticExtendedDataRecordOptional()
   {
      return true;
   }

   private void dbSetDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord)
      throws TresosDBException
   {
      dbSetDiagnosticExtendedDataRecord(diagnosticExtendedDataRecord, DB_SAVE_BOTH);
   }

   /**
    * Has an empty body, so saving this parent link issues no statement from this class; the link
    * is read back through the join on DiagnosticParameter_DiagnosticExtendedDataRecord_ID.
    */
   private void dbSetDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, int ref)
      throws TresosDBException
   {
   }

   /**
    * Removing this parent link removes the parameter itself: the argument is not used and dbDelete
    * runs.
    */
   private void dbUnsetDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 1: joins DIA2_DiagnosticCommonElement to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticExtendedDataRecord_ID and wires each (parameter id,
    * record) pair into the cached parameter it belongs to.
    */
   protected void dbLoadDiagnosticExtendedDataRecord(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 1))
               return;
         // Record columns fetched by the join and passed to the record loader as attribute names.
         List<String> dbLoadAttributesDiagnosticExtendedDataRecord = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
            "recordNumber",
            "trigger",
            "update_",
            "customTrigger",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticExtendedDataRecord");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticExtendedDataRecord",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticCommonElement", "ID",
                     "DiagnosticCommonElement_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticExtendedDataRecord_ID",
                     dbLoadAttributesDiagnosticExtendedDataRecord.toArray(
                        new String[dbLoadAttributesDiagnosticExtendedDataRecord.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticExtendedDataRecord>> referencedIds = new ArrayList<>();
            DiagnosticExtendedDataRecord.dbClassLoadDiagnosticExtendedDataRecord(
               m_tresosDB, query, dbLoadAttributesDiagnosticExtendedDataRecord,
               recurse, referencedIds);
            // Reset first, so a parameter with no record row keeps null.
            m_diagnosticExtendedDataRecord = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticExtendedDataRecord> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // One bulk load of all parameters at most, run when an owner is missing from the
               // cache.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticExtendedDataRecord = referencedId.getLast();
               }
            }
            // Marks slot 1 as loaded, also for an empty result.
            cache.setLoaded(dbGetType(), 1);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Calls the empty dbSetDiagnosticExtendedDataRecord, so dbSave's call of this method writes
    * nothing.
    */
   protected void dbSaveDiagnosticExtendedDataRecord(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticExtendedDataRecord != null)
            dbSetDiagnosticExtendedDataRecord(m_diagnosticExtendedDataRecord, ref);
      }
   }

   /**
    * Protected wrapper over setDiagnosticDataIdentifier without a throws clause.
    */
   protected void setDiagnosticDataIdentifier_(IDiagnosticDataIdentifier diagnosticDataIdentifier)
   {
      setDiagnosticDataIdentifier(diagnosticDataIdentifier);
   }

    protected DiagnosticDataIdentifier getDiagnosticDataIdentifier_()
    {
       dbLoadDiagnosticDataIdentifier(false);
      return (DiagnosticDataIdentifier)m_diagnosticDataIdentifier;
    }

   /**
    * Sets or clears the parent data identifier; null deletes this parameter, a new identifier
    * moves it there.
    */
   public void setDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
      throws TresosDBException
   {
      dbLoadDiagnosticDataIdentifier(false);
      if (m_diagnosticDataIdentifier == diagnosticDataIdentifier)
         return;
      checkSetDiagnosticDataIdentifier(diagnosticDataIdentifier);
      nonRecursiveSetDiagnosticDataIdentifier(diagnosticDataIdentifier);
   }

   /**
    * Removes this parameter from the old identifier's data elements, then deletes it (null) or
    * adds it to the new identifier and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
      throws TresosDBException
   {
      dbLoadDiagnosticDataIdentifier(false);
      if (m_diagnosticDataIdentifier == diagnosticDataIdentifier)
         return;
      IDiagnosticDataIdentifier old = m_diagnosticDataIdentifier;
      // The old identifier's list is updated with nonRecursiveRemoveDataElement, which does not
      // call back into this setter.
      if (old instanceof DiagnosticDataIdentifier)
         ((DiagnosticDataIdentifier)old).nonRecursiveRemoveDataElement(this);
      if (diagnosticDataIdentifier == null)
      {
         // Cleared before dbUnsetDiagnosticDataIdentifier runs dbDelete, so the delete's unset
         // call for this link finds nothing left to do.
         m_diagnosticDataIdentifier = null;
         dbUnsetDiagnosticDataIdentifier(old);
         dbSetTresosDB(null);
      }
      // Moving from one identifier to another removes from the old list without deleting anything.
      m_diagnosticDataIdentifier = diagnosticDataIdentifier;
      if (m_diagnosticDataIdentifier != null)
      {
         if (m_diagnosticDataIdentifier instanceof DiagnosticDataIdentifier)
            ((DiagnosticDataIdentifier)m_diagnosticDataIdentifier).nonRecursiveAddDataElement(this);
         // The new parent's database handle is passed down to this parameter and its owned
         // children.
         dbSetTresosDB(m_diagnosticDataIdentifier.dbGetTresosDB());
         dbSetDiagnosticDataIdentifier(m_diagnosticDataIdentifier);
      }
   }

   /**
    * Same two rules as for the extended data record: no parent on a persisted root, and no parent
    * from another database.
    */
   private void checkSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
      throws TresosDBException
   {
      if (diagnosticDataIdentifier == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticDataIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticDataIdentifier.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a linked identifier makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticDataIdentifier()
      throws TresosDBException
   {
      setDiagnosticDataIdentifier(null);
   }

   public IDiagnosticDataIdentifier getDiagnosticDataIdentifier()
      throws TresosDBException
   {
      dbLoadDiagnosticDataIdentifier(false);
      return m_diagnosticDataIdentifier;
   }

   /**
    * Throws the invalid-query exception when no identifier is linked.
    */
   public IDiagnosticDataIdentifier getValidDiagnosticDataIdentifier()
      throws TresosDBException
   {
      if (!isDiagnosticDataIdentifierValid())
         throw newInvalidQueryException("DiagnosticDataIdentifier");
      return getDiagnosticDataIdentifier();
   }

   public boolean isDiagnosticDataIdentifierValid()
      throws TresosDBException
   {
      return getDiagnosticDataIdentifier() != null;
   }

   public boolean isDiagnosticDataIdentifierOptional()
   {
      return true;
   }

   private void dbSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
      throws TresosDBException
   {
      dbSetDiagnosticDataIdentifier(diagnosticDataIdentifier, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through the DiagnosticParameter_DiagnosticDataIdentifier_ID join
    * and not written from here.
    */
   private void dbSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the data identifier deletes this parameter; the argument is not used.
    */
   private void dbUnsetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 2: joins DIA2_DiagnosticCommonElement to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticDataIdentifier_ID and sets the link on each cached
    * owner.
    */
   protected void dbLoadDiagnosticDataIdentifier(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Returns when slot 2 is already flagged, unless a reload is forced with recurse.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 2))
               return;
         // Identifier columns fetched by the join; id_ and didSize are column names passed to the
         // identifier loader.
         List<String> dbLoadAttributesDiagnosticDataIdentifier = Arrays.asList(new String[]
         {
            "id_",
            "category",
            "uuid",
            "shortName",
            "representsVin",
            "didSize",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticDataIdentifier");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticDataIdentifier",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticCommonElement", "ID",
                     "DiagnosticCommonElement_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticDataIdentifier_ID",
                     dbLoadAttributesDiagnosticDataIdentifier.toArray(
                        new String[dbLoadAttributesDiagnosticDataIdentifier.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticDataIdentifier>> referencedIds = new ArrayList<>();
            DiagnosticDataIdentifier.dbClassLoadDiagnosticDataIdentifier(
               m_tresosDB, query, dbLoadAttributesDiagnosticDataIdentifier,
               recurse, referencedIds);
            // Reset so that this parameter reads null when no row names it as owner.
            m_diagnosticDataIdentifier = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticDataIdentifier> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // A missing owner loads all parameters once; later misses in the same call are
               // skipped.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticDataIdentifier = referencedId.getLast();
               }
            }
            // Slot 2 is flagged even when the join found nothing.
            cache.setLoaded(dbGetType(), 2);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Ends in the empty dbSetDiagnosticDataIdentifier, so nothing is written for this link.
    */
   protected void dbSaveDiagnosticDataIdentifier(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticDataIdentifier != null)
            dbSetDiagnosticDataIdentifier(m_diagnosticDataIdentifier, ref);
      }
   }

   /**
    * Protected wrapper over the response-side routine results setter without a throws clause.
    */
   protected void setDiagnosticRequestRoutineResultsOfResponse_(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse)
   {
      setDiagnosticRequestRoutineResultsOfResponse(diagnosticRequestRoutineResultsOfResponse);
   }

    protected DiagnosticRequestRoutineResults getDiagnosticRequestRoutineResultsOfResponse_()
    {
       dbLoadDiagnosticRequestRoutineResultsOfResponse(false);
      return (DiagnosticRequestRoutineResults)m_diagnosticRequestRoutineResultsOfResponse;
    }

   /**
    * Sets or clears the response-side routine results parent; null deletes this parameter, a new
    * value moves it there.
    */
   public void setDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse)
      throws TresosDBException
   {
      dbLoadDiagnosticRequestRoutineResultsOfResponse(false);
      if (m_diagnosticRequestRoutineResultsOfResponse == diagnosticRequestRoutineResultsOfResponse)
         return;
      checkSetDiagnosticRequestRoutineResultsOfResponse(diagnosticRequestRoutineResultsOfResponse);
      nonRecursiveSetDiagnosticRequestRoutineResultsOfResponse(diagnosticRequestRoutineResultsOfResponse);
   }

   /**
    * Removes this parameter from the old parent's responses, then deletes it (null) or adds it to
    * the new parent's responses and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse)
      throws TresosDBException
   {
      dbLoadDiagnosticRequestRoutineResultsOfResponse(false);
      if (m_diagnosticRequestRoutineResultsOfResponse == diagnosticRequestRoutineResultsOfResponse)
         return;
      IDiagnosticRequestRoutineResults old = m_diagnosticRequestRoutineResultsOfResponse;
      // nonRecursiveRemoveResponse updates the old parent's response side only, without calling
      // back here.
      if (old instanceof DiagnosticRequestRoutineResults)
         ((DiagnosticRequestRoutineResults)old).nonRecursiveRemoveResponse(this);
      if (diagnosticRequestRoutineResultsOfResponse == null)
      {
         // Cleared before the delete so that dbDelete's unset call for this link returns at its
         // identity check.
         m_diagnosticRequestRoutineResultsOfResponse = null;
         dbUnsetDiagnosticRequestRoutineResultsOfResponse(old);
         dbSetTresosDB(null);
      }
      m_diagnosticRequestRoutineResultsOfResponse = diagnosticRequestRoutineResultsOfResponse;
      if (m_diagnosticRequestRoutineResultsOfResponse != null)
      {
         // Added to the new parent with nonRecursiveAddResponse, the response side of the routine
         // results.
         if (m_diagnosticRequestRoutineResultsOfResponse instanceof DiagnosticRequestRoutineResults)
            ((DiagnosticRequestRoutineResults)m_diagnosticRequestRoutineResultsOfResponse).nonRecursiveAddResponse(this);
         dbSetTresosDB(m_diagnosticRequestRoutineResultsOfResponse.dbGetTresosDB());
         dbSetDiagnosticRequestRoutineResultsOfResponse(m_diagnosticRequestRoutineResultsOfResponse);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse)
      throws TresosDBException
   {
      if (diagnosticRequestRoutineResultsOfResponse == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticRequestRoutineResultsOfResponse.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticRequestRoutineResultsOfResponse.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set link makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticRequestRoutineResultsOfResponse()
      throws TresosDBException
   {
      setDiagnosticRequestRoutineResultsOfResponse(null);
   }

   public IDiagnosticRequestRoutineResults getDiagnosticRequestRoutineResultsOfResponse()
      throws TresosDBException
   {
      dbLoadDiagnosticRequestRoutineResultsOfResponse(false);
      return m_diagnosticRequestRoutineResultsOfResponse;
   }

   /**
    * Throws the invalid-query exception when no response-side parent is linked.
    */
   public IDiagnosticRequestRoutineResults getValidDiagnosticRequestRoutineResultsOfResponse()
      throws TresosDBException
   {
      if (!isDiagnosticRequestRoutineResultsOfResponseValid())
         throw newInvalidQueryException("DiagnosticRequestRoutineResultsOfResponse");
      return getDiagnosticRequestRoutineResultsOfResponse();
   }

   public boolean isDiagnosticRequestRoutineResultsOfResponseValid()
      throws TresosDBException
   {
      return getDiagnosticRequestRoutineResultsOfResponse() != null;
   }

   public boolean isDiagnosticRequestRoutineResultsOfResponseOptional()
   {
      return true;
   }

   private void dbSetDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse)
      throws TresosDBException
   {
      dbSetDiagnosticRequestRoutineResultsOfResponse(diagnosticRequestRoutineResultsOfResponse, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through
    * DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID and not written here.
    */
   private void dbSetDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse, int ref)
      throws TresosDBException
   {
   }

   /**
    * Removing the response-side parent deletes this parameter.
    */
   private void dbUnsetDiagnosticRequestRoutineResultsOfResponse(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfResponse)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 3: joins DIA2_DiagnosticRoutineSubfunction to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID.
    */
   protected void dbLoadDiagnosticRequestRoutineResultsOfResponse(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 3 flag; recurse true forces a new query.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 3))
               return;
         // Columns of the routine subfunction row handed to the routine results loader.
         List<String> dbLoadAttributesDiagnosticRequestRoutineResultsOfResponse = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticRequestRoutineResultsOfResponse");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticRequestRoutineResultsOfResponse",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticRoutineSubfunction", "ID",
                     "DiagnosticRoutineSubfunction_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID",
                     dbLoadAttributesDiagnosticRequestRoutineResultsOfResponse.toArray(
                        new String[dbLoadAttributesDiagnosticRequestRoutineResultsOfResponse.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticRequestRoutineResults>> referencedIds = new ArrayList<>();
            DiagnosticRequestRoutineResults.dbClassLoadDiagnosticRequestRoutineResults(
               m_tresosDB, query, dbLoadAttributesDiagnosticRequestRoutineResultsOfResponse,
               recurse, referencedIds);
            // Reset so this parameter ends with null when no row refers to it.
            m_diagnosticRequestRoutineResultsOfResponse = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticRequestRoutineResults> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // One bulk parameter load per call at most, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticRequestRoutineResultsOfResponse = referencedId.getLast();
               }
            }
            // Slot 3 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 3);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so no statement is issued for this link.
    */
   protected void dbSaveDiagnosticRequestRoutineResultsOfResponse(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticRequestRoutineResultsOfResponse != null)
            dbSetDiagnosticRequestRoutineResultsOfResponse(m_diagnosticRequestRoutineResultsOfResponse, ref);
      }
   }

   /**
    * Protected wrapper over the response-side start routine setter without a throws clause.
    */
   protected void setDiagnosticStartRoutineOfResponse_(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse)
   {
      setDiagnosticStartRoutineOfResponse(diagnosticStartRoutineOfResponse);
   }

    protected DiagnosticStartRoutine getDiagnosticStartRoutineOfResponse_()
    {
       dbLoadDiagnosticStartRoutineOfResponse(false);
      return (DiagnosticStartRoutine)m_diagnosticStartRoutineOfResponse;
    }

   /**
    * Sets or clears the response-side start routine parent; null deletes this parameter.
    */
   public void setDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse)
      throws TresosDBException
   {
      dbLoadDiagnosticStartRoutineOfResponse(false);
      if (m_diagnosticStartRoutineOfResponse == diagnosticStartRoutineOfResponse)
         return;
      checkSetDiagnosticStartRoutineOfResponse(diagnosticStartRoutineOfResponse);
      nonRecursiveSetDiagnosticStartRoutineOfResponse(diagnosticStartRoutineOfResponse);
   }

   /**
    * Takes this parameter out of the old start routine's responses, then deletes it or adds it to
    * the new routine's responses and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse)
      throws TresosDBException
   {
      dbLoadDiagnosticStartRoutineOfResponse(false);
      if (m_diagnosticStartRoutineOfResponse == diagnosticStartRoutineOfResponse)
         return;
      IDiagnosticStartRoutine old = m_diagnosticStartRoutineOfResponse;
      // The old start routine is updated through nonRecursiveRemoveResponse only when it is the
      // implementation class.
      if (old instanceof DiagnosticStartRoutine)
         ((DiagnosticStartRoutine)old).nonRecursiveRemoveResponse(this);
      if (diagnosticStartRoutineOfResponse == null)
      {
         // The field is cleared before the delete, so the nested dbDelete does not unset this link
         // a second time.
         m_diagnosticStartRoutineOfResponse = null;
         dbUnsetDiagnosticStartRoutineOfResponse(old);
         dbSetTresosDB(null);
      }
      m_diagnosticStartRoutineOfResponse = diagnosticStartRoutineOfResponse;
      if (m_diagnosticStartRoutineOfResponse != null)
      {
         // Registered with the new routine through nonRecursiveAddResponse.
         if (m_diagnosticStartRoutineOfResponse instanceof DiagnosticStartRoutine)
            ((DiagnosticStartRoutine)m_diagnosticStartRoutineOfResponse).nonRecursiveAddResponse(this);
         dbSetTresosDB(m_diagnosticStartRoutineOfResponse.dbGetTresosDB());
         dbSetDiagnosticStartRoutineOfResponse(m_diagnosticStartRoutineOfResponse);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database; null is not
    * checked.
    */
   private void checkSetDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse)
      throws TresosDBException
   {
      if (diagnosticStartRoutineOfResponse == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticStartRoutineOfResponse.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticStartRoutineOfResponse.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set start routine makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticStartRoutineOfResponse()
      throws TresosDBException
   {
      setDiagnosticStartRoutineOfResponse(null);
   }

   public IDiagnosticStartRoutine getDiagnosticStartRoutineOfResponse()
      throws TresosDBException
   {
      dbLoadDiagnosticStartRoutineOfResponse(false);
      return m_diagnosticStartRoutineOfResponse;
   }

   /**
    * Throws the invalid-query exception when no response-side start routine is linked.
    */
   public IDiagnosticStartRoutine getValidDiagnosticStartRoutineOfResponse()
      throws TresosDBException
   {
      if (!isDiagnosticStartRoutineOfResponseValid())
         throw newInvalidQueryException("DiagnosticStartRoutineOfResponse");
      return getDiagnosticStartRoutineOfResponse();
   }

   public boolean isDiagnosticStartRoutineOfResponseValid()
      throws TresosDBException
   {
      return getDiagnosticStartRoutineOfResponse() != null;
   }

   public boolean isDiagnosticStartRoutineOfResponseOptional()
   {
      return true;
   }

   private void dbSetDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse)
      throws TresosDBException
   {
      dbSetDiagnosticStartRoutineOfResponse(diagnosticStartRoutineOfResponse, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID
    * and not written here.
    */
   private void dbSetDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the response-side start routine deletes this parameter.
    */
   private void dbUnsetDiagnosticStartRoutineOfResponse(IDiagnosticStartRoutine diagnosticStartRoutineOfResponse)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 4: joins DIA2_DiagnosticRoutineSubfunction to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID.
    */
   protected void dbLoadDiagnosticStartRoutineOfResponse(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 4 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 4))
               return;
         List<String> dbLoadAttributesDiagnosticStartRoutineOfResponse = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticStartRoutineOfResponse");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticStartRoutineOfResponse",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticRoutineSubfunction", "ID",
                     "DiagnosticRoutineSubfunction_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID",
                     dbLoadAttributesDiagnosticStartRoutineOfResponse.toArray(
                        new String[dbLoadAttributesDiagnosticStartRoutineOfResponse.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticStartRoutine>> referencedIds = new ArrayList<>();
            DiagnosticStartRoutine.dbClassLoadDiagnosticStartRoutine(
               m_tresosDB, query, dbLoadAttributesDiagnosticStartRoutineOfResponse,
               recurse, referencedIds);
            // Reset so that this parameter reads null when it is not among the owners found.
            m_diagnosticStartRoutineOfResponse = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticStartRoutine> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // Owners missing from the cache trigger at most one bulk parameter load.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticStartRoutineOfResponse = referencedId.getLast();
               }
            }
            // Slot 4 is flagged even when no row came back.
            cache.setLoaded(dbGetType(), 4);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticStartRoutineOfResponse(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticStartRoutineOfResponse != null)
            dbSetDiagnosticStartRoutineOfResponse(m_diagnosticStartRoutineOfResponse, ref);
      }
   }

   /**
    * Protected wrapper over the request-side start routine setter without a throws clause.
    */
   protected void setDiagnosticStartRoutineOfRequest_(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest)
   {
      setDiagnosticStartRoutineOfRequest(diagnosticStartRoutineOfRequest);
   }

    protected DiagnosticStartRoutine getDiagnosticStartRoutineOfRequest_()
    {
       dbLoadDiagnosticStartRoutineOfRequest(false);
      return (DiagnosticStartRoutine)m_diagnosticStartRoutineOfRequest;
    }

   /**
    * Sets or clears the request-side start routine parent; null deletes this parameter.
    */
   public void setDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest)
      throws TresosDBException
   {
      dbLoadDiagnosticStartRoutineOfRequest(false);
      if (m_diagnosticStartRoutineOfRequest == diagnosticStartRoutineOfRequest)
         return;
      checkSetDiagnosticStartRoutineOfRequest(diagnosticStartRoutineOfRequest);
      nonRecursiveSetDiagnosticStartRoutineOfRequest(diagnosticStartRoutineOfRequest);
   }

   /**
    * Takes this parameter out of the old routine's requests, then deletes it or adds it to the new
    * routine's requests and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest)
      throws TresosDBException
   {
      dbLoadDiagnosticStartRoutineOfRequest(false);
      if (m_diagnosticStartRoutineOfRequest == diagnosticStartRoutineOfRequest)
         return;
      IDiagnosticStartRoutine old = m_diagnosticStartRoutineOfRequest;
      // The old routine is updated through nonRecursiveRemoveRequest, the request side of the
      // start routine.
      if (old instanceof DiagnosticStartRoutine)
         ((DiagnosticStartRoutine)old).nonRecursiveRemoveRequest(this);
      if (diagnosticStartRoutineOfRequest == null)
      {
         // Cleared before dbUnsetDiagnosticStartRoutineOfRequest runs dbDelete, which keeps the
         // delete from coming back here.
         m_diagnosticStartRoutineOfRequest = null;
         dbUnsetDiagnosticStartRoutineOfRequest(old);
         dbSetTresosDB(null);
      }
      m_diagnosticStartRoutineOfRequest = diagnosticStartRoutineOfRequest;
      if (m_diagnosticStartRoutineOfRequest != null)
      {
         // Registered with the new routine through nonRecursiveAddRequest.
         if (m_diagnosticStartRoutineOfRequest instanceof DiagnosticStartRoutine)
            ((DiagnosticStartRoutine)m_diagnosticStartRoutineOfRequest).nonRecursiveAddRequest(this);
         dbSetTresosDB(m_diagnosticStartRoutineOfRequest.dbGetTresosDB());
         dbSetDiagnosticStartRoutineOfRequest(m_diagnosticStartRoutineOfRequest);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest)
      throws TresosDBException
   {
      if (diagnosticStartRoutineOfRequest == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticStartRoutineOfRequest.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticStartRoutineOfRequest.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set request-side start routine makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticStartRoutineOfRequest()
      throws TresosDBException
   {
      setDiagnosticStartRoutineOfRequest(null);
   }

   public IDiagnosticStartRoutine getDiagnosticStartRoutineOfRequest()
      throws TresosDBException
   {
      dbLoadDiagnosticStartRoutineOfRequest(false);
      return m_diagnosticStartRoutineOfRequest;
   }

   /**
    * Throws the invalid-query exception when no request-side start routine is linked.
    */
   public IDiagnosticStartRoutine getValidDiagnosticStartRoutineOfRequest()
      throws TresosDBException
   {
      if (!isDiagnosticStartRoutineOfRequestValid())
         throw newInvalidQueryException("DiagnosticStartRoutineOfRequest");
      return getDiagnosticStartRoutineOfRequest();
   }

   public boolean isDiagnosticStartRoutineOfRequestValid()
      throws TresosDBException
   {
      return getDiagnosticStartRoutineOfRequest() != null;
   }

   public boolean isDiagnosticStartRoutineOfRequestOptional()
   {
      return true;
   }

   private void dbSetDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest)
      throws TresosDBException
   {
      dbSetDiagnosticStartRoutineOfRequest(diagnosticStartRoutineOfRequest, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID
    * and not written here.
    */
   private void dbSetDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the request-side start routine deletes this parameter.
    */
   private void dbUnsetDiagnosticStartRoutineOfRequest(IDiagnosticStartRoutine diagnosticStartRoutineOfRequest)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 5: joins DIA2_DiagnosticRoutineSubfunction to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID.
    */
   protected void dbLoadDiagnosticStartRoutineOfRequest(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 5 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 5))
               return;
         List<String> dbLoadAttributesDiagnosticStartRoutineOfRequest = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticStartRoutineOfRequest");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticStartRoutineOfRequest",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticRoutineSubfunction", "ID",
                     "DiagnosticRoutineSubfunction_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID",
                     dbLoadAttributesDiagnosticStartRoutineOfRequest.toArray(
                        new String[dbLoadAttributesDiagnosticStartRoutineOfRequest.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticStartRoutine>> referencedIds = new ArrayList<>();
            DiagnosticStartRoutine.dbClassLoadDiagnosticStartRoutine(
               m_tresosDB, query, dbLoadAttributesDiagnosticStartRoutineOfRequest,
               recurse, referencedIds);
            // Reset so this parameter reads null when no row refers to it.
            m_diagnosticStartRoutineOfRequest = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticStartRoutine> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticStartRoutineOfRequest = referencedId.getLast();
               }
            }
            // Slot 5 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 5);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticStartRoutineOfRequest(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticStartRoutineOfRequest != null)
            dbSetDiagnosticStartRoutineOfRequest(m_diagnosticStartRoutineOfRequest, ref);
      }
   }

   /**
    * Protected wrapper over the request-side stop routine setter without a throws clause.
    */
   protected void setDiagnosticStopRoutineOfRequest_(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest)
   {
      setDiagnosticStopRoutineOfRequest(diagnosticStopRoutineOfRequest);
   }

    protected DiagnosticStopRoutine getDiagnosticStopRoutineOfRequest_()
    {
       dbLoadDiagnosticStopRoutineOfRequest(false);
      return (DiagnosticStopRoutine)m_diagnosticStopRoutineOfRequest;
    }

   /**
    * Sets or clears the request-side stop routine parent; null deletes this parameter.
    */
   public void setDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest)
      throws TresosDBException
   {
      dbLoadDiagnosticStopRoutineOfRequest(false);
      if (m_diagnosticStopRoutineOfRequest == diagnosticStopRoutineOfRequest)
         return;
      checkSetDiagnosticStopRoutineOfRequest(diagnosticStopRoutineOfRequest);
      nonRecursiveSetDiagnosticStopRoutineOfRequest(diagnosticStopRoutineOfRequest);
   }

   /**
    * Takes this parameter out of the old stop routine's requests, then deletes it or adds it to
    * the new routine's requests and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest)
      throws TresosDBException
   {
      dbLoadDiagnosticStopRoutineOfRequest(false);
      if (m_diagnosticStopRoutineOfRequest == diagnosticStopRoutineOfRequest)
         return;
      IDiagnosticStopRoutine old = m_diagnosticStopRoutineOfRequest;
      // The old stop routine is updated through nonRecursiveRemoveRequest only when it is the
      // implementation class.
      if (old instanceof DiagnosticStopRoutine)
         ((DiagnosticStopRoutine)old).nonRecursiveRemoveRequest(this);
      // On null the field is cleared first, then the delete and the detach follow.
      if (diagnosticStopRoutineOfRequest == null)
      {
         m_diagnosticStopRoutineOfRequest = null;
         dbUnsetDiagnosticStopRoutineOfRequest(old);
         dbSetTresosDB(null);
      }
      m_diagnosticStopRoutineOfRequest = diagnosticStopRoutineOfRequest;
      if (m_diagnosticStopRoutineOfRequest != null)
      {
         // Registered with the new stop routine through nonRecursiveAddRequest.
         if (m_diagnosticStopRoutineOfRequest instanceof DiagnosticStopRoutine)
            ((DiagnosticStopRoutine)m_diagnosticStopRoutineOfRequest).nonRecursiveAddRequest(this);
         dbSetTresosDB(m_diagnosticStopRoutineOfRequest.dbGetTresosDB());
         dbSetDiagnosticStopRoutineOfRequest(m_diagnosticStopRoutineOfRequest);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest)
      throws TresosDBException
   {
      if (diagnosticStopRoutineOfRequest == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticStopRoutineOfRequest.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticStopRoutineOfRequest.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set stop routine makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticStopRoutineOfRequest()
      throws TresosDBException
   {
      setDiagnosticStopRoutineOfRequest(null);
   }

   public IDiagnosticStopRoutine getDiagnosticStopRoutineOfRequest()
      throws TresosDBException
   {
      dbLoadDiagnosticStopRoutineOfRequest(false);
      return m_diagnosticStopRoutineOfRequest;
   }

   /**
    * Throws the invalid-query exception when no request-side stop routine is linked.
    */
   public IDiagnosticStopRoutine getValidDiagnosticStopRoutineOfRequest()
      throws TresosDBException
   {
      if (!isDiagnosticStopRoutineOfRequestValid())
         throw newInvalidQueryException("DiagnosticStopRoutineOfRequest");
      return getDiagnosticStopRoutineOfRequest();
   }

   public boolean isDiagnosticStopRoutineOfRequestValid()
      throws TresosDBException
   {
      return getDiagnosticStopRoutineOfRequest() != null;
   }

   public boolean isDiagnosticStopRoutineOfRequestOptional()
   {
      return true;
   }

   private void dbSetDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest)
      throws TresosDBException
   {
      dbSetDiagnosticStopRoutineOfRequest(diagnosticStopRoutineOfRequest, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID
    * and not written here.
    */
   private void dbSetDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the request-side stop routine deletes this parameter.
    */
   private void dbUnsetDiagnosticStopRoutineOfRequest(IDiagnosticStopRoutine diagnosticStopRoutineOfRequest)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 6: joins DIA2_DiagnosticRoutineSubfunction to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID.
    */
   protected void dbLoadDiagnosticStopRoutineOfRequest(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 6 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 6))
               return;
         List<String> dbLoadAttributesDiagnosticStopRoutineOfRequest = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticStopRoutineOfRequest");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticStopRoutineOfRequest",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticRoutineSubfunction", "ID",
                     "DiagnosticRoutineSubfunction_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID",
                     dbLoadAttributesDiagnosticStopRoutineOfRequest.toArray(
                        new String[dbLoadAttributesDiagnosticStopRoutineOfRequest.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticStopRoutine>> referencedIds = new ArrayList<>();
            DiagnosticStopRoutine.dbClassLoadDiagnosticStopRoutine(
               m_tresosDB, query, dbLoadAttributesDiagnosticStopRoutineOfRequest,
               recurse, referencedIds);
            // Reset so this parameter reads null when no row refers to it.
            m_diagnosticStopRoutineOfRequest = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticStopRoutine> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticStopRoutineOfRequest = referencedId.getLast();
               }
            }
            // Slot 6 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 6);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticStopRoutineOfRequest(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticStopRoutineOfRequest != null)
            dbSetDiagnosticStopRoutineOfRequest(m_diagnosticStopRoutineOfRequest, ref);
      }
   }

   /**
    * Protected wrapper over the response-side stop routine setter without a throws clause.
    */
   protected void setDiagnosticStopRoutineOfResponse_(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse)
   {
      setDiagnosticStopRoutineOfResponse(diagnosticStopRoutineOfResponse);
   }

    protected DiagnosticStopRoutine getDiagnosticStopRoutineOfResponse_()
    {
       dbLoadDiagnosticStopRoutineOfResponse(false);
      return (DiagnosticStopRoutine)m_diagnosticStopRoutineOfResponse;
    }

   /**
    * Sets or clears the response-side stop routine parent; null deletes this parameter.
    */
   public void setDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse)
      throws TresosDBException
   {
      dbLoadDiagnosticStopRoutineOfResponse(false);
      if (m_diagnosticStopRoutineOfResponse == diagnosticStopRoutineOfResponse)
         return;
      checkSetDiagnosticStopRoutineOfResponse(diagnosticStopRoutineOfResponse);
      nonRecursiveSetDiagnosticStopRoutineOfResponse(diagnosticStopRoutineOfResponse);
   }

   /**
    * Takes this parameter out of the old stop routine's responses, then deletes it or adds it to
    * the new routine's responses and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse)
      throws TresosDBException
   {
      dbLoadDiagnosticStopRoutineOfResponse(false);
      if (m_diagnosticStopRoutineOfResponse == diagnosticStopRoutineOfResponse)
         return;
      IDiagnosticStopRoutine old = m_diagnosticStopRoutineOfResponse;
      // The old stop routine is updated through nonRecursiveRemoveResponse only when it is the
      // implementation class.
      if (old instanceof DiagnosticStopRoutine)
         ((DiagnosticStopRoutine)old).nonRecursiveRemoveResponse(this);
      // On null the field is cleared first, so the nested dbDelete finds this link already empty.
      if (diagnosticStopRoutineOfResponse == null)
      {
         m_diagnosticStopRoutineOfResponse = null;
         dbUnsetDiagnosticStopRoutineOfResponse(old);
         dbSetTresosDB(null);
      }
      m_diagnosticStopRoutineOfResponse = diagnosticStopRoutineOfResponse;
      if (m_diagnosticStopRoutineOfResponse != null)
      {
         // Registered with the new stop routine through nonRecursiveAddResponse.
         if (m_diagnosticStopRoutineOfResponse instanceof DiagnosticStopRoutine)
            ((DiagnosticStopRoutine)m_diagnosticStopRoutineOfResponse).nonRecursiveAddResponse(this);
         dbSetTresosDB(m_diagnosticStopRoutineOfResponse.dbGetTresosDB());
         dbSetDiagnosticStopRoutineOfResponse(m_diagnosticStopRoutineOfResponse);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse)
      throws TresosDBException
   {
      if (diagnosticStopRoutineOfResponse == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticStopRoutineOfResponse.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticStopRoutineOfResponse.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set stop routine makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticStopRoutineOfResponse()
      throws TresosDBException
   {
      setDiagnosticStopRoutineOfResponse(null);
   }

   public IDiagnosticStopRoutine getDiagnosticStopRoutineOfResponse()
      throws TresosDBException
   {
      dbLoadDiagnosticStopRoutineOfResponse(false);
      return m_diagnosticStopRoutineOfResponse;
   }

   /**
    * Throws the invalid-query exception when no response-side stop routine is linked.
    */
   public IDiagnosticStopRoutine getValidDiagnosticStopRoutineOfResponse()
      throws TresosDBException
   {
      if (!isDiagnosticStopRoutineOfResponseValid())
         throw newInvalidQueryException("DiagnosticStopRoutineOfResponse");
      return getDiagnosticStopRoutineOfResponse();
   }

   public boolean isDiagnosticStopRoutineOfResponseValid()
      throws TresosDBException
   {
      return getDiagnosticStopRoutineOfResponse() != null;
   }

   public boolean isDiagnosticStopRoutineOfResponseOptional()
   {
      return true;
   }

   private void dbSetDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse)
      throws TresosDBException
   {
      dbSetDiagnosticStopRoutineOfResponse(diagnosticStopRoutineOfResponse, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID
    * and not written here.
    */
   private void dbSetDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the response-side stop routine deletes this parameter.
    */
   private void dbUnsetDiagnosticStopRoutineOfResponse(IDiagnosticStopRoutine diagnosticStopRoutineOfResponse)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 7: joins DIA2_DiagnosticRoutineSubfunction to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID.
    */
   protected void dbLoadDiagnosticStopRoutineOfResponse(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 7 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 7))
               return;
         List<String> dbLoadAttributesDiagnosticStopRoutineOfResponse = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticStopRoutineOfResponse");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticStopRoutineOfResponse",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticRoutineSubfunction", "ID",
                     "DiagnosticRoutineSubfunction_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID",
                     dbLoadAttributesDiagnosticStopRoutineOfResponse.toArray(
                        new String[dbLoadAttributesDiagnosticStopRoutineOfResponse.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticStopRoutine>> referencedIds = new ArrayList<>();
            DiagnosticStopRoutine.dbClassLoadDiagnosticStopRoutine(
               m_tresosDB, query, dbLoadAttributesDiagnosticStopRoutineOfResponse,
               recurse, referencedIds);
            // Reset so this parameter reads null when no row refers to it.
            m_diagnosticStopRoutineOfResponse = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticStopRoutine> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticStopRoutineOfResponse = referencedId.getLast();
               }
            }
            // Slot 7 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 7);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticStopRoutineOfResponse(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticStopRoutineOfResponse != null)
            dbSetDiagnosticStopRoutineOfResponse(m_diagnosticStopRoutineOfResponse, ref);
      }
   }

   /**
    * Protected wrapper over setSupportInfo without a throws clause.
    */
   protected void setSupportInfo_(IDiagnosticParameterSupportInfo supportInfo)
   {
      setSupportInfo(supportInfo);
   }

    /**
     * Loads the link if needed and returns it cast to the implementation class.
     */
    protected DiagnosticParameterSupportInfo getSupportInfo_()
    {
       dbLoadSupportInfo(false);
      return (DiagnosticParameterSupportInfo)m_supportInfo;
    }

   /**
    * Attaches or detaches the owned support info; the child's nonRecursiveSetDiagnosticParameter
    * does the linking, with this parameter or with null.
    */
   public void setSupportInfo(IDiagnosticParameterSupportInfo supportInfo)
      throws TresosDBException
   {
      // Loading first makes the identity check compare against the stored child.
      dbLoadSupportInfo(false);
      // Null over null returns here, so the null branch below runs only with a linked child.
      if (m_supportInfo == supportInfo)
         return;
      // Rejects a root child that is already in a database and a child from another database
      // before any change.
      checkSetSupportInfo(supportInfo);
      if (supportInfo == null)
         ((DiagnosticParameterSupportInfo)m_supportInfo).nonRecursiveSetDiagnosticParameter(null);
      else
         ((DiagnosticParameterSupportInfo)supportInfo).nonRecursiveSetDiagnosticParameter(this);
   }

   /**
    * Updates this side only: assigns the field and, for a non-null child, writes the child's
    * foreign key; clearing to null issues no statement here.
    */
   public void nonRecursiveSetSupportInfo(IDiagnosticParameterSupportInfo supportInfo)
      throws TresosDBException
   {
      dbLoadSupportInfo(false);
      if (m_supportInfo == supportInfo)
         return;
      m_supportInfo = supportInfo;
      if (m_supportInfo != null)
         dbSetSupportInfo(m_supportInfo);
   }

   private void checkSetSupportInfo(IDiagnosticParameterSupportInfo supportInfo)
      throws TresosDBException
   {
      if (supportInfo == null)
         return;
      // The child's own parent is asked, not this parameter's.
      IClassEntity parent = ((IClassEntity)supportInfo).modelGetParent();
      // A child with a database but no parent is a root entity and cannot be adopted.
      if (supportInfo.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && supportInfo.dbGetTresosDB() != null && dbGetTresosDB() != supportInfo.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * dbDelete calls this to release the owned support info.
    */
   protected void unsetAllSupportInfo()
      throws TresosDBException
   {
      setSupportInfo(null);
   }

   public IDiagnosticParameterSupportInfo getSupportInfo()
      throws TresosDBException
   {
      dbLoadSupportInfo(false);
      return m_supportInfo;
   }

   /**
    * Throws the invalid-query exception when no support info is linked.
    */
   public IDiagnosticParameterSupportInfo getValidSupportInfo()
      throws TresosDBException
   {
      if (!isSupportInfoValid())
         throw newInvalidQueryException("SupportInfo");
      return getSupportInfo();
   }

   /**
    * Loads the link, then reports whether a child is set.
    */
   public boolean isSupportInfoValid()
      throws TresosDBException
   {
      dbLoadSupportInfo(false);
      return m_supportInfo != null;
   }

   public boolean isSupportInfoOptional()
   {
      return true;
   }

   /**
    * Uses DB_SAVE_BOTH, so a child without a row is written with its links as well.
    */
   private void dbSetSupportInfo(IDiagnosticParameterSupportInfo supportInfo)
      throws TresosDBException
   {
      dbSetSupportInfo(supportInfo, DB_SAVE_BOTH);
   }

   /**
    * Writes the link into the support info row: saves the child first when it has no row, re-saves
    * it in association mode when asked, then sets
    * DiagnosticParameterSupportInfo_DiagnosticParameter_ID to this id. Does nothing while this
    * parameter has no row.
    */
   private void dbSetSupportInfo(IDiagnosticParameterSupportInfo supportInfo, int ref)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // A child without a row is inserted with the same ref; a child with a row is saved again
         // only in association mode.
         if (!supportInfo.dbIsPersistent())
         {
            ((IPersistentEntity)supportInfo).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS)
         {
            ((IPersistentEntity)supportInfo).dbSave(m_tresosDB, ref);
         }
         // Read after the save, so a child inserted just now already has its new id.
         long otherId = supportInfo.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbSetSupportInfo");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbSetSupportInfo",
                  accessor.createUpdateRow("DIA2_DiagnosticParameterSupportInfo", "ID", null, new String[]
                  {
                     "DiagnosticParameterSupportInfo_DiagnosticParameter_ID"
                  })
                  );
            }
            // Parameter 1 is this id as the foreign key value, parameter 2 the child row's ID;
            // with this id 7 and child id 30, row 30 gets the foreign key 7.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            // Errors are queued, so the in-memory link stays set even when the update failed.
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Lazy loader for slot 8: reads DIA2_DiagnosticParameterSupportInfo rows with their
    * DiagnosticParameterSupportInfo_DiagnosticParameter_ID and sets the link on each cached owner.
    */
   protected void dbLoadSupportInfo(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 8 flag; recurse true queries again and also loads the children's own links.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 8))
               return;
         // The single child column supportInfoBit, passed to the child loader as its attribute
         // name.
         List<String> dbLoadAttributesSupportInfo = Arrays.asList(new String[]
         {
            "supportInfoBit",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadSupportInfo");
         try
         {
            if (query == null)
            {
               // Built once and kept in the accessor; the foreign key column selects the owner for
               // each pair.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadSupportInfo",
                  accessor.createSelectRow(
                     "DIA2_DiagnosticParameterSupportInfo", "ID", null,
                     "DiagnosticParameterSupportInfo_DiagnosticParameter_ID",
                     dbLoadAttributesSupportInfo.toArray(
                        new String[dbLoadAttributesSupportInfo.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticParameterSupportInfo>> referencedIds = new ArrayList<>();
            DiagnosticParameterSupportInfo.dbClassLoadDiagnosticParameterSupportInfo(
               m_tresosDB, query, dbLoadAttributesSupportInfo,
               recurse, referencedIds);
            // Reset so a parameter without a support info row reads null.
            m_supportInfo = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticParameterSupportInfo> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // One bulk parameter load at most, for owners not yet cached; owners still missing
               // afterwards are skipped.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               // Sets the field on the owner directly, which may be another instance than this
               // one.
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_supportInfo = referencedId.getLast();
               }
            }
            // Slot 8 is flagged even when no row came back.
            cache.setLoaded(dbGetType(), 8);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Re-saves the support info link in the given mode when a child is set and this parameter has a
    * row; dbSave calls it with DB_SAVE_ENTITY after the insert.
    */
   protected void dbSaveSupportInfo(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_supportInfo != null)
            dbSetSupportInfo(m_supportInfo, ref);
      }
   }

   /**
    * Protected wrapper over setDiagnosticInfoType without a throws clause.
    */
   protected void setDiagnosticInfoType_(IDiagnosticInfoType diagnosticInfoType)
   {
      setDiagnosticInfoType(diagnosticInfoType);
   }

    protected DiagnosticInfoType getDiagnosticInfoType_()
    {
       dbLoadDiagnosticInfoType(false);
      return (DiagnosticInfoType)m_diagnosticInfoType;
    }

   /**
    * Sets or clears the parent info type; null deletes this parameter, a new value moves it there.
    */
   public void setDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType)
      throws TresosDBException
   {
      dbLoadDiagnosticInfoType(false);
      if (m_diagnosticInfoType == diagnosticInfoType)
         return;
      checkSetDiagnosticInfoType(diagnosticInfoType);
      nonRecursiveSetDiagnosticInfoType(diagnosticInfoType);
   }

   /**
    * Takes this parameter out of the old info type's data elements, then deletes it or adds it to
    * the new info type and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType)
      throws TresosDBException
   {
      dbLoadDiagnosticInfoType(false);
      if (m_diagnosticInfoType == diagnosticInfoType)
         return;
      IDiagnosticInfoType old = m_diagnosticInfoType;
      // The old info type is updated through nonRecursiveRemoveDataElement only when it is the
      // implementation class.
      if (old instanceof DiagnosticInfoType)
         ((DiagnosticInfoType)old).nonRecursiveRemoveDataElement(this);
      // On null the field is cleared before the delete, so dbDelete's unset call for this link
      // returns at once.
      if (diagnosticInfoType == null)
      {
         m_diagnosticInfoType = null;
         dbUnsetDiagnosticInfoType(old);
         dbSetTresosDB(null);
      }
      m_diagnosticInfoType = diagnosticInfoType;
      if (m_diagnosticInfoType != null)
      {
         // Registered with the new info type through nonRecursiveAddDataElement.
         if (m_diagnosticInfoType instanceof DiagnosticInfoType)
            ((DiagnosticInfoType)m_diagnosticInfoType).nonRecursiveAddDataElement(this);
         // The info type's database handle is passed down to this parameter and its owned
         // children.
         dbSetTresosDB(m_diagnosticInfoType.dbGetTresosDB());
         dbSetDiagnosticInfoType(m_diagnosticInfoType);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType)
      throws TresosDBException
   {
      if (diagnosticInfoType == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticInfoType.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticInfoType.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set info type makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticInfoType()
      throws TresosDBException
   {
      setDiagnosticInfoType(null);
   }

   public IDiagnosticInfoType getDiagnosticInfoType()
      throws TresosDBException
   {
      dbLoadDiagnosticInfoType(false);
      return m_diagnosticInfoType;
    }

   /**
    * Throws the invalid-query exception when no info type is linked.
    */
   public IDiagnosticInfoType getValidDiagnosticInfoType()
      throws TresosDBException
   {
      if (!isDiagnosticInfoTypeValid())
         throw newInvalidQueryException("DiagnosticInfoType");
      return getDiagnosticInfoType();
   }

   public boolean isDiagnosticInfoTypeValid()
      throws TresosDBException
   {
      return getDiagnosticInfoType() != null;
   }

   public boolean isDiagnosticInfoTypeOptional()
   {
      return true;
   }

   private void dbSetDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType)
      throws TresosDBException
   {
      dbSetDiagnosticInfoType(diagnosticInfoType, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through DiagnosticParameter_DiagnosticInfoType_ID and not
    * written here.
    */
   private void dbSetDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the info type deletes this parameter.
    */
   private void dbUnsetDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 9: joins DIA2_DiagnosticCommonElement to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticInfoType_ID.
    */
   protected void dbLoadDiagnosticInfoType(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 9 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 9))
               return;
         // Info type columns fetched by the join and passed to the info type loader.
         List<String> dbLoadAttributesDiagnosticInfoType = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
            "id_",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticInfoType");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticInfoType",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticCommonElement", "ID",
                     "DiagnosticCommonElement_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticInfoType_ID",
                     dbLoadAttributesDiagnosticInfoType.toArray(
                        new String[dbLoadAttributesDiagnosticInfoType.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticInfoType>> referencedIds = new ArrayList<>();
            DiagnosticInfoType.dbClassLoadDiagnosticInfoType(
               m_tresosDB, query, dbLoadAttributesDiagnosticInfoType,
               recurse, referencedIds);
            // Reset so this parameter reads null when no row refers to it.
            m_diagnosticInfoType = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticInfoType> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticInfoType = referencedId.getLast();
               }
            }
            // Slot 9 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 9);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticInfoType(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticInfoType != null)
            dbSetDiagnosticInfoType(m_diagnosticInfoType, ref);
      }
   }

   /**
    * Protected wrapper over setDiagnosticParameterIdentifier without a throws clause.
    */
   protected void setDiagnosticParameterIdentifier_(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
   {
      setDiagnosticParameterIdentifier(diagnosticParameterIdentifier);
   }

    protected DiagnosticParameterIdentifier getDiagnosticParameterIdentifier_()
    {
       dbLoadDiagnosticParameterIdentifier(false);
      return (DiagnosticParameterIdentifier)m_diagnosticParameterIdentifier;
    }

   /**
    * Sets or clears the parent parameter identifier; null deletes this parameter, a new value
    * moves it there.
    */
   public void setDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
      throws TresosDBException
   {
      dbLoadDiagnosticParameterIdentifier(false);
      if (m_diagnosticParameterIdentifier == diagnosticParameterIdentifier)
         return;
      checkSetDiagnosticParameterIdentifier(diagnosticParameterIdentifier);
      nonRecursiveSetDiagnosticParameterIdentifier(diagnosticParameterIdentifier);
   }

   /**
    * Takes this parameter out of the old identifier's data elements, then deletes it or adds it to
    * the new identifier and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
      throws TresosDBException
   {
      dbLoadDiagnosticParameterIdentifier(false);
      if (m_diagnosticParameterIdentifier == diagnosticParameterIdentifier)
         return;
      IDiagnosticParameterIdentifier old = m_diagnosticParameterIdentifier;
      // The old identifier is updated through nonRecursiveRemoveDataElement only when it is the
      // implementation class.
      if (old instanceof DiagnosticParameterIdentifier)
         ((DiagnosticParameterIdentifier)old).nonRecursiveRemoveDataElement(this);
      // On null the field is cleared before the delete so that the nested dbDelete does not come
      // back here.
      if (diagnosticParameterIdentifier == null)
      {
         m_diagnosticParameterIdentifier = null;
         dbUnsetDiagnosticParameterIdentifier(old);
         dbSetTresosDB(null);
      }
      m_diagnosticParameterIdentifier = diagnosticParameterIdentifier;
      if (m_diagnosticParameterIdentifier != null)
      {
         // Registered with the new identifier through nonRecursiveAddDataElement.
         if (m_diagnosticParameterIdentifier instanceof DiagnosticParameterIdentifier)
            ((DiagnosticParameterIdentifier)m_diagnosticParameterIdentifier).nonRecursiveAddDataElement(this);
         dbSetTresosDB(m_diagnosticParameterIdentifier.dbGetTresosDB());
         dbSetDiagnosticParameterIdentifier(m_diagnosticParameterIdentifier);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
      throws TresosDBException
   {
      if (diagnosticParameterIdentifier == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticParameterIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticParameterIdentifier.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set identifier makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticParameterIdentifier()
      throws TresosDBException
   {
      setDiagnosticParameterIdentifier(null);
   }

   public IDiagnosticParameterIdentifier getDiagnosticParameterIdentifier()
      throws TresosDBException
   {
      dbLoadDiagnosticParameterIdentifier(false);
      return m_diagnosticParameterIdentifier;
    }

   /**
    * Throws the invalid-query exception when no parameter identifier is linked.
    */
   public IDiagnosticParameterIdentifier getValidDiagnosticParameterIdentifier()
      throws TresosDBException
   {
      if (!isDiagnosticParameterIdentifierValid())
         throw newInvalidQueryException("DiagnosticParameterIdentifier");
      return getDiagnosticParameterIdentifier();
   }

   public boolean isDiagnosticParameterIdentifierValid()
      throws TresosDBException
   {
      return getDiagnosticParameterIdentifier() != null;
   }

   public boolean isDiagnosticParameterIdentifierOptional()
   {
      return true;
   }

   private void dbSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
      throws TresosDBException
   {
      dbSetDiagnosticParameterIdentifier(diagnosticParameterIdentifier, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through DiagnosticParameter_DiagnosticParameterIdentifier_ID and
    * not written here.
    */
   private void dbSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the parameter identifier deletes this parameter.
    */
   private void dbUnsetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 10: joins DIA2_DiagnosticCommonElement to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticParameterIdentifier_ID.
    */
   protected void dbLoadDiagnosticParameterIdentifier(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 10 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 10))
               return;
         // Identifier columns, including id_ and pidSize, fetched by the join and passed to the
         // identifier loader.
         List<String> dbLoadAttributesDiagnosticParameterIdentifier = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
            "id_",
            "pidSize",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticParameterIdentifier");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticParameterIdentifier",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticCommonElement", "ID",
                     "DiagnosticCommonElement_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticParameterIdentifier_ID",
                     dbLoadAttributesDiagnosticParameterIdentifier.toArray(
                        new String[dbLoadAttributesDiagnosticParameterIdentifier.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticParameterIdentifier>> referencedIds = new ArrayList<>();
            DiagnosticParameterIdentifier.dbClassLoadDiagnosticParameterIdentifier(
               m_tresosDB, query, dbLoadAttributesDiagnosticParameterIdentifier,
               recurse, referencedIds);
            // Reset so this parameter reads null when no row refers to it.
            m_diagnosticParameterIdentifier = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticParameterIdentifier> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticParameterIdentifier = referencedId.getLast();
               }
            }
            // Slot 10 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 10);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticParameterIdentifier(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticParameterIdentifier != null)
            dbSetDiagnosticParameterIdentifier(m_diagnosticParameterIdentifier, ref);
      }
   }

   /**
    * Protected wrapper over the request-side routine results setter without a throws clause.
    */
   protected void setDiagnosticRequestRoutineResultsOfRequest_(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest)
   {
      setDiagnosticRequestRoutineResultsOfRequest(diagnosticRequestRoutineResultsOfRequest);
   }

    protected DiagnosticRequestRoutineResults getDiagnosticRequestRoutineResultsOfRequest_()
    {
       dbLoadDiagnosticRequestRoutineResultsOfRequest(false);
      return (DiagnosticRequestRoutineResults)m_diagnosticRequestRoutineResultsOfRequest;
    }

   /**
    * Sets or clears the request-side routine results parent; null deletes this parameter.
    */
   public void setDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest)
      throws TresosDBException
   {
      dbLoadDiagnosticRequestRoutineResultsOfRequest(false);
      if (m_diagnosticRequestRoutineResultsOfRequest == diagnosticRequestRoutineResultsOfRequest)
         return;
      checkSetDiagnosticRequestRoutineResultsOfRequest(diagnosticRequestRoutineResultsOfRequest);
      nonRecursiveSetDiagnosticRequestRoutineResultsOfRequest(diagnosticRequestRoutineResultsOfRequest);
   }

   /**
    * Takes this parameter out of the old parent's requests, then deletes it or adds it to the new
    * parent's requests and adopts its database handle.
    */
   public void nonRecursiveSetDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest)
      throws TresosDBException
   {
      dbLoadDiagnosticRequestRoutineResultsOfRequest(false);
      if (m_diagnosticRequestRoutineResultsOfRequest == diagnosticRequestRoutineResultsOfRequest)
         return;
      IDiagnosticRequestRoutineResults old = m_diagnosticRequestRoutineResultsOfRequest;
      // The old parent is updated through nonRecursiveRemoveRequest, the request side, while the
      // response link uses nonRecursiveRemoveResponse.
      if (old instanceof DiagnosticRequestRoutineResults)
         ((DiagnosticRequestRoutineResults)old).nonRecursiveRemoveRequest(this);
      // On null the field is cleared before the delete so that the nested dbDelete finds this link
      // empty.
      if (diagnosticRequestRoutineResultsOfRequest == null)
      {
         m_diagnosticRequestRoutineResultsOfRequest = null;
         dbUnsetDiagnosticRequestRoutineResultsOfRequest(old);
         dbSetTresosDB(null);
      }
      m_diagnosticRequestRoutineResultsOfRequest = diagnosticRequestRoutineResultsOfRequest;
      if (m_diagnosticRequestRoutineResultsOfRequest != null)
      {
         // Registered with the new parent through nonRecursiveAddRequest.
         if (m_diagnosticRequestRoutineResultsOfRequest instanceof DiagnosticRequestRoutineResults)
            ((DiagnosticRequestRoutineResults)m_diagnosticRequestRoutineResultsOfRequest).nonRecursiveAddRequest(this);
         dbSetTresosDB(m_diagnosticRequestRoutineResultsOfRequest.dbGetTresosDB());
         dbSetDiagnosticRequestRoutineResultsOfRequest(m_diagnosticRequestRoutineResultsOfRequest);
      }
   }

   /**
    * Rejects a parent for a persisted root and a parent from another database.
    */
   private void checkSetDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest)
      throws TresosDBException
   {
      if (diagnosticRequestRoutineResultsOfRequest == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null && diagnosticRequestRoutineResultsOfRequest.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticRequestRoutineResultsOfRequest.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete; a set parent makes this re-enter dbDelete.
    */
   protected void unsetAllDiagnosticRequestRoutineResultsOfRequest()
      throws TresosDBException
   {
      setDiagnosticRequestRoutineResultsOfRequest(null);
   }

   public IDiagnosticRequestRoutineResults getDiagnosticRequestRoutineResultsOfRequest()
      throws TresosDBException
   {
      dbLoadDiagnosticRequestRoutineResultsOfRequest(false);
      return m_diagnosticRequestRoutineResultsOfRequest;
   }

   /**
    * Throws the invalid-query exception when no request-side parent is linked.
    */
   public IDiagnosticRequestRoutineResults getValidDiagnosticRequestRoutineResultsOfRequest()
      throws TresosDBException
   {
      if (!isDiagnosticRequestRoutineResultsOfRequestValid())
         throw newInvalidQueryException("DiagnosticRequestRoutineResultsOfRequest");
      return getDiagnosticRequestRoutineResultsOfRequest();
   }

   public boolean isDiagnosticRequestRoutineResultsOfRequestValid()
      throws TresosDBException
   {
      return getDiagnosticRequestRoutineResultsOfRequest() != null;
   }

   public boolean isDiagnosticRequestRoutineResultsOfRequestOptional()
   {
      return true;
   }

   private void dbSetDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest)
      throws TresosDBException
   {
      dbSetDiagnosticRequestRoutineResultsOfRequest(diagnosticRequestRoutineResultsOfRequest, DB_SAVE_BOTH);
   }

   /**
    * Empty body: the link is read through
    * DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID and not written here.
    */
   private void dbSetDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest, int ref)
      throws TresosDBException
   {
   }

   /**
    * Unlinking the request-side routine results deletes this parameter.
    */
   private void dbUnsetDiagnosticRequestRoutineResultsOfRequest(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResultsOfRequest)
      throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Lazy loader for slot 11: joins DIA2_DiagnosticRoutineSubfunction to DIA2_DiagnosticParameter
    * through DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID.
    */
   protected void dbLoadDiagnosticRequestRoutineResultsOfRequest(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 11 flag; recurse true queries again.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 11))
               return;
         // Routine subfunction columns handed to the routine results loader.
         List<String> dbLoadAttributesDiagnosticRequestRoutineResultsOfRequest = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadDiagnosticRequestRoutineResultsOfRequest");
         try
         {
            if (query == null)
            {
               // Statement built once and kept in the accessor under its fixed name.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadDiagnosticRequestRoutineResultsOfRequest",
                  accessor.createSelectIdsFromJoin(
                     "DIA2_DiagnosticRoutineSubfunction", "ID",
                     "DiagnosticRoutineSubfunction_Type",
                     "DIA2_DiagnosticParameter", "ID",
                     "DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID",
                     dbLoadAttributesDiagnosticRequestRoutineResultsOfRequest.toArray(
                        new String[dbLoadAttributesDiagnosticRequestRoutineResultsOfRequest.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticRequestRoutineResults>> referencedIds = new ArrayList<>();
            DiagnosticRequestRoutineResults.dbClassLoadDiagnosticRequestRoutineResults(
               m_tresosDB, query, dbLoadAttributesDiagnosticRequestRoutineResultsOfRequest,
               recurse, referencedIds);
            // Reset so this parameter reads null when no row refers to it.
            m_diagnosticRequestRoutineResultsOfRequest = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticRequestRoutineResults> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_diagnosticRequestRoutineResultsOfRequest = referencedId.getLast();
               }
            }
            // Slot 11 is flagged after distribution, also for an empty result.
            cache.setLoaded(dbGetType(), 11);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Reaches the empty dbSet method, so this link is not written.
    */
   protected void dbSaveDiagnosticRequestRoutineResultsOfRequest(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_diagnosticRequestRoutineResultsOfRequest != null)
            dbSetDiagnosticRequestRoutineResultsOfRequest(m_diagnosticRequestRoutineResultsOfRequest, ref);
      }
   }

   /**
    * Protected wrapper over setIdent without a throws clause.
    */
   protected void setIdent_(IDiagnosticParameterIdent ident)
   {
      setIdent(ident);
   }

    /**
     * Loads the link if needed and returns it cast to the implementation class.
     */
    protected DiagnosticParameterIdent getIdent_()
    {
       dbLoadIdent(false);
      return (DiagnosticParameterIdent)m_ident;
    }

   /**
    * Attaches or detaches the owned ident; the child's nonRecursiveSetDiagnosticParameter does the
    * linking, with this parameter or with null.
    */
   public void setIdent(IDiagnosticParameterIdent ident)
      throws TresosDBException
   {
      // Loading first makes the identity check compare against the stored child.
      dbLoadIdent(false);
      // Null over null returns here, so the null branch below runs only with a linked ident.
      if (m_ident == ident)
         return;
      // Rejects a root child that is already in a database and a child from another database
      // before any change.
      checkSetIdent(ident);
      if (ident == null)
         ((DiagnosticParameterIdent)m_ident).nonRecursiveSetDiagnosticParameter(null);
      else
         ((DiagnosticParameterIdent)ident).nonRecursiveSetDiagnosticParameter(this);
   }

   /**
    * Updates this side only: assigns the field and, for a non-null ident, writes its foreign key;
    * clearing to null issues no statement here.
    */
   public void nonRecursiveSetIdent(IDiagnosticParameterIdent ident)
      throws TresosDBException
   {
      dbLoadIdent(false);
      if (m_ident == ident)
         return;
      m_ident = ident;
      if (m_ident != null)
         dbSetIdent(m_ident);
   }

   private void checkSetIdent(IDiagnosticParameterIdent ident)
      throws TresosDBException
   {
      if (ident == null)
         return;
      // The ident's own parent is asked, not this parameter's.
      IClassEntity parent = ((IClassEntity)ident).modelGetParent();
      // An ident with a database but no parent is a root entity and cannot be adopted.
      if (ident.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && ident.dbGetTresosDB() != null && dbGetTresosDB() != ident.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * dbDelete calls this to release the owned ident.
    */
   protected void unsetAllIdent()
      throws TresosDBException
   {
      setIdent(null);
   }

   public IDiagnosticParameterIdent getIdent()
      throws TresosDBException
   {
      dbLoadIdent(false);
      return m_ident;
   }

   /**
    * Throws the invalid-query exception when no ident is linked.
    */
   public IDiagnosticParameterIdent getValidIdent()
      throws TresosDBException
   {
      if (!isIdentValid())
         throw newInvalidQueryException("Ident");
      return getIdent();
   }

   /**
    * Loads the link, then reports whether an ident is set.
    */
   public boolean isIdentValid()
      throws TresosDBException
   {
      dbLoadIdent(false);
      return m_ident != null;
   }

   public boolean isIdentOptional()
   {
      return true;
   }

   /**
    * Uses DB_SAVE_BOTH, so an ident without a row is written with its links.
    */
   private void dbSetIdent(IDiagnosticParameterIdent ident)
      throws TresosDBException
   {
      dbSetIdent(ident, DB_SAVE_BOTH);
   }

   /**
    * Writes the link into the ident row: saves the ident first when it has no row, re-saves it in
    * association mode when asked, then sets DiagnosticParameterIdent_DiagnosticParameter_ID to
    * this id. Does nothing while this parameter has no row.
    */
   private void dbSetIdent(IDiagnosticParameterIdent ident, int ref)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // An ident without a row is inserted with the same ref; one with a row is saved again
         // only in association mode.
         if (!ident.dbIsPersistent())
         {
            ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS)
         {
            ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
         }
         // Read after the save, so a newly inserted ident already has its id.
         long otherId = ident.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbSetIdent");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbSetIdent",
                  accessor.createUpdateRow("DIA2_DiagnosticParameterIdent", "ID", null, new String[]
                  {
                     "DiagnosticParameterIdent_DiagnosticParameter_ID"
                  })
                  );
            }
            // Parameter 1 is this id as the foreign key value, parameter 2 the ident row's ID;
            // with this id 7 and ident id 41, row 41 gets the foreign key 7.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            // Errors are queued, so the in-memory link stays set even when the update failed.
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Lazy loader for slot 12: reads DIA2_DiagnosticParameterIdent rows with their
    * DiagnosticParameterIdent_DiagnosticParameter_ID and sets the link on each cached owner.
    */
   protected void dbLoadIdent(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Slot 12 flag; recurse true queries again and also loads the idents' own links.
         if (!recurse)
            if (cache.isLoaded(dbGetType(), 12))
               return;
         // Ident columns passed to the ident loader as its attribute names.
         List<String> dbLoadAttributesIdent = Arrays.asList(new String[]
         {
            "category",
            "uuid",
            "shortName",
         });
         PreparedStatement query = accessor.getPreparedStatement(
            "DiagnosticParameter_dbLoadIdent");
         try
         {
            if (query == null)
            {
               // Built once and kept in the accessor; the foreign key column selects the owner for
               // each pair.
               query = accessor.createPreparedStatement(
                  "DiagnosticParameter_dbLoadIdent",
                  accessor.createSelectRow(
                     "DIA2_DiagnosticParameterIdent", "ID", null,
                     "DiagnosticParameterIdent_DiagnosticParameter_ID",
                     dbLoadAttributesIdent.toArray(
                        new String[dbLoadAttributesIdent.size()])
                     )
                  );
            }
            List<Pair<Long, IDiagnosticParameterIdent>> referencedIds = new ArrayList<>();
            DiagnosticParameterIdent.dbClassLoadDiagnosticParameterIdent(
               m_tresosDB, query, dbLoadAttributesIdent,
               recurse, referencedIds);
            // Reset so a parameter without an ident row reads null.
            m_ident = null;
            boolean isDbClassLoadDiagnosticParameter = false;
            for (Pair<Long, IDiagnosticParameterIdent> referencedId : referencedIds)
            {
               final long id = referencedId.getFirst();
               IDiagnosticParameter other
                  = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               // At most one bulk parameter load per call, for owners not yet cached; owners still
               // missing are skipped.
               if (other == null && !isDbClassLoadDiagnosticParameter)
               {
                  dbClassLoadDiagnosticParameter(m_tresosDB, false);
                  isDbClassLoadDiagnosticParameter = true;
                  other = (IDiagnosticParameter)cache.getEntity(dbGetType(), id);
               }
               // Sets the field on the owner directly, which may be another instance than this
               // one.
               if (other instanceof DiagnosticParameter)
               {
                  ((DiagnosticParameter)other).
                     m_ident = referencedId.getLast();
               }
            }
            // Slot 12 is flagged even when no row came back.
            cache.setLoaded(dbGetType(), 12);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Re-saves the ident link in the given mode when an ident is set and this parameter has a row;
    * dbSave calls it with DB_SAVE_ENTITY after the insert.
    */
   protected void dbSaveIdent(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_ident != null)
            dbSetIdent(m_ident, ref);
      }
   }

   /**
    * Lists ten interface types as possible owners, in a fixed-size list built anew on each call.
    */
   public static java.util.List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IDiagnosticDataIdentifier.class,
         IDiagnosticExtendedDataRecord.class,
         IDiagnosticInfoType.class,
         IDiagnosticParameterIdentifier.class,
         IDiagnosticRequestRoutineResults.class,
         IDiagnosticRoutine.class,
         IDiagnosticStartRoutine.class,
         IDiagnosticStopRoutine.class,
         });
   }

   /**
    * Returns the first parent link that is set, tested in a fixed order from extended data record
    * to request-side routine results; each getter may run its link's lazy query on first use.
    * Returns null when no parent link is set.
    */
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity)getDiagnosticExtendedDataRecord();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticDataIdentifier();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticRequestRoutineResultsOfResponse();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticStartRoutineOfResponse();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticStartRoutineOfRequest();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticStopRoutineOfRequest();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticStopRoutineOfResponse();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticInfoType();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticParameterIdentifier();
      if (parent != null) return parent;
      parent = (IClassEntity)getDiagnosticRequestRoutineResultsOfRequest();
      if (parent != null) return parent;
      return null;
   }

   /**
    * Goes through modelGetParent, so it can trigger the same lazy loads.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Returns a fresh detached instance with no database and no links.
    */
   public IClassEntity newInstance()
   {
      return new DiagnosticParameter();
   }

   /**
    * Names the child slot that holds entity, compared by identity; the instanceof test decides
    * which getter is compared. Returns null for anything not held as a child, parents included.
    */
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof IDiagnosticDataElement && getDataElement() == entity)
         return "dataElement";
      if (entity instanceof IDiagnosticParameterSupportInfo && getSupportInfo() == entity)
         return "supportInfo";
      if (entity instanceof IDiagnosticParameterIdent && getIdent() == entity)
         return "ident";
      return null;
   }

   /**
    * Returns true: this entity holds owned children.
    */
   public boolean modelAcceptsChilds()
   {
      return true;
   }

    /**
     * Shared across instances and built on the first call to modelGetChildNames; the wrapper makes
     * it unmodifiable.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames()
    {
       if (s_modelChildNames == null)
       {
          List<String> modelChildNames = Arrays.asList(new String[]
          {
             "dataElement",
             "supportInfo",
             "ident",
          });
          s_modelChildNames = Collections.unmodifiableList(modelChildNames);
       }
       return s_modelChildNames;
    }

   /**
    * Collects the linked children in the order dataElement, supportInfo, ident; an empty list
    * means none is linked.
    */
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();
      IClassEntity dataElement = (IClassEntity)getDataElement();
      if (dataElement != null)
         results.add(dataElement);
      IClassEntity supportInfo = (IClassEntity)getSupportInfo();
      if (supportInfo != null)
         results.add(supportInfo);
      IClassEntity ident = (IClassEntity)getIdent();
      if (ident != null)
         results.add(ident);
      return results;
   }

   /**
    * Returns zero or one child for a known slot name; an unknown name throws with
    * CODE_INVALID_TYPE.
    */
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      switch(name)
      {
         case "dataElement":
         {
            final IClassEntity dataElement
               = (IClassEntity)getDataElement();
            if (dataElement != null)
               results.add(dataElement);
         }
         break;
         case "supportInfo":
         {
            final IClassEntity supportInfo
               = (IClassEntity)getSupportInfo();
            if (supportInfo != null)
               results.add(supportInfo);
         }
         break;
         case "ident":
         {
            final IClassEntity ident
               = (IClassEntity)getIdent();
            if (ident != null)
               results.add(ident);
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
      return results;
   }

   /**
    * Routes to the slot's setter after a type check, which performs the two-sided linking; a wrong
    * type or an unknown name throws.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "dataElement":
         {
            if (!(child instanceof IDiagnosticDataElement))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticDataElement.class.getSimpleName());
            setDataElement((IDiagnosticDataElement)child);
         }
         break;
         case "supportInfo":
         {
            if (!(child instanceof IDiagnosticParameterSupportInfo))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameterSupportInfo.class.getSimpleName());
            setSupportInfo((IDiagnosticParameterSupportInfo)child);
         }
         break;
         case "ident":
         {
            if (!(child instanceof IDiagnosticParameterIdent))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
            setIdent((IDiagnosticParameterIdent)child);
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
   }

   /**
    * Clears the named slot; child is only type-checked, so any child of the right type clears
    * whatever is currently linked there.
    */
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "dataElement":
         {
            if (!(child instanceof IDiagnosticDataElement))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticDataElement.class.getSimpleName());
            setDataElement(null);
         }
         break;
         case "supportInfo":
         {
            if (!(child instanceof IDiagnosticParameterSupportInfo))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameterSupportInfo.class.getSimpleName());
            setSupportInfo(null);
         }
         break;
         case "ident":
         {
            if (!(child instanceof IDiagnosticParameterIdent))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
            setIdent(null);
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
   }

   /**
    * Each of the three slots holds at most one child; unknown names throw.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         case "dataElement": return true;
         case "supportInfo": return true;
         case "ident": return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
   }

   /**
    * dataElement and ident report true and supportInfo false; any other name throws.
    */
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "dataElement": return true;
         case "supportInfo": return false;
         case "ident": return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
   }

   /**
    * No slot is ordered, since each holds a single child.
    */
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "dataElement": return false;
         case "supportInfo": return false;
         case "ident": return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
   }

   /**
    * Gives the interface type a child of the named slot must implement.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         case "dataElement": return IDiagnosticDataElement.class;
         case "supportInfo": return IDiagnosticParameterSupportInfo.class;
         case "ident": return IDiagnosticParameterIdent.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
      }
   }

   /**
    * This entity has no named references: the list of names is empty.
    */
   public java.util.List<String> modelGetReferenceNames()
   {
      return java.util.Collections.emptyList();
   }

   /**
    * Returns a new empty list on each call.
    */
   public java.util.List<IClassEntity> modelGetReferences()
   {
     java.util.List<IClassEntity> results = new java.util.LinkedList<>();
      return results;
   }

   /**
    * Throws for any name because no reference exists.
    */
   public java.util.List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
         name + " is not an association reference");
   }

   /**
    * Only the default case exists, so each name throws; the same holds for the reference queries
    * below.
    */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
      }
   }

   /**
    * Adding or removing a reference fails for any name.
    */
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

    /**
     * Shared across instances and built on the first call to modelGetAttributeNames; the wrapper
     * makes it unmodifiable.
     */
    private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

    public List<String> modelGetAttributeNames()
    {
       if (s_modelAttributeNames == null)
       {
          List<String> modelAttributeNames = Arrays.asList(new String[]
          {
             "bitOffset",
             "parameterSize",
          });
          s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
       }
       return s_modelAttributeNames;
    }

   /**
    * Returns the value boxed as Long in a one-element list, or an empty list while the attribute
    * is invalid; unknown names throw.
    */
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<>();
      switch(name)
      {
         case "bitOffset":
         {
            if (isBitOffsetValid())
               results.add((Long)getBitOffset());
         }
         break;
         case "parameterSize":
         {
            if (isParameterSizeValid())
               results.add((Long)getParameterSize());
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Lists valid values only, bitOffset before parameterSize, without names; with only
    * parameterSize set the single element cannot be told apart from a bitOffset by position.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();
      if (isBitOffsetValid())
         results.add((Long)getBitOffset());
      if (isParameterSizeValid())
         results.add((Long)getParameterSize());
      return results;
   }

   /**
    * The value must be a Long: another type fails the cast and null fails on longValue. Setting
    * marks the attribute valid and saves it when the entity has a row.
    */
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "bitOffset":
            setBitOffset(((Long)value).longValue());
         break;
         case "parameterSize":
            setParameterSize(((Long)value).longValue());
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
      }
   }

   /**
    * The value is not used; the attribute is marked invalid and saved as NULL when the entity has
    * a row.
    */
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         case "bitOffset":
            setBitOffsetInvalid();
         break;
         case "parameterSize":
            setParameterSizeInvalid();
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
      }
   }

   /**
    * Both attributes hold a single value; unknown names throw.
    */
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "bitOffset": return true;
         case "parameterSize": return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
      }
   }

   /**
    * Both attributes are reported as primitive long, while modelGetAttribute returns them boxed.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         case "bitOffset": return long.class;
         case "parameterSize": return long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
      }
   }

   /**
    * Runs the verifier on this parameter and, when recursive, on the three owned children; parent
    * links are not visited. Problems with the verifier itself are reported into status, if one is
    * given, rather than thrown.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyDiagnosticParameter(this, status);
         if (recursive)
         {
            if (getDataElement() != null)
               getDataElement().verify(verifier, true, status);
            if (getSupportInfo() != null)
               getSupportInfo().verify(verifier, true, status);
            if (getIdent() != null)
               getIdent().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         // A missing verifier is reported only when a status collector is given.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
               "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameter"));
      }
      else if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameter"));
   }

   /**
    * Looks up custom attribute definitions by the factory's model type and the fixed entity name
    * DiagnosticParameter.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
         dbGetFactory().getModelType(), "DiagnosticParameter");
   }

   /**
    * Looks up one custom attribute definition by model type, entity name and attribute name.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(
         dbGetFactory().getModelType(),
         "DiagnosticParameter",
         attributeName);
   }

   /**
    * Deprecated alias for the response-side routine results link.
    */
   @Deprecated
   public IDiagnosticRequestRoutineResults getDiagnosticRequestRoutineResults()
   {
      return getDiagnosticRequestRoutineResultsOfResponse();
   }

   /**
    * Deprecated alias that checks the response-side link, loading it first if needed.
    */
   @Deprecated
   public boolean isDiagnosticRequestRoutineResultsValid()
   {
      return isDiagnosticRequestRoutineResultsOfResponseValid();
   }

   @Deprecated
   public boolean isDiagnosticRequestRoutineResultsOptional()
   {
      return isDiagnosticRequestRoutineResultsOfResponseOptional();
   }

   /**
    * Deprecated alias that sets the response-side link, with the same checks and the same delete
    * on null.
    */
   @Deprecated
   public void setDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults)
      throws TresosDBException
   {
      setDiagnosticRequestRoutineResultsOfResponse(diagnosticRequestRoutineResults);
   }

}
