package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.Set;

/**
 * Declares accessors for the source-element relations of a collection:
 * getters, adders, removers and optionality checks for each kind of
 * referenced model element.
 */
public interface ICollection extends IEntity, IIdentifiable {

	/**
	 * Removal declares the checked TresosDBException, so every caller must catch or rethrow it.
	 * What happens for null or for an element not in the relation is left to the implementation.
	 */
	void removeSourceElementEndToEndProtectionSet(IEndToEndProtectionSet element) throws TresosDBException;

	/**
	 * Optionality is asked per element kind and takes no argument. It describes the relation as a
	 * whole, not any particular element in it.
	 */
	boolean isSourceElementEndToEndProtectionSetOptional();

	/**
	 * The relation is returned as a Set, so it holds no two elements equal by equals. Adding an
	 * element that is already present cannot give a second entry in what this getter returns.
	 */
	Set<? extends IApplicationCompositeElementDataPrototype> getSourceElementApplicationCompositeElementDataPrototypes();

	/**
	 * Adding declares the checked TresosDBException just as removal does. Code that fills several
	 * relations in a row must be ready for any single add to fail after earlier adds have already
	 * taken effect.
	 */
	void addSourceElementApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype element) throws TresosDBException;

	void removeSourceElementApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype element) throws TresosDBException;

	/**
	 * Whether a relation is optional and how many elements it holds are separate queries. An empty
	 * set from the getter does not by itself tell whether that emptiness is allowed.
	 */
	boolean isSourceElementApplicationCompositeElementDataPrototypeOptional();

	/**
	 * The wildcard return type lets an implementation hand back a set of any subtype of
	 * IAutosarDataPrototype. In exchange, the compiler rejects add calls on the returned set for
	 * anything but null. Membership changes therefore go through the adder and remover rather than
	 * through the set itself. The same holds for every getter in this interface.
	 */
	Set<? extends IAutosarDataPrototype> getSourceElementAutosarDataPrototypes();

	/**
	 * The parameter type is the interface, so any implementation of IAutosarDataPrototype compiles
	 * here. Whether a given implementation is accepted at run time is shown only by the declared
	 * exception.
	 */
	void addSourceElementAutosarDataPrototype(IAutosarDataPrototype element) throws TresosDBException;

	void removeSourceElementAutosarDataPrototype(IAutosarDataPrototype element) throws TresosDBException;

	boolean isSourceElementAutosarDataPrototypeOptional();

	/**
	 * Unit and physical dimension relations from here follow the same getter, adder, remover and
	 * optionality pattern, with the same checked exception on change.
	 */
	Set<? extends IPhysicalDimension> getSourceElementPhysicalDimensions();

	void addSourceElementPhysicalDimension(IPhysicalDimension element) throws TresosDBException;

	void removeSourceElementPhysicalDimension(IPhysicalDimension element) throws TresosDBException;

	boolean isSourceElementPhysicalDimensionOptional();

	Set<? extends IPhysicalDimensionMappingSet> getSourceElementPhysicalDimensionMappingSets();

	void addSourceElementPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet element) throws TresosDBException;

	void removeSourceElementPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet element) throws TresosDBException;

	boolean isSourceElementPhysicalDimensionMappingSetOptional();

	Set<? extends IUnitGroup> getSourceElementUnitGroups();

	void addSourceElementUnitGroup(IUnitGroup element) throws TresosDBException;

	void removeSourceElementUnitGroup(IUnitGroup element) throws TresosDBException;

	boolean isSourceElementUnitGroupOptional();

	Set<? extends IUnit> getSourceElementUnits();

	void addSourceElementUnit(IUnit element) throws TresosDBException;

	void removeSourceElementUnit(IUnit element) throws TresosDBException;

	boolean isSourceElementUnitOptional();

	Set<? extends ISwRecordLayout> getSourceElementSwRecordLayouts();

	void addSourceElementSwRecordLayout(ISwRecordLayout element) throws TresosDBException;

	void removeSourceElementSwRecordLayout(ISwRecordLayout element) throws TresosDBException;

	boolean isSourceElementSwRecordLayoutOptional();

	Set<? extends ICompuMethod> getSourceElementCompuMethods();

	void addSourceElementCompuMethod(ICompuMethod element) throws TresosDBException;

	void removeSourceElementCompuMethod(ICompuMethod element) throws TresosDBException;

	boolean isSourceElementCompuMethodOptional();

	Set<? extends IApplicationDataType> getSourceElementApplicationDataTypes();

	void addSourceElementApplicationDataType(IApplicationDataType element) throws TresosDBException;

	void removeSourceElementApplicationDataType(IApplicationDataType element) throws TresosDBException;

	boolean isSourceElementApplicationDataTypeOptional();

	Set<? extends IDataTypeMappingSet> getSourceElementDataTypeMappingSets();

	void addSourceElementDataTypeMappingSet(IDataTypeMappingSet element) throws TresosDBException;

	void removeSourceElementDataTypeMappingSet(IDataTypeMappingSet element) throws TresosDBException;

	boolean isSourceElementDataTypeMappingSetOptional();

	/**
	 * Data types have their own accessors, separate from the application data types above. Each
	 * method names its element kind, so the compiler picks no overload, and the caller chooses
	 * which relation an element goes into.
	 */
	Set<? extends IAutosarDataType> getSourceElementAutosarDataTypes();

	void addSourceElementAutosarDataType(IAutosarDataType element) throws TresosDBException;

	void removeSourceElementAutosarDataType(IAutosarDataType element) throws TresosDBException;

	boolean isSourceElementAutosarDataTypeOptional();

	/**
	 * Component related relations follow the same pattern. Connectors, prototypes, ports, port
	 * groups and component types are each held in a separate set.
	 */
	Set<? extends ISwConnector> getSourceElementSwConnectors();

	void addSourceElementSwConnector(ISwConnector element) throws TresosDBException;

	void removeSourceElementSwConnector(ISwConnector element) throws TresosDBException;

	boolean isSourceElementSwConnectorOptional();

	Set<? extends ISwComponentPrototype> getSourceElementSwComponentPrototypes();

	void addSourceElementSwComponentPrototype(ISwComponentPrototype element) throws TresosDBException;

	void removeSourceElementSwComponentPrototype(ISwComponentPrototype element) throws TresosDBException;

	boolean isSourceElementSwComponentPrototypeOptional();

	Set<? extends IPortPrototype> getSourceElementPortPrototypes();

	void addSourceElementPortPrototype(IPortPrototype element) throws TresosDBException;

	void removeSourceElementPortPrototype(IPortPrototype element) throws TresosDBException;

	boolean isSourceElementPortPrototypeOptional();

	Set<? extends IPortGroup> getSourceElementPortGroups();

	void addSourceElementPortGroup(IPortGroup element) throws TresosDBException;

	void removeSourceElementPortGroup(IPortGroup element) throws TresosDBException;

	boolean isSourceElementPortGroupOptional();

	Set<? extends ISwComponentType> getSourceElementSwComponentTypes();

	void addSourceElementSwComponentType(ISwComponentType element) throws TresosDBException;

	void removeSourceElementSwComponentType(ISwComponentType element) throws TresosDBException;

	boolean isSourceElementSwComponentTypeOptional();

	Set<? extends IPortInterface> getSourceElementPortInterfaces();

	void addSourceElementPortInterface(IPortInterface element) throws TresosDBException;

	void removeSourceElementPortInterface(IPortInterface element) throws TresosDBException;

	boolean isSourceElementPortInterfaceOptional();

	Set<? extends IModeDeclarationMappingSet> getSourceElementModeDeclarationMappingSets();

	void addSourceElementModeDeclarationMappingSet(IModeDeclarationMappingSet element) throws TresosDBException;

	void removeSourceElementModeDeclarationMappingSet(IModeDeclarationMappingSet element) throws TresosDBException;

	boolean isSourceElementModeDeclarationMappingSetOptional();

	/**
	 * Mode declaration mappings and their mapping sets are two distinct relations with separate
	 * adders. Adding a mapping set does not appear in getSourceElementModeDeclarationMappings.
	 */
	Set<? extends IModeDeclarationMapping> getSourceElementModeDeclarationMappings();

	void addSourceElementModeDeclarationMapping(IModeDeclarationMapping element) throws TresosDBException;

	void removeSourceElementModeDeclarationMapping(IModeDeclarationMapping element) throws TresosDBException;

	boolean isSourceElementModeDeclarationMappingOptional();

	Set<? extends IApplicationError> getSourceElementApplicationErrors();

	void addSourceElementApplicationError(IApplicationError element) throws TresosDBException;

	void removeSourceElementApplicationError(IApplicationError element) throws TresosDBException;

	boolean isSourceElementApplicationErrorOptional();

	Set<? extends IPortInterfaceMappingSet> getSourceElementPortInterfaceMappingSets();

	void addSourceElementPortInterfaceMappingSet(IPortInterfaceMappingSet element) throws TresosDBException;

	void removeSourceElementPortInterfaceMappingSet(IPortInterfaceMappingSet element) throws TresosDBException;

	boolean isSourceElementPortInterfaceMappingSetOptional();

	/**
	 * Port interface mappings likewise have their own relation, apart from port interface mapping
	 * sets. Each must be added and removed through its own methods.
	 */
	Set<? extends IPortInterfaceMapping> getSourceElementPortInterfaceMappings();

	void addSourceElementPortInterfaceMapping(IPortInterfaceMapping element) throws TresosDBException;

	void removeSourceElementPortInterfaceMapping(IPortInterfaceMapping element) throws TresosDBException;

	boolean isSourceElementPortInterfaceMappingOptional();

	Set<? extends IClientServerOperation> getSourceElementClientServerOperations();

	void addSourceElementClientServerOperation(IClientServerOperation element) throws TresosDBException;

	void removeSourceElementClientServerOperation(IClientServerOperation element) throws TresosDBException;

	boolean isSourceElementClientServerOperationOptional();

	Set<? extends INvBlockDescriptor> getSourceElementNvBlockDescriptors();

	void addSourceElementNvBlockDescriptor(INvBlockDescriptor element) throws TresosDBException;

	void removeSourceElementNvBlockDescriptor(INvBlockDescriptor element) throws TresosDBException;

	boolean isSourceElementNvBlockDescriptorOptional();

	/**
	 * Internal behaviour relations follow the same pattern. Runnables, per instance memory,
	 * events, wait points, service dependencies and variation point proxies each have their own
	 * set.
	 */
	Set<? extends IRunnableEntity> getSourceElementRunnableEntitys();

	void addSourceElementRunnableEntity(IRunnableEntity element) throws TresosDBException;

	void removeSourceElementRunnableEntity(IRunnableEntity element) throws TresosDBException;

	boolean isSourceElementRunnableEntityOptional();

	Set<? extends IPerInstanceMemory> getSourceElementPerInstanceMemorys();

	void addSourceElementPerInstanceMemory(IPerInstanceMemory element) throws TresosDBException;

	void removeSourceElementPerInstanceMemory(IPerInstanceMemory element) throws TresosDBException;

	boolean isSourceElementPerInstanceMemoryOptional();

	Set<? extends IRTEEvent> getSourceElementRTEEvents();

	void addSourceElementRTEEvent(IRTEEvent element) throws TresosDBException;

	void removeSourceElementRTEEvent(IRTEEvent element) throws TresosDBException;

	boolean isSourceElementRTEEventOptional();

	Set<? extends IWaitPoint> getSourceElementWaitPoints();

	void addSourceElementWaitPoint(IWaitPoint element) throws TresosDBException;

	void removeSourceElementWaitPoint(IWaitPoint element) throws TresosDBException;

	boolean isSourceElementWaitPointOptional();

	Set<? extends ISwcServiceDependency> getSourceElementSwcServiceDependencys();

	void addSourceElementSwcServiceDependency(ISwcServiceDependency element) throws TresosDBException;

	void removeSourceElementSwcServiceDependency(ISwcServiceDependency element) throws TresosDBException;

	boolean isSourceElementSwcServiceDependencyOptional();

	Set<? extends IVariationPointProxy> getSourceElementVariationPointProxys();

	void addSourceElementVariationPointProxy(IVariationPointProxy element) throws TresosDBException;

	void removeSourceElementVariationPointProxy(IVariationPointProxy element) throws TresosDBException;

	boolean isSourceElementVariationPointProxyOptional();

	Set<? extends IExternalTriggeringPointIdent> getSourceElementExternalTriggeringPointIdents();

	void addSourceElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent element) throws TresosDBException;

	void removeSourceElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent element) throws TresosDBException;

	boolean isSourceElementExternalTriggeringPointIdentOptional();

	Set<? extends IModeAccessPointIdent> getSourceElementModeAccessPointIdents();

	void addSourceElementModeAccessPointIdent(IModeAccessPointIdent element) throws TresosDBException;

	void removeSourceElementModeAccessPointIdent(IModeAccessPointIdent element) throws TresosDBException;

	boolean isSourceElementModeAccessPointIdentOptional();

	Set<? extends IInterpolationRoutineMappingSet> getSourceElementInterpolationRoutineMappingSets();

	void addSourceElementInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet element) throws TresosDBException;

	void removeSourceElementInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet element) throws TresosDBException;

	boolean isSourceElementInterpolationRoutineMappingSetOptional();

	Set<? extends ICalibrationParameterValueSet> getSourceElementCalibrationParameterValueSets();

	void addSourceElementCalibrationParameterValueSet(ICalibrationParameterValueSet element) throws TresosDBException;

	void removeSourceElementCalibrationParameterValueSet(ICalibrationParameterValueSet element) throws TresosDBException;

	boolean isSourceElementCalibrationParameterValueSetOptional();

	/**
	 * Implicit communication relations follow the same pattern. Data prototype groups, runnable
	 * entity groups and consistency needs are kept apart.
	 */
	Set<? extends IDataPrototypeGroup> getSourceElementDataPrototypeGroups();

	void addSourceElementDataPrototypeGroup(IDataPrototypeGroup element) throws TresosDBException;

	void removeSourceElementDataPrototypeGroup(IDataPrototypeGroup element) throws TresosDBException;

	boolean isSourceElementDataPrototypeGroupOptional();

	Set<? extends IRunnableEntityGroup> getSourceElementRunnableEntityGroups();

	void addSourceElementRunnableEntityGroup(IRunnableEntityGroup element) throws TresosDBException;

	void removeSourceElementRunnableEntityGroup(IRunnableEntityGroup element) throws TresosDBException;

	boolean isSourceElementRunnableEntityGroupOptional();

	Set<? extends IConsistencyNeeds> getSourceElementConsistencyNeedss();

	void addSourceElementConsistencyNeeds(IConsistencyNeeds element) throws TresosDBException;

	void removeSourceElementConsistencyNeeds(IConsistencyNeeds element) throws TresosDBException;

	boolean isSourceElementConsistencyNeedsOptional();

	/**
	 * System level relations follow the same pattern, with the same checked exception on add and
	 * remove.
	 */
	Set<? extends IRootSwCompositionPrototype> getSourceElementRootSwCompositionPrototypes();

	void addSourceElementRootSwCompositionPrototype(IRootSwCompositionPrototype element) throws TresosDBException;

	void removeSourceElementRootSwCompositionPrototype(IRootSwCompositionPrototype element) throws TresosDBException;

	boolean isSourceElementRootSwCompositionPrototypeOptional();

	Set<? extends ISystem> getSourceElementSystems();

	void addSourceElementSystem(ISystem element) throws TresosDBException;

	void removeSourceElementSystem(ISystem element) throws TresosDBException;

	boolean isSourceElementSystemOptional();

	Set<? extends ISystemMapping> getSourceElementSystemMappings();

	void addSourceElementSystemMapping(ISystemMapping element) throws TresosDBException;

	void removeSourceElementSystemMapping(ISystemMapping element) throws TresosDBException;

	boolean isSourceElementSystemMappingOptional();

	Set<? extends IEcuPartition> getSourceElementEcuPartitions();

	void addSourceElementEcuPartition(IEcuPartition element) throws TresosDBException;

	void removeSourceElementEcuPartition(IEcuPartition element) throws TresosDBException;

	boolean isSourceElementEcuPartitionOptional();

	Set<? extends ISwcToEcuMapping> getSourceElementSwcToEcuMappings();

	void addSourceElementSwcToEcuMapping(ISwcToEcuMapping element) throws TresosDBException;

	void removeSourceElementSwcToEcuMapping(ISwcToEcuMapping element) throws TresosDBException;

	boolean isSourceElementSwcToEcuMappingOptional();

	Set<? extends ISwcToImplMapping> getSourceElementSwcToImplMappings();

	void addSourceElementSwcToImplMapping(ISwcToImplMapping element) throws TresosDBException;

	void removeSourceElementSwcToImplMapping(ISwcToImplMapping element) throws TresosDBException;

	boolean isSourceElementSwcToImplMappingOptional();

	/**
	 * Ethernet addressing relations follow the same pattern. Logic addresses and socket addresses
	 * are distinct sets.
	 */
	Set<? extends ILogicAddress> getSourceElementLogicAddresss();

	void addSourceElementLogicAddress(ILogicAddress element) throws TresosDBException;

	void removeSourceElementLogicAddress(ILogicAddress element) throws TresosDBException;

	boolean isSourceElementLogicAddressOptional();

	Set<? extends ISocketAddress> getSourceElementSocketAddresss();

	void addSourceElementSocketAddress(ISocketAddress element) throws TresosDBException;

	void removeSourceElementSocketAddress(ISocketAddress element) throws TresosDBException;

	boolean isSourceElementSocketAddressOptional();

	Set<? extends ISoAdRoutingGroup> getSourceElementSoAdRoutingGroups();

}
