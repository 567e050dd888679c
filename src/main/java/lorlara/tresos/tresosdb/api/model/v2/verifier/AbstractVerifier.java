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

/**
 * Base implementation of IVerifier in which every hook has an empty body. A subclass then
 * overrides only the element types it actually checks and inherits a no-op for the rest. The class
 * is abstract, so an instance is always some subclass. A method added to IVerifier without a body
 * must also get an empty one here, or every subclass that does not override it stops compiling.
 */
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

/**
 * Empty default verify methods, one per BSW and diagnostic model type, each
 * taking the object to check and an APIOperationStatus to report into.
 * Subclasses override the methods they need.
 */
public abstract class AbstractVerifier implements IVerifier {

	/**
	 * The element must implement IClassEntity, or the cast throws ClassCastException. A null
	 * element gets past the cast and then fails with NullPointerException. The result is never
	 * null.
	 */
	protected String getOrigin(IEntity element) {
		String originOfElement = ((IClassEntity)element).getOrigin();
		// A missing origin becomes the empty string, so callers can concatenate or compare the
		// result without a null check. An empty result can therefore mean either that no origin
		// was set or that the origin itself is empty.
		if(originOfElement == null)
			originOfElement = "";
		return originOfElement;
	}

	/**
	 * Builds a label of the form "<simple class name> <AS path>" from the element itself or,
	 * failing that, from its closest ancestor that is an IIdentifiableClassEntity. A null element
	 * gives an empty string, and so does reaching a null parent before any identifiable ancestor.
	 * Every non-identifiable element passed through must implement IClassEntity, and its parent
	 * must implement IEntity, or a cast throws ClassCastException. Recursion depth equals the
	 * number of non-identifiable levels climbed.
	 */
	protected String getNearestIdentifiableClassNameAndAsPath(IEntity element) {
		// This check guards the first call and also ends the upward walk. Without it, a chain that
		// runs out of parents would throw NullPointerException when modelGetParent is called on
		// null in the recursive step.
		if(element == null)
			return "";
		// Only IIdentifiableClassEntity stops the walk. Any other element is passed over in favour
		// of its parent, whatever API interfaces it implements.
		if(element instanceof IIdentifiableClassEntity) {
			// The name comes from the runtime implementation class, not from an API interface. For
			// an object of class Foo whose path string is P, the result is "Foo P". An anonymous
			// class has an empty simple name, which would leave only " P".
			return element.getClass().getSimpleName() + " " + ((IIdentifiableClassEntity)element).modelGetAsPath();
		} else {
			// walk up the parents until an identifiable element is reached
			return getNearestIdentifiableClassNameAndAsPath((IEntity) ((IClassEntity)element).modelGetParent());
		}
	}

