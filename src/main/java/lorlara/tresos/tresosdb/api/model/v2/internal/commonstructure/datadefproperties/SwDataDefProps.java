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

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import java.util.List;

/**
 * Persistent form of a data-definition property set. Single-valued attributes map to one row of
 * CMN2_SwDataDefProps, keyed by m_dbId. Each swValueBlockSizeMult value maps to one row of
 * ATR2_SwDataDefProps_SwValueBlockSizeMult, linked back through SwDataDefProps_ID.
 */
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import java.util.Collections;
import java.util.List;

/**
 * Persistent holder of data definition properties. Every attribute is optional and has the same
 * set of accessors: set, get, getValid, isValid, isOptional and setInvalid. Each public mutator
 * changes the in-memory field first and then calls dbSave(). If dbSave() throws, the field has
 * already changed.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import java.util.List;

/**
 * Holds three optional links. Two are owned children whose tables carry the foreign key back to
 * this entity; the third is a referenced address method whose id is stored in this entity's own
 * row.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import java.util.List;

/**
 * Persistent entity holding optional address method, calibration axis set, refresh timing and text
 * props children. Each child slot is loaded lazily per class, and the child's row stores the
 * foreign key back to its owner.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import java.util.List;

/**
 * Each reference field is loaded lazily on first access, from one class-wide query per relation.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

/**
 * This class represents <code>SwDataDefProps</code> objects.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import java.sql.Types;
import java.util.List;

/**
 * Persistent SwDataDefProps with three optional references. baseType and compuMethod are foreign
 * key columns in CMN2_SwDataDefProps. swBitRepresentation is a child whose row in
 * CMN2_SwBitRepresentation holds the key back to this object. Each reference is loaded for the
 * whole type on first access.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import java.util.List;

/**
 * Persistent model entity for data definition properties. Each reference is kept in a field,
 * loaded lazily in batches for all cached instances, and written to its own column of
 * CMN2_SwDataDefProps.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import java.util.List;

/**
 * Persistent model object with optional one-to-one relations. The AutosarVariableRef,
 * McDataInstance and ImplementationDataTypeElement relations are loaded lazily for all instances
 * of the type at once. Per-type flags in the entity cache mark each of them as loaded.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps;
import java.util.List;

//-- SwDataDefProps
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import java.util.List;

/**
 * Persistent entity with up to four optional single links: AutosarDataPrototype, ParameterAccess,
 * PerInstanceMemory and InstantiationDataDefProps. Each link is kept on both sides, so the linked
 * entity's SwDataDefProps points back here. Every read loads the stored value first.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractReceiverComSpec;
import java.util.List;

/**
 * Holds three optional back-links, one to each kind of owner. Each setter also updates the owner's
 * side of the link. Clearing a link deletes this entity and detaches it from its TresosDB, so its
 * lifetime follows the owner.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltArgument;
import java.util.List;

/**
 * Holds three optional one-to-one links, to a DltArgument, an SwPointerTargetProps and an
 * SwServiceArg, plus a condition field. Each is loaded lazily from the database on first access,
 * and changes to a link keep both ends consistent.
 */
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import java.util.List;

/**
 * Persistent entity whose SwSystemconst link is one-to-one and two-way: both sides always point at
 * each other. SwServiceArg and SwSystemconst are loaded in bulk for every SwDataDefProps at once,
 * not row by row.
 */
import java.util.LinkedList;
import java.util.List;

/**
 * Model entity with eight single-valued child slots and nine references, each addressed by a fixed
 * string name. Every name-based method throws TresosDBException with code 2 for a name outside its
 * list.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Map;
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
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
        dbLoadSwDataDependency(false);
        dbLoadSwPointerTargetProps(false);
        dbLoadSwAddrMethod(false);
        dbLoadSwCalprmAxisSet(false);
        dbLoadSwRefreshTiming(false);
        dbLoadSwTextProps(false);
        dbLoadInvalidValue(false);
        dbLoadSwRecordLayout(false);
        dbLoadValueAxisDataType(false);
        dbLoadDataConstr(false);
        dbLoadUnit(false);
        dbLoadBaseType(false);
        dbLoadCompuMethod(false);
        dbLoadSwBitRepresentation(false);
        dbLoadImplementationDataType(false);
        dbLoadMcDataInstanceVar(false);
        dbLoadAutosarVariable(false);
        dbLoadMcDataInstance(false);
        dbLoadImplementationDataTypeElement(false);
        dbLoadFlatInstanceDescriptor(false);
        dbLoadSystemSignal(false);
        dbLoadISignal(false);
        dbLoadDataPrototypeTransformationProps(false);
        dbLoadAutosarDataType(false);
        dbLoadApplicationCompositeElementDataPrototype(false);
        dbLoadAutosarDataPrototype(false);
        dbLoadParameterAccess(false);
        dbLoadPerInstanceMemory(false);
        dbLoadInstantiationDataDefProps(false);
        dbLoadCompositeNetworkRepresentation(false);
        dbLoadSenderComSpec(false);
        dbLoadReceiverComSpec(false);
        dbLoadDiagnosticDataElement(false);
        dbLoadDiagnosticEnvDataElementCondition(false);
        dbLoadDltArgument(false);
        dbLoadSwPointerTargetProps0(false);
        dbLoadSwServiceArg(false);
        dbLoadSwSystemconst(false);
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

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

  // =======================================
  // private members
  // =======================================


  // =======================================
  // protected members
  // =======================================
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
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // check if the parameter refs is set properly
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      // refs is a bit mask: 1 saves the references saved with argument 1, and 2 saves the full
      // reference set. The value 3 does both. A mask with neither bit set is rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // no need to save if already persistent
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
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
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    // This method begins, commits and rolls back a transaction only when the caller has none open.
    // Inside an outer transaction, all of those decisions stay with the caller.
    boolean hasTransaction = databaseAccessor.hasTransaction();

    try
    {
      PreparedStatement sqlStatement;

      // begin a new transaction if required
      if (!hasTransaction)
      {
        databaseAccessor.beginTransaction();
      }

      // synchronize object with database
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // refs exactly 2 only re-saves references and writes no attribute rows. It therefore needs
        // an existing row.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save references
        dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveSwPointerTargetProps(DB_SAVE_ASSOCIATIONS);
        dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
        dbSaveSwCalprmAxisSet(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRefreshTiming(DB_SAVE_ASSOCIATIONS);
        dbSaveSwTextProps(DB_SAVE_ASSOCIATIONS);
        dbSaveInvalidValue(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
        dbSaveValueAxisDataType(DB_SAVE_ASSOCIATIONS);
        dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
        dbSaveUnit(DB_SAVE_ASSOCIATIONS);
        dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
        dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
        dbSaveSwBitRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
        dbSaveMcDataInstanceVar(DB_SAVE_ASSOCIATIONS);
        dbSaveAutosarVariable(DB_SAVE_ASSOCIATIONS);
        dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
        dbSaveFlatInstanceDescriptor(DB_SAVE_ASSOCIATIONS);
        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveISignal(DB_SAVE_ASSOCIATIONS);
        dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
        dbSaveAutosarDataType(DB_SAVE_ASSOCIATIONS);
        dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveParameterAccess(DB_SAVE_ASSOCIATIONS);
        dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
        dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
        dbSaveDltArgument(DB_SAVE_ASSOCIATIONS);
        dbSaveSwPointerTargetProps0(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
        dbSaveSwSystemconst(DB_SAVE_ASSOCIATIONS);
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
          dbLoadSwValueBlockSizeMults();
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
          dbSaveSwDataDependency(DB_SAVE_ENTITY);
          // References saved with argument 1 are saved on every insert, whatever refs holds.
          dbSaveSwPointerTargetProps(DB_SAVE_ENTITY);
          dbSaveSwCalprmAxisSet(DB_SAVE_ENTITY);
          dbSaveSwRefreshTiming(DB_SAVE_ENTITY);
          dbSaveSwTextProps(DB_SAVE_ENTITY);
          dbSaveInvalidValue(DB_SAVE_ENTITY);
          dbSaveSwBitRepresentation(DB_SAVE_ENTITY);
          dbSaveAutosarVariable(DB_SAVE_ENTITY);

          // save non-ref references
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // Bit 2 adds the full reference set, the same list the refs-equals-2 branch saves.
            dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveSwPointerTargetProps(DB_SAVE_ASSOCIATIONS);
            dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
            dbSaveSwCalprmAxisSet(DB_SAVE_ASSOCIATIONS);
            dbSaveSwRefreshTiming(DB_SAVE_ASSOCIATIONS);
            dbSaveSwTextProps(DB_SAVE_ASSOCIATIONS);
            dbSaveInvalidValue(DB_SAVE_ASSOCIATIONS);
            dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
            dbSaveValueAxisDataType(DB_SAVE_ASSOCIATIONS);
            dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
            dbSaveUnit(DB_SAVE_ASSOCIATIONS);
            dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
            dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
            dbSaveSwBitRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
            dbSaveMcDataInstanceVar(DB_SAVE_ASSOCIATIONS);
            dbSaveAutosarVariable(DB_SAVE_ASSOCIATIONS);
            dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
            dbSaveFlatInstanceDescriptor(DB_SAVE_ASSOCIATIONS);
            dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
            dbSaveISignal(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
            dbSaveAutosarDataType(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveParameterAccess(DB_SAVE_ASSOCIATIONS);
            dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
            dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
            dbSaveDltArgument(DB_SAVE_ASSOCIATIONS);
            dbSaveSwPointerTargetProps0(DB_SAVE_ASSOCIATIONS);
            dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
            dbSaveSwSystemconst(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      // commit transaction if required
      if (!hasTransaction)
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
      if (!hasTransaction && databaseAccessor.hasTransaction())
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
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }

    // delete custom attributes from database
    dbDeleteCustomAttributes();

    PreparedStatement sqlStatement;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = databaseAccessor.hasTransaction();

    try
    {
      if (!hasTransaction)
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
      if (!hasTransaction)
        databaseAccessor.commitTransaction();
    }
    catch (SQLException sqle)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
    }
    finally
    {
      if (!hasTransaction && databaseAccessor.hasTransaction())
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

  // bit 0: step size set, bit 1: virtual flag set
  /**
   * This stays null until dbLoadSwValueBlockSizeMults runs. Read it only through the accessors.
   */
  private ISwAddrMethod m_swAddrMethod = null;
  private ISwRecordLayout m_swRecordLayout = null;
  private IApplicationPrimitiveDataType m_valueAxisDataType = null;
  private IDataConstr m_dataConstr = null;
  private IUnit m_unit = null;
  private ISwBaseType m_baseType = null;
  private ICompuMethod m_compuMethod = null;
  private IImplementationDataType m_implementationDataType = null;
  private IMcDataInstance m_mcDataInstanceVar = null;
  private IMcDataInstance m_mcDataInstance = null;
  private IImplementationDataTypeElement m_implementationDataTypeElement = null;
  private IFlatInstanceDescriptor m_flatInstanceDescriptor = null;
  private ISystemSignal m_systemSignal = null;
  private IISignal m_iSignal = null;
  private IDataPrototypeTransformationProps m_dataPrototypeTransformationProps = null;
  private IAutosarDataType m_autosarDataType = null;
  private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;
  private IAutosarDataPrototype m_autosarDataPrototype = null;
  private IParameterAccess m_parameterAccess = null;
  private IPerInstanceMemory m_perInstanceMemory = null;
  private IInstantiationDataDefProps m_instantiationDataDefProps = null;
  private ICompositeNetworkRepresentation m_compositeNetworkRepresentation = null;
  private ISenderComSpec m_senderComSpec = null;
  private IReceiverComSpec m_receiverComSpec = null;
  private IDiagnosticDataElement m_diagnosticDataElement = null;
  private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null;
  private IDltArgument m_dltArgument = null;
  private ISwPointerTargetProps m_swPointerTargetProps0 = null;
  private ISwServiceArg m_swServiceArg = null;
  private ISwSystemconst m_swSystemconst = null;

  /**
   * Public accessors synchronize on this object. Each setter is a read-modify-save step that
   * another thread cannot interleave with.
   */
  @Override
  public synchronized void setAdditionalNativeTypeQualifier(String additionalNativeTypeQualifier) throws TresosDBException {
    this.m_additionalNativeTypeQualifier = additionalNativeTypeQualifier;
    dbSave();
  }

  @Override
  public synchronized String getAdditionalNativeTypeQualifier() {
    return this.m_additionalNativeTypeQualifier;
  }

  @Override
  public synchronized String getValidAdditionalNativeTypeQualifier() throws TresosDBException {
    if (!isAdditionalNativeTypeQualifierValid()) {
      // An unset attribute makes getValid* throw instead of returning null, so callers can rely on
      // a non-null result.
      throw newInvalidQueryException("AdditionalNativeTypeQualifier");
    }
    return getAdditionalNativeTypeQualifier();
  }

  @Override
  public synchronized boolean isAdditionalNativeTypeQualifierValid() {
    return this.m_additionalNativeTypeQualifier != null;
  }

  @Override
  public synchronized boolean isAdditionalNativeTypeQualifierOptional() {
    // Every isXxxOptional in this class returns the constant true, regardless of the current
    // value.
    return true;
  }

  @Override
  public synchronized void setAdditionalNativeTypeQualifierInvalid() throws TresosDBException {
    this.m_additionalNativeTypeQualifier = null;
    dbSave();
  }

  @Override
  public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException {
    this.m_displayFormat = displayFormat;
    dbSave();
  }

  @Override
  public synchronized String getDisplayFormat() {
    return this.m_displayFormat;
  }

  @Override
  public synchronized String getValidDisplayFormat() throws TresosDBException {
    if (!isDisplayFormatValid()) {
      throw newInvalidQueryException("DisplayFormat");
    }
    return getDisplayFormat();
  }

  @Override
  public synchronized boolean isDisplayFormatValid() {
    return this.m_displayFormat != null;
  }

  @Override
  public synchronized boolean isDisplayFormatOptional() {
    return true;
  }

  @Override
  public synchronized void setDisplayFormatInvalid() throws TresosDBException {
    this.m_displayFormat = null;
    dbSave();
  }

  @Override
  public synchronized void setStepSize(double stepSize) throws TresosDBException {
    this.m_stepSize = stepSize;
    // Bit 0 is set together with the value, so even 0.0 counts as a valid step size.
    this.m_validMask |= 1L << 0;
    dbSave();
  }

  @Override
  public synchronized double getStepSize() {
    // This returns the stored double whether or not bit 0 is set. Before any set it is 0.0, which
    // cannot be told apart from a real step size of 0.0 without isStepSizeValid.
    return this.m_stepSize;
  }

  @Override
  public synchronized double getValidStepSize() throws TresosDBException {
    if (!isStepSizeValid()) {
      throw newInvalidQueryException("StepSize");
    }
    return getStepSize();
  }

  @Override
  public synchronized boolean isStepSizeValid() {
    // The shift binds tighter than &, so this tests bit 0 only. For example, after setStepSize and
    // setSwIsVirtual the mask is 0b11 (3). After setStepSizeInvalid it is 0b10 (2), so this
    // returns false while isSwIsVirtualValid stays true.
    return (this.m_validMask & 1L << 0) == 1L << 0;
  }

  @Override
  public synchronized boolean isStepSizeOptional() {
    return true;
  }

  @Override
  public synchronized void setStepSizeInvalid() throws TresosDBException {
    // Only the validity bit is cleared. m_stepSize keeps its last value, so getStepSize still
    // returns it and only getValidStepSize reports the attribute as unset.
    this.m_validMask &= ~(1L << 0);
    dbSave();
  }

  @Override
  public synchronized void setSwAlignment(String swAlignment) throws TresosDBException {
    this.m_swAlignment = swAlignment;
    dbSave();
  }

  @Override
  public synchronized String getSwAlignment() {
    return this.m_swAlignment;
  }

  @Override
  public synchronized String getValidSwAlignment() throws TresosDBException {
    if (!isSwAlignmentValid()) {
      throw newInvalidQueryException("SwAlignment");
    }
    return getSwAlignment();
  }

  @Override
  public synchronized boolean isSwAlignmentValid() {
    return this.m_swAlignment != null;
  }

  @Override
  public synchronized boolean isSwAlignmentOptional() {
    return true;
  }

  @Override
  public synchronized void setSwAlignmentInvalid() throws TresosDBException {
    this.m_swAlignment = null;
    dbSave();
  }

  @Override
  public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException {
    this.m_swCalibrationAccess = swCalibrationAccess;
    dbSave();
  }

  @Override
  public synchronized SwCalibrationAccessEnum getSwCalibrationAccess() {
    return this.m_swCalibrationAccess;
  }

  @Override
  public synchronized SwCalibrationAccessEnum getValidSwCalibrationAccess() throws TresosDBException {
    if (!isSwCalibrationAccessValid()) {
      throw newInvalidQueryException("SwCalibrationAccess");
    }
    return getSwCalibrationAccess();
  }

  @Override
  public synchronized boolean isSwCalibrationAccessValid() {
    return this.m_swCalibrationAccess != null;
  }

  @Override
  public synchronized boolean isSwCalibrationAccessOptional() {
    return true;
  }

  @Override
  public synchronized void setSwCalibrationAccessInvalid() throws TresosDBException {
    this.m_swCalibrationAccess = null;
    dbSave();
  }

  @Override
  public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException {
    this.m_swImplPolicy = swImplPolicy;
    dbSave();
  }

  @Override
  public synchronized SwImplPolicyEnum getSwImplPolicy() {
    return this.m_swImplPolicy;
  }

  @Override
  public synchronized SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException {
    if (!isSwImplPolicyValid()) {
      throw newInvalidQueryException("SwImplPolicy");
    }
    return getSwImplPolicy();
  }

  @Override
  public synchronized boolean isSwImplPolicyValid() {
    return this.m_swImplPolicy != null;
  }

  @Override
  public synchronized boolean isSwImplPolicyOptional() {
    return true;
  }

  @Override
  public synchronized void setSwImplPolicyInvalid() throws TresosDBException {
    this.m_swImplPolicy = null;
    dbSave();
  }

  @Override
  public synchronized void setSwIntendedResolution(Numerical swIntendedResolution) throws TresosDBException {
    this.m_swIntendedResolution = swIntendedResolution;
    dbSave();
  }

  @Override
  public synchronized Numerical getSwIntendedResolution() {
    return this.m_swIntendedResolution;
  }

  @Override
  public synchronized Numerical getValidSwIntendedResolution() throws TresosDBException {
    if (!isSwIntendedResolutionValid()) {
      throw newInvalidQueryException("SwIntendedResolution");
    }
    return getSwIntendedResolution();
  }

  @Override
  public synchronized boolean isSwIntendedResolutionValid() {
    return this.m_swIntendedResolution != null;
  }

  @Override
  public synchronized boolean isSwIntendedResolutionOptional() {
    return true;
  }

  @Override
  public synchronized void setSwIntendedResolutionInvalid() throws TresosDBException {
    this.m_swIntendedResolution = null;
    dbSave();
  }

  @Override
  public synchronized void setSwIsVirtual(boolean swIsVirtual) throws TresosDBException {
    this.m_swIsVirtual = swIsVirtual;
    // Bit 1 marks the flag as set, so an explicit false is reported as valid.
    this.m_validMask |= 1L << 1;
    dbSave();
  }

  @Override
  public synchronized boolean getSwIsVirtual() {
    // This is false when never set, the same as an explicit false. Use isSwIsVirtualValid to tell
    // the two apart.
    return this.m_swIsVirtual;
  }

  @Override
  public synchronized boolean getValidSwIsVirtual() throws TresosDBException {
    if (!isSwIsVirtualValid()) {
      throw newInvalidQueryException("SwIsVirtual");
    }
    return getSwIsVirtual();
  }

  @Override
  public synchronized boolean isSwIsVirtualValid() {
    // This tests bit 1 only. Bit 0, the step size bit, does not affect the result.
    return (this.m_validMask & 1L << 1) == 1L << 1;
  }

  @Override
  public synchronized boolean isSwIsVirtualOptional() {
    return true;
  }

  @Override
  public synchronized void setSwIsVirtualInvalid() throws TresosDBException {
    // Like setStepSizeInvalid, this leaves m_swIsVirtual as it was. getSwIsVirtual keeps returning
    // the old flag.
    this.m_validMask &= ~(1L << 1);
    dbSave();
  }

  @Override
  public synchronized void setSwValueBlockSize(Numerical swValueBlockSize) throws TresosDBException {
    this.m_swValueBlockSize = swValueBlockSize;
    dbSave();
  }

  @Override
  public synchronized Numerical getSwValueBlockSize() {
    return this.m_swValueBlockSize;
  }

  @Override
  public synchronized Numerical getValidSwValueBlockSize() throws TresosDBException {
    if (!isSwValueBlockSizeValid()) {
      throw newInvalidQueryException("SwValueBlockSize");
    }
    return getSwValueBlockSize();
  }

  @Override
  public synchronized boolean isSwValueBlockSizeValid() {
    return this.m_swValueBlockSize != null;
  }

  @Override
  public synchronized boolean isSwValueBlockSizeOptional() {
    return true;
  }

  @Override
  public synchronized void setSwValueBlockSizeInvalid() throws TresosDBException {
    this.m_swValueBlockSize = null;
    dbSave();
  }

  @Override
  public synchronized void setDisplayPresentation(DisplayPresentationEnum displayPresentation) throws TresosDBException {
    this.m_displayPresentation = displayPresentation;
    dbSave();
  }

  @Override
  public synchronized DisplayPresentationEnum getDisplayPresentation() {
    return this.m_displayPresentation;
  }

  @Override
  public synchronized DisplayPresentationEnum getValidDisplayPresentation() throws TresosDBException {
    if (!isDisplayPresentationValid()) {
      throw newInvalidQueryException("DisplayPresentation");
    }
    return getDisplayPresentation();
  }

  @Override
  public synchronized boolean isDisplayPresentationValid() {
    return this.m_displayPresentation != null;
  }

  @Override
  public synchronized boolean isDisplayPresentationOptional() {
    return true;
  }

  @Override
  public synchronized void setDisplayPresentationInvalid() throws TresosDBException {
    this.m_displayPresentation = null;
    dbSave();
  }

  /**
   * This replaces the list reference directly. There is no load, no dbSave and no synchronization,
   * unlike the public mutators.
   */
  protected void setSwValueBlockSizeMults_(List<Numerical> swValueBlockSizeMults) {
    this.m_swValueBlockSizeMults = swValueBlockSizeMults;
  }

  /**
   * This is not synchronized. It returns the live list, so changes made through it bypass dbSave.
   */
  protected List<Numerical> getSwValueBlockSizeMults_() {
    dbLoadSwValueBlockSizeMults();
    return this.m_swValueBlockSizeMults;
  }

  @Override
  public synchronized List<? extends Numerical> getSwValueBlockSizeMults() {
    dbLoadSwValueBlockSizeMults();
    // Callers get a read-only view. All changes have to go through addSwValueBlockSizeMult and
    // removeSwValueBlockSizeMult so that dbSave runs.
    return Collections.unmodifiableList(this.m_swValueBlockSizeMults);
  }

  @Override
  public synchronized void addSwValueBlockSizeMult(Numerical swValueBlockSizeMult) throws TresosDBException {
    // A null element is rejected before the list is loaded or changed.
    Assert.assertNotNull("swValueBlockSizeMult", swValueBlockSizeMult);
    dbLoadSwValueBlockSizeMults();
    try {
      this.m_swValueBlockSizeMults.add(swValueBlockSizeMult);
    } catch (ClassCastException e) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
    }
    dbSave();
  }

  @Override
  public synchronized void removeSwValueBlockSizeMult(Numerical swValueBlockSizeMult) throws TresosDBException {
    Assert.assertNotNull("swValueBlockSizeMult", swValueBlockSizeMult);
    dbLoadSwValueBlockSizeMults();
    // Removing an element that is not present changes nothing and skips dbSave.
    if (!this.m_swValueBlockSizeMults.contains(swValueBlockSizeMult)) {
      return;
    }
    // List.remove(Object) drops only the first equal element, so a duplicate entry stays in the
    // list.
    this.m_swValueBlockSizeMults.remove(swValueBlockSizeMult);
    dbSave();
  }

  /**
   * This drops the cached list. Every accessor here calls dbLoadSwValueBlockSizeMults before
   * touching the field.
   */
  protected void flushSwValueBlockSizeMult() {
    this.m_swValueBlockSizeMults = null;
  }

  @Override
  public synchronized boolean isSwValueBlockSizeMultOptional() {
    return true;
  }

  @Override
  public synchronized void setMcFunction(String mcFunction) throws TresosDBException {
    this.m_mcFunction = mcFunction;
    dbSave();
  }

  @Override
  public synchronized String getMcFunction() {
    return this.m_mcFunction;
  }

  @Override
  public synchronized String getValidMcFunction() throws TresosDBException {
    if (!isMcFunctionValid()) {
      throw newInvalidQueryException("McFunction");
    }
    return getMcFunction();
  }

  @Override
  public synchronized boolean isMcFunctionValid() {
    return this.m_mcFunction != null;
  }

  @Override
  public synchronized boolean isMcFunctionOptional() {
    return true;
  }

  @Override
  public synchronized void setMcFunctionInvalid() throws TresosDBException {
    this.m_mcFunction = null;
    dbSave();
  }

  @Override
  public synchronized void setSwInterpolationMethod(String swInterpolationMethod) throws TresosDBException {
    this.m_swInterpolationMethod = swInterpolationMethod;
    dbSave();
  }

  @Override
  public synchronized String getSwInterpolationMethod() {
    return this.m_swInterpolationMethod;
  }

  @Override
  public synchronized String getValidSwInterpolationMethod() throws TresosDBException {
    if (!isSwInterpolationMethodValid()) {
      throw newInvalidQueryException("SwInterpolationMethod");
    }
    return getSwInterpolationMethod();
  }

  @Override
  public synchronized boolean isSwInterpolationMethodValid() {
    return this.m_swInterpolationMethod != null;
  }

  @Override
  public synchronized boolean isSwInterpolationMethodOptional() {
    return true;
  }

  @Override
  public synchronized void setSwInterpolationMethodInvalid() throws TresosDBException {
    this.m_swInterpolationMethod = null;
    dbSave();
  }

  /**
   * This delegates to the full setter, so the check and the link update on the dependency side
   * both run.
   */
  protected void setSwDataDependency_(ISwDataDependency swDataDependency) {
    setSwDataDependency(swDataDependency);
  }

  /**
   * The cast requires that the stored dependency is a SwDataDependency.
   */
  protected SwDataDependency getSwDataDependency_() {
    dbLoadSwDataDependency(false);
    return (SwDataDependency) this.m_swDataDependency;
  }

  @Override
