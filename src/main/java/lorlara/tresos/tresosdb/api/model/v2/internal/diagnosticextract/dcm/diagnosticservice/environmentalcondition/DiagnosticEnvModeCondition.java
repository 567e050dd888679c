/*
 * Stores diagnostic environment mode conditions as rows of the
 * DIA2_DiagnosticEnvConditionFormulaPart table, which other formula part types share and which a
 * discriminator column tells apart, and exposes them through the generic model API. Static loaders
 * run a query, turn each matching row into a cached instance through reflective constructors, and
 * can then load references. dbSave inserts or updates the row inside a transaction it opens only
 * when none is active, and dbDelete unlinks references before deleting the row. The single
 * modeElement reference is a column of the same row, loaded lazily for every condition of this
 * type at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticCompareTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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

public class DiagnosticEnvModeCondition extends AbstractDiagnosticEnvCompareCondition implements IPersistentEntity, IDiagnosticEnvModeCondition, IConstants, IModelElementNames
{
  /**
   * Creates a detached instance with no database binding; newInstance uses it, and
   * dbSave(TresosDB) can later attach and insert it.
   */
  public DiagnosticEnvModeCondition()
  {
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticEnvModeCondition.class;
  }

  /**
   * Type string taken from the factory when the class is initialised; dbSave writes it into the
   * DiagnosticEnvConditionFormulaPart_Type column, and dbLoad rejects any row whose column holds
   * another value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEnvModeCondition.class);

  /**
   * @deprecated use {@link #dbClassLoadDiagnosticEnvModeCondition(TresosDB,boolean)}
   */
  @Deprecated
  public DiagnosticEnvModeCondition(TresosDB tresosDB, long id)
  {
    // The loader in dbClassLoadCreateClassDiagnosticEnvModeCondition calls this two-argument form
    // reflectively when no attribute list is given, so the object reads its own row at once
    // through dbLoad().
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @deprecated use {@link #dbClassLoadDiagnosticEnvModeCondition(TresosDB,boolean)}
   */
  @Deprecated
  public DiagnosticEnvModeCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reflective target for loads that already hold a positioned ResultSet, so the row is read
    // without a second query.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Sets the {@link TresosDB} this object will be working with.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the same database is passed again, so the base class only handles a real
    // change of database.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Selects the ID and type of every formula part row, reusing the statement cached under its
   * name, and keeps only the rows whose type maps to a mode condition class.
   */
  public static LinkedHashSet<IDiagnosticEnvModeCondition> dbClassLoadDiagnosticEnvModeCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnvModeCondition_selectIds");
    if(selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DiagnosticEnvModeCondition_selectIds",
        accessor.createSelectIds("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
    }
    return dbClassLoadDiagnosticEnvModeCondition(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads DiagnosticEnvModeCondition from database.<br>
   * If you call this method on classes which are in an inheritance hierarchy, you may end up
   * in a different instance than what you originally requested. The returned class will be a 
   * subclass of the requested class.<br>
   * Check the returned instance with "instanceof" operator if you need a certain child class.
   * 
   * @param id the object id
   * @param recurse if true do a deep load
   * @return the loaded instance or <code>null</code>
   */
  public static IDiagnosticEnvModeCondition dbClassLoadDiagnosticEnvModeCondition(TresosDB tresosDB, long id,boolean recurse) throws TresosDBException
  {
    // A fresh statement is built for each call, with the requested id bound as parameter 1.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEnvModeCondition_selectClassById",
        accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind the id is queued on the database rather than thrown, and the caller gets
      // null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticEnvModeCondition> loadedClasses = dbClassLoadDiagnosticEnvModeCondition(tresosDB, selectClassById, null, recurse);
    // The id is unique, so the set holds at most one entry; an empty or null set gives null, as it
    // does for an id of another formula part type.
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
   }

  public static LinkedHashSet<IDiagnosticEnvModeCondition> dbClassLoadDiagnosticEnvModeCondition(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticEnvModeCondition(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IDiagnosticEnvModeCondition> dbClassLoadDiagnosticEnvModeCondition(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse,List<Pair<Long, IDiagnosticEnvModeCondition>> referingIds)
  {
    // A LinkedHashSet keeps the query's row order and drops a duplicate when two rows resolve to
    // the same cached object.
    LinkedHashSet<IDiagnosticEnvModeCondition> classes = new LinkedHashSet<IDiagnosticEnvModeCondition>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lock on the accessor is held while the result set is read, so no other user of this
      // accessor runs a query in between; the recursive load below runs after the lock is
      // released.
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query errors are queued and an empty set is returned; callers see no exception.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // With referingIds the query has an extra last column holding the ID of the referring row;
        // it is read by column count, e.g. a five-column row gives column 5.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticEnvModeCondition o = dbClassLoadCreateClassDiagnosticEnvModeCondition(tresosDB, result, attributes);
          if(o==null)
          {
            // Rows of other formula part types, and rows that failed to read, give null and are
            // skipped without error.
            continue;
          }
          classes.add(o);
          if (referingIds!=null)
          {
            // Pairs the ID of the referring row with the loaded object, which lets
            // dbLoadModeElement hand each object to the condition that points at it.
            referingIds.add(new Pair<Long, IDiagnosticEnvModeCondition>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if(recurse)
      {
        // Deep loading runs only when recurse is true and after every row has been turned into an
        // object.
        for (IDiagnosticEnvModeCondition o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IDiagnosticEnvModeCondition dbClassLoadCreateClassDiagnosticEnvModeCondition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 is the row ID and column 2 the type discriminator, the layout the select helpers
      // of the accessor produce.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      /* check class type and if it is in model */
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to a concrete class; unknown values, and classes
      // that do not implement IDiagnosticEnvModeCondition, end the lookup with null.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !IDiagnosticEnvModeCondition.class.isAssignableFrom(type))
      {
        return null;
      }
  
      // check for already loaded objects
      IDiagnosticEnvModeCondition o = (IDiagnosticEnvModeCondition)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticEnvConditionFormulaPart.class, id);
      if (o==null)
      {
        try
        {
          // A null attribute list picks the two-argument constructor, which runs its own query;
          // otherwise the four-argument one reads the current row.
          if(attributes==null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticEnvModeCondition)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticEnvModeCondition)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance goes into the cache at once, so later lookups for the same ID reuse
          // it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures, and exceptions thrown inside the constructor, surface as an
          // unchecked IllegalStateException instead of a queued error.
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
    // Passing nulls makes dbLoad(ResultSet, List) issue its own single-row query.
    return dbLoad(null, null);
  }

  /**
   * Reads this object's row into its fields and returns false when the row is missing, has the
   * wrong type, or cannot be read; ID and database must already be set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
    boolean ownQuery = false;
    // A caller's result set is used only when both it and the attribute list are given; if either
    // is null the method queries the row itself.
    if(result == null || attributes == null)
    {
      ownQuery = true;
      PreparedStatement stmnt;
      stmnt = accessor.getPreparedStatement("DiagnosticEnvModeCondition_selectClassSingleAttributes");
      // Only compareType is selected as an extra column, so the row layout is ID, type,
      // compareType.
      String[] attrs = new String[] {
        "compareType" 
        };
      try
      {
        if(stmnt==null)
        {
          stmnt = accessor.createPreparedStatement("DiagnosticEnvModeCondition_selectClassSingleAttributes",
            accessor.createSelectRowById( "DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", attrs));
        }
        attributes = Arrays.asList(attrs);
        stmnt.setLong(1, m_dbId);
        result = accessor.executeQuery(stmnt);
        if(result!=null)
        {
          // An empty result means no row has this ID, and the load reports false without queueing
          // an error.
          if(!result.next())
          {
            return false;
          }
        }
        else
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
      String discriminator = result.getString(2);
      // Guards against an ID that belongs to a different formula part type in the shared table;
      // the mismatch is queued as an invalid type error.
      if(!DiagnosticEnvModeCondition.DB_DISCRIMINATOR_VALUE.equals(discriminator))
      {
        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
      // While m_dbLoop is true, dbSave returns straight away, so any save started by a setter
      // during loading is skipped.
      m_dbLoop = true;

        int idx;

        // Attribute columns start after ID and type, so position 0 in the list maps to column 3;
        // with the list ["compareType"], indexOf gives 0 and idx is 3.
        idx = attributes.indexOf("compareType") + 3;
        if(result.getMetaData().getColumnType(idx)!=Types.NULL)
        {
          // The stored string must equal an enum constant name, because valueOf throws
          // IllegalArgumentException for any other text.
          setCompareType(DiagnosticCompareTypeEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setCompareTypeInvalid();
        }

      // Only a result set this method opened is closed; a caller's result set is left for the
      // caller to close.
      if(ownQuery)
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
      // The finally block clears the flag even when reading fails, so later saves are not skipped.
      m_dbLoop = false;
    }

    // Custom attributes are reset to null after every successful load.
    m_customAttributes = null;
    }
  return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {

    // Loads the owning formula and the mode element in non-recursive mode, so neither loader
    // forces a reload when the association is already flagged as loaded.
    dbLoadDiagnosticEnvConditionFormula(false);
    dbLoadModeElement(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Runs only for an object that is already bound and persistent; passing null makes
    // dbSave(TresosDB, int) use the stored database and update the existing row.
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Skipped while dbLoad is filling fields.
    if (m_dbLoop)
    {
      return;
    }

    // An object that already has a row in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must include at least one bit of DB_SAVE_BOTH; a value with none of these bits is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Saving an already persistent object with an explicit TresosDB does nothing unless only
    // references are requested (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    if (tresosDB == null)
    {
      // A null argument means the already bound database; a non-null one binds this object to it.
      tresosDB = m_tresosDB;
    } else
    {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent formula must live in the same database before this row can be written.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed here; when the caller already has one, commit
    // and rollback are left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS rewrites only the references and requires an existing row.
      if(refs==DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
 
          // The single-value column is written only for the mode element; the call for the formula
          // is made with the same flag.
          dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
          dbSaveModeElement(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if(m_dbId < 0)
        {
          // A new row is inserted with the type as parameter 1 and compareType, or SQL NULL when
          // it is not set, as parameter 2.
          PreparedStatement insertSingleAttributes;
          insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvModeCondition_insertSingleAttributes");
          try
          {
            if(insertSingleAttributes==null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvModeCondition_insertSingleAttributes",
                accessor.createInsertRow("DIA2_DiagnosticEnvConditionFormulaPart", "DiagnosticEnvConditionFormulaPart_Type", new String[] {
                    "compareType" 
                  } ) );
            }

            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if(isCompareTypeValid())
            {
              insertSingleAttributes.setString(2, getCompareType().toString());
            }
              else
            {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              // This early return skips the commit, so the finally block rolls back a transaction
              // opened here.
              return;
            }
            // The generated key of the insert becomes this object's ID, so from here on
            // dbIsPersistent-based checks treat it as stored.
            m_dbId = accessor.queryId();

          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
  
          dbSaveCustomAttributes();
          // The object is cached only after it has an ID, so later loads of that ID return this
          // instance.
          accessor.getPersistentEntityCache().addEntity(this);
          // References are written only now because their helpers need a persistent row; without
          // the DB_SAVE_ASSOCIATIONS bit they wait for a later call with that flag.
          if((refs & DB_SAVE_ASSOCIATIONS)!=0)
          {
            dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
            dbSaveModeElement(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          /* normal update (no append/insert) */

          PreparedStatement updateSingleAttributes;
          updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvModeCondition_updateSingleAttributes");
          try
          {
            if(updateSingleAttributes==null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvModeCondition_updateSingleAttributes",
                accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", new String[] {
                    "compareType" 
                  } ) );
            }

            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if(isCompareTypeValid())
            {
              updateSingleAttributes.setString(2, getCompareType().toString());
            }
              else
            {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }

            updateSingleAttributes.setLong(3, m_dbId);
            // Any count other than one changed row is treated as a failure and ends the save
            // before the commit.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticEnvConditionFormulaPart"));
              return;
            }

          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
  
        }
      }//if(refs==...)
      if(!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Still having an open transaction here means an exception or early return came before the
      // commit, so the transaction opened by this call is rolled back.
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  @Override
  public void dbDelete() throws TresosDBException
  {
    // A transient object has no row, so there is nothing to delete.
    if(!dbIsPersistent())
    {
      return;
    }
    // References are cleared first, which writes NULL into the mode element column and detaches
    // the object from its parent formula.
    unsetAllModeElement();
    unsetAllDiagnosticEnvConditionFormula();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
    {
      return;
    }

    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

        PreparedStatement removeSingleAttributes;
        removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvModeCondition_removeSingleAttributes");
        try
        {
          if (removeSingleAttributes == null)
          {
            removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvModeCondition_removeSingleAttributes",
              accessor.deleteRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          // The number of deleted rows is not checked.
          accessor.executeUpdate(removeSingleAttributes);
        }
        catch (TresosDBException e)
        {
          // A failed delete is queued while the method goes on, so the cache cleanup and the
          // detaching below still run.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      if(!hasTransaction)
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
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  
    // After deletion the object is out of the cache and unbound, with ID -1, so dbIsPersistent
    // reports false and a later dbSave(TresosDB) would insert it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * The in-memory reference, filled lazily by dbLoadModeElement; null means no mode element is
   * set.
   */
  private IDiagnosticEnvModeElement m_modeElement = null;

  /**
   * Protected alias that runs the full public setter, database checks included.
   */
  protected void setModeElement_(IDiagnosticEnvModeElement modeElement)
  {
    setModeElement(modeElement);
  }

  /**
   * Same lazy load and stale check as getModeElement, but with the result cast to the abstract
   * implementation class.
   */
  protected AbstractDiagnosticEnvModeElement getModeElement_()
  {
    dbLoadModeElement(false);
    checkModeElement();
    return (AbstractDiagnosticEnvModeElement)m_modeElement;
  }

   // API setter and getter

  @Override
  public void setModeElement(IDiagnosticEnvModeElement modeElement) throws TresosDBException
  {
    // Loading first makes the comparison below check against the stored reference, not a not yet
    // loaded null.
    dbLoadModeElement(false);
    if (m_modeElement == modeElement)
    {
      return;
    }
    // Rejects an element from another database before anything is changed.
    checkSetModeElement(modeElement);
    if (m_modeElement != null)
    {
      // The old column value is cleared before the new one is written, so dbSetModeElement sees
      // its written flag reset and writes again.
      dbUnsetModeElement(m_modeElement);
    }
    m_modeElement = modeElement;
    if (m_modeElement != null)
    {
      dbSetModeElement(m_modeElement);
    }
  }

  /**
   * Null is always allowed; otherwise both sides must be in the same database, while an unbound
   * side on either end is accepted.
   */
  private void checkSetModeElement(IDiagnosticEnvModeElement modeElement) throws TresosDBException
  {
    if (modeElement == null)
      return;
    if (dbGetTresosDB() != null && modeElement.dbGetTresosDB() != null && dbGetTresosDB() != modeElement.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing through the setter also writes NULL to the column when it was written before.
   */
  protected void unsetAllModeElement() throws TresosDBException
  {
    setModeElement(null);
  }

  @Override
  public IDiagnosticEnvModeElement getModeElement() throws TresosDBException
  {
    dbLoadModeElement(false);
    // checkModeElement may clear a reference to an element that is no longer stored, so this
    // getter can return null after that element is deleted.
    checkModeElement();
    return m_modeElement;
  }

  @Override
  public IDiagnosticEnvModeElement getValidModeElement() throws TresosDBException
  {
    // Throws instead of returning null when no mode element is set.
    if(!isModeElementValid())
    {
      throw newInvalidQueryException("ModeElement");
    }
    return getModeElement();
  }

  @Override
  public boolean isModeElementValid() throws TresosDBException
  {
    dbLoadModeElement(false);
    checkModeElement();
    return m_modeElement!=null;
  }

  @Override
  public boolean isModeElementOptional()
  {
    // The reference is optional, so a condition without a mode element is a valid state.
    return true;
  }

  private void checkModeElement() throws TresosDBException
  {
    // When this condition is stored but the referenced element is no longer persistent, such as
    // after it was deleted, the reference is cleared through the setter so the column is set to
    // NULL as well.
    if (dbIsPersistent() && m_modeElement != null)
    {
      if (!m_modeElement.dbIsPersistent())
        this.setModeElement((IDiagnosticEnvModeElement)null);
    }
  }

  // DataBase Helper functions

  private void dbSetModeElement(IDiagnosticEnvModeElement modeElement) throws TresosDBException
  {
    // Uses DB_SAVE_BOTH; the ref value is passed along but not read by the worker.
    dbSetModeElement(modeElement, DB_SAVE_BOTH);
  }

  /**
   * True once the mode element ID has been written to, or loaded from, this row's column; it stops
   * the same value from being written twice and lets dbUnsetModeElement skip rows whose column was
   * never written.
   */
  private boolean m_dbIsSetModeElement = false;
  private void dbSetModeElement(IDiagnosticEnvModeElement modeElement, int ref) throws TresosDBException
  {
    // For a transient condition nothing is written here; dbSave writes the column later through
    // dbSaveModeElement once the row exists.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A stored condition may point only at a stored element, because the column holds the
        // element's database ID.
        if (!modeElement.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEnvModeCondition", "modeElement", getNearestIdentifiableAsPath(), "IDiagnosticEnvModeElement"));
        }
        if (!m_dbIsSetModeElement)
        {
          long otherId = modeElement.dbGetId();
          // DiagnosticEnvModeCondition_ModeElement_ID
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvModeCondition_dbSetModeElement");
          try
          {
            if(query == null)
            {
              // The column DiagnosticEnvModeCondition_ModeElement_ID on this condition's own row
              // holds the reference; parameter 1 is the new value and parameter 2 the row ID.
              query = accessor.createPreparedStatement("DiagnosticEnvModeCondition_dbSetModeElement",
                accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", null, new String[]{"DiagnosticEnvModeCondition_ModeElement_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update succeeds; a failure queues an error and leaves
            // it false, so a later save tries again.
            m_dbIsSetModeElement = true;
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
      }// synchronized
    }
  }

  private void dbUnsetModeElement(IDiagnosticEnvModeElement modeElement)
  {
    if (dbIsPersistent() && m_dbIsSetModeElement)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
          // Reuses the same named statement as dbSetModeElement, binding SQL NULL as the value.
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvModeCondition_dbSetModeElement");
          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("DiagnosticEnvModeCondition_dbSetModeElement",
                accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", null, new String[]{"DiagnosticEnvModeCondition_ModeElement_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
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
      }// synchronized
    }
    // The flag is reset even when nothing was written, so the next dbSetModeElement always writes.
    m_dbIsSetModeElement = false;
  }

  protected void dbLoadModeElement(boolean recurse)
  {
    // Transient conditions keep their in-memory value; only stored ones read from the database.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
      // 8 marks the mode element association as loaded for this type
      if(recurse || !cache.isLoaded(this.dbGetType(), 8))
      {
        // Only shortName is read as an extra attribute of the referenced elements.
        List<String> dbLoadAttributesModeElement = Arrays.asList(new String[] {"shortName"});
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvModeCondition_dbLoadModeElement");
        try
        {
          if (query == null)
          {
            // The join selects each mode element referenced from a formula part row and appends
            // the referring row's ID as the last column, which dbClassLoad collects into
            // referencedIds.
            query = accessor.createPreparedStatement("DiagnosticEnvModeCondition_dbLoadModeElement",
              accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type",
              "DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvModeCondition_ModeElement_ID", 
              dbLoadAttributesModeElement.toArray(new String[dbLoadAttributesModeElement.size()])));
          }
          List<Pair<Long, IDiagnosticEnvModeElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvModeElement>>();
          // One query loads the mode elements of every condition of this type, not only of this
          // instance.
          AbstractDiagnosticEnvModeElement.dbClassLoadAbstractDiagnosticEnvModeElement(m_tresosDB, query, dbLoadAttributesModeElement, recurse, referencedIds);

          // set all values to null
          m_modeElement = null;
          // Ensures the full load of all conditions runs at most once per call, even if several
          // referring IDs are missing from the cache.
          boolean isDbClassLoadDiagnosticEnvModeCondition = false;
          for (Pair<Long, IDiagnosticEnvModeElement> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticEnvModeCondition other = (IDiagnosticEnvModeCondition)cache.getEntity(this.dbGetType(), id);
            // A referring condition not yet in the cache triggers a one-time load of every mode
            // condition, after which the cache is checked again.
            if(other == null && !isDbClassLoadDiagnosticEnvModeCondition)
            {
              // if the entity is not loaded yet
              DiagnosticEnvModeCondition.dbClassLoadDiagnosticEnvModeCondition(m_tresosDB, false);
              isDbClassLoadDiagnosticEnvModeCondition = true;
              other = (IDiagnosticEnvModeCondition)cache.getEntity(this.dbGetType(), id);
            }
            // Each referring condition receives its element directly, with its written flag set
            // because the column already holds the value.
            if (other instanceof DiagnosticEnvModeCondition)
            {
              // set the value
              ((DiagnosticEnvModeCondition)other).m_modeElement = referencedId.getLast();
              ((DiagnosticEnvModeCondition)other).m_dbIsSetModeElement = true;
            }
          }
          // set flag that it's loaded
          cache.setLoaded(this.dbGetType(), 8);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return;
      }
      }// synchronized
    }
  }

  protected void dbSaveModeElement(int ref) throws TresosDBException
  {
    // Nothing is written for a transient condition or a null reference; clearing is done by
    // dbUnsetModeElement instead.
    if (dbIsPersistent())
    {
      if (m_modeElement != null)
      {
        dbSetModeElement(m_modeElement, ref);
      }
    }
  }


   //Model implementations
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the parent types accepted for this entity, while modelGetParent only ever returns the
    // owning formula.
    return java.util.Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IDiagnosticEnvConditionFormula.class,
      IDiagnosticEnvironmentalCondition.class
    });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    // The owning formula is the only parent consulted; null means the condition is not attached to
    // one.
    parent = (IClassEntity)getDiagnosticEnvConditionFormula();
    if (parent != null)
      return parent;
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
    return new DiagnosticEnvModeCondition();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {

    // Always returns null for any entity.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // Mode conditions have no child elements, so every child query below is either empty or
    // rejects the name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {

    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // No child names exist, so any name, valid or not, ends in the unknown-type exception.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Not read by the methods shown here.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built on the first call and reused afterwards as an unmodifiable list with modeElement as
    // its only entry.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[]{"modeElement"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The getter runs twice and may clear a stale reference on the first call; at most one entry
    // is returned.
    if(getModeElement()!=null)
    {
    results.add((IClassEntity)getModeElement());
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "modeElement":
        // modeElement gives a list of at most one element; any other name throws.
        if(getModeElement()!=null)
        {
        results.add((IClassEntity)getModeElement());
        }
        return results;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "modeElement":
        // The reference is single-valued and neither splittable nor ordered, as the answers below
        // state.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "modeElement":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "modeElement":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "modeElement":
        // Only elements implementing IDiagnosticEnvModeElement are accepted; adding replaces any
        // existing reference because the setter is single-valued.
        if(!(ref instanceof IDiagnosticEnvModeElement))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDiagnosticEnvModeElement.class.getSimpleName());
        }
        setModeElement((IDiagnosticEnvModeElement)ref);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "modeElement":
        if(!(ref instanceof IDiagnosticEnvModeElement))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDiagnosticEnvModeElement.class.getSimpleName());
        }
        // The passed element is only checked for type; whatever element is currently set is
        // cleared, even if it differs from ref.
        setModeElement((IDiagnosticEnvModeElement)null);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "modeElement":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * Cache for modelGetAttributeNames, filled on its first call.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "modeElement":
        return IDiagnosticEnvModeElement.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // compareType is the only attribute declared here, matching the single column read by
      // dbLoad.
      List<String> modelAttributeNames = Arrays.asList(new String[]{"compareType"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "compareType":
        // An unset compareType gives an empty list instead of a null entry.
        if(isCompareTypeValid())
        {
        results.add(getCompareType());
        }
      return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    // Same content as modelGetAttribute("compareType"), since compareType is the only attribute.
    if(isCompareTypeValid())
    {
      results.add(getCompareType());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "compareType":
        // The value must be a DiagnosticCompareTypeEnum; any other type fails with a
        // ClassCastException.
        setCompareType((DiagnosticCompareTypeEnum)value);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "compareType":
        // The value argument is ignored; removing always marks compareType as not set, which is
        // stored as SQL NULL on the next save.
        setCompareTypeInvalid();
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "compareType":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "compareType":
        return DiagnosticCompareTypeEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // Verify

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier implementations can check this type; the inherited checks run first,
    // then the checks for mode conditions.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyDiagnosticEnvModeCondition(this, status);
    }
    else if (verifier == null)
    {
      // A null verifier is reported as missing when a status object is given, and otherwise
      // ignored.
      if(status!=null)
      {
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition"));
      }
    }
    else
    {
      // Any other verifier type is reported as incompatible, naming both classes.
      if(status!=null)
      {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition"));
      }
    }
  }
  // Custom attributes


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // The definitions are looked up by the factory's model type together with the entity name
        // DiagnosticEnvModeCondition.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticEnvModeCondition");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // A single definition is looked up by model type, entity name and attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticEnvModeCondition", attributeName);
    }
}
