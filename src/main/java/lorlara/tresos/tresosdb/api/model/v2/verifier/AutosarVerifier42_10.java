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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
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

/**
 * Verifier for this model generation. Each verifyX method checks only the attributes declared on
 * that type and reports one status entry per failed check. Checks are not chained, so one object
 * can add several entries.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Used to verify if an Autosar Element has valid and sufficiently many
 * required members.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Verifier that reports failed checks to the operation status, if one is given.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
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

/**
 * Each verify method checks one element type and adds an entry to the given operation status for
 * every rule the element breaks. Nothing here throws on a failed rule, and a method never stops at
 * its first failure. The element argument must be non-null, because every check calls a method on
 * it first. The status may be null, and then the checks still run but nothing is recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier that checks model elements and reports failed validations to an
 * operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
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
 * Verifier for one schema variant. Each verify method checks one kind of model element and reports
 * every failed check only by adding a status to aos. Nothing is returned. A method with an empty
 * body overrides the AbstractVerifier version, so no status is ever recorded for that element type
 * here.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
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

/**
 * Each method checks one model element type and adds one status entry per failing attribute.
 * Checks are independent ifs, not else-ifs, so one element can yield several entries. A null
 * status suppresses all reporting, but the validity getter is still called because it is evaluated
 * first in each condition. The element argument must not be null, since it is dereferenced before
 * status is tested.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

// Verification overrides for text, rule-based, mode, SWC/BSW mapping, and
// measurement and calibration elements. Each override reports failed checks
// to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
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
 * Verification hooks for a range of AUTOSAR model elements, each reporting
 * failed validity checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;

/**
 * Verifier for one model version. Each override checks the attributes of one model element and
 * adds one status entry per invalid attribute. A failed check neither throws nor stops the later
 * checks, so one pass reports every invalid attribute of the element.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;

/**
 * Checks AUTOSAR model elements against the rules of this verifier and records one status entry
 * per failed rule. Each check stands alone, so a single element can add several entries, one per
 * invalid attribute. Every check is guarded by a non-null status, so passing null runs the
 * validity getters but records nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

// Verification callbacks for LIN, FIBEX and communication model elements. Each callback checks
// an element and reports any failure to the operation status when one is given.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides that check FIBEX model elements for PDUs, timing,
 * communication topology, TTCAN and Ethernet settings, and report failures to a status object.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Runs per-element checks for the Ethernet and SoAd types through the AbstractVerifier hooks. Each
 * check stands alone, so a failing one never stops the later ones, and one element can add several
 * statuses. A null status only mutes reporting: the getter or isXxxValid call sits left of the
 * null test, so it still runs on every call.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose verify methods each test one model element and add one status entry per failed
 * check. Checks never stop early, so one element can yield several entries. The status argument
 * may be null: the checks still run, but nothing is recorded. The element argument must not be
 * null, because it is dereferenced before status is looked at.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;

/**
 * Checks each model element through its isXValid predicates and size counts, adding one status
 * entry per failed rule. No method returns early or throws on a failed rule, so one element can
 * add several entries. A null status turns every check into a no-op, though the left-hand getters
 * still run first.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Each verify method checks one model element and adds one status entry for every check that
 * fails. No method returns early, so one element can add several entries, in the order its checks
 * appear. Every status call sits behind a null guard, so with a null status the validity getters
 * and list sizes are still read, but nothing is recorded and the location lookup is never run.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

/**
 * Verification rules for this model version. Each method takes a model element and a status that
 * may be null. Every failed rule adds one entry to the status. No method stops at the first
 * failure, so one element can produce several entries. With a null status the rules are still
 * evaluated but nothing is recorded, and the path lookup is skipped. The element itself must not
 * be null, because every non-empty method calls it unconditionally.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/*
 * Verify overrides for transformation, global time, secure communication, diagnostic and BSW
 * behaviour elements, each reporting failed validity checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;

/**
 * Verifier for basic-software behavior elements and module descriptions. Each method tests the
 * element's isXValid() flags and appends one status per failed flag, without stopping at the first
 * failure. Types with no rule here have an empty override, so verifying them never records
 * anything.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Each verify method checks one kind of model element and adds one failure entry to status for
 * each check that fails. Checks never stop early, so one element can add several entries, in the
 * order the checks appear. A null status switches reporting off but does not skip the checks.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Implements the per-type checks for AbstractVerifier. Every check follows one pattern: test one
 * feature of the element and, on failure, add one status entry naming the feature, the metaclass
 * and the nearest identifiable's class name and path. The element must not be null, because it is
 * read before status is looked at. A null status still runs every test but records nothing, and it
 * also skips the path lookup.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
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

/**
 * Verifier for the diagnostic service elements of the diagnostic extract. Every check has the same
 * shape. It asks the element whether one member is valid, and if not it appends one failure entry
 * naming the member, the element kind and its location. No check throws or returns early, so one
 * call reports every failing member of an element, and the caller judges the collected status.
 * Element kinds whose method is empty always pass in this verifier.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;

/**
 * Verifier for diagnostic-extract elements. It records each failed feature check as one entry in
 * the status and never throws. The checks are independent, so one element can produce several
 * entries, added in the order the checks appear. The model argument must not be null, because
 * every check calls its predicate before it looks at the status.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * Shared stateless instance. The class holds no fields, so the one instance can serve every
	 * caller and thread.
	 */
	public static final AutosarVerifier42_10 INSTANCE = new AutosarVerifier42_10();

	/**
	 * Protected rather than private, so subclasses can still extend this check set while outside
	 * code uses INSTANCE.
	 */
	protected AutosarVerifier42_10() {
		// Non-Public
	}

	/**
	 * Types with nothing of their own to check override with an empty body. Calling them never
	 * adds a status entry, whatever the object holds.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef AnyInstanceRef, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyARPackage(IARPackage ARPackage, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * The status argument may be null. The validity getters are still called, but nothing is
	 * recorded, so a null status only tells whether the call throws. The model object itself must
	 * not be null, because it is dereferenced at once.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
		// The four checks are independent and run in this order. A reference base with every
		// attribute invalid adds four entries: shortLabel, isDefault, baseIsThisPackage, isGlobal.
		if( !referenceBase.isShortLabelValid()) {
			// The location string is computed only when a check fails, so valid objects skip that
			// lookup.
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if( !referenceBase.isIsDefaultValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if( !referenceBase.isBaseIsThisPackageValid()) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if( !referenceBase.isIsGlobalValid()) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}
	
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable SingleLanguageReferrable, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Only the short name is checked here. Identifiable and the other referrable variants add
	 * nothing of their own.
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
		if( !referrable.isShortNameValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject AutosarEngineeringObject, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Category is checked before shortLabel, so when both fail the category entry comes first in
	 * the status.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
		if( !engineeringObject.isCategoryValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if( !engineeringObject.isShortLabelValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}
	
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		if( !generalAnnotation.isAnnotationOriginValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}
	
	@Override
	public void verifyCollection(ICollection Collection, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Both the code and its factor are checked separately. An invalid factor is reported even when
	 * the code itself is valid.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
		if( !timeValue.isCseCodeValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if( !timeValue.isCseCodeFactorValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}
	
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		if( !tagWithOptionalValue.isKeyValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}
	
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Plain attributes are reported with the AA3 code and references with the RA1 code. Keep that
	 * split when adding checks, since the two codes are distinct status kinds.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		if( !swSystemconstValue.isValueValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		// The value check above does not gate this one, so a broken value and a broken reference
		// give two entries.
		if( !swSystemconstValue.isSwSystemconstValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula SwSystemconstDependentFormula, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint AttributeValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint BooleanValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint FloatValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint IntegerValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint NumericalValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint PositiveIntegerValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint UnlimitedIntegerValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyFormulaExpression(IFormulaExpression FormulaExpression, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Mixes attribute checks (AA3) and a reference check (RA1) on one object, reported in the
	 * order shortLabel, isDefault, interpolationRoutine.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		if( !interpolationRoutine.isShortLabelValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if( !interpolationRoutine.isIsDefaultValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if( !interpolationRoutine.isInterpolationRoutineValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	
	/**
	 * The list check and the swRecordLayout reference check are independent, so an empty mapping
	 * with a bad layout reference reports both.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// A size below 1 means the list is empty, so at least one interpolation routine is
		// required. Larger counts are never flagged.
		if( interpolationRoutineMapping.getInterpolationRoutines().size() < 1 ) {
			// The entry carries the required minimum and the actual count as strings. For an empty
			// list these are "1" and "0". The list getter is called a second time to build the
			// count, so it must give the same size on both calls.
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		if( !interpolationRoutineMapping.isSwRecordLayoutValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet InterpolationRoutineMappingSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		if( !calibrationParameterValue.isInitializedParameterValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet CalibrationParameterValueSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationDataType(IApplicationDataType ApplicationDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyAutosarDataType(IAutosarDataType AutosarDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
		if( !dataTypeMap.isImplementationDataTypeValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if( !dataTypeMap.isApplicationDataTypeValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet DataTypeMappingSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType ApplicationPrimitiveDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		// Uses the RA7 code rather than RA1 for the element check. It is the same code used for
		// the numerator and denominator of rational coefficients.
		if( !applicationArrayDataType.isElementValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	
	/**
	 * Same minimum-count rule as the interpolation routine mapping, but reported with the RA11A
	 * code. An empty element list gives expected "1" and actual "0".
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType ApplicationRecordDataType, APIOperationStatus status) {
		// Only an empty list fails. There is no upper bound on the number of elements.
		if( ApplicationRecordDataType.getElements().size() < 1 ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(ApplicationRecordDataType), "1", Integer.toString(ApplicationRecordDataType.getElements().size())));
		}
	}
	
	@Override
	public void verifyUnit(IUnit Unit, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyUnitGroup(IUnitGroup UnitGroup, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension PhysicalDimension, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * The second dimension is checked before the first, so when both references fail their entries
	 * appear in that order.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// Each dimension reference is reported on its own with RA1. One invalid side does not hide
		// the other.
		if( !physicalDimensionMapping.isSecondPhysicalDimensionValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if( !physicalDimensionMapping.isFirstPhysicalDimensionValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}
	
	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet PhysicalDimensionMappingSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompu(ICompu Compu, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompuConst(ICompuConst CompuConst, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompuMethod(ICompuMethod CompuMethod, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator CompuNominatorDenominator, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Numerator and denominator are checked separately with RA7, numerator first. Having both
	 * invalid gives two entries.
	 */
	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
		if( !compuRationalCoeffs.isCompuNumeratorValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
		if( !compuRationalCoeffs.isCompuDenominatorValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
	}
	
	@Override
	public void verifyCompuScale(ICompuScale CompuScale, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Only the short label is checked for a record layout group, reported as an AA3 attribute
	 * failure like the other shortLabel checks.
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		if( !swRecordLayoutGroup.isShortLabelValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
		}
	}

	/**
	 * 
	 * SW-RECORD-LAYOUT-V Element
	 * 
	 * @param swRecordLayoutV
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySwRecordLayoutV(
			ISwRecordLayoutV swRecordLayoutV,
			APIOperationStatus aos) {
		// Each check in this class calls the element's validity getter before testing aos, so the
		// getter always runs and the element must not be null. A null aos records nothing but
		// still evaluates every check. The three strings passed are the field name, the class name
		// and the class name and path of the nearest identifiable element.
		if ((!swRecordLayoutV.isShortLabelValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"shortLabel",
									"SwRecordLayoutV",
									getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
		}
	}
	
	/**
	 * 
	 * SW-RECORD-LAYOUT Element
	 * 
	 * @param swRecordLayout
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySwRecordLayout(
			ISwRecordLayout swRecordLayout,
			APIOperationStatus aos) {
		// swRecordLayoutGroup is the only field in this class reported with RA7. Callers that
		// match on the status code will see a different result if this is changed to a code used
		// elsewhere.
		if ((!swRecordLayout.isSwRecordLayoutGroupValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED(
									"swRecordLayoutGroup",
									"SwRecordLayout",
									getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
		}
	}

	/**
	 * 
	 * VARIABLE-DATA-PROTOTYPE Element
	 * 
	 * @param variableDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyVariableDataPrototype(
			IVariableDataPrototype variableDataPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * AUTOSAR-DATA-PROTOTYPE Element
	 * 
	 * @param autosarDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAutosarDataPrototype(
			IAutosarDataPrototype autosarDataPrototype,
			APIOperationStatus aos) {
		// The field "type" with RA1 is also reported by the composite element check. The class
		// name string is what tells a consumer which kind of prototype failed.
		if ((!autosarDataPrototype.isTypeValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "AutosarDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
		}
	}

	/**
	 * 
	 * APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE Element
	 * 
	 * @param applicationCompositeElementDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus aos) {
		// The condition continues onto the next line, and the aos test still comes after the
		// validity getter.
		if ((!applicationCompositeElementDataPrototype.isTypeValid())
				&& aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "ApplicationCompositeElementDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
		}
	}

	/**
	 * 
	 * APPLICATION-ARRAY-ELEMENT Element
	 * 
	 * @param applicationArrayElement
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationArrayElement(
			IApplicationArrayElement applicationArrayElement,
			APIOperationStatus aos) {
		// maxNumberOfElements uses AA3, not the RA1 used for "type" on the other data prototypes.
		if ((!applicationArrayElement.isMaxNumberOfElementsValid())
				&& aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfElements", "ApplicationArrayElement",
					getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
		}
	}

	/**
	 * 
	 * APPLICATION-RECORD-ELEMENT Element
	 * 
	 * @param applicationRecordElement
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationRecordElement(
			IApplicationRecordElement applicationRecordElement,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * PARAMETER-DATA-PROTOTYPE Element
	 * 
	 * @param parameterDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyParameterDataPrototype(
			IParameterDataPrototype parameterDataPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * P-PORT-PROTOTYPE Element
	 * 
	 * @param pPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype,
			APIOperationStatus aos) {
		// providedInterface uses RA1, like requiredInterface and providedRequiredInterface on the
		// other port prototypes.
		if ((!pPortPrototype.isProvidedInterfaceValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface", "PPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
		}

	}

	/**
	 * R-PORT-PROTOTYPE Element
	 * 
	 * @param rPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype,
			APIOperationStatus aos) {
		// requiredInterface uses the same RA1 code as the provided side. Only the field and class
		// name strings differ.
		if ((!rPortPrototype.isRequiredInterfaceValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface", "RPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
		}

	}

	/**
	 * PORT-PROTOTYPE Element
	 * 
	 * @param portPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * SERVICE-PROXY-SW-COMPONENT-TYPE Element
	 * 
	 * @param serviceProxySwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyServiceProxySwComponentType(
			IServiceProxySwComponentType serviceProxySwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * ATOMIC-SW-COMPONENT-TYPE Element
	 * 
	 * @param atomicSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAtomicSwComponentType(
			IAtomicSwComponentType atomicSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * SW-COMPONENT-TYPE Element
	 * 
	 * @param swComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySwComponentType(
			ISwComponentType swComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * PORT-GROUP Element
	 * 
	 * @param portGroup
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPortGroup(
			IPortGroup portGroup,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * APPLICATION-SW-COMPONENT-TYPE Element
	 * 
	 * @param applicationSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationSwComponentType(
			IApplicationSwComponentType applicationSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * COMPLEX-DEVICE-DRIVER-SW-COMPONENT-TYPE Element
	 * 
	 * @param complexDeviceDriverSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * ECU-ABSTRACTION-SW-COMPONENT-TYPE Element
	 * 
	 * @param ecuAbstractionSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyEcuAbstractionSwComponentType(
			IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * NV-BLOCK-SW-COMPONENT-TYPE Element
	 * 
	 * @param nvBlockSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyNvBlockSwComponentType(
			INvBlockSwComponentType nvBlockSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * PARAMETER-SW-COMPONENT-TYPE Element
	 * 
	 * @param parameterSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyParameterSwComponentType(
			IParameterSwComponentType parameterSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * SENSOR-ACTUATOR-SW-COMPONENT-TYPE Element
	 * 
	 * @param sensorActuatorSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySensorActuatorSwComponentType(
			ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * SERVICE-SW-COMPONENT-TYPE Element
	 * 
	 * @param serviceSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyServiceSwComponentType(
			IServiceSwComponentType serviceSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * SYMBOL-PROPS Element
	 * 
	 * @param symbolProps
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySymbolProps(
			ISymbolProps symbolProps,
			APIOperationStatus aos) {
	}

	/**
	 * ABSTRACT-PROVIDED-PORT-PROTOTYPE Element
	 * 
	 * @param abstractProvidedPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAbstractProvidedPortPrototype(
			IAbstractProvidedPortPrototype abstractProvidedPortPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * ABSTRACT-REQUIRED-PORT-PROTOTYPE Element
	 * 
	 * @param abstractRequiredPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAbstractRequiredPortPrototype(
			IAbstractRequiredPortPrototype abstractRequiredPortPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * PR-PORT-PROTOTYPE Element
	 * 
	 * @param pRPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype,
			APIOperationStatus aos) {
		// A PR port is checked through its own providedRequiredInterface field, with the same RA1
		// code as the single-direction ports.
		if ((!pRPortPrototype.isProvidedRequiredInterfaceValid())
				&& aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedRequiredInterface", "PRPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
		}
	}

	/**
	 * P-MODE-GROUP-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param pModeGroupInAtomicSwcInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			APIOperationStatus aos) {
		// The contextPPort and targetModeGroup checks are independent, so both may add a status,
		// contextPPort first.
		if ((!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextPPort",
									"PModeGroupInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
		// This check runs whether or not contextPPort was valid.
		if ((!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetModeGroup",
									"PModeGroupInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
	}

	/**
	 * R-MODE-GROUP-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param rModeGroupInAtomicSWCInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
			APIOperationStatus aos) {
		// The class name string keeps the upper-case "SWC" spelling of the interface name, unlike
		// the P-side ref and RModeInAtomicSwcInstanceRef. Text that matches on it must use that
		// spelling.
		if ((!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextRPort",
									"RModeGroupInAtomicSWCInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
		// This check does not depend on the contextRPort check above; both may add a status,
		// contextRPort first.
		if ((!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetModeGroup",
									"RModeGroupInAtomicSWCInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
	}

	/**
	 * R-MODE-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param rModeInAtomicSwcInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			APIOperationStatus aos) {
		// The three checks in this method have no early return. An instance ref with all three
		// fields invalid adds three statuses, in this order: contextModeDeclarationGroupPrototype,
		// contextPort, targetModeDeclaration.
		if ((!rModeInAtomicSwcInstanceRef
				.isContextModeDeclarationGroupPrototypeValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextModeDeclarationGroupPrototype",
									"RModeInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		// This check runs whether or not the context group prototype above failed.
		if ((!rModeInAtomicSwcInstanceRef.isContextPortValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextPort",
									"RModeInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		// This check runs whether or not either context check above failed.
		if ((!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetModeDeclaration",
									"RModeInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
	}

	/**
	 * INNER-PORT-GROUP-IN-COMPOSITION-INSTANCE-REF Element
	 * 
	 * @param innerPortGroupInCompositionInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
			APIOperationStatus aos) {
		// An empty contexts list is reported with RA2A, not RA1, because this status also carries
		// the required minimum "1" and the actual count as strings. For an empty list, that gives
		// "1" and "0". size() is called on getContexts() before aos is looked at, so this needs a
		// list even when aos is null.
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"context",
									"InnerPortGroupInCompositionInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
									"1",
									Integer
											.toString(innerPortGroupInCompositionInstanceRef
													.getContexts().size())));
		}
		// This check does not depend on the contexts check above. An instance ref with no contexts
		// and an invalid target adds two statuses, with the RA2A one first.
		if ((!innerPortGroupInCompositionInstanceRef.isTargetValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"target",
									"InnerPortGroupInCompositionInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
		}
	}

	/**
	 * MODE-GROUP-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param modeGroupInAtomicSwcInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
			IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			APIOperationStatus aos) {
	}

	/**
	 * R-PORT-COM-SPEC Element
	 * 
	 * @param rPortComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRPortComSpec(
			IRPortComSpec rPortComSpec,
			APIOperationStatus aos) {
	}

	/**
	 * MODE-SWITCHED-ACK-REQUEST Element
	 * 
	 * @param modeSwitchedAckRequest
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyModeSwitchedAckRequest(
			IModeSwitchedAckRequest modeSwitchedAckRequest,
			APIOperationStatus aos) {
		// The field name "timeout" and code AA3 are shared with the transmission acknowledgement
		// request. Only the class name string separates the two reports.
		if ((!modeSwitchedAckRequest.isTimeoutValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeout",
									"ModeSwitchedAckRequest",
									getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}
	}

	/**
	 * SENDER-COM-SPEC Element
	 * 
	 * @param senderComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySenderComSpec(
			ISenderComSpec senderComSpec,
			APIOperationStatus aos) {
		// The sender checks mix status codes: handleOutOfRange and usesEndToEndProtection use AA3,
		// while dataElement uses RA1. Up to three statuses are added, in source order.
		if ((!senderComSpec.isHandleOutOfRangeValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "SenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		// This check runs even if handleOutOfRange already failed.
		if ((!senderComSpec.isUsesEndToEndProtectionValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"usesEndToEndProtection", "SenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		// dataElement is reported with RA1, the same code the port prototypes use for their
		// interfaces.
		if ((!senderComSpec.isDataElementValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "SenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
	}

	/**
	 * TRANSMISSION-ACKNOWLEDGEMENT-REQUEST Element
	 * 
	 * @param transmissionAcknowledgementRequest
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
			APIOperationStatus aos) {
		// The same field name and code are used as for the mode switched ack request. Only the
		// class name string differs.
		if ((!transmissionAcknowledgementRequest.isTimeoutValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeout",
									"TransmissionAcknowledgementRequest",
									getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}
	}

	/**
	 * QUEUED-SENDER-COM-SPEC Element
	 * 
	 * @param queuedSenderComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyQueuedSenderComSpec(
			IQueuedSenderComSpec queuedSenderComSpec,
			APIOperationStatus aos) {
	}

	/**
	 * SERVER-COM-SPEC Element
	 * 
	 * @param serverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyServerComSpec(
			IServerComSpec serverComSpec,
			APIOperationStatus aos) {
		// queueLength uses AA3 here and in the queued receiver com spec. Only the class name
		// string tells the two apart.
		if ((!serverComSpec.isQueueLengthValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "ServerComSpec",
					getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
		// operation uses RA1 here and in the client com spec, and this check runs whether or not
		// queueLength failed.
		if ((!serverComSpec.isOperationValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ServerComSpec",
					getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
	}

	/**
	 * RECEIVER-COM-SPEC Element
	 * 
	 * @param receiverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyReceiverComSpec(
			IReceiverComSpec receiverComSpec,
			APIOperationStatus aos) {
		// handleOutOfRange is reported with AA3 here as in the sender com spec. Only the class
		// name string tells the two apart.
		if ((!receiverComSpec.isHandleOutOfRangeValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "ReceiverComSpec",
					getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
		// This check does not depend on handleOutOfRange; both may add a status, handleOutOfRange
		// first.
		if ((!receiverComSpec.isDataElementValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "ReceiverComSpec",
					getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
	}

	/**
	 * QUEUED-RECEIVER-COM-SPEC Element
	 * 
	 * @param queuedReceiverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(
			IQueuedReceiverComSpec queuedReceiverComSpec,
			APIOperationStatus aos) {
		// This is the only check for a queued receiver com spec. queueLength is reported with AA3,
		// as for the server com spec.
		if ((!queuedReceiverComSpec.isQueueLengthValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "QueuedReceiverComSpec",
					getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		}
	}

	/**
	 * CLIENT-COM-SPEC Element
	 * 
	 * @param clientComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyClientComSpec(
			IClientComSpec clientComSpec,
			APIOperationStatus aos) {
		// operation is the only field checked for a client com spec. It is reported with RA1.
		if ((!clientComSpec.isOperationValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ClientComSpec",
					getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
		}
	}

	/**
	 * P-PORT-COM-SPEC Element
	 * 
	 * @param pPortComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPPortComSpec(
			IPPortComSpec pPortComSpec,
			APIOperationStatus aos) {
	}

	/**
	 * MODE-SWITCH-RECEIVER-COM-SPEC Element
	 * 
	 * @param modeSwitchReceiverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyModeSwitchReceiverComSpec(
			IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			APIOperationStatus aos) {
		// supportsAsynchronousModeSwitch is the only field checked for a mode switch receiver com
		// spec. It is reported with AA3.
		if ((!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"supportsAsynchronousModeSwitch",
									"ModeSwitchReceiverComSpec",
									getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}
	}

	
	/**
	 * queueLength and modeGroup are checked independently, each through its own status factory.
	 * Both may be reported for the same object.
	 */
	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec obj, APIOperationStatus status) {
		// The validity getter is called before status is tested for null, so obj must be non-null
		// even when no status is given. With a null status nothing is reported and no failure is
		// signalled in any other way. This holds for every check in this class.
		if (!obj.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec obj, APIOperationStatus status) {
		if (!obj.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec obj, APIOperationStatus status) {
		if (!obj.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec obj, APIOperationStatus status) {
		if (!obj.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Only initValue is checked, through RA7.
	 */
	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec obj, APIOperationStatus status) {
		if (!obj.isInitValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Each of the four attributes is checked on its own. Every invalid one adds a separate status
	 * in the order shown, and a valid one adds nothing.
	 */
	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec obj, APIOperationStatus status) {
		if (!obj.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isHandleTimeoutTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec obj, APIOperationStatus status) {
		if (!obj.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * The leaf element and the network representation are checked separately, both through RA7.
	 * One object can therefore produce two statuses.
	 */
	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation obj, APIOperationStatus status) {
		if (!obj.isLeafElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isNetworkRepresentationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * This type has no checks here, so a call leaves the status unchanged.
	 */
	@Override
	public void verifyTransformationComSpecProps(ITransformationComSpecProps obj, APIOperationStatus status) {
	}
	
	/**
	 * This type has no checks here, so a call leaves the status unchanged.
	 */
	@Override
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationError(IApplicationError obj, APIOperationStatus status) {
		if (!obj.isErrorCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyPortInterface(IPortInterface obj, APIOperationStatus status) {
		if (!obj.isIsServiceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyClientServerInterface(IClientServerInterface obj, APIOperationStatus status) {
		// An empty operation list fails. The message carries the required minimum "1" and the
		// actual count, so an interface with no operations reports "1", "0".
		if ((obj.getOperations().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperations().size())));
		}
	}
	
	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface obj, APIOperationStatus status) {
		// Requires at least one data element. An empty list reports the minimum "1" and the count
		// "0".
		if ((obj.getDataElements().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataElements().size())));
		}
	}
	
	/**
	 * This type has no checks here. Its subtypes are checked by their own methods in this class.
	 */
	@Override
	public void verifyDataInterface(IDataInterface obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyParameterInterface(IParameterInterface obj, APIOperationStatus status) {
		// Requires at least one parameter. An empty list reports "1" and "0".
		if ((obj.getParameters().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getParameters().size())));
		}
	}
	
	/**
	 * This type has no checks here, so a call leaves the status unchanged.
	 */
	@Override
	public void verifyClientServerOperation(IClientServerOperation obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype obj, APIOperationStatus status) {
		if (!obj.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * This type has no checks here. The concrete mapping kinds are checked by their own methods in
	 * this class.
	 */
	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNvDataInterface(INvDataInterface obj, APIOperationStatus status) {
		// Requires at least one nvData entry. An empty list reports "1" and "0".
		if ((obj.getNvDatas().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNvDatas().size())));
		}
	}
	
	/**
	 * Only the dataElement reference is checked, through RA1.
	 */
	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy obj, APIOperationStatus status) {
		if (!obj.isDataElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Only the modeGroup reference is checked, through RA7. The sender com spec checks its mode
	 * group through RA1.
	 */
	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface obj, APIOperationStatus status) {
		if (!obj.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyTriggerInterface(ITriggerInterface obj, APIOperationStatus status) {
		// Requires at least one trigger. An empty list reports "1" and "0".
		if ((obj.getTriggers().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggers().size())));
		}
	}
	
	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet obj, APIOperationStatus status) {
		// Requires at least one port interface mapping. A set with none reports "1" and "0".
		if ((obj.getPortInterfaceMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getPortInterfaceMappings().size())));
		}
	}
	
	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping obj, APIOperationStatus status) {
		// This is the same minimum-of-one rule as the interface checks, but it is reported through
		// RA9A instead of RA11A. An empty list reports "1", "0".
		if ((obj.getDataMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataMappings().size())));
		}
	}
	
	/**
	 * The three checks run independently, so one mapping can add up to three statuses. They are
	 * added in this order: the count, then secondDataPrototype, then firstDataPrototype.
	 */
	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping obj, APIOperationStatus status) {
		int size = obj.getTextTableMappings().size();
		
		// Only a count above 2 is reported, so zero, one or two text table mappings all pass. The
		// message carries the bounds "0" and "2" and the actual count. Three mappings, for
		// example, report "0", "2", "3".
		if (((size > 2) || (size < 0)) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj), "0", "2", Integer.toString(obj.getTextTableMappings().size())));
		}
		
		if (!obj.isSecondDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isFirstDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * identicalMapping and mappingDirection are reported separately, so both can appear for one
	 * mapping.
	 */
	@Override
	public void verifyTextTableMapping(ITextTableMapping obj, APIOperationStatus status) {
		if (!obj.isIdenticalMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isMappingDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * firstValue and secondValue are reported separately, so both can appear for one pair.
	 */
	@Override
	public void verifyTextTableValuePair(ITextTableValuePair obj, APIOperationStatus status) {
		if (!obj.isFirstValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isSecondValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Only the modeMapping reference is checked, through RA7.
	 */
	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping obj, APIOperationStatus status) {
		if (!obj.isModeMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping obj, APIOperationStatus status) {
		// Requires at least one operation mapping, reported through RA9A. An empty list reports
		// "1" and "0".
		if ((obj.getOperationMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperationMappings().size())));
		}
	}
	
	/**
	 * secondOperation is checked and reported before firstOperation. When both are invalid, the
	 * statuses appear in that order.
	 */
	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping obj, APIOperationStatus status) {
		if (!obj.isSecondOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isFirstOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping obj, APIOperationStatus status) {
		// Requires at least one trigger mapping, reported through RA9A. An empty list reports "1"
		// and "0".
		if ((obj.getTriggerMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggerMappings().size())));
		}
	}
	
	/**
	 * Only the applicationCompositeElement reference is checked, through RA7.
	 */
	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef obj, APIOperationStatus status) {
		if (!obj.isApplicationCompositeElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * This type has no checks here. The application composite subtype is checked by its own
	 * method.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef obj, APIOperationStatus status) {
	}

	/**
	 * Verify included mode declaration group set.
	 *
	 * @param includedModeDeclarationGroupSet the included mode declaration group set
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
			APIOperationStatus pOperationStatus)
	{
		// Only an empty mode declaration group list fails. One group or more passes, and the code
		// sets no upper bound.
		if((includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1) && (pOperationStatus != null))
		{
			// The last two arguments are the threshold from the condition, as text, and the
			// current count. An empty set therefore reports "1" and "0". The count is read again
			// here, not reused from the condition.
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup",
					"IncludedModeDeclarationGroupSet",
					getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1",
					Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
		}
	}

	/**
	 * Verify server call point.
	 *
	 * @param serverCallPoint the server call point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus pOperationStatus)
	{
		// The && operator evaluates the validity getter before the null test on the status. So the
		// getter runs even when no status is collected.
		if((serverCallPoint.isTimeoutValid() == false) && (pOperationStatus != null))
		{
			// The attribute name and element type are fixed strings. They do not follow a renamed
			// getter or interface, so keep them in step by hand.
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint",
					getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	/**
	 * Verify synchronous server call point.
	 *
	 * @param synchronousServerCallPoint the synchronous server call point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify asynchronous server call point.
	 *
	 * @param asynchronousServerCallPoint the asynchronous server call point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify asynchronous server call result point.
	 *
	 * @param asynchronousServerCallResultPoint the asynchronous server call result point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAsynchronousServerCallResultPoint(
			IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus pOperationStatus)
	{
		// Only the link to the asynchronous server call point is checked here. Other attributes of
		// the result point are not checked by this method.
		if((asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint",
					"AsynchronousServerCallResultPoint",
					getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}

	/**
	 * Verify ar variable in implementation data instance ref.
	 *
	 * @param arVariableInImplementationDataInstanceRef the ar variable in implementation data instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(
			IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// The message names targetDataPrototype as the failing attribute, whatever the getter
		// decides is invalid.
		if((arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
					"ArVariableInImplementationDataInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
		}
	}

	/**
	 * Verify autosar parameter ref.
	 *
	 * @param autosarParameterRef the autosar parameter ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify parameter access.
	 *
	 * @param parameterAccess the parameter access
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus pOperationStatus)
	{
		// This reports a different failure kind than the reference checks below that use
		// RA1_VERIFICATION_FAILED. Changing the kind changes the status entry callers see.
		if((parameterAccess.isAccessedParameterValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter",
					"ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}

	/**
	 * Verify autosar variable ref.
	 *
	 * @param autosarVariableRef the autosar variable ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify variable access.
	 *
	 * @param variableAccess the variable access
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus pOperationStatus)
	{
		// This follows the same rule as the parameter access check above and uses the same failure
		// kind, with the variable attribute name instead.
		if((variableAccess.isAccessedVariableValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable",
					"VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}

	/**
	 * Verify variable in atomic SWC type instance ref.
	 *
	 * @param variableInAtomicSWCTypeInstanceRef the variable in atomic SWC type instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(
			IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify parameter in atomic SWC type instance ref.
	 *
	 * @param parameterInAtomicSWCTypeInstanceRef the parameter in atomic SWC type instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(
			IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify swc service dependency.
	 *
	 * @param swcServiceDependency the swc service dependency
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus pOperationStatus)
	{
		// At most one entry is added, and only when the serviceNeeds getter reports invalid.
		if((swcServiceDependency.isServiceNeedsValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds",
					"SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}

	/**
	 * Verify role based port assignment.
	 *
	 * @param roleBasedPortAssignment the role based port assignment
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus pOperationStatus)
	{
		// The role and port prototype checks are independent. One assignment can add two entries,
		// role first and port prototype second.
		if((roleBasedPortAssignment.isRoleValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment",
					getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// This runs whether or not the role check failed, so both faults show up in one pass.
		if((roleBasedPortAssignment.isPortPrototypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype",
					"RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	/**
	 * Verify role based data type assignment.
	 *
	 * @param roleBasedDataTypeAssignment the role based data type assignment
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
			APIOperationStatus pOperationStatus)
	{
		// The role check mirrors the port assignment above and uses the same failure kind for the
		// role attribute.
		if((roleBasedDataTypeAssignment.isRoleValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role",
					"RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
		// This is independent of the role check. Both entries can be added, in this order.
		if((roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType",
					"RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
	}

	/**
	 * Verify per instance memory.
	 *
	 * @param perInstanceMemory the per instance memory
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus pOperationStatus)
	{
		// Both type checks on per instance memory report the same failure kind. Only the attribute
		// name tells the two entries apart.
		if((perInstanceMemory.isTypeDefinitionValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition",
					"PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		// This is checked even when typeDefinition already failed. An element with both faults
		// adds two entries.
		if((perInstanceMemory.isTypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}

	/**
	 * Verify internal triggering point.
	 *
	 * @param internalTriggeringPoint the internal triggering point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify external triggering point.
	 *
	 * @param externalTriggeringPoint the external triggering point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify variation point proxy.
	 *
	 * @param variationPointProxy the variation point proxy
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify instantiation data def props.
	 *
	 * @param instantiationDataDefProps the instantiation data def props
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus pOperationStatus)
	{
		// Only swDataDefProps is checked for instantiation data def props.
		if((instantiationDataDefProps.isSwDataDefPropsValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps",
					"InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}

	/**
	 * Verify included data type set.
	 *
	 * @param includedDataTypeSet the included data type set
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus pOperationStatus)
	{
		// This is the same minimum-count rule as the mode declaration group set. An empty data
		// type list fails, and any non-empty list passes.
		if((includedDataTypeSet.getDataTypes().size() < 1) && (pOperationStatus != null))
		{
			// The expected "1" and the actual count are passed as separate text values. An empty
			// list reports "1" and "0".
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet",
					getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1",
					Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}

	/**
	 * Verify runnable entity argument.
	 *
	 * @param runnableEntityArgument the runnable entity argument
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument,
			APIOperationStatus pOperationStatus)
	{
		// Only the symbol attribute of a runnable entity argument is checked.
		if((runnableEntityArgument.isSymbolValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
					"RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
		}
	}

	/**
	 * Verify composition SW component type.
	 *
	 * @param compositionSwComponentType the composition SW component type
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify SW connector.
	 *
	 * @param swConnector the SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify assembly SW connector.
	 *
	 * @param assemblySwConnector the assembly SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify delegation SW connector.
	 *
	 * @param delegationSwConnector the delegation SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector,
			APIOperationStatus pOperationStatus)
	{
		// The outer and inner port checks use different failure kinds, RA1 for the outer port and
		// RA7 for the inner port. Keep that pairing when editing.
		if((delegationSwConnector.isOuterPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort",
					"DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		// This runs independently of the outer port check. A connector can add two entries, outer
		// first.
		if((delegationSwConnector.isInnerPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort",
					"DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	/**
	 * Verify SW component prototype.
	 *
	 * @param swComponentPrototype the SW component prototype
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus pOperationStatus)
	{
		// A prototype with an invalid type adds one entry. No other attribute of the prototype is
		// checked here.
		if((swComponentPrototype.isTypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	/**
	 * Verify instantiation RTE event props.
	 *
	 * @param instantiationRTEEventProps the instantiation RTE event props
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps,
			APIOperationStatus pOperationStatus)
	{
		// shortLabel and refinedEvent are checked separately and use different failure kinds. One
		// element can add both entries.
		if((instantiationRTEEventProps.isShortLabelValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		// This runs even after a shortLabel failure. The order of entries is shortLabel, then
		// refinedEvent.
		if((instantiationRTEEventProps.isRefinedEventValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent",
					"InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	/**
	 * Verify instantiation timing event props.
	 *
	 * @param instantiationTimingEventProps the instantiation timing event props
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps,
			APIOperationStatus pOperationStatus)
	{
		// Only the period attribute is checked for timing event props.
		if((instantiationTimingEventProps.isPeriodValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
					"InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}

	/**
	 * Verify pass through SW connector.
	 *
	 * @param passThroughSwConnector the pass through SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector,
			APIOperationStatus pOperationStatus)
	{
		// Both outer ports of a pass-through connector are checked with the same failure kind.
		// Only the attribute name tells the two entries apart.
		if((passThroughSwConnector.isProvidedOuterPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort",
					"PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		// This is independent of the provided port check. A connector with both ports invalid adds
		// two entries.
		if((passThroughSwConnector.isRequiredOuterPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort",
					"PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}

	/**
	 * Verify P port in composition instance ref.
	 *
	 * @param pPortInCompositionInstanceRef the p port in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// The target port and context component are checked independently. Here the target port
		// comes first, while the R port reference below checks the context first.
		if((pPortInCompositionInstanceRef.isTargetPPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort",
					"PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// This runs whether or not the target port check failed.
		if((pPortInCompositionInstanceRef.isContextComponentValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
					"PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify R port in composition instance ref.
	 *
	 * @param rPortInCompositionInstanceRef the r port in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// The context component is checked before the target R port. That is the reverse of the P
		// port reference above, so the entry order differs between the two.
		if((rPortInCompositionInstanceRef.isContextComponentValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
					"RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		// This is independent of the context check. Both entries can be added for one reference.
		if((rPortInCompositionInstanceRef.isTargetRPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort",
					"RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify component in composition instance ref.
	 *
	 * @param componentInCompositionInstanceRef the component in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// Only targetComponent is checked for this instance reference.
		if((componentInCompositionInstanceRef.isTargetComponentValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus
					.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",
							"ComponentInCompositionInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify port in composition type instance ref.
	 *
	 * @param portInCompositionTypeInstanceRef the port in composition type instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify instance event in composition instance ref.
	 *
	 * @param instanceEventInCompositionInstanceRef the instance event in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus pOperationStatus)
	{
		// This applies the same minimum-count rule as the included sets: an empty context
		// prototype list fails. The count check comes before the target event check, so its entry
		// is added first.
		if((instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) && (pOperationStatus != null))
		{
			// An empty list reports the threshold "1" and the actual count "0". The count is read
			// again for the message.
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype",
					"InstanceEventInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1",
					Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		// This runs even when the context list is empty, so one reference can add both a count
		// entry and a target event entry.
		if((instanceEventInCompositionInstanceRef.isTargetEventValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent",
					"InstanceEventInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify nv block data mapping.
	 *
	 * @param nvBlockDataMapping the nv block data mapping
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus pOperationStatus)
	{
		// Only nvRamBlockElement is checked for the mapping.
		if((nvBlockDataMapping.isNvRamBlockElementValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement",
					"NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

  
  
  /**
   * Checks three rules independently. Each failing rule adds its own entry, so one descriptor can
   * yield up to three. The descriptor must not be null. The status may be null, in which case
   * nothing is recorded.
   */
  @Override
  public void verifyNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final APIOperationStatus status) {
    // The element's getter runs before the null test on status, so it is called even when no entry
    // will be added.
    if((nvBlockDescriptor.isNvBlockNeedsValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
    }
    // At least one data mapping is required. The expected minimum "1" and the actual count go in
    // as strings, so an empty list reports "1" against "0". The count is read a second time for
    // the message.
    if((nvBlockDescriptor.getNvBlockDataMappings().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
    }
    // Runs whether or not the earlier checks failed. Failures are collected, not short-circuited.
    if((nvBlockDescriptor.isRamBlockValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
    }
  }
  
  /**
   * Only the category is checked for this element type.
   */
  @Override
  public void verifyEndToEndDescription(final IEndToEndDescription endToEndDescription, final APIOperationStatus status) {
    if((endToEndDescription.isCategoryValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
    }
  }
  
  /**
   * Reports nothing for this element type. A call never adds an entry to the status, whatever the
   * element holds.
   */
  @Override
  public void verifyEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyEndToEndProtection(final IEndToEndProtection endToEndProtection, final APIOperationStatus status) {
    if((endToEndProtection.isEndToEndProfileValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
    }
  }
  
  /**
   * Also reports nothing. The same holds for the other empty verify methods in this class.
   */
  @Override
  public void verifyEndToEndProtectionVariablePrototype(final IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyExternalTriggeringPointIdent(final IExternalTriggeringPointIdent externalTriggeringPointIdent, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyModeAccessPointIdent(final IModeAccessPointIdent modeAccessPointIdent, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyDataPrototypeGroup(final IDataPrototypeGroup dataPrototypeGroup, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyRunnableEntityGroup(final IRunnableEntityGroup runnableEntityGroup, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyConsistencyNeeds(final IConsistencyNeeds consistencyNeeds, final APIOperationStatus status) {
  }
  
  /**
   * Both rules are checked independently. The target group uses the RA1 failure, and the context
   * list uses the RA2A count failure with an expected minimum of 1.
   */
  @Override
  public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(final IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, final APIOperationStatus status) {
    if((innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
    }
    // An empty context list fails. The message then carries "1" as the minimum and "0" as the
    // actual size.
    if((innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
  }
  
  /**
   * Same two checks and failure codes as the data prototype group reference, applied to a runnable
   * entity group target.
   */
  @Override
  public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(final IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, final APIOperationStatus status) {
    if((innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
    }
    if((innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
  }
  
  /**
   * Same pattern again: one target validity check and one minimum-of-one check on the context
   * prototypes.
   */
  @Override
  public void verifyRunnableEntityInCompositionInstanceRef(final IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, final APIOperationStatus status) {
    if((runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
    }
    if((runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
  }
  
  /**
   * Runs three independent checks, and entries are added in this order: target, context
   * prototypes, context port. Code that reads the status entries by position depends on that
   * order.
   */
  @Override
  public void verifyVariableDataPrototypeInCompositionInstanceRef(final IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, final APIOperationStatus status) {
    if((variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
    }
    if((variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
    // The context port is checked separately from the context prototype list. An element with
    // valid context prototypes can still fail here.
    if((variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
    }
  }
  
  /**
   * Only the filter type is checked for this element type.
   */
  @Override
  public void verifyDataFilter(final IDataFilter dataFilter, final APIOperationStatus status) {
    if((dataFilter.isDataFilterTypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
    }
  }
  
  /**
   * Reports nothing for exclusive areas.
   */
  @Override
  public void verifyExclusiveArea(final IExclusiveArea exclusiveArea, final APIOperationStatus status) {
  }
  
  /**
   * Only the minimum start interval is checked for executable entities.
   */
  @Override
  public void verifyExecutableEntity(final IExecutableEntity executableEntity, final APIOperationStatus status) {
    if((executableEntity.isMinimumStartIntervalValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
    }
  }
  
  @Override
  public void verifyInternalBehavior(final IInternalBehavior internalBehavior, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyAbstractEvent(final IAbstractEvent abstractEvent, final APIOperationStatus status) {
  }
  
  /**
   * Only the bit position is checked for activation reasons.
   */
  @Override
  public void verifyExecutableEntityActivationReason(final IExecutableEntityActivationReason executableEntityActivationReason, final APIOperationStatus status) {
    if((executableEntityActivationReason.isBitPositionValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
    }
  }
  
  @Override
  public void verifyExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final APIOperationStatus status) {
  }
  
  /**
   * Only the maximum communication mode is checked for this element type.
   */
  @Override
  public void verifyComMgrUserNeeds(final IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status) {
    if((comMgrUserNeeds.isMaxCommModeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
    }
  }
  
  /**
   * Reports nothing for the generic service needs type. The specific needs types below carry their
   * own checks.
   */
  @Override
  public void verifyServiceNeeds(final IServiceNeeds serviceNeeds, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyEcuStateMgrUserNeeds(final IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyFunctionInhibitionNeeds(final IFunctionInhibitionNeeds functionInhibitionNeeds, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyNvBlockNeeds(final INvBlockNeeds nvBlockNeeds, final APIOperationStatus status) {
  }
  
  /**
   * Only the test id is checked for this element type.
   */
  @Override
  public void verifyObdControlServiceNeeds(final IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status) {
    if((obdControlServiceNeeds.isTestIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
    }
  }
  
  /**
   * Only the info type is checked for this element type.
   */
  @Override
  public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status) {
    if((obdInfoServiceNeeds.isInfoTypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
    }
  }
  
  /**
   * All three ids are checked independently. An element can therefore add one to three AA3 entries
   * under the same path.
   */
  @Override
  public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status) {
    if((obdMonitorServiceNeeds.isTestIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
    }
    if((obdMonitorServiceNeeds.isUnitAndScalingIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
    }
    if((obdMonitorServiceNeeds.isOnBoardMonitorIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
    }
  }
  
  /**
   * The parameter id and the standard are checked independently. Both use the AA3 failure.
   */
  @Override
  public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status) {
    if((obdPidServiceNeeds.isParameterIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
    }
    if((obdPidServiceNeeds.isStandardValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
    }
  }
  
  /**
   * The first two fields use the AA3 failure, while the monitored event uses RA1. Keep the codes
   * per field when adding checks, so reported entries stay consistent.
   */
  @Override
  public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status) {
    if((obdRatioServiceNeeds.isIumprGroupValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
    }
    if((obdRatioServiceNeeds.isConnectionTypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
    }
    // Checked even if the group or connection type already failed.
    if((obdRatioServiceNeeds.isRateBasedMonitoredEventValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
    }
  }
  
  /**
   * Six independent checks, each added as its own AA3 entry. Each alive-cycle value is only
   * checked for its own validity. No comparison between the minimum, expected and maximum values
   * happens in this method.
   */
  @Override
  public void verifySupervisedEntityNeeds(final ISupervisedEntityNeeds supervisedEntityNeeds, final APIOperationStatus status) {
    if((supervisedEntityNeeds.isActivateAtStartValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    if((supervisedEntityNeeds.isEnableDeactivationValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    if((supervisedEntityNeeds.isExpectedAliveCycleValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    // The minimum and maximum are tested separately. A pair with min above max passes here as long
    // as each is valid on its own.
    if((supervisedEntityNeeds.isMinAliveCycleValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    if((supervisedEntityNeeds.isMaxAliveCycleValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    // The last check runs regardless of the earlier results. A fully invalid element adds six
    // entries.
    if((supervisedEntityNeeds.isToleratedFailedCyclesValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
  }
  

  /**
   * The empty body records nothing, so any call leaves aos unchanged. The same holds for every
   * other empty verify method in this class.
   */
  @Override
  public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus aos) {
  }

  @Override
  public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus aos) {
    // The validity getter runs before aos is tested, so the element must not be null even when aos
    // is null. With a null aos every check still runs but nothing is recorded. The first string
    // names the failing attribute and the second names the element type. Both are literals, so
    // renaming an attribute or type means editing them by hand.
    if (!diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
    }
    if (!diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
    }
  }

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus aos) {
  		if (!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
    }
  }

  @Override
  public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus aos) {
    if (!diagnosticValueNeeds.isDiagnosticValueAccessValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));
    }
  }

  /**
   * The eight checks are independent, so an element failing all of them adds eight statuses. They
   * are added in the order written here, which does not pair related attributes: decrement step
   * size comes first and increment step size comes last.
   */
  @Override
  public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus aos) {
    if (!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpUpValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpDownValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
  }

  @Override
  public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus aos) {
  }
  
  /**
   * The failed and passed thresholds are checked separately, and one status is added for each
   * invalid one.
   */
  @Override
  public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus aos) {
    if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
    }
    if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
    }
  }
  
  @Override
  public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus aos) {
  }

  /**
   * The single check covers role only, and at most one status is added.
   */
  @Override
  public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus aos) {
    if (!roleBasedDataAssignment.isRoleValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
    }
  }

  /**
   * The attribute name "initialStatus" is shared with verifyDiagnosticStorageConditionNeeds. Only
   * the type name in the second argument tells the two reports apart.
   */
  @Override
  public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus aos) {
    if (!diagnosticEnableConditionNeeds.isInitialStatusValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionNeeds)));
    }
  }

  @Override
  public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus aos) {
  }

  /**
   * The three operation cycle checks are independent, so a failing element adds one status per
   * invalid attribute, in the order written.
   */
  @Override
  public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus aos) {
    if (!diagnosticOperationCycleNeeds.isOperationCycleValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
    }
    if (!diagnosticOperationCycleNeeds.isOperationCycleAutomaticEndValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
    }
    if (!diagnosticOperationCycleNeeds.isOperationCycleAutostartValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
    }
  }

  @Override
  public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus aos) {
  }

  /**
   * This shares "initialStatus" with the enable condition check. "DiagnosticStorageConditionNeeds"
   * is what identifies the source.
   */
  @Override
  public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus aos) {
    if (!diagnosticStorageConditionNeeds.isInitialStatusValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionNeeds)));
    }
  }

  @Override
  public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus aos) {
  }

  /**
   * "routingActivationType" is also checked for the confirmation needs below. The type name string
   * keeps the two reports distinct.
   */
  @Override
  public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus aos) {
    if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
    }
  }

  /**
   * This mirrors the authentication check above with a different type name, so a change to one is
   * likely needed in the other.
   */
  @Override
  public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus aos) {
    if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
    }
  }

  @Override
  public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus aos) {
    // Only the DTC format type is checked. An invalid value adds one status naming
    // "dtcFormatType".
    if (!dtcStatusChangeNotificationNeeds.isDtcFormatTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(dtcStatusChangeNotificationNeeds)));
    }
  }

  @Override
  public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus aos) {
  }

  @Override
  public void verifyCode(ICode code, APIOperationStatus aos) {
    // size() < 1 is true only for an empty list, so this is the single failure for Code.
    // getArtifactDescriptors() must not return null, or this line throws before aos is looked at.
    if (code.getArtifactDescriptors().size() < 1 && aos != null) {
      // RA9A takes the required minimum and the actual count as strings. For example, no
      // descriptors gives "1" and "0". The count is read again here, so it matches the list tested
      // above.
      aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size())));
    }
  }

  /**
   * The five checks are independent, so one element can add up to five statuses. They come in the
   * order programmingLanguage, vendorId, swVersion, codeDescriptor, resourceConsumption, and each
   * uses one of three status kinds.
   */
  @Override
  public void verifyImplementation(IImplementation implementation, APIOperationStatus aos) {
    if (!implementation.isProgrammingLanguageValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
    if (!implementation.isVendorIdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
    if (!implementation.isSwVersionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
    // This is the same minimum-count rule as in verifyCode, reported through RA11A. An
    // implementation with no code descriptors yields the arguments "1" and "0".
    if (implementation.getCodeDescriptors().size() < 1 && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size())));
    }
    // resourceConsumption is reported through RA7, which carries no counts, unlike the attribute
    // checks (AA3) and the descriptor count (RA11A) in this method.
    if (!implementation.isResourceConsumptionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
  }

  /**
   * Compiler and Linker check the same four attribute names in the same order. Only "Compiler"
   * versus "Linker" separates their statuses.
   */
  @Override
  public void verifyCompiler(ICompiler compiler, APIOperationStatus aos) {
    if (!compiler.isVendorValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
    if (!compiler.isNameValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
    if (!compiler.isVersionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
    if (!compiler.isOptionsValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
  }

  /**
   * These are the same four checks as verifyCompiler, reported under "Linker".
   */
  @Override
  public void verifyLinker(ILinker linker, APIOperationStatus aos) {
    if (!linker.isVendorValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
    if (!linker.isNameValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
    if (!linker.isVersionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
    if (!linker.isOptionsValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
  }

    @Override
    public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
        // The attribute name and class name are string literals and nothing ties them to the
        // getter. Renaming a model attribute means updating the text here, or reports will name
        // the old attribute.
        if (!implementationProps.isSymbolValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(implementationProps)));
    }

    /**
     * No checks for this element type; the status passed in is left unchanged.
     */
    @Override
    public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
    }

    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
        if (!hardwareConfiguration.isAdditionalInformationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
        if (!hardwareConfiguration.isProcessorSpeedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
        if (!hardwareConfiguration.isProcessorModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }

    @Override
    public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
        if (!softwareContext.isStateValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
        if (!softwareContext.isInputValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }

    @Override
    public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
        // A failing address method is reported with the RA1 code rather than AA3. The code passed
        // is the only difference in the report, so a consumer filtering by code depends on this
        // choice.
        if (!memorySection.isSwAddrmethodValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
    }

    @Override
    public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
    }

    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {
        if (!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
        if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }

    /**
     * Nothing is checked at this level. The concrete stack usage kinds below each validate their
     * own memory consumption values.
     */
    @Override
    public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
    }

    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {
        if (!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
    }

    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {
        if (!worstCaseStackUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
    }

    /**
     * Nothing is checked at this level; each concrete heap usage kind below does its own checks.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
    }

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {
        if (!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        if (!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {
        if (!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {
        if (!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
    }

    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
        // Each bound is validated on its own, and both are reported if both fail. Their values are
        // not compared with each other here.
        if (!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }

    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
        // Both referenced parts are reported with RA7, unlike the AA3 code used for attributes of
        // HardwareConfiguration itself.
        if (!executionTime.isHardwareConfigurationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        if (!executionTime.isSoftwareContextValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
    }

    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
        // Reported with RA1, matching the other reference-style attributes in this class such as
        // constant, applConstant and implConstant.
        if (!memorySectionLocation.isSoftwareMemorySectionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
    }

    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        // Nominal, minimum and maximum are checked separately. A measurement missing all three
        // yields three entries.
        if (!measuredExecutionTime.isNominalExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        if (!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        if (!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
    }

    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        // This method mixes codes: AA3 for additionalInformation and RA7 for
        // estimatedExecutionTime. Keep the pairing when editing, because the code is what a report
        // consumer sees.
        if (!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
    }

    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        // Same three attributes as the measured variant, checked in a different order. Each
        // failure still becomes its own entry.
        if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if (!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
    }

    /**
     * This method and the SwDataDefProps, ValueList, SwDataDependency, SwDataDependencyArgs and
     * SwPointerTargetProps methods below check nothing. Elements of these types never add entries
     * from this verifier.
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
    }

    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
    }

    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
    }

    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        // Both text attributes are checked independently; a failure in one does not skip the
        // other.
        if (!swTextProps.isArraySizeSemanticsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        if (!swTextProps.isSwMaxTextSizeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
    }

    /**
     * Base types are not checked by this verifier.
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        // Only the category is checked. The values and units an application value may carry are
        // not inspected here.
        if (!applicationValueSpecification.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
    }

    /**
     * The base value specification adds no checks; the concrete kinds below carry their own rules.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
    }

    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
        // Only the lower bound is checked: an empty element list fails and any count of one or
        // more passes. The expected minimum and actual count go in as strings, so an empty array
        // reports "1" and "0". getElements() must return a list, because a null result throws
        // here.
        if (arrayValueSpecification.getElements().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
    }

    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        // A constant reference whose target fails the validity getter is reported with RA1.
        if (!constantReference.isConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
    }

    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        // Reported with RA7, the same code used for the execution time attributes.
        if (!constantSpecification.isValueSpecValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
    }

    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        // Both sides of a mapping are checked and reported separately. A mapping with neither
        // constant set yields two entries.
        if (!constantSpecificationMapping.isApplConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        if (!constantSpecificationMapping.isImplConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // Same lower-bound rule as for arrays. A set with no mappings reports expected "1" against
        // actual "0", and a set with one mapping or more adds nothing.
        if (constantSpecificationMappingSet.getMappings().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
    }

    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        // Only the value attribute is checked, with AA3.
        if (!numericalValueSpecification.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // A record with no fields fails with expected "1" and actual "0". Field count is not
        // compared with any type definition here, so any non-empty list passes.
        if (recordValueSpecification.getFields().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

    /**
     * Reference value specifications are not checked by this verifier.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
    }

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status. The element must
		// therefore be non-null even when no status is wanted, and the getter runs in either case.
		// With a null status every check in this class is a silent no-op.
		if(!textValueSpecification.isValueValid() && status != null) {
			// The attribute and element names are string literals, not derived from the interface.
			// Renaming a getter or an interface leaves the reported text unchanged, so the two
			// must be kept in step by hand. The path lookup runs only when a failure is actually
			// reported.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
		}
	}
	/**
	 * Overrides with an empty body never add entries to the status for their element type from
	 * this class, whatever the status argument is.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
		//no checks here
	}
	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
		if(!applicationRuleBasedValueSpecification.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
		}
	}
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		if(!ruleBasedValueCont.isRuleBasedValuesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
		}
	}
	
	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		if(!ruleBasedValueSpecification.isRuleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
		// This check runs even when the rule itself failed, so one specification can add two
		// entries, rule first and arguments second.
		if(!ruleBasedValueSpecification.isArgumentsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
	}
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
		//no checks here
	}
	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
		//no checks here
	}
	/**
	 * All four checks run without early exit. Entries are added in the order category, axis index,
	 * array size, rule-based values, so one container can add up to four entries in one call.
	 */
	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		if(!ruleBasedAxisCont.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if(!ruleBasedAxisCont.isSwAxisIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		// Array size and rule-based values report under a different status code than the category
		// and axis index above. Keep each code paired with its attribute when reordering or adding
		// checks.
		if(!ruleBasedAxisCont.isSwArraysizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if(!ruleBasedAxisCont.isRuleBasedValuesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
	}
	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		if(!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
		}
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The initial mode and the declaration count are checked separately. A group with no
		// declarations whose initial mode is also invalid adds two entries.
		if(!modeDeclarationGroup.isInitialModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		}
		// An empty group fails this check. The report carries the required minimum and the actual
		// count as strings, so an empty list reports "1" and "0". The list is read a second time
		// for the count, so the two reads must see the same contents or the message will
		// contradict the test.
		if(modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), 
					Integer.toString(1), Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// The prototype's type is its only checked attribute. A failure adds exactly one entry.
		if(!modeDeclarationGroupPrototype.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// Both mode group references of the mapping are checked, first then second, each adding
		// its own entry on failure.
		if(!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
		if(!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// The mode group and the implementation data type are checked separately, so a map can add
		// two entries.
		if(!modeRequestTypeMap.isModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
		if(!modeRequestTypeMap.isImplementationDataTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		if(!modeErrorBehavior.isErrorReactionPolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
		}
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// Exited and entered modes are checked independently. A transition with both references
		// invalid adds two entries, exited first.
		if(!modeTransition.isExitedModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
		if(!modeTransition.isEnteredModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
	}

	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// Runnable and BSW entity references are checked independently and can both fail in one
		// call.
		if(!swcBswRunnableMapping.isSwcRunnableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
		if(!swcBswRunnableMapping.isBswEntityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
		if(!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
		// The SWC mode group reports under a different status code than the BSW mode group checked
		// just above, so the two are not interchangeable when editing.
		if(!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
		// Each of the three trigger references is checked on its own and adds its own entry. A
		// trigger with all three invalid therefore adds three entries in the order shown.
		if(!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if(!swcBswSynchronizedTrigger.isTargetTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if(!swcBswSynchronizedTrigger.isContextPPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		// SWC and BSW behavior references are checked independently, each reporting its own entry.
		if(!swcBswMapping.isSwcBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
		if(!swcBswMapping.isBswBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}

	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
		// Target and context are checked separately. The long argument lists are only wrapped
		// across lines; the calls have the same shape as the others.
		if(!implementationElementInParameterInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
		if(!implementationElementInParameterInstanceRef.isContextValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}

	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
		// The short label uses a different status code than the ROM and RAM locations below it.
		// Each attribute keeps its own code.
		if(!mcParameterElementGroup.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if(!mcParameterElementGroup.isRomLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if(!mcParameterElementGroup.isRamLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}

	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData,APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		// Category and short label are both checked with the same status code. A method support
		// with both invalid adds two entries.
		if(!mcSwEmulationMethodSupport.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if(!mcSwEmulationMethodSupport.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}

	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		// Both lists must hold at least one entry, and they are checked independently. Details
		// with no variable access and no RTE event add two entries, each reporting "1" expected
		// and "0" found.
		if(mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), 
					Integer.toString(1), Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		if(mcDataAccessDetails.getRteEvents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), 
					Integer.toString(1), Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
		//no checks here
	}

  /**
   * Checks the three references of the instance ref one after another, with no early return. Each
   * invalid reference adds its own RA1 entry, so up to three entries can be added in the order
   * shown.
   */
  @Override
  public void verifyRteEventInEcuInstanceRef(
    IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
    APIOperationStatus status) {
    // When status is null the validity methods are still called, but nothing is recorded. The
    // element itself must not be null, because it is dereferenced before status is looked at.
    if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextAtomicComponent", "RteEventInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextRootComposition", "RteEventInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetRteEvent", "RteEventInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              rteEventInEcuInstanceRef)));
      }
    }
  }

  /**
   * Same pattern as the RTE event ref. Here the target is checked first, then the two context
   * references, each reported on its own.
   */
  @Override
  public void verifyVariableAccessInEcuInstanceRef(
    IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
    APIOperationStatus status) {
    if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetVariableAccess", "VariableAccessInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextAtomicComponent",
            "VariableAccessInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextRootComposition",
            "VariableAccessInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              variableAccessInEcuInstanceRef)));
      }
    }
  }

  /**
   * This element type gets no checks, so a call never adds to the status. The same holds for every
   * other override with an empty body.
   */
  @Override
  public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
  }

  /**
   * Only the unit reference is checked. A failure adds one RA1 entry naming unit and SwValueCont.
   */
  @Override
  public void verifySwValueCont(ISwValueCont swValueCont,
    APIOperationStatus status) {
    if (!swValueCont.isUnitValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "unit", "SwValueCont",
          getNearestIdentifiableClassNameAndAsPath(swValueCont)));
      }
    }
  }

  @Override
  public void verifySwSystemconst(ISwSystemconst swSystemconst,
    APIOperationStatus status) {
  }

  @Override
  public void verifyDataConstrRule(IDataConstrRule dataConstrRule,
    APIOperationStatus status) {
  }

  @Override
  public void verifyInternalConstrs(IInternalConstrs internalConstrs,
    APIOperationStatus status) {
  }

  @Override
  public void verifyScaleConstr(IScaleConstr scaleConstr,
    APIOperationStatus status) {
  }

  @Override
  public void verifyPhysConstrs(IPhysConstrs physConstrs,
    APIOperationStatus status) {
  }

  @Override
  public void verifyDataConstr(IDataConstr dataConstr,
    APIOperationStatus status) {
  }

  @Override
  public void verifyTriggerMapping(ITriggerMapping triggerMapping,
    APIOperationStatus status) {
    // Both triggers are checked independently. A mapping with two invalid triggers adds two RA1
    // entries, first trigger first.
    if (!triggerMapping.isFirstTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "firstTrigger", "TriggerMapping",
          getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
      }
    }
    if (!triggerMapping.isSecondTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "secondTrigger", "TriggerMapping",
          getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
      }
    }
  }

  @Override
  public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
  }

  @Override
  public void verifyFlatInstanceDescriptor(
    IFlatInstanceDescriptor flatInstanceDescriptor,
    APIOperationStatus status) {
  }

  @Override
  public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
    // Only an empty instance list fails here; there is no upper limit. RA11A takes the minimum "1"
    // and the actual count as strings, so an empty map reports "1" and "0".
    if (flatMap.getInstances().size() < 1) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus
            .RA11A_VERIFICATION_FAILED(
              "instance", "FlatMap",
              getNearestIdentifiableClassNameAndAsPath(flatMap), "1",
              Integer.toString(flatMap.getInstances().size())));
      }
    }
  }

  @Override
  public void verifySwServiceArg(ISwServiceArg swServiceArg,
    APIOperationStatus status) {
  }

  /**
   * Only the system version is checked, and a failure is reported with AA3.
   */
  @Override
  public void verifySystem(ISystem system, APIOperationStatus status) {
    if (!system.isSystemVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "systemVersion", "System",
          getNearestIdentifiableClassNameAndAsPath(system)));
      }
    }
  }

  @Override
  public void verifySystemMapping(ISystemMapping systemMapping,
    APIOperationStatus status) {
  }

  /**
   * Only the software composition reference is checked, reported with RA1.
   */
  @Override
  public void verifyRootSwCompositionPrototype(
    IRootSwCompositionPrototype rootSwCompositionPrototype,
    APIOperationStatus status) {
    if (!rootSwCompositionPrototype.isSoftwareCompositionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "softwareComposition", "RootSwCompositionPrototype",
          getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
      }
    }
  }

  /**
   * Both checks always run, so a definition with a bad id and a bad operation adds two entries.
   */
  @Override
  public void verifyClientIdDefinition(
    IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
    if (!clientIdDefinition.isClientIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "clientId", "ClientIdDefinition",
          getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
      }
    }
    // The operation check reports through RA7, while the client id check above uses AA3. Each
    // check keeps its own status factory, so changing one does not change the other.
    if (!clientIdDefinition.isClientServerOperationValid()) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "clientServerOperation", "ClientIdDefinition",
            getNearestIdentifiableClassNameAndAsPath(
              clientIdDefinition)));
      }
    }
  }

  @Override
  public void verifyClientIdDefinitionSet(
    IClientIdDefinitionSet clientIdDefinitionSet,
    APIOperationStatus status) {
  }

  /**
   * The ECU instance reference is checked first with RA1, then the component count.
   */
  @Override
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping,
    APIOperationStatus status) {
    if (!swcToEcuMapping.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "ecuInstance", "SwcToEcuMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
      }
    }
    // This count check runs even when the ECU instance check above has already failed, so one
    // mapping can add two entries. An empty component list reports minimum "1" and actual "0"
    // through RA9A.
    if (swcToEcuMapping.getComponents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "component", "SwcToEcuMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),
          "1",
          Integer.toString(swcToEcuMapping.getComponents().size())));
      }
    }
  }

  @Override
  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping,
    APIOperationStatus status) {
    // The component count is checked before the implementation reference. Both checks always run,
    // and any failing one adds its own entry in this order.
    if (swcToImplMapping.getComponents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "component", "SwcToImplMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),
          "1",
          Integer.toString(swcToImplMapping.getComponents().size())));
      }
    }
    if (!swcToImplMapping.isComponentImplementationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "componentImplementation", "SwcToImplMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
      }
    }
  }

  /**
   * Only the user mode flag is checked, reported with AA3.
   */
  @Override
  public void verifyEcuPartition(IEcuPartition ecuPartition,
    APIOperationStatus status) {
    if (!ecuPartition.isExecInUserModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "execInUserMode", "EcuPartition",
          getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
      }
    }
  }

  @Override
  public void verifyComponentClustering(
    IComponentClustering componentClustering,
    APIOperationStatus status) {
    // At least one clustered component is required. An empty list reports "1" as the minimum and
    // "0" as the actual count; any count of one or more passes.
    if (componentClustering.getClusteredComponents().size() < 1) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus
            .RA9A_VERIFICATION_FAILED(
              "clusteredComponent", "ComponentClustering",
              getNearestIdentifiableClassNameAndAsPath(
                componentClustering),
              "1",
              Integer.toString(componentClustering
                .getClusteredComponents().size())));
      }
    }
  }

  @Override
  public void verifyMappingConstraint(IMappingConstraint mappingConstraint,
    APIOperationStatus status) {
  }

  /**
   * Requires exactly two separated components. The count is stored once in size for the test, and
   * the reported count is read from the same list.
   */
  @Override
  public void verifyComponentSeparation(
    IComponentSeparation componentSeparation,
    APIOperationStatus status) {
    // Any count other than exactly two fails, since size > 2 || size < 2 holds just when size !=
    // 2. The entry gets "2" and "2" as its two bounds, then the count read again from the list.
    // Three components give "2", "2", "3", and an empty list gives "2", "2", "0".
    int size = componentSeparation.getSeparatedComponents().size();
    if (size > 2 || size < 2) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus
            .RA9B_VERIFICATION_FAILED(
              "separatedComponent", "ComponentSeparation",
              getNearestIdentifiableClassNameAndAsPath(
                componentSeparation),
              "2", "2",
              Integer.toString(componentSeparation
                .getSeparatedComponents().size())));
      }
    }
  }

  @Override
  public void verifySwcToEcuMappingConstraint(
    ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
    APIOperationStatus status) {
    // The constraint type goes to AA3 and the component to RA7. Both run regardless of the other's
    // result.
    if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint",
            getNearestIdentifiableClassNameAndAsPath(
              swcToEcuMappingConstraint)));
      }
    }
    if (!swcToEcuMappingConstraint.isComponentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
          "component", "SwcToEcuMappingConstraint",
          getNearestIdentifiableClassNameAndAsPath(
            swcToEcuMappingConstraint)));
      }
    }
  }

  /**
   * Only the ECU instance reference is checked, reported with RA1.
   */
  @Override
  public void verifyEcuResourceEstimation(
    IEcuResourceEstimation ecuResourceEstimation,
    APIOperationStatus status) {
    if (!ecuResourceEstimation.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "ecuInstance", "EcuResourceEstimation",
          getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
      }
    }
  }

  /**
   * Only the addressing mode is checked, reported with AA3.
   */
  @Override
  public void verifyCanFrameTriggering(
    ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
    if (!canFrameTriggering.isCanAddressingModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "canAddressingMode", "CanFrameTriggering",
          getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
      }
    }
  }

  @Override
  public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
  }

  @Override
  public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange,
    APIOperationStatus status) {
    // Each bound is checked on its own. A range with both bounds invalid adds two entries, lower
    // first.
    if (!rxIdentifierRange.isLowerCanIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "lowerCanId", "RxIdentifierRange",
          getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
    }
    if (!rxIdentifierRange.isUpperCanIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "upperCanId", "RxIdentifierRange",
          getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
    }
  }

  @Override
  public void verifyCanCluster(ICanCluster canCluster,
    APIOperationStatus status) {
  }

  @Override
  public void verifyCanCommunicationController(
    ICanCommunicationController canCommunicationController,
    APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractCanCommunicationConnector(
    IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
    APIOperationStatus status) {
  }

  /**
   * Only the controller attributes are checked here, reported with RA7.
   */
  @Override
  public void verifyAbstractCanCommunicationController(
    IAbstractCanCommunicationController abstractCanCommunicationController,
    APIOperationStatus status) {
    if (!abstractCanCommunicationController.isCanControllerAttributesValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
          "canControllerAttributes", "AbstractCanCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
      }
    }
  }

  @Override
  public void verifyAbstractCanCommunicationControllerAttributes(
    IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
    APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractCanPhysicalChannel(
    IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
    APIOperationStatus status) {
  }

  /**
   * The three timing values are checked separately, and each failure adds its own AA3 entry in the
   * order sync jump width, time segment 1, time segment 2.
   */
  @Override
  public void verifyCanControllerConfiguration(
    ICanControllerConfiguration canControllerConfiguration,
    APIOperationStatus status) {
    if (!canControllerConfiguration.isSyncJumpWidthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "syncJumpWidth", "CanControllerConfiguration",
          getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "timeSeg1", "CanControllerConfiguration",
          getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "timeSeg2", "CanControllerConfiguration",
          getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
  }

  @Override
  public void verifyCanControllerConfigurationRequirements(
    ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
    APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractCanCluster(
    IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
  }

  @Override
  public void verifyCanCommunicationConnector(
    ICanCommunicationConnector canCommunicationConnector,
    APIOperationStatus status) {
  }

  @Override
  public void verifyCanPhysicalChannel(
    ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
  }

	/**
	 * Runs five independent checks on a CAN FD controller configuration. Entries are added in
	 * check order. For example, if propSeg and timeSeg2 are both invalid, two entries are added
	 * and propSeg comes first.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
		// The validity test is evaluated before the null test, so each isXValid method still runs
		// when status is null; only the recording is skipped. A null configuration throws
		// NullPointerException here. The first argument must stay the name of the attribute whose
		// validity method is tested, because that string is what the entry carries.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		// The element path is looked up only inside the branch, so valid attributes and a null
		// status never trigger that lookup.
		if (!canControllerFdConfiguration.isPropSegValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg1Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg2Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isSyncJumpWidthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
	}

	/**
	 * Empty body, so a J1939 cluster gets no checks from this verifier and status is left
	 * unchanged for it.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {}

	/**
	 * Empty body, so FD configuration requirements get no checks from this verifier and status is
	 * left unchanged for them.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {}

	/**
	 * Three independent bus-off recovery checks. An invalid counter does not stop the two time
	 * values from being checked and reported.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL1Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL2Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
	}

	/**
	 * Two independent frame triggering checks, reported in the order shown.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
	}

	/**
	 * Checks slot ID and communication cycle independently. One element can produce up to two
	 * entries, each with its own status code.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		// This is the only check in the class that reports through RA7_VERIFICATION_FAILED instead
		// of AA3_VERIFICATION_FAILED. Its entry therefore carries a different status code than the
		// slotID check above, even though the arguments follow the same pattern.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
	}

	/**
	 * Empty body, so a FlexRay frame gets no checks from this verifier and status is left
	 * unchanged for it.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {}

	/**
	 * Checks 33 cluster attributes independently, so one cluster can add up to 33 entries, in the
	 * order listed. A new check needs both the isXValid test and a matching attribute name
	 * literal. The second argument is "FlexrayCluster" for every check in this method.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		if (!flexrayCluster.isCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMinislotActionPointOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMacrotickDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNetworkManagementVectorLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isStaticSlotDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSymbolWindowValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMinislotDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNetworkIdleTimeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isListenNoiseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isCasRxLowMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMacroPerCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNumberOfStaticSlotsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isColdStartAttemptsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isPayloadLengthStaticValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNumberOfMinislotsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isActionPointOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isBitValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupRxIdleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isIgnoreAfterTxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupTxIdleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isDetectNitErrorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSafetyMarginValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupTxActiveValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isOffsetCorrectionStartValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupRxLowValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isCycleCountMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSyncFrameIdCountMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupRxWindowValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
	}

	/**
	 * Checks 14 communication controller attributes independently, so one controller can add up to
	 * 14 entries, in the order listed. The second argument is "FlexrayCommunicationController" for
	 * every check in this method.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
		if (!flexrayCommunicationController.isMicroPerCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isClusterDriftDampingValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isLatestTXValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isListenTimeoutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isWakeUpPatternValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isDecodingCorrectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isRateCorrectionOutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
	}

	@Override
	public void verifyFlexrayPhysicalChannel(
			IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {
		// Only the channel name is checked for a FlexRay physical channel.
		if (!flexrayPhysicalChannel.isChannelNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
		}
	}
	
	@Override
	public void verifyFlexrayCommunicationConnector(
			IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {
		// Only the wake-up channel is checked for a FlexRay communication connector.
		if (!flexrayCommunicationConnector.isWakeUpChannelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
		}
	}
	
	@Override
	public void verifyFlexrayFifoConfiguration(
			IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {
		// Each attribute is validated by its own getter and reported under its attribute name. A
		// failure in one check does not skip the later ones.
		if (!flexrayFifoConfiguration.isMsgIdMatchValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		// At least two FIFO ranges are required, so zero or one fails. The minimum "2" and the
		// actual count are passed as strings; one range reports "2" and "1". The list size is read
		// again for the message, so it must not change between the test and the report.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}
	}
	
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,APIOperationStatus status) {
		// Minimum and maximum are checked separately; their relation to each other is not tested
		// here.
		if (!flexrayFifoRange.isRangeMinValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}
	}
	
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,APIOperationStatus status) {
		// A schedule table with no entries fails. The minimum "1" and the actual count "0" go into
		// the message.
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
		}
	}
	
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering,APIOperationStatus status) {
		if (!linFrameTriggering.isLinChecksumValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
		}
	}
	
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat,APIOperationStatus status) {
		int size = freeFormat.getByteValues().length;
		// The byte array must hold exactly 8 values; both a shorter and a longer array fail. For
		// example, a length of 7 reports "8", "8" and "7". The length is read once into size, so
		// the reported count matches the one that was tested.
		if ((size > 8 || size < 8) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
		}
	}
	
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry,APIOperationStatus status) {
		// Reference checks report through the RA1 status instead of the AA3 status used for plain
		// attribute values.
		if (!applicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}
	}
	
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry,APIOperationStatus status) {
		// Delay and position in table are checked separately.
		if (!scheduleTableEntry.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
	}
	
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId,APIOperationStatus status) {
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}
	}
	
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry,APIOperationStatus status) {
		if (!linConfigurationEntry.isAssignedControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController", "LinConfigurationEntry", getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
		}
	}
	
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse,APIOperationStatus status) {
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
		// Both the attribute check and the reference check run, so one error response can add two
		// entries.
		if (!linErrorResponse.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
	}
	
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange,APIOperationStatus status) {
		if (!assignFrameIdRange.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}
		// Up to four frame PIDs are accepted and an empty list passes. For example, 5 PIDs report
		// "0", "4" and "5".
		int size = assignFrameIdRange.getFramePids().size();
		if ((size > 4 || size < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
		}
	}
	
	@Override
	public void verifyAssignNad(IAssignNad assignNad,APIOperationStatus status) {
		if (!assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
	}
	
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad,APIOperationStatus status) {
		// The attribute is reported as "_byte", which differs from the getter name isByteValid, so
		// the message uses "_byte" and not "byte".
		if (!conditionalChangeNad.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
	}
	
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry,APIOperationStatus status) {
		int size = dataDumpEntry.getByteValues().length;
		// The byte array must hold exactly 5 values. For example, a length of 6 reports "5", "5"
		// and "6". The same 5 is passed for both limit arguments, as with FreeFormat's 8.
		if ((size > 5 || size < 5) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
		}
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame,APIOperationStatus status) {
		// At least one unconditional frame must be referenced. An empty list reports the minimum
		// "1" and the count "0".
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}
	
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame,APIOperationStatus status) {
		// At least one substituted frame must be referenced. An empty list reports the minimum "1"
		// and the count "0".
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId,APIOperationStatus status) {
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}

	@Override
	public void verifyFramePid(IFramePid framePid,APIOperationStatus status) {
		// Index and pid are checked separately.
		if (!framePid.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		if (!framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}

	@Override
	public void verifyLinSlave(ILinSlave linSlave,APIOperationStatus status) {
		// The four identification attributes are checked one by one before the error-response
		// reference.
		if (!linSlave.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		// This error-response check reports through RA7, unlike the attribute checks above it,
		// which use AA3.
		if (!linSlave.isLinErrorResponseValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController,APIOperationStatus status) {
		// Only the protocol version is checked.
		if (!linCommunicationController.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame,APIOperationStatus status) {
		// Only the frame reference is checked.
		if (!linConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry,APIOperationStatus status) {
	}

	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinMaster(ILinMaster linMaster,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector,APIOperationStatus status) {
	}

	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel,APIOperationStatus status) {
	}

	/**
	 * Checks run in the order written, and each failing check adds its own entry, so a frame with
	 * both an invalid index and an invalid frame gets two entries, index first. The element is
	 * queried before status is tested, so a null element throws NullPointerException even when
	 * status is null.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(final ILinOrderedConfigurableFrame linOrderedConfigurableFrame, final APIOperationStatus status) {
		// With a null status the validity query still runs, but nothing is recorded and the method
		// returns nothing, so a caller without a status sees no outcome.
		if (!linOrderedConfigurableFrame.isIndexValid() && status != null) {
			// The arguments are the property name, the model type name and the element's location
			// from getNearestIdentifiableClassNameAndAsPath. Properties like index are reported
			// through AA3 and properties like frame through RA1, so a new check should follow the
			// split used for its property kind.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame",
					getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		if (!linOrderedConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame",
					getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
	}

	/**
	 * The four ID checks do not depend on each other. A slave config with all four invalid adds
	 * four entries in the order configuredNad, functionId, supplierId, variantId.
	 */
	@Override
	public void verifyLinSlaveConfig(final ILinSlaveConfig linSlaveConfig, final APIOperationStatus status) {
		if (!linSlaveConfig.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
	}

	@Override
	public void verifyDefaultValueElement(final IDefaultValueElement defaultValueElement, final APIOperationStatus status) {
		if (!defaultValueElement.isElementByteValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement",
					getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		if (!defaultValueElement.isElementPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement",
					getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
	}

	@Override
	public void verifyFrameMapping(final IFrameMapping frameMapping, final APIOperationStatus status) {
		if (!frameMapping.isTargetFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping",
					getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		if (!frameMapping.isSourceFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping",
					getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
	}

	@Override
	public void verifyGateway(final IGateway gateway, final APIOperationStatus status) {
		if (!gateway.isEcuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
	}

	/**
	 * The target IPdu failure goes through RA7, not the RA1 used for the source here and in
	 * verifyTargetIPduRef. Its entry therefore differs in kind from the other IPdu reference
	 * entries.
	 */
	@Override
	public void verifyIPduMapping(final IIPduMapping iPduMapping, final APIOperationStatus status) {
		if (!iPduMapping.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping",
					getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		if (!iPduMapping.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping",
					getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
	}

	/**
	 * At least one default value element is required. RA9A receives the minimum "1" and the actual
	 * count as text, so an empty list reports "1" and "0".
	 */
	@Override
	public void verifyPduMappingDefaultValue(final IPduMappingDefaultValue pduMappingDefaultValue, final APIOperationStatus status) {
		// The count is read again to build the message rather than kept in a local. Both reads
		// must see the same list for the reported count to match the count that failed.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue",
					getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1",
					Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}

	@Override
	public void verifyTargetIPduRef(final ITargetIPduRef targetIPduRef, final APIOperationStatus status) {
		if (!targetIPduRef.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef",
					getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
		}
	}

	@Override
	public void verifyISignalMapping(final IISignalMapping iSignalMapping, final APIOperationStatus status) {
		if (!iSignalMapping.isSourceSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping",
					getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
		if (!iSignalMapping.isTargetSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping",
					getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
	}

	@Override
	public void verifyDcmIPdu(final IDcmIPdu dcmIPdu, final APIOperationStatus status) {
		if (!dcmIPdu.isDiagPduTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu",
					getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
		}
	}

	/**
	 * Like the other empty overrides in this class, this never touches the element or the status.
	 * Any input, even a null element, passes with no entry added.
	 */
	@Override
	public void verifyIPdu(final IIPdu iPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifyPdu(final IPdu pdu, final APIOperationStatus status) {
	}

	/**
	 * The same lower bound of one applies to dynamic part alternatives. An empty list reports "1"
	 * and "0".
	 */
	@Override
	public void verifyDynamicPart(final IDynamicPart dynamicPart, final APIOperationStatus status) {
		if (dynamicPart.getDynamicPartAlternatives().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart",
					getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
		}
	}

	/**
	 * A multiplexed part needs at least one segment position. With none, RA9A gets "1" and "0".
	 */
	@Override
	public void verifyMultiplexedPart(final IMultiplexedPart multiplexedPart, final APIOperationStatus status) {
		if (multiplexedPart.getSegmentPositions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart",
					getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
		}
	}

	@Override
	public void verifyIPduTiming(final IIPduTiming iPduTiming, final APIOperationStatus status) {
	}

	@Override
	public void verifyISignalToIPduMapping(final IISignalToIPduMapping iSignalToIPduMapping, final APIOperationStatus status) {
	}

	/**
	 * Length and data type policy are reported through AA3 and the system signal through RA1. All
	 * three are checked independently.
	 */
	@Override
	public void verifyISignal(final IISignal iSignal, final APIOperationStatus status) {
		if (!iSignal.isLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal",
					getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isDataTypePolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal",
					getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal",
					getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
	}

	@Override
	public void verifyFrame(final IFrame frame, final APIOperationStatus status) {
		if (!frame.isFrameLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame",
					getNearestIdentifiableClassNameAndAsPath(frame)));
		}
	}

	/**
	 * The start position and packing byte order go through AA3 and the mapped pdu through RA1. One
	 * mapping can add up to three entries.
	 */
	@Override
	public void verifyPduToFrameMapping(final IPduToFrameMapping pduToFrameMapping, final APIOperationStatus status) {
		if (!pduToFrameMapping.isStartPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping",
					getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPackingByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping",
					getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping",
					getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
	}

	@Override
	public void verifyFramePort(final IFramePort framePort, final APIOperationStatus status) {
	}

	@Override
	public void verifyIPduPort(final IIPduPort iPduPort, final APIOperationStatus status) {
	}

	@Override
	public void verifyISignalTriggering(final IISignalTriggering iSignalTriggering, final APIOperationStatus status) {
	}

	@Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifyStaticPart(final IStaticPart staticPart, final APIOperationStatus status) {
		if (!staticPart.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart",
					getNearestIdentifiableClassNameAndAsPath(staticPart)));
		}
	}

	@Override
	public void verifyNmPdu(final INmPdu nmPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifyNPdu(final INPdu nPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifySystemSignal(final ISystemSignal systemSignal, final APIOperationStatus status) {
		if (!systemSignal.isDynamicLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal",
					getNearestIdentifiableClassNameAndAsPath(systemSignal)));
		}
	}

	@Override
	public void verifySystemSignalGroup(final ISystemSignalGroup systemSignalGroup, final APIOperationStatus status) {
	}

	@Override
	public void verifyFrameTriggering(final IFrameTriggering frameTriggering, final APIOperationStatus status) {
		if (!frameTriggering.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering",
					getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
		}
	}

	/**
	 * Length, position and byte order of a segment are checked separately. Each invalid one adds
	 * its own AA3 entry.
	 */
	@Override
	public void verifySegmentPosition(final ISegmentPosition segmentPosition, final APIOperationStatus status) {
		if (!segmentPosition.isSegmentLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition",
					getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition",
					getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition",
					getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}

	/**
	 * The selector field code and the initial dynamic part flag are reported through AA3 and the
	 * referenced iPdu through RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(final IDynamicPartAlternative dynamicPartAlternative, final APIOperationStatus status) {
		if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative",
					getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative",
					getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (!dynamicPartAlternative.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative",
					getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}

	@Override
	public void verifyISignalIPdu(final IISignalIPdu iSignalIPdu, final APIOperationStatus status) {
		if (!iSignalIPdu.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu",
					getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}

	/**
	 * The replica count must lie between 1 and 2 inclusive. RA2B receives the bounds "1" and "2"
	 * and the actual count: 0 replicas report "0", 3 report "3", and 1 or 2 pass.
	 */
	@Override
	public void verifySignalIPduReplication(final ISignalIPduReplication signalIPduReplication, final APIOperationStatus status) {
		// The count is kept for the range test, but the message reads the list again. The list
		// must not change in between, or the reported count can differ from the tested one.
		final int size = signalIPduReplication.getReplicaPduss().size();
		// Both bounds are tested in one condition, so a count below the range and a count above it
		// produce the same kind of entry and differ only in the count text.
		if ((size > 2 || size < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication",
					getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss()
							.size())));
		}
	}

	@Override
	public void verifyISignalGroup(final IISignalGroup iSignalGroup, final APIOperationStatus status) {
		if (!iSignalGroup.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup",
					getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}

	@Override
	public void verifySignalIPduCounter(final ISignalIPduCounter signalIPduCounter, final APIOperationStatus status) {
	}

	@Override
	public void verifyISignalPort(final IISignalPort iSignalPort, final APIOperationStatus status) {
	}

	/**
	 * Communication mode and direction are checked independently through AA3. A group with both
	 * invalid gets two entries, mode first.
	 */
	@Override
	public void verifyISignalIPduGroup(final IISignalIPduGroup iSignalIPduGroup, final APIOperationStatus status) {
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup",
					getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup",
					getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}

  			/**
  			 * Reports communicationMode when isCommunicationModeValid() is false. The validity
  			 * rule itself lives in the model element, so this override only decides which failure
  			 * code and labels are reported.
  			 */
  			@Override
		public void verifyPdurIPduGroup( final IPdurIPduGroup pdurIPduGroup, final APIOperationStatus status ) {
			// check communicationMode
			if(!pdurIPduGroup.isCommunicationModeValid()) {
				// The null guard wraps the whole call. With a null status, neither the failure
				// entry nor the path from getNearestIdentifiableClassNameAndAsPath is built, and
				// the method has no visible result. Every check in this class follows the same
				// pattern.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup",getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
			}
			
		}//verifyPdurIPduGroup
		
					@Override
		public void verifyXcpPdu( final IXcpPdu xcpPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyXcpPdu
		
				/**
				 * A failed iPdu reference is reported with RA1, not with the AA3 code used for
				 * plain attribute checks. Callers grouping results by code see it apart from
				 * those.
				 */
				@Override
		public void verifyPduTriggering( final IPduTriggering pduTriggering, final APIOperationStatus status ) {
			// check iPdu
			if(!pduTriggering.isIPduValid()) {
				// The string literals name the attribute and element type in the message. They are
				// not derived from the getter names, so a renamed property has to be updated here
				// by hand.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering",getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
			}
			
		}//verifyPduTriggering
		
					/**
					 * Reports handleOutOfRange with AA3 when its validity check fails.
					 */
					@Override
		public void verifyISignalProps( final IISignalProps iSignalProps, final APIOperationStatus status ) {
			// check handleOutOfRange
			if(!iSignalProps.isHandleOutOfRangeValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps",getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
			}
			
		}//verifyISignalProps
		
					@Override
		public void verifyUserDefinedIPdu( final IUserDefinedIPdu userDefinedIPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyUserDefinedIPdu
		
				@Override
		public void verifyUserDefinedPdu( final IUserDefinedPdu userDefinedPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyUserDefinedPdu
		
				@Override
		public void verifyGeneralPurposeIPdu( final IGeneralPurposeIPdu generalPurposeIPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyGeneralPurposeIPdu
		
				@Override
		public void verifyGeneralPurposePdu( final IGeneralPurposePdu generalPurposePdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyGeneralPurposePdu
		
				@Override
		public void verifyJ1939DcmIPdu( final IJ1939DcmIPdu j1939DcmIPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyJ1939DcmIPdu
		
				/**
				 * Reports absolute with AA3 when isAbsoluteValid() is false.
				 */
				@Override
		public void verifyAbsoluteTolerance( final IAbsoluteTolerance absoluteTolerance, final APIOperationStatus status ) {
			// check absolute
			if(!absoluteTolerance.isAbsoluteValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute","AbsoluteTolerance",getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
			}
			
		}//verifyAbsoluteTolerance
		
					@Override
		public void verifyTimeRangeTypeTolerance( final ITimeRangeTypeTolerance timeRangeTypeTolerance, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTimeRangeTypeTolerance
		
				/**
				 * timePeriod is reported with RA7, the code also used for dataFilter and
				 * communicationCycle below, not with the AA3 code of the other single-value
				 * checks.
				 */
				@Override
		public void verifyCyclicTiming( final ICyclicTiming cyclicTiming, final APIOperationStatus status ) {
			// check timePeriod
			if(!cyclicTiming.isTimePeriodValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod","CyclicTiming",getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
			}
			
		}//verifyCyclicTiming
		
					@Override
		public void verifyTimeRangeType( final ITimeRangeType timeRangeType, final APIOperationStatus status ) {
			// check value
			if(!timeRangeType.isValueValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TimeRangeType",getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
			}
			
		}//verifyTimeRangeType
		
					/**
					 * Reports numberOfRepetitions with AA3 when its validity check fails.
					 */
					@Override
		public void verifyEventControlledTiming( final IEventControlledTiming eventControlledTiming, final APIOperationStatus status ) {
			// check numberOfRepetitions
			if(!eventControlledTiming.isNumberOfRepetitionsValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions","EventControlledTiming",getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
			}
			
		}//verifyEventControlledTiming
		
					/**
					 * Reports relative with AA3 when isRelativeValid() is false.
					 */
					@Override
		public void verifyRelativeTolerance( final IRelativeTolerance relativeTolerance, final APIOperationStatus status ) {
			// check relative
			if(!relativeTolerance.isRelativeValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative","RelativeTolerance",getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
			}
			
		}//verifyRelativeTolerance
		
					/**
					 * The two checks do not depend on each other. A condition with neither a valid
					 * iSignalInIPdu nor a valid dataFilter adds two entries, first RA1 and then
					 * RA7.
					 */
					@Override
		public void verifyTransmissionModeCondition( final ITransmissionModeCondition transmissionModeCondition, final APIOperationStatus status ) {
			// check iSignalInIPdu
			if(!transmissionModeCondition.isISignalInIPduValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			}
			// check dataFilter
			if(!transmissionModeCondition.isDataFilterValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			}
			
		}//verifyTransmissionModeCondition
		
					@Override
		public void verifyTransmissionModeDeclaration( final ITransmissionModeDeclaration transmissionModeDeclaration, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTransmissionModeDeclaration
		
				@Override
		public void verifyTransmissionModeTiming( final ITransmissionModeTiming transmissionModeTiming, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTransmissionModeTiming
		
				/**
				 * Requires at least one mode declaration. This is a count check on
				 * getModeDeclarations(), not a call to a validity method.
				 */
				@Override
		public void verifyModeDrivenTransmissionModeCondition( final IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, final APIOperationStatus status ) {
			// check modeDeclaration
			if(modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) {
				// The last two arguments are the required minimum and the found count, both as
				// strings; an empty list gives "1" and "0". The list is read again here, so the
				// reported count is whatever getModeDeclarations() returns at this point.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration","ModeDrivenTransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1",Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
			}
			
		}//verifyModeDrivenTransmissionModeCondition
		
					/**
					 * Reports communicationDirection with AA3 when its validity check fails.
					 */
					@Override
		public void verifyCommConnectorPort( final ICommConnectorPort commConnectorPort, final APIOperationStatus status ) {
			// check communicationDirection
			if(!commConnectorPort.isCommunicationDirectionValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","CommConnectorPort",getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
			}
			
		}//verifyCommConnectorPort
		
					/**
					 * Requires at least one physical channel. This minimum is reported with RA11A,
					 * while the minimums on PhysicalChannel and
					 * ModeDrivenTransmissionModeCondition use RA2A.
					 */
					@Override
		public void verifyCommunicationCluster( final ICommunicationCluster communicationCluster, final APIOperationStatus status ) {
			// check physicalChannel
			if(communicationCluster.getPhysicalChannels().size() < 1) {
				// With no channels, the message receives "1" as the expected count and "0" as the
				// found count.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel","CommunicationCluster",getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1",Integer.toString(communicationCluster.getPhysicalChannels().size())));
			}
			
		}//verifyCommunicationCluster
		
					/**
					 * A physical channel must list at least one comm connector. A shortfall is
					 * reported with RA2A and the counts "1" and the actual size.
					 */
					@Override
		public void verifyPhysicalChannel( final IPhysicalChannel physicalChannel, final APIOperationStatus status ) {
			// check commConnector
			if(physicalChannel.getCommConnectors().size() < 1) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector","PhysicalChannel",getNearestIdentifiableClassNameAndAsPath(physicalChannel),"1",Integer.toString(physicalChannel.getCommConnectors().size())));
			}
			
		}//verifyPhysicalChannel
		
					/**
					 * The commController reference is reported with RA1, like the iPdu reference
					 * of PduTriggering.
					 */
					@Override
		public void verifyCommunicationConnector( final ICommunicationConnector communicationConnector, final APIOperationStatus status ) {
			// check commController
			if(!communicationConnector.isCommControllerValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController","CommunicationConnector",getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
			}
			
		}//verifyCommunicationConnector
		
					@Override
		public void verifyCommunicationController( final ICommunicationController communicationController, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyCommunicationController
		
				/**
				 * Three separate checks. An instance failing all of them gets three entries, in
				 * the order wakeUpOverBusSupported, sleepModeSupported, commController.
				 */
				@Override
		public void verifyEcuInstance( final IEcuInstance ecuInstance, final APIOperationStatus status ) {
			// check wakeUpOverBusSupported
			if(!ecuInstance.isWakeUpOverBusSupportedValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
			}
			// check sleepModeSupported
			if(!ecuInstance.isSleepModeSupportedValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
			}
			// check commController
			if(ecuInstance.getCommControllers().size() < 1) {
				// At least one comm controller is required. A shortfall is reported with RA11A,
				// with "1" as the expected count and the actual size as the found count.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance),"1",Integer.toString(ecuInstance.getCommControllers().size())));
			}
			
		}//verifyEcuInstance
		
					@Override
		public void verifyCommunicationCycle( final ICommunicationCycle communicationCycle, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyCommunicationCycle
		
				/**
				 * The element and the attribute share the name cycleCounter; the first literal is
				 * the attribute and the second the type.
				 */
				@Override
		public void verifyCycleCounter( final ICycleCounter cycleCounter, final APIOperationStatus status ) {
			// check cycleCounter
			if(!cycleCounter.isCycleCounterValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter","CycleCounter",getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
			}
			
		}//verifyCycleCounter
		
					/**
					 * baseCycle and cycleRepetition are checked separately, so both can fail and
					 * both are reported.
					 */
					@Override
		public void verifyCycleRepetition( final ICycleRepetition cycleRepetition, final APIOperationStatus status ) {
			// check baseCycle
			if(!cycleRepetition.isBaseCycleValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
			}
			// check cycleRepetition
			if(!cycleRepetition.isCycleRepetitionValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
			}
			
		}//verifyCycleRepetition
		
					@Override
		public void verifyClientIdRange( final IClientIdRange clientIdRange, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyClientIdRange
		
				/**
				 * basicCycleLength, ntu and operationMode each add their own AA3 entry, and a
				 * failure in one does not stop the others.
				 */
				@Override
		public void verifyTtcanCluster( final ITtcanCluster ttcanCluster, final APIOperationStatus status ) {
			// check basicCycleLength
			if(!ttcanCluster.isBasicCycleLengthValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
			}
			// check ntu
			if(!ttcanCluster.isNtuValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
			}
			// check operationMode
			if(!ttcanCluster.isOperationModeValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
			}
			
		}//verifyTtcanCluster
		
					@Override
		public void verifyTtcanCommunicationConnector( final ITtcanCommunicationConnector ttcanCommunicationConnector, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTtcanCommunicationConnector
		
				/**
				 * Eight attribute checks, each reported on its own with AA3 in the order written.
				 * A controller with several bad attributes yields one entry per attribute.
				 */
				@Override
		public void verifyTtcanCommunicationController( final ITtcanCommunicationController ttcanCommunicationController, final APIOperationStatus status ) {
			// check applWatchdogLimit
			if(!ttcanCommunicationController.isApplWatchdogLimitValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check expectedTxTrigger
			if(!ttcanCommunicationController.isExpectedTxTriggerValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check externalClockSynchronisation
			if(!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check initialRefOffset
			if(!ttcanCommunicationController.isInitialRefOffsetValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check master
			if(!ttcanCommunicationController.isMasterValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check timeMasterPriority
			if(!ttcanCommunicationController.isTimeMasterPriorityValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check timeTriggeredCanLevel
			if(!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check txEnableWindowLength
			if(!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			
		}//verifyTtcanCommunicationController
		
					@Override
		public void verifyTtcanPhysicalChannel( final ITtcanPhysicalChannel ttcanPhysicalChannel, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTtcanPhysicalChannel
		
				/**
				 * timeMark and trigger use AA3 and communicationCycle uses RA7. All three checks
				 * run regardless of earlier failures.
				 */
				@Override
		public void verifyTtcanAbsolutelyScheduledTiming( final ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, final APIOperationStatus status ) {
			// check timeMark
			if(!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
			}
			// check trigger
			if(!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
			}
			// check communicationCycle
			if(!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
				// The communicationCycle reference uses RA7, the same code as the timePeriod check
				// of CyclicTiming.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
			}
			
		}//verifyTtcanAbsolutelyScheduledTiming
		
					@Override
		public void verifyEthernetFrame( final IEthernetFrame ethernetFrame, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyEthernetFrame
		
				@Override
		public void verifyEthernetFrameTriggering( final IEthernetFrameTriggering ethernetFrameTriggering, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyEthernetFrameTriggering
		
				/**
				 * Reports address with AA3 when isAddressValid() is false.
				 */
				@Override
		public void verifyLogicAddress( final ILogicAddress logicAddress, final APIOperationStatus status ) {
			// check address
			if(!logicAddress.isAddressValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","LogicAddress",getNearestIdentifiableClassNameAndAsPath(logicAddress)));
			}
			
		}//verifyLogicAddress
		
			

 
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
    {
        // The count rule is "at least one": an empty list fails and any size of one or more
        // passes. The message gets the minimum as "1" and the actual size as text, so an empty
        // list reports "0". Only this list is reported with RA11A; the other count rules use RA9A
        // with the same five arguments.
        if ((soAdConfig.getSocketAddresss().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
    }
    
    /**
     * No rule is checked for this type, so this override never adds a status, whatever the input.
     */
    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
    {
        // Same at-least-one rule, reported with RA9A. A connection with no pdu gives the expected
        // "1" and the actual "0".
        if ((socketConnection.getPdus().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu","SocketConnection",getNearestIdentifiableClassNameAndAsPath(socketConnection),"1",Integer.toString(socketConnection.getPdus().size())));
    }
    
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
    {
        // Both bundle checks run on every call. A bundle with no bundled connection and an invalid
        // server port therefore adds two statuses, one RA9A and one RA1.
        if ((socketConnectionBundle.getBundledConnections().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),"1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
        // RA1 passes no counts, only the feature name, owning class name and path. Whether the
        // server port is valid is decided by isServerPortValid, not here.
        if ((!socketConnectionBundle.isServerPortValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
    }
    
    /**
     * No rule is checked for generic frames. Only the Ieee1722Tp frame has field checks in this
     * class.
     */
    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status)
    {
        // The four frame fields are tested one by one with AA3, so each invalid field gets its own
        // status naming that field.
        if ((!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        if ((!ieee1722TpEthernetFrame.isStreamIdentifierValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        if ((!ieee1722TpEthernetFrame.isSubTypeValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        if ((!ieee1722TpEthernetFrame.isVersionValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    }
    
    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status)
    {
        
    }
    
    /**
     * No rule is checked for the cluster itself. Its channels are checked through
     * verifyEthernetPhysicalChannel.
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status)
    {
        // The only RA7 check in this class. Like the other validity rules, it passes only the
        // feature name, owning class name and path.
        if ((!ethernetPhysicalChannel.isSoAdConfigValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig","EthernetPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
    }
    
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status)
    {
        // At-least-one rule on networkEndpointAddress, reported with RA9A and the actual count as
        // a string.
        if ((networkEndpoint.getNetworkEndpointAddresss().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint",getNearestIdentifiableClassNameAndAsPath(networkEndpoint),"1",Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
    }
    
    /**
     * No rule is checked for a single address. The at-least-one count is enforced on the owning
     * NetworkEndpoint.
     */
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status)
    {
        // Single AA3 check on doIpEntityRole. Nothing else on the entity is verified here.
        if ((!doIpEntity.isDoIpEntityRoleValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole","DoIpEntity",getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
    }
    
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status)
    {
        // The same AA3 timeSyncTechnology rule appears in verifyTimeSyncServerConfiguration, with
        // a different class name in the message.
        if ((!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncClientConfiguration",getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
    }
    
    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status)
    {
        // index and timeSyncServer are reported with different codes, AA3 and RA1, and both can
        // fire for the same element.
        if ((!orderedMaster.isIndexValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","OrderedMaster",getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        if ((!orderedMaster.isTimeSyncServerValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer","OrderedMaster",getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
    
    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status)
    {
        // syncInterval and timeSyncTechnology each add their own AA3 status when invalid.
        if ((!timeSyncServerConfiguration.isSyncIntervalValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval","TimeSyncServerConfiguration",getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
        if ((!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncServerConfiguration",getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    
    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status)
    {
        // RA1 check on the networkEndpoint feature. Validity comes from isNetworkEndpointValid.
        if ((!applicationEndpoint.isNetworkEndpointValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint","ApplicationEndpoint",getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
    }
    
    @Override
    public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status)
    {
        // name and version are checked separately, so an element failing both adds two AA3
        // statuses.
        if ((!remotingTechnology.isNameValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","RemotingTechnology",getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
        if ((!remotingTechnology.isVersionValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","RemotingTechnology",getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
    
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status)
    {
        
    }
    
    /**
     * No rule is checked for the abstract service instance. Only the consumed instance has a check
     * in this class.
     */
    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status)
    {
        // The same AA3 ttl rule appears in verifySdClientConfig. A change to how ttl is reported
        // here leaves the client side as it is.
        if ((!sdServerConfig.isTtlValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl","SdServerConfig",getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
    }
    
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status)
    {
        // The minimum and maximum delay are each checked on their own. This method never compares
        // one against the other.
        if ((!initialSdDelayConfig.isInitialDelayMinValueValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
        if ((!initialSdDelayConfig.isInitialDelayMaxValueValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
    
    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status)
    {
        // RA1 check on the applicationEndpoint feature. Validity comes from
        // isApplicationEndpointValid.
        if ((!eventHandler.isApplicationEndpointValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint","EventHandler",getNearestIdentifiableClassNameAndAsPath(eventHandler)));
    }
    
    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status)
    {
        // Same name-and-version pair as verifyRemotingTechnology, reported under the
        // DiscoveryTechnology class name.
        if ((!discoveryTechnology.isNameValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","DiscoveryTechnology",getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
        if ((!discoveryTechnology.isVersionValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","DiscoveryTechnology",getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
    
    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status)
    {
        // RA1 check on the providedServiceInstance feature of the consumed instance.
        if ((!consumedServiceInstance.isProvidedServiceInstanceValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance","ConsumedServiceInstance",getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
    }
    
    @Override
    public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status)
    {
        // Mirrors the ttl check in verifySdServerConfig, reported under the SdClientConfig class
        // name.
        if ((!sdClientConfig.isTtlValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl","SdClientConfig",getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
    }
    
    @Override
    public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status)
    {
        // couplingType uses AA3 and communicationCluster uses RA1. The two are independent, so
        // both can be reported for one element.
        if ((!couplingElement.isCouplingTypeValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType","CouplingElement",getNearestIdentifiableClassNameAndAsPath(couplingElement)));
        if ((!couplingElement.isCommunicationClusterValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","CouplingElement",getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    
    @Override
    public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status)
    {
        // Single AA3 check on macMulticastAddress. The address format is judged by
        // isMacMulticastAddressValid.
        if ((!macMulticastGroup.isMacMulticastAddressValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress","MacMulticastGroup",getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
    
    @Override
    public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status)
    {
        // defaultPriority and vlan are checked separately with AA3 and RA1, and either or both may
        // add a status.
        if ((!vlanMembership.isDefaultPriorityValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority","VlanMembership",getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
        if ((!vlanMembership.isVlanValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan","VlanMembership",getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    
    @Override
    public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status)
    {
        // Single AA3 check on vlanIdentifier. Its range is decided by isVlanIdentifierValid.
        if ((!vlanConfig.isVlanIdentifierValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier","VlanConfig",getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }

	/**
	 * Reports both ports on their own, so a connection with neither port valid gives two entries.
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection,
			APIOperationStatus status) {
		// The second port is tested before the first, so its entry comes first in the status.
		// Swapping the blocks changes the entry order callers see.
		if (!couplingPortConnection.isSecondPortValid()) {
			// The validity call above has already run by the time this null guard is reached.
			// Moving the guard outward would skip that call when status is null.
			if (null != status) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection",
								getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
		if (!couplingPortConnection.isFirstPortValid()) {
			if (null != status) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection",
								getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
		if (!genericTp.isTpTechnologyValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
						getNearestIdentifiableClassNameAndAsPath(genericTp)));
			}
		}
	}

	/**
	 * The protocol version and the TCP config are reported with different status factories. Keep
	 * each factory paired with its field name when editing, or the entry's kind changes.
	 */
	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
		if (!httpTp.isProtocolVersionValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp",
						getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
		if (!httpTp.isTcpTpConfigValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp",
						getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		if (!tcpTp.isTcpTpPortValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp",
						getNearestIdentifiableClassNameAndAsPath(tcpTp)));
			}
		}
	}

	/**
	 * Empty override: this verifier adds nothing for this element type. It does not call the base
	 * class, so nothing from AbstractVerifier runs here either.
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
		if (!ieee1722Tp.isStreamIdentifierValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp",
						getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
			}
		}
	}

	/**
	 * Empty override: IPv4 configurations get no checks from this verifier.
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {
		if (!macMulticastConfiguration.isMacMulticastGroupValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup",
						"MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		if (!rtpTp.isSsrcValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp",
						getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
		// Only reached after the ssrc check. Both checks run on every call, so an RtpTp failing
		// both adds two entries.
		if (!rtpTp.isTcpUdpConfigValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp",
						getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		if (!udpTp.isUdpTpPortValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp",
						getNearestIdentifiableClassNameAndAsPath(udpTp)));
			}
		}
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
		if (!consumedEventGroup.isApplicationEndpointValid()) {
			if (null != status) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup",
								getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
			}
		}
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
		// Max is tested before min, so its entry is added first. Neither check compares the two
		// values with each other.
		if (!requestResponseDelay.isMaxValueValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
		if (!requestResponseDelay.isMinValueValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
	}

	/**
	 * The four user-defined communication types below get no checks from this verifier.
	 */
	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController,
			APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
		if (!canTpAddress.isTpAddressValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
						getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
		if (!canTpChannel.isChannelIdValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
						getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
		if (!canTpChannel.isChannelModeValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel",
						getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	/**
	 * Each of the five lists must hold at least one element. For a config with all five lists
	 * empty, five entries are added, each carrying expected "1" and actual "0".
	 */
	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
		// size() is called again for the message. The reported count is that second reading.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (null != status) {
				// The lower bound is passed as the string "1", next to the actual count as a
				// string. For two nodes nothing is reported, and for none the entry holds "1" and
				// "0".
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		// Connections and ECUs use a different status factory from nodes, addresses and channels.
		// The bound and count arguments are the same.
		if (canTpConfig.getTpConnections().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	/**
	 * Checks only that the communication cluster reference is valid. No TpConfig list sizes are
	 * checked here.
	 */
	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
		if (!tpConfig.isCommunicationClusterValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster",
						"TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * Empty override: CAN TP nodes get no checks from this verifier.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
	}

	/**
	 * Five independent checks, each able to add its own entry. The order below is the order
	 * entries appear in the status.
	 */
	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		if (!canTpConnection.isPaddingActivationValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation",
						"CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isAddressingFormatValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat",
						"CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isDataPduValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isTpSduValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isCanTpChannelValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	/**
	 * Three minimum-count checks, each needing at least one element. Unlike the CAN and J1939
	 * variants, no node or connection count is checked here.
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
						Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
						Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
						Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		if (!tpAddress.isTpAddressValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress",
						getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	/**
	 * Mixes one count check (receivers) with single-field validity checks. A connection with no
	 * receivers gets an entry with "1" and "0" even if every other field is valid.
	 */
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		if (!flexrayTpConnection.isBandwidthLimitationValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		// At least one receiver is required. The count goes into the entry as text, for example
		// "0" for an empty list.
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1",
						Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (!flexrayTpConnection.isDirectTpSduValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTpConnectionControlValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTransmitterValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		// A PDU pool must list at least one N-PDU. An empty pool adds one entry with "1" and "0".
		if (flexrayTpPduPool.getNPdus().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1",
						Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * Empty override: FlexRay TP nodes get no checks from this verifier.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
	}

	/**
	 * Empty override: connection controls get no checks from this verifier.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status) {
	}

	/**
	 * Needs at least one node, one address and one connection. ECUs and channels are not counted
	 * for J1939.
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		if (j1939TpConfig.getTpNodes().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
						Integer.toString(j1939TpConfig.getTpNodes().size())));
			}
		}
		if (j1939TpConfig.getTpAddresss().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
						Integer.toString(j1939TpConfig.getTpAddresss().size())));
			}
		}
		if (j1939TpConfig.getTpConnections().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
						Integer.toString(j1939TpConfig.getTpConnections().size())));
			}
		}
	}

	/**
	 * Empty override: J1939 TP nodes get no checks from this verifier.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
	}

    /**
     * Three independent rules: broadcast, the flow control PDU count, and dataPdu. Entries are
     * added in that order, which is the order they appear in the status.
     */
    @Override
    public void verifyJ1939TpConnection(IJ1939TpConnection tpConnection, APIOperationStatus status) {

        // The status factory is chosen per attribute, not per element: broadcast uses AA3 with
        // three arguments, while dataPdu below uses RA1. Swapping factories changes which message
        // kind a user sees.
        if ((!tpConnection.isBroadcastValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast",
                    "J1939TpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(tpConnection)
                    ));
        }

        // The count is read before the null check on status, so the list is fetched even when
        // nothing will be reported.
        int  flowControlPdusSize= tpConnection.getFlowControlPdus().size();
        // Accepted range is one to two flow control PDUs, inclusive. Zero or three are reported
        // with bounds "1" and "2" and the actual count: three PDUs give "1", "2", "3".
        if ((flowControlPdusSize > 2 || flowControlPdusSize < 1)&& status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu",
                    "J1939TpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(tpConnection),
                    "1",
                    "2",
                    Integer.toString(tpConnection.getFlowControlPdus().size())
                    ));
        }

        if ((!tpConnection.isDataPduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu",
                    "J1939TpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(tpConnection)
                    ));
        }
    }

    @Override
    public void verifyLinTpConfig(ILinTpConfig config, APIOperationStatus status) {

        // Only a lower bound applies, so any non-empty tpAddress list passes. An empty list is
        // reported with minimum "1" and actual "0".
        if((config.getTpAddresss().size() < 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress",
                    "LinTpConfig",
                    this.getNearestIdentifiableClassNameAndAsPath(config),
                    "1",
                    Integer.toString(config.getTpAddresss().size())));
        }
    }

    @Override
    public void verifyLinTpNode(ILinTpNode node, APIOperationStatus status) {
        // Nothing to do.
    }

    /**
     * Four rules in a fixed order: transmitter, linTpNSdu, non-empty receivers, dataPdu. Each
     * failure adds its own entry.
     */
    @Override
    public void verifyLinTpConnection(ILinTpConnection connection, APIOperationStatus status) {

        if ((!connection.isTransmitterValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        if ((!connection.isLinTpNSduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        // The receiver list must not be empty and has no upper limit. The RA2A message carries
        // only the minimum and the actual size, unlike the two-bound RA2B form used for J1939 flow
        // control PDUs.
        if (connection.getReceivers().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection),
                    "1",
                    Integer.toString(connection.getReceivers().size()
                      )));
        }

        if ((!connection.isDataPduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
               ));
        }
    }

    /**
     * Only the ecuInstance reference is checked, with RA1.
     */
    @Override
    public void verifyCanTpEcu(ICanTpEcu ecu, APIOperationStatus status) {

        if ((!ecu.isEcuInstanceValid()) && status != null ) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                    "CanTpEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(ecu)
                    ));
        }
    }

    /**
     * fullDuplexEnabled is reported with AA3 and ecuInstance with RA1. The two checks are
     * independent.
     */
    @Override
    public void verifyFlexrayTpEcu(IFlexrayTpEcu ecu, APIOperationStatus status) {

        if ((!ecu.isFullDuplexEnabledValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled",
                    "FlexrayTpEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(ecu)
                    ));
        }

        if ((!ecu.isEcuInstanceValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                    "FlexrayTpEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(ecu)
                    ));
        }
    }

    /**
     * The five scalar attributes are each checked with AA3, then the tpConnection count. All six
     * checks run even when earlier ones fail.
     */
    @Override
    public void verifyFlexrayArTpChannel(IFlexrayArTpChannel channel, APIOperationStatus status) {

        if ((!channel.isAckTypeValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isExtendedAddressingValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isMaximumMessageLengthValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isMinimumSeparationTimeValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isMulticastSegmentationValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        // The channel must hold at least one tpConnection. Zero connections produce an RA9A entry
        // with "1" and "0"; any larger count passes.
        if (channel.getTpConnections().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel),
                    "1",
                    Integer.toString(channel.getTpConnections().size()
                      )));
        }
    }

    /**
     * The rules cover source, directTpSdu and the target count. Targets are counted afresh for the
     * message text.
     */
    @Override
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection connection, APIOperationStatus status) {

        if ((!connection.isSourceValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source",
                    "FlexrayArTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        if ((!connection.isDirectTpSduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu",
                    "FlexrayArTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        // At least one target is required. The connection's source and directTpSdu are checked
        // above independently, so a connection with none of the three reports three entries.
        if (connection.getTargets().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target",
                    "FlexrayArTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection),
                    "1",
                    Integer.toString(connection.getTargets().size()
                      )));
        }
    }

    /**
     * Adds no entries for FlexRay AR TP nodes.
     */
    @Override
    public void verifyFlexrayArTpNode(IFlexrayArTpNode node, APIOperationStatus status) {
        // nothing to do
    }

    /**
     * Adds no entries for FlexRay AR TP configs.
     */
    @Override
    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig config, APIOperationStatus status) {
        // nothing to do
    }

    /**
     * Only tpSdu is checked; an invalid one adds one RA1 entry naming J1939TpPg.
     */
    @Override
    public void verifyJ1939TpPg(IJ1939TpPg pg, APIOperationStatus status) {
        if ((!pg.isTpSduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu",
                    "J1939TpPg",
                    this.getNearestIdentifiableClassNameAndAsPath(pg)
                    ));
        }
    }

    /**
     * Only systemSignal is checked; an invalid one adds a single RA1 entry.
     */
    @Override
    public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
        if ((!applicationErrorMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "ApplicationErrorMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)
                    ));
        }
    }

    /**
     * Only systemSignal is checked, reported with RA1 under the ClientIdMapping name.
     */
    @Override
    public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
        if ((!clientIdMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "ClientIdMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientIdMapping)
                    ));
        }
    }

    /**
     * Only the reference to the indexed array element is checked here, with RA7. The element's own
     * index is checked separately in verifyIndexedArrayElement.
     */
    @Override
    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
        if ((!clientServerArrayElementMapping.isIndexedArrayElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement",
                    "ClientServerArrayElementMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)
                    ));
        }
    }

    /**
     * Adds no entries, so a client-server composite type mapping never fails here.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * The index is checked with AA3. The owning array element mappings only check that this
     * element is present.
     */
    @Override
    public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
        if ((!indexedArrayElement.isIndexValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
                    "IndexedArrayElement",
                    this.getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)
                    ));
        }
    }

    /**
     * Adds no entries for client-server array type mappings.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * argument and systemSignal are checked separately, each adding its own RA1 entry when
     * invalid.
     */
    @Override
    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
        if ((!clientServerPrimitiveTypeMapping.isArgumentValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument",
                    "ClientServerPrimitiveTypeMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)
                    ));
        }

        if ((!clientServerPrimitiveTypeMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "ClientServerPrimitiveTypeMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)
                    ));
        }
    }

    /**
     * Adds no entries for client-server record element mappings.
     */
    @Override
    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for client-server record type mappings.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * responseGroup is reported with RA1 but mappedOperation with RA7. Keep the factories as they
     * are when adding attributes, since each yields a different message.
     */
    @Override
    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
        if ((!clientServerToSignalGroupMapping.isResponseGroupValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup",
                    "ClientServerToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)
                    ));
        }

        if ((!clientServerToSignalGroupMapping.isMappedOperationValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation",
                    "ClientServerToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)
                    ));
        }
    }

    /**
     * Only systemSignal is checked, reported with RA1 under the EmptySignalMapping name.
     */
    @Override
    public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
        if ((!emptySignalMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "EmptySignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)
                    ));
        }
    }

    /**
     * Only systemSignal is checked, reported with RA1 under the SequenceCounterMapping name.
     */
    @Override
    public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
        if ((!sequenceCounterMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "SequenceCounterMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)
                    ));
        }
    }

    /**
     * Same rule as the client-server array element mapping: a missing or invalid
     * indexedArrayElement gives an RA7 entry naming SenderRecArrayElementMapping.
     */
    @Override
    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
        if ((!senderRecArrayElementMapping.isIndexedArrayElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement",
                    "SenderRecArrayElementMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)
                    ));
        }
    }

    /**
     * Adds no entries for sender-receiver composite type mappings.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for sender-receiver array type mappings.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Three independent rules. typeMapping and dataElement use RA7, while signalGroup uses RA1.
     */
    @Override
    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
        if ((!senderReceiverToSignalGroupMapping.isTypeMappingValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping",
                    "SenderReceiverToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)
                    ));
        }
        if ((!senderReceiverToSignalGroupMapping.isSignalGroupValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup",
                    "SenderReceiverToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)
                    ));
        }
        if ((!senderReceiverToSignalGroupMapping.isDataElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)
                    ));
        }
    }

    /**
     * dataElement uses RA7 and systemSignal RA1. A mapping missing both gets two entries,
     * dataElement first.
     */
    @Override
    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
        if ((!senderReceiverToSignalMapping.isDataElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)
                    ));
        }

        if ((!senderReceiverToSignalMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "SenderReceiverToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)
                    ));
        }
    }

    /**
     * Adds no entries for sender-receiver record element mappings.
     */
    @Override
    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for sender-receiver record type mappings.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for the data mapping itself.
     */
    @Override
    public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * protocol and version are both checked with AA3, so a technology failing both adds two
     * entries.
     */
    @Override
    public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
        if ((!serializationTechnology.isProtocolValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol",
                    "SerializationTechnology",
                    this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)
                    ));
        }
        if ((!serializationTechnology.isVersionValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
                    "SerializationTechnology",
                    this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)
                    ));
        }
    }

	/**
	 * Two independent checks with different codes. callSignal is reported under RA1 and
	 * clientServerOperation under RA7. A mapping failing both adds two entries, callSignal first.
	 */
	@Override
	public void verifyClientServerToSignalMapping(
			IClientServerToSignalMapping clientServerToSignalMapping,
			APIOperationStatus status) {

		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"callSignal",
								"ClientServerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}

		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"clientServerOperation",
								"ClientServerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}

	}

	/**
	 * typeMapping is reported under RA7 and systemSignal under RA1. Both run, and typeMapping is
	 * reported first.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(
			ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
			APIOperationStatus status) {

		if (!senderReceiverCompositeElementToSignalMapping
				.isTypeMappingValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"typeMapping",
								"SenderReceiverCompositeElementToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}

		if (!senderReceiverCompositeElementToSignalMapping
				.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignal",
								"SenderReceiverCompositeElementToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
	}

	/**
	 * Two checks, systemSignal first under RA1, then trigger under RA7.
	 */
	@Override
	public void verifyTriggerToSignalMapping(
			ITriggerToSignalMapping triggerToSignalMapping,
			APIOperationStatus status) {

		if (!triggerToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignal",
								"TriggerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}

		// trigger is reported under RA7, unlike systemSignal above, which uses RA1. The feature
		// name string is the first argument and must stay in step with the validity method it
		// reports on.
		if (!triggerToSignalMapping.isTriggerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"trigger",
								"TriggerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}

	}

	/**
	 * Single RA1 check on the communication connector. Nothing else about the port mapping is
	 * tested here.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping,
			APIOperationStatus status) {

		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"communicationConnector",
								"HwPortMapping",
								getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}

	}

	/**
	 * Single RA1 check on the controller reference.
	 */
	@Override
	public void verifyCommunicationControllerMapping(
			ICommunicationControllerMapping communicationControllerMapping,
			APIOperationStatus status) {

		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"communicationController",
								"CommunicationControllerMapping",
								getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}

	}

	/**
	 * Two count checks, then one reference check. The count checks report under RA9A with the
	 * minimum "1" and the actual size. ecuInstance reports under RA1. All three run, so an empty,
	 * unbound mapping adds three entries.
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping,
			APIOperationStatus status) {

		// Only an empty list fails this minimum-one rule. The entry carries the required minimum
		// as the string "1" and the actual count as text. An ECU mapping with no hardware port
		// mappings reports "1" and "0". The size is read again to build the message, so it
		// reflects the list at the moment of reporting.
		if (eCUMapping.getHwPortMappings().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
								"hwPortMapping",
								"ECUMapping",
								getNearestIdentifiableClassNameAndAsPath(eCUMapping),
								"1", Integer.toString(eCUMapping
										.getHwPortMappings().size())));
			}
		}

		// Only an empty list fails this check, as with hwPortMapping above.
		if (eCUMapping.getCommControllerMappings().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
								"commControllerMapping",
								"ECUMapping",
								getNearestIdentifiableClassNameAndAsPath(eCUMapping),
								"1", Integer.toString(eCUMapping
										.getCommControllerMappings().size())));
			}
		}

		if (!eCUMapping.isEcuInstanceValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"ecuInstance",
								"ECUMapping",
								getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}

	}

	/**
	 * Single RA1 check. Only the target component is tested; no context is checked for this
	 * reference.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef(
			IComponentInSystemInstanceRef componentInSystemInstanceRef,
			APIOperationStatus status) {

		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetComponent",
								"ComponentInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}

	}

	/**
	 * contextPort and targetDataPrototype are checked separately, both under RA1. A reference with
	 * neither valid adds two entries, contextPort first.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {

		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"contextPort",
								"VariableDataPrototypeInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}

		if (!variableDataPrototypeInSystemInstanceRef
				.isTargetDataPrototypeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetDataPrototype",
								"VariableDataPrototypeInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}

	}

	/**
	 * Here targetOperation is checked before contextPort, the reverse of
	 * verifyVariableDataPrototypeInSystemInstanceRef. Entry order follows this method's check
	 * order.
	 */
	@Override
	public void verifyOperationInSystemInstanceRef(
			IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status) {

		if (!operationInSystemInstanceRef.isTargetOperationValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetOperation",
								"OperationInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}

		if (!operationInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"contextPort",
								"OperationInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}

	}


	/**
	 * Single RA1 check on target, reported with the feature name "target".
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef(
			IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			APIOperationStatus status) {

		if (!portGroupInSystemInstanceRef.isTargetValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"target",
								"PortGroupInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
			}
		}

	}

	/**
	 * targetTrigger is checked first, then contextPort, both under RA1.
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(
			ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
			APIOperationStatus status) {

		if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetTrigger",
								"TriggerInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
			}
		}

		if (!triggerInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"contextPort",
								"TriggerInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
			}
		}

	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus status) {

		// dataOffset is reported under AA3, while the two following checks use RA1. Each check
		// runs on its own, so an invalid offset does not stop the iSignalIPdu or iSignalGroup
		// checks.
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"dataOffset",
								"EndToEndProtectionISignalIPdu",
								getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}

		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iSignalIPdu",
								"EndToEndProtectionISignalIPdu",
								getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}

		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iSignalGroup",
								"EndToEndProtectionISignalIPdu",
								getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}

	}

	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster,
			APIOperationStatus status) {

		// Eight attribute checks, all reported under AA3 with the feature name first and
		// "CanNmCluster" second. None depends on another, so one invalid value never hides the
		// rest. Entries follow the order of the checks below.
		if (!canNmCluster.isNmNetworkTimeoutValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmNetworkTimeout",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmWaitBusSleepTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmMsgCycleTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMsgCycleTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMessageTimeoutTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmRemoteSleepIndicationTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmRepeatMessageTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmRepeatMessageTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmBusloadReductionActiveValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmBusloadReductionActive",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmImmediateNmTransmissions",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

	}

	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {

		// The first three checks report under AA3. The communicationCluster check reports under
		// RA1, and the nmNode count check reports under RA11A. All five run regardless of earlier
		// failures.
		if (!nmCluster.isNmSynchronizingNetworkValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmSynchronizingNetwork",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		if (!nmCluster.isNmChannelSleepMasterValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmChannelSleepMaster",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		if (!nmCluster.isNmChannelIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmChannelId",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		// The cluster reference uses RA1, like the other reference checks in this class, unlike
		// the AA3 attribute checks before it.
		if (!nmCluster.isCommunicationClusterValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"communicationCluster",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		// Same minimum-one rule as in verifyECUMapping, but an NmCluster reports it under RA11A.
		// verifyNmNode and verifyNmCoordinator report their count checks under RA2A. The code is
		// chosen per element, so keep it that way when copying a check.
		if (nmCluster.getNmNodes().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
								"nmNode",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster),
								"1", Integer.toString(nmCluster.getNmNodes()
										.size())));
			}
		}

	}

	/**
	 * Mixes reference checks under RA1 with one count check under RA2A.
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {

		// nmIfEcu and controller both use RA1. Each is reported even when the other is valid.
		if (!nmNode.isNmIfEcuValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"nmIfEcu",
								"NmNode",
								getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}

		// This count check sits between the two reference checks. A node that fails all three adds
		// entries in the order nmIfEcu, rxNmPdu, controller. An empty rxNmPdu list reports "1" and
		// "0" under RA2A.
		if (nmNode.getRxNmPdus().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
								"rxNmPdu",
								"NmNode",
								getNearestIdentifiableClassNameAndAsPath(nmNode),
								"1", Integer.toString(nmNode.getRxNmPdus()
										.size())));
			}
		}

		if (!nmNode.isControllerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"controller",
								"NmNode",
								getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}

	}

	/**
	 * Single RA1 check on ecuInstance, reported with the element type name "NmEcu".
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {

		if (!nmEcu.isEcuInstanceValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"ecuInstance",
								"NmEcu",
								getNearestIdentifiableClassNameAndAsPath(nmEcu)));
			}
		}

	}

	/**
	 * index and nmShutdownDelayTimer are attribute checks under AA3. The nmNode list must hold at
	 * least one element.
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator,
			APIOperationStatus status) {

		if (!nmCoordinator.isIndexValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"index",
								"NmCoordinator",
								getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}

		if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmShutdownDelayTimer",
								"NmCoordinator",
								getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}

		// An NmCoordinator reports its nmNode count under RA2A. An NmCluster reports a list of the
		// same name under RA11A. The minimum is passed as "1" and the actual size as text, so an
		// empty coordinator reports "1" and "0".
		if (nmCoordinator.getNmNodes().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
								"nmNode",
								"NmCoordinator",
								getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
								"1", Integer
										.toString(nmCoordinator.getNmNodes()
												.size())));
			}
		}

	}

	/**
	 * Both flags are reported under AA3 and checked independently of each other.
	 */
	@Override
	public void verifyCanNmClusterCoupling(
			ICanNmClusterCoupling canNmClusterCoupling,
			APIOperationStatus status) {

		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmBusloadReductionEnabled",
								"CanNmClusterCoupling",
								getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}

		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmImmediateRestartEnabled",
								"CanNmClusterCoupling",
								getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}

	}

	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {


	}

	/**
	 * Two independent AA3 checks. A node with both values invalid adds two entries,
	 * nmMsgReducedTime first.
	 */
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {

		if (!canNmNode.isNmMsgReducedTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMsgReducedTime",
								"CanNmNode",
								getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}

		if (!canNmNode.isNmMsgCycleOffsetValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMsgCycleOffset",
								"CanNmNode",
								getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}

	}

	/**
	 * Both CAN id bounds are reported under AA3, lower bound first.
	 */
	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,
			APIOperationStatus status) {

		// Each bound is tested only through its own validity flag. This method does not relate the
		// lower and upper values to each other. Either bound can be reported alone, or both can
		// be.
		if (!canNmRangeConfig.isLowerCanIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"lowerCanId",
								"CanNmRangeConfig",
								getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
			}
		}

		if (!canNmRangeConfig.isUpperCanIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"upperCanId",
								"CanNmRangeConfig",
								getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
			}
		}

	}

	
	/**
	 * The ten attribute checks are independent of each other. Entries are added in the order the
	 * checks appear here, so reordering them changes the order a reader of the status sees.
	 */
	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
			if ( ! flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() ) {
	    		// Each AA3 entry carries the attribute name, the element type name and the nearest
	    		// identifiable class and path of the element. The NON-NLS markers flag the two
	    		// literals as not to be translated.
	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmMessageTimeoutTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmRepeatMessageTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmDetectionLockValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmDataEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmRepetitionCycleValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmVotingCycleValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmDataCycleValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmRepeatMessageBitActiveValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
			
			if ( ! flexrayNmCluster.isNmControlBitVectorActiveValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Three independent attribute checks on the coupling, following the same pattern as the
	 * cluster.
	 */
	@Override
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
			if ( ! flexrayNmClusterCoupling.isNmScheduleVariantValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)) ); };
	  		};
		
			
			if ( ! flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)) ); };
	  		};
		
			
			if ( ! flexrayNmClusterCoupling.isNmDataDisabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
		
	}
	
	
	
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
			// The only rule for the node: an invalid nmInstanceId yields exactly one AA3 entry.
			if ( ! flexrayNmNode.isNmInstanceIdValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Both list rules run independently, so an NmConfig with no ECUs and no clusters gets two
	 * entries.
	 */
	@Override
	public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
			if ( nmConfig.getNmIfEcus() .size() < 1 ) {
	    		// RA11A takes the required minimum "1" and the actual count. Since it fires only
	    		// below 1, the count reported is always "0".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(nmConfig),"1", Integer.toString(nmConfig.getNmIfEcus() .size())) ); };
	  		};
		
			if ( nmConfig.getNmClusters() .size() < 1 ) {
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(nmConfig),"1", Integer.toString(nmConfig.getNmClusters() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * Seven independent checks. nmMessageTimeoutTime is checked before nmRemoteSleepIndicationTime
	 * here, the reverse of the FlexRay cluster, so entry order differs between the two cluster
	 * kinds.
	 */
	@Override
	public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
			if ( ! udpNmCluster.isNmMessageTimeoutTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmRemoteSleepIndicationTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmRepeatMessageTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmChannelActiveValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmNetworkTimeoutValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmWaitBusSleepTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
			
			if ( ! udpNmCluster.isNmMsgCycleTimeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmCluster)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Two independent flag checks on the coupling.
	 */
	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
			if ( ! udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)) ); };
	  		};
		
			
			if ( ! udpNmClusterCoupling.isNmImmediateRestartEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Two independent flag checks on the ECU.
	 */
	@Override
	public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
			if ( ! udpNmEcu.isNmRepeatMsgIndicationEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmEcu)) ); };
	  		};
		
			
			if ( ! udpNmEcu.isNmSynchronizationPointEnabledValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmEcu)) ); };
	  		};
		
	}
	
	
	
	/**
	 * The only rule for the node is the message cycle offset.
	 */
	@Override
	public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
			if ( ! udpNmNode.isNmMsgCycleOffsetValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(udpNmNode)) ); };
	  		};
		
	}
	
	
	
	/**
	 * The J1939 cluster, ECU and node have no rules here; only the node name below is checked.
	 */
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
		
	}
	
	
	
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
		
	}
	
	
	
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * Nine independent field checks. A node name with every field invalid produces nine entries.
	 */
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
			if ( ! j1939NodeName.isArbitraryAddressCapableValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isEcuInstanceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isFunctionValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isFunctionInstanceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isIdentitiyNumberValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isIndustryGroupValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isManufacturerCodeValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isVehicleSystemValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
			
			if ( ! j1939NodeName.isVehicleSystemInstanceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(j1939NodeName)) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
		
	}
	
	
	
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
			// The direction rule is independent of the operation count below, and both can report
			// for the same element.
			if ( ! swcToSwcOperationArguments.isDirectionValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)) ); };
	  		};
		
			
				// The count is read once and compared against exactly 2. Any other size fails,
				// including 0, 1 or 3.
				int mySize = swcToSwcOperationArguments.getOperations() .size();
				
			
			// Exactly two operations are required
			if (  ( mySize > 2 ) || ( mySize < 2)  ) {
	    		// RA9B gets the lower and upper bound, both "2", followed by the actual count.
	    		// Three operations report "2", "2", "3".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),"2", "2", Integer.toString(swcToSwcOperationArguments.getOperations() .size())) ); };
	  		};
		
	}
	
	
	
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
	    
				// The same exactly-two rule applies to data elements. An empty list fails just as
				// a list of three does.
				int mySize = swcToSwcSignal.getDataElements() .size();
				
			
			// Exactly two data elements are required
			if (  ( mySize > 2 ) || ( mySize < 2)  ) {
	    		// The bounds "2", "2" are followed by the actual count. One data element gives
	    		// "2", "2", "1".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),"2", "2", Integer.toString(swcToSwcSignal.getDataElements() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * At least one physical channel is required, and there is no upper limit.
	 */
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
	    
			if ( forbiddenSignalPath.getPhysicalChannels() .size() < 1 ) {
	    		// RA2A reports the minimum "1" and the actual count. Since the check fires only
	    		// below 1, the count is always "0".
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),"1", Integer.toString(forbiddenSignalPath.getPhysicalChannels() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * The permissible path uses the same rule and status kind as the forbidden path. Only the
	 * element type name in the entry differs.
	 */
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
	    
			if ( permissibleSignalPath.getPhysicalChannels() .size() < 1 ) {
	    		if ( status != null) {  status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),"1", Integer.toString(permissibleSignalPath.getPhysicalChannels() .size())) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * No rule applies to this type, so every element passes without an entry.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * The only rule for the mapping is the PNC identifier.
	 */
	@Override
	public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
			if ( ! pncMapping.isPncIdentifierValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(pncMapping)) ); };
	  		};
		
	}
	
	
	
	/**
	 * Two independent attribute checks on the buffer properties.
	 */
	@Override
	public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
			if ( ! bufferProperties.isHeaderLengthValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(bufferProperties)) ); };
	  		};
		
			
			if ( ! bufferProperties.isInPlaceValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(bufferProperties)) ); };
	  		};
		
	}
	
	
	
	/**
	 * No rule applies to the set itself, so it passes without an entry.
	 */
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
		
	}
	
	
	
	/**
	 * Three attribute checks followed by one check on the bufferProperties part. All four run
	 * regardless of earlier failures.
	 */
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
			if ( ! transformationTechnology.isProtocolValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	  		};
		
			
			if ( ! transformationTechnology.isVersionValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	  		};
		
			
			if ( ! transformationTechnology.isTransformerClassValid() ) {

	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	  		};
		
			
		  // Unlike the attribute checks above, this one is reported as RA7 rather than AA3, so
		  // code that groups entries by kind sees it separately.
		  if ( ! transformationTechnology.isBufferPropertiesValid() ) { 

	    		// The entry carries only the name, the type and the path, with no counts.
	    		if ( status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", //$NON-NLS-1$ //$NON-NLS-2$
	    			getNearestIdentifiableClassNameAndAsPath(transformationTechnology)) ); };
	    	}
		
	}
	
	

    /*
    =================================================================================================================
        Diagnostic types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyTpConnection(ITpConnection element, APIOperationStatus status) {
    }

    /**
     * An empty override adds no status for a TpConnectionIdent, whatever its content. The
     * TpConnection override above behaves the same way.
     */
    @Override
    public void verifyTpConnectionIdent(ITpConnectionIdent element, APIOperationStatus status) {
    }

    /**
     * Only the response reference is checked. Its failure is reported with RA1 under the role name
     * "response".
     */
    @Override
    public void verifyDiagnosticConnection(IDiagnosticConnection element, APIOperationStatus status) {

        // The validity query is called on the element before status is tested for null, so a null
        // element throws NullPointerException even when no status is passed. A null status only
        // stops reporting; the check itself still runs. Every method below follows the same order.
        if (!element.isResponseValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "response",
                        "DiagnosticConnection",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /*
    =================================================================================================================
        Transformation types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyTransformationDescription(ITransformationDescription element, APIOperationStatus status) {
    }

    /**
     * EndToEndTransformationDescription has no checks, so it never adds a status.
     */
    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription element,
            APIOperationStatus status) {
    }

    /**
     * Of the com spec props, only disableEndToEndCheck is checked, and it is reported as an AA3
     * failure.
     */
    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps element,
            APIOperationStatus status) {

        if (!element.isDisableEndToEndCheckValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "disableEndToEndCheck",
                        "EndToEndTransformationComSpecProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps element,
            APIOperationStatus status) {

        int dataIdsCount = element.getDataIds().length;

        if (dataIdsCount < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
                        "dataId",
                        "EndToEndTransformationISignalProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element),
                        "0",
                        "-1",
                        Integer.toString(dataIdsCount)));
            }
        }
    }

    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps element, APIOperationStatus status) {

        // The transformer reference is the only check on TransformationISignalProps, reported with
        // RA1.
        if (!element.isTransformerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "transformer",
                        "TransformationISignalProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription element,
            APIOperationStatus status) {

        // The three SOME/IP attribute checks are independent. byteOrder, interfaceVersion and
        // alignment can each add their own AA3 status for the same element.
        if (!element.isByteOrderValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "byteOrder",
                        "SOMEIPTransformationDescription",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isInterfaceVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "interfaceVersion",
                        "SOMEIPTransformationDescription",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isAlignmentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "alignment",
                        "SOMEIPTransformationDescription",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps element,
            APIOperationStatus status) {

        // The ISignal props check only interfaceVersion, using the same AA3 code as the
        // description above.
        if (!element.isInterfaceVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "interfaceVersion",
                        "SOMEIPTransformationISignalProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /**
     * User-defined transformation descriptions and their ISignal props have no checks and add
     * nothing to the status.
     */
    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription element,
            APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps element,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDataTransformation(IDataTransformation element, APIOperationStatus status) {

        // This attribute check and the chain count below are independent. A transformation that
        // fails both adds two statuses, one AA3 and one RA2A.
        if (!element.isExecuteDespiteDataUnavailabilityValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "executeDespiteDataUnavailability",
                        "DataTransformation",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        // A DataTransformation must have at least one transformer chain. With an empty list the
        // status gets the minimum "1" and the actual count "0". The count is read again for the
        // message, so the message shows the list size at the time of reporting.
        if (element.getTransformerChains().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "transformerChain",
                        "DataTransformation",
                        this.getNearestIdentifiableClassNameAndAsPath(element),
                        "1",
                        Integer.toString(element.getTransformerChains().size())));
            }
        }
    }

    /*
    =================================================================================================================
        Global time types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyGlobalTimeDomain(IGlobalTimeDomain element, APIOperationStatus status) {

        // The message arguments are the attribute or role name, the metaclass name as text, and
        // the path from getNearestIdentifiableClassNameAndAsPath. The same order holds for every
        // check in this class.
        if (!element.isDomainIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "domainId",
                        "GlobalTimeDomain",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSyncLossTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncLossTimeout",
                        "GlobalTimeDomain",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        // The master role is reported with RA7, while domainId and syncLossTimeout use AA3. Keep
        // the codes apart when moving or merging these checks.
        if (!element.isMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "master",
                        "GlobalTimeDomain",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeGateway(IGlobalTimeGateway element, APIOperationStatus status) {

        // The gateway's master, host and slave references are checked one by one with RA1. A
        // gateway missing all three adds three statuses.
        if (!element.isMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "master",
                        "GlobalTimeGateway",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isHostValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "host",
                        "GlobalTimeGateway",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSlaveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "slave",
                        "GlobalTimeGateway",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeMaster(IGlobalTimeMaster element, APIOperationStatus status) {

        // isSystemWideGlobalTimeMaster and syncPeriod are attribute checks (AA3). The
        // communication connector is a reference check (RA1).
        if (!element.isIsSystemWideGlobalTimeMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "isSystemWideGlobalTimeMaster",
                        "GlobalTimeMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSyncPeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncPeriod",
                        "GlobalTimeMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "communicationConnector",
                        "GlobalTimeMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeSlave(IGlobalTimeSlave element, APIOperationStatus status) {

        // A slave is checked only for its communication connector, reported with RA1 as for the
        // master.
        if (!element.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "communicationConnector",
                        "GlobalTimeSlave",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /**
     * The Ethernet master and slave have no checks, unlike the FlexRay and CAN variants below.
     */
    @Override
    public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster element, APIOperationStatus status) {
    }

    @Override
    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave element, APIOperationStatus status) {
    }

    @Override
    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster element, APIOperationStatus status) {

        // The FlexRay master checks only crcSecured.
        if (!element.isCrcSecuredValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "crcSecured",
                        "GlobalTimeFrMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave element, APIOperationStatus status) {

        // The FlexRay slave checks crcValidated, the same attribute name the CAN slave checks
        // further down.
        if (!element.isCrcValidatedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "crcValidated",
                        "GlobalTimeFrSlave",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster element, APIOperationStatus status) {

        // The two CAN master checks are independent and can each add an AA3 status.
        if (!element.isFollowUpOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "followUpOffset",
                        "GlobalTimeCanMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isSyncConfirmationTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncConfirmationTimeout",
                        "GlobalTimeCanMaster",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave element, APIOperationStatus status) {

        // The CAN slave checks only crcValidated, with the same code and argument order as the
        // FlexRay slave.
        if (!element.isCrcValidatedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "crcValidated",
                        "GlobalTimeCanSlave",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /*
    =================================================================================================================
        Secure communication types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifySecureCommunicationProps(ISecureCommunicationProps element, APIOperationStatus status) {

        // The seven attribute checks do not depend on each other and none returns early. One
        // SecureCommunicationProps can therefore add up to seven AA3 statuses in one call.
        if (!element.isAuthenticationRetriesValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "authenticationRetries",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isAuthInfoTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "authInfoTxLength",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isDataIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "dataId",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isFreshnessValueIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "freshnessValueId",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isFreshnessValueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "freshnessValueLength",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isFreshnessValueTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "freshnessValueTxLength",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isUseFreshnessTimestampValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "useFreshnessTimestamp",
                        "SecureCommunicationProps",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifySecuredIPdu(ISecuredIPdu element, APIOperationStatus status) {

        // The secureCommunicationProps role is reported with RA7 and the payload role with RA1.
        // Both checks always run, so one PDU can add two statuses.
        if (!element.isSecureCommunicationPropsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "secureCommunicationProps",
                        "SecuredIPdu",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isPayloadValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "payload",
                        "SecuredIPdu",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /*
    =================================================================================================================
        BSW behaviour types
    -----------------------------------------------------------------------------------------------------------------
    */

    @Override
    public void verifyAUTOSAR(IAUTOSAR element, APIOperationStatus status) {
    }

    /**
     * BswBackgroundEvent, like AUTOSAR above, has no checks and adds no status.
     */
    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent element, APIOperationStatus status) {
    }

    @Override
    public void verifyBswEvent(IBswEvent element, APIOperationStatus status) {

        // Every BswEvent is checked for its startsOnEvent reference, reported with RA1.
        if (!element.isStartsOnEventValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "startsOnEvent",
                        "BswEvent",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    /**
     * BswSchedulableEntity and BswInternalTriggeringPoint have empty overrides, so they never add
     * a status.
     */
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity element, APIOperationStatus status) {
    }

    @Override
    public void verifyBswModuleEntity(IBswModuleEntity element, APIOperationStatus status) {

        // A BswModuleEntity is checked only for its implementedEntry reference.
        if (!element.isImplementedEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "implementedEntry",
                        "BswModuleEntity",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

    @Override
    public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint element, APIOperationStatus status) {
    }

    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior element, APIOperationStatus status) {

        // A BswInternalBehavior must hold at least one entity. With an empty entity list the
        // status gets the minimum "1" and the actual count "0", reported under the RA11A code.
        if (element.getEntitys().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "entity",
                        "BswInternalBehavior",
                        this.getNearestIdentifiableClassNameAndAsPath(element),
                        "1",
                        Integer.toString(element.getEntitys().size())));
            }
        }
    }

    @Override
    public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy element, APIOperationStatus status) {

        // The attribute check (AA3) and the requiredModeGroup reference check (RA1) both run, so
        // one policy can add two statuses.
        if (!element.isSupportsAsynchronousModeSwitchValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "supportsAsynchronousModeSwitch",
                        "BswModeReceiverPolicy",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }

        if (!element.isRequiredModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requiredModeGroup",
                        "BswModeReceiverPolicy",
                        this.getNearestIdentifiableClassNameAndAsPath(element)));
            }
        }
    }

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
		// The validity call is the first operand, so it runs even when status is null. A null
		// status only suppresses recording, and since the method returns void, such a caller
		// learns nothing about the result.
		if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
			// The first two arguments are fixed literals naming the attribute and the element
			// type. The third comes from getNearestIdentifiableClassNameAndAsPath on the checked
			// element.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
		// The checks are independent ifs, not else-if. An element failing both flags yields two
		// entries, task first and masteredTrigger second.
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		// The status code follows the flag, not the element type: queueLength is reported as AA3
		// and providedModeGroup as RA1. Changing the factory changes which status kind callers
		// see.
		if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
		if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}
	}

	/**
	 * The body is empty, so no rule is checked for this type. A call never adds a status and never
	 * reads the element, even when the element is null.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		if (!bswInterruptEntity.isInterruptCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
		if (!bswInterruptEntity.isInterruptSourceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// Activation is checked before the mode count, so when both fail their entries are added
		// in that order.
		if (!bswModeSwitchEvent.isActivationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		{
			// The mode count is read from the list itself. An empty list counts as size 0 and is
			// reported; it is not skipped.
			int size = bswModeSwitchEvent.getModes().size();
			// The accepted range is 1 to 2 inclusive, so sizes 1 and 2 pass while 0 or 3 each add
			// one RA9B entry. This runs even when the activation check above already failed, so
			// one event can collect two entries.
			if ((size > 2 || size < 1) && status != null) {
				// After the path come the lower bound, the upper bound and the actual count, all
				// as strings. For example, an event with three modes gives "1", "2", "3". The
				// count here comes from a second getModes() call, not from the local size.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
			}
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		if (!bswTimingEvent.isPeriodValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
	}

	/**
	 * The body is empty, so verifying this type records nothing regardless of the element's
	 * content.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
		if (!bswServiceDependency.isServiceNeedsValid() && status != null) {
			// This is the only RA7 check in the class. Every other single-flag check uses AA3 or
			// RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		}
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
		if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
	}

	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
		if (!bswDataReceptionPolicy.isReceivedDataValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		}
	}

	/**
	 * The body is empty, so no entry is ever added for this type.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
		// The asynchronous, direct and synchronous call points each check calledEntry the same
		// way, and each reports as RA1 under its own type name.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		}
	}

	/**
	 * The body is empty. Call points with their own checks are verified through their own methods,
	 * such as the direct and server call point methods.
	 */
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		}
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		}
	}

	/**
	 * The body is empty, so no flag of this event type is checked.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
		if (!bswDataReceivedEvent.isDataValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		}
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
		if (!bswDirectCallPoint.isCalledEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		}
	}

	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
		if (!bswModeManagerErrorEvent.isModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
		if (!bswOperationInvokedEvent.isEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid() && status != null) {
			// This is the same queueLength rule and AA3 code as for BswModeSenderPolicy, reported
			// under this type's name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
		if (!bswVariableAccess.isAccessedVariableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
	}

	/**
	 * The body is empty, so verifying this type never touches status.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
	}

	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
		if (!bswDataSendPolicy.isProviedeDataValid() && status != null) {
			// The attribute literal matches the accessor name isProviedeDataValid letter for
			// letter and goes into the message exactly as written.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData", "BswDataSendPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
		}
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus status) {
		if (!bswParameterPolicy.isPerInstanceParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", "BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
		}
	}

	/**
	 * The body is empty, so no entry is ever added for this type.
	 */
	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
		if (!bswClientPolicy.isRequiredClientServerEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", "BswClientPolicy", getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
		}
	}

	/**
	 * The body is empty, so the module description itself adds no status here.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
		// The validity accessor is called before status is tested for null, so it runs even when
		// nothing is reported. A null element therefore throws whether or not status is null.
		if(!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && status != null) {
			// The first argument names the checked member and the second names the element type.
			// Keep both in step with the accessor so the entry points at the right field. The last
			// argument places the element in the report.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		if(!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
	}

	/**
	 * No checks apply to BswDebugInfo here, so this call never changes status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
		// arReleaseVersion is reported through AA3 and behavior through RA1. The factory used
		// decides which failure kind the entry carries, so keep each member paired with its
		// factory.
		if(!bswImplementation.isArReleaseVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		if(!bswImplementation.isBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
	}

	/**
	 * No checks apply to BswModuleDependency here, so status is left unchanged.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
	}

	/**
	 * All five attribute checks run independently. An entry failing every one of them adds five
	 * AA3 entries, in this order.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
		if(!bswModuleEntry.isIsSynchronousValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isExecutionContextValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isCallTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isIsReentrantValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isSwServiceImplPolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
	}

	/**
	 * Only the encapsulated entry is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
		if(!bswModuleClientServerEntry.isEncapsulatedEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
	}

	/**
	 * No checks apply to DiagnosticContributionSet here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
	}

	/**
	 * Two single-member checks come first, followed by two lower-bound checks on lists. A table
	 * with neither connections nor service instances gets both RA2A entries.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		if(!diagnosticServiceTable.isProtocolKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		if(!diagnosticServiceTable.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// A table must have at least one diagnostic connection, so only an empty list fails. The
		// report carries the lower bound "1" and the actual count, for example expected "1", found
		// "0". The list size is read twice: once for the test and once for the reported count.
		if(diagnosticServiceTable.getDiagnosticConnections().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
		}
		// Same lower-bound rule for service instances. An empty list is reported with "1" as the
		// minimum and "0" as the count found; one or more entries pass.
		if(diagnosticServiceTable.getServiceInstances().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
	}

	/**
	 * Record number, trigger and update are checked separately, so each invalid member adds its
	 * own AA3 entry.
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status) {
		if(!diagnosticExtendedDataRecord.isRecordNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if(!diagnosticExtendedDataRecord.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if(!diagnosticExtendedDataRecord.isUpdateValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}

	/**
	 * No checks apply to DiagnosticFreezeFrame here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
	}

	/**
	 * No checks apply to DiagnosticDataIdentifierSet here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status) {
	}

	/**
	 * No checks apply to DiagnosticTroubleCode here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status) {
		if(!diagnosticTroubleCodeGroup.isGroupNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status) {
		if(!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus status) {
		if(!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus status) {
		if(!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	/**
	 * No checks apply to DiagnosticTroubleCodeUds here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus status) {
	}

	/**
	 * No checks apply to DiagnosticAging here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	/**
	 * The four checks report automaticEnd, cycleAutostart, cycleStatusStorage and type, in that
	 * order. Each one that fails adds its own AA3 entry.
	 */
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		if(!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if(!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if(!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if(!diagnosticOperationCycle.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	/**
	 * Both indicator and healingCycle are reported through RA1, and each failure adds a separate
	 * entry.
	 */
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus status) {
		if(!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		if(!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	/**
	 * Aging, event kind and prestorage freeze frame are checked in this order, and each failure
	 * adds its own AA3 entry.
	 */
	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		if(!diagnosticEvent.isAgingAllowedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if(!diagnosticEvent.isEventKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if(!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		if(!diagnosticIndicator.isHealingCycleCounterThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", this.getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	/**
	 * Only the enable condition is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		if(!diagnosticEnableConditionPortMapping.isEnableConditionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	/**
	 * No checks apply to DiagnosticMapping here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	/**
	 * Only the diagnostic event member is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
		if(!diagnosticEventPortMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	/**
	 * The event is checked before the debounce algorithm. When both fail, two RA1 entries are
	 * added in that order.
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		if(!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		if(!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	/**
	 * The event is checked before the enable condition group. When both fail, two RA1 entries are
	 * added in that order.
	 */
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
		if(!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		if(!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	/**
	 * The event is checked before the operation cycle. When both fail, two RA1 entries are added
	 * in that order.
	 */
	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		if(!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		if(!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
		// Both references are checked even if the first fails. A mapping with neither valid yields
		// two entries, storageConditionGroup first. The order of these ifs sets the order of
		// entries in status.
		if(!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping))); }
		if(!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping))); }
	}
	
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
		// This follows the same pattern as the storage-condition-group mapping: trouble code
		// first, then event, with each failure adding its own RA1 entry.
		if(!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping))); }
		if(!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping))); }
	}

	/**
	 * Only the operation cycle reference is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
		if(!diagnosticOperationCyclePortMapping.isOperationCycleValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping))); }
	}

	/**
	 * Only the storage condition reference is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
		if(!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping))); }
	}

	/**
	 * Only initValue is checked here. The storage and enable condition methods below add nothing
	 * of their own.
	 */
	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		if(!diagnosticCondition.isInitValueValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticCondition))); }
	}
	
    /**
     * This override has no checks and never adds to status.
     */
    @Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {}

	/**
	 * The group must hold at least one storage condition. An empty group adds a single RA2A entry.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {
		if(diagnosticStorageConditionGroup.getStorageConditions().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition", "DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size() ))); }
	}

	/**
	 * The group must hold at least one enable condition. An empty group adds a single RA2A entry.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {
		if(diagnosticEnableConditionGroup.getEnableConditions().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size() ))); }
	}

	/**
	 * One method reports under two codes: debounceBehavior with AA3, then debounceAlgorithm with
	 * RA7.
	 */
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {
		if(!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps))); }
		if(!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps))); }
	}
	
	/**
	 * Only the id is checked. A failure adds one AA3 entry.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {
		if(!diagnosticAbstractDataIdentifier.isIdValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier))); }		
	}

    /**
     * This override has no checks, so a data element is never reported by this verifier.
     */
    @Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {
		// This is the same at-least-one rule, with the same expected and actual arguments, as the
		// group checks. Here it is reported with RA9A instead of RA2A, so a missing data element
		// shows up under a different status code.
		if(diagnosticDataIdentifier.getDataElements().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier), "1", Integer.toString(diagnosticDataIdentifier.getDataElements().size() ))); }		
	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		// bitOffset is reported with AA3 and dataElement with RA7. Both are checked on every call.
		if(!diagnosticParameter.isBitOffsetValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter))); }
		if(!diagnosticParameter.isDataElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter))); }		
	}
	
    /**
     * This override has no checks for a dynamic data identifier.
     */
    @Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {}

	/**
	 * Only the id is checked. A failure adds one AA3 entry.
	 */
	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		if(!diagnosticRoutine.isIdValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine))); }
	}
	
	/**
	 * The start and stop routine overrides have no checks. Only the routine id is verified.
	 */
	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {}

    @Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {}

	/**
	 * Only the data provider is checked. A failure adds one AA3 entry.
	 */
	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
		if(!diagnosticDemProvidedDataMapping.isDataProviderValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping))); }
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
		// mappedDataElement is reported with RA7 and diagnosticDataElement with RA1. Both are
		// checked on every call.
		if(!diagnosticServiceDataMapping.isMappedDataElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping))); }
		if(!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping))); }		
	}

    /**
     * This override and the one for the sw mapping both have no checks.
     */
    @Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {}

    @Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
		// These are three independent checks in a fixed order: target, then at least one context
		// prototype, then base. An instance ref that fails all three yields three entries in that
		// order.
		if(!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); }
		// The size is read a second time for the message. For a collection that failed the size <
		// 1 test, the actual count reported is 0, against the expected minimum "1".
		if(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() ))); }
		if(!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); }		
	}
	
    /**
     * Only the context port is checked. A failure adds one RA1 entry.
     */
    @Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if(!dataPrototypeInSystemInstanceRef.isContextPortValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef))); }		
	}
	
    /**
     * This override has no checks for an access permission.
     */
    @Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {}
	
	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
		// These are five independent AA3 checks. A failure does not stop the ones after it, so a
		// level with every attribute invalid yields five entries in this order.
		if(!diagnosticSecurityLevel.isAccessDataRecordSizeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isKeySizeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isNumFailedSecurityAccessValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isSecurityDelayTimeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isSeedSizeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
		// These are four independent AA3 checks. The id failing does not stop the timing and
		// boot-loader checks.
		if(!diagnosticSession.isIdValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
		if(!diagnosticSession.isJumpToBootLoaderValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
		if(!diagnosticSession.isP2ServerMaxValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
		if(!diagnosticSession.isP2StarServerMaxValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
	}

	/**
	 * Only the class attribute is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
		if(!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation))); }		
	}	

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl,
            APIOperationStatus status) {
        // Each method that has a check reads its element before it looks at status. A null element
        // therefore throws NullPointerException even when status is null. The empty methods never
        // touch their argument and accept null.
        if (!diagnosticComControl.isComControlClassValid()) {
            if (status != null) {
                // A null status means the checks run without recording anything. The location path
                // is built only inside this branch, so it is never computed when status is null.
                // The member and kind names are string literals: renaming the interface methods
                // leaves the message text unchanged, and a typo here shows up only in the report.
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticComControlClass(
            IDiagnosticComControlClass diagnosticComControlClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticComControlSubNodeChannel(
            IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel,
            APIOperationStatus status) {
        // The two checks are independent. An invalid subNodeNumber still lets subNodeChannel be
        // checked, so one element can add two entries, with the AA3 entry first.
        if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) {
            if (status != null) {
                // The failure kind is fixed per member. In this class RA1_VERIFICATION_FAILED is
                // used for the class, channel and dataIdentifier members, and
                // AA3_VERIFICATION_FAILED for the others, such as subNodeNumber, maxDidToRead and
                // the IO control options. Swapping them changes how the entry is reported.
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("subNodeNumber",
                                                         "DiagnosticComControlSubNodeChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
        if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("subNodeChannel",
                                                         "DiagnosticComControlSubNodeChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
    }

    @Override
    public void verifyDiagnosticComControlSpecificChannel(
            IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel,
            APIOperationStatus status) {
        // As for the sub-node channel, the subnetNumber entry comes before the specificChannel
        // entry, and both can be added for the same element.
        if (!diagnosticComControlSpecificChannel.isSubnetNumberValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("subnetNumber",
                                                         "DiagnosticComControlSpecificChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
        if (!diagnosticComControlSpecificChannel.isSpecificChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("specificChannel",
                                                         "DiagnosticComControlSpecificChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
    }

    @Override
    public void verifyDiagnosticControlDTCSetting(
            IDiagnosticControlDTCSetting diagnosticControlDTCSetting,
            APIOperationStatus status) {
        // dtcSettingParameter is checked before dtcSettingClass, so when both are invalid the AA3
        // entry precedes the RA1 entry.
        if (!diagnosticControlDTCSetting.isDtcSettingParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("dtcSettingParameter",
                                                         "DiagnosticControlDTCSetting",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
            }
        }
        if (!diagnosticControlDTCSetting.isDtcSettingClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dtcSettingClass",
                                                         "DiagnosticControlDTCSetting",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
            }
        }
    }

    @Override
    public void verifyDiagnosticControlDTCSettingClass(
            IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass,
            APIOperationStatus status) {
        // controlOptionRecordPresent is the only member checked for this class.
        if (!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("controlOptionRecordPresent",
                                                         "DiagnosticControlDTCSettingClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
            }
        }
    }

    @Override
    public void verifyDiagnosticDataByIdentifier(
            IDiagnosticDataByIdentifier diagnosticDataByIdentifier,
            APIOperationStatus status) {
        // Only dataIdentifier is checked for this element kind.
        if (!diagnosticDataByIdentifier.isDataIdentifierValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataIdentifier",
                                                         "DiagnosticDataByIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifier(
            IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier,
            APIOperationStatus status) {
        // Only the readClass member is checked here. dataIdentifier is not looked at in this
        // method.
        if (!diagnosticReadDataByIdentifier.isReadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("readClass",
                                                         "DiagnosticReadDataByIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(
            IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass,
            APIOperationStatus status) {
        // maxDidToRead is the only member checked for this class.
        if (!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("maxDidToRead",
                                                         "DiagnosticReadDataByIdentifierClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
            }
        }
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifier(
            IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier,
            APIOperationStatus status) {
        // Only the writeClass member is checked here. dataIdentifier is not looked at in this
        // method.
        if (!diagnosticWriteDataByIdentifier.isWriteClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("writeClass",
                                                         "DiagnosticWriteDataByIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(
            IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(
            IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier,
            APIOperationStatus status) {
        // Up to three entries for one element: maxSourceElement (AA3) first, then dataIdentifier
        // and dynamicallyDefineDataIdentifierClass (RA1). This element checks its own
        // dataIdentifier here rather than through verifyDiagnosticDataByIdentifier.
        if (!diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("maxSourceElement",
                                                         "DiagnosticDynamicallyDefineDataIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
            }
        }
        if (!diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataIdentifier",
                                                         "DiagnosticDynamicallyDefineDataIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
            }
        }
        if (!diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass",
                                                         "DiagnosticDynamicallyDefineDataIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(
            IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass,
            APIOperationStatus status) {
        // Both members of this class are reported as AA3, and an element can add two entries.
        if (!diagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("checkPerSourceId",
                                                         "DiagnosticDynamicallyDefineDataIdentifierClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
            }
        }
        if (!diagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("configurationHandling",
                                                         "DiagnosticDynamicallyDefineDataIdentifierClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEcuReset(
            IDiagnosticEcuReset diagnosticEcuReset,
            APIOperationStatus status) {
        // Only the ecuResetClass member is checked.
        if (!diagnosticEcuReset.isEcuResetClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("ecuResetClass",
                                                         "DiagnosticEcuReset",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticEcuResetClass(
            IDiagnosticEcuResetClass diagnosticEcuResetClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticIOControl(
            IDiagnosticIOControl diagnosticIOControl,
            APIOperationStatus status) {
        // Five independent checks. A fully invalid element adds five entries: first the three AA3
        // entries for the control options, then the two RA1 entries for dataIdentifier and
        // ioControlClass. Reordering these blocks reorders the entries in status.
        if (!diagnosticIOControl.isFreezeCurrentStateValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("freezeCurrentState",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isResetToDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("resetToDefault",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isShortTermAdjustmentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("shortTermAdjustment",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isDataIdentifierValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataIdentifier",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isIoControlClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("ioControlClass",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticIoControlClass(
            IDiagnosticIoControlClass diagnosticIoControlClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticDataTransfer(
            IDiagnosticDataTransfer diagnosticDataTransfer,
            APIOperationStatus status) {
        // Only the dataTransferClass member is checked.
        if (!diagnosticDataTransfer.isDataTransferClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataTransferClass",
                                                         "DiagnosticDataTransfer",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
            }
        }
    }

    /**
     * Leaves status untouched. The read and write memory-by-address elements have their own
     * methods below.
     */
    @Override
    public void verifyDiagnosticMemoryByAddress(
            IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticDataTransferClass(
            IDiagnosticDataTransferClass diagnosticDataTransferClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(
            IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticMemoryIdentifier(
            IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(
            IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
            APIOperationStatus status) {
        // Only readClass is checked. The entry names DiagnosticReadMemoryByAddress, which tells it
        // apart from the readClass entry of the data-by-identifier read.
        if (!diagnosticReadMemoryByAddress.isReadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("readClass",
                                                         "DiagnosticReadMemoryByAddress",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(
            IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticRequestDownload(
            IDiagnosticRequestDownload diagnosticRequestDownload,
            APIOperationStatus status) {
        // Only the requestDownloadClass member is checked.
        if (!diagnosticRequestDownload.isRequestDownloadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("requestDownloadClass",
                                                         "DiagnosticRequestDownload",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticRequestDownloadClass(
            IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticRequestUpload(
            IDiagnosticRequestUpload diagnosticRequestUpload,
            APIOperationStatus status) {
        // Only the requestUploadClass member is checked.
        if (!diagnosticRequestUpload.isRequestUploadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("requestUploadClass",
                                                         "DiagnosticRequestUpload",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticRequestUploadClass(
            IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticTransferExit(
            IDiagnosticTransferExit diagnosticTransferExit,
            APIOperationStatus status) {
        // Only the transferExitClass member is checked.
        if (!diagnosticTransferExit.isTransferExitClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("transferExitClass",
                                                         "DiagnosticTransferExit",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticTransferExitClass(
            IDiagnosticTransferExitClass diagnosticTransferExitClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(
            IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress,
            APIOperationStatus status) {
        // Only writeClass is checked. The entry names DiagnosticWriteMemoryByAddress, which tells
        // it apart from the writeClass entry of the data-by-identifier write.
        if (!diagnosticWriteMemoryByAddress.isWriteClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("writeClass",
                                                         "DiagnosticWriteMemoryByAddress",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(
            IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

	@Override
	public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate diagnosticPeriodicRate,
			APIOperationStatus status) {
		// The validity predicate runs first and the status test second. With a null status the
		// predicate still runs, but nothing is reported, so every method here then passes
		// silently.
		if (!diagnosticPeriodicRate.isPeriodValid() && status != null) {
			// Arguments are the feature name, the element's metaclass name, and the element's
			// location, built from its nearest identifiable class name and path.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate",
					getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
		}
	}

	@Override
	public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
			APIOperationStatus status) {
		if (!diagnosticReadDataByPeriodicID.isReadDataClassValid() && status != null) {
			// This method uses the RA1 form for both of its features, while the class-level
			// numeric features use AA3. Switching a feature to the other form changes the entry
			// callers receive for it.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass",
					"DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
		}
		// This check runs even when the previous one failed, so a bad class and a bad data
		// identifier give two separate entries.
		if (!diagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
					"DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
		}
	}

	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			APIOperationStatus status) {
		// Both numeric features are checked independently, and the periodic-rate count check
		// follows them. A fully invalid class therefore yields three entries in this order.
		if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead",
					"DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		}
		if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber",
					"DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		}
		// At least one periodic rate is required. An empty list is the only failing case, since a
		// size is never negative.
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null) {
			// The two extra arguments are the required minimum and the actual count, both as text.
			// With no rates they are "1" and "0". The count is read again from the same list, so
			// it matches the size tested above.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate",
					"DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
					"1", Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
		}
	}

	@Override
	public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
					"DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
		if (!diagnosticDataChangeTrigger.isDataIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
					"DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventTrigger(final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
			APIOperationStatus status) {
		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus", "DiagnosticResponseOnEventTrigger",
					getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow,
			APIOperationStatus status) {
		// Window time and storage-state evaluation are reported separately. When both are invalid,
		// two entries result, time first.
		if (!diagnosticEventWindow.isEventWindowTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime",
					"DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
		}
		if (!diagnosticEventWindow.isStorageStateEvaluationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
					"DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
					"DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventClass(final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
			APIOperationStatus status) {
		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime",
					"DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
		}
	}

	@Override
	public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
		if (!diagnosticRoutineControl.isRoutineValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine",
					"DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
		}
		if (!diagnosticRoutineControl.isRoutineControlClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass",
					"DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
		// requestSeedId uses the AA3 form, while the two checks after it use RA1. Each feature
		// keeps its own form regardless of the others.
		if (!diagnosticSecurityAccess.isRequestSeedIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId",
					"DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		}
		if (!diagnosticSecurityAccess.isSecurityAccessClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass",
					"DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		}
		if (!diagnosticSecurityAccess.isSecurityLevelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel",
					"DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
		if (!diagnosticSessionControl.isSessionControlClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass",
					"DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
		}
		if (!diagnosticSessionControl.isDiagnosticSessionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession",
					"DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
		if (!diagnosticServiceClass.isAccessPermissionValidityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity",
					"DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
		}
	}

	@Override
	public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
		if (!diagnosticCustomServiceClass.isCustomServiceIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId",
					"DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Sixteen independent checks, all reported with the AA3 form. A fully invalid element yields
	 * sixteen entries in the order listed here.
	 */
	@Override
	public void verifyDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps,
			APIOperationStatus status) {
		if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isClearDtcLimitationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isDefaultEndiannessValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isEventDisplacementStrategyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() && status != null) {
			// The feature name is a literal string and is not derived from the predicate. Renaming
			// a property means updating both the predicate call and this text.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isTypeOfDtcSupportedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
	}

	@Override
	public void verifyDiagnosticEcuProps(final IDiagnosticEcuProps diagnosticEcuProps,
			APIOperationStatus status) {
		// The predicate isIsObdRelevantValid reports under the feature name "isObdRelevant". The
		// two names differ, so keep them paired when either changes.
		if (!diagnosticEcuProps.isIsObdRelevantValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant",
					"DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
		}
		// This check runs even if the OBD check above failed, so both features can be reported for
		// one element.
		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
					"DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
		}
	}
}
