/*
 * Persists one calibration-parameter axis in the table CMN2_SwCalprmAxis and exposes it through
 * the generic model API. Four scalar attributes live in row columns; dbLoad reads them and dbSave
 * writes them. Three links are fetched lazily by the dbLoad… methods: an owned type-props child, a
 * base-type reference and a parent axis set. Each of those methods fills the link on every cached
 * axis in one query and then marks a per-association slot of the PersistentEntityCache as loaded.
 * Scalar setters write through at once via dbSave, and the m_dbLoop flag stops that write-back
 * while dbLoad itself calls the setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.CalprmAxisCategoryEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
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

public class SwCalprmAxis extends AbstractARObject
    implements ISwCalprmAxis, IPersistentEntity, IConstants, IModelElementNames
{
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ISwCalprmAxis.class;
    }

    /**
     * Returns the implementation class rather than the interface. The dbLoad… methods use this
     * class as the key for cache lookups by ID and for the per-association loaded flags 0, 1 and
     * 2.
     */
    @Override
    public Class<?> dbGetType()
    {
        return SwCalprmAxis.class;
    }

    /**
     * Sets no TresosDB or ID here, unlike the two loading constructors; newInstance uses it.
     */
    public SwCalprmAxis() {
    }

    /**
     * @deprecated  should only be used by {@link #dbClassLoadSwCalprmAxis}
     */
    @Deprecated
    public SwCalprmAxis(TresosDB tresosDB,long id)
    {
        // Both fields must be set before dbLoad, which throws if the ID is negative or the
        // database is null; dbLoad then runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated  should only be used by {@link #dbClassLoadSwCalprmAxis}
     */    
    @Deprecated
    public SwCalprmAxis(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) {
        // Fills the attributes from the caller's current row instead of querying; attributes gives
        // each column name's position, offset by the leading ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
      // The identity check ends the call when the database is unchanged. Otherwise the new
      // database, including null as passed by nonRecursiveSetSwCalprmAxisSet, is pushed down to
      // the owned type-props child so parent and child follow the same TresosDB.
      if (m_tresosDB==tresosDB) {
        return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_swCalprmAxisTypeProps!=null) {
        ((AbstractARObject)m_swCalprmAxisTypeProps).dbSetTresosDB(tresosDB);      
      }
    }


    /**
     * Loads every row of CMN2_SwCalprmAxis. The ID-only select is built once and kept in the
     * accessor under "SwCalprmAxis_selectIds", and later calls reuse it. Because attributes is
     * passed as null, each new instance runs its own dbLoad query, one per row; rows whose
     * instance is already cached are not reloaded.
     */
    public static LinkedHashSet<ISwCalprmAxis> dbClassLoadSwCalprmAxis(
        TresosDB tresosDB,
        boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwCalprmAxis_selectIds");
        if (selectIds==null) {
            selectIds = accessor.createPreparedStatement("SwCalprmAxis_selectIds", 
                accessor.createSelectIds("CMN2_SwCalprmAxis","ID",null,null));
        }
        return dbClassLoadSwCalprmAxis(tresosDB,selectIds,null,recurse);
    }

    /**
     * Loads the single row with the given ID and returns its instance, or null when the ID is
     * absent or binding the parameter fails; the error is queued on the TresosDB, not thrown. This
     * variant calls createPreparedStatement on every call instead of looking the statement up
     * first.
     */
    public static ISwCalprmAxis dbClassLoadSwCalprmAxis(
        TresosDB tresosDB, long id,
        boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwCalprmAxis_selectClassById", 
            accessor.createSelectRowById("CMN2_SwCalprmAxis","ID",null,null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwCalprmAxis> loadedClasses = 
                dbClassLoadSwCalprmAxis(tresosDB,selectClassById,null,recurse);
        // An ID lookup yields at most one entry; an empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Shorthand for the five-argument form that does not collect referring IDs.
     */
    public static LinkedHashSet<ISwCalprmAxis> dbClassLoadSwCalprmAxis(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes, boolean recurse) {
        return dbClassLoadSwCalprmAxis(tresosDB,statement,attributes,recurse,null);
    }    
    /**
     * Runs the given query while holding the accessor's lock and turns each row into a cached
     * instance, returned in row order without duplicates. SQL and query failures are queued as
     * FAILED_SELECT, and an empty or partial set is returned instead of throwing. When referingIds
     * is non-null, the last column of each row is read as the ID of the entity that refers to the
     * loaded one and is paired with it; other classes' dbLoad… methods use these pairs to link
     * objects.
     */
    public static LinkedHashSet<ISwCalprmAxis> dbClassLoadSwCalprmAxis(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes, boolean recurse,List<Pair<Long,ISwCalprmAxis>> referingIds) {

        LinkedHashSet<ISwCalprmAxis> classes = new LinkedHashSet<ISwCalprmAxis>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result=null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                
                // The column count is read only when pairs are wanted; with 5 columns the
                // referring ID comes from column 5. The -1 is never read, because the use below is
                // guarded by the same null check.
                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    // A null instance means the row's ID could not be read; the row is skipped and
                    // nothing is paired for it.
                    ISwCalprmAxis o = dbClassLoadCreateClassSwCalprmAxis(tresosDB, result, attributes);
                    if (o==null) {
                        continue;
                    } 
                    classes.add(o);
                    if (referingIds!=null) {
                        referingIds.add(new Pair<Long,ISwCalprmAxis>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }                
            
            // Referenced links are loaded after the lock block and after the result set is closed,
            // so their nested queries never run while this cursor is still open.
            if (recurse) {
                for (ISwCalprmAxis o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    

    /**
     * Returns the cached instance for the row's ID in column 1 when one exists, so repeated loads
     * keep one object per row and leave its in-memory state alone. Otherwise it builds one, either
     * through a separate per-row query (attributes null) or from the current row. It registers the
     * new instance in the cache before returning it.
     */
    private static ISwCalprmAxis dbClassLoadCreateClassSwCalprmAxis (
        TresosDB tresosDB, ResultSet result, List<String> attributes )
        throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();                
            ISwCalprmAxis o=(ISwCalprmAxis)accessor.getPersistentEntityCache().getEntity(SwCalprmAxis.class, id);
            if (o==null) {
                if (attributes==null) {
                    o = new SwCalprmAxis(tresosDB, id);
                }
                else {
                    o = new SwCalprmAxis(tresosDB, id,result,attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }        
    
    
    /**
     * The four scalar attributes. Null means the attribute is invalid (unset); dbSave writes such
     * a field as SQL NULL and dbLoad turns that back into null.
     */
    protected CalprmAxisCategoryEnum m_category;
    protected String m_displayFormat;
    protected String m_swAxisIndex;
    protected SwCalibrationAccessEnum m_swCalibrationAccess;

    /**
     * Reloads the scalar attributes with a fresh single-row query by ID.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null,null);
    }
    
    /**
     * Copies category, displayFormat, swAxisIndex and swCalibrationAccess from a row into the
     * fields. To use a caller's row, both result and attributes must be given. If either is null,
     * the method runs its own select by m_dbId and returns false when no row exists or the query
     * fails. A negative ID or a missing TresosDB throws. On success m_customAttributes is cleared.
     */
    public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
        if (m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery=false;
            
            if (result==null || attributes==null) {
                ownQuery=true;
                
                // The single-attribute select is cached in the accessor by name, and its column
                // order matches attrs. attributes is replaced by that same list, so the index
                // arithmetic below also works for the own-query case.
                PreparedStatement stmnt = accessor.getPreparedStatement("SwCalprmAxis_selectClassSingleAttributes");
                String attrs[]=new String[] {"category", "displayFormat", "swAxisIndex", "swCalibrationAccess"}; 
                try {
                    if (stmnt==null) {
                        stmnt = accessor.createPreparedStatement("SwCalprmAxis_selectClassSingleAttributes", 
                            accessor.createSelectRowById("CMN2_SwCalprmAxis","ID",null,attrs));
                    }
                    attributes=Arrays.asList(attrs);
                    
                    stmnt.setLong(1,m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result==null) {
                        return false;
                    }
                    // The cursor is advanced only for an own query; a caller's result set must
                    // already be positioned on the row.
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
                // Each setter called below ends in dbSave(). While m_dbLoop is true dbSave returns
                // at once, so loading does not write the values straight back. The finally block
                // clears the flag even when reading fails.
                m_dbLoop=true;

                // Column 1 holds the ID, so the attribute at list index i sits in column i + 2;
                // for example, displayFormat at index 1 is read from column 3. Enum columns hold
                // the constant's text and are turned back with valueOf, which throws
                // IllegalArgumentException for text that matches no constant. A column whose
                // metadata type is NULL marks the attribute invalid.
                int idx=attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCategory(CalprmAxisCategoryEnum.valueOf(result.getString(idx)));
                }
                else {
                    setCategoryInvalid();
                }
                idx=attributes.indexOf("displayFormat") + 2;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setDisplayFormat(result.getString(idx));
                }
                else {
                    setDisplayFormatInvalid();
                }
                idx=attributes.indexOf("swAxisIndex") + 2;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setSwAxisIndex(result.getString(idx));
                }
                else {
                    setSwAxisIndexInvalid();
                }
                idx=attributes.indexOf("swCalibrationAccess") + 2;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setSwCalibrationAccess(SwCalibrationAccessEnum.valueOf(result.getString(idx)));
                }
                else {
                    setSwCalibrationAccessInvalid();
                }
                
                // Only a result set opened here is closed; a caller's set stays open for the
                // caller's own loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop=false;
            }
         
            m_customAttributes=null;
            
            return true;  
        }
    }    
    
    /**
     * Loads all three associations. Each call does nothing once its cache slot is marked loaded,
     * so the first axis that calls this fills the links of every cached axis.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwCalprmAxisTypeProps(false);
        dbLoadBaseType(false);
        dbLoadSwCalprmAxisSet(false);
    }
    
    /**
     * The write-through entry used by every scalar setter. It writes only when the object has a
     * database and a non-negative ID, so setters on an unsaved object just change the field.
     */
    public void dbSave() throws TresosDBException {
      if (m_tresosDB==null || m_dbId<0) return;
      dbSave(null,DB_SAVE_BOTH);
    }
    
    /**
     * Saves to the given database, inserting the row when the object has no ID yet.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
     * Inserts the row when m_dbId is negative and otherwise updates it. With the
     * DB_SAVE_ASSOCIATIONS bit it also rewrites the type-props, base-type and axis-set links. refs
     * is used as bit flags and must share a bit with DB_SAVE_BOTH. The method throws if the
     * parent's TresosDB differs from the target, or if the target differs from the database the
     * object is already stored in. Failed SQL is queued as FAILED_UPDATE rather than thrown, and
     * the method returns early.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        
        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        if ((refs&DB_SAVE_BOTH)==0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        
        // selective saving not supported
        if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS ) {
            return;
        }
        
        // A null argument means the object's current database; otherwise the object takes on the
        // given one before the parent check compares against it.
        if (tresosDB==null) {
            tresosDB=m_tresosDB;
        }            
        else {
            m_tresosDB=tresosDB;
        }
        
        // Only the axis set counts as the parent, as modelGetParent shows; a parent in another
        // database is rejected before any SQL runs.
        IEntity parentEntity=(IEntity)modelGetParent();
        if (parentEntity!=null) {
            if (parentEntity.dbGetTresosDB()!=tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                        "Parent element is not part of the database");
            }
        }
        
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The transaction is opened and committed only when no outer one exists, so this save can
        // be nested in a larger transaction. Any return before the commit leaves the method's own
        // transaction open, and the finally block then rolls it back. For example, an insert that
        // affected 0 rows undoes the whole save.
        boolean hasTransaction = accessor.hasTransaction();
        try {            
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS only rewrites links, so the row must already exist.
            if (refs==DB_SAVE_ASSOCIATIONS) {
                if (m_dbId<0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }

                dbSaveSwCalprmAxisTypeProps(DB_SAVE_ASSOCIATIONS);
                dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
                dbSaveSwCalprmAxisSet(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // New object: insert the four attribute columns, then read back the generated ID.
                // Parameter positions 1 to 4 follow the column array order: category,
                // displayFormat, swAxisIndex, swCalibrationAccess.
                if (m_dbId<0) {
                    PreparedStatement insertSingleAttributes = 
                            accessor.getPreparedStatement("SwCalprmAxis_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes==null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SwCalprmAxis_insertSingleAttributes", 
                                accessor.createInsertRow("CMN2_SwCalprmAxis", null,new String[]{ 
                                   "category","displayFormat","swAxisIndex","swCalibrationAccess" }));
                        }
                        
                        // Enums are stored with toString() and read back in dbLoad with valueOf,
                        // so both must produce the same text. Invalid attributes become SQL NULL
                        // of type VARCHAR.
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1,getCategory().toString());
                        }
                        else {
                            insertSingleAttributes.setNull(1,Types.VARCHAR);
                        }            
                        if (isDisplayFormatValid()) {
                            insertSingleAttributes.setString(2,getDisplayFormat());
                        }
                        else {
                            insertSingleAttributes.setNull(2,Types.VARCHAR);
                        }            
                        if (isSwAxisIndexValid()) {
                            insertSingleAttributes.setString(3,getSwAxisIndex());
                        }
                        else {
                            insertSingleAttributes.setNull(3,Types.VARCHAR);
                        }            
                        if (isSwCalibrationAccessValid()) {
                            insertSingleAttributes.setString(4,getSwCalibrationAccess().toString());
                        }
                        else {
                            insertSingleAttributes.setNull(4,Types.VARCHAR);
                        }            
                        // Exactly one inserted row is required. Any other count queues an error
                        // and returns, which triggers the rollback in the finally block.
                        if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add "+getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // dbSetSwCalprmAxisTypeProps writes m_dbId into the child's row, so the ID
                        // must be known before the child saves below.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    
                    // Right after an insert, the owned type-props child is saved as an entity even
                    // without the association bit. That call saves a child that is not yet stored
                    // and writes this axis's ID into the child's row.
                    dbSaveSwCalprmAxisTypeProps(DB_SAVE_ENTITY);

                    // When refs includes the association bit, the three links are written again
                    // with DB_SAVE_ASSOCIATIONS, which also re-saves a child that is already
                    // stored.
                    if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                        
                        dbSaveSwCalprmAxisTypeProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwCalprmAxisSet(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    // Stored object: rewrite the four attribute columns, with parameter 5 as the
                    // row ID in the WHERE clause. This path is reached only through dbSave(),
                    // because a stored object given an explicit database returned earlier unless
                    // refs was exactly DB_SAVE_ASSOCIATIONS. Links are not touched here.
                    PreparedStatement updateSingleAttributes = 
                            accessor.getPreparedStatement("SwCalprmAxis_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes==null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SwCalprmAxis_updateSingleAttributes", 
                                accessor.createUpdateRow("CMN2_SwCalprmAxis","ID",null,new String[]{ 
                                   "category","displayFormat","swAxisIndex","swCalibrationAccess" }));
                        }

                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1,getCategory().toString());
                        }
                        else {
                            updateSingleAttributes.setNull(1,Types.VARCHAR);
                        }            
                        if (isDisplayFormatValid()) {
                            updateSingleAttributes.setString(2,getDisplayFormat());
                        }
                        else {
                            updateSingleAttributes.setNull(2,Types.VARCHAR);
                        }            
                        if (isSwAxisIndexValid()) {
                            updateSingleAttributes.setString(3,getSwAxisIndex());
                        }
                        else {
                            updateSingleAttributes.setNull(3,Types.VARCHAR);
                        }            
                        if (isSwCalibrationAccessValid()) {
                            updateSingleAttributes.setString(4,getSwCalibrationAccess().toString());
                        }
                        else {
                            updateSingleAttributes.setNull(4,Types.VARCHAR);
                        }            
                        updateSingleAttributes.setLong(5,m_dbId);
                        // A count other than 1, such as 0 when no row with this ID exists, queues
                        // an error and leads to the rollback.
                        if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row "+m_dbId + " of CMN2_SwCalprmAxis"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;                        
                    }
                                    
                    
                }
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
                    
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;                        
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }            
        }        
    }

    /**
     * Removes the row and detaches the object. It first clears the type-props child, the base-type
     * reference and the parent set. It then deletes the custom attributes and the row, in its own
     * transaction or the caller's. Finally it drops the object from the entity cache and resets
     * m_tresosDB to null and m_dbId to -1, after which dbSave() does nothing.
     */
    public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) return;
      
      
      
      // Links are cleared before the row goes, so the base-type column is set to NULL and the
      // child is told to drop this axis. When a parent set exists, clearing it reaches
      // dbUnsetSwCalprmAxisSet, which re-enters dbDelete and removes the row there.
      unsetAllSwCalprmAxisTypeProps();
      unsetAllBaseType();
      unsetAllSwCalprmAxisSet();
          
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {            
          
        if (!hasTransaction) {
          accessor.beginTransaction();
        }
        
        try {
          PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("SwCalprmAxis_removeSingleAttributes");
          if (removeSingleAttributes==null) {
            removeSingleAttributes = accessor.createPreparedStatement("SwCalprmAxis_removeSingleAttributes", 
                accessor.deleteRowById("CMN2_SwCalprmAxis", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          // A TresosDBException from the delete is queued, and the commit below still runs.
          accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }  
          
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }            
      }        
      
      // Cache removal and the reset run even when the delete queued an error, so the object ends
      // detached in every case.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB=null;
      m_dbId=-1;
    }
    
    /**
     * All instances share the singleton factory; its model type selects the custom attribute
     * definitions at the end of the class.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    
    /**
     * Link fields, filled lazily by the matching dbLoad… method; null means no link, or not yet
     * loaded. Code reads them directly only after such a load call.
     */
    private ISwCalprmAxisTypeProps m_swCalprmAxisTypeProps=null;    
private ISwBaseType m_baseType=null;    
private ISwCalprmAxisSet m_swCalprmAxisSet=null;    
    
    /**
     * Each scalar setter assigns the field and then writes the whole row through dbSave(). On a
     * stored object, setting all four attributes one by one issues four UPDATE statements.
     */
    public synchronized void setCategory(CalprmAxisCategoryEnum category) throws TresosDBException 
    {
        m_category=category;
        dbSave();
    }
    
    public synchronized CalprmAxisCategoryEnum getCategory() {
        return m_category;
    }
    
    /**
     * Like getCategory, but throws the invalid-query exception instead of returning null.
     */
    public synchronized CalprmAxisCategoryEnum getValidCategory() throws TresosDBException {
        if (!isCategoryValid()) {
            throw newInvalidQueryException("Category");
        }                   
        return getCategory();
    }    
    
    /**
     * Validity is simply non-null; there is no separate flag.
     */
    public synchronized boolean isCategoryValid() {
        return m_category!=null;
    }    
    
    /**
     * Every attribute and link of this class reports itself as optional.
     */
    public synchronized boolean isCategoryOptional() {        
        return true;
    }
    
    /**
     * Clearing goes through the same write-through and stores NULL in the column.
     */
    public synchronized void setCategoryInvalid() throws TresosDBException {
        m_category=null;
        dbSave();
    }
    
            
    /**
     * No check is made on the text; any non-null string counts as valid.
     */
    public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException 
    {
        m_displayFormat=displayFormat;
        dbSave();
    }
    
    public synchronized String getDisplayFormat() {
        return m_displayFormat;
    }
    
    public synchronized String getValidDisplayFormat() throws TresosDBException {
        if (!isDisplayFormatValid()) {
            throw newInvalidQueryException("DisplayFormat");
        }                   
        return getDisplayFormat();
    }    
    
    public synchronized boolean isDisplayFormatValid() {
        return m_displayFormat!=null;
    }    
    
    public synchronized boolean isDisplayFormatOptional() {        
        return true;
    }
    
    public synchronized void setDisplayFormatInvalid() throws TresosDBException {
        m_displayFormat=null;
        dbSave();
    }
    
            
    /**
     * Stored as free text in a VARCHAR column, like displayFormat.
     */
    public synchronized void setSwAxisIndex(String swAxisIndex) throws TresosDBException 
    {
        m_swAxisIndex=swAxisIndex;
        dbSave();
    }
    
    public synchronized String getSwAxisIndex() {
        return m_swAxisIndex;
    }
    
    public synchronized String getValidSwAxisIndex() throws TresosDBException {
        if (!isSwAxisIndexValid()) {
            throw newInvalidQueryException("SwAxisIndex");
        }                   
        return getSwAxisIndex();
    }    
    
    public synchronized boolean isSwAxisIndexValid() {
        return m_swAxisIndex!=null;
    }    
    
    public synchronized boolean isSwAxisIndexOptional() {        
        return true;
    }
    
    public synchronized void setSwAxisIndexInvalid() throws TresosDBException {
        m_swAxisIndex=null;
        dbSave();
    }
    
            
    /**
     * Same write-through pattern as the other scalar setters; the enum reaches the column through
     * toString().
     */
    public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException 
    {
        m_swCalibrationAccess=swCalibrationAccess;
        dbSave();
    }
    
    public synchronized SwCalibrationAccessEnum getSwCalibrationAccess() {
        return m_swCalibrationAccess;
    }
    
    public synchronized SwCalibrationAccessEnum getValidSwCalibrationAccess() throws TresosDBException {
        if (!isSwCalibrationAccessValid()) {
            throw newInvalidQueryException("SwCalibrationAccess");
        }                   
        return getSwCalibrationAccess();
    }    
    
    public synchronized boolean isSwCalibrationAccessValid() {
        return m_swCalibrationAccess!=null;
    }    
    
    public synchronized boolean isSwCalibrationAccessOptional() {        
        return true;
    }
    
    public synchronized void setSwCalibrationAccessInvalid() throws TresosDBException {
        m_swCalibrationAccess=null;
        dbSave();
    }
    
            
    /**
     * Package-internal aliases. The getter loads the link first and returns it cast to
     * AbstractSwCalprmAxisTypeProps.
     */
    protected void setSwCalprmAxisTypeProps_(ISwCalprmAxisTypeProps swCalprmAxisTypeProps) {
        setSwCalprmAxisTypeProps(swCalprmAxisTypeProps);
    }
    
    protected AbstractSwCalprmAxisTypeProps getSwCalprmAxisTypeProps_() {
        dbLoadSwCalprmAxisTypeProps(false);
        
        return (AbstractSwCalprmAxisTypeProps) m_swCalprmAxisTypeProps;
    }
    
    /**
     * Moves the owning link to or from a props object. This method never assigns the field; it
     * changes only in nonRecursiveSetSwCalprmAxisTypeProps or during loading, so the work is
     * handed to the props side. On null the current child is told to forget this axis. The earlier
     * equality check guarantees that child is non-null at that point.
     */
    public void setSwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps) throws TresosDBException {
        dbLoadSwCalprmAxisTypeProps(false); 
        if (m_swCalprmAxisTypeProps==swCalprmAxisTypeProps) return;
        checkSetSwCalprmAxisTypeProps(swCalprmAxisTypeProps);    
        
        if (swCalprmAxisTypeProps==null) {
            ((AbstractSwCalprmAxisTypeProps) m_swCalprmAxisTypeProps).nonRecursiveSetSwCalprmAxis((ISwCalprmAxis)null);
        }
        else {
            ((AbstractSwCalprmAxisTypeProps) swCalprmAxisTypeProps).nonRecursiveSetSwCalprmAxis(this);
        }
    }
    
    /**
     * Low-level half of the link. It assigns the field, and for a non-null props object on a
     * stored axis it saves the child if needed and writes this axis's ID into the child's row.
     * Passing null only clears the field here and writes nothing.
     */
    public void nonRecursiveSetSwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps) throws TresosDBException {
        dbLoadSwCalprmAxisTypeProps(false); 
        if (m_swCalprmAxisTypeProps==swCalprmAxisTypeProps) return;
        
        m_swCalprmAxisTypeProps=swCalprmAxisTypeProps;
        if (m_swCalprmAxisTypeProps!=null) {                        
            dbSetSwCalprmAxisTypeProps(m_swCalprmAxisTypeProps);
        }
    }    

    
    /**
     * A props object that is stored but has no parent is a root entity and cannot be adopted. When
     * both sides have a TresosDB, they must use the same one; a transient side passes.
     */
    private void checkSetSwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps) throws TresosDBException  {
        if (swCalprmAxisTypeProps==null) return;

        IClassEntity parent = ((IClassEntity) swCalprmAxisTypeProps).modelGetParent();        
        if (swCalprmAxisTypeProps.dbGetTresosDB() != null && parent==null) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        
        if (dbGetTresosDB() != null && swCalprmAxisTypeProps.dbGetTresosDB() != null && 
            dbGetTresosDB() != swCalprmAxisTypeProps.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                "Cannot add reference to entity in another TresosDB");            
    }

    /**
     * Used by dbDelete to release the child before the row is removed.
     */
    protected void unsetAllSwCalprmAxisTypeProps() throws TresosDBException {
        setSwCalprmAxisTypeProps(null);
    }        
    
    @Override
    public ISwCalprmAxisTypeProps getSwCalprmAxisTypeProps() throws TresosDBException {
        dbLoadSwCalprmAxisTypeProps(false);
        return m_swCalprmAxisTypeProps;
    }
    
    public ISwCalprmAxisTypeProps getValidSwCalprmAxisTypeProps() throws TresosDBException 
    {
        if (!isSwCalprmAxisTypePropsValid()) {
            throw newInvalidQueryException("SwCalprmAxisTypeProps");
        }
        return getSwCalprmAxisTypeProps();
    }	

    /**
     * Loads before testing, so a stored axis reports the link from the database even on first use.
     */
    public boolean isSwCalprmAxisTypePropsValid() throws TresosDBException {
        dbLoadSwCalprmAxisTypeProps(false);
        return m_swCalprmAxisTypeProps!=null;
    }

    public boolean isSwCalprmAxisTypePropsOptional() {
        return true;
    }

    
    private void dbSetSwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps) throws TresosDBException {
        dbSetSwCalprmAxisTypeProps(swCalprmAxisTypeProps,DB_SAVE_BOTH);
    }
    
    /**
     * Writes the owning link into the props table: parameter 1 is this axis's ID for column
     * SwCalprmAxisTypeProps_SwCalprmAxis_ID, and parameter 2 is the child's row ID. Nothing
     * happens until this axis is stored. Errors are queued, not thrown.
     */
    private void dbSetSwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps,int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an ID to link; an already stored child
                // is saved again only when references are being rewritten (ref == DB_SAVE_ASSOCIATIONS).
                if (!swCalprmAxisTypeProps.dbIsPersistent()) {
                    ((IPersistentEntity)swCalprmAxisTypeProps).dbSave(m_tresosDB,ref);
                }
                else {
                    if (ref==DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)swCalprmAxisTypeProps).dbSave(m_tresosDB,ref);
                    }
                }
                
                // The child's ID is read after the save above, so a child that was just inserted
                // already has its new ID.
                long otherId = swCalprmAxisTypeProps.dbGetId(); 
                
                PreparedStatement query=accessor.getPreparedStatement("SwCalprmAxis_dbSetSwCalprmAxisTypeProps");
                try {
                    if (query==null) {                
                        query=accessor.createPreparedStatement(
                            "SwCalprmAxis_dbSetSwCalprmAxisTypeProps", 
                            accessor.createUpdateRow(
                                "CMN2_SwCalprmAxisTypeProps", "ID",null,
                                new String[] { "SwCalprmAxisTypeProps_SwCalprmAxis_ID" }));
                    }
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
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
     * Loads the props link for all axes in one pass. The query selects every props row with its
     * axis foreign key as the last column, and the class loader pairs each props object with that
     * axis ID. Each pair's axis is looked up in the cache. If any is missing, all axes are loaded,
     * at most once per pass thanks to isDbClassLoadSwCalprmAxis. Slot 0 is then marked loaded, and
     * later calls skip the query unless recurse is true.
     */
    protected void dbLoadSwCalprmAxisTypeProps(boolean recurse) {        
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    List<String> dbLoadAttributesSwCalprmAxisTypeProps= 
                        Arrays.asList(new String []{ "maxGradient","monotony","swAxisIndex","swMaxAxisPoints","swMinAxisPoints" });

                    PreparedStatement query= 
                        accessor.getPreparedStatement("SwCalprmAxis_dbLoadSwCalprmAxisTypeProps");
                    try {
                        if (query==null) {

                            query=accessor.createPreparedStatement("SwCalprmAxis_dbLoadSwCalprmAxisTypeProps", 
                                accessor.createSelectRow("CMN2_SwCalprmAxisTypeProps","ID",
                                "SwCalprmAxisTypeProps_Type", "SwCalprmAxisTypeProps_SwCalprmAxis_ID",                                 
                                dbLoadAttributesSwCalprmAxisTypeProps.
                                    toArray(new String[dbLoadAttributesSwCalprmAxisTypeProps.size()])));
                        }

                        List<Pair<Long,ISwCalprmAxisTypeProps>> referencedIds = new ArrayList<Pair<Long,ISwCalprmAxisTypeProps>>();
                        
                        AbstractSwCalprmAxisTypeProps.dbClassLoadAbstractSwCalprmAxisTypeProps
                                (m_tresosDB,query,dbLoadAttributesSwCalprmAxisTypeProps,recurse,referencedIds);

                        // This axis's own field is cleared first, so when no props row refers to
                        // it the link ends as null.
                        m_swCalprmAxisTypeProps=null;
                        boolean isDbClassLoadSwCalprmAxis=false;
                        
                        for (Pair<Long,ISwCalprmAxisTypeProps> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ISwCalprmAxis other = (ISwCalprmAxis) 
                                    cache.getEntity(dbGetType(), id);                            
                            
                            if (other==null && !isDbClassLoadSwCalprmAxis) {
                                dbClassLoadSwCalprmAxis(m_tresosDB, false);
                                isDbClassLoadSwCalprmAxis=true;

                                other = (ISwCalprmAxis) 
                                        cache.getEntity(dbGetType(), id);                            
                            }                            
                            // The field is set directly on the other instance, bypassing the
                            // setter so nothing is written back. A props row whose axis ID is
                            // still not in the cache is skipped.
                            if (other instanceof  SwCalprmAxis) {
                               ((SwCalprmAxis)other).m_swCalprmAxisTypeProps=referencedId.getLast();
                            }  
                        }
                        cache.setLoaded(dbGetType(),0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
    }
    
    /**
     * Re-links the current child with the given mode; does nothing when the axis is unsaved or has
     * no child.
     */
    protected void dbSaveSwCalprmAxisTypeProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swCalprmAxisTypeProps!=null) {
            dbSetSwCalprmAxisTypeProps(m_swCalprmAxisTypeProps,ref);
        }
    }
    
    
    /**
     * Alias pair for the base-type reference. Through checkBaseType, the getter also drops a
     * reference to a base type that is no longer stored.
     */
    protected void setBaseType_(ISwBaseType baseType) {
        setBaseType(baseType);
    }
    
    protected SwBaseType getBaseType_() {
        dbLoadBaseType(false);
        checkBaseType();        
        return (SwBaseType) m_baseType;
    }
        
    /**
     * Replaces the plain reference to a base type. The old link column is cleared through
     * dbUnsetBaseType, then the new ID is written through dbSetBaseType. Unlike the props child,
     * the base type is not saved here; on a stored axis, a base type that is not stored makes
     * dbSetBaseType throw.
     */
    public void setBaseType(ISwBaseType baseType) throws TresosDBException {
        dbLoadBaseType(false); 
        if (m_baseType==baseType) return;

        checkSetBaseType(baseType);

        if (m_baseType!=null) {
            dbUnsetBaseType(m_baseType);
        }
        
        m_baseType=baseType;
        
        if (m_baseType!=null) { 
            dbSetBaseType(m_baseType);
        }
    }    
    
    /**
     * Only the cross-database rule applies here; unlike the props child, a base type may be a root
     * entity.
     */
    private void checkSetBaseType (ISwBaseType baseType)
        throws TresosDBException 
    {
        if (baseType==null) return;
        
        if (dbGetTresosDB() != null && baseType.dbGetTresosDB() != null && 
            dbGetTresosDB() != baseType.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                "Cannot add reference to entity in another TresosDB");            
    }
    
    protected void unsetAllBaseType() throws TresosDBException {
        setBaseType((ISwBaseType)null);
    }            

    
    public ISwBaseType getBaseType() throws TresosDBException {
        dbLoadBaseType(false);
        checkBaseType();
        return m_baseType;
    }
    
    public ISwBaseType getValidBaseType() throws TresosDBException 
    {        
        if (!isBaseTypeValid()) {
            throw newInvalidQueryException("BaseType");
        }
        return getBaseType();
    }	

    public boolean isBaseTypeValid() throws TresosDBException {
        dbLoadBaseType(false);
        checkBaseType();
        return m_baseType!=null;
    }

    public boolean isBaseTypeOptional() {
        return true;        
    }

    /**
     * On a stored axis whose base type has since left the database, the reference is dropped
     * through setBaseType(null), which also clears the column. getBaseType and isBaseTypeValid run
     * this after loading, so neither returns such a base type.
     */
    private void checkBaseType() throws TresosDBException {
        if (dbIsPersistent() && m_baseType!=null &&
            !m_baseType.dbIsPersistent()) {
            
            
            setBaseType((ISwBaseType)null);
        }
    }    

    
    
    private void dbSetBaseType (ISwBaseType baseType) throws TresosDBException {
        dbSetBaseType(baseType,DB_SAVE_BOTH);
    }

    /**
     * True when this row's SwCalprmAxis_BaseType_ID column is known to hold the current reference.
     * dbSetBaseType writes only while it is false and then sets it, dbUnsetBaseType clears it, and
     * dbLoadBaseType sets it on the axes it links. setBaseType therefore unsets before setting;
     * otherwise the new ID would never be written.
     */
    private boolean m_dbIsSetBaseType=false;
    
    /**
     * Requires a stored axis and a stored base type. The update sets SwCalprmAxis_BaseType_ID
     * (parameter 1) on this axis's row (parameter 2). For an unsaved axis nothing is written and
     * the flag stays false, so a later save with the association bit writes it through
     * dbSaveBaseType.
     */
    private void dbSetBaseType (ISwBaseType baseType,int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {            
                if (!baseType.dbIsPersistent()) 
                {
                    if (true) {
                        throw new TresosDBException(
                                TresosDBException.CODE_STATE,
                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                        "SwCalprmAxis" , 
                                        "baseType",
                                        getNearestIdentifiableAsPath(), 
                                        "ISwBaseType"));
                    }
                    
                }                                

                if (!m_dbIsSetBaseType) {                
                   
                   // The base type's ID is taken as it is now; a base type that is not stored was
                   // rejected above.
                   long otherId = baseType.dbGetId(); 

                   PreparedStatement query=accessor.getPreparedStatement("SwCalprmAxis_dbSetBaseType");
                   try {
                       if (query==null) {                
                           query=accessor.createPreparedStatement(
                                   "SwCalprmAxis_dbSetBaseType", 
                                   accessor.createUpdateRow(
                                           "CMN2_SwCalprmAxis", "ID",null,
                                           new String[] { "SwCalprmAxis_BaseType_ID" }));
                       }
                       query.setLong(1,otherId);
                       query.setLong(2, m_dbId);
                       dbExecuteUpdate(query);
                       m_dbIsSetBaseType=true;
                   } catch (SQLException e) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   } catch (TresosDBException e) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   }
                }
            }
        }
    }  
    
    /**
     * Sets the column to NULL, reusing the named statement of dbSetBaseType. The flag is cleared
     * even when the axis is not stored, so the next dbSetBaseType will write.
     */
    private void dbUnsetBaseType (ISwBaseType baseType) {
            if (dbIsPersistent()  && m_dbIsSetBaseType) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {      
                    PreparedStatement query=accessor.getPreparedStatement("SwCalprmAxis_dbSetBaseType");
                    try {
                        if (query==null) {
                            query=accessor.createPreparedStatement(
                                    "SwCalprmAxis_dbSetBaseType", 
                                    accessor.createUpdateRow(
                                            "CMN2_SwCalprmAxis", 
                                            "ID",null,
                                            new String[] { "SwCalprmAxis_BaseType_ID" }));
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
            m_dbIsSetBaseType=false;
    }    
    


    
    /**
     * Fills the base-type reference of every axis with one join query. Each base-type row
     * referenced through SwCalprmAxis_BaseType_ID is loaded with its attributes, plus the
     * referring axis ID as the last column. If some axes are not in the cache, one full axis load
     * runs. Each matched axis then gets m_baseType and m_dbIsSetBaseType = true directly. Slot 1
     * is then marked loaded.
     */
    protected void dbLoadBaseType(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesBaseType= 
                        Arrays.asList(new String []{ "category","uuid","shortName","baseTypeEncoding","baseTypeSize","byteOrder","maxBaseTypeSize","memAlignment","nativeDeclaration" });

                    PreparedStatement query= 
                        accessor.getPreparedStatement("SwCalprmAxis_dbLoadBaseType");
                    try {
                        if (query==null) {

                            query=accessor.createPreparedStatement("SwCalprmAxis_dbLoadBaseType", 
                                accessor.createSelectIdsFromJoin(
                                    "CMN2_SwBaseType","ID",null,
                                    "CMN2_SwCalprmAxis","ID","SwCalprmAxis_BaseType_ID", 
                                    dbLoadAttributesBaseType.
                                        toArray(new String[dbLoadAttributesBaseType.size()]))
                                    );
                        }

                        List<Pair<Long,ISwBaseType>> referencedIds = new ArrayList<Pair<Long,ISwBaseType>>();
                        
                        SwBaseType.dbClassLoadSwBaseType
                                (m_tresosDB,query,dbLoadAttributesBaseType,recurse,referencedIds);

                        // Cleared first, so an axis whose column is NULL ends with no reference.
                        m_baseType=null;
                        boolean isDbClassLoadSwCalprmAxis=false;
                        
                        for (Pair<Long,ISwBaseType> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ISwCalprmAxis other = (ISwCalprmAxis) 
                                    cache.getEntity(dbGetType(), id);                            
                            
                            if (other==null && !isDbClassLoadSwCalprmAxis) {
                                dbClassLoadSwCalprmAxis(m_tresosDB, false);
                                isDbClassLoadSwCalprmAxis=true;

                                other = (ISwCalprmAxis) 
                                        cache.getEntity(dbGetType(), id);                            
                            }                            
                            if (other instanceof  SwCalprmAxis) {
                               ((SwCalprmAxis)other).m_baseType=referencedId.getLast();
                               ((SwCalprmAxis)other).m_dbIsSetBaseType=true;
                            }  
                        }
                        cache.setLoaded(dbGetType(),1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }

        }        
    }
    
    /**
     * Writes the reference only if the column is not already marked as written.
     */
    protected void dbSaveBaseType(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_baseType!=null) {
            dbSetBaseType(m_baseType,ref);
        }            
    }    
    

    
    
    /**
     * Package-internal aliases for the parent set; the getter loads the link before the cast.
     */
    protected void setSwCalprmAxisSet_(ISwCalprmAxisSet swCalprmAxisSet) {
        setSwCalprmAxisSet(swCalprmAxisSet);
    }
    
    protected SwCalprmAxisSet getSwCalprmAxisSet_() {
        dbLoadSwCalprmAxisSet(false);
        return (SwCalprmAxisSet) m_swCalprmAxisSet;
    }
        
    /**
     * Checks, then delegates. nonRecursiveSetSwCalprmAxisSet keeps the set's list in step through
     * the set's own nonRecursive add and remove methods.
     */
    public void setSwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet) throws TresosDBException {
        dbLoadSwCalprmAxisSet(false); 
        if (m_swCalprmAxisSet==swCalprmAxisSet) return;

        checkSetSwCalprmAxisSet(swCalprmAxisSet);

        
        nonRecursiveSetSwCalprmAxisSet(swCalprmAxisSet);
    }    

    /**
     * Moves the axis between sets. It is removed from the old set's list first. A null argument
     * then deletes and detaches the axis; otherwise the axis is added to the new set, takes that
     * set's TresosDB and is linked. Removing the parent therefore removes the axis from the
     * database.
     */
    public void nonRecursiveSetSwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet) throws TresosDBException {
        dbLoadSwCalprmAxisSet(false); 
        if (m_swCalprmAxisSet==swCalprmAxisSet) return;
        
        
        ISwCalprmAxisSet old = m_swCalprmAxisSet;
        if (old instanceof SwCalprmAxisSet) {
            ((SwCalprmAxisSet) old).nonRecursiveRemoveSwCalprmAxis(this);
        }
        
        if (swCalprmAxisSet==null) {
            m_swCalprmAxisSet=null;

            dbUnsetSwCalprmAxisSet(old);
            
            // Detaching also pushes a null database down to the props child through dbSetTresosDB.
            dbSetTresosDB(null);
        }
        
        m_swCalprmAxisSet=swCalprmAxisSet;
        if (m_swCalprmAxisSet!=null) {
            if (m_swCalprmAxisSet instanceof SwCalprmAxisSet) {
                ((SwCalprmAxisSet) m_swCalprmAxisSet).nonRecursiveAddSwCalprmAxis(this);
            } 
            
            // The axis joins the set's database before linking, so an axis placed in a stored set
            // shares the set's TresosDB.
            dbSetTresosDB(m_swCalprmAxisSet.dbGetTresosDB());   
            
            dbSetSwCalprmAxisSet(m_swCalprmAxisSet);
        }
    }    
    
    
    
    /**
     * An axis already stored without a parent is a root and may not be given one; a set from
     * another database is rejected.
     */
    private void checkSetSwCalprmAxisSet (ISwCalprmAxisSet swCalprmAxisSet)
        throws TresosDBException 
    {
        if (swCalprmAxisSet==null) return;
        
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        
        if (dbGetTresosDB() != null && swCalprmAxisSet.dbGetTresosDB() != null && 
        dbGetTresosDB() != swCalprmAxisSet.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                "Cannot add reference to entity in another TresosDB");            
    }

    protected void unsetAllSwCalprmAxisSet() throws TresosDBException {
        setSwCalprmAxisSet((ISwCalprmAxisSet)null);        
    }            

    
    public ISwCalprmAxisSet getSwCalprmAxisSet() throws TresosDBException {
        dbLoadSwCalprmAxisSet(false);
        return m_swCalprmAxisSet;
    }
    
    public ISwCalprmAxisSet getValidSwCalprmAxisSet() throws TresosDBException 
    {        
        if (!isSwCalprmAxisSetValid()) {
            throw newInvalidQueryException("SwCalprmAxisSet");
        }
        return getSwCalprmAxisSet();
    }	

    /**
     * Goes through the getter, so the link is loaded first.
     */
    public boolean isSwCalprmAxisSetValid() throws TresosDBException {
        return getSwCalprmAxisSet()!=null;
    }

    public boolean isSwCalprmAxisSetOptional() {
        return true;        
    }

    
    
    private void dbSetSwCalprmAxisSet (ISwCalprmAxisSet swCalprmAxisSet) throws TresosDBException {
        dbSetSwCalprmAxisSet(swCalprmAxisSet,DB_SAVE_BOTH);
    }
    
    private void dbSetSwCalprmAxisSet (ISwCalprmAxisSet swCalprmAxisSet,int ref) throws TresosDBException {
            
    }    
    
    /**
     * Clearing the parent set deletes this axis's row through dbDelete. Inside it, the nested
     * unset of the set sees the field already nulled by the caller and returns at the equality
     * check.
     */
    private void dbUnsetSwCalprmAxisSet (ISwCalprmAxisSet swCalprmAxisSet) throws TresosDBException {
        dbDelete();
    }
    

    
    
    /**
     * Loads the parent set of every axis. The join selects only set IDs, since the attribute list
     * is empty, with the referring axis ID last. Matched axes get the field set directly, and slot
     * 2 is then marked loaded.
     */
    protected void dbLoadSwCalprmAxisSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesSwCalprmAxisSet= 
                        Arrays.asList(new String []{  });

                    PreparedStatement query= 
                        accessor.getPreparedStatement("SwCalprmAxis_dbLoadSwCalprmAxisSet");
                    try {
                        if (query==null) {

                            query=accessor.createPreparedStatement("SwCalprmAxis_dbLoadSwCalprmAxisSet", 
                                accessor.createSelectIdsFromJoin(
                                    "CMN2_SwCalprmAxisSet","ID",null,
                                    "CMN2_SwCalprmAxis","ID","SwCalprmAxis_SwCalprmAxisSet_ID", 
                                    dbLoadAttributesSwCalprmAxisSet.
                                        toArray(new String[dbLoadAttributesSwCalprmAxisSet.size()]))
                                    );
                        }

                        List<Pair<Long,ISwCalprmAxisSet>> referencedIds = new ArrayList<Pair<Long,ISwCalprmAxisSet>>();
                        
                        SwCalprmAxisSet.dbClassLoadSwCalprmAxisSet
                                (m_tresosDB,query,dbLoadAttributesSwCalprmAxisSet,recurse,referencedIds);

                        m_swCalprmAxisSet=null;
                        boolean isDbClassLoadSwCalprmAxis=false;
                        
                        for (Pair<Long,ISwCalprmAxisSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ISwCalprmAxis other = (ISwCalprmAxis) 
                                    cache.getEntity(dbGetType(), id);                            
                            
                            if (other==null && !isDbClassLoadSwCalprmAxis) {
                                dbClassLoadSwCalprmAxis(m_tresosDB, false);
                                isDbClassLoadSwCalprmAxis=true;

                                other = (ISwCalprmAxis) 
                                        cache.getEntity(dbGetType(), id);                            
                            }                            
                            if (other instanceof  SwCalprmAxis) {
                               ((SwCalprmAxis)other).m_swCalprmAxisSet=referencedId.getLast();
                            }  
                        }
                        cache.setLoaded(dbGetType(),2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }        
    }
    
    protected void dbSaveSwCalprmAxisSet(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swCalprmAxisSet!=null) {
            dbSetSwCalprmAxisSet(m_swCalprmAxisSet,ref);
        }            
    }              
    
    /**
     * Static list of the interface types allowed as a parent of an axis in the model;
     * modelGetParent, by contrast, returns only the axis-set link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return  Arrays.asList( 
              IARPackage.class 
            , IAUTOSAR.class 
            , IAbstractProvidedPortPrototype.class 
            , IAbstractRequiredPortPrototype.class 
            , IApplicationArrayDataType.class 
            , IApplicationCompositeElementDataPrototype.class 
            , IApplicationRecordDataType.class 
            , IAtomicSwComponentType.class 
            , IAutosarDataPrototype.class 
            , IAutosarDataType.class 
            , IBswDebugInfo.class 
            , IBswImplementation.class 
            , IBswInternalBehavior.class 
            , IBswModuleDescription.class 
            , IBswModuleEntry.class 
            , IBulkNvDataDescriptor.class 
            , IClientServerInterface.class 
            , IClientServerOperation.class 
            , ICompositeInterface.class 
            , ICompositeNetworkRepresentation.class 
            , IDataPrototypeTransformationProps.class 
            , IDiagnosticDataElement.class 
            , IDiagnosticDataIdentifier.class 
            , IDiagnosticEnvConditionFormula.class 
            , IDiagnosticEnvDataElementCondition.class 
            , IDiagnosticEnvironmentalCondition.class 
            , IDiagnosticExtendedDataRecord.class 
            , IDiagnosticInfoType.class 
            , IDiagnosticParameter.class 
            , IDiagnosticParameterElement.class 
            , IDiagnosticParameterIdent.class 
            , IDiagnosticParameterIdentifier.class 
            , IDiagnosticRequestRoutineResults.class 
            , IDiagnosticRoutine.class 
            , IDiagnosticStartRoutine.class 
            , IDiagnosticStopRoutine.class 
            , IDltArgument.class 
            , IDltMessage.class 
            , IDltMessageCollectionSet.class 
            , IFlatInstanceDescriptor.class 
            , IFlatMap.class 
            , IISignal.class 
            , IISignalGroup.class 
            , IImplementation.class 
            , IImplementationDataType.class 
            , IImplementationDataTypeElement.class 
            , IInstantiationDataDefProps.class 
            , IInternalBehavior.class 
            , ILogAndTraceMessageCollectionSet.class 
            , IMcDataInstance.class 
            , IMcSupportData.class 
            , INvBlockDescriptor.class 
            , INvBlockSwComponentType.class 
            , INvDataInterface.class 
            , IParameterAccess.class 
            , IParameterInterface.class 
            , IParameterSwComponentType.class 
            , IPerInstanceMemory.class 
            , IReceiverComSpec.class 
            , IRunnableEntity.class 
            , ISenderComSpec.class 
            , ISenderReceiverInterface.class 
            , ISwCalprmAxisSet.class 
            , ISwComponentType.class 
            , ISwDataDefProps.class 
            , ISwPointerTargetProps.class 
            , ISwServiceArg.class 
            , ISwSystemconst.class 
            , ISwcInternalBehavior.class 
            , ISystemSignal.class 
            , ITransformationISignalProps.class 
        );
    }        

    /**
     * Reads the set link through the getter, so asking for the parent may run the set query.
     */
    @Override    
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSwCalprmAxisSet();
        if (parent!=null) {
            return parent;
        }

        return null;
    }
        
    /**
     * checkSetSwCalprmAxisSet uses this to detect root entities.
     */
    public boolean modelHasParent() {
        return modelGetParent()!=null;
    }
     
    /**
     * Returns a fresh instance that carries no state from this one.
     */
    @Override    
    public IClassEntity newInstance() {
         return new SwCalprmAxis();
    }
            
    /**
     * Returns the role name only for the object that is currently the props child; any other
     * entity, including an unrelated props object, gets null.
     */
    @Override    
    public String modelGetName(IClassEntity entity) {
        
        if (entity instanceof ISwCalprmAxisTypeProps && getSwCalprmAxisTypeProps()==entity) {
            return "swCalprmAxisTypeProps";
        }
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Built lazily on the first call and then shared by all instances as an unmodifiable list;
     * reference and attribute names follow the same pattern.
     */
    private static List<String> s_modelChildNames=null;
    
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames==null) {
            List<String> modelChildNames = Arrays.asList( "swCalprmAxisTypeProps" );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }


    /**
     * Returns at most one child, because the only child role holds a single props object.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swCalprmAxisTypeProps = (IClassEntity) getSwCalprmAxisTypeProps();
        if (swCalprmAxisTypeProps!=null) {
            results.add(swCalprmAxisTypeProps);
            
        }

        return results;    
    }

    /**
     * All name-keyed child methods share one rule: "swCalprmAxisTypeProps" is the only child name,
     * and any other name throws CODE_INVALID_TYPE. A null name fails in the String switch with
     * NullPointerException.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {                
            
            case "swCalprmAxisTypeProps": {
                IClassEntity swCalprmAxisTypeProps = (IClassEntity) getSwCalprmAxisTypeProps();
                if (swCalprmAxisTypeProps!=null) {
                    results.add(swCalprmAxisTypeProps);
                    
                }
                return results;
            }  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); }
    }

    /**
     * Type-checks the child before delegating to the link setter, which replaces any current props
     * child.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {                
            case "swCalprmAxisTypeProps":            
                if (!(child instanceof ISwCalprmAxisTypeProps))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ISwCalprmAxisTypeProps.class.getSimpleName());
                
                setSwCalprmAxisTypeProps((ISwCalprmAxisTypeProps) child);
                return;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); }
    }

    /**
     * Removes whatever props child is set; the child argument is only type-checked, not compared
     * with the current child.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {                
            case "swCalprmAxisTypeProps":            
                if (!(child instanceof ISwCalprmAxisTypeProps))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ISwCalprmAxisTypeProps.class.getSimpleName());
                
                setSwCalprmAxisTypeProps((ISwCalprmAxisTypeProps)null);
                return;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); }
    }
    
    /**
     * Metadata for the child role: single-valued, not split and not ordered.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            
            case "swCalprmAxisTypeProps": 
                return true;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            
            case "swCalprmAxisTypeProps": 
                return false;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            
            case "swCalprmAxisTypeProps": 
                return false;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames=null;
    
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swCalprmAxisTypeProps": return ISwCalprmAxisTypeProps.class;     
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); }
    }

    /**
     * The only reference role is "baseType".
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames==null) {
            List<String> modelReferenceNames = Arrays.asList( "baseType" );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns zero or one base type; each getBaseType call loads the link only if slot 1 is not
     * yet marked, and may drop a base type that is no longer stored.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getBaseType()!=null) {
            results.add((IClassEntity) getBaseType());
        }

        return results;    
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {                
            
            case "baseType":                 
                if (getBaseType()!=null) {
                    results.add((IClassEntity) getBaseType());
                }
                return results;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name); }
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            
            case "baseType":
                return false;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Reference metadata for baseType: single-valued, not split and not ordered, with this flag
     * answered true.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            
            case "baseType":
                return true;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            
            case "baseType":
                return false;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Type-checks, then goes through setBaseType, so the same rules apply: a reference across
     * databases throws, and a stored axis needs a stored base type.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {                
            case "baseType":            
                if (!(ref instanceof ISwBaseType))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ISwBaseType.class.getSimpleName());
                
                setBaseType((ISwBaseType) ref);
                return;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name); }
    }

    /**
     * Clears the reference whatever ref is passed, after checking its type.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {                
            case "baseType":            
                if (!(ref instanceof ISwBaseType))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ISwBaseType.class.getSimpleName());
                
                setBaseType((ISwBaseType)null);
                return;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name); }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            
            case "baseType": 
                return true;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }
    
        private static List<String> s_modelAttributeNames=null;
    
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "baseType": return ISwBaseType.class;     
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); }
    }

    /**
     * Attribute names in the same order as dbLoad's select, dbSave's columns and
     * modelGetAttributes.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames==null) {
            List<String> modelAttributeNames = Arrays.asList( "category", "displayFormat", "swAxisIndex", "swCalibrationAccess" );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
     * names throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {                
            
            case "category":                 
                   if (isCategoryValid()) {
                        results.add(getCategory());
                    }
                    break; 
            
            case "displayFormat":                 
                   if (isDisplayFormatValid()) {
                        results.add(getDisplayFormat());
                    }
                    break; 
            
            case "swAxisIndex":                 
                   if (isSwAxisIndexValid()) {
                        results.add(getSwAxisIndex());
                    }
                    break; 
            
            case "swCalibrationAccess":                 
                   if (isSwCalibrationAccessValid()) {
                        results.add(getSwCalibrationAccess());
                    }
                    break;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name); }
        return results;    
    }
    
    
    /**
     * Lists only valid values, in fixed order, so positions shift when some are unset. For
     * example, with only displayFormat and swCalibrationAccess set, the list has two entries and
     * displayFormat is at index 0. Names are not included, so callers cannot tell which value is
     * which from this list alone.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        
        if (isDisplayFormatValid()) {
            results.add(getDisplayFormat());
        }
        
        if (isSwAxisIndexValid()) {
            results.add(getSwAxisIndex());
        }
        
        if (isSwCalibrationAccessValid()) {
            results.add(getSwCalibrationAccess());
        }
        
        return results;    
    }
    
    /**
     * Casts the value to the type given by modelGetAttributeType. A wrong type throws
     * ClassCastException, and a null value makes the attribute invalid through the setter.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {                
            
            case "category":                 
                setCategory((CalprmAxisCategoryEnum) value); 
                break; 
            
            case "displayFormat":                 
                setDisplayFormat((String) value); 
                break; 
            
            case "swAxisIndex":                 
                setSwAxisIndex((String) value); 
                break; 
            
            case "swCalibrationAccess":                 
                setSwCalibrationAccess((SwCalibrationAccessEnum) value); 
                break;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); }

    }    
    
    /**
     * The value argument is ignored; the named attribute is cleared whatever its current value.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {

            
            case "category":                 
                setCategoryInvalid(); 
                break; 
            
            case "displayFormat":                 
                setDisplayFormatInvalid(); 
                break; 
            
            case "swAxisIndex":                 
                setSwAxisIndexInvalid(); 
                break; 
            
            case "swCalibrationAccess":                 
                setSwCalibrationAccessInvalid(); 
                break;  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); }
    }            
    
    /**
     * All four attributes are single-valued.
     */
    @Override        
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        
             case "category":
                return true; 
            
             case "displayFormat":
                return true; 
            
             case "swAxisIndex":
                return true; 
            
             case "swCalibrationAccess":
                return true; 
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }    
    
    /**
     * These types match the casts in modelAddAttribute.
     */
    public Class<?> modelGetAttributeType(String name) { 
        switch (name) { 

            case "category":
        return CalprmAxisCategoryEnum.class; 
            
            case "displayFormat":
        return String.class; 
            
            case "swAxisIndex":
        return String.class; 
            
            case "swCalibrationAccess":
        return SwCalibrationAccessEnum.class;  
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name); }
    }                
    
    /**
     * Only AbstractVerifier subclasses can check an axis. Recursion goes into the props child but
     * not into the base type or the set. A null verifier, or a verifier of another kind, is
     * reported on status when status is given, and nothing is checked.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	if (verifier instanceof AbstractVerifier) {
    		((AbstractVerifier)verifier).verifySwCalprmAxis(this, status);
    		if (recursive){
    			if (this.getSwCalprmAxisTypeProps()!=null){
					this.getSwCalprmAxisTypeProps().verify(verifier, true, status);     
				}
    		}
    	}
    	else {
    		if (verifier==null) {
    			if (status!=null) {
    				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxis"));
    			}
    		}
    		else {
    			if (status!=null) {
    				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxis"));
    			}
    		}
    	}
    }
    
    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name "SwCalprmAxis".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SwCalprmAxis");
    }
     
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SwCalprmAxis",attributeName);
    }
}
