/*
 * Provides a base verifier for the v2 model API: two protected helpers that describe where an
 * element comes from, and a very large set of public verify methods, one per model interface,
 * whose bodies are all empty. Each verify method takes one model object and an APIOperationStatus,
 * and because the base bodies never read either argument, calling any of them on this class
 * changes nothing and tolerates null for both. The class is abstract, so it is used through a
 * subclass that overrides only the verify methods for the element types it checks, and every other
 * call falls through to these do-nothing defaults. Each verify method has its own name rather than
 * sharing an overloaded one, so which body runs depends on the exact method name a caller invokes,
 * and overriding one method never changes another. The class declares no fields, so no state is
 * shared between calls and they may come in any order.
 */
package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.formulalanguage.IFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractMultiplicityRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractValueRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractVariationRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstDependentFormula;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

// Helper methods that describe an element's origin and its nearest identifiable ancestor,
// together with empty verification hooks, one per model type, that subclasses may override.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Empty verification hooks, one per model element type, each receiving an
 * element and an APIOperationStatus for reporting.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Base verifier whose verification hooks do nothing by default; sub classes
 * override the hooks they need.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Empty verification hooks, each taking one model object and an operation
 * status, for transport protocol, mapping, network management, signal path
 * and transformer elements.
 */
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

// Empty verification hooks, one per model type, each taking an object and a status.
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAuthRole;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticDeAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticProofOfOwnership;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateBidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateUnidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryAddressableRangeAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUpload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccessClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IPrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityEventFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityIdsmInstanceFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingApplication;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingBswModule;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingCommConnector;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingFunctionalCluster;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventOneEveryNFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventStateFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventThresholdFilter;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IClientServerOperationComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Empty default verify methods, one per BSW and diagnostic model type, each
 * taking the object to check and an APIOperationStatus to report into.
 * Subclasses override the methods they need.
 */
public abstract class AbstractVerifier implements IVerifier {

	/**
	 * Returns the origin string recorded on an element, turning null into "" so callers can append
	 * it to a message without the text "null" appearing. The element must also be an IClassEntity
	 * at runtime: the cast throws ClassCastException otherwise. A null element passes the cast but
	 * then fails with NullPointerException on the getOrigin call, so this method does not map a
	 * null element to "".
	 */
	protected String getOrigin(IEntity element) {
		// The parameter is typed IEntity, but the origin is only reachable through IClassEntity,
		// so this cast is where the precondition that every element is also an IClassEntity is
		// enforced.
		String originOfElement = ((IClassEntity)element).getOrigin();
		// Normalises a missing origin. For example, an element whose getOrigin yields null gives
		// "" here, while an origin of "abc" passes through unchanged.
		if(originOfElement == null)
			originOfElement = "";
		// The result is either the stored origin or the empty string, so callers need no null
		// check on the return value.
		return originOfElement;
	}

	/**
	 * Builds "<simple class name> <path>" for the closest element, starting with the given one,
	 * that is an IIdentifiableClassEntity, climbing through modelGetParent until one is found. For
	 * example, if a non-identifiable element's parent is identifiable, the second call returns the
	 * parent's runtime simple class name, a space and its modelGetAsPath value. If the chain
	 * reaches a null parent before an identifiable element, the result is "". Each
	 * non-identifiable element on the way must be an IClassEntity, or the cast in the recursive
	 * call throws ClassCastException.
	 */
	protected String getNearestIdentifiableClassNameAndAsPath(IEntity element) {
		// Null serves two cases: a caller passing nothing, and the end of the recursion when an
		// element has no parent. Either way the answer is "" rather than an exception.
		if(element == null)
			return "";
		// The given element is tested before any parent, so an identifiable element describes
		// itself and its ancestors are never consulted. Recursion depth equals the number of
		// non-identifiable elements between the start and the first identifiable ancestor, plus
		// one.
		if(element instanceof IIdentifiableClassEntity) {
			// getClass().getSimpleName() reports the runtime implementing class without its
			// package, not the interface type, so the name shown depends on which concrete class
			// the model uses. The path comes from modelGetAsPath, and a single space joins the two
			// parts.
			return element.getClass().getSimpleName() + " " + ((IIdentifiableClassEntity)element).modelGetAsPath();
		} else {
			// walk up the parents until an identifiable element is reached
			return getNearestIdentifiableClassNameAndAsPath((IEntity) ((IClassEntity)element).modelGetParent());
		}
	}

