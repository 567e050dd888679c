/*
 * Stores SwValueCont objects in the CMN2_SwValueCont table and keeps each object's links in step
 * with the database rows. Each object holds a unit display name, an owned array-size ValueList,
 * owned physical SwValues, a referenced Unit and a parent ApplicationValueSpecification. The
 * static dbClassLoad methods turn query rows into instances, taking them from the
 * PersistentEntityCache when present so that each row id maps to one object. Associations load
 * lazily and in bulk for all instances at once, each guarded by its own cache slot from 0 to 3.
 * For a persistent object, setters write to the database at once; dbSave inserts or updates the
 * row, then the children, then the association columns. The model* methods expose the same data by
 * role name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Joins the inherited AbstractARObject state (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes)
 * with one CMN2_SwValueCont row. An m_dbId below zero marks an object that has no row yet, and
 * dbSave uses that to choose insert over update.
 */
public class SwValueCont extends AbstractARObject implements IPersistentEntity, ISwValueCont, IConstants, IModelElementNames {
    /**
     * Null means the attribute is unset: isUnitDisplayNameValid tests for null, and dbSave writes
     * SQL NULL in that case.
     */
    protected String m_unitDisplayName;
    
    /**
     * Creates a detached instance with no row and no database; newInstance returns one of these.
     */
    public SwValueCont() {
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwValueCont.class;
    }
    
    @Override
    public Class<?> dbGetType() {
        return SwValueCont.class;
    }
    
