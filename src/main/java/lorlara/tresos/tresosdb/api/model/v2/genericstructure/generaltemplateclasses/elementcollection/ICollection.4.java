package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;

import java.util.Set;

// Accessors, adders, removers and optionality checks for the source-element and
// related element collections, one group of methods per element type.
public interface ICollection extends IEntity, IIdentifiable
{

	// sourceElementsMcDataInstance
	void removeSourceElementMcDataInstance(IMcDataInstance pMcDataInstance) throws TresosDBException;
	/**
	 * This pair follows the same rules as every other group: removal can fail with the checked
	 * TresosDBException, and the optionality check takes no argument.
	 */
	boolean isSourceElementMcDataInstanceOptional();

	// sourceElementsServiceNeeds
	Set<? extends IServiceNeeds> getSourceElementServiceNeedss();
	/**
	 * The getter above returns Set<? extends IServiceNeeds>, so the compiler rejects adding an
	 * IServiceNeeds through that set. New elements go in through this method, which can reject an
	 * add with the checked TresosDBException.
	 */
	void addSourceElementServiceNeeds(IServiceNeeds sourceElementServiceNeeds) throws TresosDBException;
	/**
	 * Removal takes the element itself rather than an index or key. The returned collections are
	 * Sets, so no element appears twice and one call covers all of its occurrences.
	 */
	void removeSourceElementServiceNeeds(IServiceNeeds pServiceNeeds) throws TresosDBException;
	/**
	 * Takes no argument, so the answer applies to this element type on this collection as a whole,
	 * not to any single element.
	 */
	boolean isSourceElementServiceNeedsOptional();