	/**
	 * Every verify hook in this class is a no-op that ignores both of its arguments. It adds
	 * nothing to status and accepts null for either parameter. A subclass overrides only the hooks
	 * for the types it checks, and all other hooks stay silent.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}

	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
	}

	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable,
			APIOperationStatus status) {
	}

	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}

	/**
	 * No hook here forwards to another. Overriding this general hook does not make it run from
	 * verifyIdentifiable or verifySingleLanguageReferrable. Whether it runs for such elements
	 * depends only on the caller.
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
			APIOperationStatus status) {
	}

	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
	}

	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}

	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
	}

	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
	}

	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(
			IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(
			IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}

	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}

	/**
	 * This hook is not reached from the application data type hooks in this class. Each of those
	 * must be overridden on its own, or must call this one explicitly.
	 */
	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}

	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
	}

	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
	}

	/**
	 * This hook is not reached from verifyVariableDataPrototype, verifyParameterDataPrototype or
	 * the application element hooks in this class. A check that belongs to every data prototype
	 * must be wired into each of those hooks.
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
	}

	/**
	 * None of the specific port hooks in this class (P, R, PR, abstract provided and abstract
	 * required) calls this general one. Overriding it alone covers only the elements that the
	 * caller passes to it directly.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {
	}

	/**
	 * The component type hooks below do not delegate to this one or to
	 * verifyAtomicSwComponentType. A shared check must be called from each override that needs it.
	 */
	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(
			IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
			APIOperationStatus status) {
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
	}

	// Default verification hooks do nothing; subclasses override the checks they need.
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status){}
	/**
	 * Like every default in this class, this ignores both arguments. A null element or a null
	 * status passes without an exception, and nothing is written to status, so a hook that is not
	 * overridden can never make a verification report a problem.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status){}
	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status){}
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status){}
	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status){}
	/**
	 * This is the only hook whose element type comes from the service mapping package rather than
	 * from common structure. Apart from that it behaves like the rest: empty until overridden.
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status){}
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status){}
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status){}
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status){}
	@Override
	public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status){}
	@Override
	public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status){}
	@Override
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status){}
	@Override
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status){}
	@Override
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status){}
	@Override
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status){}
	@Override
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status){}
	@Override
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status){}
	@Override
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status){}
	@Override
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status){}
	@Override
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status){}
	@Override
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status){}
	@Override
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status){}
	@Override
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status){}
	@Override
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status){}
	@Override
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status){}
	@Override
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status){}
	@Override
	public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds cryptoKeyManagementNeeds, APIOperationStatus status){}
	@Override
	public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds idsMgrCustomTimestampNeeds, APIOperationStatus status){}
	@Override
	public void verifyIdsMgrNeeds(IIdsMgrNeeds idsMgrNeeds, APIOperationStatus status){}
	@Override
	public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support j1939DcmDm19Support, APIOperationStatus status){}
	@Override
	public void verifyV2xDataManagerNeeds(IV2xDataManagerNeeds v2xDataManagerNeeds, APIOperationStatus status){}
	@Override
	public void verifyCode(ICode code, APIOperationStatus status){}
	/**
	 * Does not descend into related code, compiler, linker or props elements. Each of those has
	 * its own hook, and each is a no-op until overridden.
	 */
	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status){}
	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status){}
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status){}
	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status){}
	/**
	 * The default does not visit anything nested inside the element. Any walk into child elements
	 * is left to the caller or to an override, so checking a container here does not check its
	 * contents.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status){}
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status){}
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status){}
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status){}
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status){}
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status){}
	/**
	 * The general stack usage hook and the measured, rough estimate and worst case hooks are
	 * independent here; none of the defaults forwards to another. Overriding only this one leaves
	 * the specific kinds unchecked unless the caller routes them through it.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status){}
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status){}
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status){}
	/**
	 * As with stack usage, this general heap usage hook does not forward to the measured, rough
	 * estimate or worst case heap hooks, and they do not forward to it. An override that wants
	 * both levels checked has to call the other hook itself.
	 */
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status){}
	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status){}
	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status){}
	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status){}
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status){}
	/**
	 * The general execution time hook is independent of the analyzed, measured, rough estimate and
	 * simulated hooks. None of these defaults calls another, so each kind a subclass cares about
	 * needs its own override.
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status){}
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status){}
	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status){}
	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status){}
	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status){}
	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status){}
	/**
	 * The general value specification hook does not dispatch to the application, array, numerical,
	 * record or reference hooks. A subclass that checks values only here sees whatever the caller
	 * passes to this method, not the specific kinds.
	 */
	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status){}
	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status){}
	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status){}
	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status){}
	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status){}
	/**
	 * Independent of the single mapping hook. Verifying the set here checks nothing about its
	 * entries unless an override does so.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status){}
	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status){}
	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status){}
	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status){}

	//Fibex4Can:CanTopology
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster,
			final APIOperationStatus status){};
	/**
	 * Every hook in this class has an empty body. It reads neither argument, writes nothing to the
	 * status and returns normally. A subclass overrides only the element types it checks, and
	 * every other type then passes without any report. Because nothing is dereferenced here, these
	 * defaults accept a null element or a null status silently, so any null handling belongs in
	 * the override.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			final APIOperationStatus status){};
	/**
	 * The semicolon after each closing brace is an empty member declaration that Java allows in a
	 * class body. It has no effect, so keeping or dropping it leaves behaviour unchanged.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel,
			final APIOperationStatus status){};
	/**
	 * The class is abstract although it declares no abstract method, so it cannot be instantiated
	 * itself. A subclass that overrides nothing still compiles and acts as a verifier that accepts
	 * every element.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			final APIOperationStatus status){};
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster,
			final APIOperationStatus status){};
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements  canControllerFdConfigurationRequirements,
			final APIOperationStatus status){};
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			final APIOperationStatus status){};
	@Override
	public void verifyCanControllerXlConfigurationRequirements(ICanControllerXlConfigurationRequirements canControllerXlConfigurationRequirements,
			final APIOperationStatus status){};
	@Override
	public void verifyCanControllerXlConfiguration(ICanControllerXlConfiguration canControllerXlConfiguration,
			final APIOperationStatus status){};

	// FlexRay verifiers
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
			final APIOperationStatus status){};
	/**
	 * The final modifier on the status parameter binds only this empty body. An override may
	 * declare the parameter with or without final, because that modifier is not part of the method
	 * signature.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			final APIOperationStatus status){};

	// Lin verifiers
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status){};
	/**
	 * From here on the status parameter is not final. This makes no difference to callers or to
	 * subclasses overriding these hooks.
	 */
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status){};

	  // Comm verifiers
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status){};
	/**
	 * Whatever the parameter is named, the argument is an IApplicationEntry. The same holds for
	 * each hook below that reuses this name with a different element type. An override may choose
	 * its own parameter name, since only the types form the signature.
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyAssignFrameId(IAssignFrameId freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse freeFormat, APIOperationStatus status){};
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange freeFormat, APIOperationStatus status){};
	@Override
	public void verifyAssignNad(IAssignNad freeFormat, APIOperationStatus status){};
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad freeFormat, APIOperationStatus status){};
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame freeFormat, APIOperationStatus status){};
	/**
	 * verifyLinFrame and verifyFrame further down are separate methods in this class. Overriding
	 * one leaves the other at its empty default, so a check meant for both kinds of element must
	 * be written in both.
	 */
	@Override
	public void verifyLinFrame(ILinFrame freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame freeFormat, APIOperationStatus status){};
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId freeFormat, APIOperationStatus status){};
	@Override
	public void verifyFramePid(IFramePid freeFormat, APIOperationStatus status){};

	// Lin topology
	@Override
	public void verifyLinCluster(ILinCluster onject, APIOperationStatus status){};
	/**
	 * The argument is the ILinMaster passed in. This parameter name is reused with a different
	 * type for every hook in this group, so the declared type is what identifies the element.
	 */
	@Override
	public void verifyLinMaster(ILinMaster onject, APIOperationStatus status){};
	@Override
	public void verifyLinSlave(ILinSlave onject, APIOperationStatus status){};
	@Override
	public void verifyLinCommunicationController(ILinCommunicationController onject, APIOperationStatus status){};
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector onject, APIOperationStatus status){};
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame onject, APIOperationStatus status){};
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel onject, APIOperationStatus status){};
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame onject, APIOperationStatus status){};
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig onject, APIOperationStatus status){};
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent onject, APIOperationStatus status){};

	// Multiplatform
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status){};
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status){};
	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status){};
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status){};
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status){};
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status){};
	@Override
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status){};
	
	//FibexCore:CoreCommunication
	@Override
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status){};
	/**
	 * verifyIPdu and verifyPdu take different parameter types, and each has its own empty default.
	 * Nothing in this class forwards one to the other, so overriding verifyPdu does not add a
	 * check to verifyIPdu, and the reverse also holds.
	 */
	@Override
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status){};
	@Override
	public void verifyPdu(IPdu pdu, APIOperationStatus status){};
	@Override
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status){};
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status){};
	@Override
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status){};
	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status){};
	@Override
	public void verifyISignal(IISignal iSignal, APIOperationStatus status){};
	/**
	 * As with the PDU hooks, verifyFrame is independent of verifyFlexrayFrame and verifyLinFrame
	 * here. Each keeps its own empty default until a subclass overrides it.
	 */
	@Override
	public void verifyFrame(IFrame frame, APIOperationStatus status){};
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status){};
	@Override
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status){};
	@Override
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status){};
	@Override
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status){};
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status){};
	@Override
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status){};
	@Override
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status){};
	/**
	 * verifyNmPdu and verifyNPdu are distinct hooks with unrelated parameter types. Neither calls
	 * the other, so each must be overridden separately.
	 */
	@Override
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status){};
	@Override
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status){};
	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status){};
	@Override
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status){};
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status){};
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status){};
	/**
	 * verifyISignalIPdu is likewise separate from verifyIPdu and verifyPdu above. A rule meant for
	 * every PDU kind has to be placed in each hook that should enforce it.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status){};
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status){};
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status){};
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status){};
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status){};
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status){};
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status){};
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status){};
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status){};
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status){};
	/**
	 * Each method of IVerifier needs a default body here. If a method is added to the interface
	 * without a stub in this class, every concrete subclass that does not implement it fails to
	 * compile.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status){};
	

	/**
	 * Every hook in this class has an empty body. It adds no entry to apiOperationStatus and never
	 * reads its element, so a null element or a null status passes without an exception. A
	 * subclass that overrides only some hooks gets no findings from all the others.
	 */
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * These defaults do nothing, so an override may call super at any point in its own checks, or
	 * not at all, and the outcome is the same.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The timing hooks are independent of each other. Overriding one, such as verifyCyclicTiming,
	 * changes nothing in the others, so each timing element type is checked only where its own
	 * hook is overridden.
	 */
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The TTCAN hooks take the TTCAN-specific types rather than the core ones. An override of
	 * verifyCommunicationCluster or verifyPhysicalChannel therefore does not cover these methods,
	 * and checks wanted on both need overrides of both.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Likewise, the Ethernet hooks are separate from the core topology hooks. A rule for all
	 * clusters, controllers, connectors or channels needs an override here as well as in the core
	 * hook.
	 */
	@Override
	public void verifyEthernetCluster(IEthernetCluster iEthernetCluster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController iEthernetCommunicationController, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel iEthernetPhysicalChannel, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector iEthernetCommunicationConnector, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint iNetworkEndpoint, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress iNetworkEndpointAddress, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyInfrastructureServices(IInfrastructureServices iInfrastructureServices, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration iDhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration iIpv4DhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration iIpv6DhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity iDoIpEntity, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization iTimeSynchronization, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration iTimeSyncClientConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyOrderedMaster(IOrderedMaster iOrderedMaster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration iTimeSyncServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint iApplicationEndpoint, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration iTransportProtocolConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingElement(ICouplingElement iCouplingElement, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The coupling port hooks, from this one through verifyGlobalTimeCouplingPortProps, are
	 * separate entry points. Validating a port's details, scheduler, shaper or FIFO takes an
	 * override of that element's own hook, since this method does nothing that could carry the
	 * check.
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort iCouplingPort, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup iMacMulticastGroup, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyVlanMembership(IVlanMembership iVlanMembership, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyVlanConfig(IVlanConfig iVlanConfig, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection iCouplingPortConnection, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGenericTp(IGenericTp iGenericTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyHttpTp(IHttpTp iHttpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTcpTp(ITcpTp iTcpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig iTcpUdpConfig, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTpPort(ITpPort iTpPort, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp iIeee1722Tp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv4Configuration(IIpv4Configuration iIpv4Configuration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration iIpv6Configuration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration iMacMulticastConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyRtpTp(IRtpTp iRtpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyUdpTp(IUdpTp iUdpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails iCouplingPortDetails, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement iCouplingPortStructuralElement, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration iEthernetPriorityRegeneration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler iCouplingPortScheduler, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment iCouplingPortTrafficClassAssignment, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo iCouplingPortFifo, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper iCouplingPortShaper, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy iCouplingPortRatePolicy, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps iGlobalTimeCouplingPortProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthIpProps(IEthIpProps iEthIpProps, APIOperationStatus apiOperationStatus) {
	}

    /**
     * Every hook in this class has an empty body. It never reads obj or logms, so a null for
     * either passes without error and nothing is added to the status. A subclass overrides only
     * the hooks it needs, and each of the others stays a no-op.
     */
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayArTpNode(IFlexrayArTpNode obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig obj, APIOperationStatus logms) {
    }

    public void verifyJ1939TpPg(IJ1939TpPg obj, APIOperationStatus logms) {
    }

    public void verifyDoIpTpConfig(IDoIpTpConfig obj, APIOperationStatus logms) {
    }

    public void verifyDoIpLogicAddress(IDoIpLogicAddress obj, APIOperationStatus logms) {
    }

    public void verifySomeipTpConfig(ISomeipTpConfig obj, APIOperationStatus logms) {
    }

    public void verifySomeipTpConnection(ISomeipTpConnection obj, APIOperationStatus logms) {
    }

    public void verifyEthTpConfig(IEthTpConfig obj, APIOperationStatus logms) {
    }

    public void verifyEthTpConnection(IEthTpConnection obj, APIOperationStatus logms) {
    }

    public void verifySomeipTpChannel(ISomeipTpChannel obj, APIOperationStatus logms) {
    }

    public void verifyApplicationErrorMapping(IApplicationErrorMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientIdMapping(IClientIdMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * The composite-type hook calls neither the array-type nor the record-type hook. An override
     * here does not run for calls made to those hooks, and the same holds in the other direction.
     */
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * This hook is shared by no other hook in this class. The array element mapping hooks do not
     * call it, so a check on indexed elements runs only when a caller invokes this hook directly.
     */
    public void verifyIndexedArrayElement(IIndexedArrayElement obj, APIOperationStatus logms) {
    }

    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping obj, APIOperationStatus logms) {
    }

    public void verifyEmptySignalMapping(IEmptySignalMapping obj, APIOperationStatus logms) {
    }

    public void verifySequenceCounterMapping(ISequenceCounterMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * The sender/receiver composite-type hook is independent of the array-type and record-type
     * hooks that follow. Each one handles only the calls made directly to it.
     */
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * This hook takes the general IDataMapping and calls none of the specific mapping hooks. A
     * check placed here does not run when a caller invokes, for example,
     * verifySenderReceiverToSignalMapping, and the reverse also holds.
     */
    public void verifyDataMapping(IDataMapping obj, APIOperationStatus logms) {
    }

    public void verifySerializationTechnology(ISerializationTechnology obj, APIOperationStatus logms) {
    }

    public void verifyClientServerToSignalMapping(IClientServerToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifyHwPortMapping(IHwPortMapping obj, APIOperationStatus logms) {
    }

    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping obj, APIOperationStatus logms) {
    }

    public void verifyECUMapping(IECUMapping obj, APIOperationStatus logms) {
    }

    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyModeDeclarationGroupPrototypeInSystemInstanceRef(IModeDeclarationGroupPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyParameterDataPrototypeInSystemInstanceRef(IParameterDataPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Like every other hook here, this one leaves logms untouched. A caller that inspects the
     * status after the call sees no entry unless a subclass writes one.
     */
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu obj, APIOperationStatus logms) {
    }

    public void verifyBusspecificNmEcu(IBusspecificNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyCanNmCluster(ICanNmCluster obj, APIOperationStatus logms) {
    }

    /**
     * The general cluster hook and the bus-specific ones (CAN, FlexRay, UDP, J1939, LIN) are
     * independent. An override here does not cover calls made to verifyCanNmCluster or the others,
     * so a shared rule has to be placed in each hook that should apply it.
     */
    public void verifyNmCluster(INmCluster obj, APIOperationStatus logms) {
    }

    /**
     * The general node hook calls none of the bus-specific node hooks, and none of them calls it.
     * Overriding only one side leaves calls to the other side unchecked.
     */
    public void verifyNmNode(INmNode obj, APIOperationStatus logms) {
    }

    /**
     * The general NM ECU hook, the bus-specific ECU hooks and verifyBusspecificNmEcu do not call
     * one another. Each one handles only the calls made directly to it.
     */
    public void verifyNmEcu(INmEcu obj, APIOperationStatus logms) {
    }

    public void verifyNmCoordinator(INmCoordinator obj, APIOperationStatus logms) {
    }

    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling obj, APIOperationStatus logms) {
    }

    /**
     * The general coupling hook is independent of the CAN, FlexRay and UDP coupling hooks. A rule
     * placed here does not reach calls made to those hooks.
     */
    public void verifyNmClusterCoupling(INmClusterCoupling obj, APIOperationStatus logms) {
    }

    public void verifyCanNmEcu(ICanNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyCanNmNode(ICanNmNode obj, APIOperationStatus logms) {
    }

    public void verifyCanNmRangeConfig(ICanNmRangeConfig obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmCluster(IFlexrayNmCluster obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmEcu(IFlexrayNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmNode(IFlexrayNmNode obj, APIOperationStatus logms) {
    }

    public void verifyNmConfig(INmConfig obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmCluster(IUdpNmCluster obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmEcu(IUdpNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmNode(IUdpNmNode obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NmCluster(IJ1939NmCluster obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NmEcu(IJ1939NmEcu obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NmNode(IJ1939NmNode obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NodeName(IJ1939NodeName obj, APIOperationStatus logms) {
    }

    public void verifyLinNmCluster(ILinNmCluster obj, APIOperationStatus logms) {
    }

    public void verifyCommonSignalPath(ICommonSignalPath obj, APIOperationStatus logms) {
    }

    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments obj, APIOperationStatus logms) {
    }

    public void verifySwcToSwcSignal(ISwcToSwcSignal obj, APIOperationStatus logms) {
    }

    public void verifyForbiddenSignalPath(IForbiddenSignalPath obj, APIOperationStatus logms) {
    }

    public void verifyPermissibleSignalPath(IPermissibleSignalPath obj, APIOperationStatus logms) {
    }

    public void verifySeparateSignalPath(ISeparateSignalPath obj, APIOperationStatus logms) {
    }

    /**
     * The general constraint hook does not dispatch to the common, forbidden, permissible or
     * separate signal path hooks. Each of those stays a no-op unless it is overridden on its own.
     */
    public void verifySignalPathConstraint(ISignalPathConstraint obj, APIOperationStatus logms) {
    }

    public void verifyPncMapping(IPncMapping obj, APIOperationStatus logms) {
    }

    public void verifyPncMappingIdent(IPncMappingIdent obj, APIOperationStatus logms) {
    }

    public void verifyBufferProperties(IBufferProperties obj, APIOperationStatus logms) {
    }

    public void verifyDataTransformationSet(IDataTransformationSet obj, APIOperationStatus logms) {
    }

    public void verifyTransformationTechnology(ITransformationTechnology obj, APIOperationStatus logms) {
    }

    /**
     * The general description hook does not forward to verifySOMEIPTransformationDescription, so
     * overriding one of the two leaves the other as a no-op.
     */
    public void verifyTransformationDescription(ITransformationDescription obj, APIOperationStatus logms) {
    }

    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps obj, APIOperationStatus logms) {
    }

    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps obj, APIOperationStatus logms) {
    }

    /**
     * The general signal-props hook does not forward to the end-to-end or SOME/IP variants. A
     * shared rule has to go in each hook that should apply it.
     */
    public void verifyTransformationISignalProps(ITransformationISignalProps obj, APIOperationStatus logms) {
    }

    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription obj, APIOperationStatus logms) {
    }

    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps obj, APIOperationStatus logms) {
    }

	/**
	 * Every hook in this class returns at once without reading the object or writing to the
	 * status, so a subclass reports nothing for any type whose hook it leaves alone.
	 */
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {};

	/**
	 * A subclass overrides only the types it checks; all other hooks stay no-ops.
	 */
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {};

	/**
	 * The trailing semicolon after a method body is an empty member declaration in Java and
	 * changes nothing about the method.
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {};

	/**
	 * The model object is not checked for null here. The empty body never dereferences it, so null
	 * passes silently, and an override that reads the object must handle null itself.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {};

	/**
	 * These hooks return void, so an override can report findings only by writing them into the
	 * passed status.
	 */
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {};

	@Override
	public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus status) {};

	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus status) {};

	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status) {};

	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status) {};

	@Override
	public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status) {};

	@Override
	public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus status) {};

	@Override
	public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status) {};

	@Override
	public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus status) {};

	/**
	 * An override may call super before or after its own checks without any effect, because the
	 * base body does nothing.
	 */
	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus status) {};

	@Override
	public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status) {};

	/**
	 * The multi-line body with a blank line behaves exactly like the one-line empty bodies above.
	 */
	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
	
	};

	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
	
	};

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
	
	};

	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {
	
	};

	/**
	 * This class declares no fields, so it adds no state that carries from one call to the next or
	 * is shared between instances.
	 */
	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
	};

	@Override
	public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
	};

	@Override
	public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus status) {
	};

	/**
	 * Each variant has its own hook with its own parameter type. Overriding the hook for a more
	 * general type has no effect on the hooks for the variants.
	 */
	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
	};

	@Override
	public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
	};

	/**
	 * From here on the methods have no trailing semicolon. The signatures and the do-nothing
	 * behaviour are unchanged.
	 */
	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
	}

	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
	}

	@Override
	public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
	}

	@Override
	public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
	}

	/**
	 * The split parameter list is formatting only; the signature matches the other hooks.
	 */
	@Override
	public void verifyUserDefinedGlobalTimeMaster(
			IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
			APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedGlobalTimeSlave(
			IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
			APIOperationStatus status) {
	}

	/**
	 * None of these hooks is final, so a subclass can replace any of them.
	 */
	@Override
	public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
	};

	/**
	 * Here too the status is left as it was passed in. A verifier that overrides none of these
	 * hooks leaves the status unchanged for every object.
	 */
	@Override
	public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
	};

	@Override
	public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
	};

	/**
	 * Each hook receives one object of its type; nothing here walks into child objects.
	 */
	@Override
	public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
	};

	@Override
	public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
	};

	@Override
	public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps, APIOperationStatus status) {
	};

	/**
	 * As with the other groups, each of these hooks is independent, and overriding one has no
	 * effect on the others.
	 */
	@Override
	public void verifyMacSecCipherSuiteConfig(IMacSecCipherSuiteConfig macSecCipherSuiteConfig, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecLocalKayProps(IMacSecLocalKayProps macSecLocalKayProps, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecProps(IMacSecProps macSecProps, APIOperationStatus status) {
	};

	/**
	 * Like every other hook here, this one has a body, so a subclass that does not override it
	 * still compiles and gets the no-op.
	 */
	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, APIOperationStatus status) {
	
	}

	/**
	 * The status parameter is passed in by the caller, so the hook never creates a status and
	 * never replaces one.
	 */
	@Override
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp, APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
	}

	/**
	 * These last hooks follow the same rule: they have empty bodies, they do not read the object,
	 * and they do not write to the status.
	 */
	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {	
	}

	@Override
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {		
	}

	/**
	 * Neither argument is read here, so a null object or a null status passes through without an
	 * exception. A subclass that overrides one of these methods and dereferences either argument
	 * must handle null itself. The status is never written, so any method a subclass leaves alone
	 * adds no messages for its type. Because this class is abstract and implements IVerifier, a
	 * method later added to IVerifier without a matching empty body here must be implemented by
	 * every concrete subclass.
	 */
	@Override
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
		// nichts tun
		
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(
			IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswOsTaskExecutionEvent(
			IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The module description, its instance ref, debug info and implementation each have their own
	 * hook. Overriding one does not change the others, which stay empty until overridden.
	 */
	@Override
	public void verifyBswModuleDescription(
			IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(
			IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswImplementation(
			IBswImplementation bswImplementation, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswModuleDependency(
			IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The plain entry and the client-server entry are separate methods. An override of
	 * verifyBswModuleEntry leaves verifyBswModuleClientServerEntry empty.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry,  APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswModuleClientServerEntry(
			IBswModuleClientServerEntry bswModuleClientServerEntry,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The relationship and the relationship set are checked by separate hooks. A check written for
	 * the single relationship is not applied to the set by anything in this class.
	 */
	@Override
	public void verifyBswEntryRelationship(
			IBswEntryRelationship bswEntryRelationship,  APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswEntryRelationshipSet(
			IBswEntryRelationshipSet bswEntryRelationshipSet,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The contribution set, service table, ECU instance props and protocol each get an independent
	 * empty hook.
	 */
	@Override
	public void verifyDiagnosticContributionSet(
			IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticServiceTable(
			IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticEcuInstanceProps(
			IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticProtocol(
			IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticExtendedDataRecord(
			IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticFreezeFrame(
			IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDataIdentifierSet(
			IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The base trouble code, the group, props and the J1939, OBD and UDS variants are all separate
	 * methods. Overriding verifyDiagnosticTroubleCode leaves every variant hook here empty until
	 * it is overridden on its own.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(
			IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(
			IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(
			IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(
			IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(
			IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(
			IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyEventObdReadinessGroup(
			IEventObdReadinessGroup eventObdReadinessGroup, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticAging(
			IDiagnosticAging diagnosticAging, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticOperationCycle(
			IDiagnosticOperationCycle diagnosticOperationCycle,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticConnectedIndicator(
			IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The event and the alias event types have independent hooks. A rule placed on
	 * verifyDiagnosticEvent is not inherited by the alias or FIM mapping methods.
	 */
	@Override
	public void verifyDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticAbstractAliasEvent(
			IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticFimAliasEventMapping(
			IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * IUMPR, its denominator group, group and group identifier each have their own empty hook.
	 */
	@Override
	public void verifyDiagnosticIumpr(
			IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(
			IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIumprGroup(
			IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIumprGroupIdentifier(
			IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIndicator(
			IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The general condition and the storage and enable conditions are three distinct methods.
	 * Checks shared by all three must be placed in each override, or called from each.
	 */
	@Override
	public void verifyDiagnosticCondition(
			IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStorageCondition(
			IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticEnableCondition(
			IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * As with single conditions, the group base type and the storage and enable group variants do
	 * not share a body here.
	 */
	@Override
	public void verifyDiagnosticConditionGroup(
			IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(
			IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(
			IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(
			IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Measurement identifier, test identifier and test result are verified independently. None of
	 * these empty bodies calls another.
	 */
	@Override
	public void verifyDiagnosticMeasurementIdentifier(
			IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTestIdentifier(
			IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTestResult(
			IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The memory destination base and the mirror, primary and user-defined variants are separate
	 * methods. Overriding the base one does not cover the variants.
	 */
	@Override
	public void verifyDiagnosticMemoryDestination(
			IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(
			IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(
			IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(
			IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The abstract data identifier, plain data identifier and dynamic data identifier each have
	 * their own hook. A subclass that checks identifiers must override every one it wants covered.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(
			IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDataElement(
			IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDataIdentifier(
			IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticParameter(
			IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(
			IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(
			IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The routine, its start and stop routines, request results and subfunction are separate hooks
	 * with no shared body.
	 */
	@Override
	public void verifyDiagnosticRoutine(
			IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStartRoutine(
			IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStopRoutine(
			IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The common element is a separate method from every specific diagnostic type. Nothing in this
	 * class forwards the specific hooks to it.
	 */
	@Override
	public void verifyDiagnosticCommonElement(
			IDiagnosticCommonElement diagnosticCommonElement,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Parameter support info and support info byte are independent hooks.
	 */
	@Override
	public void verifyDiagnosticParameterSupportInfo(
			IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticSupportInfoByte(
			IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticInfoType(
			IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Parameter identifier, parameter ident and parameter element are three different types with
	 * three different empty methods.
	 */
	@Override
	public void verifyDiagnosticParameterIdentifier(
			IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(
			IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticParameterIdent(
			IDiagnosticParameterIdent diagnosticParameterIdent,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticParameterElement(
			IDiagnosticParameterElement diagnosticParameterElement,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The service dependency appears twice, once in a composition and once in a system instance
	 * ref. The two methods share no code, so a check for one is not applied to the other.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(
			ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(
			IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyPModeInSystemInstanceRef(
			IPModeInSystemInstanceRef pModeInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(
			ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Access permission has its own empty hook, like the others, and reports nothing unless
	 * overridden.
	 */
	@Override
	public void verifyDiagnosticAccessPermission(
			IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {
		// nichts tun
	}
}
