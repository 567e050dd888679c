package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Persistent form of a data-definition property set. Single-valued attributes map to one row of
 * CMN2_SwDataDefProps, keyed by m_dbId. Each swValueBlockSizeMult value maps to one row of
 * ATR2_SwDataDefProps_SwValueBlockSizeMult, linked back through SwDataDefProps_ID.
 */
public class SwDataDefProps extends AbstractARObject
			    implements IPersistentEntity,
				       ISwDataDefProps,
				       IConstants,
				       IModelElementNames
{
  // =======================================
  // private members
  // =======================================
  private ISwDataDependency m_swDataDependency = null;
  private ISwPointerTargetProps m_swPointerTargetProps = null;


  // =======================================
  // protected members
  // =======================================
  protected List<Numerical> m_swValueBlockSizeMults = null;
  protected String m_mcFunction;
  protected String m_swInterpolationMethod;


  // =======================================
  // persistent entity
  // =======================================

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    //#loop protection
    if (m_dbLoop)
    {
      // A save already in progress on this entity returns at once, so cyclic references between
      // entities do not recurse without end.
      return;
    }

    // check if this entity is already persistent in different database
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      // An entity belongs to at most one TresosDB. A non-negative m_dbId means it already has a
      // row in m_tresosDB.
      throw new TresosDBException(3, "Object is already saved to another TresosDB");
    }

    // check if the parameter refs is set properly
    if ((refs & 3) == 0)
    {
      // refs is a bit mask: 1 saves the references saved with argument 1, and 2 saves the full
      // reference set. The value 3 does both. A mask with neither bit set is rejected.
      throw new TresosDBException(3, "refs is not set");
    }

    // no need to save if already persistent
    if (tresosDB != null && m_dbId >= 0 && refs != 2)
    {
      // An already persistent entity passed its own database returns here for refs 1 or 3. Only
      // refs 2, or a call with a null database, goes on to rewrite existing rows.
      return;
    }

    // set database
    if (tresosDB == null)
    {
      // A null argument means "the database this entity already belongs to".
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // if there is a parent, check if it is persistent in a different database
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent that is in no database, or in another one, fails this check. Parents therefore have
    // to be saved before their children.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(6, "Parent element is not part of the database");
    }

    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    // This method begins, commits and rolls back a transaction only when the caller has none open.
    // Inside an outer transaction, all of those decisions stay with the caller.
    boolean outerTransaction = databaseAccessor.hasTransaction();

    try
    {
      PreparedStatement sqlStatement;

      // begin a new transaction if required
      if (!outerTransaction)
      {
        databaseAccessor.beginTransaction();
      }

      // synchronize object with database
      if (refs == 2)
      {
        // refs exactly 2 only re-saves references and writes no attribute rows. It therefore needs
        // an existing row.
        if (m_dbId < 0)
        {
          throw new TresosDBException(8, "Entity is not persistent");
        }

        // save references
        dbSaveSwDataDependency(2);
        dbSaveSwPointerTargetProps(2);
        dbSaveSwAddrMethod(2);
        dbSaveSwCalprmAxisSet(2);
        dbSaveSwRefreshTiming(2);
        dbSaveSwTextProps(2);
        dbSaveInvalidValue(2);
        dbSaveSwRecordLayout(2);
        dbSaveValueAxisDataType(2);
        dbSaveDataConstr(2);
        dbSaveUnit(2);
        dbSaveBaseType(2);
        dbSaveCompuMethod(2);
        dbSaveSwBitRepresentation(2);
        dbSaveImplementationDataType(2);
        dbSaveMcDataInstanceVar(2);
        dbSaveAutosarVariable(2);
        dbSaveMcDataInstance(2);
        dbSaveImplementationDataTypeElement(2);
        dbSaveFlatInstanceDescriptor(2);
        dbSaveSystemSignal(2);
        dbSaveISignal(2);
        dbSaveDataPrototypeTransformationProps(2);
        dbSaveAutosarDataType(2);
        dbSaveApplicationCompositeElementDataPrototype(2);
        dbSaveAutosarDataPrototype(2);
        dbSaveParameterAccess(2);
        dbSavePerInstanceMemory(2);
        dbSaveInstantiationDataDefProps(2);
        dbSaveCompositeNetworkRepresentation(2);
        dbSaveSenderComSpec(2);
        dbSaveReceiverComSpec(2);
        dbSaveDiagnosticDataElement(2);
        dbSaveDiagnosticEnvDataElementCondition(2);
        dbSaveDltArgument(2);
        dbSaveSwPointerTargetProps0(2);
        dbSaveSwServiceArg(2);
        dbSaveSwSystemconst(2);
      }
      else
      {
        // Persistent entity: overwrite its existing rows in place.
        if (m_dbId >= 0)
        {
          // update single valued attributes
          sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_updateSingleAttributes");
          // Prepared statements are cached by name in the accessor and built on first use. The
          // column order below fixes the parameter indices 1 to 12 used after it.
          try
          {
            if (sqlStatement == null)
            {
              String columns[] = {
					  "additionalNativeTypeQualifier",
					  "displayFormat",
					  "stepSize",
					  "swAlignment",
					  "swCalibrationAccess",
					  "swImplPolicy",
					  "swIntendedResolution",
					  "swIsVirtual",
					  "swValueBlockSize",
					  "displayPresentation",
					  "mcFunction",
					  "swInterpolationMethod", };
              sqlStatement = databaseAccessor.createPreparedStatement("SwDataDefProps_updateSingleAttributes", databaseAccessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, columns));
            }

            //set parameters of update statement
            // String additionalNativeTypeQualifier 0..1
            if (isAdditionalNativeTypeQualifierValid())
            {
              // Every 0..1 attribute that is not set is written as SQL NULL with the column's
              // type. Enum-like values are stored through toString().
              sqlStatement.setString(1, this
                  .getAdditionalNativeTypeQualifier());
            }
            else
            {
              sqlStatement.setNull(1, java.sql.Types.VARCHAR);
            }

            // String displayFormat 0..1
            if (isDisplayFormatValid())
            {
              sqlStatement.setString(2, this
                  .getDisplayFormat());
            }
            else
            {
              sqlStatement.setNull(2, java.sql.Types.VARCHAR);
            }

            // double stepSize 0..1
            if (isStepSizeValid())
            {
              sqlStatement.setDouble(3, this
                  .getStepSize());
            }
            else
            {
              sqlStatement.setNull(3, java.sql.Types.DOUBLE);
            }

            // String swAlignment 0..1
            if (isSwAlignmentValid())
            {
              sqlStatement
                  .setString(4, this.getSwAlignment());
            }
            else
            {
              sqlStatement.setNull(4, java.sql.Types.VARCHAR);
            }

            // swCalibrationAccess 0..1
            if (isSwCalibrationAccessValid())
            {
              sqlStatement.setString(5, this.getSwCalibrationAccess().toString());
            }
            else
            {
              sqlStatement.setNull(5, java.sql.Types.VARCHAR);
            }

            // swImplPolicy 0..1
            if (isSwImplPolicyValid())
            {
              sqlStatement.setString(6, this.getSwImplPolicy().toString());
            }
            else
            {
              sqlStatement.setNull(6, java.sql.Types.VARCHAR);
            }

            // swIntendedResolution 0..1
            if (isSwIntendedResolutionValid())
            {
              sqlStatement.setString(7, this.getSwIntendedResolution().toString());
            }
            else
            {
              sqlStatement.setNull(7, java.sql.Types.VARCHAR);
            }

            // boolean swIsVirtual 0..1
            if (isSwIsVirtualValid())
            {
              sqlStatement.setBoolean(8, this.getSwIsVirtual());
            }
            else
            {
              sqlStatement.setNull(8, java.sql.Types.BOOLEAN);
            }

            // swValueBlockSize 0..1
            if (isSwValueBlockSizeValid())
            {
              sqlStatement.setString(9, this.getSwValueBlockSize().toString());
            }
            else
            {
              sqlStatement.setNull(9, java.sql.Types.VARCHAR);
            }

            // displayPresentation 0..1
            if (isDisplayPresentationValid())
            {
              sqlStatement.setString(10, this.getDisplayPresentation().toString());
            }
            else
            {
              sqlStatement.setNull(10, java.sql.Types.VARCHAR);
            }

            // String mcFunction 0..1
            if (isMcFunctionValid())
            {
              sqlStatement.setString(11, this
                  .getMcFunction());
            }
            else
            {
              sqlStatement.setNull(11, java.sql.Types.VARCHAR);
            }

            // String swInterpolationMethod 0..1
            if (isSwInterpolationMethodValid())
            {
              sqlStatement.setString(12, this
                  .getSwInterpolationMethod());
            }
            else
            {
              sqlStatement.setNull(12, java.sql.Types.VARCHAR);
            }

            // Index 13 is the ID in the WHERE clause, following the 12 column values.
            sqlStatement.setLong(13, m_dbId);
            // The update addresses one row by primary key, so any count other than 1 counts as a
            // failure. Errors are queued rather than thrown. The return goes through the finally
            // block, which rolls back when this method opened the transaction.
            if (databaseAccessor.executeUpdate(sqlStatement) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwDataDefProps"));
              return;
            }
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            return;
          }

          // update multi valued attributes
          sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_deleteMultiAttributeSwValueBlockSizeMult");
          // The multi-valued attribute is replaced as a whole. All rows for this ID are deleted,
          // then the current list is inserted again. An empty list therefore leaves no rows.
          try
          {
            if (sqlStatement == null)
            {
              sqlStatement = databaseAccessor
                  .createPreparedStatement("SwDataDefProps_deleteMultiAttributeSwValueBlockSizeMult", databaseAccessor.deleteRowById("ATR2_SwDataDefProps_SwValueBlockSizeMult",
                                                                                                                                    "SwDataDefProps_ID"));
            }
            sqlStatement.setLong(1, m_dbId);
            // The row count is not checked here, since zero deleted rows is valid when nothing was
            // stored before.
            databaseAccessor.executeUpdate(sqlStatement);
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
          }
          sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_insertMultiAttributeSwValueBlockSizeMult");
          try
          {
            if (sqlStatement == null)
            {
              sqlStatement = databaseAccessor
                  .createPreparedStatement("SwDataDefProps_insertMultiAttributeSwValueBlockSizeMult", databaseAccessor.createInsertRow("ATR2_SwDataDefProps_SwValueBlockSizeMult",
                                                                                                                                      null,
                                                                                                                                      new String[] { "SwDataDefProps_ID",
																					   "swValueBlockSizeMult", }));
            }
            // One row per list entry, in list order. The statement is reused, with both parameters
            // set again for each row.
            for (Numerical swValueBlockSizeMult : getSwValueBlockSizeMults())
            {
              sqlStatement.setLong(1, m_dbId);
              sqlStatement.setString(2, swValueBlockSizeMult.toString());
              if (databaseAccessor.executeUpdate(sqlStatement) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute swValueBlockSizeMult"));
                return;
              }
            }
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            return;
          }

        }
        else
        {
          // add to database
          sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_insertSingleAttributes");
          try
          {
            // Same column order as the update statement, so indices 1 to 12 match in both
            // branches.
            if (sqlStatement == null)
            {
              String columns[] = {
				  "additionalNativeTypeQualifier",
				  "displayFormat",
				  "stepSize",
				  "swAlignment",
				  "swCalibrationAccess",
				  "swImplPolicy",
				  "swIntendedResolution",
				  "swIsVirtual",
				  "swValueBlockSize",
				  "displayPresentation",
				  "mcFunction",
				  "swInterpolationMethod", };

              // create the insert statement
              sqlStatement = databaseAccessor.createPreparedStatement("SwDataDefProps_insertSingleAttributes", databaseAccessor.createInsertRow("CMN2_SwDataDefProps", null, columns));
            }

            // String additionalNativeTypeQualifier 0..1
            if (isAdditionalNativeTypeQualifierValid())
            {
              sqlStatement.setString(1, this
                  .getAdditionalNativeTypeQualifier());
            }
            else
            {
              sqlStatement.setNull(1, java.sql.Types.VARCHAR);
            }

            // String displayFormat 0..1
            if (isDisplayFormatValid())
            {
              sqlStatement.setString(2, this
                  .getDisplayFormat());
            }
            else
            {
              sqlStatement.setNull(2, java.sql.Types.VARCHAR);
            }

            // double stepSize 0..1
            if (isStepSizeValid())
            {
              sqlStatement.setDouble(3, this
                  .getStepSize());
            }
            else
            {
              sqlStatement.setNull(3, java.sql.Types.DOUBLE);
            }

            // String swAlignment 0..1
            if (isSwAlignmentValid())
            {
              sqlStatement
                  .setString(4, this.getSwAlignment());
            }
            else
            {
              sqlStatement.setNull(4, java.sql.Types.VARCHAR);
            }

            // swCalibrationAccess 0..1
            if (isSwCalibrationAccessValid())
            {
              sqlStatement.setString(5, this.getSwCalibrationAccess().toString());
            }
            else
            {
              sqlStatement.setNull(5, java.sql.Types.VARCHAR);
            }

            // swImplPolicy 0..1
            if (isSwImplPolicyValid())
            {
              sqlStatement.setString(6, this.getSwImplPolicy().toString());
            }
            else
            {
              sqlStatement.setNull(6, java.sql.Types.VARCHAR);
            }

            // swIntendedResolution 0..1
            if (isSwIntendedResolutionValid())
            {
              sqlStatement.setString(7, this.getSwIntendedResolution().toString());
            }
            else
            {
              sqlStatement.setNull(7, java.sql.Types.VARCHAR);
            }

            // boolean swIsVirtual 0..1
            if (isSwIsVirtualValid())
            {
              sqlStatement.setBoolean(8, this.getSwIsVirtual());
            }
            else
            {
              sqlStatement.setNull(8, java.sql.Types.BOOLEAN);
            }

            // swValueBlockSize 0..1
            if (isSwValueBlockSizeValid())
            {
              sqlStatement.setString(9, this.getSwValueBlockSize().toString());
            }
            else
            {
              sqlStatement.setNull(9, java.sql.Types.VARCHAR);
            }

            // displayPresentation 0..1
            if (isDisplayPresentationValid())
            {
              sqlStatement.setString(10, this.getDisplayPresentation().toString());
            }
            else
            {
              sqlStatement.setNull(10, java.sql.Types.VARCHAR);
            }

            // String mcFunction 0..1
            if (isMcFunctionValid())
            {
              sqlStatement.setString(11, this
                  .getMcFunction());
            }
            else
            {
              sqlStatement.setNull(11, java.sql.Types.VARCHAR);
            }

            // String swInterpolationMethod 0..1
            if (isSwInterpolationMethodValid())
            {
              sqlStatement.setString(12, this
                  .getSwInterpolationMethod());
            }
            else
            {
              sqlStatement.setNull(12, java.sql.Types.VARCHAR);
            }

            if (databaseAccessor.executeUpdate(sqlStatement) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated ID must be read right after the insert. Custom attributes, the cache
            // entry and the attribute rows below all depend on m_dbId.
            m_dbId = databaseAccessor.queryId();

          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            return;
          }
          // add custom attributes
          dbSaveCustomAttributes();

          // add object to cache
          databaseAccessor.getPersistentEntityCache().addEntity(this);

          // add to database
          sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_insertMultiAttributeSwValueBlockSizeMult");
          // A new entity has no old attribute rows, so no delete runs before these inserts.
          try
          {
            if (sqlStatement == null)
            {
              sqlStatement = databaseAccessor
                  .createPreparedStatement("SwDataDefProps_insertMultiAttributeSwValueBlockSizeMult", databaseAccessor.createInsertRow("ATR2_SwDataDefProps_SwValueBlockSizeMult",
                                                                                                                                      null,
                                                                                                                                      new String[] { "SwDataDefProps_ID",
																					   "swValueBlockSizeMult", }));
            }
            for (Numerical swValueBlockSizeMult : getSwValueBlockSizeMults())
            {
              sqlStatement.setLong(1, m_dbId);
              sqlStatement.setString(2, swValueBlockSizeMult.toString());
              if (databaseAccessor.executeUpdate(sqlStatement) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                return;
              }
            }
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            return;
          }

          // save all references
          dbSaveSwDataDependency(1);
          // References saved with argument 1 are saved on every insert, whatever refs holds.
          dbSaveSwPointerTargetProps(1);
          dbSaveSwCalprmAxisSet(1);
          dbSaveSwRefreshTiming(1);
          dbSaveSwTextProps(1);
          dbSaveInvalidValue(1);
          dbSaveSwBitRepresentation(1);
          dbSaveAutosarVariable(1);

          // save non-ref references
          if ((refs & 2) != 0)
          {
            // Bit 2 adds the full reference set, the same list the refs-equals-2 branch saves.
            dbSaveSwDataDependency(2);
            dbSaveSwPointerTargetProps(2);
            dbSaveSwAddrMethod(2);
            dbSaveSwCalprmAxisSet(2);
            dbSaveSwRefreshTiming(2);
            dbSaveSwTextProps(2);
            dbSaveInvalidValue(2);
            dbSaveSwRecordLayout(2);
            dbSaveValueAxisDataType(2);
            dbSaveDataConstr(2);
            dbSaveUnit(2);
            dbSaveBaseType(2);
            dbSaveCompuMethod(2);
            dbSaveSwBitRepresentation(2);
            dbSaveImplementationDataType(2);
            dbSaveMcDataInstanceVar(2);
            dbSaveAutosarVariable(2);
            dbSaveMcDataInstance(2);
            dbSaveImplementationDataTypeElement(2);
            dbSaveFlatInstanceDescriptor(2);
            dbSaveSystemSignal(2);
            dbSaveISignal(2);
            dbSaveDataPrototypeTransformationProps(2);
            dbSaveAutosarDataType(2);
            dbSaveApplicationCompositeElementDataPrototype(2);
            dbSaveAutosarDataPrototype(2);
            dbSaveParameterAccess(2);
            dbSavePerInstanceMemory(2);
            dbSaveInstantiationDataDefProps(2);
            dbSaveCompositeNetworkRepresentation(2);
            dbSaveSenderComSpec(2);
            dbSaveReceiverComSpec(2);
            dbSaveDiagnosticDataElement(2);
            dbSaveDiagnosticEnvDataElementCondition(2);
            dbSaveDltArgument(2);
            dbSaveSwPointerTargetProps0(2);
            dbSaveSwServiceArg(2);
            dbSaveSwSystemconst(2);
          }
        }
      }
      // commit transaction if required
      if (!outerTransaction)
      {
        // Reaching this line is the only way a transaction owned by this method gets committed.
        // Every early return leaves it to the finally block to roll back.
        databaseAccessor.commitTransaction();
      }
    }
    catch (SQLException sqle)
    {
      // SQL failures are queued as errors, not thrown. Callers must check the queued status to see
      // that the save failed.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
      return;
    }
    finally
    {
      // Still open here means no commit happened, so the work of this call is undone. An outer
      // transaction is never touched.
      if (!outerTransaction && databaseAccessor.hasTransaction())
      {
        databaseAccessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that has no row is a no-op.
    if (!dbIsPersistent())
    {
      return;
    }

    // release references
    unsetAllSwDataDependency();
    // References are released before any row is removed.
    unsetAllSwPointerTargetProps();
    unsetAllSwCalprmAxisSet();
    unsetAllSwRefreshTiming();
    unsetAllSwTextProps();
    unsetAllInvalidValue();
    unsetAllSwBitRepresentation();
    unsetAllAutosarVariable();
    unsetAllSwAddrMethod();
    unsetAllSwRecordLayout();
    unsetAllValueAxisDataType();
    unsetAllDataConstr();
    unsetAllUnit();
    unsetAllBaseType();
    unsetAllCompuMethod();
    unsetAllImplementationDataType();
    unsetAllMcDataInstanceVar();
    unsetAllMcDataInstance();
    unsetAllImplementationDataTypeElement();
    unsetAllFlatInstanceDescriptor();
    unsetAllSystemSignal();
    unsetAllISignal();
    unsetAllDataPrototypeTransformationProps();
    unsetAllAutosarDataType();
    unsetAllApplicationCompositeElementDataPrototype();
    unsetAllAutosarDataPrototype();
    unsetAllParameterAccess();
    unsetAllPerInstanceMemory();
    unsetAllInstantiationDataDefProps();
    unsetAllCompositeNetworkRepresentation();
    unsetAllSenderComSpec();
    unsetAllReceiverComSpec();
    unsetAllDiagnosticDataElement();
    unsetAllDiagnosticEnvDataElementCondition();
    unsetAllDltArgument();
    unsetAllSwPointerTargetProps0();
    unsetAllSwServiceArg();
    unsetAllSwSystemconst();

    // delete custom attributes from database
    dbDeleteCustomAttributes();

    PreparedStatement sqlStatement;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    boolean outerTransaction = databaseAccessor.hasTransaction();

    try
    {
      if (!outerTransaction)
        databaseAccessor.beginTransaction();

      // Attribute rows that point at this ID are deleted before the main row they refer to.
      sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_removeMultiAttributeSwValueBlockSizeMult");
      try
      {
        if (sqlStatement == null)
        {
          sqlStatement = databaseAccessor
              .createPreparedStatement("SwDataDefProps_removeMultiAttributeSwValueBlockSizeMult", databaseAccessor.deleteRowById("ATR2_SwDataDefProps_SwValueBlockSizeMult",
                                                                                                                                 "SwDataDefProps_ID"));
        }
        sqlStatement.setLong(1, m_dbId);
        // The row count is ignored, because an entity with an empty list has no attribute rows.
        databaseAccessor.executeUpdate(sqlStatement);
      }
      catch (TresosDBException tdbe)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
      }
      try
      {
        // Failures in either delete are only queued. The second delete still runs after the first
        // fails.
        sqlStatement = databaseAccessor.getPreparedStatement("SwDataDefProps_removeSingleAttributes");
        if (sqlStatement == null)
        {
          sqlStatement = databaseAccessor
              .createPreparedStatement("SwDataDefProps_removeSingleAttributes", databaseAccessor.deleteRowById("CMN2_SwDataDefProps",
                                                                                                               "ID"));
        }

        sqlStatement.setLong(1, m_dbId);
        databaseAccessor.executeUpdate(sqlStatement);
      }
      catch (TresosDBException tdbe)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
      }
      // Commit only a transaction this method opened itself. With an outer transaction, the caller
      // commits or rolls back.
      if (!outerTransaction)
        databaseAccessor.commitTransaction();
    }
    catch (SQLException sqle)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
    }
    finally
    {
      if (!outerTransaction && databaseAccessor.hasTransaction())
        databaseAccessor.rollbackTransaction();
    }
    // The entity leaves the cache and becomes non-persistent even when the SQL above queued
    // errors. m_dbId of -1 is the "no row" marker tested by the checks in dbSave, so a later
    // dbSave inserts a fresh row.
    databaseAccessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every entity of this class shares the single factory instance.
    return TresosDBFactory.getInstance();
  }

}
