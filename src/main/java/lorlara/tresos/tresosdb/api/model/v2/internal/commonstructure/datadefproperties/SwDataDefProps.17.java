package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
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

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent entity whose SwSystemconst link is one-to-one and two-way: both sides always point at
 * each other. SwServiceArg and SwSystemconst are loaded in bulk for every SwDataDefProps at once,
 * not row by row.
 */
public class SwDataDefProps extends AbstractARObject
                            implements IPersistentEntity,
                                       ISwDataDefProps,
                                       IConstants,
                                       IModelElementNames
{
    private ISwServiceArg m_swServiceArg = null;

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

    private ISwSystemconst m_swSystemconst = null;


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
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swSystemconst.dbGetTresosDB() != null && dbGetTresosDB() != swSystemconst.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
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
        dbSetSwSystemconst(swSystemconst, 3);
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
}
