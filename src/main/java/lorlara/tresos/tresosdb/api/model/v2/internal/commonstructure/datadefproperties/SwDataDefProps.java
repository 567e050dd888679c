package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.DisplayPresentationEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class SwDataDefProps extends AbstractARObject implements IPersistentEntity,ISwDataDefProps,IConstants,IModelElementNames 
{
    protected List<Numerical> m_swValueBlockSizeMults = null;

    private ISwDataDependency m_swDataDependency = null;

    private ISwPointerTargetProps m_swPointerTargetProps = null;

    private ISwCalprmAxisSet m_swCalprmAxisSet = null;

    private ITimeValue m_swRefreshTiming = null;

    private ISwTextProps m_swTextProps = null;

    private IValueSpecification m_invalidValue = null;

    private ISwBitRepresentation m_swBitRepresentation = null;

    private IAutosarVariableRef m_autosarVariable = null;

  private long m_validMask = 0L;

    protected String m_additionalNativeTypeQualifier; /* additionalNativeTypeQualifier  */

    protected String m_displayFormat; /* displayFormat  */

    protected double m_stepSize; /* stepSize  */

    protected String m_swAlignment; /* swAlignment  */

    protected SwCalibrationAccessEnum m_swCalibrationAccess; /* swCalibrationAccess  */

    protected SwImplPolicyEnum m_swImplPolicy; /* swImplPolicy  */

    protected Numerical m_swIntendedResolution; /* swIntendedResolution  */

    protected boolean m_swIsVirtual; /* swIsVirtual  */

    protected Numerical m_swValueBlockSize; /* swValueBlockSize  */

    protected DisplayPresentationEnum m_displayPresentation; /* displayPresentation  */

  public SwDataDefProps() {
        // default constructor
    }

    @Override
    public Class<? extends IEntity> getClassType() { return ISwDataDefProps.class; }

    @Override
    public Class<?> dbGetType() { return SwDataDefProps.class; }


    /**
     * Constructs a SwDataDefProps class from the database.
     *
     * @param tresosDB the tresos database
     * @param id the unique identifier of the corresponding database row
     */
    @Deprecated
    public SwDataDefProps(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad, which throws when either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructs a SwDataDefProps class from the database.
     *
     * @param tresosDB the tresos database
     * @param id the unique identifier of the corresponding database row
     * @param result database query result
     * @param attributes name of the resultset colums
     */
    @Deprecated
    public SwDataDefProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


  @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same database again returns early, which also skips passing it down to every
        // child again. Children are updated after this object.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);

        if (m_swDataDependency != null)
            ((AbstractARObject) m_swDataDependency).dbSetTresosDB(tresosDB);
        if (m_swPointerTargetProps != null)
            ((AbstractARObject) m_swPointerTargetProps).dbSetTresosDB(tresosDB);
        if (m_swCalprmAxisSet != null)
            ((AbstractARObject) m_swCalprmAxisSet).dbSetTresosDB(tresosDB);
        if (m_swRefreshTiming != null)
            ((AbstractARObject) m_swRefreshTiming).dbSetTresosDB(tresosDB);
        if (m_swTextProps != null)
            ((AbstractARObject) m_swTextProps).dbSetTresosDB(tresosDB);
        if (m_invalidValue != null)
            ((AbstractARObject) m_invalidValue).dbSetTresosDB(tresosDB);
        if (m_swBitRepresentation != null)
            ((AbstractARObject) m_swBitRepresentation).dbSetTresosDB(tresosDB);
        if (m_autosarVariable != null)
            ((AbstractARObject) m_autosarVariable).dbSetTresosDB(tresosDB);
    }


    public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, boolean recurse)
                    throws TresosDBException  {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is kept by name on the accessor and is created only on first use.
        PreparedStatement statement = accessor.getPreparedStatement("SwDataDefProps_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("SwDataDefProps_selectIds",
                    accessor.createSelectIds("CMN2_SwDataDefProps", "ID", null, null));
        }
        return dbClassLoadSwDataDefProps(tresosDB,statement,null,recurse);
    }


    public static ISwDataDefProps dbClassLoadSwDataDefProps(TresosDB tresosDB, long id, boolean recurse)
                    throws TresosDBException  {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.createPreparedStatement("SwDataDefProps_selectClassById",
                accessor.createSelectRowById("CMN2_SwDataDefProps", "ID", null, null));
        try {
            // If the id cannot be bound, the error is queued and null is returned without running
            // the query.
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwDataDefProps> classes = dbClassLoadSwDataDefProps(tresosDB,statement,null,recurse);
        // Only the first row is used. The method returns null when no row matches or the load
        // failed.
        return (classes != null && 0 < classes.size()) ? classes.iterator().next() : null;

    }


    public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB,
                                     PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSwDataDefProps(tresosDB, statement, attributes, recurse, null);
    }


    public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB,
                                     PreparedStatement statement, List<String> attributes, boolean recurse,
                                     /* Out */ List<Pair<Long, ISwDataDefProps> > referingIds) {
        LinkedHashSet<ISwDataDefProps> classes = new LinkedHashSet<ISwDataDefProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole read, from execute to close, holds the accessor lock, because statements
            // and result sets belong to the shared accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A failed query and an empty table both return an empty set. Only the queued
                    // error tells them apart.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The column count is read only when referring ids are collected, because the
                // referring id is always the last column. With 3 columns it is read by getLong(3).
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISwDataDefProps o = dbClassLoadCreateClassSwDataDefProps(tresosDB,result,attributes);
                    // Rows whose entity cannot be created are skipped. Cached ids resolve to the
                    // same instance, so a repeated id stays once in the set, in first-seen order,
                    // but still adds one referingIds pair per row.
                    if (o == null) continue; // skip loading problems
                    classes.add(o);
                    if (referingIds != null) // the referring id is in the last column
                        referingIds.add(new Pair<Long, ISwDataDefProps>(new Long(result.getLong(columns)),o));
                }
                result.close();
            }

            // Referenced objects are loaded only after the result set is closed and the accessor
            // lock released, so their own queries don't run while this result is being read.
            if (recurse) {
                for (ISwDataDefProps o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced(); // Recurse
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }


    private static ISwDataDefProps dbClassLoadCreateClassSwDataDefProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first so each id maps to one in-memory instance. A new object
            // is built and loaded before it is added to the cache. Without attributes, each new
            // row costs a separate query in dbLoad.
            ISwDataDefProps o = (ISwDataDefProps) accessor.getPersistentEntityCache().getEntity(SwDataDefProps.class, id);
            if (o == null) {
                if (attributes == null)
                    o = new SwDataDefProps(tresosDB, id);
                else
                    o = new SwDataDefProps(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
    return dbLoad((ResultSet)null, (List<String>)null);
    }

  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
        // A negative id or a missing database means there is nothing to load from, so loading
        // fails with code 3 rather than running a query.
        if (m_dbId < 0)
            throw new TresosDBException(3, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(3, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
        boolean ownQuery = false;
        // Either argument being null makes this method run its own single-row query by m_dbId.
        // Because attributes is built from attrs, the names and columns line up.
        if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwDataDefProps_selectClassSingleAttributes");
                String attrs[] = {"additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" };
            try {
                    if (stmnt == null) {
                stmnt = accessor.createPreparedStatement("SwDataDefProps_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN2_SwDataDefProps", "ID", null, attrs));
                    }
                attributes = Arrays.asList(attrs);
                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                // Moves to the single row for this id. No row means nothing is loaded and the
                // method returns false.
                if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));;
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // Set while the setters run and cleared in finally, so it is reset even when a column read
        // fails.
        m_dbLoop = true;
        int idx;
      
        // attribute columns follow the ID column
        idx = attributes.indexOf("additionalNativeTypeQualifier") +2;
        // indexOf is zero-based, JDBC columns are one-based, and column 1 holds the ID, so index 0
        // maps to column 2 and swInterpolationMethod, the twelfth name, to column 13. A
        // caller-supplied attributes list must therefore name the result columns in select order.
        // A name missing from it gives indexOf -1 and so column 1, the ID. A column whose metadata
        // type is NULL marks the attribute invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setAdditionalNativeTypeQualifier(result.getString(idx));
                else
                    setAdditionalNativeTypeQualifierInvalid();
      
        idx = attributes.indexOf("displayFormat") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setDisplayFormat(result.getString(idx));
                else
                    setDisplayFormatInvalid();
      
        idx = attributes.indexOf("stepSize") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setStepSize(result.getDouble(idx));
                else
                    setStepSizeInvalid();
      
        idx = attributes.indexOf("swAlignment") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwAlignment(result.getString(idx));
                else
                    setSwAlignmentInvalid();
      
        idx = attributes.indexOf("swCalibrationAccess") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwCalibrationAccess(SwCalibrationAccessEnum.valueOf(result.getString(idx)));
                else
                    setSwCalibrationAccessInvalid();
      
        idx = attributes.indexOf("swImplPolicy") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwImplPolicy(SwImplPolicyEnum.valueOf(result.getString(idx)));
                else
                    setSwImplPolicyInvalid();
      
        idx = attributes.indexOf("swIntendedResolution") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwIntendedResolution(Numerical.valueOf(result.getString(idx)));
                else
                    setSwIntendedResolutionInvalid();
      
        idx = attributes.indexOf("swIsVirtual") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwIsVirtual(result.getBoolean(idx));
                else
                    setSwIsVirtualInvalid();
      
        idx = attributes.indexOf("swValueBlockSize") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwValueBlockSize(Numerical.valueOf(result.getString(idx)));
                else
                    setSwValueBlockSizeInvalid();
      
        idx = attributes.indexOf("displayPresentation") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setDisplayPresentation(DisplayPresentationEnum.valueOf(result.getString(idx)));
                else
                    setDisplayPresentationInvalid();
      
        idx = attributes.indexOf("mcFunction") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setMcFunction(result.getString(idx));
                else
                    setMcFunctionInvalid();
      
        idx = attributes.indexOf("swInterpolationMethod") +2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSwInterpolationMethod(result.getString(idx));
                else
                    setSwInterpolationMethodInvalid();
      
        // Only a result set this method opened is closed. A caller-supplied one stays open so the
        // caller can go on reading rows.
        if (ownQuery)
                    result.close();	// free the resultset
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));;
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Reached only after every single attribute was read without error. Every failure path above
      // returns before this point.
      flushSwValueBlockSizeMult();

        m_customAttributes = null;

      return true;
    }
  }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDependency(true);
        dbLoadSwPointerTargetProps(true);
        dbLoadSwAddrMethod(true);
        dbLoadSwCalprmAxisSet(true);
        dbLoadSwRefreshTiming(true);
        dbLoadSwTextProps(true);
        dbLoadInvalidValue(true);
        dbLoadSwRecordLayout(true);
        dbLoadValueAxisDataType(true);
        dbLoadDataConstr(true);
        dbLoadUnit(true);
        dbLoadBaseType(true);
        dbLoadCompuMethod(true);
        dbLoadSwBitRepresentation(true);
        dbLoadImplementationDataType(true);
        dbLoadMcDataInstanceVar(true);
        dbLoadAutosarVariable(true);
        dbLoadMcDataInstance(true);
        dbLoadImplementationDataTypeElement(true);
        dbLoadFlatInstanceDescriptor(true);
        dbLoadSystemSignal(true);
        dbLoadISignal(true);
        dbLoadDataPrototypeTransformationProps(true);
        dbLoadAutosarDataType(true);
        dbLoadApplicationCompositeElementDataPrototype(true);
        dbLoadAutosarDataPrototype(true);
        dbLoadParameterAccess(true);
        dbLoadPerInstanceMemory(true);
        dbLoadInstantiationDataDefProps(true);
        dbLoadCompositeNetworkRepresentation(true);
        dbLoadSenderComSpec(true);
        dbLoadReceiverComSpec(true);
        dbLoadDiagnosticDataElement(true);
        dbLoadDiagnosticEnvDataElementCondition(true);
        dbLoadDltArgument(true);
        dbLoadSwPointerTargetProps0(true);
        dbLoadSwServiceArg(true);
        dbLoadSwSystemconst(true);
    }

        /**
         * Lazy load that runs at most once while it succeeds. A non-persistent object gets an
         * empty list without any query. On a queued error the list stays null, so a later call
         * tries again.
         */
        private void dbLoadSwValueBlockSizeMults() throws TresosDBException {
            synchronized (this) {
                if (m_swValueBlockSizeMults != null)
                    return; // loaded

                if (!dbIsPersistent()) {
                    setSwValueBlockSizeMults_(new ArrayList<Numerical>());
                    return;
                }
            }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
        PreparedStatement selectMultiAttributeSwValueBlockSizeMult = accessor.getPreparedStatement("SwDataDefProps_selectMultiAttributeSwValueBlockSizeMult");
            try {
                if (selectMultiAttributeSwValueBlockSizeMult == null) {
                selectMultiAttributeSwValueBlockSizeMult = accessor.createPreparedStatement("SwDataDefProps_selectMultiAttributeSwValueBlockSizeMult",
                        accessor.createSelectRowById("ATR2_SwDataDefProps_SwValueBlockSizeMult", "SwDataDefProps_ID", null,
                                "ROWID", new String[] { "swValueBlockSizeMult" }));
            }
            ArrayList<Numerical> v = new ArrayList<Numerical>();
            selectMultiAttributeSwValueBlockSizeMult.setLong(1, m_dbId);
            ResultSet result = accessor.executeQuery(selectMultiAttributeSwValueBlockSizeMult);
            if (result != null) {
                while (result.next()) {
                    // Column 2 holds the value; column 1 belongs to the owner ID the select
                    // filters by.
                    v.add(Numerical.valueOf(result.getString(2)));
                }
            }
                setSwValueBlockSizeMults_(v);
            result.close();
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));;
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
      }


  @Override
    public void dbSave()
        throws TresosDBException
    {
        // Without a database or an assigned id, nothing is saved and no error is raised. The
        // overload below passes its argument through without this check.
        if (m_tresosDB == null || m_dbId < 0) return;

        dbSave(null, 3);
    }

    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, 3);
    }


}