    @Deprecated
    public SwValueCont(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    @Deprecated
    public SwValueCont(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if(m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if(m_swArraysize != null) {
            ((AbstractARObject) m_swArraysize).dbSetTresosDB(tresosDB);
        }
        if(m_swValuesPhys != null) {
            ((AbstractARObject) m_swValuesPhys).dbSetTresosDB(tresosDB);
        }
    }
    
    public static LinkedHashSet<ISwValueCont> dbClassLoadSwValueCont(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Selects the id of every row in CMN2_SwValueCont. The prepared statement is built on
        // first use and afterwards fetched by name from the accessor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwValueCont_selectIds");
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement("SwValueCont_selectIds", accessor.createSelectIds("CMN2_SwValueCont", "ID", null, null));
        }
        return dbClassLoadSwValueCont(tresosDB, selectIds, null, recurse);
    }
    
    public static ISwValueCont dbClassLoadSwValueCont(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Builds the by-id statement on each call and binds the id as parameter 1. It returns the
        // first loaded instance, or null when the bind fails or no row matches.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwValueCont_selectClassById", accessor.createSelectRowById("CMN2_SwValueCont", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwValueCont> loadedClasses = dbClassLoadSwValueCont(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<ISwValueCont> dbClassLoadSwValueCont(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Same as the five-argument form, but without collecting referring ids.
        return dbClassLoadSwValueCont(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashSet<ISwValueCont> dbClassLoadSwValueCont(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwValueCont>> referingIds) {
        // Runs the statement under the accessor lock and turns each row into an instance, taking
        // it from the cache if present, keeping row order. The set drops a second hit on the same
        // cached instance. Errors are queued on the database rather than thrown, so callers get
        // whatever was read before the failure.
        LinkedHashSet<ISwValueCont> classes = new LinkedHashSet<ISwValueCont>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query returns the still-empty set, with the error queued.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row is read as that id.
                // For example, with three columns the pair is built from column 3 and the
                // instance. Otherwise no column count is needed, hence -1.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    ISwValueCont o = dbClassLoadCreateClassSwValueCont(tresosDB, result, attributes);
                    // A row whose id could not be read yields null and is skipped.
                    if(o == null) {
                        continue;
                    }
                    classes.add(o);
                    if(referingIds != null) {
                        referingIds.add(new Pair(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            if(recurse) {
                // Referenced data is loaded only after all rows have been read and the accessor
                // lock has been released.
                for(ISwValueCont o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    private static ISwValueCont dbClassLoadCreateClassSwValueCont(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        // Column 1 holds the row id. A cached instance for that id is returned as it is, so its
        // fields are not refreshed from this row; otherwise a new one is built and cached. With no
        // attribute list the constructor queries its own row; with a list it reads from this row.
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwValueCont o = (ISwValueCont) accessor.getPersistentEntityCache().getEntity(SwValueCont.class, id);
            if(o == null) {
                if(attributes == null) {
                    o = new SwValueCont(tresosDB, id);
                }
                else {
                    o = new SwValueCont(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // An id below zero means no row exists, and without a database there is no accessor. Both
        // cases are rejected with an exception rather than a queued error.
        if(m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, any result set the caller passed is ignored. A
            // single-row query for this id runs instead, with the attribute list fixed to
            // unitDisplayName.
            if(result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwValueCont_selectClassSingleAttributes");
                String[] attrs = new String[]{"unitDisplayName"};
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwValueCont_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwValueCont", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    // Binds this object's id as the only parameter before the query runs.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if(result == null) {
                        return false;
                    }
                    // Moves to the single row; if there is none, the method returns false and
                    // leaves the field untouched.
                    if(!result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is true, dbSave returns at once, so the setter calls below change
                // the field without writing the value just read back to the database. The finally
                // block clears the flag even when reading fails.
                m_dbLoop = true;
                // Column 1 is the id, and JDBC columns count from 1, so the attribute at list
                // position p sits in column p + 2. With the list [unitDisplayName], that is column
                // 2.
                int idx = attributes.indexOf("unitDisplayName") + 2;
                // The branch is chosen from the column's type in the result metadata, not from
                // this row's value; a column typed NULL marks the attribute invalid.
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUnitDisplayName(result.getString(idx));
                }
                else {
                    setUnitDisplayNameInvalid();
                }
                // Only a result set opened here is closed; a result set supplied by the caller
                // stays open for the caller's loop.
                if(ownQuery) {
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
            // Custom attributes are reset to null after each successful read of the row.
            m_customAttributes = null;
        }
        return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call is a bulk load guarded by its cache slot, so once the first instance has
        // triggered them, these calls return at once for every other instance.
        dbLoadSwArraysize(false);
        dbLoadUnit(false);
        dbLoadSwValuesPhys(false);
        dbLoadApplicationValueSpecification(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object with no database or no row; a first insert needs
        // dbSave(TresosDB). Setters call this method, so every change to a persistent object is
        // written immediately.
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Requests both the row and the association columns.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Skipped while dbLoad copies row values in through the setters.
        if(m_dbLoop) {
            return;
        }
        // A persisted object stays bound to its database, so passing a different one is an error.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set, and at least one of the bits in DB_SAVE_BOTH must be present.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity already stored in the given database is only written again for a pure
        // reference pass (refs == DB_SAVE_ASSOCIATIONS). Any other request is a no-op.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // Without an argument the bound database is used. With one, the object is bound to it
        // before the parent check and the insert.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // When there is a parent (the ApplicationValueSpecification), it must be in the same
        // database; an object without a parent passes this check.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only when the caller has none
        // open, so nested saves join the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            // The association-only pass rewrites the child foreign keys and the unit column of an
            // existing row; it throws if the row does not exist yet.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
                dbSaveUnit(DB_SAVE_ASSOCIATIONS);
                dbSaveSwValuesPhys(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationValueSpecification(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0) {
                // The insert path writes a row that holds only unitDisplayName, then reads the
                // generated id back.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwValueCont_insertSingleAttributes");
                try {
                    if(insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SwValueCont_insertSingleAttributes", accessor.createInsertRow("CMN2_SwValueCont", null, new String[] { "unitDisplayName" }));
                    }
                    if(isUnitDisplayNameValid()) {
                        // Parameter 1 is unitDisplayName; an unset value is stored as SQL NULL.
                        insertSingleAttributes.setString(1, getUnitDisplayName());
                    }
                    else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    // An insert must touch exactly one row. On any other count the error is queued
                    // and the method returns with the transaction still open; the finally block
                    // then rolls it back if it was begun here.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id must be set before the children are saved, because their rows store
                    // it as a foreign key, and before caching, since the cache is keyed by id.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Owned children are first written with DB_SAVE_ENTITY, pointing at the new id. A
                // save without the DB_SAVE_ASSOCIATIONS bit therefore leaves the unit column
                // unwritten and the children's own associations unsaved.
                dbSaveSwArraysize(DB_SAVE_ENTITY);
                dbSaveSwValuesPhys(DB_SAVE_ENTITY);
                if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
                    dbSaveUnit(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwValuesPhys(DB_SAVE_ASSOCIATIONS);
                    dbSaveApplicationValueSpecification(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // The update path for an existing row rewrites only unitDisplayName, with the id
                // bound as parameter 2; associations are not touched here.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwValueCont_updateSingleAttributes");
                try {
                    if(updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SwValueCont_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwValueCont", "ID", null, new String[] { "unitDisplayName" }));
                    }
                    if(isUnitDisplayNameValid()) {
                        updateSingleAttributes.setString(1, getUnitDisplayName());
                    }
                    else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(2, m_dbId);
                    // Any result other than one updated row, such as a row deleted in the
                    // meantime, is queued as a failure and rolled back in the finally block.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwValueCont"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction that this call began itself.
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            // The transaction is still open here only after an early return or an exception, so a
            // transaction begun here is rolled back in those cases.
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException {
        // An object without a row has nothing to delete.
        if(!dbIsPersistent()) {
            return;
        }
        // Clears both owned children, the unit column and the parent link before the row is
        // removed. When a parent is set, clearing it goes through
        // nonRecursiveSetApplicationValueSpecification(null), which runs dbDelete a second time,
        // nested inside this call.
        unsetAllSwArraysize();
        unsetAllSwValuesPhys();
        unsetAllUnit();
        unsetAllApplicationValueSpecification();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to. A failure of the row delete
        // is queued, not thrown.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwValueCont_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwValueCont_removeSingleAttributes", accessor.deleteRowById("CMN2_SwValueCont", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The object is detached even if the delete failed: it is removed from the cache, unbound
        // from its database and given id -1, the value dbSave treats as having no row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned child whose CMN2_ValueList row carries this object's id in ValueList_SwValueCont_ID;
     * set by dbLoadSwArraysize or nonRecursiveSetSwArraysize.
     */
    private IValueList m_swArraysize = null;
    /**
     * Referenced unit, stored in this table's own SwValueCont_Unit_ID column rather than in the
     * unit's row.
     */
    private IUnit      m_unit        = null;
    /**
     * True while SwValueCont_Unit_ID is known to hold m_unit's id. dbSetUnit and dbLoadUnit set
     * it, dbUnsetUnit clears it, and dbSetUnit uses it to skip a repeated write.
     */
    private boolean    m_dbIsSetUnit = false;
    /**
     * Owned child whose CMN2_SwValues row points here through SwValues_SwValueCont_ID.
     */
    private ISwValues  m_swValuesPhys = null;
    /**
     * The parent: modelGetParent returns it, and clearing it deletes this object.
     */
    private IApplicationValueSpecification m_applicationValueSpecification = null;

    @Override
    public synchronized void setUnitDisplayName(String unitDisplayName) throws TresosDBException {
        m_unitDisplayName = unitDisplayName;
        dbSave();
    }

    @Override
    public synchronized String getUnitDisplayName() {
        return m_unitDisplayName;
    }

    @Override
    public synchronized String getValidUnitDisplayName() throws TresosDBException {
        if(!isUnitDisplayNameValid()) {
            throw newInvalidQueryException("UnitDisplayName");
        }
        return getUnitDisplayName();
    }
    
    @Override
    public synchronized boolean isUnitDisplayNameValid() {
        return m_unitDisplayName != null;
    }
    
    @Override
    public synchronized boolean isUnitDisplayNameOptional() {
        return true;
    }
    
    @Override
    public synchronized void setUnitDisplayNameInvalid() throws TresosDBException {
        m_unitDisplayName = null;
        dbSave();
    }

    /**
     * Protected variants for subclasses; the getter below casts to the ValueList implementation
     * after loading.
     */
    protected void setSwArraysize_(IValueList swArraysize) {
        setSwArraysize(swArraysize);
    }
    
    protected ValueList getSwArraysize_() {
        dbLoadSwArraysize(false);
        return (ValueList) m_swArraysize;
    }
    
    @Override
    public void setSwArraysize(IValueList swArraysize) throws TresosDBException {
        dbLoadSwArraysize(false);
        if(m_swArraysize == swArraysize) {
            return;
        }
        checkSetSwArraysize(swArraysize);
        if(swArraysize == null) {
            ((ValueList) m_swArraysize).nonRecursiveSetSwValueCont(null);
        }
        else {
            ((ValueList) swArraysize).nonRecursiveSetSwValueCont(this);
        }
    }
    
    /**
     * Stores the field and, when it is not null, writes the child's foreign key. A null value only
     * clears the field and makes no database write.
     */
    public void nonRecursiveSetSwArraysize(IValueList swArraysize) throws TresosDBException {
        dbLoadSwArraysize(false);
        if(m_swArraysize == swArraysize) {
            return;
        }
        m_swArraysize = swArraysize;
        if(m_swArraysize != null) {
            dbSetSwArraysize(m_swArraysize);
        }
    }
    
    /**
     * Rejects a child that is in a database but has no parent (a root), and a child from another
     * database; a detached child, or a detached container, passes.
     */
    private void checkSetSwArraysize(IValueList swArraysize) throws TresosDBException {
        if(swArraysize == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) swArraysize).modelGetParent();
        if(swArraysize.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if(dbGetTresosDB() != null && swArraysize.dbGetTresosDB() != null && dbGetTresosDB() != swArraysize.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * dbDelete uses this to drop the owned child before the row goes.
     */
    protected void unsetAllSwArraysize() throws TresosDBException {
        setSwArraysize(null);
    }

    @Override
    public IValueList getSwArraysize() throws TresosDBException {
        dbLoadSwArraysize(false);
        return m_swArraysize;
    }
    
    @Override
    public IValueList getValidSwArraysize() throws TresosDBException {
        if(!isSwArraysizeValid()) {
            throw newInvalidQueryException("SwArraysize");
        }
        return getSwArraysize();
    }
    
    @Override
    public boolean isSwArraysizeValid() throws TresosDBException {
        dbLoadSwArraysize(false);
        return m_swArraysize != null;
    }
    
    @Override
    public boolean isSwArraysizeOptional() {
        return true;
    }
    
    private void dbSetSwArraysize(IValueList swArraysize) throws TresosDBException {
        dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
    }
    
    /**
     * Acts only when this object has a row. A child without a row is saved into this database
     * first; a child that already has one is re-saved only for the association pass. The child's
     * row then gets this id in ValueList_SwValueCont_ID: parameter 1 is the foreign key value,
     * parameter 2 the child's id. Errors are queued, not thrown.
     */
    private void dbSetSwArraysize(IValueList swArraysize, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if(!swArraysize.dbIsPersistent()) {
                    ((IPersistentEntity) swArraysize).dbSave(m_tresosDB, ref);
                }
                else if(ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swArraysize).dbSave(m_tresosDB, ref);
                }
                long otherId = swArraysize.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbSetSwArraysize");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbSetSwArraysize", accessor.createUpdateRow("CMN2_ValueList", "ID", null, new String[] { "ValueList_SwValueCont_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the array-size child for every SwValueCont at once: one query returns all ValueList
     * rows with their owner id, and each owner found in the cache gets its field set. Cache slot 0
     * marks this as done, so later calls return at once unless recurse forces a reload.
     */
    protected void dbLoadSwArraysize(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                List<String> dbLoadAttributesSwArraysize = Arrays.asList(new String[] { });
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbLoadSwArraysize");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbLoadSwArraysize", accessor.createSelectRow("CMN2_ValueList", "ID", null, "ValueList_SwValueCont_ID", dbLoadAttributesSwArraysize.toArray(new String[dbLoadAttributesSwArraysize.size()])));
                    }
                    List<Pair<Long, IValueList>> referencedIds = new ArrayList<Pair<Long, IValueList>>();
                    ValueList.dbClassLoadValueList(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
                    // Reset first so that this object ends up null when no row names it; other
                    // instances are written only when a row points to them.
                    m_swArraysize = null;
                    boolean isDbClassLoadSwValueCont = false;
                    for(Pair<Long, IValueList> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwValueCont other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                        if(other == null) {
                            // An owner missing from the cache triggers one load of all SwValueCont
                            // rows per pass, and the lookup is retried. A second miss in the same
                            // pass is left unresolved.
                            if(!isDbClassLoadSwValueCont) {
                                dbClassLoadSwValueCont(m_tresosDB, false);
                                isDbClassLoadSwValueCont = true;
                                other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // The instanceof test also skips owners that are still null.
                        if(other instanceof SwValueCont) {
                            ((SwValueCont) other).m_swArraysize = referencedId.getLast();
                        }
                    }
                    // The slot is marked only after every pair has been applied; a
                    // TresosDBException before this point leaves it unmarked, so the next access
                    // tries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * dbSave calls this; it does nothing until both the row and the child exist.
     */
    protected void dbSaveSwArraysize(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_swArraysize != null) {
            dbSetSwArraysize(m_swArraysize, ref);
        }
    }
    
    protected void setUnit_(IUnit unit) {
        setUnit(unit);
    }
    
    protected Unit getUnit_() {
        dbLoadUnit(false);
        checkUnit();
        return (Unit) m_unit;
    }
    
    @Override
    public void setUnit(IUnit unit) throws TresosDBException {
        dbLoadUnit(false);
        if(m_unit == unit) {
            return;
        }
        checkSetUnit(unit);
        if(m_unit != null) {
            dbUnsetUnit(m_unit);
        }
        m_unit = unit;
        if(m_unit != null) {
            dbSetUnit(m_unit);
        }
    }
    
    private void checkSetUnit(IUnit unit) throws TresosDBException {
        // Only the cross-database case is rejected. There is no root check, because the unit is
        // referenced, not owned.
        if(unit == null) {
            return;
        }
        if(dbGetTresosDB() != null && unit.dbGetTresosDB() != null && dbGetTresosDB() != unit.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllUnit() throws TresosDBException {
        // dbDelete uses this to null the column before the row is removed.
        setUnit(null);
    }
    
    @Override
    public IUnit getUnit() throws TresosDBException {
        dbLoadUnit(false);
        checkUnit();
        return m_unit;
    }
    
    @Override
    public IUnit getValidUnit() throws TresosDBException {
        if(!isUnitValid()) {
            throw newInvalidQueryException("Unit");
        }
        return getUnit();
    }
    
    @Override
    public boolean isUnitValid() throws TresosDBException {
        dbLoadUnit(false);
        checkUnit();
        return m_unit != null;
    }
    
    @Override
    public boolean isUnitOptional() {
        return true;
    }
    
    private void checkUnit() throws TresosDBException {
        // If this object is stored but its unit no longer has a row, the reference is cleared
        // through setUnit(null), which also nulls the column.
        if(dbIsPersistent() && m_unit != null && !(m_unit.dbIsPersistent())) {
            setUnit(null);
        }
    }
    
    private void dbSetUnit(IUnit unit) throws TresosDBException {
        dbSetUnit(unit, DB_SAVE_BOTH);
    }
    
    private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A unit without a row cannot be referenced by id, so this throws instead of
                // saving the unit on this object's behalf.
                if(!unit.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwValueCont", "unit", getNearestIdentifiableAsPath(), "IUnit"));
                }
                if(!m_dbIsSetUnit) {
                    long otherId = unit.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbSetUnit");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement("SwValueCont_dbSetUnit", accessor.createUpdateRow("CMN2_SwValueCont", "ID", null, new String[] { "SwValueCont_Unit_ID" }));
                        }
                        // Here the foreign key lives in this table, so parameter 1 is the unit id
                        // and parameter 2 this row's id, the reverse of the child updates.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetUnit = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetUnit(IUnit unit) {
        // Binds SQL NULL to the same named update statement that dbSetUnit uses.
        if(dbIsPersistent() && m_dbIsSetUnit) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbSetUnit");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbSetUnit", accessor.createUpdateRow("CMN2_SwValueCont", "ID", null, new String[] { "SwValueCont_Unit_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even for detached objects, so a later dbSetUnit writes the column.
        m_dbIsSetUnit = false;
    }
    
    protected void dbLoadUnit(boolean recurse) {
        // Bulk load in cache slot 1. A join of SWC2_Unit with CMN2_SwValueCont through
        // SwValueCont_Unit_ID fetches each referenced unit with the listed attributes, paired with
        // the id of the container that references it.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesUnit = Arrays.asList(new String[] { "category", "uuid", "shortName", "factorSiToUnit", "offsetSiToUnit", "displayName" });
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbLoadUnit");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbLoadUnit", accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, "CMN2_SwValueCont", "ID", "SwValueCont_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
                    }
                    List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
                    Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
                    m_unit = null;
                    boolean isDbClassLoadSwValueCont = false;
                    for(Pair<Long, IUnit> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwValueCont other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                        if(other == null) {
                            if(!isDbClassLoadSwValueCont) {
                                dbClassLoadSwValueCont(m_tresosDB, false);
                                isDbClassLoadSwValueCont = true;
                                other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if(other instanceof SwValueCont) {
                            ((SwValueCont) other).m_unit = referencedId.getLast();
                            ((SwValueCont) other).m_dbIsSetUnit = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveUnit(int ref) throws TresosDBException {
        // With the flag already set, dbSetUnit writes nothing, but it still throws if the unit has
        // lost its row.
        if(dbIsPersistent() && m_unit != null) {
            dbSetUnit(m_unit, ref);
        }
    }
    
    protected void setSwValuesPhys_(ISwValues swValuesPhys) {
        setSwValuesPhys(swValuesPhys);
    }
    
    protected SwValues getSwValuesPhys_() {
        dbLoadSwValuesPhys(false);
        return (SwValues) m_swValuesPhys;
    }
    
    @Override
    public void setSwValuesPhys(ISwValues swValuesPhys) throws TresosDBException {
        dbLoadSwValuesPhys(false);
        if(m_swValuesPhys == swValuesPhys) {
            return;
        }
        checkSetSwValuesPhys(swValuesPhys);
        if(swValuesPhys == null) {
            ((SwValues) m_swValuesPhys).nonRecursiveSetSwValueCont(null);
        }
        else {
            ((SwValues) swValuesPhys).nonRecursiveSetSwValueCont(this);
        }
    }
    
    /**
     * Sets the field and writes the foreign key; null makes no database change.
     */
    public void nonRecursiveSetSwValuesPhys(ISwValues swValuesPhys) throws TresosDBException {
        dbLoadSwValuesPhys(false);
        if(m_swValuesPhys == swValuesPhys) {
            return;
        }
        m_swValuesPhys = swValuesPhys;
        if(m_swValuesPhys != null) {
            dbSetSwValuesPhys(m_swValuesPhys);
        }
    }
    
    /**
     * Same rules as checkSetSwArraysize.
     */
    private void checkSetSwValuesPhys(ISwValues swValuesPhys) throws TresosDBException {
        if(swValuesPhys == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) swValuesPhys).modelGetParent();
        if(swValuesPhys.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if(dbGetTresosDB() != null && swValuesPhys.dbGetTresosDB() != null && dbGetTresosDB() != swValuesPhys.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllSwValuesPhys() throws TresosDBException {
        setSwValuesPhys(null);
    }

    @Override
    public ISwValues getSwValuesPhys() throws TresosDBException {
        dbLoadSwValuesPhys(false);
        return m_swValuesPhys;
    }
    
    @Override
    public ISwValues getValidSwValuesPhys() throws TresosDBException {
        if(!isSwValuesPhysValid()) {
            throw newInvalidQueryException("SwValuesPhys");
        }
        return getSwValuesPhys();
    }
    
    @Override
    public boolean isSwValuesPhysValid() throws TresosDBException {
        dbLoadSwValuesPhys(false);
        return m_swValuesPhys != null;
    }
    
    @Override
    public boolean isSwValuesPhysOptional() {
        return true;
    }
    
    private void dbSetSwValuesPhys(ISwValues swValuesPhys) throws TresosDBException {
        dbSetSwValuesPhys(swValuesPhys, DB_SAVE_BOTH);
    }
    
    /**
     * Same flow as dbSetSwArraysize, but it writes SwValues_SwValueCont_ID in CMN2_SwValues.
     */
    private void dbSetSwValuesPhys(ISwValues swValuesPhys, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if(!swValuesPhys.dbIsPersistent()) {
                    ((IPersistentEntity) swValuesPhys).dbSave(m_tresosDB, ref);
                }
                else if(ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swValuesPhys).dbSave(m_tresosDB, ref);
                }
                long otherId = swValuesPhys.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbSetSwValuesPhys");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbSetSwValuesPhys", accessor.createUpdateRow("CMN2_SwValues", "ID", null, new String[] { "SwValues_SwValueCont_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Bulk load in cache slot 2, filled the same way as the array-size child.
     */
    protected void dbLoadSwValuesPhys(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
                List<String> dbLoadAttributesSwValuesPhys = Arrays.asList(new String[] { });
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbLoadSwValuesPhys");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbLoadSwValuesPhys", accessor.createSelectRow("CMN2_SwValues", "ID", null, "SwValues_SwValueCont_ID", dbLoadAttributesSwValuesPhys.toArray(new String[dbLoadAttributesSwValuesPhys.size()])));
                    }
                    List<Pair<Long, ISwValues>> referencedIds = new ArrayList<Pair<Long, ISwValues>>();
                    SwValues.dbClassLoadSwValues(m_tresosDB, query, dbLoadAttributesSwValuesPhys, recurse, referencedIds);
                    m_swValuesPhys = null;
                    boolean isDbClassLoadSwValueCont = false;
                    for(Pair<Long, ISwValues> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwValueCont other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                        if(other == null) {
                            if(!isDbClassLoadSwValueCont) {
                                dbClassLoadSwValueCont(m_tresosDB, false);
                                isDbClassLoadSwValueCont = true;
                                other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if(other instanceof SwValueCont) {
                            ((SwValueCont) other).m_swValuesPhys = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveSwValuesPhys(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_swValuesPhys != null) {
            dbSetSwValuesPhys(m_swValuesPhys, ref);
        }
    }

    protected void setApplicationValueSpecification_(IApplicationValueSpecification applicationValueSpecification) {
        setApplicationValueSpecification(applicationValueSpecification);
    }

    protected ApplicationValueSpecification getApplicationValueSpecification_() {
        dbLoadApplicationValueSpecification(false);
        return (ApplicationValueSpecification) m_applicationValueSpecification;
    }

    @Override
    public void setApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
        dbLoadApplicationValueSpecification(false);
        if(m_applicationValueSpecification == applicationValueSpecification) {
            return;
        }
        checkSetApplicationValueSpecification(applicationValueSpecification);
        nonRecursiveSetApplicationValueSpecification(applicationValueSpecification);
    }

    /**
     * First unlinks the old parent. With null, the field is cleared, then
     * dbUnsetApplicationValueSpecification runs dbDelete on this object, and the object is
     * detached from its database. With a new parent, that parent's previous container, if any, is
     * unlinked in the same way (and so deleted when stored). The parent is then pointed back here,
     * and this object and its children take the parent's database.
     */
    public void nonRecursiveSetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
        dbLoadApplicationValueSpecification(false);
        if(m_applicationValueSpecification == applicationValueSpecification) {
            return;
        }
        IApplicationValueSpecification old = m_applicationValueSpecification;
        if(old instanceof ApplicationValueSpecification) {
            ((ApplicationValueSpecification) old).nonRecursiveSetSwValueCont(null);
        }
        if(applicationValueSpecification == null) {
            m_applicationValueSpecification = null;
            dbUnsetApplicationValueSpecification(old);
            // If the nested delete ran, m_tresosDB is already null and dbSetTresosDB returns at
            // once.
            dbSetTresosDB(null);
        }
        m_applicationValueSpecification = applicationValueSpecification;
        if(m_applicationValueSpecification != null) {
            // A specification keeps one container, so any other container it already has is
            // unlinked first.
            if(m_applicationValueSpecification.getSwValueCont() instanceof SwValueCont) {
                ((SwValueCont) m_applicationValueSpecification.getSwValueCont()).nonRecursiveSetApplicationValueSpecification(null);
            }
            if(m_applicationValueSpecification instanceof ApplicationValueSpecification) {
                ((ApplicationValueSpecification) m_applicationValueSpecification).nonRecursiveSetSwValueCont(this);
            }
            // dbSetTresosDB also passes the database on to the two owned children.
            dbSetTresosDB(m_applicationValueSpecification.dbGetTresosDB());
            dbSetApplicationValueSpecification(m_applicationValueSpecification);
        }
    }

    private void checkSetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
        // Setting a parent is refused for an object that is stored but has no parent (a root), and
        // for a parent in another database; clearing with null is always allowed.
        if(applicationValueSpecification == null) {
            return;
        }
        if(dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if(dbGetTresosDB() != null && applicationValueSpecification.dbGetTresosDB() != null && dbGetTresosDB() != applicationValueSpecification.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllApplicationValueSpecification() throws TresosDBException {
        // Through nonRecursiveSetApplicationValueSpecification(null), clearing the parent deletes
        // this object's row.
        setApplicationValueSpecification(null);
    }

    @Override
    public IApplicationValueSpecification getApplicationValueSpecification() throws TresosDBException {
        dbLoadApplicationValueSpecification(false);
        return m_applicationValueSpecification;
    }
    
    @Override
    public IApplicationValueSpecification getValidApplicationValueSpecification() throws TresosDBException {
        if(!isApplicationValueSpecificationValid()) {
            throw newInvalidQueryException("ApplicationValueSpecification");
        }
        return getApplicationValueSpecification();
    }
    
    @Override
    public boolean isApplicationValueSpecificationValid() throws TresosDBException {
        dbLoadApplicationValueSpecification(false);
        return m_applicationValueSpecification != null;
    }
    
    @Override
    public boolean isApplicationValueSpecificationOptional() {
        return true;
    }
    
    private void dbSetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) throws TresosDBException {
        dbSetApplicationValueSpecification(applicationValueSpecification, DB_SAVE_BOTH);
    }
    
    private void dbSetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, int ref) throws TresosDBException {
    }

    private void dbUnsetApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) {
        // Losing the parent means deleting this object through dbDelete, not just clearing a
        // column.
        dbDelete();
    }

    protected void dbLoadApplicationValueSpecification(boolean recurse) throws TresosDBException {
        // Bulk load in cache slot 3, by a join through
        // SwValueCont_ApplicationValueSpecification_ID that loads shortLabel and category with
        // each specification.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }
                List<String> dbLoadAttributesApplicationValueSpecification = Arrays.asList(new String[] { "shortLabel", "category" });
                PreparedStatement query = accessor.getPreparedStatement("SwValueCont_dbLoadApplicationValueSpecification");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SwValueCont_dbLoadApplicationValueSpecification", accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_SwValueCont", "ID", "SwValueCont_ApplicationValueSpecification_ID", dbLoadAttributesApplicationValueSpecification.toArray(new String[dbLoadAttributesApplicationValueSpecification.size()])));
                    }
                    List<Pair<Long, IApplicationValueSpecification>> referencedIds = new ArrayList<Pair<Long, IApplicationValueSpecification>>();
                    ApplicationValueSpecification.dbClassLoadApplicationValueSpecification(m_tresosDB, query, dbLoadAttributesApplicationValueSpecification, recurse, referencedIds);
                    m_applicationValueSpecification = null;
                    boolean isDbClassLoadSwValueCont = false;
                    for(Pair<Long, IApplicationValueSpecification> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwValueCont other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                        if(other == null) {
                            if(!isDbClassLoadSwValueCont) {
                                dbClassLoadSwValueCont(m_tresosDB, false);
                                isDbClassLoadSwValueCont = true;
                                other = (ISwValueCont) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if(other instanceof SwValueCont) {
                            ((SwValueCont) other).m_applicationValueSpecification = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveApplicationValueSpecification(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_applicationValueSpecification != null) {
            dbSetApplicationValueSpecification(m_applicationValueSpecification, ref);
        }
    }
            
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a new fixed-size list on each call; Arrays.asList allows neither adding nor
        // removing elements.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IApplicationValueSpecification.class, IArrayValueSpecification.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, ICalibrationParameterValue.class, ICalibrationParameterValueSet.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, ICompositeRuleBasedValueSpecification.class, IConstantSpecification.class, ICryptoServiceKey.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataCondition.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INonqueuedReceiverComSpec.class, INonqueuedSenderComSpec.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, INvProvideComSpec.class, INvRequireComSpec.class, IParameterAccess.class, IParameterDataPrototype.class, IParameterInterface.class, IParameterProvideComSpec.class, IParameterRequireComSpec.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IPortAPIOption.class, IPortDefinedArgumentValue.class, IReceiverComSpec.class, IRecordValueSpecification.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class, IVariableDataPrototype.class });
    }
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        parent = (IClassEntity) getApplicationValueSpecification();
        if(parent != null) {
            return parent;
        }
        return parent;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        return new SwValueCont();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        if(entity instanceof IValueList && getSwArraysize() == entity) {
            return "swArraysize";
        }
        if(entity instanceof ISwValues && getSwValuesPhys() == entity) {
            return "swValuesPhys";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List<String>               s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if(s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "swArraysize", "swValuesPhys" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swArraysize = (IClassEntity) getSwArraysize();
        if(swArraysize != null) {
            results.add(swArraysize);
        }
        IClassEntity swValuesPhys = (IClassEntity) getSwValuesPhys();
        if(swValuesPhys != null) {
            results.add(swValuesPhys);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
                case "swArraysize": {
                    IClassEntity swArraysize = (IClassEntity) getSwArraysize();
                    if(swArraysize != null) {
                        results.add(swArraysize);
                    }
                    break;
                }
                case "swValuesPhys": {
                    IClassEntity swValuesPhys = (IClassEntity) getSwValuesPhys();
                    if(swValuesPhys != null) {
                        results.add(swValuesPhys);
                    }
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
                case "swArraysize": {
                    if(!(child instanceof IValueList)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (IValueList.class.getSimpleName()));
                    }
                    setSwArraysize((IValueList) child);
                    break;
                }
                case "swValuesPhys": {
                    if(!(child instanceof ISwValues)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (ISwValues.class.getSimpleName()));
                    }
                    setSwValuesPhys((ISwValues) child);
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
                case "swArraysize": {
                    if(!(child instanceof IValueList)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (IValueList.class.getSimpleName()));
                    }
                    setSwArraysize(null);
                    break;
                }
                case "swValuesPhys": {
                    if(!(child instanceof ISwValues)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (ISwValues.class.getSimpleName()));
                    }
                    setSwValuesPhys(null);
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
                case "swArraysize": {
                    return true;
                }
                case "swValuesPhys": {
                    return true;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }
     
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
                case "swArraysize": {
                    return false;
                }
                case "swValuesPhys": {
                    return false;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }
     
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
                case "swArraysize": {
                    return false;
                }
                case "swValuesPhys": {
                    return false;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }
     
    private static List<String>         s_modelReferenceNames = null;

    /**
     * Gives the interface that a child in each role must implement, matching the checks in
     * modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
                case "swArraysize": {
                    return IValueList.class;
                }
                case "swValuesPhys": {
                    return ISwValues.class;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                }
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if(s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "unit" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Holds at most one entry. getUnit is called twice here, and each call may drop a unit that
     * has lost its row.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getUnit() != null) {
            results.add((IClassEntity) getUnit());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
                case "unit": {
                    if(getUnit() != null) {
                        results.add((IClassEntity) getUnit());
                    }
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                }
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
                case "unit": {
                    return false;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                }
        }
    }
     
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
                case "unit": {
                    return true;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
                case "unit": {
                    return false;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                }
        }
    }
     
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
                case "unit": {
                    if(!(ref instanceof IUnit)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + (IUnit.class.getSimpleName()));
                    }
                    setUnit((IUnit) ref);
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
                }
        }
    }
     
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
                case "unit": {
                    if(!(ref instanceof IUnit)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + (IUnit.class.getSimpleName()));
                    }
                    setUnit(null);
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
                }
        }
    }
     
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
                case "unit": {
                    return true;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
                }
        }
    } 
     
    private static List<String>         s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
                case "unit": {
                    return IUnit.class;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
                }
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "unitDisplayName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
                case "unitDisplayName": {
                    if(isUnitDisplayNameValid()) {
                        results.add(getUnitDisplayName());
                    }
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if(isUnitDisplayNameValid()) {
            results.add(getUnitDisplayName());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
                case "unitDisplayName": {
                    setUnitDisplayName((String) value);
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
                case "unitDisplayName": {
                    setUnitDisplayNameInvalid();
                    break;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
                case "unitDisplayName": {
                    return true;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }
    }
     
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
                case "unitDisplayName": {
                    return String.class;
                }
                default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if(verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifySwValueCont(this, status);
            if(recursive) {
                if(getSwArraysize() != null) {
                    getSwArraysize().verify(verifier, true, status);
                }
                if(getSwValuesPhys() != null) {
                    getSwValuesPhys().verify(verifier, true, status);
                }
            }
        } 
        else if(verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont"));
            }
        }
        else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwValueCont");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwValueCont", attributeName);
    }
}