	// sourceElementsDiagEventDebounceAlgorithm
	Set<? extends IDiagEventDebounceAlgorithm> getSourceElementDiagEventDebounceAlgorithms();
	/**
	 * Every adder and remover declares the checked TresosDBException, so callers must catch or
	 * rethrow it. The getters and the optionality checks declare nothing and need no handler.
	 */
	void addSourceElementDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm sourceElementDiagEventDebounceAlgorithm) throws TresosDBException;
	void removeSourceElementDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm pDiagEventDebounceAlgorithm) throws TresosDBException;
	boolean isSourceElementDiagEventDebounceAlgorithmOptional();

	// sourceElementsAbstractEvent
	Set<? extends IAbstractEvent> getSourceElementAbstractEvents();
	/**
	 * Each getter bounds its element type with a wildcard. An implementation may therefore return
	 * a set of a more specific element type without breaking this signature.
	 */
	void addSourceElementAbstractEvent(IAbstractEvent sourceElementAbstractEvent) throws TresosDBException;
	void removeSourceElementAbstractEvent(IAbstractEvent pAbstractEvent) throws TresosDBException;
	boolean isSourceElementAbstractEventOptional();

	// sourceElementsExecutableEntity
	Set<? extends IExecutableEntity> getSourceElementExecutableEntitys();
	/**
	 * The parameter type matches the getter's bound exactly. Any IExecutableEntity, including
	 * subtypes, is accepted at compile time, and any further restriction can only surface as a
	 * TresosDBException.
	 */
	void addSourceElementExecutableEntity(IExecutableEntity sourceElementExecutableEntity) throws TresosDBException;
	void removeSourceElementExecutableEntity(IExecutableEntity pExecutableEntity) throws TresosDBException;
	boolean isSourceElementExecutableEntityOptional();

	// sourceElementsExclusiveArea
	Set<? extends IExclusiveArea> getSourceElementExclusiveAreas();
	void addSourceElementExclusiveArea(IExclusiveArea sourceElementExclusiveArea) throws TresosDBException;
	void removeSourceElementExclusiveArea(IExclusiveArea pExclusiveArea) throws TresosDBException;
	boolean isSourceElementExclusiveAreaOptional();

	// sourceElementsInternalBehavior
	Set<? extends IInternalBehavior> getSourceElementInternalBehaviors();
	/**
	 * Each element type has its own set, adder, remover and check. Adding an element here does not
	 * place it in any other group of this interface.
	 */
	void addSourceElementInternalBehavior(IInternalBehavior sourceElementInternalBehavior) throws TresosDBException;
	void removeSourceElementInternalBehavior(IInternalBehavior pInternalBehavior) throws TresosDBException;
	boolean isSourceElementInternalBehaviorOptional();

	// sourceElementsCode
	Set<? extends ICode> getSourceElementCodes();
	void addSourceElementCode(ICode sourceElementCode) throws TresosDBException;
	void removeSourceElementCode(ICode pCode) throws TresosDBException;
	boolean isSourceElementCodeOptional();

	// sourceElementsCompiler
	Set<? extends ICompiler> getSourceElementCompilers();
	void addSourceElementCompiler(ICompiler sourceElementCompiler) throws TresosDBException;
	void removeSourceElementCompiler(ICompiler pCompiler) throws TresosDBException;
	boolean isSourceElementCompilerOptional();

	// sourceElementsImplementation
	Set<? extends IImplementation> getSourceElementImplementations();
	void addSourceElementImplementation(IImplementation sourceElementImplementation) throws TresosDBException;
	void removeSourceElementImplementation(IImplementation pImplementation) throws TresosDBException;
	boolean isSourceElementImplementationOptional();

	// sourceElementsLinker
	Set<? extends ILinker> getSourceElementLinkers();
	void addSourceElementLinker(ILinker sourceElementLinker) throws TresosDBException;
	void removeSourceElementLinker(ILinker pLinker) throws TresosDBException;
	boolean isSourceElementLinkerOptional();

	// sourceElementsSwcBswMapping
	Set<? extends ISwcBswMapping> getSourceElementSwcBswMappings();
	void addSourceElementSwcBswMapping(ISwcBswMapping sourceElementSwcBswMapping) throws TresosDBException;
	void removeSourceElementSwcBswMapping(ISwcBswMapping pSwcBswMapping) throws TresosDBException;
	boolean isSourceElementSwcBswMappingOptional();

	// sourceElementsSwAddrMethod
	Set<? extends ISwAddrMethod> getSourceElementSwAddrMethods();
	void addSourceElementSwAddrMethod(ISwAddrMethod sourceElementSwAddrMethod) throws TresosDBException;
	void removeSourceElementSwAddrMethod(ISwAddrMethod pAddrMethod) throws TresosDBException;
	boolean isSourceElementSwAddrMethodOptional();

	// sourceElementsModeDeclaration
	Set<? extends IModeDeclaration> getSourceElementModeDeclarations();
	void addSourceElementModeDeclaration(IModeDeclaration sourceElementModeDeclaration) throws TresosDBException;
	void removeSourceElementModeDeclaration(IModeDeclaration pModeDeclaration) throws TresosDBException;
	boolean isSourceElementModeDeclarationOptional();

	// sourceElementsModeDeclarationGroup
	Set<? extends IModeDeclarationGroup> getSourceElementModeDeclarationGroups();
	void addSourceElementModeDeclarationGroup(IModeDeclarationGroup sourceElementModeDeclarationGroup) throws TresosDBException;
	void removeSourceElementModeDeclarationGroup(IModeDeclarationGroup pModeDeclarationGroup) throws TresosDBException;
	boolean isSourceElementModeDeclarationGroupOptional();

	// sourceElementsModeTransition
	Set<? extends IModeTransition> getSourceElementModeTransitions();
	void addSourceElementModeTransition(IModeTransition sourceElementModeTransition) throws TresosDBException;
	void removeSourceElementModeTransition(IModeTransition pModeTransition) throws TresosDBException;
	boolean isSourceElementModeTransitionOptional();

	// sourceElementsModeDeclarationGroupPrototype
	Set<? extends IModeDeclarationGroupPrototype> getSourceElementModeDeclarationGroupPrototypes();
	void addSourceElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype sourceElementModeDeclarationGroupPrototype) throws TresosDBException;
	void removeSourceElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype pModeDeclarationGroupPrototype) throws TresosDBException;
	boolean isSourceElementModeDeclarationGroupPrototypeOptional();

	// sourceElementsTrigger
	Set<? extends ITrigger> getSourceElementTriggers();
	void addSourceElementTrigger(ITrigger sourceElementTrigger) throws TresosDBException;
	void removeSourceElementTrigger(ITrigger pTrigger) throws TresosDBException;
	boolean isSourceElementTriggerOptional();

	// sourceElementsConstantSpecification
	Set<? extends IConstantSpecification> getSourceElementConstantSpecifications();
	/**
	 * ConstantSpecification and ConstantSpecificationMappingSet are separate groups with separate
	 * sets. Adding or removing in one does not touch the other.
	 */
	void addSourceElementConstantSpecification(IConstantSpecification sourceElementConstantSpecification) throws TresosDBException;
	void removeSourceElementConstantSpecification(IConstantSpecification pConstantSpecification) throws TresosDBException;
	boolean isSourceElementConstantSpecificationOptional();

	// sourceElementsConstantSpecificationMappingSet
	Set<? extends IConstantSpecificationMappingSet> getSourceElementConstantSpecificationMappingSets();
	void addSourceElementConstantSpecificationMappingSet(IConstantSpecificationMappingSet sourceElementConstantSpecificationMappingSet) throws TresosDBException;
	void removeSourceElementConstantSpecificationMappingSet(IConstantSpecificationMappingSet pConstantSpecificationMappingSet) throws TresosDBException;
	boolean isSourceElementConstantSpecificationMappingSetOptional();

	// sourceElementsDataConstr
	Set<? extends IDataConstr> getSourceElementDataConstrs();
	void addSourceElementDataConstr(IDataConstr sourceElementDataConstr) throws TresosDBException;
	void removeSourceElementDataConstr(IDataConstr pDataConstr) throws TresosDBException;
	boolean isSourceElementDataConstrOptional();

	// sourceElementsSwBaseType
	Set<? extends ISwBaseType> getSourceElementSwBaseTypes();
	void addSourceElementSwBaseType(ISwBaseType sourceElementSwBaseType) throws TresosDBException;
	void removeSourceElementSwBaseType(ISwBaseType pBaseType) throws TresosDBException;
	boolean isSourceElementSwBaseTypeOptional();

	// sourceElementsResourceConsumption
	Set<? extends IResourceConsumption> getSourceElementResourceConsumptions();
	void addSourceElementResourceConsumption(IResourceConsumption sourceElementResourceConsumption) throws TresosDBException;
	void removeSourceElementResourceConsumption(IResourceConsumption pResourceConsumption) throws TresosDBException;
	boolean isSourceElementResourceConsumptionOptional();

	// sourceElementsMemorySection
	Set<? extends IMemorySection> getSourceElementMemorySections();
	void addSourceElementMemorySection(IMemorySection sourceElementMemorySection) throws TresosDBException;
	void removeSourceElementMemorySection(IMemorySection pMemorySection) throws TresosDBException;
	boolean isSourceElementMemorySectionOptional();

	// sourceElementsStackUsage
	Set<? extends IStackUsage> getSourceElementStackUsages();
	void addSourceElementStackUsage(IStackUsage sourceElementStackUsage) throws TresosDBException;
	void removeSourceElementStackUsage(IStackUsage pStackUsage) throws TresosDBException;
	boolean isSourceElementStackUsageOptional();

	// sourceElementsHeapUsage
	Set<? extends IHeapUsage> getSourceElementHeapUsages();
	void addSourceElementHeapUsage(IHeapUsage sourceElementHeapUsage) throws TresosDBException;
	void removeSourceElementHeapUsage(IHeapUsage pHeapUsage) throws TresosDBException;
	boolean isSourceElementHeapUsageOptional();

	// sourceElementsExecutionTime
	Set<? extends IExecutionTime> getSourceElementExecutionTimes();
	void addSourceElementExecutionTime(IExecutionTime sourceElementExecutionTime) throws TresosDBException;
	void removeSourceElementExecutionTime(IExecutionTime pExecutionTime) throws TresosDBException;
	boolean isSourceElementExecutionTimeOptional();

	// sourceElementsSwServiceArg
	Set<? extends ISwServiceArg> getSourceElementSwServiceArgs();
	void addSourceElementSwServiceArg(ISwServiceArg sourceElementSwServiceArg) throws TresosDBException;
	void removeSourceElementSwServiceArg(ISwServiceArg pSwServiceArg) throws TresosDBException;
	boolean isSourceElementSwServiceArgOptional();

	// sourceElementsSwSystemconst
	Set<? extends ISwSystemconst> getSourceElementSwSystemconsts();
	void addSourceElementSwSystemconst(ISwSystemconst sourceElementSwSystemconst) throws TresosDBException;
	void removeSourceElementSwSystemconst(ISwSystemconst pSwSystemconst) throws TresosDBException;
	boolean isSourceElementSwSystemconstOptional();

	// sourceElementsFlatInstanceDescriptor
	Set<? extends IFlatInstanceDescriptor> getSourceElementFlatInstanceDescriptors();
	/**
	 * FlatInstanceDescriptor and FlatMap keep separate sets. An element added here appears only in
	 * getSourceElementFlatInstanceDescriptors.
	 */
	void addSourceElementFlatInstanceDescriptor(IFlatInstanceDescriptor sourceElementFlatInstanceDescriptor) throws TresosDBException;
	void removeSourceElementFlatInstanceDescriptor(IFlatInstanceDescriptor pFlatInstanceDescriptor) throws TresosDBException;
	boolean isSourceElementFlatInstanceDescriptorOptional();

	// sourceElementsFlatMap
	Set<? extends IFlatMap> getSourceElementFlatMaps();
	void addSourceElementFlatMap(IFlatMap sourceElementFlatMap) throws TresosDBException;
	void removeSourceElementFlatMap(IFlatMap pFlatMap) throws TresosDBException;
	boolean isSourceElementFlatMapOptional();

	// sourceElementsBswDebugInfo
	Set<? extends IBswDebugInfo> getSourceElementBswDebugInfos();
	void addSourceElementBswDebugInfo(IBswDebugInfo sourceElementBswDebugInfo) throws TresosDBException;
	void removeSourceElementBswDebugInfo(IBswDebugInfo pBswDebugInfo) throws TresosDBException;
	boolean isSourceElementBswDebugInfoOptional();

	// sourceElementsBswModuleDescription
	Set<? extends IBswModuleDescription> getSourceElementBswModuleDescriptions();
	void addSourceElementBswModuleDescription(IBswModuleDescription sourceElementBswModuleDescription) throws TresosDBException;
	void removeSourceElementBswModuleDescription(IBswModuleDescription pBswModuleDescription) throws TresosDBException;
	boolean isSourceElementBswModuleDescriptionOptional();

	// sourceElementsBswModuleDependency
	Set<? extends IBswModuleDependency> getSourceElementBswModuleDependencys();
	void addSourceElementBswModuleDependency(IBswModuleDependency sourceElementBswModuleDependency) throws TresosDBException;
	void removeSourceElementBswModuleDependency(IBswModuleDependency pBswModuleDependency) throws TresosDBException;
	boolean isSourceElementBswModuleDependencyOptional();

	// sourceElementsBswModuleEntry
	Set<? extends IBswModuleEntry> getSourceElementBswModuleEntrys();
	void addSourceElementBswModuleEntry(IBswModuleEntry sourceElementBswModuleEntry) throws TresosDBException;
	void removeSourceElementBswModuleEntry(IBswModuleEntry pBswModuleEntry) throws TresosDBException;
	boolean isSourceElementBswModuleEntryOptional();

	// sourceElementsBswInternalTriggeringPoint
	Set<? extends IBswInternalTriggeringPoint> getSourceElementBswInternalTriggeringPoints();
	void addSourceElementBswInternalTriggeringPoint(IBswInternalTriggeringPoint sourceElementBswInternalTriggeringPoint) throws TresosDBException;
	void removeSourceElementBswInternalTriggeringPoint(IBswInternalTriggeringPoint pBswInternalTriggeringPoint) throws TresosDBException;
	boolean isSourceElementBswInternalTriggeringPointOptional();

	// endToEndProtections
	Set<? extends IEndToEndProtection> getEndToEndProtections();
	/**
	 * From this group on, the accessors drop the sourceElement prefix. They still follow the same
	 * get, add, remove and Optional pattern, with the same checked exception on add and remove.
	 */
	void addEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;
	void removeEndToEndProtection(IEndToEndProtection pEndToEndProtection) throws TresosDBException;
	boolean isEndToEndProtectionOptional();

	// applicationCompositeElementDataPrototypes
	Set<? extends IApplicationCompositeElementDataPrototype> getApplicationCompositeElementDataPrototypes();
	void addApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;
	void removeApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype pApplicationCompositeElementDataPrototype) throws TresosDBException;
	boolean isApplicationCompositeElementDataPrototypeOptional();

	// autosarDataPrototypes
	Set<? extends IAutosarDataPrototype> getAutosarDataPrototypes();
	/**
	 * Each group is keyed by its declared element type. A single object whose type fits more than
	 * one group could be passed to more than one adder, and each group would then hold it
	 * separately.
	 */
	void addAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;
	void removeAutosarDataPrototype(IAutosarDataPrototype pAutosarDataPrototype) throws TresosDBException;
	boolean isAutosarDataPrototypeOptional();

	// physicalDimensionMappingSets
	Set<? extends IPhysicalDimensionMappingSet> getPhysicalDimensionMappingSets();
	void addPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException;
	void removePhysicalDimensionMappingSet(IPhysicalDimensionMappingSet pPhysicalDimensionMappingSet) throws TresosDBException;
	boolean isPhysicalDimensionMappingSetOptional();

	// applicationDataTypes
	Set<? extends IApplicationDataType> getApplicationDataTypes();
	void addApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException;
	void removeApplicationDataType(IApplicationDataType pApplicationDataType) throws TresosDBException;
	boolean isApplicationDataTypeOptional();

	// swConnectors
	Set<? extends ISwConnector> getSwConnectors();
	void addSwConnector(ISwConnector swConnector) throws TresosDBException;
	void removeSwConnector(ISwConnector pSwConnector) throws TresosDBException;
	boolean isSwConnectorOptional();

	// swComponentPrototypes
	Set<? extends ISwComponentPrototype> getSwComponentPrototypes();
	void addSwComponentPrototype(ISwComponentPrototype swComponentPrototype) throws TresosDBException;
	void removeSwComponentPrototype(ISwComponentPrototype pSwComponentPrototype) throws TresosDBException;
	boolean isSwComponentPrototypeOptional();

	// portPrototypes
	Set<? extends IPortPrototype> getPortPrototypes();
	void addPortPrototype(IPortPrototype portPrototype) throws TresosDBException;
	void removePortPrototype(IPortPrototype pPortPrototype) throws TresosDBException;
	boolean isPortPrototypeOptional();

	// portGroups
	Set<? extends IPortGroup> getPortGroups();
	void addPortGroup(IPortGroup portGroup) throws TresosDBException;
	void removePortGroup(IPortGroup pPortGroup) throws TresosDBException;
	boolean isPortGroupOptional();

	// modeDeclarationMappingSets
	Set<? extends IModeDeclarationMappingSet> getModeDeclarationMappingSets();
	/**
	 * ModeDeclarationMappingSet and ModeDeclarationMapping are separate groups. Adding a mapping
	 * here does not add it to any mapping set held in the other group.
	 */
	void addModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException;
	void removeModeDeclarationMappingSet(IModeDeclarationMappingSet pModeDeclarationMappingSet) throws TresosDBException;
	boolean isModeDeclarationMappingSetOptional();

	// modeDeclarationMappings
	Set<? extends IModeDeclarationMapping> getModeDeclarationMappings();
	void addModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException;
	void removeModeDeclarationMapping(IModeDeclarationMapping pModeDeclarationMapping) throws TresosDBException;
	boolean isModeDeclarationMappingOptional();

	// applicationErrors
	Set<? extends IApplicationError> getApplicationErrors();
	void addApplicationError(IApplicationError applicationError) throws TresosDBException;
	void removeApplicationError(IApplicationError pApplicationError) throws TresosDBException;
	boolean isApplicationErrorOptional();

	// portInterfaceMappings
	Set<? extends IPortInterfaceMapping> getPortInterfaceMappings();
	void addPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException;
	void removePortInterfaceMapping(IPortInterfaceMapping pPortInterfaceMapping) throws TresosDBException;
	boolean isPortInterfaceMappingOptional();

	// clientServerOperations
	Set<? extends IClientServerOperation> getClientServerOperations();
	/**
	 * Implementers must provide every group declared here, plus the members inherited from IEntity
	 * and IIdentifiable.
	 */
	void addClientServerOperation(IClientServerOperation clientServerOperation) throws TresosDBException;
	void removeClientServerOperation(IClientServerOperation pClientServerOperation) throws TresosDBException;
	boolean isClientServerOperationOptional();
}
