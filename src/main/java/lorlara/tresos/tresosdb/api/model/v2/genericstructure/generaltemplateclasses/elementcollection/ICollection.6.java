package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

import java.util.Set;

/*
 * Relation accessors of a collection: for each element type, the getter that returns
 * the set of items, the method that adds an item, the method that removes an item,
 * and the check that tells whether the relation for that type is optional.
 */
public interface ICollection extends
        IEntity, 
        IIdentifiable
        {

    /**
     * Remove given element from the relation
     */
    public void removeServiceNeeds(IServiceNeeds e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isServiceNeedsOptional();
    

    /**
     * Return the DiagEventDebounceAlgorithm elements of the relation
     */
    public Set<? extends IDiagEventDebounceAlgorithm> getDiagEventDebounceAlgorithms();
    
    /**
     * Add given element to the relation
     */
    public void addDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDiagEventDebounceAlgorithmOptional();
    

    /**
     * Return the AbstractEvent elements of the relation
     */
    public Set<? extends IAbstractEvent> getAbstractEvents();
    
    /**
     * Add given element to the relation
     */
    public void addAbstractEvent(IAbstractEvent e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeAbstractEvent(IAbstractEvent e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isAbstractEventOptional();
    

    /**
     * Return the ExecutableEntity elements of the relation
     */
    public Set<? extends IExecutableEntity> getExecutableEntitys();
    
    /**
     * Add given element to the relation
     */
    public void addExecutableEntity(IExecutableEntity e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeExecutableEntity(IExecutableEntity e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isExecutableEntityOptional();
    

    /**
     * Return the ExclusiveArea elements of the relation
     */
    public Set<? extends IExclusiveArea> getExclusiveAreas();
    
    /**
     * Add given element to the relation
     */
    public void addExclusiveArea(IExclusiveArea e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeExclusiveArea(IExclusiveArea e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isExclusiveAreaOptional();
    

    /**
     * Return the InternalBehavior elements of the relation
     */
    public Set<? extends IInternalBehavior> getInternalBehaviors();
    
    /**
     * Add given element to the relation
     */
    public void addInternalBehavior(IInternalBehavior e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeInternalBehavior(IInternalBehavior e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isInternalBehaviorOptional();
    

    /**
     * Return the Code elements of the relation
     */
    public Set<? extends ICode> getCodes();
    
    /**
     * Add given element to the relation
     */
    public void addCode(ICode e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeCode(ICode e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isCodeOptional();
    

    /**
     * Return the Compiler elements of the relation
     */
    public Set<? extends ICompiler> getCompilers();
    
    /**
     * Add given element to the relation
     */
    public void addCompiler(ICompiler e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeCompiler(ICompiler e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isCompilerOptional();
    

    /**
     * Return the Linker elements of the relation
     */
    public Set<? extends ILinker> getLinkers();
    
    /**
     * Add given element to the relation
     */
    public void addLinker(ILinker e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeLinker(ILinker e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isLinkerOptional();
    

    /**
     * Return the ModeDeclaration elements of the relation
     */
    public Set<? extends IModeDeclaration> getModeDeclarations();
    
    /**
     * Add given element to the relation
     */
    public void addModeDeclaration(IModeDeclaration e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeModeDeclaration(IModeDeclaration e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isModeDeclarationOptional();
    

    /**
     * Return the ModeTransition elements of the relation
     */
    public Set<? extends IModeTransition> getModeTransitions();
    
    /**
     * Add given element to the relation
     */
    public void addModeTransition(IModeTransition e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeModeTransition(IModeTransition e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isModeTransitionOptional();
    

    /**
     * Return the ModeDeclarationGroupPrototype elements of the relation
     */
    public Set<? extends IModeDeclarationGroupPrototype> getModeDeclarationGroupPrototypes();
    
    /**
     * Add given element to the relation
     */
    public void addModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isModeDeclarationGroupPrototypeOptional();
    

    /**
     * Return the Trigger elements of the relation
     */
    public Set<? extends ITrigger> getTriggers();
    
    /**
     * Add given element to the relation
     */
    public void addTrigger(ITrigger e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeTrigger(ITrigger e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isTriggerOptional();
    

    /**
     * Return the ResourceConsumption elements of the relation
     */
    public Set<? extends IResourceConsumption> getResourceConsumptions();
    
    /**
     * Add given element to the relation
     */
    public void addResourceConsumption(IResourceConsumption e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeResourceConsumption(IResourceConsumption e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isResourceConsumptionOptional();
    

    /**
     * Return the MemorySection elements of the relation
     */
    public Set<? extends IMemorySection> getMemorySections();
    
    /**
     * Add given element to the relation
     */
    public void addMemorySection(IMemorySection e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeMemorySection(IMemorySection e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isMemorySectionOptional();
    

    /**
     * Return the StackUsage elements of the relation
     */
    public Set<? extends IStackUsage> getStackUsages();
    
    /**
     * Add given element to the relation
     */
    public void addStackUsage(IStackUsage e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeStackUsage(IStackUsage e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isStackUsageOptional();
    

    /**
     * Return the HeapUsage elements of the relation
     */
    public Set<? extends IHeapUsage> getHeapUsages();
    
    /**
     * Add given element to the relation
     */
    public void addHeapUsage(IHeapUsage e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeHeapUsage(IHeapUsage e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isHeapUsageOptional();
    

    /**
     * Return the ExecutionTime elements of the relation
     */
    public Set<? extends IExecutionTime> getExecutionTimes();
    
    /**
     * Add given element to the relation
     */
    public void addExecutionTime(IExecutionTime e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeExecutionTime(IExecutionTime e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isExecutionTimeOptional();
    

    /**
     * Return the SwServiceArg elements of the relation
     */
    public Set<? extends ISwServiceArg> getSwServiceArgs();
    
    /**
     * Add given element to the relation
     */
    public void addSwServiceArg(ISwServiceArg e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSwServiceArg(ISwServiceArg e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSwServiceArgOptional();
    

    /**
     * Return the FlatInstanceDescriptor elements of the relation
     */
    public Set<? extends IFlatInstanceDescriptor> getFlatInstanceDescriptors();
    
    /**
     * Add given element to the relation
     */
    public void addFlatInstanceDescriptor(IFlatInstanceDescriptor e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeFlatInstanceDescriptor(IFlatInstanceDescriptor e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isFlatInstanceDescriptorOptional();
    

    /**
     * Return the BswDebugInfo elements of the relation
     */
    public Set<? extends IBswDebugInfo> getBswDebugInfos();
    
    /**
     * Add given element to the relation
     */
    public void addBswDebugInfo(IBswDebugInfo e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeBswDebugInfo(IBswDebugInfo e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isBswDebugInfoOptional();
    

    /**
     * Return the BswModuleDependency elements of the relation
     */
    public Set<? extends IBswModuleDependency> getBswModuleDependencys();
    
    /**
     * Add given element to the relation
     */
    public void addBswModuleDependency(IBswModuleDependency e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeBswModuleDependency(IBswModuleDependency e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isBswModuleDependencyOptional();
    

    /**
     * Return the BswInternalTriggeringPoint elements of the relation
     */
    public Set<? extends IBswInternalTriggeringPoint> getBswInternalTriggeringPoints();
    
    /**
     * Add given element to the relation
     */
    public void addBswInternalTriggeringPoint(IBswInternalTriggeringPoint e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeBswInternalTriggeringPoint(IBswInternalTriggeringPoint e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isBswInternalTriggeringPointOptional();
    

    /**
     * Return the ClientIdDefinition source elements of the relation
     */
    public Set<? extends IClientIdDefinition> getSourceElementClientIdDefinitions();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementClientIdDefinition(IClientIdDefinition e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementClientIdDefinition(IClientIdDefinition e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementClientIdDefinitionOptional();
    

    /**
     * Return the ClientIdDefinitionSet source elements of the relation
     */
    public Set<? extends IClientIdDefinitionSet> getSourceElementClientIdDefinitionSets();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementClientIdDefinitionSet(IClientIdDefinitionSet e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementClientIdDefinitionSet(IClientIdDefinitionSet e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementClientIdDefinitionSetOptional();
    

    /**
     * Return the DataTransformationSet source elements of the relation
     */
    public Set<? extends IDataTransformationSet> getSourceElementDataTransformationSets();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDataTransformationSet(IDataTransformationSet e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDataTransformationSet(IDataTransformationSet e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDataTransformationSetOptional();
    

    /**
     * Return the TransformationTechnology source elements of the relation
     */
    public Set<? extends ITransformationTechnology> getSourceElementTransformationTechnologys();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementTransformationTechnology(ITransformationTechnology e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementTransformationTechnology(ITransformationTechnology e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementTransformationTechnologyOptional();
    

    /**
     * Return the DataTransformation source elements of the relation
     */
    public Set<? extends IDataTransformation> getSourceElementDataTransformations();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDataTransformation(IDataTransformation e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDataTransformation(IDataTransformation e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDataTransformationOptional();
    

    /**
     * Return the DiagnosticConnection source elements of the relation
     */
    public Set<? extends IDiagnosticConnection> getSourceElementDiagnosticConnections();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDiagnosticConnection(IDiagnosticConnection e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDiagnosticConnection(IDiagnosticConnection e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDiagnosticConnectionOptional();
    

    /**
     * Return the GlobalTimeDomain source elements of the relation
     */
    public Set<? extends IGlobalTimeDomain> getSourceElementGlobalTimeDomains();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementGlobalTimeDomain(IGlobalTimeDomain e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementGlobalTimeDomain(IGlobalTimeDomain e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementGlobalTimeDomainOptional();
    

    /**
     * Return the GlobalTimeGateway source elements of the relation
     */
    public Set<? extends IGlobalTimeGateway> getSourceElementGlobalTimeGateways();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementGlobalTimeGateway(IGlobalTimeGateway e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementGlobalTimeGateway(IGlobalTimeGateway e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementGlobalTimeGatewayOptional();
    

    /**
     * Return the GlobalTimeMaster source elements of the relation
     */
    public Set<? extends IGlobalTimeMaster> getSourceElementGlobalTimeMasters();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementGlobalTimeMaster(IGlobalTimeMaster e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementGlobalTimeMaster(IGlobalTimeMaster e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementGlobalTimeMasterOptional();
    

    /**
     * Return the GlobalTimeSlave source elements of the relation
     */
    public Set<? extends IGlobalTimeSlave> getSourceElementGlobalTimeSlaves();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementGlobalTimeSlave(IGlobalTimeSlave e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementGlobalTimeSlave(IGlobalTimeSlave e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementGlobalTimeSlaveOptional();
    

    /**
     * Return the DiagnosticContributionSet source elements of the relation
     */
    public Set<? extends IDiagnosticContributionSet> getSourceElementDiagnosticContributionSets();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDiagnosticContributionSet(IDiagnosticContributionSet e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDiagnosticContributionSet(IDiagnosticContributionSet e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDiagnosticContributionSetOptional();
    

    /**
     * Return the DiagnosticDataElement source elements of the relation
     */
    public Set<? extends IDiagnosticDataElement> getSourceElementDiagnosticDataElements();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDiagnosticDataElement(IDiagnosticDataElement e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDiagnosticDataElement(IDiagnosticDataElement e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDiagnosticDataElementOptional();
    

    /**
     * Return the DiagnosticCommonElement source elements of the relation
     */
    public Set<? extends IDiagnosticCommonElement> getSourceElementDiagnosticCommonElements();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDiagnosticCommonElement(IDiagnosticCommonElement e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDiagnosticCommonElement(IDiagnosticCommonElement e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDiagnosticCommonElementOptional();
    

    /**
     * Return the BswServiceDependencyIdent source elements of the relation
     */
    public Set<? extends IBswServiceDependencyIdent> getSourceElementBswServiceDependencyIdents();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementBswServiceDependencyIdent(IBswServiceDependencyIdent e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementBswServiceDependencyIdent(IBswServiceDependencyIdent e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementBswServiceDependencyIdentOptional();
    

    /**
     * Return the CouplingPortStructuralElement source elements of the relation
     */
    public Set<? extends ICouplingPortStructuralElement> getSourceElementCouplingPortStructuralElements();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementCouplingPortStructuralElement(ICouplingPortStructuralElement e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementCouplingPortStructuralElement(ICouplingPortStructuralElement e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementCouplingPortStructuralElementOptional();
    

    /**
     * Return the DiagnosticConnectedIndicator source elements of the relation
     */
    public Set<? extends IDiagnosticConnectedIndicator> getSourceElementDiagnosticConnectedIndicators();
    
    /**
     * Add given element to the relation
     */
    public void addSourceElementDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeSourceElementDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isSourceElementDiagnosticConnectedIndicatorOptional();
    

    /**
     * Return the ClientIdDefinition elements of the relation
     */
    public Set<? extends IClientIdDefinition> getClientIdDefinitions();
    
    /**
     * Add given element to the relation
     */
    public void addClientIdDefinition(IClientIdDefinition e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeClientIdDefinition(IClientIdDefinition e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isClientIdDefinitionOptional();
    

    /**
     * Return the ClientIdDefinitionSet elements of the relation
     */
    public Set<? extends IClientIdDefinitionSet> getClientIdDefinitionSets();
    
    /**
     * Add given element to the relation
     */
    public void addClientIdDefinitionSet(IClientIdDefinitionSet e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeClientIdDefinitionSet(IClientIdDefinitionSet e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isClientIdDefinitionSetOptional();
    

    /**
     * Return the DataTransformationSet elements of the relation
     */
    public Set<? extends IDataTransformationSet> getDataTransformationSets();
    
    /**
     * Add given element to the relation
     */
    public void addDataTransformationSet(IDataTransformationSet e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDataTransformationSet(IDataTransformationSet e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDataTransformationSetOptional();
    

    /**
     * Return the TransformationTechnology elements of the relation
     */
    public Set<? extends ITransformationTechnology> getTransformationTechnologys();
    
    /**
     * Add given element to the relation
     */
    public void addTransformationTechnology(ITransformationTechnology e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeTransformationTechnology(ITransformationTechnology e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isTransformationTechnologyOptional();
    

    /**
     * Return the DataTransformation elements of the relation
     */
    public Set<? extends IDataTransformation> getDataTransformations();
    
    /**
     * Add given element to the relation
     */
    public void addDataTransformation(IDataTransformation e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDataTransformation(IDataTransformation e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDataTransformationOptional();
    

    /**
     * Return the DiagnosticConnection elements of the relation
     */
    public Set<? extends IDiagnosticConnection> getDiagnosticConnections();
    
    /**
     * Add given element to the relation
     */
    public void addDiagnosticConnection(IDiagnosticConnection e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDiagnosticConnection(IDiagnosticConnection e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDiagnosticConnectionOptional();
    

    /**
     * Return the GlobalTimeDomain elements of the relation
     */
    public Set<? extends IGlobalTimeDomain> getGlobalTimeDomains();
    
    /**
     * Add given element to the relation
     */
    public void addGlobalTimeDomain(IGlobalTimeDomain e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeGlobalTimeDomain(IGlobalTimeDomain e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isGlobalTimeDomainOptional();
    

    /**
     * Return the GlobalTimeGateway elements of the relation
     */
    public Set<? extends IGlobalTimeGateway> getGlobalTimeGateways();
    
    /**
     * Add given element to the relation
     */
    public void addGlobalTimeGateway(IGlobalTimeGateway e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeGlobalTimeGateway(IGlobalTimeGateway e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isGlobalTimeGatewayOptional();
    

    /**
     * Return the GlobalTimeMaster elements of the relation
     */
    public Set<? extends IGlobalTimeMaster> getGlobalTimeMasters();
    
    /**
     * Add given element to the relation
     */
    public void addGlobalTimeMaster(IGlobalTimeMaster e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeGlobalTimeMaster(IGlobalTimeMaster e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isGlobalTimeMasterOptional();
    

    /**
     * Return the GlobalTimeSlave elements of the relation
     */
    public Set<? extends IGlobalTimeSlave> getGlobalTimeSlaves();
    
    /**
     * Add given element to the relation
     */
    public void addGlobalTimeSlave(IGlobalTimeSlave e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeGlobalTimeSlave(IGlobalTimeSlave e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isGlobalTimeSlaveOptional();
    

    /**
     * Return the DiagnosticContributionSet elements of the relation
     */
    public Set<? extends IDiagnosticContributionSet> getDiagnosticContributionSets();
    
    /**
     * Add given element to the relation
     */
    public void addDiagnosticContributionSet(IDiagnosticContributionSet e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDiagnosticContributionSet(IDiagnosticContributionSet e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDiagnosticContributionSetOptional();
    

    /**
     * Return the DiagnosticDataElement elements of the relation
     */
    public Set<? extends IDiagnosticDataElement> getDiagnosticDataElements();
    
    /**
     * Add given element to the relation
     */
    public void addDiagnosticDataElement(IDiagnosticDataElement e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDiagnosticDataElement(IDiagnosticDataElement e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDiagnosticDataElementOptional();
    

    /**
     * Return the DiagnosticCommonElement elements of the relation
     */
    public Set<? extends IDiagnosticCommonElement> getDiagnosticCommonElements();
    
    /**
     * Add given element to the relation
     */
    public void addDiagnosticCommonElement(IDiagnosticCommonElement e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDiagnosticCommonElement(IDiagnosticCommonElement e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDiagnosticCommonElementOptional();
    

    /**
     * Return the BswServiceDependencyIdent elements of the relation
     */
    public Set<? extends IBswServiceDependencyIdent> getBswServiceDependencyIdents();
    
    /**
     * Add given element to the relation
     */
    public void addBswServiceDependencyIdent(IBswServiceDependencyIdent e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeBswServiceDependencyIdent(IBswServiceDependencyIdent e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isBswServiceDependencyIdentOptional();
    

    /**
     * Return the CouplingPortStructuralElement elements of the relation
     */
    public Set<? extends ICouplingPortStructuralElement> getCouplingPortStructuralElements();
    
    /**
     * Add given element to the relation
     */
    public void addCouplingPortStructuralElement(ICouplingPortStructuralElement e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeCouplingPortStructuralElement(ICouplingPortStructuralElement e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isCouplingPortStructuralElementOptional();
    

    /**
     * Return the DiagnosticConnectedIndicator elements of the relation
     */
    public Set<? extends IDiagnosticConnectedIndicator> getDiagnosticConnectedIndicators();
    
    /**
     * Add given element to the relation
     */
    public void addDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator e) throws TresosDBException;
    
    /**
     * Remove given element from the relation
     */
    public void removeDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator e) throws TresosDBException;
    /**
     * Return true if relation is optional
     */
    public boolean isDiagnosticConnectedIndicatorOptional();
    
    
}
