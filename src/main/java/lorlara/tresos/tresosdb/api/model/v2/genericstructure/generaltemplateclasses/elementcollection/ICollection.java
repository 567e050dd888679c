/*
 * Declares the read and edit methods of a collection entity that refers to model elements of many
 * kinds, plus three scalar attributes. Most element kinds share one shape. A getter returns Set<?
 * extends T>, which callers can read but cannot add elements to through that reference. An adder
 * and a remover both declare TresosDBException. A no-argument check tells whether the relation is
 * optional. Many kinds appear twice, once under a SourceElement prefix and once plain, as
 * unrelated method groups. ARPackage0 is a single reference, and the EcucContainerValue relations
 * use DCtxt and String instead of model interfaces.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import java.util.Set;

/**
 * A collection of elements. Declares the accessors for the source elements of a
 * collection: getters, adders, removers and optionality checks for each element type.
 */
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
import java.util.Set;

// Accessors, adders, removers and optionality checks for the source-element and
// related element collections, one group of methods per element type.
import java.util.Set;

/**
 * A collection of elements. Declares the accessor, adder, remover and
 * optionality methods for the element types the collection holds.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import java.util.Set;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityEventFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityIdsmInstanceFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import java.util.Set;

/**
 * Declares accessors, adders, removers and optionality checks for the collections of many element
 * types, both for source elements and for the plain collections.
 */
public interface ICollection extends IEntity, IIdentifiable
{
//
// Attributes:
//
	public AutoCollectEnum getAutoCollect();
	/**
	 * Of the AutoCollect readers, this check and getAutoCollect declare no exception, while
	 * getValidAutoCollect declares TresosDBException. A caller can consult this boolean before
	 * deciding which reader to call.
	 */
	public boolean isAutoCollectValid();
	/**
	 * Returns the same AutoCollectEnum type as getAutoCollect, but it is the only AutoCollect
	 * reader with a throws clause, so every call site must catch or propagate TresosDBException.
	 */
	public AutoCollectEnum getValidAutoCollect() throws TresosDBException;
	/**
	 * Replaces the AutoCollect value with the given enum constant. The throws clause means the
	 * write can be refused, and the declaration does not say what a null argument does.
	 */
	public void setAutoCollect( AutoCollectEnum autoCollect ) throws TresosDBException;
	/**
	 * Unlike setAutoCollect, it takes no value, so it is the AutoCollect writer to use when no
	 * replacement enum constant is supplied. Both writers declare TresosDBException.
	 */
	public void setAutoCollectInvalid() throws TresosDBException;
	/**
	 * Takes no argument and declares no exception, so it describes whether the AutoCollect
	 * attribute as a whole may be left out, whatever value it holds now.
	 */
	public boolean isAutoCollectOptional();

	/**
	 * Plain String reader for the element role attribute. It declares no exception, so it can be
	 * called without first checking isElementRoleValid.
	 */
	public String getElementRole();
	/**
	 * Validity check for the element role. It pairs with getValidElementRole, which, unlike
	 * getElementRole, declares TresosDBException.
	 */
	public boolean isElementRoleValid();
	/**
	 * Strict reader for the element role: it has the same String result type as getElementRole,
	 * but call sites must handle TresosDBException.
	 */
	public String getValidElementRole() throws TresosDBException;
	/**
	 * Writes the element role as a plain String. The signature puts no limit on its content, so
	 * any format rule lives in the implementation, and a refused write surfaces as
	 * TresosDBException.
	 */
	public void setElementRole( String elementRole ) throws TresosDBException;
	/**
	 * No-argument counterpart of setElementRole. It follows the same six-method attribute shape
	 * that AutoCollect and CollectionSemantics use.
	 */
	public void setElementRoleInvalid() throws TresosDBException;
	/**
	 * Answers for the element role attribute in general, not for a particular value, since it
	 * takes no argument and declares no exception.
	 */
	public boolean isElementRoleOptional();

	/**
	 * Reader for the collection semantics string. Like the other two attributes, it has a
	 * non-throwing getter beside a throwing getValid variant.
	 */
	public String getCollectionSemantics();
	/**
	 * Boolean validity check for collection semantics. It declares no exception, as
	 * isAutoCollectValid and isElementRoleValid also do.
	 */
	public boolean isCollectionSemanticsValid();
	/**
	 * Strict variant of getCollectionSemantics that declares TresosDBException; the plain getter
	 * above declares none.
	 */
	public String getValidCollectionSemantics() throws TresosDBException;
	/**
	 * Stores collection semantics as free text. The String parameter leaves any validation to the
	 * implementation, which reports a refused value through TresosDBException.
	 */
	public void setCollectionSemantics( String collectionSemantics ) throws TresosDBException;
	/**
	 * Completes the attribute shape for collection semantics: a writer that takes no value, beside
	 * setCollectionSemantics. Both declare TresosDBException.
	 */
	public void setCollectionSemanticsInvalid() throws TresosDBException;
	/**
	 * Last of the three attribute groups. After it, the interface moves from scalar attributes to
	 * relations whose getters return sets.
	 */
	public boolean isCollectionSemanticsOptional();
//
// Related Objects:
//
	public Set<? extends IARPackage> getARPackages();
	/**
	 * Adds one IARPackage to the plain package relation that getARPackages reads.
	 * getSourceElementARPackages and the single-valued ARPackage0 are declared separately, and no
	 * signature ties them to this relation.
	 */
	public void addARPackage( IARPackage arPackage ) throws TresosDBException;
	/**
	 * Removes one package from the plain relation. Like the adder it declares TresosDBException,
	 * and the signature does not say what happens if the package was never added.
	 */
	public void removeARPackage( IARPackage arPackage ) throws TresosDBException;
	/**
	 * Takes no argument, so the answer covers the package relation as a whole rather than one
	 * package. Unlike the adder and remover beside it, it declares no exception.
	 */
	public boolean isARPackageOptional();

	/**
	 * The wildcard return type lets callers read elements as IPortInterfaceMappingSet but stops
	 * them adding to the returned set through this reference, so additions go through
	 * addPortInterfaceMappingSet.
	 */
	public Set<? extends IPortInterfaceMappingSet> getPortInterfaceMappingSets();
	/**
	 * The parameter type equals the getter's upper bound, so a mapping set obtained anywhere as
	 * IPortInterfaceMappingSet can be passed here without a cast.
	 */
	public void addPortInterfaceMappingSet( IPortInterfaceMappingSet portInterfaceMappingSet ) throws TresosDBException;
	public void removePortInterfaceMappingSet( IPortInterfaceMappingSet portInterfaceMappingSet ) throws TresosDBException;
	public boolean isPortInterfaceMappingSetOptional();

	/**
	 * Plain port interface relation. getSourceElementPortInterfaces is a second group over the
	 * same IPortInterface type, declared separately, so adding here is a different call from
	 * adding there.
	 */
	public Set<? extends IPortInterface> getPortInterfaces();
	public void addPortInterface( IPortInterface portInterface ) throws TresosDBException;
	public void removePortInterface( IPortInterface portInterface ) throws TresosDBException;
	public boolean isPortInterfaceOptional();

	/**
	 * Element type is IAutosarDataType from the datatypes package. getApplicationDataTypes and
	 * getImplementationDataTypes are separate relations, and each is edited only through its own
	 * adder and remover.
	 */
	public Set<? extends IAutosarDataType> getAutosarDataTypes();
	public void addAutosarDataType( IAutosarDataType autosarDataType ) throws TresosDBException;
	public void removeAutosarDataType( IAutosarDataType autosarDataType ) throws TresosDBException;
	public boolean isAutosarDataTypeOptional();

	/**
	 * Data type mapping sets, from the same datatypes package as IAutosarDataType. The
	 * source-element twin is getSourceElementDataTypeMappingSets.
	 */
	public Set<? extends IDataTypeMappingSet> getDataTypeMappingSets();
	public void addDataTypeMappingSet( IDataTypeMappingSet dataTypeMappingSet ) throws TresosDBException;
	public void removeDataTypeMappingSet( IDataTypeMappingSet dataTypeMappingSet ) throws TresosDBException;
	public boolean isDataTypeMappingSetOptional();

	/**
	 * Computation methods relation. The getter declares no exception, so reads need no try block,
	 * while both edit methods must handle TresosDBException.
	 */
	public Set<? extends ICompuMethod> getCompuMethods();
	public void addCompuMethod( ICompuMethod compuMethod ) throws TresosDBException;
	public void removeCompuMethod( ICompuMethod compuMethod ) throws TresosDBException;
	public boolean isCompuMethodOptional();

	/**
	 * Physical dimensions come from the units package, as do IUnit and IUnitGroup. Those two have
	 * their own relations below, each read and edited independently.
	 */
	public Set<? extends IPhysicalDimension> getPhysicalDimensions();
	public void addPhysicalDimension( IPhysicalDimension physicalDimension ) throws TresosDBException;
	public void removePhysicalDimension( IPhysicalDimension physicalDimension ) throws TresosDBException;
	public boolean isPhysicalDimensionOptional();

	/**
	 * Unit relation. The adder and remover take the getter's upper bound IUnit, so any element
	 * read from getUnits can be handed straight back to removeUnit.
	 */
	public Set<? extends IUnit> getUnits();
	public void addUnit( IUnit unit ) throws TresosDBException;
	public void removeUnit( IUnit unit ) throws TresosDBException;
	public boolean isUnitOptional();

	/**
	 * Software component types. The same ISwComponentType also appears in
	 * getSourceElementSwComponentTypes, and the two are distinct method groups.
	 */
	public Set<? extends ISwComponentType> getSwComponentTypes();
	public void addSwComponentType( ISwComponentType swComponentType ) throws TresosDBException;
	public void removeSwComponentType( ISwComponentType swComponentType ) throws TresosDBException;
	public boolean isSwComponentTypeOptional();

	/**
	 * Interpolation routine mapping sets. The Set interface itself gives no iteration order, so
	 * callers should not rely on the order in which the getter yields elements.
	 */
	public Set<? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets();
	public void addInterpolationRoutineMappingSet( IInterpolationRoutineMappingSet interpolationRoutineMappingSet ) throws TresosDBException;
	public void removeInterpolationRoutineMappingSet( IInterpolationRoutineMappingSet interpolationRoutineMappingSet ) throws TresosDBException;
	public boolean isInterpolationRoutineMappingSetOptional();

	/**
	 * Calibration parameter value sets. Since the result is a Set, each element occurs at most
	 * once in it, as judged by the elements' equals.
	 */
	public Set<? extends ICalibrationParameterValueSet> getCalibrationParameterValueSets();
	public void addCalibrationParameterValueSet( ICalibrationParameterValueSet calibrationParameterValueSet ) throws TresosDBException;
	public void removeCalibrationParameterValueSet( ICalibrationParameterValueSet calibrationParameterValueSet ) throws TresosDBException;
	public boolean isCalibrationParameterValueSetOptional();

	/**
	 * The element type is ICollection itself, so collections can be nested through this relation.
	 * getSourceElementCollections is a second relation of the same type.
	 */
	public Set<? extends ICollection> getCollections();
	/**
	 * Takes an ICollection, the same type that declares it, so the parameter can be any
	 * implementation of this interface.
	 */
	public void addCollection( ICollection collection ) throws TresosDBException;
	public void removeCollection( ICollection collection ) throws TresosDBException;
	public boolean isCollectionOptional();

	/**
	 * Constant specifications. The source-element twin, getSourceElementConstantSpecifications, is
	 * declared much later, beside the source-element mapping sets.
	 */
	public Set<? extends IConstantSpecification> getConstantSpecifications();
	public void addConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;
	public void removeConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;
	public boolean isConstantSpecificationOptional();

	/**
	 * Mapping sets for constant specifications form a relation of their own, not reached through
	 * getConstantSpecifications.
	 */
	public Set<? extends IConstantSpecificationMappingSet> getConstantSpecificationMappingSets();
	public void addConstantSpecificationMappingSet( IConstantSpecificationMappingSet constantSpecificationMappingSet ) throws TresosDBException;
	public void removeConstantSpecificationMappingSet( IConstantSpecificationMappingSet constantSpecificationMappingSet ) throws TresosDBException;
	public boolean isConstantSpecificationMappingSetOptional();

	/**
	 * Mode declaration groups. Mode declarations, mode transitions and mode declaration group
	 * prototypes each have a separate relation further down.
	 */
	public Set<? extends IModeDeclarationGroup> getModeDeclarationGroups();
	public void addModeDeclarationGroup( IModeDeclarationGroup modeDeclarationGroup ) throws TresosDBException;
	public void removeModeDeclarationGroup( IModeDeclarationGroup modeDeclarationGroup ) throws TresosDBException;
	public boolean isModeDeclarationGroupOptional();

	/**
	 * Implementations relation. Compilers, linkers and code elements from the same implementation
	 * package are separate relations declared later.
	 */
	public Set<? extends IImplementation> getImplementations();
	public void addImplementation( IImplementation implementation ) throws TresosDBException;
	public void removeImplementation( IImplementation implementation ) throws TresosDBException;
	public boolean isImplementationOptional();

	/**
	 * Systems relation. getSourceElementSystems holds the same ISystem type in a distinct group.
	 */
	public Set<? extends ISystem> getSystems();
	public void addSystem( ISystem system ) throws TresosDBException;
	public void removeSystem( ISystem system ) throws TresosDBException;
	public boolean isSystemOptional();

	/**
	 * ECU instances, typed by IEcuInstance from the fibex core topology package. This is the last
	 * plain relation before the single-valued ARPackage0 accessors.
	 */
	public Set<? extends IEcuInstance> getEcuInstances();
	public void addEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException;
	public void removeEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException;
	public boolean isEcuInstanceOptional();

	/**
	 * Unlike the set-valued relations, ARPackage0 returns a single IARPackage reference directly.
	 * It is changed through setARPackage0 rather than through an adder and remover.
	 */
	public IARPackage getARPackage0();

	/**
	 * Strict reader for ARPackage0. Unlike getValidAutoCollect and the other getValid methods, it
	 * declares no TresosDBException, so call sites need no handler.
	 */
	public IARPackage getValidARPackage0();
	/**
	 * Validity check for the single ARPackage0 reference. ARPackage0 follows the attribute-style
	 * shape rather than the relation shape.
	 */
	public boolean isARPackage0Valid();
	/**
	 * Optionality of ARPackage0. No value-free invalidating writer is declared for it, so
	 * setARPackage0 is its only writer.
	 */
	public boolean isARPackage0Optional();
	/**
	 * Sole writer for ARPackage0. It replaces the one reference instead of adding to a set, and it
	 * declares TresosDBException.
	 */
	public void setARPackage0( IARPackage arPackage ) throws TresosDBException;

	/**
	 * Unit groups. From here the plain relations go back to the four-method shape used before
	 * ARPackage0.
	 */
	public Set<? extends IUnitGroup> getUnitGroups();
	public void addUnitGroup( IUnitGroup unitGroup ) throws TresosDBException;
	public void removeUnitGroup( IUnitGroup unitGroup ) throws TresosDBException;
	public boolean isUnitGroupOptional();

	/**
	 * Record layouts, typed by ISwRecordLayout. getSourceElementSwRecordLayouts is the matching
	 * source-element group.
	 */
	public Set<? extends ISwRecordLayout> getSwRecordLayouts();
	public void addSwRecordLayout( ISwRecordLayout swRecordLayout ) throws TresosDBException;
	public void removeSwRecordLayout( ISwRecordLayout swRecordLayout ) throws TresosDBException;
	public boolean isSwRecordLayoutOptional();

	/**
	 * Data constraints, typed by IDataConstr from the global constraints package. The
	 * source-element twin is getSourceElementDataConstrs.
	 */
	public Set<? extends IDataConstr> getDataConstrs();
	public void addDataConstr( IDataConstr dataConstr ) throws TresosDBException;
	public void removeDataConstr( IDataConstr dataConstr ) throws TresosDBException;
	public boolean isDataConstrOptional();

	/**
	 * Addressing methods. The source-element twin is getSourceElementSwAddrMethods, whose remover
	 * names its parameter pAddrMethod.
	 */
	public Set<? extends ISwAddrMethod> getSwAddrMethods();
	public void addSwAddrMethod( ISwAddrMethod swAddrMethod ) throws TresosDBException;
	public void removeSwAddrMethod( ISwAddrMethod swAddrMethod ) throws TresosDBException;
	public boolean isSwAddrMethodOptional();

	/**
	 * Base types. They pair with getSourceElementSwBaseTypes, declared among the source-element
	 * groups that carry header comments.
	 */
	public Set<? extends ISwBaseType> getSwBaseTypes();
	public void addSwBaseType( ISwBaseType swBaseType ) throws TresosDBException;
	public void removeSwBaseType( ISwBaseType swBaseType ) throws TresosDBException;
	public boolean isSwBaseTypeOptional();

	/**
	 * End-to-end protection sets. Individual protections form a different relation,
	 * getEndToEndProtections, with IEndToEndProtection as element type.
	 */
	public Set<? extends IEndToEndProtectionSet> getEndToEndProtectionSets();
	public void addEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;
	public void removeEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;
	public boolean isEndToEndProtectionSetOptional();

	/**
	 * System signals. System signal groups are a separate relation read through
	 * getSystemSignalGroups just below.
	 */
	public Set<? extends ISystemSignal> getSystemSignals();
	public void addSystemSignal( ISystemSignal systemSignal ) throws TresosDBException;
	public void removeSystemSignal( ISystemSignal systemSignal ) throws TresosDBException;
	public boolean isSystemSignalOptional();

	/**
	 * System signal groups, typed by ISystemSignalGroup. They are edited only through
	 * addSystemSignalGroup and removeSystemSignalGroup.
	 */
	public Set<? extends ISystemSignalGroup> getSystemSignalGroups();
	public void addSystemSignalGroup( ISystemSignalGroup systemSignalGroup ) throws TresosDBException;
	public void removeSystemSignalGroup( ISystemSignalGroup systemSignalGroup ) throws TresosDBException;
	public boolean isSystemSignalGroupOptional();

	/**
	 * Basic software module descriptions. Module entries and module dependencies each have their
	 * own relations.
	 */
	public Set<? extends IBswModuleDescription> getBswModuleDescriptions();
	public void addBswModuleDescription( IBswModuleDescription bswModuleDescription ) throws TresosDBException;
	public void removeBswModuleDescription( IBswModuleDescription bswModuleDescription ) throws TresosDBException;
	public boolean isBswModuleDescriptionOptional();

	/**
	 * The getter name appends s to BswModuleEntry, giving getBswModuleEntrys. The same suffix rule
	 * yields names such as getLogicAddresss and getConsistencyNeedss elsewhere, so search with
	 * that spelling.
	 */
	public Set<? extends IBswModuleEntry> getBswModuleEntrys();
	public void addBswModuleEntry( IBswModuleEntry bswModuleEntry ) throws TresosDBException;
	public void removeBswModuleEntry( IBswModuleEntry bswModuleEntry ) throws TresosDBException;
	public boolean isBswModuleEntryOptional();

	/**
	 * Gateways from the multiplatform fibex package. getSourceElementGateways is the
	 * source-element twin.
	 */
	public Set<? extends IGateway> getGateways();
	public void addGateway( IGateway gateway ) throws TresosDBException;
	public void removeGateway( IGateway gateway ) throws TresosDBException;
	public boolean isGatewayOptional();

	/**
	 * PDUs typed by IPdu. PDU triggerings and PDU-to-frame mappings are separate relations
	 * declared later.
	 */
	public Set<? extends IPdu> getPdus();
	public void addPdu( IPdu pdu ) throws TresosDBException;
	public void removePdu( IPdu pdu ) throws TresosDBException;
	public boolean isPduOptional();

	/**
	 * ISignal relation typed by IISignal. ISignal groups and ISignal-to-IPdu mappings have
	 * relations of their own.
	 */
	public Set<? extends IISignal> getISignals();
	public void addISignal( IISignal iSignal ) throws TresosDBException;
	public void removeISignal( IISignal iSignal ) throws TresosDBException;
	public boolean isISignalOptional();

	/**
	 * ISignal groups from the core communication package. The twin is
	 * getSourceElementISignalGroups.
	 */
	public Set<? extends IISignalGroup> getISignalGroups();
	public void addISignalGroup( IISignalGroup iSignalGroup ) throws TresosDBException;
	public void removeISignalGroup( IISignalGroup iSignalGroup ) throws TresosDBException;
	public boolean isISignalGroupOptional();

	/**
	 * ISignal IPdu groups, typed by IISignalIPduGroup from the core communication package.
	 */
	public Set<? extends IISignalIPduGroup> getISignalIPduGroups();
	public void addISignalIPduGroup( IISignalIPduGroup iSignalIPduGroup ) throws TresosDBException;
	public void removeISignalIPduGroup( IISignalIPduGroup iSignalIPduGroup ) throws TresosDBException;
	public boolean isISignalIPduGroupOptional();

	/**
	 * PdurIPdu groups. They are kept apart from getISignalIPduGroups, although both element types
	 * come from the same package.
	 */
	public Set<? extends IPdurIPduGroup> getPdurIPduGroups();
	public void addPdurIPduGroup( IPdurIPduGroup pdurIPduGroup ) throws TresosDBException;
	public void removePdurIPduGroup( IPdurIPduGroup pdurIPduGroup ) throws TresosDBException;
	public boolean isPdurIPduGroupOptional();

	/**
	 * Frames. Frame triggerings and PDU-to-frame mappings are separate relations.
	 */
	public Set<? extends IFrame> getFrames();
	public void addFrame( IFrame frame ) throws TresosDBException;
	public void removeFrame( IFrame frame ) throws TresosDBException;
	public boolean isFrameOptional();

	/**
	 * Communication clusters from the core topology package. Controllers, connectors and channels
	 * have their own relations.
	 */
	public Set<? extends ICommunicationCluster> getCommunicationClusters();
	public void addCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException;
	public void removeCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException;
	public boolean isCommunicationClusterOptional();

	/**
	 * Transport protocol configurations. Transport protocol nodes, addresses and channels each
	 * have separate relations.
	 */
	public Set<? extends ITpConfig> getTpConfigs();
	public void addTpConfig( ITpConfig tpConfig ) throws TresosDBException;
	public void removeTpConfig( ITpConfig tpConfig ) throws TresosDBException;
	public boolean isTpConfigOptional();

	/**
	 * Network management configurations. Network management clusters, nodes and ECUs are separate
	 * relations declared later.
	 */
	public Set<? extends INmConfig> getNmConfigs();
	public void addNmConfig( INmConfig nmConfig ) throws TresosDBException;
	public void removeNmConfig( INmConfig nmConfig ) throws TresosDBException;
	public boolean isNmConfigOptional();

	/**
	 * SWC-to-BSW mappings typed by ISwcBswMapping. The source-element twin is
	 * getSourceElementSwcBswMappings.
	 */
	public Set<? extends ISwcBswMapping> getSwcBswMappings();
	public void addSwcBswMapping( ISwcBswMapping swcBswMapping ) throws TresosDBException;
	public void removeSwcBswMapping( ISwcBswMapping swcBswMapping ) throws TresosDBException;
	public boolean isSwcBswMappingOptional();

	/**
	 * Flat maps. Flat instance descriptors are a separate relation.
	 */
	public Set<? extends IFlatMap> getFlatMaps();
	public void addFlatMap( IFlatMap flatMap ) throws TresosDBException;
	public void removeFlatMap( IFlatMap flatMap ) throws TresosDBException;
	public boolean isFlatMapOptional();

	/**
	 * SoAd routing groups from the ethernet communication package. The twin is
	 * getSourceElementSoAdRoutingGroups.
	 */
	public Set<? extends ISoAdRoutingGroup> getSoAdRoutingGroups();
	public void addSoAdRoutingGroup( ISoAdRoutingGroup soAdRoutingGroup ) throws TresosDBException;
	public void removeSoAdRoutingGroup( ISoAdRoutingGroup soAdRoutingGroup ) throws TresosDBException;
	public boolean isSoAdRoutingGroupOptional();

	/**
	 * Coupling elements from the ethernet topology package. Coupling ports have their own
	 * relation.
	 */
	public Set<? extends ICouplingElement> getCouplingElements();
	public void addCouplingElement( ICouplingElement couplingElement ) throws TresosDBException;
	public void removeCouplingElement( ICouplingElement couplingElement ) throws TresosDBException;
	public boolean isCouplingElementOptional();

	/**
	 * The getter is spelled getSerializationTechnologys, formed by appending s to the element
	 * name.
	 */
	public Set<? extends ISerializationTechnology> getSerializationTechnologys();
	public void addSerializationTechnology( ISerializationTechnology serializationTechnology ) throws TresosDBException;
	public void removeSerializationTechnology( ISerializationTechnology serializationTechnology ) throws TresosDBException;
	public boolean isSerializationTechnologyOptional();

	/**
	 * Value sets for system constants. The source-element twin,
	 * getSourceElementSwSystemconstantValueSets, is declared a few groups below.
	 */
	public Set<? extends ISwSystemconstantValueSet> getSwSystemconstantValueSets();
	public void addSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public void removeSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public boolean isSwSystemconstantValueSetOptional();

	/**
	 * Predefined variants. getSourceElementPredefinedVariants is a separate relation over the same
	 * type.
	 */
	public Set<? extends IPredefinedVariant> getPredefinedVariants();
	public void addPredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public void removePredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public boolean isPredefinedVariantOptional();

	/**
	 * System constants typed by ISwSystemconst. Value sets for them are the separate relation
	 * getSwSystemconstantValueSets.
	 */
	public Set<? extends ISwSystemconst> getSwSystemconsts();
	public void addSwSystemconst( ISwSystemconst swSystemconst ) throws TresosDBException;
	public void removeSwSystemconst( ISwSystemconst swSystemconst ) throws TresosDBException;
	public boolean isSwSystemconstOptional();

	/**
	 * Collected instances are held as IAnyInstanceRef, so elements here are instance references
	 * rather than model elements. getSourceInstances is a second relation with the same element
	 * type.
	 */
	public Set<? extends IAnyInstanceRef> getCollectedInstances();
	public void addCollectedInstance( IAnyInstanceRef collectedInstance ) throws TresosDBException;
	public void removeCollectedInstance( IAnyInstanceRef collectedInstance ) throws TresosDBException;
	public boolean isCollectedInstanceOptional();