	/**
	 * Empty default: neither anyInstanceRef nor status is touched, so a verifier that does not
	 * override this adds nothing to the status for instance references, and null arguments cause
	 * no error here.
	 */
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Left empty, so a subclass that wants to check packages must override this exact name and
	 * parameter list; a method with any other spelling or parameter type would be a separate
	 * method and this body would still run.
	 */
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}

	/**
	 * Nothing here dereferences referenceBase, so no exception can come from this base version
	 * whatever is passed.
	 */
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
	}

	/**
	 * Although the parameters are split over two lines, this is a plain two-argument method; an
	 * override needs ISingleLanguageReferrable first and APIOperationStatus second.
	 */
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable,
			APIOperationStatus status) {
	}

	/**
	 * verifyIdentifiable and verifyReferrable are separate names, and no method in this class
	 * forwards one to the other, so overriding one leaves the other empty.
	 */
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}

	/**
	 * Empty. No other method of this class calls it, so a check placed here runs only when a
	 * caller invokes verifyReferrable by name.
	 */
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
	}

	/**
	 * Independent of verifyEngineeringObject below; this class does not delegate between the two,
	 * so a subclass that checks both element kinds must override both methods.
	 */
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
			APIOperationStatus status) {
	}

	/**
	 * The status object is returned to the caller exactly as it was received, since this body
	 * makes no call on it.
	 */
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
	}

	/**
	 * Empty hook for annotations; the annotation is not read, so a null value is accepted
	 * silently.
	 */
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
	}

	/**
	 * Does nothing with the collection; in particular it does not iterate over any members, so
	 * members are not visited through this base version.
	 */
	public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}

	/**
	 * The time value is not read here, so this class applies no unit, sign or range rule to it;
	 * any such rule has to come from an override.
	 */
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
	}

	/**
	 * Empty; the tag and its optional value are not inspected, so a tag without a value and a tag
	 * with one are treated the same by this default.
	 */
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
	}

	/**
	 * The three restriction hooks for value, variation and multiplicity are independent empty
	 * methods; a subclass enforcing one kind of restriction overrides only the matching name.
	 */
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction,
			APIOperationStatus status) {
	}

	/**
	 * Empty; see verifyAbstractValueRestriction for how the three restriction hooks relate to each
	 * other.
	 */
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus status) {
	}

	/**
	 * Empty; this is the multiplicity member of the three independent restriction hooks.
	 */
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus status) {
	}

	/**
	 * Leaves status unchanged; the value set is not walked, so its individual values reach
	 * verifySwSystemconstValue only if a caller makes that call itself.
	 */
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for a single system-constant value, separate from the value-set hook above.
	 */
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
	}

	/**
	 * Does nothing; no predefined-variant rule is enforced by the base class.
	 */
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}

	/**
	 * The formula is not evaluated or parsed here, so malformed content passes this default
	 * without any entry in the status.
	 */
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
			APIOperationStatus status) {
	}

	/**
	 * Empty; it does not visit the values in the set, which have their own hook
	 * verifyPostBuildVariantCriterionValue.
	 */
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for a single criterion value, independent of the set and criterion hooks next to
	 * it.
	 */
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue,
			APIOperationStatus status) {
	}

	/**
	 * Written on one line unlike most neighbours; the layout has no effect on the signature an
	 * override must match.
	 */
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
	}

	/**
	 * The attribute, boolean, float, integer, numerical, positive-integer and unlimited-integer
	 * variation-point hooks that follow are all separate empty methods; none calls another.
	 */
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
			APIOperationStatus status) {
	}

	/**
	 * Overriding this does not change verifyAttributeValueVariationPoint or
	 * verifyNumericalValueVariationPoint, because each name is its own method.
	 */
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}

	/**
	 * Empty; the float value is not read, so no NaN or infinity handling exists in this base
	 * version.
	 */
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}

	/**
	 * Empty; no integer range is checked here.
	 */
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for numerical variation points; an override must take
	 * INumericalValueVariationPoint exactly, not one of the narrower variation-point types.
	 */
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
			APIOperationStatus status) {
	}

	/**
	 * The long parameter type forces the line break; the signature is still
	 * (IPositiveIntegerValueVariationPoint, APIOperationStatus).
	 */
	public void verifyPositiveIntegerValueVariationPoint(
			IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
	}

	/**
	 * Empty; no bound of any kind is applied to the unlimited-integer value by this class.
	 */
	public void verifyUnlimitedIntegerValueVariationPoint(
			IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
	}

	/**
	 * The expression is not evaluated, so nothing here can fail on an unresolvable reference
	 * inside it.
	 */
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}

	/**
	 * Empty hook for interpolation routines; the two mapping hooks below are not called from it.
	 */
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
	}

	/**
	 * Does nothing; the routine the mapping points at is not resolved here.
	 */
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the mappings inside the set are not visited by this base method.
	 */
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * Separate hooks exist for one calibration value and for the value set; neither loops over or
	 * calls the other in this class.
	 */
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
			APIOperationStatus status) {
	}

	/**
	 * Empty; leaves the status as received.
	 */
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
			APIOperationStatus status) {
	}

	/**
	 * The application data-type hooks from here to verifyApplicationRecordDataType are
	 * independent; overriding the composite hook does not cover the array or record hooks.
	 */
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus status) {
	}

	/**
	 * Empty; a check written only here does not run for calls made to verifyAutosarDataType or to
	 * the narrower application type hooks.
	 */
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}

	/**
	 * Empty default for the general data-type hook.
	 */
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}

	/**
	 * Empty; the types on either side of the map are not looked up here.
	 */
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
	}

	/**
	 * Does nothing; the maps inside the mapping set are not iterated.
	 */
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for primitive application data types.
	 */
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no array size or element type is inspected by the base class.
	 */
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
			APIOperationStatus status) {
	}

	/**
	 * Empty; record elements have their own hook, verifyApplicationRecordElement, which this
	 * method does not call.
	 */
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType,
			APIOperationStatus status) {
	}

	/**
	 * The data-prototype hooks from here to verifyParameterDataPrototype are separate methods;
	 * overriding verifyAutosarDataPrototype does not affect calls to this one.
	 */
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty default for the general data prototype.
	 */
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
	}

	/**
	 * Three-line declaration; the signature is (IApplicationCompositeElementDataPrototype,
	 * APIOperationStatus).
	 */
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the array element is not checked against its owning array type here.
	 */
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
	}

	/**
	 * Empty; the record element is not checked against its owning record type here.
	 */
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter prototypes, independent of the variable-prototype hook above.
	 */
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
	}

	/**
	 * verifyPPortPrototype, verifyRPortPrototype and verifyPortPrototype are three separate
	 * methods, and none of them calls another in this class, so a check placed in
	 * verifyPortPrototype runs only when that exact name is invoked.
	 */
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty; see the note on verifyPPortPrototype.
	 */
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty default for the general port prototype.
	 */
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
	}

	/**
	 * The component-type hooks from here to verifyServiceSwComponentType are all separate empty
	 * methods, so each concrete component kind needs its own override.
	 */
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType,
			APIOperationStatus status) {
	}

	/**
	 * Empty; a check written here does not run for calls to verifyApplicationSwComponentType or
	 * the other specific component hooks.
	 */
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {
	}

	/**
	 * Empty default for the general component type.
	 */
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
	}

	/**
	 * Does nothing; the ports grouped by the port group are not visited.
	 */
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for application component types.
	 */
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
			APIOperationStatus status) {
	}

	/**
	 * The parameter type begins on the second line; the signature is
	 * (IComplexDeviceDriverSwComponentType, APIOperationStatus).
	 */
	public void verifyComplexDeviceDriverSwComponentType(
			IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ECU-abstraction component types.
	 */
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the NV block descriptors of the component are not visited from here.
	 */
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter component types.
	 */
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for sensor/actuator component types.
	 */
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for service component types.
	 */
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status) {
	}

	/**
	 * Empty; the symbol is not checked for any naming rule in this class.
	 */
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
	}

	/**
	 * The provided and required abstract port hooks are separate from verifyPPortPrototype,
	 * verifyRPortPrototype and verifyPRPortPrototype; none of them calls another.
	 */
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype,
			APIOperationStatus status) {
	}

	/**
	 * Empty; see the note on verifyAbstractProvidedPortPrototype.
	 */
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype,
			APIOperationStatus status) {
	}

	/**
	 * Empty; a port that is both provided and required gets no automatic call to the provided or
	 * required hooks from here.
	 */
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
	}

	/**
	 * The instance-reference hooks from here to verifyModeGroupInAtomicSwcInstanceRef are
	 * independent empty methods; their names differ only in small parts, so match each one exactly
	 * when overriding.
	 */
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the referenced operation is not resolved here.
	 */
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * This name uses "SwcType" where verifyRTriggerInAtomicSwcInstanceRef uses "Swc"; an override
	 * must copy the spelling of the hook it means to replace.
	 */
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(
			IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Spelled with upper-case "SWC", unlike the "Swc" in neighbouring names such as
	 * verifyRModeInAtomicSwcInstanceRef; an override spelled with "Swc" would be a new method and
	 * this empty one would keep running.
	 */
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty; the required-port operation reference is not resolved.
	 */
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the trigger reference is not resolved.
	 */
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the variable reference is not resolved.
	 */
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for required mode references, separate from the mode-group hooks above.
	 */
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the inner port group is not looked up in any composition here.
	 */
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty default shared by neither the P- nor the R-specific mode-group hooks; they do not call
	 * it.
	 */
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the required-port communication spec is not checked against its port interface.
	 */
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode-switched acknowledgement requests.
	 */
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
			APIOperationStatus status) {
	}

	/**
	 * Empty; the sender spec is not checked here, and verifyNonqueuedSenderComSpec and
	 * verifyQueuedSenderComSpec further down are not called from it.
	 */
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
	}

	// Default verification hooks do nothing; subclasses override the checks they need.
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status){}
	/**
	 * The single-line hooks from here on have the same empty behaviour as the multi-line ones
	 * above; writing the body as {} on one line changes nothing.
	 */
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status){}
	/**
	 * Separate from verifyDiagEventDebounceCounterBased and verifyDiagEventDebounceTimeBased; each
	 * debounce kind has its own empty hook.
	 */
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status){}
	/**
	 * Empty hook for time-based debouncing; no time value is read.
	 */
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status){}
	/**
	 * Empty; this needs type has no relation here to verifyComMgrUserNeeds or the other needs
	 * hooks.
	 */
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status){}
	/**
	 * IRoleBasedDataAssignment comes from the swcinternalbehavior.servicemapping package, not from
	 * commonstructure.serviceneeds like the types around it; an override must use that same type.
	 */
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status){}
	/**
	 * Empty hook for enable-condition needs.
	 */
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for event-info needs.
	 */
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for operation-cycle needs.
	 */
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus status){}
	/**
	 * Note the plural "Diagnostics" in this name, unlike "Diagnostic" in its neighbours; an
	 * override has to match it exactly.
	 */
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for storage-condition needs.
	 */
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status){}
	/**
	 * The DoIp needs hooks from here to verifyDoIpRoutingActivationConfirmationNeeds are all
	 * separate empty methods.
	 */
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status){}
	/**
	 * Empty; the other DoIp needs hooks are not called from here.
	 */
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for DoIp GID needs, distinct from the GID synchronisation hook below.
	 */
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for DoIp GID synchronisation needs.
	 */
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for DoIp power-mode status needs.
	 */
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for DoIp routing-activation authentication needs.
	 */
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for DoIp routing-activation confirmation needs.
	 */
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status){}
	/**
	 * Empty; "Dtc" here is mixed case, while verifyDiagnosticControlDTCSetting further down uses
	 * "DTC"; spellings are not uniform across the class.
	 */
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for warning-indicator-requested-bit needs.
	 */
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status){}
	/**
	 * Empty; no symbolic name is checked for form or uniqueness here.
	 */
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status){}
	/**
	 * Empty hook for development errors, separate from verifyRuntimeError and
	 * verifyTransientFault.
	 */
	public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status){}
	/**
	 * Empty hook for traced failures.
	 */
	public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status){}
	/**
	 * Empty hook for diagnostic component needs.
	 */
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for diagnostic control needs.
	 */
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for response-on-event needs.
	 */
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for error-tracer needs.
	 */
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for global supervision needs.
	 */
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status){}
	/**
	 * Incoming and outgoing request-service needs have separate hooks; overriding one leaves the
	 * other empty.
	 */
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status){}
	/**
	 * Empty; see verifyJ1939RmIncomingRequestServiceNeeds.
	 */
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for possible error reactions.
	 */
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status){}
	/**
	 * Empty hook for runtime errors.
	 */
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status){}
	/**
	 * Empty hook for secure on-board communication needs.
	 */
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for supervised-entity checkpoint needs, separate from verifySupervisedEntityNeeds
	 * further down.
	 */
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for transient faults.
	 */
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status){}
	/**
	 * Empty hook for V2X facility user needs.
	 */
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for V2X M user needs.
	 */
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status){}
	/**
	 * Empty; vendor-specific content is not interpreted by the base class.
	 */
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for function-inhibition availability needs, separate from
	 * verifyFunctionInhibitionNeeds further down.
	 */
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for further-action-byte needs.
	 */
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status){}
	/**
	 * Empty; separate from verifyCryptoServiceNeeds and verifyCryptoKeyManagementNeeds.
	 */
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for request-file-transfer needs.
	 */
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for upload/download needs.
	 */
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for hardware-test needs.
	 */
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for indicator-status needs.
	 */
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for ratio-denominator needs, separate from verifyObdRatioServiceNeeds further
	 * down.
	 */
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for key-management needs.
	 */
	public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds cryptoKeyManagementNeeds, APIOperationStatus status){}
	/**
	 * Empty; the custom-timestamp hook and verifyIdsMgrNeeds are independent.
	 */
	public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds idsMgrCustomTimestampNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for IdsM needs.
	 */
	public void verifyIdsMgrNeeds(IIdsMgrNeeds idsMgrNeeds, APIOperationStatus status){}
	/**
	 * Empty hook for DM19 support.
	 */
	public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support j1939DcmDm19Support, APIOperationStatus status){}
	/**
	 * Empty hook for V2X data-manager needs.
	 */
	public void verifyV2xDataManagerNeeds(IV2xDataManagerNeeds v2xDataManagerNeeds, APIOperationStatus status){}
	/**
	 * The implementation hooks from here to verifyImplementationProps are independent; overriding
	 * verifyImplementation does not reach code, compiler or linker elements.
	 */
	public void verifyCode(ICode code, APIOperationStatus status){}
	/**
	 * Empty default for implementations; verifySwcImplementation and verifyBswImplementation
	 * further down are separate methods and are not called from it.
	 */
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status){}
	/**
	 * Empty hook for compiler descriptions.
	 */
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status){}
	/**
	 * Empty hook for linker descriptions.
	 */
	public void verifyLinker(ILinker linker, APIOperationStatus status){}
	/**
	 * Empty hook for implementation properties.
	 */
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status){}
	/**
	 * The resource-consumption hooks from here to verifySimulatedExecutionTime are separate empty
	 * methods; this one does not descend into stack, heap or execution-time elements.
	 */
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status){}
	/**
	 * Empty hook for hardware configurations.
	 */
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status){}
	/**
	 * Empty hook for software contexts.
	 */
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status){}
	/**
	 * Empty; section names are not checked here.
	 */
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status){}
	/**
	 * Empty; no prefix format is checked here.
	 */
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status){}
	/**
	 * The stack-usage hooks (general, measured, rough estimate, worst case) are four independent
	 * methods.
	 */
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status){}
	/**
	 * Empty default for stack usage; the specific kinds are not dispatched from here.
	 */
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status){}
	/**
	 * Empty hook for rough-estimate stack usage.
	 */
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status){}
	/**
	 * Empty hook for worst-case stack usage.
	 */
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status){}
	/**
	 * The heap-usage hooks mirror the stack-usage ones: four independent empty methods.
	 */
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status){}
	/**
	 * Empty hook for measured heap usage.
	 */
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status){}
	/**
	 * Empty hook for rough-estimate heap usage.
	 */
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status){}
	/**
	 * Empty hook for worst-case heap usage.
	 */
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status){}
	/**
	 * The execution-time hooks (analyzed, general, measured, rough estimate, simulated) are
	 * independent empty methods.
	 */
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status){}
	/**
	 * Empty default for execution times; no kind-specific hook is called from here.
	 */
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status){}
	/**
	 * Empty hook for memory-section locations.
	 */
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status){}
	/**
	 * Empty hook for measured execution times.
	 */
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status){}
	/**
	 * Empty hook for rough execution-time estimates.
	 */
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status){}
	/**
	 * Empty hook for simulated execution times.
	 */
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status){}
	/**
	 * The value-specification hooks from here to verifyReferenceValueSpecification are
	 * independent; overriding verifyValueSpecification does not cover the specific kinds.
	 */
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status){}
	/**
	 * Empty default for value specifications.
	 */
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status){}
	/**
	 * Empty; array elements are not visited.
	 */
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status){}
	/**
	 * Empty; the referenced constant is not resolved here.
	 */
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status){}
	/**
	 * Empty hook for constant specifications.
	 */
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status){}
	/**
	 * Empty hook for one constant-specification mapping.
	 */
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status){}
	/**
	 * Empty; the mappings in the set are not iterated.
	 */
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status){}
	/**
	 * Empty hook for numerical value specifications.
	 */
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status){}
	/**
	 * Empty; record fields are not visited.
	 */
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status){}
	/**
	 * Empty hook for reference value specifications.
	 */
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status){}

	//Fibex4Can:CanTopology
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster,
			final APIOperationStatus status){};
	/**
	 * ICanCommunicationConnector here is the type imported from the fibex4ttcan.ttcantopology
	 * package, and an override must declare that same type.
	 */
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			final APIOperationStatus status){};
	/**
	 * ICanPhysicalChannel is likewise the type imported from fibex4ttcan.ttcantopology.
	 */
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel,
			final APIOperationStatus status){};
	/**
	 * The final modifier on status only stops this body from reassigning the parameter; it is not
	 * part of the method signature, so an override may drop it.
	 */
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			final APIOperationStatus status){};
	/**
	 * Empty hook for J1939 clusters, separate from the J1939 network-management hooks further
	 * down.
	 */
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster,
			final APIOperationStatus status){};
	/**
	 * The extra space inside the parameter list has no effect on the signature.
	 */
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements  canControllerFdConfigurationRequirements,
			final APIOperationStatus status){};
	/**
	 * Empty hook for bus-off recovery settings.
	 */
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			final APIOperationStatus status){};
	/**
	 * The XL requirements and XL configuration hooks are separate, as are the FD pair above.
	 */
	public void verifyCanControllerXlConfigurationRequirements(ICanControllerXlConfigurationRequirements canControllerXlConfigurationRequirements,
			final APIOperationStatus status){};
	/**
	 * Empty hook for XL controller configuration.
	 */
	public void verifyCanControllerXlConfiguration(ICanControllerXlConfiguration canControllerXlConfiguration,
			final APIOperationStatus status){};

	// FlexRay verifiers
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
			final APIOperationStatus status){};
	/**
	 * The FlexRay hooks, like the CAN ones above, take a final status parameter; final is local to
	 * this body and is not required of overrides.
	 */
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
			final APIOperationStatus status){};
	/**
	 * Empty hook for FlexRay frames, separate from verifyFrame; this class does not call the
	 * general frame hook from here.
	 */
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
			final APIOperationStatus status){};
	/**
	 * Empty hook for FlexRay clusters.
	 */
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
			final APIOperationStatus status){};
	/**
	 * Empty hook for FlexRay communication controllers.
	 */
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			final APIOperationStatus status){};
	/**
	 * Empty hook for FlexRay physical channels.
	 */
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			final APIOperationStatus status){};
	/**
	 * Empty hook for FlexRay communication connectors.
	 */
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
			final APIOperationStatus status){};
	/**
	 * Empty; FIFO ranges have their own hook, which is not called from here.
	 */
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration,
			final APIOperationStatus status){};
	/**
	 * Empty hook for FIFO ranges.
	 */
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			final APIOperationStatus status){};

	// Lin verifiers
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status){};
	/**
	 * Empty hook for LIN frame triggerings, separate from verifyFrameTriggering.
	 */
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status){};

	  // Comm verifiers
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status){};
	/**
	 * The LIN communication hooks here name their element parameter object; the name is local, and
	 * an override may choose any name.
	 */
	public void verifyApplicationEntry(IApplicationEntry object, APIOperationStatus status){};
	/**
	 * Empty hook for schedule-table entries.
	 */
	public void verifyScheduleTableEntry(IScheduleTableEntry object, APIOperationStatus status){};
	/**
	 * The assign-frame-id, assign-frame-id-range and unassign-frame-id hooks are three separate
	 * methods.
	 */
	public void verifyAssignFrameId(IAssignFrameId object, APIOperationStatus status){};
	/**
	 * Empty default for LIN configuration entries; the entry-specific hooks are not called from
	 * here.
	 */
	public void verifyLinConfigurationEntry(ILinConfigurationEntry object, APIOperationStatus status){};
	/**
	 * Empty hook for LIN error responses.
	 */
	public void verifyLinErrorResponse(ILinErrorResponse object, APIOperationStatus status){};
	/**
	 * Empty hook for assign-frame-id ranges.
	 */
	public void verifyAssignFrameIdRange(IAssignFrameIdRange object, APIOperationStatus status){};
	/**
	 * Empty hook for NAD assignment entries.
	 */
	public void verifyAssignNad(IAssignNad object, APIOperationStatus status){};
	/**
	 * Empty hook for conditional NAD changes.
	 */
	public void verifyConditionalChangeNad(IConditionalChangeNad object, APIOperationStatus status){};
	/**
	 * Empty hook for data-dump entries.
	 */
	public void verifyDataDumpEntry(IDataDumpEntry object, APIOperationStatus status){};
	/**
	 * The parameter carries the name freeFormat like verifyFreeFormat's, but its type is
	 * IFreeFormatEntry; the two are separate methods.
	 */
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormat, APIOperationStatus status){};
	/**
	 * Empty hook for event-triggered frames.
	 */
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame object, APIOperationStatus status){};
	/**
	 * Empty default for LIN frames; verifyLinUnconditionalFrame and verifyLinSporadicFrame are not
	 * called from it.
	 */
	public void verifyLinFrame(ILinFrame object, APIOperationStatus status){};
	/**
	 * Empty hook for unconditional frames.
	 */
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame object, APIOperationStatus status){};
	/**
	 * Empty hook for sporadic frames.
	 */
	public void verifyLinSporadicFrame(ILinSporadicFrame object, APIOperationStatus status){};
	/**
	 * Empty hook for save-configuration entries.
	 */
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry object, APIOperationStatus status){};
	/**
	 * Empty hook for unassign-frame-id entries.
	 */
	public void verifyUnassignFrameId(IUnassignFrameId object, APIOperationStatus status){};
	/**
	 * Empty; no PID value is read or range-checked here.
	 */
	public void verifyFramePid(IFramePid object, APIOperationStatus status){};

	// Lin topology
	public void verifyLinCluster(ILinCluster object, APIOperationStatus status){};
	/**
	 * The LIN topology hooks from here to verifyLinSlaveConfigIdent are separate empty methods,
	 * each with a parameter named object.
	 */
	public void verifyLinMaster(ILinMaster object, APIOperationStatus status){};
	/**
	 * Empty hook for LIN slaves, separate from verifyLinSlaveConfig.
	 */
	public void verifyLinSlave(ILinSlave object, APIOperationStatus status){};
	/**
	 * Empty hook for LIN communication controllers.
	 */
	public void verifyLinCommunicationController(ILinCommunicationController object, APIOperationStatus status){};
	/**
	 * Empty hook for LIN communication connectors.
	 */
	public void verifyLinCommunicationConnector(ILinCommunicationConnector object, APIOperationStatus status){};
	/**
	 * Empty hook for configurable frames, separate from the ordered variant below.
	 */
	public void verifyLinConfigurableFrame(ILinConfigurableFrame object, APIOperationStatus status){};
	/**
	 * Empty hook for LIN physical channels.
	 */
	public void verifyLinPhysicalChannel(ILinPhysicalChannel object, APIOperationStatus status){};
	/**
	 * Empty hook for ordered configurable frames.
	 */
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame object, APIOperationStatus status){};
	/**
	 * Empty hook for slave configurations.
	 */
	public void verifyLinSlaveConfig(ILinSlaveConfig object, APIOperationStatus status){};
	/**
	 * Empty hook for slave configuration identifiers.
	 */
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent object, APIOperationStatus status){};

	// Multiplatform
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status){};
	/**
	 * The multiplatform hooks are independent; overriding verifyGateway does not reach the frame,
	 * I-PDU or I-signal mapping hooks.
	 */
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status){};
	/**
	 * Empty; the mappings a gateway holds are not visited.
	 */
	public void verifyGateway(IGateway gateway, APIOperationStatus status){};
	/**
	 * Empty hook for I-PDU mappings.
	 */
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status){};
	/**
	 * Empty hook for PDU mapping default values.
	 */
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status){};
	/**
	 * Empty hook for target I-PDU references.
	 */
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status){};
	/**
	 * Empty hook for I-signal mappings.
	 */
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status){};
	
	//FibexCore:CoreCommunication
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status){};
	/**
	 * verifyIPdu takes IIPdu while verifyPdu takes IPdu; the names differ by one letter, so check
	 * which one an override is meant to replace.
	 */
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status){};
	/**
	 * Empty default for PDUs in general; none of the PDU-specific hooks is called from it.
	 */
	public void verifyPdu(IPdu pdu, APIOperationStatus status){};
	/**
	 * Empty hook for dynamic parts, separate from verifyMultiplexedPart and verifyStaticPart.
	 */
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status){};
	/**
	 * Empty hook for multiplexed parts.
	 */
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status){};
	/**
	 * Empty hook for I-PDU timing.
	 */
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status){};
	/**
	 * Empty; signal positions inside the PDU are not checked here.
	 */
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status){};
	/**
	 * Empty hook for I-signals, separate from verifySystemSignal.
	 */
	public void verifyISignal(IISignal iSignal, APIOperationStatus status){};
	/**
	 * Empty default for frames; the bus-specific frame hooks are not called from it.
	 */
	public void verifyFrame(IFrame frame, APIOperationStatus status){};
	/**
	 * Empty; no overlap or length check on PDU-to-frame mappings happens here.
	 */
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status){};
	/**
	 * Empty hook for frame ports.
	 */
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status){};
	/**
	 * Empty hook for I-PDU ports.
	 */
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status){};
	/**
	 * Empty hook for I-signal triggerings.
	 */
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status){};
	/**
	 * Empty hook for multiplexed I-PDUs.
	 */
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status){};
	/**
	 * Empty hook for static parts.
	 */
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status){};
	/**
	 * Empty hook for NM PDUs.
	 */
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status){};
	/**
	 * Empty hook for N-PDUs.
	 */
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status){};
	/**
	 * Empty hook for system signals.
	 */
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status){};
	/**
	 * Empty hook for system signal groups.
	 */
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status){};
	/**
	 * Empty default for frame triggerings; bus-specific triggering hooks are not called from it.
	 */
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status){};
	/**
	 * Empty; segment offsets and lengths are not read.
	 */
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status){};
	/**
	 * Empty hook for dynamic-part alternatives.
	 */
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status){};
	/**
	 * Empty hook for signal I-PDUs.
	 */
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status){};
	/**
	 * Empty hook for signal I-PDU replication.
	 */
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status){};
	/**
	 * Empty hook for I-signal groups.
	 */
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status){};
	/**
	 * Empty hook for signal I-PDU counters.
	 */
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status){};
	/**
	 * Empty hook for I-signal ports.
	 */
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status){};
	/**
	 * Empty hook for I-signal I-PDU groups.
	 */
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status){};
	/**
	 * Empty hook for PduR I-PDU groups.
	 */
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status){};
	/**
	 * Empty hook for XCP PDUs.
	 */
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status){};
	/**
	 * Empty hook for PDU triggerings.
	 */
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status){};
	/**
	 * Empty hook for I-signal properties.
	 */
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status){};
	/**
	 * Empty hook for user-defined I-PDUs, separate from verifyUserDefinedPdu below.
	 */
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status){};
	

	/**
	 * The status parameter is named apiOperationStatus in this block; only the type matters for
	 * overriding.
	 */
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * verifyGeneralPurposeIPdu and verifyGeneralPurposePdu are separate methods; neither calls the
	 * other.
	 */
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for general-purpose PDUs.
	 */
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for J1939 DCM I-PDUs, separate from verifyDcmIPdu.
	 */
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; contained-PDU properties are not checked against any container here.
	 */
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; the PDUs held in the container are not visited.
	 */
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for secure communication properties.
	 */
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for secured I-PDUs.
	 */
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Authentication and freshness properties have separate hooks; neither is called from
	 * verifySecuredIPdu.
	 */
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for freshness properties.
	 */
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; the properties in the set are not iterated.
	 */
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The tolerance hooks (absolute, relative, time-range) are independent; none checks a numeric
	 * range here.
	 */
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for time-range tolerances.
	 */
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; no period is read or checked for zero or negative values.
	 */
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for time ranges.
	 */
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for event-controlled timing.
	 */
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for relative tolerances.
	 */
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for transmission-mode conditions; the mode-driven variant below is not called
	 * from it.
	 */
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for transmission-mode declarations.
	 */
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for transmission-mode timing.
	 */
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for mode-driven transmission-mode conditions.
	 */
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for trigger I-PDU send conditions.
	 */
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The core-topology hooks from here to verifyEcuInstanceProps are separate; the bus-specific
	 * cluster, channel, connector and controller hooks elsewhere are not called from them.
	 */
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for communication clusters.
	 */
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for physical channels.
	 */
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for communication connectors.
	 */
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for communication controllers.
	 */
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; controllers and connectors of the ECU instance are not visited.
	 */
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for communication cycles, separate from the counter and repetition hooks below.
	 */
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for cycle counters.
	 */
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; no repetition value is checked here.
	 */
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; range bounds are not compared.
	 */
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for ECU instance properties.
	 */
	public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The TTCAN hooks are separate from the CAN hooks above; overriding verifyCanCluster does not
	 * reach TTCAN clusters.
	 */
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for TTCAN communication connectors.
	 */
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for TTCAN communication controllers.
	 */
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for TTCAN physical channels.
	 */
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for TTCAN absolutely-scheduled timing, separate from the FlexRay one.
	 */
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The Ethernet topology hooks name their parameters with an "i" prefix; the names are local
	 * and play no part in overriding.
	 */
	public void verifyEthernetCluster(IEthernetCluster iEthernetCluster, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for Ethernet communication controllers.
	 */
	public void verifyEthernetCommunicationController(IEthernetCommunicationController iEthernetCommunicationController, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for Ethernet physical channels.
	 */
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel iEthernetPhysicalChannel, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for Ethernet communication connectors.
	 */
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector iEthernetCommunicationConnector, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; addresses have their own hook, which is not called from here.
	 */
	public void verifyNetworkEndpoint(INetworkEndpoint iNetworkEndpoint, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for network endpoint addresses.
	 */
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress iNetworkEndpointAddress, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for infrastructure services.
	 */
	public void verifyInfrastructureServices(IInfrastructureServices iInfrastructureServices, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The general, IPv4 and IPv6 DHCP server hooks are three independent methods.
	 */
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration iDhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for IPv4 DHCP server configurations.
	 */
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration iIpv4DhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for IPv6 DHCP server configurations.
	 */
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration iIpv6DhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for DoIP entities, separate from verifyDoIpConfig and verifyDoIpInterface further
	 * down.
	 */
	public void verifyDoIpEntity(IDoIpEntity iDoIpEntity, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; client and server configurations are not visited from here.
	 */
	public void verifyTimeSynchronization(ITimeSynchronization iTimeSynchronization, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for time-sync client configurations.
	 */
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration iTimeSyncClientConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; master ordering is not checked here.
	 */
	public void verifyOrderedMaster(IOrderedMaster iOrderedMaster, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for time-sync server configurations.
	 */
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration iTimeSyncServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for application endpoints.
	 */
	public void verifyApplicationEndpoint(IApplicationEndpoint iApplicationEndpoint, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for transport-protocol configurations; the specific TP hooks below are not
	 * called from it.
	 */
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration iTransportProtocolConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; the coupling ports of the element are not visited.
	 */
	public void verifyCouplingElement(ICouplingElement iCouplingElement, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling ports, separate from the port detail, FIFO, shaper and scheduler
	 * hooks.
	 */
	public void verifyCouplingPort(ICouplingPort iCouplingPort, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for MAC multicast groups.
	 */
	public void verifyMacMulticastGroup(IMacMulticastGroup iMacMulticastGroup, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for VLAN memberships.
	 */
	public void verifyVlanMembership(IVlanMembership iVlanMembership, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for VLAN configurations.
	 */
	public void verifyVlanConfig(IVlanConfig iVlanConfig, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling-port connections.
	 */
	public void verifyCouplingPortConnection(ICouplingPortConnection iCouplingPortConnection, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The generic, HTTP, TCP, IEEE 1722, RTP and UDP TP hooks are separate;
	 * verifyTransportProtocolConfiguration does not dispatch to them.
	 */
	public void verifyGenericTp(IGenericTp iGenericTp, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for HTTP TP.
	 */
	public void verifyHttpTp(IHttpTp iHttpTp, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for TCP TP.
	 */
	public void verifyTcpTp(ITcpTp iTcpTp, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for TCP/UDP configuration.
	 */
	public void verifyTcpUdpConfig(ITcpUdpConfig iTcpUdpConfig, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; no port number range is checked here.
	 */
	public void verifyTpPort(ITpPort iTpPort, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for IEEE 1722 TP.
	 */
	public void verifyIeee1722Tp(IIeee1722Tp iIeee1722Tp, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty; no address format is checked here.
	 */
	public void verifyIpv4Configuration(IIpv4Configuration iIpv4Configuration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Spelled "Ipv6" in mixed case, whereas verifyIPv6ExtHeaderFilterList further down uses
	 * "IPv6"; overrides must match each spelling.
	 */
	public void verifyIpv6Configuration(IIpv6Configuration iIpv6Configuration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for MAC multicast configurations.
	 */
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration iMacMulticastConfiguration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for RTP TP.
	 */
	public void verifyRtpTp(IRtpTp iRtpTp, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for UDP TP.
	 */
	public void verifyUdpTp(IUdpTp iUdpTp, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling-port details.
	 */
	public void verifyCouplingPortDetails(ICouplingPortDetails iCouplingPortDetails, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty default for coupling-port structural elements; the scheduler, FIFO and shaper hooks
	 * are not called from it.
	 */
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement iCouplingPortStructuralElement, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for priority regeneration.
	 */
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration iEthernetPriorityRegeneration, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling-port schedulers.
	 */
	public void verifyCouplingPortScheduler(ICouplingPortScheduler iCouplingPortScheduler, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for traffic-class assignments.
	 */
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment iCouplingPortTrafficClassAssignment, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling-port FIFOs.
	 */
	public void verifyCouplingPortFifo(ICouplingPortFifo iCouplingPortFifo, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling-port shapers.
	 */
	public void verifyCouplingPortShaper(ICouplingPortShaper iCouplingPortShaper, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for coupling-port rate policies.
	 */
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy iCouplingPortRatePolicy, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for global-time coupling-port properties.
	 */
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps iGlobalTimeCouplingPortProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Empty hook for Ethernet IP properties.
	 */
	public void verifyEthIpProps(IEthIpProps iEthIpProps, APIOperationStatus apiOperationStatus) {
	}

    /**
     * From here the element parameter is named obj and the status parameter logms; both are local
     * names for the same roles as elsewhere, so an override may rename them.
     */
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for FlexRay AR TP nodes.
     */
    public void verifyFlexrayArTpNode(IFlexrayArTpNode obj, APIOperationStatus logms) {
    }

    /**
     * Empty; the connections and nodes of this config are not visited.
     */
    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for J1939 TP parameter groups.
     */
    public void verifyJ1939TpPg(IJ1939TpPg obj, APIOperationStatus logms) {
    }

    /**
     * verifyDoIpTpConfig is distinct from verifyDoIpConfig further down; neither calls the other.
     */
    public void verifyDoIpTpConfig(IDoIpTpConfig obj, APIOperationStatus logms) {
    }

    /**
     * Distinct from verifyLogicAddress and verifyAbstractDoIpLogicAddressProps further down.
     */
    public void verifyDoIpLogicAddress(IDoIpLogicAddress obj, APIOperationStatus logms) {
    }

    /**
     * Spelled "Someip" here, while verifySOMEIPTransformationDescription uses "SOMEIP"; match each
     * spelling when overriding.
     */
    public void verifySomeipTpConfig(ISomeipTpConfig obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for SOME/IP TP connections.
     */
    public void verifySomeipTpConnection(ISomeipTpConnection obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for Ethernet TP configurations.
     */
    public void verifyEthTpConfig(IEthTpConfig obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for Ethernet TP connections.
     */
    public void verifyEthTpConnection(IEthTpConnection obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for SOME/IP TP channels.
     */
    public void verifySomeipTpChannel(ISomeipTpChannel obj, APIOperationStatus logms) {
    }

    /**
     * The data-mapping hooks from here to verifyTriggerToSignalMapping are independent empty
     * methods; verifyDataMapping does not dispatch to them.
     */
    public void verifyApplicationErrorMapping(IApplicationErrorMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client-id mappings.
     */
    public void verifyClientIdMapping(IClientIdMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server array element mappings.
     */
    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for client/server composite type mappings; the array and record variants are
     * not called from it.
     */
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty; the index is not range-checked here.
     */
    public void verifyIndexedArrayElement(IIndexedArrayElement obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server array type mappings.
     */
    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server primitive type mappings.
     */
    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server record element mappings.
     */
    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server record type mappings.
     */
    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server to signal-group mappings, separate from the single-signal
     * variant below.
     */
    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for empty-signal mappings.
     */
    public void verifyEmptySignalMapping(IEmptySignalMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for sequence-counter mappings.
     */
    public void verifySequenceCounterMapping(ISequenceCounterMapping obj, APIOperationStatus logms) {
    }

    /**
     * The sender/receiver mapping hooks mirror the client/server ones: each composite, array and
     * record variant has its own empty method.
     */
    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for sender/receiver composite type mappings.
     */
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for sender/receiver array type mappings.
     */
    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for sender/receiver to signal-group mappings.
     */
    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for sender/receiver to signal mappings.
     */
    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for sender/receiver record element mappings.
     */
    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for sender/receiver record type mappings.
     */
    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for data mappings; none of the specific mapping hooks is called from it.
     */
    public void verifyDataMapping(IDataMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for serialization technologies.
     */
    public void verifySerializationTechnology(ISerializationTechnology obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for client/server to signal mappings.
     */
    public void verifyClientServerToSignalMapping(IClientServerToSignalMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for composite-element to signal mappings.
     */
    public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for trigger to signal mappings.
     */
    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping obj, APIOperationStatus logms) {
    }

    /**
     * The hardware-port, controller and ECU mapping hooks are independent empty methods.
     */
    public void verifyHwPortMapping(IHwPortMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for communication-controller mappings.
     */
    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping obj, APIOperationStatus logms) {
    }

    /**
     * Written "ECUMapping" in capitals; an override spelled "EcuMapping" would be a separate
     * method and this empty one would still run.
     */
    public void verifyECUMapping(IECUMapping obj, APIOperationStatus logms) {
    }

    /**
     * The in-system instance-reference hooks from here to
     * verifyParameterDataPrototypeInSystemInstanceRef are separate methods; none resolves its
     * target here.
     */
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for variable prototypes referenced in the system.
     */
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for operations referenced in the system.
     */
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for port groups referenced in the system.
     */
    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for triggers referenced in the system.
     */
    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for mode-group prototypes referenced in the system.
     */
    public void verifyModeDeclarationGroupPrototypeInSystemInstanceRef(IModeDeclarationGroupPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for parameter prototypes referenced in the system.
     */
    public void verifyParameterDataPrototypeInSystemInstanceRef(IParameterDataPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for end-to-end protection of signal I-PDUs.
     */
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu obj, APIOperationStatus logms) {
    }

    /**
     * The network-management hooks from here to verifyLinNmCluster are independent; the general NM
     * cluster, node, ECU and coupling hooks do not call the bus-specific ones.
     */
    public void verifyBusspecificNmEcu(IBusspecificNmEcu obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for CAN NM clusters.
     */
    public void verifyCanNmCluster(ICanNmCluster obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for NM clusters.
     */
    public void verifyNmCluster(INmCluster obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for NM nodes.
     */
    public void verifyNmNode(INmNode obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for NM ECUs.
     */
    public void verifyNmEcu(INmEcu obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for NM coordinators.
     */
    public void verifyNmCoordinator(INmCoordinator obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for CAN NM cluster couplings.
     */
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for NM cluster couplings.
     */
    public void verifyNmClusterCoupling(INmClusterCoupling obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for CAN NM ECUs.
     */
    public void verifyCanNmEcu(ICanNmEcu obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for CAN NM nodes.
     */
    public void verifyCanNmNode(ICanNmNode obj, APIOperationStatus logms) {
    }

    /**
     * Empty; range bounds are not compared here.
     */
    public void verifyCanNmRangeConfig(ICanNmRangeConfig obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for FlexRay NM clusters.
     */
    public void verifyFlexrayNmCluster(IFlexrayNmCluster obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for FlexRay NM cluster couplings.
     */
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for FlexRay NM ECUs.
     */
    public void verifyFlexrayNmEcu(IFlexrayNmEcu obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for FlexRay NM nodes.
     */
    public void verifyFlexrayNmNode(IFlexrayNmNode obj, APIOperationStatus logms) {
    }

    /**
     * Empty; clusters inside the NM config are not visited.
     */
    public void verifyNmConfig(INmConfig obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for UDP NM clusters.
     */
    public void verifyUdpNmCluster(IUdpNmCluster obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for UDP NM cluster couplings.
     */
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for UDP NM ECUs.
     */
    public void verifyUdpNmEcu(IUdpNmEcu obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for UDP NM nodes.
     */
    public void verifyUdpNmNode(IUdpNmNode obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for J1939 NM clusters.
     */
    public void verifyJ1939NmCluster(IJ1939NmCluster obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for J1939 NM ECUs.
     */
    public void verifyJ1939NmEcu(IJ1939NmEcu obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for J1939 NM nodes.
     */
    public void verifyJ1939NmNode(IJ1939NmNode obj, APIOperationStatus logms) {
    }

    /**
     * Empty; no node-name field is checked here.
     */
    public void verifyJ1939NodeName(IJ1939NodeName obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for LIN NM clusters.
     */
    public void verifyLinNmCluster(ILinNmCluster obj, APIOperationStatus logms) {
    }

    /**
     * The signal-path hooks are independent; verifySignalPathConstraint does not call the common,
     * forbidden, permissible or separate variants.
     */
    public void verifyCommonSignalPath(ICommonSignalPath obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for SWC-to-SWC operation arguments.
     */
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for SWC-to-SWC signals.
     */
    public void verifySwcToSwcSignal(ISwcToSwcSignal obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for forbidden signal paths.
     */
    public void verifyForbiddenSignalPath(IForbiddenSignalPath obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for permissible signal paths.
     */
    public void verifyPermissibleSignalPath(IPermissibleSignalPath obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for separate signal paths.
     */
    public void verifySeparateSignalPath(ISeparateSignalPath obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for signal-path constraints.
     */
    public void verifySignalPathConstraint(ISignalPathConstraint obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for PNC mappings, separate from the ident hook below.
     */
    public void verifyPncMapping(IPncMapping obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for PNC mapping identifiers.
     */
    public void verifyPncMappingIdent(IPncMappingIdent obj, APIOperationStatus logms) {
    }

    /**
     * Empty; no buffer size is read or checked here.
     */
    public void verifyBufferProperties(IBufferProperties obj, APIOperationStatus logms) {
    }

    /**
     * The transformer hooks from here on are independent; verifyDataTransformationSet does not
     * visit its transformations or technologies.
     */
    public void verifyDataTransformationSet(IDataTransformationSet obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for transformation technologies.
     */
    public void verifyTransformationTechnology(ITransformationTechnology obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for transformation descriptions; the SOME/IP, end-to-end and user-defined
     * variants are not called from it.
     */
    public void verifyTransformationDescription(ITransformationDescription obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for end-to-end transformation com-spec properties.
     */
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for end-to-end transformation I-signal properties.
     */
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps obj, APIOperationStatus logms) {
    }

    /**
     * Empty default for transformation I-signal properties.
     */
    public void verifyTransformationISignalProps(ITransformationISignalProps obj, APIOperationStatus logms) {
    }

    /**
     * Spelled "SOMEIP" in capitals, unlike the "Someip" of verifySomeipTpConfig; an override must
     * use the capitalisation of the hook it replaces.
     */
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription obj, APIOperationStatus logms) {
    }

    /**
     * Empty hook for SOME/IP transformation I-signal properties.
     */
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps obj, APIOperationStatus logms) {
    }

	/**
	 * The semicolon after this body and its neighbours is an empty member declaration with no
	 * effect on the method.
	 */
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {};

	/**
	 * Empty hook for user-defined transformation I-signal properties.
	 */
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {};

	/**
	 * Empty hook for end-to-end transformation descriptions.
	 */
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {};

	/**
	 * Empty; the transformation chain is not walked.
	 */
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {};

	/**
	 * Takes IDataPrototypeInSystemRef from the transformer package; it is a different method from
	 * verifyDataPrototypeInSystemInstanceRef, which takes a diagnosticextract type.
	 */
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {};

	/**
	 * Empty hook for data-prototype transformation properties.
	 */
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {};

	/**
	 * Empty default for transformation properties; the SOME/IP and user-defined variants are not
	 * called from it.
	 */
	public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {};

	/**
	 * Empty hook for application-typed data prototypes referenced in the system.
	 */
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus status) {};

	/**
	 * Empty hook for implementation data-type elements referenced in the system.
	 */
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus status) {};

	/**
	 * "SOMEIP" capitalisation again; match it exactly when overriding.
	 */
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status) {};

	/**
	 * Empty; the properties in the set are not iterated.
	 */
	public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status) {};

	/**
	 * Empty hook for user-defined transformation properties.
	 */
	public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status) {};

	/**
	 * Empty hook for data-prototype-in-port-interface references, separate from the
	 * instance-reference hook at the end of this group.
	 */
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status) {};

	/**
	 * Empty default for data-prototype references.
	 */
	public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status) {};

	/**
	 * ITlvDataIdDefinitionSet is imported from the adaptiveplatform serialization-properties
	 * package, unlike the systemtemplate types around it.
	 */
	public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus status) {};

	/**
	 * Empty; no TLV data id value is checked for duplicates or range here.
	 */
	public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status) {};

	/**
	 * Empty hook for E2E profile compatibility properties.
	 */
	public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus status) {};

	/**
	 * Empty hook for application data prototypes referenced in the system.
	 */
	public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {};

	/**
	 * Empty hook for data prototypes in client/server interfaces.
	 */
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus status) {};

	/**
	 * Empty hook for data prototypes in sender/receiver interfaces.
	 */
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus status) {};

	/**
	 * Empty hook for implementation data-type elements in port interfaces.
	 */
	public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus status) {};

	/**
	 * Empty default for data prototypes in port interfaces; the client/server and sender/receiver
	 * variants are not called from it.
	 */
	public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status) {};

	/**
	 * The blank line inside the body holds nothing; this method does nothing like its neighbours.
	 */
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
	
	};

	/**
	 * ITpConnection here comes from the diagnosticconnection package; this hook is separate from
	 * verifyTpConfig and verifyTpAddress at the end of the class.
	 */
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
	
	};

	/**
	 * Empty hook for TP connection identifiers.
	 */
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
	
	};

	/**
	 * IDoIpTpConnection is imported from the diagnosticconnection package, not from
	 * transportprotocols where the other DoIP TP type lives.
	 */
	public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {
	
	};

	/**
	 * The global-time hooks from here to verifyUserDefinedGlobalTimeSlave are independent; the
	 * general master and slave hooks do not call the CAN, Ethernet, FlexRay or user-defined ones.
	 */
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
	};

	/**
	 * Empty hook for global-time gateways.
	 */
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
	};

	/**
	 * Empty default for global-time masters.
	 */
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
	};

	/**
	 * Empty default for global-time slaves.
	 */
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
	};

	/**
	 * Empty default for global-time domain properties; the bus-specific domain-property hooks are
	 * not called from it.
	 */
	public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
	};

	/**
	 * Empty; no correction value is checked here.
	 */
	public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
	};

	/**
	 * Empty hook for network segment identification.
	 */
	public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus status) {
	};

	/**
	 * Empty hook for CAN global-time masters.
	 */
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
	};

	/**
	 * Empty hook for CAN global-time slaves.
	 */
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
	};

	/**
	 * Empty hook for CAN global-time domain properties.
	 */
	public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
	};

	/**
	 * Empty hook for Ethernet global-time masters.
	 */
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
	}

	/**
	 * Empty hook for Ethernet global-time slaves.
	 */
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
	}

	/**
	 * Empty hook for Ethernet global-time domain properties.
	 */
	public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for managed coupling ports.
	 */
	public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
	}

	/**
	 * Empty; no CRC flag combination is checked here.
	 */
	public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
	}

	/**
	 * Empty hook for sub-TLV configurations.
	 */
	public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay global-time masters.
	 */
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay global-time slaves.
	 */
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay global-time domain properties.
	 */
	public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
	}

	/**
	 * Split over three lines; the signature is (IUserDefinedGlobalTimeMaster, APIOperationStatus).
	 */
	public void verifyUserDefinedGlobalTimeMaster(
			IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined global-time slaves.
	 */
	public void verifyUserDefinedGlobalTimeSlave(
			IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for general-purpose connections.
	 */
	public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
	};

	/**
	 * The crypto, TLS, IPsec and MACsec hooks from here to verifyMacSecProps are independent empty
	 * methods.
	 */
	public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
	};

	/**
	 * Empty; key contents are not read here.
	 */
	public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
	};

	/**
	 * Empty default for crypto service mappings; the SecOC and TLS variants are not called from
	 * it.
	 */
	public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
	};

	/**
	 * Empty hook for crypto service primitives.
	 */
	public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
	};

	/**
	 * Empty hook for SecOC crypto service mappings.
	 */
	public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
	};

	/**
	 * Empty hook for TLS crypto service mappings.
	 */
	public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
	};

	/**
	 * Empty hook for TLS cipher suites, separate from the cipher-suite properties hook.
	 */
	public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
	};

	/**
	 * Empty hook for crypto service queues.
	 */
	public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
	};

	/**
	 * The IPsec config, config properties and rule hooks are three separate methods.
	 */
	public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
	};

	/**
	 * Empty hook for IPsec config properties.
	 */
	public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
	};

	/**
	 * Empty hook for IPsec rules.
	 */
	public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
	};

	/**
	 * Empty; the identity is not checked for uniqueness here.
	 */
	public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
	};

	/**
	 * Empty hook for elliptic-curve properties.
	 */
	public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, APIOperationStatus status) {
	};

	/**
	 * Empty hook for signature schemes.
	 */
	public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme, APIOperationStatus status) {
	};

	/**
	 * Empty hook for TLS connection groups.
	 */
	public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
	};

	/**
	 * Empty hook for TLS cipher-suite properties.
	 */
	public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps, APIOperationStatus status) {
	};

	/**
	 * Empty hook for MACsec cipher-suite configurations.
	 */
	public void verifyMacSecCipherSuiteConfig(IMacSecCipherSuiteConfig macSecCipherSuiteConfig, APIOperationStatus status) {
	};

	/**
	 * Empty hook for MACsec crypto-algorithm configurations.
	 */
	public void verifyMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig, APIOperationStatus status) {
	};

	/**
	 * Global and local KaY properties have separate hooks.
	 */
	public void verifyMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, APIOperationStatus status) {
	};

	/**
	 * Empty hook for MACsec KaY participants.
	 */
	public void verifyMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant, APIOperationStatus status) {
	};

	/**
	 * Empty hook for MACsec local KaY properties.
	 */
	public void verifyMacSecLocalKayProps(IMacSecLocalKayProps macSecLocalKayProps, APIOperationStatus status) {
	};

	/**
	 * Empty; participants in the set are not iterated.
	 */
	public void verifyMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, APIOperationStatus status) {
	};

	/**
	 * Empty hook for MACsec properties.
	 */
	public void verifyMacSecProps(IMacSecProps macSecProps, APIOperationStatus status) {
	};

	/**
	 * The bus-mirror hooks from here to verifyBusMirrorChannelMappingUserDefined are independent;
	 * verifyBusMirrorChannelMapping does not call the CAN, FlexRay, IP or user-defined variants.
	 */
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, APIOperationStatus status) {
		
	}

	/**
	 * Empty; source and target CAN ids are not compared.
	 */
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, APIOperationStatus status) {
	
	}

	/**
	 * Empty hook for bus-mirror channels.
	 */
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
	
	}

	/**
	 * Empty default for bus-mirror channel mappings.
	 */
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, APIOperationStatus status) {
	
	}

	/**
	 * Empty hook for CAN channel mappings.
	 */
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan, APIOperationStatus status) {
	
	}

	/**
	 * Empty hook for LIN-PID to CAN-id mappings.
	 */
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, APIOperationStatus status) {
	
	}

	/**
	 * Empty hook for FlexRay channel mappings.
	 */
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IP channel mappings.
	 */
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp, APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined channel mappings.
	 */
	public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
	}

	/**
	 * The whitespace after the opening brace is not code; the body is empty.
	 */
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {	
	}

	/**
	 * Empty hook for DLT configurations, separate from verifyDltLogChannel and the DLT message
	 * hooks further down.
	 */
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {		
	}

	/**
	 * The BSW policy hooks from here to verifyBswPerInstanceMemoryPolicy are independent empty
	 * methods.
	 */
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
		// nichts tun
		
	}

	/**
	 * Empty hook for BSW parameter policies.
	 */
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW released-trigger policies.
	 */
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW exclusive-area policies, separate from verifySwcExclusiveAreaPolicy.
	 */
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW client policies.
	 */
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW per-instance memory policies.
	 */
	public void verifyBswPerInstanceMemoryPolicy(
			IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW OS task execution events, separate from verifyOsTaskExecutionEvent for
	 * SWC events.
	 */
	public void verifyBswOsTaskExecutionEvent(
			IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; the entries, behaviours and implementations of the module are not visited.
	 */
	public void verifyBswModuleDescription(
			IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for mode references into a BSW module description.
	 */
	public void verifyModeInBswModuleDescriptionInstanceRef(
			IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW debug info.
	 */
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW implementations; verifyImplementation is not called from it.
	 */
	public void verifyBswImplementation(
			IBswImplementation bswImplementation, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW module dependencies.
	 */
	public void verifyBswModuleDependency(
			IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for module entries; verifyBswModuleClientServerEntry is not called from it.
	 */
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for BSW client/server entries.
	 */
	public void verifyBswModuleClientServerEntry(
			IBswModuleClientServerEntry bswModuleClientServerEntry,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for single entry relationships.
	 */
	public void verifyBswEntryRelationship(
			IBswEntryRelationship bswEntryRelationship,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; relationships inside the set are not iterated.
	 */
	public void verifyBswEntryRelationshipSet(
			IBswEntryRelationshipSet bswEntryRelationshipSet,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The diagnostic contribution hooks are independent; the set does not visit its service tables
	 * or protocols here.
	 */
	public void verifyDiagnosticContributionSet(
			IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for diagnostic service tables.
	 */
	public void verifyDiagnosticServiceTable(
			IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for diagnostic ECU instance properties.
	 */
	public void verifyDiagnosticEcuInstanceProps(
			IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for diagnostic protocols.
	 */
	public void verifyDiagnosticProtocol(
			IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for extended data records.
	 */
	public void verifyDiagnosticExtendedDataRecord(
			IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for freeze frames, separate from the powertrain and J1939 freeze-frame hooks.
	 */
	public void verifyDiagnosticFreezeFrame(
			IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; identifiers in the set are not checked for duplicates.
	 */
	public void verifyDiagnosticDataIdentifierSet(
			IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for trouble codes; the J1939, OBD and UDS variants are not called from it.
	 */
	public void verifyDiagnosticTroubleCode(
			IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for trouble-code groups.
	 */
	public void verifyDiagnosticTroubleCodeGroup(
			IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for J1939 trouble codes.
	 */
	public void verifyDiagnosticTroubleCodeJ1939(
			IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for OBD trouble codes.
	 */
	public void verifyDiagnosticTroubleCodeObd(
			IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for trouble-code properties.
	 */
	public void verifyDiagnosticTroubleCodeProps(
			IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for UDS trouble codes.
	 */
	public void verifyDiagnosticTroubleCodeUds(
			IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for OBD readiness groups.
	 */
	public void verifyEventObdReadinessGroup(
			IEventObdReadinessGroup eventObdReadinessGroup, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; no aging threshold is read.
	 */
	public void verifyDiagnosticAging(
			IDiagnosticAging diagnosticAging, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for operation cycles.
	 */
	public void verifyDiagnosticOperationCycle(
			IDiagnosticOperationCycle diagnosticOperationCycle,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for connected indicators.
	 */
	public void verifyDiagnosticConnectedIndicator(
			IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; debounce, conditions and mappings of the event are not visited.
	 */
	public void verifyDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for abstract alias events.
	 */
	public void verifyDiagnosticAbstractAliasEvent(
			IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for FiM alias event mappings.
	 */
	public void verifyDiagnosticFimAliasEventMapping(
			IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The IUMPR, denominator-group, group and group-identifier hooks are four separate methods.
	 */
	public void verifyDiagnosticIumpr(
			IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for IUMPR denominator groups.
	 */
	public void verifyDiagnosticIumprDenominatorGroup(
			IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for IUMPR groups.
	 */
	public void verifyDiagnosticIumprGroup(
			IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for IUMPR group identifiers.
	 */
	public void verifyDiagnosticIumprGroupIdentifier(
			IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for indicators.
	 */
	public void verifyDiagnosticIndicator(
			IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for conditions; the storage and enable variants are not called from it.
	 */
	public void verifyDiagnosticCondition(
			IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for storage conditions.
	 */
	public void verifyDiagnosticStorageCondition(
			IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for enable conditions.
	 */
	public void verifyDiagnosticEnableCondition(
			IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for condition groups; the storage and enable group hooks are not called from
	 * it.
	 */
	public void verifyDiagnosticConditionGroup(
			IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for storage-condition groups.
	 */
	public void verifyDiagnosticStorageConditionGroup(
			IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for enable-condition groups.
	 */
	public void verifyDiagnosticEnableConditionGroup(
			IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for debounce algorithm properties.
	 */
	public void verifyDiagnosticDebounceAlgorithmProps(
			IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for measurement identifiers.
	 */
	public void verifyDiagnosticMeasurementIdentifier(
			IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for test identifiers.
	 */
	public void verifyDiagnosticTestIdentifier(
			IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for test results.
	 */
	public void verifyDiagnosticTestResult(
			IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for memory destinations; the mirror, primary and user-defined variants are not
	 * called from it.
	 */
	public void verifyDiagnosticMemoryDestination(
			IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for mirror memory destinations.
	 */
	public void verifyDiagnosticMemoryDestinationMirror(
			IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for primary memory destinations.
	 */
	public void verifyDiagnosticMemoryDestinationPrimary(
			IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for user-defined memory destinations.
	 */
	public void verifyDiagnosticMemoryDestinationUserDefined(
			IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for abstract data identifiers.
	 */
	public void verifyDiagnosticAbstractDataIdentifier(
			IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for diagnostic data elements.
	 */
	public void verifyDiagnosticDataElement(
			IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for data identifiers, separate from the dynamic and abstract variants.
	 */
	public void verifyDiagnosticDataIdentifier(
			IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for diagnostic parameters.
	 */
	public void verifyDiagnosticParameter(
			IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for dynamic data identifiers.
	 */
	public void verifyDiagnosticDynamicDataIdentifier(
			IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The routine hooks (request results, routine, start, stop, subfunction) are independent empty
	 * methods.
	 */
	public void verifyDiagnosticRequestRoutineResults(
			IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; start, stop and result subfunctions of the routine are not visited.
	 */
	public void verifyDiagnosticRoutine(
			IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for start-routine subfunctions.
	 */
	public void verifyDiagnosticStartRoutine(
			IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for stop-routine subfunctions.
	 */
	public void verifyDiagnosticStopRoutine(
			IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for diagnostic common elements.
	 */
	public void verifyDiagnosticCommonElement(
			IDiagnosticCommonElement diagnosticCommonElement,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for parameter support info.
	 */
	public void verifyDiagnosticParameterSupportInfo(
			IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; no byte position or size is checked.
	 */
	public void verifyDiagnosticSupportInfoByte(
			IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for info types.
	 */
	public void verifyDiagnosticInfoType(
			IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for parameter identifiers, separate from verifyDiagnosticParameterIdent.
	 */
	public void verifyDiagnosticParameterIdentifier(
			IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty default for routine subfunctions.
	 */
	public void verifyDiagnosticRoutineSubfunction(
			IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for parameter idents.
	 */
	public void verifyDiagnosticParameterIdent(
			IDiagnosticParameterIdent diagnosticParameterIdent,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for parameter elements.
	 */
	public void verifyDiagnosticParameterElement(
			IDiagnosticParameterElement diagnosticParameterElement,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for service dependencies referenced in a composition, separate from the in-system
	 * variant.
	 */
	public void verifySwcServiceDependencyInCompositionInstanceRef(
			ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Takes the IDataPrototypeInSystemInstanceRef imported from diagnosticextract.instancerefs; it
	 * is unrelated to verifyDataPrototypeInSystemRef, which takes a transformer type.
	 */
	public void verifyDataPrototypeInSystemInstanceRef(
			IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for provided-mode references in the system.
	 */
	public void verifyPModeInSystemInstanceRef(
			IPModeInSystemInstanceRef pModeInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty hook for service dependencies referenced in the system.
	 */
	public void verifySwcServiceDependencyInSystemInstanceRef(
			ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Empty; sessions and security levels of the permission are not resolved.
	 */
	public void verifyDiagnosticAccessPermission(
			IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * IApplicationDeferredDataType and ICompositeInterface come from the abstractplatform package.
	 */
	public void verifyApplicationDeferredDataType(IApplicationDeferredDataType applicationDeferredDataType,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for composite interfaces.
	 */
	public void verifyCompositeInterface(ICompositeInterface compositeInterface, APIOperationStatus status) {
	}

	/**
	 * Written "AUTOSAR" in capitals; this is the hook for the model's top-level element type, and
	 * it does not visit packages below it.
	 */
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}

	/**
	 * The BSW behaviour hooks from here to verifyRoleBasedBswModuleEntryAssignment are independent
	 * empty methods.
	 */
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW asynchronous server call points.
	 */
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW asynchronous server call result points.
	 */
	public void verifyBswAsynchronousServerCallResultPoint(
			IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW asynchronous server call returns events.
	 */
	public void verifyBswAsynchronousServerCallReturnsEvent(
			IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW background events.
	 */
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW called entities.
	 */
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW data received events.
	 */
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
	}

	/**
	 * Empty default for BSW data reception policies; the queued variant is not called from it.
	 */
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW direct call points.
	 */
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW distinguished partitions.
	 */
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for BSW events; the specific event hooks are not called from it.
	 */
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW external trigger events.
	 */
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty; entities and events of the behaviour are not visited.
	 */
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW internal trigger events.
	 */
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW internal triggering points.
	 */
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW internal triggering point policies.
	 */
	public void verifyBswInternalTriggeringPointPolicy(
			IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW interrupt entities.
	 */
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW mode manager error events.
	 */
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW mode receiver policies.
	 */
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW mode sender policies.
	 */
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW mode switch acknowledgement requests.
	 */
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW mode switch events.
	 */
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW mode switched acknowledgement events.
	 */
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for BSW module call points.
	 */
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}

	/**
	 * Empty default for BSW module entities.
	 */
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW operation invoked events.
	 */
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW queued data reception policies.
	 */
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW schedulable entities.
	 */
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}

	/**
	 * Empty default for BSW schedule events.
	 */
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}

	/**
	 * Empty; the prefix text is not checked.
	 */
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW service dependencies; verifyBswServiceDependencyIdent further down is a
	 * separate method.
	 */
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW synchronous server call points.
	 */
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no period is read or checked for zero.
	 */
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW trigger direct implementations.
	 */
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {
	}

	/**
	 * Takes IBswVariableAccess; distinct from verifyVariableAccess, which takes the
	 * swcinternalbehavior type.
	 */
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
	}

	/**
	 * Empty hook for role-based BSW module entry assignments.
	 */
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SW address methods.
	 */
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
	}

	/**
	 * The axis hooks (generic, grouped, individual, type) are independent empty methods.
	 */
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
	}

	/**
	 * Empty hook for grouped axes.
	 */
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	}

	/**
	 * Empty hook for individual axes.
	 */
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
	}

	/**
	 * Empty hook for axis types.
	 */
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	}

	/**
	 * Empty hook for generic axis parameters.
	 */
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
	}

	/**
	 * Empty hook for generic axis parameter types.
	 */
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType,
			APIOperationStatus status) {
	}

	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
	}

	/**
	 * Empty hook for calibration-parameter axes.
	 */
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
	}

	/**
	 * Empty; axes in the set are not iterated.
	 */
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for calibration axis type properties.
	 */
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status) {
	}

	/**
	 * Axis contents and value contents have separate hooks.
	 */
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
	}

	/**
	 * Empty hook for value contents.
	 */
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
	}

	/**
	 * Empty; the values are not counted or compared with any axis.
	 */
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	}

	/**
	 * Empty hook for value groups.
	 */
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status) {
	}

	/**
	 * The rule-based value specification hooks are independent; the abstract one does not call the
	 * application, composite or numerical variants.
	 */
	public void verifyAbstractRuleBasedValueSpecification(
			IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
	}

	/**
	 * Empty hook for application rule-based value specifications.
	 */
	public void verifyApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
	}

	/**
	 * Empty hook for composite rule-based value specifications.
	 */
	public void verifyCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {
	}

	/**
	 * Empty default for composite value specifications.
	 */
	public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for not-available value specifications.
	 */
	public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for numerical-or-text values.
	 */
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
	}

	/**
	 * Empty hook for numerical rule-based value specifications.
	 */
	public void verifyNumericalRuleBasedValueSpecification(
			INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
	}

	/**
	 * Empty; rule arguments are not checked against any rule here.
	 */
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
	}

	/**
	 * Empty hook for rule-based axis contents.
	 */
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
	}

	/**
	 * Empty hook for rule-based value contents.
	 */
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
	}

	/**
	 * Empty default for rule-based value specifications.
	 */
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for text value specifications.
	 */
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no bit position or count is checked.
	 */
	public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
	}

	/**
	 * Empty; none of the properties inside is visited.
	 */
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data dependencies.
	 */
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data dependency arguments.
	 */
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
	}

	/**
	 * Empty hook for pointer target properties.
	 */
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for text properties.
	 */
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for value lists.
	 */
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {
	}

	/**
	 * Empty; no filter parameters are checked.
	 */
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
	}

	/**
	 * Empty hook for flat instance descriptors.
	 */
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor,
			APIOperationStatus status) {
	}

	/**
	 * Empty; descriptors in the flat map are not iterated.
	 */
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RTE plugin properties.
	 */
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
	}

	/**
	 * Empty; constraint rules are not evaluated.
	 */
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	}

	/**
	 * Empty hook for single constraint rules.
	 */
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	}

	/**
	 * Internal and physical constraints have separate hooks.
	 */
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	}

	/**
	 * Empty hook for physical constraints.
	 */
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	}

	/**
	 * Empty; no lower or upper limit is compared.
	 */
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
	}

	/**
	 * Empty; elements of the implementation data type are not visited.
	 */
	public void verifyImplementationDataType(IImplementationDataType implementationDataType,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for implementation data-type elements.
	 */
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for abstract events.
	 */
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for exclusive areas.
	 */
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	/**
	 * Empty; no nesting order is checked.
	 */
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for executable entities.
	 */
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for activation reasons.
	 */
	public void verifyExecutableEntityActivationReason(
			IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
	}

	/**
	 * Empty default for internal behaviours; the SWC and BSW variants are not called from it.
	 */
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	/**
	 * Empty hook for MC groups.
	 */
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for MC group data reference sets.
	 */
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for implementation elements in parameter instance references.
	 */
	public void verifyImplementationElementInParameterInstanceRef(
			IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * The measurement-and-calibration support hooks are independent empty methods.
	 */
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
	}

	/**
	 * Empty hook for MC data instances.
	 */
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	}

	/**
	 * Empty hook for MC functions.
	 */
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	}

	/**
	 * Empty hook for MC function data reference sets.
	 */
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for MC parameter element groups.
	 */
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus status) {
	}

	/**
	 * Empty; instances inside the support data are not visited.
	 */
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SW emulation method support.
	 */
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for role-based MC data assignments.
	 */
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for RTE events referenced in an ECU.
	 */
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for variable accesses referenced in an ECU.
	 */
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * The RPT support hooks from here to verifyRptSwPrototypingAccess are independent empty
	 * methods.
	 */
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RPT executable entities.
	 */
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RPT executable entity events.
	 */
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for RPT execution contexts.
	 */
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RPT service points.
	 */
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RPT support data.
	 */
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RPT prototyping access.
	 */
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode declarations.
	 */
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	}

	/**
	 * Empty; the declarations of the group are not visited and no initial mode is checked.
	 */
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode declaration group prototypes.
	 */
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode declaration group prototype mappings.
	 */
	public void verifyModeDeclarationGroupPrototypeMapping(
			IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode error behaviour.
	 */
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode request type maps.
	 */
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode transitions.
	 */
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
	}

	/**
	 * The service-needs hooks from here to verifySyncTimeBaseMgrUserNeeds are independent;
	 * verifyServiceNeeds does not call the specific kinds.
	 */
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for crypto service needs.
	 */
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty default for debounce algorithms; the counter-based, time-based and monitor-internal
	 * hooks near the top are not called from it.
	 */
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for diagnostic capability elements.
	 */
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication-manager needs.
	 */
	public void verifyDiagnosticCommunicationManagerNeeds(
			IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-manager needs.
	 */
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for diagnostic event needs.
	 */
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IO control needs.
	 */
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for routine needs.
	 */
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for DLT user needs.
	 */
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ECU state manager user needs.
	 */
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for function inhibition needs.
	 */
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for NV block needs.
	 */
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	}

	/**
	 * The OBD service needs hooks (control, info, monitor, PID, ratio) are five separate methods.
	 */
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for OBD info service needs.
	 */
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for OBD monitor service needs.
	 */
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for OBD PID service needs.
	 */
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for OBD ratio service needs.
	 */
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty default for service needs.
	 */
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for supervised entity needs.
	 */
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for time-base manager user needs.
	 */
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for service arguments.
	 */
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}

	/**
	 * The signal-service translation hooks are independent; the set does not visit its properties
	 * here.
	 */
	public void verifySignalServiceTranslationElementProps(
			ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for translation event properties.
	 */
	public void verifySignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for translation properties.
	 */
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for translation property sets.
	 */
	public void verifySignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, APIOperationStatus status) {
	}

	/**
	 * Empty; the runnable, mode-group and trigger mappings inside are not visited.
	 */
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for runnable mappings.
	 */
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for synchronised mode group prototypes.
	 */
	public void verifySwcBswSynchronizedModeGroupPrototype(
			ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty hook for synchronised triggers.
	 */
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for system constants; the system-constant value hooks near the top are not called
	 * from it.
	 */
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	}

	/**
	 * Empty hook for triggers.
	 */
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}

	/**
	 * Empty hook for trigger mappings.
	 */
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for diagnostic authentication roles.
	 */
	public void verifyDiagnosticAuthRole(IDiagnosticAuthRole diagnosticAuthRole, APIOperationStatus status) {
	}

	/**
	 * Empty hook for security levels.
	 */
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for sessions.
	 */
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
	}

	/**
	 * The authentication service hooks from here to
	 * verifyDiagnosticVerifyCertificateUnidirectional are independent empty methods.
	 */
	public void verifyDiagnosticAuthentication(IDiagnosticAuthentication diagnosticAuthentication,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for authentication classes.
	 */
	public void verifyDiagnosticAuthenticationClass(IDiagnosticAuthenticationClass diagnosticAuthenticationClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for authentication configurations.
	 */
	public void verifyDiagnosticAuthenticationConfiguration(
			IDiagnosticAuthenticationConfiguration diagnosticAuthenticationConfiguration, APIOperationStatus status) {
	}

	/**
	 * Empty hook for de-authentication.
	 */
	public void verifyDiagnosticDeAuthentication(IDiagnosticDeAuthentication diagnosticDeAuthentication,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for proof of ownership.
	 */
	public void verifyDiagnosticProofOfOwnership(IDiagnosticProofOfOwnership diagnosticProofOfOwnership,
			APIOperationStatus status) {
	}

	/**
	 * Bidirectional and unidirectional certificate verification have separate hooks.
	 */
	public void verifyDiagnosticVerifyCertificateBidirectional(
			IDiagnosticVerifyCertificateBidirectional diagnosticVerifyCertificateBidirectional,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for unidirectional certificate verification.
	 */
	public void verifyDiagnosticVerifyCertificateUnidirectional(
			IDiagnosticVerifyCertificateUnidirectional diagnosticVerifyCertificateUnidirectional,
			APIOperationStatus status) {
	}

	/**
	 * Each diagnostic service from here on has one hook for the service instance and one for its
	 * "Class" counterpart; neither calls the other.
	 */
	public void verifyDiagnosticClearDiagnosticInformation(
			IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
	}

	/**
	 * Empty hook for clear-diagnostic-information classes.
	 */
	public void verifyDiagnosticClearDiagnosticInformationClass(
			IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for custom service classes.
	 */
	public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for service classes; the specific class hooks are not called from it.
	 */
	public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for service instances.
	 */
	public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication control.
	 */
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication control classes.
	 */
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for specific communication control channels.
	 */
	public void verifyDiagnosticComControlSpecificChannel(
			IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
	}

	/**
	 * Empty hook for sub-node communication control channels.
	 */
	public void verifyDiagnosticComControlSubNodeChannel(
			IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
	}

	/**
	 * Written with capital "DTC", while verifyDiagnosticDtcChangeTrigger uses "Dtc"; overrides
	 * must follow each spelling exactly.
	 */
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for control-DTC-setting classes.
	 */
	public void verifyDiagnosticControlDTCSettingClass(
			IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for custom service instances.
	 */
	public void verifyDiagnosticCustomServiceInstance(IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for data-by-identifier services; the read, read-scaling and write hooks are
	 * not called from it.
	 */
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-data-by-identifier.
	 */
	public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-data-by-identifier classes.
	 */
	public void verifyDiagnosticReadDataByIdentifierClass(
			IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-scaling-data-by-identifier.
	 */
	public void verifyDiagnosticReadScalingDataByIdentifier(
			IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-scaling-data-by-identifier classes.
	 */
	public void verifyDiagnosticReadScalingDataByIdentifierClass(
			IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for write-data-by-identifier.
	 */
	public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for write-data-by-identifier classes.
	 */
	public void verifyDiagnosticWriteDataByIdentifierClass(
			IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for dynamically-define-data-identifier.
	 */
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(
			IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for dynamically-define-data-identifier classes.
	 */
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(
			IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for ECU reset.
	 */
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ECU reset classes.
	 */
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass,
			APIOperationStatus status) {
	}

	/**
	 * The environmental-condition hooks from here to verifyDiagnosticEnvironmentalCondition are
	 * independent; the formula does not visit its parts here.
	 */
	public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no comparison operator or value is checked.
	 */
	public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for condition formulas.
	 */
	public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for formula parts.
	 */
	public void verifyDiagnosticEnvConditionFormulaPart(
			IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data conditions.
	 */
	public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode conditions.
	 */
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for mode elements; the BSW and SWC variants are not called from it.
	 */
	public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC mode elements.
	 */
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for environmental conditions.
	 */
	public void verifyDiagnosticEnvironmentalCondition(
			IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
	}

	/**
	 * Empty hook for control enable mask bits.
	 */
	public void verifyDiagnosticControlEnableMaskBit(IDiagnosticControlEnableMaskBit diagnosticControlEnableMaskBit,
			APIOperationStatus status) {
	}

	/**
	 * Spelled "IOControl" with capital O, while the class hook below uses "IoControl"; each must
	 * be matched exactly.
	 */
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IO control classes.
	 */
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass,
			APIOperationStatus status) {
	}

	/**
	 * The memory-by-address hooks from here to verifyDiagnosticWriteMemoryByAddressClass are
	 * independent empty methods.
	 */
	public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for data transfer classes.
	 */
	public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty; address range bounds are not compared.
	 */
	public void verifyDiagnosticMemoryAddressableRangeAccess(
			IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {
	}

	/**
	 * Empty default for memory-by-address services.
	 */
	public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for memory identifiers.
	 */
	public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-memory-by-address.
	 */
	public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-memory-by-address classes.
	 */
	public void verifyDiagnosticReadMemoryByAddressClass(
			IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for request download.
	 */
	public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request download classes.
	 */
	public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request upload.
	 */
	public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request upload classes.
	 */
	public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for transfer exit.
	 */
	public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for transfer exit classes.
	 */
	public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for write-memory-by-address.
	 */
	public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for write-memory-by-address classes.
	 */
	public void verifyDiagnosticWriteMemoryByAddressClass(
			IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {
	}

	/**
	 * Empty; no rate value is checked.
	 */
	public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate,
			APIOperationStatus status) {
	}

	/**
	 * Written with capital "ID" at the end; an override spelled "Id" would not replace it.
	 */
	public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-data-by-periodic-ID classes.
	 */
	public void verifyDiagnosticReadDataByPeriodicIDClass(
			IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-DTC-information.
	 */
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for read-DTC-information classes.
	 */
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for request file transfer.
	 */
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request file transfer classes.
	 */
	public void verifyDiagnosticRequestFileTransferClass(
			IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {
	}

	/**
	 * The response-on-event trigger hooks (data change, DTC change, general trigger) are separate
	 * methods.
	 */
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for DTC change triggers.
	 */
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for event windows.
	 */
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
	}

	/**
	 * Empty hook for response-on-event.
	 */
	public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for response-on-event classes.
	 */
	public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for response-on-event triggers.
	 */
	public void verifyDiagnosticResponseOnEventTrigger(
			IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
	}

	/**
	 * Empty hook for routine control.
	 */
	public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for routine control classes.
	 */
	public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for security access.
	 */
	public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for security access classes.
	 */
	public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for session control.
	 */
	public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for session control classes.
	 */
	public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	/**
	 * IDiagnosticEnvDataElementCondition comes from dcm.environmentalcondition, not from
	 * dcm.diagnosticservice.environmentalcondition like the other environmental types.
	 */
	public void verifyDiagnosticEnvDataElementCondition(
			IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, APIOperationStatus status) {
	}

	/**
	 * The OBD mode hooks from here to
	 * verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass each come in an instance and a
	 * class form, as separate empty methods.
	 */
	public void verifyDiagnosticRequestCurrentPowertrainData(
			IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, APIOperationStatus status) {
	}

	/**
	 * Empty hook for current powertrain data classes.
	 */
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(
			IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for powertrain freeze frames.
	 */
	public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request powertrain freeze-frame data.
	 */
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(
			IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request powertrain freeze-frame data classes.
	 */
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(
			IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request emission-related DTC.
	 */
	public void verifyDiagnosticRequestEmissionRelatedDTC(
			IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC, APIOperationStatus status) {
	}

	/**
	 * Empty hook for request emission-related DTC classes.
	 */
	public void verifyDiagnosticRequestEmissionRelatedDTCClass(
			IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for clear/reset emission-related info.
	 */
	public void verifyDiagnosticClearResetEmissionRelatedInfo(
			IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for clear/reset emission-related info classes.
	 */
	public void verifyDiagnosticClearResetEmissionRelatedInfoClass(
			IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for on-board monitoring test results.
	 */
	public void verifyDiagnosticRequestOnBoardMonitoringTestResults(
			IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for on-board monitoring test result classes.
	 */
	public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(
			IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for control of on-board devices.
	 */
	public void verifyDiagnosticRequestControlOfOnBoardDevice(
			IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for control of on-board device classes.
	 */
	public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(
			IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for test routine identifiers.
	 */
	public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request vehicle info.
	 */
	public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for request vehicle info classes.
	 */
	public void verifyDiagnosticRequestVehicleInfoClass(
			IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, APIOperationStatus status) {
	}

	/**
	 * Empty hook for permanent-status DTC requests.
	 */
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(
			IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for permanent-status DTC request classes.
	 */
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(
			IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass,
			APIOperationStatus status) {
	}

	/**
	 * The diagnostic mapping hooks from here to
	 * verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping are independent;
	 * verifyDiagnosticMapping does not call them.
	 */
	public void verifyDiagnosticEnableConditionPortMapping(
			IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for event port mappings.
	 */
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-to-debounce-algorithm mappings.
	 */
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(
			IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-to-enable-condition-group mappings.
	 */
	public void verifyDiagnosticEventToEnableConditionGroupMapping(
			IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-to-operation-cycle mappings.
	 */
	public void verifyDiagnosticEventToOperationCycleMapping(
			IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-to-security-event mappings.
	 */
	public void verifyDiagnosticEventToSecurityEventMapping(
			IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-to-storage-condition-group mappings.
	 */
	public void verifyDiagnosticEventToStorageConditionGroupMapping(
			IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for event-to-UDS-trouble-code mappings.
	 */
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(
			IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
	}

	/**
	 * Empty default for diagnostic mappings.
	 */
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for master-to-slave event mappings.
	 */
	public void verifyDiagnosticMasterToSlaveEventMapping(
			IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}

	/**
	 * Empty; mappings in the set are not iterated.
	 */
	public void verifyDiagnosticMasterToSlaveEventMappingSet(
			IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for operation-cycle port mappings.
	 */
	public void verifyDiagnosticOperationCyclePortMapping(
			IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for storage-condition port mappings.
	 */
	public void verifyDiagnosticStorageConditionPortMapping(
			IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for UDS-to-OBD trouble-code mappings.
	 */
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
			IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
			APIOperationStatus status) {
	}

	/**
	 * The J1939 diagnostic hooks from here to verifyDiagnosticJ1939SpnMapping are independent
	 * empty methods.
	 */
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(
			IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping,
			APIOperationStatus status) {
	}

	/**
	 * Expanded and plain J1939 freeze frames have separate hooks.
	 */
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(
			IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 freeze frames.
	 */
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 diagnostic nodes, separate from verifyJ1939NmNode.
	 */
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	/**
	 * Empty; no SPN value is range-checked.
	 */
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SPN mappings.
	 */
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for diagnostic common properties.
	 */
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for diagnostic ECU properties, separate from verifyDiagnosticEcuInstanceProps.
	 */
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IUMPR to function-identifier mappings.
	 */
	public void verifyDiagnosticIumprToFunctionIdentifierMapping(
			IDiagnosticIumprToFunctionIdentifierMapping diagnosticIumprToFunctionIdentifierMapping,
			APIOperationStatus status) {
	}

	/**
	 * The CP software-cluster diagnostic mapping hooks are four independent empty methods.
	 */
	public void verifyCpSwClusterResourceToDiagDataElemMapping(
			ICpSwClusterResourceToDiagDataElemMapping cpSwClusterResourceToDiagDataElemMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for cluster-resource to function-id mappings.
	 */
	public void verifyCpSwClusterResourceToDiagFunctionIdMapping(
			ICpSwClusterResourceToDiagFunctionIdMapping cpSwClusterResourceToDiagFunctionIdMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for cluster to event mappings.
	 */
	public void verifyCpSwClusterToDiagEventMapping(ICpSwClusterToDiagEventMapping cpSwClusterToDiagEventMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for cluster to routine-subfunction mappings.
	 */
	public void verifyCpSwClusterToDiagRoutineSubfunctionMapping(
			ICpSwClusterToDiagRoutineSubfunctionMapping cpSwClusterToDiagRoutineSubfunctionMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter element access.
	 */
	public void verifyDiagnosticParameterElementAccess(
			IDiagnosticParameterElementAccess diagnosticParameterElementAccess, APIOperationStatus status) {
	}

	/**
	 * The FiM hooks from here to verifyDiagnosticInhibitSourceEventMapping are independent empty
	 * methods.
	 */
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for alias event groups.
	 */
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for alias event group mappings.
	 */
	public void verifyDiagnosticFimAliasEventGroupMapping(
			IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FiM event groups.
	 */
	public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup diagnosticFimEventGroup,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for function identifiers.
	 */
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for function identifier inhibits.
	 */
	public void verifyDiagnosticFunctionIdentifierInhibit(
			IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, APIOperationStatus status) {
	}

	/**
	 * Empty hook for inhibit sources.
	 */
	public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for inhibit-source event mappings.
	 */
	public void verifyDiagnosticInhibitSourceEventMapping(
			IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
	}

	/**
	 * IBswServiceDependencyIdent comes from diagnosticextract.servicemapping; this hook is
	 * separate from verifyBswServiceDependency.
	 */
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent,
			APIOperationStatus status) {
	}

	/**
	 * The service-mapping hooks from here to verifyDiagnosticJ1939SwMapping are independent;
	 * verifyDiagnosticSwMapping does not call the specific kinds.
	 */
	public void verifyDiagnosticDemProvidedDataMapping(
			IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FiM function mappings.
	 */
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for security-event reporting-mode mappings.
	 */
	public void verifyDiagnosticSecurityEventReportingModeMapping(
			IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for service data mappings.
	 */
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for service software mappings.
	 */
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for diagnostic software mappings.
	 */
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 software mappings.
	 */
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping,
			APIOperationStatus status) {
	}

	/**
	 * The log-and-trace hooks here are separate from verifyDltMessage and the other systemtemplate
	 * DLT hooks.
	 */
	public void verifyDltApplication(IDltApplication dltApplication, APIOperationStatus status) {
	}

	/**
	 * Empty hook for DLT contexts.
	 */
	public void verifyDltContext(IDltContext dltContext, APIOperationStatus status) {
	}

	/**
	 * Empty hook for DLT ECUs.
	 */
	public void verifyDltEcu(IDltEcu dltEcu, APIOperationStatus status) {
	}

	/**
	 * Empty; messages in the set are not iterated.
	 */
	public void verifyLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet,
			APIOperationStatus status) {
	}

	public void verifyPrivacyLevel(IPrivacyLevel privacyLevel, APIOperationStatus status) {
	}

	/**
	 * The security extract hooks from here to verifySecurityEventThresholdFilter are independent;
	 * the abstract filter hooks do not call the specific filters.
	 */
	public void verifyAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for IdsM instance filters.
	 */
	public void verifyAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter, APIOperationStatus status) {
	}

	/**
	 * Empty hook for block states.
	 */
	public void verifyBlockState(IBlockState blockState, APIOperationStatus status) {
	}

	/**
	 * Empty default for IDS common elements.
	 */
	public void verifyIdsCommonElement(IIdsCommonElement idsCommonElement, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IDS designs.
	 */
	public void verifyIdsDesign(IIdsDesign idsDesign, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IDS mappings.
	 */
	public void verifyIdsMapping(IIdsMapping idsMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IdsM instances.
	 */
	public void verifyIdsmInstance(IIdsmInstance idsmInstance, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IdsM properties.
	 */
	public void verifyIdsmProperties(IIdsmProperties idsmProperties, APIOperationStatus status) {
	}

	/**
	 * Empty; no rate limit value is checked.
	 */
	public void verifyIdsmRateLimitation(IIdsmRateLimitation idsmRateLimitation, APIOperationStatus status) {
	}

	/**
	 * AP and CP signature support have separate hooks.
	 */
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp idsmSignatureSupportAp,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for CP signature support.
	 */
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp idsmSignatureSupportCp,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for traffic limitations.
	 */
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation idsmTrafficLimitation, APIOperationStatus status) {
	}

	/**
	 * Empty hook for aggregation filters.
	 */
	public void verifySecurityEventAggregationFilter(ISecurityEventAggregationFilter securityEventAggregationFilter,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for security event context data.
	 */
	public void verifySecurityEventContextData(ISecurityEventContextData securityEventContextData,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for context mappings; the application, BSW module, connector and
	 * functional-cluster variants are not called from it.
	 */
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping securityEventContextMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for application context mappings.
	 */
	public void verifySecurityEventContextMappingApplication(
			ISecurityEventContextMappingApplication securityEventContextMappingApplication, APIOperationStatus status) {
	}

	/**
	 * Empty hook for BSW module context mappings.
	 */
	public void verifySecurityEventContextMappingBswModule(
			ISecurityEventContextMappingBswModule securityEventContextMappingBswModule, APIOperationStatus status) {
	}

	/**
	 * Empty hook for comm-connector context mappings.
	 */
	public void verifySecurityEventContextMappingCommConnector(
			ISecurityEventContextMappingCommConnector securityEventContextMappingCommConnector,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for functional-cluster context mappings.
	 */
	public void verifySecurityEventContextMappingFunctionalCluster(
			ISecurityEventContextMappingFunctionalCluster securityEventContextMappingFunctionalCluster,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for context properties.
	 */
	public void verifySecurityEventContextProps(ISecurityEventContextProps securityEventContextProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for security event definitions.
	 */
	public void verifySecurityEventDefinition(ISecurityEventDefinition securityEventDefinition,
			APIOperationStatus status) {
	}

	/**
	 * Empty; filters in the chain are not visited in order or at all.
	 */
	public void verifySecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no N value is checked for zero.
	 */
	public void verifySecurityEventOneEveryNFilter(ISecurityEventOneEveryNFilter securityEventOneEveryNFilter,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for state filters.
	 */
	public void verifySecurityEventStateFilter(ISecurityEventStateFilter securityEventStateFilter,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no threshold is checked.
	 */
	public void verifySecurityEventThresholdFilter(ISecurityEventThresholdFilter securityEventThresholdFilter,
			APIOperationStatus status) {
	}

	/**
	 * The com-spec hooks from here to verifyUserDefinedTransformationComSpecProps are independent;
	 * the general sender and receiver hooks do not call the queued or non-queued ones.
	 */
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty hook for composite network representations.
	 */
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode-switch receiver com specs.
	 */
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			APIOperationStatus status) {
	}

	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for non-queued receiver com specs.
	 */
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for non-queued sender com specs.
	 */
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for NV provide com specs.
	 */
	public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty hook for NV require com specs.
	 */
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty default for provided-port com specs.
	 */
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter provide com specs.
	 */
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter require com specs.
	 */
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no queue length is checked for zero.
	 */
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty hook for queued sender com specs.
	 */
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty default for receiver com specs.
	 */
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty hook for reception com spec properties.
	 */
	public void verifyReceptionComSpecProps(IReceptionComSpecProps receptionComSpecProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for server com specs.
	 */
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
	}

	/**
	 * Empty default for transformation com spec properties.
	 */
	public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for transmission acknowledgement requests.
	 */
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
	}

	/**
	 * Empty hook for transmission com spec properties.
	 */
	public void verifyTransmissionComSpecProps(ITransmissionComSpecProps transmissionComSpecProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined transformation com spec properties.
	 */
	public void verifyUserDefinedTransformationComSpecProps(
			IUserDefinedTransformationComSpecProps userDefinedTransformationComSpecProps, APIOperationStatus status) {
	}

	/**
	 * The connector hooks (assembly, delegation, pass-through, general) are independent;
	 * verifySwConnector does not call the specific kinds.
	 */
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status) {
	}

	/**
	 * Empty; components and connectors of the composition are not visited.
	 */
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for delegation connectors.
	 */
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
	}

	/**
	 * Spelled "RTEEvent" in capitals; an override must match it.
	 */
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for instantiation timing event properties.
	 */
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for pass-through connectors.
	 */
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for component prototypes.
	 */
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty default for connectors.
	 */
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	/**
	 * The composition instance-reference hooks are independent empty methods.
	 */
	public void verifyComponentInCompositionInstanceRef(
			IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for instance events in compositions.
	 */
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for provided ports in compositions.
	 */
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for ports in composition types.
	 */
	public void verifyPortInCompositionTypeInstanceRef(
			IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for required ports in compositions.
	 */
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * The computation-method hooks (compu, const, method, nominator/denominator, rational
	 * coefficients, scale) are separate; verifyCompuMethod does not visit its scales.
	 */
	public void verifyCompu(ICompu compu, APIOperationStatus status) {
	}

	/**
	 * Empty hook for compu constants.
	 */
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
	}

	/**
	 * Empty hook for compu methods.
	 */
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
	}

	/**
	 * Empty; no zero denominator is detected here.
	 */
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for rational coefficients.
	 */
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
	}

	/**
	 * Empty; scale limits are not compared.
	 */
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
	}

	/**
	 * Empty; layout groups are not visited.
	 */
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
	}

	/**
	 * Empty hook for record layout groups.
	 */
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for record layout values.
	 */
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
	}

	/**
	 * Empty hook for physical dimensions.
	 */
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
	}

	/**
	 * Empty hook for physical dimension mappings.
	 */
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty; mappings in the set are not iterated.
	 */
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no factor or offset is checked.
	 */
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
	}

	/**
	 * Empty hook for unit groups.
	 */
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
	}

	/**
	 * The end-to-end protection hooks are independent; the set does not visit its protections
	 * here.
	 */
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
	}

	/**
	 * Empty hook for end-to-end protections.
	 */
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
	}

	/**
	 * Empty hook for end-to-end protection sets.
	 */
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for protected variable prototypes.
	 */
	public void verifyEndToEndProtectionVariablePrototype(
			IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	/**
	 * The implicit-communication hooks from here to
	 * verifyVariableDataPrototypeInCompositionInstanceRef are independent empty methods.
	 */
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data prototype groups.
	 */
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for runnable entity groups.
	 */
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for inner data prototype groups in compositions.
	 */
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(
			IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for inner runnable entity groups in compositions.
	 */
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(
			IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for runnables referenced in compositions.
	 */
	public void verifyRunnableEntityInCompositionInstanceRef(
			IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for variable prototypes referenced in compositions.
	 */
	public void verifyVariableDataPrototypeInCompositionInstanceRef(
			IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * The NV block component hooks are independent; verifyNvBlockDescriptor does not call the
	 * data-mapping hook.
	 */
	public void verifyBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode-switch triggered activities.
	 */
	public void verifyModeSwitchEventTriggeredActivity(
			IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for NV block data mappings.
	 */
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for NV block descriptors.
	 */
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
	}

	/**
	 * The port-interface hooks from here to
	 * verifyApplicationCompositeElementInPortInterfaceInstanceRef are independent empty methods.
	 */
	public void verifyApplicationCompositeDataTypeSubElementRef(
			IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no error code is checked for duplicates.
	 */
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
	}

	/**
	 * Empty hook for argument prototypes.
	 */
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty hook for application error mappings.
	 */
	public void verifyClientServerApplicationErrorMapping(
			IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {
	}

	/**
	 * Empty; operations of the interface are not visited.
	 */
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
	}

	/**
	 * Empty hook for client/server interface mappings.
	 */
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for client/server operations.
	 */
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
	}

	/**
	 * Empty hook for operation mappings.
	 */
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for data interfaces.
	 */
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data prototype mappings.
	 */
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for implementation sub-element references.
	 */
	public void verifyImplementationDataTypeSubElementRef(
			IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for invalidation policies.
	 */
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {
	}

	/**
	 * Empty hook for metadata items.
	 */
	public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status) {
	}

	/**
	 * Empty hook for metadata item sets.
	 */
	public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode declaration mappings.
	 */
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode declaration mapping sets.
	 */
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode interface mappings.
	 */
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode-switch interfaces.
	 */
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {
	}

	/**
	 * Empty hook for NV data interfaces.
	 */
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter interfaces.
	 */
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {
	}

	/**
	 * Empty default for port interfaces; the specific interface hooks are not called from it.
	 */
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
	}

	/**
	 * Empty default for port interface mappings.
	 */
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
	}

	/**
	 * Empty; mappings in the set are not iterated.
	 */
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for sender/receiver interfaces.
	 */
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for sub-element mappings.
	 */
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
	}

	/**
	 * Empty default for sub-element references.
	 */
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for text table mappings.
	 */
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for text table value pairs.
	 */
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
	}

	/**
	 * Empty hook for trigger interfaces.
	 */
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {
	}

	/**
	 * Empty hook for trigger interface mappings.
	 */
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for variable and parameter interface mappings.
	 */
	public void verifyVariableAndParameterInterfaceMapping(
			IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for composite elements referenced in port interfaces.
	 */
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
			IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for external triggering point idents.
	 */
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode access point idents.
	 */
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	}

	/**
	 * Empty; no size value is checked.
	 */
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC implementations; verifyImplementation is not called from it.
	 */
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
	}

	/**
	 * Empty; access points and events of the runnable are not visited.
	 */
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC exclusive-area policies.
	 */
	public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,
			APIOperationStatus status) {
	}

	/**
	 * Empty; runnables and events of the behaviour are not visited.
	 */
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
	}

	/**
	 * Empty default for access points.
	 */
	public void verifyAbstractAccessPoint(IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for access counts.
	 */
	public void verifyAccessCount(IAccessCount accessCount, APIOperationStatus status) {
	}

	/**
	 * Empty hook for access count sets.
	 */
	public void verifyAccessCountSet(IAccessCountSet accessCountSet, APIOperationStatus status) {
	}

	/**
	 * The data-element reference hooks from here to verifyVariableInAtomicSWCTypeInstanceRef are
	 * independent empty methods.
	 */
	public void verifyArParameterInImplementationDataInstanceRef(
			IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for variable references into implementation data.
	 */
	public void verifyArVariableInImplementationDataInstanceRef(
			IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter references.
	 */
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for variable references.
	 */
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for parameter accesses.
	 */
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
	}

	/**
	 * Takes the IVariableAccess imported from swcinternalbehavior.dataelements; distinct from
	 * verifyBswVariableAccess.
	 */
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
	}

	/**
	 * Spelled with "SWCType" in capitals; an override spelled "SwcType" would not replace this
	 * method.
	 */
	public void verifyParameterInAtomicSWCTypeInstanceRef(
			IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Same "SWCType" capitalisation as the parameter hook above.
	 */
	public void verifyVariableInAtomicSWCTypeInstanceRef(
			IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for included data-type sets.
	 */
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for instantiation data definition properties.
	 */
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for included mode declaration group sets.
	 */
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode access points.
	 */
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode switch points.
	 */
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for per-instance memory, separate from verifyPerInstanceMemorySize.
	 */
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication buffer locking.
	 */
	public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
			APIOperationStatus status) {
	}

	/**
	 * Written "APIOption" in capitals; match this exactly when overriding.
	 */
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
	}

	/**
	 * Empty hook for port-defined argument values.
	 */
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for supported features.
	 */
	public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
	}

	/**
	 * The RTE event hooks from here to verifyWaitPoint are independent; verifyRTEEvent does not
	 * call the specific events.
	 */
	public void verifyAsynchronousServerCallReturnsEvent(
			IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for background events.
	 */
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data receive error events.
	 */
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data received events.
	 */
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data send completed events.
	 */
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for data write completed events.
	 */
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for external trigger occurred events.
	 */
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for init events.
	 */
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for internal trigger occurred events.
	 */
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode switched acknowledgement events.
	 */
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for operation invoked events.
	 */
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for OS task execution events.
	 */
	public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status) {
	}

	/**
	 * Written "RTEEvent" in capitals; an override spelled "RteEvent" would be a separate method.
	 */
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode manager error events.
	 */
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for mode switch events.
	 */
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
	}

	/**
	 * Empty; no period is checked for zero.
	 */
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
	}

	/**
	 * Empty hook for transformer hard error events.
	 */
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for wait points.
	 */
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for runnable entity arguments.
	 */
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument,
			APIOperationStatus status) {
	}

	/**
	 * The server call point hooks are independent; verifyServerCallPoint does not call the
	 * synchronous or asynchronous variants.
	 */
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for asynchronous server call result points.
	 */
	public void verifyAsynchronousServerCallResultPoint(
			IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {
	}

	/**
	 * Empty default for server call points.
	 */
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for synchronous server call points.
	 */
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for role-based data-type assignments.
	 */
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for role-based port assignments.
	 */
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC service dependencies.
	 */
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {
	}

	/**
	 * Empty hook for external triggering points.
	 */
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for internal triggering points.
	 */
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for variation point proxies.
	 */
	public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus status) {
	}

	/**
	 * Empty; client ids are not checked for duplicates.
	 */
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
	}

	/**
	 * Empty hook for client-id definition sets.
	 */
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication management mappings.
	 */
	public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 shared address clusters.
	 */
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for port element to communication resource mappings.
	 */
	public void verifyPortElementToCommunicationResourceMapping(
			IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for root composition prototypes.
	 */
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype,
			APIOperationStatus status) {
	}

	/**
	 * Empty; mappings and clusters of the system are not visited.
	 */
	public void verifySystem(ISystem system, APIOperationStatus status) {
	}

	/**
	 * Empty hook for system mappings.
	 */
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for DLT arguments.
	 */
	public void verifyDltArgument(IDltArgument dltArgument, APIOperationStatus status) {
	}

	/**
	 * Empty hook for DLT messages.
	 */
	public void verifyDltMessage(IDltMessage dltMessage, APIOperationStatus status) {
	}

	/**
	 * Empty hook for DLT message collection sets.
	 */
	public void verifyDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet,
			APIOperationStatus status) {
	}

	/**
	 * The DoIP hooks here are separate from verifyDoIpTpConfig, verifyDoIpLogicAddress and
	 * verifyDoIpEntity elsewhere in the class.
	 */
	public void verifyAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for DoIP configurations.
	 */
	public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for DoIP interfaces.
	 */
	public void verifyDoIpInterface(IDoIpInterface doIpInterface, APIOperationStatus status) {
	}

	/**
	 * Target and tester address properties have separate hooks.
	 */
	public void verifyDoIpLogicTargetAddressProps(IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for tester address properties.
	 */
	public void verifyDoIpLogicTesterAddressProps(IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for DoIP routing activations.
	 */
	public void verifyDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation, APIOperationStatus status) {
	}

	/**
	 * The user-defined cluster, connector, controller and channel hooks are independent empty
	 * methods.
	 */
	public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined connectors.
	 */
	public void verifyUserDefinedCommunicationConnector(
			IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined controllers.
	 */
	public void verifyUserDefinedCommunicationController(
			IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined physical channels.
	 */
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN frames; verifyFrame is not called from it.
	 */
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN frame triggerings.
	 */
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN XL frame triggering properties.
	 */
	public void verifyCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty; range bounds are not compared.
	 */
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
	}

	/**
	 * The abstract CAN connector, controller, attribute and channel hooks do not call the concrete
	 * CAN hooks.
	 */
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * Empty hook for abstract CAN controllers.
	 */
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
	}

	/**
	 * Empty hook for abstract CAN controller attributes.
	 */
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for abstract CAN physical channels.
	 */
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN communication controllers.
	 */
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no bit timing value is checked.
	 */
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN controller configuration requirements.
	 */
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}

	/**
	 * The Ethernet frame hooks are independent; verifyAbstractEthernetFrame does not call the
	 * generic, IEEE 1722 or user-defined variants.
	 */
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status) {
	}

	/**
	 * Empty hook for Ethernet frames.
	 */
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	}

	/**
	 * Empty hook for Ethernet frame triggerings.
	 */
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for generic Ethernet frames.
	 */
	public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	}

	/**
	 * Written "IPv6" with capital P, unlike verifyIpv6Configuration; an override must match this
	 * spelling.
	 */
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv6 extension header filter sets.
	 */
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for IEEE 1722 TP Ethernet frames.
	 */
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for logic addresses, separate from verifyDoIpLogicAddress.
	 */
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
	}

	/**
	 * Empty; routing groups and connection bundles are not visited.
	 */
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SoAd routing groups.
	 */
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for socket addresses.
	 */
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	}

	/**
	 * Empty hook for socket connections.
	 */
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	}

	/**
	 * Empty hook for socket connection bundles.
	 */
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for socket connection I-PDU identifiers.
	 */
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for TCP option filter lists.
	 */
	public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
	}

	/**
	 * Empty hook for TCP option filter sets.
	 */
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for user-defined Ethernet frames.
	 */
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame,
			APIOperationStatus status) {
	}

	/**
	 * The service-instance and TCP/IP property hooks from here to verifyUdpProps are independent
	 * empty methods.
	 */
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for consumed event groups.
	 */
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for consumed service instances.
	 */
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for DHCPv6 properties.
	 */
	public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status) {
	}

	/**
	 * Empty hook for discovery technologies.
	 */
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ICMP properties.
	 */
	public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status) {
	}

	/**
	 * Empty; the IPv4, IPv6, TCP and UDP property hooks are not called from here.
	 */
	public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for wakeup/sleep-on-dataline configurations.
	 */
	public void verifyEthernetWakeupSleepOnDatalineConfig(
			IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for wakeup/sleep-on-dataline configuration sets.
	 */
	public void verifyEthernetWakeupSleepOnDatalineConfigSet(
			IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status) {
	}

	/**
	 * Empty hook for event handlers.
	 */
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
	}

	/**
	 * Empty; no delay value is checked.
	 */
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv4 ARP properties.
	 */
	public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv4 auto-IP properties.
	 */
	public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv4 fragmentation properties.
	 */
	public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv4 properties.
	 */
	public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv6 fragmentation properties.
	 */
	public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv6 NDP properties.
	 */
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for IPv6 properties.
	 */
	public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status) {
	}

	/**
	 * Empty hook for PLCA properties.
	 */
	public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for provided service instances.
	 */
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for remoting technologies.
	 */
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
	}

	/**
	 * Empty; minimum and maximum delays are not compared.
	 */
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SD client configurations.
	 */
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SD server configurations.
	 */
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ICMPv4 properties.
	 */
	public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ICMPv6 properties.
	 */
	public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status) {
	}

	/**
	 * Empty hook for TCP properties.
	 */
	public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for UDP properties.
	 */
	public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status) {
	}

	/**
	 * The service-instance collection hooks from here to verifyStaticSocketConnection are
	 * independent empty methods.
	 */
	public void verifyConsumedProvidedServiceInstanceGroup(
			IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) {
	}

	/**
	 * Empty hook for PDU activation routing groups.
	 */
	public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup,
			APIOperationStatus status) {
	}

	/**
	 * Empty; instances in the set are not iterated.
	 */
	public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for SoCon I-PDU identifiers.
	 */
	public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
	}

	/**
	 * Empty hook for socket connection I-PDU identifier sets.
	 */
	public void verifySocketConnectionIpduIdentifierSet(
			ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status) {
	}

	/**
	 * Client and server event-group timing have separate hooks.
	 */
	public void verifySomeipSdClientEventGroupTimingConfig(
			ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SD client service instance configurations.
	 */
	public void verifySomeipSdClientServiceInstanceConfig(
			ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SD server event-group timing.
	 */
	public void verifySomeipSdServerEventGroupTimingConfig(
			ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SD server service instance configurations.
	 */
	public void verifySomeipSdServerServiceInstanceConfig(
			ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status) {
	}

	/**
	 * Empty; major and minor versions are not checked.
	 */
	public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status) {
	}

	/**
	 * Empty hook for static socket connections.
	 */
	public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection,
			APIOperationStatus status) {
	}

	/**
	 * ICanCluster is the type imported from the fibex4ttcan.ttcantopology package; this hook is
	 * separate from verifyAbstractCanCluster and verifyTtcanCluster.
	 */
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}

	/**
	 * The OS task mapping hooks from here to verifyRteEventInSystemInstanceRef are independent
	 * empty methods.
	 */
	public void verifyAppOsTaskProxyToEcuTaskProxyMapping(
			IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for OS task proxies.
	 */
	public void verifyOsTaskProxy(IOsTaskProxy osTaskProxy, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RTE events separated in a composition.
	 */
	public void verifyRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for composition RTE event to task proxy mappings.
	 */
	public void verifyRteEventInCompositionToOsTaskProxyMapping(
			IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for RTE events separated in the system.
	 */
	public void verifyRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for system RTE event to task proxy mappings.
	 */
	public void verifyRteEventInSystemToOsTaskProxyMapping(
			IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for component mapping constraints.
	 */
	public void verifySwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for RTE events referenced in a composition.
	 */
	public void verifyRteEventInCompositionInstanceRef(
			IRteEventInCompositionInstanceRef rteEventInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty hook for RTE events referenced in the system.
	 */
	public void verifyRteEventInSystemInstanceRef(IRteEventInSystemInstanceRef rteEventInSystemInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * The software-cluster hooks from here to verifySwComponentPrototypeAssignment are
	 * independent; verifyCpSoftwareCluster does not visit its resources.
	 */
	public void verifyClientServerOperationComProps(IClientServerOperationComProps clientServerOperationComProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for CP software clusters.
	 */
	public void verifyCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster, APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication resources.
	 */
	public void verifyCpSoftwareClusterCommunicationResource(
			ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource, APIOperationStatus status) {
	}

	/**
	 * Empty hook for communication resource properties.
	 */
	public void verifyCpSoftwareClusterCommunicationResourceProps(
			ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for software-cluster mapping sets.
	 */
	public void verifyCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for cluster resources.
	 */
	public void verifyCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for resource pools.
	 */
	public void verifyCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for resource to application-partition mappings.
	 */
	public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for service resources.
	 */
	public void verifyCpSoftwareClusterServiceResource(
			ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource, APIOperationStatus status) {
	}

	/**
	 * Empty hook for cluster to ECU instance mappings.
	 */
	public void verifyCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for cluster to resource mappings.
	 */
	public void verifyCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for data communication properties.
	 */
	public void verifyDataComProps(IDataComProps dataComProps, APIOperationStatus status) {
	}

	/**
	 * Empty hook for role-based resource dependencies.
	 */
	public void verifyRoleBasedResourceDependency(IRoleBasedResourceDependency roleBasedResourceDependency,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for component prototype assignments.
	 */
	public void verifySwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment,
			APIOperationStatus status) {
	}

	/**
	 * The binary manifest hooks from here to verifyCpSoftwareClusterBinaryManifestDescriptor are
	 * independent; the value hooks are not called from verifyBinaryManifestItem.
	 */
	public void verifyBinaryManifestAddressableObject(IBinaryManifestAddressableObject binaryManifestAddressableObject,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for manifest items.
	 */
	public void verifyBinaryManifestItem(IBinaryManifestItem binaryManifestItem, APIOperationStatus status) {
	}

	/**
	 * Empty hook for item definitions.
	 */
	public void verifyBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition,
			APIOperationStatus status) {
	}

	/**
	 * Empty; no numerical value is range-checked.
	 */
	public void verifyBinaryManifestItemNumericalValue(
			IBinaryManifestItemNumericalValue binaryManifestItemNumericalValue, APIOperationStatus status) {
	}

	/**
	 * Empty hook for pointer values.
	 */
	public void verifyBinaryManifestItemPointerValue(IBinaryManifestItemPointerValue binaryManifestItemPointerValue,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for item values.
	 */
	public void verifyBinaryManifestItemValue(IBinaryManifestItemValue binaryManifestItemValue,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for metadata fields.
	 */
	public void verifyBinaryManifestMetaDataField(IBinaryManifestMetaDataField binaryManifestMetaDataField,
			APIOperationStatus status) {
	}

	/**
	 * Provide and require resources have separate hooks.
	 */
	public void verifyBinaryManifestProvideResource(IBinaryManifestProvideResource binaryManifestProvideResource,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for required resources.
	 */
	public void verifyBinaryManifestRequireResource(IBinaryManifestRequireResource binaryManifestRequireResource,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for manifest resources.
	 */
	public void verifyBinaryManifestResource(IBinaryManifestResource binaryManifestResource,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for resource definitions.
	 */
	public void verifyBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition binaryManifestResourceDefinition, APIOperationStatus status) {
	}

	/**
	 * Empty hook for binary manifest descriptors.
	 */
	public void verifyCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor,
			APIOperationStatus status) {
	}

	/**
	 * The software-mapping hooks from here to verifySwcToImplMapping are independent empty
	 * methods.
	 */
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}

	/**
	 * Empty hook for application-to-ECU partition mappings.
	 */
	public void verifyApplicationPartitionToEcuPartitionMapping(
			IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping,
			APIOperationStatus status) {
	}

	/**
	 * Clustering and separation have separate hooks.
	 */
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
	}

	/**
	 * Empty hook for component separations.
	 */
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ECU partitions.
	 */
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
	}

	/**
	 * Empty hook for ECU resource estimations.
	 */
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 controller applications.
	 */
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for controller application to NM node mappings.
	 */
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(
			IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Empty default for mapping constraints.
	 */
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC to application-partition mappings.
	 */
	public void verifySwcToApplicationPartitionMapping(
			ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC to ECU mappings.
	 */
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC to ECU mapping constraints.
	 */
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for SWC to implementation mappings.
	 */
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
	}

	/**
	 * The CAN TP hooks from here to verifyCanTpNode are independent; verifyCanTpConfig does not
	 * visit its channels, connections or nodes.
	 */
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN TP channels.
	 */
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN TP configurations.
	 */
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN TP connections.
	 */
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN TP ECUs.
	 */
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
	}

	/**
	 * Empty hook for CAN TP nodes.
	 */
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
	}

	/**
	 * The FlexRay TP hooks here are separate from the FlexRay AR TP hooks that take obj and logms.
	 */
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay TP configurations.
	 */
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay TP connections.
	 */
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay TP connection controls.
	 */
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay TP ECUs.
	 */
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay TP nodes.
	 */
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
	}

	/**
	 * Empty hook for FlexRay TP PDU pools.
	 */
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
	}

	/**
	 * J1939 TP config, connection and node hooks are separate from verifyJ1939TpPg.
	 */
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 TP connections.
	 */
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
	}

	/**
	 * Empty hook for J1939 TP nodes.
	 */
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
	}

	/**
	 * The LIN TP hooks are independent empty methods.
	 */
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
	}

	/**
	 * Empty hook for LIN TP connections.
	 */
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
	}

	/**
	 * Empty hook for LIN TP nodes.
	 */
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
	}

	/**
	 * Empty default for TP addresses; verifyCanTpAddress is not called from it.
	 */
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
	}

	/**
	 * Empty default for TP configurations; the bus-specific TP config hooks are not called from
	 * it, so a check placed here runs only when a caller invokes verifyTpConfig by name.
	 */
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
	}
}
