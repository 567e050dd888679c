/*
 * Checks AUTOSAR model elements one property at a time and records every failed check in an
 * APIOperationStatus supplied by the caller. Each verifyX override either asks the element for one
 * of its isXValid predicates or counts one of its child lists. On a failure it adds an entry built
 * by a TresosDBAPIOperationStatus factory from the property name, a fixed type-name string and the
 * location string returned by the inherited getNearestIdentifiableClassNameAndAsPath. Apart from
 * the static INSTANCE the class holds no fields, so the methods can be called in any order and
 * each one reports only on the element it is given. Many overrides have empty bodies and report
 * nothing for their type, and a null status means no entries are recorded.
 */
package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstDependentFormula;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Overrides the verify methods for diagnostic, communication, implementation and
 * toolchain model elements, reporting each invalid property to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verifies model elements for invalid references, values and element counts,
 * and reports failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;

/**
 * Verifier that checks the validity of transport protocol, data mapping and
 * serialization elements and reports any failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Holds the verification overrides for BSW module elements, which check element properties and
 * report any failures to the operation status.
 */
public class AutosarVerifier41_9
	extends AbstractVerifier
{
	/**
	 * Single shared verifier, created when the class is initialized. The class keeps nothing
	 * between calls, and the status that collects findings is passed as an argument rather than
	 * stored in a field, so one object can serve every caller and each call's findings go only
	 * into the status that call was given.
	 */
	public static final AutosarVerifier41_9 INSTANCE = new AutosarVerifier41_9();

	/**
	 * Protected and empty because there is no per-instance state to set up. Code that is neither a
	 * subclass nor in this package cannot create a second instance, so it has to go through
	 * INSTANCE.
	 */
	protected AutosarVerifier41_9() {}
	
	/**
	 * Adds no entry for an instance reference of this general kind, whatever the reference holds,
	 * so the caller's status comes back unchanged.
	 */
	@Override
	public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {}

	/**
	 * No checks are made for a package itself: the body is empty, so verifying an ARPackage leaves
	 * status as it was, regardless of the package's contents.
	 */
	@Override
	public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {}

	/**
	 * Runs four independent attribute checks and never returns early, so a base with all four
	 * attributes invalid yields four entries in the order shortLabel, isDefault,
	 * baseIsThisPackage, isGlobal. Each predicate is evaluated before the null test on status, so
	 * with a null status the predicates still run but nothing is recorded.
	 */
	@Override
	public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {
		// verification for shortLabel
		if (!referenceBase.isShortLabelValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		// verification for isDefault
		if (!referenceBase.isIsDefaultValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		// verification for baseIsThisPackage
		if (!referenceBase.isBaseIsThisPackageValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		// verification for isGlobal
		if (!referenceBase.isIsGlobalValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
	}

	/**
	 * No checks are made for a single-language referrable; the method leaves status untouched.
	 */
	@Override
	public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {}

	/**
	 * An identifiable gets no checks of its own here; the empty body adds nothing to status.
	 */
	@Override
	public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {}

	/**
	 * Only the short name is checked. A failure goes through the three-argument AA3 factory with
	 * the fixed type string "Referrable", whatever the concrete class of the element passed in;
	 * only the location argument is specific to that element.
	 */
	@Override
	public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {
		// verification for shortName
		if (!referrable.isShortNameValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
	}

	/**
	 * No checks for AUTOSAR engineering objects in this override; status is left unchanged.
	 */
	@Override
	public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {}

	/**
	 * Checks category and shortLabel independently, category first. An engineering object with
	 * both attributes invalid produces two AA3 entries, and one with only shortLabel invalid
	 * produces one.
	 */
	@Override
	public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {
		// verification for category
		if (!engineeringObject.isCategoryValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		// verification for shortLabel
		if (!engineeringObject.isShortLabelValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
	}

	/**
	 * Only annotationOrigin is validated. Any other content of the annotation is not examined
	 * here, so an annotation with a valid origin adds nothing to status.
	 */
	@Override
	public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {
		// verification for annotationOrigin
		if (!generalAnnotation.isAnnotationOriginValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
	}

	/**
	 * Collections get no checks of their own; the body is empty.
	 */
	@Override
	public void verifyCollection(final ICollection collection, final APIOperationStatus status) {}

	/**
	 * The two code attributes are checked separately through AA3 with the type string "TimeValue".
	 * A value with both invalid yields two entries, cseCode first.
	 */
	@Override
	public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {
		// verification for cseCode
		if (!timeValue.isCseCodeValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		// verification for cseCodeFactor
		if (!timeValue.isCseCodeFactorValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
	}

	/**
	 * Only the key is checked. The optional value is not examined, so a tag with a valid key adds
	 * nothing whatever its value holds.
	 */
	@Override
	public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {
		// verification for key
		if (!tagWithOptionalValue.isKeyValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
	}

	/**
	 * No checks for a system constant value set; each contained value has its own
	 * verifySwSystemconstValue method with checks.
	 */
	@Override
	public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {}

	/**
	 * Mixes two report kinds: the value attribute is reported through AA3 while the swSystemconst
	 * property uses RA1. A consumer that filters entries by factory code therefore sees the two
	 * failures under different codes even though they come from one element.
	 */
	@Override
	public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {
		// verification for value
		if (!swSystemconstValue.isValueValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		// verification for swSystemconst
		if (!swSystemconstValue.isSwSystemconstValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
	}

	/**
	 * Predefined variants get no checks; the status is returned as passed.
	 */
	@Override
	public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {}

	/**
	 * Formulas that depend on system constants are not checked here; the empty body adds no entry.
	 */
	@Override
	public void verifySwSystemconstDependentFormula(final ISwSystemconstDependentFormula swSystemconstDependentFormula, final APIOperationStatus status) {}

	/**
	 * Variation points get no checks in this class: this override and the typed ones that follow,
	 * through verifyUnlimitedIntegerValueVariationPoint, all have empty bodies.
	 */
	@Override
	public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Boolean variation points add nothing to status.
	 */
	@Override
	public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Float variation points add nothing to status.
	 */
	@Override
	public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Integer variation points add nothing to status.
	 */
	@Override
	public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Numerical variation points add nothing to status.
	 */
	@Override
	public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Positive-integer variation points add nothing to status.
	 */
	@Override
	public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Unlimited-integer variation points add nothing to status; this is the last of the empty
	 * variation-point overrides.
	 */
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {}

	/**
	 * Formula expressions are not examined; the method returns without touching status.
	 */
	@Override
	public void verifyFormulaExpression(final IFormulaExpression formulaExpression, final APIOperationStatus status) {}

	/**
	 * Three independent checks: shortLabel and isDefault go through AA3, and the
	 * interpolationRoutine property goes through RA1. The RA1 entry reads property
	 * "interpolationRoutine" on type "InterpolationRoutine", so the two strings differ only in
	 * case.
	 */
	@Override
	public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
		// verification for shortLabel
		if (!interpolationRoutine.isShortLabelValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		// verification for isDefault
		if (!interpolationRoutine.isIsDefaultValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		// verification for interpolationRoutine
		if (!interpolationRoutine.isInterpolationRoutineValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
	}

	/**
	 * Requires at least one interpolation routine. For an empty list the RA9A entry carries
	 * minimum "1" and actual "0". The size is read a second time to build the message, so the list
	 * is expected to stay unchanged between the test and the report. The swRecordLayout property
	 * is then checked through RA1 whether or not the count check failed.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
		// verification for interpolationRoutine
		if ((interpolationRoutineMapping.getInterpolationRoutines().size() < 1) && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		// verification for swRecordLayout
		if (!interpolationRoutineMapping.isSwRecordLayoutValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
	}

	/**
	 * A mapping set gets no checks of its own; its mappings are covered by
	 * verifyInterpolationRoutineMapping when that is called for them.
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {}

	/**
	 * Only the initializedParameter property is checked, through RA1; the value content itself is
	 * not inspected.
	 */
	@Override
	public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
		// verification for initializedParameter
		if (!calibrationParameterValue.isInitializedParameterValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
	}

	/**
	 * No checks for calibration parameter value sets.
	 */
	@Override
	public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {}

	/**
	 * Composite application data types get no checks in this override.
	 */
	@Override
	public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {}

	/**
	 * The general application data type override is empty and adds no entry.
	 */
	@Override
	public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {}

	/**
	 * AUTOSAR data types get no checks of their own.
	 */
	@Override
	public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {}

	/**
	 * Checks both ends of the map through RA1, implementation side first. A map missing both ends
	 * gets two entries, and one missing only the application side gets one.
	 */
	@Override
	public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
		// verification for implementationDataType
		if (!dataTypeMap.isImplementationDataTypeValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		// verification for applicationDataType
		if (!dataTypeMap.isApplicationDataTypeValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
	}

	/**
	 * A data type mapping set is not checked itself; the maps it holds are checked by
	 * verifyDataTypeMap.
	 */
	@Override
	public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {}

	/**
	 * Primitive application data types get no checks.
	 */
	@Override
	public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {}

	/**
	 * The element property is reported through the RA7 factory, the same three-argument form this
	 * file uses for compuNumerator, initValue and leafElement.
	 */
	@Override
	public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
		// verification for element
		if (!applicationArrayDataType.isElementValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
	}

	/**
	 * A record type needs at least one element. With zero elements the RA11A entry carries "1" as
	 * the minimum and "0" as the actual count; any count of one or more passes.
	 */
	@Override
	public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
		// verification for element
		if ((applicationRecordDataType.getElements().size() < 1) && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
	}

	/**
	 * Units get no checks.
	 */
	@Override
	public void verifyUnit(final IUnit unit, final APIOperationStatus status) {}

	/**
	 * Unit groups get no checks.
	 */
	@Override
	public void verifyUnitGroup(final IUnitGroup unitGroup, final APIOperationStatus status) {}

	/**
	 * Physical dimensions get no checks.
	 */
	@Override
	public void verifyPhysicalDimension(final IPhysicalDimension physicalDimension, final APIOperationStatus status) {}

	/**
	 * Checks the second dimension before the first, so an element missing both lists
	 * secondPhysicalDimension first in status. Both failures use RA1.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(final IPhysicalDimensionMapping physicalDimensionMapping, final APIOperationStatus status) {
		// verification for secondPhysicalDimension
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		// verification for firstPhysicalDimension
		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
	}

	/**
	 * A physical dimension mapping set is not checked as a whole; its mappings are handled by
	 * verifyPhysicalDimensionMapping.
	 */
	@Override
	public void verifyPhysicalDimensionMappingSet(final IPhysicalDimensionMappingSet physicalDimensionMappingSet, final APIOperationStatus status) {}

	/**
	 * Compu elements get no checks here.
	 */
	@Override
	public void verifyCompu(final ICompu compu, final APIOperationStatus status) {}

	/**
	 * Compu constants get no checks.
	 */
	@Override
	public void verifyCompuConst(final ICompuConst compuConst, final APIOperationStatus status) {}

	/**
	 * Compu methods get no checks in this override.
	 */
	@Override
	public void verifyCompuMethod(final ICompuMethod compuMethod, final APIOperationStatus status) {}

	/**
	 * Nominator/denominator containers get no checks.
	 */
	@Override
	public void verifyCompuNominatorDenominator(final ICompuNominatorDenominator compuNominatorDenominator, final APIOperationStatus status) {}

	/**
	 * Numerator and denominator are checked independently through RA7. A coefficient set missing
	 * both produces two entries, numerator first.
	 */
	@Override
	public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs compuRationalCoeffs, final APIOperationStatus status) {
		// verification for compuNumerator
		if (!compuRationalCoeffs.isCompuNumeratorValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		// verification for compuDenominator
		if (!compuRationalCoeffs.isCompuDenominatorValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
	}

	/**
	 * Compu scales get no checks.
	 */
	@Override
	public void verifyCompuScale(final ICompuScale compuScale, final APIOperationStatus status) {}

  /**
   * Verifies an AutosarDataPrototype.
   * 
   * @param autosarDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
      APIOperationStatus status) {
    // type -> 1

    // type
    // check occurrence range
    if (!autosarDataPrototype.isTypeValid() && status != null) {
      // Reported with RA1 and the fixed type string "AutosarDataPrototype", even when the element
      // is a more specific prototype, because that literal is hard-coded in this method.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", //$NON-NLS-1$
          "AutosarDataPrototype", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
    }
  }

  /**
   * Verifies an ApplicationArrayElement.
   * 
   * @param applicationArrayElement the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
      APIOperationStatus status) {
    // maxNumberOfElements -> 1

    // maxNumberOfElements
    if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null) {
      // maxNumberOfElements is reported through AA3, unlike the type property of prototypes, which
      // uses RA1.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "maxNumberOfElements", //$NON-NLS-1$
          "ApplicationArrayElement", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
    }
  }

  /**
   * Verifies an ApplicationCompositeElementDataPrototype.
   * 
   * @param applicationCompositeElementDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
      APIOperationStatus status) {
    // type -> 1

    // type
    // check occurrence range
    if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
      // Same RA1 report as for AutosarDataPrototype but with its own type literal, so entries from
      // the two methods can be told apart by type name.
      status
          .addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", //$NON-NLS-1$
              "ApplicationCompositeElementDataPrototype", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
    }
  }

  /**
   * Verifies an ApplicationRecordElement.
   * 
   * @param applicationRecordElement the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ParameterDataPrototype.
   * 
   * @param parameterDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a VariableDataPrototype.
   * 
   * @param variableDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an AbstractProvidedPortPrototype.
   * 
   * @param abstractProvidedPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAbstractProvidedPortPrototype(
      IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an AbstractRequiredPortPrototype.
   * 
   * @param abstractRequiredPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAbstractRequiredPortPrototype(
      IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an AtomicSwComponentType.
   * 
   * @param atomicSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an ApplicationSwComponentType.
   * 
   * @param applicationSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationSwComponentType(
      IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an ComplexDeviceDriverSwComponentType.
   * 
   * @param complexDeviceDriverSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(
      IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an EcuAbstractionSwComponentType.
   * 
   * @param ecuAbstractionSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyEcuAbstractionSwComponentType(
      IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an NvBlockSwComponentType.
   * 
   * @param nvBlockSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ParameterSwComponentType.
   * 
   * @param parameterSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a SensorActuatorSwComponentType.
   * 
   * @param sensorActuatorSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySensorActuatorSwComponentType(
      ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ServiceSwComponentType.
   * 
   * @param serviceSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a SymbolProps.
   * 
   * @param symbolProps the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a PModeGroupInAtomicSwcInstanceRef.
   * 
   * @param pModeGroupInAtomicSwcInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(
      IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
    // contextPPort -> 1
    // targetModeGroup -> 1

    // contextPPort
    // check occurrence range
    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
      // contextPPort and targetModeGroup are checked independently. An instance ref missing both
      // gets two RA1 entries, contextPPort first.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", //$NON-NLS-1$
          "PModeGroupInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
    // targetModeGroup
    // check occurrence range
    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
      // The second check runs whether or not the first one failed, so one call can add up to two
      // entries.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", //$NON-NLS-1$
          "PModeGroupInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
  }

  /**
   * Verifies a PortGroup.
   * 
   * @param portGroup the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a PortPrototype.
   * 
   * @param portPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a PPortPrototype.
   * 
   * @param pPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    // providedInterface -> 1

    // providedInterface
    // check occurrence range
    if (!pPortPrototype.isProvidedInterfaceValid() && status != null) {
      // A provided port is checked only for its provided interface; no other port property adds an
      // entry here.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", //$NON-NLS-1$
          "PPortPrototype", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
    }
  }

  /**
   * Verifies a PRPortPrototype.
   * 
   * @param pRPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
    // providedRequiredInterface -> 1

    // providedRequiredInterface
    // check occurrence range
    if (!pRPortPrototype.isProvidedRequiredInterfaceValid() && status != null) {
      // A PR port is checked for the single providedRequiredInterface property, not for separate
      // provided and required interfaces.
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", //$NON-NLS-1$
              "PRPortPrototype", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
    }
  }

  /**
   * Verifies a RModeGroupInAtomicSWCInstanceRef.
   * 
   * @param rModeGroupInAtomicSWCInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(
      IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
    // contextRPort -> 1
    // targetModeGroup -> 1

    // contextRPort
    // check occurrence range
    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
      // Mirrors verifyPModeGroupInAtomicSwcInstanceRef with contextRPort in place of contextPPort;
      // the type literal keeps the upper-case SWC spelling of the interface name.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", //$NON-NLS-1$
          "RModeGroupInAtomicSWCInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
    // targetModeGroup
    // check occurrence range
    if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
      // Second independent check; it adds its own entry even when contextRPort was already
      // reported.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", //$NON-NLS-1$
          "RModeGroupInAtomicSWCInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
  }

  /**
   * Verifies a RModeInAtomicSwcInstanceRef.
   * 
   * @param rModeInAtomicSwcInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(
      IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
    // contextModeDeclarationGroupPrototype -> 1
    // contextPort -> 1
    // targetModeDeclaration -> 1

    // contextModeDeclarationGroupPrototype
    // check occurrence range
    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()
        && status != null) {
      // The first of three RA1 checks, run in the order contextModeDeclarationGroupPrototype,
      // contextPort, targetModeDeclaration. Each failure adds its own entry, so a reference
      // missing all three yields three.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextModeDeclarationGroupPrototype", //$NON-NLS-1$
          "RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    // contextPort
    // check occurrence range
    if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
      // contextPort is checked whatever the outcome of the previous check.
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
              "RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    // targetModeDeclaration
    // check occurrence range
    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
      // The target check comes last, so its entry follows any context entries in status.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", //$NON-NLS-1$
          "RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
  }

  /**
   * Verifies a SwComponentType.
   * 
   * @param swComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ServiceProxySwComponentType.
   * 
   * @param serviceProxySwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyServiceProxySwComponentType(
      IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an InnerPortGroupInCompositionInstanceRef.
   * 
   * @param innerPortGroupInCompositionInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
      APIOperationStatus status) {
    // context -> 1..*
    // target -> 1

    if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null) {
      // The context chain must hold at least one entry. An empty chain is reported through RA2A
      // with minimum "1" and actual "0"; the size is fetched again for the message text.
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", //$NON-NLS-1$
          "InnerPortGroupInCompositionInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1", //$NON-NLS-1$
          Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
    }
    // target
    // check occurrence range
    if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
      // The target check runs even when the context chain was empty, so an empty, targetless
      // reference produces two entries.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", //$NON-NLS-1$
          "InnerPortGroupInCompositionInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
    }
  }

  /**
   * Verifies an ModeGroupInAtomicSwcInstanceRef.
   * 
   * @param modeGroupInAtomicSwcInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(
      IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a SwRecordLayout.
   * 
   * @param swRecordLayout the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
    // swRecordLayoutGroup -> 1

    // swRecordLayoutGroup
    // check occurrence range
    if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null) {
      // The layout group is reported through RA7, while the shortLabel checks of groups and V
      // layouts below use AA3.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", //$NON-NLS-1$
          "SwRecordLayout", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
    }
  }

  /**
   * Verifies a SwRecordLayoutGroup.
   * 
   * @param swRecordLayoutGroup the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
      APIOperationStatus status) {
    // shortLabel -> 1

    // shortLabel
    if (!swRecordLayoutGroup.isShortLabelValid() && status != null) {
      // A layout group is checked only for its shortLabel; its nested content adds nothing here.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", //$NON-NLS-1$
          "SwRecordLayoutGroup", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
    }
  }

  /**
   * Verifies a SwRecordLayoutV.
   * 
   * @param swRecordLayoutV the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
    // shortLabel -> 1

    // shortLabel
    if (!swRecordLayoutV.isShortLabelValid() && status != null) {
      // Same single shortLabel check as for layout groups, with the type string "SwRecordLayoutV".
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", //$NON-NLS-1$
          "SwRecordLayoutV", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
    }
  }

  /**
   * Verifies an TransmissionAcknowledgementRequest.
   * 
   * @param transmissionAcknowledgementRequest the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(
      ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
      APIOperationStatus status) {
    // timeout -> 1

    // timeout
    if (!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
      // Only the timeout attribute is checked, through AA3.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", //$NON-NLS-1$
          "TransmissionAcknowledgementRequest", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
    }
  }

  /**
   * Verifies an ReceiverComSpec.
   * 
   * @param receiverComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
    // handleOutOfRange -> 1
    // dataElement -> 1

    // handleOutOfRange
    if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
      // handleOutOfRange is checked first through AA3, then dataElement through RA1; the two
      // checks are independent.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", //$NON-NLS-1$
          "ReceiverComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
    // dataElement
    // check occurrence range
    if (!receiverComSpec.isDataElementValid() && status != null) {
      // The dataElement check runs even when handleOutOfRange already failed.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", //$NON-NLS-1$
          "ReceiverComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
  }

  /**
   * Verifies an ClientComSpec.
   * 
   * @param clientComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
    // operation -> 1

    // operation
    // check occurrence range
    if (!clientComSpec.isOperationValid() && status != null) {
      // A client com spec is checked only for its operation property.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", //$NON-NLS-1$
          "ClientComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
    }
  }

  /**
   * Verifies an ServerComSpec.
   * 
   * @param serverComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
    // queueLength -> 1
    // operation -> 1

    // queueLength
    if (!serverComSpec.isQueueLengthValid() && status != null) {
      // queueLength is an attribute check through AA3; the operation property follows through RA1.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", //$NON-NLS-1$
          "ServerComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
    // operation
    // check occurrence range
    if (!serverComSpec.isOperationValid() && status != null) {
      // Runs regardless of the queueLength outcome, so a server com spec can add two entries.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", //$NON-NLS-1$
          "ServerComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
  }

  /**
   * Verifies an ModeSwitchedAckRequest.
   * 
   * @param modeSwitchedAckRequest the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
      APIOperationStatus status) {
    // timeout -> 1

    // timeout
    if (!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
      // Only the timeout attribute is checked.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", //$NON-NLS-1$
          "ModeSwitchedAckRequest", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
    }
  }

  /**
   * Verifies an PPortComSpec.
   * 
   * @param pPortComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an RPortComSpec.
   * 
   * @param rPortComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an SenderComSpec.
   * 
   * @param senderComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
    // handleOutOfRange -> 1
    // usesEndToEndProtection -> 1
    // dataElement -> 1

    // handleOutOfRange
    if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
      // The first of three independent checks: handleOutOfRange, usesEndToEndProtection, then
      // dataElement. A sender com spec can add up to three entries.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", //$NON-NLS-1$
          "SenderComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    // usesEndToEndProtection
    if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
      // The usesEndToEndProtection attribute is reported through AA3 like handleOutOfRange.
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", //$NON-NLS-1$
              "SenderComSpec", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    // dataElement
    // check occurrence range
    if (!senderComSpec.isDataElementValid() && status != null) {
      // dataElement is a property check reported through RA1, after the two attribute checks.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", //$NON-NLS-1$
          "SenderComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
  }

  /**
   * Verifies a QueuedSenderComSpec.
   * 
   * @param queuedSenderComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a QueuedReceiverComSpec.
   * 
   * @param queuedReceiverComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
      APIOperationStatus status) {
    // queueLength -> 1

    // queueLength
    if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
      // A queued receiver com spec is checked only for queueLength; the queued sender override
      // above has no checks.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", //$NON-NLS-1$
          "QueuedReceiverComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeSwitchReceiverComSpec( IModeSwitchReceiverComSpec o, APIOperationStatus status )
  {
    // Only the asynchronous mode switch flag is checked; the element arrives in the parameter o
    // and is also used to build the location string.
    if (!o.isSupportsAsynchronousModeSwitchValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeSwitchSenderComSpec( IModeSwitchSenderComSpec o, APIOperationStatus status )
  {
    // queueLength is checked first through AA3.
    if (!o.isQueueLengthValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Then the modeGroup property through RA1, independently of queueLength.
    if (!o.isModeGroupValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNvRequireComSpec( INvRequireComSpec o, APIOperationStatus status )
  {
    // A require com spec is checked only for its variable property.
    if (!o.isVariableValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyParameterProvideComSpec( IParameterProvideComSpec o, APIOperationStatus status )
  {
    // Checks the parameter property through RA1 with the type string "ParameterProvideComSpec".
    if (!o.isParameterValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyParameterRequireComSpec( IParameterRequireComSpec o, APIOperationStatus status )
  {
    // Same check as for the provide side, with the type string "ParameterRequireComSpec" so the
    // two can be told apart.
    if (!o.isParameterValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNonqueuedSenderComSpec( INonqueuedSenderComSpec o, APIOperationStatus status )
  {
    // initValue is reported through RA7, not RA1.
    if (!o.isInitValueValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNonqueuedReceiverComSpec( INonqueuedReceiverComSpec o, APIOperationStatus status )
  {
    // The first of four independent attribute checks, run in the order aliveTimeout,
    // handleTimeoutType, handleNeverReceived, enableUpdate; each failure adds one AA3 entry.
    if (!o.isAliveTimeoutValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Runs whatever aliveTimeout's result was.
    if (!o.isHandleTimeoutTypeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Third of the four attribute checks.
    if (!o.isHandleNeverReceivedValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Last check; a spec with all four attributes invalid ends up with four entries.
    if (!o.isEnableUpdateValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNvProvideComSpec( INvProvideComSpec o, APIOperationStatus status )
  {
    // A provide com spec is checked for its variable property, like the require side above.
    if (!o.isVariableValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyCompositeNetworkRepresentation( ICompositeNetworkRepresentation o, APIOperationStatus status )
  {
    // leafElement and networkRepresentation are both reported through RA7 and checked
    // independently.
    if (!o.isLeafElementValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Runs even when leafElement already failed, so two entries are possible.
    if (!o.isNetworkRepresentationValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyApplicationError( IApplicationError o, APIOperationStatus status )
  {
    // Only the error code is checked.
    if (!o.isErrorCodeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyPortInterface( IPortInterface o, APIOperationStatus status )
  {
    // Only the isService attribute is checked; subtype overrides below add their own count checks.
    if (!o.isIsServiceValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerInterface( IClientServerInterface o, APIOperationStatus status )
  {
    // A client-server interface needs at least one operation; one with none gets an RA11A entry
    // with property "operation", minimum "1" and actual "0".
    if (o.getOperations().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getOperations().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifySenderReceiverInterface( ISenderReceiverInterface o, APIOperationStatus status )
  {
    // A sender-receiver interface needs at least one data element; zero elements give minimum "1"
    // and actual "0".
    if (o.getDataElements().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getDataElements().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyDataInterface( IDataInterface o, APIOperationStatus status )
  {
  }

  /** See super class for details. */
  @Override
  public void verifyParameterInterface( IParameterInterface o, APIOperationStatus status )
  {
    // A parameter interface needs at least one parameter, reported through RA11A like the other
    // interface counts.
    if (o.getParameters().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getParameters().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerOperation( IClientServerOperation o, APIOperationStatus status )
  {
  }

  /** See super class for details. */
  @Override
  public void verifyArgumentDataPrototype( IArgumentDataPrototype o, APIOperationStatus status )
  {
    // An argument is checked only for its direction attribute.
    if (!o.isDirectionValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyPortInterfaceMapping( IPortInterfaceMapping o, APIOperationStatus status )
  {
  }

  /** See super class for details. */
  @Override
  public void verifyNvDataInterface( INvDataInterface o, APIOperationStatus status )
  {
    // An NV data interface needs at least one nvData entry; the list is named getNvDatas and is
    // read twice, once for the test and once for the message.
    if (o.getNvDatas().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getNvDatas().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyInvalidationPolicy( IInvalidationPolicy o, APIOperationStatus status )
  {
    // Only the dataElement property is checked, through RA1.
    if (!o.isDataElementValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeSwitchInterface( IModeSwitchInterface o, APIOperationStatus status )
  {
    // A mode switch interface is checked for its modeGroup through RA7.
    if (!o.isModeGroupValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTriggerInterface( ITriggerInterface o, APIOperationStatus status )
  {
    // A trigger interface needs at least one trigger.
    if (o.getTriggers().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getTriggers().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyPortInterfaceMappingSet( IPortInterfaceMappingSet o, APIOperationStatus status )
  {
    // A mapping set needs at least one port interface mapping, reported through RA11A.
    if (o.getPortInterfaceMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getPortInterfaceMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyVariableAndParameterInterfaceMapping( IVariableAndParameterInterfaceMapping o, APIOperationStatus status )
  {
    // At least one data mapping is required; this count check uses RA9A rather than the RA11A used
    // for interface contents.
    if (o.getDataMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getDataMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyDataPrototypeMapping( IDataPrototypeMapping o, APIOperationStatus status )
  {
    // Allows zero to two text table mappings. Three mappings, for instance, give an RA9B entry
    // with bounds "0" and "2" and actual "3".
    if ((o.getTextTableMappings().size() > 2 || o.getTextTableMappings().size() < 0) && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath( o ), "0", "2", Integer.toString(o.getTextTableMappings().size())));
    }
    // secondDataPrototype is checked before firstDataPrototype, so when both are missing their
    // entries appear in that order.
    if (!o.isSecondDataPrototypeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // The first data prototype is checked last and independently.
    if (!o.isFirstDataPrototypeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTextTableMapping( ITextTableMapping o, APIOperationStatus status )
  {
    // identicalMapping and mappingDirection are independent AA3 attribute checks.
    if (!o.isIdenticalMappingValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Runs whether or not identicalMapping failed.
    if (!o.isMappingDirectionValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTextTableValuePair( ITextTableValuePair o, APIOperationStatus status )
  {
    // Both values of the pair are checked, first then second, each through AA3.
    if (!o.isFirstValueValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // Second value check; a pair with both invalid gets two entries.
    if (!o.isSecondValueValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeInterfaceMapping( IModeInterfaceMapping o, APIOperationStatus status )
  {
    // modeMapping is reported through RA7.
    if (!o.isModeMappingValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerInterfaceMapping( IClientServerInterfaceMapping o, APIOperationStatus status )
  {
    // At least one operation mapping is required; zero mappings give an RA9A entry with "1" and
    // "0".
    if (o.getOperationMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getOperationMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerOperationMapping( IClientServerOperationMapping o, APIOperationStatus status )
  {
    // As with data prototype mappings, the second operation is checked before the first.
    if (!o.isSecondOperationValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    // First-operation check, independent of the second.
    if (!o.isFirstOperationValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTriggerInterfaceMapping( ITriggerInterfaceMapping o, APIOperationStatus status )
  {
    // At least one trigger mapping is required, reported through RA9A.
    if (o.getTriggerMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getTriggerMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef( IApplicationCompositeDataTypeSubElementRef o, APIOperationStatus status )
  {
    // applicationCompositeElement is reported through RA7.
    if (!o.isApplicationCompositeElementValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

	/**
	 * The sub-element reference base type gets no checks; its two subtypes have their own methods.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus curStatus) {
	}

	/**
	 * The status parameter is named curStatus from here through the RTE event methods; the
	 * behavior matches the rest of the file.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus curStatus) {
		// Nested form of the usual check: the predicate is evaluated first, and only on failure is
		// curStatus tested for null before reporting.
		if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid()) {
			// A null curStatus drops the finding silently; no exception is raised.
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
			}
		}
	}

	/**
	 * Allows zero to two text table mappings on a sub-element mapping, the same bounds as
	 * verifyDataPrototypeMapping.
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus curStatus) {
		// The count is stored for the test, but the message below calls size() again rather than
		// using this variable.
		int count = subElementMapping.getTextTableMappings().size();
		// Three mappings, for example, produce an RA9B entry with bounds "0" and "2" and actual
		// "3".
		if (count > 2 || count < 0) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
			}
		}
	}

	/**
	 * A mode declaration mapping set needs at least one mapping.
	 */
	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus curStatus) {
		// An empty set yields an RA11A entry with minimum "1" and actual "0".
		if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
			}
		}
	}

	/**
	 * Checks the first-mode list and the second mode independently.
	 */
	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping appModeDeclMapping, APIOperationStatus curStatus) {
		// At least one first mode is required; an empty list gives an RA2A entry with "1" and "0".
		if (appModeDeclMapping.getFirstModes().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(appModeDeclMapping), "1", Integer.toString(appModeDeclMapping.getFirstModes().size())));
			}
		}
		// The secondMode check runs even when the first-mode list was empty.
		if (!appModeDeclMapping.isSecondModeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(appModeDeclMapping)));
			}
		}
	}

	/**
	 * Both application errors are checked, first then second, each through RA1.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplErrMapping, APIOperationStatus curStatus) {
		// First application error check.
		if (!clientServerApplErrMapping.isFirstApplicationErrorValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplErrMapping)));
			}
		}
		// Independent of the first, so a mapping missing both gets two entries.
		if (!clientServerApplErrMapping.isSecondApplicationErrorValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplErrMapping)));
			}
		}
	}

	/**
	 * Checks the root and target data prototypes of the instance reference independently.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementPortItfRef, APIOperationStatus curStatus) {
		// Root data prototype first.
		if (!applicationCompositeElementPortItfRef.isRootDataPrototypeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementPortItfRef)));
			}
		}
		// Target data prototype second; a reference missing both yields two RA1 entries.
		if (!applicationCompositeElementPortItfRef.isTargetDataPrototypeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementPortItfRef)));
			}
		}
	}

	/**
	 * Three independent checks: size and alignment attributes through AA3, then the
	 * perInstanceMemory property through RA1.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus curStatus) {
		// size is checked first.
		if (!perInstanceMemorySize.isSizeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
			}
		}
		// alignment is checked whatever the size result.
		if (!perInstanceMemorySize.isAlignmentValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
			}
		}
		// The referenced memory is checked last, through RA1.
		if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
			}
		}
	}

	/**
	 * The behavior property is reported through RA3, the only use of that factory in this file.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus curStatus) {
		// A failed behavior check is the only finding this method can report.
		if (!swcImplementation.isBehaviorValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
			}
		}
	}

	/**
	 * Checks the symbol and canBeInvokedConcurrently attributes independently, both through AA3.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus curStatus) {
		// symbol is checked first.
		if (!runnableEntity.isSymbolValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
			}
		}
		// Runs whether or not symbol failed.
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
			}
		}
	}

	/**
	 * Four independent checks: two attributes, then the runnable count and the implementation
	 * count.
	 */
	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus curStatus) {
		// supportsMultipleInstantiation attribute.
		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
			}
		}
		// handleTerminationAndRestart attribute.
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
			}
		}
		// At least one runnable is required; zero runnables give an RA11A entry with "1" and "0".
		if (swcInternalBehavior.getRunnables().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));
			}
		}
		// At least one implementation is required, reported through RA5A, the only use of that
		// factory here. A behavior with no runnables and no implementations gets both count
		// entries.
		if (swcInternalBehavior.getImplementations().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
			}
		}
	}

	/**
	 * Three independent checks: two attributes through AA3, then the port property through RA1.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus curStatus) {
		// enableTakeAddress first.
		if (!portAPIOption.isEnableTakeAddressValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
			}
		}
		// indirectAPI second.
		if (!portAPIOption.isIndirectAPIValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
			}
		}
		// The port property is checked last.
		if (!portAPIOption.isPortValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
			}
		}
	}

	/**
	 * valueType is checked through RA1, and value through RA7.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus curStatus) {
		// valueType check.
		if (!portDefinedArgumentValue.isValueTypeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
			}
		}
		// The value check runs independently, using the RA7 factory.
		if (!portDefinedArgumentValue.isValueValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
			}
		}
	}

	/**
	 * Only the event source is checked.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus curStatus) {
		if (!modeSwitchedAckEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
			}
		}
	}

	/**
	 * Only the event source is checked, through RA1, like the other event overrides.
	 */
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus curStatus) {
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
			}
		}
	}

	/**
	 * Event source check for send-completed events.
	 */
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus curStatus) {
		if (!dataSendCompletedEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
			}
		}
	}

	/**
	 * Data-received events get no checks.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataRcvEvent, APIOperationStatus curStatus) {
	}

	/**
	 * Receive-error events get no checks.
	 */
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent datarcvErrEvent, APIOperationStatus curStatus) {
	}

	/**
	 * A timing event is checked only for its period.
	 */
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus curStatus) {
		// A failed period check adds one AA3 entry.
		if (!timingEvent.isPeriodValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
			}
		}
	}

	/**
	 * Operation-invoked events get no checks.
	 */
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus curStatus) {
	}

	/**
	 * Checks the timeout attribute and the trigger property independently.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus curStatus) {
		// timeout through AA3.
		if (!waitPoint.isTimeoutValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
			}
		}
		// trigger through RA1, whatever the timeout result.
		if (!waitPoint.isTriggerValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
			}
		}
	}

	/**
	 * The base RTE event type gets no checks.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus curStatus) {
	}

	/**
	 * Background events get no checks.
	 */
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus curStatus) {
	}

	/**
	 * Only the event source is checked.
	 */
	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus curStatus) {
		if (!dataWriteCompletedEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
			}
		}
	}

	/**
	 * External trigger events get no checks in this class.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus curStatus) {
	}

	/**
	 * Internal trigger events are checked for their event source.
	 */
	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus curStatus) {
		if (!internalTriggerOccurredEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
			}
		}
	}

	/**
	 * Checks the activation attribute and the number of modes.
	 */
	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus curStatus) {
		// activation through AA3.
		if (!swcModeSwitchEvent.isActivationValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
			}
		}
		// The mode count is stored locally for the range test; the message reads size() again.
		int count = swcModeSwitchEvent.getModes().size();
		// One or two modes are allowed. Zero modes give an RA9B entry with bounds "1", "2" and
		// actual "0"; three give actual "3".
		if (count > 2 || count < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
			}
		}
	}

	/**
	 * Init events get no checks.
	 */
	@Override
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus curStatus) {
	}

	/**
	 * A mode manager error event is checked for its modeGroup through RA7.
	 */
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus curStatus) {
		if (!swcModeManagerErrorEvent.isModeGroupValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
			}
		}
	}

	/**
	 * Mode switch points get no checks.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus curStatus) {
	}

	/**
	 * Mode access points get no checks.
	 */
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus curStatus) {
	}

	/**
	 * At least one mode declaration group is required.
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus curStatus) {
		// An empty set yields an RA2A entry with "1" and "0".
		if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
			}
		}
	}

   
	
	/**
	 * No checks for time base manager user needs. From here on the parameter is named obj and the
	 * status test is parenthesized; the behavior matches the earlier methods.
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Communication manager needs get no checks.
	 */
	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Two independent AA3 attribute checks.
	 */
	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds obj, APIOperationStatus status) 
	{
		// freezeCurrentStateSupported first.
		if (!obj.isFreezeCurrentStateSupportedValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// shortTermAdjustmentSupported second, whatever the first result.
		if (!obj.isShortTermAdjustmentSupportedValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Only the routine type is checked.
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isDiagRoutineTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Only the value access attribute is checked.
	 */
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isDiagnosticValueAccessValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Eight independent AA3 attribute checks, none returning early, so a fully invalid element
	 * yields eight entries in the order written below.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased obj, APIOperationStatus status) 
	{
		// counterDecrementStepSize first.
		if (!obj.isCounterDecrementStepSizeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterJumpDownValue.
		if (!obj.isCounterJumpDownValueValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterJumpUpValue.
		if (!obj.isCounterJumpUpValueValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterFailedThreshold.
		if (!obj.isCounterFailedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterPassedThreshold.
		if (!obj.isCounterPassedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterJumpUp flag.
		if (!obj.isCounterJumpUpValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterJumpDown flag.
		if (!obj.isCounterJumpDownValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// counterIncrementStepSize, the last check.
		if (!obj.isCounterIncrementStepSizeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Monitor-internal debounce gets no checks.
	 */
	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * The failed and passed thresholds are checked independently.
	 */
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased obj, APIOperationStatus status) 
	{
		// timeFailedThreshold first.
		if (!obj.isTimeFailedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// timePassedThreshold second.
		if (!obj.isTimePassedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * BSW manager needs get no checks.
	 */
	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * A role-based data assignment is checked only for its role.
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment obj, APIOperationStatus status) 
	{
		if (!obj.isRoleValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Only the initial status attribute is checked.
	 */
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isInitialStatusValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Event info needs get no checks.
	 */
	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Three independent attribute checks on the operation cycle.
	 */
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds obj, APIOperationStatus status) 
	{
		// operationCycle first.
		if (!obj.isOperationCycleValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// operationCycleAutomaticEnd.
		if (!obj.isOperationCycleAutomaticEndValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// operationCycleAutostart last.
		if (!obj.isOperationCycleAutostartValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Communication security needs get no checks.
	 */
	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Only the initial status is checked, as for enable condition needs, but with its own type
	 * string.
	 */
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isInitialStatusValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Activation line needs get no checks.
	 */
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * DoIP service needs get no checks.
	 */
	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * GID needs get no checks.
	 */
	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * GID synchronization needs get no checks.
	 */
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Power mode status needs get no checks.
	 */
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Only the routing activation type is checked.
	 */
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isRoutingActivationTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Same check as for the authentication needs, with its own type string.
	 */
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isRoutingActivationTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Only the DTC format type is checked.
	 */
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isDtcFormatTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Warning indicator needs get no checks.
	 */
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Symbolic name props get no checks.
	 */
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Code needs at least one artifact descriptor.
	 */
	@Override
	public void verifyCode(ICode obj, APIOperationStatus status) 
	{
		// Zero descriptors give an RA9A entry with minimum "1" and actual "0".
		if (obj.getArtifactDescriptors().size() < 1 && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(obj),"1", Integer.toString(obj.getArtifactDescriptors().size())));
		}
	}
  
	/**
	 * Five independent checks: three attributes, the code descriptor count, and the resource
	 * consumption property.
	 */
	@Override
	public void verifyImplementation(IImplementation obj, APIOperationStatus status) 
	{
		// programmingLanguage.
		if (!obj.isProgrammingLanguageValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// vendorId.
		if (!obj.isVendorIdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// swVersion.
		if (!obj.isSwVersionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// At least one code descriptor is required; zero give an RA11A entry with "1" and "0".
		if (obj.getCodeDescriptors().size() < 1 && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj),"1", Integer.toString(obj.getCodeDescriptors().size())));
		}
		// resourceConsumption is reported through RA7 and checked last.
		if (!obj.isResourceConsumptionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Four independent AA3 checks on vendor, name, version and options.
	 */
	@Override
	public void verifyCompiler(ICompiler obj, APIOperationStatus status) 
	{
		// vendor first.
		if (!obj.isVendorValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// name.
		if (!obj.isNameValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// version.
		if (!obj.isVersionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// options last; a compiler with all four invalid gets four entries.
		if (!obj.isOptionsValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * The same four checks as for a compiler, with the type string "Linker".
	 */
	@Override
	public void verifyLinker(ILinker obj, APIOperationStatus status) 
	{
		// vendor first.
		if (!obj.isVendorValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// name.
		if (!obj.isNameValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// version.
		if (!obj.isVersionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// options last.
		if (!obj.isOptionsValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Only the symbol attribute is checked.
	 */
	@Override
	public void verifyImplementationProps(IImplementationProps obj, APIOperationStatus status) 
	{
		if (!obj.isSymbolValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Resource consumption gets no checks.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption obj, APIOperationStatus status) 
	{
	
	}
  

	/**
	 * Three independent RA1 checks; this group calls the location helper through this., which
	 * resolves to the same inherited method.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
		// contextAtomicComponent first.
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		// contextRootComposition.
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		// targetRteEvent last.
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	/**
	 * Target first, then the two contexts, the reverse of the RTE event ref order above.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
		// targetVariableAccess.
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		// contextAtomicComponent.
		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		// contextRootComposition.
		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}

	/**
	 * SW values get no checks.
	 */
	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	}

	/**
	 * A value container is checked only for its unit.
	 */
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
		// A failed unit check adds one RA1 entry.
		if (!swValueCont.isUnitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", this.getNearestIdentifiableClassNameAndAsPath(swValueCont)));
		}
	}

	/**
	 * System constants get no checks.
	 */
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	}

	/**
	 * Data constraint rules get no checks.
	 */
	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	}

	/**
	 * Internal constraints get no checks.
	 */
	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	}

	/**
	 * Scale constraints get no checks.
	 */
	@Override
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
	}

	/**
	 * Physical constraints get no checks.
	 */
	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	}

	/**
	 * Data constraints get no checks.
	 */
	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	}

	/**
	 * Both triggers of the mapping are checked, first then second.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		// firstTrigger.
		if (!triggerMapping.isFirstTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
		// secondTrigger, independent of the first.
		if (!triggerMapping.isSecondTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
	}

	/**
	 * Triggers get no checks.
	 */
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}

	/**
	 * Flat instance descriptors get no checks.
	 */
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}

	/**
	 * A flat map needs at least one instance.
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		// Zero instances give an RA11A entry with "1" and "0".
		if (flatMap.getInstances().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", this.getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
	}

	/**
	 * Service arguments get no checks.
	 */
	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}

	/**
	 * Only the system version is checked.
	 */
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		if (!system.isSystemVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", this.getNearestIdentifiableClassNameAndAsPath(system)));
		}
	}

	/**
	 * System mappings get no checks.
	 */
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

	/**
	 * Only the software composition property is checked.
	 */
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", this.getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
		}
	}

	/**
	 * Checks the ECU instance and that at least one component is mapped.
	 */
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		// ecuInstance through RA1.
		if (!swcToEcuMapping.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
		}
		// Zero components give an RA9A entry with "1" and "0", independent of the ECU check.
		if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
		}
	}

	/**
	 * Component count first, then the implementation property, the reverse of the ECU mapping
	 * order.
	 */
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		// At least one component is required.
		if (swcToImplMapping.getComponents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
		}
		// componentImplementation through RA1.
		if (!swcToImplMapping.isComponentImplementationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
		}
	}

	/**
	 * Only the user-mode attribute is checked.
	 */
	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if (!ecuPartition.isExecInUserModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", this.getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
		}
	}

	/**
	 * At least one clustered component is required.
	 */
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", this.getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
		}
	}

	/**
	 * The generic mapping constraint gets no checks.
	 */
	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

	/**
	 * Exactly two separated components are required.
	 */
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// The size is stored for the test; the message reads size() again.
		int size = componentSeparation.getSeparatedComponents().size();
		// The test is true for any count other than 2. One component gives an RA9B entry with
		// bounds "2", "2" and actual "1".
		if ((size > 2 || size < 2) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", this.getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
		}
	}

	/**
	 * Checks the constraint type attribute through AA3 and the component property through RA7.
	 */
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		// Constraint type first.
		if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
		// Component second, independent of the type check.
		if (!swcToEcuMappingConstraint.isComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
	}

	/**
	 * Only the ECU instance is checked.
	 */
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (!ecuResourceEstimation.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", this.getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
		}
	}

	/**
	 * Only the addressing mode is checked.
	 */
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		if (!canFrameTriggering.isCanAddressingModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
		}
	}

	/**
	 * CAN frames get no checks.
	 */
	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	/**
	 * Lower and upper IDs are checked independently; their relative order is not compared here.
	 */
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		// lowerCanId.
		if (!rxIdentifierRange.isLowerCanIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
		// upperCanId.
		if (!rxIdentifierRange.isUpperCanIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
	}

	/**
	 * CAN clusters get no checks.
	 */
	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}

	/**
	 * CAN controllers get no checks of their own here.
	 */
	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
	}

	/**
	 * Abstract CAN connectors get no checks.
	 */
	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * The controller attributes property is reported through RA7.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
		}
	}

	/**
	 * The controller attributes themselves get no checks.
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}

	/**
	 * Abstract CAN channels get no checks.
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * Three independent bit-timing attribute checks.
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
		// syncJumpWidth.
		if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		// timeSeg1.
		if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		// timeSeg2.
		if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
	}

	/**
	 * Configuration requirements get no checks.
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}

	/**
	 * Abstract CAN clusters get no checks.
	 */
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	/**
	 * CAN connectors get no checks.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * CAN physical channels get no checks.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

    /**
     * Five independent AA3 checks in nested form: each predicate is evaluated first, and status is
     * tested for null only after a failure.
     */
    @Override
    public void verifyCanControllerFdConfiguration(
            ICanControllerFdConfiguration canControllerFdConfiguration,
            APIOperationStatus status) {
        // txBitRateSwitch first.
        if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "txBitRateSwitch",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        // propSeg.
        if (!canControllerFdConfiguration.isPropSegValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "propSeg",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        // timeSeg1.
        if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "timeSeg1",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        // timeSeg2.
        if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "timeSeg2",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        // syncJumpWidth last, whereas the classic configuration above checks it first.
        if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncJumpWidth",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
    }

    /**
     * J1939 clusters get no checks.
     */
    @Override
    public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {

    }

    /**
     * Two independent attribute checks on the frame triggering.
     */
    @Override
    public void verifyFlexrayFrameTriggering(
            IFlexrayFrameTriggering flexrayFrameTriggering,
            APIOperationStatus status) {
        // payloadPreambleIndicator.
        if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "payloadPreambleIndicator",
                        "FlexrayFrameTriggering",
                        getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }

        // allowDynamicLSduLength.
        if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "allowDynamicLSduLength",
                        "FlexrayFrameTriggering",
                        getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }
    }

    /**
     * Checks the slot ID through AA3 and the communication cycle through RA7.
     */
    @Override
    public void verifyFlexrayAbsolutelyScheduledTiming(
            IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
            APIOperationStatus status) {
        // slotID first.
        if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "slotID",
                        "FlexrayAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }

        // communicationCycle second, independent of the slot.
        if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "communicationCycle",
                        "FlexrayAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }
    }

    /**
     * FlexRay frames get no checks.
     */
    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
            APIOperationStatus status) {
    }



    /**
     * Thirty-three independent AA3 attribute checks, none returning early, so entries appear in
     * the order written, from cycle to wakeupRxWindow.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
            APIOperationStatus status) {
        // cycle is the first check.
        if (!flexrayCluster.isCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // minislotActionPointOffset.
        if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "minislotActionPointOffset",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // macrotickDuration.
        if (!flexrayCluster.isMacrotickDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "macrotickDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // networkManagementVectorLength.
        if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "networkManagementVectorLength",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // dynamicSlotIdlePhase.
        if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "dynamicSlotIdlePhase",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // staticSlotDuration.
        if (!flexrayCluster.isStaticSlotDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "staticSlotDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // symbolWindow.
        if (!flexrayCluster.isSymbolWindowValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "symbolWindow",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // maxWithoutClockCorrectionFatal.
        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maxWithoutClockCorrectionFatal",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // transmissionStartSequenceDuration.
        if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "transmissionStartSequenceDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // minislotDuration.
        if (!flexrayCluster.isMinislotDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "minislotDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // networkIdleTime.
        if (!flexrayCluster.isNetworkIdleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "networkIdleTime",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // listenNoise.
        if (!flexrayCluster.isListenNoiseValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "listenNoise",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // casRxLowMax.
        if (!flexrayCluster.isCasRxLowMaxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "casRxLowMax",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // macroPerCycle.
        if (!flexrayCluster.isMacroPerCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "macroPerCycle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // numberOfStaticSlots.
        if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "numberOfStaticSlots",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // coldStartAttempts.
        if (!flexrayCluster.isColdStartAttemptsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "coldStartAttempts",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // payloadLengthStatic.
        if (!flexrayCluster.isPayloadLengthStaticValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "payloadLengthStatic",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // numberOfMinislots.
        if (!flexrayCluster.isNumberOfMinislotsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "numberOfMinislots",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // maxWithoutClockCorrectionPassive.
        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maxWithoutClockCorrectionPassive",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // actionPointOffset.
        if (!flexrayCluster.isActionPointOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "actionPointOffset",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // The bit attribute is reported under the property name "bit".
        if (!flexrayCluster.isBitValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "bit",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // wakeupRxIdle.
        if (!flexrayCluster.isWakeupRxIdleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupRxIdle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // ignoreAfterTx.
        if (!flexrayCluster.isIgnoreAfterTxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "ignoreAfterTx",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // wakeupTxIdle.
        if (!flexrayCluster.isWakeupTxIdleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupTxIdle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // detectNitError.
        if (!flexrayCluster.isDetectNitErrorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "detectNitError",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // safetyMargin.
        if (!flexrayCluster.isSafetyMarginValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "safetyMargin",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // wakeupTxActive.
        if (!flexrayCluster.isWakeupTxActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupTxActive",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // offsetCorrectionStart.
        if (!flexrayCluster.isOffsetCorrectionStartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "offsetCorrectionStart",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // wakeupRxLow.
        if (!flexrayCluster.isWakeupRxLowValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupRxLow",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // symbolWindowActionPointOffset.
        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "symbolWindowActionPointOffset",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // cycleCountMax.
        if (!flexrayCluster.isCycleCountMaxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycleCountMax",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // syncFrameIdCountMax.
        if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncFrameIdCountMax",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        // wakeupRxWindow is the final check.
        if (!flexrayCluster.isWakeupRxWindowValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupRxWindow",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
    }

    /**
     * Fourteen independent AA3 attribute checks on the controller, reported in the order written.
     */
    @Override
    public void verifyFlexrayCommunicationController(
            IFlexrayCommunicationController flexrayCommunicationController,
            APIOperationStatus status) {
        // microPerCycle first.
        if (!flexrayCommunicationController.isMicroPerCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "microPerCycle",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // keySlotUsedForStartUp.
        if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "keySlotUsedForStartUp",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // keySlotUsedForSync.
        if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "keySlotUsedForSync",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // clusterDriftDamping.
        if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "clusterDriftDamping",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // acceptedStartupRange.
        if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "acceptedStartupRange",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // latestTX.
        if (!flexrayCommunicationController.isLatestTXValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "latestTX",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // listenTimeout.
        if (!flexrayCommunicationController.isListenTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "listenTimeout",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // allowHaltDueToClock.
        if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "allowHaltDueToClock",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // maximumDynamicPayloadLength.
        if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maximumDynamicPayloadLength",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // wakeUpPattern.
        if (!flexrayCommunicationController.isWakeUpPatternValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeUpPattern",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // decodingCorrection.
        if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "decodingCorrection",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // offsetCorrectionOut.
        if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "offsetCorrectionOut",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // rateCorrectionOut.
        if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "rateCorrectionOut",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        // keySlotOnlyEnabled, the last check.
        if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "keySlotOnlyEnabled",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

    }

    /**
     * Only the channel name is checked.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(
            IFlexrayPhysicalChannel flexrayPhysicalChannel,
            APIOperationStatus status) {
        if (!flexrayPhysicalChannel.isChannelNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "channelName",
                        "FlexrayPhysicalChannel",
                        getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
            }
        }
    }

    /**
     * Only the wake-up channel is checked.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(
            IFlexrayCommunicationConnector flexrayCommunicationConnector,
            APIOperationStatus status) {
        if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeUpChannel",
                        "FlexrayCommunicationConnector",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
            }
        }
    }

  /**
   * Six attribute checks followed by a count of at least two FIFO ranges. This group writes the
   * test as predicate == false, which behaves the same as the ! form used elsewhere.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(
             IFlexrayFifoConfiguration element,
             APIOperationStatus status) {
    // msgIdMatch.
    if (element.isMsgIdMatchValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMatch",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // msgIdMask.
    if (element.isMsgIdMaskValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMask",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // admitWithoutMessageId.
    if (element.isAdmitWithoutMessageIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "admitWithoutMessageId",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // baseCycle.
    if (element.isBaseCycleValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "baseCycle",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // cycleRepetition.
    if (element.isCycleRepetitionValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleRepetition",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // fifoDepth.
    if (element.isFifoDepthValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "fifoDepth",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // At least two ranges are required. A configuration with one range gets an RA9A entry with
    // minimum "2" and actual "1".
    if (element.getFifoRanges().size() < 2 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "fifoRange",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element),
          "2",
          Integer.toString(element.getFifoRanges().size())));
    }
  }

  /**
   * The range bounds are checked separately; whether min is below max is not compared here.
   */
  @Override
  public void verifyFlexrayFifoRange(
             IFlexrayFifoRange element,
             APIOperationStatus status) {
    // rangeMin.
    if (element.isRangeMinValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMin",
          "FlexrayFifoRange",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // rangeMax.
    if (element.isRangeMaxValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMax",
          "FlexrayFifoRange",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * A schedule table needs at least one entry; the list accessor is named getTableEntrys.
   */
  @Override
  public void verifyLinScheduleTable(
             ILinScheduleTable element,
             APIOperationStatus status) {
    // Zero entries give an RA9A entry with "1" and "0".
    if (element.getTableEntrys().size() < 1 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "tableEntry",
          "LinScheduleTable",
          getNearestIdentifiableClassNameAndAsPath(element),
          "1",
          Integer.toString(element.getTableEntrys().size())));
    }
  }

  /**
   * Only the checksum type is checked.
   */
  @Override
  public void verifyLinFrameTriggering(
             ILinFrameTriggering element,
             APIOperationStatus status) {
    if (element.isLinChecksumValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "linChecksum",
          "LinFrameTriggering",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * A free format must carry exactly eight byte values; the count comes from the length of the
   * returned array.
   */
  @Override
  public void verifyFreeFormat(
             IFreeFormat element,
             APIOperationStatus status) {
    // Unlike the list checks, the stored size is also reused in the message instead of being read
    // again.
    int size = element.getByteValues().length;
    // Any length other than 8 is reported through AA1 with bounds "8", "8"; six bytes, for
    // instance, give actual "6".
    if (((size > 8) || (size < 8)) && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "FreeFormat",
          getNearestIdentifiableClassNameAndAsPath(element),
          "8",
          "8",
          Integer.toString(size)));
    }
  }

  /**
   * Only the frame triggering is checked.
   */
  @Override
  public void verifyApplicationEntry(
             IApplicationEntry element,
             APIOperationStatus status) {
    if (element.isFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering",
          "ApplicationEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * delay and positionInTable are independent attribute checks.
   */
  @Override
  public void verifyScheduleTableEntry(
             IScheduleTableEntry element,
             APIOperationStatus status) {
    // delay.
    if (element.isDelayValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "delay",
          "ScheduleTableEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // positionInTable.
    if (element.isPositionInTableValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "positionInTable",
          "ScheduleTableEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Only the assigned frame triggering is checked.
   */
  @Override
  public void verifyAssignFrameId(
             IAssignFrameId element,
             APIOperationStatus status) {
    if (element.isAssignedFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedFrameTriggering",
          "AssignFrameId",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Only the assigned controller is checked.
   */
  @Override
  public void verifyLinConfigurationEntry(
             ILinConfigurationEntry element,
             APIOperationStatus status) {
    if (element.isAssignedControllerValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedController",
          "LinConfigurationEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Checks the response error position attribute and the frame triggering property.
   */
  @Override
  public void verifyLinErrorResponse(
             ILinErrorResponse element,
             APIOperationStatus status) {
    // responseErrorPosition through AA3.
    if (element.isResponseErrorPositionValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "responseErrorPosition",
          "LinErrorResponse",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // frameTriggering through RA1, independent of the position check.
    if (element.isFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering",
          "LinErrorResponse",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Checks the start index and allows zero to four frame PIDs.
   */
  @Override
  public void verifyAssignFrameIdRange(
             IAssignFrameIdRange element,
             APIOperationStatus status) {
    // startIndex.
    if (element.isStartIndexValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "startIndex",
          "AssignFrameIdRange",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // The PID count is stored for the test; the message reads size() again.
    int size = element.getFramePids().size();
    // Five PIDs, for instance, give an RA9B entry with bounds "0", "4" and actual "5".
    if (((size > 4) || (size < 0)) && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
          "framePid",
          "AssignFrameIdRange",
          getNearestIdentifiableClassNameAndAsPath(element),
          "0",
          "4",
          Integer.toString(element.getFramePids().size())));
    }
  }

  /**
   * Only the new NAD is checked.
   */
  @Override
  public void verifyAssignNad(
             IAssignNad element,
             APIOperationStatus status) {
    if (element.isNewNadValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad",
          "AssignNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Five independent attribute checks on the conditional NAD change.
   */
  @Override
  public void verifyConditionalChangeNad(
             IConditionalChangeNad element,
             APIOperationStatus status) {
    // The reported property name is "_byte" with a leading underscore, unlike the predicate name,
    // so anything matching entries by property name must use that spelling.
    if (element.isByteValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "_byte",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // mask.
    if (element.isMaskValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "mask",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // invert.
    if (element.isInvertValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "invert",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // id.
    if (element.isIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // newNad, the last check.
    if (element.isNewNadValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * A data dump entry must carry exactly five byte values.
   */
  @Override
  public void verifyDataDumpEntry(
             IDataDumpEntry element,
             APIOperationStatus status) {
    // The array length is stored and reused in the message.
    int size = element.getByteValues().length;
    // Any length other than 5 is reported through AA1 with bounds "5", "5"; four bytes give actual
    // "4".
    if (((size > 5) || (size < 5)) && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "DataDumpEntry",
          getNearestIdentifiableClassNameAndAsPath(element),
          "5",
          "5",
          Integer.toString(size)));
    }
  }

  /**
   * Free format entries get no checks of their own; their subtypes above have checks.
   */
  @Override
  public void verifyFreeFormatEntry(
             IFreeFormatEntry element,
             APIOperationStatus status) {
  }

  /**
   * An event-triggered frame needs at least one unconditional frame.
   */
  @Override
  public void verifyLinEventTriggeredFrame(
             ILinEventTriggeredFrame element,
             APIOperationStatus status) {
    // Zero frames give an RA2A entry with "1" and "0".
    if (element.getLinUnconditionalFrames().size() < 1 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "linUnconditionalFrame",
          "LinEventTriggeredFrame",
          getNearestIdentifiableClassNameAndAsPath(element),
          "1",
          Integer.toString(element.getLinUnconditionalFrames().size())));
    }
  }

  /**
   * LIN frames get no checks.
   */
  @Override
  public void verifyLinFrame(
             ILinFrame element,
             APIOperationStatus status) {
  }

  /**
   * Unconditional frames get no checks.
   */
  @Override
  public void verifyLinUnconditionalFrame(
             ILinUnconditionalFrame element,
             APIOperationStatus status) {
  }

  /**
   * A sporadic frame needs at least one substituted frame.
   */
  @Override
  public void verifyLinSporadicFrame(
             ILinSporadicFrame element,
             APIOperationStatus status) {
    // Zero substituted frames give an RA2A entry with "1" and "0".
    if (element.getSubstitutedFrames().size() < 1 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "substitutedFrame",
          "LinSporadicFrame",
          getNearestIdentifiableClassNameAndAsPath(element),
          "1",
          Integer.toString(element.getSubstitutedFrames().size())));
    }
  }

  /**
   * Save configuration entries get no checks.
   */
  @Override
  public void verifySaveConfigurationEntry(
             ISaveConfigurationEntry element,
             APIOperationStatus status) {
  }

  /**
   * Only the unassigned frame triggering is checked.
   */
  @Override
  public void verifyUnassignFrameId(
             IUnassignFrameId element,
             APIOperationStatus status) {
    if (element.isUnassignedFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "unassignedFrameTriggering",
          "UnassignFrameId",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * The index and the PID value are checked independently.
   */
  @Override
  public void verifyFramePid(
             IFramePid element,
             APIOperationStatus status) {
    // index.
    if (element.isIndexValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "index",
          "FramePid",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // pid.
    if (element.isPidValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "pid",
          "FramePid",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * LIN clusters get no checks.
   */
  @Override
  public void verifyLinCluster(
             ILinCluster element,
             APIOperationStatus status) {
  }

  /**
   * LIN masters get no checks.
   */
  @Override
  public void verifyLinMaster(
             ILinMaster element,
             APIOperationStatus status) {
  }

  /**
   * Four identity attributes through AA3, then the error response through RA7.
   */
  @Override
  public void verifyLinSlave(
             ILinSlave element,
             APIOperationStatus status) {
    // configuredNad.
    if (element.isConfiguredNadValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "configuredNad",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // supplierId.
    if (element.isSupplierIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "supplierId",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // functionId.
    if (element.isFunctionIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "functionId",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // variantId.
    if (element.isVariantIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "variantId",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // linErrorResponse is reported through RA7, after the identity checks.
    if (element.isLinErrorResponseValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
          "linErrorResponse",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Only the protocol version is checked.
   */
  @Override
  public void verifyLinCommunicationController(
             ILinCommunicationController element,
             APIOperationStatus status) {
    if (element.isProtocolVersionValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "protocolVersion",
          "LinCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * LIN connectors get no checks.
   */
  @Override
  public void verifyLinCommunicationConnector(
             ILinCommunicationConnector element,
             APIOperationStatus status) {
  }

  /**
   * Only the frame property is checked.
   */
  @Override
  public void verifyLinConfigurableFrame(
             ILinConfigurableFrame element,
             APIOperationStatus status) {
    if (element.isFrameValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frame",
          "LinConfigurableFrame",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * LIN physical channels get no checks.
   */
  @Override
  public void verifyLinPhysicalChannel(
             ILinPhysicalChannel element,
             APIOperationStatus status) {
  }

  /**
   * Checks the index attribute and the frame property independently.
   */
  @Override
  public void verifyLinOrderedConfigurableFrame(
             ILinOrderedConfigurableFrame element,
             APIOperationStatus status) {
    // index.
    if (element.isIndexValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "index",
          "LinOrderedConfigurableFrame",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // frame.
    if (element.isFrameValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frame",
          "LinOrderedConfigurableFrame",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  // <editor-fold defaultstate="collapsed" desc="Fibex4MultiPlatform">


  /**
   * Method to verify an ILinSlaveConfig object.
   * @param linSlaveConfig ILinSlaveConfig object
   * @param status APIOperationStatus object
   */
  @Override
  public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status) {
    // Check isConfiguredNadValid
    if (!linSlaveConfig.isConfiguredNadValid() && (status != null)) {
      // The slave config checks the same four identity attributes as verifyLinSlave but in a
      // different order: configuredNad, functionId, supplierId, variantId.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }
    // Check isFunctionIdValid
    if (!linSlaveConfig.isFunctionIdValid() && (status != null)) {
      // functionId.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }
    // Check isSupplierIdValid
    if (!linSlaveConfig.isSupplierIdValid() && (status != null)) {
      // supplierId.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }
    // Check isVariantIdValid
    if (!linSlaveConfig.isVariantIdValid() && (status != null)) {
      // variantId; no error response check is made for a slave config.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }

  }

  /**
  * Method to verify an IDefaultValueElement object.
  * @param defaultValueElement IDefaultValueElement object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status) {
    // Check isElementByteValueValid
    if (!defaultValueElement.isElementByteValueValid() && (status != null)) {
      // The byte value and its position are checked independently.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
    }
    // Check isElementPositionValid
    if (!defaultValueElement.isElementPositionValid() && (status != null)) {
      // elementPosition.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
    }

  }

  /**
  * Method to verify an IFrameMapping object.
  * @param frameMapping IFrameMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) {
    // Check isTargetFrameValid
    if (!frameMapping.isTargetFrameValid() && (status != null)) {
      // The target frame is checked before the source frame.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
    }
    // Check isSourceFrameValid
    if (!frameMapping.isSourceFrameValid() && (status != null)) {
      // sourceFrame.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
    }

  }

  /**
  * Method to verify an IGateway object.
  * @param gateway IGateway object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyGateway(IGateway gateway, APIOperationStatus status) {
    // Check isEcuValid
    if (!gateway.isEcuValid() && (status != null)) {
      // A gateway is checked only for its ECU.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
    }

  }

  /**
  * Method to verify an IIPduMapping object.
  * @param iPduMapping IIPduMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status) {
    // Check isSourceIPduValid
    if (!iPduMapping.isSourceIPduValid() && (status != null)) {
      // The source IPdu is reported through RA1.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
    }
    // Check isTargetIPduValid
    if (!iPduMapping.isTargetIPduValid() && (status != null)) {
      // The target IPdu is reported through RA7, unlike the source.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
    }

  }

  /**
  * Method to verify an IPduMappingDefaultValue object.
  * @param pduMappingDefaultValue IPduMappingDefaultValue object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status) {
    // Check defaultValueElement
    if ((pduMappingDefaultValue.getDefaultValueElements().size() < 1) && (status != null)) {
      // At least one default value element is required; zero give an RA9A entry with "1" and "0".
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
    }

  }

  /**
  * Method to verify an ITargetIPduRef object.
  * @param targetIPduRef ITargetIPduRef object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status) {
    // Check isTargetIPduValid
    if (!targetIPduRef.isTargetIPduValid() && (status != null)) {
      // Only the target IPdu is checked.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
    }

  }

  /**
  * Method to verify an IISignalMapping object.
  * @param iSignalMapping IISignalMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status) {
    // Check isSourceSignalValid
    if (!iSignalMapping.isSourceSignalValid() && (status != null)) {
      // The source signal is checked first, through RA1.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
    }
    // Check isTargetSignalValid
    if (!iSignalMapping.isTargetSignalValid() && (status != null)) {
      // The target signal is checked independently.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
    }

  }

  /**
  * Method to verify an IDcmIPdu object.
  * @param dcmIPdu IDcmIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status) {
    // Check isDiagPduTypeValid
    if (!dcmIPdu.isDiagPduTypeValid() && (status != null)) {
      // Only the diagnostic PDU type is checked.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
    }

  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="FibexCore">


  /**
  * Method to verify an IIPdu object.
  * @param iPdu IIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPdu(IIPdu iPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify a Pdu object.
  * @param pdu Pdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPdu(IPdu pdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an IDynamicPart object.
  * @param dynamicPart IDynamicPart object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status) {
    // Check dynamicPartAlternative
    if ((dynamicPart.getDynamicPartAlternatives().size() < 1) && (status != null)) {
      // At least one alternative is required; zero give an RA9A entry with "1" and "0".
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
    }

  }

  /**
  * Method to verify an IMultiplexedPart object.
  * @param multiplexedPart IMultiplexedPart object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status) {
    // Check segmentPosition
    if ((multiplexedPart.getSegmentPositions().size() < 1) && (status != null)) {
      // At least one segment position is required.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
    }

  }

  /**
  * Method to verify an IIPduTiming object.
  * @param iPduTiming IIPduTiming object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalToIPduMapping object.
  * @param iSignalToIPduMapping IISignalToIPduMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignal object.
  * @param iSignal IISignal object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
    // Check isLengthValid
    if (!iSignal.isLengthValid() && (status != null)) {
      // length and dataTypePolicy are attributes through AA3; systemSignal follows through RA1.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }
    // Check isDataTypePolicyValid
    if (!iSignal.isDataTypePolicyValid() && (status != null)) {
      // dataTypePolicy.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }
    // Check isSystemSignalValid
    if (!iSignal.isSystemSignalValid() && (status != null)) {
      // systemSignal, checked last.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }

  }

  /**
  * Method to verify an IFrame object.
  * @param frame IFrame object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFrame(IFrame frame, APIOperationStatus status) {
    // Check isFrameLengthValid
    if (!frame.isFrameLengthValid() && (status != null)) {
      // Only the frame length is checked.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(frame)));
    }

  }

  /**
  * Method to verify an IPduToFrameMapping object.
  * @param pduToFrameMapping IPduToFrameMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status) {
    // Check isStartPositionValid
    if (!pduToFrameMapping.isStartPositionValid() && (status != null)) {
      // Start position and packing byte order through AA3, then the pdu property through RA1.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }
    // Check isPackingByteOrderValid
    if (!pduToFrameMapping.isPackingByteOrderValid() && (status != null)) {
      // packingByteOrder.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }
    // Check isPduValid
    if (!pduToFrameMapping.isPduValid() && (status != null)) {
      // pdu.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }

  }

  /**
  * Method to verify an IFramePort object.
  * @param framePort IFramePort object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFramePort(IFramePort framePort, APIOperationStatus status) {
  }

  /**
  * Method to verify an IIPduPort object.
  * @param iPduPort IIPduPort object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalTriggering object.
  * @param iSignalTriggering IISignalTriggering object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status) {
  }

  /**
  * Method to verify an IMultiplexedIPdu object.
  * @param multiplexedIPdu IMultiplexedIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an IStaticPart object.
  * @param staticPart IStaticPart object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status) {
    // Check isIPduValid
    if (!staticPart.isIPduValid() && (status != null)) {
      // A static part is checked only for its IPdu.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
    }

  }

  /**
  * Method to verify an INmPdu object.
  * @param nmPdu INmPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an INPdu object.
  * @param nPdu INPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyNPdu(INPdu nPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an ISystemSignal object.
  * @param systemSignal ISystemSignal object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status) {
    // Check isDynamicLengthValid
    if (!systemSignal.isDynamicLengthValid() && (status != null)) {
      // Only the dynamic length attribute is checked.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
    }

  }

  /**
  * Method to verify an ISystemSignalGroup object.
  * @param systemSignalGroup ISystemSignalGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status) {
  }

  /**
  * Method to verify an IFrameTriggering object.
  * @param frameTriggering IFrameTriggering object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status) {
    // Check isFrameValid
    if (!frameTriggering.isFrameValid() && (status != null)) {
      // Only the frame property is checked.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
    }

  }

  /**
  * Method to verify an ISegmentPosition object.
  * @param segmentPosition ISegmentPosition object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
    // Check isSegmentLengthValid
    if (!segmentPosition.isSegmentLengthValid() && (status != null)) {
      // Length, position and byte order are checked independently.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
    }
    // Check isSegmentPositionValid
    if (!segmentPosition.isSegmentPositionValid() && (status != null)) {
      // The position attribute shares its name with the element type, so the entry reads
      // "segmentPosition" on type "SegmentPosition".
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
    }
    // Check isSegmentByteOrderValid
    if (!segmentPosition.isSegmentByteOrderValid() && (status != null)) {
      // segmentByteOrder.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
    }

  }

  /**
  * Method to verify an IDynamicPartAlternative object.
  * @param dynamicPartAlternative IDynamicPartAlternative object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
    // Check isSelectorFieldCodeValid
    if (!dynamicPartAlternative.isSelectorFieldCodeValid() && (status != null)) {
      // Two attributes through AA3, then the iPdu property through RA1.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    }
    // Check isInitialDynamicPartValid
    if (!dynamicPartAlternative.isInitialDynamicPartValid() && (status != null)) {
      // initialDynamicPart.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    }
    // Check isIPduValid
    if (!dynamicPartAlternative.isIPduValid() && (status != null)) {
      // iPdu.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    }

  }

  /**
  * Method to verify an IISignalIPdu object.
  * @param iSignalIPdu IISignalIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
    // Check isUnusedBitPatternValid
    if (!iSignalIPdu.isUnusedBitPatternValid() && (status != null)) {
      // Only the unused bit pattern is checked.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
    }

  }

  /**
  * Method to verify an ISignalIPduReplication object.
  * @param signalIPduReplication ISignalIPduReplication object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
    // Check replicaPdus
    int size=    signalIPduReplication.getReplicaPduss().size();
    // One or two replica PDUs are allowed; the accessor is named getReplicaPduss. Zero replicas
    // give bounds "1", "2" and actual "0".
    if (( (size > 2) || (size < 1)) && (status != null)) {
      // Reported through RA2B, and the size is read again for the message.
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
    }

  }

  /**
  * Method to verify an IISignalGroup object.
  * @param iSignalGroup IISignalGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
    // Check isSystemSignalGroupValid
    if (!iSignalGroup.isSystemSignalGroupValid() && (status != null)) {
      // Only the system signal group is checked.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
    }

  }

  /**
  * Method to verify an ISignalIPduCounter object.
  * @param signalIPduCounter ISignalIPduCounter object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalPort object.
  * @param iSignalPort IISignalPort object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalIPduGroup object.
  * @param iSignalIPduGroup IISignalIPduGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
    // Check isCommunicationModeValid
    if (!iSignalIPduGroup.isCommunicationModeValid() && (status != null)) {
      // Communication mode and direction are checked independently.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
    }
    // Check isCommunicationDirectionValid
    if (!iSignalIPduGroup.isCommunicationDirectionValid() && (status != null)) {
      // communicationDirection.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
    }

  }

  /**
  * Method to verify an IPdurIPduGroup object.
  * @param pdurIPduGroup IPdurIPduGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
    // Check isCommunicationModeValid
    if (!pdurIPduGroup.isCommunicationModeValid() && (status != null)) {
      // Only the communication mode is checked.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
    }

  }

  /**
  * Method to verify an IXcpPdu object.
  * @param xcpPdu IXcpPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
  }

  // </editor-fold>

 

	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		// A PDU triggering is checked only for its iPdu.
		if(!pduTriggering.isIPduValid() && status != null) {
			// A failed check adds one RA1 entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}

	/**
	 * Only handleOutOfRange is checked.
	 */
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		if(!iSignalProps.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
		}
	}

	/**
	 * User-defined IPdus get no checks.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
	}

	/**
	 * User-defined PDUs get no checks.
	 */
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
	}

	/**
	 * General-purpose IPdus get no checks.
	 */
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
	}

	/**
	 * General-purpose PDUs get no checks.
	 */
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
	}

	/**
	 * J1939 DCM IPdus get no checks.
	 */
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
	}

	/**
	 * Only the absolute value is checked.
	 */
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		if(!absoluteTolerance.isAbsoluteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	/**
	 * Tolerance base types get no checks.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
	}

	/**
	 * The time period is reported through RA7.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if(!cyclicTiming.isTimePeriodValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	/**
	 * Only the value attribute is checked.
	 */
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if(!timeRangeType.isValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	/**
	 * Only the number of repetitions is checked.
	 */
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if(!eventControlledTiming.isNumberOfRepetitionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	/**
	 * Only the relative value is checked.
	 */
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if(!relativeTolerance.isRelativeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	/**
	 * The signal reference goes through RA1 and the data filter through RA7.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		// iSignalInIPdu.
		if(!transmissionModeCondition.isISignalInIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		// dataFilter, checked independently.
		if(!transmissionModeCondition.isDataFilterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	/**
	 * Transmission mode declarations get no checks.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
	}

	/**
	 * Transmission mode timings get no checks.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}

	/**
	 * At least one mode declaration is required.
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		// Zero declarations give an RA2A entry with "1" and "0".
		if((modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	/**
	 * Only the communication direction is checked.
	 */
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		if(!commConnectorPort.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	/**
	 * A cluster needs at least one physical channel.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// Zero channels give an RA11A entry with "1" and "0".
		if((communicationCluster.getPhysicalChannels().size() < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	/**
	 * A physical channel needs at least one connector.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
		// Zero connectors give an RA2A entry with "1" and "0".
		if((physicalChannel.getCommConnectors().size() < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel),"1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}

	/**
	 * Only the controller property is checked.
	 */
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		if(!communicationConnector.isCommControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	/**
	 * Communication controllers get no checks of their own.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}

	/**
	 * Two attributes, then a count of at least one controller.
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		// wakeUpOverBusSupported.
		if(!ecuInstance.isWakeUpOverBusSupportedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// sleepModeSupported.
		if(!ecuInstance.isSleepModeSupportedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// Zero controllers give an RA11A entry with "1" and "0", independent of the attribute
		// checks.
		if((ecuInstance.getCommControllers().size() < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance),"1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}

	/**
	 * Communication cycles get no checks.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	/**
	 * Only the cycle counter is checked.
	 */
	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if(!cycleCounter.isCycleCounterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	/**
	 * Base cycle and repetition are checked independently.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		// baseCycle.
		if(!cycleRepetition.isBaseCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		// cycleRepetition.
		if(!cycleRepetition.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	/**
	 * Three independent attribute checks on the TTCAN cluster.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		// basicCycleLength.
		if(!ttcanCluster.isBasicCycleLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		// ntu.
		if(!ttcanCluster.isNtuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		// operationMode.
		if(!ttcanCluster.isOperationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	/**
	 * TTCAN connectors get no checks.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * Eight independent attribute checks on the TTCAN controller, reported in the order written.
	 */
	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
		// applWatchdogLimit.
		if(!ttcanCommunicationController.isApplWatchdogLimitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// expectedTxTrigger.
		if(!ttcanCommunicationController.isExpectedTxTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// externalClockSynchronisation.
		if(!ttcanCommunicationController.isExternalClockSynchronisationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// initialRefOffset.
		if(!ttcanCommunicationController.isInitialRefOffsetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// master.
		if(!ttcanCommunicationController.isMasterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// timeMasterPriority.
		if(!ttcanCommunicationController.isTimeMasterPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// timeTriggeredCanLevel.
		if(!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		// txEnableWindowLength, the last check.
		if(!ttcanCommunicationController.isTxEnableWindowLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}

	/**
	 * TTCAN physical channels get no checks.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * Two attributes through AA3, then the communication cycle through RA7.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		// timeMark.
		if(!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		// trigger.
		if(!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		// communicationCycle.
		if(!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * Ethernet frames get no checks.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	}

	/**
	 * Ethernet frame triggerings get no checks.
	 */
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	}

	/**
	 * Only the address is checked.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		if(!logicAddress.isAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}

	/**
	 * At least one socket address is required; the accessor is named getSocketAddresss.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		// Zero addresses give an RA11A entry with "1" and "0".
		if((soAdConfig.getSocketAddresss().size() < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1", Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
	}

	/**
	 * Socket addresses get no checks.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	}

   /**
    * This group uses unbraced if statements; each governs only the single addStatus call that
    * follows.
    */
   @Override
   public void verifyTcpTp(ITcpTp element, APIOperationStatus status) {
      // The TCP port property is reported through RA7.
      if (!element.isTcpTpPortValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * TCP/UDP configs get no checks.
    */
   @Override
   public void verifyTcpUdpConfig(ITcpUdpConfig element, APIOperationStatus status) {
   }

   /**
    * TP ports get no checks.
    */
   @Override
   public void verifyTpPort(ITpPort element, APIOperationStatus status) {
   }

   /**
    * Only the stream identifier is checked.
    */
   @Override
   public void verifyIeee1722Tp(IIeee1722Tp element, APIOperationStatus status) {
      if (!element.isStreamIdentifierValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * IPv4 configurations get no checks.
    */
   @Override
   public void verifyIpv4Configuration(IIpv4Configuration element, APIOperationStatus status) {
   }

   /**
    * IPv6 configurations get no checks.
    */
   @Override
   public void verifyIpv6Configuration(IIpv6Configuration element, APIOperationStatus status) {
   }

   /**
    * Only the multicast group is checked.
    */
   @Override
   public void verifyMacMulticastConfiguration(IMacMulticastConfiguration element, APIOperationStatus status) {
      if (!element.isMacMulticastGroupValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * ssrc through AA3, then tcpUdpConfig through RA7.
    */
   @Override
   public void verifyRtpTp(IRtpTp element, APIOperationStatus status) {
      if (!element.isSsrcValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(element)));
      // Runs whether or not ssrc failed.
      if (!element.isTcpUdpConfigValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * The UDP port is reported through RA7, like the TCP port.
    */
   @Override
   public void verifyUdpTp(IUdpTp element, APIOperationStatus status) {
      if (!element.isUdpTpPortValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * Only the application endpoint is checked.
    */
   @Override
   public void verifyConsumedEventGroup(IConsumedEventGroup element, APIOperationStatus status) {
      if (!element.isApplicationEndpointValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * Max is checked before min; their relative order is not compared here.
    */
   @Override
   public void verifyRequestResponseDelay(IRequestResponseDelay element, APIOperationStatus status) {
      if (!element.isMaxValueValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(element)));
      // minValue.
      if (!element.isMinValueValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * User-defined clusters get no checks.
    */
   @Override
   public void verifyUserDefinedCluster(IUserDefinedCluster element, APIOperationStatus status) {
   }

   /**
    * User-defined connectors get no checks.
    */
   @Override
   public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector element, APIOperationStatus status) {
   }

   /**
    * User-defined controllers get no checks.
    */
   @Override
   public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController element, APIOperationStatus status) {
   }

   /**
    * User-defined channels get no checks.
    */
   @Override
   public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel element, APIOperationStatus status) {
   }

   /**
    * Only the TP address value is checked.
    */
   @Override
   public void verifyCanTpAddress(ICanTpAddress element, APIOperationStatus status) {
      if (!element.isTpAddressValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * Channel ID and mode are checked independently.
    */
   @Override
   public void verifyCanTpChannel(ICanTpChannel element, APIOperationStatus status) {
      if (!element.isChannelIdValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(element)));
      // channelMode.
      if (!element.isChannelModeValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * Five independent count checks; a config with all five lists empty yields five entries.
    */
   @Override
   public void verifyCanTpConfig(ICanTpConfig element, APIOperationStatus status) {
      // tpNode through RA11A.
      if (element.getTpNodes().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpNodes().size())));
      // tpAddress through RA11A; the accessor is named getTpAddresss.
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
      // tpConnection through RA9A.
      if (element.getTpConnections().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpConnections().size())));
      // tpEcu through RA9A.
      if (element.getTpEcus().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpEcus().size())));
      // tpChannel through RA11A.
      if (element.getTpChannels().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpChannels().size())));
   }

   /**
    * Only the communication cluster is checked.
    */
   @Override
   public void verifyTpConfig(ITpConfig element, APIOperationStatus status) {
      if (!element.isCommunicationClusterValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * CAN TP nodes get no checks.
    */
   @Override
   public void verifyCanTpNode(ICanTpNode element, APIOperationStatus status) {
   }

   /**
    * Two attributes, then three references, each checked independently.
    */
   @Override
   public void verifyCanTpConnection(ICanTpConnection element, APIOperationStatus status) {
      // paddingActivation.
      if (!element.isPaddingActivationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // addressingFormat.
      if (!element.isAddressingFormatValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // dataPdu.
      if (!element.isDataPduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // tpSdu.
      if (!element.isTpSduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // canTpChannel.
      if (!element.isCanTpChannelValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * Three independent count checks.
    */
   @Override
   public void verifyFlexrayTpConfig(IFlexrayTpConfig element, APIOperationStatus status) {
      // tpAddress.
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
      // pduPool.
      if (element.getPduPools().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getPduPools().size())));
      // tpEcu through RA9A.
      if (element.getTpEcus().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpEcus().size())));
   }

   /**
    * Only the address value is checked.
    */
   @Override
   public void verifyTpAddress(ITpAddress element, APIOperationStatus status) {
      if (!element.isTpAddressValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * One attribute, a receiver count and three references.
    */
   @Override
   public void verifyFlexrayTpConnection(IFlexrayTpConnection element, APIOperationStatus status) {
      // bandwidthLimitation.
      if (!element.isBandwidthLimitationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // Zero receivers give an RA2A entry with "1" and "0".
      if (element.getReceivers().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getReceivers().size())));
      // directTpSdu.
      if (!element.isDirectTpSduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // tpConnectionControl.
      if (!element.isTpConnectionControlValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // transmitter.
      if (!element.isTransmitterValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * A PDU pool needs at least one N-PDU.
    */
   @Override
   public void verifyFlexrayTpPduPool(IFlexrayTpPduPool element, APIOperationStatus status) {
      // Zero N-PDUs give an RA2A entry with "1" and "0".
      if (element.getNPdus().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getNPdus().size())));
   }

   /**
    * FlexRay TP nodes get no checks.
    */
   @Override
   public void verifyFlexrayTpNode(IFlexrayTpNode element, APIOperationStatus status) {
   }

   /**
    * Connection controls get no checks.
    */
   @Override
   public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl element, APIOperationStatus status) {
   }

   /**
    * Three independent count checks, like the first three of the CAN TP config.
    */
   @Override
   public void verifyJ1939TpConfig(IJ1939TpConfig element, APIOperationStatus status) {
      // tpNode.
      if (element.getTpNodes().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpNodes().size())));
      // tpAddress.
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
      // tpConnection through RA9A.
      if (element.getTpConnections().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpConnections().size())));
   }

   /**
    * J1939 TP nodes get no checks.
    */
   @Override
   public void verifyJ1939TpNode(IJ1939TpNode element, APIOperationStatus status) {
   }

   /**
    * The broadcast attribute, a count of one or two flow-control PDUs, and the data PDU.
    */
   @Override
   public void verifyJ1939TpConnection(IJ1939TpConnection element, APIOperationStatus status) {
      // broadcast.
      if (!element.isBroadcastValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // The count is stored for the test; the message reads size() again.
      int size = element.getFlowControlPdus().size();
      // Zero PDUs give an RA2B entry with bounds "1", "2" and actual "0"; three give actual "3".
      if (size > 2 || size < 1) /* Invalid values for tag [flowControlPdu] */ {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(element),
                  "1", "2", Integer.toString(element.getFlowControlPdus().size())));
      }
      // dataPdu, independent of the count check.
      if (!element.isDataPduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * At least one TP address is required.
    */
   @Override
   public void verifyLinTpConfig(ILinTpConfig element, APIOperationStatus status) {
      // Zero addresses give an RA11A entry with "1" and "0".
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
   }

   /**
    * LIN TP nodes get no checks.
    */
   @Override
   public void verifyLinTpNode(ILinTpNode element, APIOperationStatus status) {
   }

	/**
	 * Three references and a receiver count, each checked independently.
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		// transmitter.
		if (!linTpConnection.isTransmitterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		
		// linTpNSdu.
		if (!linTpConnection.isLinTpNSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		
		// Zero receivers give an RA2A entry with "1" and "0".
		if (linTpConnection.getReceivers().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		}
		
		// dataPdu.
		if (!linTpConnection.isDataPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		
	}

	/**
	 * Only the ECU instance is checked.
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		if (!canTpEcu.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
		
	}

	/**
	 * The full duplex flag through AA3, then the ECU instance through RA1.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		if (!flexrayTpEcu.isFullDuplexEnabledValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		
		// ecuInstance.
		if (!flexrayTpEcu.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		
	}

	/**
	 * Five attributes, then a count of at least one connection.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// ackType.
		if (!flexrayArTpChannel.isAckTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		// extendedAddressing.
		if (!flexrayArTpChannel.isExtendedAddressingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		// maximumMessageLength.
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		// minimumSeparationTime.
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		// multicastSegmentation.
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		// Zero connections give an RA9A entry with "1" and "0".
		if (flexrayArTpChannel.getTpConnections().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
		
	}

	/**
	 * Two references and a count of at least one target.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// source.
		if (!flexrayArTpConnection.isSourceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		
		// directTpSdu.
		if (!flexrayArTpConnection.isDirectTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		
		// Zero targets give an RA2A entry with "1" and "0".
		if (flexrayArTpConnection.getTargets().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
		
	}

	/**
	 * AR TP nodes get no checks.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	}

	/**
	 * AR TP configs get no checks.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	}

	/**
	 * Only the TP SDU is checked.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		if (!j1939TpPg.isTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
		
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if (!applicationErrorMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
		
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if (!clientIdMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
		
	}

	/**
	 * The indexed array element is reported through RA7.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping,
			APIOperationStatus status) {
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
		
	}

	/**
	 * Composite type mappings get no checks.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Only the index is checked.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		if (!indexedArrayElement.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
		
	}

	/**
	 * Array type mappings get no checks.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Argument and system signal are checked independently through RA1.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping,
			APIOperationStatus status) {
		// argument.
		if (!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		
		// systemSignal.
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		
	}

	/**
	 * Record element mappings get no checks.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping,
			APIOperationStatus status) {
	}

	/**
	 * Record type mappings get no checks.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * responseGroup goes through RA1 and mappedOperation through RA7.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,
			APIOperationStatus status) {
		// responseGroup.
		if (!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		
		// mappedOperation.
		if (!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if (!emptySignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
		
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if (!sequenceCounterMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
		
	}

	/**
	 * The indexed array element is reported through RA7, as on the client-server side.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping,
			APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
		
	}

	/**
	 * Composite type mappings get no checks.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Array type mappings get no checks.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Three independent checks: typeMapping and dataElement through RA7, signalGroup through RA1.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,
			APIOperationStatus status) {
		// typeMapping.
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		
		// signalGroup.
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		
		// dataElement.
		if (!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		
	}

	/**
	 * dataElement through RA7, then systemSignal through RA1.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			APIOperationStatus status) {
		if (!senderReceiverToSignalMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		
		// systemSignal.
		if (!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		
	}

	/**
	 * Record element mappings get no checks.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping,
			APIOperationStatus status) {
	}

	/**
	 * Record type mappings get no checks.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * The data mapping base type gets no checks.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	/**
	 * Protocol and version are checked independently.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol.
		if (!serializationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		
		// version.
		if (!serializationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		
	}

	/**
	 * Three references: serializer and callSignal through RA1, clientServerOperation through RA7.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping,
			APIOperationStatus status) {
		// serializer.
		if (!clientServerToSignalMapping.isSerializerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serializer", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		
		// callSignal.
		if (!clientServerToSignalMapping.isCallSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		
		// clientServerOperation.
		if (!clientServerToSignalMapping.isClientServerOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		
	}

	/**
	 * typeMapping through RA7 and systemSignal through RA1.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
			APIOperationStatus status) {
		// typeMapping.
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		
		// systemSignal.
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		
	}

  /**
   * Method to verify for the element IFlexrayNmCluster the attributes, 
   * associations and nested elements.
   * @param flexrayNmCluster - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, 
                                     APIOperationStatus status)
  {
      // The first of ten independent attribute checks on the NM cluster, reported in the order
      // written.
      if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmMessageTimeoutTime.
      if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmRepeatMessageTime.
      if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmDetectionLock.
      if (!flexrayNmCluster.isNmDetectionLockValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmDataEnabled.
      if (!flexrayNmCluster.isNmDataEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmRepetitionCycle.
      if (!flexrayNmCluster.isNmRepetitionCycleValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmVotingCycle.
      if (!flexrayNmCluster.isNmVotingCycleValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmDataCycle.
      if (!flexrayNmCluster.isNmDataCycleValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmRepeatMessageBitActive.
      if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      // nmControlBitVectorActive, the last check.
      if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
  }

  /**
   * Method to verify for the element IFlexrayNmClusterCoupling the attributes, 
   * associations and nested elements.
   * @param flexrayNmClusterCoupling - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, 
                                             APIOperationStatus status)
  {
      // The first of three independent attribute checks on the coupling.
      if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
      
      // nmControlBitVectorEnabled.
      if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
      
      // nmDataDisabled.
      if (!flexrayNmClusterCoupling.isNmDataDisabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
      
  }

  /**
   * Method to verify for the element IFlexrayNmEcu the attributes, 
   * associations and nested elements.
   * @param flexrayNmEcu - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, 
                                 APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IFlexrayNmNode the attributes, 
   * associations and nested elements.
   * @param flexrayNmNode - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, 
                                  APIOperationStatus status)
  {
      // Only the instance ID is checked; the FlexRay NM ECU above has no checks.
      if (!flexrayNmNode.isNmInstanceIdValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
      }
      
  }

  /**
   * Method to verify for the element INmConfig the attributes, 
   * associations and nested elements.
   * @param nmConfig - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyNmConfig(INmConfig nmConfig, 
                             APIOperationStatus status)
  {
      // At least one ECU and at least one cluster are required, checked independently.
      if (nmConfig.getNmIfEcus().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu","NmConfig",getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmIfEcus().size())));
      }
      
      // Zero clusters give an RA11A entry with "1" and "0".
      if (nmConfig.getNmClusters().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster","NmConfig",getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmClusters().size())));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmCluster the attributes, 
   * associations and nested elements.
   * @param udpNmCluster - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, 
                                 APIOperationStatus status)
  {
      // The first of seven independent timing and activation checks.
      if (!udpNmCluster.isNmMessageTimeoutTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      // nmRemoteSleepIndicationTime.
      if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      // nmRepeatMessageTime.
      if (!udpNmCluster.isNmRepeatMessageTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      // nmChannelActive.
      if (!udpNmCluster.isNmChannelActiveValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      // nmNetworkTimeout.
      if (!udpNmCluster.isNmNetworkTimeoutValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      // nmWaitBusSleepTime.
      if (!udpNmCluster.isNmWaitBusSleepTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      // nmMsgCycleTime, the last check.
      if (!udpNmCluster.isNmMsgCycleTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmClusterCoupling the attributes, 
   * associations and nested elements.
   * @param udpNmClusterCoupling - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, 
                                         APIOperationStatus status)
  {
      // Bus load reduction and immediate restart are checked independently.
      if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }
      
      // nmImmediateRestartEnabled.
      if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmEcu the attributes, 
   * associations and nested elements.
   * @param udpNmEcu - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, 
                             APIOperationStatus status)
  {
      // Repeat message indication and synchronization point are checked independently.
      if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu",
            getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }
      
      // nmSynchronizationPointEnabled.
      if (!udpNmEcu.isNmSynchronizationPointEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu",
            getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmNode the attributes, 
   * associations and nested elements.
   * @param udpNmNode - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode, 
                              APIOperationStatus status)
  {
      // Only the message cycle offset is checked; the J1939 NM overrides that follow have no
      // checks.
      if (!udpNmNode.isNmMsgCycleOffsetValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode",
            getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
      }
      
  }

  /**
   * Method to verify for the element IJ1939NmCluster the attributes, 
   * associations and nested elements.
   * @param j1939NmCluster - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, 
                                   APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IJ1939NmEcu the attributes, 
   * associations and nested elements.
   * @param j1939NmEcu - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, 
                               APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IJ1939NmNode the attributes, 
   * associations and nested elements.
   * @param j1939NmNode - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, 
                                APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element ICommonSignalPath the attributes, 
   * associations and nested elements.
   * @param commonSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, 
                                     APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element ISwcToSwcOperationArguments the attributes, 
   * associations and nested elements.
   * @param swcToSwcOperationArguments - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, 
                                               APIOperationStatus status)
  {
      // The direction attribute is checked first, then the operation count.
      if (!swcToSwcOperationArguments.isDirectionValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments",
            getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
      }
      
      // The count is stored for the test; the message reads size() again.
      int swcToSwcOperationArguments_operations = swcToSwcOperationArguments.getOperations().size();
      // Exactly two operations are required; one or three give an RA9B entry with bounds "2", "2"
      // and the actual count.
      if ((swcToSwcOperationArguments_operations > 2  || swcToSwcOperationArguments_operations < 2) && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation","SwcToSwcOperationArguments",getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2","2",Integer.toString(swcToSwcOperationArguments.getOperations().size())));
      }
      
  }

  /**
   * Method to verify for the element ISwcToSwcSignal the attributes, 
   * associations and nested elements.
   * @param swcToSwcSignal - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, 
                                   APIOperationStatus status)
  {
      // Exactly two data elements are required; the stored count is used for the test only.
      int swcToSwcSignal_dataElements = swcToSwcSignal.getDataElements().size();
      // Any count other than 2, for example 1, gives an RA9B entry with bounds "2", "2" and actual
      // "1".
      if ((swcToSwcSignal_dataElements > 2  || swcToSwcSignal_dataElements < 2) && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement","SwcToSwcSignal",getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2","2",Integer.toString(swcToSwcSignal.getDataElements().size())));
      }
      
  }

  /**
   * Method to verify for the element IForbiddenSignalPath the attributes, 
   * associations and nested elements.
   * @param forbiddenSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, 
                                        APIOperationStatus status)
  {
      // At least one physical channel is required.
      if (forbiddenSignalPath.getPhysicalChannels().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","ForbiddenSignalPath",getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1",Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
      }
      
  }

  /**
   * Method to verify for the element IPermissibleSignalPath the attributes, 
   * associations and nested elements.
   * @param permissibleSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, 
                                          APIOperationStatus status)
  {
      // The same channel count check as for forbidden paths, with its own type string.
      if (permissibleSignalPath.getPhysicalChannels().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","PermissibleSignalPath",getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1",Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
      }
      
  }

  /**
   * Method to verify for the element ISeparateSignalPath the attributes, 
   * associations and nested elements.
   * @param separateSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, 
                                       APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element ISignalPathConstraint the attributes, 
   * associations and nested elements.
   * @param signalPathConstraint - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, 
                                         APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IPncMapping the attributes, 
   * associations and nested elements.
   * @param pncMapping - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyPncMapping(IPncMapping pncMapping, 
                               APIOperationStatus status)
  {
      // Only the PNC identifier is checked.
      if (!pncMapping.isPncIdentifierValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping",
            getNearestIdentifiableClassNameAndAsPath(pncMapping)));
      }
      
  }

  /**
   * Method to verify for the element IAUTOSAR the attributes, 
   * associations and nested elements.
   * @param aUTOSAR - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyAUTOSAR(IAUTOSAR aUTOSAR, 
                            APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswBackgroundEvent the attributes, 
   * associations and nested elements.
   * @param bswBackgroundEvent - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, 
                                       APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswEvent the attributes, 
   * associations and nested elements.
   * @param bswEvent - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswEvent(IBswEvent bswEvent, 
                             APIOperationStatus status)
  {
      // Only the starting entity reference is checked.
      if (!bswEvent.isStartsOnEventValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
            getNearestIdentifiableClassNameAndAsPath(bswEvent)));
      }
      
  }

  /**
   * Method to verify for the element IBswSchedulableEntity the attributes, 
   * associations and nested elements.
   * @param bswSchedulableEntity - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, 
                                         APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswModuleEntity the attributes, 
   * associations and nested elements.
   * @param bswModuleEntity - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, 
                                    APIOperationStatus status)
  {
      // Only the implemented entry is checked.
      if (!bswModuleEntity.isImplementedEntryValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
            getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
      }
      
  }

  /**
   * Method to verify for the element IBswInternalTriggeringPoint the attributes, 
   * associations and nested elements.
   * @param bswInternalTriggeringPoint - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, 
                                               APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswInternalBehavior the attributes, 
   * associations and nested elements.
   * @param bswInternalBehavior - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, 
                                        APIOperationStatus status)
  {
      // At least one entity is required; the accessor is named getEntitys.
      if (bswInternalBehavior.getEntitys().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity","BswInternalBehavior",getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1",Integer.toString(bswInternalBehavior.getEntitys().size())));
      }
      
  }

  /**
   * Method to verify for the element IBswModeReceiverPolicy the attributes, 
   * associations and nested elements.
   * @param bswModeReceiverPolicy - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, 
                                          APIOperationStatus status)
  {
      // The asynchronous switch flag is checked first, through AA3.
      if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy",
            getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
      }
      
      // Then the required mode group, through RA1.
      if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy",
            getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
      }
      
  }

  /**
   * Method to verify for the element IBswTriggerDirectImplementation the attributes, 
   * associations and nested elements.
   * @param bswTriggerDirectImplementation - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, 
                                                   APIOperationStatus status)
  {
      // The task attribute through AA3.
      if (!bswTriggerDirectImplementation.isTaskValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation",
            getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
      }
      
      // The mastered trigger through RA1, independent of the task check.
      if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation",
            getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
      }
      
  }

    /**
     * Nested form: each predicate is evaluated first, and status is tested for null only after a
     * failure.
     */
    @Override
    public void verifyBswModeSenderPolicy(final IBswModeSenderPolicy modelObject, APIOperationStatus status) {
        // queueLength.
        if (!modelObject.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // providedModeGroup, checked independently.
        if (!modelObject.isProvidedModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the timeout is checked.
     */
    @Override
    public void verifyBswModeSwitchAckRequest(final IBswModeSwitchAckRequest modelObject, APIOperationStatus status) {
        if (!modelObject.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for called entities.
     */
    @Override
    public void verifyBswCalledEntity(final IBswCalledEntity modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Only the trigger is checked.
     */
    @Override
    public void verifyBswExternalTriggerOccurredEvent(final IBswExternalTriggerOccurredEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the event source is checked.
     */
    @Override
    public void verifyBswInternalTriggerOccurredEvent(final IBswInternalTriggerOccurredEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Interrupt category and source are checked independently.
     */
    @Override
    public void verifyBswInterruptEntity(final IBswInterruptEntity modelObject, APIOperationStatus status) {
        // interruptCategory.
        if (!modelObject.isInterruptCategoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // interruptSource.
        if (!modelObject.isInterruptSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the mode group is checked.
     */
    @Override
    public void verifyBswModeSwitchedAckEvent(final IBswModeSwitchedAckEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * The activation attribute, then a count of one or two modes, as for SWC mode switch events.
     */
    @Override
    public void verifyBswModeSwitchEvent(final IBswModeSwitchEvent modelObject, APIOperationStatus status) {
        // activation.
        if (!modelObject.isActivationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // The count is stored for the test; the message reads size() again.
        int nModes = modelObject.getModes().size();
        // Zero modes give an RA9B entry with bounds "1", "2" and actual "0"; three give actual
        // "3".
        if (nModes > 2 || nModes < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(modelObject), "1", "2", Integer.toString(modelObject.getModes().size())));
            }
        }
    }

    /**
     * Only the period is checked.
     */
    @Override
    public void verifyBswTimingEvent(final IBswTimingEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isPeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for scheduler name prefixes.
     */
    @Override
    public void verifyBswSchedulerNamePrefix(final IBswSchedulerNamePrefix modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * The service needs are reported through RA7.
     */
    @Override
    public void verifyBswServiceDependency(final IBswServiceDependency modelObject, APIOperationStatus status) {
        if (!modelObject.isServiceNeedsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * The role through AA3 and the assigned entry through RA1.
     */
    @Override
    public void verifyRoleBasedBswModuleEntryAssignment(final IRoleBasedBswModuleEntryAssignment modelObject, APIOperationStatus status) {
        // role.
        if (!modelObject.isRoleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // assignedEntry.
        if (!modelObject.isAssignedEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the received data is checked.
     */
    @Override
    public void verifyBswDataReceptionPolicy(final IBswDataReceptionPolicy modelObject, APIOperationStatus status) {
        if (!modelObject.isReceivedDataValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for distinguished partitions.
     */
    @Override
    public void verifyBswDistinguishedPartition(final IBswDistinguishedPartition modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Only the called entry is checked.
     */
    @Override
    public void verifyBswAsynchronousServerCallPoint(final IBswAsynchronousServerCallPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isCalledEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for the call point base type.
     */
    @Override
    public void verifyBswModuleCallPoint(final IBswModuleCallPoint modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Only the referenced call point is checked.
     */
    @Override
    public void verifyBswAsynchronousServerCallResultPoint(final IBswAsynchronousServerCallResultPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isAsynchronousServerCallPointValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the event source is checked.
     */
    @Override
    public void verifyBswAsynchronousServerCallReturnsEvent(final IBswAsynchronousServerCallReturnsEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for schedule events.
     */
    @Override
    public void verifyBswScheduleEvent(final IBswScheduleEvent modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Only the data reference is checked.
     */
    @Override
    public void verifyBswDataReceivedEvent(final IBswDataReceivedEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isDataValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the called entry is checked.
     */
    @Override
    public void verifyBswDirectCallPoint(final IBswDirectCallPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isCalledEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the mode group is checked.
     */
    @Override
    public void verifyBswModeManagerErrorEvent(final IBswModeManagerErrorEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the entry is checked.
     */
    @Override
    public void verifyBswOperationInvokedEvent(final IBswOperationInvokedEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the queue length is checked.
     */
    @Override
    public void verifyBswQueuedDataReceptionPolicy(final IBswQueuedDataReceptionPolicy modelObject, APIOperationStatus status) {
        if (!modelObject.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the called entry is checked, as for the asynchronous call point.
     */
    @Override
    public void verifyBswSynchronousServerCallPoint(final IBswSynchronousServerCallPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isCalledEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the accessed variable is checked.
     */
    @Override
    public void verifyBswVariableAccess(final IBswVariableAccess modelObject, APIOperationStatus status) {
        if (!modelObject.isAccessedVariableValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for module descriptions.
     */
    @Override
    public void verifyBswModuleDescription(final IBswModuleDescription modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * The target mode is checked before the context group.
     */
    @Override
    public void verifyModeInBswModuleDescriptionInstanceRef(final IModeInBswModuleDescriptionInstanceRef modelObject, APIOperationStatus status) {
        // targetMode.
        if (!modelObject.isTargetModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // contextModeDeclarationGroup.
        if (!modelObject.isContextModeDeclarationGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for debug info.
     */
    @Override
    public void verifyBswDebugInfo(final IBswDebugInfo modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * The release version through AA3, then the behavior through RA1.
     */
    @Override
    public void verifyBswImplementation(final IBswImplementation modelObject, APIOperationStatus status) {
        // arReleaseVersion.
        if (!modelObject.isArReleaseVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // behavior.
        if (!modelObject.isBehaviorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * No checks for module dependencies.
     */
    @Override
    public void verifyBswModuleDependency(final IBswModuleDependency modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Five independent attribute checks on a module entry, reported in the order written.
     */
    @Override
    public void verifyBswModuleEntry(final IBswModuleEntry modelObject, APIOperationStatus status) {
        // isSynchronous.
        if (!modelObject.isIsSynchronousValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // executionContext.
        if (!modelObject.isExecutionContextValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // callType.
        if (!modelObject.isCallTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // isReentrant.
        if (!modelObject.isIsReentrantValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // swServiceImplPolicy, the last check.
        if (!modelObject.isSwServiceImplPolicyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the encapsulated entry is checked.
     */
    @Override
    public void verifyBswModuleClientServerEntry(final IBswModuleClientServerEntry modelObject, APIOperationStatus status) {
        // A failed check adds one RA1 entry.
        if (!modelObject.isEncapsulatedEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }
}