	/**
	 * Source instances, also IAnyInstanceRef. The adders of both instance relations take that same
	 * type, so a reference read from one can go to the other's adder without a cast.
	 */
	public Set<? extends IAnyInstanceRef> getSourceInstances();
	public void addSourceInstance( IAnyInstanceRef sourceInstance ) throws TresosDBException;
	public void removeSourceInstance( IAnyInstanceRef sourceInstance ) throws TresosDBException;
	public boolean isSourceInstanceOptional();

	/**
	 * First of the SourceElement-prefixed groups. This group and getPredefinedVariants share
	 * IPredefinedVariant but are separate method sets.
	 */
	public Set<? extends IPredefinedVariant> getSourceElementPredefinedVariants();
	public void addSourceElementPredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public void removeSourceElementPredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public boolean isSourceElementPredefinedVariantOptional();

	/**
	 * Source-element counterpart of getSwSystemconstantValueSets. It is edited through its own
	 * adder and remover.
	 */
	public Set<? extends ISwSystemconstantValueSet> getSourceElementSwSystemconstantValueSets();
	public void addSourceElementSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public void removeSourceElementSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public boolean isSourceElementSwSystemconstantValueSetOptional();

	/**
	 * Source-element packages. With getARPackages and getARPackage0, this is the third separately
	 * declared way the interface refers to IARPackage.
	 */
	public Set<? extends IARPackage> getSourceElementARPackages();
	public void addSourceElementARPackage( IARPackage arPackage ) throws TresosDBException;
	public void removeSourceElementARPackage( IARPackage arPackage ) throws TresosDBException;
	public boolean isSourceElementARPackageOptional();

	/**
	 * Source-element collections, again typed by ICollection itself, so collections can be nested
	 * through this relation as well.
	 */
	public Set<? extends ICollection> getSourceElementCollections();
	public void addSourceElementCollection( ICollection collection ) throws TresosDBException;
	public void removeSourceElementCollection( ICollection collection ) throws TresosDBException;
	public boolean isSourceElementCollectionOptional();

	/**
	 * Source-element end-to-end protections. The plain twin getEndToEndProtections comes much
	 * later, after the basic software source-element groups.
	 */
	public Set<? extends IEndToEndProtection> getSourceElementEndToEndProtections();
	public void addSourceElementEndToEndProtection( IEndToEndProtection endToEndProtection ) throws TresosDBException;
	public void removeSourceElementEndToEndProtection( IEndToEndProtection endToEndProtection ) throws TresosDBException;
	public boolean isSourceElementEndToEndProtectionOptional();

	/**
	 * Source-element end-to-end protection sets, separate from the source-element protections just
	 * above.
	 */
	public Set<? extends IEndToEndProtectionSet> getSourceElementEndToEndProtectionSets();
	public void addSourceElementEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;

	/**
	 * This declaration drops the public modifier used above. Interface methods are implicitly
	 * public, so the change in style does not affect callers or implementors.
	 */
	void removeSourceElementEndToEndProtectionSet(IEndToEndProtectionSet element) throws TresosDBException;

	/**
	 * Optionality of the source-element end-to-end protection set relation. Like the other checks,
	 * it takes no argument.
	 */
	boolean isSourceElementEndToEndProtectionSetOptional();

	/**
	 * Source-element composite element data prototypes.
	 * getApplicationCompositeElementDataPrototypes is the plain relation over the same type.
	 */
	Set<? extends IApplicationCompositeElementDataPrototype> getSourceElementApplicationCompositeElementDataPrototypes();

