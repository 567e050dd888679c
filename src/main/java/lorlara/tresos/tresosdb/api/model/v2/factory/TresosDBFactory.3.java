package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.DelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.InstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.PassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.ComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.InstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.PPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.RPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.ConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.RunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.VariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.ModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCount;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;

/**
 * Factory methods that create model objects for the v2 API, each returning
 * a new instance of its interface type.
 */
public class TresosDBFactory
implements ITresosDBFactory,
IVerifyTresosDBFactory
{
    /**
     * The class holds no fields, so every create method builds a new object on each call and
     * nothing is cached or shared between callers. Return types are the public interfaces, while
     * the concrete classes come from the internal packages. A concrete class can therefore be
     * swapped here without touching callers, as long as it still implements the same interface.
     */
    public IRunnableEntityArgument createRunnableEntityArgument()
    { return new RunnableEntityArgument(); }


    /**
     * AccessCount and AccessCountSet are built with no arguments, so nothing about their contents
     * is set by this factory. Whatever they hold is added by the caller after creation.
     */
    public IAccessCount createAccessCount()
    { return new AccessCount(); }


    public IAccessCountSet createAccessCountSet()
    { return new AccessCountSet(); }


    @Override
    public ICompositionSwComponentType createCompositionSwComponentType(String new_shortname)
    { return new CompositionSwComponentType(new_shortname); }


    @Override
    public IAssemblySwConnector createAssemblySwConnector(String new_shortname)
    { return new AssemblySwConnector(new_shortname); }

    @Override
    public IDelegationSwConnector createDelegationSwConnector(String new_shortname)
    { return new DelegationSwConnector(new_shortname); }


    @Override
    public ISwComponentPrototype createSwComponentPrototype(String new_shortname)
    { return new SwComponentPrototype(new_shortname); }


    @Override
    public IInstantiationTimingEventProps createInstantiationTimingEventProps()
    { return new InstantiationTimingEventProps(); }


    @Override
    public IPassThroughSwConnector createPassThroughSwConnector(String new_shortname)
    { return new PassThroughSwConnector(new_shortname); }


    /**
     * The four ...InCompositionInstanceRef methods take no arguments. Each call returns a new
     * reference, and nothing about the element it points to is set here. Two calls never return
     * the same object, so references built for different connectors stay independent.
     */
    public IPPortInCompositionInstanceRef createPPortInCompositionInstanceRef()
    { return new PPortInCompositionInstanceRef(); }


    public IRPortInCompositionInstanceRef createRPortInCompositionInstanceRef()
    { return new RPortInCompositionInstanceRef(); }


    public IComponentInCompositionInstanceRef createComponentInCompositionInstanceRef()
    { return new ComponentInCompositionInstanceRef(); }


    public IInstanceEventInCompositionInstanceRef createInstanceEventInCompositionInstanceRef()
    { return new InstanceEventInCompositionInstanceRef(); }


    /**
     * The data mapping is created without a short name. The NvBlockDescriptor and
     * BulkNvDataDescriptor below do take one, so only those two pass new_shortname on.
     */
    public INvBlockDataMapping createNvBlockDataMapping()
    { return new NvBlockDataMapping(); }


    @Override
    public INvBlockDescriptor createNvBlockDescriptor(String new_shortname)
    { return new NvBlockDescriptor(new_shortname); }

    /**
     * Like the data mapping, this activity is built with no arguments, although the neighbouring
     * descriptors are named.
     */
    @Override
    public IModeSwitchEventTriggeredActivity createModeSwitchEventTriggeredActivity()
    { return new ModeSwitchEventTriggeredActivity(); }

    @Override
    public IBulkNvDataDescriptor createBulkNvDataDescriptor(String new_shortname)
    { return new BulkNvDataDescriptor(new_shortname); }


    /**
     * The description and the variable prototype below take no arguments. The protection set and
     * the single protection take a short name, passed through unchanged.
     */
    public IEndToEndDescription createEndToEndDescription()
    { return new EndToEndDescription(); }

    public IEndToEndProtectionSet createEndToEndProtectionSet(String new_shortname)
    { return new EndToEndProtectionSet(new_shortname); }

    public IEndToEndProtection createEndToEndProtection(String new_shortname)
    { return new EndToEndProtection(new_shortname); }

    public IEndToEndProtectionVariablePrototype createEndToEndProtectionVariablePrototype()
    { return new EndToEndProtectionVariablePrototype(); }


    /**
     * The triggering point and mode access point idents are named elements. Their short name goes
     * to the constructor unchanged, under the same pass-through rule as the other named create
     * methods.
     */
    @Override
    public IExternalTriggeringPointIdent createExternalTriggeringPointIdent(String new_shortname)
    { return new ExternalTriggeringPointIdent(new_shortname); }


    @Override
    public IModeAccessPointIdent createModeAccessPointIdent(String new_shortname)
    { return new ModeAccessPointIdent(new_shortname); }


    /**
     * The data prototype group, runnable entity group and consistency needs each take a short
     * name. The factory does not relate them to one another; any link between a group and a
     * consistency need is made by the caller.
     */
    @Override
    public IDataPrototypeGroup createDataPrototypeGroup(String new_shortname)
    { return new DataPrototypeGroup(new_shortname); }

    @Override
    public IRunnableEntityGroup createRunnableEntityGroup(String new_shortname)
    { return new RunnableEntityGroup(new_shortname); }

    @Override
    public IConsistencyNeeds createConsistencyNeeds(String new_shortname)
    { return new ConsistencyNeeds(new_shortname); }

    /**
     * The four instance references for implicit communication take no arguments and come back new
     * and empty from this factory's point of view. The caller fills in what they refer to.
     */
    public IInnerDataPrototypeGroupInCompositionInstanceRef createInnerDataPrototypeGroupInCompositionInstanceRef()
    { return new InnerDataPrototypeGroupInCompositionInstanceRef(); }

    public IInnerRunnableEntityGroupInCompositionInstanceRef createInnerRunnableEntityGroupInCompositionInstanceRef()
    { return new InnerRunnableEntityGroupInCompositionInstanceRef(); }

    public IRunnableEntityInCompositionInstanceRef createRunnableEntityInCompositionInstanceRef()
    { return new RunnableEntityInCompositionInstanceRef(); }

    public IVariableDataPrototypeInCompositionInstanceRef createVariableDataPrototypeInCompositionInstanceRef()
    { return new VariableDataPrototypeInCompositionInstanceRef(); }


    /**
     * The data filter is built with no arguments, so no filter settings are applied here.
     */
    public IDataFilter createDataFilter()
    { return new DataFilter(); }


    /**
     * The exclusive area has only a named form. Unlike the activation reason and nesting order,
     * there is no no-argument overload that passes null.
     */
    public IExclusiveArea createExclusiveArea(String new_shortname)
    { return new ExclusiveArea(new_shortname); }

    /**
     * This deprecated overload passes null as the short name straight to the constructor. It
     * builds the same concrete class as the String overload below, just without a name. Keep both
     * overloads returning the same type, so callers moving to the named form see no change in
     * behaviour other than the name.
     */
    @Deprecated
    public IExecutableEntityActivationReason createExecutableEntityActivationReason()
    { return new ExecutableEntityActivationReason(null); }
    /**
     * The name is forwarded unchanged. This factory does not check it for null, empty text or
     * clashes with other elements, so that rule has to be kept by the caller.
     */
    public IExecutableEntityActivationReason createExecutableEntityActivationReason(String new_shortname)
    { return new ExecutableEntityActivationReason(new_shortname); }

    /**
     * Same pattern as the activation reason: the deprecated no-argument form hands null to the
     * constructor as the short name. The String overload below is the form that is not marked
     * deprecated.
     */
    @Deprecated
    public IExclusiveAreaNestingOrder createExclusiveAreaNestingOrder()
    { return new ExclusiveAreaNestingOrder(null); }
    public IExclusiveAreaNestingOrder createExclusiveAreaNestingOrder(String new_shortname)
    { return new ExclusiveAreaNestingOrder(new_shortname); }


    /**
     * Each service-needs method forwards new_shortname unchanged to its own concrete class and
     * returns a new object per call. No check is made for null, empty or repeated names, so two
     * calls with the same name produce two distinct objects.
     */
    public IComMgrUserNeeds createComMgrUserNeeds(String new_shortname)
    { return new ComMgrUserNeeds(new_shortname); }
    public IDiagnosticEventNeeds createDiagnosticEventNeeds(String new_shortname)
    { return new DiagnosticEventNeeds(new_shortname); }
    public IEcuStateMgrUserNeeds createEcuStateMgrUserNeeds(String new_shortname)
    { return new EcuStateMgrUserNeeds(new_shortname); }
    public IFunctionInhibitionNeeds createFunctionInhibitionNeeds(String new_shortname)
    { return new FunctionInhibitionNeeds(new_shortname); }
    public INvBlockNeeds createNvBlockNeeds(String new_shortname)
    { return new NvBlockNeeds(new_shortname); }
    public IObdControlServiceNeeds createObdControlServiceNeeds(String new_shortname)
    { return new ObdControlServiceNeeds(new_shortname); }
    public IObdInfoServiceNeeds createObdInfoServiceNeeds(String new_shortname)
    { return new ObdInfoServiceNeeds(new_shortname); }
    public IObdMonitorServiceNeeds createObdMonitorServiceNeeds(String new_shortname)
    { return new ObdMonitorServiceNeeds(new_shortname); }
    public IObdPidServiceNeeds createObdPidServiceNeeds(String new_shortname)
    { return new ObdPidServiceNeeds(new_shortname); }
    public IObdRatioServiceNeeds createObdRatioServiceNeeds(String new_shortname)
    { return new ObdRatioServiceNeeds(new_shortname); }
    public ISupervisedEntityNeeds createSupervisedEntityNeeds(String new_shortname)
    { return new SupervisedEntityNeeds(new_shortname); }


    /**
     * These service-needs types follow the same pattern as those above. Each takes a short name,
     * passes it through as given, and returns its public interface type.
     */
    public ICryptoServiceNeeds createCryptoServiceNeeds(String new_shortname)
    { return new CryptoServiceNeeds(new_shortname); }
    public IDiagnosticEventManagerNeeds createDiagnosticEventManagerNeeds(String new_shortname)
    { return new DiagnosticEventManagerNeeds(new_shortname); }
    public IDltUserNeeds createDltUserNeeds(String new_shortname)
    { return new DltUserNeeds(new_shortname); }
    public ISyncTimeBaseMgrUserNeeds createSyncTimeBaseMgrUserNeeds(String new_shortname)
    { return new SyncTimeBaseMgrUserNeeds(new_shortname); }


    /**
     * These service-needs types are built the same way: a new object on every call, named by the
     * argument as given.
     */
    public IDiagnosticCommunicationManagerNeeds createDiagnosticCommunicationManagerNeeds(String new_shortname)
    { return new DiagnosticCommunicationManagerNeeds(new_shortname); }
    public IDiagnosticIoControlNeeds createDiagnosticIoControlNeeds(String new_shortname)
    { return new DiagnosticIoControlNeeds(new_shortname); }
    public IDiagnosticRoutineNeeds createDiagnosticRoutineNeeds(String new_shortname)
    { return new DiagnosticRoutineNeeds(new_shortname); }
}