public void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
    // The stored dependency is loaded first, so the identity check below compares against the
    // persisted state rather than an unloaded null.
    dbLoadSwDataDependency(false);
    // This is a reference comparison. Passing the current object, or null when none is set, is a
    // no-op and skips checkSetSwDataDependency.
    if (this.m_swDataDependency == swDataDependency) {
      return;
    }
    // Validation runs before either side is touched, so a rejected value leaves both objects
    // unchanged. A non-null argument must be a SwDataDependency because of the cast that follows.
    checkSetSwDataDependency(swDataDependency);
    // the link is maintained from the dependency side
    if (swDataDependency == null) {
      ((SwDataDependency) this.m_swDataDependency).nonRecursiveSetSwDataDefProps(null);
    } else {
      ((SwDataDependency) swDataDependency).nonRecursiveSetSwDataDefProps(this);
    }
  }

  /**
   * This updates only this side and never calls back into the dependency. That lets the two
   * objects set each other without looping.
   */
  public void nonRecursiveSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
    dbLoadSwDataDependency(false);
    if (this.m_swDataDependency == swDataDependency) {
      return;
    }
    this.m_swDataDependency = swDataDependency;
    // Only a non-null dependency is written through dbSetSwDataDependency. Clearing to null
    // changes just the field.
    if (this.m_swDataDependency != null)
      dbSetSwDataDependency(this.m_swDataDependency);
  }

                               
    /**
     * Null passes, since clearing the link is always allowed.
     */
    private void checkSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        if (swDataDependency == null) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) swDataDependency).modelGetParent();
        // A target that already belongs to a TresosDB but has no parent is a root entity and
        // cannot become a child.
        if (swDataDependency.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // Both entities must belong to the same TresosDB when both have one. A target that has
        // none is accepted.
        if (dbGetTresosDB() != null && swDataDependency.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != swDataDependency.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    /**
     * Clears through the public setter, so the usual unlinking path runs.
     */
    protected void unsetAllSwDataDependency() throws TresosDBException {
        setSwDataDependency(null);
    }

    /** @see ISwDataDefProps getSwDataDependency */
    @Override
    public ISwDataDependency getSwDataDependency() throws TresosDBException {
        dbLoadSwDataDependency(false);
        return m_swDataDependency;
    }

    /** @see ISwDataDefProps getValidSwDataDependency */
    @Override
    public ISwDataDependency getValidSwDataDependency() throws TresosDBException {
        // Throws instead of returning null when the link is absent.
        if (!isSwDataDependencyValid()) {
            throw newInvalidQueryException("SwDataDependency");
        }
        return getSwDataDependency();
    }
    
    /** @see ISwDataDefProps isSwDataDependencyValid */
    @Override
    public boolean isSwDataDependencyValid() throws TresosDBException {
        dbLoadSwDataDependency(false);
        return m_swDataDependency != null;
    }
    
    /**
     * Always true, so a missing link is a valid state.
     */
    @Override
    public boolean isSwDataDependencyOptional() {
        return true;
    }

    
    /**
     * With the default ref 3, a child is saved only if it is not yet persistent.
     */
    private void dbSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        dbSetSwDataDependency(swDataDependency, DB_SAVE_BOTH);
    }
    
    private void dbSetSwDataDependency(ISwDataDependency swDataDependency, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that dbGetId below returns a database id.
                // With ref 2 the child is saved again even when it is already persistent.
                if (!swDataDependency.dbIsPersistent()) {
                    ((IPersistentEntity)swDataDependency).dbSave(m_tresosDB, ref); 
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)swDataDependency).dbSave(m_tresosDB, ref); 
                }
                
                long otherId = swDataDependency.dbGetId();
                
                // Statements are cached by name in the accessor and built on first use. Parameters
                // are bound under the accessor lock because the same statement object is shared.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwDataDependency");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwDataDependency"; 
                        String idName = "ID"; 
                        String fkName = "SwDataDependency_SwDataDefProps_ID"; 
                        PreparedStatement sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                fkName
                        });
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwDataDependency", sqlQueryString);
                    }
                    // The foreign key lives in the child's table. Parameter 1 is this entity's id
                    // as the column value, and parameter 2 selects the child's row.
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    // Failures are queued on the TresosDB instead of thrown, so the caller sees no
                    // exception and the in-memory link stays as it was set.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the link for every cached SwDataDefProps in one query. Does nothing unless this entity
     * is persistent.
     */
    protected void dbLoadSwDataDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded mark is kept per entity type and slot (0 here), not per instance. One
                // query fills the link for all cached SwDataDefProps, and later calls on any
                // instance return at once unless recurse is true.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                // No extra columns are requested; only the ids and the link are read.
                List<String> dbLoadAttributesSwDataDependency = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwDataDependency");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwDataDependency"; 
                        String idName = "ID"; 
                        String fkName = "SwDataDependency_SwDataDefProps_ID";
                        PreparedStatement sqlQueryString = accessor.createSelectRow(tableName, 
                                idName, null, fkName, dbLoadAttributesSwDataDependency.toArray(new String[dbLoadAttributesSwDataDependency.size()]));
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwDataDependency", sqlQueryString);
                    }
                    List<Pair<Long, ISwDataDependency>> referencedIds = new ArrayList<Pair<Long, ISwDataDependency>>();
                    SwDataDependency.dbClassLoadSwDataDependency(m_tresosDB, query, dbLoadAttributesSwDataDependency, recurse, referencedIds);
                    
                    // Only this instance is reset before the loop. The loop then reassigns every
                    // cached SwDataDefProps that a row points to, so this one ends null when no
                    // row references it. Other cached instances with no matching row keep their
                    // earlier value.
                    m_swDataDependency = null;
                    
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwDataDependency> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        // At most one bulk load per call. An id still missing from the cache after
                        // it is skipped.
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false); // invoke bulk loading
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_swDataDependency = referencedId.getLast();
                        }
                    }
                    // Reached only when the load did not fail, so after a queued error the next
                    // call queries again.
                    cache.setLoaded(dbGetType(), 0);
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
        
    /**
     * Writes nothing while this entity is not persistent or the link is null.
     */
    protected void dbSaveSwDataDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swDataDependency != null) {
            dbSetSwDataDependency(m_swDataDependency, ref);
        }
    }
        
    /**
     * Delegates to the public setter, so the same checks apply.
     */
    protected void setSwPointerTargetProps_(ISwPointerTargetProps arg) {
        setSwPointerTargetProps(arg);
    }

    /**
     * Assumes the stored object is the SwPointerTargetProps class, not another
     * ISwPointerTargetProps.
     */
    protected SwPointerTargetProps getSwPointerTargetProps_() {
        dbLoadSwPointerTargetProps(false);
        return (SwPointerTargetProps)m_swPointerTargetProps;
    }
        
    /** @see ISwDataDefProps setSwPointerTargetProps */
    @Override
    public void setSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        if (m_swPointerTargetProps == swPointerTargetProps) {
            return;
        }
        
        checkSetSwPointerTargetProps(swPointerTargetProps);
        
        // The link is set from the child's side. When null is passed, m_swPointerTargetProps
        // cannot be null here, because the identity check above returns when both are null.
        if (swPointerTargetProps == null) {
            ((SwPointerTargetProps)m_swPointerTargetProps).nonRecursiveSetSwDataDefProps0(null);
        }
        else {
            ((SwPointerTargetProps)swPointerTargetProps).nonRecursiveSetSwDataDefProps0(this);
        }
    }
    
    /**
     * Performs no parent or TresosDB checks. It only stores the link and writes the foreign key.
     */
    public void nonRecursiveSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        if (m_swPointerTargetProps == swPointerTargetProps) {
            return;
        }
        
        // Clearing writes nothing here; only a non-null target updates the child's foreign key.
        m_swPointerTargetProps = swPointerTargetProps;
        if (m_swPointerTargetProps != null) {
            dbSetSwPointerTargetProps(m_swPointerTargetProps);
        }
    }
    
    private void checkSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        if (swPointerTargetProps == null) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) swPointerTargetProps).modelGetParent();
        if (swPointerTargetProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        if (dbGetTresosDB() != null && swPointerTargetProps.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != swPointerTargetProps.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllSwPointerTargetProps() throws TresosDBException {
        setSwPointerTargetProps(null);
    }
    
    /** @see ISwDataDefProps getSwPointerTargetProps */
    @Override
    public ISwPointerTargetProps getSwPointerTargetProps() throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        return m_swPointerTargetProps;
    }

    /** @see ISwDataDefProps getValidSwPointerTargetProps */
    @Override
    public ISwPointerTargetProps getValidSwPointerTargetProps() throws TresosDBException {
        if (!isSwPointerTargetPropsValid()) {
            throw newInvalidQueryException("SwPointerTargetProps");
        }
        return getSwPointerTargetProps();
    }
    
    /** @see ISwDataDefProps isSwPointerTargetPropsValid */
    @Override
    public boolean isSwPointerTargetPropsValid() throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        return m_swPointerTargetProps != null;
    }
    
    @Override
    public boolean isSwPointerTargetPropsOptional() {
        return true;
    }

    
    private void dbSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        dbSetSwPointerTargetProps(swPointerTargetProps, DB_SAVE_BOTH);
    }
    
    private void dbSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!swPointerTargetProps.dbIsPersistent()) {
                    ((IPersistentEntity)swPointerTargetProps).dbSave(m_tresosDB, ref); 
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)swPointerTargetProps).dbSave(m_tresosDB, ref); 
                }
                
                long otherId = swPointerTargetProps.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwPointerTargetProps");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwPointerTargetProps"; 
                        String idName = "ID"; 
                        String fkName = "SwPointerTargetProps_SwDataDefProps0_ID"; 
                        PreparedStatement sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                fkName
                        });
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwPointerTargetProps", sqlQueryString);
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbLoadSwPointerTargetProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                // Only targetCategory is requested as an extra column for each loaded
                // SwPointerTargetProps.
                List<String> dbLoadAttributesSwPointerTargetProps = Arrays.asList(
                                "targetCategory");
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwPointerTargetProps"; 
                        String idName = "ID"; 
                        String fkName = "SwPointerTargetProps_SwDataDefProps0_ID";
                        PreparedStatement sqlQueryString = accessor.createSelectRow(tableName, idName, null, 
                                fkName, dbLoadAttributesSwPointerTargetProps.toArray(new String[dbLoadAttributesSwPointerTargetProps.size()]));
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps", sqlQueryString);
                    }
                    List<Pair<Long, ISwPointerTargetProps>> referencedIds = new ArrayList<Pair<Long, ISwPointerTargetProps>>();
                    SwPointerTargetProps.dbClassLoadSwPointerTargetProps(m_tresosDB, query, dbLoadAttributesSwPointerTargetProps, recurse, referencedIds);
                    
                    m_swPointerTargetProps = null;
                    
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwPointerTargetProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false); // invoke bulk loading
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_swPointerTargetProps = referencedId.getLast();
                        }
                    }
                    // Uses slot 1, which is separate from the slots of the other two links.
                    cache.setLoaded(dbGetType(), 1);
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
        
    /**
     * Writes nothing while this entity is not persistent or the link is null.
     */
    protected void dbSaveSwPointerTargetProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swPointerTargetProps != null) {
            dbSetSwPointerTargetProps(m_swPointerTargetProps, ref);
        }
    }

    protected void setSwAddrMethod_(ISwAddrMethod arg) {
        setSwAddrMethod(arg);
    }

    protected SwAddrMethod getSwAddrMethod_() {
        dbLoadSwAddrMethod(false);
        checkSwAddrMethod();
        return (SwAddrMethod) m_swAddrMethod;
    }

    /** @see ISwDataDefProps setSwAddrMethod */
    @Override
    public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        // Loads first so the identity check compares against the stored link rather than an
        // unloaded null.
        dbLoadSwAddrMethod(false);
        if (m_swAddrMethod == swAddrMethod) {
            return;
        }
        checkSetSwAddrMethod(swAddrMethod);
        // Unsetting first clears m_dbIsSetSwAddrMethod. Without that, dbSetSwAddrMethod would skip
        // its update and the old foreign key would stay in the table.
        if (m_swAddrMethod != null) {
            dbUnsetSwAddrMethod(m_swAddrMethod);       
        }
        this.m_swAddrMethod = swAddrMethod;
        if (m_swAddrMethod != null) {
            dbSetSwAddrMethod(m_swAddrMethod); // need to be updated in the repository
        }
    
    }

    /**
     * There is no parent check here, because an address method is a reference, not a child.
     */
    private void checkSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        if (swAddrMethod == null) {
            return;
        }
        
        if (dbGetTresosDB() != null && swAddrMethod.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllSwAddrMethod() throws TresosDBException {
        setSwAddrMethod(null);
    }
    
    /** @see ISwDataDefProps getSwAddrMethod */
    @Override
    public ISwAddrMethod getSwAddrMethod() throws TresosDBException {
        dbLoadSwAddrMethod(false);
        checkSwAddrMethod();
        return m_swAddrMethod;
    }

    /** @see ISwDataDefProps getValidSwAddrMethod */
    @Override
    public ISwAddrMethod getValidSwAddrMethod() throws TresosDBException {
        if (!isSwAddrMethodValid()) {
            throw newInvalidQueryException("SwAddrMethod");
        }
        return getSwAddrMethod();
    }
    
    /** @see ISwDataDefProps isSwAddrMethodValid */
    @Override
    public boolean isSwAddrMethodValid() throws TresosDBException {
        dbLoadSwAddrMethod(false);
        checkSwAddrMethod();
        return m_swAddrMethod != null;
    }

    @Override
    public boolean isSwAddrMethodOptional() {
        return true;
    }

    // Drops a reference to an address method that is no longer persistent
    private void checkSwAddrMethod() throws TresosDBException {
        // Getters and isSwAddrMethodValid run this check, so reading an address method can clear
        // the link and write to the database.
        if (dbIsPersistent() && m_swAddrMethod != null) {
            if (!m_swAddrMethod.dbIsPersistent()) {
                setSwAddrMethod(null);
            }
        }
    }
    
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
    }

    /**
     * True while the database row is known to hold an address method id.
     */
    private boolean m_dbIsSetSwAddrMethod = false;
    
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
        
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An address method is only referenced, not owned, so it is never saved from here.
                // Unlike the child setters, this one requires the target to be persistent already.
                if (!swAddrMethod.dbIsPersistent()) {
                    // If we get a not persistent SwAddrMethod, something is wrong
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "SwDataDefProps",
                                            "swAddrMethod",
                                            getNearestIdentifiableAsPath(),
                                            "ISwAddrMethod")//$NON-NLS-1$
                            );
                }
                
                // The column is written only while this flag is clear, so a changed address method
                // must pass through dbUnsetSwAddrMethod first; otherwise the new id would never
                // reach the row.
                if (!m_dbIsSetSwAddrMethod) {               
                    
                    long otherId = swAddrMethod.dbGetId();
                    
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                    try {
                        if (query == null) {
                            String tableName = "CMN2_SwDataDefProps";
                            String idName = "ID";
                            String fkName = "SwDataDefProps_SwAddrMethod_ID";

                            PreparedStatement sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                    fkName
                            });
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod", sqlQueryString);
                        }
                        // Here the foreign key lives in this entity's own row, so the parameters
                        // are the other way round from the child setters: the address method id is
                        // the value, and this id selects the row.
                        query.setLong(1, otherId);
                        query.setLong(2, this.m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update ran. If it failed, the flag stays false and
                        // the next set writes again.
                        m_dbIsSetSwAddrMethod = true;
                    } 
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }            
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {
        
        if (dbIsPersistent() && m_dbIsSetSwAddrMethod) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                // Shares the cached statement with dbSetSwAddrMethod. Both bind the same two
                // parameters; only the value bound to the first differs.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwDataDefProps";
                        String idName = "ID";
                        String fkName = "SwDataDefProps_SwAddrMethod_ID";

                        PreparedStatement sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                fkName
                        });
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod", sqlQueryString);
                    }
                    // Writing NULL removes the address method link from this row.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, this.m_dbId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } 
        }
        // Cleared even when this entity is not persistent, so the next dbSetSwAddrMethod always
        // writes.
        m_dbIsSetSwAddrMethod = false;
    }

    protected void dbLoadSwAddrMethod(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }

                List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(
                                "category",
                                "uuid",
                                "shortName",
                                "memoryAllocationKeywordPolicy",
                                "sectionInitializationPolicy",
                                "sectionType");

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwAddrMethod";
                        String idName = "ID";
                        String fkTableName = "CMN2_SwDataDefProps";
                        String fkIdName = "ID";
                        String fkName = "SwDataDefProps_SwAddrMethod_ID";
                        // Joins the address method table with CMN2_SwDataDefProps through the
                        // foreign key, since this link is stored on the SwDataDefProps side.
                        PreparedStatement sqlQueryString = accessor.createSelectIdsFromJoin(
                                tableName, 
                                idName, 
                                null, 
                                fkTableName, fkIdName, fkName, 
                                dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()]));
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod", sqlQueryString);
                    }
                    List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
                    SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);
                    
                    m_swAddrMethod = null;
                    
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwAddrMethod> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false); // invoke bulk loading
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        
                        // Marking the flag tells a later setSwAddrMethod that the column already
                        // holds an id, which must be nulled before a new one is written.
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_swAddrMethod = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetSwAddrMethod = true;
                        }
                    }
                    // Uses slot 2. The address method link is cached independently of the two
                    // child links.
                    cache.setLoaded(dbGetType(), 2);
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

	
	protected void dbSaveSwAddrMethod(final int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
			if ( null != m_swAddrMethod )	// only save non null elements...
				dbSetSwAddrMethod(m_swAddrMethod, ref);
	}
	
   protected void setSwCalprmAxisSet_( ISwCalprmAxisSet p_swCalprmAxisSet)
   {
      setSwCalprmAxisSet( p_swCalprmAxisSet);
   }
	
   protected SwCalprmAxisSet getSwCalprmAxisSet_()
   {
      dbLoadSwCalprmAxisSet(false);
      return (SwCalprmAxisSet) m_swCalprmAxisSet;
   }
	
	/**
	 * Links the given child back to this entity; null detaches the current child.
	 */
   @Override
	public void setSwCalprmAxisSet( ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		// The current value is loaded first, so the identity check below compares against the
		// stored child rather than an unloaded null.
		dbLoadSwCalprmAxisSet(false);
		// Also covers null replacing null, which keeps the cast on the current child below from
		// hitting a null reference.
		if (m_swCalprmAxisSet == p_swCalprmAxisSet)
			return;
		checkSetSwCalprmAxisSet(p_swCalprmAxisSet);
		// Linking goes through the child's side only; this method never assigns the field
		// directly. Detaching calls the current child with null.
		if( p_swCalprmAxisSet == null)
			((SwCalprmAxisSet) m_swCalprmAxisSet).nonRecursiveSetSwDataDefProps(null);
		else
			((SwCalprmAxisSet) p_swCalprmAxisSet).nonRecursiveSetSwDataDefProps(this);
	}
	
	public void nonRecursiveSetSwCalprmAxisSet( ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		// Same load-then-compare rule as the public setter. Without it, an unloaded null field
		// would look different from every stored child.
		dbLoadSwCalprmAxisSet(false);
    	if (m_swCalprmAxisSet == p_swCalprmAxisSet)
    		return;
	 	m_swCalprmAxisSet = p_swCalprmAxisSet;
	 	// Setting null changes only the field. No database update is issued here for the detach.
	 	if( m_swCalprmAxisSet != null)
	 	{
	 		dbSetSwCalprmAxisSet(m_swCalprmAxisSet);
	 	}
	}
	
	private void checkSetSwCalprmAxisSet(ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		if (p_swCalprmAxisSet == null)
			return;
		// A child that already belongs to a database but has no parent is a root entity and is
		// rejected.
		IClassEntity parent = ((IClassEntity) p_swCalprmAxisSet).modelGetParent();
		if (p_swCalprmAxisSet.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Both sides must share one database instance when both have one. An entity without a
		// database passes this check.
		if (this.dbGetTresosDB() != null && p_swCalprmAxisSet.dbGetTresosDB() != null && this.dbGetTresosDB() != p_swCalprmAxisSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwCalprmAxisSet() throws TresosDBException
	{
		setSwCalprmAxisSet(null);
	}
	
   @Override
	public ISwCalprmAxisSet getSwCalprmAxisSet() throws TresosDBException
	{
      dbLoadSwCalprmAxisSet(false);
      return m_swCalprmAxisSet;
	}
		
   @Override
   public ISwCalprmAxisSet getValidSwCalprmAxisSet() throws TresosDBException
	{
		// Throws instead of returning null when the child is absent.
		if (!isSwCalprmAxisSetValid())
			throw newInvalidQueryException("SwCalprmAxisSet");

		return getSwCalprmAxisSet();
	}
	
   @Override
   public boolean isSwCalprmAxisSetValid() throws TresosDBException
	{
		dbLoadSwCalprmAxisSet(false);
		return m_swCalprmAxisSet != null;
	}
	
   @Override
   public boolean isSwCalprmAxisSetOptional()
	{
		// Always optional, so an absent child is a valid state.
		return true;
	}
	
	private void dbSetSwCalprmAxisSet(ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		// Ref value 3 is the default used for ordinary link updates.
		dbSetSwCalprmAxisSet(p_swCalprmAxisSet, DB_SAVE_BOTH);
	}
	
	private void dbSetSwCalprmAxisSet(ISwCalprmAxisSet p_swCalprmAxisSet, final int ref) throws TresosDBException
	{
		// Transient owners write nothing. The link is written later by dbSaveSwCalprmAxisSet once
		// this entity is persistent.
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The child needs a database id before the update can reference it. With ref 2 an
			// already persistent child is saved again as well.
			if (!p_swCalprmAxisSet.dbIsPersistent())
				((IPersistentEntity) p_swCalprmAxisSet).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity) p_swCalprmAxisSet).dbSave(m_tresosDB, ref);
			final long otherId = p_swCalprmAxisSet.dbGetId();
			// Statements are cached by name on the accessor and built on first use.
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwCalprmAxisSet");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbSetSwCalprmAxisSet",
						accessor.createUpdateRow("CMN2_SwCalprmAxisSet",
							"ID",
							null,
							new String[] { "SwCalprmAxisSet_SwDataDefProps_ID" }));

				// Parameter 1 is the new owner id written into the child's back-reference column.
				// Parameter 2 is the child's ID in the where clause.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e)
			{
				// Failures are queued on the database rather than thrown, so callers see no
				// exception from the update.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbLoadSwCalprmAxisSet(boolean recurse)
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Loading runs once per entity type and slot. Slot 3 is calibration axis set and slot
			// 4 is refresh timing, so the two must stay distinct. Passing recurse as true forces a
			// reload.
			if (!recurse && cache.isLoaded(this.dbGetType(), 3))
				return;

			// No extra columns are read for the axis set. Compare the two columns read for refresh
			// timing.
			List<String> dbLoadAttributesSwCalprmAxisSet = Arrays.asList(new String[]
				{
				});

			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwCalprmAxisSet");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbLoadSwCalprmAxisSet",
						accessor.createSelectRow("CMN2_SwCalprmAxisSet",
							"ID",
							null,
							"SwCalprmAxisSet_SwDataDefProps_ID",
							dbLoadAttributesSwCalprmAxisSet.toArray(new String[dbLoadAttributesSwCalprmAxisSet.size()])));

				List<Pair<Long, ISwCalprmAxisSet>> referencedIds = new ArrayList<>();
				SwCalprmAxisSet.dbClassLoadSwCalprmAxisSet(
						m_tresosDB,
						query,
						dbLoadAttributesSwCalprmAxisSet,
						recurse,
						referencedIds);

				// Cleared before the loop so an owner with no matching child row ends up null
				// instead of keeping a stale value.
				m_swCalprmAxisSet = null;

				boolean isDbClassLoadSwDataDefProps = false;
				ISwDataDefProps other;
				// One query fills the field for every cached owner of this type, not just this
				// one, which is why setLoaded can be keyed by type.
				for (final Pair<Long, ISwCalprmAxisSet> referencedId : referencedIds)
				{
					final long id = referencedId.getFirst();
					other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					// An owner missing from the cache triggers one class-wide load of owners at
					// most. Later misses only retry the cache lookup.
					if (other == null && !isDbClassLoadSwDataDefProps)
					{
						dbClassLoadSwDataDefProps(m_tresosDB, false);
						isDbClassLoadSwDataDefProps = true;
						other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					}

					// Ids whose owner still is not found, or is not this concrete class, are
					// skipped silently.
					if (other instanceof SwDataDefProps)
						((SwDataDefProps) other).m_swCalprmAxisSet = referencedId.getLast();
				}

				cache.setLoaded(this.dbGetType(), 3);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveSwCalprmAxisSet(final int ref) throws TresosDBException
	{
		// Only a present child is written. An absent one leaves existing rows untouched.
		if (this.dbIsPersistent())
			if ( null != m_swCalprmAxisSet )	// only save non null elements...
				dbSetSwCalprmAxisSet(m_swCalprmAxisSet, ref);
	}
	
   protected void setSwRefreshTiming_( ITimeValue p_swRefreshTiming)
   {
      setSwRefreshTiming( p_swRefreshTiming);
   }
	
   protected TimeValue getSwRefreshTiming_()
   {
      dbLoadSwRefreshTiming(false);
      return (TimeValue) m_swRefreshTiming;
   }
	
	/**
	 * Links the given child back to this entity; null detaches the current child.
	 */
   @Override
	public void setSwRefreshTiming( ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		dbLoadSwRefreshTiming(false);
		// Same null-safe identity check as the axis set setter.
		if (m_swRefreshTiming == p_swRefreshTiming)
			return;
		checkSetSwRefreshTiming(p_swRefreshTiming);
		// Detaching goes through the current timing value, attaching through the new one.
		if( p_swRefreshTiming == null)
			((TimeValue) m_swRefreshTiming).nonRecursiveSetSwDataDefProps(null);
		else
			((TimeValue) p_swRefreshTiming).nonRecursiveSetSwDataDefProps(this);
	}
	
	public void nonRecursiveSetSwRefreshTiming( ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		dbLoadSwRefreshTiming(false);
    	if (m_swRefreshTiming == p_swRefreshTiming)
    		return;
	 	m_swRefreshTiming = p_swRefreshTiming;
	 	// Null only clears the field here. The stored row keeps its owner id.
	 	if( m_swRefreshTiming != null)
	 	{
	 		dbSetSwRefreshTiming(m_swRefreshTiming);
	 	}
	}
	
	private void checkSetSwRefreshTiming(ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		if (p_swRefreshTiming == null)
			return;
		IClassEntity parent = ((IClassEntity) p_swRefreshTiming).modelGetParent();
		// Rejects a root timing value that already belongs to a database.
		if (p_swRefreshTiming.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (this.dbGetTresosDB() != null && p_swRefreshTiming.dbGetTresosDB() != null && this.dbGetTresosDB() != p_swRefreshTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwRefreshTiming() throws TresosDBException
	{
		setSwRefreshTiming(null);
	}
	
   @Override
	public ITimeValue getSwRefreshTiming() throws TresosDBException
	{
      dbLoadSwRefreshTiming(false);
      return m_swRefreshTiming;
	}
		
   @Override
   public ITimeValue getValidSwRefreshTiming() throws TresosDBException
	{
		if (!isSwRefreshTimingValid())
			throw newInvalidQueryException("SwRefreshTiming");

		return getSwRefreshTiming();
	}
	
   @Override
   public boolean isSwRefreshTimingValid() throws TresosDBException
	{
		dbLoadSwRefreshTiming(false);
		return m_swRefreshTiming != null;
	}
	
   @Override
   public boolean isSwRefreshTimingOptional()
	{
		return true;
	}
	
	private void dbSetSwRefreshTiming(ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		dbSetSwRefreshTiming(p_swRefreshTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetSwRefreshTiming(ITimeValue p_swRefreshTiming, final int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Saved first so dbGetId returns the child's database id.
			if (!p_swRefreshTiming.dbIsPersistent())
				((IPersistentEntity) p_swRefreshTiming).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity) p_swRefreshTiming).dbSave(m_tresosDB, ref);
			final long otherId = p_swRefreshTiming.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwRefreshTiming");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbSetSwRefreshTiming",
						accessor.createUpdateRow("CMN2_TimeValue",
							"ID",
							null,
							new String[] { "TimeValue_SwDataDefProps_ID" }));

				// Owner id first, child id second, matching the statement's set column and key
				// column.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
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

	protected void dbLoadSwRefreshTiming(boolean recurse)
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Slot 4 marks timing as loaded for the whole type.
			if (!recurse && cache.isLoaded(this.dbGetType(), 4))
				return;

			// Timing rows are read with these two columns in addition to the key.
			List<String> dbLoadAttributesSwRefreshTiming = Arrays.asList(new String[]
				{
					"cseCode",
					"cseCodeFactor",
				});

			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwRefreshTiming");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbLoadSwRefreshTiming",
						accessor.createSelectRow("CMN2_TimeValue",
							"ID",
							null,
							"TimeValue_SwDataDefProps_ID",
							dbLoadAttributesSwRefreshTiming.toArray(new String[dbLoadAttributesSwRefreshTiming.size()])));

				List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<>();
				TimeValue.dbClassLoadTimeValue(
						m_tresosDB,
						query,
						dbLoadAttributesSwRefreshTiming,
						recurse,
						referencedIds);

				// Reset so an owner with no timing row reads as absent after the load.
				m_swRefreshTiming = null;

				boolean isDbClassLoadSwDataDefProps = false;
				ISwDataDefProps other;
				for (final Pair<Long, ITimeValue> referencedId : referencedIds)
				{
					final long id = referencedId.getFirst();
					other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					// At most one class-wide owner load per call, however many ids miss the cache.
					if (other == null && !isDbClassLoadSwDataDefProps)
					{
						dbClassLoadSwDataDefProps(m_tresosDB, false);
						isDbClassLoadSwDataDefProps = true;
						other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					}

					if (other instanceof SwDataDefProps)
						((SwDataDefProps) other).m_swRefreshTiming = referencedId.getLast();
				}

				cache.setLoaded(this.dbGetType(), 4);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveSwRefreshTiming(final int ref) throws TresosDBException
	{
		// Only a present timing value is saved.
		if (this.dbIsPersistent())
			if ( null != m_swRefreshTiming )	// only save non null elements...
				dbSetSwRefreshTiming(m_swRefreshTiming, ref);
	}
	
   protected void setSwTextProps_( ISwTextProps p_swTextProps)
   {
      setSwTextProps( p_swTextProps);
   }
	
   protected SwTextProps getSwTextProps_()
   {
      dbLoadSwTextProps(false);
      return (SwTextProps) m_swTextProps;
   }
	
	/**
	 * Links the given child back to this entity; null detaches the current child.
	 */
   @Override
	public void setSwTextProps( ISwTextProps p_swTextProps) throws TresosDBException
	{
		dbLoadSwTextProps(false);
		// Identity check after loading. Null replacing null returns here before any cast.
		if (m_swTextProps == p_swTextProps)
			return;
		checkSetSwTextProps(p_swTextProps);
		if( p_swTextProps == null)
			((SwTextProps) m_swTextProps).nonRecursiveSetSwDataDefProps(null);
		else
			((SwTextProps) p_swTextProps).nonRecursiveSetSwDataDefProps(this);
	}
	
	public void nonRecursiveSetSwTextProps( ISwTextProps p_swTextProps) throws TresosDBException
	{
		dbLoadSwTextProps(false);
    	if (m_swTextProps == p_swTextProps)
    		return;
	 	m_swTextProps = p_swTextProps;
	 	// Null clears only the field.
	 	if( m_swTextProps != null)
	 	{
	 		dbSetSwTextProps(m_swTextProps);
	 	}
	}
	
	private void checkSetSwTextProps(ISwTextProps p_swTextProps) throws TresosDBException
	{
		if (p_swTextProps == null)
			return;
		IClassEntity parent = ((IClassEntity) p_swTextProps).modelGetParent();
		// Rejects a root text props entity that already belongs to a database.
		if (p_swTextProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (this.dbGetTresosDB() != null && p_swTextProps.dbGetTresosDB() != null && this.dbGetTresosDB() != p_swTextProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwTextProps() throws TresosDBException
	{
		setSwTextProps(null);
	}
	
   @Override
	public ISwTextProps getSwTextProps() throws TresosDBException
	{
      dbLoadSwTextProps(false);
      return m_swTextProps;
	}
		
   @Override
   public ISwTextProps getValidSwTextProps() throws TresosDBException
	{
		if (!isSwTextPropsValid())
			throw newInvalidQueryException("SwTextProps");

		return getSwTextProps();
	}
	
   @Override
   public boolean isSwTextPropsValid() throws TresosDBException
	{
		dbLoadSwTextProps(false);
		return m_swTextProps != null;
	}
	
   @Override
   public boolean isSwTextPropsOptional()
	{
		return true;
	}
	
	private void dbSetSwTextProps(ISwTextProps p_swTextProps) throws TresosDBException
	{
		dbSetSwTextProps(p_swTextProps, DB_SAVE_BOTH);
	}
	
	private void dbSetSwTextProps(ISwTextProps p_swTextProps, final int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Child is saved first so its id exists for the update. With ref 2 it is always saved
			// again.
			if (!p_swTextProps.dbIsPersistent())
				((IPersistentEntity) p_swTextProps).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity) p_swTextProps).dbSave(m_tresosDB, ref);
			final long otherId = p_swTextProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwTextProps");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbSetSwTextProps",
						accessor.createUpdateRow("CMN2_SwTextProps",
							"ID",
							null,
							new String[] { "SwTextProps_SwDataDefProps_ID" }));

				// Owner id goes into the child's back-reference column, and the child id selects
				// the row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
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

   protected void dbLoadSwTextProps(boolean recurse){
      // An entity that is not persistent has no rows to read, so its in-memory fields are kept as
      // they are.
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // Cache checks, loading and writes all lock the shared accessor. Two threads therefore
      // cannot both run the class-wide load, and neither sees a half-filled cache.
      synchronized (accessor) {
         // 5 is the cache slot that marks this relation as loaded for the whole type. Invalid
         // values use 6 and record layouts use 7. With recurse set, the load runs again
         // regardless.
         if (!recurse && cache.isLoaded(dbGetType(), 5)) {
            return;
         }
         List<String> dbLoadAttributesSwTextProps = Arrays.asList(new String[] {
            "arraySizeSemantics",
            "swFillCharacter",
            "swMaxTextSize" });
         PreparedStatement query = accessor
            .getPreparedStatement("SwDataDefProps_dbLoadSwTextProps");
         try {
            if (query == null) {
               // Prepared statements are cached by name in the accessor and built only on first
               // use.
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwTextProps", accessor
                  .createSelectRow(
                     "CMN2_SwTextProps",
                     "ID",
                     null,
                     "SwTextProps_SwDataDefProps_ID",
                     dbLoadAttributesSwTextProps
                        .toArray(new String[dbLoadAttributesSwTextProps.size()])));
            }
            List<Pair<Long, ISwTextProps>> referencedIds = new ArrayList<Pair<Long, ISwTextProps>>();
            SwTextProps.dbClassLoadSwTextProps(m_tresosDB, query, dbLoadAttributesSwTextProps, recurse, referencedIds);
            // The query loads links for every SwDataDefProps of this type at once. This instance
            // is reset first, so it stays null when no row points to it.
            m_swTextProps = null;
            // Ensures the full SwDataDefProps class load runs at most once per call. Owner ids
            // still missing from the cache after that load are skipped.
            boolean isDbClassLoadSwDataDefProps = false;
            // hand each loaded text props to the owning SwDataDefProps in the cache
            for (Pair<Long, ISwTextProps> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadSwDataDefProps) {
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) other).m_swTextProps = referencedId.getLast();
               }
            }
            // Only reached without an exception. After a failed load the slot stays unset, and the
            // next call retries the load.
            cache.setLoaded(dbGetType(), 5);
         } catch (TresosDBException e) {
            // Database errors are queued on the TresosDB instead of being thrown, so callers carry
            // on with whatever was loaded.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   protected void dbSaveSwTextProps(int ref) throws TresosDBException{
      // A null reference writes nothing. Clearing a link is done only by the unset paths.
      if (dbIsPersistent() && m_swTextProps != null) {
         dbSetSwTextProps(m_swTextProps, ref);
      }
   }
   protected void setInvalidValue_(IValueSpecification invalidValue){
      setInvalidValue(invalidValue);
   }
   protected AbstractValueSpecification getInvalidValue_(){
      dbLoadInvalidValue(false);
      return (AbstractValueSpecification) m_invalidValue;
   }
   @Override
   public void setInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      dbLoadInvalidValue(false);
      if (m_invalidValue == invalidValue) {
         return;
      }
      checkSetInvalidValue(invalidValue);
      // This method never assigns m_invalidValue itself; only nonRecursiveSetInvalidValue and the
      // loader do. The null branch can only be reached with a non-null m_invalidValue, because an
      // equal (null) value returned above.
      if (invalidValue == null) {
         ((AbstractValueSpecification) m_invalidValue).nonRecursiveSetSwDataDefProps(null);
      } else {
         ((AbstractValueSpecification) invalidValue).nonRecursiveSetSwDataDefProps(this);
      }
   }
   public void nonRecursiveSetInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      dbLoadInvalidValue(false);
      if (m_invalidValue == invalidValue) {
         return;
      }
      m_invalidValue = invalidValue;
      // Setting null only clears the field. No database write happens, so the old value row keeps
      // its owner id.
      if (m_invalidValue != null) {
         dbSetInvalidValue(m_invalidValue);
      }
   }
   private void checkSetInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      if (invalidValue == null) {
         return;
      }
      // Once a value belongs to a TresosDB, it must already have a model parent before it can
      // become the invalid value.
      IClassEntity parent = ((IClassEntity) invalidValue).modelGetParent();
      if (invalidValue.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // Either side without a TresosDB passes, so entities that are not yet attached can be
      // linked.
      if (dbGetTresosDB() != null && invalidValue.dbGetTresosDB() != null
         && dbGetTresosDB() != invalidValue.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllInvalidValue() throws TresosDBException{
      setInvalidValue(null);
   }
   @Override
   public IValueSpecification getInvalidValue() throws TresosDBException{
      dbLoadInvalidValue(false);
      return m_invalidValue;
   }
   @Override
   public IValueSpecification getValidInvalidValue() throws TresosDBException{
      // Throws instead of returning null when no invalid value is set.
      if (!isInvalidValueValid()) {
         throw newInvalidQueryException("InvalidValue");
      }
      return getInvalidValue();
   }
   @Override
   public boolean isInvalidValueValid() throws TresosDBException{
      dbLoadInvalidValue(false);
      return m_invalidValue != null;
   }
   @Override
   public boolean isInvalidValueOptional(){
      return true;
   }
   private void dbSetInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      // 3 is the default ref for a plain set; callers that need another ref use the dbSave path.
      dbSetInvalidValue(invalidValue, DB_SAVE_BOTH);
   }
   private void dbSetInvalidValue(IValueSpecification invalidValue, int ref) throws TresosDBException{
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The value must be saved first so it has an id to update. An already persistent value
            // is saved again only when ref is 2.
            if (!invalidValue.dbIsPersistent()) {
               ((IPersistentEntity)invalidValue).dbSave(m_tresosDB, ref);
            } else {
               if (ref == DB_SAVE_ASSOCIATIONS) {
                  ((IPersistentEntity)invalidValue).dbSave(m_tresosDB, ref);
               }
            }
            // The link lives on the value specification row, so parameter 1 is this owner's id and
            // parameter 2 the value's id. The record layout update binds them the other way round.
            long otherId = invalidValue.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetInvalidValue");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwDataDefProps_dbSetInvalidValue", accessor
                     .createUpdateRow("CMN2_ValueSpecification", "ID", null,
                        new String[] { "ValueSpecification_SwDataDefProps_ID" }));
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
   protected void dbLoadInvalidValue(boolean recurse){
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 6)) {
            return;
         }
         List<String> dbLoadAttributesInvalidValue = Arrays.asList(new String[] {
            "shortLabel",
            "category",
            "intendedPartialInitializationCount",
            "value_Numerical",
            "value_VerbatimString",
            "category",
            "maxSizeToFill",
            "rule",
            "defaultPattern" });
         PreparedStatement query = accessor
            .getPreparedStatement("SwDataDefProps_dbLoadInvalidValue");
         try {
            if (query == null) {
               // The type column is selected too, which lets the class loader build the matching
               // value specification subtype.
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInvalidValue", accessor
                  .createSelectRow("CMN2_ValueSpecification", "ID",
                     "ValueSpecification_Type", "ValueSpecification_SwDataDefProps_ID",
                     dbLoadAttributesInvalidValue.toArray(new String[dbLoadAttributesInvalidValue.size()])));
            }
            List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
            AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query,
               dbLoadAttributesInvalidValue, recurse, referencedIds);
            m_invalidValue = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadSwDataDefProps) {
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) other).m_invalidValue = referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 6);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   protected void dbSaveInvalidValue(int ref) throws TresosDBException{
      if (dbIsPersistent() && m_invalidValue != null) {
         dbSetInvalidValue(m_invalidValue, ref);
      }
   }
   protected void setSwRecordLayout_(ISwRecordLayout swRecordLayout){
      setSwRecordLayout(swRecordLayout);
   }
   protected SwRecordLayout getSwRecordLayout_(){
      dbLoadSwRecordLayout(false);
      checkSwRecordLayout();
      return (SwRecordLayout) m_swRecordLayout;
   }
   @Override
   public void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException{
      dbLoadSwRecordLayout(false);
      if (m_swRecordLayout == swRecordLayout) {
         return;
      }
      checkSetSwRecordLayout(swRecordLayout);
      // Unset the old column before the field changes: dbUnsetSwRecordLayout clears
      // m_dbIsSetSwRecordLayout, and without that reset the dbSetSwRecordLayout call below would
      // return early and leave the new layout unwritten.
      if (m_swRecordLayout != null) {
         dbUnsetSwRecordLayout(m_swRecordLayout);
      }
      m_swRecordLayout = swRecordLayout;
      if (m_swRecordLayout != null) {
         dbSetSwRecordLayout(m_swRecordLayout);
      }
   }
   private void checkSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException{
      if (swRecordLayout == null) {
         return;
      }
      if (dbGetTresosDB() != null && swRecordLayout.dbGetTresosDB() != null
         && dbGetTresosDB() != swRecordLayout.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllSwRecordLayout() throws TresosDBException{
      setSwRecordLayout(null);
   }
   @Override
   public ISwRecordLayout getSwRecordLayout() throws TresosDBException{
      dbLoadSwRecordLayout(false);
      checkSwRecordLayout();
      return m_swRecordLayout;
   }
   @Override
   public ISwRecordLayout getValidSwRecordLayout() throws TresosDBException{
      if (!isSwRecordLayoutValid()) {
         throw newInvalidQueryException("SwRecordLayout");
      }
      return getSwRecordLayout();
   }
   @Override
   public boolean isSwRecordLayoutValid() throws TresosDBException{
      dbLoadSwRecordLayout(false);
      checkSwRecordLayout();
      return m_swRecordLayout != null;
   }
   @Override
   public boolean isSwRecordLayoutOptional(){
      return true;
   }
   // drops a reference to a layout that is no longer persistent
   private void checkSwRecordLayout() throws TresosDBException{
      // A layout that has been removed from the database is dropped rather than returned.
      if (dbIsPersistent() && m_swRecordLayout != null && !(m_swRecordLayout).dbIsPersistent()) {
         setSwRecordLayout(null);
      }
   }
   private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException{
      dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);
   }
   /**
    * True while the SwDataDefProps row's layout column holds the current reference. The loader
    * sets it, dbSetSwRecordLayout sets it, and dbUnsetSwRecordLayout always clears it, even when
    * nothing is written.
    */
   private boolean m_dbIsSetSwRecordLayout = false;
   private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException{
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!swRecordLayout.dbIsPersistent()) {
               // Error code 8 is thrown here rather than queued. The layout must be saved before
               // it can be referenced, whereas an invalid value gets saved by this class.
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps",
                     "swRecordLayout", getNearestIdentifiableAsPath(),
                     "ISwRecordLayout"));
            }
            // The flag means the column already holds a layout, so no second UPDATE is issued. The
            // persistence check above runs first, so a non-persistent target always throws.
            if (m_dbIsSetSwRecordLayout) {
               return;
            }
            long otherId = swRecordLayout.dbGetId();
            PreparedStatement query = accessor
               .getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwRecordLayout",
                     accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
                        new String[] { "SwDataDefProps_SwRecordLayout_ID" }));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetSwRecordLayout = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Uses the same UPDATE statement as dbSetSwRecordLayout, but binds SQL NULL instead of an id.
    */
   private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout){
      if (dbIsPersistent() && m_dbIsSetSwRecordLayout) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor
               .getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwRecordLayout",
                     accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
                        new String[] { "SwDataDefProps_SwRecordLayout_ID" }));
               }
               // 4 is the JDBC type code java.sql.Types.INTEGER, passed for the NULL value.
               query.setNull(1, 4);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetSwRecordLayout = false;
   }
   protected void dbLoadSwRecordLayout(boolean recurse){
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 7)) {
            return;
         }
         List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName" });
         PreparedStatement query = accessor
            .getPreparedStatement("SwDataDefProps_dbLoadSwRecordLayout");
         try {
            if (query == null) {
               // The layout is found through a join on the SwDataDefProps_SwRecordLayout_ID
               // column, which is on the SwDataDefProps row, unlike the text props and value
               // specification links.
               query = accessor
                  .createPreparedStatement("SwDataDefProps_dbLoadSwRecordLayout", accessor
                     .createSelectIdsFromJoin("SWC2_SwRecordLayout", "ID", null,
                        "CMN2_SwDataDefProps", "ID",
                        "SwDataDefProps_SwRecordLayout_ID", dbLoadAttributesSwRecordLayout
                           .toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
            }
            List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
            SwRecordLayout.dbClassLoadSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse,
               referencedIds);
            m_swRecordLayout = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadSwDataDefProps) {
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) other).m_swRecordLayout = referencedId.getLast();
                  ((SwDataDefProps) other).m_dbIsSetSwRecordLayout = true;
               }
            }
            cache.setLoaded(dbGetType(), 7);
         } catch (TresosDBException e) {
            // Unlike the other loaders, this failure is queued as FAILED_SELECT.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }
   protected void dbSaveSwRecordLayout(int ref) throws TresosDBException{
      if (dbIsPersistent() && m_swRecordLayout != null) {
         dbSetSwRecordLayout(m_swRecordLayout, ref);
      }
   }
   protected void setValueAxisDataType_(IApplicationPrimitiveDataType valueAxisDataType){
      setValueAxisDataType(valueAxisDataType);
   }
   protected ApplicationPrimitiveDataType getValueAxisDataType_(){
      dbLoadValueAxisDataType(false);
      checkValueAxisDataType();
      return (ApplicationPrimitiveDataType) m_valueAxisDataType;
   }
   @Override
   public void setValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException{
      dbLoadValueAxisDataType(false);
      if (m_valueAxisDataType == valueAxisDataType) {
         return;
      }
      checkSetValueAxisDataType(valueAxisDataType);
      if (m_valueAxisDataType != null) {
         dbUnsetValueAxisDataType(m_valueAxisDataType);
      }
      m_valueAxisDataType = valueAxisDataType;
      if (m_valueAxisDataType != null) {
         dbSetValueAxisDataType(m_valueAxisDataType);
      }
   }
   private void checkSetValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException{
      if (valueAxisDataType == null) {
         return;
      }
      if (dbGetTresosDB() != null && valueAxisDataType.dbGetTresosDB() != null
         && dbGetTresosDB() != valueAxisDataType.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllValueAxisDataType() throws TresosDBException{
      setValueAxisDataType(null);
   }
   @Override
   public IApplicationPrimitiveDataType getValueAxisDataType() throws TresosDBException{
      dbLoadValueAxisDataType(false);
      checkValueAxisDataType();
      return m_valueAxisDataType;
   }
   @Override
   public IApplicationPrimitiveDataType getValidValueAxisDataType() throws TresosDBException{
      if (!isValueAxisDataTypeValid()) {
         throw newInvalidQueryException("ValueAxisDataType");
      }
      return getValueAxisDataType();
   }
   @Override
   public boolean isValueAxisDataTypeValid() throws TresosDBException{
      dbLoadValueAxisDataType(false);
      checkValueAxisDataType();
      return m_valueAxisDataType != null;
   }
   @Override
   public boolean isValueAxisDataTypeOptional(){
      return true;
   }
   // drops a reference to a data type that is no longer persistent
   private void checkValueAxisDataType() throws TresosDBException{
      // Same rule as checkSwRecordLayout: a data type that is no longer persistent is cleared on
      // read.
      if (dbIsPersistent() && m_valueAxisDataType != null && !(m_valueAxisDataType).dbIsPersistent()) {
         setValueAxisDataType(null);
      }
   }
   private void dbSetValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException{
      dbSetValueAxisDataType(valueAxisDataType, DB_SAVE_BOTH);
   }
   /**
    * Plays the same role for the value axis data type as m_dbIsSetSwRecordLayout does for the
    * layout.
    */
   private boolean m_dbIsSetValueAxisDataType = false;

	/**
	 * Writes the value-axis reference column for this row. It does nothing while this object is
	 * not persistent, so transient objects can point at transient ones.
	 */
	private void dbSetValueAxisDataType(final IApplicationPrimitiveDataType valueAxisDataType,final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		// This check runs before the flag test, so a non-persistent target is rejected even when
		// the column is already written.
		if (!valueAxisDataType.dbIsPersistent()) {
			throw new TresosDBException(TresosDBException.CODE_STATE,
			lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps","valueAxisDataType",getNearestIdentifiableAsPath(),"IApplicationPrimitiveDataType"));
		}
		// Once the column is written, later calls do nothing, even for a different target. A
		// replacement has to clear the flag through the unset path first.
		if (m_dbIsSetValueAxisDataType) {
			return;
		}

			final long otherId = valueAxisDataType.dbGetId();

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetValueAxisDataType");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetValueAxisDataType", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_ValueAxisDataType_ID"}));
				}

				// Parameter 1 is the new column value (the referenced id). Parameter 2 selects
				// this row by its ID.
				query.setLong(1,otherId);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update succeeded. On failure it stays false, so a
				// later save writes the column again.
				m_dbIsSetValueAxisDataType = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}}

	/**
	 * Nulls the value-axis column when this row is known to hold a reference.
	 */
	private void dbUnsetValueAxisDataType(final IApplicationPrimitiveDataType valueAxisDataType) {
		// The flag is cleared even when nothing is written, so a later set on a persistent object
		// performs the update.
		if (!dbIsPersistent() || !m_dbIsSetValueAxisDataType) {
			m_dbIsSetValueAxisDataType = false;
			return;
		}


		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetValueAxisDataType");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetValueAxisDataType", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_ValueAxisDataType_ID"}));
				}

				// Writes SQL NULL into the reference column. Parameter 2 again selects this row.
				query.setNull(1,java.sql.Types.INTEGER);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// The flag is cleared even if the update failed and the error was only queued.
		m_dbIsSetValueAxisDataType = false;
	}

	/**
	 * Loads the value-axis reference for every SwDataDefProps row in one query, not just this one.
	 * Cache slot 8 records that this was done for the type.
	 */
	protected void dbLoadValueAxisDataType(final boolean recurse) {
	 if (!dbIsPersistent()) {
	 	return;
	 }

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			// Without recurse, the query runs once per type. Later calls rely on fields filled by
			// the first load.
			if (!recurse && cache.isLoaded(dbGetType(),8)) {
				return;
			}
			// Columns read from each referenced row when it is materialised.
			final java.util.List<java.lang.String> dbLoadAttributesValueAxisDataType = java.util.Arrays.asList(
			"category",
			"uuid",
			"shortName");

				java.sql.PreparedStatement query = 
					accessor.getPreparedStatement("SwDataDefProps_dbLoadValueAxisDataType");
				try {
					if (query == null) {
						// Unlike the other two loads, this join names a type column
						// ("AutosarDataType_Type") where the others pass null.
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadValueAxisDataType", accessor.createSelectIdsFromJoin(
						"SWC2_AutosarDataType","ID",
						"AutosarDataType_Type",
						"CMN2_SwDataDefProps",
						"ID","SwDataDefProps_ValueAxisDataType_ID",
						dbLoadAttributesValueAxisDataType.<String>toArray(new String[dbLoadAttributesValueAxisDataType.size()])));
					}

				final java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IApplicationPrimitiveDataType>>
				 referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IApplicationPrimitiveDataType>>();

				// Fills referencedIds with pairs of (SwDataDefProps row id, referenced object) for
				// every row whose column is not null.
				ApplicationPrimitiveDataType.dbClassLoadApplicationPrimitiveDataType(m_tresosDB,query,dbLoadAttributesValueAxisDataType,recurse
				,referencedIds);

				// Cleared first so that this object ends up null when no row refers from it. Other
				// cached objects keep their values unless a pair names them.
				m_valueAxisDataType = null;
				boolean isDbClassLoadSwDataDefProps = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IApplicationPrimitiveDataType> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps other
					 = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity(dbGetType(),id);
					// A missing owner triggers at most one class-wide load of SwDataDefProps per
					// call. Owners still absent afterwards are skipped.
					if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
						dbClassLoadSwDataDefProps(m_tresosDB,false);
						isDbClassLoadSwDataDefProps = true;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity
						(dbGetType(),id);
					}
					// instanceof also filters out a null lookup result.
					if ((other instanceof SwDataDefProps)) {
						((SwDataDefProps) other).m_valueAxisDataType = referencedId.getLast();
						((SwDataDefProps) other).m_dbIsSetValueAxisDataType = true;
					}
				}
				// Marked loaded even when no pairs came back, so an empty result is not queried
				// again.
				cache.setLoaded(dbGetType(),8);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}}

	/**
	 * Persists the in-memory reference. A null reference is left as it is in the database rather
	 * than nulled.
	 */
	protected void dbSaveValueAxisDataType(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_valueAxisDataType == null) {
			return;
		}
		dbSetValueAxisDataType(m_valueAxisDataType,ref);
}

	/**
	 * setDataConstr declares TresosDBException, yet this wrapper declares nothing. That compiles
	 * only because the exception is unchecked, so it propagates from here.
	 */
	protected void setDataConstr_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) {
		setDataConstr(dataConstr);
	}

	/**
	 * The cast fails with ClassCastException if the stored IDataConstr is not the internal
	 * DataConstr class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr getDataConstr_() {
		dbLoadDataConstr(false);
		checkDataConstr();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr) m_dataConstr;
	}

	/**
	 * Loads first so the identity check below compares against the stored value, not an unloaded
	 * null.
	 */
	@Override
	public void setDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) throws TresosDBException {
		dbLoadDataConstr(false);
		// Setting the same instance again, or null over null, causes no database write.
		if (m_dataConstr == dataConstr) {
			return;
		}
		checkSetDataConstr(dataConstr);
		// The old reference must be unset before assigning. dbSetDataConstr returns early while
		// m_dbIsSetDataConstr is true.
		if (m_dataConstr != null) {
			dbUnsetDataConstr(m_dataConstr);
		}
		m_dataConstr = dataConstr;
		if (m_dataConstr != null) {
			dbSetDataConstr(m_dataConstr);
		}
	}

	/**
	 * Rejects a reference into a different TresosDB instance. A null argument, or either side
	 * having no TresosDB, is accepted.
	 */
	private void checkSetDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) throws TresosDBException {
		if (dataConstr == null) {
			return;
		}
		if (dbGetTresosDB() != null && dataConstr.dbGetTresosDB() != null && dbGetTresosDB() != dataConstr.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDataConstr() throws TresosDBException {
		setDataConstr(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr getDataConstr() throws TresosDBException {
		dbLoadDataConstr(false);
		checkDataConstr();
		return m_dataConstr;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr getValidDataConstr() throws TresosDBException {
		// Throws instead of returning null when no data constraint is set.
		if (!isDataConstrValid()) {
			throw newInvalidQueryException("DataConstr");
		}
		return getDataConstr();
	}

	@Override
	public boolean isDataConstrValid() throws TresosDBException {
		dbLoadDataConstr(false);
		checkDataConstr();
		return m_dataConstr != null;
	}

	@Override
	public boolean isDataConstrOptional() {
		return true;
	}

	/**
	 * Drops a reference to an object that is no longer persistent by setting null, which also
	 * nulls the column. Getters call this, so reading can write.
	 */
	private void checkDataConstr() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_dataConstr != null && !m_dataConstr.dbIsPersistent()) {
			setDataConstr(null);
		}
	}

	private void dbSetDataConstr(
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) throws TresosDBException {
		// Direction 3 is what the setter path uses. dbSaveDataConstr passes its own value.
		dbSetDataConstr(dataConstr,DB_SAVE_BOTH);
	}

	/**
	 * True while the DataConstr column of this row is known to hold the current reference. It
	 * guards the set and unset paths the same way as the value-axis flag.
	 */
	private boolean m_dbIsSetDataConstr = false;

	/**
	 * Same write protocol as the value-axis reference: skip when transient, reject a
	 * non-persistent target, write once until unset.
	 */
	private void dbSetDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr,final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		if (!dataConstr.dbIsPersistent()) {
			throw new TresosDBException(TresosDBException.CODE_STATE,
			lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps","dataConstr",getNearestIdentifiableAsPath(),"IDataConstr"));
		}
		if (m_dbIsSetDataConstr) {
			return;
		}

			final long otherId = dataConstr.dbGetId();

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetDataConstr", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_DataConstr_ID"}));
				}

				query.setLong(1,otherId);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetDataConstr = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}}

	/**
	 * Same unset protocol as the value axis. The flag ends false whether or not the update
	 * succeeded.
	 */
	private void dbUnsetDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) {
		if (!dbIsPersistent() || !m_dbIsSetDataConstr) {
			m_dbIsSetDataConstr = false;
			return;
		}


		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetDataConstr", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_DataConstr_ID"}));
				}

				query.setNull(1,java.sql.Types.INTEGER);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		m_dbIsSetDataConstr = false;
	}

	/**
	 * Class-wide load of the DataConstr reference into cache slot 9, following the same steps as
	 * the value-axis load.
	 */
	protected void dbLoadDataConstr(final boolean recurse) {
	 if (!dbIsPersistent()) {
	 	return;
	 }

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),9)) {
				return;
			}
			final java.util.List<java.lang.String> dbLoadAttributesDataConstr = java.util.Arrays.asList(
			"category",
			"uuid",
			"shortName");

				java.sql.PreparedStatement query = 
					accessor.getPreparedStatement("SwDataDefProps_dbLoadDataConstr");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataConstr", accessor.createSelectIdsFromJoin(
						"CMN2_DataConstr","ID",null,
						"CMN2_SwDataDefProps",
						"ID","SwDataDefProps_DataConstr_ID",
						dbLoadAttributesDataConstr.<String>toArray(new String[dbLoadAttributesDataConstr.size()])));
					}

				final java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDataConstr>>
				 referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDataConstr>>();

				DataConstr.dbClassLoadDataConstr(m_tresosDB,query,dbLoadAttributesDataConstr,recurse,referencedIds);

				m_dataConstr = null;
				boolean isDbClassLoadSwDataDefProps = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IDataConstr> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps other
					 = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity(dbGetType(),id);
					if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
						dbClassLoadSwDataDefProps(m_tresosDB,false);
						isDbClassLoadSwDataDefProps = true;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity
						(dbGetType(),id);
					}
					if ((other instanceof SwDataDefProps)) {
						((SwDataDefProps) other).m_dataConstr = referencedId.getLast();
						((SwDataDefProps) other).m_dbIsSetDataConstr = true;
					}
				}
				cache.setLoaded(dbGetType(),9);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}}

	/**
	 * Like dbSaveValueAxisDataType, a null reference is skipped rather than written as NULL.
	 */
	protected void dbSaveDataConstr(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_dataConstr == null) {
			return;
		}
		dbSetDataConstr(m_dataConstr,ref);
}

	/**
	 * Like setDataConstr_, this relies on TresosDBException being unchecked.
	 */
	protected void setUnit_(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) {
		setUnit(unit);
	}

	/**
	 * The cast requires the stored IUnit to be the internal Unit class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit) m_unit;
	}

	/**
	 * Same order as setDataConstr: load, identity check, cross-database check, unset old, assign,
	 * write new.
	 */
	@Override
	public void setUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) throws TresosDBException {
		dbLoadUnit(false);
		if (m_unit == unit) {
			return;
		}
		checkSetUnit(unit);
		// Unset must come first because dbSetUnit returns early while m_dbIsSetUnit is true.
		if (m_unit != null) {
			dbUnsetUnit(m_unit);
		}
		m_unit = unit;
		if (m_unit != null) {
			dbSetUnit(m_unit);
		}
	}

	private void checkSetUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) throws TresosDBException {
		if (unit == null) {
			return;
		}
		if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null && dbGetTresosDB() != unit.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllUnit() throws TresosDBException {
		setUnit(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit getValidUnit() throws TresosDBException {
		if (!isUnitValid()) {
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

	/**
	 * As with the data constraint, a stale non-persistent unit is cleared through the setter when
	 * read.
	 */
	private void checkUnit() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_unit != null && !m_unit.dbIsPersistent()) {
			setUnit(null);
		}
	}

	private void dbSetUnit(
		lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) throws TresosDBException {
		dbSetUnit(unit,DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetUnit = false;

	/**
	 * Same write-once protocol as the other two references, for the Unit column.
	 */
	private void dbSetUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit,final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		if (!unit.dbIsPersistent()) {
			throw new TresosDBException(TresosDBException.CODE_STATE,
			lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps","unit",getNearestIdentifiableAsPath(),"IUnit"));
		}
		if (m_dbIsSetUnit) {
			return;
		}

			final long otherId = unit.dbGetId();

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_Unit_ID"}));
				}

				query.setLong(1,otherId);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetUnit = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}}

	/**
	 * Same unset protocol. The flag is cleared even on a queued failure.
	 */
	private void dbUnsetUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) {
		if (!dbIsPersistent() || !m_dbIsSetUnit) {
			m_dbIsSetUnit = false;
			return;
		}


		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_Unit_ID"}));
				}

				query.setNull(1,java.sql.Types.INTEGER);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		m_dbIsSetUnit = false;
	}

	/**
	 * Class-wide load of the Unit reference into cache slot 10.
	 */
	protected void dbLoadUnit(final boolean recurse) {
	 if (!dbIsPersistent()) {
	 	return;
	 }

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),10)) {
				return;
			}
			// Units carry three more columns than the other referenced types, and all are read in
			// the same join.
			final java.util.List<java.lang.String> dbLoadAttributesUnit = java.util.Arrays.asList(
			"category",
			"uuid",
			"shortName",
			"factorSiToUnit",
			"offsetSiToUnit",
			"displayName");

				java.sql.PreparedStatement query = 
					accessor.getPreparedStatement("SwDataDefProps_dbLoadUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadUnit", accessor.createSelectIdsFromJoin(
						"SWC2_Unit","ID",null,
						"CMN2_SwDataDefProps",
						"ID","SwDataDefProps_Unit_ID",
						dbLoadAttributesUnit.<String>toArray(new String[dbLoadAttributesUnit.size()])));
					}

				final java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IUnit>>
				 referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IUnit>>();

				Unit.dbClassLoadUnit(m_tresosDB,query,dbLoadAttributesUnit,recurse,referencedIds);

				m_unit = null;
				boolean isDbClassLoadSwDataDefProps = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IUnit> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps other
					 = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity(dbGetType(),id);
					if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
						dbClassLoadSwDataDefProps(m_tresosDB,false);
						isDbClassLoadSwDataDefProps = true;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity
						(dbGetType(),id);
					}
					if ((other instanceof SwDataDefProps)) {
						((SwDataDefProps) other).m_unit = referencedId.getLast();
						((SwDataDefProps) other).m_dbIsSetUnit = true;
					}
				}
				cache.setLoaded(dbGetType(),10);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}}

	protected void dbSaveUnit(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_unit == null) {
			return;
		}
		dbSetUnit(m_unit,ref);
}

	protected void setBaseType_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType baseType) {
		setBaseType(baseType);
	}

    /**
     * Same loading and persistence check as getBaseType. The cast requires the stored base type to
     * be a SwBaseType.
     */
    protected SwBaseType getBaseType_()
    {
        dbLoadBaseType(false);
        checkBaseType();
        return (SwBaseType) m_baseType;
    }

    @Override
    public void setBaseType(ISwBaseType baseType) throws TresosDBException
    {
        // Loading first makes the identity check compare against the stored reference rather than
        // an unloaded null.
        dbLoadBaseType(false);
        if (m_baseType == baseType)
        {
            // no reference change;
            return;
        }
        checkSetBaseType(baseType);
        // The old link is cleared before the field changes so its written flag is reset and
        // dbSetBaseType stores the new target.
        if (m_baseType != null)
        {
            dbUnsetBaseType(m_baseType);
        }
        // set baseType to new value
        m_baseType = baseType;
        if (m_baseType != null)
        {
            dbSetBaseType(m_baseType);
        }
    }

    private void checkSetBaseType(ISwBaseType baseType)
        throws TresosDBException
    {
        if (baseType == null)
        {
            return;
        }
        // A reference between two different TresosDB instances is refused. If either side has no
        // TresosDB yet, the check passes.
        if ((dbGetTresosDB() != null) && (baseType.dbGetTresosDB() != null) && (dbGetTresosDB() != baseType.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllBaseType() throws TresosDBException
    {
        setBaseType(null);
    }

    @Override
    public ISwBaseType getBaseType() throws TresosDBException
    {
        dbLoadBaseType(false);
        checkBaseType();
        return m_baseType;
    }

    @Override
    public ISwBaseType getValidBaseType() throws TresosDBException
    {
        // Valid means non-null after loading and after dropping a non-persistent target. Otherwise
        // the invalid query exception is thrown.
        if (!isBaseTypeValid())
            throw newInvalidQueryException("BaseType");
        else
            return getBaseType();
    }

    @Override
    public boolean isBaseTypeValid() throws TresosDBException
    {
        dbLoadBaseType(false);
        checkBaseType();
        return m_baseType != null;
    }

    @Override
    public boolean isBaseTypeOptional()
    {
        return true;
    }

    private void checkBaseType() throws TresosDBException
    {
        // A persistent object may not point at a non-persistent base type. Such a reference is
        // dropped, and setBaseType(null) also writes null to the column.
        if (dbIsPersistent())
        {
            if ((m_baseType != null) && (!m_baseType.dbIsPersistent()))
            {
                // the target object is not persistent
                setBaseType(null);
            }
        }
    }

    private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException
    {
        dbSetBaseType(baseType, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetBaseType = false;

    private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The target needs a database ID to be stored as a foreign key. This is thrown,
                // unlike the SQL errors below, which are only queued.
                if (!baseType.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "baseType", getNearestIdentifiableAsPath(), "ISwBaseType"));
                }
                // The flag is true once this link is in the row, either written here or read by
                // dbLoadBaseType, so a repeated save does no update. setBaseType clears it through
                // dbUnsetBaseType before assigning a new target, which is why a changed reference
                // is still written.
                if (!m_dbIsSetBaseType)
                {

                    long otherId = baseType.dbGetId();
                    // referenced object is persistent
                    // reuse the cached statement or create it
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                    // SQL and database errors are queued, not thrown, so the caller returns
                    // normally. The flag stays false and a later save tries the update again.
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_BaseType_ID", }));
                        }
                        // got statement. Now set the values
                        query.setLong(1, otherId);

                        // Parameter 1 is the new foreign key and parameter 2 the ID of this row,
                        // in the order the update row was created with.
                        query.setLong(2, m_dbId);
                        // now execute
                        dbExecuteUpdate(query);
                        m_dbIsSetBaseType = true;

                    } catch (SQLException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetBaseType(ISwBaseType baseType)
    {
        if (dbIsPersistent() && m_dbIsSetBaseType)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Uses the same statement key as dbSetBaseType, so both share one cached update
                // and only the bound value differs.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_BaseType_ID", }));
                    }
                    // got statement. Now set the values
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    // now execute
                    dbExecuteUpdate(query);
                } catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the next dbSetBaseType on a persistent object
        // always performs the update.
        m_dbIsSetBaseType = false;
    }

    protected void dbLoadBaseType(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded mark is kept per entity type, not per instance. One query fills
                // baseType for every cached SwDataDefProps, so later calls on any instance return
                // here unless recurse forces a reload. The key passed here must match the one
                // given to setLoaded below.
                if (!recurse && cache.isLoaded(dbGetType(), 11))
                    return;
                // The cached statement is built from this list only on first use, and the same
                // list is handed to the loader, so it must stay the list the statement was built
                // with.
                List<String> dbLoadAttributesBaseType = Arrays.asList(new String[] { "category", "uuid", "shortName", "baseTypeEncoding", "baseTypeSize", "byteOrder", "maxBaseTypeSize", "memAlignment", "nativeDeclaration", });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadBaseType");
                try
                {

                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadBaseType", accessor.createSelectIdsFromJoin("CMN2_SwBaseType", "ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_BaseType_ID", dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
                    }

                    List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
                    SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse, referencedIds);
                    // Rows without a base type produce no pair, so clearing first leaves this
                    // instance null when the database holds no link for it.
                    m_baseType = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwBaseType> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        // Owners missing from the cache trigger at most one class-wide load of
                        // SwDataDefProps per call. The flag stops a second load when an id is
                        // still absent after the first.
                        if ((other == null) && !isDbClassLoadSwDataDefProps)
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        // Marking the link as written lets a later dbSetBaseType skip the update
                        // for a value that was read from the database.
                        if (other instanceof SwDataDefProps)
                        {
                            ((SwDataDefProps) other).m_baseType = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetBaseType = true;
                        }
                    }
                    // Reached only when no TresosDBException was thrown. On failure the error is
                    // queued and the type stays unloaded, so the next access runs the query again.
                    cache.setLoaded(dbGetType(), 11);
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    /**
     * Writes only a non-null reference. A null field leaves the column untouched, and a link
     * already marked as written is not updated again.
     */
    protected void dbSaveBaseType(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_baseType != null)
            {
                dbSetBaseType(m_baseType, ref);
            }
        }
    }

    protected void setCompuMethod_(ICompuMethod compuMethod)
    {
        setCompuMethod(compuMethod);
    }

    protected CompuMethod getCompuMethod_()
    {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return (CompuMethod) m_compuMethod;
    }

    @Override
    public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        // Same sequence as setBaseType: load, compare by identity, check, clear the old link, then
        // write the new one.
        dbLoadCompuMethod(false);
        if (m_compuMethod == compuMethod)
        {
            // no reference change;
            return;
        }
        checkSetCompuMethod(compuMethod);
        if (m_compuMethod != null)
        {
            dbUnsetCompuMethod(m_compuMethod);
        }
        // set compuMethod to new value
        m_compuMethod = compuMethod;
        if (m_compuMethod != null)
        {
            dbSetCompuMethod(m_compuMethod);
        }
    }

    private void checkSetCompuMethod(ICompuMethod compuMethod)
        throws TresosDBException
    {
        if (compuMethod == null)
        {
            return;
        }
        if ((dbGetTresosDB() != null) && (compuMethod.dbGetTresosDB() != null) && (dbGetTresosDB() != compuMethod.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuMethod() throws TresosDBException
    {
        setCompuMethod(null);
    }

    @Override
    public ICompuMethod getCompuMethod() throws TresosDBException
    {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod;
    }

    @Override
    public ICompuMethod getValidCompuMethod() throws TresosDBException
    {
        if (!isCompuMethodValid())
            throw newInvalidQueryException("CompuMethod");
        else
            return getCompuMethod();
    }

    @Override
    public boolean isCompuMethodValid() throws TresosDBException
    {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod != null;
    }

    @Override
    public boolean isCompuMethodOptional()
    {
        return true;
    }

    /**
     * A persistent object drops a reference to a non-persistent compu method, and the column is
     * set to null as well.
     */
    private void checkCompuMethod() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if ((m_compuMethod != null) && (!m_compuMethod.dbIsPersistent()))
            {
                // the target object is not persistent
                setCompuMethod(null);
            }
        }
    }

    private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetCompuMethod = false;

    private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!compuMethod.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "compuMethod", getNearestIdentifiableAsPath(), "ICompuMethod"));
                }
                // Same write-once flag as for the base type. It is set by a successful update or
                // by dbLoadCompuMethod, and cleared by dbUnsetCompuMethod.
                if (!m_dbIsSetCompuMethod)
                {

                    long otherId = compuMethod.dbGetId();
                    // referenced object is persistent
                    // reuse the cached statement or create it
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_CompuMethod_ID", }));
                        }
                        // got statement. Now set the values
                        query.setLong(1, otherId);

                        query.setLong(2, m_dbId);
                        // now execute
                        dbExecuteUpdate(query);
                        m_dbIsSetCompuMethod = true;

                    } catch (SQLException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCompuMethod(ICompuMethod compuMethod)
    {
        if (dbIsPersistent() && m_dbIsSetCompuMethod)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_CompuMethod_ID", }));
                    }
                    // got statement. Now set the values
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    // now execute
                    dbExecuteUpdate(query);
                } catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Cleared unconditionally so a later dbSetCompuMethod writes again.
        m_dbIsSetCompuMethod = false;
    }

    protected void dbLoadCompuMethod(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Uses its own loaded key, separate from the base type's, so each reference is
                // loaded independently. The class-wide load works as in dbLoadBaseType.
                if (!recurse && cache.isLoaded(dbGetType(), 12))
                    return;
                List<String> dbLoadAttributesCompuMethod = Arrays.asList(new String[] { "category", "uuid", "shortName", "displayFormat", });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompuMethod");
                try
                {

                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompuMethod", accessor.createSelectIdsFromJoin("SWC2_CompuMethod", "ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
                    }

                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);
                    // Rows without a compu method produce no pair, so this instance stays null
                    // when the database holds no link for it.
                    m_compuMethod = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ICompuMethod> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        if ((other == null) && !isDbClassLoadSwDataDefProps)
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwDataDefProps)
                        {
                            ((SwDataDefProps) other).m_compuMethod = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetCompuMethod = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 12);
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveCompuMethod(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_compuMethod != null)
            {
                dbSetCompuMethod(m_compuMethod, ref);
            }
        }
    }

    protected void setSwBitRepresentation_(ISwBitRepresentation swBitRepresentation)
    {
        setSwBitRepresentation(swBitRepresentation);
    }

    /**
     * Unlike the other two references, no persistence check is applied when reading the child.
     */
    protected SwBitRepresentation getSwBitRepresentation_()
    {
        dbLoadSwBitRepresentation(false);
        return (SwBitRepresentation) m_swBitRepresentation;
    }

    @Override
    public void setSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        if (m_swBitRepresentation == swBitRepresentation)
        {
            // nothing to do
            return;
        }
        // The link is changed from the SwBitRepresentation side. When null is passed, the current
        // child is non-null, because equal values already returned above.
        checkSetSwBitRepresentation(swBitRepresentation);
        // delegate the change to the SwBitRepresentation side
        if (swBitRepresentation == null)
        {
            ((SwBitRepresentation) m_swBitRepresentation).nonRecursiveSetSwDataDefProps(null);
        } else
        {
            ((SwBitRepresentation) swBitRepresentation).nonRecursiveSetSwDataDefProps(this);
        }
    }

    /**
     * Updates only this side of the link. A non-null value is written to the child's row. Null
     * only clears the field and writes nothing here.
     */
    public void nonRecursiveSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        if (m_swBitRepresentation == swBitRepresentation)
        {
            // no reference change;
            return;
        }
        // set swBitRepresentation to new value
        m_swBitRepresentation = swBitRepresentation;
        if (m_swBitRepresentation != null)
        {
            dbSetSwBitRepresentation(m_swBitRepresentation);
        }
    }

    private void checkSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation)
        throws TresosDBException
    {
        if (swBitRepresentation == null)
        {
            return;
        }
        // A child that already belongs to a TresosDB but has no parent counts as a root entity and
        // cannot be attached. The cast requires the argument to implement IClassEntity.
        IClassEntity _swBitRepresentationParent = ((IClassEntity) swBitRepresentation).modelGetParent();
        if (swBitRepresentation.dbGetTresosDB() != null && _swBitRepresentationParent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (swBitRepresentation.dbGetTresosDB() != null) && (dbGetTresosDB() != swBitRepresentation.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwBitRepresentation() throws TresosDBException
    {
        setSwBitRepresentation(null);
    }

    @Override
    public ISwBitRepresentation getSwBitRepresentation() throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        return m_swBitRepresentation;
    }

    @Override
    public ISwBitRepresentation getValidSwBitRepresentation() throws TresosDBException
    {
        if (!isSwBitRepresentationValid())
            throw newInvalidQueryException("SwBitRepresentation");
        else
            return getSwBitRepresentation();
    }

    @Override
    public boolean isSwBitRepresentationValid() throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        return m_swBitRepresentation != null;
    }

    @Override
    public boolean isSwBitRepresentationOptional()
    {
        return true;
    }

    private void dbSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException
    {
        dbSetSwBitRepresentation(swBitRepresentation, DB_SAVE_BOTH);
    }

    private void dbSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The child needs an ID before its row can be updated, so an unsaved child is
                // saved first. With ref 2 an already persistent child is saved again as well.
                if (!swBitRepresentation.dbIsPersistent())
                {
                    ((IPersistentEntity) swBitRepresentation).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) swBitRepresentation).dbSave(m_tresosDB, ref);
                }
                // referenced object is persistent
                // reuse the cached statement or create it
                long otherId = swBitRepresentation.dbGetId();
                // Here the key lives in the child's table. Parameter 1 is this object's ID as the
                // foreign key, and parameter 2 selects the child's row. There is no written flag,
                // so every call updates.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwBitRepresentation");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwBitRepresentation", accessor.createUpdateRow("CMN2_SwBitRepresentation", "ID", null, new String[] { "SwBitRepresentation_SwDataDefProps_ID", }));
                    }
                    // got statement. Now set the values
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // now execute
                    dbExecuteUpdate(query);
                } catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

	protected void dbLoadSwBitRepresentation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// All loading, writing and cache updates lock the shared accessor. A load writes
			// fields of other SwDataDefProps instances, so it must not run alongside a setter.
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 13)) {
					// The same list builds the query and is passed to the class loader, so both
					// see the same columns in the same order.
					List<String> dbLoadAttributesSwBitRepresentation = Arrays.asList("bitPosition", "numberOfBits");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwBitRepresentation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwBitRepresentation", accessor
									.createSelectRow("CMN2_SwBitRepresentation", "ID", null,
											"SwBitRepresentation_SwDataDefProps_ID",
											dbLoadAttributesSwBitRepresentation
													.toArray(new String[dbLoadAttributesSwBitRepresentation.size()])));
						}
						List<Pair<Long, ISwBitRepresentation>> referencedIds = new ArrayList<>();
						SwBitRepresentation.dbClassLoadSwBitRepresentation(m_tresosDB, query,
								dbLoadAttributesSwBitRepresentation, recurse, referencedIds);
						// This is cleared before the results are handed out, so it stays null when
						// no loaded row belongs to this entity.
						m_swBitRepresentation = null;
						boolean isDbClassLoadSwDataDefProps = false;
						// Every owner in the batch is updated, not only this instance. If an owner
						// id is not cached yet, the whole SwDataDefProps class is loaded at most
						// once per call, and the cache is looked up again.
						for (Pair<Long, ISwBitRepresentation> referencedId : referencedIds) { // hand the loaded values to their owning entities
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// This is also false for null. An id with no cached owner, even after
							// the class load, is skipped.
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_swBitRepresentation = referencedId.getLast();
							}
						}
						// Once this is marked loaded, later calls with recurse false run no query.
						// The results above already reached every cached owner, so none of them
						// needs its own query.
						cache.setLoaded(dbGetType(), 13);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nothing is written for non-persistent entities or when no bit representation is held.
	 */
	protected void dbSaveSwBitRepresentation(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swBitRepresentation != null) {
			dbSetSwBitRepresentation(m_swBitRepresentation, ref);
		}
	}

	/*
	 * ------------------------------------------------------------------------
	 * IMPLEMENTATIONDATATYPE
	 * ------------------------------------------------------------------------
	 */
	
	protected void setImplementationDataType_(IImplementationDataType implementationDataType) {
		// TresosDBException from the setter propagates unchanged. No throws clause is needed here,
		// so it is unchecked.
		setImplementationDataType(implementationDataType);
	}
	
	/**
	 * The cast fails if the reference holds an IImplementationDataType of another class.
	 */
	protected ImplementationDataType getImplementationDataType_() {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return (ImplementationDataType)m_implementationDataType;
	}


	@Override
	public void setImplementationDataType(IImplementationDataType implementationDataType)
			throws TresosDBException {
		dbLoadImplementationDataType(false);
		// Loading first makes the comparison run against the stored value. Setting the current
		// value again performs no database write.
		if (m_implementationDataType == implementationDataType) {
			return;
		}
		checkSetImplementationDataType(implementationDataType);
		// The old column value is cleared before the new one is written.
		// dbSetImplementationDataType skips the write while the flag is still set.
		if (m_implementationDataType != null) {
			dbUnsetImplementationDataType(m_implementationDataType);
		}
		m_implementationDataType = implementationDataType;
		if (m_implementationDataType != null) {
			dbSetImplementationDataType(m_implementationDataType);
		}
	}

	private void checkSetImplementationDataType(IImplementationDataType implementationDataType)
			throws TresosDBException {
		if (implementationDataType == null) {
			return;
		}
		// A reference is rejected only when both sides belong to a database and those databases
		// differ. Detached entities may be linked freely.
		if (dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllImplementationDataType() throws TresosDBException {
		setImplementationDataType(null);
	}

	@Override
	public IImplementationDataType getImplementationDataType() throws TresosDBException {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return m_implementationDataType;
	}
	
	@Override
	public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
		// This throws the invalid-query exception instead of returning null when no type is
		// referenced.
		if (!isImplementationDataTypeValid()) {
			throw newInvalidQueryException("ImplementationDataType");
		}
		return getImplementationDataType();
	}
	
	@Override
	public boolean isImplementationDataTypeValid() throws TresosDBException {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return m_implementationDataType != null;
	}

	/**
	 * The reference may be null.
	 */
	@Override
	public boolean isImplementationDataTypeOptional() {
		return true;
	}

	/**
	 * A target that is no longer persistent is dropped through the setter, which also nulls the
	 * column. A getter can therefore trigger a database write.
	 */
	private void checkImplementationDataType() throws TresosDBException {
		if (dbIsPersistent() && m_implementationDataType != null
				&& !m_implementationDataType.dbIsPersistent()) {
			setImplementationDataType((IImplementationDataType) null);
		}
	}

	private void dbSetImplementationDataType(IImplementationDataType implementationDataType)
			throws TresosDBException {
		dbSetImplementationDataType(implementationDataType, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetImplementationDataType = false;

	private void dbSetImplementationDataType(IImplementationDataType implementationDataType, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must be persistent before its id can be stored. This check runs even
				// when the column is already marked set.
				if (!implementationDataType.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps",
									"implementationDataType", getNearestIdentifiableAsPath(),
									"IImplementationDataType"));
				}
				// Nothing is written when the column is already marked set. Callers that change
				// the target must unset first, as setImplementationDataType does.
				if (!m_dbIsSetImplementationDataType) {
					long otherId = implementationDataType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbSetImplementationDataType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbSetImplementationDataType",
									accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
											new String[]{"SwDataDefProps_ImplementationDataType_ID"}));
						}
						// Parameter 1 is the referenced id and parameter 2 is this row's ID, in
						// the order given to createUpdateRow.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetImplementationDataType = true;
					} catch (SQLException e) {
						// Write failures are queued on the database, not thrown. The in-memory
						// field stays assigned and the flag stays false, so a later save tries
						// again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetImplementationDataType(IImplementationDataType implementationDataType) {
		if (dbIsPersistent() && m_dbIsSetImplementationDataType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// This reuses the statement cached for the set operation, because both write the
				// same column. Here the column is set to NULL.
				PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbSetImplementationDataType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SwDataDefProps_dbSetImplementationDataType",
								accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
										new String[]{"SwDataDefProps_ImplementationDataType_ID"}));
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
		// The flag is cleared even when nothing was written. For example, a non-persistent entity
		// or a failed update both leave it false, so the next set writes again.
		m_dbIsSetImplementationDataType = false;
	}
	
	protected void dbLoadImplementationDataType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 14)) {
					List<String> dbLoadAttributesImplementationDataType = Arrays.asList("category",
							"uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile",
							"isStructWithOptionalElement");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadImplementationDataType");
					try {
						if (query == null) {
							// This selects the referenced types joined to CMN2_SwDataDefProps
							// through SwDataDefProps_ImplementationDataType_ID, so each result
							// carries its owner's id.
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbLoadImplementationDataType",
									accessor.createSelectIdsFromJoin("SWC2_AutosarDataType",
											"ID", "AutosarDataType_Type", "CMN2_SwDataDefProps", "ID",
											"SwDataDefProps_ImplementationDataType_ID",
											dbLoadAttributesImplementationDataType.toArray(new String[dbLoadAttributesImplementationDataType.size()])));
						}
						List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<>();
						ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesImplementationDataType, recurse, referencedIds);
						m_implementationDataType = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IImplementationDataType> referencedId : referencedIds) { // hand the loaded values to their owning entities
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwDataDefProps){
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
							}
							// The loader marks the column as written. A later
							// dbSaveImplementationDataType then issues no update for loaded
							// entities.
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_implementationDataType = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetImplementationDataType = true;
							}
						}
						cache.setLoaded(dbGetType(), 14);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * This only writes when the column is not yet marked set. Entities filled by
	 * dbLoadImplementationDataType are skipped.
	 */
	protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_implementationDataType != null) {
			dbSetImplementationDataType(m_implementationDataType, ref);
		}
	}

	/*
	 * ------------------------------------------------------------------------
	 * MCDATAINSTANCEVAR
	 * ------------------------------------------------------------------------
	 */
	
	protected void setMcDataInstanceVar_(IMcDataInstance mcDataInstanceVar) {
		setMcDataInstanceVar(mcDataInstanceVar);
	}
	
	protected McDataInstance getMcDataInstanceVar_() {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return (McDataInstance)m_mcDataInstanceVar;
	}


	@Override
	public void setMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
			throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		// Loading first lets this compare against the stored value. An equal value causes no
		// write.
		if (m_mcDataInstanceVar == mcDataInstanceVar) {
			return;
		}
		checkSetMcDataInstanceVar(mcDataInstanceVar);
		if (m_mcDataInstanceVar != null) {
			dbUnsetMcDataInstanceVar(m_mcDataInstanceVar);
		}
		m_mcDataInstanceVar = mcDataInstanceVar;
		if (m_mcDataInstanceVar != null) {
			dbSetMcDataInstanceVar(m_mcDataInstanceVar);
		}
	}

	private void checkSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
			throws TresosDBException {
		if (mcDataInstanceVar == null) {
			return;
		}
		if (dbGetTresosDB() != null && mcDataInstanceVar.dbGetTresosDB() != null
				&& dbGetTresosDB() != mcDataInstanceVar.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMcDataInstanceVar() throws TresosDBException {
		setMcDataInstanceVar(null);
	}

	@Override
	public IMcDataInstance getMcDataInstanceVar() throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return m_mcDataInstanceVar;
	}
	
	@Override
	public IMcDataInstance getValidMcDataInstanceVar() throws TresosDBException {
		if (!isMcDataInstanceVarValid()) {
			throw newInvalidQueryException("McDataInstanceVar");
		}
		return getMcDataInstanceVar();
	}
	
	@Override
	public boolean isMcDataInstanceVarValid() throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return m_mcDataInstanceVar != null;
	}

	@Override
	public boolean isMcDataInstanceVarOptional() {
		return true;
	}

	/**
	 * A target that is no longer persistent is cleared through the setter, which also nulls the
	 * column.
	 */
	private void checkMcDataInstanceVar() throws TresosDBException {
		if (dbIsPersistent() && m_mcDataInstanceVar != null
				&& !m_mcDataInstanceVar.dbIsPersistent()) {
			setMcDataInstanceVar((IMcDataInstance) null);
		}
	}

	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
			throws TresosDBException {
		dbSetMcDataInstanceVar(mcDataInstanceVar, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetMcDataInstanceVar = false;

	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mcDataInstanceVar.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps",
									"mcDataInstanceVar", getNearestIdentifiableAsPath(),
									"IMcDataInstance"));
				}
				// As with the implementation data type, nothing is written while the column is
				// marked set. setMcDataInstanceVar unsets first.
				if (!m_dbIsSetMcDataInstanceVar) {
					long otherId = mcDataInstanceVar.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetMcDataInstanceVar");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbSetMcDataInstanceVar",
									accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
											new String[]{"SwDataDefProps_McDataInstanceVar_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetMcDataInstanceVar = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) {
		if (dbIsPersistent() && m_dbIsSetMcDataInstanceVar) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetMcDataInstanceVar");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SwDataDefProps_dbSetMcDataInstanceVar",
								accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
										new String[]{"SwDataDefProps_McDataInstanceVar_ID"}));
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
		// The flag is cleared even without a write, so the next set writes the column.
		m_dbIsSetMcDataInstanceVar = false;
	}
	
	protected void dbLoadMcDataInstanceVar(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 15)) {
					List<String> dbLoadAttributesMcDataInstanceVar = Arrays.asList("category", "uuid",
							"shortName", "symbol", "arraySize", "role", "displayIdentifier");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadMcDataInstanceVar");
					try {
						if (query == null) {
							// This selects the referenced instances joined to CMN2_SwDataDefProps
							// through SwDataDefProps_McDataInstanceVar_ID.
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbLoadMcDataInstanceVar",
									accessor.createSelectIdsFromJoin(
											"CMN2_McDataInstance", "ID", null,
											"CMN2_SwDataDefProps", "ID",
											"SwDataDefProps_McDataInstanceVar_ID", dbLoadAttributesMcDataInstanceVar.toArray(new String[dbLoadAttributesMcDataInstanceVar.size()]))
									);
						}
						List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<>();
						McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstanceVar, recurse, referencedIds);
						m_mcDataInstanceVar = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IMcDataInstance> referencedId : referencedIds) { // hand the loaded values to their owning entities
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwDataDefProps){
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
							}
							// The loader marks the column as written, so a later save for loaded
							// entities issues no update.
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_mcDataInstanceVar = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetMcDataInstanceVar = true;
							}
						}
						cache.setLoaded(dbGetType(), 15);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * This only writes when the column is not yet marked set.
	 */
	protected void dbSaveMcDataInstanceVar(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_mcDataInstanceVar != null) {
			dbSetMcDataInstanceVar(m_mcDataInstanceVar, ref);
		}
	}

	/*
	 * ------------------------------------------------------------------------
	 * AUTOSARVARIABLE
	 * ------------------------------------------------------------------------
	 */
	
	protected void setAutosarVariable_(IAutosarVariableRef autosarVariable) {
		setAutosarVariable(autosarVariable);
	}
	
	protected AutosarVariableRef getAutosarVariable_() {
		dbLoadAutosarVariable(false);
		return (AutosarVariableRef)m_autosarVariable;
	}


	@Override
	public void setAutosarVariable(IAutosarVariableRef autosarVariable)
			throws TresosDBException {
		dbLoadAutosarVariable(false);
		// Loading first makes an unchanged value return without touching either side.
		if (m_autosarVariable == autosarVariable) {
			return;
		}
		checkSetAutosarVariable(autosarVariable);
		// This field is not assigned here. The AutosarVariableRef side records the link. When
		// clearing, the current value cannot be null, because an equal null value already returned
		// above.
		if (autosarVariable == null) {
			((AutosarVariableRef)m_autosarVariable).nonRecursiveSetSwDataDefProps(null);
		} else {
			((AutosarVariableRef)autosarVariable).nonRecursiveSetSwDataDefProps(this);
		}
	}

    /**
     * For a persistent object these fields are filled lazily by the dbLoad methods. Null means
     * unset, or not loaded yet.
     */




    public void nonRecursiveSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
    {
        // Loads first so the identity comparison sees the stored reference rather than a field
        // that was never loaded.
        dbLoadAutosarVariable(false);

        if (m_autosarVariable == autosarVariable) return;

        // set autosarVariable
        m_autosarVariable = autosarVariable;

        // Only a non-null reference is written to the database; assigning null changes only the
        // field.
        if (m_autosarVariable!= null) {
	        dbSetAutosarVariable(m_autosarVariable);
        }
    }

    /**
     * Rejects a target that belongs to a TresosDB but has no parent, and a target from a different
     * TresosDB. A side without a TresosDB passes both tests.
     */
    private void checkSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
    {
        // allow setting null as autosarVariable
        if (autosarVariable == null) return;

        // The cast throws ClassCastException for an implementation that is not an IClassEntity.
        IClassEntity parent = ((IClassEntity) autosarVariable).modelGetParent();

        // check root
        if (autosarVariable.dbGetTresosDB() != null &&
                parent == null) {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // check db
        if (this.dbGetTresosDB() != null && autosarVariable.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != autosarVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllAutosarVariable() throws TresosDBException
    {
    	setAutosarVariable(null);
    }

    @Override
    public IAutosarVariableRef getAutosarVariable() throws TresosDBException
      {
        dbLoadAutosarVariable(false);

        return m_autosarVariable;
      }

    @Override
    public IAutosarVariableRef getValidAutosarVariable() throws TresosDBException
    {
        // Throws instead of returning null when nothing is set.
        if (!isAutosarVariableValid()) {
            throw newInvalidQueryException("AutosarVariable");
        }

        return getAutosarVariable();
    }

    @Override
    public boolean isAutosarVariableValid() throws TresosDBException
    {
        dbLoadAutosarVariable(false);

        return (m_autosarVariable != null);
    }

    @Override
    public boolean isAutosarVariableOptional ()
    {
        // Always true, so a null AutosarVariable is an allowed state; isAutosarVariableValid then
        // reports false.
        return true;
    }

    /**
     * Save autosarVariable into database, if not already persistent
     * otherwise update if ref is 2
     */
    private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
    {
        dbSetAutosarVariable(autosarVariable, DB_SAVE_BOTH);
    }

    /**
     * A target that is not yet persistent is saved first so that dbGetId returns a stored id. With
     * ref 2 a target that is already persistent is saved again as well. Nothing is written while
     * this object itself is not persistent.
     */
    private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // The named prepared statement is cached in the accessor and shared, so it is prepared
            // and run under the accessor's lock.
            synchronized(accessor) {

            // Save (recursively) only if not already persistent or ref is 2
            if (!autosarVariable.dbIsPersistent())
                {
                    ((IPersistentEntity) autosarVariable).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) autosarVariable).dbSave(m_tresosDB, ref);
                }

            long otherId = autosarVariable.dbGetId();

            // Update reference
            PreparedStatement update = accessor.getPreparedStatement("SwDataDefProps_dbSetAutosarVariable");
            try {
                if (update == null) {
                    update = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetAutosarVariable",
                            accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null,
                 		                                            new String [] { "AutosarVariableRef_SwDataDefProps_ID" }));
                }
                // The parameter order must match the statement built by createUpdateRow. This
                // object's id goes into the key column of the row whose ID is otherId.
                update.setLong(1, m_dbId);
                update.setLong(2, otherId);
                dbExecuteUpdate(update);

            } catch (SQLException e) {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
            	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	}
            }
        }

    }

    /**
     * Loads this relation for every SwDataDefProps of this type in one query, not only for this
     * instance, then hands each loaded reference to its owner in the entity cache. Flag 16 is kept
     * per type, so after one successful call later calls on any instance return at once unless
     * recurse is true.
     */
    protected void dbLoadAutosarVariable(boolean recurse)
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

        // return, if already loaded
    	if (!recurse && cache.isLoaded(dbGetType(),16)) {
            return;
        }

    	//  List of attributes to load from database
        List<String> dbLoadAttributesAutosarVariable = Arrays.asList(new String[0]);

        // Select object references from database
        PreparedStatement select = accessor.getPreparedStatement("SwDataDefProps_dbLoadAutosarVariable");

        try {
        if (select == null) {
        	select =
                        accessor.createPreparedStatement("SwDataDefProps_dbLoadAutosarVariable", accessor.createSelectRow("SWC2_AutosarVariableRef","ID", null, "AutosarVariableRef_SwDataDefProps_ID", dbLoadAttributesAutosarVariable.toArray(new String [dbLoadAttributesAutosarVariable.size()])));
        }

        List<Pair<Long,IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long,IAutosarVariableRef>>();
        AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, select, dbLoadAttributesAutosarVariable, recurse, referencedIds);

        // Only this instance is cleared first, so it stays null when no row names it. Other
        // instances change only when a row names them.
        m_autosarVariable = null;

        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long,IAutosarVariableRef> referencedId : referencedIds) {
            long id = referencedId.getFirst();

            // The first value of each pair is the id of the owning SwDataDefProps. If that owner
            // is not cached yet, the whole class is loaded at most once per call and the lookup is
            // retried; ids still missing are skipped.
            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                dbClassLoadSwDataDefProps (m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwDataDefProps) {
                ((SwDataDefProps) other).m_autosarVariable = referencedId.getLast();
            }
        }
        // Set only after all references are handed out. On an exception the flag stays clear and
        // the error is queued instead of thrown, so the next call loads again.
        cache.setLoaded(dbGetType(),16);
        } catch (TresosDBException e) {
        	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        }

    }

    /**
     * Writes the reference during a save, using the caller's ref mode. Nothing happens for a
     * non-persistent object or a null reference.
     */
    protected void dbSaveAutosarVariable (int ref) throws TresosDBException
    {
        if (dbIsPersistent() &&
                m_autosarVariable != null) {
            dbSetAutosarVariable (m_autosarVariable, ref);
        }
    }

    /**
     * This wrapper has no throws clause, so TresosDBException must be unchecked, and failures from
     * the setter still reach the caller.
     */
    protected void setMcDataInstance_(IMcDataInstance mcDataInstance)
    {
        setMcDataInstance(mcDataInstance);
    }

    protected McDataInstance getMcDataInstance_()
    {
        dbLoadMcDataInstance(false);
        // The cast throws ClassCastException if another IMcDataInstance implementation was set;
        // null passes.
        return (McDataInstance) m_mcDataInstance;
    }

    @Override
    public void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        dbLoadMcDataInstance(false);

        if (m_mcDataInstance == mcDataInstance) {
            return;
        }

        // check and set parent and tresosDB
        checkSetMcDataInstance(mcDataInstance);

        // set mcDataInstance
        nonRecursiveSetMcDataInstance(mcDataInstance);
    }

    /**
     * Keeps both ends of the one-to-one link in step. The old McDataInstance loses its back
     * reference, and the new one is taken from whatever SwDataDefProps held it before and pointed
     * back at this. The non-recursive setters are used on the other side so neither end calls back
     * into the other.
     */
    public void nonRecursiveSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        dbLoadMcDataInstance(false);

        if (m_mcDataInstance == mcDataInstance) {
            return;
        }

        IMcDataInstance old = m_mcDataInstance;

        if(old instanceof McDataInstance) {
          // update old <-> new parent
          ((McDataInstance)old).nonRecursiveSetResultingProperties(null);
        }
        // A null argument deletes this object from the database and detaches it from its TresosDB.
        if (mcDataInstance == null) {
            m_mcDataInstance = null;
            dbUnsetMcDataInstance(old);

            // set tresosDB to null
            this.dbSetTresosDB(null);
        }

        // set model object
        m_mcDataInstance = mcDataInstance;

        if (m_mcDataInstance!= null) {
            // Taking the new McDataInstance from its previous SwDataDefProps goes through that
            // object's null path, so the previous object is deleted from the database.
            if(m_mcDataInstance.getResultingProperties() instanceof SwDataDefProps) {
              ((SwDataDefProps)m_mcDataInstance.getResultingProperties()).nonRecursiveSetMcDataInstance(null);
            }
            // set parent
            if(m_mcDataInstance instanceof McDataInstance) {
              ((McDataInstance)m_mcDataInstance).nonRecursiveSetResultingProperties(this);
            }

            // set tresosDB
            this.dbSetTresosDB(m_mcDataInstance.dbGetTresosDB());

            // add to db
            dbSetMcDataInstance(m_mcDataInstance);

        }
    }

    /**
     * Unlike the AutosarVariable check, the root test applies to this object. One that is in a
     * TresosDB without a parent cannot be given an owner.
     */
    private void checkSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        // allow setting null as mcDataInstance
        if (mcDataInstance == null) return;

        // check root
        if (this.dbGetTresosDB() != null &&
                !this.modelHasParent()) {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // check db
        if (this.dbGetTresosDB() != null && mcDataInstance.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllMcDataInstance() throws TresosDBException
    {
        setMcDataInstance(null);
    }

    @Override
    public IMcDataInstance getMcDataInstance() throws TresosDBException
	{
        dbLoadMcDataInstance(false);

        return m_mcDataInstance;
	}

    @Override
    public IMcDataInstance getValidMcDataInstance() throws TresosDBException
    {
        if (!isMcDataInstanceValid()) {
            throw newInvalidQueryException("McDataInstance");
        }

        return getMcDataInstance();
    }

    @Override
    public boolean isMcDataInstanceValid() throws TresosDBException
    {
        dbLoadMcDataInstance(false);

        return (m_mcDataInstance!= null);
    }

    @Override
    public boolean isMcDataInstanceOptional ()
    {
        return true;
    }

    private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
    }

    private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException
    {
        // nothing is written from this side of the relation
    }

    private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance)
    {
        // Unsetting the owning role deletes this dependent object
        dbDelete();
    }

    /**
     * Same bulk load as for AutosarVariable, guarded by flag 17. The McDataInstance rows are found
     * through a join with the SwDataDefProps table.
     */
    protected void dbLoadMcDataInstance(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

        // return, if already loaded
        if (!recurse && cache.isLoaded(dbGetType(),17)) {
            return;
        }

    	// These names give the columns read for each McDataInstance and are also passed to
    	// dbClassLoadMcDataInstance, so both uses must stay in step.
    	List<String> dbLoadAttributesMcDataInstance = Arrays.asList(new String[] {"category","uuid","shortName","symbol","arraySize","role","displayIdentifier"});

        // Select object references from database
        PreparedStatement select = accessor.getPreparedStatement("SwDataDefProps_dbLoadMcDataInstance");

        try {
        if (select == null) {
                                    select =

                        accessor.createPreparedStatement("SwDataDefProps_dbLoadMcDataInstance", accessor.createSelectIdsFromJoin("CMN2_McDataInstance","ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_McDataInstance_ID", dbLoadAttributesMcDataInstance.toArray(new String [dbLoadAttributesMcDataInstance.size()])));
        }

        List<Pair<Long,IMcDataInstance>> referencedIds = new ArrayList<Pair<Long,IMcDataInstance>>();
        McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, select, dbLoadAttributesMcDataInstance, recurse, referencedIds);

        m_mcDataInstance = null;

        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long,IMcDataInstance> referencedId : referencedIds) {
            long id = referencedId.getFirst();

            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                dbClassLoadSwDataDefProps (m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwDataDefProps) {
                ((SwDataDefProps) other).m_mcDataInstance = referencedId.getLast();
            }
        }
        cache.setLoaded(dbGetType(),17);
        } catch (TresosDBException e) {
        	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        }

    }

    protected void dbSaveMcDataInstance (int ref) throws TresosDBException
    {
        if (dbIsPersistent() &&
                m_mcDataInstance != null) {
            dbSetMcDataInstance (m_mcDataInstance, ref);
        }
    }

    protected void setImplementationDataTypeElement_(IImplementationDataTypeElement implementationDataTypeElement)
    {
        setImplementationDataTypeElement(implementationDataTypeElement);
    }

    protected ImplementationDataTypeElement getImplementationDataTypeElement_()
    {
        dbLoadImplementationDataTypeElement(false);
        return (ImplementationDataTypeElement) m_implementationDataTypeElement;
    }

    @Override
    public void setImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);

        if (m_implementationDataTypeElement == implementationDataTypeElement) {
            return;
        }

        // check and set parent and tresosDB
        checkSetImplementationDataTypeElement(implementationDataTypeElement);

        // set implementationDataTypeElement
        nonRecursiveSetImplementationDataTypeElement(implementationDataTypeElement);
    }

    /**
     * Same link upkeep as for McDataInstance. A null argument deletes this object, and taking an
     * element from its previous SwDataDefProps deletes that previous object.
     */
    public void nonRecursiveSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);

        if (m_implementationDataTypeElement == implementationDataTypeElement) {
            return;
        }

        IImplementationDataTypeElement old = m_implementationDataTypeElement;

        if(old instanceof ImplementationDataTypeElement) {
          // update old <-> new parent
          ((ImplementationDataTypeElement)old).nonRecursiveSetSwDataDefProps(null);
        }
        if (implementationDataTypeElement == null) {
            m_implementationDataTypeElement = null;
            dbUnsetImplementationDataTypeElement(old);

            // set tresosDB to null
            this.dbSetTresosDB(null);
        }

        // set model object
        m_implementationDataTypeElement = implementationDataTypeElement;

        if (m_implementationDataTypeElement!= null) {
            if(m_implementationDataTypeElement.getSwDataDefProps() instanceof SwDataDefProps) {
              ((SwDataDefProps)m_implementationDataTypeElement.getSwDataDefProps()).nonRecursiveSetImplementationDataTypeElement(null);
            }
            // set parent
            if(m_implementationDataTypeElement instanceof ImplementationDataTypeElement) {
              ((ImplementationDataTypeElement)m_implementationDataTypeElement).nonRecursiveSetSwDataDefProps(this);
            }

            // set tresosDB
            this.dbSetTresosDB(m_implementationDataTypeElement.dbGetTresosDB());

            // add to db
            dbSetImplementationDataTypeElement(m_implementationDataTypeElement);

        }
    }

    private void checkSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        // allow setting null as implementationDataTypeElement
        if (implementationDataTypeElement == null) return;

        // check root
        if (this.dbGetTresosDB() != null &&
                !this.modelHasParent()) {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // check db
        if (this.dbGetTresosDB() != null && implementationDataTypeElement.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != implementationDataTypeElement.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllImplementationDataTypeElement() throws TresosDBException
    {
        setImplementationDataTypeElement(null);
    }

    @Override
    public IImplementationDataTypeElement getImplementationDataTypeElement() throws TresosDBException
	{
        dbLoadImplementationDataTypeElement(false);

        return m_implementationDataTypeElement;
	}

    @Override
    public IImplementationDataTypeElement getValidImplementationDataTypeElement() throws TresosDBException
    {
        if (!isImplementationDataTypeElementValid()) {
            throw newInvalidQueryException("ImplementationDataTypeElement");
        }

        return getImplementationDataTypeElement();
    }

    @Override
    public boolean isImplementationDataTypeElementValid() throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);

        return (m_implementationDataTypeElement!= null);
    }

    @Override
    public boolean isImplementationDataTypeElementOptional ()
    {
        return true;
    }

    private void dbSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        dbSetImplementationDataTypeElement(implementationDataTypeElement, DB_SAVE_BOTH);
    }

    private void dbSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, int ref) throws TresosDBException
    {
        // nothing is written from this side of the relation
    }

    private void dbUnsetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement)
    {
        // Unsetting the owning role deletes this dependent object
        dbDelete();
    }

    /**
     * Same bulk load as for McDataInstance, guarded by flag 18.
     */
    protected void dbLoadImplementationDataTypeElement(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

        // return, if already loaded
        if (!recurse && cache.isLoaded(dbGetType(),18)) {
            return;
        }

    	List<String> dbLoadAttributesImplementationDataTypeElement = Arrays.asList(new String[] {"category","uuid","shortName","arraySize","arraySizeSemantics","arraySizeHandling","isOptional","arrayImplPolicy"});

        // Select object references from database
        PreparedStatement select = accessor.getPreparedStatement("SwDataDefProps_dbLoadImplementationDataTypeElement");

        try {
        if (select == null) {
                                    select =

                        accessor.createPreparedStatement("SwDataDefProps_dbLoadImplementationDataTypeElement", accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement","ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_ImplementationDataTypeElement_ID", dbLoadAttributesImplementationDataTypeElement.toArray(new String [dbLoadAttributesImplementationDataTypeElement.size()])));
        }

        List<Pair<Long,IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long,IImplementationDataTypeElement>>();
        ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, select, dbLoadAttributesImplementationDataTypeElement, recurse, referencedIds);

        m_implementationDataTypeElement = null;

        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long,IImplementationDataTypeElement> referencedId : referencedIds) {
            long id = referencedId.getFirst();

            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                dbClassLoadSwDataDefProps (m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwDataDefProps) {
                ((SwDataDefProps) other).m_implementationDataTypeElement = referencedId.getLast();
            }
        }
        cache.setLoaded(dbGetType(),18);
        } catch (TresosDBException e) {
        	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        }

    }

    protected void dbSaveImplementationDataTypeElement (int ref) throws TresosDBException
    {
        if (dbIsPersistent() &&
                m_implementationDataTypeElement != null) {
            dbSetImplementationDataTypeElement (m_implementationDataTypeElement, ref);
        }
    }

    protected void setFlatInstanceDescriptor_(IFlatInstanceDescriptor flatInstanceDescriptor)
    {
        setFlatInstanceDescriptor(flatInstanceDescriptor);
    }

    protected FlatInstanceDescriptor getFlatInstanceDescriptor_()
    {
        dbLoadFlatInstanceDescriptor(false);
        return (FlatInstanceDescriptor) m_flatInstanceDescriptor;
    }

    @Override
    public void setFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
    {
        // Loads first so the identity check compares against the stored descriptor.
        dbLoadFlatInstanceDescriptor(false);

        if (m_flatInstanceDescriptor == flatInstanceDescriptor) {
            return;
        }

        // check and set parent and tresosDB
        checkSetFlatInstanceDescriptor(flatInstanceDescriptor);

        // set flatInstanceDescriptor
        nonRecursiveSetFlatInstanceDescriptor(flatInstanceDescriptor);
    }

	
	//-- method FlatInstanceDescriptor (bi-directional)
	public void nonRecursiveSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
	{
		// Loading first makes the identity check below compare against the stored link rather than
		// a not-yet-loaded null.
		dbLoadFlatInstanceDescriptor(false);
		
		if(m_flatInstanceDescriptor==flatInstanceDescriptor) return;
		
		IFlatInstanceDescriptor old=m_flatInstanceDescriptor;
		
		// Breaks the old partner's back link first, so that partner no longer points at this
		// entity once the field changes.
		if(old instanceof FlatInstanceDescriptor) ((FlatInstanceDescriptor)old).nonRecursiveSetSwDataDefProps(null);
		// Passing null ends in dbUnsetFlatInstanceDescriptor, which calls dbDelete on this entity,
		// and detaches it from its TresosDB; the assignment below then stores null again and the
		// block after it is skipped.
		if(flatInstanceDescriptor==null){
			
			m_flatInstanceDescriptor=null;
			dbUnsetFlatInstanceDescriptor(old);
			dbSetTresosDB(null); 
		}
		
		m_flatInstanceDescriptor=flatInstanceDescriptor;
		if(m_flatInstanceDescriptor!=null){
		
			// Keeps the link one-to-one: the SwDataDefProps the new descriptor held before is
			// released through its own null branch, which runs dbDelete on it, before the
			// descriptor is pointed at this one.
			if(m_flatInstanceDescriptor.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps)m_flatInstanceDescriptor.getSwDataDefProps()).nonRecursiveSetFlatInstanceDescriptor(null);
			if(m_flatInstanceDescriptor instanceof FlatInstanceDescriptor) ((FlatInstanceDescriptor)m_flatInstanceDescriptor).nonRecursiveSetSwDataDefProps(this);
			// This entity takes the TresosDB of its partner, so an unattached entity joins
			// whatever database it is linked into.
			dbSetTresosDB(m_flatInstanceDescriptor.dbGetTresosDB());
			dbSetFlatInstanceDescriptor(m_flatInstanceDescriptor);
		}

		
	}

	/**
	 * Null always passes, which is how unsetAllFlatInstanceDescriptor clears the link. A non-null
	 * partner is refused when this entity is a root in a TresosDB, or when both sides are in
	 * different TresosDBs; a side without a TresosDB is not compared.
	 */
	private void checkSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
	{
		if(flatInstanceDescriptor==null) return;
		
		if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if(dbGetTresosDB()!=null && flatInstanceDescriptor.dbGetTresosDB()!=null && dbGetTresosDB()!=flatInstanceDescriptor.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		
	}
	
	/**
	 * Goes through setFlatInstanceDescriptor, so clearing also runs the null branch and deletes
	 * this entity through dbDelete.
	 */
	protected void unsetAllFlatInstanceDescriptor() throws TresosDBException
	{
		setFlatInstanceDescriptor(null);
	}
	
	@Override
	public IFlatInstanceDescriptor getFlatInstanceDescriptor() throws TresosDBException
	{
		dbLoadFlatInstanceDescriptor(false);
		return m_flatInstanceDescriptor;
	}

	@Override
	public IFlatInstanceDescriptor getValidFlatInstanceDescriptor() throws TresosDBException
	{
		// Throws when nothing is linked; the link is optional, so callers that accept null should
		// use getFlatInstanceDescriptor.
		if(isFlatInstanceDescriptorValid()==false) throw newInvalidQueryException("FlatInstanceDescriptor");
		return getFlatInstanceDescriptor();
	}
	
	@Override
	public boolean isFlatInstanceDescriptorValid() throws TresosDBException
	{
		dbLoadFlatInstanceDescriptor(false);
		return (m_flatInstanceDescriptor!=null);
	}
		
	@Override
	public boolean isFlatInstanceDescriptorOptional()
	{
		// The link may be absent, which is why getValidFlatInstanceDescriptor exists to throw
		// instead of returning null.
		return true;
	}
	
	
	private void dbSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
	{
		dbSetFlatInstanceDescriptor(flatInstanceDescriptor,DB_SAVE_BOTH);
		
	}
	private void dbSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor)
	{
		dbDelete();
	}
	
	protected void dbLoadFlatInstanceDescriptor(boolean recurse) throws TresosDBException
	{
		// A transient entity has no rows, so the field itself is the only state and the getters
		// return it as is.
		if(dbIsPersistent()==false) return;
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		// Holding the accessor lock makes the loaded check, the query and the loaded mark one
		// step, so two callers locking the same accessor cannot both load or see half-filled
		// links.
		synchronized(accessor)
		{
			//check if single-valued entity already loaded
			if(recurse==true){}
			else if(cache.isLoaded(dbGetType(), 19)) return;		
			
			//load
			List<String> dbLoadAttributesFlatInstanceDescriptor=Arrays.<String>asList(
				new String[]{
					"category"
					,"uuid"
					,"shortName",
					"role",
				}
			);
			
			// Statements are cached by name on the accessor and built only on first use; the same
			// attribute list goes into the select and into dbClassLoadFlatInstanceDescriptor, so
			// change it in one place only.
			PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadFlatInstanceDescriptor");
			try
			{
				//create query and cache the statement
				if(query==null)
				{
					query=accessor.createPreparedStatement("SwDataDefProps_dbLoadFlatInstanceDescriptor",
				    	accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_FlatInstanceDescriptor_ID",dbLoadAttributesFlatInstanceDescriptor.toArray(new String[dbLoadAttributesFlatInstanceDescriptor.size()])));
				}
				
				List<Pair<Long,IFlatInstanceDescriptor>> referencedIds=new ArrayList<Pair<Long,IFlatInstanceDescriptor>>();
				// One query fetches the link rows for every SwDataDefProps of this type, not just
				// this one, so the loop below fills the field on each cached peer, and the loaded
				// mark set afterwards covers the type and slot rather than this instance.
				FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB,query,dbLoadAttributesFlatInstanceDescriptor,recurse,referencedIds);
				
				//set loaded links
				m_flatInstanceDescriptor=null;
				// Allows at most one bulk class load per call, however many ids miss the cache; an
				// id still missing after that load is skipped, because instanceof is false for
				// null.
				boolean isDbClassLoadSwDataDefProps=false;
				
				for(Pair<Long,IFlatInstanceDescriptor> referencedId:referencedIds){
							
							long id=referencedId.getFirst();
							ISwDataDefProps other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							if(other==null&&isDbClassLoadSwDataDefProps==false){
								dbClassLoadSwDataDefProps(m_tresosDB,false);
								isDbClassLoadSwDataDefProps=true;
								other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof SwDataDefProps) ((SwDataDefProps)other).m_flatInstanceDescriptor=referencedId.getLast();
							
				}
				
				//set entity as loaded
				cache.setLoaded(dbGetType(), 19);
	
			}
			catch(TresosDBException e)
			{
				// The error is queued instead of thrown and the loaded mark is never set on this
				// path, so the next getter call runs the query again; until then the field keeps
				// null or its previous value.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveFlatInstanceDescriptor(int ref) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		// Nothing happens for a transient entity, and only a non-null link is written.
		if(m_flatInstanceDescriptor!=null) dbSetFlatInstanceDescriptor(m_flatInstanceDescriptor,ref);
	}
	
	//SystemSignal (bi-directional)
	protected void setSystemSignal_(ISystemSignal systemSignal)
	{
		setSystemSignal(systemSignal);
	}
	
	/**
	 * The cast throws ClassCastException if the linked signal is some other ISystemSignal
	 * implementation; null passes through.
	 */
	protected SystemSignal getSystemSignal_()
	{
		dbLoadSystemSignal(false);
		return (SystemSignal)m_systemSignal;
	}
	
	
	
	
	/**
	 * Loads, returns early on the same object, validates, then relinks;
	 * nonRecursiveSetSystemSignal does the same relinking without checkSetSystemSignal.
	 */
	@Override
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbLoadSystemSignal(false);
		if(m_systemSignal==systemSignal) return;
		checkSetSystemSignal(systemSignal);	
		nonRecursiveSetSystemSignal(systemSignal);
	}

	public void nonRecursiveSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbLoadSystemSignal(false);
		if(m_systemSignal==systemSignal) return;
		
		ISystemSignal old=m_systemSignal;
		// On a SystemSignal this link is mirrored by its PhysicalProps property.
		if(old instanceof SystemSignal) ((SystemSignal)old).nonRecursiveSetPhysicalProps(null);
		if(systemSignal==null){
			
			m_systemSignal=null;
			dbUnsetSystemSignal(old);
			dbSetTresosDB(null); 
		}
		
		m_systemSignal=systemSignal;
		if(m_systemSignal!=null){
		
			// Same one-to-one step as for the descriptor: the SwDataDefProps that was the new
			// signal's PhysicalProps is released first.
			if(m_systemSignal.getPhysicalProps() instanceof SwDataDefProps) ((SwDataDefProps)m_systemSignal.getPhysicalProps()).nonRecursiveSetSystemSignal(null);
			if(m_systemSignal instanceof SystemSignal) ((SystemSignal)m_systemSignal).nonRecursiveSetPhysicalProps(this);
			dbSetTresosDB(m_systemSignal.dbGetTresosDB());
			dbSetSystemSignal(m_systemSignal);
		}

		
	}

	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		if(systemSignal==null) return;
		
		if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if(dbGetTresosDB()!=null && systemSignal.dbGetTresosDB()!=null && dbGetTresosDB()!=systemSignal.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		
	}
	
	protected void unsetAllSystemSignal() throws TresosDBException
	{
		setSystemSignal(null);
	}
	
	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		return m_systemSignal;
	}

	@Override
	public ISystemSignal getValidSystemSignal() throws TresosDBException
	{
		if(isSystemSignalValid()==false) throw newInvalidQueryException("SystemSignal");
		return getSystemSignal();
	}
	
	@Override
	public boolean isSystemSignalValid() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		return (m_systemSignal!=null);
	}
		
	@Override
	public boolean isSystemSignalOptional()
	{
		return true;
	}
	
	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbSetSystemSignal(systemSignal,DB_SAVE_BOTH);
		
	}
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetSystemSignal(ISystemSignal systemSignal)
	{
		dbDelete();
	}
	
	protected void dbLoadSystemSignal(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		synchronized(accessor)
		{
			//check if single-valued entity already loaded
			if(recurse==true){}
			else if(cache.isLoaded(dbGetType(), 20)) return;		
			
			//load
			List<String> dbLoadAttributesSystemSignal=Arrays.<String>asList(
				new String[]{
					"category"
					,"uuid"
					,"shortName",
					"dynamicLength",
				}
			);
			
			PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadSystemSignal");
			try
			{
				//create query and cache the statement
				if(query==null)
				{
					query=accessor.createPreparedStatement("SwDataDefProps_dbLoadSystemSignal",
				    	accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_SystemSignal_ID",dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
				}
				
				List<Pair<Long,ISystemSignal>> referencedIds=new ArrayList<Pair<Long,ISystemSignal>>();
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB,query,dbLoadAttributesSystemSignal,recurse,referencedIds);
				
				//set loaded links
				m_systemSignal=null;
				boolean isDbClassLoadSwDataDefProps=false;
				
				for(Pair<Long,ISystemSignal> referencedId:referencedIds){
							
							long id=referencedId.getFirst();
							ISwDataDefProps other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							if(other==null&&isDbClassLoadSwDataDefProps==false){
								dbClassLoadSwDataDefProps(m_tresosDB,false);
								isDbClassLoadSwDataDefProps=true;
								other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof SwDataDefProps) ((SwDataDefProps)other).m_systemSignal=referencedId.getLast();
							
				}
				
				//set entity as loaded
				cache.setLoaded(dbGetType(), 20);
	
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveSystemSignal(int ref) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		if(m_systemSignal!=null) dbSetSystemSignal(m_systemSignal,ref);
	}
	
	//ISignal (bi-directional)
	protected void setISignal_(IISignal iSignal)
	{
		setISignal(iSignal);
	}
	
	/**
	 * The cast throws ClassCastException if the linked signal is some other IISignal
	 * implementation; null passes through.
	 */
	protected ISignal getISignal_()
	{
		dbLoadISignal(false);
		return (ISignal)m_iSignal;
	}
	
	
	
	
	@Override
	public void setISignal(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignal(false);
		if(m_iSignal==iSignal) return;
		checkSetISignal(iSignal);	
		nonRecursiveSetISignal(iSignal);
	}

	public void nonRecursiveSetISignal(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignal(false);
		if(m_iSignal==iSignal) return;
		
		IISignal old=m_iSignal;
		// On an ISignal this link is mirrored by its NetworkRepresentationProps property.
		if(old instanceof ISignal) ((ISignal)old).nonRecursiveSetNetworkRepresentationProps(null);
		if(iSignal==null){
			
			m_iSignal=null;
			dbUnsetISignal(old);
			dbSetTresosDB(null); 
		}
		
		m_iSignal=iSignal;
		if(m_iSignal!=null){
		
			// The SwDataDefProps that was the new ISignal's NetworkRepresentationProps is released
			// first, keeping the link one-to-one.
			if(m_iSignal.getNetworkRepresentationProps() instanceof SwDataDefProps) ((SwDataDefProps)m_iSignal.getNetworkRepresentationProps()).nonRecursiveSetISignal(null);
			if(m_iSignal instanceof ISignal) ((ISignal)m_iSignal).nonRecursiveSetNetworkRepresentationProps(this);
			dbSetTresosDB(m_iSignal.dbGetTresosDB());
			dbSetISignal(m_iSignal);
		}

		
	}

	private void checkSetISignal(IISignal iSignal) throws TresosDBException
	{
		if(iSignal==null) return;
		
		if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if(dbGetTresosDB()!=null && iSignal.dbGetTresosDB()!=null && dbGetTresosDB()!=iSignal.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		
	}
	
	protected void unsetAllISignal() throws TresosDBException
	{
		setISignal(null);
	}
	
	@Override
	public IISignal getISignal() throws TresosDBException
	{
		dbLoadISignal(false);
		return m_iSignal;
	}

	@Override
	public IISignal getValidISignal() throws TresosDBException
	{
		if(isISignalValid()==false) throw newInvalidQueryException("ISignal");
		return getISignal();
	}
	
	@Override
	public boolean isISignalValid() throws TresosDBException
	{
		dbLoadISignal(false);
		return (m_iSignal!=null);
	}
		
	@Override
	public boolean isISignalOptional()
	{
		return true;
	}
	
	private void dbSetISignal(IISignal iSignal) throws TresosDBException
	{
		dbSetISignal(iSignal,DB_SAVE_BOTH);
		
	}
	private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetISignal(IISignal iSignal)
	{
		dbDelete();
	}
	
	protected void dbLoadISignal(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		synchronized(accessor)
		{
			//check if single-valued entity already loaded
			if(recurse==true){}
			else if(cache.isLoaded(dbGetType(), 21)) return;		
			
			//load
			List<String> dbLoadAttributesISignal=Arrays.<String>asList(
				new String[]{
					"category"
					,"uuid"
					,"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType",
				}
			);
			
			PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadISignal");
			try
			{
				//create query and cache the statement
				if(query==null)
				{
					query=accessor.createPreparedStatement("SwDataDefProps_dbLoadISignal",
				    	accessor.createSelectIdsFromJoin("SYS2_ISignal", "ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_ISignal_ID",dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
				}
				
				List<Pair<Long,IISignal>> referencedIds=new ArrayList<Pair<Long,IISignal>>();
				ISignal.dbClassLoadISignal(m_tresosDB,query,dbLoadAttributesISignal,recurse,referencedIds);
				
				//set loaded links
				m_iSignal=null;
				boolean isDbClassLoadSwDataDefProps=false;
				
				for(Pair<Long,IISignal> referencedId:referencedIds){
							
							long id=referencedId.getFirst();
							ISwDataDefProps other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							if(other==null&&isDbClassLoadSwDataDefProps==false){
								dbClassLoadSwDataDefProps(m_tresosDB,false);
								isDbClassLoadSwDataDefProps=true;
								other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof SwDataDefProps) ((SwDataDefProps)other).m_iSignal=referencedId.getLast();
							
				}
				
				//set entity as loaded
				cache.setLoaded(dbGetType(), 21);
	
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveISignal(int ref) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		if(m_iSignal!=null) dbSetISignal(m_iSignal,ref);
	}
	
	//DataPrototypeTransformationProps (bi-directional)
	protected void setDataPrototypeTransformationProps_(IDataPrototypeTransformationProps dataPrototypeTransformationProps)
	{
		setDataPrototypeTransformationProps(dataPrototypeTransformationProps);
	}
	
	/**
	 * The cast throws ClassCastException for any other IDataPrototypeTransformationProps
	 * implementation; null passes through.
	 */
	protected DataPrototypeTransformationProps getDataPrototypeTransformationProps_()
	{
		dbLoadDataPrototypeTransformationProps(false);
		return (DataPrototypeTransformationProps)m_dataPrototypeTransformationProps;
	}
	
	
	
	
	@Override
	public void setDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException
	{
		dbLoadDataPrototypeTransformationProps(false);
		if(m_dataPrototypeTransformationProps==dataPrototypeTransformationProps) return;
		checkSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);	
		nonRecursiveSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);
	}

	public void nonRecursiveSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException
	{
		dbLoadDataPrototypeTransformationProps(false);
		if(m_dataPrototypeTransformationProps==dataPrototypeTransformationProps) return;
		
		IDataPrototypeTransformationProps old=m_dataPrototypeTransformationProps;
		
		// On a DataPrototypeTransformationProps this link is mirrored by its
		// NetworkRepresentationProps property, the same property name used on ISignal.
		if(old instanceof DataPrototypeTransformationProps) ((DataPrototypeTransformationProps)old).nonRecursiveSetNetworkRepresentationProps(null);
		if(dataPrototypeTransformationProps==null){
			
			m_dataPrototypeTransformationProps=null;
			dbUnsetDataPrototypeTransformationProps(old);
			dbSetTresosDB(null); 
		}
		
		m_dataPrototypeTransformationProps=dataPrototypeTransformationProps;
		if(m_dataPrototypeTransformationProps!=null){
		
			// The previous NetworkRepresentationProps of the new partner is released first,
			// keeping the link one-to-one.
			if(m_dataPrototypeTransformationProps.getNetworkRepresentationProps() instanceof SwDataDefProps) ((SwDataDefProps)m_dataPrototypeTransformationProps.getNetworkRepresentationProps()).nonRecursiveSetDataPrototypeTransformationProps(null);
			if(m_dataPrototypeTransformationProps instanceof DataPrototypeTransformationProps) ((DataPrototypeTransformationProps)m_dataPrototypeTransformationProps).nonRecursiveSetNetworkRepresentationProps(this);
			dbSetTresosDB(m_dataPrototypeTransformationProps.dbGetTresosDB());
			dbSetDataPrototypeTransformationProps(m_dataPrototypeTransformationProps);
		}
	
		
	}	

	/**
	 * Null is always allowed. An attached entity without a model parent is rejected. When both
	 * sides are attached, they must share the same TresosDB instance, which is compared by
	 * identity.
	 */
	private void checkSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
		if (dataPrototypeTransformationProps == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null && dataPrototypeTransformationProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != dataPrototypeTransformationProps.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Unset the current DataPrototypeTransformationProps.
	 *
	 * @throws TresosDBException
	 * 			If any database constraints are violated.
	 */
	protected void unsetAllDataPrototypeTransformationProps() throws TresosDBException {
		// Goes through the public setter, so the inverse side is cleaned up and this entity is
		// deleted and detached.
		setDataPrototypeTransformationProps(null);
	}

	@Override
	public IDataPrototypeTransformationProps getDataPrototypeTransformationProps() throws TresosDBException {
		dbLoadDataPrototypeTransformationProps(false);
		return m_dataPrototypeTransformationProps;
	}

	@Override
	public IDataPrototypeTransformationProps getValidDataPrototypeTransformationProps() throws TresosDBException {
		// Throws when the relation is absent. The check and the get both trigger the lazy load.
		if (!isDataPrototypeTransformationPropsValid()) {
			throw newInvalidQueryException("DataPrototypeTransformationProps");
		}
		return getDataPrototypeTransformationProps();
	}

	@Override
	public boolean isDataPrototypeTransformationPropsValid() throws TresosDBException {
		dbLoadDataPrototypeTransformationProps(false);
		return (m_dataPrototypeTransformationProps != null);
	}

	/**
	 * The relation is always optional, so null is a legal state.
	 */
	@Override
	public boolean isDataPrototypeTransformationPropsOptional() {
		return true;
	}

	private void dbSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
		dbSetDataPrototypeTransformationProps(dataPrototypeTransformationProps, DB_SAVE_BOTH);
	}

	private void dbSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, int ref) throws TresosDBException {
	}

	private void dbUnsetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) {
		// Clearing this reference deletes the entire SwDataDefProps entity, not only the link.
		dbDelete();
	}

	/**
	 * Load the DataPrototypeTransformationProps (if not isLoaded() and isPersistent()).
	 *
	 * @throws TresosDBException
	 * 			If the creation of a prepared statement failed.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadDataPrototypeTransformationProps(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// The flag check, the query and the flag update run under the accessor lock. Threads
			// sharing the accessor therefore never load the same relation twice or see it half
			// built.
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per instance. One query fills this
				// field on every cached SwDataDefProps, so later calls on other instances skip the
				// database. Passing recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 22)) {
					// An empty column list builds the join and feeds the class loader. Both must
					// see the same list.
					final List<String> dbLoadAttributesDataPrototypeTransformationProps = Arrays.asList();
					// The statement is cached under this name and created only on the first miss.
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataPrototypeTransformationProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataPrototypeTransformationProps", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeTransformationProps", "ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_DataPrototypeTransformationProps_ID", dbLoadAttributesDataPrototypeTransformationProps.toArray(new String[dbLoadAttributesDataPrototypeTransformationProps.size()])));
						}
						final List<Pair<Long, IDataPrototypeTransformationProps>> referencedIds = new ArrayList<>();
						// Recursive calls
						DataPrototypeTransformationProps.dbClassLoadDataPrototypeTransformationProps(m_tresosDB, query, dbLoadAttributesDataPrototypeTransformationProps, recurse, referencedIds);
						/*
						 * Construct result
						 */
						m_dataPrototypeTransformationProps = null;
						// Ids missing from the cache trigger the class-wide SwDataDefProps load at
						// most once per pass, however many ids miss.
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IDataPrototypeTransformationProps> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							// The id is that of a SwDataDefProps row, so it is looked up under
							// this type. The pair's second value is the referenced object.
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							// Assure the other side is loaded
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								// If the entity is still absent after the class load, or is
								// another ISwDataDefProps implementation, this entry is skipped.
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// In case we are dealing with a "mixed" setup here:
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_dataPrototypeTransformationProps = (IDataPrototypeTransformationProps) referencedId.getLast();
							}
						}
						// The flag is set only after every field is filled. If an exception occurs
						// first, the flag stays unset and the next access retries the load.
						cache.setLoaded(dbGetType(), 22);
					} catch (TresosDBException e) {
						// Load errors are queued, not thrown, so the getters still return. The
						// field may be null then, because it is cleared before the loop.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the DataPrototypeTransformationProps to the database (if set and isPersistent()).
	 *
	 * @param ref
	 * 			The action to perform if the previous data had some links.
	 *
	 * @throws TresosDBException
	 * 			If the save fails.
	 *
	 * @see #dbSetDataPrototypeTransformationProps
	 */
	protected void dbSaveDataPrototypeTransformationProps(int ref) throws TresosDBException {
		// Only a persistent entity with a set reference writes anything. An unset relation saves
		// nothing here.
		if (dbIsPersistent() && m_dataPrototypeTransformationProps != null) {
			dbSetDataPrototypeTransformationProps(m_dataPrototypeTransformationProps, ref);
		}
	}

	protected void setAutosarDataType_(IAutosarDataType autosarDataType) {
		setAutosarDataType(autosarDataType);
	}

	/**
	 * The cast assumes the stored data type is an AbstractAutosarDataType.
	 */
	protected AbstractAutosarDataType getAutosarDataType_() {
		dbLoadAutosarDataType(false);
		return (AbstractAutosarDataType) m_autosarDataType;
	}

	/**
	 * Sets the AutosarDataType and updates the (almost) inverse SwDataDefProps.
	 */
	@Override
	public void setAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbLoadAutosarDataType(false);
		// Identity comparison. Setting the current value again returns before the checks, so it
		// never throws.
		if (m_autosarDataType == autosarDataType) {
			return;
		}

		// The check runs before any change, so a rejected value leaves both sides untouched.
		checkSetAutosarDataType(autosarDataType);

		nonRecursiveSetAutosarDataType(autosarDataType);
	}

	/**
	 * This method sets the AutosarDataType without the checks of
	 * {@link #setAutosarDataType(IAutosarDataType)}. It is used by that method for the actual set of the AutosarDataType.
	 * <p>
	 * Only use this method if you know what you are doing!
	 * </p>
	 * This method is externally usable to "set" the AutosarDataType from the
	 * inverse side. Therefore this method is not declared as "protected"
	 * or "package protected".
	 */
	public void nonRecursiveSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbLoadAutosarDataType(false);
		if (m_autosarDataType == autosarDataType) {
			return;
		}

		// Order matters here. The old target's back reference is cleared first. On null this
		// entity is deleted and detached. Then the new target is taken from any previous owner,
		// and only after that linked back to this.
		final IAutosarDataType old = m_autosarDataType;

		/*
		 * Get rid of the old inverse reference
		 */
		if (old instanceof AbstractAutosarDataType) {
			((AbstractAutosarDataType) old).nonRecursiveSetSwDataDefProps(null);
		}

		// In this case, the relation has to be removed
		if(autosarDataType == null) {
			// Passing null removes the relation and deletes this whole SwDataDefProps through
			// dbUnsetAutosarDataType. If the field is already null, the early return above skips
			// the delete.
			m_autosarDataType = null;

			dbUnsetAutosarDataType(old);

			// Detach from the database
			dbSetTresosDB(null);
		}

		// 1:1 connection - so no updates with setXXX()
		m_autosarDataType = autosarDataType;

		// A data type holds at most one SwDataDefProps. Any previous owner is unlinked, and
		// through its null branch that owner is also deleted and detached from its database.
		if (m_autosarDataType != null) {
			/*
			 * If the referenced side (AutosarDataType) already has a connection, get rid of that.
			 */
			if (m_autosarDataType.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps) m_autosarDataType.getSwDataDefProps()).nonRecursiveSetAutosarDataType(null);
			}

			// The back link is set only after the previous owner has been cleared. That owner's
			// nonRecursiveSetAutosarDataType(null) calls nonRecursiveSetSwDataDefProps(null) on
			// this same target, so linking first would wipe the new link.
			if (m_autosarDataType instanceof AbstractAutosarDataType) {
				((AbstractAutosarDataType) m_autosarDataType).nonRecursiveSetSwDataDefProps(this);
			}

			// This entity takes over the target's TresosDB, which is null when the target is not
			// attached. The database check in checkSetAutosarDataType only applies when both sides
			// are already attached.
			dbSetTresosDB(m_autosarDataType.dbGetTresosDB());
			dbSetAutosarDataType(m_autosarDataType);
		}
	}

	/**
	 * Same rules as for the transformation props: null passes, an attached root is rejected, and
	 * the TresosDB must be identical when both sides are attached.
	 */
	private void checkSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		if (autosarDataType == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null && autosarDataType.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != autosarDataType.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Unset the current AutosarDataType.
	 *
	 * @throws TresosDBException
	 * 			If any database constraints are violated.
	 */
	protected void unsetAllAutosarDataType() throws TresosDBException {
		// Through the public setter, so the inverse is cleaned up and this entity is deleted and
		// detached.
		setAutosarDataType(null);
	}

	@Override
	public IAutosarDataType getAutosarDataType() throws TresosDBException {
		dbLoadAutosarDataType(false);
		return m_autosarDataType;
	}

	@Override
	public IAutosarDataType getValidAutosarDataType() throws TresosDBException {
		// Throws when no data type is set, after the lazy load.
		if (!isAutosarDataTypeValid()) {
			throw newInvalidQueryException("AutosarDataType");
		}
		return getAutosarDataType();
	}

	@Override
	public boolean isAutosarDataTypeValid() throws TresosDBException {
		dbLoadAutosarDataType(false);
		return (m_autosarDataType != null);
	}

	@Override
	public boolean isAutosarDataTypeOptional() {
		return true;
	}

	private void dbSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbSetAutosarDataType(autosarDataType, DB_SAVE_BOTH);
	}

	private void dbSetAutosarDataType(IAutosarDataType autosarDataType, int ref) throws TresosDBException {
	}

	private void dbUnsetAutosarDataType(IAutosarDataType autosarDataType) {
		// Unsetting the data type deletes this SwDataDefProps entity as a whole.
		dbDelete();
	}

	/**
	 * Load the AutosarDataType (if not isLoaded() and isPersistent()).
	 *
	 * @throws TresosDBException
	 * 			If the creation of a prepared statement failed.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadAutosarDataType(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This flag is per type, like the one for the transformation props. A load fills
				// m_autosarDataType on all cached SwDataDefProps.
				if (recurse || !cache.isLoaded(dbGetType(), 23)) {
					// The same list builds the join query and drives the class loader, so both
					// must keep the same columns.
					final List<String> dbLoadAttributesAutosarDataType = Arrays.asList(new String[] { "category", "uuid", "shortName", "dynamicArraySizeProfile", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement" });
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadAutosarDataType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadAutosarDataType",
								accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_SwDataDefProps", "ID", "SwDataDefProps_AutosarDataType_ID", dbLoadAttributesAutosarDataType.toArray(new String[dbLoadAttributesAutosarDataType.size()])));
						}
						final List<Pair<Long, IAutosarDataType>> referencedIds = new ArrayList<>();
						// Recursive calls
						AbstractAutosarDataType.dbClassLoadAbstractAutosarDataType(m_tresosDB, query, dbLoadAttributesAutosarDataType, recurse, referencedIds);
						/*
						 * Construct result
						 */
						m_autosarDataType = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IAutosarDataType> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							// Assure the other side is loaded
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// In case we are dealing with a "mixed" setup here:
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_autosarDataType = (IAutosarDataType) referencedId.getLast();
							}
						}
						// The flag is set only after all fields are assigned. A failure leaves it
						// unset, so the next access loads again.
						cache.setLoaded(dbGetType(), 23);
					} catch (TresosDBException e) {
						// Queued instead of thrown. The field may be left null, because it is
						// cleared before the loop.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the AutosarDataType to the database (if set and isPersistent()).
	 *
	 * @param ref
	 * 			The action to perform if the previous data had some links.
	 *
	 * @throws TresosDBException
	 * 			If the save fails.
	 *
	 * @see #dbSetAutosarDataType
	 */
	protected void dbSaveAutosarDataType(int ref) throws TresosDBException {
		// Writes only when persistent and a data type is set.
		if (dbIsPersistent() && m_autosarDataType != null) {
			dbSetAutosarDataType(m_autosarDataType, ref);
		}
	}

	protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
		setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
	}

	/**
	 * The cast assumes the stored prototype is an
	 * AbstractApplicationCompositeElementDataPrototype.
	 */
	protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_() {
		dbLoadApplicationCompositeElementDataPrototype(false);
		return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
	}

	/**
	 * Sets the ApplicationCompositeElementDataPrototype and updates the (almost) inverse SwDataDefProps.
	 */
	@Override
	public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		// Identity comparison. Re-setting the current value skips the checks.
		if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) {
			return;
		}

		// Checked before anything changes, so a rejected value leaves both sides as they were.
		checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);

		nonRecursiveSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
	}

	/**
	 * This method sets the ApplicationCompositeElementDataPrototype without the checks of
	 * {@link #setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype)}. It is used by that method for the actual set of the ApplicationCompositeElementDataPrototype.
	 * <p>
	 * Only use this method if you know what you are doing!
	 * </p>
	 * This method is externally usable to "set" the ApplicationCompositeElementDataPrototype from the
	 * inverse side. Therefore this method is not declared as "protected"
	 * or "package protected".
	 */
	public void nonRecursiveSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) {
			return;
		}

		final IApplicationCompositeElementDataPrototype old = m_applicationCompositeElementDataPrototype;

		/*
		 * Get rid of the old inverse reference
		 */
		if (old instanceof AbstractApplicationCompositeElementDataPrototype) {
			((AbstractApplicationCompositeElementDataPrototype) old).nonRecursiveSetSwDataDefProps(null);
		}

		// In this case, the relation has to be removed
		if(applicationCompositeElementDataPrototype == null) {
			// Null deletes this entity and detaches it. A repeated null call returns early and
			// deletes nothing.
			m_applicationCompositeElementDataPrototype = null;

			dbUnsetApplicationCompositeElementDataPrototype(old);

			// Detach from the database
			dbSetTresosDB(null);
		}

		// 1:1 connection - so no updates with setXXX()
		m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;

		// One SwDataDefProps per prototype. A previous owner is unlinked, and in its null branch
		// it is also deleted and detached.
		if (m_applicationCompositeElementDataPrototype != null) {
			/*
			 * If the referenced side (ApplicationCompositeElementDataPrototype) already has a connection, get rid of that.
			 */
			if (m_applicationCompositeElementDataPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps) m_applicationCompositeElementDataPrototype.getSwDataDefProps()).nonRecursiveSetApplicationCompositeElementDataPrototype(null);
			}

			// The back link is set after the previous owner was cleared. Clearing that owner
			// resets the same target's SwDataDefProps to null, so the other order would lose the
			// new link.
			if (m_applicationCompositeElementDataPrototype instanceof AbstractApplicationCompositeElementDataPrototype) {
				((AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype).nonRecursiveSetSwDataDefProps(this);
			}

			dbSetTresosDB(m_applicationCompositeElementDataPrototype.dbGetTresosDB());
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
		}
	}

	/**
	 * Same rules: null passes, an attached root is rejected, and both sides must share the
	 * TresosDB when both are attached.
	 */
	private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		if (applicationCompositeElementDataPrototype == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null && applicationCompositeElementDataPrototype.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Unset the current ApplicationCompositeElementDataPrototype.
	 *
	 * @throws TresosDBException
	 * 			If any database constraints are violated.
	 */
	protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException {
		// Through the public setter, so the inverse is cleaned up and this entity is deleted and
		// detached.
		setApplicationCompositeElementDataPrototype(null);
	}

	@Override
	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		return m_applicationCompositeElementDataPrototype;
	}

	@Override
	public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException {
		// Throws when no prototype is set, after the lazy load.
		if (!isApplicationCompositeElementDataPrototypeValid()) {
			throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
		}
		return getApplicationCompositeElementDataPrototype();
	}

	@Override
	public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		return (m_applicationCompositeElementDataPrototype != null);
	}

	@Override
	public boolean isApplicationCompositeElementDataPrototypeOptional() {
		return true;
	}

	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
	}

	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException {
	}

	private void dbUnsetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
		// Unsetting the prototype deletes this SwDataDefProps entity as a whole.
		dbDelete();
	}

	/**
	 * Load the ApplicationCompositeElementDataPrototype (if not isLoaded() and isPersistent()).
	 *
	 * @throws TresosDBException
	 * 			If the creation of a prepared statement failed.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This flag is per type. A load fills the prototype field on all cached
				// SwDataDefProps.
				if (recurse || !cache.isLoaded(dbGetType(), 24)) {
					// The same list builds the join query and drives the class loader, so both
					// must keep the same columns.
					final List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional" });
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadApplicationCompositeElementDataPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadApplicationCompositeElementDataPrototype",
								accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "CMN2_SwDataDefProps", "ID", "SwDataDefProps_ApplicationCompositeElementDataPrototype_ID", dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype.size()])));
						}
						final List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<>();
						// Recursive calls
						AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse, referencedIds);
						/*
						 * Construct result
						 */
						m_applicationCompositeElementDataPrototype = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							// Assure the other side is loaded
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// In case we are dealing with a "mixed" setup here:
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_applicationCompositeElementDataPrototype = (IApplicationCompositeElementDataPrototype) referencedId.getLast();
							}
						}
						// The flag is set only after all fields are assigned. A failure leaves it
						// unset, so the next access retries.
						cache.setLoaded(dbGetType(), 24);
					} catch (TresosDBException e) {
						// Queued instead of thrown. The field may be left null after a failure.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the ApplicationCompositeElementDataPrototype to the database (if set and isPersistent()).
	 *
	 * @param ref
	 * 			The action to perform if the previous data had some links.
	 *
	 * @throws TresosDBException
	 * 			If the save fails.
	 *
	 * @see #dbSetApplicationCompositeElementDataPrototype
	 */
	protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException {
		// Writes only when persistent and a prototype is set.
		if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null) {
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
		}
	}

	protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype) {
		setAutosarDataPrototype(autosarDataPrototype);
	}

  // ------------------------------------------------------------
  
  
  /**
   * Throws ClassCastException if the stored prototype is some other IAutosarDataPrototype
   * implementation.
   */
  protected AbstractAutosarDataPrototype getAutosarDataPrototype_()
  {
    dbLoadAutosarDataPrototype(false);
    return (AbstractAutosarDataPrototype)m_autosarDataPrototype;
  }
  
  public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
      // Load first so the identity check below compares against the stored link, not against a
      // null field that has not been loaded yet.
      dbLoadAutosarDataPrototype(false);
    if (m_autosarDataPrototype == autosarDataPrototype)
      return;
    
    // Validation runs only on this public path. The rewiring below calls
    // nonRecursiveSetAutosarDataPrototype on another SwDataDefProps, and that call skips these
    // checks.
    checkSetAutosarDataPrototype(autosarDataPrototype);
    nonRecursiveSetAutosarDataPrototype(autosarDataPrototype);
  }
  
  public void nonRecursiveSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
      dbLoadAutosarDataPrototype(false);
    if (m_autosarDataPrototype == autosarDataPrototype)
      return;
    
    IAutosarDataPrototype old = m_autosarDataPrototype;
    
    // Detach the old prototype first so its back-reference no longer names this object.
    if (old instanceof AbstractAutosarDataPrototype) {
      ((AbstractAutosarDataPrototype)old).nonRecursiveSetSwDataDefProps(null);
    }
    // Clearing the link deletes this entity: dbUnsetAutosarDataPrototype ignores its argument and
    // calls dbDelete. It also detaches this entity from its TresosDB. The assignment after this
    // branch then stores null again.
    if ( autosarDataPrototype == null ) {
      m_autosarDataPrototype = null;
      dbUnsetAutosarDataPrototype(old);
      dbSetTresosDB(null);
    }
    m_autosarDataPrototype = autosarDataPrototype;
    if (m_autosarDataPrototype != null) {
      // A prototype has at most one SwDataDefProps. If it already has one, that one drops its link
      // before this object takes over.
      if (m_autosarDataPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_autosarDataPrototype.getSwDataDefProps()).nonRecursiveSetAutosarDataPrototype((IAutosarDataPrototype)null);
      }
      if (m_autosarDataPrototype instanceof AbstractAutosarDataPrototype) {
        ((AbstractAutosarDataPrototype)m_autosarDataPrototype).nonRecursiveSetSwDataDefProps((ISwDataDefProps)this);
      }
      // Takes the same TresosDB as the prototype, including null.
      dbSetTresosDB(m_autosarDataPrototype.dbGetTresosDB());
      dbSetAutosarDataPrototype(m_autosarDataPrototype);
    }
  }
  
  /**
   * Null always passes. Otherwise two rules apply, both reported with code 3. An attached object
   * without a model parent is a root and cannot be re-parented. When both sides are attached, they
   * must share one TresosDB instance, compared by identity.
   */
  private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
    if ( autosarDataPrototype == null ) {
      return;
    }
    
    if ( dbGetTresosDB() != null ) {
      if (!modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
    }
    if ( dbGetTresosDB() != null  && autosarDataPrototype.dbGetTresosDB() != null ) {
      if (dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB() ) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
      }
    }
  }
  
  protected void unsetAllAutosarDataPrototype()
  throws TresosDBException
  {
    // Goes through the checked setter. Null passes the checks and so deletes this entity.
    setAutosarDataPrototype(null);
  }
  
  public IAutosarDataPrototype getAutosarDataPrototype()
  throws TresosDBException
  {
      dbLoadAutosarDataPrototype(false);
    return m_autosarDataPrototype;
  }
  
  /**
   * Throws the invalid-query exception when no prototype is linked, so callers never receive null
   * here.
   */
  public IAutosarDataPrototype getValidAutosarDataPrototype()
  throws TresosDBException
  {
      if (!isAutosarDataPrototypeValid()) {
          throw newInvalidQueryException("AutosarDataPrototype");
      }
      return getAutosarDataPrototype();
  }
  
  public boolean isAutosarDataPrototypeValid()
  throws TresosDBException
  {
      dbLoadAutosarDataPrototype(false);
      return m_autosarDataPrototype != null;
  }
  
  /**
   * The link is always optional, so null is a legal state.
   */
  public boolean isAutosarDataPrototypeOptional()
  {
      return  true;
  }
  
  private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
      // Direct changes use ref 3. dbSaveAutosarDataPrototype passes the caller's value instead.
      dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
  }
   
   private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
                                          int ref)
   throws TresosDBException
   {
   }
  
  /**
   * The argument is unused; this removes this entity.
   */
  private void dbUnsetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  {
    dbDelete();
  }
  
  /**
   * Lazy class-wide load. One query fetches the prototype link for every SwDataDefProps of this
   * type. Cache slot 25 then marks it done, and only recurse forces a repeat. Nothing happens for
   * an object that is not persistent.
   */
  protected void dbLoadAutosarDataPrototype(boolean recurse)
  throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      // Holding the accessor lock keeps the flag test, the query and setLoaded from interleaving
      // with other loads on the same accessor.
      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 25))
        {
          // These are the columns read for each referenced prototype. The same list builds the
          // query and is handed to dbClassLoadAbstractAutosarDataPrototype, so the two must stay
          // in step.
          List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList(
              new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "direction",
                  "serverArgumentImplPolicy"
              }
          );
  
          // The statement is cached on the accessor by name and built only on first use. The name
          // must stay unique per load method, or another query would be reused.
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadAutosarDataPrototype");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "SwDataDefProps_dbLoadAutosarDataPrototype",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_AutosarDataPrototype",
                      "ID",
                      "AutosarDataPrototype_Type",
                      "CMN2_SwDataDefProps",
                      "ID",
                      "SwDataDefProps_AutosarDataPrototype_ID",
                      dbLoadAttributesAutosarDataPrototype.toArray(new String[dbLoadAttributesAutosarDataPrototype.size()])
                  )
              );
            }
            List< Pair<Long, IAutosarDataPrototype> > referencedIds = new ArrayList< Pair<Long, IAutosarDataPrototype> >();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(
                m_tresosDB,
                query,
                dbLoadAttributesAutosarDataPrototype,
                recurse,
                referencedIds
            );
            // Cleared first so this object stays unlinked when no row refers to it. The rows set
            // the field directly on each owning SwDataDefProps, this one included.
            m_autosarDataPrototype = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IAutosarDataPrototype> referencedId: referencedIds) {             
              long id = referencedId.getFirst();
              ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              // The first owner id missing from the cache triggers one full load of
              // SwDataDefProps. Later misses do not reload, and an id still missing after that is
              // skipped.
              if (other == null && !isDbClassLoadSwDataDefProps) {
                dbClassLoadSwDataDefProps(m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof SwDataDefProps) {
                ((SwDataDefProps)other).m_autosarDataPrototype = (IAutosarDataPrototype)referencedId.getLast();
              }
            }
    
            // Reached only when no exception was thrown, so a failed load is retried on the next
            // access.
            cache.setLoaded(dbGetType(), 25);
            
          }
          catch (TresosDBException e) {
            // Errors are queued on the TresosDB rather than thrown. The caller then sees whatever
            // the field holds at that point.
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
  }
  
  /**
   * Writes the link only for a persistent object with a prototype set. An unset link is not
   * written here.
   */
  protected void dbSaveAutosarDataPrototype(int ref)
  throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_autosarDataPrototype != null) {
              dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
          }
      }
  }
  
  // ------------------------------------------------------------
  
  
  /**
   * Protected alias of the public setter, with the same checks and the same delete-on-null
   * behaviour.
   */
  protected void setParameterAccess_(IParameterAccess parameterAccess)
  {
    setParameterAccess(parameterAccess);
  }

  /**
   * Throws ClassCastException if the stored access is some other IParameterAccess implementation.
   */
  protected ParameterAccess getParameterAccess_()
  {
    dbLoadParameterAccess(false);
    return (ParameterAccess)m_parameterAccess;
  }
  
  public void setParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
    if (m_parameterAccess == parameterAccess)
      return;
    
    checkSetParameterAccess(parameterAccess);
    nonRecursiveSetParameterAccess(parameterAccess);
  }
  
  /**
   * Same rewiring as for the prototype link. The old access is detached first. The new one is
   * taken over from any other SwDataDefProps, and its TresosDB is adopted. Passing null deletes
   * this entity.
   */
  public void nonRecursiveSetParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
    if (m_parameterAccess == parameterAccess)
      return;
    
    IParameterAccess old = m_parameterAccess;
    
    if (old instanceof ParameterAccess) {
      ((ParameterAccess)old).nonRecursiveSetSwDataDefProps(null);
    }
    if ( parameterAccess == null ) {
      m_parameterAccess = null;
      dbUnsetParameterAccess(old);
      dbSetTresosDB(null);
    }
    m_parameterAccess = parameterAccess;
    if (m_parameterAccess != null) {
      if (m_parameterAccess.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_parameterAccess.getSwDataDefProps()).nonRecursiveSetParameterAccess((IParameterAccess)null);
      }
      if (m_parameterAccess instanceof ParameterAccess) {
        ((ParameterAccess)m_parameterAccess).nonRecursiveSetSwDataDefProps((ISwDataDefProps)this);
      }
      dbSetTresosDB(m_parameterAccess.dbGetTresosDB());
      dbSetParameterAccess(m_parameterAccess);
    }
  }
  
  /**
   * Same rules as checkSetAutosarDataPrototype: null passes, a root cannot be re-parented, and
   * both sides must share one TresosDB.
   */
  private void checkSetParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
    if ( parameterAccess == null ) {
      return;
    }
    
    if ( dbGetTresosDB() != null ) {
      if (!modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
    }
    if ( dbGetTresosDB() != null  && parameterAccess.dbGetTresosDB() != null ) {
      if (dbGetTresosDB() != parameterAccess.dbGetTresosDB() ) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
      }
    }
  }
  
  protected void unsetAllParameterAccess()
  throws TresosDBException
  {
    setParameterAccess(null);
  }
  
  public IParameterAccess getParameterAccess()
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
    return m_parameterAccess;
  }
  
  public IParameterAccess getValidParameterAccess()
  throws TresosDBException
  {
      if (!isParameterAccessValid()) {
          throw newInvalidQueryException("ParameterAccess");
      }
      return getParameterAccess();
  }
  
  public boolean isParameterAccessValid()
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
      return m_parameterAccess != null;
  }
  
  public boolean isParameterAccessOptional()
  {
      return  true;
  }
  
  private void dbSetParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
      dbSetParameterAccess(parameterAccess, DB_SAVE_BOTH);
  }
   
   private void dbSetParameterAccess(IParameterAccess parameterAccess,
                                          int ref)
   throws TresosDBException
   {
   }
  
  private void dbUnsetParameterAccess(IParameterAccess parameterAccess)
  {
    dbDelete();
  }
  
  /**
   * Same class-wide lazy load, under cache slot 26. Each link needs its own slot, or one load
   * would mark another as done.
   */
  protected void dbLoadParameterAccess(boolean recurse)
  throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 26))
        {
          List<String> dbLoadAttributesParameterAccess = Arrays.asList(
              new String[] {
                  "returnValueProvision",
                  "category",
                  "uuid",
                  "shortName"
              }
          );
  
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadParameterAccess");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "SwDataDefProps_dbLoadParameterAccess",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_AbstractAccessPoint",
                      "ID",
                      "AbstractAccessPoint_Type",
                      "CMN2_SwDataDefProps",
                      "ID",
                      "SwDataDefProps_ParameterAccess_ID",
                      dbLoadAttributesParameterAccess.toArray(new String[dbLoadAttributesParameterAccess.size()])
                  )
              );
            }
            List< Pair<Long, IParameterAccess> > referencedIds = new ArrayList< Pair<Long, IParameterAccess> >();
            ParameterAccess.dbClassLoadParameterAccess(
                m_tresosDB,
                query,
                dbLoadAttributesParameterAccess,
                recurse,
                referencedIds
            );
            // Cleared first so this object stays unlinked when no row names it.
            m_parameterAccess = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IParameterAccess> referencedId: referencedIds) {             
              long id = referencedId.getFirst();
              ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadSwDataDefProps) {
                dbClassLoadSwDataDefProps(m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof SwDataDefProps) {
                ((SwDataDefProps)other).m_parameterAccess = (IParameterAccess)referencedId.getLast();
              }
            }
    
            // Skipped on failure, so the next access retries.
            cache.setLoaded(dbGetType(), 26);
            
          }
          catch (TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
  }
  
  protected void dbSaveParameterAccess(int ref)
  throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_parameterAccess != null) {
              dbSetParameterAccess(m_parameterAccess, ref);
          }
      }
  }
  
  // ------------------------------------------------------------
  
  
  protected void setPerInstanceMemory_(IPerInstanceMemory perInstanceMemory)
  {
    setPerInstanceMemory(perInstanceMemory);
  }

  protected PerInstanceMemory getPerInstanceMemory_()
  {
    dbLoadPerInstanceMemory(false);
    return (PerInstanceMemory)m_perInstanceMemory;
  }
  
  public void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemory == perInstanceMemory)
      return;
    
    checkSetPerInstanceMemory(perInstanceMemory);
    nonRecursiveSetPerInstanceMemory(perInstanceMemory);
  }
  
  /**
   * Same rewiring as the other links. Passing null deletes this entity.
   */
  public void nonRecursiveSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemory == perInstanceMemory)
      return;
    
    IPerInstanceMemory old = m_perInstanceMemory;
    
    if (old instanceof PerInstanceMemory) {
      ((PerInstanceMemory)old).nonRecursiveSetSwDataDefProps(null);
    }
    if ( perInstanceMemory == null ) {
      m_perInstanceMemory = null;
      dbUnsetPerInstanceMemory(old);
      dbSetTresosDB(null);
    }
    m_perInstanceMemory = perInstanceMemory;
    if (m_perInstanceMemory != null) {
      if (m_perInstanceMemory.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_perInstanceMemory.getSwDataDefProps()).nonRecursiveSetPerInstanceMemory((IPerInstanceMemory)null);
      }
      if (m_perInstanceMemory instanceof PerInstanceMemory) {
        ((PerInstanceMemory)m_perInstanceMemory).nonRecursiveSetSwDataDefProps((ISwDataDefProps)this);
      }
      dbSetTresosDB(m_perInstanceMemory.dbGetTresosDB());
      dbSetPerInstanceMemory(m_perInstanceMemory);
    }
  }
  
  /**
   * Same rules as the other check methods.
   */
  private void checkSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
    if ( perInstanceMemory == null ) {
      return;
    }
    
    if ( dbGetTresosDB() != null ) {
      if (!modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
    }
    if ( dbGetTresosDB() != null  && perInstanceMemory.dbGetTresosDB() != null ) {
      if (dbGetTresosDB() != perInstanceMemory.dbGetTresosDB() ) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
      }
    }
  }
  
  protected void unsetAllPerInstanceMemory()
  throws TresosDBException
  {
    setPerInstanceMemory(null);
  }
  
  public IPerInstanceMemory getPerInstanceMemory()
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
    return m_perInstanceMemory;
  }
  
  public IPerInstanceMemory getValidPerInstanceMemory()
  throws TresosDBException
  {
      if (!isPerInstanceMemoryValid()) {
          throw newInvalidQueryException("PerInstanceMemory");
      }
      return getPerInstanceMemory();
  }
  
  public boolean isPerInstanceMemoryValid()
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
      return m_perInstanceMemory != null;
  }
  
  public boolean isPerInstanceMemoryOptional()
  {
      return  true;
  }
  
  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
      dbSetPerInstanceMemory(perInstanceMemory, DB_SAVE_BOTH);
  }
   
   private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
                                          int ref)
   throws TresosDBException
   {
   }
  
  private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  {
    dbDelete();
  }
  
  /**
   * Same class-wide lazy load, under cache slot 27.
   */
  protected void dbLoadPerInstanceMemory(boolean recurse)
  throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 27))
        {
          List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList(
              new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "typeDefinition",
                  "type",
                  "initValue"
              }
          );
  
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadPerInstanceMemory");
          try
          {
            if (query == null) {
              // Unlike the other two joins, no type column is passed for this table.
              query = accessor.createPreparedStatement(
                  "SwDataDefProps_dbLoadPerInstanceMemory",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_PerInstanceMemory",
                      "ID",
                      null,
                      "CMN2_SwDataDefProps",
                      "ID",
                      "SwDataDefProps_PerInstanceMemory_ID",
                      dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])
                  )
              );
            }
            List< Pair<Long, IPerInstanceMemory> > referencedIds = new ArrayList< Pair<Long, IPerInstanceMemory> >();
            PerInstanceMemory.dbClassLoadPerInstanceMemory(
                m_tresosDB,
                query,
                dbLoadAttributesPerInstanceMemory,
                recurse,
                referencedIds
            );
            // Cleared first so this object stays unlinked when no row names it.
            m_perInstanceMemory = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IPerInstanceMemory> referencedId: referencedIds) {             
              long id = referencedId.getFirst();
              ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadSwDataDefProps) {
                dbClassLoadSwDataDefProps(m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof SwDataDefProps) {
                ((SwDataDefProps)other).m_perInstanceMemory = (IPerInstanceMemory)referencedId.getLast();
              }
            }
    
            cache.setLoaded(dbGetType(), 27);
            
          }
          catch (TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
  }
  
  protected void dbSavePerInstanceMemory(int ref)
  throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_perInstanceMemory != null) {
              dbSetPerInstanceMemory(m_perInstanceMemory, ref);
          }
      }
  }
  
  // ------------------------------------------------------------
  
  
  protected void setInstantiationDataDefProps_(IInstantiationDataDefProps instantiationDataDefProps)
  {
    setInstantiationDataDefProps(instantiationDataDefProps);
  }

  /**
   * Loads the link before returning. The cast fails with ClassCastException for other
   * implementations.
   */
  protected InstantiationDataDefProps getInstantiationDataDefProps_()
  {
    dbLoadInstantiationDataDefProps(false);
    return (InstantiationDataDefProps)m_instantiationDataDefProps;
  }
  

    /**
     * Updates both sides of the link without the checks done by
     * {@link #setInstantiationDataDefProps(IInstantiationDataDefProps)}.
     */
    public void nonRecursiveSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        // The stored link is loaded first, so the comparison and the detach below see the
        // persisted value and not a stale null.
        dbLoadInstantiationDataDefProps(false);

        // Compared by identity. Setting the same object again changes nothing and writes nothing.
        if (m_instantiationDataDefProps == instantiationDataDefProps)
            return;

        IInstantiationDataDefProps old = m_instantiationDataDefProps;
        // Detach the old target first so it no longer names this entity as its owner.
        if (old instanceof InstantiationDataDefProps)
            ((InstantiationDataDefProps) old).nonRecursiveSetSwDataDefProps(null);

        // Unsetting runs dbDelete on this entity and drops its TresosDB before the field is
        // reassigned below.
        if (instantiationDataDefProps == null) {
            m_instantiationDataDefProps = null;
            dbUnsetInstantiationDataDefProps(old);
            dbSetTresosDB(null);
        }

        m_instantiationDataDefProps = instantiationDataDefProps;

        if (m_instantiationDataDefProps != null) {
            // Clear the target's previous owner before pointing the target back at this. Done
            // later, that owner's unset would call nonRecursiveSetSwDataDefProps(null) on the
            // target and wipe the new back link. That unset path also runs dbDelete on the
            // previous owner.
            if (m_instantiationDataDefProps.getSwDataDefProps() instanceof SwDataDefProps)
                ((SwDataDefProps) m_instantiationDataDefProps.getSwDataDefProps()).nonRecursiveSetInstantiationDataDefProps(null);
            if (m_instantiationDataDefProps instanceof InstantiationDataDefProps)
                ((InstantiationDataDefProps) m_instantiationDataDefProps).nonRecursiveSetSwDataDefProps(this);

            // This entity takes on the TresosDB of the target it is now linked to.
            dbSetTresosDB(m_instantiationDataDefProps.dbGetTresosDB());
            dbSetInstantiationDataDefProps(m_instantiationDataDefProps);
        }
    }

    private void checkSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        if (instantiationDataDefProps == null)
            return;

        // A root entity that already belongs to a TresosDB must not get this link. Null skips all
        // checks, so unsetting is always allowed.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        // The check applies only when both sides already belong to a TresosDB. If either side has
        // none, the link is accepted.
        if ((dbGetTresosDB() != null) && (instantiationDataDefProps.dbGetTresosDB() != null)
                && (dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllInstantiationDataDefProps() throws TresosDBException {
        setInstantiationDataDefProps(null);
    }

    @Override
    public void setInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        // Loads before comparing, for the same reason as in the non-recursive setter, then runs
        // the checks that the non-recursive setter skips.
        dbLoadInstantiationDataDefProps(false);

        if (m_instantiationDataDefProps == instantiationDataDefProps)
            return;

        checkSetInstantiationDataDefProps(instantiationDataDefProps);

        nonRecursiveSetInstantiationDataDefProps(instantiationDataDefProps);
    }

    @Override
    public IInstantiationDataDefProps getInstantiationDataDefProps() throws TresosDBException {
        dbLoadInstantiationDataDefProps(false);
        return m_instantiationDataDefProps;
    }

    @Override
    public IInstantiationDataDefProps getValidInstantiationDataDefProps() throws TresosDBException {
        // Throws instead of returning null when no link is stored.
        if (!isInstantiationDataDefPropsValid())
            throw newInvalidQueryException("InstantiationDataDefProps");

        return getInstantiationDataDefProps();
    }

    @Override
    public boolean isInstantiationDataDefPropsValid() throws TresosDBException {
        dbLoadInstantiationDataDefProps(false);
        return m_instantiationDataDefProps != null;
    }

    @Override
    public boolean isInstantiationDataDefPropsOptional() {
        return true;
    }

    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        // The one-argument form always passes ref 3. The save path passes the caller's ref
        // instead.
        dbSetInstantiationDataDefProps(instantiationDataDefProps, DB_SAVE_BOTH);
    }

    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, int ref) throws TresosDBException {
    }

    private void dbUnsetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) {
        dbDelete();
    }

    protected void dbLoadInstantiationDataDefProps(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // The loaded check, the query and setting the flag run under the accessor lock, so
            // loaders sharing that accessor cannot interleave them.
            synchronized (accessor) {
                // Key 28 must match the one passed to setLoaded below. With recurse set, the
                // cached flag is ignored and the query always runs.
                if (!recurse && cache.isLoaded(dbGetType(), 28))
                    return;

                // No extra attribute columns are selected for this link. The same empty list is
                // passed to the class loader so that it reads the same columns.
                List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[0]);

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadInstantiationDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInstantiationDataDefProps", accessor.createSelectIdsFromJoin(
								"SWC2_InstantiationDataDefProps", "ID", null, "CMN2_SwDataDefProps", "ID",
								"SwDataDefProps_InstantiationDataDefProps_ID", dbLoadAttributesInstantiationDataDefProps
								.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])));
					}

					List<Pair<Long, IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long, IInstantiationDataDefProps>>();
					InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps,
							recurse, referencedIds);

					// Only this entity's link is reset before the loop, so it ends up null when
					// the join returns no row for it. Other cached owners are only overwritten
					// when a row names them.
					m_instantiationDataDefProps = null;

					boolean isDbClassLoadSwDataDefProps = false;
					// One query fills this link for every owner it returns, not just this one.
					// That is why the loaded flag below is set per type and not per entity.
					for (Pair<Long, IInstantiationDataDefProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);

						// load the whole class once if the owning entity is not cached yet
						if (other == null && !isDbClassLoadSwDataDefProps) {
							// The whole owner class is loaded at most once per call. If an id is
							// still not cached after that, its row is skipped.
							dbClassLoadSwDataDefProps(m_tresosDB, false);
							isDbClassLoadSwDataDefProps = true;

							other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SwDataDefProps)
							((SwDataDefProps) other).m_instantiationDataDefProps = referencedId.getLast();
					}

					// The flag is set only after the loop completes. If a TresosDBException is
					// thrown, it is queued and not rethrown, the flag stays unset, and the next
					// call runs the query again.
					cache.setLoaded(dbGetType(), 28);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
    }

    protected void dbSaveInstantiationDataDefProps(int ref) throws TresosDBException {
        // Writes nothing for transient entities or when no link is set.
        if (dbIsPersistent() && m_instantiationDataDefProps != null)
            dbSetInstantiationDataDefProps(m_instantiationDataDefProps, ref);
    }

    protected void setCompositeNetworkRepresentation_(ICompositeNetworkRepresentation compositeNetworkRepresentation) {
        setCompositeNetworkRepresentation(compositeNetworkRepresentation);
    }

    protected CompositeNetworkRepresentation getCompositeNetworkRepresentation_() {
        dbLoadCompositeNetworkRepresentation(false);
        // The cast assumes any stored link is a CompositeNetworkRepresentation. Any other
        // implementation throws ClassCastException here.
        return (CompositeNetworkRepresentation) m_compositeNetworkRepresentation;
    }

    /**
     * Updates both sides of the link without the checks done by
     * {@link #setCompositeNetworkRepresentation(ICompositeNetworkRepresentation)}.
     */
    public void nonRecursiveSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);

        if (m_compositeNetworkRepresentation == compositeNetworkRepresentation)
            return;

        ICompositeNetworkRepresentation old = m_compositeNetworkRepresentation;
        // Detach the old target first so it no longer names this entity as its network
        // representation.
        if (old instanceof CompositeNetworkRepresentation)
            ((CompositeNetworkRepresentation) old).nonRecursiveSetNetworkRepresentation(null);

        // Unsetting runs dbDelete on this entity and drops its TresosDB before the field is
        // reassigned below.
        if (compositeNetworkRepresentation == null) {
            m_compositeNetworkRepresentation = null;
            dbUnsetCompositeNetworkRepresentation(old);
            dbSetTresosDB(null);
        }

        m_compositeNetworkRepresentation = compositeNetworkRepresentation;

        if (m_compositeNetworkRepresentation != null) {
            // Same order as for InstantiationDataDefProps: clear the target's previous owner
            // first, then set the back link to this.
            if (m_compositeNetworkRepresentation.getNetworkRepresentation() instanceof SwDataDefProps)
                ((SwDataDefProps) m_compositeNetworkRepresentation.getNetworkRepresentation()).nonRecursiveSetCompositeNetworkRepresentation(null);
            if (m_compositeNetworkRepresentation instanceof CompositeNetworkRepresentation)
                ((CompositeNetworkRepresentation) m_compositeNetworkRepresentation).nonRecursiveSetNetworkRepresentation(this);

            dbSetTresosDB(m_compositeNetworkRepresentation.dbGetTresosDB());
            dbSetCompositeNetworkRepresentation(m_compositeNetworkRepresentation);
        }
    }

    private void checkSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        if (compositeNetworkRepresentation == null)
            return;

        // Same rules as for InstantiationDataDefProps. Null skips the checks, roots with a
        // TresosDB are refused, and cross-TresosDB links are refused only when both sides have
        // one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (compositeNetworkRepresentation.dbGetTresosDB() != null)
                && (dbGetTresosDB() != compositeNetworkRepresentation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllCompositeNetworkRepresentation() throws TresosDBException {
        setCompositeNetworkRepresentation(null);
    }

    @Override
    public void setCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);

        if (m_compositeNetworkRepresentation == compositeNetworkRepresentation)
            return;

        checkSetCompositeNetworkRepresentation(compositeNetworkRepresentation);

        nonRecursiveSetCompositeNetworkRepresentation(compositeNetworkRepresentation);
    }

    @Override
    public ICompositeNetworkRepresentation getCompositeNetworkRepresentation() throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);
        return m_compositeNetworkRepresentation;
    }

    @Override
    public ICompositeNetworkRepresentation getValidCompositeNetworkRepresentation() throws TresosDBException {
        if (!isCompositeNetworkRepresentationValid())
            throw newInvalidQueryException("CompositeNetworkRepresentation");

        return getCompositeNetworkRepresentation();
    }

    @Override
    public boolean isCompositeNetworkRepresentationValid() throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);
        return m_compositeNetworkRepresentation != null;
    }

    @Override
    public boolean isCompositeNetworkRepresentationOptional() {
        return true;
    }

    private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation, DB_SAVE_BOTH);
    }

    private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, int ref) throws TresosDBException {
    }

    private void dbUnsetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) {
        dbDelete();
    }

    protected void dbLoadCompositeNetworkRepresentation(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Key 29 must match the one passed to setLoaded below.
                if (!recurse && cache.isLoaded(dbGetType(), 29))
                    return;

                List<String> dbLoadAttributesCompositeNetworkRepresentation = Arrays.asList(new String[0]);

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompositeNetworkRepresentation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompositeNetworkRepresentation", accessor.createSelectIdsFromJoin(
								"SWC2_CompositeNetworkRepresentation", "ID", null, "CMN2_SwDataDefProps", "ID",
								"SwDataDefProps_CompositeNetworkRepresentation_ID", dbLoadAttributesCompositeNetworkRepresentation
								.toArray(new String[dbLoadAttributesCompositeNetworkRepresentation.size()])));
					}

					List<Pair<Long, ICompositeNetworkRepresentation>> referencedIds = new ArrayList<Pair<Long, ICompositeNetworkRepresentation>>();
					CompositeNetworkRepresentation.dbClassLoadCompositeNetworkRepresentation(m_tresosDB, query,
							dbLoadAttributesCompositeNetworkRepresentation, recurse, referencedIds);

					// Only this entity is reset. Owners named in the result are overwritten,
					// others keep their value.
					m_compositeNetworkRepresentation = null;

					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ICompositeNetworkRepresentation> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);

						// load the whole class once if the owning entity is not cached yet
						if (other == null && !isDbClassLoadSwDataDefProps) {
							dbClassLoadSwDataDefProps(m_tresosDB, false);
							isDbClassLoadSwDataDefProps = true;

							other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SwDataDefProps)
							((SwDataDefProps) other).m_compositeNetworkRepresentation = referencedId.getLast();
					}

					// Skipped when a TresosDBException is queued, so the next call queries again.
					cache.setLoaded(dbGetType(), 29);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
    }

    protected void dbSaveCompositeNetworkRepresentation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compositeNetworkRepresentation != null)
            dbSetCompositeNetworkRepresentation(m_compositeNetworkRepresentation, ref);
    }

    protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
        setSenderComSpec(senderComSpec);
    }

    protected AbstractSenderComSpec getSenderComSpec_() {
        dbLoadSenderComSpec(false);
        // The cast assumes any stored spec is an AbstractSenderComSpec. Any other implementation
        // throws ClassCastException here.
        return (AbstractSenderComSpec) m_senderComSpec;
    }

    /**
     * Updates both sides of the link without the checks done by
     * {@link #setSenderComSpec(ISenderComSpec)}.
     */
    public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbLoadSenderComSpec(false);

        if (m_senderComSpec == senderComSpec)
            return;

        ISenderComSpec old = m_senderComSpec;
        // Detach the old spec first so it no longer names this entity as its network
        // representation.
        if (old instanceof AbstractSenderComSpec)
            ((AbstractSenderComSpec) old).nonRecursiveSetNetworkRepresentation(null);

        // Unsetting runs dbDelete on this entity and drops its TresosDB before the field is
        // reassigned below.
        if (senderComSpec == null) {
            m_senderComSpec = null;
            dbUnsetSenderComSpec(old);
            dbSetTresosDB(null);
        }

        m_senderComSpec = senderComSpec;

        if (m_senderComSpec != null) {
            // Clear the spec's previous owner first, then point the spec back at this, so that
            // clearing cannot wipe the new back link.
            if (m_senderComSpec.getNetworkRepresentation() instanceof SwDataDefProps)
                ((SwDataDefProps) m_senderComSpec.getNetworkRepresentation()).nonRecursiveSetSenderComSpec(null);
            if (m_senderComSpec instanceof AbstractSenderComSpec)
                ((AbstractSenderComSpec) m_senderComSpec).nonRecursiveSetNetworkRepresentation(this);

            dbSetTresosDB(m_senderComSpec.dbGetTresosDB());
            dbSetSenderComSpec(m_senderComSpec);
        }
    }

    private void checkSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        if (senderComSpec == null)
            return;

        // Same rules as the other links. Null skips the checks, roots with a TresosDB are refused,
        // and cross-TresosDB links are refused only when both sides have one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (senderComSpec.dbGetTresosDB() != null)
                && (dbGetTresosDB() != senderComSpec.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllSenderComSpec() throws TresosDBException {
        setSenderComSpec(null);
    }

    @Override
    public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbLoadSenderComSpec(false);

        if (m_senderComSpec == senderComSpec)
            return;

        checkSetSenderComSpec(senderComSpec);

        nonRecursiveSetSenderComSpec(senderComSpec);
    }

    @Override
    public ISenderComSpec getSenderComSpec() throws TresosDBException {
        dbLoadSenderComSpec(false);
        return m_senderComSpec;
    }

    @Override
    public ISenderComSpec getValidSenderComSpec() throws TresosDBException {
        if (!isSenderComSpecValid())
            throw newInvalidQueryException("SenderComSpec");

        return getSenderComSpec();
    }

    @Override
    public boolean isSenderComSpecValid() throws TresosDBException {
        dbLoadSenderComSpec(false);
        return m_senderComSpec != null;
    }

    @Override
    public boolean isSenderComSpecOptional() {
        return true;
    }

    private void dbSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbSetSenderComSpec(senderComSpec, DB_SAVE_BOTH);
    }

    private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref) throws TresosDBException {
    }

    private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) {
        dbDelete();
    }

    protected void dbLoadSenderComSpec(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Key 30 must match the one passed to setLoaded below.
                if (!recurse && cache.isLoaded(dbGetType(), 30))
                    return;

                // These columns are selected with each spec row. The same list goes to the class
                // loader so that it reads them in this order.
                List<String> dbLoadAttributesSenderComSpec = Arrays
                        .asList(new String[] { "handleOutOfRange", "usesEndToEndProtection",
                                "dataUpdatePeriod" });

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSenderComSpec");
				try {
					if (query == null) {
						// The joined table carries a type column, passed here as the third
						// argument to the join builder.
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSenderComSpec", accessor.createSelectIdsFromJoin("SWC2_PPortComSpec",
								"ID", "PPortComSpec_Type", "CMN2_SwDataDefProps", "ID", "SwDataDefProps_SenderComSpec_ID",
								dbLoadAttributesSenderComSpec.toArray(new String[dbLoadAttributesSenderComSpec.size()])));
					}

					List<Pair<Long, ISenderComSpec>> referencedIds = new ArrayList<Pair<Long, ISenderComSpec>>();
					AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, query, dbLoadAttributesSenderComSpec, recurse, referencedIds);

					// Only this entity is reset. Owners named in the result are overwritten,
					// others keep their value.
					m_senderComSpec = null;

					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISenderComSpec> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);

						// load the whole class once if the owning entity is not cached yet
						if (other == null && !isDbClassLoadSwDataDefProps) {
							dbClassLoadSwDataDefProps(m_tresosDB, false);
							isDbClassLoadSwDataDefProps = true;

							other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SwDataDefProps)
							((SwDataDefProps) other).m_senderComSpec = referencedId.getLast();
					}

					// Skipped when a TresosDBException is queued, so the next call queries again.
					cache.setLoaded(dbGetType(), 30);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
    }

    protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_senderComSpec != null)
            dbSetSenderComSpec(m_senderComSpec, ref);
    }

  // ---------------------------------------------------------------------------
  // receiverComSpec {0..1}:
  // ---------------------------------------------------------------------------

  protected void setReceiverComSpec_( IReceiverComSpec receiverComSpec ) {
    setReceiverComSpec( receiverComSpec );
  }

  protected AbstractReceiverComSpec getReceiverComSpec_() {
    dbLoadReceiverComSpec( false );
    // Throws ClassCastException if an IReceiverComSpec that is not an AbstractReceiverComSpec was
    // set.
    return (AbstractReceiverComSpec) m_receiverComSpec;
  }

  /**
   * Public entry point. It runs the checks that nonRecursiveSetReceiverComSpec skips, which the
   * owner side relies on when it links back.
   */
  @Override
  public void setReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException {
    // Load first, so the identity test below compares against the stored link and not against a
    // field that is not loaded yet.
    dbLoadReceiverComSpec( false );
    if (m_receiverComSpec==receiverComSpec) return;
    // Cannot set parent of root entity, or invalid reference:
    checkSetReceiverComSpec( receiverComSpec );
    nonRecursiveSetReceiverComSpec( receiverComSpec );
  }

  /**
   * Takes no consistency checks. Setting null deletes this entity from the database and clears its
   * TresosDB; the field ends as null either way.
   */
  public void nonRecursiveSetReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException {
    dbLoadReceiverComSpec( false );
    if (m_receiverComSpec==receiverComSpec) return;
    IReceiverComSpec old = m_receiverComSpec;
    // Release the previous owner before anything else, so it no longer points at this entity.
    if (old instanceof AbstractReceiverComSpec) {
      ((AbstractReceiverComSpec)old).nonRecursiveSetNetworkRepresentation( null );
    }
    if (receiverComSpec==null) {
      m_receiverComSpec = null;
      dbUnsetReceiverComSpec( old );
      dbSetTresosDB(null);
    }
    // Also reached after the null branch, where it only writes null again.
    m_receiverComSpec = receiverComSpec;
    if (m_receiverComSpec!=null) {
      // One owner has at most one network representation. Any other SwDataDefProps still linked to
      // the new owner is cleared, which deletes it as well.
      if (m_receiverComSpec.getNetworkRepresentation() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_receiverComSpec.getNetworkRepresentation()).nonRecursiveSetReceiverComSpec( null );
      }
      if (m_receiverComSpec instanceof AbstractReceiverComSpec) {
        ((AbstractReceiverComSpec)m_receiverComSpec).nonRecursiveSetNetworkRepresentation(this);
      }
      // This entity adopts the owner's TresosDB, so that checkSetReceiverComSpec holds across
      // later calls.
      dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
      dbSetReceiverComSpec(m_receiverComSpec);
    }
  }

  /**
   * Null always passes. Either side that is not attached to a TresosDB also passes the
   * cross-database check.
   */
  private void checkSetReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException {
    if (receiverComSpec==null) return;
    // An entity in a TresosDB with no model parent is a root and cannot be placed under an owner.
    if (dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && receiverComSpec.dbGetTresosDB()!=null && dbGetTresosDB()!=receiverComSpec.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Goes through the public setter. The null value skips the checks and deletes this entity.
   */
  protected void unsetAllReceiverComSpec() throws TresosDBException {
    setReceiverComSpec(null);
  }

  @Override
  public IReceiverComSpec getReceiverComSpec() throws TresosDBException {
    dbLoadReceiverComSpec( false );
    return m_receiverComSpec;
  }

  /**
   * Throws instead of returning null when the link is unset.
   */
  @Override
  public IReceiverComSpec getValidReceiverComSpec() throws TresosDBException {
    if (!isReceiverComSpecValid()) throw newInvalidQueryException( "ReceiverComSpec" );
    return getReceiverComSpec();
  }

  @Override
  public boolean isReceiverComSpecValid() throws TresosDBException {
    dbLoadReceiverComSpec( false );
    return (m_receiverComSpec!=null);
  }

  /**
   * Multiplicity {0..1}: an unset link is a legal state.
   */
  @Override
  public boolean isReceiverComSpecOptional() { // {0..1}
    return true;
  }

  /**
   * Writes with the default ref value 3; dbSaveReceiverComSpec passes its own ref instead.
   */
  private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec ) throws TresosDBException {
    dbSetReceiverComSpec(receiverComSpec,DB_SAVE_BOTH);
  }

  private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref ) throws TresosDBException {
  }

  private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec ) {
    dbDelete();
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadReceiverComSpec( boolean recurse ) throws TresosDBException {
    // A non-persistent entity keeps its link only in the field, so there is nothing to load.
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    // The cache flag and the shared prepared statement are both guarded by the accessor.
    // Concurrent loads would otherwise run the query twice or see a half-filled cache.
    synchronized(accessor) {
      // Flag 31 is kept per entity type. One query fills this link on every cached SwDataDefProps,
      // so later calls on any of them skip the query. recurse forces a reload. 31 must stay
      // distinct from the 32 used for diagnosticDataElement.
      if (recurse || !cache.isLoaded(dbGetType(),31)) {
        // The same list is handed to both the join builder and the class loader, so the selected
        // columns and the values read back stay aligned.
        List<String> dbLoadAttributesReceiverComSpec = Arrays.asList(new String[]{"handleOutOfRange","usesEndToEndProtection","maxDeltaCounterInit","handleOutOfRangeStatus","maxNoNewOrRepeatedData","syncCounterInit","dataUpdatePeriod","queueLength","aliveTimeout","handleTimeoutType","handleNeverReceived","enableUpdate","handleDataStatus"});
        PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbLoadReceiverComSpec" );
        try {
          // The statement is built once under this name and reused by later loads.
          if (query==null) {
            query = accessor.createPreparedStatement(
              "SwDataDefProps_dbLoadReceiverComSpec",
              accessor.createSelectIdsFromJoin("SWC2_RPortComSpec","ID","RPortComSpec_Type","CMN2_SwDataDefProps","ID","SwDataDefProps_ReceiverComSpec_ID",dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()]))
            );
          }
          List<Pair<Long,IReceiverComSpec>> referencedIds = new ArrayList<Pair<Long,IReceiverComSpec>>();
          AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB, query, dbLoadAttributesReceiverComSpec, recurse, referencedIds);
          boolean isDbClassLoadSwDataDefProps = false;
          // An entity that no row references must end up unlinked, not keep a stale value.
          m_receiverComSpec=null;
          for(Pair<Long,IReceiverComSpec> referencedId : referencedIds ) {
            long id=referencedId.getFirst();
            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            // The full SwDataDefProps class load runs at most once per call, however many ids are
            // missing from the cache.
            if (other==null && !isDbClassLoadSwDataDefProps) {
              // Load all SwDataDefProps once, then look the entity up again
              dbClassLoadSwDataDefProps(m_tresosDB,false);
              isDbClassLoadSwDataDefProps=true;
              other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            }
            // Ids that still resolve to nothing, or to another implementation, are skipped.
            if (other instanceof SwDataDefProps)
              ((SwDataDefProps)other).m_receiverComSpec=referencedId.getLast();
          }
          // Not reached on failure, so the next access retries the query.
          cache.setLoaded(dbGetType(),31);
        }
        catch( TresosDBException e ) {
          // The error is queued, not rethrown, so callers get whatever the field holds at that
          // point.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
      }
    }
  }

  /**
   * Only a non-null link is written; an unset link writes nothing here.
   */
  protected void dbSaveReceiverComSpec( int ref ) throws TresosDBException {
    if (!dbIsPersistent()) return;
    if (m_receiverComSpec!=null) {
      dbSetReceiverComSpec(m_receiverComSpec,ref);
    }
  }

  // ---------------------------------------------------------------------------
  // diagnosticDataElement {0..1}:
  // ---------------------------------------------------------------------------

  protected void setDiagnosticDataElement_( IDiagnosticDataElement diagnosticDataElement ) {
    setDiagnosticDataElement( diagnosticDataElement );
  }

  protected DiagnosticDataElement getDiagnosticDataElement_() {
    dbLoadDiagnosticDataElement( false );
    return (DiagnosticDataElement) m_diagnosticDataElement;
  }

  /**
   * Same contract as setReceiverComSpec, applied to the diagnosticDataElement link.
   */
  @Override
  public void setDiagnosticDataElement( IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    if (m_diagnosticDataElement==diagnosticDataElement) return;
    // Cannot set parent of root entity, or invalid reference:
    checkSetDiagnosticDataElement( diagnosticDataElement );
    nonRecursiveSetDiagnosticDataElement( diagnosticDataElement );
  }

  /**
   * Same order as nonRecursiveSetReceiverComSpec: release the old owner, delete on null, take the
   * new owner from its previous SwDataDefProps, link back, adopt the TresosDB, then write.
   */
  public void nonRecursiveSetDiagnosticDataElement( IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    if (m_diagnosticDataElement==diagnosticDataElement) return;
    IDiagnosticDataElement old = m_diagnosticDataElement;
    if (old instanceof DiagnosticDataElement) {
      ((DiagnosticDataElement)old).nonRecursiveSetSwDataDefProps( null );
    }
    if (diagnosticDataElement==null) {
      m_diagnosticDataElement = null;
      dbUnsetDiagnosticDataElement( old );
      dbSetTresosDB(null);
    }
    m_diagnosticDataElement = diagnosticDataElement;
    if (m_diagnosticDataElement!=null) {
      // Any SwDataDefProps previously linked to this data element is cleared and thereby deleted.
      if (m_diagnosticDataElement.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_diagnosticDataElement.getSwDataDefProps()).nonRecursiveSetDiagnosticDataElement( null );
      }
      if (m_diagnosticDataElement instanceof DiagnosticDataElement) {
        ((DiagnosticDataElement)m_diagnosticDataElement).nonRecursiveSetSwDataDefProps(this);
      }
      dbSetTresosDB(m_diagnosticDataElement.dbGetTresosDB());
      dbSetDiagnosticDataElement(m_diagnosticDataElement);
    }
  }

  /**
   * Same rules as checkSetReceiverComSpec.
   */
  private void checkSetDiagnosticDataElement( IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    if (diagnosticDataElement==null) return;
    if (dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && diagnosticDataElement.dbGetTresosDB()!=null && dbGetTresosDB()!=diagnosticDataElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDiagnosticDataElement() throws TresosDBException {
    setDiagnosticDataElement(null);
  }

  @Override
  public IDiagnosticDataElement getDiagnosticDataElement() throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    return m_diagnosticDataElement;
  }

  @Override
  public IDiagnosticDataElement getValidDiagnosticDataElement() throws TresosDBException {
    if (!isDiagnosticDataElementValid()) throw newInvalidQueryException( "DiagnosticDataElement" );
    return getDiagnosticDataElement();
  }

  @Override
  public boolean isDiagnosticDataElementValid() throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    return (m_diagnosticDataElement!=null);
  }

  @Override
  public boolean isDiagnosticDataElementOptional() { // {0..1}
    return true;
  }

  private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    dbSetDiagnosticDataElement(diagnosticDataElement,DB_SAVE_BOTH);
  }

  private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, int ref ) throws TresosDBException {
  }

  private void dbUnsetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement ) {
    dbDelete();
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadDiagnosticDataElement( boolean recurse ) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Flag 32 marks this link as loaded for the whole type. It must not share a number with the
      // other links.
      if (recurse || !cache.isLoaded(dbGetType(),32)) {
        // These column names go to both the join builder and DiagnosticDataElement's class loader.
        List<String> dbLoadAttributesDiagnosticDataElement = Arrays.asList(new String[]{"category","uuid","shortName","arraySizeSemantics","maxNumberOfElements","scalingInfoSize"});
        PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbLoadDiagnosticDataElement" );
        try {
          if (query==null) {
            query = accessor.createPreparedStatement(
              "SwDataDefProps_dbLoadDiagnosticDataElement",
              accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement","ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_DiagnosticDataElement_ID",dbLoadAttributesDiagnosticDataElement.toArray(new String[dbLoadAttributesDiagnosticDataElement.size()]))
            );
          }
          List<Pair<Long,IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticDataElement>>();
          DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDiagnosticDataElement, recurse, referencedIds);
          boolean isDbClassLoadSwDataDefProps = false;
          m_diagnosticDataElement=null;
          for(Pair<Long,IDiagnosticDataElement> referencedId : referencedIds ) {
            long id=referencedId.getFirst();
            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            if (other==null && !isDbClassLoadSwDataDefProps) {
              // Load all SwDataDefProps once, then look the entity up again
              dbClassLoadSwDataDefProps(m_tresosDB,false);
              isDbClassLoadSwDataDefProps=true;
              other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            }
            if (other instanceof SwDataDefProps)
              ((SwDataDefProps)other).m_diagnosticDataElement=referencedId.getLast();
          }
          cache.setLoaded(dbGetType(),32);
        }
        catch( TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
      }
    }
  }

  protected void dbSaveDiagnosticDataElement( int ref ) throws TresosDBException {
    if (!dbIsPersistent()) return;
    if (m_diagnosticDataElement!=null) {
      dbSetDiagnosticDataElement(m_diagnosticDataElement,ref);
    }
  }

  // ---------------------------------------------------------------------------
  // diagnosticEnvDataElementCondition {0..1}:
  // ---------------------------------------------------------------------------

  protected void setDiagnosticEnvDataElementCondition_( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) {
    setDiagnosticEnvDataElementCondition( diagnosticEnvDataElementCondition );
  }

  protected DiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition_() {
    dbLoadDiagnosticEnvDataElementCondition( false );
    return (DiagnosticEnvDataElementCondition) m_diagnosticEnvDataElementCondition;
  }

  /**
   * Same contract as setReceiverComSpec, applied to the diagnosticEnvDataElementCondition link.
   */
  @Override
  public void setDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    if (m_diagnosticEnvDataElementCondition==diagnosticEnvDataElementCondition) return;
    // Cannot set parent of root entity, or invalid reference:
    checkSetDiagnosticEnvDataElementCondition( diagnosticEnvDataElementCondition );
    nonRecursiveSetDiagnosticEnvDataElementCondition( diagnosticEnvDataElementCondition );
  }

  /**
   * Same step order as the other two nonRecursive setters. Setting null deletes this entity.
   */
  public void nonRecursiveSetDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    if (m_diagnosticEnvDataElementCondition==diagnosticEnvDataElementCondition) return;
    IDiagnosticEnvDataElementCondition old = m_diagnosticEnvDataElementCondition;
    if (old instanceof DiagnosticEnvDataElementCondition) {
      ((DiagnosticEnvDataElementCondition)old).nonRecursiveSetSwDataDefProps( null );
    }
    if (diagnosticEnvDataElementCondition==null) {
      m_diagnosticEnvDataElementCondition = null;
      dbUnsetDiagnosticEnvDataElementCondition( old );
      dbSetTresosDB(null);
    }
    m_diagnosticEnvDataElementCondition = diagnosticEnvDataElementCondition;
    if (m_diagnosticEnvDataElementCondition!=null) {
      // Any SwDataDefProps previously linked to this condition is cleared and thereby deleted.
      if (m_diagnosticEnvDataElementCondition.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_diagnosticEnvDataElementCondition.getSwDataDefProps()).nonRecursiveSetDiagnosticEnvDataElementCondition( null );
      }
      if (m_diagnosticEnvDataElementCondition instanceof DiagnosticEnvDataElementCondition) {
        ((DiagnosticEnvDataElementCondition)m_diagnosticEnvDataElementCondition).nonRecursiveSetSwDataDefProps(this);
      }
      dbSetTresosDB(m_diagnosticEnvDataElementCondition.dbGetTresosDB());
      dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition);
    }
  }

  private void checkSetDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    if (diagnosticEnvDataElementCondition==null) return;
    if (dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && diagnosticEnvDataElementCondition.dbGetTresosDB()!=null && dbGetTresosDB()!=diagnosticEnvDataElementCondition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDiagnosticEnvDataElementCondition() throws TresosDBException {
    setDiagnosticEnvDataElementCondition(null);
  }

  @Override
  public IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition() throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    return m_diagnosticEnvDataElementCondition;
  }

  @Override
  public IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition() throws TresosDBException {
    if (!isDiagnosticEnvDataElementConditionValid()) throw newInvalidQueryException( "DiagnosticEnvDataElementCondition" );
    return getDiagnosticEnvDataElementCondition();
  }

  @Override
  public boolean isDiagnosticEnvDataElementConditionValid() throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    return (m_diagnosticEnvDataElementCondition!=null);
  }

  @Override
  public boolean isDiagnosticEnvDataElementConditionOptional() { // {0..1}
    return true;
  }

  private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    dbSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition,DB_SAVE_BOTH);
  }

  private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, int ref ) throws TresosDBException {
  }

  private void dbUnsetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) {
    dbDelete();
  }

    /**
     * Only a persistent instance reads from the database; a non-persistent one keeps whatever
     * value is in memory.
     */
    protected void dbLoadDiagnosticEnvDataElementCondition(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            // Cache lookups, use of the shared prepared statement and the flag update all happen
            // under the accessor's lock, so two loads cannot interleave.
            synchronized (databaseAccessor) {
                // The loaded flag is kept per entity type, not per instance, so one successful
                // load fills this relation for every cached SwDataDefProps. Passing recurse forces
                // a reload even when the flag is set.
                if (recurse || !cache.isLoaded(this.dbGetType(), 33)) {
                        // The same attribute list goes to the SQL builder and to the class loader,
                        // so both must see the same names in the same order.
                        List<String> dbLoadAttributesDiagnosticEnvDataElementCondition =
                            Arrays.asList(
                                new String[] {
                                    "compareType"
                                });
                        PreparedStatement query =
                            databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadDiagnosticEnvDataElementCondition");
                        try {
                            // The statement is built once under its name and reused by later loads
                            // on the same accessor.
                            if (query == null) {
                                query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadDiagnosticEnvDataElementCondition",
                                                                                 databaseAccessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart","ID",
"DiagnosticEnvConditionFormulaPart_Type","CMN2_SwDataDefProps","ID","SwDataDefProps_DiagnosticEnvDataElementCondition_ID",
dbLoadAttributesDiagnosticEnvDataElementCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataElementCondition.size()])));
                            }

                            List<Pair<Long, IDiagnosticEnvDataElementCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataElementCondition>>();
                            DiagnosticEnvDataElementCondition.dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, query,dbLoadAttributesDiagnosticEnvDataElementCondition, recurse, referencedIds);
                            // Cleared before distribution so that, when no row names this
                            // instance, the field ends up null instead of keeping an earlier
                            // value.
                            m_diagnosticEnvDataElementCondition = null;
                            boolean isDbClassLoadSwDataDefProps = false;
                            // Rows come back for every SwDataDefProps that has a condition, not
                            // only this one, so each value goes to the owner found by id in the
                            // entity cache. An owner missing from the cache triggers one
                            // class-wide load of SwDataDefProps per call, then a second lookup. An
                            // owner still missing after that gets nothing.
                            for (Pair<Long, IDiagnosticEnvDataElementCondition> referencedId : referencedIds) {
                                long id = referencedId.getFirst().longValue();
                                ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                if (other == null && !isDbClassLoadSwDataDefProps) {
                                    dbClassLoadSwDataDefProps(m_tresosDB, false); 
                                    isDbClassLoadSwDataDefProps = true;
                                    other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                }
                                if (other instanceof SwDataDefProps) {
                                    ((SwDataDefProps)other).m_diagnosticEnvDataElementCondition = referencedId.getLast();
                                }
                            }
                            cache.setLoaded(this.dbGetType(), 33);
                        } catch (TresosDBException e) {
                            // A failed load is queued as an error instead of thrown, and the
                            // loaded flag stays unset, so the next access runs the query again.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }

    /**
     * Only a persistent entity with a non-null condition is saved.
     */
    protected void dbSaveDiagnosticEnvDataElementCondition(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_diagnosticEnvDataElementCondition != null) {
            dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition, ref);
        }
    }

    protected void setDltArgument_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument dltArgument) {
        setDltArgument(dltArgument);
    }

    /**
     * Casts to the concrete class, so any other IDltArgument implementation stored here causes a
     * ClassCastException.
     */
    protected DltArgument getDltArgument_() {
        dbLoadDltArgument(false);
        return (DltArgument) m_dltArgument;
    }


    @Override
    public void setDltArgument(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument dltArgument) throws TresosDBException {
        // Loads first so the identity comparison sees the stored value. Passing the argument that
        // is already linked returns without any checks or writes.
        dbLoadDltArgument(false);
        if (m_dltArgument == dltArgument) {
            return;
        }
        checkSetDltArgument(dltArgument);
        nonRecursiveSetDltArgument(dltArgument);
    }

    /**
     * Updates both ends of the one-to-one link directly through the non-recursive setters and
     * skips the checks done in setDltArgument.
     */
    public void nonRecursiveSetDltArgument(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument dltArgument)
        throws TresosDBException
    {
        dbLoadDltArgument(false);
        if (m_dltArgument == dltArgument) {
            return;
        }
        // The old argument's back-link is cleared first, so it no longer points here once the new
        // one is stored.
        IDltArgument old = m_dltArgument;
        // break old 1:1 relation
        if (old instanceof DltArgument) {
            ((DltArgument)old).nonRecursiveSetNetworkRepresentation(null);
        }
        // Clearing the link calls dbDelete on this entity and detaches it from its TresosDB.
        if (dltArgument == null) {
            m_dltArgument = null;
            dbUnsetDltArgument(old);
            dbSetTresosDB(null);
        }
        // establish new 1:1 relation
        m_dltArgument = dltArgument;
        // The new argument may still belong to another SwDataDefProps. That owner is cleared
        // first, which runs its own null branch and so calls dbDelete on it. The back-link is then
        // pointed here, and this entity adopts the argument's TresosDB.
        if (m_dltArgument != null) {
            if (m_dltArgument.getNetworkRepresentation() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_dltArgument.getNetworkRepresentation()).nonRecursiveSetDltArgument(null);
            }
            if (m_dltArgument instanceof DltArgument) {
                ((DltArgument)m_dltArgument).nonRecursiveSetNetworkRepresentation(this);
            }
            dbSetTresosDB(m_dltArgument.dbGetTresosDB());
            dbSetDltArgument(m_dltArgument);
        }
    }

    /**
     * Null always passes, since unlinking is allowed. Otherwise an entity attached to a TresosDB
     * but without a parent is refused, as is a link between two different TresosDB instances. A
     * detached entity on either side passes the second check.
     */
    private void checkSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
        if (dltArgument == null) {
            return;
        }
        // check if root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // check preconditions which must hold in all cases
        if (dbGetTresosDB() != null && dltArgument.dbGetTresosDB() != null && dbGetTresosDB() != dltArgument.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Goes through the public setter, so an existing link is cleared and this entity deleted. When
     * no link exists, nothing happens.
     */
    protected void unsetAllDltArgument() throws TresosDBException {
        setDltArgument(null);
    }

    @Override
    public IDltArgument getDltArgument() throws TresosDBException {
        dbLoadDltArgument(false);
        return m_dltArgument;
    }

    /**
     * Throws instead of returning null when no argument is linked.
     */
    @Override
    public IDltArgument getValidDltArgument() throws TresosDBException {
        if (!isDltArgumentValid()) {
            throw newInvalidQueryException("DltArgument");
        }
        return getDltArgument();
    }

    @Override
    public boolean isDltArgumentValid() throws TresosDBException {
        dbLoadDltArgument(false);
        return m_dltArgument != null;
    }

    /**
     * The link may be absent, so null from getDltArgument is a legal state.
     */
    @Override
    public boolean isDltArgumentOptional() {
        return true;
    }

    /**
     * Uses 3 as the ref passed to the two-argument form.
     */
    private void dbSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
        dbSetDltArgument(dltArgument, DB_SAVE_BOTH);
    }

    private void dbSetDltArgument(IDltArgument dltArgument, int ref) throws TresosDBException {
    }

    private void dbUnsetDltArgument(IDltArgument dltArgument) {
        dbDelete();
    }

    /**
     * Works like the condition loader: one query fills the DltArgument of every cached owner, and
     * a failure is queued and leaves the flag unset.
     */
    protected void dbLoadDltArgument(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 34)) {
                        List<String> dbLoadAttributesDltArgument =
                            Arrays.asList(
                                new String[] {
                                    "category",
                                    "uuid",
                                    "shortName",
                                    "length",
                                    "variableLength",
                                    "predefinedText",
                                    "optional"
                                });
                        PreparedStatement query =
                            databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadDltArgument");
                        try {
                            if (query == null) {
                                query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadDltArgument",
                                                                                 databaseAccessor.createSelectIdsFromJoin("DltArgument","ID",
null,"CMN2_SwDataDefProps","ID","SwDataDefProps_DltArgument_ID",
dbLoadAttributesDltArgument.toArray(new String[dbLoadAttributesDltArgument.size()])));
                            }

                            List<Pair<Long, IDltArgument>> referencedIds = new ArrayList<Pair<Long, IDltArgument>>();
                            DltArgument.dbClassLoadDltArgument(m_tresosDB, query,dbLoadAttributesDltArgument, recurse, referencedIds);
                            m_dltArgument = null;
                            boolean isDbClassLoadSwDataDefProps = false;
                            for (Pair<Long, IDltArgument> referencedId : referencedIds) {
                                long id = referencedId.getFirst().longValue();
                                ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                if (other == null && !isDbClassLoadSwDataDefProps) {
                                    dbClassLoadSwDataDefProps(m_tresosDB, false); 
                                    isDbClassLoadSwDataDefProps = true;
                                    other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                }
                                if (other instanceof SwDataDefProps) {
                                    ((SwDataDefProps)other).m_dltArgument = referencedId.getLast();
                                }
                            }
                            cache.setLoaded(this.dbGetType(), 34);
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }

    /**
     * Only a persistent entity with a linked argument is saved; a null link writes nothing.
     */
    protected void dbSaveDltArgument(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_dltArgument != null) {
            dbSetDltArgument(m_dltArgument, ref);
        }
    }

    protected void setSwPointerTargetProps0_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps swPointerTargetProps0) {
        setSwPointerTargetProps0(swPointerTargetProps0);
    }

    protected SwPointerTargetProps getSwPointerTargetProps0_() {
        dbLoadSwPointerTargetProps0(false);
        return (SwPointerTargetProps) m_swPointerTargetProps0;
    }


    @Override
    public void setSwPointerTargetProps0(lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps swPointerTargetProps0) throws TresosDBException {
        dbLoadSwPointerTargetProps0(false);
        if (m_swPointerTargetProps0 == swPointerTargetProps0) {
            return;
        }
        checkSetSwPointerTargetProps0(swPointerTargetProps0);
        nonRecursiveSetSwPointerTargetProps0(swPointerTargetProps0);
    }

    /**
     * Same steps as the DltArgument link: detach the old partner, delete this entity when
     * clearing, take the new partner away from any previous owner, then adopt its TresosDB.
     */
    public void nonRecursiveSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0)
        throws TresosDBException
    {
        dbLoadSwPointerTargetProps0(false);
        if (m_swPointerTargetProps0 == swPointerTargetProps0) {
            return;
        }
        ISwPointerTargetProps old = m_swPointerTargetProps0;
        // break old 1:1 relation
        if (old instanceof SwPointerTargetProps) {
            ((SwPointerTargetProps)old).nonRecursiveSetSwDataDefProps(null);
        }
        // Clearing the link calls dbDelete on this entity and detaches it from its TresosDB.
        if (swPointerTargetProps0 == null) {
            m_swPointerTargetProps0 = null;
            dbUnsetSwPointerTargetProps0(old);
            dbSetTresosDB(null);
        }
        // establish new 1:1 relation
        m_swPointerTargetProps0 = swPointerTargetProps0;
        if (m_swPointerTargetProps0 != null) {
            if (m_swPointerTargetProps0.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_swPointerTargetProps0.getSwDataDefProps()).nonRecursiveSetSwPointerTargetProps0(null);
            }
            if (m_swPointerTargetProps0 instanceof SwPointerTargetProps) {
                ((SwPointerTargetProps)m_swPointerTargetProps0).nonRecursiveSetSwDataDefProps(this);
            }
            dbSetTresosDB(m_swPointerTargetProps0.dbGetTresosDB());
            dbSetSwPointerTargetProps0(m_swPointerTargetProps0);
        }
    }

    /**
     * Null passes. A parentless root attached to a TresosDB is refused, as is a partner from a
     * different TresosDB.
     */
    private void checkSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0) throws TresosDBException {
        if (swPointerTargetProps0 == null) {
            return;
        }
        // check if root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // check preconditions which must hold in all cases
        if (dbGetTresosDB() != null && swPointerTargetProps0.dbGetTresosDB() != null && dbGetTresosDB() != swPointerTargetProps0.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears an existing link through the public setter, which deletes this entity. Nothing
     * happens when no link exists.
     */
    protected void unsetAllSwPointerTargetProps0() throws TresosDBException {
        setSwPointerTargetProps0(null);
    }

    @Override
    public ISwPointerTargetProps getSwPointerTargetProps0() throws TresosDBException {
        dbLoadSwPointerTargetProps0(false);
        return m_swPointerTargetProps0;
    }

    @Override
    public ISwPointerTargetProps getValidSwPointerTargetProps0() throws TresosDBException {
        if (!isSwPointerTargetProps0Valid()) {
            throw newInvalidQueryException("SwPointerTargetProps0");
        }
        return getSwPointerTargetProps0();
    }

    @Override
    public boolean isSwPointerTargetProps0Valid() throws TresosDBException {
        dbLoadSwPointerTargetProps0(false);
        return m_swPointerTargetProps0 != null;
    }

    @Override
    public boolean isSwPointerTargetProps0Optional() {
        return true;
    }

    private void dbSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0) throws TresosDBException {
        dbSetSwPointerTargetProps0(swPointerTargetProps0, DB_SAVE_BOTH);
    }

    private void dbSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0, int ref) throws TresosDBException {
    }

    private void dbUnsetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0) {
        dbDelete();
    }

    /**
     * Fills this link for every cached owner in one query, guarded by its own per-type loaded
     * flag.
     */
    protected void dbLoadSwPointerTargetProps0(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 35)) {
                        List<String> dbLoadAttributesSwPointerTargetProps0 =
                            Arrays.asList(
                                new String[] {
                                    "targetCategory"
                                });
                        PreparedStatement query =
                            databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps0");
                        try {
                            if (query == null) {
                                query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps0",
                                                                                 databaseAccessor.createSelectIdsFromJoin("CMN2_SwPointerTargetProps","ID",
null,"CMN2_SwDataDefProps","ID","SwDataDefProps_SwPointerTargetProps0_ID",
dbLoadAttributesSwPointerTargetProps0.toArray(new String[dbLoadAttributesSwPointerTargetProps0.size()])));
                            }

                            List<Pair<Long, ISwPointerTargetProps>> referencedIds = new ArrayList<Pair<Long, ISwPointerTargetProps>>();
                            SwPointerTargetProps.dbClassLoadSwPointerTargetProps(m_tresosDB, query,dbLoadAttributesSwPointerTargetProps0, recurse, referencedIds);
                            m_swPointerTargetProps0 = null;
                            boolean isDbClassLoadSwDataDefProps = false;
                            for (Pair<Long, ISwPointerTargetProps> referencedId : referencedIds) {
                                long id = referencedId.getFirst().longValue();
                                ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                if (other == null && !isDbClassLoadSwDataDefProps) {
                                    dbClassLoadSwDataDefProps(m_tresosDB, false); 
                                    isDbClassLoadSwDataDefProps = true;
                                    other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                }
                                if (other instanceof SwDataDefProps) {
                                    ((SwDataDefProps)other).m_swPointerTargetProps0 = referencedId.getLast();
                                }
                            }
                            cache.setLoaded(this.dbGetType(), 35);
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }

    /**
     * Writes only for a persistent entity with a non-null partner.
     */
    protected void dbSaveSwPointerTargetProps0(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swPointerTargetProps0 != null) {
            dbSetSwPointerTargetProps0(m_swPointerTargetProps0, ref);
        }
    }

    protected void setSwServiceArg_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg swServiceArg) {
        setSwServiceArg(swServiceArg);
    }

    protected SwServiceArg getSwServiceArg_() {
        dbLoadSwServiceArg(false);
        return (SwServiceArg) m_swServiceArg;
    }


    @Override
    public void setSwServiceArg(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg swServiceArg) throws TresosDBException {
        dbLoadSwServiceArg(false);
        if (m_swServiceArg == swServiceArg) {
            return;
        }
        checkSetSwServiceArg(swServiceArg);
        nonRecursiveSetSwServiceArg(swServiceArg);
    }

    /**
     * Same steps as the DltArgument link, with SwServiceArg as the partner.
     */
    public void nonRecursiveSetSwServiceArg(ISwServiceArg swServiceArg)
        throws TresosDBException
    {
        dbLoadSwServiceArg(false);
        if (m_swServiceArg == swServiceArg) {
            return;
        }
        ISwServiceArg old = m_swServiceArg;
        // break old 1:1 relation
        if (old instanceof SwServiceArg) {
            ((SwServiceArg)old).nonRecursiveSetSwDataDefProps(null);
        }
        // Clearing the link calls dbDelete on this entity and detaches it from its TresosDB.
        if (swServiceArg == null) {
            m_swServiceArg = null;
            dbUnsetSwServiceArg(old);
            dbSetTresosDB(null);
        }
        // establish new 1:1 relation
        m_swServiceArg = swServiceArg;
        if (m_swServiceArg != null) {
            if (m_swServiceArg.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_swServiceArg.getSwDataDefProps()).nonRecursiveSetSwServiceArg(null);
            }
            if (m_swServiceArg instanceof SwServiceArg) {
                ((SwServiceArg)m_swServiceArg).nonRecursiveSetSwDataDefProps(this);
            }
            dbSetTresosDB(m_swServiceArg.dbGetTresosDB());
            dbSetSwServiceArg(m_swServiceArg);
        }
    }

    /**
     * Null passes. A parentless root attached to a TresosDB is refused, as is a partner from a
     * different TresosDB.
     */
    private void checkSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException {
        if (swServiceArg == null) {
            return;
        }
        // check if root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // check preconditions which must hold in all cases
        if (dbGetTresosDB() != null && swServiceArg.dbGetTresosDB() != null && dbGetTresosDB() != swServiceArg.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears an existing link through the public setter, which deletes this entity. Nothing
     * happens when no link exists.
     */
    protected void unsetAllSwServiceArg() throws TresosDBException {
        setSwServiceArg(null);
    }

    @Override
    public ISwServiceArg getSwServiceArg() throws TresosDBException {
        dbLoadSwServiceArg(false);
        return m_swServiceArg;
    }

    @Override
    public ISwServiceArg getValidSwServiceArg() throws TresosDBException {
        if (!isSwServiceArgValid()) {
            throw newInvalidQueryException("SwServiceArg");
        }
        return getSwServiceArg();
    }

    @Override
    public boolean isSwServiceArgValid() throws TresosDBException {
        dbLoadSwServiceArg(false);
        return m_swServiceArg != null;
    }

    @Override
    public boolean isSwServiceArgOptional() {
        return true;
    }

    private void dbSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException {
        dbSetSwServiceArg(swServiceArg, DB_SAVE_BOTH);
    }

    private void dbSetSwServiceArg(ISwServiceArg swServiceArg, int ref) throws TresosDBException {
    }

    private void dbUnsetSwServiceArg(ISwServiceArg swServiceArg) {
        dbDelete();
    }

    /**
     * Loads the SwServiceArg of every persistent SwDataDefProps in one query and hands each result
     * to its owner by id. Unless recurse is true, this runs once per cache flag, so later calls
     * only read the field.
     */
    protected void dbLoadSwServiceArg(boolean recurse)
            throws TresosDBException
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba.getPersistentEntityCache();
            // The accessor's cache and named statements are shared, so the check, the query and
            // the setLoaded call must run under one lock.
            synchronized (dba) {
                if (recurse || !cache.isLoaded(dbGetType(), 36)) {
                    // This list sets the columns when the statement is first built and is also
                    // passed to the loader. The statement is cached by name, so this list must
                    // keep matching the columns it was first built with.
                    final List<String> dbLoadAttributesSwServiceArg = Arrays.asList("category", "uuid", "shortName", "direction");
                    PreparedStatement query = dba.getPreparedStatement("SwDataDefProps_dbLoadSwServiceArg");
                    try {
                        if (query == null) {
                            query = dba.createPreparedStatement("SwDataDefProps_dbLoadSwServiceArg",
                                                                dba.createSelectIdsFromJoin(
                                                                        "CMN2_SwServiceArg", "ID", null,
                                                                        "CMN2_SwDataDefProps", "ID", "SwDataDefProps_SwServiceArg_ID",
                                                                        dbLoadAttributesSwServiceArg.toArray(new String[dbLoadAttributesSwServiceArg.size()])));
                        }

                        // Each pair is the owning SwDataDefProps id and the SwServiceArg loaded
                        // for it.
                        final List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
                        SwServiceArg.dbClassLoadSwServiceArg(m_tresosDB, query,
                                                             dbLoadAttributesSwServiceArg,
                                                             recurse, referencedIds);

                        // Cleared first so this entity ends up null when no row refers to it. Only
                        // this instance is cleared here; other owners are only overwritten when a
                        // row names them.
                        m_swServiceArg = null;
                        boolean isDbClassLoadSwDataDefProps = false;
                        for (final Pair<Long, ISwServiceArg> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                            // A missing owner triggers at most one class-wide load of
                            // SwDataDefProps per pass. Ids still missing after that are skipped.
                            if (other == null && !isDbClassLoadSwDataDefProps) {
                                dbClassLoadSwDataDefProps(m_tresosDB, false);
                                isDbClassLoadSwDataDefProps = true;
                                other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                            }
                            // Skips owners that are absent or of another ISwDataDefProps
                            // implementation.
                            if (other instanceof SwDataDefProps) {
                                ((SwDataDefProps)other).m_swServiceArg = referencedId.getLast();
                            }
                        }

                        // Reached only when no exception was thrown. A failed load leaves the flag
                        // unset, so the next call tries again.
                        cache.setLoaded(dbGetType(), 36);
                    } catch (TresosDBException e) {
                        // Load errors are queued as a failed update rather than rethrown, so
                        // callers see the field as it was left.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes only a link that is set; a null link writes nothing.
     */
    protected void dbSaveSwServiceArg(int ref)
            throws TresosDBException
    {
        if (dbIsPersistent() && m_swServiceArg != null) {
            dbSetSwServiceArg(m_swServiceArg, ref);
        }
    }



    protected void setSwSystemconst_(ISwSystemconst swSystemconst)
    {
        setSwSystemconst(swSystemconst);
    }

    /**
     * Throws ClassCastException if the linked object is another ISwSystemconst implementation.
     */
    protected SwSystemconst getSwSystemconst_()
    {
        dbLoadSwSystemconst(false);
        return (SwSystemconst)m_swSystemconst;
    }

    @Override
    public void setSwSystemconst(ISwSystemconst swSystemconst)
            throws TresosDBException
    {
        // Loads first so the comparison below is against the stored link, not an unloaded null.
        // Setting the current value again returns before any checks.
        dbLoadSwSystemconst(false);

        if (m_swSystemconst == swSystemconst) {
            return;
        }
        checkSetSwSystemconst(swSystemconst);
        nonRecursiveSetSwSystemconst(swSystemconst);
    }

    /**
     * Changes both sides of the link without going back through setSwSystemconst. Calls on the
     * partner use the non-recursive form so the two sides do not call each other without end.
     */
    public void nonRecursiveSetSwSystemconst(ISwSystemconst swSystemconst)
            throws TresosDBException
    {
        dbLoadSwSystemconst(false);
        if (m_swSystemconst == swSystemconst) {
            return;
        }

        // The old partner's back link is cleared before the new value is stored, so it never keeps
        // pointing here.
        final ISwSystemconst old = m_swSystemconst;
        if (old instanceof SwSystemconst) {
            ((SwSystemconst)old).nonRecursiveSetSwDataDefProps(null);
        }

        // Unsetting deletes this entity from its database. The delete runs before the database is
        // cleared, while this entity still has it. The code then falls through and stores null
        // again below.
        if (swSystemconst == null) {
            m_swSystemconst = null;
            dbUnsetSwSystemconst(old);
            dbSetTresosDB(null);
        }

        m_swSystemconst = swSystemconst;
        if (m_swSystemconst != null) {
            // A new partner already tied to another SwDataDefProps is taken from it first, which
            // keeps the link one-to-one. That previous owner goes through the null branch above,
            // so it is deleted from its database.
            if (m_swSystemconst.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_swSystemconst.getSwDataDefProps()).nonRecursiveSetSwSystemconst(null);
            }
            if (m_swSystemconst instanceof SwSystemconst) {
                ((SwSystemconst)m_swSystemconst).nonRecursiveSetSwDataDefProps(this);
            }
            // This entity takes on the partner's database, so setting a partner from a database
            // attaches this entity to it.
            dbSetTresosDB(m_swSystemconst.dbGetTresosDB());
            dbSetSwSystemconst(m_swSystemconst);
        }
    }

    /**
     * Null is always allowed. A root entity, meaning one with a database but no parent, cannot be
     * given a partner. Two entities from different databases cannot be linked; the check only
     * applies when both have one.
     */
    private void checkSetSwSystemconst(ISwSystemconst swSystemconst)
            throws TresosDBException
    {
        if (swSystemconst == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swSystemconst.dbGetTresosDB() != null && dbGetTresosDB() != swSystemconst.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwSystemconst()
            throws TresosDBException
    {
        setSwSystemconst(null);
    }

    @Override
    public ISwSystemconst getSwSystemconst()
            throws TresosDBException
    {
        dbLoadSwSystemconst(false);
        return m_swSystemconst;
    }

    /**
     * Throws the invalid-query exception instead of returning null when no SwSystemconst is set.
     */
    @Override
    public ISwSystemconst getValidSwSystemconst()
            throws TresosDBException
    {
        if (!isSwSystemconstValid()) throw newInvalidQueryException("SwSystemconst");
        return getSwSystemconst();
    }

    @Override
    public boolean isSwSystemconstValid()
            throws TresosDBException
    {
        dbLoadSwSystemconst(false);
        return m_swSystemconst != null;
    }

    @Override
    public boolean isSwSystemconstOptional()
    {
        return true;
    }

    private void dbSetSwSystemconst(ISwSystemconst swSystemconst)
            throws TresosDBException
    {
        dbSetSwSystemconst(swSystemconst, DB_SAVE_BOTH);
    }

    private void dbSetSwSystemconst(ISwSystemconst swSystemconst, int ref)
            throws TresosDBException
    {
    }

    /**
     * Clearing the link removes this whole entity from the database, not just the reference.
     */
    private void dbUnsetSwSystemconst(ISwSystemconst swSystemconst)
    {
        dbDelete();
    }

    /**
     * Same bulk pattern as dbLoadSwServiceArg, under its own cache flag and statement name. Both
     * must change together with the values checked and set below.
     */
    protected void dbLoadSwSystemconst(boolean recurse)
            throws TresosDBException
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba.getPersistentEntityCache();
            synchronized (dba) {
                if (recurse || !cache.isLoaded(dbGetType(), 37)) {
                    final List<String> dbLoadAttributesSwSystemconst = Arrays.asList("category", "uuid", "shortName");
                    PreparedStatement query = dba.getPreparedStatement("SwDataDefProps_dbLoadSwSystemconst");
                    try {
                        if (query == null) {
                            query = dba.createPreparedStatement("SwDataDefProps_dbLoadSwSystemconst",
                                                                dba.createSelectIdsFromJoin(
                                                                        "CMN2_SwSystemconst", "ID", null,
                                                                        "CMN2_SwDataDefProps", "ID", "SwDataDefProps_SwSystemconst_ID",
                                                                        dbLoadAttributesSwSystemconst.toArray(new String[dbLoadAttributesSwSystemconst.size()])));
                        }

                        final List<Pair<Long, ISwSystemconst>> referencedIds = new ArrayList<Pair<Long, ISwSystemconst>>();
                        SwSystemconst.dbClassLoadSwSystemconst(m_tresosDB, query,
                                                               dbLoadAttributesSwSystemconst,
                                                               recurse, referencedIds);

                        // Reset so an entity with no matching row ends up unlinked rather than
                        // stale. Assignment goes straight to the field, so partners' back links
                        // are not touched during a load.
                        m_swSystemconst = null;
                        boolean isDbClassLoadSwDataDefProps = false;
                        for (final Pair<Long, ISwSystemconst> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                            // At most one class-wide SwDataDefProps load per pass, done on the
                            // first owner id not yet in the cache.
                            if (other == null && !isDbClassLoadSwDataDefProps) {
                                dbClassLoadSwDataDefProps(m_tresosDB, false);
                                isDbClassLoadSwDataDefProps = true;
                                other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SwDataDefProps) {
                                ((SwDataDefProps)other).m_swSystemconst = referencedId.getLast();
                            }
                        }

                        cache.setLoaded(dbGetType(), 37);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Only a persistent entity with a set link is written; null writes nothing.
     */
    protected void dbSaveSwSystemconst(int ref)
            throws TresosDBException
    {
        if (dbIsPersistent() && m_swSystemconst != null) {
            dbSetSwSystemconst(m_swSystemconst, ref);
        }
    }

    /**
     * Returns the entity types that may contain a SwDataDefProps.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove types.
        return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             IAbstractProvidedPortPrototype.class,
                             IAbstractRequiredPortPrototype.class,
                             IApplicationArrayDataType.class,
                             IApplicationCompositeElementDataPrototype.class,
                             IApplicationRecordDataType.class,
                             IAtomicSwComponentType.class,
                             IAutosarDataPrototype.class,
                             IAutosarDataType.class,
                             IBswDebugInfo.class,
                             IBswImplementation.class,
                             IBswInternalBehavior.class,
                             IBswModuleDescription.class,
                             IBswModuleEntry.class,
                             IBulkNvDataDescriptor.class,
                             IClientServerInterface.class,
                             IClientServerOperation.class,
                             ICompositeInterface.class,
                             ICompositeNetworkRepresentation.class,
                             IDataPrototypeTransformationProps.class,
                             IDiagnosticDataElement.class,
                             IDiagnosticDataIdentifier.class,
                             IDiagnosticEnvConditionFormula.class,
                             IDiagnosticEnvDataElementCondition.class,
                             IDiagnosticEnvironmentalCondition.class,
                             IDiagnosticExtendedDataRecord.class,
                             IDiagnosticInfoType.class,
                             IDiagnosticParameter.class,
                             IDiagnosticParameterElement.class,
                             IDiagnosticParameterIdent.class,
                             IDiagnosticParameterIdentifier.class,
                             IDiagnosticRequestRoutineResults.class,
                             IDiagnosticRoutine.class,
                             IDiagnosticStartRoutine.class,
                             IDiagnosticStopRoutine.class,
                             IDltArgument.class,
                             IDltMessage.class,
                             IDltMessageCollectionSet.class,
                             IFlatInstanceDescriptor.class,
                             IFlatMap.class,
                             IISignal.class,
                             IISignalGroup.class,
                             IImplementation.class,
                             IImplementationDataType.class,
                             IImplementationDataTypeElement.class,
                             IInstantiationDataDefProps.class,
                             IInternalBehavior.class,
                             ILogAndTraceMessageCollectionSet.class,
                             IMcDataInstance.class,
                             IMcSupportData.class,
                             INvBlockDescriptor.class,
                             INvBlockSwComponentType.class,
                             INvDataInterface.class,
                             IParameterAccess.class,
                             IParameterInterface.class,
                             IParameterSwComponentType.class,
                             IPerInstanceMemory.class,
                             IReceiverComSpec.class,
                             IRunnableEntity.class,
                             ISenderComSpec.class,
                             ISenderReceiverInterface.class,
                             ISwComponentType.class,
                             ISwDataDefProps.class,
                             ISwPointerTargetProps.class,
                             ISwServiceArg.class,
                             ISwSystemconst.class,
                             ISwcInternalBehavior.class,
                             ISystemSignal.class,
                             ITransformationISignalProps.class);
    };

  // From: IClassEntity -------------------------------------------

  @Override
  public IClassEntity modelGetParent() {
    // Owners are tried in this fixed order and the first non-null one is returned, so if more than
    // one owner is set, the earlier getter wins. Reordering these checks changes which parent is
    // reported. Returns null when no owner is set.
    IClassEntity parent = (IClassEntity) getMcDataInstance();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getImplementationDataTypeElement();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getFlatInstanceDescriptor();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSystemSignal();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getISignal();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDataPrototypeTransformationProps();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getAutosarDataType();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getApplicationCompositeElementDataPrototype();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getAutosarDataPrototype();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getParameterAccess();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getPerInstanceMemory();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getInstantiationDataDefProps();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getCompositeNetworkRepresentation();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSenderComSpec();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getReceiverComSpec();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDiagnosticDataElement();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDltArgument();
    if (parent != null)
      return parent;

    // This uses getSwPointerTargetProps0, which is a different getter from the
    // getSwPointerTargetProps child slot used below.
    parent = (IClassEntity) getSwPointerTargetProps0();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSwServiceArg();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSwSystemconst();
    if (parent != null)
      return parent;

    return null;
  }

  /**
   * This walks the whole owner chain of modelGetParent, so it costs up to twenty getter calls when
   * no parent is set.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a fresh, empty instance. No slots or references of this object are copied.
    return new SwDataDefProps();
  }

  @Override
  public String modelGetName(IClassEntity entity) {

    // Matching is by identity (==), not equals. An entity equal to the child but not the same
    // object gets no name. A null entity fails every instanceof test and yields null.
    if (entity instanceof ISwDataDependency)
      if (getSwDataDependency() == entity)
        return "swDataDependency";

    if (entity instanceof ISwPointerTargetProps)
      if (getSwPointerTargetProps() == entity)
        return "swPointerTargetProps";

    if (entity instanceof ISwCalprmAxisSet)
      if (getSwCalprmAxisSet() == entity)
        return "swCalprmAxisSet";

    if (entity instanceof ITimeValue)
      if (getSwRefreshTiming() == entity)
        return "swRefreshTiming";

    if (entity instanceof ISwTextProps)
      if (getSwTextProps() == entity)
        return "swTextProps";

    if (entity instanceof IValueSpecification)
      if (getInvalidValue() == entity)
        return "invalidValue";

    if (entity instanceof ISwBitRepresentation)
      if (getSwBitRepresentation() == entity)
        return "swBitRepresentation";

    if (entity instanceof IAutosarVariableRef)
      if (getAutosarVariable() == entity)
        return "autosarVariable";

    // Returned when the entity is not the object currently held in any of the eight child slots.
    return null;
  }

  // IClassEntity ------------------------------------------------

  public boolean modelAcceptsChilds() {
    // Always true. The names of the accepted children come from modelGetChildNames.
    return true;
  }
  
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built lazily, without locking. A racing first call may build the list twice with the same
    // contents. The names and their order must match the cases in the child switches and the order
    // in modelGetChilds.
    if( s_modelChildNames == null ) {
      final List<String> modelChildNames = 
          Arrays.asList( 
             new String[] {
                "swDataDependency" ,
                "swPointerTargetProps" ,
                "swCalprmAxisSet" ,
                "swRefreshTiming" ,
                "swTextProps" ,
                "invalidValue" ,
                "swBitRepresentation" ,
                "autosarVariable" 
             }
          );
      
      // Wrapped so callers sharing this static list cannot modify it.
      s_modelChildNames = 
          Collections.unmodifiableList( modelChildNames );
    }
    
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new list on each call. Unset slots are skipped, so the result holds 0 to 8 entries in the
    // order of modelGetChildNames.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    IClassEntity swDataDependency = 
         (IClassEntity) getSwDataDependency();
    if( swDataDependency != null )
      results.add( swDataDependency );
    
    IClassEntity swPointerTargetProps = 
         (IClassEntity) getSwPointerTargetProps();
    if( swPointerTargetProps != null )
      results.add( swPointerTargetProps );
    
    IClassEntity swCalprmAxisSet = 
         (IClassEntity) getSwCalprmAxisSet();
    if( swCalprmAxisSet != null )
      results.add( swCalprmAxisSet );
    
    IClassEntity swRefreshTiming = 
         (IClassEntity) getSwRefreshTiming();
    if( swRefreshTiming != null )
      results.add( swRefreshTiming );
    
    IClassEntity swTextProps = 
         (IClassEntity) getSwTextProps();
    if( swTextProps != null )
      results.add( swTextProps );
    
    IClassEntity invalidValue = 
         (IClassEntity) getInvalidValue();
    if( invalidValue != null )
      results.add( invalidValue );
    
    IClassEntity swBitRepresentation = 
         (IClassEntity) getSwBitRepresentation();
    if( swBitRepresentation != null )
      results.add( swBitRepresentation );
    
    IClassEntity autosarVariable = 
         (IClassEntity) getAutosarVariable();
    if( autosarVariable != null )
      results.add( autosarVariable );
    
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds( final String name ) {
    // Holds at most one entity, because every child slot is single-valued; it is empty when the
    // slot is unset.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // A null name makes the String switch throw NullPointerException. An unknown name throws
    // TresosDBException with code 2.
    switch(name) {
    
    case "swDataDependency": {
      final IClassEntity swDataDependency = 
            (IClassEntity) getSwDataDependency();
      if( swDataDependency != null )
        results.add( swDataDependency );
      break;
    }
    
    case "swPointerTargetProps": {
      final IClassEntity swPointerTargetProps = 
            (IClassEntity) getSwPointerTargetProps();
      if( swPointerTargetProps != null )
        results.add( swPointerTargetProps );
      break;
    }
    
    case "swCalprmAxisSet": {
      final IClassEntity swCalprmAxisSet = 
            (IClassEntity) getSwCalprmAxisSet();
      if( swCalprmAxisSet != null )
        results.add( swCalprmAxisSet );
      break;
    }
    
    case "swRefreshTiming": {
      final IClassEntity swRefreshTiming = 
            (IClassEntity) getSwRefreshTiming();
      if( swRefreshTiming != null )
        results.add( swRefreshTiming );
      break;
    }
    
    case "swTextProps": {
      final IClassEntity swTextProps = 
            (IClassEntity) getSwTextProps();
      if( swTextProps != null )
        results.add( swTextProps );
      break;
    }
    
    case "invalidValue": {
      final IClassEntity invalidValue = 
            (IClassEntity) getInvalidValue();
      if( invalidValue != null )
        results.add( invalidValue );
      break;
    }
    
    case "swBitRepresentation": {
      final IClassEntity swBitRepresentation = 
            (IClassEntity) getSwBitRepresentation();
      if( swBitRepresentation != null )
        results.add( swBitRepresentation );
      break;
    }
    
    case "autosarVariable": {
      final IClassEntity autosarVariable = 
            (IClassEntity) getAutosarVariable();
      if( autosarVariable != null )
        results.add( autosarVariable );
      break;
    }
    
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
    
    return results;
  }

  @Override
  public void modelAddChild(
          final String name, 
          final IClassEntity child ) {

    // Each case checks the child's type before calling the typed setter, so a wrong type (or null)
    // throws here rather than failing with a ClassCastException. The interfaces checked must stay
    // in step with modelGetChildType.
    switch(name) {
    
    case "swDataDependency":
      
      if(!(child instanceof ISwDataDependency))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwDataDependency.class.getSimpleName() );
      
      setSwDataDependency((ISwDataDependency)child);
      break;
    
    case "swPointerTargetProps":
      
      if(!(child instanceof ISwPointerTargetProps))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwPointerTargetProps.class.getSimpleName() );
      
      setSwPointerTargetProps((ISwPointerTargetProps)child);
      break;
    
    case "swCalprmAxisSet":
      
      if(!(child instanceof ISwCalprmAxisSet))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwCalprmAxisSet.class.getSimpleName() );
      
      setSwCalprmAxisSet((ISwCalprmAxisSet)child);
      break;
    
    case "swRefreshTiming":
      
      if(!(child instanceof ITimeValue))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ITimeValue.class.getSimpleName() );
      
      setSwRefreshTiming((ITimeValue)child);
      break;
    
    case "swTextProps":
      
      if(!(child instanceof ISwTextProps))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwTextProps.class.getSimpleName() );
      
      setSwTextProps((ISwTextProps)child);
      break;
    
    case "invalidValue":
      
      if(!(child instanceof IValueSpecification))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                IValueSpecification.class.getSimpleName() );
      
      setInvalidValue((IValueSpecification)child);
      break;
    
    case "swBitRepresentation":
      
      if(!(child instanceof ISwBitRepresentation))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwBitRepresentation.class.getSimpleName() );
      
      setSwBitRepresentation((ISwBitRepresentation)child);
      break;
    
    case "autosarVariable":
      
      if(!(child instanceof IAutosarVariableRef))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                IAutosarVariableRef.class.getSimpleName() );
      
      setAutosarVariable((IAutosarVariableRef)child);
      break;
    
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public void modelRemoveChild(
          final String name, 
          final IClassEntity child ) {

    // Every known case sets its slot to null. An unknown name, or a child of the wrong type
    // (including null), throws TresosDBException with code 2.
    switch(name) {
    
    // Only the type of child is checked. The slot is cleared even if child is not the object
    // currently held there.
    case "swDataDependency":
      
      if(!(child instanceof ISwDataDependency))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwDataDependency.class.getSimpleName() );
      
      setSwDataDependency(null);
      break;
    
    case "swPointerTargetProps":
      
      if(!(child instanceof ISwPointerTargetProps))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwPointerTargetProps.class.getSimpleName() );
      
      setSwPointerTargetProps(null);
      break;
    
    case "swCalprmAxisSet":
      
      if(!(child instanceof ISwCalprmAxisSet))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwCalprmAxisSet.class.getSimpleName() );
      
      setSwCalprmAxisSet(null);
      break;
    
    case "swRefreshTiming":
      
      if(!(child instanceof ITimeValue))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ITimeValue.class.getSimpleName() );
      
      setSwRefreshTiming(null);
      break;
    
    case "swTextProps":
      
      if(!(child instanceof ISwTextProps))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwTextProps.class.getSimpleName() );
      
      setSwTextProps(null);
      break;
    
    case "invalidValue":
      
      if(!(child instanceof IValueSpecification))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                IValueSpecification.class.getSimpleName() );
      
      setInvalidValue(null);
      break;
    
    case "swBitRepresentation":
      
      if(!(child instanceof ISwBitRepresentation))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                ISwBitRepresentation.class.getSimpleName() );
      
      setSwBitRepresentation(null);
      break;
    
    case "autosarVariable":
      
      if(!(child instanceof IAutosarVariableRef))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
               "child is not derived from " + 
                IAutosarVariableRef.class.getSimpleName() );
      
      setAutosarVariable(null);
      break;
    
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * Every child slot holds exactly one value. This must agree with modelGetChilds(name) returning
   * at most one entity.
   */
  @Override
  public boolean modelIsSingleValueChild( final String name ) {

    switch(name) {
    
    case "swDataDependency":
      return true;
    
    case "swPointerTargetProps":
      return true;
    
    case "swCalprmAxisSet":
      return true;
    
    case "swRefreshTiming":
      return true;
    
    case "swTextProps":
      return true;
    
    case "invalidValue":
      return true;
    
    case "swBitRepresentation":
      return true;
    
    case "autosarVariable":
      return true;
    
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * No child slot is ATP-splitable. Unknown names throw instead of defaulting to false.
   */
  @Override
  public boolean modelIsChildAtpSplitable( final String name ) {

    switch(name) {
    
    case "swDataDependency":
      return false;
    
    case "swPointerTargetProps":
      return false;
    
    case "swCalprmAxisSet":
      return false;
    
    case "swRefreshTiming":
      return false;
    
    case "swTextProps":
      return false;
    
    case "invalidValue":
      return false;
    
    case "swBitRepresentation":
      return false;
    
    case "autosarVariable":
      return false;
    
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * No child slot is ordered. Unknown names throw instead of defaulting to false.
   */
  @Override
  public boolean modelIsChildOrdered( final String name ) {

    switch(name) {
    
    case "swDataDependency":
      return false;
    
    case "swPointerTargetProps":
      return false;
    
    case "swCalprmAxisSet":
      return false;
    
    case "swRefreshTiming":
      return false;
    
    case "swTextProps":
      return false;
    
    case "invalidValue":
      return false;
    
    case "swBitRepresentation":
      return false;
    
    case "autosarVariable":
      return false;
    
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  
  /**
   * Cache for modelGetReferenceNames. It is declared here but filled only on the first call to
   * that method.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Maps each child name to the interface that modelAddChild and modelRemoveChild check against.
   * Keep the three switches consistent when adding a child.
   */
  public Class< ? > modelGetChildType( final String name ) {
    switch( name ) {
      case "swDataDependency":
        return ISwDataDependency.class;
      case "swPointerTargetProps":
        return ISwPointerTargetProps.class;
      case "swCalprmAxisSet":
        return ISwCalprmAxisSet.class;
      case "swRefreshTiming":
        return ITimeValue.class;
      case "swTextProps":
        return ISwTextProps.class;
      case "invalidValue":
        return IValueSpecification.class;
      case "swBitRepresentation":
        return ISwBitRepresentation.class;
      case "autosarVariable":
        return IAutosarVariableRef.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }  
  @Override
  public List<String> modelGetReferenceNames() {
    // Built lazily like the child-name list. These names must match the cases in every reference
    // switch below and the order used in modelGetReferences.
    if( s_modelReferenceNames == null ) {
      final List<String> modelReferenceNames = 
          Arrays.asList( 
             new String[] {
                "swAddrMethod" ,
                "swRecordLayout" ,
                "valueAxisDataType" ,
                "dataConstr" ,
                "unit" ,
                "baseType" ,
                "compuMethod" ,
                "implementationDataType" ,
                "mcDataInstanceVar" 
             }
          );
      
      s_modelReferenceNames = 
          Collections.unmodifiableList( modelReferenceNames );
    }
    
    return s_modelReferenceNames;
  }

  /**
   * References are collected separately from children and are never included in modelGetChilds.
   * Unset references are skipped, so the result holds 0 to 9 entries. Each getter is called twice,
   * once for the null test and once for the value.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    if( getSwAddrMethod() != null )
      results.add( (IClassEntity) getSwAddrMethod() );
    
    if( getSwRecordLayout() != null )
      results.add( (IClassEntity) getSwRecordLayout() );
    
    if( getValueAxisDataType() != null )
      results.add( (IClassEntity) getValueAxisDataType() );
    
    if( getDataConstr() != null )
      results.add( (IClassEntity) getDataConstr() );
    
    if( getUnit() != null )
      results.add( (IClassEntity) getUnit() );
    
    if( getBaseType() != null )
      results.add( (IClassEntity) getBaseType() );
    
    if( getCompuMethod() != null )
      results.add( (IClassEntity) getCompuMethod() );
    
    if( getImplementationDataType() != null )
      results.add( (IClassEntity) getImplementationDataType() );
    
    if( getMcDataInstanceVar() != null )
      results.add( (IClassEntity) getMcDataInstanceVar() );
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences( final String name ) {
    // Holds at most one entity, the single target of the named reference, or is empty when that
    // reference is unset.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch(name) {
    
    case "swAddrMethod": {
      if( getSwAddrMethod() != null )
        results.add( (IClassEntity) getSwAddrMethod() );
      break;
    }
    
    case "swRecordLayout": {
      if( getSwRecordLayout() != null )
        results.add( (IClassEntity) getSwRecordLayout() );
      break;
    }
    
    case "valueAxisDataType": {
      if( getValueAxisDataType() != null )
        results.add( (IClassEntity) getValueAxisDataType() );
      break;
    }
    
    case "dataConstr": {
      if( getDataConstr() != null )
        results.add( (IClassEntity) getDataConstr() );
      break;
    }
    
    case "unit": {
      if( getUnit() != null )
        results.add( (IClassEntity) getUnit() );
      break;
    }
    
    case "baseType": {
      if( getBaseType() != null )
        results.add( (IClassEntity) getBaseType() );
      break;
    }
    
    case "compuMethod": {
      if( getCompuMethod() != null )
        results.add( (IClassEntity) getCompuMethod() );
      break;
    }
    
    case "implementationDataType": {
      if( getImplementationDataType() != null )
        results.add( (IClassEntity) getImplementationDataType() );
      break;
    }
    
    case "mcDataInstanceVar": {
      if( getMcDataInstanceVar() != null )
        results.add( (IClassEntity) getMcDataInstanceVar() );
      break;
    }
    
    default:
      // The message says "reference" rather than "child", so the failure shows which name family
      // was queried.
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
    
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable( final String name ) {
    // No reference is ATP-splitable. Unknown names throw.
    switch( name ) {    

      case "swAddrMethod": 
        return false;
      
      case "swRecordLayout": 
        return false;
      
      case "valueAxisDataType": 
        return false;
      
      case "dataConstr": 
        return false;
      
      case "unit": 
        return false;
      
      case "baseType": 
        return false;
      
      case "compuMethod": 
        return false;
      
      case "implementationDataType": 
        return false;
      
      case "mcDataInstanceVar": 
        return false;
      
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig( final String name ) {
    // Every reference in this class reports true. Unknown names throw rather than returning false.
    switch( name ) {
    
      case "swAddrMethod": 
        return true;
      
      case "swRecordLayout": 
        return true;
      
      case "valueAxisDataType": 
        return true;
      
      case "dataConstr": 
        return true;
      
      case "unit": 
        return true;
      
      case "baseType": 
        return true;
      
      case "compuMethod": 
        return true;
      
      case "implementationDataType": 
        return true;
      
      case "mcDataInstanceVar": 
        return true;
      
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }  

  @Override
  public boolean modelIsReferenceOrdered( final String name ) {
    // No reference is ordered. Unknown names throw.
    switch( name ) {    

      case "swAddrMethod": 
        return false;
      
      case "swRecordLayout": 
        return false;
      
      case "valueAxisDataType": 
        return false;
      
      case "dataConstr": 
        return false;
      
      case "unit": 
        return false;
      
      case "baseType": 
        return false;
      
      case "compuMethod": 
        return false;
      
      case "implementationDataType": 
        return false;
      
      case "mcDataInstanceVar": 
        return false;
      
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

	/**
	 * Maps a persisted association name to its typed setter. Each association is single-valued, so
	 * adding replaces any earlier target rather than appending.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "swAddrMethod":
			// A null ref also fails instanceof and throws here, so a reference cannot be cleared
			// through this method. Use modelRemoveReference for that.
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod((ISwAddrMethod) ref);
			break;
		case "swRecordLayout":
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout((ISwRecordLayout) ref);
			break;
		case "valueAxisDataType":
			if (!(ref instanceof IApplicationPrimitiveDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
			}
			setValueAxisDataType((IApplicationPrimitiveDataType) ref);
			break;
		case "dataConstr":
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDataConstr.class.getSimpleName());
			}
			setDataConstr((IDataConstr) ref);
			break;
		case "unit":
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IUnit.class.getSimpleName());
			}
			setUnit((IUnit) ref);
			break;
		case "baseType":
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType) ref);
			break;
		case "compuMethod":
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICompuMethod.class.getSimpleName());
			}
			setCompuMethod((ICompuMethod) ref);
			break;
		case "implementationDataType":
			if (!(ref instanceof IImplementationDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IImplementationDataType.class.getSimpleName());
			}
			setImplementationDataType((IImplementationDataType) ref);
			break;
		case "mcDataInstanceVar":
			if (!(ref instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			setMcDataInstanceVar((IMcDataInstance) ref);
			break;
		// Unknown names throw with code 2, the same code used for a wrong ref type. The other
		// name-based methods in this class follow this rule too.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Each case type-checks ref and then sets the single-valued reference to null. A null ref
	 * fails the instanceof test and throws, like any ref of the wrong type.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "swAddrMethod":
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwAddrMethod.class.getSimpleName());
			}
			// Only the type of ref is checked, not whether it is the object currently held, so any
			// ISwAddrMethod clears the reference. The other cases below behave the same way.
			setSwAddrMethod(null);
			break;
		case "swRecordLayout":
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout(null);
			break;
		case "valueAxisDataType":
			if (!(ref instanceof IApplicationPrimitiveDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
			}
			setValueAxisDataType(null);
			break;
		case "dataConstr":
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDataConstr.class.getSimpleName());
			}
			setDataConstr(null);
			break;
		case "unit":
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IUnit.class.getSimpleName());
			}
			setUnit(null);
			break;
		case "baseType":
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType(null);
			break;
		case "compuMethod":
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICompuMethod.class.getSimpleName());
			}
			setCompuMethod(null);
			break;
		case "implementationDataType":
			if (!(ref instanceof IImplementationDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IImplementationDataType.class.getSimpleName());
			}
			setImplementationDataType(null);
			break;
		case "mcDataInstanceVar":
			if (!(ref instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			setMcDataInstanceVar(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Every association of this class is single-valued. The same names are accepted by
	 * modelAddReference, modelRemoveReference and modelGetReferenceType.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "swAddrMethod":
			return true;
		case "swRecordLayout":
			return true;
		case "valueAxisDataType":
			return true;
		case "dataConstr":
			return true;
		case "unit":
			return true;
		case "baseType":
			return true;
		case "compuMethod":
			return true;
		case "implementationDataType":
			return true;
		case "mcDataInstanceVar":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Gives the interface type that modelAddReference checks with instanceof for the same name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "swAddrMethod":
			return ISwAddrMethod.class;
		case "swRecordLayout":
			return ISwRecordLayout.class;
		case "valueAxisDataType":
			return IApplicationPrimitiveDataType.class;
		case "dataConstr":
			return IDataConstr.class;
		case "unit":
			return IUnit.class;
		case "baseType":
			return ISwBaseType.class;
		case "compuMethod":
			return ICompuMethod.class;
		case "implementationDataType":
			return IImplementationDataType.class;
		case "mcDataInstanceVar":
			return IMcDataInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily on first call and shared by all instances, since the set of names does not
	 * depend on the object.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Concurrent first callers may each build the list. Every build has the same contents, and
		// one of them is kept.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "additionalNativeTypeQualifier",
					"displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy",
					"swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation",
					"swValueBlockSizeMult", "mcFunction", "swInterpolationMethod" });
			// Wrapped as unmodifiable because the same instance is handed to every caller.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An attribute that is not valid yields an empty list instead of null. A multi-valued
		// attribute yields all of its entries.
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "additionalNativeTypeQualifier":
			if (isAdditionalNativeTypeQualifierValid()) {
				results.add(getAdditionalNativeTypeQualifier());
			}
			break;
		case "displayFormat":
			if (isDisplayFormatValid()) {
				results.add(getDisplayFormat());
			}
			break;
		case "stepSize":
			if (isStepSizeValid()) {
				results.add(getStepSize());
			}
			break;
		case "swAlignment":
			if (isSwAlignmentValid()) {
				results.add(getSwAlignment());
			}
			break;
		case "swCalibrationAccess":
			if (isSwCalibrationAccessValid()) {
				results.add(getSwCalibrationAccess());
			}
			break;
		case "swImplPolicy":
			if (isSwImplPolicyValid()) {
				results.add(getSwImplPolicy());
			}
			break;
		case "swIntendedResolution":
			if (isSwIntendedResolutionValid()) {
				results.add(getSwIntendedResolution());
			}
			break;
		case "swIsVirtual":
			if (isSwIsVirtualValid()) {
				results.add(getSwIsVirtual());
			}
			break;
		case "swValueBlockSize":
			if (isSwValueBlockSizeValid()) {
				results.add(getSwValueBlockSize());
			}
			break;
		case "displayPresentation":
			if (isDisplayPresentationValid()) {
				results.add(getDisplayPresentation());
			}
			break;
		case "swValueBlockSizeMult":
			// No validity check: the list of multiples is added as is, so an empty list adds
			// nothing.
			results.addAll(getSwValueBlockSizeMults_());
			break;
		case "mcFunction":
			if (isMcFunctionValid()) {
				results.add(getMcFunction());
			}
			break;
		case "swInterpolationMethod":
			if (isSwInterpolationMethodValid()) {
				results.add(getSwInterpolationMethod());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects the values of all attributes of this object
	 * 
	 * @return all attributes of this object which are currently set, empty list if
	 *         no attributes are set
	 */
	public List<Object> modelGetAttributes() {
		// Values are appended in the same order as the names in modelGetAttributeNames. Unset
		// single values are skipped, so positions in this list do not line up with those names.
		List<Object> results = new LinkedList<>();
		if (isAdditionalNativeTypeQualifierValid()) {
			results.add(getAdditionalNativeTypeQualifier());
		}
		if (isDisplayFormatValid()) {
			results.add(getDisplayFormat());
		}
		if (isStepSizeValid()) {
			results.add(getStepSize());
		}
		if (isSwAlignmentValid()) {
			results.add(getSwAlignment());
		}
		if (isSwCalibrationAccessValid()) {
			results.add(getSwCalibrationAccess());
		}
		if (isSwImplPolicyValid()) {
			results.add(getSwImplPolicy());
		}
		if (isSwIntendedResolutionValid()) {
			results.add(getSwIntendedResolution());
		}
		if (isSwIsVirtualValid()) {
			results.add(getSwIsVirtual());
		}
		if (isSwValueBlockSizeValid()) {
			results.add(getSwValueBlockSize());
		}
		if (isDisplayPresentationValid()) {
			results.add(getDisplayPresentation());
		}
		// Appends every multiple, so the result can be longer than the number of attribute names.
		results.addAll(getSwValueBlockSizeMults_());
		if (isMcFunctionValid()) {
			results.add(getMcFunction());
		}
		if (isSwInterpolationMethodValid()) {
			results.add(getSwInterpolationMethod());
		}
		return results;
	}

	/**
	 * Values are cast to the class reported by modelGetAttributeType for the same name. For double
	 * and boolean the caller passes the boxed form.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			setAdditionalNativeTypeQualifier((String) value);
			break;
		case "displayFormat":
			setDisplayFormat((String) value);
			break;
		case "stepSize":
			// The (double) cast unboxes the value. A null value throws NullPointerException and a
			// boxed type other than Double throws ClassCastException.
			setStepSize((double) value);
			break;
		case "swAlignment":
			setSwAlignment((String) value);
			break;
		case "swCalibrationAccess":
			setSwCalibrationAccess((SwCalibrationAccessEnum) value);
			break;
		case "swImplPolicy":
			setSwImplPolicy((SwImplPolicyEnum) value);
			break;
		case "swIntendedResolution":
			setSwIntendedResolution((Numerical) value);
			break;
		case "swIsVirtual":
			// As with stepSize, a null value or one that is not a Boolean fails during unboxing
			// before the setter runs.
			setSwIsVirtual((boolean) value);
			break;
		case "swValueBlockSize":
			setSwValueBlockSize((Numerical) value);
			break;
		case "displayPresentation":
			setDisplayPresentation((DisplayPresentationEnum) value);
			break;
		case "swValueBlockSizeMult":
			// swValueBlockSizeMult is the only multi-valued attribute, so this appends instead of
			// overwriting.
			addSwValueBlockSizeMult((Numerical) value);
			break;
		case "mcFunction":
			setMcFunction((String) value);
			break;
		case "swInterpolationMethod":
			setSwInterpolationMethod((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removing a single-valued attribute marks it invalid rather than storing null, so it drops
	 * out of modelGetAttribute and modelGetAttributes.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			setAdditionalNativeTypeQualifierInvalid();
			break;
		case "displayFormat":
			setDisplayFormatInvalid();
			break;
		case "stepSize":
			setStepSizeInvalid();
			break;
		case "swAlignment":
			setSwAlignmentInvalid();
			break;
		case "swCalibrationAccess":
			setSwCalibrationAccessInvalid();
			break;
		case "swImplPolicy":
			setSwImplPolicyInvalid();
			break;
		case "swIntendedResolution":
			setSwIntendedResolutionInvalid();
			break;
		case "swIsVirtual":
			setSwIsVirtualInvalid();
			break;
		case "swValueBlockSize":
			setSwValueBlockSizeInvalid();
			break;
		case "displayPresentation":
			setDisplayPresentationInvalid();
			break;
		case "swValueBlockSizeMult":
			// Only this case uses the value, to pick which entry to remove. Every other case
			// ignores value and marks its attribute invalid.
			removeSwValueBlockSizeMult((Numerical) value);
			break;
		case "mcFunction":
			setMcFunctionInvalid();
			break;
		case "swInterpolationMethod":
			setSwInterpolationMethodInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			return true;
		case "displayFormat":
			return true;
		case "stepSize":
			return true;
		case "swAlignment":
			return true;
		case "swCalibrationAccess":
			return true;
		case "swImplPolicy":
			return true;
		case "swIntendedResolution":
			return true;
		case "swIsVirtual":
			return true;
		case "swValueBlockSize":
			return true;
		case "displayPresentation":
			return true;
		case "swValueBlockSizeMult":
			// Matches the list-valued handling in modelGetAttribute and the add/remove-by-value
			// cases above.
			return false;
		case "mcFunction":
			return true;
		case "swInterpolationMethod":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			return String.class;
		case "displayFormat":
			return String.class;
		case "stepSize":
			// Primitive class objects are returned here, while stored and returned values are
			// boxed Double and Boolean.
			return double.class;
		case "swAlignment":
			return String.class;
		case "swCalibrationAccess":
			return SwCalibrationAccessEnum.class;
		case "swImplPolicy":
			return SwImplPolicyEnum.class;
		case "swIntendedResolution":
			return Numerical.class;
		case "swIsVirtual":
			return boolean.class;
		case "swValueBlockSize":
			return Numerical.class;
		case "displayPresentation":
			return DisplayPresentationEnum.class;
		case "swValueBlockSizeMult":
			return Numerical.class;
		case "mcFunction":
			return String.class;
		case "swInterpolationMethod":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks this object with the verifier and, if recursive, also checks each nested child that
	 * is present. Problems are reported only through status.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier provides verifySwDataDefProps. Any other verifier is reported as
		// incompatible and nothing is checked.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySwDataDefProps(this, status);
			// Children are always verified with recursive true, so the whole subtree below each
			// present child is checked.
			if (recursive) {
				if (getSwDataDependency() != null) {
					getSwDataDependency().verify(verifier, true, status);
				}
				if (getSwPointerTargetProps() != null) {
					getSwPointerTargetProps().verify(verifier, true, status);
				}
				if (getSwCalprmAxisSet() != null) {
					getSwCalprmAxisSet().verify(verifier, true, status);
				}
				if (getSwRefreshTiming() != null) {
					getSwRefreshTiming().verify(verifier, true, status);
				}
				if (getSwTextProps() != null) {
					getSwTextProps().verify(verifier, true, status);
				}
				if (getInvalidValue() != null) {
					getInvalidValue().verify(verifier, true, status);
				}
				if (getSwBitRepresentation() != null) {
					getSwBitRepresentation().verify(verifier, true, status);
				}
				if (getAutosarVariable() != null) {
					getAutosarVariable().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// With a null status the missing-verifier case is silently ignored.
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps"));
			}
		} else {
			// With a null status an incompatible verifier likewise produces no report.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type plus the fixed entity name, so the
	 * same class can carry different custom attributes in different model types.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"SwDataDefProps");
	}

	/**
	 * Uses the same model type and entity key as getCustomAttributeDefinitions.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDefProps",
				attributeName);
	}
}
