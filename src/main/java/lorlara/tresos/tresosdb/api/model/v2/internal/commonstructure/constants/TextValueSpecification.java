/*
 * Maps a text value specification, holding a short label and a string value, onto rows of the
 * CMN2_ValueSpecification table and links it into the model tree. The static dbClassLoad methods
 * run a select and build or reuse one instance per row through the persistent entity cache. They
 * can then load each instance's referenced entities. dbLoad fills the two attributes with saving
 * switched off, and dbSave inserts or updates the row inside a transaction. dbDelete unlinks every
 * possible container before removing the row. The MetaDataItem link is kept consistent on both
 * sides, and the model methods expose the two attributes by name while reporting no children or
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItem;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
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

import java.lang.reflect.Constructor;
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
 * Persistent model entity whose state is m_value, the short label handled by the superclass, the
 * inherited m_tresosDB and m_dbId pair that ties it to a database row, and the lazily loaded
 * m_metaDataItem link. An instance whose m_dbId is below zero has no row yet, and several database
 * methods branch on that before touching the accessor.
 */
public class TextValueSpecification
    extends AbstractValueSpecification
    implements IPersistentEntity, ITextValueSpecification, IConstants, IModelElementNames
{
    /**
     * Constructor used to create an instance that is not yet stored in a database.
     */
    public TextValueSpecification ()
    {
    }
    
    /**
     * Reports the public interface rather than this implementation class, so callers that compare
     * types see ITextValueSpecification.
     */
    @Override
    public Class<?   extends IEntity> getClassType()
    {
        return ITextValueSpecification.class;
    }

    /**
     * Resolved once, when the class is initialised, by asking the factory for this class's type
     * code. dbLoad compares the row's type column against it, and every insert and update binds it
     * as the first statement parameter.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TextValueSpecification.class);
    
    /**
     * Constructor used set the instance to a database entry.
     */
    @Deprecated
    public TextValueSpecification(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad runs, because dbLoad rejects a negative id or a
        // missing database. A TresosDBException thrown by dbLoad propagates out of this
        // constructor.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor used set the instance to a database entry.
     */
    @Deprecated
    public TextValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the attributes from the row the caller's result set is currently on instead of
        // running a query. The caller keeps ownership of that result set and advances it only
        // after this returns.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    // skips the super implementation if the database is unchanged
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Identity comparison: re-attaching to the same database returns without calling the
        // superclass. This includes passing null when the entity is already detached.
        if (m_tresosDB == tresosDB)
            return;
    
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * loads all instances of the class
     */
    public static LinkedHashSet<ITextValueSpecification> dbClassLoadTextValueSpecification(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // The select is looked up by a fixed name in the accessor and only created when none is
        // cached yet, so later calls reuse the same PreparedStatement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("TextValueSpecification_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("TextValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));

        // Passing null attributes makes each new instance run its own attribute query through the
        // two-argument constructor, and no referrer list is collected.
        return dbClassLoadTextValueSpecification(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * loads one instance of the class
     */
    public static ITextValueSpecification dbClassLoadTextValueSpecification(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this statement is created on every call instead of being
        // fetched from the accessor's cache first. The id is bound as its only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("TextValueSpecification_selectClassById", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued on the database's error list rather than thrown, and the
            // caller gets null, just as for an unknown id.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ITextValueSpecification> loadedClasses = dbClassLoadTextValueSpecification(tresosDB, selectClassById, null, recurse);
        // The set holds at most the one row for this id. An empty set, including one whose row had
        // a non-text type and was skipped, yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
    }
    
    /**
     * loads the instances of the class selected by the statement.
     */
    public static LinkedHashSet<ITextValueSpecification> dbClassLoadTextValueSpecification(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates with no referrer list, so no extra column is read per row.
        return dbClassLoadTextValueSpecification(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads the instances of the class selected by the statement.
     */
    public static LinkedHashSet<ITextValueSpecification> dbClassLoadTextValueSpecification(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, ITextValueSpecification>> referingIds)
    {
        // Insertion-ordered set: entities come out in result-set order, and a cached instance that
        // two rows resolve to is kept once.
        LinkedHashSet<ITextValueSpecification> classes = new LinkedHashSet<ITextValueSpecification>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor's monitor keeps this result set and the shared statements from
            // being used concurrently by other code that also locks the accessor, such as dbLoad
            // and dbLoadMetaDataItem.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A query failure returns the empty set after queueing the error. The caller
                    // can only tell this apart from a query that matched nothing by looking at the
                    // queued status.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                
                // With a referrer list, the last column of each row carries the referring entity's
                // id; for a five-column row it is read with getLong(5). The value -1 is never
                // used, because the read below is guarded by the same null check.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;  

                while (result.next()) {
                    // Builds or reuses the instance for the current row. Null means the row's type
                    // is not a text value specification, and such rows are skipped.
                    ITextValueSpecification entity = dbClassLoadCreateClassTextValueSpecification(tresosDB, result, attributes);
                    if (entity == null)
                        continue;
                
                    classes.add(entity);
                    
                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
                }
                // Closed only on the normal path. An SQLException raised while iterating jumps
                // straight to the outer handler below.
                result.close();
            }

            // dbLoadReferenced runs on every entity in the set, including ones that were already
            // in the cache before this call.
            if (recurse) {
                // do not include this loop into the loop above otherwise
                // also referenced entities have to fit into the prepared 
                // statements!
                for (ITextValueSpecification entity : classes)
                    ((IPersistentEntity)entity).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            // SQL errors, including those from result navigation, are queued, and whatever was
            // collected up to that point is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
        }

        return classes;
    }

    /**
     * loads and if required creates an instance of the class.
     */
    private static ITextValueSpecification dbClassLoadCreateClassTextValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try {
            // Column layout shared by these selects: column 1 is the row ID and column 2 the type
            // discriminator. Attribute columns, when present, follow from column 3.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator back to an implementation class. A class
            // that is unknown or not assignable to ITextValueSpecification makes this row return
            // null. Subtypes of the interface are accepted.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (  type == null
               || !ITextValueSpecification.class.isAssignableFrom(type))
            {
                return null;
            }
            
            // The cache is keyed by the common AbstractValueSpecification class and the row id. A
            // row already materialised under any value-specification type is therefore returned as
            // is, without running its constructor or reloading its attributes.
            ITextValueSpecification entity = (ITextValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            
            if (entity == null) {
                try {
                    if (attributes == null) {
                        // The constructor is found by reflection on the discriminator's class, not
                        // this class, so the subtype named in the row is instantiated. Without
                        // attributes, that constructor runs its own query; with them, it reads
                        // from the current row.
                        Constructor<?> constructor = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        entity = (ITextValueSpecification)constructor.newInstance(
                            new Object[] {tresosDB, id});
                    } else {
                        Constructor<?> constructor = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        entity = (ITextValueSpecification)constructor.newInstance(
                            new Object[] {tresosDB, id, result, attributes});                    
                    }
                      
                    // Registered right after construction, so later rows and reference lookups for
                    // the same id get this instance instead of a second copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor with that signature or
                    // an exception thrown inside it, is rethrown unchecked with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return entity; 
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
        }
        
        // Reached only after an SQLException, which is queued instead of thrown.
        return null;
    }

    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Null result and attributes make dbLoad run its own single-row query.
        return dbLoad(null, null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // Preconditions: a stored id and an attached database. Either one missing throws instead
        // of queueing an error.
        if (m_dbId < 0) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); 

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // The accessor stays locked for the whole load, so the cached statement and its result set
        // are not shared with a concurrent loader.
        synchronized (accessor) {
            boolean ownQuery = false;
    
            // prepare instance to be filled in afterwards
            if (result == null || attributes == null) {
                // Marks that this method owns the result set and must close it. A result set
                // passed in by a class loader is still being iterated by that caller and is left
                // open.
                ownQuery = true;
                        
                PreparedStatement stmnt = accessor.getPreparedStatement("TextValueSpecification_selectClassSingleAttributes");

    
                // Only the two persistent attribute columns are requested. The MetaDataItem link
                // is not part of this row and is loaded separately by dbLoadMetaDataItem.
                String[] attrs = new String[] {
                          "shortLabel" 
                        , "value_VerbatimString" 
                };

                
                try {
                                            
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("TextValueSpecification_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
                    
                    // When only one of result and attributes was supplied, both are replaced by
                    // this method's own query and this list, so a result passed without attributes
                    // is ignored.
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
    
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queueing an error.
                    if (result == null || !result.next())
                        return false;
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            try {
                // check discriminator of model class of the database entry  
                String discriminator = result.getString(2);
                // The row must carry exactly this class's discriminator. A row of another type
                // queues INVALID_TYPE with the class name and id, and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                m_dbLoop = true; // disables dbSave while the setters are called
    
                // indexOf gives the position in the attribute list, and the offset of 3 skips ID
                // and discriminator. With the own query, shortLabel is at position 0 and so is
                // read from column 3.
                int idx = attributes.indexOf("shortLabel") + 3;
                // A column reported with the SQL NULL type invalidates the attribute instead of
                // storing a value. Either setter would normally save, which the loop flag
                // suppresses here.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortLabel(result.getString(idx));
                else
                    setShortLabelInvalid();
                
                // Same lookup for the value column. With a caller-supplied list the name can sit
                // at any position; for example, position 5 gives column 8.
                idx = attributes.indexOf("value_VerbatimString") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setValue(result.getString(idx));
                else
                    setValueInvalid();
    
                // Only the own query's result set is closed; a caller's set stays open for its
                // next row.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // Reset in finally, so an SQLException during reading cannot leave the entity
                // permanently unable to save.
                m_dbLoop = false;
            }
            
            // custom attributes are reloaded on next access
            m_customAttributes = null;
           
            return true;
        } 
    }

    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Loads every possible container link without recursion. These are the same links that
        // modelGetParent inspects when looking for a parent.
        dbLoadVariableDataPrototype(false);
        dbLoadParameterDataPrototype(false);
        dbLoadNvRequireComSpec(false);
        dbLoadParameterProvideComSpec(false);
        dbLoadParameterRequireComSpec(false);
        dbLoadNonqueuedSenderComSpec(false);
        dbLoadPortDefinedArgumentValue(false);
        
        dbLoadCalibrationParameterValueOfApplInitValue(false);
        dbLoadCalibrationParameterValueOfImplInitValue(false);
        
        dbLoadArrayValueSpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordValueSpecification(false);
        
        dbLoadSwDataDefProps(false);
        dbLoadNvProvideComSpecOfRomBlockInitValue(false);
        dbLoadNvProvideComSpecOfRamBlockInitValue(false);
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        dbLoadISignalOfTimeoutSubstitutionValue(false);
        dbLoadISignalOfInitValue(false);
        dbLoadDiagnosticEnvDataCondition(false);
        dbLoadCryptoServiceKey(false);
        dbLoadDiagnosticEnvDataElementCondition(false);
        dbLoadMetaDataItem(false);
    }

    @Override
    public void dbSave()
        throws TresosDBException
    {
        // The no-argument form writes only for an entity that is already attached and stored.
        // Setters call it, so changes to an unsaved or detached object stay in memory until an
        // explicit dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) 
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * saves to an entity into the database and all it's children
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Saves both the row and the associations, into the given database, or into the current
        // one when the argument is null.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * saves to an entity into the database and all it's children and references
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // Set while dbLoad runs its setters, so values being read from the database are not
        // written straight back.
        if (m_dbLoop)
            return;
        
        // An entity already stored in one database cannot be saved into another one. An entity
        // without an id may be saved into any database.
        if (   tresosDB != null 
            && m_tresosDB != null 
            && tresosDB != m_tresosDB
            && m_dbId >= 0)
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, 
                "Object is already saved to another TresosDB");
        }
        
        // check argument
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // refs is a bit mask that was checked above to contain at least one DB_SAVE_BOTH bit. With
        // an explicit database, a stored entity only continues for an associations-only save. A
        // plain save into the database it already lives in returns without writing anything.
        if (   tresosDB != null 
            && m_dbId >= 0
            && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        
        // use current TresosDB
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent found through modelGetParent must already belong to the target database. An
        // entity with no parent passes this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        // this operation needs to be atomic
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller already opened a transaction. Only a transaction begun here is
        // committed or rolled back here, so nested saves join the outer one.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // Associations-only save: the row itself is not written, only the link save for each
            // container role runs. This branch requires an existing id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // check if we are persistent
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                
                // add all children and linked references of this entity                      
                dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
                dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
                dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
                dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
                dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
                dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
                dbSaveMetaDataItem(DB_SAVE_ASSOCIATIONS);
                
            } else if (m_dbId < 0) {
    
                // Insert path for an entity without an id. The insert statement is cached by name,
                // and its parameters are 1 for the discriminator, 2 for shortLabel and 3 for
                // value. An invalid attribute is bound as SQL NULL of type VARCHAR.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TextValueSpecification_insertSingleAttributes");

                try {    
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("TextValueSpecification_insertSingleAttributes", accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", new String[] {   
                         "shortLabel"  
                        ,"value_VerbatimString"  
                         } ));

                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortLabelValid()) 
                        insertSingleAttributes.setString(2, getShortLabel()); 
                    else 
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isValueValid()) 
                        insertSingleAttributes.setString(3, getValue()); 
                    else 
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    
                    // Exactly one affected row is required. Otherwise the error is queued and the
                    // method returns early; because the commit is then skipped, the finally block
                    // rolls back any transaction started here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }  
                    
                    // The generated key is fetched right after the insert. From here on m_dbId is
                    // non-negative, which later no-argument saves and the persistence checks rely
                    // on.
                    m_dbId = accessor.queryId();
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // save custom attributes
                dbSaveCustomAttributes();

                // add self to entity cache
                accessor.getPersistentEntityCache().addEntity(this);

                // add all children of this entity
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Runs when refs includes the associations bit. The link saves come after the
                    // insert because dbSaveMetaDataItem, for one, does nothing until the entity is
                    // persistent.
                    dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
                    dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
                    dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
                    dbSaveMetaDataItem(DB_SAVE_ASSOCIATIONS);
                }
                
            } else {

                // Update path for a stored entity: the same first three parameters as the insert,
                // plus the id as parameter 4 to match the row. Only the row is written;
                // associations are not saved in this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TextValueSpecification_updateSingleAttributes");

                try {  
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("TextValueSpecification_updateSingleAttributes", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] {   
                         "shortLabel"  
                        ,"value_VerbatimString"  
                         } ));
                        
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortLabelValid()) 
                        updateSingleAttributes.setString(2, getShortLabel()); 
                    else 
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isValueValid()) 
                        updateSingleAttributes.setString(3, getValue()); 
                    else 
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

                    updateSingleAttributes.setLong(4, m_dbId);
                    
                    // A count other than one, for example zero when the row has been deleted
                    // elsewhere, queues an error naming the row id. Any transaction begun here is
                    // then rolled back in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
                        return;
                    }  
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }  
            }
        
            // Commits only a transaction this call opened; a caller's transaction stays open for
            // the caller to finish.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // The transaction is still open here only if an early return or an exception skipped
            // the commit above, so this call's partial work is undone.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // Nothing to do for an entity that was never stored or was already deleted.
        if (!dbIsPersistent())
            return;

        // remove all links
        unsetAllVariableDataPrototype();
        unsetAllParameterDataPrototype();
        unsetAllNvRequireComSpec();
        unsetAllParameterProvideComSpec();
        unsetAllParameterRequireComSpec();
        unsetAllNonqueuedSenderComSpec();
        unsetAllPortDefinedArgumentValue();
        unsetAllCalibrationParameterValueOfApplInitValue();
        unsetAllCalibrationParameterValueOfImplInitValue();
        unsetAllArrayValueSpecification();
        unsetAllConstantSpecification();
        unsetAllRecordValueSpecification();
        unsetAllSwDataDefProps();
        unsetAllNvProvideComSpecOfRomBlockInitValue();
        unsetAllNvProvideComSpecOfRamBlockInitValue();
        unsetAllNonqueuedReceiverComSpecOfInitValue();
        unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
        unsetAllISignalOfTimeoutSubstitutionValue();
        unsetAllISignalOfInitValue();
        unsetAllDiagnosticEnvDataCondition();
        unsetAllCryptoServiceKey();
        unsetAllDiagnosticEnvDataElementCondition();
        // Clearing the MetaDataItem link goes through nonRecursiveSetMetaDataItem. For a non-null
        // old item, that method calls dbDelete again, and the nested call removes the row and
        // detaches the entity, which is why persistence is checked once more below.
        unsetAllMetaDataItem();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // remove custom attributes
        dbDeleteCustomAttributes();
        
        // The same own-transaction pattern as in dbSave applies from here: begin only if none is
        // open, commit on success, and roll back in finally if the transaction is still open.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
    
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TextValueSpecification_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("TextValueSpecification_removeSingleAttributes", accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is ignored here, unlike in dbSave.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
       
        // Cache removal and detaching happen even when the delete statement failed and its error
        // was queued. Afterwards m_dbId is -1 and m_tresosDB is null, so the entity behaves as new
        // and a later dbSave(TresosDB) inserts it again.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always returns the shared factory instance, whichever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }
    
    // references
    
    private IMetaDataItem m_metaDataItem = null;

    // attributes
    
    protected String m_value;
    
    @Override
    public synchronized void setValue(String value)
        throws TresosDBException
    {
        // Assigns and then saves while holding this entity's monitor. The save writes only when
        // the entity is stored and attached, and it is skipped while dbLoad runs.
        m_value = value;
        dbSave();
    }
    
    @Override
    public synchronized String getValue()
    {
        return m_value;
    }

    @Override
    public synchronized String getValidValue()
        throws TresosDBException
    {
        // Null is the invalid marker, so an unset value throws through newInvalidQueryException
        // naming Value instead of returning null.
        if (!isValueValid()) 
            throw newInvalidQueryException("Value");
        
        return getValue();
    }

    @Override
    public synchronized boolean isValueValid()
    {
        return m_value != null;
    }

    @Override
    public synchronized boolean isValueOptional()
    {
        // The value may be absent, which is why invalidation stores null instead of being refused.
        return true;
    }

    /**
     * Invalidates the attribute
     */
    @Override
    public synchronized void setValueInvalid()
        throws TresosDBException
    {
        // Clearing to null makes isValueValid false, and the following save writes SQL NULL into
        // value_VerbatimString.
        m_value = null;
        dbSave();
    }

    // references
    
    protected void setMetaDataItem_(IMetaDataItem metaDataItem)
    {
        // Protected alias that goes through the full checks of setMetaDataItem.
        setMetaDataItem(metaDataItem);
    }
    
    protected MetaDataItem getMetaDataItem_()
    {
        // Loads the link first. The cast to the implementation class throws ClassCastException if
        // a different IMetaDataItem implementation is stored.
        dbLoadMetaDataItem(false);
        return (MetaDataItem)m_metaDataItem;
    }
    
    @Override
    public void setMetaDataItem(IMetaDataItem metaDataItem)
        throws TresosDBException
    {
        // we might have no persistent meta data item yet, therefore
        // first load it (called on referenced object).
        dbLoadMetaDataItem(false);
        
        // Setting the current item again, including null over null, is a no-op and skips the
        // checks.
        if (m_metaDataItem == metaDataItem)
            return;
            
        // Validation happens before any state changes, so a rejected item leaves both sides
        // untouched.
        checkSetMetaDataItem(metaDataItem);
        
        nonRecursiveSetMetaDataItem(metaDataItem); 
    }
    
    /**
     * Skips checkSetMetaDataItem and only calls the non-recursive setter on the other side, so
     * linking both ends does not bounce back and forth between the two full setters.
     */
    public void nonRecursiveSetMetaDataItem(IMetaDataItem metaDataItem)
        throws TresosDBException
    {
        // we might have no persistent meta data item yet, therefore
        // first load it (called on referenced object).
        dbLoadMetaDataItem(false);
        
        if (m_metaDataItem == metaDataItem)
            return;
            
        // The previous item is kept so that its back-pointer can be cleared and, on removal, this
        // entity's row deleted.
        IMetaDataItem old = m_metaDataItem;

        // unset old
        if (old instanceof MetaDataItem)
            ((MetaDataItem)old).nonRecursiveSetMetaDataItemType(null);

        if (metaDataItem == null) {
            // Cleared before the delete, because dbDelete clears all links again through
            // unsetAllMetaDataItem. With the field already null, that nested call stops at its
            // equality check instead of starting the removal a second time.
            m_metaDataItem = null;

            // remove from old
            dbUnsetMetaDataItem(old);
            
            // Removing the link deletes this value specification from the database and leaves it
            // unattached; the item is one of the containers that modelGetParent reports.
            dbSetTresosDB(null);
        }

        m_metaDataItem = metaDataItem;

        // An item can point to only one text value specification. If it already points to another
        // one, that specification's link is cleared first, and then the item's back-pointer is set
        // to this entity.
        if (m_metaDataItem != null) {
            // unset new
            if (m_metaDataItem.getMetaDataItemType() instanceof TextValueSpecification)
                ((TextValueSpecification)m_metaDataItem.getMetaDataItemType()).nonRecursiveSetMetaDataItem(null);

            // link components
            if (m_metaDataItem instanceof MetaDataItem)
                ((MetaDataItem)m_metaDataItem).nonRecursiveSetMetaDataItemType(this);

            // The entity joins the item's database. This may be null when the item itself is not
            // attached.
            dbSetTresosDB(m_metaDataItem.dbGetTresosDB());
            
            dbSetMetaDataItem(m_metaDataItem);            
        }
    }

    /**
     * Null is always allowed. For a non-null item, an attached entity must already have a parent,
     * and if both sides are attached they must be in the same database. An unattached entity
     * passes both checks.
     */
    private void checkSetMetaDataItem(IMetaDataItem metaDataItem) 
        throws TresosDBException
    {
        // set null ->  remove from old composite
        if (metaDataItem == null)
            return;

        // set to new composite
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        
        if (dbGetTresosDB() != null && metaDataItem.dbGetTresosDB() != null && dbGetTresosDB() != metaDataItem.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllMetaDataItem()
        throws TresosDBException
    {
        // Removing the link detaches this entity and, if it is stored, deletes its row. Within
        // this class it is called from dbDelete.
        setMetaDataItem(null);
    }
    
    @Override
    public IMetaDataItem getMetaDataItem()
        throws TresosDBException
    {
        // Each read triggers the lazy load. After the first successful load, the cache flag skips
        // the query unless a recursive load is requested.
        dbLoadMetaDataItem(false);
        return m_metaDataItem;
    }

    @Override
    public IMetaDataItem getValidMetaDataItem()
        throws TresosDBException
    {
        // Throws instead of returning null when no item is linked.
        if (!isMetaDataItemValid()) 
            throw newInvalidQueryException("MetaDataItem");
    
        return getMetaDataItem();
    }

    @Override
    public boolean isMetaDataItemValid()
        throws TresosDBException
    {
        dbLoadMetaDataItem(false);
        return m_metaDataItem != null;
    }
    
    @Override
    public boolean isMetaDataItemOptional()
    {
        return true;
    }

    private void dbSetMetaDataItem(IMetaDataItem metaDataItem)
        throws TresosDBException
    {
        // Defaults the save mode to DB_SAVE_BOTH.
        dbSetMetaDataItem(metaDataItem, DB_SAVE_BOTH);
    }
    
    /**
     * Empty body: neither form writes anything for the link, so dbSaveMetaDataItem and the link
     * step of nonRecursiveSetMetaDataItem have no database effect from this class.
     */
    private void dbSetMetaDataItem(IMetaDataItem metaDataItem, int ref)
        throws TresosDBException
    {
    }
    
    /**
     * Removing the link deletes this entity's own row through dbDelete; the item itself is not
     * touched here.
     */
    private void dbUnsetMetaDataItem(IMetaDataItem metaDataItem)
    {
        dbDelete();
    }
   
    /**
     * Loads the MetaDataItem links for all text value specifications at once, not just this one,
     * and marks the type as loaded under the number 30 in the cache. The query runs again only
     * when recurse is true or the flag is not yet set. Nothing happens for an entity that is not
     * stored.
     */
    protected void dbLoadMetaDataItem(boolean recurse) 
        throws TresosDBException
    {
        if (dbIsPersistent()) { 
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                
                if (recurse || !cache.isLoaded(dbGetType(), 30)) 
                {
                    // Only the item's length attribute is selected alongside the join, and the
                    // same list tells the MetaDataItem loader which column holds it.
                    List<String> dbLoadAttributesMetaDataItem = Arrays.asList(new String[] { "length" });
                    
                    PreparedStatement query = accessor.getPreparedStatement("TextValueSpecification_dbLoadMetaDataItem");
                    
                    try {
                        // Joins SWC2_MetaDataItem to CMN2_ValueSpecification through
                        // TextValueSpecification_MetaDataItem_ID. Each pair returned holds the
                        // referring specification's id first and the loaded item last.
                        if (query == null)
                                query = accessor.createPreparedStatement("TextValueSpecification_dbLoadMetaDataItem", 
                                    accessor.createSelectIdsFromJoin("SWC2_MetaDataItem", "ID", null, "CMN2_ValueSpecification", "ID", "TextValueSpecification_MetaDataItem_ID",
                                    dbLoadAttributesMetaDataItem.toArray(new String[dbLoadAttributesMetaDataItem.size()])));
                        
                        List<Pair<Long, IMetaDataItem>> referencedIds = new ArrayList<Pair<Long, IMetaDataItem>>();
                        
                        MetaDataItem.dbClassLoadMetaDataItem(
                            m_tresosDB, query, 
                            dbLoadAttributesMetaDataItem, recurse,
                            referencedIds);
                        
                        // assign loaded references to this class, do it here; some reference might be
                        // loaded by other classes, thus all classes have to be loaded at first
                        m_metaDataItem = null;
                        
                        // loop over all pairs <id of member referer, reference>  
                        boolean classesLoaded = false;
                        // For every joined row, the item is stored straight into the referring
                        // specification's field. This bypasses the setter, so no checks, relinking
                        // or saves happen.
                        for (Pair<Long, IMetaDataItem> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            
                            // check if instance to add referenced object is already loaded 
                            ITextValueSpecification other = (ITextValueSpecification)cache.getEntity(dbGetType(), id);
                            // A cache miss triggers one full load of all text value
                            // specifications. The flag keeps a second miss from repeating that
                            // load, and ids still missing afterwards are skipped.
                            if (other == null && !classesLoaded) {
                                // load all instances of the class once
                                dbClassLoadTextValueSpecification(m_tresosDB, false);
                                classesLoaded = true;
                                
                                other = (ITextValueSpecification)cache.getEntity(dbGetType(), id);
                            }
                            
                            // add referencing object to other side except instance was not yet loaded
                            // or has a different type
                            if (other instanceof TextValueSpecification)
                                ((TextValueSpecification)other).m_metaDataItem = referencedId.getLast();
                        }
                        
                        // Set even when no rows matched, so an entity without an item does not
                        // query again.
                        cache.setLoaded(dbGetType(), 30);
                    }
                    catch (TresosDBException e) {
                        // Failures are queued as update errors and leave the loaded flag unset, so
                        // the next access tries the query again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveMetaDataItem(int ref)
        throws TresosDBException
    {
        // Nothing is done for an unstored entity or a missing link. For a set link, the call
        // reaches the empty dbSetMetaDataItem.
        if (dbIsPersistent() && m_metaDataItem != null) 
           dbSetMetaDataItem(m_metaDataItem, ref);
    }

    /**
     * Returns the types that may act as parent of this class.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList over a new array builds a fixed-size list on each call, and the raw Class
        // array is returned under the generic element type.
        return Arrays.asList(
            new Class[]  
            { 
                IARPackage.class
            
              ,IAUTOSAR.class
              ,IAbstractProvidedPortPrototype.class
              ,IAbstractRequiredPortPrototype.class
              ,IApplicationArrayDataType.class
              ,IApplicationCompositeElementDataPrototype.class
              ,IApplicationRecordDataType.class
              ,IArrayValueSpecification.class
              ,IAtomicSwComponentType.class
              ,IAutosarDataPrototype.class
              ,IAutosarDataType.class
              ,IBswDebugInfo.class
              ,IBswImplementation.class
              ,IBswInternalBehavior.class
              ,IBswModuleDescription.class
              ,IBswModuleEntry.class
              ,IBulkNvDataDescriptor.class
              ,ICalibrationParameterValue.class
              ,ICalibrationParameterValueSet.class
              ,IClientServerInterface.class
              ,IClientServerOperation.class
              ,ICompositeInterface.class
              ,ICompositeNetworkRepresentation.class
              ,ICompositeRuleBasedValueSpecification.class
              ,IConstantSpecification.class
              ,ICryptoServiceKey.class
              ,IDataPrototypeTransformationProps.class
              ,IDiagnosticDataElement.class
              ,IDiagnosticDataIdentifier.class
              ,IDiagnosticEnvConditionFormula.class
              ,IDiagnosticEnvDataCondition.class
              ,IDiagnosticEnvDataElementCondition.class
              ,IDiagnosticEnvironmentalCondition.class
              ,IDiagnosticExtendedDataRecord.class
              ,IDiagnosticInfoType.class
              ,IDiagnosticParameter.class
              ,IDiagnosticParameterElement.class
              ,IDiagnosticParameterIdent.class
              ,IDiagnosticParameterIdentifier.class
              ,IDiagnosticRequestRoutineResults.class
              ,IDiagnosticRoutine.class
              ,IDiagnosticStartRoutine.class
              ,IDiagnosticStopRoutine.class
              ,IDltArgument.class
              ,IDltMessage.class
              ,IDltMessageCollectionSet.class
              ,IFlatInstanceDescriptor.class
              ,IFlatMap.class
              ,IISignal.class
              ,IISignalGroup.class
              ,IImplementation.class
              ,IImplementationDataType.class
              ,IImplementationDataTypeElement.class
              ,IInstantiationDataDefProps.class
              ,IInternalBehavior.class
              ,ILogAndTraceMessageCollectionSet.class
              ,IMcDataInstance.class
              ,IMcSupportData.class
              ,IMetaDataItem.class
              ,IMetaDataItemSet.class
              ,INonqueuedReceiverComSpec.class
              ,INonqueuedSenderComSpec.class
              ,INvBlockDescriptor.class
              ,INvBlockSwComponentType.class
              ,INvDataInterface.class
              ,INvProvideComSpec.class
              ,INvRequireComSpec.class
              ,IParameterAccess.class
              ,IParameterDataPrototype.class
              ,IParameterInterface.class
              ,IParameterProvideComSpec.class
              ,IParameterRequireComSpec.class
              ,IParameterSwComponentType.class
              ,IPerInstanceMemory.class
              ,IPortAPIOption.class
              ,IPortDefinedArgumentValue.class
              ,IReceiverComSpec.class
              ,IRecordValueSpecification.class
              ,IRunnableEntity.class
              ,ISenderComSpec.class
              ,ISenderReceiverInterface.class
              ,ISwComponentType.class
              ,ISwDataDefProps.class
              ,ISwPointerTargetProps.class
              ,ISwServiceArg.class
              ,ISwSystemconst.class
              ,ISwcInternalBehavior.class
              ,ISystemSignal.class
              ,ITransformationISignalProps.class
              ,IVariableDataPrototype.class
            }
        );
    }
    
    /**
     * Returns the first non-null container among the possible parent links, checked in a fixed
     * order, or null for a root entity. Each getter may first load its link from the database, as
     * getMetaDataItem does.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // 0..1 parent
        IClassEntity parent = (IClassEntity)getVariableDataPrototype();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getParameterDataPrototype();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getNvRequireComSpec();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getParameterProvideComSpec();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getParameterRequireComSpec();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getNonqueuedSenderComSpec();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getPortDefinedArgumentValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getArrayValueSpecification();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getConstantSpecification();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getRecordValueSpecification();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getSwDataDefProps();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getISignalOfInitValue();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getDiagnosticEnvDataCondition();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getCryptoServiceKey();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
        if (parent != null)
            return parent;

        // 0..1 parent
        parent = (IClassEntity)getMetaDataItem();
        if (parent != null)
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Costs a full parent lookup, including any lazy loads.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh unattached instance with no id and no fields set.
        return new TextValueSpecification();
    }


    /**
     * No composite attribute supplies a name, so null is returned for any entity.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // no */0..1 composite attributes found
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // no * composite roles found
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        // Returns an immutable empty list, unlike modelGetChilds, which returns a new mutable list
        // on each call.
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
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default branch, so every child name throws TresosDBException; the
        // same holds for the other child queries below.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for every name, because this class has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
   
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // The reference queries below follow the same pattern: only a default branch, so every
        // name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
   
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily on the first call and shared by all instances. The model name value corresponds
     * to the value_VerbatimString column.
     */
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
            new String[]  
            {
              "shortLabel"
              ,"value"
            }
            );
        
            // Wrapped as unmodifiable, so callers cannot change the shared list.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // assume only single-n attributes
        List<Object> results = new LinkedList<Object>();

        // Returns an empty list for an invalid attribute and a single-element list for a valid
        // one; an unknown name throws.
        switch (name) {
            case "shortLabel": 
                if (isShortLabelValid())
                    results.add(getShortLabel());
                break;
            case "value": 
                if (isValueValid())
                    results.add(getValue());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }
    
    /**
     * The result carries no names, only up to two values in the order shortLabel then value. A
     * missing shortLabel therefore puts the value first.
     */
    public List<Object> modelGetAttributes()
    {
        // assume only single-n attributes
        List<Object> results = new LinkedList<Object>();

        if (isShortLabelValid())
            results.add(getShortLabel());
        if (isValueValid())
            results.add(getValue());
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
            case "shortLabel": 
                // The cast throws ClassCastException for any non-String value.
                setShortLabel((String)value);
                break;
            case "value": 
                // setValue(null) leaves the value invalid, the same as removing it, and the setter
                // saves when the entity is stored.
                setValue((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored: removal always invalidates the single value, whatever was
        // passed.
        switch (name) {
            case "shortLabel": 
                setShortLabelInvalid();
                break;
            case "value": 
                setValueInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Both attributes hold at most one value.
        switch (name) {
            case "shortLabel": 
                return true;
            case "value": 
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
            case "shortLabel": 
                return String.class;
            case "value": 
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs checks: first the superclass checks, then the
        // text-specific ones. A null or other verifier only adds a status, and only when status is
        // not null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyTextValueSpecification(this, status);
        }
        else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.TextValueSpecification"));
        }
        else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.TextValueSpecification"));            
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looked up by the factory's model type and the fixed entity name TextValueSpecification,
        // so subclasses that inherit this method share these definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TextValueSpecification");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TextValueSpecification", attributeName);
    }
}