	/**
	 * The parameter is named element throughout this run of groups. Only its type,
	 * IApplicationCompositeElementDataPrototype, matters to callers.
	 */
	void addSourceElementApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype element) throws TresosDBException;

	void removeSourceElementApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype element) throws TresosDBException;

	boolean isSourceElementApplicationCompositeElementDataPrototypeOptional();

	/**
	 * Source-element AUTOSAR data prototypes. The plain twin is getAutosarDataPrototypes.
	 */
	Set<? extends IAutosarDataPrototype> getSourceElementAutosarDataPrototypes();

	void addSourceElementAutosarDataPrototype(IAutosarDataPrototype element) throws TresosDBException;

	void removeSourceElementAutosarDataPrototype(IAutosarDataPrototype element) throws TresosDBException;

	boolean isSourceElementAutosarDataPrototypeOptional();

	/**
	 * Source-element physical dimensions. The plain twin is getPhysicalDimensions in the first
	 * relation block.
	 */
	Set<? extends IPhysicalDimension> getSourceElementPhysicalDimensions();

	void addSourceElementPhysicalDimension(IPhysicalDimension element) throws TresosDBException;

	void removeSourceElementPhysicalDimension(IPhysicalDimension element) throws TresosDBException;

	boolean isSourceElementPhysicalDimensionOptional();

	/**
	 * Source-element physical dimension mapping sets. The plain twin
	 * getPhysicalDimensionMappingSets is declared later than most plain relations.
	 */
	Set<? extends IPhysicalDimensionMappingSet> getSourceElementPhysicalDimensionMappingSets();

	void addSourceElementPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet element) throws TresosDBException;

	void removeSourceElementPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet element) throws TresosDBException;

	boolean isSourceElementPhysicalDimensionMappingSetOptional();

	/**
	 * Source-element unit groups. The plain twin is getUnitGroups.
	 */
	Set<? extends IUnitGroup> getSourceElementUnitGroups();

	void addSourceElementUnitGroup(IUnitGroup element) throws TresosDBException;

	void removeSourceElementUnitGroup(IUnitGroup element) throws TresosDBException;

	boolean isSourceElementUnitGroupOptional();

	/**
	 * Source-element units. Reading them declares no exception; adding and removing do.
	 */
	Set<? extends IUnit> getSourceElementUnits();

	void addSourceElementUnit(IUnit element) throws TresosDBException;

	void removeSourceElementUnit(IUnit element) throws TresosDBException;

	boolean isSourceElementUnitOptional();

	/**
	 * Source-element record layouts. The plain twin is getSwRecordLayouts.
	 */
	Set<? extends ISwRecordLayout> getSourceElementSwRecordLayouts();

	void addSourceElementSwRecordLayout(ISwRecordLayout element) throws TresosDBException;

	void removeSourceElementSwRecordLayout(ISwRecordLayout element) throws TresosDBException;

	boolean isSourceElementSwRecordLayoutOptional();

	/**
	 * Source-element computation methods. The plain twin is getCompuMethods.
	 */
	Set<? extends ICompuMethod> getSourceElementCompuMethods();

	void addSourceElementCompuMethod(ICompuMethod element) throws TresosDBException;

	void removeSourceElementCompuMethod(ICompuMethod element) throws TresosDBException;

	boolean isSourceElementCompuMethodOptional();

	/**
	 * Source-element application data types. The plain twin getApplicationDataTypes comes in the
	 * later block that has per-group header comments.
	 */
	Set<? extends IApplicationDataType> getSourceElementApplicationDataTypes();

	void addSourceElementApplicationDataType(IApplicationDataType element) throws TresosDBException;

	void removeSourceElementApplicationDataType(IApplicationDataType element) throws TresosDBException;

	boolean isSourceElementApplicationDataTypeOptional();

	/**
	 * Source-element data type mapping sets. The plain twin is getDataTypeMappingSets.
	 */
	Set<? extends IDataTypeMappingSet> getSourceElementDataTypeMappingSets();

	void addSourceElementDataTypeMappingSet(IDataTypeMappingSet element) throws TresosDBException;

	void removeSourceElementDataTypeMappingSet(IDataTypeMappingSet element) throws TresosDBException;

	boolean isSourceElementDataTypeMappingSetOptional();

	/**
	 * Source-element AUTOSAR data types. The plain twin is getAutosarDataTypes.
	 */
	Set<? extends IAutosarDataType> getSourceElementAutosarDataTypes();

	void addSourceElementAutosarDataType(IAutosarDataType element) throws TresosDBException;

	void removeSourceElementAutosarDataType(IAutosarDataType element) throws TresosDBException;

	boolean isSourceElementAutosarDataTypeOptional();

	/**
	 * Source-element connectors, typed by ISwConnector from the composition package. The plain
	 * twin is getSwConnectors.
	 */
	Set<? extends ISwConnector> getSourceElementSwConnectors();

	void addSourceElementSwConnector(ISwConnector element) throws TresosDBException;

	void removeSourceElementSwConnector(ISwConnector element) throws TresosDBException;

	boolean isSourceElementSwConnectorOptional();

	/**
	 * Source-element component prototypes from the composition package. The plain twin is
	 * getSwComponentPrototypes.
	 */
	Set<? extends ISwComponentPrototype> getSourceElementSwComponentPrototypes();

	void addSourceElementSwComponentPrototype(ISwComponentPrototype element) throws TresosDBException;

	void removeSourceElementSwComponentPrototype(ISwComponentPrototype element) throws TresosDBException;

	boolean isSourceElementSwComponentPrototypeOptional();

	/**
	 * Source-element port prototypes. Port groups follow as a separate relation.
	 */
	Set<? extends IPortPrototype> getSourceElementPortPrototypes();

	void addSourceElementPortPrototype(IPortPrototype element) throws TresosDBException;

	void removeSourceElementPortPrototype(IPortPrototype element) throws TresosDBException;

	boolean isSourceElementPortPrototypeOptional();

	/**
	 * Source-element port groups, typed by IPortGroup from the components package.
	 */
	Set<? extends IPortGroup> getSourceElementPortGroups();

	void addSourceElementPortGroup(IPortGroup element) throws TresosDBException;

	void removeSourceElementPortGroup(IPortGroup element) throws TresosDBException;

	boolean isSourceElementPortGroupOptional();

	/**
	 * Source-element component types. The plain twin is getSwComponentTypes.
	 */
	Set<? extends ISwComponentType> getSourceElementSwComponentTypes();

	void addSourceElementSwComponentType(ISwComponentType element) throws TresosDBException;

	void removeSourceElementSwComponentType(ISwComponentType element) throws TresosDBException;

	boolean isSourceElementSwComponentTypeOptional();

	/**
	 * Source-element port interfaces. The plain twin is getPortInterfaces.
	 */
	Set<? extends IPortInterface> getSourceElementPortInterfaces();

	void addSourceElementPortInterface(IPortInterface element) throws TresosDBException;

	void removeSourceElementPortInterface(IPortInterface element) throws TresosDBException;

	boolean isSourceElementPortInterfaceOptional();

	/**
	 * Source-element mode declaration mapping sets. Individual mode declaration mappings are a
	 * separate relation just below.
	 */
	Set<? extends IModeDeclarationMappingSet> getSourceElementModeDeclarationMappingSets();

	void addSourceElementModeDeclarationMappingSet(IModeDeclarationMappingSet element) throws TresosDBException;

	void removeSourceElementModeDeclarationMappingSet(IModeDeclarationMappingSet element) throws TresosDBException;

	boolean isSourceElementModeDeclarationMappingSetOptional();

	/**
	 * Source-element mode declaration mappings. The plain twin is getModeDeclarationMappings.
	 */
	Set<? extends IModeDeclarationMapping> getSourceElementModeDeclarationMappings();

	void addSourceElementModeDeclarationMapping(IModeDeclarationMapping element) throws TresosDBException;

	void removeSourceElementModeDeclarationMapping(IModeDeclarationMapping element) throws TresosDBException;

	boolean isSourceElementModeDeclarationMappingOptional();

	/**
	 * Source-element application errors from the port interface package.
	 */
	Set<? extends IApplicationError> getSourceElementApplicationErrors();

	void addSourceElementApplicationError(IApplicationError element) throws TresosDBException;

	void removeSourceElementApplicationError(IApplicationError element) throws TresosDBException;

	boolean isSourceElementApplicationErrorOptional();

	/**
	 * Source-element port interface mapping sets. Single port interface mappings follow as their
	 * own relation.
	 */
	Set<? extends IPortInterfaceMappingSet> getSourceElementPortInterfaceMappingSets();

	void addSourceElementPortInterfaceMappingSet(IPortInterfaceMappingSet element) throws TresosDBException;

	void removeSourceElementPortInterfaceMappingSet(IPortInterfaceMappingSet element) throws TresosDBException;

	boolean isSourceElementPortInterfaceMappingSetOptional();

	/**
	 * Source-element port interface mappings. The plain twin is getPortInterfaceMappings.
	 */
	Set<? extends IPortInterfaceMapping> getSourceElementPortInterfaceMappings();

	void addSourceElementPortInterfaceMapping(IPortInterfaceMapping element) throws TresosDBException;

	void removeSourceElementPortInterfaceMapping(IPortInterfaceMapping element) throws TresosDBException;

	boolean isSourceElementPortInterfaceMappingOptional();

	/**
	 * Source-element client-server operations. The plain twin is getClientServerOperations.
	 */
	Set<? extends IClientServerOperation> getSourceElementClientServerOperations();

	void addSourceElementClientServerOperation(IClientServerOperation element) throws TresosDBException;

	void removeSourceElementClientServerOperation(IClientServerOperation element) throws TresosDBException;

	boolean isSourceElementClientServerOperationOptional();

	/**
	 * Source-element NV block descriptors. Bulk NV data descriptors have the separate relation
	 * getSourceElementBulkNvDataDescriptors.
	 */
	Set<? extends INvBlockDescriptor> getSourceElementNvBlockDescriptors();

	void addSourceElementNvBlockDescriptor(INvBlockDescriptor element) throws TresosDBException;

	void removeSourceElementNvBlockDescriptor(INvBlockDescriptor element) throws TresosDBException;

	boolean isSourceElementNvBlockDescriptorOptional();

	/**
	 * The getter is spelled getSourceElementRunnableEntitys. Runnable entity groups have their own
	 * relation.
	 */
	Set<? extends IRunnableEntity> getSourceElementRunnableEntitys();

	void addSourceElementRunnableEntity(IRunnableEntity element) throws TresosDBException;

	void removeSourceElementRunnableEntity(IRunnableEntity element) throws TresosDBException;

	boolean isSourceElementRunnableEntityOptional();

	/**
	 * Source-element per-instance memories. The getter is spelled
	 * getSourceElementPerInstanceMemorys.
	 */
	Set<? extends IPerInstanceMemory> getSourceElementPerInstanceMemorys();

	void addSourceElementPerInstanceMemory(IPerInstanceMemory element) throws TresosDBException;

	void removeSourceElementPerInstanceMemory(IPerInstanceMemory element) throws TresosDBException;

	boolean isSourceElementPerInstanceMemoryOptional();

	/**
	 * Source-element RTE events. Wait points follow as a separate relation.
	 */
	Set<? extends IRTEEvent> getSourceElementRTEEvents();

	void addSourceElementRTEEvent(IRTEEvent element) throws TresosDBException;

	void removeSourceElementRTEEvent(IRTEEvent element) throws TresosDBException;

	boolean isSourceElementRTEEventOptional();

	/**
	 * Source-element wait points from the rteevents package.
	 */
	Set<? extends IWaitPoint> getSourceElementWaitPoints();

	void addSourceElementWaitPoint(IWaitPoint element) throws TresosDBException;

	void removeSourceElementWaitPoint(IWaitPoint element) throws TresosDBException;

	boolean isSourceElementWaitPointOptional();

	/**
	 * Source-element service dependencies, spelled getSourceElementSwcServiceDependencys.
	 */
	Set<? extends ISwcServiceDependency> getSourceElementSwcServiceDependencys();

	void addSourceElementSwcServiceDependency(ISwcServiceDependency element) throws TresosDBException;

	void removeSourceElementSwcServiceDependency(ISwcServiceDependency element) throws TresosDBException;

	boolean isSourceElementSwcServiceDependencyOptional();

	/**
	 * Source-element variation point proxies, spelled getSourceElementVariationPointProxys.
	 */
	Set<? extends IVariationPointProxy> getSourceElementVariationPointProxys();

	void addSourceElementVariationPointProxy(IVariationPointProxy element) throws TresosDBException;

	void removeSourceElementVariationPointProxy(IVariationPointProxy element) throws TresosDBException;

	boolean isSourceElementVariationPointProxyOptional();

	/**
	 * Source-element external triggering point idents from the rptscenario package.
	 */
	Set<? extends IExternalTriggeringPointIdent> getSourceElementExternalTriggeringPointIdents();

	void addSourceElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent element) throws TresosDBException;

	void removeSourceElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent element) throws TresosDBException;

	boolean isSourceElementExternalTriggeringPointIdentOptional();

	/**
	 * Source-element mode access point idents, also from the rptscenario package.
	 */
	Set<? extends IModeAccessPointIdent> getSourceElementModeAccessPointIdents();

	void addSourceElementModeAccessPointIdent(IModeAccessPointIdent element) throws TresosDBException;

	void removeSourceElementModeAccessPointIdent(IModeAccessPointIdent element) throws TresosDBException;

	boolean isSourceElementModeAccessPointIdentOptional();

	/**
	 * Source-element interpolation routine mapping sets. The plain twin is
	 * getInterpolationRoutineMappingSets.
	 */
	Set<? extends IInterpolationRoutineMappingSet> getSourceElementInterpolationRoutineMappingSets();

	void addSourceElementInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet element) throws TresosDBException;

	void removeSourceElementInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet element) throws TresosDBException;

	boolean isSourceElementInterpolationRoutineMappingSetOptional();

	/**
	 * Source-element calibration parameter value sets. The plain twin is
	 * getCalibrationParameterValueSets.
	 */
	Set<? extends ICalibrationParameterValueSet> getSourceElementCalibrationParameterValueSets();

	void addSourceElementCalibrationParameterValueSet(ICalibrationParameterValueSet element) throws TresosDBException;

	void removeSourceElementCalibrationParameterValueSet(ICalibrationParameterValueSet element) throws TresosDBException;

	boolean isSourceElementCalibrationParameterValueSetOptional();

	/**
	 * Source-element data prototype groups from the implicit communication behavior package.
	 */
	Set<? extends IDataPrototypeGroup> getSourceElementDataPrototypeGroups();

	void addSourceElementDataPrototypeGroup(IDataPrototypeGroup element) throws TresosDBException;

	void removeSourceElementDataPrototypeGroup(IDataPrototypeGroup element) throws TresosDBException;

	boolean isSourceElementDataPrototypeGroupOptional();

	/**
	 * Source-element runnable entity groups. They are distinct from
	 * getSourceElementRunnableEntitys.
	 */
	Set<? extends IRunnableEntityGroup> getSourceElementRunnableEntityGroups();

	void addSourceElementRunnableEntityGroup(IRunnableEntityGroup element) throws TresosDBException;

	void removeSourceElementRunnableEntityGroup(IRunnableEntityGroup element) throws TresosDBException;

	boolean isSourceElementRunnableEntityGroupOptional();

	/**
	 * The getter name ends in Needss because s is appended to ConsistencyNeeds; the adder and
	 * remover use the singular form.
	 */
	Set<? extends IConsistencyNeeds> getSourceElementConsistencyNeedss();

	void addSourceElementConsistencyNeeds(IConsistencyNeeds element) throws TresosDBException;

	void removeSourceElementConsistencyNeeds(IConsistencyNeeds element) throws TresosDBException;

	boolean isSourceElementConsistencyNeedsOptional();

	/**
	 * Source-element root composition prototypes. The plain twin is
	 * getRootSwCompositionPrototypes.
	 */
	Set<? extends IRootSwCompositionPrototype> getSourceElementRootSwCompositionPrototypes();

	void addSourceElementRootSwCompositionPrototype(IRootSwCompositionPrototype element) throws TresosDBException;

	void removeSourceElementRootSwCompositionPrototype(IRootSwCompositionPrototype element) throws TresosDBException;

	boolean isSourceElementRootSwCompositionPrototypeOptional();

	/**
	 * Source-element systems. The plain twin is getSystems.
	 */
	Set<? extends ISystem> getSourceElementSystems();

	void addSourceElementSystem(ISystem element) throws TresosDBException;

	void removeSourceElementSystem(ISystem element) throws TresosDBException;

	boolean isSourceElementSystemOptional();

	/**
	 * Source-element system mappings. The plain twin is getSystemMappings.
	 */
	Set<? extends ISystemMapping> getSourceElementSystemMappings();

	void addSourceElementSystemMapping(ISystemMapping element) throws TresosDBException;

	void removeSourceElementSystemMapping(ISystemMapping element) throws TresosDBException;

	boolean isSourceElementSystemMappingOptional();

	/**
	 * Source-element ECU partitions. Application partitions and their mappings to ECU partitions
	 * are separate relations.
	 */
	Set<? extends IEcuPartition> getSourceElementEcuPartitions();

	void addSourceElementEcuPartition(IEcuPartition element) throws TresosDBException;

	void removeSourceElementEcuPartition(IEcuPartition element) throws TresosDBException;

	boolean isSourceElementEcuPartitionOptional();

	/**
	 * Source-element SWC-to-ECU mappings from the swmapping package.
	 */
	Set<? extends ISwcToEcuMapping> getSourceElementSwcToEcuMappings();

	void addSourceElementSwcToEcuMapping(ISwcToEcuMapping element) throws TresosDBException;

	void removeSourceElementSwcToEcuMapping(ISwcToEcuMapping element) throws TresosDBException;

	boolean isSourceElementSwcToEcuMappingOptional();

	/**
	 * Source-element SWC-to-implementation mappings from the swmapping package.
	 */
	Set<? extends ISwcToImplMapping> getSourceElementSwcToImplMappings();

	void addSourceElementSwcToImplMapping(ISwcToImplMapping element) throws TresosDBException;

	void removeSourceElementSwcToImplMapping(ISwcToImplMapping element) throws TresosDBException;

	boolean isSourceElementSwcToImplMappingOptional();

	/**
	 * Source-element logic addresses. DoIp logic addresses are a separate relation typed by
	 * IDoIpLogicAddress.
	 */
	Set<? extends ILogicAddress> getSourceElementLogicAddresss();

	void addSourceElementLogicAddress(ILogicAddress element) throws TresosDBException;

	void removeSourceElementLogicAddress(ILogicAddress element) throws TresosDBException;

	boolean isSourceElementLogicAddressOptional();

	/**
	 * Source-element socket addresses, spelled getSourceElementSocketAddresss.
	 */
	Set<? extends ISocketAddress> getSourceElementSocketAddresss();

	void addSourceElementSocketAddress(ISocketAddress element) throws TresosDBException;

	void removeSourceElementSocketAddress(ISocketAddress element) throws TresosDBException;

	boolean isSourceElementSocketAddressOptional();

	/**
	 * Source-element SoAd routing groups. From the next line the declarations use four-space
	 * indentation and name the parameter sourceElement, which does not change their meaning.
	 */
	Set<? extends ISoAdRoutingGroup> getSourceElementSoAdRoutingGroups();

    void addSourceElementSoAdRoutingGroup(ISoAdRoutingGroup sourceElement) throws TresosDBException;
    void removeSourceElementSoAdRoutingGroup(ISoAdRoutingGroup sourceElement) throws TresosDBException;
    boolean isSourceElementSoAdRoutingGroupOptional();
    /**
     * Source-element network endpoints. The plain twin is getNetworkEndpoints.
     */
    Set<? extends INetworkEndpoint> getSourceElementNetworkEndpoints();
    void addSourceElementNetworkEndpoint(INetworkEndpoint sourceElement) throws TresosDBException;
    void removeSourceElementNetworkEndpoint(INetworkEndpoint sourceElement) throws TresosDBException;
    boolean isSourceElementNetworkEndpointOptional();
    /**
     * Source-element application endpoints from the ethernet topology package.
     */
    Set<? extends IApplicationEndpoint> getSourceElementApplicationEndpoints();
    void addSourceElementApplicationEndpoint(IApplicationEndpoint sourceElement) throws TresosDBException;
    void removeSourceElementApplicationEndpoint(IApplicationEndpoint sourceElement) throws TresosDBException;
    boolean isSourceElementApplicationEndpointOptional();
    /**
     * Source-element abstract service instances. The plain twin is getAbstractServiceInstances.
     */
    Set<? extends IAbstractServiceInstance> getSourceElementAbstractServiceInstances();
    void addSourceElementAbstractServiceInstance(IAbstractServiceInstance sourceElement) throws TresosDBException;
    void removeSourceElementAbstractServiceInstance(IAbstractServiceInstance sourceElement) throws TresosDBException;
    boolean isSourceElementAbstractServiceInstanceOptional();
    /**
     * Source-element coupling elements. The plain twin is getCouplingElements in the first
     * relation block.
     */
    Set<? extends ICouplingElement> getSourceElementCouplingElements();
    void addSourceElementCouplingElement(ICouplingElement sourceElement) throws TresosDBException;
    void removeSourceElementCouplingElement(ICouplingElement sourceElement) throws TresosDBException;
    boolean isSourceElementCouplingElementOptional();
    /**
     * Source-element coupling ports. The plain twin is getCouplingPorts.
     */
    Set<? extends ICouplingPort> getSourceElementCouplingPorts();
    void addSourceElementCouplingPort(ICouplingPort sourceElement) throws TresosDBException;
    void removeSourceElementCouplingPort(ICouplingPort sourceElement) throws TresosDBException;
    boolean isSourceElementCouplingPortOptional();
    /**
     * Source-element VLAN configurations. The plain twin is getVlanConfigs.
     */
    Set<? extends IVlanConfig> getSourceElementVlanConfigs();
    void addSourceElementVlanConfig(IVlanConfig sourceElement) throws TresosDBException;
    void removeSourceElementVlanConfig(IVlanConfig sourceElement) throws TresosDBException;
    boolean isSourceElementVlanConfigOptional();
    /**
     * Source-element MAC multicast groups. The plain twin is getMacMulticastGroups.
     */
    Set<? extends IMacMulticastGroup> getSourceElementMacMulticastGroups();
    void addSourceElementMacMulticastGroup(IMacMulticastGroup sourceElement) throws TresosDBException;
    void removeSourceElementMacMulticastGroup(IMacMulticastGroup sourceElement) throws TresosDBException;
    boolean isSourceElementMacMulticastGroupOptional();
    /**
     * Source-element consumed event groups. The plain twin is getConsumedEventGroups.
     */
    Set<? extends IConsumedEventGroup> getSourceElementConsumedEventGroups();
    void addSourceElementConsumedEventGroup(IConsumedEventGroup sourceElement) throws TresosDBException;
    void removeSourceElementConsumedEventGroup(IConsumedEventGroup sourceElement) throws TresosDBException;
    boolean isSourceElementConsumedEventGroupOptional();
    /**
     * Source-element LIN schedule tables, from the lin communication package.
     */
    Set<? extends ILinScheduleTable> getSourceElementLinScheduleTables();
    void addSourceElementLinScheduleTable(ILinScheduleTable sourceElement) throws TresosDBException;
    void removeSourceElementLinScheduleTable(ILinScheduleTable sourceElement) throws TresosDBException;
    boolean isSourceElementLinScheduleTableOptional();
    /**
     * Source-element gateways. The plain twin is getGateways.
     */
    Set<? extends IGateway> getSourceElementGateways();
    void addSourceElementGateway(IGateway sourceElement) throws TresosDBException;
    void removeSourceElementGateway(IGateway sourceElement) throws TresosDBException;
    boolean isSourceElementGatewayOptional();
    /**
     * Source-element PDUs. Triggerings and mappings follow as separate relations.
     */
    Set<? extends IPdu> getSourceElementPdus();
    void addSourceElementPdu(IPdu sourceElement) throws TresosDBException;
    void removeSourceElementPdu(IPdu sourceElement) throws TresosDBException;
    boolean isSourceElementPduOptional();
    /**
     * Source-element ISignal-to-IPdu mappings. They are separate from both the ISignal and PDU
     * relations.
     */
    Set<? extends IISignalToIPduMapping> getSourceElementISignalToIPduMappings();
    void addSourceElementISignalToIPduMapping(IISignalToIPduMapping sourceElement) throws TresosDBException;
    void removeSourceElementISignalToIPduMapping(IISignalToIPduMapping sourceElement) throws TresosDBException;
    boolean isSourceElementISignalToIPduMappingOptional();
    /**
     * Source-element ISignals. The plain twin is getISignals.
     */
    Set<? extends IISignal> getSourceElementISignals();
    void addSourceElementISignal(IISignal sourceElement) throws TresosDBException;
    void removeSourceElementISignal(IISignal sourceElement) throws TresosDBException;
    boolean isSourceElementISignalOptional();
    /**
     * Source-element system signals. The plain twin is getSystemSignals.
     */
    Set<? extends ISystemSignal> getSourceElementSystemSignals();
    void addSourceElementSystemSignal(ISystemSignal sourceElement) throws TresosDBException;
    void removeSourceElementSystemSignal(ISystemSignal sourceElement) throws TresosDBException;
    boolean isSourceElementSystemSignalOptional();
    /**
     * Source-element frame triggerings. PDU and ISignal triggerings follow as separate relations.
     */
    Set<? extends IFrameTriggering> getSourceElementFrameTriggerings();
    void addSourceElementFrameTriggering(IFrameTriggering sourceElement) throws TresosDBException;
    void removeSourceElementFrameTriggering(IFrameTriggering sourceElement) throws TresosDBException;
    boolean isSourceElementFrameTriggeringOptional();
    /**
     * Source-element PDU triggerings from the core communication package.
     */
    Set<? extends IPduTriggering> getSourceElementPduTriggerings();
    void addSourceElementPduTriggering(IPduTriggering sourceElement) throws TresosDBException;
    void removeSourceElementPduTriggering(IPduTriggering sourceElement) throws TresosDBException;
    boolean isSourceElementPduTriggeringOptional();
    /**
     * Source-element ISignal triggerings from the core communication package.
     */
    Set<? extends IISignalTriggering> getSourceElementISignalTriggerings();
    void addSourceElementISignalTriggering(IISignalTriggering sourceElement) throws TresosDBException;
    void removeSourceElementISignalTriggering(IISignalTriggering sourceElement) throws TresosDBException;
    boolean isSourceElementISignalTriggeringOptional();
    /**
     * Source-element ISignal groups. The plain twin is getISignalGroups.
     */
    Set<? extends IISignalGroup> getSourceElementISignalGroups();
    void addSourceElementISignalGroup(IISignalGroup sourceElement) throws TresosDBException;
    void removeSourceElementISignalGroup(IISignalGroup sourceElement) throws TresosDBException;
    boolean isSourceElementISignalGroupOptional();
    /**
     * Source-element system signal groups. The plain twin is getSystemSignalGroups.
     */
    Set<? extends ISystemSignalGroup> getSourceElementSystemSignalGroups();
    void addSourceElementSystemSignalGroup(ISystemSignalGroup sourceElement) throws TresosDBException;
    void removeSourceElementSystemSignalGroup(ISystemSignalGroup sourceElement) throws TresosDBException;
    boolean isSourceElementSystemSignalGroupOptional();
    /**
     * Source-element ISignal IPdu groups. They are kept apart from the PdurIPdu groups below.
     */
    Set<? extends IISignalIPduGroup> getSourceElementISignalIPduGroups();
    void addSourceElementISignalIPduGroup(IISignalIPduGroup sourceElement) throws TresosDBException;
    void removeSourceElementISignalIPduGroup(IISignalIPduGroup sourceElement) throws TresosDBException;
    boolean isSourceElementISignalIPduGroupOptional();
    /**
     * Source-element PdurIPdu groups. The plain twin is getPdurIPduGroups.
     */
    Set<? extends IPdurIPduGroup> getSourceElementPdurIPduGroups();
    void addSourceElementPdurIPduGroup(IPdurIPduGroup sourceElement) throws TresosDBException;
    void removeSourceElementPdurIPduGroup(IPdurIPduGroup sourceElement) throws TresosDBException;
    boolean isSourceElementPdurIPduGroupOptional();
    /**
     * Source-element PDU-to-frame mappings. The plain twin is getPduToFrameMappings.
     */
    Set<? extends IPduToFrameMapping> getSourceElementPduToFrameMappings();
    void addSourceElementPduToFrameMapping(IPduToFrameMapping sourceElement) throws TresosDBException;
    void removeSourceElementPduToFrameMapping(IPduToFrameMapping sourceElement) throws TresosDBException;
    boolean isSourceElementPduToFrameMappingOptional();
    /**
     * Source-element frames. The plain twin is getFrames.
     */
    Set<? extends IFrame> getSourceElementFrames();
    void addSourceElementFrame(IFrame sourceElement) throws TresosDBException;
    void removeSourceElementFrame(IFrame sourceElement) throws TresosDBException;
    boolean isSourceElementFrameOptional();
    /**
     * Source-element connector ports from the core topology package.
     */
    Set<? extends ICommConnectorPort> getSourceElementCommConnectorPorts();
    void addSourceElementCommConnectorPort(ICommConnectorPort sourceElement) throws TresosDBException;
    void removeSourceElementCommConnectorPort(ICommConnectorPort sourceElement) throws TresosDBException;
    boolean isSourceElementCommConnectorPortOptional();
    /**
     * Source-element communication connectors. The plain twin is getCommunicationConnectors.
     */
    Set<? extends ICommunicationConnector> getSourceElementCommunicationConnectors();
    void addSourceElementCommunicationConnector(ICommunicationConnector sourceElement) throws TresosDBException;
    void removeSourceElementCommunicationConnector(ICommunicationConnector sourceElement) throws TresosDBException;
    boolean isSourceElementCommunicationConnectorOptional();
    /**
     * Source-element communication controllers. The plain twin is getCommunicationControllers.
     */
    Set<? extends ICommunicationController> getSourceElementCommunicationControllers();
    void addSourceElementCommunicationController(ICommunicationController sourceElement) throws TresosDBException;
    void removeSourceElementCommunicationController(ICommunicationController sourceElement) throws TresosDBException;
    boolean isSourceElementCommunicationControllerOptional();
    /**
     * Source-element communication clusters. The plain twin is getCommunicationClusters.
     */
    Set<? extends ICommunicationCluster> getSourceElementCommunicationClusters();
    void addSourceElementCommunicationCluster(ICommunicationCluster sourceElement) throws TresosDBException;
    void removeSourceElementCommunicationCluster(ICommunicationCluster sourceElement) throws TresosDBException;
    boolean isSourceElementCommunicationClusterOptional();
    /**
     * Source-element physical channels. The plain twin is getPhysicalChannels.
     */
    Set<? extends IPhysicalChannel> getSourceElementPhysicalChannels();
    void addSourceElementPhysicalChannel(IPhysicalChannel sourceElement) throws TresosDBException;
    void removeSourceElementPhysicalChannel(IPhysicalChannel sourceElement) throws TresosDBException;
    boolean isSourceElementPhysicalChannelOptional();
    /**
     * Source-element ECU instances. The plain twin is getEcuInstances.
     */
    Set<? extends IEcuInstance> getSourceElementEcuInstances();
    void addSourceElementEcuInstance(IEcuInstance sourceElement) throws TresosDBException;
    void removeSourceElementEcuInstance(IEcuInstance sourceElement) throws TresosDBException;
    boolean isSourceElementEcuInstanceOptional();
    /**
     * Source-element serialization technologies, spelled with the appended s as
     * getSourceElementSerializationTechnologys.
     */
    Set<? extends ISerializationTechnology> getSourceElementSerializationTechnologys();
    void addSourceElementSerializationTechnology(ISerializationTechnology sourceElement) throws TresosDBException;
    void removeSourceElementSerializationTechnology(ISerializationTechnology sourceElement) throws TresosDBException;
    boolean isSourceElementSerializationTechnologyOptional();
    /**
     * Source-element CanTp addresses, spelled getSourceElementCanTpAddresss. General transport
     * protocol addresses are a separate relation.
     */
    Set<? extends ICanTpAddress> getSourceElementCanTpAddresss();
    void addSourceElementCanTpAddress(ICanTpAddress sourceElement) throws TresosDBException;
    void removeSourceElementCanTpAddress(ICanTpAddress sourceElement) throws TresosDBException;
    boolean isSourceElementCanTpAddressOptional();
    /**
     * Source-element CanTp channels. SomeipTp channels have a relation of their own.
     */
    Set<? extends ICanTpChannel> getSourceElementCanTpChannels();
    void addSourceElementCanTpChannel(ICanTpChannel sourceElement) throws TresosDBException;
    void removeSourceElementCanTpChannel(ICanTpChannel sourceElement) throws TresosDBException;
    boolean isSourceElementCanTpChannelOptional();
    /**
     * Source-element transport protocol configurations. The plain twin is getTpConfigs.
     */
    Set<? extends ITpConfig> getSourceElementTpConfigs();
    void addSourceElementTpConfig(ITpConfig sourceElement) throws TresosDBException;
    void removeSourceElementTpConfig(ITpConfig sourceElement) throws TresosDBException;
    boolean isSourceElementTpConfigOptional();
    /**
     * Source-element CanTp nodes. Each transport protocol node kind below has its own group.
     */
    Set<? extends ICanTpNode> getSourceElementCanTpNodes();
    void addSourceElementCanTpNode(ICanTpNode sourceElement) throws TresosDBException;
    void removeSourceElementCanTpNode(ICanTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementCanTpNodeOptional();
    /**
     * Source-element FlexrayArTp nodes. They are separate from the FlexrayTp nodes declared a few
     * groups later.
     */
    Set<? extends IFlexrayArTpNode> getSourceElementFlexrayArTpNodes();
    void addSourceElementFlexrayArTpNode(IFlexrayArTpNode sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayArTpNode(IFlexrayArTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayArTpNodeOptional();
    /**
     * Source-element FlexrayTp connection controls from the transport protocols package.
     */
    Set<? extends IFlexrayTpConnectionControl> getSourceElementFlexrayTpConnectionControls();
    void addSourceElementFlexrayTpConnectionControl(IFlexrayTpConnectionControl sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayTpConnectionControl(IFlexrayTpConnectionControl sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayTpConnectionControlOptional();
    /**
     * Source-element FlexrayTp PDU pools from the transport protocols package.
     */
    Set<? extends IFlexrayTpPduPool> getSourceElementFlexrayTpPduPools();
    void addSourceElementFlexrayTpPduPool(IFlexrayTpPduPool sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayTpPduPool(IFlexrayTpPduPool sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayTpPduPoolOptional();
    /**
     * Source-element FlexrayTp nodes, distinct from getSourceElementFlexrayArTpNodes.
     */
    Set<? extends IFlexrayTpNode> getSourceElementFlexrayTpNodes();
    void addSourceElementFlexrayTpNode(IFlexrayTpNode sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayTpNode(IFlexrayTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayTpNodeOptional();
    /**
     * Source-element J1939Tp nodes. J1939 shared address clusters and controller applications are
     * separate relations.
     */
    Set<? extends IJ1939TpNode> getSourceElementJ1939TpNodes();
    void addSourceElementJ1939TpNode(IJ1939TpNode sourceElement) throws TresosDBException;
    void removeSourceElementJ1939TpNode(IJ1939TpNode sourceElement) throws TresosDBException;
    boolean isSourceElementJ1939TpNodeOptional();
    /**
     * Source-element LinTp nodes. The plain twin is getLinTpNodes.
     */
    Set<? extends ILinTpNode> getSourceElementLinTpNodes();
    void addSourceElementLinTpNode(ILinTpNode sourceElement) throws TresosDBException;
    void removeSourceElementLinTpNode(ILinTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementLinTpNodeOptional();
    /**
     * Source-element transport protocol addresses, spelled getSourceElementTpAddresss.
     */
    Set<? extends ITpAddress> getSourceElementTpAddresss();
    void addSourceElementTpAddress(ITpAddress sourceElement) throws TresosDBException;
    void removeSourceElementTpAddress(ITpAddress sourceElement) throws TresosDBException;
    boolean isSourceElementTpAddressOptional();
    /**
     * Source-element ECU mappings from the ecuresourcemapping package.
     */
    Set<? extends IECUMapping> getSourceElementECUMappings();
    void addSourceElementECUMapping(IECUMapping sourceElement) throws TresosDBException;
    void removeSourceElementECUMapping(IECUMapping sourceElement) throws TresosDBException;
    boolean isSourceElementECUMappingOptional();
    /**
     * Source-element network management clusters. Nodes and ECUs follow as separate relations.
     */
    Set<? extends INmCluster> getSourceElementNmClusters();
    void addSourceElementNmCluster(INmCluster sourceElement) throws TresosDBException;
    void removeSourceElementNmCluster(INmCluster sourceElement) throws TresosDBException;
    boolean isSourceElementNmClusterOptional();
    /**
     * Source-element network management nodes. The plain twin is getNmNodes.
     */
    Set<? extends INmNode> getSourceElementNmNodes();
    void addSourceElementNmNode(INmNode sourceElement) throws TresosDBException;
    void removeSourceElementNmNode(INmNode sourceElement) throws TresosDBException;
    boolean isSourceElementNmNodeOptional();
    /**
     * Source-element network management ECUs. The plain twin is getNmEcus.
     */
    Set<? extends INmEcu> getSourceElementNmEcus();
    void addSourceElementNmEcu(INmEcu sourceElement) throws TresosDBException;
    void removeSourceElementNmEcu(INmEcu sourceElement) throws TresosDBException;
    boolean isSourceElementNmEcuOptional();
    /**
     * Source-element network management configurations. The plain twin is getNmConfigs.
     */
    Set<? extends INmConfig> getSourceElementNmConfigs();
    void addSourceElementNmConfig(INmConfig sourceElement) throws TresosDBException;
    void removeSourceElementNmConfig(INmConfig sourceElement) throws TresosDBException;
    boolean isSourceElementNmConfigOptional();
    /**
     * Source-element measurement and calibration functions. Data instances follow as a separate
     * relation.
     */
    Set<? extends IMcFunction> getSourceElementMcFunctions();
    void addSourceElementMcFunction(IMcFunction sourceElement) throws TresosDBException;
    void removeSourceElementMcFunction(IMcFunction sourceElement) throws TresosDBException;
    boolean isSourceElementMcFunctionOptional();
    /**
     * Source-element measurement and calibration data instances. The remover for this group
     * follows after a header comment and names its parameter pMcDataInstance.
     */
    Set<? extends IMcDataInstance> getSourceElementMcDataInstances();
    void addSourceElementMcDataInstance(IMcDataInstance sourceElement) throws TresosDBException;

	// sourceElementsMcDataInstance
	void removeSourceElementMcDataInstance(IMcDataInstance pMcDataInstance) throws TresosDBException;
	/**
	 * Optionality of the source-element data instance relation. From here each group sits under a
	 * one-line header comment.
	 */
	boolean isSourceElementMcDataInstanceOptional();

	// sourceElementsServiceNeeds
	Set<? extends IServiceNeeds> getSourceElementServiceNeedss();
	/**
	 * Adds one service needs element to the source-element relation, whose getter is spelled
	 * getSourceElementServiceNeedss.
	 */
	void addSourceElementServiceNeeds(IServiceNeeds sourceElementServiceNeeds) throws TresosDBException;
	void removeSourceElementServiceNeeds(IServiceNeeds pServiceNeeds) throws TresosDBException;
	boolean isSourceElementServiceNeedsOptional();

	// sourceElementsDiagEventDebounceAlgorithm
	Set<? extends IDiagEventDebounceAlgorithm> getSourceElementDiagEventDebounceAlgorithms();
	/**
	 * Adds a debounce algorithm element to the source-element relation. The plain twin
	 * getDiagEventDebounceAlgorithms appears in the javadoc-commented block.
	 */
	void addSourceElementDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm sourceElementDiagEventDebounceAlgorithm) throws TresosDBException;
	void removeSourceElementDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm pDiagEventDebounceAlgorithm) throws TresosDBException;
	boolean isSourceElementDiagEventDebounceAlgorithmOptional();

	// sourceElementsAbstractEvent
	Set<? extends IAbstractEvent> getSourceElementAbstractEvents();
	/**
	 * Adds an abstract event from the internalbehavior package to the source-element relation.
	 */
	void addSourceElementAbstractEvent(IAbstractEvent sourceElementAbstractEvent) throws TresosDBException;
	void removeSourceElementAbstractEvent(IAbstractEvent pAbstractEvent) throws TresosDBException;
	boolean isSourceElementAbstractEventOptional();

	// sourceElementsExecutableEntity
	Set<? extends IExecutableEntity> getSourceElementExecutableEntitys();
	/**
	 * Adds an executable entity to the source-element relation, whose getter is spelled
	 * getSourceElementExecutableEntitys.
	 */
	void addSourceElementExecutableEntity(IExecutableEntity sourceElementExecutableEntity) throws TresosDBException;
	void removeSourceElementExecutableEntity(IExecutableEntity pExecutableEntity) throws TresosDBException;
	boolean isSourceElementExecutableEntityOptional();

	// sourceElementsExclusiveArea
	Set<? extends IExclusiveArea> getSourceElementExclusiveAreas();
	/**
	 * Adds an exclusive area to the source-element relation. The plain twin is getExclusiveAreas.
	 */
	void addSourceElementExclusiveArea(IExclusiveArea sourceElementExclusiveArea) throws TresosDBException;
	void removeSourceElementExclusiveArea(IExclusiveArea pExclusiveArea) throws TresosDBException;
	boolean isSourceElementExclusiveAreaOptional();

	// sourceElementsInternalBehavior
	Set<? extends IInternalBehavior> getSourceElementInternalBehaviors();
	/**
	 * Adds an internal behavior element to the source-element relation. The plain twin is
	 * getInternalBehaviors.
	 */
	void addSourceElementInternalBehavior(IInternalBehavior sourceElementInternalBehavior) throws TresosDBException;
	void removeSourceElementInternalBehavior(IInternalBehavior pInternalBehavior) throws TresosDBException;
	boolean isSourceElementInternalBehaviorOptional();

	// sourceElementsCode
	Set<? extends ICode> getSourceElementCodes();
	/**
	 * Adds a code element from the implementation package. Compilers and linkers are separate
	 * relations.
	 */
	void addSourceElementCode(ICode sourceElementCode) throws TresosDBException;
	void removeSourceElementCode(ICode pCode) throws TresosDBException;
	boolean isSourceElementCodeOptional();

	// sourceElementsCompiler
	Set<? extends ICompiler> getSourceElementCompilers();
	/**
	 * Adds a compiler element to the source-element relation. The plain twin is getCompilers.
	 */
	void addSourceElementCompiler(ICompiler sourceElementCompiler) throws TresosDBException;
	void removeSourceElementCompiler(ICompiler pCompiler) throws TresosDBException;
	boolean isSourceElementCompilerOptional();

	// sourceElementsImplementation
	Set<? extends IImplementation> getSourceElementImplementations();
	/**
	 * Adds an implementation to the source-element relation. The plain twin is getImplementations
	 * in the first relation block.
	 */
	void addSourceElementImplementation(IImplementation sourceElementImplementation) throws TresosDBException;
	void removeSourceElementImplementation(IImplementation pImplementation) throws TresosDBException;
	boolean isSourceElementImplementationOptional();

	// sourceElementsLinker
	Set<? extends ILinker> getSourceElementLinkers();
	/**
	 * Adds a linker element to the source-element relation. The plain twin is getLinkers.
	 */
	void addSourceElementLinker(ILinker sourceElementLinker) throws TresosDBException;
	void removeSourceElementLinker(ILinker pLinker) throws TresosDBException;
	boolean isSourceElementLinkerOptional();

	// sourceElementsSwcBswMapping
	Set<? extends ISwcBswMapping> getSourceElementSwcBswMappings();
	/**
	 * Adds an SWC-to-BSW mapping. The plain twin is getSwcBswMappings.
	 */
	void addSourceElementSwcBswMapping(ISwcBswMapping sourceElementSwcBswMapping) throws TresosDBException;
	void removeSourceElementSwcBswMapping(ISwcBswMapping pSwcBswMapping) throws TresosDBException;
	boolean isSourceElementSwcBswMappingOptional();

	// sourceElementsSwAddrMethod
	Set<? extends ISwAddrMethod> getSourceElementSwAddrMethods();
	/**
	 * Adds an addressing method. The remover beside it names its parameter pAddrMethod rather than
	 * pSwAddrMethod.
	 */
	void addSourceElementSwAddrMethod(ISwAddrMethod sourceElementSwAddrMethod) throws TresosDBException;
	void removeSourceElementSwAddrMethod(ISwAddrMethod pAddrMethod) throws TresosDBException;
	boolean isSourceElementSwAddrMethodOptional();

	// sourceElementsModeDeclaration
	Set<? extends IModeDeclaration> getSourceElementModeDeclarations();
	/**
	 * Adds a mode declaration. Mode declaration groups and transitions are separate relations.
	 */
	void addSourceElementModeDeclaration(IModeDeclaration sourceElementModeDeclaration) throws TresosDBException;
	void removeSourceElementModeDeclaration(IModeDeclaration pModeDeclaration) throws TresosDBException;
	boolean isSourceElementModeDeclarationOptional();

	// sourceElementsModeDeclarationGroup
	Set<? extends IModeDeclarationGroup> getSourceElementModeDeclarationGroups();
	/**
	 * Adds a mode declaration group to the source-element relation. The plain twin is
	 * getModeDeclarationGroups.
	 */
	void addSourceElementModeDeclarationGroup(IModeDeclarationGroup sourceElementModeDeclarationGroup) throws TresosDBException;
	void removeSourceElementModeDeclarationGroup(IModeDeclarationGroup pModeDeclarationGroup) throws TresosDBException;
	boolean isSourceElementModeDeclarationGroupOptional();

	// sourceElementsModeTransition
	Set<? extends IModeTransition> getSourceElementModeTransitions();
	/**
	 * Adds a mode transition to the source-element relation. The plain twin is getModeTransitions.
	 */
	void addSourceElementModeTransition(IModeTransition sourceElementModeTransition) throws TresosDBException;
	void removeSourceElementModeTransition(IModeTransition pModeTransition) throws TresosDBException;
	boolean isSourceElementModeTransitionOptional();

	// sourceElementsModeDeclarationGroupPrototype
	Set<? extends IModeDeclarationGroupPrototype> getSourceElementModeDeclarationGroupPrototypes();
	/**
	 * Adds a mode declaration group prototype to the source-element relation, separate from the
	 * mode declaration group relation above.
	 */
	void addSourceElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype sourceElementModeDeclarationGroupPrototype) throws TresosDBException;
	void removeSourceElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype pModeDeclarationGroupPrototype) throws TresosDBException;
	boolean isSourceElementModeDeclarationGroupPrototypeOptional();

	// sourceElementsTrigger
	Set<? extends ITrigger> getSourceElementTriggers();
	/**
	 * Adds a trigger from the triggerdeclaration package. The plain twin is getTriggers.
	 */
	void addSourceElementTrigger(ITrigger sourceElementTrigger) throws TresosDBException;
	void removeSourceElementTrigger(ITrigger pTrigger) throws TresosDBException;
	boolean isSourceElementTriggerOptional();

	// sourceElementsConstantSpecification
	Set<? extends IConstantSpecification> getSourceElementConstantSpecifications();
	/**
	 * Adds a constant specification to the source-element relation. The plain twin is
	 * getConstantSpecifications.
	 */
	void addSourceElementConstantSpecification(IConstantSpecification sourceElementConstantSpecification) throws TresosDBException;
	void removeSourceElementConstantSpecification(IConstantSpecification pConstantSpecification) throws TresosDBException;
	boolean isSourceElementConstantSpecificationOptional();

	// sourceElementsConstantSpecificationMappingSet
	Set<? extends IConstantSpecificationMappingSet> getSourceElementConstantSpecificationMappingSets();
	/**
	 * Adds a constant specification mapping set to the source-element relation. The plain twin is
	 * getConstantSpecificationMappingSets.
	 */
	void addSourceElementConstantSpecificationMappingSet(IConstantSpecificationMappingSet sourceElementConstantSpecificationMappingSet) throws TresosDBException;
	void removeSourceElementConstantSpecificationMappingSet(IConstantSpecificationMappingSet pConstantSpecificationMappingSet) throws TresosDBException;
	boolean isSourceElementConstantSpecificationMappingSetOptional();

	// sourceElementsDataConstr
	Set<? extends IDataConstr> getSourceElementDataConstrs();
	/**
	 * Adds a data constraint to the source-element relation. The plain twin is getDataConstrs.
	 */
	void addSourceElementDataConstr(IDataConstr sourceElementDataConstr) throws TresosDBException;
	void removeSourceElementDataConstr(IDataConstr pDataConstr) throws TresosDBException;
	boolean isSourceElementDataConstrOptional();

	// sourceElementsSwBaseType
	Set<? extends ISwBaseType> getSourceElementSwBaseTypes();
	/**
	 * Adds a base type. The remover names its parameter pBaseType.
	 */
	void addSourceElementSwBaseType(ISwBaseType sourceElementSwBaseType) throws TresosDBException;
	void removeSourceElementSwBaseType(ISwBaseType pBaseType) throws TresosDBException;
	boolean isSourceElementSwBaseTypeOptional();

	// sourceElementsResourceConsumption
	Set<? extends IResourceConsumption> getSourceElementResourceConsumptions();
	/**
	 * Adds a resource consumption element. Memory sections, stack and heap usages and execution
	 * times follow as separate relations.
	 */
	void addSourceElementResourceConsumption(IResourceConsumption sourceElementResourceConsumption) throws TresosDBException;
	void removeSourceElementResourceConsumption(IResourceConsumption pResourceConsumption) throws TresosDBException;
	boolean isSourceElementResourceConsumptionOptional();

	// sourceElementsMemorySection
	Set<? extends IMemorySection> getSourceElementMemorySections();
	/**
	 * Adds a memory section to the source-element relation, separate from the resource consumption
	 * relation above.
	 */
	void addSourceElementMemorySection(IMemorySection sourceElementMemorySection) throws TresosDBException;
	void removeSourceElementMemorySection(IMemorySection pMemorySection) throws TresosDBException;
	boolean isSourceElementMemorySectionOptional();

	// sourceElementsStackUsage
	Set<? extends IStackUsage> getSourceElementStackUsages();
	/**
	 * Adds a stack usage element to the source-element relation. The plain twin is getStackUsages.
	 */
	void addSourceElementStackUsage(IStackUsage sourceElementStackUsage) throws TresosDBException;
	void removeSourceElementStackUsage(IStackUsage pStackUsage) throws TresosDBException;
	boolean isSourceElementStackUsageOptional();

	// sourceElementsHeapUsage
	Set<? extends IHeapUsage> getSourceElementHeapUsages();
	/**
	 * Adds a heap usage element to the source-element relation. The plain twin is getHeapUsages.
	 */
	void addSourceElementHeapUsage(IHeapUsage sourceElementHeapUsage) throws TresosDBException;
	void removeSourceElementHeapUsage(IHeapUsage pHeapUsage) throws TresosDBException;
	boolean isSourceElementHeapUsageOptional();

	// sourceElementsExecutionTime
	Set<? extends IExecutionTime> getSourceElementExecutionTimes();
	/**
	 * Adds an execution time element to the source-element relation. The plain twin is
	 * getExecutionTimes.
	 */
	void addSourceElementExecutionTime(IExecutionTime sourceElementExecutionTime) throws TresosDBException;
	void removeSourceElementExecutionTime(IExecutionTime pExecutionTime) throws TresosDBException;
	boolean isSourceElementExecutionTimeOptional();

	// sourceElementsSwServiceArg
	Set<? extends ISwServiceArg> getSourceElementSwServiceArgs();
	/**
	 * Adds a service argument from the serviceprocesstask package. The plain twin is
	 * getSwServiceArgs.
	 */
	void addSourceElementSwServiceArg(ISwServiceArg sourceElementSwServiceArg) throws TresosDBException;
	void removeSourceElementSwServiceArg(ISwServiceArg pSwServiceArg) throws TresosDBException;
	boolean isSourceElementSwServiceArgOptional();

	// sourceElementsSwSystemconst
	Set<? extends ISwSystemconst> getSourceElementSwSystemconsts();
	/**
	 * Adds a system constant to the source-element relation. The plain twin is getSwSystemconsts.
	 */
	void addSourceElementSwSystemconst(ISwSystemconst sourceElementSwSystemconst) throws TresosDBException;
	void removeSourceElementSwSystemconst(ISwSystemconst pSwSystemconst) throws TresosDBException;
	boolean isSourceElementSwSystemconstOptional();

	// sourceElementsFlatInstanceDescriptor
	Set<? extends IFlatInstanceDescriptor> getSourceElementFlatInstanceDescriptors();
	/**
	 * Adds a flat instance descriptor, separate from the flat map relation below.
	 */
	void addSourceElementFlatInstanceDescriptor(IFlatInstanceDescriptor sourceElementFlatInstanceDescriptor) throws TresosDBException;
	void removeSourceElementFlatInstanceDescriptor(IFlatInstanceDescriptor pFlatInstanceDescriptor) throws TresosDBException;
	boolean isSourceElementFlatInstanceDescriptorOptional();

	// sourceElementsFlatMap
	Set<? extends IFlatMap> getSourceElementFlatMaps();
	/**
	 * Adds a flat map to the source-element relation. The plain twin is getFlatMaps.
	 */
	void addSourceElementFlatMap(IFlatMap sourceElementFlatMap) throws TresosDBException;
	void removeSourceElementFlatMap(IFlatMap pFlatMap) throws TresosDBException;
	boolean isSourceElementFlatMapOptional();

	// sourceElementsBswDebugInfo
	Set<? extends IBswDebugInfo> getSourceElementBswDebugInfos();
	/**
	 * Adds a BSW debug info element from the bswimplementation package.
	 */
	void addSourceElementBswDebugInfo(IBswDebugInfo sourceElementBswDebugInfo) throws TresosDBException;
	void removeSourceElementBswDebugInfo(IBswDebugInfo pBswDebugInfo) throws TresosDBException;
	boolean isSourceElementBswDebugInfoOptional();

	// sourceElementsBswModuleDescription
	Set<? extends IBswModuleDescription> getSourceElementBswModuleDescriptions();
	/**
	 * Adds a BSW module description to the source-element relation. The plain twin is
	 * getBswModuleDescriptions.
	 */
	void addSourceElementBswModuleDescription(IBswModuleDescription sourceElementBswModuleDescription) throws TresosDBException;
	void removeSourceElementBswModuleDescription(IBswModuleDescription pBswModuleDescription) throws TresosDBException;
	boolean isSourceElementBswModuleDescriptionOptional();

	// sourceElementsBswModuleDependency
	Set<? extends IBswModuleDependency> getSourceElementBswModuleDependencys();
	/**
	 * Adds a BSW module dependency, whose getter is spelled getSourceElementBswModuleDependencys.
	 */
	void addSourceElementBswModuleDependency(IBswModuleDependency sourceElementBswModuleDependency) throws TresosDBException;
	void removeSourceElementBswModuleDependency(IBswModuleDependency pBswModuleDependency) throws TresosDBException;
	boolean isSourceElementBswModuleDependencyOptional();

	// sourceElementsBswModuleEntry
	Set<? extends IBswModuleEntry> getSourceElementBswModuleEntrys();
	/**
	 * Adds a BSW module entry, whose getter is spelled getSourceElementBswModuleEntrys.
	 */
	void addSourceElementBswModuleEntry(IBswModuleEntry sourceElementBswModuleEntry) throws TresosDBException;
	void removeSourceElementBswModuleEntry(IBswModuleEntry pBswModuleEntry) throws TresosDBException;
	boolean isSourceElementBswModuleEntryOptional();

	// sourceElementsBswInternalTriggeringPoint
	Set<? extends IBswInternalTriggeringPoint> getSourceElementBswInternalTriggeringPoints();
	/**
	 * Adds a BSW internal triggering point. This is the last source-element group before the plain
	 * relations resume.
	 */
	void addSourceElementBswInternalTriggeringPoint(IBswInternalTriggeringPoint sourceElementBswInternalTriggeringPoint) throws TresosDBException;
	void removeSourceElementBswInternalTriggeringPoint(IBswInternalTriggeringPoint pBswInternalTriggeringPoint) throws TresosDBException;
	boolean isSourceElementBswInternalTriggeringPointOptional();

	// endToEndProtections
	Set<? extends IEndToEndProtection> getEndToEndProtections();
	/**
	 * Plain end-to-end protections. The element type is IEndToEndProtection, not the set type used
	 * by getEndToEndProtectionSets.
	 */
	void addEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;
	void removeEndToEndProtection(IEndToEndProtection pEndToEndProtection) throws TresosDBException;
	boolean isEndToEndProtectionOptional();

	// applicationCompositeElementDataPrototypes
	Set<? extends IApplicationCompositeElementDataPrototype> getApplicationCompositeElementDataPrototypes();
	/**
	 * Plain composite element data prototypes. The source-element twin is
	 * getSourceElementApplicationCompositeElementDataPrototypes.
	 */
	void addApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;
	void removeApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype pApplicationCompositeElementDataPrototype) throws TresosDBException;
	boolean isApplicationCompositeElementDataPrototypeOptional();

	// autosarDataPrototypes
	Set<? extends IAutosarDataPrototype> getAutosarDataPrototypes();
	/**
	 * Plain AUTOSAR data prototypes. The source-element twin is
	 * getSourceElementAutosarDataPrototypes.
	 */
	void addAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;
	void removeAutosarDataPrototype(IAutosarDataPrototype pAutosarDataPrototype) throws TresosDBException;
	boolean isAutosarDataPrototypeOptional();

	// physicalDimensionMappingSets
	Set<? extends IPhysicalDimensionMappingSet> getPhysicalDimensionMappingSets();
	/**
	 * Plain physical dimension mapping sets. Physical dimensions themselves are read through
	 * getPhysicalDimensions.
	 */
	void addPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException;
	void removePhysicalDimensionMappingSet(IPhysicalDimensionMappingSet pPhysicalDimensionMappingSet) throws TresosDBException;
	boolean isPhysicalDimensionMappingSetOptional();

	// applicationDataTypes
	Set<? extends IApplicationDataType> getApplicationDataTypes();
	/**
	 * Plain application data types. They are separate from getAutosarDataTypes and
	 * getImplementationDataTypes.
	 */
	void addApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException;
	void removeApplicationDataType(IApplicationDataType pApplicationDataType) throws TresosDBException;
	boolean isApplicationDataTypeOptional();

	// swConnectors
	Set<? extends ISwConnector> getSwConnectors();
	/**
	 * Plain connectors from the composition package. The source-element twin is
	 * getSourceElementSwConnectors.
	 */
	void addSwConnector(ISwConnector swConnector) throws TresosDBException;
	void removeSwConnector(ISwConnector pSwConnector) throws TresosDBException;
	boolean isSwConnectorOptional();

	// swComponentPrototypes
	Set<? extends ISwComponentPrototype> getSwComponentPrototypes();
	/**
	 * Plain component prototypes. The source-element twin is
	 * getSourceElementSwComponentPrototypes.
	 */
	void addSwComponentPrototype(ISwComponentPrototype swComponentPrototype) throws TresosDBException;
	void removeSwComponentPrototype(ISwComponentPrototype pSwComponentPrototype) throws TresosDBException;
	boolean isSwComponentPrototypeOptional();

	// portPrototypes
	Set<? extends IPortPrototype> getPortPrototypes();
	/**
	 * Plain port prototypes. The source-element twin is getSourceElementPortPrototypes.
	 */
	void addPortPrototype(IPortPrototype portPrototype) throws TresosDBException;
	void removePortPrototype(IPortPrototype pPortPrototype) throws TresosDBException;
	boolean isPortPrototypeOptional();

	// portGroups
	Set<? extends IPortGroup> getPortGroups();
	/**
	 * Plain port groups. The source-element twin is getSourceElementPortGroups.
	 */
	void addPortGroup(IPortGroup portGroup) throws TresosDBException;
	void removePortGroup(IPortGroup pPortGroup) throws TresosDBException;
	boolean isPortGroupOptional();

	// modeDeclarationMappingSets
	Set<? extends IModeDeclarationMappingSet> getModeDeclarationMappingSets();
	/**
	 * Plain mode declaration mapping sets, distinct from the single mappings in the next group.
	 */
	void addModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException;
	void removeModeDeclarationMappingSet(IModeDeclarationMappingSet pModeDeclarationMappingSet) throws TresosDBException;
	boolean isModeDeclarationMappingSetOptional();

	// modeDeclarationMappings
	Set<? extends IModeDeclarationMapping> getModeDeclarationMappings();
	/**
	 * Plain mode declaration mappings. The source-element twin is
	 * getSourceElementModeDeclarationMappings.
	 */
	void addModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException;
	void removeModeDeclarationMapping(IModeDeclarationMapping pModeDeclarationMapping) throws TresosDBException;
	boolean isModeDeclarationMappingOptional();

	// applicationErrors
	Set<? extends IApplicationError> getApplicationErrors();
	/**
	 * Plain application errors. The source-element twin is getSourceElementApplicationErrors.
	 */
	void addApplicationError(IApplicationError applicationError) throws TresosDBException;
	void removeApplicationError(IApplicationError pApplicationError) throws TresosDBException;
	boolean isApplicationErrorOptional();

	// portInterfaceMappings
	Set<? extends IPortInterfaceMapping> getPortInterfaceMappings();
	/**
	 * Plain port interface mappings, separate from the mapping sets read through
	 * getPortInterfaceMappingSets.
	 */
	void addPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException;
	void removePortInterfaceMapping(IPortInterfaceMapping pPortInterfaceMapping) throws TresosDBException;
	boolean isPortInterfaceMappingOptional();

	// clientServerOperations
	Set<? extends IClientServerOperation> getClientServerOperations();
	/**
	 * Plain client-server operations. From the next group the declarations use two-space
	 * indentation, which does not change their meaning.
	 */
	void addClientServerOperation(IClientServerOperation clientServerOperation) throws TresosDBException;
	void removeClientServerOperation(IClientServerOperation pClientServerOperation) throws TresosDBException;
	boolean isClientServerOperationOptional();

  /**
   * Plain NV block descriptors. The space written inside Set< ? extends makes no difference to the
   * type.
   */
  Set< ? extends INvBlockDescriptor> getNvBlockDescriptors();

  /**
   * The parameter type matches the getter's upper bound, so any descriptor read from
   * getNvBlockDescriptors can be passed here or to the remover unchanged.
   */
  void addNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;

  /**
   * The throws clause sits on its own line here but declares the same TresosDBException as the
   * one-line adders.
   */
  void removeNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
      throws TresosDBException;

  boolean isNvBlockDescriptorOptional();

  /**
   * Plain runnable entities, spelled getRunnableEntitys. Runnable entity groups are a separate
   * relation.
   */
  Set< ? extends IRunnableEntity> getRunnableEntitys();

  void addRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

  void removeRunnableEntity(IRunnableEntity runnableEntity)
      throws TresosDBException;

  boolean isRunnableEntityOptional();

  /**
   * Plain per-instance memories, spelled getPerInstanceMemorys.
   */
  Set< ? extends IPerInstanceMemory> getPerInstanceMemorys();

  void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
      throws TresosDBException;

  void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory)
      throws TresosDBException;

  boolean isPerInstanceMemoryOptional();

  /**
   * Plain RTE events. The wait points in the next group are a separate relation.
   */
  Set< ? extends IRTEEvent> getRTEEvents();

  void addRTEEvent(IRTEEvent rteEvent) throws TresosDBException;

  void removeRTEEvent(IRTEEvent rteEvent) throws TresosDBException;

  boolean isRTEEventOptional();

  /**
   * Plain wait points. The source-element twin is getSourceElementWaitPoints.
   */
  Set< ? extends IWaitPoint> getWaitPoints();

  void addWaitPoint(IWaitPoint waitPoint) throws TresosDBException;

  void removeWaitPoint(IWaitPoint waitPoint) throws TresosDBException;

  boolean isWaitPointOptional();

  /**
   * Plain service dependencies, spelled getSwcServiceDependencys.
   */
  Set< ? extends ISwcServiceDependency> getSwcServiceDependencys();

  void addSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
      throws TresosDBException;

  void removeSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
      throws TresosDBException;

  boolean isSwcServiceDependencyOptional();

  /**
   * Plain variation point proxies, spelled getVariationPointProxys.
   */
  Set< ? extends IVariationPointProxy> getVariationPointProxys();

  void addVariationPointProxy(IVariationPointProxy variationPointProxy)
      throws TresosDBException;

  void removeVariationPointProxy(IVariationPointProxy variationPointProxy)
      throws TresosDBException;

  boolean isVariationPointProxyOptional();

  /**
   * Plain external triggering point idents. The adder and remover wrap their single parameter onto
   * a separate line.
   */
  Set< ? extends IExternalTriggeringPointIdent> getExternalTriggeringPointIdents();

  void addExternalTriggeringPointIdent(
      IExternalTriggeringPointIdent externalTriggeringPointIdent)
      throws TresosDBException;

  void removeExternalTriggeringPointIdent(
      IExternalTriggeringPointIdent externalTriggeringPointIdent)
      throws TresosDBException;

  boolean isExternalTriggeringPointIdentOptional();

  /**
   * Plain mode access point idents. The source-element twin is
   * getSourceElementModeAccessPointIdents.
   */
  Set< ? extends IModeAccessPointIdent> getModeAccessPointIdents();

  void addModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent)
      throws TresosDBException;

  void removeModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent)
      throws TresosDBException;

  boolean isModeAccessPointIdentOptional();

  /**
   * Plain data prototype groups, from the implicit communication behavior package.
   */
  Set< ? extends IDataPrototypeGroup> getDataPrototypeGroups();

  void addDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup)
      throws TresosDBException;

  void removeDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup)
      throws TresosDBException;

  boolean isDataPrototypeGroupOptional();

  /**
   * Plain runnable entity groups. They are distinct from getRunnableEntitys.
   */
  Set< ? extends IRunnableEntityGroup> getRunnableEntityGroups();

  void addRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup)
      throws TresosDBException;

  void removeRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup)
      throws TresosDBException;

  boolean isRunnableEntityGroupOptional();

  /**
   * Plain consistency needs, spelled getConsistencyNeedss because s is appended to the singular
   * name.
   */
  Set< ? extends IConsistencyNeeds> getConsistencyNeedss();

  void addConsistencyNeeds(IConsistencyNeeds consistencyNeeds)
      throws TresosDBException;

  void removeConsistencyNeeds(IConsistencyNeeds consistencyNeeds)
      throws TresosDBException;

  boolean isConsistencyNeedsOptional();

  /**
   * Plain root composition prototypes. The source-element twin is
   * getSourceElementRootSwCompositionPrototypes.
   */
  Set< ? extends IRootSwCompositionPrototype> getRootSwCompositionPrototypes();

  void addRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype)
      throws TresosDBException;

  void removeRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype)
      throws TresosDBException;

  boolean isRootSwCompositionPrototypeOptional();

  /**
   * Plain system mappings. The source-element twin is getSourceElementSystemMappings.
   */
  Set< ? extends ISystemMapping> getSystemMappings();

  void addSystemMapping(ISystemMapping systemMapping) throws TresosDBException;

  void removeSystemMapping(ISystemMapping systemMapping) throws TresosDBException;

  boolean isSystemMappingOptional();

  /**
   * Plain ECU partitions. Application partitions have the separate relation
   * getApplicationPartitions.
   */
  Set< ? extends IEcuPartition> getEcuPartitions();

  void addEcuPartition(IEcuPartition ecuPartition) throws TresosDBException;

  void removeEcuPartition(IEcuPartition ecuPartition) throws TresosDBException;

  boolean isEcuPartitionOptional();

  /**
   * Plain SWC-to-ECU mappings. The source-element twin is getSourceElementSwcToEcuMappings.
   */
  Set< ? extends ISwcToEcuMapping> getSwcToEcuMappings();

  void addSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException;

  void removeSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping)
      throws TresosDBException;

  boolean isSwcToEcuMappingOptional();

  /**
   * Plain SWC-to-implementation mappings. The source-element twin is
   * getSourceElementSwcToImplMappings.
   */
  Set< ? extends ISwcToImplMapping> getSwcToImplMappings();

  void addSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
      throws TresosDBException;

  void removeSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
      throws TresosDBException;

  boolean isSwcToImplMappingOptional();

  /**
   * Plain logic addresses, spelled getLogicAddresss. DoIp logic addresses are a separate relation.
   */
  Set< ? extends ILogicAddress> getLogicAddresss();

  void addLogicAddress(ILogicAddress logicAddress) throws TresosDBException;

  void removeLogicAddress(ILogicAddress logicAddress) throws TresosDBException;

  boolean isLogicAddressOptional();

  /**
   * Plain socket addresses, spelled getSocketAddresss.
   */
  Set< ? extends ISocketAddress> getSocketAddresss();

  void addSocketAddress(ISocketAddress socketAddress) throws TresosDBException;

  void removeSocketAddress(ISocketAddress socketAddress) throws TresosDBException;

  boolean isSocketAddressOptional();

  /**
   * Plain network endpoints. The source-element twin is getSourceElementNetworkEndpoints.
   */
  Set< ? extends INetworkEndpoint> getNetworkEndpoints();

  void addNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;

  void removeNetworkEndpoint(INetworkEndpoint networkEndpoint)
      throws TresosDBException;

  boolean isNetworkEndpointOptional();

  /**
   * Plain application endpoints. The source-element twin is getSourceElementApplicationEndpoints.
   */
  Set< ? extends IApplicationEndpoint> getApplicationEndpoints();

  void addApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
      throws TresosDBException;

  void removeApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
      throws TresosDBException;

  boolean isApplicationEndpointOptional();

  /**
   * Plain abstract service instances. The source-element twin is
   * getSourceElementAbstractServiceInstances.
   */
  Set< ? extends IAbstractServiceInstance> getAbstractServiceInstances();

  void addAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance)
      throws TresosDBException;

  void removeAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance)
      throws TresosDBException;

  boolean isAbstractServiceInstanceOptional();

  /**
   * Plain coupling ports. Coupling elements are read through getCouplingElements, and structural
   * elements of coupling ports through getCouplingPortStructuralElements.
   */
  Set< ? extends ICouplingPort> getCouplingPorts();

  void addCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

  void removeCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

  boolean isCouplingPortOptional();

  /**
   * Plain VLAN configurations. The source-element twin is getSourceElementVlanConfigs.
   */
  Set< ? extends IVlanConfig> getVlanConfigs();

  void addVlanConfig(IVlanConfig vlanConfig) throws TresosDBException;

  void removeVlanConfig(IVlanConfig vlanConfig) throws TresosDBException;

  boolean isVlanConfigOptional();

  /**
   * Plain MAC multicast groups. The source-element twin is getSourceElementMacMulticastGroups.
   */
  Set< ? extends IMacMulticastGroup> getMacMulticastGroups();

  void addMacMulticastGroup(IMacMulticastGroup macMulticastGroup)
      throws TresosDBException;

  void removeMacMulticastGroup(IMacMulticastGroup macMulticastGroup)
      throws TresosDBException;

  boolean isMacMulticastGroupOptional();

  /**
   * Plain consumed event groups. The source-element twin is getSourceElementConsumedEventGroups.
   */
  Set< ? extends IConsumedEventGroup> getConsumedEventGroups();

  void addConsumedEventGroup(IConsumedEventGroup consumedEventGroup)
      throws TresosDBException;

  void removeConsumedEventGroup(IConsumedEventGroup consumedEventGroup)
      throws TresosDBException;

  boolean isConsumedEventGroupOptional();

  /**
   * Plain LIN schedule tables. The source-element twin is getSourceElementLinScheduleTables.
   */
  Set< ? extends ILinScheduleTable> getLinScheduleTables();

  void addLinScheduleTable(ILinScheduleTable linScheduleTable)
      throws TresosDBException;

  void removeLinScheduleTable(ILinScheduleTable linScheduleTable)
      throws TresosDBException;

  boolean isLinScheduleTableOptional();

  /**
   * Plain ISignal-to-IPdu mappings. They are separate from getISignals and getPdus.
   */
  Set< ? extends IISignalToIPduMapping> getISignalToIPduMappings();

  void addISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
      throws TresosDBException;

  void removeISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
      throws TresosDBException;

  boolean isISignalToIPduMappingOptional();

  /**
   * Plain frame triggerings. PDU and ISignal triggerings follow as separate relations.
   */
  Set< ? extends IFrameTriggering> getFrameTriggerings();

  void addFrameTriggering(IFrameTriggering frameTriggering) throws TresosDBException;

  void removeFrameTriggering(IFrameTriggering frameTriggering)
      throws TresosDBException;

  boolean isFrameTriggeringOptional();

  /**
   * Plain PDU triggerings. The source-element twin is getSourceElementPduTriggerings.
   */
  Set< ? extends IPduTriggering> getPduTriggerings();

  void addPduTriggering(IPduTriggering pduTriggering) throws TresosDBException;

  void removePduTriggering(IPduTriggering pduTriggering) throws TresosDBException;

  boolean isPduTriggeringOptional();

  /**
   * Plain ISignal triggerings. The source-element twin is getSourceElementISignalTriggerings.
   */
  Set< ? extends IISignalTriggering> getISignalTriggerings();

  void addISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException;

  void removeISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException;

  boolean isISignalTriggeringOptional();

  /**
   * Plain PDU-to-frame mappings. The source-element twin is getSourceElementPduToFrameMappings.
   */
  Set< ? extends IPduToFrameMapping> getPduToFrameMappings();

  void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping)
      throws TresosDBException;

  void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping)
      throws TresosDBException;

  boolean isPduToFrameMappingOptional();

  /**
   * Plain connector ports from the core topology package.
   */
  Set< ? extends ICommConnectorPort> getCommConnectorPorts();

  void addCommConnectorPort(ICommConnectorPort commConnectorPort)
      throws TresosDBException;

  void removeCommConnectorPort(ICommConnectorPort commConnectorPort)
      throws TresosDBException;

  boolean isCommConnectorPortOptional();

  /**
   * Plain communication connectors. The source-element twin is
   * getSourceElementCommunicationConnectors.
   */
  Set< ? extends ICommunicationConnector> getCommunicationConnectors();

  void addCommunicationConnector(ICommunicationConnector communicationConnector)
      throws TresosDBException;

  void removeCommunicationConnector(ICommunicationConnector communicationConnector)
      throws TresosDBException;

  boolean isCommunicationConnectorOptional();

  /**
   * Plain communication controllers. The source-element twin is
   * getSourceElementCommunicationControllers.
   */
  Set< ? extends ICommunicationController> getCommunicationControllers();

  void addCommunicationController(ICommunicationController communicationController)
      throws TresosDBException;

  void removeCommunicationController(ICommunicationController communicationController)
      throws TresosDBException;

  boolean isCommunicationControllerOptional();

  /**
   * Plain physical channels. The source-element twin is getSourceElementPhysicalChannels.
   */
  Set< ? extends IPhysicalChannel> getPhysicalChannels();

  void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

  void removePhysicalChannel(IPhysicalChannel physicalChannel)
      throws TresosDBException;

  boolean isPhysicalChannelOptional();

  /**
   * Plain CanTp addresses, spelled getCanTpAddresss. General transport protocol addresses are read
   * through getTpAddresss.
   */
  Set< ? extends ICanTpAddress> getCanTpAddresss();

  void addCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException;

  void removeCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException;

  boolean isCanTpAddressOptional();

  /**
   * Plain CanTp channels. The source-element twin is getSourceElementCanTpChannels.
   */
  Set< ? extends ICanTpChannel> getCanTpChannels();

  void addCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException;

  void removeCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException;

  boolean isCanTpChannelOptional();

  /**
   * Plain CanTp nodes. Each transport protocol node kind has its own group.
   */
  Set< ? extends ICanTpNode> getCanTpNodes();

  void addCanTpNode(ICanTpNode canTpNode) throws TresosDBException;

  void removeCanTpNode(ICanTpNode canTpNode) throws TresosDBException;

  boolean isCanTpNodeOptional();

  /**
   * Plain FlexrayArTp nodes, distinct from getFlexrayTpNodes.
   */
  Set< ? extends IFlexrayArTpNode> getFlexrayArTpNodes();

  void addFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode) throws TresosDBException;

  void removeFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode)
      throws TresosDBException;

  boolean isFlexrayArTpNodeOptional();

  /**
   * Plain FlexrayTp connection controls. The remover wraps its parameter onto a separate line.
   */
  Set< ? extends IFlexrayTpConnectionControl> getFlexrayTpConnectionControls();

  void addFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl)
      throws TresosDBException;

  void removeFlexrayTpConnectionControl(
      IFlexrayTpConnectionControl flexrayTpConnectionControl)
      throws TresosDBException;

  boolean isFlexrayTpConnectionControlOptional();

  /**
   * Plain FlexrayTp PDU pools. The source-element twin is getSourceElementFlexrayTpPduPools.
   */
  Set< ? extends IFlexrayTpPduPool> getFlexrayTpPduPools();

  void addFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool)
      throws TresosDBException;

  void removeFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool)
      throws TresosDBException;

  boolean isFlexrayTpPduPoolOptional();

  /**
   * Plain FlexrayTp nodes, distinct from getFlexrayArTpNodes.
   */
  Set< ? extends IFlexrayTpNode> getFlexrayTpNodes();

  void addFlexrayTpNode(IFlexrayTpNode flexrayTpNode) throws TresosDBException;

  void removeFlexrayTpNode(IFlexrayTpNode flexrayTpNode) throws TresosDBException;

  boolean isFlexrayTpNodeOptional();

  /**
   * Plain J1939Tp nodes. The source-element twin is getSourceElementJ1939TpNodes.
   */
  Set< ? extends IJ1939TpNode> getJ1939TpNodes();

  void addJ1939TpNode(IJ1939TpNode j1939TpNode) throws TresosDBException;

  void removeJ1939TpNode(IJ1939TpNode j1939TpNode) throws TresosDBException;

  boolean isJ1939TpNodeOptional();

  /**
   * Plain LinTp nodes. The source-element twin is getSourceElementLinTpNodes.
   */
  Set< ? extends ILinTpNode> getLinTpNodes();

  void addLinTpNode(ILinTpNode linTpNode) throws TresosDBException;

  void removeLinTpNode(ILinTpNode linTpNode) throws TresosDBException;

  boolean isLinTpNodeOptional();

  /**
   * Plain transport protocol addresses, spelled getTpAddresss.
   */
  Set< ? extends ITpAddress> getTpAddresss();

  void addTpAddress(ITpAddress tpAddress) throws TresosDBException;

  void removeTpAddress(ITpAddress tpAddress) throws TresosDBException;

  boolean isTpAddressOptional();

  /**
   * Plain ECU mappings, typed by IECUMapping. The parameter name ecuMapping lowercases the whole
   * ECU prefix.
   */
  Set< ? extends IECUMapping> getECUMappings();

  void addECUMapping(IECUMapping ecuMapping) throws TresosDBException;

  void removeECUMapping(IECUMapping ecuMapping) throws TresosDBException;

  boolean isECUMappingOptional();

  /**
   * Plain network management clusters. The source-element twin is getSourceElementNmClusters.
   */
  Set< ? extends INmCluster> getNmClusters();

  void addNmCluster(INmCluster nmCluster) throws TresosDBException;

  void removeNmCluster(INmCluster nmCluster) throws TresosDBException;

  boolean isNmClusterOptional();

  /**
   * Plain network management nodes. The source-element twin is getSourceElementNmNodes.
   */
  Set< ? extends INmNode> getNmNodes();

  void addNmNode(INmNode nmNode) throws TresosDBException;

  void removeNmNode(INmNode nmNode) throws TresosDBException;

  boolean isNmNodeOptional();

  /**
   * Plain network management ECUs. The source-element twin is getSourceElementNmEcus.
   */
  Set< ? extends INmEcu> getNmEcus();

  void addNmEcu(INmEcu nmEcu) throws TresosDBException;

  void removeNmEcu(INmEcu nmEcu) throws TresosDBException;

  boolean isNmEcuOptional();

  /**
   * Plain measurement and calibration functions. The source-element twin is
   * getSourceElementMcFunctions.
   */
  Set< ? extends IMcFunction> getMcFunctions();

  void addMcFunction(IMcFunction mcFunction) throws TresosDBException;

  void removeMcFunction(IMcFunction mcFunction) throws TresosDBException;

  boolean isMcFunctionOptional();

  /**
   * Plain measurement and calibration data instances. The source-element twin is
   * getSourceElementMcDataInstances.
   */
  Set< ? extends IMcDataInstance> getMcDataInstances();

  void addMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

  void removeMcDataInstance(IMcDataInstance mcDataInstance)
      throws TresosDBException;

  boolean isMcDataInstanceOptional();

  /**
   * Plain service needs, spelled getServiceNeedss. Its remover and optionality check follow in the
   * javadoc-commented block.
   */
  Set< ? extends IServiceNeeds> getServiceNeedss();

  /**
   * Adds one service needs element. The matching removeServiceNeeds and isServiceNeedsOptional are
   * declared right after, with javadoc comments.
   */
  void addServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException;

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
    
    

	/**
	 * Source-element axis types from the axis package. Generic axis parameter types follow as a
	 * separate relation.
	 */
	Set<? extends ISwAxisType> getSourceElementSwAxisTypes();

	/**
	 * Adds an axis type to the source-element relation. The plain relation edited by addSwAxisType
	 * is a different group.
	 */
	void addSourceElementSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	void removeSourceElementSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	/**
	 * Optionality of the source-element axis type relation. Like every check here, it takes no
	 * argument and declares no exception.
	 */
	boolean isSourceElementSwAxisTypeOptional();

	/**
	 * Source-element generic axis parameter types. The plain twin is getSwGenericAxisParamTypes.
	 */
	Set<? extends ISwGenericAxisParamType> getSourceElementSwGenericAxisParamTypes();

	void addSourceElementSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	void removeSourceElementSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	boolean isSourceElementSwGenericAxisParamTypeOptional();

	/**
	 * Plain axis types. In this block each source-element group is followed closely by its plain
	 * twin.
	 */
	Set<? extends ISwAxisType> getSwAxisTypes();

	void addSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	void removeSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	boolean isSwAxisTypeOptional();

	/**
	 * Plain generic axis parameter types. The source-element twin is
	 * getSourceElementSwGenericAxisParamTypes.
	 */
	Set<? extends ISwGenericAxisParamType> getSwGenericAxisParamTypes();

	void addSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	void removeSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	boolean isSwGenericAxisParamTypeOptional();

	/**
	 * Source-element post-build variant criterion value sets. Single criteria are the separate
	 * relation just below.
	 */
	Set<? extends IPostBuildVariantCriterionValueSet> getSourceElementPostBuildVariantCriterionValueSets();

	/**
	 * The parameter is named variantCriterionValueSet but typed
	 * IPostBuildVariantCriterionValueSet; the type is what matters to callers.
	 */
	void addSourceElementPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	void removeSourceElementPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	boolean isSourceElementPostBuildVariantCriterionValueSetOptional();

	/**
	 * Source-element post-build variant criteria. The plain twin is getPostBuildVariantCriterions.
	 */
	Set<? extends IPostBuildVariantCriterion> getSourceElementPostBuildVariantCriterions();

	void addSourceElementPostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	void removeSourceElementPostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	boolean isSourceElementPostBuildVariantCriterionOptional();

	/**
	 * Plain post-build variant criterion value sets. The source-element twin is
	 * getSourceElementPostBuildVariantCriterionValueSets.
	 */
	Set<? extends IPostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets();

	void addPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	void removePostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	boolean isPostBuildVariantCriterionValueSetOptional();

	/**
	 * Plain post-build variant criteria, spelled getPostBuildVariantCriterions.
	 */
	Set<? extends IPostBuildVariantCriterion> getPostBuildVariantCriterions();

	void addPostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	void removePostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	boolean isPostBuildVariantCriterionOptional();

	/**
	 * Source-element DoIp logic addresses, spelled getSourceElementDoIpLogicAddresss. They are
	 * separate from the plain logic address relation.
	 */
	Set<? extends IDoIpLogicAddress> getSourceElementDoIpLogicAddresss();

	void addSourceElementDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	void removeSourceElementDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	boolean isSourceElementDoIpLogicAddressOptional();

	/**
	 * Plain DoIp logic addresses, from the transport protocols package.
	 */
	Set<? extends IDoIpLogicAddress> getDoIpLogicAddresss();

	void addDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	void removeDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	boolean isDoIpLogicAddressOptional();

	/**
	 * Source-element abstract access points from the accesscount package. The parameter is named
	 * accessPoint.
	 */
	Set<? extends IAbstractAccessPoint> getSourceElementAbstractAccessPoints();

	void addSourceElementAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	void removeSourceElementAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	boolean isSourceElementAbstractAccessPointOptional();

	/**
	 * Source-element J1939 shared address clusters. The parameter is named sharedAddressCluster.
	 */
	Set<? extends IJ1939SharedAddressCluster> getSourceElementJ1939SharedAddressClusters();

	void addSourceElementJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	void removeSourceElementJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	boolean isSourceElementJ1939SharedAddressClusterOptional();

	/**
	 * Source-element application partitions. Their mappings to ECU partitions follow as a separate
	 * relation.
	 */
	Set<? extends IApplicationPartition> getSourceElementApplicationPartitions();

	void addSourceElementApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	void removeSourceElementApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	boolean isSourceElementApplicationPartitionOptional();

	/**
	 * Source-element application-partition-to-ECU-partition mappings. The adder and remover wrap
	 * their throws clause onto the next line.
	 */
	Set<? extends IApplicationPartitionToEcuPartitionMapping> getSourceElementApplicationPartitionToEcuPartitionMappings();

	void addSourceElementApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping)
			throws TresosDBException;

	void removeSourceElementApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping)
			throws TresosDBException;

	boolean isSourceElementApplicationPartitionToEcuPartitionMappingOptional();

	/**
	 * Source-element J1939 controller applications from the swmapping package.
	 */
	Set<? extends IJ1939ControllerApplication> getSourceElementJ1939ControllerApplications();

	void addSourceElementJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	void removeSourceElementJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	boolean isSourceElementJ1939ControllerApplicationOptional();

	/**
	 * Source-element SWC-to-application-partition mappings. The parameter is named
	 * swcPartitionMapping.
	 */
	Set<? extends ISwcToApplicationPartitionMapping> getSourceElementSwcToApplicationPartitionMappings();

	void addSourceElementSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	void removeSourceElementSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	boolean isSourceElementSwcToApplicationPartitionMappingOptional();

	/**
	 * Source-element IPv6 extension header filter lists. Filter sets are a separate relation.
	 */
	Set<? extends IIPv6ExtHeaderFilterList> getSourceElementIPv6ExtHeaderFilterLists();

	void addSourceElementIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	void removeSourceElementIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	boolean isSourceElementIPv6ExtHeaderFilterListOptional();

	/**
	 * Source-element TCP option filter lists from the ethernet communication package.
	 */
	Set<? extends ITcpOptionFilterList> getSourceElementTcpOptionFilterLists();

	void addSourceElementTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	void removeSourceElementTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	boolean isSourceElementTcpOptionFilterListOptional();

	/**
	 * Source-element IPv6 extension header filter sets, distinct from the filter lists above.
	 */
	Set<? extends IIPv6ExtHeaderFilterSet> getSourceElementIPv6ExtHeaderFilterSets();

	void addSourceElementIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	void removeSourceElementIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	boolean isSourceElementIPv6ExtHeaderFilterSetOptional();

	/**
	 * Source-element TCP option filter sets, distinct from the TCP option filter lists above.
	 */
	Set<? extends ITcpOptionFilterSet> getSourceElementTcpOptionFilterSets();

	void addSourceElementTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	void removeSourceElementTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	boolean isSourceElementTcpOptionFilterSetOptional();

	/**
	 * Source-element secure communication authentication props, spelled
	 * getSourceElementSecureCommunicationAuthenticationPropss.
	 */
	Set<? extends ISecureCommunicationAuthenticationProps> getSourceElementSecureCommunicationAuthenticationPropss();

	void addSourceElementSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps)
			throws TresosDBException;

	void removeSourceElementSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps)
			throws TresosDBException;

	boolean isSourceElementSecureCommunicationAuthenticationPropsOptional();

	/**
	 * Source-element secure communication freshness props, spelled with the appended s.
	 */
	Set<? extends ISecureCommunicationFreshnessProps> getSourceElementSecureCommunicationFreshnessPropss();

	void addSourceElementSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	void removeSourceElementSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	boolean isSourceElementSecureCommunicationFreshnessPropsOptional();

	/**
	 * Source-element secure communication props sets. The authentication and freshness props above
	 * are separate relations.
	 */
	Set<? extends ISecureCommunicationPropsSet> getSourceElementSecureCommunicationPropsSets();

	void addSourceElementSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

	void removeSourceElementSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

	boolean isSourceElementSecureCommunicationPropsSetOptional();

	/**
	 * Source-element transformation props, spelled getSourceElementTransformationPropss. Props
	 * sets follow separately.
	 */
	Set<? extends ITransformationProps> getSourceElementTransformationPropss();

	void addSourceElementTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

	void removeSourceElementTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

	boolean isSourceElementTransformationPropsOptional();

	/**
	 * Source-element transformation props sets from the transformer package.
	 */
	Set<? extends ITransformationPropsSet> getSourceElementTransformationPropsSets();

	void addSourceElementTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

	void removeSourceElementTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

	boolean isSourceElementTransformationPropsSetOptional();

	/**
	 * Source-element traced failures from the serviceneeds package.
	 */
	Set<? extends ITracedFailure> getSourceElementTracedFailures();

	void addSourceElementTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

	void removeSourceElementTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

	boolean isSourceElementTracedFailureOptional();

	/**
	 * Source-element possible error reactions, also from the serviceneeds package.
	 */
	Set<? extends IPossibleErrorReaction> getSourceElementPossibleErrorReactions();

	void addSourceElementPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

	void removeSourceElementPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

	boolean isSourceElementPossibleErrorReactionOptional();

	/**
	 * Source-element RPT components. The other RPT support kinds that follow each have their own
	 * group.
	 */
	Set<? extends IRptComponent> getSourceElementRptComponents();

	void addSourceElementRptComponent(IRptComponent rptComponent) throws TresosDBException;

	void removeSourceElementRptComponent(IRptComponent rptComponent) throws TresosDBException;

	boolean isSourceElementRptComponentOptional();

	/**
	 * Source-element RPT execution contexts from the rptsupport package.
	 */
	Set<? extends IRptExecutionContext> getSourceElementRptExecutionContexts();

	void addSourceElementRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

	void removeSourceElementRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

	boolean isSourceElementRptExecutionContextOptional();

	/**
	 * Source-element RPT executable entities, spelled getSourceElementRptExecutableEntitys.
	 */
	Set<? extends IRptExecutableEntity> getSourceElementRptExecutableEntitys();

	void addSourceElementRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

	void removeSourceElementRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

	boolean isSourceElementRptExecutableEntityOptional();

	/**
	 * Source-element RPT executable entity events, separate from the RPT executable entities
	 * above.
	 */
	Set<? extends IRptExecutableEntityEvent> getSourceElementRptExecutableEntityEvents();

	void addSourceElementRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

	void removeSourceElementRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

	boolean isSourceElementRptExecutableEntityEventOptional();

	/**
	 * Source-element RPT service points from the rptsupport package.
	 */
	Set<? extends IRptServicePoint> getSourceElementRptServicePoints();

	void addSourceElementRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

	void removeSourceElementRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

	boolean isSourceElementRptServicePointOptional();

	/**
	 * Source-element BSW entry relationship sets from the bswinterfaces package.
	 */
	Set<? extends IBswEntryRelationshipSet> getSourceElementBswEntryRelationshipSets();

	void addSourceElementBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

	void removeSourceElementBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

	boolean isSourceElementBswEntryRelationshipSetOptional();

	/**
	 * Source-element diagnostic function inhibit sources. The parameter is named inhibitSource.
	 */
	Set<? extends IDiagnosticFunctionInhibitSource> getSourceElementDiagnosticFunctionInhibitSources();

	void addSourceElementDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException;

	void removeSourceElementDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException;

	boolean isSourceElementDiagnosticFunctionInhibitSourceOptional();

	/**
	 * Plain abstract access points. From here the plain twins of the preceding source-element
	 * groups are declared in about the same order.
	 */
	Set<? extends IAbstractAccessPoint> getAbstractAccessPoints();

	void addAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	void removeAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	boolean isAbstractAccessPointOptional();

	/**
	 * Plain J1939 shared address clusters. The source-element twin is
	 * getSourceElementJ1939SharedAddressClusters.
	 */
	Set<? extends IJ1939SharedAddressCluster> getJ1939SharedAddressClusters();

	void addJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	void removeJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	boolean isJ1939SharedAddressClusterOptional();

	/**
	 * Plain application partitions. The source-element twin is
	 * getSourceElementApplicationPartitions.
	 */
	Set<? extends IApplicationPartition> getApplicationPartitions();

	void addApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	void removeApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	boolean isApplicationPartitionOptional();

	/**
	 * Plain application-partition-to-ECU-partition mappings. Unlike the source-element group,
	 * these keep the throws clause on the same line.
	 */
	Set<? extends IApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings();

	void addApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping) throws TresosDBException;

	void removeApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping) throws TresosDBException;

	boolean isApplicationPartitionToEcuPartitionMappingOptional();

	/**
	 * Plain J1939 controller applications. The source-element twin is
	 * getSourceElementJ1939ControllerApplications.
	 */
	Set<? extends IJ1939ControllerApplication> getJ1939ControllerApplications();

	void addJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	void removeJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	boolean isJ1939ControllerApplicationOptional();

	/**
	 * Plain SWC-to-application-partition mappings. The source-element twin is
	 * getSourceElementSwcToApplicationPartitionMappings.
	 */
	Set<? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings();

	void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	boolean isSwcToApplicationPartitionMappingOptional();

	/**
	 * Plain IPv6 extension header filter lists. The source-element twin is
	 * getSourceElementIPv6ExtHeaderFilterLists.
	 */
	Set<? extends IIPv6ExtHeaderFilterList> getIPv6ExtHeaderFilterLists();

	void addIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	void removeIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	boolean isIPv6ExtHeaderFilterListOptional();

	/**
	 * Plain TCP option filter lists. The source-element twin is
	 * getSourceElementTcpOptionFilterLists.
	 */
	Set<? extends ITcpOptionFilterList> getTcpOptionFilterLists();

	void addTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	void removeTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	boolean isTcpOptionFilterListOptional();

	/**
	 * Plain IPv6 extension header filter sets. The source-element twin is
	 * getSourceElementIPv6ExtHeaderFilterSets.
	 */
	Set<? extends IIPv6ExtHeaderFilterSet> getIPv6ExtHeaderFilterSets();

	void addIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	void removeIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	boolean isIPv6ExtHeaderFilterSetOptional();

	/**
	 * Plain TCP option filter sets. The source-element twin is
	 * getSourceElementTcpOptionFilterSets.
	 */
	Set<? extends ITcpOptionFilterSet> getTcpOptionFilterSets();

	void addTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	void removeTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	boolean isTcpOptionFilterSetOptional();

	/**
	 * Plain secure communication authentication props, spelled
	 * getSecureCommunicationAuthenticationPropss.
	 */
	Set<? extends ISecureCommunicationAuthenticationProps> getSecureCommunicationAuthenticationPropss();

	void addSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;

	void removeSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;

	boolean isSecureCommunicationAuthenticationPropsOptional();

	/**
	 * Plain secure communication freshness props, spelled getSecureCommunicationFreshnessPropss.
	 */
	Set<? extends ISecureCommunicationFreshnessProps> getSecureCommunicationFreshnessPropss();

	void addSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	void removeSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	boolean isSecureCommunicationFreshnessPropsOptional();

	/**
	 * Plain secure communication props sets. Their optionality check is the first in this
	 * interface to carry a javadoc comment.
	 */
	Set<? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets();

	void addSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

	void removeSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SecureCommunicationPropss 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SecureCommunicationPropss can be a member of this Collection.
   */
   boolean isSecureCommunicationPropsSetOptional();

   /**
    * Plain transformation props, spelled getTransformationPropss. Like the other getters in this
    * javadoc-commented run, the getter itself has no comment and no throws clause.
    */
   Set<? extends ITransformationProps> getTransformationPropss();

  /**
   * @param transformationProps 
   * A single TransformationProps to be assigned to this Collection.
   */
   void addTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

  /**
   * @param transformationProps 
   * A single TransformationProps to be unassigned from this Collection.
   */
   void removeTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TransformationPropss 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TransformationPropss can be a member of this Collection.
   */
   boolean isTransformationPropsOptional();

   /**
    * Plain transformation props sets. Only the adder, remover and optionality check below it carry
    * javadoc comments.
    */
   Set<? extends ITransformationPropsSet> getTransformationPropsSets();

  /**
   * @param transformationPropsSet 
   * A single TransformationPropsSet to be assigned to this Collection.
   */
   void addTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

  /**
   * @param transformationPropsSet 
   * A single TransformationPropsSet to be unassigned from this Collection.
   */
   void removeTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TransformationPropsSets 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TransformationPropsSets can be a member of this Collection.
   */
   boolean isTransformationPropsSetOptional();

   /**
    * Plain traced failures. The source-element twin is getSourceElementTracedFailures.
    */
   Set<? extends ITracedFailure> getTracedFailures();

  /**
   * @param tracedFailure 
   * A single TracedFailure to be assigned to this Collection.
   */
   void addTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

  /**
   * @param tracedFailure 
   * A single TracedFailure to be unassigned from this Collection.
   */
   void removeTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TracedFailures 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TracedFailures can be a member of this Collection.
   */
   boolean isTracedFailureOptional();

   /**
    * Plain possible error reactions. The source-element twin is
    * getSourceElementPossibleErrorReactions.
    */
   Set<? extends IPossibleErrorReaction> getPossibleErrorReactions();

  /**
   * @param possibleErrorReaction 
   * A single PossibleErrorReaction to be assigned to this Collection.
   */
   void addPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

  /**
   * @param possibleErrorReaction 
   * A single PossibleErrorReaction to be unassigned from this Collection.
   */
   void removePossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero PossibleErrorReactions 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary PossibleErrorReactions can be a member of this Collection.
   */
   boolean isPossibleErrorReactionOptional();

   /**
    * Plain RPT components. The source-element twin is getSourceElementRptComponents.
    */
   Set<? extends IRptComponent> getRptComponents();

  /**
   * @param rptComponent 
   * A single RptComponent to be assigned to this Collection.
   */
   void addRptComponent(IRptComponent rptComponent) throws TresosDBException;

  /**
   * @param rptComponent 
   * A single RptComponent to be unassigned from this Collection.
   */
   void removeRptComponent(IRptComponent rptComponent) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptComponents 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptComponents can be a member of this Collection.
   */
   boolean isRptComponentOptional();

   /**
    * Plain RPT execution contexts. The source-element twin is
    * getSourceElementRptExecutionContexts.
    */
   Set<? extends IRptExecutionContext> getRptExecutionContexts();

  /**
   * @param rptExecutionContext 
   * A single RptExecutionContext to be assigned to this Collection.
   */
   void addRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

  /**
   * @param rptExecutionContext 
   * A single RptExecutionContext to be unassigned from this Collection.
   */
   void removeRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptExecutionContexts 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptExecutionContexts can be a member of this Collection.
   */
   boolean isRptExecutionContextOptional();

   /**
    * Plain RPT executable entities, spelled getRptExecutableEntitys.
    */
   Set<? extends IRptExecutableEntity> getRptExecutableEntitys();

  /**
   * @param rptExecutableEntity 
   * A single RptExecutableEntity to be assigned to this Collection.
   */
   void addRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

  /**
   * @param rptExecutableEntity 
   * A single RptExecutableEntity to be unassigned from this Collection.
   */
   void removeRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptExecutableEntitys 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptExecutableEntitys can be a member of this Collection.
   */
   boolean isRptExecutableEntityOptional();

   /**
    * Plain RPT executable entity events. The source-element twin is
    * getSourceElementRptExecutableEntityEvents.
    */
   Set<? extends IRptExecutableEntityEvent> getRptExecutableEntityEvents();

  /**
   * @param rptExecutableEntityEvent 
   * A single RptExecutableEntityEvent to be assigned to this Collection.
   */
   void addRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

  /**
   * @param rptExecutableEntityEvent 
   * A single RptExecutableEntityEvent to be unassigned from this Collection.
   */
   void removeRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptExecutableEntityEvents 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptExecutableEntityEvents can be a member of this Collection.
   */
   boolean isRptExecutableEntityEventOptional();

   /**
    * Plain RPT service points. The source-element twin is getSourceElementRptServicePoints.
    */
   Set<? extends IRptServicePoint> getRptServicePoints();

  /**
   * @param rptServicePoint 
   * A single RptServicePoint to be assigned to this Collection.
   */
   void addRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

  /**
   * @param rptServicePoint 
   * A single RptServicePoint to be unassigned from this Collection.
   */
   void removeRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptServicePoints 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptServicePoints can be a member of this Collection.
   */
   boolean isRptServicePointOptional();

   /**
    * Plain BSW entry relationship sets. The source-element twin is
    * getSourceElementBswEntryRelationshipSets.
    */
   Set<? extends IBswEntryRelationshipSet> getBswEntryRelationshipSets();

  /**
   * @param bswEntryRelationshipSet 
   * A single BswEntryRelationshipSet to be assigned to this Collection.
   */
   void addBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

  /**
   * @param bswEntryRelationshipSet 
   * A single BswEntryRelationshipSet to be unassigned from this Collection.
   */
   void removeBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero BswEntryRelationshipSets 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary BswEntryRelationshipSets can be a member of this Collection.
   */
   boolean isBswEntryRelationshipSetOptional();

   /**
    * Plain diagnostic function inhibit sources. Here the parameter is named
    * diagnosticFunctionInhibitSource, while the source-element twin uses inhibitSource.
    */
   Set<? extends IDiagnosticFunctionInhibitSource> getDiagnosticFunctionInhibitSources();

  /**
   * @param diagnosticFunctionInhibitSource 
   * A single DiagnosticFunctionInhibitSource to be assigned to this Collection.
   */
   void addDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource) throws TresosDBException;

  /**
   * @param diagnosticFunctionInhibitSource 
   * A single DiagnosticFunctionInhibitSource to be unassigned from this Collection.
   */
   void removeDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero DiagnosticFunctionInhibitSources 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary DiagnosticFunctionInhibitSources can be a member of this Collection.
   */
   boolean isDiagnosticFunctionInhibitSourceOptional();

   /**
    * Source-element general purpose connections. The plain twin getGeneralPurposeConnections
    * follows two groups later.
    */
   Set<? extends IGeneralPurposeConnection> getSourceElementGeneralPurposeConnections();

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be assigned to this Collection.
   */
   void addSourceElementGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be unassigned from this Collection.
   */
   void removeSourceElementGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementGeneralPurposeConnections can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementGeneralPurposeConnections can be a member of this Collection.
   */
   boolean isSourceElementGeneralPurposeConnectionOptional();

   /**
    * Source-element diagnostic routine subfunctions, from the commondiagnostics package.
    */
   Set<? extends IDiagnosticRoutineSubfunction> getSourceElementDiagnosticRoutineSubfunctions();

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be assigned to this Collection.
   */
   void addSourceElementDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be unassigned from this Collection.
   */
   void removeSourceElementDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementDiagnosticRoutineSubfunctions can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementDiagnosticRoutineSubfunctions can be a member of this Collection.
   */
   boolean isSourceElementDiagnosticRoutineSubfunctionOptional();

   /**
    * Plain general purpose connections. The source-element twin is
    * getSourceElementGeneralPurposeConnections.
    */
   Set<? extends IGeneralPurposeConnection> getGeneralPurposeConnections();

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be assigned to this Collection.
   */
   void addGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be unassigned from this Collection.
   */
   void removeGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero GeneralPurposeConnections 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary GeneralPurposeConnections can be a member of this Collection.
   */
   boolean isGeneralPurposeConnectionOptional();

   /**
    * Plain diagnostic routine subfunctions. The source-element twin is
    * getSourceElementDiagnosticRoutineSubfunctions.
    */
   Set<? extends IDiagnosticRoutineSubfunction> getDiagnosticRoutineSubfunctions();

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be assigned to this Collection.
   */
   void addDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be unassigned from this Collection.
   */
   void removeDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero DiagnosticRoutineSubfunctions 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary DiagnosticRoutineSubfunctions can be a member of this Collection.
   */
   boolean isDiagnosticRoutineSubfunctionOptional();

   /**
    * Source-element communication management mappings from the systemtemplate package.
    */
   Set<? extends IComManagementMapping> getSourceElementComManagementMappings();

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be assigned to this Collection.
   */
   void addSourceElementComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be unassigned from this Collection.
   */
   void removeSourceElementComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementComManagementMappings can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementComManagementMappings can be a member of this Collection.
   */
   boolean isSourceElementComManagementMappingOptional();

   /**
    * Source-element crypto service certificates. Keys, mappings, primitives and queues from the
    * same package are separate relations.
    */
   Set<? extends ICryptoServiceCertificate> getSourceElementCryptoServiceCertificates();

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be assigned to this Collection.
   */
   void addSourceElementCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServiceCertificates can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServiceCertificates can be a member of this Collection.
   */
   boolean isSourceElementCryptoServiceCertificateOptional();

   /**
    * Source-element crypto service keys from the securecommunication package.
    */
   Set<? extends ICryptoServiceKey> getSourceElementCryptoServiceKeys();

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be assigned to this Collection.
   */
   void addSourceElementCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServiceKeys can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServiceKeys can be a member of this Collection.
   */
   boolean isSourceElementCryptoServiceKeyOptional();

   /**
    * Source-element crypto service mappings from the securecommunication package.
    */
   Set<? extends ICryptoServiceMapping> getSourceElementCryptoServiceMappings();

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be assigned to this Collection.
   */
   void addSourceElementCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServiceMappings can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServiceMappings can be a member of this Collection.
   */
   boolean isSourceElementCryptoServiceMappingOptional();

   /**
    * Source-element crypto service primitives from the securecommunication package.
    */
   Set<? extends ICryptoServicePrimitive> getSourceElementCryptoServicePrimitives();

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be assigned to this Collection.
   */
   void addSourceElementCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServicePrimitives can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServicePrimitives can be a member of this Collection.
   */
   boolean isSourceElementCryptoServicePrimitiveOptional();

   /**
    * Source-element TLS cipher suites. The cipher suite props are the separate relation
    * getSourceElementTlsCryptoCipherSuitePropss.
    */
   Set<? extends ITlsCryptoCipherSuite> getSourceElementTlsCryptoCipherSuites();

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be assigned to this Collection.
   */
   void addSourceElementTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be unassigned from this Collection.
   */
   void removeSourceElementTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementTlsCryptoCipherSuites can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementTlsCryptoCipherSuites can be a member of this Collection.
   */
   boolean isSourceElementTlsCryptoCipherSuiteOptional();

   /**
    * Source-element SomeipTp channels. They are separate from the CanTp channels.
    */
   Set<? extends ISomeipTpChannel> getSourceElementSomeipTpChannels();

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be assigned to this Collection.
   */
   void addSourceElementSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be unassigned from this Collection.
   */
   void removeSourceElementSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementSomeipTpChannels 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementSomeipTpChannels can be a member of this Collection.
   */
   boolean isSourceElementSomeipTpChannelOptional();

   /**
    * Source-element bus mirror channel mappings from the busmirror package.
    */
   Set<? extends IBusMirrorChannelMapping> getSourceElementBusMirrorChannelMappings();

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be assigned to this Collection.
   */
   void addSourceElementBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be unassigned from this Collection.
   */
   void removeSourceElementBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementBusMirrorChannelMappings can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementBusMirrorChannelMappings can be a member of this Collection.
   */
   boolean isSourceElementBusMirrorChannelMappingOptional();

   /**
    * Source-element measurement and calibration groups from the mcgroups package.
    */
   Set<? extends IMcGroup> getSourceElementMcGroups();

  /**
   * @param mcGroup 
   * A single McGroup to be assigned to this Collection.
   */
   void addSourceElementMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @param mcGroup 
   * A single McGroup to be unassigned from this Collection.
   */
   void removeSourceElementMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementMcGroups 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementMcGroups can be a member of this Collection.
   */
   boolean isSourceElementMcGroupOptional();

   /**
    * The return type is the concrete Set<DCtxt>, not a wildcard like the model-typed getters, so
    * the type system does not stop callers adding DCtxt values to the returned set. Whether the
    * implementation allows that is not shown.
    */
   Set<DCtxt> getSourceElementEcucContainerValues();

   /**
    * A parallel String-typed view with its own adder and remover. The signatures do not say how
    * these strings relate to the DCtxt values returned by getSourceElementEcucContainerValues.
    */
   Set<String> getSourceElementEcucContainerValueValues();

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be assigned to this Collection.
   */
   void addSourceElementEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be assigned to this Collection.
   */
   void addSourceElementEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be unassigned from this Collection.
   */
   void removeSourceElementEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be unassigned from this Collection.
   */
   void removeSourceElementEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementEcucContainerValues 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementEcucContainerValues can be a member of this Collection.
   */
   boolean isSourceElementEcucContainerValueOptional();

   /**
    * Source-element diagnostic master-to-slave event mapping sets from the diagnosticmapping
    * package.
    */
   Set<? extends IDiagnosticMasterToSlaveEventMappingSet> getSourceElementDiagnosticMasterToSlaveEventMappingSets();

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be assigned to this Collection.
   */
   void addSourceElementDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be unassigned from this Collection.
   */
   void removeSourceElementDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementDiagnosticMasterToSlaveEventMappingSets can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementDiagnosticMasterToSlaveEventMappingSets can be a member of this Collection.
   */
   boolean isSourceElementDiagnosticMasterToSlaveEventMappingSetOptional();

   /**
    * Plain communication management mappings. The source-element twin is
    * getSourceElementComManagementMappings.
    */
   Set<? extends IComManagementMapping> getComManagementMappings();

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be assigned to this Collection.
   */
   void addComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be unassigned from this Collection.
   */
   void removeComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero ComManagementMappings 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary ComManagementMappings can be a member of this Collection.
   */
   boolean isComManagementMappingOptional();

   /**
    * Plain crypto service certificates. The source-element twin is
    * getSourceElementCryptoServiceCertificates.
    */
   Set<? extends ICryptoServiceCertificate> getCryptoServiceCertificates();

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be assigned to this Collection.
   */
   void addCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be unassigned from this Collection.
   */
   void removeCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServiceCertificates 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServiceCertificates can be a member of this Collection.
   */
   boolean isCryptoServiceCertificateOptional();

   /**
    * Plain crypto service keys. The source-element twin is getSourceElementCryptoServiceKeys.
    */
   Set<? extends ICryptoServiceKey> getCryptoServiceKeys();

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be assigned to this Collection.
   */
   void addCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be unassigned from this Collection.
   */
   void removeCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServiceKeys 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServiceKeys can be a member of this Collection.
   */
   boolean isCryptoServiceKeyOptional();

   /**
    * Plain crypto service mappings. The source-element twin is
    * getSourceElementCryptoServiceMappings.
    */
   Set<? extends ICryptoServiceMapping> getCryptoServiceMappings();

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be assigned to this Collection.
   */
   void addCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be unassigned from this Collection.
   */
   void removeCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServiceMappings 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServiceMappings can be a member of this Collection.
   */
   boolean isCryptoServiceMappingOptional();

   /**
    * Plain crypto service primitives. The source-element twin is
    * getSourceElementCryptoServicePrimitives.
    */
   Set<? extends ICryptoServicePrimitive> getCryptoServicePrimitives();

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be assigned to this Collection.
   */
   void addCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be unassigned from this Collection.
   */
   void removeCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServicePrimitives 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServicePrimitives can be a member of this Collection.
   */
   boolean isCryptoServicePrimitiveOptional();

   /**
    * Plain TLS cipher suites. The source-element twin is getSourceElementTlsCryptoCipherSuites.
    */
   Set<? extends ITlsCryptoCipherSuite> getTlsCryptoCipherSuites();

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be assigned to this Collection.
   */
   void addTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be unassigned from this Collection.
   */
   void removeTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TlsCryptoCipherSuites 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TlsCryptoCipherSuites can be a member of this Collection.
   */
   boolean isTlsCryptoCipherSuiteOptional();

   /**
    * Plain SomeipTp channels. The source-element twin is getSourceElementSomeipTpChannels.
    */
   Set<? extends ISomeipTpChannel> getSomeipTpChannels();

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be assigned to this Collection.
   */
   void addSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be unassigned from this Collection.
   */
   void removeSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SomeipTpChannels 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SomeipTpChannels can be a member of this Collection.
   */
   boolean isSomeipTpChannelOptional();

   /**
    * Plain bus mirror channel mappings. The source-element twin is
    * getSourceElementBusMirrorChannelMappings.
    */
   Set<? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings();

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be assigned to this Collection.
   */
   void addBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be unassigned from this Collection.
   */
   void removeBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero BusMirrorChannelMappings 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary BusMirrorChannelMappings can be a member of this Collection.
   */
   boolean isBusMirrorChannelMappingOptional();

   /**
    * Plain measurement and calibration groups. The source-element twin is
    * getSourceElementMcGroups.
    */
   Set<? extends IMcGroup> getMcGroups();

  /**
   * @param mcGroup 
   * A single McGroup to be assigned to this Collection.
   */
   void addMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @param mcGroup 
   * A single McGroup to be unassigned from this Collection.
   */
   void removeMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero McGroups 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary McGroups can be a member of this Collection.
   */
   boolean isMcGroupOptional();

   /**
    * Plain counterpart of the DCtxt-typed container value relation. Like the source-element
    * version, it returns the concrete Set<DCtxt> rather than a wildcard type.
    */
   Set<DCtxt> getEcucContainerValues();

   /**
    * String-typed companion of getEcucContainerValues, with its own adder and remover. It is kept
    * in step with the DCtxt set only if the implementation does so.
    */
   Set<String> getEcucContainerValueValues();

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be assigned to this Collection.
   */
   void addEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be assigned to this Collection.
   */
   void addEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be unassigned from this Collection.
   */
   void removeEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be unassigned from this Collection.
   */
   void removeEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero EcucContainerValues 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary EcucContainerValues can be a member of this Collection.
   */
   boolean isEcucContainerValueOptional();

   /**
    * Plain diagnostic master-to-slave event mapping sets. The source-element twin is
    * getSourceElementDiagnosticMasterToSlaveEventMappingSets.
    */
   Set<? extends IDiagnosticMasterToSlaveEventMappingSet> getDiagnosticMasterToSlaveEventMappingSets();

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be assigned to this Collection.
   */
   void addDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be unassigned from this Collection.
   */
   void removeDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero DiagnosticMasterToSlaveEventMappingSets 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary DiagnosticMasterToSlaveEventMappingSets can be a member of this Collection.
   */
   boolean isDiagnosticMasterToSlaveEventMappingSetOptional();

   /**
    * Source-element implementation data types. Their elements are the separate relation
    * getSourceElementImplementationDataTypeElements.
    */
   Set<? extends IImplementationDataType> getSourceElementImplementationDataTypes();

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be assigned to this Collection.
   */
   void addSourceElementImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be unassigned from this Collection.
   */
   void removeSourceElementImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementImplementationDataTypes 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementImplementationDataTypes can be a member of this Collection.
   */
   boolean isSourceElementImplementationDataTypeOptional();

   /**
    * Plain implementation data types. They are distinct from getAutosarDataTypes and
    * getApplicationDataTypes.
    */
   Set<? extends IImplementationDataType> getImplementationDataTypes();

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be assigned to this Collection.
   */
   void addImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be unassigned from this Collection.
   */
   void removeImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero ImplementationDataTypes 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary ImplementationDataTypes can be a member of this Collection.
   */
   boolean isImplementationDataTypeOptional();

   /**
    * Source-element bulk NV data descriptors. They are separate from the NV block descriptor
    * relation.
    */
   Set<? extends IBulkNvDataDescriptor> getSourceElementBulkNvDataDescriptors();

  /**
   * @param bulkNvDataDescriptor 
   * A single BulkNvDataDescriptor to be assigned to this Collection.
   */
   void addSourceElementBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;

  /**
   * @param bulkNvDataDescriptor 
   * A single BulkNvDataDescriptor to be unassigned from this Collection.
   */
   void removeSourceElementBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementBulkNvDataDescriptors 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementBulkNvDataDescriptors can be a member of this Collection.
   */
   boolean isSourceElementBulkNvDataDescriptorOptional();

   /**
    * Source-element SOME/IP SD client event group timing configs. The server-side timing configs
    * are a separate relation.
    */
   Set<? extends ISomeipSdClientEventGroupTimingConfig> getSourceElementSomeipSdClientEventGroupTimingConfigs();

  /**
   * @param someipSdClientEventGroupTimingConfig 
   * A single SomeipSdClientEventGroupTimingConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException;

  /**
   * @param someipSdClientEventGroupTimingConfig 
   * A single SomeipSdClientEventGroupTimingConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdClientEventGroupTimingConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdClientEventGroupTimingConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdClientEventGroupTimingConfigOptional();

   /**
    * Source-element static socket connections from the serviceinstances package.
    */
   Set<? extends IStaticSocketConnection> getSourceElementStaticSocketConnections();

  /**
   * @param staticSocketConnection 
   * A single StaticSocketConnection to be assigned to this Collection.
   */
   void addSourceElementStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException;

  /**
   * @param staticSocketConnection 
   * A single StaticSocketConnection to be unassigned from this Collection.
   */
   void removeSourceElementStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementStaticSocketConnections 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementStaticSocketConnections can be a member of this Collection.
   */
   boolean isSourceElementStaticSocketConnectionOptional();

   /**
    * Source-element consumed-provided service instance groups from the serviceinstances package.
    */
   Set<? extends IConsumedProvidedServiceInstanceGroup> getSourceElementConsumedProvidedServiceInstanceGroups();

  /**
   * @param consumedProvidedServiceInstanceGroup 
   * A single ConsumedProvidedServiceInstanceGroup to be assigned to this Collection.
   */
   void addSourceElementConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

  /**
   * @param consumedProvidedServiceInstanceGroup 
   * A single ConsumedProvidedServiceInstanceGroup to be unassigned from this Collection.
   */
   void removeSourceElementConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementConsumedProvidedServiceInstanceGroups can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementConsumedProvidedServiceInstanceGroups can be a member of this Collection.
   */
   boolean isSourceElementConsumedProvidedServiceInstanceGroupOptional();

   /**
    * Source-element SOME/IP SD client service instance configs, distinct from the client event
    * group timing configs.
    */
   Set<? extends ISomeipSdClientServiceInstanceConfig> getSourceElementSomeipSdClientServiceInstanceConfigs();

  /**
   * @param someipSdClientServiceInstanceConfig 
   * A single SomeipSdClientServiceInstanceConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException;

  /**
   * @param someipSdClientServiceInstanceConfig 
   * A single SomeipSdClientServiceInstanceConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdClientServiceInstanceConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdClientServiceInstanceConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdClientServiceInstanceConfigOptional();

   /**
    * Source-element SOME/IP SD server event group timing configs, the server-side counterpart of
    * the client timing group.
    */
   Set<? extends ISomeipSdServerEventGroupTimingConfig> getSourceElementSomeipSdServerEventGroupTimingConfigs();

  /**
   * @param someipSdServerEventGroupTimingConfig 
   * A single SomeipSdServerEventGroupTimingConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException;

  /**
   * @param someipSdServerEventGroupTimingConfig 
   * A single SomeipSdServerEventGroupTimingConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdServerEventGroupTimingConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdServerEventGroupTimingConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdServerEventGroupTimingConfigOptional();

   /**
    * Source-element SOME/IP SD server service instance configs from the serviceinstances package.
    */
   Set<? extends ISomeipSdServerServiceInstanceConfig> getSourceElementSomeipSdServerServiceInstanceConfigs();

  /**
   * @param someipSdServerServiceInstanceConfig 
   * A single SomeipSdServerServiceInstanceConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException;

  /**
   * @param someipSdServerServiceInstanceConfig 
   * A single SomeipSdServerServiceInstanceConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdServerServiceInstanceConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdServerServiceInstanceConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdServerServiceInstanceConfigOptional();

   /**
    * Source-element service instance collection sets. Only its adder carries a javadoc comment;
    * the remover and check that follow do not.
    */
   Set<? extends IServiceInstanceCollectionSet> getSourceElementServiceInstanceCollectionSets();

  /**
   * @param serviceInstanceCollectionSet 
   * A single ServiceInstanceCollectionSet to be assigned to this Collection.
   */
   void addSourceElementServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

     /**
      * Removes one service instance collection set. The space before the semicolon has no effect
      * on the declaration.
      */
     void removeSourceElementServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException ;
     /**
      * Optionality of the source-element service instance collection set relation. Its plain twin
      * is isServiceInstanceCollectionSetOptional.
      */
     boolean isSourceElementServiceInstanceCollectionSetOptional();

     /**
      * Source-element socket connection IPDU identifier sets. The plain twin is
      * getSocketConnectionIpduIdentifierSets.
      */
     Set<? extends ISocketConnectionIpduIdentifierSet> getSourceElementSocketConnectionIpduIdentifierSets() ;
     void addSourceElementSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     void removeSourceElementSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     boolean isSourceElementSocketConnectionIpduIdentifierSetOptional();

     /**
      * Source-element DLT arguments. Log channels, messages and message collection sets from the
      * dlt package follow as separate relations.
      */
     Set<? extends IDltArgument> getSourceElementDltArguments() ;
     void addSourceElementDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     void removeSourceElementDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     boolean isSourceElementDltArgumentOptional();

     /**
      * Source-element DLT log channels from the dlt package.
      */
     Set<? extends IDltLogChannel> getSourceElementDltLogChannels() ;
     void addSourceElementDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     void removeSourceElementDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     boolean isSourceElementDltLogChannelOptional();

     /**
      * Source-element DLT messages. Message collection sets are the next, separate relation.
      */
     Set<? extends IDltMessage> getSourceElementDltMessages() ;
     void addSourceElementDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     void removeSourceElementDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     boolean isSourceElementDltMessageOptional();

     /**
      * Source-element DLT message collection sets. They are separate from the log-and-trace
      * message collection sets declared later.
      */
     Set<? extends IDltMessageCollectionSet> getSourceElementDltMessageCollectionSets() ;
     void addSourceElementDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     void removeSourceElementDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     boolean isSourceElementDltMessageCollectionSetOptional();

     /**
      * Source-element crypto service queues from the securecommunication package.
      */
     Set<? extends ICryptoServiceQueue> getSourceElementCryptoServiceQueues() ;
     void addSourceElementCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     void removeSourceElementCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     boolean isSourceElementCryptoServiceQueueOptional();

     /**
      * Source-element IPSec config props, spelled getSourceElementIPSecConfigPropss.
      */
     Set<? extends IIPSecConfigProps> getSourceElementIPSecConfigPropss() ;
     void addSourceElementIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     void removeSourceElementIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     boolean isSourceElementIPSecConfigPropsOptional();

     /**
      * Source-element IPSec rules, separate from the IPSec config props above.
      */
     Set<? extends IIPSecRule> getSourceElementIPSecRules() ;
     void addSourceElementIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     void removeSourceElementIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     boolean isSourceElementIPSecRuleOptional();

     /**
      * Source-element DoIp interfaces from the doip package.
      */
     Set<? extends IDoIpInterface> getSourceElementDoIpInterfaces() ;
     void addSourceElementDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     void removeSourceElementDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     boolean isSourceElementDoIpInterfaceOptional();

     /**
      * Source-element signal service translation element props, spelled with the appended s.
      */
     Set<? extends ISignalServiceTranslationElementProps> getSourceElementSignalServiceTranslationElementPropss() ;
     void addSourceElementSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationElementPropsOptional();

     /**
      * Source-element signal service translation event props from the signalservicetranslation
      * package.
      */
     Set<? extends ISignalServiceTranslationEventProps> getSourceElementSignalServiceTranslationEventPropss() ;
     void addSourceElementSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationEventPropsOptional();

     /**
      * Source-element signal service translation props. Props sets follow as a separate relation.
      */
     Set<? extends ISignalServiceTranslationProps> getSourceElementSignalServiceTranslationPropss() ;
     void addSourceElementSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationPropsOptional();

     /**
      * Source-element signal service translation props sets from the signalservicetranslation
      * package.
      */
     Set<? extends ISignalServiceTranslationPropsSet> getSourceElementSignalServiceTranslationPropsSets() ;
     void addSourceElementSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationPropsSetOptional();

     /**
      * Plain bulk NV data descriptors. The source-element twin is
      * getSourceElementBulkNvDataDescriptors.
      */
     Set<? extends IBulkNvDataDescriptor> getBulkNvDataDescriptors() ;
     void addBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException ;
     void removeBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException ;
     boolean isBulkNvDataDescriptorOptional();

     /**
      * Plain SOME/IP SD client event group timing configs. The source-element twin carries the
      * SourceElement prefix.
      */
     Set<? extends ISomeipSdClientEventGroupTimingConfig> getSomeipSdClientEventGroupTimingConfigs() ;
     void addSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException ;
     void removeSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException ;
     boolean isSomeipSdClientEventGroupTimingConfigOptional();

     /**
      * Plain static socket connections. The source-element twin is
      * getSourceElementStaticSocketConnections.
      */
     Set<? extends IStaticSocketConnection> getStaticSocketConnections() ;
     void addStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException ;
     void removeStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException ;
     boolean isStaticSocketConnectionOptional();

     /**
      * Plain consumed-provided service instance groups. The source-element twin is
      * getSourceElementConsumedProvidedServiceInstanceGroups.
      */
     Set<? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups() ;
     void addConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException ;
     void removeConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException ;
     boolean isConsumedProvidedServiceInstanceGroupOptional();

     /**
      * Plain SOME/IP SD client service instance configs. The source-element twin is
      * getSourceElementSomeipSdClientServiceInstanceConfigs.
      */
     Set<? extends ISomeipSdClientServiceInstanceConfig> getSomeipSdClientServiceInstanceConfigs() ;
     void addSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException ;
     void removeSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException ;
     boolean isSomeipSdClientServiceInstanceConfigOptional();

     /**
      * Plain SOME/IP SD server event group timing configs. The source-element twin is
      * getSourceElementSomeipSdServerEventGroupTimingConfigs.
      */
     Set<? extends ISomeipSdServerEventGroupTimingConfig> getSomeipSdServerEventGroupTimingConfigs() ;
     void addSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException ;
     void removeSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException ;
     boolean isSomeipSdServerEventGroupTimingConfigOptional();

     /**
      * Plain SOME/IP SD server service instance configs. The source-element twin is
      * getSourceElementSomeipSdServerServiceInstanceConfigs.
      */
     Set<? extends ISomeipSdServerServiceInstanceConfig> getSomeipSdServerServiceInstanceConfigs() ;
     void addSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException ;
     void removeSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException ;
     boolean isSomeipSdServerServiceInstanceConfigOptional();

     /**
      * Plain service instance collection sets. The source-element twin is
      * getSourceElementServiceInstanceCollectionSets.
      */
     Set<? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets() ;
     void addServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException ;
     void removeServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException ;
     boolean isServiceInstanceCollectionSetOptional();

     /**
      * Plain socket connection IPDU identifier sets. The source-element twin is
      * getSourceElementSocketConnectionIpduIdentifierSets.
      */
     Set<? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets() ;
     void addSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     void removeSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     boolean isSocketConnectionIpduIdentifierSetOptional();

     /**
      * Plain DLT arguments. The source-element twin is getSourceElementDltArguments.
      */
     Set<? extends IDltArgument> getDltArguments() ;
     void addDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     void removeDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     boolean isDltArgumentOptional();

     /**
      * Plain DLT log channels. The source-element twin is getSourceElementDltLogChannels.
      */
     Set<? extends IDltLogChannel> getDltLogChannels() ;
     void addDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     void removeDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     boolean isDltLogChannelOptional();

     /**
      * Plain DLT messages. The source-element twin is getSourceElementDltMessages.
      */
     Set<? extends IDltMessage> getDltMessages() ;
     void addDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     void removeDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     boolean isDltMessageOptional();

     /**
      * Plain DLT message collection sets. The source-element twin is
      * getSourceElementDltMessageCollectionSets.
      */
     Set<? extends IDltMessageCollectionSet> getDltMessageCollectionSets() ;
     void addDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     void removeDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     boolean isDltMessageCollectionSetOptional();

     /**
      * Plain crypto service queues. The source-element twin is
      * getSourceElementCryptoServiceQueues.
      */
     Set<? extends ICryptoServiceQueue> getCryptoServiceQueues() ;
     void addCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     void removeCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     boolean isCryptoServiceQueueOptional();

     /**
      * Plain IPSec config props, spelled getIPSecConfigPropss.
      */
     Set<? extends IIPSecConfigProps> getIPSecConfigPropss() ;
     void addIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     void removeIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     boolean isIPSecConfigPropsOptional();

     /**
      * Plain IPSec rules. The source-element twin is getSourceElementIPSecRules.
      */
     Set<? extends IIPSecRule> getIPSecRules() ;
     void addIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     void removeIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     boolean isIPSecRuleOptional();

     /**
      * Plain DoIp interfaces. The source-element twin is getSourceElementDoIpInterfaces.
      */
     Set<? extends IDoIpInterface> getDoIpInterfaces() ;
     void addDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     void removeDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     boolean isDoIpInterfaceOptional();

     /**
      * Plain signal service translation element props, spelled
      * getSignalServiceTranslationElementPropss.
      */
     Set<? extends ISignalServiceTranslationElementProps> getSignalServiceTranslationElementPropss() ;
     void addSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     void removeSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     boolean isSignalServiceTranslationElementPropsOptional();

     /**
      * Plain signal service translation event props. The source-element twin is
      * getSourceElementSignalServiceTranslationEventPropss.
      */
     Set<? extends ISignalServiceTranslationEventProps> getSignalServiceTranslationEventPropss() ;
     void addSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     void removeSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     boolean isSignalServiceTranslationEventPropsOptional();

     /**
      * Plain signal service translation props. The source-element twin is
      * getSourceElementSignalServiceTranslationPropss.
      */
     Set<? extends ISignalServiceTranslationProps> getSignalServiceTranslationPropss() ;
     void addSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     void removeSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     boolean isSignalServiceTranslationPropsOptional();

     /**
      * Plain signal service translation props sets. The source-element twin is
      * getSourceElementSignalServiceTranslationPropsSets.
      */
     Set<? extends ISignalServiceTranslationPropsSet> getSignalServiceTranslationPropsSets() ;
     void addSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     void removeSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     boolean isSignalServiceTranslationPropsSetOptional();

     /**
      * Source-element TLV data id definition sets, typed by an interface from the adaptive
      * platform serialization properties package.
      */
     Set<? extends ITlvDataIdDefinitionSet> getSourceElementTlvDataIdDefinitionSets() ;
     void addSourceElementTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
     void removeSourceElementTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
     boolean isSourceElementTlvDataIdDefinitionSetOptional();

    /**
     * Plain TLV data id definition sets. The source-element twin sits just above it.
     */
    Set<? extends ITlvDataIdDefinitionSet> getTlvDataIdDefinitionSets() ;
    void addTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
    void removeTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
    boolean isTlvDataIdDefinitionSetOptional();

     /**
      * Source-element mappings from port elements to communication resources. The plain twin
      * getPortElementToCommunicationResourceMappings is declared later.
      */
     Set<? extends IPortElementToCommunicationResourceMapping> getSourceElementPortElementToCommunicationResourceMappings() ;
     void addSourceElementPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException ;
     void removeSourceElementPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException ;
     boolean isSourceElementPortElementToCommunicationResourceMappingOptional();

     /**
      * Source-element Ethernet IP props. TCP/IP props and TCP/IP ICMP props follow as separate
      * relations.
      */
     Set<? extends IEthIpProps> getSourceElementEthIpPropss() ;
     void addSourceElementEthIpProps(IEthIpProps ethIpProps) throws TresosDBException ;
     void removeSourceElementEthIpProps(IEthIpProps ethIpProps) throws TresosDBException ;
     boolean isSourceElementEthIpPropsOptional();

     /**
      * Source-element Ethernet TCP/IP props, separate from the Ethernet IP props above.
      */
     Set<? extends IEthTcpIpProps> getSourceElementEthTcpIpPropss() ;
     void addSourceElementEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException ;
     void removeSourceElementEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException ;
     boolean isSourceElementEthTcpIpPropsOptional();

     /**
      * Source-element Ethernet TCP/IP ICMP props from the ethernet topology package.
      */
     Set<? extends IEthTcpIpIcmpProps> getSourceElementEthTcpIpIcmpPropss() ;
     void addSourceElementEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException ;
     void removeSourceElementEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException ;
     boolean isSourceElementEthTcpIpIcmpPropsOptional();

     /**
      * Source-element wakeup-sleep-on-dataline configs. Their sets are the next, separate
      * relation.
      */
     Set<? extends IEthernetWakeupSleepOnDatalineConfig> getSourceElementEthernetWakeupSleepOnDatalineConfigs() ;
     void addSourceElementEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException ;
     void removeSourceElementEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException ;
     boolean isSourceElementEthernetWakeupSleepOnDatalineConfigOptional();

     /**
      * Source-element wakeup-sleep-on-dataline config sets from the ethernet topology package.
      */
     Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getSourceElementEthernetWakeupSleepOnDatalineConfigSets() ;
     void addSourceElementEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException ;
     void removeSourceElementEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException ;
     boolean isSourceElementEthernetWakeupSleepOnDatalineConfigSetOptional();

     /**
      * Source-element software cluster resources. Resource pools and resource mappings are
      * separate relations.
      */
     Set<? extends ICpSoftwareClusterResource> getSourceElementCpSoftwareClusterResources() ;
     void addSourceElementCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException ;
     void removeSourceElementCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException ;
     boolean isSourceElementCpSoftwareClusterResourceOptional();

    /**
     * Source-element software cluster mapping sets from the softwarecluster package.
     */
    Set<? extends ICpSoftwareClusterMappingSet> getSourceElementCpSoftwareClusterMappingSets() ;
    void addSourceElementCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException ;
    void removeSourceElementCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException ;
    boolean isSourceElementCpSoftwareClusterMappingSetOptional();

    /**
     * Source-element mappings from software cluster resources to application partitions. The
     * remover below names its parameter sourceElement.
     */
    Set<? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getSourceElementCpSoftwareClusterResourceToApplicationPartitionMappings() ;
    /**
     * Adds one resource-to-application-partition mapping. The parameter type matches the getter's
     * upper bound.
     */
    void addSourceElementCpSoftwareClusterResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping) throws TresosDBException ;

	/**
	 * The parameter is split over several lines with tab indentation. This is only layout; the
	 * declaration takes a single ICpSoftwareClusterResourceToApplicationPartitionMapping.
	 */
	void removeSourceElementCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping
					sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element resource-to-application-partition mapping relation. Like
	 * the other checks, it takes no argument.
	 */
	boolean isSourceElementCpSoftwareClusterResourceToApplicationPartitionMappingOptional();

	/**
	 * Source-element software-cluster-to-resource mappings. The generic return type and method
	 * name are split over two lines, with no effect on the declaration.
	 */
	Set<? extends ICpSoftwareClusterToResourceMapping>
			getSourceElementCpSoftwareClusterToResourceMappings();

	/**
	 * Adds one software-cluster-to-resource mapping to the source-element relation. It declares
	 * TresosDBException.
	 */
	void addSourceElementCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping sourceElement)
			throws TresosDBException;

	/**
	 * Removes one software-cluster-to-resource mapping from the source-element relation. The
	 * declaration does not say what happens if it was never added.
	 */
	void removeSourceElementCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element software-cluster-to-resource mapping relation.
	 */
	boolean isSourceElementCpSoftwareClusterToResourceMappingOptional();

	/**
	 * Source-element software cluster resource pools, separate from the single resources read
	 * through getSourceElementCpSoftwareClusterResources.
	 */
	Set<? extends ICpSoftwareClusterResourcePool> getSourceElementCpSoftwareClusterResourcePools();

	/**
	 * Adds one resource pool. The throws clause is wrapped onto the next line.
	 */
	void addSourceElementCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool sourceElement)
			throws TresosDBException;

	/**
	 * Removes one resource pool from the source-element relation.
	 */
	void removeSourceElementCpSoftwareClusterResourcePool(
			ICpSoftwareClusterResourcePool sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element resource pool relation.
	 */
	boolean isSourceElementCpSoftwareClusterResourcePoolOptional();

	/**
	 * Source-element software-cluster-to-ECU-instance mappings. ECU instances themselves are a
	 * separate relation.
	 */
	Set<? extends ICpSoftwareClusterToEcuInstanceMapping>
			getSourceElementCpSoftwareClusterToEcuInstanceMappings();

	/**
	 * Adds one software-cluster-to-ECU-instance mapping to the source-element relation.
	 */
	void addSourceElementCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping sourceElement)
			throws TresosDBException;

	/**
	 * Removes one software-cluster-to-ECU-instance mapping from the source-element relation.
	 */
	void removeSourceElementCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element software-cluster-to-ECU-instance mapping relation.
	 */
	boolean isSourceElementCpSoftwareClusterToEcuInstanceMappingOptional();

	/**
	 * Source-element software clusters. The plain twin is getCpSoftwareClusters.
	 */
	Set<? extends ICpSoftwareCluster> getSourceElementCpSoftwareClusters();

	/**
	 * Adds one software cluster to the source-element relation. It declares TresosDBException.
	 */
	void addSourceElementCpSoftwareCluster(ICpSoftwareCluster sourceElement)
			throws TresosDBException;

	/**
	 * Removes one software cluster from the source-element relation.
	 */
	void removeSourceElementCpSoftwareCluster(ICpSoftwareCluster sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element software cluster relation.
	 */
	boolean isSourceElementCpSoftwareClusterOptional();

	/**
	 * Source-element binary manifest addressable objects from the binarymanifest package. Item and
	 * resource definitions follow separately.
	 */
	Set<? extends IBinaryManifestAddressableObject> getSourceElementBinaryManifestAddressableObjects();

	/**
	 * Adds one addressable object. The parameter is wrapped onto the next line together with the
	 * throws clause.
	 */
	void addSourceElementBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject sourceElement) throws TresosDBException;

	void removeSourceElementBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element binary manifest addressable object relation.
	 */
	boolean isSourceElementBinaryManifestAddressableObjectOptional();

	/**
	 * Source-element binary manifest item definitions, separate from the resource definitions
	 * declared two groups later.
	 */
	Set<? extends IBinaryManifestItemDefinition> getSourceElementBinaryManifestItemDefinitions();

	void addSourceElementBinaryManifestItemDefinition(
			IBinaryManifestItemDefinition sourceElement) throws TresosDBException;

	void removeSourceElementBinaryManifestItemDefinition(
			IBinaryManifestItemDefinition sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element binary manifest item definition relation.
	 */
	boolean isSourceElementBinaryManifestItemDefinitionOptional();

	/**
	 * Source-element binary manifest resources. Their definitions are the next, separate relation.
	 */
	Set<? extends IBinaryManifestResource> getSourceElementBinaryManifestResources();

	void addSourceElementBinaryManifestResource(IBinaryManifestResource sourceElement)
			throws TresosDBException;

	void removeSourceElementBinaryManifestResource(IBinaryManifestResource sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element binary manifest resource relation.
	 */
	boolean isSourceElementBinaryManifestResourceOptional();

	/**
	 * Source-element binary manifest resource definitions from the binarymanifest package.
	 */
	Set<? extends IBinaryManifestResourceDefinition> getSourceElementBinaryManifestResourceDefinitions();

	void addSourceElementBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition sourceElement) throws TresosDBException;

	void removeSourceElementBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element binary manifest resource definition relation.
	 */
	boolean isSourceElementBinaryManifestResourceDefinitionOptional();

	/**
	 * Source-element binary manifest descriptors for software clusters, separate from the software
	 * cluster relation.
	 */
	Set<? extends ICpSoftwareClusterBinaryManifestDescriptor> getSourceElementCpSoftwareClusterBinaryManifestDescriptors();

	void addSourceElementCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor sourceElement) throws TresosDBException;

	void removeSourceElementCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element binary manifest descriptor relation.
	 */
	boolean isSourceElementCpSoftwareClusterBinaryManifestDescriptorOptional();

	/**
	 * Source-element DoIp logic address props, spelled
	 * getSourceElementAbstractDoIpLogicAddressPropss. They are separate from the DoIp logic
	 * addresses themselves.
	 */
	Set<? extends IAbstractDoIpLogicAddressProps> getSourceElementAbstractDoIpLogicAddressPropss();

	void addSourceElementAbstractDoIpLogicAddressProps(
			IAbstractDoIpLogicAddressProps sourceElement) throws TresosDBException;

	void removeSourceElementAbstractDoIpLogicAddressProps(
			IAbstractDoIpLogicAddressProps sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element DoIp logic address props relation.
	 */
	boolean isSourceElementAbstractDoIpLogicAddressPropsOptional();

	/**
	 * Source-element DoIp routing activations from the doip package.
	 */
	Set<? extends IDoIpRoutingActivation> getSourceElementDoIpRoutingActivations();

	void addSourceElementDoIpRoutingActivation(IDoIpRoutingActivation sourceElement)
			throws TresosDBException;

	void removeSourceElementDoIpRoutingActivation(IDoIpRoutingActivation sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element DoIp routing activation relation.
	 */
	boolean isSourceElementDoIpRoutingActivationOptional();

	/**
	 * Source-element E2E profile compatibility props from the transformer package, spelled with
	 * the appended s.
	 */
	Set<? extends IE2EProfileCompatibilityProps> getSourceElementE2EProfileCompatibilityPropss();

	void addSourceElementE2EProfileCompatibilityProps(
			IE2EProfileCompatibilityProps sourceElement) throws TresosDBException;

	void removeSourceElementE2EProfileCompatibilityProps(
			IE2EProfileCompatibilityProps sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element E2E profile compatibility props relation.
	 */
	boolean isSourceElementE2EProfileCompatibilityPropsOptional();

	/**
	 * Source-element security event filters from the securityextracttemplate package. IdsM
	 * instance filters are a separate relation.
	 */
	Set<? extends IAbstractSecurityEventFilter> getSourceElementAbstractSecurityEventFilters();

	void addSourceElementAbstractSecurityEventFilter(IAbstractSecurityEventFilter sourceElement)
			throws TresosDBException;

	void removeSourceElementAbstractSecurityEventFilter(IAbstractSecurityEventFilter sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element security event filter relation.
	 */
	boolean isSourceElementAbstractSecurityEventFilterOptional();

	/**
	 * Source-element IdsM instance filters, distinct from the security event filters above.
	 */
	Set<? extends IAbstractSecurityIdsmInstanceFilter> getSourceElementAbstractSecurityIdsmInstanceFilters();

	void addSourceElementAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter sourceElement) throws TresosDBException;

	void removeSourceElementAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element IdsM instance filter relation.
	 */
	boolean isSourceElementAbstractSecurityIdsmInstanceFilterOptional();

	/**
	 * Source-element block states from the securityextracttemplate package.
	 */
	Set<? extends IBlockState> getSourceElementBlockStates();

	void addSourceElementBlockState(IBlockState sourceElement) throws TresosDBException;

	void removeSourceElementBlockState(IBlockState sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element block state relation.
	 */
	boolean isSourceElementBlockStateOptional();

	/**
	 * Source-element IDS common elements. IDS designs are the next, separate relation.
	 */
	Set<? extends IIdsCommonElement> getSourceElementIdsCommonElements();

	void addSourceElementIdsCommonElement(IIdsCommonElement sourceElement)
			throws TresosDBException;

	void removeSourceElementIdsCommonElement(IIdsCommonElement sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element IDS common element relation.
	 */
	boolean isSourceElementIdsCommonElementOptional();

	/**
	 * Source-element IDS designs from the securityextracttemplate package.
	 */
	Set<? extends IIdsDesign> getSourceElementIdsDesigns();

	void addSourceElementIdsDesign(IIdsDesign sourceElement) throws TresosDBException;

	void removeSourceElementIdsDesign(IIdsDesign sourceElement) throws TresosDBException;

	/**
	 * Optionality of the source-element IDS design relation.
	 */
	boolean isSourceElementIdsDesignOptional();

	/**
	 * Source-element security event context props, spelled
	 * getSourceElementSecurityEventContextPropss. This is the last source-element group before the
	 * plain twins of this block.
	 */
	Set<? extends ISecurityEventContextProps> getSourceElementSecurityEventContextPropss();

	void addSourceElementSecurityEventContextProps(ISecurityEventContextProps sourceElement)
			throws TresosDBException;

	void removeSourceElementSecurityEventContextProps(ISecurityEventContextProps sourceElement)
			throws TresosDBException;

	/**
	 * Optionality of the source-element security event context props relation.
	 */
	boolean isSourceElementSecurityEventContextPropsOptional();

	/**
	 * Plain mappings from port elements to communication resources. The source-element twin is
	 * getSourceElementPortElementToCommunicationResourceMappings.
	 */
	Set<? extends IPortElementToCommunicationResourceMapping> getPortElementToCommunicationResourceMappings();

	void addPortElementToCommunicationResourceMapping(
			IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
			throws TresosDBException;

	void removePortElementToCommunicationResourceMapping(
			IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
			throws TresosDBException;

	/**
	 * Optionality of the plain port-element-to-communication-resource mapping relation.
	 */
	boolean isPortElementToCommunicationResourceMappingOptional();

	/**
	 * Plain Ethernet IP props, spelled getEthIpPropss. The source-element twin is
	 * getSourceElementEthIpPropss.
	 */
	Set<? extends IEthIpProps> getEthIpPropss();

	void addEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;

	void removeEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;

	/**
	 * Optionality of the plain Ethernet IP props relation.
	 */
	boolean isEthIpPropsOptional();

	/**
	 * Plain Ethernet TCP/IP props, spelled getEthTcpIpPropss.
	 */
	Set<? extends IEthTcpIpProps> getEthTcpIpPropss();

	void addEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException;

	void removeEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException;

	/**
	 * Optionality of the plain Ethernet TCP/IP props relation.
	 */
	boolean isEthTcpIpPropsOptional();

	/**
	 * Plain Ethernet TCP/IP ICMP props. The source-element twin is
	 * getSourceElementEthTcpIpIcmpPropss.
	 */
	Set<? extends IEthTcpIpIcmpProps> getEthTcpIpIcmpPropss();

	void addEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
			throws TresosDBException;

	void removeEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
			throws TresosDBException;

	/**
	 * Optionality of the plain Ethernet TCP/IP ICMP props relation.
	 */
	boolean isEthTcpIpIcmpPropsOptional();

	/**
	 * Plain wakeup-sleep-on-dataline configs. The source-element twin is
	 * getSourceElementEthernetWakeupSleepOnDatalineConfigs.
	 */
	Set<? extends IEthernetWakeupSleepOnDatalineConfig> getEthernetWakeupSleepOnDatalineConfigs();

	void addEthernetWakeupSleepOnDatalineConfig(
			IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig)
			throws TresosDBException;

	void removeEthernetWakeupSleepOnDatalineConfig(
			IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig)
			throws TresosDBException;

	/**
	 * Optionality of the plain wakeup-sleep-on-dataline config relation.
	 */
	boolean isEthernetWakeupSleepOnDatalineConfigOptional();

	/**
	 * Plain wakeup-sleep-on-dataline config sets, separate from the single configs above.
	 */
	Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets();

	void addEthernetWakeupSleepOnDatalineConfigSet(
			IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
			throws TresosDBException;

	void removeEthernetWakeupSleepOnDatalineConfigSet(
			IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
			throws TresosDBException;

	/**
	 * Optionality of the plain wakeup-sleep-on-dataline config set relation.
	 */
	boolean isEthernetWakeupSleepOnDatalineConfigSetOptional();

	/**
	 * Plain software cluster resources. The source-element twin is
	 * getSourceElementCpSoftwareClusterResources.
	 */
	Set<? extends ICpSoftwareClusterResource> getCpSoftwareClusterResources();

	void addCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
			throws TresosDBException;

	void removeCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
			throws TresosDBException;

	/**
	 * Optionality of the plain software cluster resource relation.
	 */
	boolean isCpSoftwareClusterResourceOptional();

	/**
	 * Plain software cluster mapping sets. The source-element twin is
	 * getSourceElementCpSoftwareClusterMappingSets.
	 */
	Set<? extends ICpSoftwareClusterMappingSet> getCpSoftwareClusterMappingSets();

	void addCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
			throws TresosDBException;

	void removeCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
			throws TresosDBException;

	/**
	 * Optionality of the plain software cluster mapping set relation.
	 */
	boolean isCpSoftwareClusterMappingSetOptional();

	/**
	 * Plain mappings from software cluster resources to application partitions. The source-element
	 * twin has the same element type.
	 */
	Set<? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getCpSoftwareClusterResourceToApplicationPartitionMappings();

	void addCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping)
			throws TresosDBException;

	void removeCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping)
			throws TresosDBException;

	/**
	 * Optionality of the plain resource-to-application-partition mapping relation.
	 */
	boolean isCpSoftwareClusterResourceToApplicationPartitionMappingOptional();

	/**
	 * Plain software-cluster-to-resource mappings. The source-element twin is
	 * getSourceElementCpSoftwareClusterToResourceMappings.
	 */
	Set<? extends ICpSoftwareClusterToResourceMapping> getCpSoftwareClusterToResourceMappings();

	void addCpSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping)
			throws TresosDBException;

	void removeCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping) throws TresosDBException;

	/**
	 * Optionality of the plain software-cluster-to-resource mapping relation.
	 */
	boolean isCpSoftwareClusterToResourceMappingOptional();

	/**
	 * Plain software cluster resource pools. The source-element twin is
	 * getSourceElementCpSoftwareClusterResourcePools.
	 */
	Set<? extends ICpSoftwareClusterResourcePool> getCpSoftwareClusterResourcePools();

	void addCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
			throws TresosDBException;

	void removeCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
			throws TresosDBException;

	/**
	 * Optionality of the plain resource pool relation.
	 */
	boolean isCpSoftwareClusterResourcePoolOptional();

	/**
	 * Plain software-cluster-to-ECU-instance mappings. The source-element twin is
	 * getSourceElementCpSoftwareClusterToEcuInstanceMappings.
	 */
	Set<? extends ICpSoftwareClusterToEcuInstanceMapping> getCpSoftwareClusterToEcuInstanceMappings();

	void addCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping)
			throws TresosDBException;

	void removeCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping)
			throws TresosDBException;

	/**
	 * Optionality of the plain software-cluster-to-ECU-instance mapping relation.
	 */
	boolean isCpSoftwareClusterToEcuInstanceMappingOptional();

	/**
	 * Plain software clusters. The source-element twin is getSourceElementCpSoftwareClusters.
	 */
	Set<? extends ICpSoftwareCluster> getCpSoftwareClusters();

	void addCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

	void removeCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

	/**
	 * Optionality of the plain software cluster relation.
	 */
	boolean isCpSoftwareClusterOptional();

	/**
	 * Plain binary manifest addressable objects. The source-element twin is
	 * getSourceElementBinaryManifestAddressableObjects.
	 */
	Set<? extends IBinaryManifestAddressableObject> getBinaryManifestAddressableObjects();

	void addBinaryManifestAddressableObject(IBinaryManifestAddressableObject binaryManifestAddressableObject)
			throws TresosDBException;

	void removeBinaryManifestAddressableObject(IBinaryManifestAddressableObject binaryManifestAddressableObject)
			throws TresosDBException;

	/**
	 * Optionality of the plain binary manifest addressable object relation.
	 */
	boolean isBinaryManifestAddressableObjectOptional();

	/**
	 * Plain binary manifest item definitions. The source-element twin is
	 * getSourceElementBinaryManifestItemDefinitions.
	 */
	Set<? extends IBinaryManifestItemDefinition> getBinaryManifestItemDefinitions();

	void addBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition)
			throws TresosDBException;

	void removeBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition)
			throws TresosDBException;

	/**
	 * Optionality of the plain binary manifest item definition relation.
	 */
	boolean isBinaryManifestItemDefinitionOptional();

	/**
	 * Plain binary manifest resources. The source-element twin is
	 * getSourceElementBinaryManifestResources.
	 */
	Set<? extends IBinaryManifestResource> getBinaryManifestResources();

	void addBinaryManifestResource(IBinaryManifestResource binaryManifestResource) throws TresosDBException;

	void removeBinaryManifestResource(IBinaryManifestResource binaryManifestResource) throws TresosDBException;

	/**
	 * Optionality of the plain binary manifest resource relation.
	 */
	boolean isBinaryManifestResourceOptional();

	/**
	 * Plain binary manifest resource definitions. The source-element twin is
	 * getSourceElementBinaryManifestResourceDefinitions.
	 */
	Set<? extends IBinaryManifestResourceDefinition> getBinaryManifestResourceDefinitions();

	void addBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition binaryManifestResourceDefinition)
			throws TresosDBException;

	void removeBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition binaryManifestResourceDefinition)
			throws TresosDBException;

	/**
	 * Optionality of the plain binary manifest resource definition relation.
	 */
	boolean isBinaryManifestResourceDefinitionOptional();

	/**
	 * Plain binary manifest descriptors for software clusters. The source-element twin is
	 * getSourceElementCpSoftwareClusterBinaryManifestDescriptors.
	 */
	Set<? extends ICpSoftwareClusterBinaryManifestDescriptor> getCpSoftwareClusterBinaryManifestDescriptors();

	void addCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
			throws TresosDBException;

	void removeCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
			throws TresosDBException;

	/**
	 * Optionality of the plain binary manifest descriptor relation.
	 */
	boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();

	/**
	 * Plain DoIp logic address props, spelled getAbstractDoIpLogicAddressPropss.
	 */
	Set<? extends IAbstractDoIpLogicAddressProps> getAbstractDoIpLogicAddressPropss();

	void addAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps)
			throws TresosDBException;

	void removeAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps)
			throws TresosDBException;

	/**
	 * Optionality of the plain DoIp logic address props relation.
	 */
	boolean isAbstractDoIpLogicAddressPropsOptional();

	/**
	 * Plain DoIp routing activations. The source-element twin is
	 * getSourceElementDoIpRoutingActivations.
	 */
	Set<? extends IDoIpRoutingActivation> getDoIpRoutingActivations();

	void addDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation) throws TresosDBException;

	void removeDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation) throws TresosDBException;

	/**
	 * Optionality of the plain DoIp routing activation relation.
	 */
	boolean isDoIpRoutingActivationOptional();

	/**
	 * Plain E2E profile compatibility props. The parameter name e2EProfileCompatibilityProps keeps
	 * the capital E after the digit.
	 */
	Set<? extends IE2EProfileCompatibilityProps> getE2EProfileCompatibilityPropss();

	void addE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps)
			throws TresosDBException;

	void removeE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps)
			throws TresosDBException;

	/**
	 * Optionality of the plain E2E profile compatibility props relation.
	 */
	boolean isE2EProfileCompatibilityPropsOptional();

	/**
	 * Plain security event filters. The source-element twin is
	 * getSourceElementAbstractSecurityEventFilters.
	 */
	Set<? extends IAbstractSecurityEventFilter> getAbstractSecurityEventFilters();

	void addAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter)
			throws TresosDBException;

	void removeAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter)
			throws TresosDBException;

	/**
	 * Optionality of the plain security event filter relation.
	 */
	boolean isAbstractSecurityEventFilterOptional();

	/**
	 * Plain IdsM instance filters. The source-element twin is
	 * getSourceElementAbstractSecurityIdsmInstanceFilters.
	 */
	Set<? extends IAbstractSecurityIdsmInstanceFilter> getAbstractSecurityIdsmInstanceFilters();

	void addAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter) throws TresosDBException;

	void removeAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter) throws TresosDBException;

	/**
	 * Optionality of the plain IdsM instance filter relation.
	 */
	boolean isAbstractSecurityIdsmInstanceFilterOptional();

	/**
	 * Plain block states. The source-element twin is getSourceElementBlockStates.
	 */
	Set<? extends IBlockState> getBlockStates();

	void addBlockState(IBlockState blockState) throws TresosDBException;

	void removeBlockState(IBlockState blockState) throws TresosDBException;

	/**
	 * Optionality of the plain block state relation.
	 */
	boolean isBlockStateOptional();

	/**
	 * Plain IDS common elements. The source-element twin is getSourceElementIdsCommonElements.
	 */
	Set<? extends IIdsCommonElement> getIdsCommonElements();

	void addIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException;

	void removeIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException;

	/**
	 * Optionality of the plain IDS common element relation.
	 */
	boolean isIdsCommonElementOptional();

	/**
	 * Plain IDS designs. The source-element twin is getSourceElementIdsDesigns.
	 */
	Set<? extends IIdsDesign> getIdsDesigns();

	void addIdsDesign(IIdsDesign idsDesign) throws TresosDBException;

	void removeIdsDesign(IIdsDesign idsDesign) throws TresosDBException;

	/**
	 * Optionality of the plain IDS design relation.
	 */
	boolean isIdsDesignOptional();

	/**
	 * Plain security event context props. Its adder follows after a header comment that names the
	 * element type.
	 */
	Set<? extends ISecurityEventContextProps> getSecurityEventContextPropss();

    // === ISecurityEventContextProps ===

    void addSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException;

    /**
     * Removes one security event context props element from the plain relation. It declares
     * TresosDBException like its adder.
     */
    void removeSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException;

    /**
     * Optionality of the plain security event context props relation. From here each element type
     * is introduced by a header comment, with the source-element group followed by its plain twin.
     */
    boolean isSecurityEventContextPropsOptional();

    // === IPduActivationRoutingGroup ===

    Set<? extends IPduActivationRoutingGroup> getSourceElementPduActivationRoutingGroups();

    /**
     * Adds a PDU activation routing group to the source-element relation. The plain relation
     * edited by addPduActivationRoutingGroup is a separate group.
     */
    void addSourceElementPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    void removeSourceElementPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    /**
     * Optionality of the source-element PDU activation routing group relation.
     */
    boolean isSourceElementPduActivationRoutingGroupOptional();

    /**
     * Plain PDU activation routing groups. Both groups take IPduActivationRoutingGroup, so an
     * element read from either getter fits either adder.
     */
    Set<? extends IPduActivationRoutingGroup> getPduActivationRoutingGroups();

    void addPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    void removePduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    /**
     * Optionality of the plain PDU activation routing group relation.
     */
    boolean isPduActivationRoutingGroupOptional();

    // === IEventHandler ===

    Set<? extends IEventHandler> getSourceElementEventHandlers();

    /**
     * Adds an event handler from the ethernet topology package to the source-element relation.
     */
    void addSourceElementEventHandler(IEventHandler eventHandler) throws TresosDBException;

    void removeSourceElementEventHandler(IEventHandler eventHandler) throws TresosDBException;

    /**
     * Optionality of the source-element event handler relation.
     */
    boolean isSourceElementEventHandlerOptional();

    /**
     * Plain event handlers. They are edited only through addEventHandler and removeEventHandler.
     */
    Set<? extends IEventHandler> getEventHandlers();

    void addEventHandler(IEventHandler eventHandler) throws TresosDBException;

    void removeEventHandler(IEventHandler eventHandler) throws TresosDBException;

    /**
     * Optionality of the plain event handler relation.
     */
    boolean isEventHandlerOptional();

    // === ICryptoEllipticCurveProps ===

    Set<? extends ICryptoEllipticCurveProps> getSourceElementCryptoEllipticCurvePropss();

    /**
     * Adds elliptic curve props to the source-element relation, whose getter is spelled
     * getSourceElementCryptoEllipticCurvePropss.
     */
    void addSourceElementCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    void removeSourceElementCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    /**
     * Optionality of the source-element elliptic curve props relation.
     */
    boolean isSourceElementCryptoEllipticCurvePropsOptional();

    /**
     * Plain elliptic curve props, spelled getCryptoEllipticCurvePropss.
     */
    Set<? extends ICryptoEllipticCurveProps> getCryptoEllipticCurvePropss();

    void addCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    void removeCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    /**
     * Optionality of the plain elliptic curve props relation.
     */
    boolean isCryptoEllipticCurvePropsOptional();

    // === ICryptoSignatureScheme ===

    Set<? extends ICryptoSignatureScheme> getSourceElementCryptoSignatureSchemes();

    /**
     * Adds a signature scheme to the source-element relation. The plain twin is
     * getCryptoSignatureSchemes.
     */
    void addSourceElementCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    void removeSourceElementCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    /**
     * Optionality of the source-element signature scheme relation.
     */
    boolean isSourceElementCryptoSignatureSchemeOptional();

    /**
     * Plain signature schemes from the securecommunication package.
     */
    Set<? extends ICryptoSignatureScheme> getCryptoSignatureSchemes();

    void addCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    void removeCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    /**
     * Optionality of the plain signature scheme relation.
     */
    boolean isCryptoSignatureSchemeOptional();

    // === ITlsConnectionGroup ===

    Set<? extends ITlsConnectionGroup> getSourceElementTlsConnectionGroups();

    /**
     * Adds a TLS connection group to the source-element relation. It is separate from the TLS
     * cipher suite relations.
     */
    void addSourceElementTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    void removeSourceElementTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    /**
     * Optionality of the source-element TLS connection group relation.
     */
    boolean isSourceElementTlsConnectionGroupOptional();

    /**
     * Plain TLS connection groups. The source-element twin is getSourceElementTlsConnectionGroups.
     */
    Set<? extends ITlsConnectionGroup> getTlsConnectionGroups();

    void addTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    void removeTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    /**
     * Optionality of the plain TLS connection group relation.
     */
    boolean isTlsConnectionGroupOptional();

    // === ITlsCryptoCipherSuiteProps ===

    Set<? extends ITlsCryptoCipherSuiteProps> getSourceElementTlsCryptoCipherSuitePropss();

    /**
     * Adds TLS cipher suite props to the source-element relation. The cipher suites themselves are
     * a separate relation.
     */
    void addSourceElementTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    void removeSourceElementTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    /**
     * Optionality of the source-element TLS cipher suite props relation.
     */
    boolean isSourceElementTlsCryptoCipherSuitePropsOptional();

    /**
     * Plain TLS cipher suite props, spelled getTlsCryptoCipherSuitePropss.
     */
    Set<? extends ITlsCryptoCipherSuiteProps> getTlsCryptoCipherSuitePropss();

    void addTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    void removeTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    /**
     * Optionality of the plain TLS cipher suite props relation.
     */
    boolean isTlsCryptoCipherSuitePropsOptional();

    // === IAppOsTaskProxyToEcuTaskProxyMapping ===

    Set<? extends IAppOsTaskProxyToEcuTaskProxyMapping> getSourceElementAppOsTaskProxyToEcuTaskProxyMappings();

    /**
     * Adds an application OS task proxy to ECU task proxy mapping to the source-element relation,
     * from the rteeventtoostaskmapping package.
     */
    void addSourceElementAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    void removeSourceElementAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    /**
     * Optionality of the source-element task proxy mapping relation.
     */
    boolean isSourceElementAppOsTaskProxyToEcuTaskProxyMappingOptional();

    /**
     * Plain task proxy mappings. The task proxies themselves are read through getOsTaskProxys.
     */
    Set<? extends IAppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings();

    void addAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    void removeAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    /**
     * Optionality of the plain task proxy mapping relation.
     */
    boolean isAppOsTaskProxyToEcuTaskProxyMappingOptional();

    // === IRteEventInCompositionSeparation ===

    Set<? extends IRteEventInCompositionSeparation> getSourceElementRteEventInCompositionSeparations();

    /**
     * Adds an RTE event in composition separation to the source-element relation. Separations in
     * the system are a separate relation.
     */
    void addSourceElementRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    void removeSourceElementRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    /**
     * Optionality of the source-element in-composition separation relation.
     */
    boolean isSourceElementRteEventInCompositionSeparationOptional();

    /**
     * Plain in-composition separations, distinct from getRteEventInSystemSeparations.
     */
    Set<? extends IRteEventInCompositionSeparation> getRteEventInCompositionSeparations();

    void addRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    void removeRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    /**
     * Optionality of the plain in-composition separation relation.
     */
    boolean isRteEventInCompositionSeparationOptional();

    // === IRteEventInCompositionToOsTaskProxyMapping ===

    Set<? extends IRteEventInCompositionToOsTaskProxyMapping> getSourceElementRteEventInCompositionToOsTaskProxyMappings();

    /**
     * Adds an in-composition RTE-event-to-OS-task-proxy mapping to the source-element relation.
     */
    void addSourceElementRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    void removeSourceElementRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    /**
     * Optionality of the source-element in-composition task proxy mapping relation.
     */
    boolean isSourceElementRteEventInCompositionToOsTaskProxyMappingOptional();

    /**
     * Plain in-composition RTE-event-to-OS-task-proxy mappings. The in-system mappings are a
     * separate relation.
     */
    Set<? extends IRteEventInCompositionToOsTaskProxyMapping> getRteEventInCompositionToOsTaskProxyMappings();

    void addRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    void removeRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    /**
     * Optionality of the plain in-composition task proxy mapping relation.
     */
    boolean isRteEventInCompositionToOsTaskProxyMappingOptional();

    // === IRteEventInSystemSeparation ===

    Set<? extends IRteEventInSystemSeparation> getSourceElementRteEventInSystemSeparations();

    /**
     * Adds an RTE event in system separation to the source-element relation.
     */
    void addSourceElementRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    void removeSourceElementRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    /**
     * Optionality of the source-element in-system separation relation.
     */
    boolean isSourceElementRteEventInSystemSeparationOptional();

    /**
     * Plain in-system separations, distinct from the in-composition separations.
     */
    Set<? extends IRteEventInSystemSeparation> getRteEventInSystemSeparations();

    void addRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    void removeRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    /**
     * Optionality of the plain in-system separation relation.
     */
    boolean isRteEventInSystemSeparationOptional();

    // === IRteEventInSystemToOsTaskProxyMapping ===

    Set<? extends IRteEventInSystemToOsTaskProxyMapping> getSourceElementRteEventInSystemToOsTaskProxyMappings();

    /**
     * Adds an in-system RTE-event-to-OS-task-proxy mapping to the source-element relation.
     */
    void addSourceElementRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    void removeSourceElementRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    /**
     * Optionality of the source-element in-system task proxy mapping relation.
     */
    boolean isSourceElementRteEventInSystemToOsTaskProxyMappingOptional();

    /**
     * Plain in-system RTE-event-to-OS-task-proxy mappings. The source-element twin is
     * getSourceElementRteEventInSystemToOsTaskProxyMappings.
     */
    Set<? extends IRteEventInSystemToOsTaskProxyMapping> getRteEventInSystemToOsTaskProxyMappings();

    void addRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    void removeRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    /**
     * Optionality of the plain in-system task proxy mapping relation.
     */
    boolean isRteEventInSystemToOsTaskProxyMappingOptional();

    // === ISwComponentMappingConstraints ===

    Set<? extends ISwComponentMappingConstraints> getSourceElementSwComponentMappingConstraintss();

    /**
     * Adds component mapping constraints to the source-element relation, whose getter is spelled
     * getSourceElementSwComponentMappingConstraintss.
     */
    void addSourceElementSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    void removeSourceElementSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    /**
     * Optionality of the source-element component mapping constraints relation.
     */
    boolean isSourceElementSwComponentMappingConstraintsOptional();

    /**
     * Plain component mapping constraints, spelled getSwComponentMappingConstraintss.
     */
    Set<? extends ISwComponentMappingConstraints> getSwComponentMappingConstraintss();

    void addSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    void removeSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    /**
     * Optionality of the plain component mapping constraints relation.
     */
    boolean isSwComponentMappingConstraintsOptional();

    // === IOsTaskProxy ===

    Set<? extends IOsTaskProxy> getSourceElementOsTaskProxys();

    /**
     * Adds an OS task proxy to the source-element relation, whose getter is spelled
     * getSourceElementOsTaskProxys.
     */
    void addSourceElementOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    void removeSourceElementOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    /**
     * Optionality of the source-element OS task proxy relation.
     */
    boolean isSourceElementOsTaskProxyOptional();

    /**
     * Plain OS task proxies, spelled getOsTaskProxys.
     */
    Set<? extends IOsTaskProxy> getOsTaskProxys();

    void addOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    void removeOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    /**
     * Optionality of the plain OS task proxy relation.
     */
    boolean isOsTaskProxyOptional();

    // === IDiagnosticDebounceAlgorithmProps ===

    Set<? extends IDiagnosticDebounceAlgorithmProps> getSourceElementDiagnosticDebounceAlgorithmPropss();

    /**
     * Adds debounce algorithm props to the source-element relation. The relation is separate from
     * the debounce algorithm elements read through getSourceElementDiagEventDebounceAlgorithms.
     */
    void addSourceElementDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    void removeSourceElementDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    /**
     * Optionality of the source-element debounce algorithm props relation.
     */
    boolean isSourceElementDiagnosticDebounceAlgorithmPropsOptional();

    /**
     * Plain debounce algorithm props, spelled getDiagnosticDebounceAlgorithmPropss.
     */
    Set<? extends IDiagnosticDebounceAlgorithmProps> getDiagnosticDebounceAlgorithmPropss();

    void addDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    void removeDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    /**
     * Optionality of the plain debounce algorithm props relation.
     */
    boolean isDiagnosticDebounceAlgorithmPropsOptional();

    // === IDltApplication ===

    Set<? extends IDltApplication> getSourceElementDltApplications();

    /**
     * Adds a DLT application from the logandtraceextract package to the source-element relation.
     */
    void addSourceElementDltApplication(IDltApplication dltApplication) throws TresosDBException;

    void removeSourceElementDltApplication(IDltApplication dltApplication) throws TresosDBException;

    /**
     * Optionality of the source-element DLT application relation.
     */
    boolean isSourceElementDltApplicationOptional();

    /**
     * Plain DLT applications. The source-element twin is getSourceElementDltApplications.
     */
    Set<? extends IDltApplication> getDltApplications();

    void addDltApplication(IDltApplication dltApplication) throws TresosDBException;

    void removeDltApplication(IDltApplication dltApplication) throws TresosDBException;

    /**
     * Optionality of the plain DLT application relation.
     */
    boolean isDltApplicationOptional();

    // === IDltEcu ===

    Set<? extends IDltEcu> getSourceElementDltEcus();

    /**
     * Adds a DLT ECU to the source-element relation. This relation is separate from the network
     * management ECU relation.
     */
    void addSourceElementDltEcu(IDltEcu dltEcu) throws TresosDBException;

    void removeSourceElementDltEcu(IDltEcu dltEcu) throws TresosDBException;

    /**
     * Optionality of the source-element DLT ECU relation.
     */
    boolean isSourceElementDltEcuOptional();

    /**
     * Plain DLT ECUs from the logandtraceextract package.
     */
    Set<? extends IDltEcu> getDltEcus();

    void addDltEcu(IDltEcu dltEcu) throws TresosDBException;

    void removeDltEcu(IDltEcu dltEcu) throws TresosDBException;

    /**
     * Optionality of the plain DLT ECU relation.
     */
    boolean isDltEcuOptional();

    // === ILogAndTraceMessageCollectionSet ===

    Set<? extends ILogAndTraceMessageCollectionSet> getSourceElementLogAndTraceMessageCollectionSets();

    /**
     * Adds a log-and-trace message collection set to the source-element relation. DLT message
     * collection sets are a separate relation.
     */
    void addSourceElementLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    void removeSourceElementLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    /**
     * Optionality of the source-element log-and-trace message collection set relation.
     */
    boolean isSourceElementLogAndTraceMessageCollectionSetOptional();

    /**
     * Plain log-and-trace message collection sets, distinct from getDltMessageCollectionSets.
     */
    Set<? extends ILogAndTraceMessageCollectionSet> getLogAndTraceMessageCollectionSets();

    void addLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    void removeLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    /**
     * Optionality of the plain log-and-trace message collection set relation.
     */
    boolean isLogAndTraceMessageCollectionSetOptional();

    // === IDltContext ===

    Set<? extends IDltContext> getSourceElementDltContexts();

    /**
     * Adds a DLT context to the source-element relation. The plain twin is getDltContexts.
     */
    void addSourceElementDltContext(IDltContext dltContext) throws TresosDBException;

    void removeSourceElementDltContext(IDltContext dltContext) throws TresosDBException;

    /**
     * Optionality of the source-element DLT context relation.
     */
    boolean isSourceElementDltContextOptional();

    /**
     * Plain DLT contexts from the logandtraceextract package.
     */
    Set<? extends IDltContext> getDltContexts();

    void addDltContext(IDltContext dltContext) throws TresosDBException;

    void removeDltContext(IDltContext dltContext) throws TresosDBException;

    /**
     * Optionality of the plain DLT context relation.
     */
    boolean isDltContextOptional();

    // === IImplementationDataTypeElement ===

    Set<? extends IImplementationDataTypeElement> getSourceElementImplementationDataTypeElements();

    /**
     * Adds an implementation data type element to the source-element relation. The relation is
     * separate from the implementation data types themselves.
     */
    void addSourceElementImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    void removeSourceElementImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    /**
     * Optionality of the source-element implementation data type element relation.
     */
    boolean isSourceElementImplementationDataTypeElementOptional();

    /**
     * Plain implementation data type elements, distinct from getImplementationDataTypes.
     */
    Set<? extends IImplementationDataTypeElement> getImplementationDataTypeElements();

    void addImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    void removeImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    /**
     * Optionality of the plain implementation data type element relation.
     */
    boolean isImplementationDataTypeElementOptional();

    // === IMacSecGlobalKayProps ===

    Set<? extends IMacSecGlobalKayProps> getSourceElementMacSecGlobalKayPropss();

    /**
     * Adds MACsec global KaY props to the source-element relation, whose getter is spelled
     * getSourceElementMacSecGlobalKayPropss.
     */
    void addSourceElementMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    void removeSourceElementMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    /**
     * Optionality of the source-element MACsec global KaY props relation.
     */
    boolean isSourceElementMacSecGlobalKayPropsOptional();

    /**
     * Plain MACsec global KaY props, spelled getMacSecGlobalKayPropss.
     */
    Set<? extends IMacSecGlobalKayProps> getMacSecGlobalKayPropss();

    void addMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    void removeMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    /**
     * Optionality of the plain MACsec global KaY props relation.
     */
    boolean isMacSecGlobalKayPropsOptional();

    // === IMacSecKayParticipant ===

    Set<? extends IMacSecKayParticipant> getSourceElementMacSecKayParticipants();

    /**
     * Adds a MACsec KaY participant to the source-element relation. Participant sets are a
     * separate relation.
     */
    void addSourceElementMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    void removeSourceElementMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    /**
     * Optionality of the source-element MACsec KaY participant relation.
     */
    boolean isSourceElementMacSecKayParticipantOptional();

    /**
     * Plain MACsec KaY participants, distinct from getMacSecParticipantSets.
     */
    Set<? extends IMacSecKayParticipant> getMacSecKayParticipants();

    void addMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    void removeMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    /**
     * Optionality of the plain MACsec KaY participant relation.
     */
    boolean isMacSecKayParticipantOptional();

    // === IMacSecParticipantSet ===

    Set<? extends IMacSecParticipantSet> getSourceElementMacSecParticipantSets();

    /**
     * Adds a MACsec participant set to the source-element relation, from the securecommunication
     * package.
     */
    void addSourceElementMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    void removeSourceElementMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    /**
     * Optionality of the source-element MACsec participant set relation.
     */
    boolean isSourceElementMacSecParticipantSetOptional();

    /**
     * Plain MACsec participant sets. The source-element twin is
     * getSourceElementMacSecParticipantSets.
     */
    Set<? extends IMacSecParticipantSet> getMacSecParticipantSets();

    void addMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    void removeMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    /**
     * Optionality of the plain MACsec participant set relation.
     */
    boolean isMacSecParticipantSetOptional();

    // === IDiagnosticParameterIdent ===

    Set<? extends IDiagnosticParameterIdent> getSourceElementDiagnosticParameterIdents();

    /**
     * Adds a diagnostic parameter ident to the source-element relation. Diagnostic parameter
     * elements are a separate relation.
     */
    void addSourceElementDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    void removeSourceElementDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    /**
     * Optionality of the source-element diagnostic parameter ident relation.
     */
    boolean isSourceElementDiagnosticParameterIdentOptional();

    /**
     * Plain diagnostic parameter idents from the commondiagnostics package.
     */
    Set<? extends IDiagnosticParameterIdent> getDiagnosticParameterIdents();

    void addDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    void removeDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    /**
     * Optionality of the plain diagnostic parameter ident relation.
     */
    boolean isDiagnosticParameterIdentOptional();

    // === IDiagnosticParameterElement ===

    Set<? extends IDiagnosticParameterElement> getSourceElementDiagnosticParameterElements();

    /**
     * Adds a diagnostic parameter element to the source-element relation. It is the last
     * source-element group in the interface.
     */
    void addSourceElementDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    void removeSourceElementDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    /**
     * Optionality of the source-element diagnostic parameter element relation.
     */
    boolean isSourceElementDiagnosticParameterElementOptional();

    /**
     * Plain diagnostic parameter elements. The source-element twin is
     * getSourceElementDiagnosticParameterElements.
     */
    Set<? extends IDiagnosticParameterElement> getDiagnosticParameterElements();

    void addDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    void removeDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    /**
     * Optionality of the plain diagnostic parameter element relation, the final declaration before
     * the interface closes.
     */
    boolean isDiagnosticParameterElementOptional();
}
