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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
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

/**
 * Verifier that checks model elements and reports failed checks to an operation status.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Verifier whose overrides each take one model element and an optional status collector. Overrides
 * with empty bodies accept any element of their type and add nothing to the status. Overrides with
 * checks test each attribute on its own and add one entry per invalid attribute, in the order the
 * checks appear. An element with two bad attributes therefore yields two entries.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;

/**
 * Verifier rules for this model version. Each method checks one element and adds one status entry
 * for every rule it breaks. No method throws for a broken rule or stops after the first one, so a
 * single element can produce several entries. A null status is accepted: the element's getters are
 * still called, but nothing is recorded.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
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

/*
 * Verifier for AUTOSAR model elements. Overrides check events, server call points,
 * data references, role-based assignments, memory and instantiation properties, and
 * runnable arguments, reporting a failed status when a validity check does not pass.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;

/*
 * Verifies AUTOSAR model elements. Each override checks validity flags and
 * adds failure statuses to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

   /**
    * AutosarVerifier45_20 overrides the verify hooks of AbstractVerifier. Only the methods for
    * VariableDataPrototypeInCompositionInstanceRef, DataFilter, ExecutableEntity,
    * ExecutableEntityActivationReason, ComMgrUserNeeds, ObdRatioServiceNeeds,
    * SupervisedEntityNeeds, DiagnosticRoutineNeeds, DiagEventDebounceCounterBased,
    * DiagEventDebounceTimeBased and RoleBasedDataAssignment add any status. All other overrides
    * have empty bodies, so verifying those types through this class never reports anything. Every
    * check has the same shape. It asks the element whether one feature is valid. If not, and a
    * status sink was given, it adds one failure status naming the feature, the class and the
    * location from getNearestIdentifiableClassNameAndAsPath. Checks never throw on a failed
    * feature and never stop early, so one element can add several statuses in one call.
    */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifies model objects, reporting failed checks to the status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;

/**
 * Verifier that records attribute-level failures in an APIOperationStatus. Every check follows one
 * pattern: ask the element whether one attribute is valid and, if it is not, add one status entry
 * naming the attribute, the element type and the nearest identifiable class name and path. No
 * check returns early, so one element can produce several entries, added in the order the checks
 * appear. In any method that has checks, the element must not be null, because a validity getter
 * is called on it first. The status may be null; the getters still run, but nothing is recorded.
 * Methods with an empty body record nothing for any input.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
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

/**
 * Verifier for this schema level. Each override checks one model element and adds one status to
 * the given operation status for every rule the element breaks. The checks inside a method are
 * independent and do not stop at the first failure, so an element that breaks several rules gets
 * several statuses, in the order the checks appear. Only the status argument may be null. Every
 * checking method dereferences the element without a guard, so a null element fails before any
 * reporting.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

/**
 * Verifier that checks model elements and adds a status entry for each
 * failed check. Nothing is reported when the given status is null.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Checks one model element per method and reports every failed attribute into the given status
 * without throwing or stopping early. A null status turns reporting off, but each validity getter
 * is still called because it is evaluated before the null test. Failures are added in the order
 * the checks are written, so moving a check changes the order of entries in status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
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

/**
 * Verifier for LIN communication, LIN topology and gateway mapping elements. Each method reports
 * problems only by adding entries to the given status. No check returns early, so one call can add
 * several entries for the same element. Every entry names the field, the element type and the
 * value from getNearestIdentifiableClassNameAndAsPath.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Verifier overrides that check AUTOSAR communication model elements and report failures
 * to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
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
 * Verifier for one model version. Each override checks one model element and adds one status entry
 * per failed rule; nothing is returned, and no failed check stops the later ones. A null status
 * means nothing is recorded, but the element's getters still run first, so a null element throws
 * even then.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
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

/**
 * Overrides the per-element verify methods for Ethernet, DoIP, time synchronisation,
 * coupling and transport protocol model elements, recording a failure in the
 * operation status when a value check does not hold.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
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

/**
 * Verifier for the ethernet communication, topology and service instance elements of this model
 * revision. Each method only appends entries to the given status and returns nothing. With a null
 * status no entry is added, but the validity getters and list sizes are still read first, because
 * they stand left of the null test. A null element throws a NullPointerException.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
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
 * Overrides the AbstractVerifier hooks for user-defined and transport-protocol elements. Each hook
 * only appends entries to status. A failed check never throws and never returns a result.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Overridden verify methods that check individual model elements (transport protocol,
 * data mapping, ECU resource mapping and instance reference types) and report failed
 * checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;

/**
 * Each verify method checks one model element and appends one status per failed rule to the given
 * status. It does not stop at the first failure, so the order of statuses follows the order of
 * checks in the method. Methods with empty bodies add no rules for their element type here, so
 * every instance of that type passes.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Checks model objects and records failures in the supplied status. No verify method throws on a
 * failed check or stops at the first one: every attribute is tested and each failure adds its own
 * entry, so one object can produce several entries. When status is null, the validity getters
 * still run but their results are discarded. The model object itself must not be null, because
 * each check calls a method on it directly.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;

/**
 * Verifier for one model version. Each method checks one element and adds one status for each
 * attribute that fails. A failure does not stop the method, so a single call collects every
 * problem of that element. The element must not be null, because its validity getters are called
 * before status is checked.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Each verification override checks one kind of element and reports failed
 * validity checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;

/**
 * Each verify method reads the element's isXValid flags. For each flag that is false, it adds one
 * entry to status. No method throws for an invalid value, returns a result or stops at the first
 * failed flag. A method with an empty body never adds an entry for its element type.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;

/**
 * Verifier for one revision of the diagnostic extract model. Each method checks a single element
 * and adds one status entry to sts for every check that fails. A failed check neither throws nor
 * skips the checks after it. The element must not be null, because the first check calls it
 * directly.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verification overrides for diagnostic and service-mapping model elements. Each
 * override checks a set of model properties and records a failure status when a
 * check does not pass.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;

/**
 * Verifier for the diagnostic service elements of the model. Each verify method reads the
 * element's own validity predicates and reports every failed one on the given status. It does not
 * stop at the first failure, so one element can add several entries, in the order of its checks.
 * For the non-empty methods the element must not be null, because it is dereferenced before the
 * status is looked at.
 */
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;

/**
 * Verifier whose methods each test attribute validity on one model element type and add one status
 * entry per invalid attribute. No method returns early, so every failing attribute of an element
 * is reported in the same pass, and an element with no failing attribute adds nothing.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {
	
	/** Default instance of this verifier. */
	public static final AutosarVerifier45_20 INSTANCE = new AutosarVerifier45_20();
	
	/** 
	 * Creates a new verifier instance.
	 */
	protected AutosarVerifier45_20() {
		super();
	}	

	/**
	 * No checks for this type, so this method never adds to status. The other empty overrides in
	 * this class behave the same way.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}
	 
	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}
	 
	/**
	 * Checks four single valued attributes independently. An element failing several of them adds
	 * one AA3 entry per failed attribute, in the order shown. Each validity getter runs before the
	 * status null check, so referenceBase must not be null even when status is null.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
		// Verify single valued attributes
		if(!referenceBase.isShortLabelValid() && status != null) {
			// AA3 arguments are the attribute name, the metaclass name as a fixed literal, and the
			// value from getNearestIdentifiableClassNameAndAsPath, which places the failure in the
			// report.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isIsDefaultValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isBaseIsThisPackageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isIsGlobalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}		
	}
	 
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
	}
	 
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}
	 
	/**
	 * Only shortName is checked here, so a Referrable adds at most one entry.
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
			
		// Verify single valued attributes
		if(!referrable.isShortNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	 
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {
	}
	 
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
		// Verify single valued attributes
		if(!engineeringObject.isCategoryValid() && status != null) {
			// Category and shortLabel are checked independently, so an object can add two AA3
			// entries, category first.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if(!engineeringObject.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}		
	}
	
	/**
	 * Only annotationOrigin is checked, so this adds at most one entry.
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		// Verify single valued attributes
		if(!generalAnnotation.isAnnotationOriginValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}		
	}
	 
	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}
	
	/**
	 * Both CSE attributes are checked independently, code before factor, so one time value can add
	 * two entries.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
		// Verify single valued attributes
		if(!timeValue.isCseCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if(!timeValue.isCseCodeFactorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}		
	}
	
	/**
	 * Only the key is checked, so this adds at most one entry.
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		// Verify single valued attributes
		if(!tagWithOptionalValue.isKeyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}		
	}
	
	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction, APIOperationStatus status) {
	}
	
	/**
	 * Value sets, predefined variants and dependent formulas have no checks. Only the contained
	 * values and criteria are verified.
	 */
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
	}
	
	/**
	 * The value attribute is reported with AA3 and the swSystemconst reference with RA1. The two
	 * checks are independent, so one value can add both entries, value first.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		// Verify single valued attributes
		if(!swSystemconstValue.isValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		
		// Verify single references
		if(!swSystemconstValue.isSwSystemconstValid() && status != null) {
			// Single references use RA1, which takes the same three arguments as AA3.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus status) {
		// Verify single valued attributes
		if(!postBuildVariantCriterionValue.isValueValid() && status != null) {
			// This check and the variantCriterion check below are independent, so both entries can
			// be added for the same value.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		
		// Verify single references		
		if(!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}
	  
	/**
	 * Only the compuMethod reference is checked, so a criterion adds at most one entry.
	 */
	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
		// Verify single references		
		if(!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}
	}
	
	/**
	 * None of the variation point types are checked, so their methods never add entries.
	 */
	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}
	
	/**
	 * The two attribute checks run before the reference check, so entries appear as shortLabel,
	 * isDefault, then interpolationRoutine.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		// Verify single valued attributes
		if(!interpolationRoutine.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if(!interpolationRoutine.isIsDefaultValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		
		// Verify single references		
		if(!interpolationRoutine.isInterpolationRoutineValid() && status != null) {
			// The reference and the metaclass share the name InterpolationRoutine, so the message
			// shows the same word twice.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	
	/**
	 * The 'at least one' rule runs before the reference check. An empty mapping with an invalid
	 * swRecordLayout adds RA9A first and then RA1.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// Verify 'at least one' aggregations
		if(interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && status != null) {
			// The last two arguments are the required minimum and the current count, both as
			// strings, so an empty list yields "1" and "0". The size is read before the null check
			// on status, so the list getter runs even when nothing is reported.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),"1",Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		
		// Verify single references		
		if(!interpolationRoutineMapping.isSwRecordLayoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	
	/**
	 * The mapping set itself adds nothing. Failures come only from the per-mapping and per-routine
	 * checks.
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {
	}
	
	/**
	 * Only the initializedParameter reference is checked, so this adds at most one entry.
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		// Verify single references		
		if(!calibrationParameterValue.isInitializedParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	
	/**
	 * The value set itself adds nothing. Failures come only from the per-value reference check.
	 */
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
	}
	
	/**
	 * The composite, primitive and plain application data types have no checks. Only the array and
	 * record variants add entries.
	 */
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}
	
	/**
	 * Both references are checked separately, application side first, so a map missing both adds
	 * two RA1 entries.
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
		// Verify single references		
		if(!dataTypeMap.isApplicationDataTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if(!dataTypeMap.isImplementationDataTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		// Verify single references		
		if(!applicationArrayDataType.isElementValid() && status != null) {
			// The element reference is reported with RA7, not the RA1 code used for the other
			// single references in this class, so its message differs from theirs.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	
	/**
	 * Only the lower bound of one element is checked; no upper bound is enforced here.
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
		// Verify 'at least one' aggregations
		if(applicationRecordDataType.getElements().size() >=1 || status == null) {			
		} else {
			// Reached only when the record has no elements and a status is given. The empty branch
			// above covers both the satisfied case and the case with no status to report to. For
			// an empty record the RA11A entry carries the required minimum "1" and the actual
			// count "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),"1", Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}
	
	/**
	 * Units, unit groups and physical dimensions have no checks. Only PhysicalDimensionMapping
	 * verifies its references.
	 */
	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
	}
	
	/**
	 * The second dimension is checked before the first, so entries for a mapping failing both
	 * appear in that order.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// Verify single references		
		if(!physicalDimensionMapping.isSecondPhysicalDimensionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if(!physicalDimensionMapping.isFirstPhysicalDimensionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}
	
	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
	}
	
	/**
	 * No checks for Compu, so this method never adds to status.
	 */
	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {
	}

	@Override
	public void verifyCompuConst(final ICompuConst element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyCompuMethod(final ICompuMethod compuMethod,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyCompuNominatorDenominator(
			final ICompuNominatorDenominator element,
			final APIOperationStatus status) {
	}

	@Override
	public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs element,
			final APIOperationStatus status) {

		// The validity getter runs before the null test on status, so element must be non-null even
		// when no status is being collected. With a null status the result is dropped and the
		// method returns without reporting anything.
		if (!element.isCompuNumeratorValid() && (status != null)) {
			// The first two arguments are fixed literals naming the attribute and the owning type;
			// they are not taken from element, so renaming a model attribute leaves this text
			// unchanged until it is edited here. The third argument is the location that the
			// inherited helper computes from element, not element itself.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"compuNumerator", "CompuRationalCoeffs",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// This is a separate if rather than an else branch, so a single coefficient set can report
		// both numerator and denominator.
		if (!element.isCompuDenominatorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"compuDenominator", "CompuRationalCoeffs",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyCompuScale(final ICompuScale element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySwRecordLayoutGroup(
			final ISwRecordLayoutGroup swRecordLayoutGroup,
			final APIOperationStatus status) {

		// Only the short label is checked here. A bad one is reported through the AA3 status
		// rather than the RA7 or RA1 statuses the other checks in this class use, so switching
		// factories changes which kind of entry appears.
		if (!swRecordLayoutGroup.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutGroup",
					getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
		}
	}

	@Override
	public void verifySwRecordLayoutV(
			final ISwRecordLayoutV swRecordLayoutV,
			final APIOperationStatus status) {

		// Same short-label rule and AA3 status as verifySwRecordLayoutGroup, but reported under
		// the literal "SwRecordLayoutV".
		if (!swRecordLayoutV.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutV",
					getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
		}
	}

	@Override
	public void verifySwRecordLayout(final ISwRecordLayout element,
			final APIOperationStatus status) {

		// For a whole record layout only the group attribute is validated, through the RA7 status.
		if (!element.isSwRecordLayoutGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swRecordLayoutGroup", "SwRecordLayout",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyVariableDataPrototype(
			final IVariableDataPrototype element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAutosarDataPrototype(
			final IAutosarDataPrototype element,
			final APIOperationStatus status) {

		// This is the same isTypeValid test as in verifyApplicationCompositeElementDataPrototype,
		// but reported under "AutosarDataPrototype". The type name in the message comes only from
		// this literal, so each method reports the name written into it.
		if (!element.isTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"AutosarDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			final IApplicationCompositeElementDataPrototype element,
			final APIOperationStatus status) {

		// Same type check as verifyAutosarDataPrototype, reported under
		// "ApplicationCompositeElementDataPrototype".
		if (!element.isTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"ApplicationCompositeElementDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyApplicationArrayElement(
			final IApplicationArrayElement element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationRecordElement(
			final IApplicationRecordElement element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyParameterDataPrototype(
			final IParameterDataPrototype element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyPPortPrototype(final IPPortPrototype element,
			final APIOperationStatus status) {

		// The P and R port overrides check only their own interface attribute; nothing here checks
		// that an interface is present on the opposite side.
		if (!element.isProvidedInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface", "PPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRPortPrototype(final IRPortPrototype element,
			final APIOperationStatus status) {

		if (!element.isRequiredInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface", "RPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyPortPrototype(final IPortPrototype element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyServiceProxySwComponentType(
			final IServiceProxySwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAtomicSwComponentType(
			final IAtomicSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySwComponentType(final ISwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyPortGroup(final IPortGroup element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationSwComponentType(
			final IApplicationSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			final IComplexDeviceDriverSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyEcuAbstractionSwComponentType(
			final IEcuAbstractionSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyNvBlockSwComponentType(
			final INvBlockSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyParameterSwComponentType(
			final IParameterSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySensorActuatorSwComponentType(
			final ISensorActuatorSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyServiceSwComponentType(
			final IServiceSwComponentType element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySymbolProps(final ISymbolProps element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractProvidedPortPrototype(
			final IAbstractProvidedPortPrototype element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractRequiredPortPrototype(
			final IAbstractRequiredPortPrototype element,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyPRPortPrototype(final IPRPortPrototype element,
			final APIOperationStatus status) {

		// For a PR port a single combined interface attribute is checked and reported as
		// "providedRequiredInterface". This method does not apply the separate provided and
		// required checks from verifyPPortPrototype and verifyRPortPrototype.
		if (!element.isProvidedRequiredInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedRequiredInterface", "PRPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			final IPModeGroupInAtomicSwcInstanceRef element,
			final APIOperationStatus status) {

		// P-side instance references are checked context port first, then target. When both are
		// invalid, the status lists them in that order, so reordering these blocks changes the
		// reported order.
		if (!element.isContextPPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "PModeGroupInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "PModeGroupInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(
			final IPOperationInAtomicSwcInstanceRef element,
			final APIOperationStatus status) {

		if (!element.isContextPPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "POperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetProvidedOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetProvidedOperation",
					"POperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(
			final IPTriggerInAtomicSwcTypeInstanceRef element,
			final APIOperationStatus status) {

		if (!element.isContextPPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "PTriggerInAtomicSwcTypeInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			final IRModeGroupInAtomicSWCInstanceRef element,
			final APIOperationStatus status) {

		if (!element.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RModeGroupInAtomicSWCInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "RModeGroupInAtomicSWCInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyROperationInAtomicSwcInstanceRef(
			final IROperationInAtomicSwcInstanceRef element,
			final APIOperationStatus status) {

		// Here the target is checked before the context port, the reverse of the other
		// instance-reference overrides. When both are invalid, "targetRequiredOperation" is listed
		// first.
		if (!element.isTargetRequiredOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetRequiredOperation",
					"ROperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "ROperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(
			final IRTriggerInAtomicSwcInstanceRef element,
			final APIOperationStatus status) {

		if (!element.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RTriggerInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetTrigger", "RTriggerInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(
			final IRVariableInAtomicSwcInstanceRef element,
			final APIOperationStatus status) {

		if (!element.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RVariableInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetDataElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetDataElement", "RVariableInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			final IRModeInAtomicSwcInstanceRef element,
			final APIOperationStatus status) {

		// There are three independent checks, so a reference with all three attributes invalid
		// produces three entries, starting with the mode declaration group prototype.
		if (!element.isContextModeDeclarationGroupPrototypeValid()
				&& (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroupPrototype",
					"RModeInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// The literal is "contextPort", following isContextPortValid, rather than "contextRPort"
		// as in the other R-side references.
		if (!element.isContextPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPort", "RModeInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetModeDeclarationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeDeclaration", "RModeInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

    /**
     * A mapping needs a text table mapping count within bounds and two valid data prototype
     * references. Each failure is reported separately.
     */
    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, final APIOperationStatus status) {
        int counter = 0;
        counter = dataPrototypeMapping.getTextTableMappings().size();
        // The allowed range is 0 to 2 text table mappings, inclusive. If the limit changes, the
        // literals in the message below must change with it.
        if ((0 > counter || counter > 2) && status != null) {
            // The arguments are, in order: feature name, owning class name, location, lower bound
            // "0", upper bound "2", and the actual count as a string. For example, three mappings
            // report the bounds 0 and 2 with "3".
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));;
        }

        // The second reference is checked before the first. When both are invalid, the status
        // lists secondDataPrototype ahead of firstDataPrototype. Callers that read entries in
        // order see them this way.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));;
        }

        if (!dataPrototypeMapping.isFirstDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));;
        }
    };

    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, final APIOperationStatus status) {
        if (!textTableMapping.isIdenticalMappingValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));;
        }

        if (!textTableMapping.isMappingDirectionValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));;
        }
    };

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, final APIOperationStatus status) {
        if (!textTableValuePair.isFirstValueValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));;
        }

        if (!textTableValuePair.isSecondValueValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));;
        }
    };

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, final APIOperationStatus status) {
        // The mode mapping reference is the only rule for this mapping.
        if (!modeInterfaceMapping.isModeMappingValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));;
        }
    };

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, final APIOperationStatus status) {
        // At least one operation mapping is required. An empty list reports the minimum "1" and
        // the actual count "0".
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));;
        }
    };

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, final APIOperationStatus status) {
        // The second operation is checked before the first, so an entry for the second comes first
        // when both fail.
        if (!clientServerOperationMapping.isSecondOperationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));;
        }

        if (!clientServerOperationMapping.isFirstOperationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));;
        }
    };

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, final APIOperationStatus status) {
        // At least one trigger mapping is required. An empty list reports the minimum "1" and the
        // actual count "0".
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));;
        }
    };

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, final APIOperationStatus status) {
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));;
        }
    };

    /**
     * No rule applies to this element in this verifier. The override leaves the status unchanged.
     */
    @Override
    public void verifySubElementRef(ISubElementRef subElementRef, final APIOperationStatus status) {
    };

    /**
     * No rule applies to this element in this verifier. The override leaves the status unchanged.
     */
    @Override
    public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, final APIOperationStatus status) {
    };

    @Override
    public void verifySubElementMapping(ISubElementMapping subElementMapping, final APIOperationStatus status) {
        int counter = 0;
        counter = subElementMapping.getTextTableMappings().size();
        // This is the same 0 to 2 range as in verifyDataPrototypeMapping. Keep the two in step so
        // both elements report the same limits.
        if ((0 > counter || counter > 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));;
        }
    };

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, final APIOperationStatus status) {
        // A mapping set must hold at least one mode declaration mapping. The entry carries the
        // minimum "1" and the actual count.
        if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));;
        }
    };

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, final APIOperationStatus status) {
        // First modes form a list and need at least one entry, while the second mode is a single
        // reference checked only for validity. An empty first-mode list reports "1" and "0".
        if (modeDeclarationMapping.getFirstModes().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));;
        }

        if (!modeDeclarationMapping.isSecondModeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));;
        }
    };

    @Override
    public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, final APIOperationStatus status) {
        // Here the first application error is checked before the second, the reverse of the
        // operation mapping order.
        if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));;
        }

        if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));;
        }
    };

    @Override
    public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, final APIOperationStatus status) {
        // A meta data item set needs at least one data element. The entry carries the minimum "1"
        // and the actual count.
        if (metaDataItemSet.getDataElements().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataElement", "MetaDataItemSet", getNearestIdentifiableClassNameAndAsPath(metaDataItemSet), "1", Integer.toString(metaDataItemSet.getDataElements().size())));;
        }
    };

    @Override
    public void verifyMetaDataItem(IMetaDataItem metaDataItem, final APIOperationStatus status) {
        if (!metaDataItem.isLengthValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "MetaDataItem", getNearestIdentifiableClassNameAndAsPath(metaDataItem)));;
        }

        if (!metaDataItem.isMetaDataItemTypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("metaDataItemType", "MetaDataItem", getNearestIdentifiableClassNameAndAsPath(metaDataItem)));;
        }
    };

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, final APIOperationStatus status) {
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));;
        }

        if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));;
        }
    };

    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, final APIOperationStatus status) {
        if (!perInstanceMemorySize.isSizeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));;
        }

        if (!perInstanceMemorySize.isAlignmentValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));;
        }

        if (!perInstanceMemorySize.isPerInstanceMemoryValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));;
        }
    };

    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, final APIOperationStatus status) {
        if (!swcImplementation.isBehaviorValid() && null != status) {
            // Unlike most references here, behavior uses the RA3 factory. Its message takes only
            // feature name, owning class and location.
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));;
        }
    };

    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, final APIOperationStatus status) {
        if (!runnableEntity.isSymbolValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));;
        }

        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));;
        }
    };

    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, final APIOperationStatus status) {
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));;
        }

        if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));;
        }

        // A behavior must list at least one implementation. This count check runs after the two
        // attribute checks, so its entry comes last.
        if (swcInternalBehavior.getImplementations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));;
        }
    };

    @Override
    public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, final APIOperationStatus status) {
        if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));;
        }

        if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));;
        }
    };

    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, final APIOperationStatus status) {
        if (!portAPIOption.isEnableTakeAddressValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));;
        }

        if (!portAPIOption.isIndirectAPIValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));;
        }

        if (!portAPIOption.isPortValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));;
        }
    };

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, final APIOperationStatus status) {
        if (!portDefinedArgumentValue.isValueTypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));;
        }

        if (!portDefinedArgumentValue.isValueValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));;
        }
    };

    @Override
    public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking, final APIOperationStatus status) {
        // Buffer locking support is the only attribute checked for this element.
        if (!communicationBufferLocking.isSupportBufferLockingValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking", "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));;
        }
    };

    /**
     * No rule applies to this element in this verifier. The override leaves the status unchanged.
     */
    @Override
    public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, final APIOperationStatus status) {
    };

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, final APIOperationStatus status) {
        if (!modeSwitchedAckEvent.isEventSourceValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));;
        }
    };

	/**
	 * Reports one failure when the event source is invalid. The literal property and element names
	 * passed to the status are what identify the failing element in the message, so they must stay
	 * in step with the model names.
	 */
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent obj, APIOperationStatus status) {
		// Throughout this class the validity accessor runs before the null test on status. It is
		// therefore called even when status is null, and a null status only suppresses the report.
		// A null obj throws NullPointerException here.
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "AsynchronousServerCallReturnsEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent obj, APIOperationStatus status) {
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "DataSendCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	/**
	 * Data received events get no check here, and nothing is ever added to status, whatever is
	 * passed.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyTimingEvent(ITimingEvent obj, APIOperationStatus status) {
		if ( !obj.isPeriodValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "period", "TimingEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyWaitPoint(IWaitPoint obj, APIOperationStatus status) {
		// The timeout and trigger checks are independent, so one wait point can add two statuses,
		// timeout first. They use different failure factories, so the kind of failure reported
		// depends on which property failed.
		if ( !obj.isTimeoutValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "WaitPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isTriggerValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "trigger", "WaitPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	/**
	 * The generic RTE event gets no check of its own, and nothing is reported for it here.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent obj, APIOperationStatus status) {
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent obj, APIOperationStatus status) {
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent obj, APIOperationStatus status) {
		// Activation is checked before the mode count. When both fail, the activation failure
		// comes first in status.
		if ( !obj.isActivationValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "activation", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		// getModes() is read even when status is null, so a null mode list throws here whether or
		// not anything would be reported.
		int size = obj.getModes().size();
		// The accepted mode count is 1 to 2 inclusive. The message carries the bounds "1" and "2"
		// plus the actual count, so three modes reports "1", "2", "3" and no modes reports "1",
		// "2", "0". The count in the message is read again from getModes(), not taken from size.
		if ( ( size > 2 || size < 1 ) && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "mode", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(obj), "1", "2", Integer.toString( obj.getModes().size() ) ) );
	}

	@Override
	public void verifyInitEvent(IInitEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent obj, APIOperationStatus status) {
		if ( !obj.isModeGroupValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "modeGroup", "SwcModeManagerErrorEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyModeAccessPoint(IModeAccessPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet obj, APIOperationStatus status) {
		// Only a lower bound of one group is enforced, and any larger count passes. An empty set
		// reports minimum "1" and actual "0".
		if ( obj.getModeDeclarationGroups().size() < 1 && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "modeDeclarationGroup", "IncludedModeDeclarationGroupSet", this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString( obj.getModeDeclarationGroups().size() ) ) );
	}

	/**
	 * Only the timeout is checked for a server call point. The synchronous and asynchronous call
	 * point methods below add no checks of their own.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint obj, APIOperationStatus status) {
		if ( !obj.isTimeoutValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint obj, APIOperationStatus status) {
		// An invalid reference to the originating asynchronous call point is reported under the
		// property name "asynchronousServerCallPoint".
		if ( !obj.isAsynchronousServerCallPointValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef obj, APIOperationStatus status) {
		// This reference check and the parameter counterpart below differ only in the element name
		// string, so the two failures are told apart by that name alone.
		if ( !obj.isTargetDataPrototypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(IParameterAccess obj, APIOperationStatus status) {
		// Parameter and variable accesses use the same factory. The property names
		// "accessedParameter" and "accessedVariable" are the only difference in what they report.
		if ( !obj.isAccessedParameterValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(IVariableAccess obj, APIOperationStatus status) {
		if ( !obj.isAccessedVariableValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef obj, APIOperationStatus status) {
		if ( !obj.isTargetDataPrototypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetDataPrototype", "ArParameterInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency obj, APIOperationStatus status) {
		if ( !obj.isServiceNeedsValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment obj, APIOperationStatus status) {
		// Role and port prototype are checked separately, so one assignment can report both
		// failures, role first.
		if ( !obj.isRoleValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isPortPrototypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment obj, APIOperationStatus status) {
		// As with port assignments, role is checked before the used implementation data type, and
		// both failures can be reported together.
		if ( !obj.isRoleValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "role", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isUsedImplementationDataTypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "usedImplementationDataType", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory obj, APIOperationStatus status) {
		// Type definition and type use the same factory. Only the property name string
		// distinguishes the two failures, and both can appear for one element.
		if ( !obj.isTypeDefinitionValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isTypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	/**
	 * Internal and external triggering points, like variation point proxies below, report nothing
	 * from this verifier.
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(IVariationPointProxy obj, APIOperationStatus status) {
	}

	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps obj, APIOperationStatus status) {
		if ( !obj.isSwDataDefPropsValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet obj, APIOperationStatus status) {
		// This has the same lower bound as the mode declaration group set. An empty data type list
		// reports "1" and "0", and any non-empty list passes.
		if ( obj.getDataTypes().size() < 1 && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString( obj.getDataTypes().size() ) ) );
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument obj, APIOperationStatus status) {
		// A runnable entity argument is reported only on its symbol. No other property of the
		// argument is checked here.
		if ( !obj.isSymbolValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "symbol", "RunnableEntityArgument", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

    /**
     * Each check is independent and none returns early, so one access count can add both the value
     * failure and the accessPoint failure, in that order.
     */
    @Override
    public void verifyAccessCount( IAccessCount accessCount, APIOperationStatus status){

        //Check Value
        if (!accessCount.isValueValid()){
            if( status != null){
                // A null status is accepted: the check still runs, but its failure is dropped. A
                // caller passing null learns nothing from this method. Every guard below follows
                // the same rule.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
            }
        }

        //Check AccessPoint
        if (!accessCount.isAccessPointValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
            }
        }
    }

    /**
     * A set needs a valid countProfile and a non-empty list of access counts. Both failures can be
     * reported for the same set.
     */
    @Override
    public void verifyAccessCountSet( IAccessCountSet accessCountSet, APIOperationStatus status){

        //Check CountProfile
        if (!accessCountSet.isCountProfileValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
            }
        }

        //Check AccessCount
        if (accessCountSet.getAccessCounts().size() < 1){
            if( status != null){
                // The expected minimum "1" and the actual count are passed as strings. For an
                // empty list the arguments are "1" and "0". The size is read a second time here,
                // so the reported count is the one at reporting time.
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet), "1" , Integer.toString(accessCountSet.getAccessCounts().size())));
            }
        }
    }

    /**
     * Adds no status, so an element of this type never fails verification in this class.
     */
    @Override
    public void verifyAbstractAccessPoint( IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so a composition type never fails verification in this class.
     */
    @Override
    public void verifyCompositionSwComponentType( ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this verifier never reports a failure for a generic connector.
     */
    @Override
    public void verifySwConnector( ISwConnector swConnector, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status. Assembly connectors are never rejected here, unlike delegation and
     * pass-through connectors.
     */
    @Override
    public void verifyAssemblySwConnector( IAssemblySwConnector assemblySwConnector, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * The outer and inner port are checked separately, and their failures use different codes: RA1
     * for outerPort and RA7 for innerPort. Both may be reported for one connector.
     */
    @Override
    public void verifyDelegationSwConnector( IDelegationSwConnector delegationSwConnector, APIOperationStatus status){

        //Check OuterPort
        if (!delegationSwConnector.isOuterPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
            }
        }

        //Check InnerPort
        if (!delegationSwConnector.isInnerPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
            }
        }
    }

    /**
     * Only the type reference is checked. A prototype with a valid type adds nothing to the
     * status.
     */
    @Override
    public void verifySwComponentPrototype( ISwComponentPrototype swComponentPrototype, APIOperationStatus status){

        //Check Type
        if (!swComponentPrototype.isTypeValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
            }
        }
    }

    /**
     * shortLabel is reported with AA3 and refinedEvent with RA7. Both may appear for the same
     * props element.
     */
    @Override
    public void verifyInstantiationRTEEventProps( IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status){

        //Check ShortLabel
        if (!instantiationRTEEventProps.isShortLabelValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
            }
        }

        //Check RefinedEvent
        if (!instantiationRTEEventProps.isRefinedEventValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
            }
        }
    }

    /**
     * Only the period is checked, reported with AA3.
     */
    @Override
    public void verifyInstantiationTimingEventProps( IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status){

        //Check Period
        if (!instantiationTimingEventProps.isPeriodValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
            }
        }
    }

    /**
     * The provided and required outer ports are checked separately. A connector missing both gets
     * two RA1 entries, provided first.
     */
    @Override
    public void verifyPassThroughSwConnector( IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status){

        //Check ProvidedOuterPort
        if (!passThroughSwConnector.isProvidedOuterPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
            }
        }

        //Check RequiredOuterPort
        if (!passThroughSwConnector.isRequiredOuterPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
            }
        }
    }

    /**
     * The target port is checked before the context component, so statuses appear in that order.
     */
    @Override
    public void verifyPPortInCompositionInstanceRef( IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetPPort
        if (!pPortInCompositionInstanceRef.isTargetPPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
            }
        }

        //Check ContextComponent
        if (!pPortInCompositionInstanceRef.isContextComponentValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Here the context component is checked before the target port, the reverse of the P-port
     * reference above. Statuses appear in this order.
     */
    @Override
    public void verifyRPortInCompositionInstanceRef( IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status){

        //Check ContextComponent
        if (!rPortInCompositionInstanceRef.isContextComponentValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
            }
        }

        //Check TargetRPort
        if (!rPortInCompositionInstanceRef.isTargetRPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Only the target component is checked.
     */
    @Override
    public void verifyComponentInCompositionInstanceRef( IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetComponent
        if (!componentInCompositionInstanceRef.isTargetComponentValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Adds no status, so this reference type never fails verification in this class.
     */
    @Override
    public void verifyPortInCompositionTypeInstanceRef( IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * At least one context component prototype is required, and the target event must be valid.
     * The count failure is added before the target failure.
     */
    @Override
    public void verifyInstanceEventInCompositionInstanceRef( IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status){

        //Check ContextComponentPrototype
        if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1){
            if( status != null){
                // Count failures in instance references use RA2A, not RA9A as in the set and
                // descriptor checks. The arguments stay the same: minimum "1", then the actual
                // size, so an empty list gives "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1" , Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
            }
        }

        //Check TargetEvent
        if (!instanceEventInCompositionInstanceRef.isTargetEventValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Only the NV RAM block element is checked, reported with RA7.
     */
    @Override
    public void verifyNvBlockDataMapping( INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status){

        //Check NvRamBlockElement
        if (!nvBlockDataMapping.isNvRamBlockElementValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
            }
        }
    }

    /**
     * Three checks run in a fixed order: nvBlockNeeds, then the data mapping count, then ramBlock.
     * A descriptor can collect all three failures at once.
     */
    @Override
    public void verifyNvBlockDescriptor( INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status){

        //Check NvBlockNeeds
        if (!nvBlockDescriptor.isNvBlockNeedsValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
            }
        }

        //Check NvBlockDataMapping
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1){
            if( status != null){
                // At least one data mapping is required. For an empty list the arguments are "1"
                // and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1" , Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
            }
        }

        //Check RamBlock
        if (!nvBlockDescriptor.isRamBlockValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
            }
        }
    }

    /**
     * role is reported with AA3 and the mode switch event with RA1. Both may be added for one
     * activity.
     */
    @Override
    public void verifyModeSwitchEventTriggeredActivity( IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status){

        //Check Role
        if (!modeSwitchEventTriggeredActivity.isRoleValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
            }
        }

        //Check SwcModeSwitchEvent
        if (!modeSwitchEventTriggeredActivity.isSwcModeSwitchEventValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
            }
        }
    }

    /**
     * Adds no status, so a bulk descriptor never fails verification in this class.
     */
    @Override
    public void verifyBulkNvDataDescriptor( IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Only the category is checked, reported with AA3.
     */
    @Override
    public void verifyEndToEndDescription( IEndToEndDescription endToEndDescription, APIOperationStatus status){

        //Check Category
        if (!endToEndDescription.isCategoryValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
            }
        }
    }

    /**
     * Adds no status, so a protection set never fails verification in this class, even when it is
     * empty.
     */
    @Override
    public void verifyEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Only the end-to-end profile reference is checked, reported with RA7.
     */
    @Override
    public void verifyEndToEndProtection( IEndToEndProtection endToEndProtection, APIOperationStatus status){

        //Check EndToEndProfile
        if (!endToEndProtection.isEndToEndProfileValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
            }
        }
    }

    /**
     * Adds no status, so this element never fails verification in this class.
     */
    @Override
    public void verifyEndToEndProtectionVariablePrototype( IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this element never fails verification in this class.
     */
    @Override
    public void verifyExternalTriggeringPointIdent( IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this element never fails verification in this class.
     */
    @Override
    public void verifyModeAccessPointIdent( IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status. Groups are never checked for content here, only through the instance
     * references below.
     */
    @Override
    public void verifyDataPrototypeGroup( IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this group never fails verification in this class.
     */
    @Override
    public void verifyRunnableEntityGroup( IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so consistency needs never fail verification in this class.
     */
    @Override
    public void verifyConsistencyNeeds( IConsistencyNeeds consistencyNeeds, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * The target group is checked before the context prototype count, the reverse of the instance
     * event reference above. Both failures may be added.
     */
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef( IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetDataPrototypeGroup
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
            }
        }

        //Check ContextSwComponentPrototype
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){
            if( status != null){
                // An empty context list gives the arguments "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1" , Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
    }

    /**
     * Same two checks as the data prototype group reference: the target first, then at least one
     * context prototype.
     */
    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef( IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetRunnableEntityGroup
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
            }
        }

        //Check ContextSwComponentPrototype
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1" , Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
    }

    /**
     * The target runnable is checked first, then at least one context prototype is required. An
     * empty list reports "1" and "0".
     */
    @Override
    public void verifyRunnableEntityInCompositionInstanceRef( IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetRunnableEntity
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
            }
        }

        //Check ContextSwComponentPrototype
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1" , Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
    }

     // <editor-fold defaultstate="collapsed" desc="verify methods">  VariableDataPrototypeInCompositionInstanceRef /////////////////////////////////////////////////// 
     
   @Override
   public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,APIOperationStatus operationStatus) {
      // The validity query is evaluated first, so it runs even when operationStatus is null. A
      // null operationStatus only suppresses the report, so a caller passing null learns nothing
      // from this method. The element itself must not be null, because the getter is called on it
      // before operationStatus is looked at.
      if((false==variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid())&&(operationStatus!=null)) {
         // RA1 is used here and for contextPortPrototype and rateBasedMonitoredEvent. Every other
         // check in this class uses AA3. Both factories take the feature name, then the owning
         // class name, then the location string. The feature and class names are plain string
         // literals. If a getter or class is renamed, these literals do not follow and must be
         // changed by hand to keep messages matching the model.
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( //!<ra1>,
                                                                                                      "targetVariableDataPrototype",
                                                                                                      "VariableDataPrototypeInCompositionInstanceRef",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
      } //if

      // This is a lower-bound check on a list. A size below one means the list is empty, and only
      // then is a status added. Any count of one or more passes, and no upper bound is checked
      // here.
      if((variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(operationStatus!=null)) {
         // RA2A takes two more strings than RA1, the required minimum and the actual count, in
         // that order. This branch is entered only for an empty list, so with a non-negative
         // size() the pair passed is ("1", "0"). The count is read again from the list rather than
         // reused from the test above.
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(  //!<ra2a>,
                                                                                                      "contextSwComponentPrototype",
                                                                                                      "VariableDataPrototypeInCompositionInstanceRef",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef),
                                                                                                      "1",
                                                                                                      Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
      } //if

      // This check is independent of the two above. An instance ref with an invalid target, no
      // context components and an invalid context port adds three statuses in this order: RA1 for
      // targetVariableDataPrototype, RA2A for contextSwComponentPrototype, RA1 for
      // contextPortPrototype.
      if((false==variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( //!<ra1>,
                                                                                                      "contextPortPrototype",
                                                                                                      "VariableDataPrototypeInCompositionInstanceRef",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
      } //if

      return;
   }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DataFilter ///////////////////////////////////////////////
    @Override
    public void verifyDataFilter(IDataFilter dataFilter,APIOperationStatus operationStatus) {
      // DataFilter has one check, on dataFilterType only. What counts as a valid dataFilterType is
      // decided by isDataFilterTypeValid, not here. An invalid value adds exactly one AA3 status.
      if((false==dataFilter.isDataFilterTypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "dataFilterType",
                                                                                                      "DataFilter",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(dataFilter)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExclusiveArea ///////////////////////////////////////////////
    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExecutableEntity ///////////////////////////////////////////////
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity,APIOperationStatus operationStatus) {
      // Only minimumStartInterval is checked for ExecutableEntity. Its validity is entirely up to
      // isMinimumStartIntervalValid. The method adds at most one AA3 status per call.
      if((false==executableEntity.isMinimumStartIntervalValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "minimumStartInterval",
                                                                                                      "ExecutableEntity",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(executableEntity)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> InternalBehavior ///////////////////////////////////////////////
    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> AbstractEvent ///////////////////////////////////////////////
    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExecutableEntityActivationReason ///////////////////////////////////////////////
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason,APIOperationStatus operationStatus) {
      // Only the validity flag for bitPosition is consulted. No range or uniqueness of bit
      // positions across activation reasons is tested in this method. At most one AA3 status
      // results.
      if((false==executableEntityActivationReason.isBitPositionValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "bitPosition",
                                                                                                      "ExecutableEntityActivationReason",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExclusiveAreaNestingOrder ///////////////////////////////////////////////
    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ComMgrUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds,APIOperationStatus operationStatus) {
      // maxCommMode is the one feature checked for ComMgrUserNeeds. An invalid value adds a single
      // AA3 status under the name "maxCommMode".
      if((false==comMgrUserNeeds.isMaxCommModeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "maxCommMode",
                                                                                                      "ComMgrUserNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEventNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> EcuStateMgrUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> FunctionInhibitionNeeds ///////////////////////////////////////////////
    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> NvBlockNeeds ///////////////////////////////////////////////
    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdControlServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdInfoServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdMonitorServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdPidServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdRatioServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds,APIOperationStatus operationStatus) {
      // ObdRatioServiceNeeds mixes the two status kinds. connectionType is reported with AA3,
      // while rateBasedMonitoredEvent below is reported with RA1. Both can fire for the same
      // element, giving two statuses in that order.
      if((false==obdRatioServiceNeeds.isConnectionTypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "connectionType",
                                                                                                      "ObdRatioServiceNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      } //if

      // This check runs whether or not connectionType was valid. Its failure uses RA1 and carries
      // the same three arguments as the AA3 checks.
      if((false==obdRatioServiceNeeds.isRateBasedMonitoredEventValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( //!<ra1>,
                                                                                                      "rateBasedMonitoredEvent",
                                                                                                      "ObdRatioServiceNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> SupervisedEntityNeeds ///////////////////////////////////////////////
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds,APIOperationStatus operationStatus) {
      // This is the first of six independent AA3 checks on SupervisedEntityNeeds. Each looks at
      // one feature alone and reports under its own name. An element with all six invalid adds six
      // statuses in the order written: activateAtStart, enableDeactivation, expectedAliveCycle,
      // minAliveCycle, maxAliveCycle, toleratedFailedCycles. No check here compares one feature
      // with another.
      if((false==supervisedEntityNeeds.isActivateAtStartValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "activateAtStart",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // This check is independent of activateAtStart. A failure in one never hides a failure in
      // the other.
      if((false==supervisedEntityNeeds.isEnableDeactivationValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "enableDeactivation",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // expectedAliveCycle is checked alone. The value is not compared against minAliveCycle or
      // maxAliveCycle in this method.
      if((false==supervisedEntityNeeds.isExpectedAliveCycleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "expectedAliveCycle",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // minAliveCycle and maxAliveCycle are tested by separate flags, so each can be reported on
      // its own.
      if((false==supervisedEntityNeeds.isMinAliveCycleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "minAliveCycle",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      if((false==supervisedEntityNeeds.isMaxAliveCycleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "maxAliveCycle",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // This is the last SupervisedEntityNeeds check. Moving it changes only the order in which
      // statuses are added, not which ones are added.
      if((false==supervisedEntityNeeds.isToleratedFailedCyclesValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "toleratedFailedCycles",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> CryptoServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceAlgorithm ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEventManagerNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticCapabilityElement ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DltUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> SyncTimeBaseMgrUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticCommunicationManagerNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticIoControlNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticRoutineNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds,APIOperationStatus operationStatus) {
      // diagRoutineType is the only feature checked for DiagnosticRoutineNeeds. An invalid value
      // adds one AA3 status.
      if((false==diagnosticRoutineNeeds.isDiagRoutineTypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "diagRoutineType",
                                                                                                      "DiagnosticRoutineNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticValueNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceCounterBased ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased,APIOperationStatus operationStatus) {
      // This is the first of eight independent AA3 checks on DiagEventDebounceCounterBased. The
      // order of added statuses follows the order written here: decrement step size, jump-down
      // value, jump-up value, failed threshold, passed threshold, jump-up flag, jump-down flag,
      // increment step size. Related features are therefore not adjacent in the output. Each
      // feature is judged alone. Thresholds and step sizes are not compared with each other in
      // this method.
      if((false==diagEventDebounceCounterBased.isCounterDecrementStepSizeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterDecrementStepSize",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterJumpDownValue and counterJumpDown have separate validity flags and separate checks
      // further down. Either can fail without the other.
      if((false==diagEventDebounceCounterBased.isCounterJumpDownValueValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpDownValue",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterJumpUpValue is checked apart from counterJumpUp. An element with both invalid adds
      // two statuses with different feature names.
      if((false==diagEventDebounceCounterBased.isCounterJumpUpValueValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpUpValue",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterFailedThreshold and counterPassedThreshold are validated independently. Their
      // relation to each other is not checked here.
      if((false==diagEventDebounceCounterBased.isCounterFailedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterFailedThreshold",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      if((false==diagEventDebounceCounterBased.isCounterPassedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterPassedThreshold",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // This check concerns the counterJumpUp feature, which has its own validity flag, not
      // counterJumpUpValue above. Both names appear in statuses, so they must stay distinct.
      if((false==diagEventDebounceCounterBased.isCounterJumpUpValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpUp",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      if((false==diagEventDebounceCounterBased.isCounterJumpDownValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpDown",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterIncrementStepSize is checked last, though it pairs with counterDecrementStepSize
      // checked first. Grouping them would change only the status order.
      if((false==diagEventDebounceCounterBased.isCounterIncrementStepSizeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterIncrementStepSize",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceMonitorInternal ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceTimeBased ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased,APIOperationStatus operationStatus) {
      // DiagEventDebounceTimeBased has two independent AA3 checks, failed threshold first and
      // passed threshold second. One element can add both.
      if((false==diagEventDebounceTimeBased.isTimeFailedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "timeFailedThreshold",
                                                                                                      "DiagEventDebounceTimeBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      } //if

      // timePassedThreshold is judged alone. It is not compared with timeFailedThreshold in this
      // method.
      if((false==diagEventDebounceTimeBased.isTimePassedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "timePassedThreshold",
                                                                                                      "DiagEventDebounceTimeBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> BswMgrNeeds ///////////////////////////////////////////////
    @Override
    public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> RoleBasedDataAssignment ///////////////////////////////////////////////
    @Override
    public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,APIOperationStatus operationStatus) {
      // role is the only feature checked for RoleBasedDataAssignment. An invalid role adds one AA3
      // status under the literal name "role".
      if((false==roleBasedDataAssignment.isRoleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "role",
                                                                                                      "RoleBasedDataAssignment",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEnableConditionNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEventInfoNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticOperationCycleNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticsCommunicationSecurityNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticStorageConditionNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpActivationLineNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpGidNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpGidSynchronizationNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
   

	// --------------------------------------------------------------------------
	// IDoIpPowerModeStatusNeeds	
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status) {
		
	}
	
	// --------------------------------------------------------------------------
	// IDoIpRoutingActivationAuthenticationNeeds	
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status) {
		// attribute: routingActivationType
		if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && status != null) {
			// The validity getter runs before the null test on status, so a null status suppresses
			// the report but the check still runs. A null model object throws a
			// NullPointerException here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
		}
	}

	// --------------------------------------------------------------------------
	// IDoIpRoutingActivationConfirmationNeeds	
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status) {
		// attribute: routingActivationType
		if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && status != null) {
			// This is the same check as for the authentication needs. Only the type name in the
			// message differs, and it is the only way to tell the two reports apart in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
		}
	}

	// --------------------------------------------------------------------------
	// IDtcStatusChangeNotificationNeeds	
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IWarningIndicatorRequestedBitNeeds	
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ISymbolicNameProps	
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDevelopmentError	
	@Override
	public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ITracedFailure	
	@Override
	public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status) {
		// attribute: id
		if (!tracedFailure.isIdValid() && status != null) {
			// The location of the nearest identifiable is looked up only on this failure branch,
			// so a valid object never pays for resolving its path.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TracedFailure", this.getNearestIdentifiableClassNameAndAsPath(tracedFailure)));
		}
	}

	// --------------------------------------------------------------------------
	// IDiagnosticComponentNeeds	
	@Override
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticControlNeeds	
	@Override
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticResponseOnEventNeeds	
	@Override
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IErrorTracerNeeds	
	@Override
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status) {
		// attribute: tracedFailures is mandatory
		if (errorTracerNeeds.getTracedFailures().size() < 1 && status != null) {
			// The test passes for any non-empty list, so a report always carries "0" as the actual
			// count against a minimum of "1". An error tracer with no traced failures reports
			// ("1", "0"). The element is named in singular form.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tracedFailure", "ErrorTracerNeeds", this.getNearestIdentifiableClassNameAndAsPath(errorTracerNeeds), "1", Integer.toString(errorTracerNeeds.getTracedFailures().size())));
		}
	}

	// --------------------------------------------------------------------------
	// IGlobalSupervisionNeeds	
	@Override
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IJ1939RmIncomingRequestServiceNeeds	
	@Override
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IJ1939RmOutgoingRequestServiceNeeds	
	@Override
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IPossibleErrorReaction	
	@Override
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status) {
		// attribute: reactionCode
		if (!possibleErrorReaction.isReactionCodeValid() && status != null) {
			// A failure appends a status entry and nothing else. It never throws or stops
			// verification, so callers must inspect the status to learn of it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("reactionCode", "PossibleErrorReaction", this.getNearestIdentifiableClassNameAndAsPath(possibleErrorReaction)));
		}
	}

	// --------------------------------------------------------------------------
	// IRuntimeError	
	@Override
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ISecureOnBoardCommunicationNeeds	
	@Override
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ISupervisedEntityCheckpointNeeds	
	@Override
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ITransientFault	
	@Override
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IV2xFacUserNeeds	
	@Override
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IV2xMUserNeeds	
	@Override
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IVendorSpecificServiceNeeds	
	@Override
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IFunctionInhibitionAvailabilityNeeds	
	@Override
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IFurtherActionByteNeeds	
	@Override
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ICryptoServiceJobNeeds	
	@Override
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticRequestFileTransferNeeds	
	@Override
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticUploadDownloadNeeds	
	@Override
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IHardwareTestNeeds	
	@Override
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IIndicatorStatusNeeds	
	@Override
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IObdRatioDenominatorNeeds	
	@Override
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ICode	
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		// attribute: artifactDescriptors is mandatory
		if (code.getArtifactDescriptors().size() < 1 && status != null) {
			// This mandatory-list check reports RA9A, while codeDescriptor and tracedFailure
			// report RA11A. The arguments keep the same order: element, type, location, minimum,
			// then actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", this.getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size())));
		}
	}

	// --------------------------------------------------------------------------
	// IImplementation	
	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		// attribute: programmingLanguage
		if (!implementation.isProgrammingLanguageValid() && status != null) {
			// The checks in this method are separate if blocks with no else and no return. One
			// Implementation can add up to five entries, in the order written here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// attribute: vendorId
		if (!implementation.isVendorIdValid() && status != null) {
			// This is reported even when programmingLanguage has already failed. No check in this
			// method skips the ones after it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// attribute: swVersion
		if (!implementation.isSwVersionValid() && status != null) {
			// The type string passed here is "Implementation" without the interface prefix. Keep
			// it matching the other entries from this method.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// attribute: codeDescriptors is mandatory
		if (implementation.getCodeDescriptors().size() < 1 && status != null) {
			// The minimum is one. An implementation with zero code descriptors reports ("1", "0").
			// The size is read again only to build the message.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size())));
		}
		// attribute: resourceConsumption
		if (!implementation.isResourceConsumptionValid() && status != null) {
			// This reports RA7 instead of AA3 and carries no counts. Only the attribute, the type
			// and the location are passed.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
	}

	// --------------------------------------------------------------------------
	// ICompiler	
	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		// attribute: vendor
		if (!compiler.isVendorValid() && status != null) {
			// Compiler and Linker run the same four checks on vendor, name, version and options,
			// in the same order. Only the type string differs between their reports.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		// attribute: name
		if (!compiler.isNameValid() && status != null) {
			// This check is independent of the vendor check above. A compiler failing both adds
			// two entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		// attribute: version
		if (!compiler.isVersionValid() && status != null) {
			// A failed version adds its own entry whatever the outcome of vendor and name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		// attribute: options
		if (!compiler.isOptionsValid() && status != null) {
			// This is the last of four independent checks, so one Compiler can leave up to four
			// entries in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
	}

	// --------------------------------------------------------------------------
	// ILinker	
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		// attribute: vendor
		if (!linker.isVendorValid() && status != null) {
			// This mirrors the Compiler checks. The type string "Linker" is what separates these
			// reports from the compiler ones.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		// attribute: name
		if (!linker.isNameValid() && status != null) {
			// This is reported independently of the vendor check, as in the other verifiers here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		// attribute: version
		if (!linker.isVersionValid() && status != null) {
			// A failed version adds an entry even when earlier Linker checks have already failed.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		// attribute: options
		if (!linker.isOptionsValid() && status != null) {
			// This is the last of four independent checks, so one Linker can add up to four
			// entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
	}

	// --------------------------------------------------------------------------
	// IImplementationProps	
	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		// attribute: symbol
		if (!implementationProps.isSymbolValid() && status != null) {
			// This is the only check for ImplementationProps. Nothing else about the object is
			// verified here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", this.getNearestIdentifiableClassNameAndAsPath(implementationProps)));
		}
	}

	// --------------------------------------------------------------------------
	// IResourceConsumption	
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IHardwareConfiguration	
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
		// attribute: additionalInformation
		if (!hardwareConfiguration.isAdditionalInformationValid() && status != null) {
			// Each of the three HardwareConfiguration attributes is checked on its own. A
			// configuration failing all three reports three entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", this.getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		// attribute: processorSpeed
		if (!hardwareConfiguration.isProcessorSpeedValid() && status != null) {
			// This is reported regardless of the additionalInformation result above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", this.getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		// attribute: processorMode
		if (!hardwareConfiguration.isProcessorModeValid() && status != null) {
			// This is the last HardwareConfiguration check. Its order here sets the order of the
			// entries in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", this.getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
	}

	// --------------------------------------------------------------------------
	// ISoftwareContext	
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
		// attribute: state
		if (!softwareContext.isStateValid() && status != null) {
			// Both SoftwareContext attributes are checked, and each failure adds its own entry.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
		// attribute: input
		if (!softwareContext.isInputValid() && status != null) {
			// This is reported even when state has already failed. Neither check depends on the
			// other.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
	}

	// --------------------------------------------------------------------------
	// IMemorySection	
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
		// attribute: swAddrmethod
		if (!memorySection.isSwAddrmethodValid() && status != null) {
			// This reports RA1 instead of AA3, with the same three arguments: attribute, type and
			// location.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", this.getNearestIdentifiableClassNameAndAsPath(memorySection)));
		}
	}

	// --------------------------------------------------------------------------
	// ISectionNamePrefix	
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IMeasuredStackUsage	
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {
		// attribute: averageMemoryConsumption
		if (!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null) {
			// The average and maximum are checked separately. No relation between the two values
			// is tested here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
		// attribute: maximumMemoryConsumption
		if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null) {
			// This is reported independently of the average check, so a measured stack usage can
			// add two entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
	}

	// --------------------------------------------------------------------------
	// IStackUsage	
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IRoughEstimateStackUsage	
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {
		// attribute: memoryConsumption
		if (!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null) {
			// The attribute string matches the one used for WorstCaseStackUsage. Only the type
			// string tells the two reports apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", this.getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
		}
	}

	// --------------------------------------------------------------------------
	// IWorstCaseStackUsage	
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {
		// attribute: memoryConsumption
		if (!worstCaseStackUsage.isMemoryConsumptionValid() && status != null) {
			// This uses the same attribute name as the rough estimate check. The type string
			// "WorstCaseStackUsage" identifies the source in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", this.getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
		}
	}

	// --------------------------------------------------------------------------
	// IHeapUsage	
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
		
	}

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is called even when no
        // status is passed. Swapping the two operands would skip the getter whenever status is
        // null.
        if (measuredHeapUsage.isAverageMemoryConsumptionValid() == false && (status != null)) {
            // The attribute and type names are string literals, so renaming an attribute in the
            // model leaves these messages unchanged.
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        }
        // This check is independent of the average check, so an element with both attributes
        // invalid gets two entries.
        if (measuredHeapUsage.isMaximumMemoryConsumptionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        }
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {
        if (roughEstimateHeapUsage.isMemoryConsumptionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
        }
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {
        if (worstCaseHeapUsage.isMemoryConsumptionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
        }
    }

    /**
     * Execution-time attributes are reported with RA7, while the heap usage checks above use AA3.
     * Each attribute keeps its own kind, so a new check must pick the kind for that attribute.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
        if (analyzedExecutionTime.isBestCaseExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
        if (analyzedExecutionTime.isWorstCaseExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
    }

    /**
     * Hardware configuration and software context are checked separately, and each invalid one
     * adds its own entry.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
        if (executionTime.isHardwareConfigurationValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
        if (executionTime.isSoftwareContextValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
    }

    /**
     * The software memory section is reported with RA1, the same kind the constant reference
     * checks below use.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
        if (memorySectionLocation.isSoftwareMemorySectionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
        }
    }

    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        if (measuredExecutionTime.isNominalExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if (measuredExecutionTime.isMinimumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if (measuredExecutionTime.isMaximumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
    }

    /**
     * This method uses two kinds: AA3 for additional information and RA7 for estimated execution
     * time.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        if (roughEstimateOfExecutionTime.isAdditionalInformationValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
        if (roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
    }

    /**
     * The checks run maximum, nominal, minimum here, but nominal, minimum, maximum for measured
     * execution time. The order of status entries therefore differs between the two types.
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        if (simulatedExecutionTime.isMaximumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if (simulatedExecutionTime.isNominalExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if (simulatedExecutionTime.isMinimumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
    }

    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * Both text property checks use AA3. Array size semantics is reported before max text size.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        if (swTextProps.isArraySizeSemanticsValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
        if (swTextProps.isSwMaxTextSizeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
    }

    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * Only the category is checked. It is reported with AA3.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        if (applicationValueSpecification.isCategoryValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
        }
    }

    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * An invalid constant is reported with RA1.
     */
    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        if (constantReference.isConstantValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
        }
    }

    /**
     * Only the value specification is checked. It is reported with RA7.
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        if (constantSpecification.isValueSpecValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
        }
    }

    /**
     * Both sides of the mapping are checked. An invalid application constant does not stop the
     * implementation constant check.
     */
    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        if (constantSpecificationMapping.isApplConstantValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
        if (constantSpecificationMapping.isImplConstantValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // Lower-bound check on the mapping list. A size below 1 can only be 0, so only an empty
        // list fails. The RA9A entry carries the required minimum and the actual count as strings,
        // so an empty set reports "1" and "0". getMappings must not return null, because size is
        // read from it directly. It is also called a second time to build the count.
        if (constantSpecificationMappingSet.getMappings().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet",
                    getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
        }
    }

    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        if (numericalValueSpecification.isValueValid() == false && (status != null)) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
        }
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // Same rule for record fields: at least one field is required, and an empty record reports
        // "1" against "0". This method counts the fields and does not look at their contents.
        if (recordValueSpecification.getFields().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),
                    "1", Integer.toString(recordValueSpecification.getFields().size())));
        }
    }

    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        // Reported with AA3, the same kind used for numerical values.
        if (textValueSpecification.isValueValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
        }
    }

    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
        // currently, there are no own references or constraints to be verfied at this
    }

    /**
     * Only the category is checked. The rule-based values of this type are not looked at here.
     */
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if (applicationRuleBasedValueSpecification.isCategoryValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
        }
    }

    /**
     * Reported with RA7, as for the other rule-based value checks in this class.
     */
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        if (ruleBasedValueCont.isRuleBasedValuesValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
        }
    }

    /**
     * The rule is reported with AA3 and the arguments with RA7. An invalid rule does not stop the
     * arguments check.
     */
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        if (ruleBasedValueSpecification.isRuleValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
        if (ruleBasedValueSpecification.isArgumentsValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
    }

    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * Four independent checks. An axis container with all four attributes invalid gets four
     * entries, in the order category, axis index, array size, rule-based values. Category and axis
     * index use AA3; array size and rule-based values use RA7.
     */
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        if (ruleBasedAxisCont.isCategoryValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if (ruleBasedAxisCont.isSwAxisIndexValid() == false && (status != null)) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if (ruleBasedAxisCont.isSwArraysizeValid() == false && (status != null)) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if (ruleBasedAxisCont.isRuleBasedValuesValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
    }

    /**
     * Only the rule-based values are checked, with RA7, as in the value and axis container checks.
     */
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if (numericalRuleBasedValueSpecification.isRuleBasedValuesValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
        }
    }

    @Override
    public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

@Override
public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus anOperationStatus) {
// The validity test sits left of the null test on the status. The getter therefore runs even when
// there is nowhere to report, and a null status silences the report but not the call. The same
// holds for every check below.
if (!compositeRuleBasedValueSpecification.isRuleValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)));
// Only an empty argument list is caught. The status carries the expected minimum "1" and the
// actual count, so an element with no arguments reports "1" against "0". The list size is read
// twice: once for the test and once for the message.
if (compositeRuleBasedValueSpecification.getArguments().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("argument", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification), "1", Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())));
}
/**
 * No rule is checked for this element kind. The override leaves the operation status untouched
 * whatever the element holds.
 */
@Override
public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification, APIOperationStatus anOperationStatus) {}
/**
 * Mode declarations are accepted without checks. Only the owning group is checked, further down.
 */
@Override
public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus anOperationStatus) {}
@Override
public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus anOperationStatus) {
if (!modeDeclarationGroup.isInitialModeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
// A group with no mode declarations is reported even when the initial mode check above has already
// failed.
if (modeDeclarationGroup.getModeDeclarations().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
}
@Override
public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus anOperationStatus) {
if (!modeDeclarationGroupPrototype.isTypeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
}
@Override
public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus anOperationStatus) {
// Both mode groups of the mapping are checked. A mapping with neither valid yields two statuses.
if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
}
@Override
public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus anOperationStatus) {
// The mode group and the implementation data type of the map are checked independently.
if (!modeRequestTypeMap.isModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
if (!modeRequestTypeMap.isImplementationDataTypeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
}
@Override
public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus anOperationStatus) {
if (!modeErrorBehavior.isErrorReactionPolicyValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
}
@Override
public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus anOperationStatus) {
// The exited mode and the entered mode of the transition are reported separately under their own
// attribute names.
if (!modeTransition.isExitedModeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
if (!modeTransition.isEnteredModeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
}
@Override
public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus anOperationStatus) {
// Both ends of the runnable mapping must be valid, and each failing end is reported on its own.
if (!swcBswRunnableMapping.isSwcRunnableValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
if (!swcBswRunnableMapping.isBswEntityValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
}
@Override
public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus anOperationStatus) {
if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
// The SWC side is raised through RA7, while the BSW side above uses RA1. The factory called, not
// the attribute name, decides which status is added, so keep each attribute paired with its own
// factory.
if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
}
@Override
public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus anOperationStatus) {
if (!swcBswSynchronizedTrigger.isBswTriggerValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
// As with the synchronized mode group, the SWC trigger uses RA7 and the BSW trigger uses RA1.
if (!swcBswSynchronizedTrigger.isSwcTriggerValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
}
@Override
public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus anOperationStatus) {
// Both behaviors of the mapping are checked, and each failure is reported on its own.
if (!swcBswMapping.isSwcBehaviorValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
if (!swcBswMapping.isBswBehaviorValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
}
/**
 * Neither implementation data type override reports anything for any input.
 */
@Override
public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus anOperationStatus) {}
@Override
public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus anOperationStatus) {}
@Override
public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus anOperationStatus) {
// Target and context are checked independently, and both are reported through RA1.
if (!implementationElementInParameterInstanceRef.isTargetValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
if (!implementationElementInParameterInstanceRef.isContextValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
}
@Override
public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus anOperationStatus) {
// The short label goes through AA3, like rule, errorReactionPolicy, category and symbol elsewhere
// in this class. The two location attributes use RA1.
if (!mcParameterElementGroup.isShortLabelValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
if (!mcParameterElementGroup.isRomLocationValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
if (!mcParameterElementGroup.isRamLocationValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
}
/**
 * Support data is accepted without checks. Its parts, such as the emulation method support and the
 * data instances, each have their own override.
 */
@Override
public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus anOperationStatus) {}
@Override
public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus anOperationStatus) {
// Category and short label both go through AA3. Each is reported on its own when invalid.
if (!mcSwEmulationMethodSupport.isCategoryValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
if (!mcSwEmulationMethodSupport.isShortLabelValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
}
/**
 * Data instances report nothing. Their access details are checked separately through
 * verifyMcDataAccessDetails.
 */
@Override
public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus anOperationStatus) {}
@Override
public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus anOperationStatus) {
// Each of the two lists must hold at least one entry and is reported separately. Details with both
// lists empty therefore produce two statuses, each giving "1" as expected and "0" as found.
if (mcDataAccessDetails.getVariableAccesss().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
if (mcDataAccessDetails.getRteEvents().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
}
/**
 * Nothing is checked for this element kind, so the status stays unchanged.
 */
@Override
public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus anOperationStatus) {}
/**
 * Nothing is checked for this element kind, so the status stays unchanged.
 */
@Override
public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus anOperationStatus) {}
@Override
public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus anOperationStatus) {
// All three parts of the reference are checked separately, and each failure names its own
// attribute. A reference with none of them valid yields three statuses.
if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
}
@Override
public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus anOperationStatus) {
// These are the same three kinds of check as for the RTE event reference, but here the target is
// checked first. The order of the statuses follows the order of the checks.
if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
}
@Override
public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus anOperationStatus) {
// This minimum-count check goes through RA11A, like the mode declaration check, rather than the
// RA9A used for arguments and access details. The arguments have the same shape: the name of the
// list, the element kind, the path, the expected "1" and the actual size.
if (rptComponent.getRptExecutableEntitys().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent), "1", Integer.toString(rptComponent.getRptExecutableEntitys().size())));
}
/**
 * Execution contexts report nothing. Checks for runtime measurement support live in the component
 * and executable entity overrides.
 */
@Override
public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus anOperationStatus) {}
@Override
public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus anOperationStatus) {
if (!rptExecutableEntity.isSymbolValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
// This check does not depend on the symbol check above. An entity with an invalid symbol and no
// events is reported twice.
if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1", Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
}

    /**
     * Checks the event id and requires each of three lists to hold at least one entry: post
     * points, pre points and execution contexts. The checks do not stop at the first failure, so
     * one event can add up to four entries, in the order written here.
     */
    @Override
    public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, APIOperationStatus status){
        // The validity call is evaluated before the null test on status, so it runs even when
        // nothing will be reported. A null status only skips the reporting, while a null event
        // fails here.
        if(!rptExecutableEntityEvent.isRptEventIdValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
        }
        // The size is read a second time to build the message. The reported count therefore
        // matches this test only while the list stays unchanged in between. For an empty list the
        // entry carries "1" as the required minimum and "0" as the count found.
        if(!(rptExecutableEntityEvent.getRptServicePointPosts().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
        }
        // Same lower bound of one, applied to the pre points. A missing pre list is reported even
        // when the post list above already failed.
        if(!(rptExecutableEntityEvent.getRptServicePointPres().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
        }
        if(!(rptExecutableEntityEvent.getExecutionContexts().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
        }
    }

    /**
     * Two independent checks. A point whose service id and symbol are both invalid yields two
     * entries, with serviceId first.
     */
    @Override
    public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status){
        if(!rptServicePoint.isServiceIdValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
        }
        if(!rptServicePoint.isSymbolValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
        }
    }

    /**
     * The read, write and hook access values are checked separately. This gives up to three
     * entries, one for each invalid value, in that order.
     */
    @Override
    public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status){
        if(!rptSwPrototypingAccess.isRptReadAccessValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptReadAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
        }
        if(!rptSwPrototypingAccess.isRptWriteAccessValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptWriteAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
        }
        if(!rptSwPrototypingAccess.isRptHookAccessValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptHookAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
        }
    }

    /**
     * Adds no status entry for this element type, whatever its content.
     */
    @Override
    public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status){
    }

    /**
     * Applies the same at-least-one rule as the event check, but reports it through RA11A with the
     * "1" and actual-count arguments. With all three lists empty, three entries are added, each
     * showing "0".
     */
    @Override
    public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status){
        if(!(rptSupportData.getRptComponents().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptComponents().size())));
        }
        if(!(rptSupportData.getExecutionContexts().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getExecutionContexts().size())));
        }
        if(!(rptSupportData.getRptServicePoints().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptServicePoints().size())));
        }
    }

    @Override
    public void verifySwValues(ISwValues swValues, APIOperationStatus status){
    }

    @Override
    public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status){
    }

    @Override
    public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status){
    }

    /**
     * Four checks in a fixed order. Category and swAxisIndex failures use AA3, while array size
     * and physical value failures use RA7. None of these entries carries a count.
     */
    @Override
    public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status){
        if(!swAxisCont.isCategoryValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
        if(!swAxisCont.isSwAxisIndexValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
        if(!swAxisCont.isSwArraysizeValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
        if(!swAxisCont.isSwValuesPhysValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
    }

    @Override
    public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status){
    }

    /**
     * Only the reference to the axis type is checked here. An axis type element passed to
     * verifySwAxisType adds no entry.
     */
    @Override
    public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status){
        if(!swAxisGeneric.isSwAxisTypeValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
        }
    }

    @Override
    public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status){
    }

    /**
     * The parameter type reference is checked here. The referenced type itself adds nothing when
     * passed to verifySwGenericAxisParamType.
     */
    @Override
    public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status){
        if(!swGenericAxisParam.isSwGenericAxisParamTypeValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType", "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
        }
    }

    @Override
    public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status){
    }

    /**
     * The minimum and maximum point values are each validated on their own. Nothing here compares
     * one against the other, so a minimum above the maximum is not reported by this method.
     */
    @Override
    public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status){
        if(!swAxisIndividual.isSwMinAxisPointsValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        }
        if(!swAxisIndividual.isSwMaxAxisPointsValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        }
    }

    @Override
    public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status){
    }

    /**
     * Reports the axis type properties through RA7. A properties element passed to
     * verifySwCalprmAxisTypeProps adds no entry.
     */
    @Override
    public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status){
        if(!swCalprmAxis.isSwCalprmAxisTypePropsValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps", "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
        }
    }

    @Override
    public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status){
    }

    @Override
    public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status){
    }

    @Override
    public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status){
    }

    @Override
    public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status){
    }

    @Override
    public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status){
    }

    @Override
    public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status){
    }

    @Override
    public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status){
    }

    /**
     * Both triggers are checked independently. A mapping where both are invalid yields two RA1
     * entries, with firstTrigger first.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status){
        if(!triggerMapping.isFirstTriggerValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        }
        if(!triggerMapping.isSecondTriggerValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        }
    }

    @Override
    public void verifyTrigger(ITrigger trigger, APIOperationStatus status){
    }

    @Override
    public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status){
    }

    /**
     * A flat map without instances yields one entry with "1" as the minimum and "0" as the count.
     * Instance descriptors add nothing when verified on their own.
     */
    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status){
        if(!(flatMap.getInstances().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
        }
    }

    /**
     * The associated plugin reference is the only property checked for these properties.
     */
    @Override
    public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status){
        if(!rtePluginProps.isAssociatedRtePluginValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("associatedRtePlugin", "RtePluginProps", getNearestIdentifiableClassNameAndAsPath(rtePluginProps)));
        }
    }

    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status){
    }

    @Override
    public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status){
    }

    @Override
    public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status){
    }

    @Override
    public void verifySignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus status){
    }

    /**
     * Secure and safe translation are checked separately. An element failing both yields two AA3
     * entries, with secureTranslation first.
     */
    @Override
    public void verifySignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus status){
        if(!signalServiceTranslationEventProps.isSecureTranslationValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
        }
        if(!signalServiceTranslationEventProps.isSafeTranslationValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
        }
    }

    /**
     * Only the service control value is checked. A set of these properties adds nothing when
     * passed to verifySignalServiceTranslationPropsSet.
     */
    @Override
    public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, APIOperationStatus status){
        if(!signalServiceTranslationProps.isServiceControlValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl", "SignalServiceTranslationProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationProps)));
        }
    }

    @Override
    public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, APIOperationStatus status){
    }

    /**
     * Only the system version is checked. A system mapping passed to verifySystemMapping adds no
     * entry.
     */
    @Override
    public void verifySystem(ISystem system, APIOperationStatus status){
        if(!system.isSystemVersionValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
        }
    }

    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status){
    }

    /**
     * Reports an invalid software composition reference through RA1, the same code used for the
     * other reference checks in this class.
     */
    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status){
        if(!rootSwCompositionPrototype.isSoftwareCompositionValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
        }
    }

    /**
     * The client id and the client server operation use different codes, AA3 and RA7. A definition
     * failing both therefore yields one entry of each kind, with clientId first.
     */
    @Override
    public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status){
        if(!clientIdDefinition.isClientIdValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        }
        if(!clientIdDefinition.isClientServerOperationValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        }
    }

    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status){
    }

    @Override
    public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status){
    }

    @Override
    public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status){
    }

    /**
     * The ECU check and the component count are independent. A mapping with an invalid ECU and no
     * components yields an RA1 entry followed by an RA9A entry carrying "1" and "0".
     */
    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status){
        if(!swcToEcuMapping.isEcuInstanceValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        }
        // Unlike the other lower-bound checks, this one reports through RA9A. The expected minimum
        // and the found count are passed as the last two arguments, both as strings.
        if(!(swcToEcuMapping.getComponents().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
        }
    }

	   /**
     * {@inheritDoc}
     */
    @Override
	public void verifySwcToImplMapping(ISwcToImplMapping element, APIOperationStatus status) {
		
		// Check if attribute "component" is out of range.
		if (element.getComponents().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getComponents().size())));

		// Check if attribute "componentImplementation" is invalid.
		if (!element.isComponentImplementationValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyEcuPartition(IEcuPartition element, APIOperationStatus status) {
		
		// Check if attribute "execInUserMode" is invalid.
		if (!element.isExecInUserModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyComponentClustering(IComponentClustering element, APIOperationStatus status) {
		
		// Check if attribute "clusteredComponent" is out of range.
		if (element.getClusteredComponents().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getClusteredComponents().size())));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyMappingConstraint(IMappingConstraint element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyComponentSeparation(IComponentSeparation element, APIOperationStatus status) {
		
		// Check if attribute "separatedComponent" is out of range.
		if ((element.getSeparatedComponents().size() > 2 || element.getSeparatedComponents().size() < 2) && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getSeparatedComponents().size())));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint element, APIOperationStatus status) {
		
		// Check if attribute "swcToEcuMappingConstraintType" is invalid.
		if (!element.isSwcToEcuMappingConstraintTypeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "component" is invalid.
		if (!element.isComponentValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation element, APIOperationStatus status) {
		
		// Check if attribute "ecuInstance" is invalid.
		if (!element.isEcuInstanceValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyApplicationPartition(IApplicationPartition element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication element, APIOperationStatus status) {
		
		// Check if attribute "functionId" is invalid.
		if (!element.isFunctionIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanFrameTriggering(ICanFrameTriggering element, APIOperationStatus status) {
		
		// Check if attribute "canAddressingMode" is invalid.
		if (!element.isCanAddressingModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanFrame(ICanFrame element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyRxIdentifierRange(IRxIdentifierRange element, APIOperationStatus status) {
		
		// Check if attribute "lowerCanId" is invalid.
		if (!element.isLowerCanIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "upperCanId" is invalid.
		if (!element.isUpperCanIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanCluster(ICanCluster element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanCommunicationController(ICanCommunicationController element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController element, APIOperationStatus status) {
		
		// Check if attribute "canControllerAttributes" is invalid.
		if (!element.isCanControllerAttributesValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration element, APIOperationStatus status) {
		
		// Check if attribute "syncJumpWidth" is invalid.
		if (!element.isSyncJumpWidthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg1" is invalid.
		if (!element.isTimeSeg1Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg2" is invalid.
		if (!element.isTimeSeg2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCluster(IAbstractCanCluster element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration element, APIOperationStatus status) {
		
		// Check if attribute "txBitRateSwitch" is invalid.
		if (!element.isTxBitRateSwitchValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "propSeg" is invalid.
		if (!element.isPropSegValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg1" is invalid.
		if (!element.isTimeSeg1Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg2" is invalid.
		if (!element.isTimeSeg2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "syncJumpWidth" is invalid.
		if (!element.isSyncJumpWidthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyJ1939Cluster(IJ1939Cluster element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery element, APIOperationStatus status) {
		
		// Check if attribute "borCounterL1ToL2" is invalid.
		if (!element.isBorCounterL1ToL2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "borTimeL1" is invalid.
		if (!element.isBorTimeL1Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "borTimeL2" is invalid.
		if (!element.isBorTimeL2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering element, APIOperationStatus status) {
		
		// Check if attribute "payloadPreambleIndicator" is invalid.
		if (!element.isPayloadPreambleIndicatorValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "allowDynamicLSduLength" is invalid.
		if (!element.isAllowDynamicLSduLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming element, APIOperationStatus status) {
		
		// Check if attribute "slotID" is invalid.
		if (!element.isSlotIDValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "communicationCycle" is invalid.
		if (!element.isCommunicationCycleValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyFlexrayFrame(IFlexrayFrame element, APIOperationStatus status) {
		

	}

    /**
     * Each cluster attribute is checked independently, so a cluster with several bad values gets
     * one entry per failing attribute. The first string names the attribute and the second names
     * the element type, so both must stay in step with the getter being tested.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status)
    {
        // The validity getter runs before the null test on status. If that order is swapped, the
        // getters are skipped when status is null, which matters only if a getter has side
        // effects.
        if (!flexrayCluster.isCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMinislotActionPointOffsetValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMacrotickDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNetworkManagementVectorLengthValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isStaticSlotDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSymbolWindowValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMinislotDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNetworkIdleTimeValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isListenNoiseValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isCasRxLowMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMacroPerCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNumberOfStaticSlotsValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isColdStartAttemptsValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isPayloadLengthStaticValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNumberOfMinislotsValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isActionPointOffsetValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isBitValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupRxIdleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isIgnoreAfterTxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupTxIdleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isDetectNitErrorValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSafetyMarginValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupTxActiveValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isOffsetCorrectionStartValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupRxLowValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isCycleCountMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSyncFrameIdCountMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupRxWindowValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
    }

    /**
     * Like the cluster check, every controller attribute gets its own entry, and a failing
     * attribute never hides the ones after it.
     */
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status)
    {
        if (!flexrayCommunicationController.isMicroPerCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isKeySlotUsedForSyncValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isClusterDriftDampingValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isAcceptedStartupRangeValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isLatestTXValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isListenTimeoutValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isAllowHaltDueToClockValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isWakeUpPatternValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isDecodingCorrectionValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isOffsetCorrectionOutValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isRateCorrectionOutValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
    }

    /**
     * The only channel check is on the channel name. Nothing else on a physical channel is tested
     * here.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status)
    {
        if (!flexrayPhysicalChannel.isChannelNameValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
    }

    /**
     * The only connector check is on the wake-up channel attribute.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status)
    {
        if (!flexrayCommunicationConnector.isWakeUpChannelValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
    }

    /**
     * The attribute checks come first and the range count check comes last, so in status a count
     * failure always follows any attribute failures of the same configuration.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status)
    {
        // The match and mask values are checked one by one. Their combination is not checked
        // together.
        if (!flexrayFifoConfiguration.isMsgIdMatchValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isMsgIdMaskValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isBaseCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isCycleRepetitionValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isFifoDepthValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        // A FIFO configuration needs at least two ranges. With 0 or 1 range a failure is added
        // carrying the required minimum "2" and the actual count, e.g. "2" and "1". The list is
        // fetched before status is tested, so this runs even when nothing will be reported.
        if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2" ,Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
    }

    /**
     * Each bound is checked alone. This method never compares rangeMin against rangeMax, so a
     * minimum above the maximum is not reported here unless the getters themselves cover it.
     */
    @Override
    public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status)
    {
        if (!flexrayFifoRange.isRangeMinValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));

        if (!flexrayFifoRange.isRangeMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
    }

    /**
     * Only the number of entries is checked. The entries themselves are not inspected here.
     */
    @Override
    public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status)
    {
        // A schedule table needs at least one entry, so only an empty table fails. The message
        // then carries the required minimum "1" and the actual count "0".
        if (linScheduleTable.getTableEntrys().size() < 1 && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1" ,Integer.toString(linScheduleTable.getTableEntrys().size())));
    }

    /**
     * This override is empty, so a LIN frame triggering passed here never adds anything to status.
     */
    @Override
    public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status)
    {
    }

    /**
     * Only the length of the byte array is tested, never the values in it.
     */
    @Override
    public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status)
    {
        // The array length is read before status is tested, so getByteValues() is called even when
        // no status will be collected.
        int byteValues = freeFormat.getByteValues().length;
        // Rejects every length except exactly 8; for example 7 or 9 bytes add a failure and 8
        // bytes add none. The two "8" arguments give the same lower and upper limit, and the third
        // value is the count actually found.
        if ((byteValues > 8 || byteValues < 8) && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat),"8" ,"8" ,Integer.toString(byteValues)));
    }

	@Override
	public void verifyApplicationEntry(IApplicationEntry el, APIOperationStatus status) {			
		// The validity getter is called before status is tested, so it runs even when status is
		// null. A null status means nothing is recorded. The element itself must not be null.
		if (!el.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry el, APIOperationStatus status) {			
		// Each field is checked on its own with no else. An entry whose delay and position are
		// both invalid therefore gets two status entries, in the order the checks appear.
		if (!el.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId el, APIOperationStatus status) {			
		if (!el.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * No rule is checked for this element type, and the status is left unchanged.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinErrorResponse(ILinErrorResponse el, APIOperationStatus status) {			
		if (!el.isResponseErrorPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange el, APIOperationStatus status) {			
		if (!el.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(el)));
		
		}
		// Only the number of frame PIDs is checked here, not their contents.
		int noOfInstances = el.getFramePids().size();
		// Zero to four frame PIDs are accepted, so an empty list passes and a fifth PID makes the
		// entry fail.
		if ((noOfInstances > 4) || (noOfInstances < 0)) {
			if (status != null) {
				// The arguments are the allowed range "0" to "4" and then the actual count, so 6
				// PIDs give "0", "4", "6".
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(el), "0", "4", Integer.toString(el.getFramePids().size())));
					
			}
		}
	}

	@Override
	public void verifyAssignNad(IAssignNad el, APIOperationStatus status) {			
		if (!el.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad el, APIOperationStatus status) {			
		if (!el.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry el, APIOperationStatus status) {
		// The byte values come as an array, so the count here is the array length rather than a
		// collection size.
		int noOfInstances = el.getByteValues().length;
		// Together these two tests reject any length other than exactly 5. A dump entry with 4 or
		// 6 bytes is reported, and only 5 passes.
		if ((noOfInstances > 5) || (noOfInstances < 5)) {
			if (status != null) {
				// Both bounds are passed as "5", followed by the real count, so 3 bytes give the
				// arguments "5", "5", "3".
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(el), "5", "5", Integer.toString(noOfInstances)));
					
			}
		}
	}

	/**
	 * Nothing is checked for free format entries, and the status is left unchanged.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame el, APIOperationStatus status) {
		// An event-triggered frame needs at least one unconditional frame. An empty list is
		// reported with minimum "1" and actual "0".
		if (el.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(el), "1", Integer.toString(el.getLinUnconditionalFrames().size())));
					
			}
		}
	}

	/**
	 * Nothing is checked for the general frame type. The event-triggered and sporadic frame rules
	 * live in their own methods.
	 */
	@Override
	public void verifyLinFrame(ILinFrame el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame el, APIOperationStatus status) {
		// This is the same at-least-one rule as for event-triggered frames, applied to the
		// substituted frames of a sporadic frame.
		if (el.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(el), "1", Integer.toString(el.getSubstitutedFrames().size())));
					
			}
		}
	}

	/**
	 * Nothing is checked for save configuration entries.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry el, APIOperationStatus status) {
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId el, APIOperationStatus status) {			
		if (!el.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Index and PID are checked independently, so both can be reported for one FramePid.
	 */
	@Override
	public void verifyFramePid(IFramePid el, APIOperationStatus status) {			
		if (!el.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for the cluster itself.
	 */
	@Override
	public void verifyLinCluster(ILinCluster el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinMaster(ILinMaster el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinSlave(ILinSlave el, APIOperationStatus status) {			
		if (!el.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		// This reference is reported under RA7, while the other single-reference checks in this
		// class use RA1.
		if (!el.isLinErrorResponseValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController el, APIOperationStatus status) {			
		if (!el.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for the connector.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame el, APIOperationStatus status) {			
		// The ordered variant below repeats this frame check and also validates its index.
		if (!el.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for the physical channel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame el, APIOperationStatus status) {			
		if (!el.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig el, APIOperationStatus status) {			
		// The same four identification fields are checked as for LinSlave. Here function ID comes
		// before supplier ID, so entries are added in that order.
		if (!el.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for this element type.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent el, APIOperationStatus status) {
	}

	@Override
	public void verifyDefaultValueElement(IDefaultValueElement el, APIOperationStatus status) {			
		if (!el.isElementByteValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isElementPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Target is checked before source, so a mapping with both invalid gets the targetFrame entry
	 * first.
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping el, APIOperationStatus status) {			
		if (!el.isTargetFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isSourceFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyGateway(IGateway el, APIOperationStatus status) {			
		if (!el.isEcuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyIPduMapping(IIPduMapping el, APIOperationStatus status) {			
		if (!el.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		// The target IPdu is reported under RA7 here, while the source IPdu above and the target
		// IPdu of TargetIPduRef use RA1.
		if (!el.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue el, APIOperationStatus status) {
		// At least one default value element is required. An empty list is reported under RA9A
		// with minimum "1" and actual "0".
		if (el.getDefaultValueElements().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(el), "1", Integer.toString(el.getDefaultValueElements().size())));
					
			}
		}
	}

	@Override
	public void verifyTargetIPduRef(ITargetIPduRef el, APIOperationStatus status) {			
		if (!el.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyISignalMapping(IISignalMapping el, APIOperationStatus status) {			
		if (!el.isSourceSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isTargetSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Verifies object {@link IDcmIPdu}
	 */
	@Override
	public void verifyDcmIPdu(final IDcmIPdu element, final APIOperationStatus status) {
		// The element must not be null, because it is dereferenced unguarded. A null status is
		// allowed: the validity test still runs, but nothing is recorded and no exception is
		// thrown. Every method in this class follows that rule.
		if (element.isDiagPduTypeValid()==false) {
			// The first argument is the field name and the second the model class name as it
			// appears in messages. The third comes from the element, so the report points at the
			// element that failed.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType",  "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link IIPdu}
	 */
	@Override
	public void verifyIPdu(final IIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IPdu}
	 */
	@Override
	public void verifyPdu(final IPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IDynamicPart}
	 */
	@Override
	public void verifyDynamicPart(final IDynamicPart element, final APIOperationStatus status) {
		// This parses as "(size >= 1) == false", so it fires only when the alternatives list is
		// empty. A single alternative passes.
		if (element.getDynamicPartAlternatives().size()>=1 == false) {
			// The RA9A report carries the required minimum and the actual count. For an empty list
			// these are "1" and "0".
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(element), String.valueOf(1), String.valueOf(element.getDynamicPartAlternatives().size())));
		}
	}

	/**
	 * Verifies object {@link IMultiplexedPart}
	 */
	@Override
	public void verifyMultiplexedPart(final IMultiplexedPart element, final APIOperationStatus status) {
		// This is the same at-least-one rule as for dynamic part alternatives, applied to segment
		// positions. An empty list is the only failing case.
		if (element.getSegmentPositions().size()>=1 == false) {
			// The arguments are "1" for the minimum and the current size, which is "0" whenever
			// this branch runs.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(element), String.valueOf(1), String.valueOf(element.getSegmentPositions().size())));
		}
	}

	/**
	 * Verifies object {@link IIPduTiming}
	 */
	@Override
	public void verifyIPduTiming(final IIPduTiming element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IISignalToIPduMapping}
	 */
	@Override
	public void verifyISignalToIPduMapping(final IISignalToIPduMapping element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IISignal}
	 */
	@Override
	public void verifyISignal(final IISignal element, final APIOperationStatus status) {
		// The checks are independent and never return early. One signal can add up to three
		// entries, in the order length, dataTypePolicy, systemSignal.
		if (element.isLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",  "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isDataTypePolicyValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy",  "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// systemSignal is reported with RA1 rather than AA3. Both take the same three arguments:
		// field, class and element path.
		if (element.isSystemSignalValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IFrame}
	 */
	@Override
	public void verifyFrame(final IFrame element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IPduToFrameMapping}
	 */
	@Override
	public void verifyPduToFrameMapping(final IPduToFrameMapping element, final APIOperationStatus status) {
		// Up to three entries can be added here, in the order startPosition, packingByteOrder,
		// pdu. Reordering the checks changes the order of the status entries.
		if (element.isStartPositionValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition",  "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isPackingByteOrderValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder",  "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// The pdu check uses RA1, like the other checks on linked elements in this class such as
		// frame, iPdu and systemSignalGroup.
		if (element.isPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IFramePort}
	 */
	@Override
	public void verifyFramePort(final IFramePort element, final APIOperationStatus status) {
	}

	/**
	 * verifies object {@link IIPduPort}
	 */
	@Override
	public void verifyIPduPort(final IIPduPort element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IISignalTriggering}
	 */
	@Override
	public void verifyISignalTriggering(final IISignalTriggering element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IMultiplexedIPdu}
	 */
	@Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IStaticPart}
	 */
	@Override
	public void verifyStaticPart(final IStaticPart element, final APIOperationStatus status) {
		// The field name is spelled "iPdu" with a lower-case first letter. StaticPart,
		// DynamicPartAlternative and PduTriggering all use the same spelling.
		if (element.isIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link INmPdu}
	 */
	@Override
	public void verifyNmPdu(final INmPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link INPdu}
	 */
	@Override
	public void verifyNPdu(final INPdu element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link ISystemSignal}
	 */
	@Override
	public void verifySystemSignal(final ISystemSignal element, final APIOperationStatus status) {
		// dynamicLength is the only property checked on a system signal.
		if (element.isDynamicLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength",  "SystemSignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISystemSignalGroup}
	 */
	@Override
	public void verifySystemSignalGroup(final ISystemSignalGroup element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IFrameTriggering}
	 */
	@Override
	public void verifyFrameTriggering(final IFrameTriggering element, final APIOperationStatus status) {
		// frame is the only property checked on a frame triggering, and it is reported with RA1.
		if (element.isFrameValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISegmentPosition}
	 */
	@Override
	public void verifySegmentPosition(final ISegmentPosition element, final APIOperationStatus status) {
		// Up to three entries are possible, always in the order segmentLength, segmentPosition,
		// segmentByteOrder.
		if (element.isSegmentLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength",  "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isSegmentPositionValid()==false) {
			// Here the field name "segmentPosition" matches the element's own class name. The
			// second argument still identifies which class the field belongs to.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition",  "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isSegmentByteOrderValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder",  "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IDynamicPartAlternative}
	 */
	@Override
	public void verifyDynamicPartAlternative(final IDynamicPartAlternative element, final APIOperationStatus status) {
		// The two attribute checks come before the iPdu check. A single alternative can therefore
		// report all three failures in that order.
		if (element.isSelectorFieldCodeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode",  "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isInitialDynamicPartValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart",  "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IISignalIPdu}
	 */
	@Override
	public void verifyISignalIPdu(final IISignalIPdu element, final APIOperationStatus status) {
		// unusedBitPattern is the only property checked on an ISignalIPdu.
		if (element.isUnusedBitPatternValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern",  "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISignalIPduReplication}
	 */
	@Override
	public void verifySignalIPduReplication(final ISignalIPduReplication element, final APIOperationStatus status) {
		// The replica count must lie between 1 and 2 inclusive, and either bound failing raises
		// the same report. Because relational operators bind tighter than ==, each side reads as
		// "(size <= 2) == false" and "(size >= 1) == false". Zero replicas gives arguments "1",
		// "2", "0"; three gives "1", "2", "3". The size is re-read for the message, so it reflects
		// the list at reporting time.
		if (element.getReplicaPduss().size()<=2==false || element.getReplicaPduss().size()>=1==false) {
			// The RA2B report takes the minimum, then the maximum, then the actual count, all as
			// strings.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(element), String.valueOf(1), String.valueOf(2), String.valueOf(element.getReplicaPduss().size())));
		}
	}

	/**
	 * Verifies object {@link IISignalGroup}
	 */
	@Override
	public void verifyISignalGroup(final IISignalGroup element, final APIOperationStatus status) {
		// systemSignalGroup is reported with RA1, matching systemSignal on ISignal.
		if (element.isSystemSignalGroupValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISignalIPduCounter}
	 */
	@Override
	public void verifySignalIPduCounter(final ISignalIPduCounter element, final APIOperationStatus status) {
	}


	/**
	 * Verifies object {@link IISignalPort}
	 */
	@Override
	public void verifyISignalPort(final IISignalPort element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IISignalIPduGroup}
	 */
	@Override
	public void verifyISignalIPduGroup(final IISignalIPduGroup element, final APIOperationStatus status) {
		// communicationMode and communicationDirection are checked independently, so both may be
		// reported for one group.
		if (element.isCommunicationModeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",  "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isCommunicationDirectionValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection",  "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IPdurIPduGroup}
	 */
	@Override
	public void verifyPdurIPduGroup(final IPdurIPduGroup element, final APIOperationStatus status) {
		// Only communicationMode is checked for this group type. Unlike ISignalIPduGroup, there is
		// no direction check.
		if (element.isCommunicationModeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",  "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IXcpPdu}
	 */
	@Override
	public void verifyXcpPdu(final IXcpPdu element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IPduTriggering}
	 */
	@Override
	public void verifyPduTriggering(final IPduTriggering element, final APIOperationStatus status) {
		// The field name is "iPdu", which matches StaticPart and DynamicPartAlternative.
		if (element.isIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IISignalProps}
	 */
	@Override
	public void verifyISignalProps(final IISignalProps element, final APIOperationStatus status) {
		// handleOutOfRange is the only property checked on ISignalProps.
		if (element.isHandleOutOfRangeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",  "ISignalProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link IUserDefinedIPdu}
	 */
	@Override
	public void verifyUserDefinedIPdu(final IUserDefinedIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IUserDefinedPdu}
	 */
	@Override
	public void verifyUserDefinedPdu(final IUserDefinedPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IGeneralPurposeIPdu}
	 */
	@Override
	public void verifyGeneralPurposeIPdu(final IGeneralPurposeIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IGeneralPurposePdu}
	 */
	@Override
	public void verifyGeneralPurposePdu(final IGeneralPurposePdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IJ1939DcmIPdu}
	 */
	@Override
	public void verifyJ1939DcmIPdu(final IJ1939DcmIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IContainedIPduProps}
	 */
	@Override
	public void verifyContainedIPduProps(final IContainedIPduProps element, final APIOperationStatus status) {
		// collectionSemantics is the only property checked on ContainedIPduProps.
		if (element.isCollectionSemanticsValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics",  "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link IContainerIPdu}
	 */
	@Override
	public void verifyContainerIPdu(final IContainerIPdu element, final APIOperationStatus status) {
		// headerType and rxAcceptContainedIPdu are independent checks. Both entries appear when
		// both are invalid.
		if (element.isHeaderTypeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType",  "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isRxAcceptContainedIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu",  "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link ISecureCommunicationProps}
	 */
	@Override
	public void verifySecureCommunicationProps(final ISecureCommunicationProps element, final APIOperationStatus status) {
		// Six independent checks run in a fixed order, so one element can add up to six AA3
		// entries. That order is authenticationRetries, authInfoTxLength, dataId,
		// freshnessValueLength, freshnessValueTxLength, useFreshnessTimestamp.
		if (element.isAuthenticationRetriesValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isAuthInfoTxLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isDataIdValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isFreshnessValueLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isFreshnessValueTxLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isUseFreshnessTimestampValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link ISecuredIPdu}
	 */
	@Override
	public void verifySecuredIPdu(final ISecuredIPdu element, final APIOperationStatus status) {
		// secureCommunicationProps is reported with RA7, while payload uses RA1. Both take field,
		// class and element path.
		if (element.isSecureCommunicationPropsValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// This runs even when the props check above has already failed, so both failures can be
		// reported.
		if (element.isPayloadValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySecureCommunicationAuthenticationProps(
			ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySecureCommunicationFreshnessProps(
			ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySecureCommunicationPropsSet(
			ISecureCommunicationPropsSet secureCommunicationPropsSet,
			APIOperationStatus status) {
	}
  
	@Override
  public void verifyAbsoluteTolerance( IAbsoluteTolerance absoluteTolerance, 
  		APIOperationStatus status ) { 
    // The first literal names the checked feature and the second the element type. The location
    // argument from getNearestIdentifiableClassNameAndAsPath is computed only when a failure is
    // being reported.
    if ( !absoluteTolerance.isAbsoluteValid()&& status!=null ){
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance))
			);
    } 
  }

  @Override
  public void verifyTimeRangeTypeTolerance( 
  		ITimeRangeTypeTolerance timeRangeTypeTolerance, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyCyclicTiming( ICyclicTiming cyclicTiming, 
  		APIOperationStatus status ) {
    // The time period failure is reported as RA7, not AA3 like the plain attribute checks in this
    // class. Keep the code when editing the message arguments.
    if ( !cyclicTiming.isTimePeriodValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( 
    		"timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming))
			);
    
  }
  
  @Override
  public void verifyTimeRangeType( ITimeRangeType timeRangeType, 
  		APIOperationStatus status ) {
    // The failure is reported against the "value" feature of TimeRangeType, with the location
    // taken from this element.
    if ( !timeRangeType.isValueValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType))
    	);
  }  

  @Override
  public void verifyEventControlledTiming( IEventControlledTiming eventControlledTiming, 
  		APIOperationStatus status ) {
    // Only the repetition count is checked here. A failure adds one AA3 entry.
    if ( !eventControlledTiming.isNumberOfRepetitionsValid() && status!=null )
  		status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
  				"numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming))
    	);
  }  

  @Override
  public void verifyRelativeTolerance( IRelativeTolerance relativeTolerance, 
  		APIOperationStatus status ) {
    // The relative value is checked the same way as the absolute one in verifyAbsoluteTolerance,
    // each under its own feature name.
    if ( !relativeTolerance.isRelativeValid()&& status!=null ){ 
    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "relative", 
    		"RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance))
    	);
    } 
  }

  @Override
  public void verifyTransmissionModeCondition( 
  		ITransmissionModeCondition transmissionModeCondition, 
  		APIOperationStatus status ) {
    // The two checks are independent and use different codes: RA1 for the iSignalInIPdu reference,
    // RA7 for the data filter. One condition can get both entries.
    if ( !transmissionModeCondition.isISignalInIPduValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( 
    		"iSignalInIPdu", "TransmissionModeCondition", 
    		getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition))
			);
    // Runs even when the iSignalInIPdu check above already failed.
    if ( !transmissionModeCondition.isDataFilterValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( 
    		"dataFilter", "TransmissionModeCondition", 
    		getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition))
			);  
  }

  @Override
  public void verifyTransmissionModeDeclaration(
  		ITransmissionModeDeclaration transmissionModeDeclaration, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyTransmissionModeTiming( ITransmissionModeTiming transmissionModeTiming, 
  		APIOperationStatus status ) { }


  @Override
  public void verifyModeDrivenTransmissionModeCondition( 
  		IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition,
  		APIOperationStatus status) {
  	// At least one mode declaration is required. size() is never negative, so this fires only on
  	// an empty list, and the last two arguments are then always the expected minimum "1" and the
  	// actual count "0". The list is read twice: once for the test and once for the message.
  	if ( modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( 
    		"modeDeclaration", 
    		"ModeDrivenTransmissionModeCondition", 
    		getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), 
    		"1", 
    		Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size()))
    );
  }


  @Override
  public void verifyTriggerIPduSendCondition( 
  		ITriggerIPduSendCondition triggerIPduSendCondition, 
  		APIOperationStatus status ) {
  	// Same minimum-one rule and RA2A code as verifyModeDrivenTransmissionModeCondition. On failure
  	// the message always carries "1" expected and "0" found.
  	if ( triggerIPduSendCondition.getModeDeclarations().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( 
    		"modeDeclaration", "TriggerIPduSendCondition", 
    		getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), 
    		"1", 
    		Integer.toString(triggerIPduSendCondition.getModeDeclarations().size()))
    );
  }

  @Override
  public void verifyCommConnectorPort( ICommConnectorPort commConnectorPort, 
  		APIOperationStatus status ) {
  	// Only the communication direction of the port is checked. A failure adds one AA3 entry.
  	if ( !commConnectorPort.isCommunicationDirectionValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"communicationDirection", "CommConnectorPort", 
    		getNearestIdentifiableClassNameAndAsPath(commConnectorPort))
    );
  }

  @Override
  public void verifyCommunicationCluster( 
  		ICommunicationCluster communicationCluster, 
  		APIOperationStatus status ) {
  	// Minimum-one rule for physical channels, reported as RA11A rather than RA2A. The count passed
  	// is always "0" when this fires.
  	if ( communicationCluster.getPhysicalChannels().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( 
    		"physicalChannel", 
    		"CommunicationCluster", 
    		getNearestIdentifiableClassNameAndAsPath(communicationCluster), 
    		"1", 
    		Integer.toString(communicationCluster.getPhysicalChannels().size()))
    );
  }

  @Override
  public void verifyPhysicalChannel( IPhysicalChannel physicalChannel, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyCommunicationConnector( 
  		ICommunicationConnector communicationConnector, APIOperationStatus status ) {
  	// The missing or invalid commController reference is reported as RA1, the same code as the
  	// iSignalInIPdu reference check.
  	if ( !communicationConnector.isCommControllerValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( 
    	"commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector))
    );
  }

  @Override
  public void verifyCommunicationController( 
  		ICommunicationController communicationController, APIOperationStatus status ) { }

  @Override
  public void verifyEcuInstance( IEcuInstance ecuInstance, APIOperationStatus status ) {
  	
  	// Each supported-flag check adds its own AA3 entry. A failure here does not skip the sleep
  	// mode or controller checks below.
  	if ( !ecuInstance.isWakeUpOverBusSupportedValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance))
    );
  	if ( !ecuInstance.isSleepModeSupportedValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance))
    );
  	// The controller count is checked after the two flag checks. An ecu instance with both flags
  	// invalid and no controllers gets three separate entries, in this order, the last with "1"
  	// expected and "0" found.
  	if ( ecuInstance.getCommControllers().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( 
    		"commController", "EcuInstance", 
    		getNearestIdentifiableClassNameAndAsPath(ecuInstance), 
    		"1", 
    		Integer.toString(ecuInstance.getCommControllers().size()))
    );
  }
  
  @Override
  public void verifyCommunicationCycle( ICommunicationCycle communicationCycle, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyCycleCounter( ICycleCounter cycleCounter, APIOperationStatus status ) {
  	// A failure is reported under the feature name "cycleCounter" on the CycleCounter element
  	// itself.
  	if ( !cycleCounter.isCycleCounterValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter))
   );
  }

  @Override
  public void verifyCycleRepetition( ICycleRepetition cycleRepetition, 
  		APIOperationStatus status ) { 
  	// Base cycle and repetition are checked separately. An invalid base cycle still lets the
  	// repetition check run and add a second entry.
  	if ( !cycleRepetition.isBaseCycleValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition))
    );
  	if ( !cycleRepetition.isCycleRepetitionValid()&& status!=null )
  		status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
  			"cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition))
  	);
  }
  
  @Override
  public void verifyClientIdRange( IClientIdRange clientIdRange, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyEcuInstanceProps( IEcuInstanceProps ecuInstanceProps, 
  		APIOperationStatus status ) {  }

  @Override
  public void verifyTtcanCluster( ITtcanCluster ttcanCluster,
  		APIOperationStatus status ) { 
  	// Three independent attribute checks. A cluster with all three invalid yields three AA3
  	// entries in the order basicCycleLength, ntu, operationMode.
  	if ( !ttcanCluster.isBasicCycleLengthValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster))
    );
  	if ( !ttcanCluster.isNtuValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster))
    );
  	if ( !ttcanCluster.isOperationModeValid()&& status!=null )
  		status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
  			"operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster))
  	);
  }

  @Override
  public void verifyTtcanCommunicationConnector(
  		ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status ) { }

  @Override
  public void verifyTtcanCommunicationController(
  		ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status ) { 
  	// Eight independent attribute checks, each with its own feature name literal. A controller
  	// with every attribute invalid yields eight AA3 entries in the order listed.
  	if ( !ttcanCommunicationController.isApplWatchdogLimitValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"applWatchdogLimit", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isExpectedTxTriggerValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"expectedTxTrigger", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isExternalClockSynchronisationValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"externalClockSynchronisation", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isInitialRefOffsetValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"initialRefOffset", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isMasterValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"master", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isTimeMasterPriorityValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"timeMasterPriority", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isTimeTriggeredCanLevelValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"timeTriggeredCanLevel", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isTxEnableWindowLengthValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"txEnableWindowLength", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  }

	@Override
  public void verifyTtcanPhysicalChannel( 
  		ITtcanPhysicalChannel ttcanPhysicalChannel,APIOperationStatus status ) {  }

  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(
  		ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status ) {
  	// timeMark and trigger are reported as AA3, while communicationCycle below uses RA7. All three
  	// may be added for the same timing.
  	if ( !ttcanAbsolutelyScheduledTiming.isTimeMarkValid()&& status!=null )
    	status.addStatus(
    			TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    				"timeMark", "TtcanAbsolutelyScheduledTiming",
    				getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming))
    );
  	if ( !ttcanAbsolutelyScheduledTiming.isTriggerValid()&& status!=null )
    	status.addStatus(
    			TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    				"trigger", "TtcanAbsolutelyScheduledTiming",
    				getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming))
    );
  	// The only RA7 check for this element. It uses the same three-argument form as the AA3 checks.
  	if ( !ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()&& status!=null )
    	status.addStatus(
    			TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( 
    				"communicationCycle", "TtcanAbsolutelyScheduledTiming",
    				getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming))
    );
  }

  @Override
  public void verifyEthernetCluster( 
  		IEthernetCluster ethernetCluster, APIOperationStatus status ) {  }

  @Override
  public void verifyEthernetCommunicationController( 
  		IEthernetCommunicationController ethernetCommunicationController, 
  		APIOperationStatus status ) {  }

  @Override
  public void verifyEthernetPhysicalChannel( 
  		IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status ) {}

  @Override
  public void verifyEthernetCommunicationConnector(
  		IEthernetCommunicationConnector ethernetCommunicationConnector, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyNetworkEndpoint( 
  		INetworkEndpoint networkEndpoint,APIOperationStatus status ) { 
  	
  	// getNetworkEndpointAddresss is used with its name as it stands. Only an empty address list is
  	// reported, as RA9A with "1" expected and "0" found.
  	if ( networkEndpoint.getNetworkEndpointAddresss().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( 
    		"networkEndpointAddress", 
    		"NetworkEndpoint", 
    		getNearestIdentifiableClassNameAndAsPath(networkEndpoint), 
    		"1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size()))
    );
  }

  @Override
  public void verifyNetworkEndpointAddress( 
  		INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status ) { }

  @Override
  public void verifyInfrastructureServices( 
  		IInfrastructureServices infrastructureServices, APIOperationStatus status ) { }

  @Override
  public void verifyDhcpServerConfiguration( 
  		IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status ) {  }

	/**
	 * Nothing is checked for this type. Any object passes, even null, and status is left
	 * untouched.
	 */
	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration object, APIOperationStatus status)
			 
	{
	}

	/**
	 * Nothing is checked for this type. Any object passes, even null, and status is left
	 * untouched.
	 */
	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity object, APIOperationStatus status)
			 
	{
		// A null object throws NullPointerException on this call. A null status does not skip the
		// check, it only drops the result, and since the method returns nothing the failure is
		// then lost.
		if (!object.isDoIpEntityRoleValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"doIpEntityRole", 
						"DoIpEntity", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyTimeSynchronization(ITimeSynchronization object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration object, APIOperationStatus status)
			 
	{
		if (!object.isTimeSyncTechnologyValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeSyncTechnology", 
						"TimeSyncClientConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyOrderedMaster(IOrderedMaster object, APIOperationStatus status)
			 
	{
		if (!object.isIndexValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index", 
						"OrderedMaster", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// This check runs even when the index check failed, so one OrderedMaster can add two
		// statuses. A failure here is reported with RA1 rather than AA3.
		if (!object.isTimeSyncServerValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"timeSyncServer", 
						"OrderedMaster", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration object, APIOperationStatus status)
			 
	{
		if (!object.isSyncIntervalValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"syncInterval", 
						"TimeSyncServerConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// This runs after the syncInterval check whether or not that one failed, so both failures
		// can be recorded for the same object.
		if (!object.isTimeSyncTechnologyValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeSyncTechnology", 
						"TimeSyncServerConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint object, APIOperationStatus status)
			 
	{
		// An invalid network endpoint is reported with RA1, the only code this method can add.
		if (!object.isNetworkEndpointValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"networkEndpoint", 
						"ApplicationEndpoint", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyCouplingElement(ICouplingElement object, APIOperationStatus status)
			 
	{
		if (!object.isCouplingTypeValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"couplingType", 
						"CouplingElement", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// The communication cluster check is reported with RA1, unlike the AA3 coupling type
		// check. Both checks always run.
		if (!object.isCommunicationClusterValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"communicationCluster", 
						"CouplingElement", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup object, APIOperationStatus status)
			 
	{
		if (!object.isMacMulticastAddressValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"macMulticastAddress", 
						"MacMulticastGroup", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyVlanMembership(IVlanMembership object, APIOperationStatus status)
			 
	{
		if (!object.isDefaultPriorityValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"defaultPriority", 
						"VlanMembership", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// The vlan check reports with RA1 and runs even when the default priority check has
		// already failed.
		if (!object.isVlanValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"vlan", 
						"VlanMembership", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig object, APIOperationStatus status)
			 
	{
		if (!object.isVlanIdentifierValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"vlanIdentifier", 
						"VlanConfig", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection object, APIOperationStatus status)
			 
	{
		// secondPort is checked before firstPort, so when both fail the statuses are added in that
		// order.
		if (!object.isSecondPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"secondPort", 
						"CouplingPortConnection", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isFirstPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"firstPort", 
						"CouplingPortConnection", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp object, APIOperationStatus status)
			 
	{
		if (!object.isTpTechnologyValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"tpTechnology", 
						"GenericTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyHttpTp(IHttpTp object, APIOperationStatus status)
			 
	{
		if (!object.isProtocolVersionValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"protocolVersion", 
						"HttpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// The TCP configuration check reports with RA7, unlike the AA3 protocol version check
		// above. Both checks always run.
		if (!object.isTcpTpConfigValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"tcpTpConfig", 
						"HttpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp object, APIOperationStatus status)
			 
	{
		if (!object.isTcpTpPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"tcpTpPort", 
						"TcpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyTpPort(ITpPort object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp object, APIOperationStatus status)
			 
	{
		if (!object.isStreamIdentifierValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"streamIdentifier", 
						"Ieee1722Tp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyIpv4Configuration(IIpv4Configuration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration object, APIOperationStatus status)
			 
	{
		// An invalid multicast group is reported with RA1, the only code this method can add.
		if (!object.isMacMulticastGroupValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"macMulticastGroup", 
						"MacMulticastConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp object, APIOperationStatus status)
			 
	{
		if (!object.isSsrcValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ssrc", 
						"RtpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// This check runs whatever the ssrc result was and reports with RA7. An RtpTp failing both
		// checks adds two statuses.
		if (!object.isTcpUdpConfigValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"tcpUdpConfig", 
						"RtpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp object, APIOperationStatus status)
			 
	{
		// An invalid UDP port is reported with RA7, the same code the TcpTp port check uses.
		if (!object.isUdpTpPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"udpTpPort", 
						"UdpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails object, APIOperationStatus status)
			 
	{
		// The bounds live in locals that the later blocks overwrite, so each block has to set both
		// assocMin and assocMax again before its own test.
		int assocMin = 1;
		// -1 means no upper bound
		int assocMax = -1;
		// The count comes from the live list on each call, so it reflects the model at the moment
		// of verification.
		int assocVal = object.getCouplingPortStructuralElements().size();
		// The list of structural elements needs at least one entry and has no upper limit, because
		// assocMax stays -1. An empty list fails. The report gives the minimum and the actual
		// count but no maximum, so it uses the two-number RA11A form.
		if (((assocMax != -1) && (assocVal > assocMax)) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
						"couplingPortStructuralElement", 
						"CouplingPortDetails", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocVal)));
			}
		}
		// From here on the range is closed at both ends. Zero to 8 regenerations pass and 9 fail.
		// A list size is never below 0, so only the upper bound can trigger this report.
		assocMin = 0;
		assocMax = 8;
		assocVal = object.getEthernetPriorityRegenerations().size();
		if ((assocVal > assocMax) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
						"ethernetPriorityRegeneration", 
						"CouplingPortDetails", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocMax),
						Integer.toString(object.getEthernetPriorityRegenerations().size())));
			}
		}
		// This uses the same 0 to 8 range for traffic class assignments. The RA11B report carries
		// the minimum, the maximum and the actual count.
		assocMin = 0;
		assocMax = 8;
		assocVal = object.getEthernetTrafficClassAssignments().size();
		if ((assocVal > assocMax) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
						"ethernetTrafficClassAssignment", 
						"CouplingPortDetails", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocMax),
						Integer.toString(object.getEthernetTrafficClassAssignments().size())));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration object, APIOperationStatus status)
			 
	{
		// Both priority checks always run, so an entry with two bad priorities adds two AA3
		// statuses, ingressPriority first.
		if (!object.isIngressPriorityValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ingressPriority", 
						"EthernetPriorityRegeneration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isRegeneratedPriorityValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"regeneratedPriority", 
						"EthernetPriorityRegeneration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler object, APIOperationStatus status)
			 
	{
		if (!object.isPortSchedulerValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"portScheduler", 
						"CouplingPortScheduler", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// A scheduler needs at least one predecessor. Zero predecessors fail, and any larger count
		// passes because assocMax stays -1.
		int assocMin = 1;
		// -1 means no upper bound
		int assocMax = -1;
		int assocVal = object.getPredecessors().size();
		if (((assocMax != -1) && (assocVal > assocMax)) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"predecessor", 
						"CouplingPortScheduler", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocVal)));
			}
		}
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment object, APIOperationStatus status)
			 
	{
		// The priority array may hold 0 to 8 entries, so eight pass and nine fail. This relies on
		// getPrioritys() returning an array, because reading .length on null throws
		// NullPointerException.
		int attrNumOccurrencesMin = 0;
		int attrNumOccurrencesMax = 8;
		int attrNumOccurrencesVal = object.getPrioritys().length;
		if ((attrNumOccurrencesVal > attrNumOccurrencesMax) || (attrNumOccurrencesVal < attrNumOccurrencesMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"priority", 
						"CouplingPortTrafficClassAssignment", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(attrNumOccurrencesMin),
						Integer.toString(attrNumOccurrencesMax),
						Integer.toString(object.getPrioritys().length)));
			}
		}
		// The traffic class check runs even when the priority count is out of range, so both
		// failures can appear together.
		if (!object.isTrafficClassValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"trafficClass", 
						"CouplingPortTrafficClassAssignment", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo object, APIOperationStatus status)
			 
	{
		// The same 0 to 8 bound applies to assigned traffic classes. It relies on
		// getAssignedTrafficClasss() returning an array rather than null.
		int attrNumOccurrencesMin = 0;
		int attrNumOccurrencesMax = 8;
		int attrNumOccurrencesVal = object.getAssignedTrafficClasss().length;
		if ((attrNumOccurrencesVal > attrNumOccurrencesMax) || (attrNumOccurrencesVal < attrNumOccurrencesMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"assignedTrafficClass", 
						"CouplingPortFifo", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(attrNumOccurrencesMin),
						Integer.toString(attrNumOccurrencesMax),
						Integer.toString(object.getAssignedTrafficClasss().length)));
			}
		}
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper object, APIOperationStatus status)
			 
	{
		// An invalid predecessor FIFO is reported with RA1, the only code this method can add.
		if (!object.isPredecessorFifoValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"predecessorFifo", 
						"CouplingPortShaper", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy object, APIOperationStatus status)
			 
	{
		// The three attribute checks are independent and none returns early. A rate policy with
		// all three values invalid adds three AA3 statuses, in the order dataLength, policyAction,
		// timeInterval.
		if (!object.isDataLengthValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"dataLength", 
						"CouplingPortRatePolicy", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isPolicyActionValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"policyAction", 
						"CouplingPortRatePolicy", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isTimeIntervalValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeInterval", 
						"CouplingPortRatePolicy", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

    @Override
    public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status) {
	// Attribute verification
	if(globalTimeCouplingPortProps.isPropagationDelayValid()==false && status!=null)
	{
	    // Each failing attribute gets its own entry naming the attribute, the element type and the
	    // location from getNearestIdentifiableClassNameAndAsPath.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
	}

    }

    /**
     * Nothing is checked for this type, so this method never adds an entry.
     */
    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status) {
	// Attribute verification
	if(someipSdClientEventGroupTimingConfig.isTimeToLiveValid()==false && status!=null)
	{
	    // Only the time to live is checked; an invalid value adds one entry.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive", "SomeipSdClientEventGroupTimingConfig", getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
	}

    }

    @Override
    public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
	// Attribute verification
	if(requestResponseDelay.isMaxValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
	}
	// Independent of the max check, so a delay with both values invalid gets two entries, max
	// first.
	if(requestResponseDelay.isMinValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
	}

    }

    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
	// Attribute verification
	if(initialSdDelayConfig.isInitialDelayMinValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
	}
	// Runs after the min check. Both can be reported for one config, and the entries keep this
	// order.
	if(initialSdDelayConfig.isInitialDelayMaxValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
	}

    }

    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
	int remoteUnicastAddresssSize = consumedServiceInstance.getRemoteUnicastAddresss().size();
	// The entry carries the bounds "0" and "2" and the current count. For example, three remote
	// unicast addresses give "0", "2", "3". The count in the message is read from the list again,
	// not taken from the local variable.
	if((remoteUnicastAddresssSize > 2 || remoteUnicastAddresssSize < 0) && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
	}
	int localUnicastAddresssSize = consumedServiceInstance.getLocalUnicastAddresss().size();
	// Checked independently of the remote list, so one consumed instance can get two entries,
	// remote first.
	if((localUnicastAddresssSize > 2 || localUnicastAddresssSize < 0) && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
	}

    }

    @Override
    public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status) {
	// Attribute verification
	if(someipServiceVersion.isMinorVersionValid()==false && status!=null)
	{
	    // Only the minor version is checked; no other attribute of the service version is verified
	    // here.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion", "SomeipServiceVersion", getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
	}

    }

    @Override
    public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status) {
	// Attribute verification
	if(someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid()==false && status!=null)
	{
	    // Only the find time to live is checked for client service instance configs.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceFindTimeToLive", "SomeipSdClientServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
	}

    }

    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
	int localUnicastAddresssSize = providedServiceInstance.getLocalUnicastAddresss().size();
	// Same cap of two as for consumed instances, but only the local list is bounded here.
	if((localUnicastAddresssSize > 2 || localUnicastAddresssSize < 0) && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ProvidedServiceInstance", getNearestIdentifiableClassNameAndAsPath(providedServiceInstance), "0", "2", Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
	}

    }

    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status) {
	// Attribute verification
	if(someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()==false && status!=null)
	{
	    // Only the offer time to live is checked for server service instance configs.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive", "SomeipSdServerServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
	}

    }

    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
	if(soAdConfig.getSocketAddresss().size() < 1 && status!=null)
	{
	    // An empty list is the only failing case; it reports the minimum "1" and the actual count
	    // "0".
	    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1",Integer.toString(soAdConfig.getSocketAddresss().size())));
	}

    }

    @Override
    public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
	// Attribute verification
	if(discoveryTechnology.isNameValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
	}
	// Name and version are checked separately, so both can be reported for one element.
	if(discoveryTechnology.isVersionValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
	}

    }

    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
	// Attribute verification
	if(logicAddress.isAddressValid()==false && status!=null)
	{
	    // Only the address attribute is checked; one entry on failure.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
	}

    }

    @Override
    public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
	// Attribute verification
	if(remotingTechnology.isNameValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
	}
	// As for the discovery technology, a failing version adds a second entry after any name entry.
	if(remotingTechnology.isVersionValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
	}

    }

    @Override
    public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
	// Attribute verification
	if(sdClientConfig.isTtlValid()==false && status!=null)
	{
	    // A client config with an invalid ttl adds one entry and nothing else is checked.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
	}

    }

    @Override
    public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
	// Attribute verification
	if(sdServerConfig.isTtlValid()==false && status!=null)
	{
	    // A server config with an invalid ttl adds one entry and nothing else is checked.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
	}

    }

    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
	// Attribute verification
	if(socketConnectionBundle.isServerPortValid()==false && status!=null)
	{
	    // Unlike the other attribute checks in this class, a failing server port is reported with
	    // RA1_VERIFICATION_FAILED rather than AA3_VERIFICATION_FAILED.
	    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
	}
	// Reference verification
	if(socketConnectionBundle.getBundledConnections().size() < 1 && status!=null)
	{
	    // Runs even when the server port check already failed, so one bundle can get two entries.
	    // An empty bundle reports the minimum "1" and the count "0".
	    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
	}

    }

    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, APIOperationStatus status) {
	// Attribute verification; an upper bound of -1 means unbounded
	int allowedIPv6ExtHeaderSize = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
	// The array length is the count. An empty array reports lower bound "1", upper bound "-1" and
	// count "0".
	if(allowedIPv6ExtHeaderSize < 1 && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList), "1", "-1", Integer.toString(iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length)));
	}

    }

    @Override
    public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
	// Attribute verification; an upper bound of -1 means unbounded
	int allowedTcpOptionSize = tcpOptionFilterList.getAllowedTcpOptions().length;
	// An empty array reports "1", "-1" and "0", the same as the IPv6 extension header list.
	if(allowedTcpOptionSize < 1 && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList), "1", "-1", Integer.toString(tcpOptionFilterList.getAllowedTcpOptions().length)));
	}

    }

    /**
     * This frame type and the frame types after it, except the IEEE 1722 frame, have no checks and
     * never add an entry.
     */
    @Override
    public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	if(ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}
	// The four attribute checks run in this order and do not stop at the first failure, so one
	// frame can add up to four entries.
	if(ieee1722TpEthernetFrame.isStreamIdentifierValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}
	if(ieee1722TpEthernetFrame.isSubTypeValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}
	if(ieee1722TpEthernetFrame.isVersionValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}

    }

    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    /**
     * No checks are made for user-defined clusters, connectors, controllers or physical channels.
     * The status passed in is left unchanged.
     */
    @Override
    public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status)
    {

    }

    @Override
    public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector connector, APIOperationStatus status)
    {

    }

    @Override
    public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController controller, APIOperationStatus status)
    {

    }

    @Override
    public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel channel, APIOperationStatus status)
    {

    }

    @Override
    public void verifyCanTpAddress( ICanTpAddress canTpAddress, APIOperationStatus status ) {
        // The validity getter runs before the status test, so a null element throws even when
        // status is null. With a null status, every verify method here reports nothing and just
        // returns.
        if(!canTpAddress.isTpAddressValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
    }

    @Override
    public void verifyCanTpChannel( ICanTpChannel canTpChannel, APIOperationStatus status ) {
        if(!canTpChannel.isChannelIdValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }

    @Override
    public void verifyCanTpConfig( ICanTpConfig canTpConfig, APIOperationStatus status ) {
        // The five checks are independent and none returns early, so an empty config gets one
        // entry per empty list, in this order. Each entry carries "1" as the required minimum and
        // the actual size, e.g. "1", "0".
        if( (canTpConfig.getTpNodes().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));

        if( (canTpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));

        // tpConnection and tpEcu report through RA9A, while tpNode, tpAddress and tpChannel use
        // RA11A. The code is chosen per attribute, not per class, so keep each pairing when
        // editing.
        if( (canTpConfig.getTpConnections().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));

        if( (canTpConfig.getTpEcus().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));

        if( (canTpConfig.getTpChannels().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
    }

    @Override
    public void verifyTpConfig( ITpConfig tpConfig, APIOperationStatus status ) {
        // Only communicationCluster is checked, and a failure is reported through RA1.
        if(!tpConfig.isCommunicationClusterValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
    }

    /**
     * CanTpNode gets no checks here. The same holds for the Flexray, FlexrayArTp, J1939 and Lin
     * nodes and for FlexrayTpConnectionControl.
     */
    @Override
    public void verifyCanTpNode( ICanTpNode canTpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyCanTpConnection( ICanTpConnection canTpConnection, APIOperationStatus status ) {
        // Every failing attribute adds its own entry, and no check stops the rest, so one
        // connection can yield up to five entries. paddingActivation and addressingFormat report
        // through AA3, the other three through RA1.
        if(!canTpConnection.isPaddingActivationValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isAddressingFormatValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isDataPduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isTpSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isCanTpChannelValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }

    @Override
    public void verifyFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status ) {
        // Only tpAddress, pduPool and tpEcu are required here. Unlike CanTpConfig, tpNode,
        // tpConnection and tpChannel are not checked.
        if( (flexrayTpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));

        if( (flexrayTpConfig.getPduPools().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));

        if( (flexrayTpConfig.getTpEcus().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
    }

    @Override
    public void verifyTpAddress( ITpAddress tpAddress, APIOperationStatus status ) {
        // Same check as verifyCanTpAddress, but the entry names the class "TpAddress".
        if(!tpAddress.isTpAddressValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
    }

    @Override
    public void verifyFlexrayTpConnection( IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status ) {
        if(!flexrayTpConnection.isBandwidthLimitationValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));

        // receiver uses RA2A, unlike the config-level lists. The arguments are the minimum "1" and
        // the current count.
        if( (flexrayTpConnection.getReceivers().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));

        if(!flexrayTpConnection.isDirectTpSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));

        if(!flexrayTpConnection.isTpConnectionControlValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));

        if(!flexrayTpConnection.isTransmitterValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }

    @Override
    public void verifyFlexrayTpPduPool( IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status ) {
        // A pool with no nPdu entries is reported through RA2A with "1" and the actual count, e.g.
        // "1", "0".
        if( (flexrayTpPduPool.getNPdus().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
    }

    @Override
    public void verifyFlexrayTpNode( IFlexrayTpNode flexrayTpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyFlexrayTpConnectionControl( IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status ) {
    }

    @Override
    public void verifyJ1939TpConfig( IJ1939TpConfig j1939TpConfig, APIOperationStatus status ) {
        // tpNode and tpAddress report through RA11A and tpConnection through RA9A, matching the
        // pairing used for CanTpConfig.
        if( (j1939TpConfig.getTpNodes().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));

        if( (j1939TpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));

        if( (j1939TpConfig.getTpConnections().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
    }

    @Override
    public void verifyJ1939TpNode( IJ1939TpNode j1939TpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyJ1939TpConnection( IJ1939TpConnection j1939TpConnection, APIOperationStatus status ) {
        // broadcast reports through AA3. The flow-control range and dataPdu checks still run when
        // it fails.
        if(!j1939TpConnection.isBroadcastValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));

        // Kept in a local because the range test reads the count twice.
        int flowControlPduSize = j1939TpConnection.getFlowControlPdus().size();
        // Accepts one or two flow-control PDUs, inclusive. Zero, three or more fail. The bounds go
        // out as "1" and "2" with the actual count last, so three PDUs give "1", "2", "3".
        if( ((flowControlPduSize > 2) || (flowControlPduSize < 1)) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));

        if(!j1939TpConnection.isDataPduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
    }

    @Override
    public void verifyLinTpConfig( ILinTpConfig linTpConfig, APIOperationStatus status ) {
        // LinTpConfig requires only a non-empty tpAddress list.
        if( (linTpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
    }

    @Override
    public void verifyLinTpNode( ILinTpNode linTpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyLinTpConnection( ILinTpConnection linTpConnection, APIOperationStatus status ) {
        // The four checks run in this order, so the entries in status follow it. The receiver list
        // check sits between the single-valued checks.
        if(!linTpConnection.isTransmitterValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));

        if(!linTpConnection.isLinTpNSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));

        if( (linTpConnection.getReceivers().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));

        if(!linTpConnection.isDataPduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }

    @Override
    public void verifyCanTpEcu( ICanTpEcu canTpEcu, APIOperationStatus status ) {
        if(!canTpEcu.isEcuInstanceValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
    }

    @Override
    public void verifyFlexrayTpEcu( IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status ) {
        // fullDuplexEnabled reports through AA3 and ecuInstance through RA1. Both can fail for the
        // same ECU.
        if(!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));

        if(!flexrayTpEcu.isEcuInstanceValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
    }

    @Override
    public void verifyFlexrayArTpChannel( IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status ) {
        // The five attribute checks and the connection-count check are independent, so a channel
        // can collect up to six entries.
        if(!flexrayArTpChannel.isAckTypeValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isExtendedAddressingValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isMaximumMessageLengthValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isMinimumSeparationTimeValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isMulticastSegmentationValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        // A channel with no tpConnection entries fails through RA9A, with "1" and the actual
        // count.
        if( (flexrayArTpChannel.getTpConnections().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
    }

    @Override
    public void verifyFlexrayArTpConnection( IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status ) {
        // source and directTpSdu report through RA1. The target list check afterwards is
        // independent of them.
        if(!flexrayArTpConnection.isSourceValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));

        if(!flexrayArTpConnection.isDirectTpSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));

        // At least one target is required. Failures go through RA2A with "1" and the actual count.
        if( (flexrayArTpConnection.getTargets().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
    }

    @Override
    public void verifyFlexrayArTpNode( IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status ) {
    }

	/**
	 * The empty body reports nothing for FlexrayArTpConfig. Because the override does not call the
	 * base method, whatever the base method would check is skipped as well.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig,APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg,APIOperationStatus status) {
		// isTpSduValid() is called before status is tested, so it runs even when status is null. A
		// null status only drops the report, and a null j1939TpPg throws NullPointerException
		// either way. The same order holds for every check in this class.
		if(!j1939TpPg.isTpSduValid() && status != null) {
			// The arguments are the attribute name, the element type name, and the location from
			// getNearestIdentifiableClassNameAndAsPath. Every report in this class passes them in
			// this order.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","J1939TpPg",getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig,APIOperationStatus status) {
		// At least one tpConnection is required. size() is read again for the message, so the list
		// must not change between the two reads for the reported count to match.
		if((doIpTpConfig.getTpConnections().size()<1) && status != null) {
			// The last two arguments are the required minimum and the actual count, both as
			// strings. An empty list gives "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","DoIpTpConfig",getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),"1",Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress,APIOperationStatus status) {
		if(!doIpLogicAddress.isAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","DoIpLogicAddress",getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}
	/**
	 * The SOME/IP and Ethernet transport configs, connections and channel, through
	 * verifySomeipTpChannel, are all accepted without any check and never add a status.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig,APIOperationStatus status) {
	}
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection,APIOperationStatus status) {
	}
	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig,APIOperationStatus status) {
	}
	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection,APIOperationStatus status) {
	}
	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel,APIOperationStatus status) {
	}
	/**
	 * Only systemSignal is checked here. A failure adds exactly one RA1 status.
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping,APIOperationStatus status) {
		if(!applicationErrorMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping,APIOperationStatus status) {
		if(!clientIdMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientIdMapping",getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping,APIOperationStatus status) {
		// An invalid indexedArrayElement is reported with RA7, not RA1, the same as in
		// verifySenderRecArrayElementMapping.
		if(!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","ClientServerArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}
	/**
	 * Composite, array and record type mappings on the client/server side get no checks of their
	 * own. The override keeps the base method from running.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement,APIOperationStatus status) {
		// An invalid index is reported with AA3, not RA1 or RA7.
		if(!indexedArrayElement.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","IndexedArrayElement",getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping,APIOperationStatus status) {
		// The two checks are independent. If both argument and systemSignal are invalid, two
		// statuses are added, argument first.
		if(!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if(!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,APIOperationStatus status) {
		// responseGroup is reported with RA1 and mappedOperation with RA7. Keep each attribute on
		// its own code when moving checks around.
		if(!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		if(!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping,APIOperationStatus status) {
		if(!emptySignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","EmptySignalMapping",getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping,APIOperationStatus status) {
		if(!sequenceCounterMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SequenceCounterMapping",getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping,APIOperationStatus status) {
		if(!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","SenderRecArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}
	/**
	 * Sender/receiver composite, array and record type mappings are accepted here with no checks.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,APIOperationStatus status) {
		// One element can add up to three statuses, in the order typeMapping, signalGroup,
		// dataElement. No failed check stops the ones after it.
		if(!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping,APIOperationStatus status) {
		if(!senderReceiverToSignalMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if(!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping,APIOperationStatus status) {
	}
	/**
	 * The generic data mapping adds nothing. Problems are only reported by the checks for the
	 * concrete mapping kinds.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology,APIOperationStatus status) {
		// protocol and version are checked separately, both with AA3. A technology with both
		// invalid gets two entries, protocol first.
		if(!serializationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if(!serializationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping,APIOperationStatus status) {
		// callSignal uses RA1 and clientServerOperation uses RA7. Both are always evaluated.
		if(!clientServerToSignalMapping.isCallSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal","ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		if(!clientServerToSignalMapping.isClientServerOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
	}
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,APIOperationStatus status) {
		// typeMapping is checked before systemSignal, so the order of the status entries follows
		// this sequence.
		if(!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		if(!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
	}
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping,APIOperationStatus status) {
		// systemSignal uses RA1 and trigger uses RA7. An element failing both adds two statuses.
		if(!triggerToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
		if(!triggerToSignalMapping.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger","TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
	}
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping,APIOperationStatus status) {
		// communicationConnector is the only attribute checked for HwPortMapping.
		if(!hwPortMapping.isCommunicationConnectorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","HwPortMapping",getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
		}
	}
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping,APIOperationStatus status) {
		if(!communicationControllerMapping.isCommunicationControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController","CommunicationControllerMapping",getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
		}
	}
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping,APIOperationStatus status) {
		// ECUMapping needs at least one hwPortMapping and at least one commControllerMapping. Each
		// shortfall is reported on its own, with the same minimum-and-count arguments as in
		// verifyDoIpTpConfig. For example, no port mappings and two controller mappings give one
		// status with "1" and "0".
		if((eCUMapping.getHwPortMappings().size()<1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size())));
		}
		if((eCUMapping.getCommControllerMappings().size()<1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size())));
		}
		// The ecuInstance check still runs when both lists are empty, so one mapping can collect
		// three statuses.
		if(!eCUMapping.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
		}
	}
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef,APIOperationStatus status) {
		// Only targetComponent is checked for this instance reference.
		if(!componentInSystemInstanceRef.isTargetComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent","ComponentInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
		}
	}
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,APIOperationStatus status) {
		// contextPort and targetDataPrototype both report with RA1. Each invalid one adds its own
		// status, contextPort first.
		if(!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort","VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
		if(!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype","VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	}

	
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
		// Each check below is independent, so one node name can yield up to nine statuses. The
		// validity getter is called before the null test on status, so a null status still runs
		// every check but records nothing.
		if(!j1939NodeName.isArbitraryAddressCapableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isFunctionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isFunctionInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		// The member name passed to the status is spelled the same way as its validity getter.
		if(!j1939NodeName.isIdentitiyNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isIndustryGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isManufacturerCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isVehicleSystemValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isVehicleSystemInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
	}
	
	@Override
	public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
		// Direction is checked apart from the operation count, so both failures can be reported
		// for the same element.
		if(!swcToSwcOperationArguments.isDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		}
		
		// The size is read before the null test on status, so the operations getter runs even when
		// no status is collected.
		final int operations = swcToSwcOperationArguments.getOperations().size();
		
		// Both bounds are 2, so only a list of exactly two operations passes; 0, 1 or 3 are all
		// reported. The message carries minimum "2", maximum "2" and the actual count, e.g. "2",
		// "2", "3" for three operations.
		if((operations> 2 || operations< 2) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
		}
		
	}
	
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
		
		final int dataElements = swcToSwcSignal.getDataElements().size();
		
		// This uses the same exact-two rule as for operations: only two data elements pass. A
		// single element reports "2", "2", "1", and an empty list reports "2", "2", "0".
		if((dataElements> 2 || dataElements< 2) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
		}
	}
	
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {

		// At least one physical channel is required, with no upper bound. An empty list reports
		// minimum "1" and actual "0".
		if(forbiddenSignalPath.getPhysicalChannels().size() < 1&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
		}
	}
	
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
		
		// This applies the same lower bound of one physical channel as the forbidden path,
		// reported under the PermissibleSignalPath element name.
		if(permissibleSignalPath.getPhysicalChannels().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
		}
	}
	
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
		
		// Only the PNC identifier is checked for a PNC mapping; a failure adds one AA3 status.
		if(!pncMapping.isPncIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
		}
	}
	
	@Override
	public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
		// Header length and the in-place flag are checked independently, so either or both may be
		// reported.
		if(!bufferProperties.isHeaderLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
		
		if(!bufferProperties.isInPlaceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
	}
	
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
		// Protocol, version and transformer class are reported with AA3 and buffer properties with
		// RA7. All four run even after an earlier one fails.
		if(!transformationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		
		if(!transformationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		
		if(!transformationTechnology.isTransformerClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		
		// A failure here is reported with RA7 rather than the AA3 used for the three attributes
		// above. Both take the same three arguments: member name, element name and path.
		if(!transformationTechnology.isBufferPropertiesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
	}
	
	@Override
	public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {
	}
	
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
		
		if(!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
	}
	
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
		
		final int dataIds = endToEndTransformationISignalProps.getDataIds().length;
		
		if(dataIds < 0 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(dataIds)));
		}
	}
	
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
		
		// RA1 takes only the member name, element name and path, and no counts.
		if(!transformationISignalProps.isTransformerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
		}
	}
	
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {
		
		// Each of the three attributes is reported on its own with AA3 under the
		// SOMEIPTransformationDescription element name.
		if(!sOMEIPTransformationDescription.isByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		
		if(!sOMEIPTransformationDescription.isInterfaceVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		
		if(!sOMEIPTransformationDescription.isAlignmentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
	}
	
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
		
		if(!endToEndTransformationDescription.isProfileNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
	}
	
	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {

		// This attribute check and the transformer chain count below are independent; neither one
		// skips the other.
		if(!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
		}
		
		// At least one transformer chain is required; with none, "1" and "0" are reported. This
		// check runs even when the attribute check above has already failed, so one element can
		// yield two statuses.
		if(dataTransformation.getTransformerChains().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
		}
		
	}
	
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus status) {
		
		// The data prototype is reported with RA7, the same status DataPrototypeInPortInterfaceRef
		// uses for its own data prototype.
		if(!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
		}
	}
	
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus status) {
	}
	
	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status) {

	}
	
	@Override
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status) {
		
		// This matches the RA7 data prototype check in
		// DataPrototypeWithApplicationDataTypeInSystemRef, differing only in the element name
		// passed.
		if(!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeInPortInterfaceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef)));
		}
	}
	
	@Override
	public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {

		// Only the context port is checked. A failure is reported with RA1, like the transformer
		// in TransformationISignalProps.
		if(!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
		}
	}
	
	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus status) {
	}
	

	@Override public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus status) {
	
		
	}

	@Override public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status) {
	
		
	}

	@Override public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
	
		
	}

	@Override public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
	
		
	}

	@Override public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
	
		
	}

	@Override public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {
	
		// Each failed check is reported against the path that
		// getNearestIdentifiableClassNameAndAsPath returns for the connection. Entries appear in
		// the order of the checks: tpSdu, then doIpTargetAddress, then doIpSourceAddress.
		// Reordering the checks reorders the entries in the status.
		if ( !doIpTpConnection.isTpSduValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));			
		}
		if ( !doIpTpConnection.isDoIpTargetAddressValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));			
		}
		if ( !doIpTpConnection.isDoIpSourceAddressValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));			
		}
				
	}

	/**
	 * Only domainId is checked here. Its failure uses the AA3 variant, which carries no range
	 * values.
	 */
	@Override public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
	
		if ( !globalTimeDomain.isDomainIdValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));			
		}
				
	}

	/**
	 * master, host and slave are checked independently with the RA1 variant. A gateway missing all
	 * three yields three entries, not one.
	 */
	@Override public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
	
		if ( !globalTimeGateway.isMasterValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));			
		}
		if ( !globalTimeGateway.isHostValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));			
		}
		if ( !globalTimeGateway.isSlaveValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));			
		}
				
	}

	/**
	 * The two value attributes use AA3 and the connector uses RA1. Keep this split if checks are
	 * added, because the two variants are built with the same three arguments but are distinct
	 * status kinds.
	 */
	@Override public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
	
		if ( !globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));			
		}
		if ( !globalTimeMaster.isSyncPeriodValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));			
		}
		if ( !globalTimeMaster.isCommunicationConnectorValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));			
		}
				
	}

	/**
	 * Only the communication connector is checked here, with the RA1 variant.
	 */
	@Override public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
	
		if ( !globalTimeSlave.isCommunicationConnectorValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));			
		}
				
	}

	@Override public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
	
		
	}

	@Override public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
	
		
	}

	/**
	 * followUpOffset and syncConfirmationTimeout are reported separately, both with AA3.
	 */
	@Override public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
	
		if ( !globalTimeCanMaster.isFollowUpOffsetValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));			
		}
		if ( !globalTimeCanMaster.isSyncConfirmationTimeoutValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));			
		}
				
	}

	/**
	 * Only crcValidated is checked here.
	 */
	@Override public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
	
		if ( !globalTimeCanSlave.isCrcValidatedValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));			
		}
				
	}

	/**
	 * Each list size is checked in its own block so that the local name size can be reused. The
	 * four lists are checked independently, so several can fail in one call.
	 */
	@Override public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
	
		{
			// A list is accepted when it holds 0 to 16 entries. An empty array passes; 16 passes;
			// 17 fails, and the entry carries "0", "16" and "17" as the lower bound, upper bound
			// and actual size. If a getter returned null instead of an empty array, reading length
			// would throw NullPointerException. The bounds appear both in the comparison and as
			// string arguments, so changing the limit means updating both.
			int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			// Same 0 to 16 bound as fupDataIDList, reported under ofnsDataIDList.
			int size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			// Same 0 to 16 bound, reported under ofsDataIDList.
			int size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			// Same 0 to 16 bound, reported under syncDataIDList.
			int size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
				
	}

	@Override public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
	
		
	}

	@Override public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
	
		
	}

	/**
	 * Only the follow-up list is size-checked for Ethernet, followed by the messageCompliance
	 * check. Both can fail in the same call.
	 */
	@Override public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
	
		{
			// A list is accepted when it holds 0 to 16 entries. A 20-entry list yields an entry
			// with "0", "16" and "20".
			int size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		if ( !ethGlobalTimeDomainProps.isMessageComplianceValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));			
		}
				
	}

	/**
	 * Only pdelayResponseEnabled is checked here.
	 */
	@Override public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
	
		if ( !ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));			
		}
				
	}

	@Override public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
	
		
	}

	@Override public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
	
		
	}

	/**
	 * Only crcSecured is checked here. The matching slave check below tests crcValidated instead.
	 */
	@Override public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
	
		if ( !globalTimeFrMaster.isCrcSecuredValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));			
		}
				
	}

	@Override public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
	
		if ( !globalTimeFrSlave.isCrcValidatedValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));			
		}
				
	}

	/**
	 * FlexRay props check only the ofs and sync lists, each against the same 0 to 16 bound used
	 * for CAN.
	 */
	@Override public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
	
		{
			// For example, a 16-entry list passes and a 17-entry list is reported with "0", "16"
			// and "17".
			int size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			int size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
				
	}

	@Override public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus status) {
	
		
	}

	@Override public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus status) {
	
		
	}

	@Override public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
	
		
	}

	@Override public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
	
		
	}

	/**
	 * algorithmFamily and length are tested separately, so a key failing both yields two AA3
	 * entries.
	 */
	@Override public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
	
		if ( !cryptoServiceKey.isAlgorithmFamilyValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));			
		}
		if ( !cryptoServiceKey.isLengthValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));			
		}
				
	}

	@Override public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
	
		
	}

	@Override public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
	
		
	}

	@Override public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
	
		
	}

	@Override public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
	
		
	}

	/**
	 * Only version is checked here.
	 */
	@Override public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
	
		if ( !tlsCryptoCipherSuite.isVersionValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));			
		}
				
	}

	@Override public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
	
		
	}

	@Override public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
	
		
	}

	/**
	 * The four timing attributes are checked independently, in the order saRekeyTime,
	 * ikeReauthTime, ikeRekeyTime, saRandTime. Each failure adds its own AA3 entry in that order.
	 */
	@Override public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
	
		if ( !iPSecConfigProps.isSaRekeyTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("saRekeyTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
		if ( !iPSecConfigProps.isIkeReauthTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ikeReauthTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
		if ( !iPSecConfigProps.isIkeRekeyTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ikeRekeyTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
		if ( !iPSecConfigProps.isSaRandTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("saRandTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
				
	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
		// The validity getter runs before the null test on status. With a null status the element
		// is still queried, but nothing is recorded. The string arguments are the attribute name,
		// the metaclass name and the path of the nearest identifiable element. When a check is
		// copied, keep the first two in step with the getter and the type.
		if (!iPSecRule.isIkeAuthenticationMethodValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ikeAuthenticationMethod", 
					"IPSecRule", getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		// Checks run in source order, so statuses for one rule come out as
		// ikeAuthenticationMethod, mode, direction, ipProtocol, headerType, policy. A rule that
		// fails all six adds six entries.
		if (!iPSecRule.isModeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mode", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isIpProtocolValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ipProtocol", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isHeaderTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isPolicyValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policy", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
	}

	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
			APIOperationStatus status) {
		// The code, mask and base id checks are independent. A mapping with a bad code and a bad
		// mask adds two statuses, code first.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", 
					"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", 
					"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", 
					"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
	}

	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
			APIOperationStatus status) {
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", 
					"BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
		}
	}

	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
		if (!busMirrorChannel.isBusMirrorNetworkIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", 
					"BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
		}
	}

	/**
	 * No checks are made for this element here. Any instance passes and status is left unchanged.
	 * The other empty verify methods below behave the same way.
	 */
	@Override
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
			APIOperationStatus status) {
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", 
					"BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
		}
	}

	@Override
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingUserDefined(
			IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
	}

	@Override
	public void verifyDltArgument(IDltArgument dltArgument, APIOperationStatus status) {
	}

	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {
		if (!dltLogChannel.isApplicationIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applicationId", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		if (!dltLogChannel.isContextIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("contextId", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The two PDU triggering checks report through RA1_VERIFICATION_FAILED, while the id
		// attributes above use AA3_VERIFICATION_FAILED. The factory chosen decides which kind of
		// status the caller receives, so a new check must pick the matching one.
		if (!dltLogChannel.isRxPduTriggeringValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rxPduTriggering", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		if (!dltLogChannel.isTxPduTriggeringValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("txPduTriggering", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
	}

	@Override
	public void verifyDltMessage(IDltMessage dltMessage, APIOperationStatus status) {
		if (!dltMessage.isMessageIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageId", "DltMessage", 
					getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
		if (!dltMessage.isMessageTypeInfoValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageTypeInfo", "DltMessage", 
					getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
	}

	@Override
	public void verifyDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyDoIpInterface(IDoIpInterface doIpInterface, APIOperationStatus status) {
		// The getter name is the attribute name isActivationLineDependent with "is" and "Valid"
		// wrapped around it, as for every other attribute.
		if (!doIpInterface.isIsActivationLineDependentValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", 
					"DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	@Override
	public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
		// Only startsOnEvent is checked for the event base type. It reports through
		// RA1_VERIFICATION_FAILED, like the other reference-style checks in this class.
		if (!bswEvent.isStartsOnEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", 
					"BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}
	}

	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		if (!bswModuleEntity.isImplementedEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", 
					"BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}

	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		// This method mixes both factories. The supportsAsynchronousModeSwitch flag uses
		// AA3_VERIFICATION_FAILED and requiredModeGroup uses RA1_VERIFICATION_FAILED, so one
		// policy can add two statuses of different kinds.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", 
					"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", 
					"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", 
					"BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		// queueLength and providedModeGroup are checked independently, and either or both may add
		// a status.
		if (!bswModeSenderPolicy.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", 
					"BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", 
					"BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {
		if (!bswModeSwitchAckRequest.isTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", 
					"BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}
	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(
			IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", 
					"BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(
			IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", 
					"BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		if (!bswInterruptEntity.isInterruptCategoryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", 
					"BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
		if (!bswInterruptEntity.isInterruptSourceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", 
					"BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", 
					"BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// The activation check does not return early. An event with a bad activation and a bad
		// mode count adds two statuses.
		if (!bswModeSwitchEvent.isActivationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", 
					"BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		// The event must list between one and two modes, bounds included. Zero modes and three
		// modes are both reported. The lower and upper bounds go into the message as the strings
		// "1" and "2", followed by the actual count.
		int size;
		// This is the only count check in the class. Every other check delegates to a validity
		// getter on the element.
		size = bswModeSwitchEvent.getModes().size();
		if ((size > 2 || size < 1) && (status != null)) {
			// The actual count is read again from getModes() rather than taken from size. It
			// matches size as long as the list does not change between the two reads. With three
			// modes the message receives "1", "2" and "3".
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", 
					"BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), 
					"1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		if (!bswTimingEvent.isPeriodValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", 
					getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
	}

	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
		// serviceNeeds is the only check here. It reports through RA7_VERIFICATION_FAILED, a
		// factory no other method in this class uses.
		if (!bswServiceDependency.isServiceNeedsValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", 
					"BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		}
	}

	
	/**
	 * Checks role and assignedEntry. Each failed check adds one entry to the status.
	 */
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
 		// The validity getter is called before status is tested, so it runs even when status is
 		// null. With a null status nothing is reported and the method returns normally. Every
 		// check in this class follows this pattern.
 		if (!roleBasedBswModuleEntryAssignment.isRoleValid() && (status != null)) {
			// The first argument names the failed feature and the second the element type. The
			// location comes from getNearestIdentifiableClassNameAndAsPath for the element passed
			// in. Keep both strings in step with the getter tested above, or the message points at
			// the wrong feature.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
			// This check does not depend on the role check above. An assignment with both faults
			// adds two entries, role first.
			if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
	}
	
	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
 		if (!bswDataReceptionPolicy.isReceivedDataValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. The override leaves the status untouched for any
	 * input.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
	}
	
	/**
	 * Only calledEntry is checked, the same rule as for the direct and synchronous call points.
	 * Only the element type name in the message differs.
	 */
	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
				if (!bswAsynchronousServerCallPoint.isCalledEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
 		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		}
	}
	
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
 		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
 		if (!bswDataReceivedEvent.isDataValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		}
	}
	
	/**
	 * Same calledEntry rule as the asynchronous call point, reported under BswDirectCallPoint.
	 */
	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
				if (!bswDirectCallPoint.isCalledEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		}
	}
	
	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
 		if (!bswModeManagerErrorEvent.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
	}
	
	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
 		if (!bswOperationInvokedEvent.isEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
	}
	
	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
 		// queueLength is reported through AA3, not RA1. Changing the factory changes the message
 		// reported for this feature.
 		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
	}
	
	/**
	 * Same calledEntry rule as the other call points, reported under
	 * BswSynchronousServerCallPoint.
	 */
	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
				if (!bswSynchronousServerCallPoint.isCalledEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
	}
	
	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
 		if (!bswVariableAccess.isAccessedVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status) {
				
		}
	
	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
 		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
				
		}
	
	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus status) {
 		if (!bswParameterPolicy.isPerInstanceParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", "BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
		}
	}
	
	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
 		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", "BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
		}
	}
	
	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
 		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
		}
	}
	
	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
 		if (!bswClientPolicy.isRequiredClientServerEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", "BswClientPolicy", getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
		}
	}
	
	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status) {
 		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
				
		}
	
	/**
	 * targetMode and contextModeDeclarationGroup are checked separately, so both may be reported
	 * for the same reference.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
 		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
			if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
				
		}
	
	/**
	 * arReleaseVersion is reported through AA3 and behavior through RA1. Neither check depends on
	 * the other, so both can be reported.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
 		if (!bswImplementation.isArReleaseVersionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
				if (!bswImplementation.isBehaviorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
				
		}
	
	/**
	 * Five independent checks, reported in the order written. One entry can add up to five
	 * failures to the status.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
 		if (!bswModuleEntry.isIsSynchronousValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
			if (!bswModuleEntry.isExecutionContextValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
			if (!bswModuleEntry.isCallTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
			if (!bswModuleEntry.isIsReentrantValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
			if (!bswModuleEntry.isSwServiceImplPolicyValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
	}
	
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
 		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
	}
	
	/**
	 * The type, to and from checks are independent. A relationship failing all three adds three
	 * entries in that order.
	 */
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus status) {
 		if (!bswEntryRelationship.isBswEntryRelationshipTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
			if (!bswEntryRelationship.isToValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
			if (!bswEntryRelationship.isFromValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
	}
	
	/**
	 * Checks only the lower bound of the contained relationships. No other feature of the set is
	 * verified here.
	 */
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus status) {
 		// An empty list is the only failure here. One or more relationships pass, and no upper
 		// bound is checked.
 		if (bswEntryRelationshipSet.getBswEntryRelationships().size() < 1 && (status != null)) {
			// The expected minimum is passed as the text "1" and the actual count as text, so an
			// empty set reports "1" against "0". The size is read a second time for the message,
			// so the list must not change between the test and the report.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", "BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet), "1", Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
		}
	}
	
	/**
	 * No rule is checked for this element kind. Nothing is ever added to the status.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
				
		}
	
	/**
	 * Checks protocolKind and then the minimum count of service instances. Entries are added in
	 * that order.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
 		if (!diagnosticServiceTable.isProtocolKindValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
						// As with the relationship set, only an empty list of service instances
						// fails. This runs whether or not protocolKind failed, so one table can
						// add two entries.
						if (diagnosticServiceTable.getServiceInstances().size() < 1 && (status != null)) {
			// With no service instances the message carries "1" as the minimum and "0" as the
			// count.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
	}
			

	/**
	 * A call never adds an entry here, whatever the argument, and no getter is called. That means
	 * even a null argument passes without an exception.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
		// The validity getter runs before the status test. A null element therefore throws a
		// NullPointerException even when status is null, while a null status only drops the
		// report. Every check in this class follows that same order.
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && status != null) {
			// The first string is the property name and the second the element type name. Both are
			// literals, so renaming the getter or the interface leaves the reported text
			// unchanged. The third argument locates the element and comes from the inherited
			// getNearestIdentifiableClassNameAndAsPath.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber",
					"DiagnosticTroubleCodeGroup",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue",
					"DiagnosticTroubleCodeJ1939",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
		// considerPtoStatus is the only flag checked for an OBD trouble code. The UDS variant
		// below adds no entry at all.
		if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus",
					"DiagnosticTroubleCodeObd",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
		// The priority of the trouble code props is the only flag checked here. Any other invalid
		// property of these props adds no entry.
		if (!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority",
					"DiagnosticTroubleCodeProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(
			IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status) {
		// Only the memory id is checked for user-defined destinations. The primary and mirror
		// destinations above add no entries at all.
		if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId",
					"DiagnosticMemoryDestinationUserDefined",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
	}

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		// The four checks are separate ifs, not else-if, so one cycle can add up to four entries.
		// A cycle that fails all of them adds four, in the order automaticEnd, cycleAutostart,
		// cycleStatusStorage, type. Reordering these blocks changes the order of the entries in
		// status.
		if (!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
		if (!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
			// In this class, every check of a connected indicator or of a mapping uses
			// RA1_VERIFICATION_FAILED. Every other check uses AA3_VERIFICATION_FAILED. Swapping
			// the factory changes which status code the entry carries, not whether it is added.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator",
					"DiagnosticConnectedIndicator",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		// This check is independent of the indicator check above. An indicator with both flags
		// invalid adds two entries, indicator first.
		if (!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle",
					"DiagnosticConnectedIndicator",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// The three event checks are independent. An event invalid in agingAllowed and
		// prestorageFreezeFrame adds two entries, with agingAllowed first.
		if (!diagnosticEvent.isAgingAllowedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed",
					"DiagnosticEvent",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isEventKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind",
					"DiagnosticEvent",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame",
					"DiagnosticEvent",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	@Override
	public void verifyDiagnosticAbstractAliasEvent(IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimAliasEventMapping(IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		// This is the only IUMPR element type with a check. The IUMPR and denominator group
		// methods above add nothing.
		if (!diagnosticIumprGroup.isGroupIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier",
					"DiagnosticIumprGroup",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
		}
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold",
					"DiagnosticIndicator",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	@Override
	public void verifyDiagnosticEnableConditionPortMapping(
			IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition",
					"DiagnosticEnableConditionPortMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping,
			APIOperationStatus status) {
		if (!diagnosticEventPortMapping.isDiagnosticEventValid() && status != null) {
			// "diagnosticEvent" is also the property name in the debounce algorithm, enable
			// condition group and operation cycle mappings. Only the second argument tells these
			// entries apart.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventPortMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(
			IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		// The event reference is tested before the debounce algorithm. A mapping invalid in both
		// adds two entries in that order.
		if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventToDebounceAlgorithmMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm",
					"DiagnosticEventToDebounceAlgorithmMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(
			IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
			APIOperationStatus status) {
		// The event reference is tested before the enable condition group. A mapping invalid in
		// both adds two entries in that order.
		if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventToEnableConditionGroupMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup",
					"DiagnosticEventToEnableConditionGroupMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(
			IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		// The event reference is tested before the operation cycle. A mapping invalid in both adds
		// two entries in that order.
		if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventToOperationCycleMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle",
					"DiagnosticEventToOperationCycleMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps,
			APIOperationStatus status) {
		// The three ECU instance checks are independent. An element failing all three adds three
		// entries: dtcStatusAvailabilityMask, obdSupport, sendRespPendOnTransToBoot.
		if (!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask",
					"DiagnosticEcuInstanceProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		if (!diagnosticEcuInstanceProps.isObdSupportValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport",
					"DiagnosticEcuInstanceProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		if (!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
					"DiagnosticEcuInstanceProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
	}

	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		// "priority" is also the property name reported by verifyDiagnosticTroubleCodeProps. The
		// element type name in the second argument is the only difference between the two entries.
		if (!diagnosticProtocol.isPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority",
					"DiagnosticProtocol",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		// This check runs even when priority failed. A protocol invalid in both adds two entries,
		// priority first.
		if (!diagnosticProtocol.isProtocolKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind",
					"DiagnosticProtocol",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
	}

	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
			APIOperationStatus status) {
		// The three record checks are independent. A record failing all of them adds three
		// entries, in the order recordNumber, trigger, update.
		if (!diagnosticExtendedDataRecord.isRecordNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber",
					"DiagnosticExtendedDataRecord",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
					"DiagnosticExtendedDataRecord",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isUpdateValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update",
					"DiagnosticExtendedDataRecord",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// "trigger" is also reported for DiagnosticExtendedDataRecord. Only the second argument
		// distinguishes a freeze frame entry from a record entry.
		if (!diagnosticFreezeFrame.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
					"DiagnosticFreezeFrame",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
	}

   /**
    * The two references are checked independently. A mapping with neither reference valid gets two
    * RA1 entries, storageConditionGroup first.
    */
   @Override
   public void verifyDiagnosticEventToStorageConditionGroupMapping( final IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, final APIOperationStatus sts ) {
      // The validity call runs before the sts test, so it runs even when sts is null. A null sts
      // only stops the result from being recorded.
      if( !diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToStorageConditionGroupMapping ) ) );
      }
      if( !diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToStorageConditionGroupMapping ) ) );
      }
   }

   @Override
   public void verifyDiagnosticEventToTroubleCodeUdsMapping( final IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, final APIOperationStatus sts ) {
      // The trouble code reference is checked before diagnosticEvent. When both fail, two RA1
      // entries are added in that order.
      if( !diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeUdsMapping ) ) );
      }
      if( !diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeUdsMapping ) ) );
      }
   }

   /**
    * Only the operationCycle reference is checked here. A failure is recorded as RA1 under that
    * property name.
    */
   @Override
   public void verifyDiagnosticOperationCyclePortMapping( final IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, final APIOperationStatus sts ) {
      if( !diagnosticOperationCyclePortMapping.isOperationCycleValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticOperationCyclePortMapping ) ) );
      }
   }

   /**
    * Only the diagnosticStorageCondition reference is checked. A failure is recorded as RA1.
    */
   @Override
   public void verifyDiagnosticStorageConditionPortMapping( final IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, final APIOperationStatus sts ) {
      if( !diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticStorageConditionPortMapping ) ) );
      }
   }

   @Override
   public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticMasterToSlaveEventMapping( final IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticMasterToSlaveEventMappingSet( final IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, final APIOperationStatus sts ) {
   }

   /**
    * Only initValue is checked, and a failure is recorded as AA3. Each status passes the property
    * name, the model type name and the element's location from
    * getNearestIdentifiableClassNameAndAsPath.
    */
   @Override
   public void verifyDiagnosticCondition( final IDiagnosticCondition diagnosticCondition, final APIOperationStatus sts ) {
      if( !diagnosticCondition.isInitValueValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath( diagnosticCondition ) ) );
      }
   }

   @Override
   public void verifyDiagnosticStorageCondition( final IDiagnosticStorageCondition diagnosticStorageCondition, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticEnableCondition( final IDiagnosticEnableCondition diagnosticEnableCondition, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticConditionGroup( final IDiagnosticConditionGroup diagnosticConditionGroup, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticStorageConditionGroup( final IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, final APIOperationStatus sts ) {
      // This checks the lower bound of the multiplicity, so only an empty list fails. The last two
      // arguments are the required minimum and the actual count. An empty group therefore reports
      // "1" against "0". No upper bound is checked.
      if( diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && ( sts != null ) ) {
         // getStorageConditions() is read a second time to build the message, so the count shown
         // is the list size at that moment.
         sts.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "storageCondition", "DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath( diagnosticStorageConditionGroup ), "1", Integer.toString( diagnosticStorageConditionGroup.getStorageConditions().size() ) ) );
      }
   }

   @Override
   public void verifyDiagnosticEnableConditionGroup( final IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, final APIOperationStatus sts ) {
      // The same rule as for storage condition groups applies: at least one enable condition is
      // needed. An empty list reports minimum "1" against count "0".
      if( diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "enableCondition", "DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath( diagnosticEnableConditionGroup ), "1", Integer.toString( diagnosticEnableConditionGroup.getEnableConditions().size() ) ) );
      }
   }

   @Override
   public void verifyDiagnosticDebounceAlgorithmProps( final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, final APIOperationStatus sts ) {
      // The two properties use different status kinds: debounceBehavior uses AA3 and
      // debounceAlgorithm uses RA7. Both can be recorded for the same element.
      if( !diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath( diagnosticDebounceAlgorithmProps ) ) );
      }
      if( !diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath( diagnosticDebounceAlgorithmProps ) ) );
      }
   }

   /**
    * Only obdMid is checked, and a failure is recorded as AA3.
    */
   @Override
   public void verifyDiagnosticMeasurementIdentifier( final IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, final APIOperationStatus sts ) {
      if( !diagnosticMeasurementIdentifier.isObdMidValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "obdMid", "DiagnosticMeasurementIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticMeasurementIdentifier ) ) );
      }
   }

   @Override
   public void verifyDiagnosticTestIdentifier( final IDiagnosticTestIdentifier diagnosticTestIdentifier, final APIOperationStatus sts ) {
      // id and uasId are checked separately and both use AA3. Only the property name in the first
      // argument tells the two entries apart.
      if( !diagnosticTestIdentifier.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
      }
      if( !diagnosticTestIdentifier.isUasIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "uasId", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
      }
   }

   @Override
   public void verifyDiagnosticTestResult( final IDiagnosticTestResult diagnosticTestResult, final APIOperationStatus sts ) {
      // There are three independent checks, each with its own status kind (AA3, RA7, RA1). When
      // several fail, the entries are added in this order.
      if( !diagnosticTestResult.isUpdateKindValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "updateKind", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath( diagnosticTestResult ) ) );
      }
      if( !diagnosticTestResult.isTestIdentifierValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "testIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath( diagnosticTestResult ) ) );
      }
      if( !diagnosticTestResult.isMonitoredIdentifierValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "monitoredIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath( diagnosticTestResult ) ) );
      }
   }

   /**
    * Only spn is checked, and a failure is recorded as AA3.
    */
   @Override
   public void verifyDiagnosticJ1939Spn( final IDiagnosticJ1939Spn diagnosticJ1939Spn, final APIOperationStatus sts ) {
      if( !diagnosticJ1939Spn.isSpnValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "spn", "DiagnosticJ1939Spn", getNearestIdentifiableClassNameAndAsPath( diagnosticJ1939Spn ) ) );
      }
   }

   @Override
   public void verifyDiagnosticJ1939ExpandedFreezeFrame( final IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticJ1939FreezeFrame( final IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticJ1939SpnMapping( final IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticJ1939Node( final IDiagnosticJ1939Node diagnosticJ1939Node, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticEventToTroubleCodeJ1939Mapping( final IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, final APIOperationStatus sts ) {
      // Here diagnosticEvent is checked before troubleCodeJ1939. This is the reverse of the UDS
      // mapping, so the entries are added in this order.
      if( !diagnosticEventToTroubleCodeJ1939Mapping.isDiagnosticEventValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticEvent", "DiagnosticEventToTroubleCodeJ1939Mapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeJ1939Mapping ) ) );
      }
      if( !diagnosticEventToTroubleCodeJ1939Mapping.isTroubleCodeJ1939Valid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "troubleCodeJ1939", "DiagnosticEventToTroubleCodeJ1939Mapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeJ1939Mapping ) ) );
      }
   }

   /**
    * This checks id on the abstract data identifier. The type name in the message is
    * "DiagnosticAbstractDataIdentifier", not the name of the concrete subtype.
    */
   @Override
   public void verifyDiagnosticAbstractDataIdentifier( final IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, final APIOperationStatus sts ) {
      if( !diagnosticAbstractDataIdentifier.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticAbstractDataIdentifier ) ) );
      }
   }

   @Override
   public void verifyDiagnosticDataElement( final IDiagnosticDataElement diagnosticDataElement, final APIOperationStatus sts ) {
   }

   /**
    * The list size is read twice, once for the test and once for the message. Both reads return
    * the same value as long as nothing changes the list in between.
    */
   @Override
   public void verifyDiagnosticDataIdentifier( final IDiagnosticDataIdentifier diagnosticDataIdentifier, final APIOperationStatus sts ) {
      // At least one data element is required. This uses the RA9A status, not the RA2A status used
      // for the condition groups, but takes the same minimum and count arguments. An identifier
      // with no data elements reports "1" and "0".
      if( diagnosticDataIdentifier.getDataElements().size() < 1 && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticDataIdentifier ), "1", Integer.toString( diagnosticDataIdentifier.getDataElements().size() ) ) );
      }
   }

   @Override
   public void verifyDiagnosticParameter( final IDiagnosticParameter diagnosticParameter, final APIOperationStatus sts ) {
      // bitOffset is reported through AA3 and dataElement through RA7. A parameter can get both
      // entries.
      if( !diagnosticParameter.isBitOffsetValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath( diagnosticParameter ) ) );
      }
      if( !diagnosticParameter.isDataElementValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath( diagnosticParameter ) ) );
      }
   }

   @Override
   public void verifyDiagnosticDynamicDataIdentifier( final IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticRequestRoutineResults( final IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, final APIOperationStatus sts ) {
   }

   /**
    * Only id is checked, and a failure is recorded as AA3 under "DiagnosticRoutine".
    */
   @Override
   public void verifyDiagnosticRoutine( final IDiagnosticRoutine diagnosticRoutine, final APIOperationStatus sts ) {
      if( !diagnosticRoutine.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath( diagnosticRoutine ) ) );
      }
   }

   @Override
   public void verifyDiagnosticStartRoutine( final IDiagnosticStartRoutine diagnosticStartRoutine, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticStopRoutine( final IDiagnosticStopRoutine diagnosticStopRoutine, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticCommonElement( final IDiagnosticCommonElement diagnosticCommonElement, final APIOperationStatus sts ) {
   }

   /**
    * Only supportInfoBit is checked, and a failure is recorded as AA3.
    */
   @Override
   public void verifyDiagnosticParameterSupportInfo( final IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, final APIOperationStatus sts ) {
      if( !diagnosticParameterSupportInfo.isSupportInfoBitValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supportInfoBit", "DiagnosticParameterSupportInfo", getNearestIdentifiableClassNameAndAsPath( diagnosticParameterSupportInfo ) ) );
      }
   }

   @Override
   public void verifyDiagnosticSupportInfoByte( final IDiagnosticSupportInfoByte diagnosticSupportInfoByte, final APIOperationStatus sts ) {
      // position and size are checked separately and both use AA3. The property name is what
      // distinguishes the entries.
      if( !diagnosticSupportInfoByte.isPositionValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "position", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath( diagnosticSupportInfoByte ) ) );
      }
      if( !diagnosticSupportInfoByte.isSizeValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "size", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath( diagnosticSupportInfoByte ) ) );
      }
   }

   /**
    * Only id is checked, and a failure is recorded as AA3 under "DiagnosticInfoType".
    */
   @Override
   public void verifyDiagnosticInfoType( final IDiagnosticInfoType diagnosticInfoType, final APIOperationStatus sts ) {
      if( !diagnosticInfoType.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticInfoType", getNearestIdentifiableClassNameAndAsPath( diagnosticInfoType ) ) );
      }
   }

   
   
   /**
    * Every method here treats status as optional. With a null status the validity getters are
    * still called, because the element test comes first in each condition, but nothing is
    * recorded. The element argument is dereferenced on every check, so a null element throws a
    * NullPointerException.
    */
   @Override
   public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
      // Checks do not stop at the first failure. If both id and pidSize are invalid, two statuses
      // are added, in the order of these lines.
      if (!diagnosticParameterIdentifier.isIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticParameterIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier))); 
      if (!diagnosticParameterIdentifier.isPidSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pidSize","DiagnosticParameterIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier))); 
   }
   /**
    * This override reports no failures for DiagnosticRoutineSubfunction, whatever its content.
    */
   @Override
   public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) {
   }
   /**
    * This override reports no failures for BswServiceDependencyIdent.
    */
   @Override
   public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
      if (!diagnosticDemProvidedDataMapping.isDataProviderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider","DiagnosticDemProvidedDataMapping" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping))); 
   }
   @Override
   public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
      // This property is reported through RA1_VERIFICATION_FAILED, whereas dataProvider in the
      // previous method goes through AA3_VERIFICATION_FAILED.
      if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement","DiagnosticServiceDataMapping" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping))); 
   }
   /**
    * This override reports no failures for DiagnosticServiceSwMapping.
    */
   @Override
   public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
   }
   /**
    * This override reports no failures for DiagnosticSwMapping.
    */
   @Override
   public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
   }
   /**
    * This override reports no failures for DiagnosticFimFunctionMapping.
    */
   @Override
   public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
   }
   @Override
   public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
      // Each failure status carries the property name, the element type name, and the result of
      // getNearestIdentifiableClassNameAndAsPath for the element. The status factory called for a
      // property decides which failure code the caller sees.
      if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInCompositionInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); 
      // The contextSwComponentPrototype list must hold at least one entry. An empty list adds an
      // RA2A status carrying the expected minimum "1" and the actual count as text. The check
      // fires only when size() is below 1, so for a collection the reported count is "0".
      if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef" ,this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
      if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base","SwcServiceDependencyInCompositionInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); 
   }
   @Override
   public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
      if (!dataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort","DataPrototypeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef))); 
   }
   @Override
   public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
      // All five checks are independent. A PModeInSystemInstanceRef with every property invalid
      // adds five statuses: targetMode, contextModeDeclarationGroup, contextPPort,
      // contextComponent and contextComposition, in that order.
      if (!pModeInSystemInstanceRef.isTargetModeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
      if (!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
      if (!pModeInSystemInstanceRef.isContextPPortValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
      // The contextComponent list has the same lower bound of one as contextSwComponentPrototype
      // above. An empty list reports expected "1" and actual "0", and the other four checks in
      // this method still run.
      if (pModeInSystemInstanceRef.getContextComponents().size()<1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef" ,this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
      if (!pModeInSystemInstanceRef.isContextCompositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
   }
   @Override
   public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
      // Both checks run independently and use RA1. An instance ref with both properties invalid
      // adds two statuses.
      if (!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef))); 
      if (!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition","SwcServiceDependencyInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef))); 
   }
   /**
    * This override reports no failures for DiagnosticAccessPermission.
    */
   @Override
   public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
      // This method adds up to three statuses, one each for keySize, securityDelayTime and
      // seedSize, and never merges them.
      if (!diagnosticSecurityLevel.isKeySizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize","DiagnosticSecurityLevel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); 
      if (!diagnosticSecurityLevel.isSecurityDelayTimeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime","DiagnosticSecurityLevel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); 
      if (!diagnosticSecurityLevel.isSeedSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize","DiagnosticSecurityLevel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); 
   }
   @Override
   public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
      // This method adds up to four statuses, covering id, jumpToBootLoader, p2ServerMax and
      // p2StarServerMax.
      if (!diagnosticSession.isIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
      if (!diagnosticSession.isJumpToBootLoaderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
      if (!diagnosticSession.isP2ServerMaxValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
      if (!diagnosticSession.isP2StarServerMaxValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
   }
   @Override
   public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
      if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass","DiagnosticClearDiagnosticInformation" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation))); 
   }
   /**
    * This override reports no failures for DiagnosticClearDiagnosticInformationClass.
    */
   @Override
   public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
      if (!diagnosticComControl.isComControlClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass","DiagnosticComControl" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControl))); 
   }
   /**
    * This override reports no failures for DiagnosticComControlClass.
    */
   @Override
   public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
      // This element mixes two factories. subNodeNumber is reported as AA3 and subNodeChannel as
      // RA1, so one element can yield one status of each kind.
      if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber","DiagnosticComControlSubNodeChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel))); 
      if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel","DiagnosticComControlSubNodeChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel))); 
   }
   @Override
   public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
      // This follows the same pattern as the sub-node channel above: subnetNumber goes through AA3
      // and specificChannel through RA1.
      if (!diagnosticComControlSpecificChannel.isSubnetNumberValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber","DiagnosticComControlSpecificChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel))); 
      if (!diagnosticComControlSpecificChannel.isSpecificChannelValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel","DiagnosticComControlSpecificChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel))); 
   }
   @Override
   public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {
      // dtcSettingParameter is reported as AA3 and dtcSettingClass as RA1. Both checks run even
      // when the first one fails.
      if (!diagnosticControlDTCSetting.isDtcSettingParameterValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter","DiagnosticControlDTCSetting" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting))); 
      if (!diagnosticControlDTCSetting.isDtcSettingClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass","DiagnosticControlDTCSetting" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting))); 
   }
   @Override
   public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
      // This is the only check for this element type, so at most one status is added.
      if (!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent","DiagnosticControlDTCSettingClass" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass))); 
   }
   @Override
   public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {
      if (!diagnosticDataByIdentifier.isDataIdentifierValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier","DiagnosticDataByIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier))); 
   }
   @Override
   public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {
      if (!diagnosticReadDataByIdentifier.isReadClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass","DiagnosticReadDataByIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier))); 
   }
   @Override
   public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
      // maxDidToRead is the only property checked here and is reported as AA3.
      if (!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead","DiagnosticReadDataByIdentifierClass" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass))); 
   }
   @Override
   public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {
      if (!diagnosticWriteDataByIdentifier.isWriteClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass","DiagnosticWriteDataByIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier))); 
   }
   /**
    * This override reports no failures for DiagnosticWriteDataByIdentifierClass, unlike the read
    * class above, which checks maxDidToRead.
    */
   @Override
   public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
   }

	@Override
	public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
		// The attribute name and the type name are passed as plain string literals, not derived
		// from the getter. Renaming the attribute or type leaves these reports with the old names
		// unless the literals are changed too.
		if (diagnosticReadScalingDataByIdentifier.isReadScalingDataClassValid() == false) {
			// A null status makes the check silent. The validity getter is still called, but
			// nothing is recorded and no exception is thrown. Every check in this class follows
			// the same rule.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readScalingDataClass",
						"DiagnosticReadScalingDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadScalingDataByIdentifier)));
			}
		}
	}


	/**
	 * No checks apply to this type. The call never reads the element or the status, so any
	 * element, including null, passes without a report.
	 */
	@Override
	public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status) {}


	/**
	 * The three checks run independently, so an element failing all of them adds three entries.
	 * maxSourceElement is reported with AA3, while dataIdentifier and the class reference use RA1.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
		if (diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("maxSourceElement",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dynamicallyDefineDataIdentifierClass",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
	}


	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {}


	/**
	 * Both checks always run. respondToReset is reported with AA3 and the ecuResetClass reference
	 * with RA1.
	 */
	@Override
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
		if (diagnosticEcuReset.isRespondToResetValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("respondToReset",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEcuReset)));
			}
		}
		if (diagnosticEcuReset.isEcuResetClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("ecuResetClass",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEcuReset)));
			}
		}
	}


	@Override
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {}


	/**
	 * Up to five entries can be added for one element, in this order. The three control options
	 * freezeCurrentState, resetToDefault and shortTermAdjustment report AA3. The data identifier
	 * and the class reference report RA1.
	 */
	@Override
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
		if (diagnosticIOControl.isFreezeCurrentStateValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("freezeCurrentState",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isResetToDefaultValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("resetToDefault",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isShortTermAdjustmentValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("shortTermAdjustment",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isIoControlClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("ioControlClass",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
	}


	@Override
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {}


	/**
	 * Only the bit number is checked, and a failure is reported with AA3.
	 */
	@Override
	public void verifyDiagnosticControlEnableMaskBit(IDiagnosticControlEnableMaskBit diagnosticControlEnableMaskBit, APIOperationStatus status) {
		if (diagnosticControlEnableMaskBit.isBitNumberValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("bitNumber",
						"DiagnosticControlEnableMaskBit",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticControlEnableMaskBit)));
			}
		}
	}


	/**
	 * Only the class reference is checked, with RA1. The memory-by-address verifiers that follow
	 * apply the same single check to their read, write, download, upload and transfer-exit class
	 * references.
	 */
	@Override
	public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status) {
		if (diagnosticDataTransfer.isDataTransferClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataTransferClass",
						"DiagnosticDataTransfer",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDataTransfer)));
			}
		}
	}


	/**
	 * This method and the three after it have no checks either. They accept any element, including
	 * null, without touching the status.
	 */
	@Override
	public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status) {
		if (diagnosticReadMemoryByAddress.isReadClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readClass",
						"DiagnosticReadMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadMemoryByAddress)));
			}
		}
	}


	@Override
	public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status) {
		if (diagnosticRequestDownload.isRequestDownloadClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("requestDownloadClass",
						"DiagnosticRequestDownload",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticRequestDownload)));
			}
		}
	}


	@Override
	public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status) {
		if (diagnosticRequestUpload.isRequestUploadClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("requestUploadClass",
						"DiagnosticRequestUpload",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticRequestUpload)));
			}
		}
	}


	@Override
	public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status) {
		if (diagnosticTransferExit.isTransferExitClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("transferExitClass",
						"DiagnosticTransferExit",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticTransferExit)));
			}
		}
	}


	@Override
	public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {
		if (diagnosticWriteMemoryByAddress.isWriteClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("writeClass",
						"DiagnosticWriteMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticWriteMemoryByAddress)));
			}
		}
	}


	@Override
	public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {}


	/**
	 * Only the period is checked, and a failure is reported with AA3.
	 */
	@Override
	public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate, APIOperationStatus status) {
		if (diagnosticPeriodicRate.isPeriodValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("period",
						"DiagnosticPeriodicRate",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticPeriodicRate)));
			}
		}
	}


	/**
	 * Both the class reference and the data identifier are required and both report RA1. A failure
	 * of the first does not skip the second.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, APIOperationStatus status) {
		if (diagnosticReadDataByPeriodicID.isReadDataClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readDataClass",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicID)));
			}
		}
		if (diagnosticReadDataByPeriodicID.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicID)));
			}
		}
	}


	/**
	 * Unlike the other class types in this verifier, this one has checks of its own: two AA3
	 * attribute checks and a minimum count of periodic rates. All three run even when an earlier
	 * one fails.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
		if (diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("maxPeriodicDidToRead",
						"DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		if (diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("schedulerMaxNumber",
						"DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		// An empty periodic rate list is reported with RA9A rather than RA1 or AA3. Its last two
		// arguments are the required minimum and the actual count, both as strings, so a class
		// with no rates reports "1" and "0".
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED
						("periodicRate",
						"DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicIDClass),
						"1",
						Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}
	}


	@Override
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation, APIOperationStatus status) {
		if (diagnosticReadDTCInformation.isReadDTCInformationClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readDTCInformationClass",
						"DiagnosticReadDTCInformation",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDTCInformation)));
			}
		}
	}


	@Override
	public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, APIOperationStatus status) {
		if (diagnosticDataChangeTrigger.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticDataChangeTrigger",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDataChangeTrigger)));
			}
		}
	}


	/**
	 * Only the initial event status is checked here, with AA3. The data change trigger requires a
	 * valid data identifier instead, and the DTC change trigger has no checks.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
		if (diagnosticResponseOnEventTrigger.isInitialEventStatusValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("initialEventStatus",
						"DiagnosticResponseOnEventTrigger",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticResponseOnEventTrigger)));
			}
		}
	}


	@Override
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status) {}


	/**
	 * The window time and the storage state evaluation are checked independently, both with AA3,
	 * so a window failing both adds two entries.
	 */
	@Override
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
		if (diagnosticEventWindow.isEventWindowTimeValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("eventWindowTime",
						"DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEventWindow)));
			}
		}
		if (diagnosticEventWindow.isStorageStateEvaluationValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("storageStateEvaluation",
						"DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEventWindow)));
			}
		}
	}

    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResults(
            IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults,
            APIOperationStatus status) {
        // The class reference and the test result are checked separately, so both being invalid
        // yields two entries, the class entry first.
        if (!diagnosticRequestOnBoardMonitoringTestResults.isRequestOnBoardMonitoringTestResultsClassValid()) {
            // A null status is accepted: the validity check still runs, but the failure is
            // recorded nowhere and the method returns normally either way.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requestOnBoardMonitoringTestResultsClass",
                        "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
        }
        if (!diagnosticRequestOnBoardMonitoringTestResults.isTestResultValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testResult",
                        "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
        }
    }

    /**
     * The body is empty, so this verifier records nothing for the class element itself. Its
     * validity as a reference is reported only through the owning request's class check.
     */
    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(
            IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(
            IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice,
            APIOperationStatus status) {
        // Same pattern as the monitoring request: the class reference and the test id are each
        // reported on their own, with RA1 failures.
        if (!diagnosticRequestControlOfOnBoardDevice.isRequestControlOfOnBoardDeviceClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
        }
        if (!diagnosticRequestControlOfOnBoardDevice.isTestIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testId",
                        "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
        }
    }

    /**
     * The body is empty, so the control class element adds no entries of its own here.
     */
    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(
            IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier,
            APIOperationStatus status) {
        // Unlike the OBD request verifiers in this class, which report RA1 failures, the test
        // routine identifier checks report AA3 failures.
        if (!diagnosticTestRoutineIdentifier.isIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
                        "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        // The request and response sizes are checked separately, so a routine with both sizes
        // invalid produces two entries, request first.
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize",
                        "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize",
                        "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
    }

    @Override
    public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo,
            APIOperationStatus status) {
        // The info type is checked before the class reference, so when both fail the infoType
        // entry comes first.
        if (!diagnosticRequestVehicleInfo.isInfoTypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("infoType",
                        "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
        }
        if (!diagnosticRequestVehicleInfo.isRequestVehicleInformationClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestVehicleInformationClass",
                        "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
        }
    }

    /**
     * The body is empty, so the vehicle information class element adds no entries here.
     */
    @Override
    public void verifyDiagnosticRequestVehicleInfoClass(
            IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(
            IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus,
            APIOperationStatus status) {
        // This request has only its class reference checked here. A single invalid attribute gives
        // exactly one RA1 entry.
        if (!diagnosticRequestEmissionRelatedDTCPermanentStatus
                .isRequestEmissionRelatedDtcClassPermanentStatusValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requestEmissionRelatedDtcClassPermanentStatus",
                        "DiagnosticRequestEmissionRelatedDTCPermanentStatus",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTCPermanentStatus)));
        }
    }

    /**
     * The body is empty, so the permanent status class element adds no entries here.
     */
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(
            IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
        // Sixteen independent checks, each able to add its own entry. If all sixteen attributes
        // are invalid, status receives sixteen entries in the order of these blocks. Reordering
        // the blocks changes only the order of entries, not which ones appear.
        if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        // The first string argument is the reported attribute name and the second is the element
        // type. These are plain literals, so a mismatch with the checked attribute still compiles
        // but mislabels the entry.
        if (!diagnosticCommonProps.isClearDtcLimitationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isDefaultEndiannessValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isEventDisplacementStrategyValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isTypeOfDtcSupportedValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
    }

    /**
     * Two independent checks. An ECU props element can add zero, one or two entries.
     */
    @Override
    public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
        // The attribute is called isObdRelevant, which is why the check method carries a doubled
        // "Is". The reported name must stay "isObdRelevant".
        if (!diagnosticEcuProps.isIsObdRelevantValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant",
                        "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
        if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
                        "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
    }

    /**
     * The body is empty, so a J1939 software mapping adds no entries in this verifier.
     */
    @Override
    public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping,
            APIOperationStatus status) {
    }

    /**
     * Interface FIM ------------------------------------------------------------------------------
     */
    @Override
    public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent,
            APIOperationStatus status) {
    }

    /**
     * None of the FIM verifiers in this class check anything. Each body is empty, so FIM elements
     * never add entries to status here.
     */
    @Override
    public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimAliasEventGroupMapping(
            IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup diagnosticFimEventGroup,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifierInhibit(
            IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticInhibitSourceEventMapping(
            IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
    }

    /**
     * Interface Adaptive Platform ----------------------------------------------------------------
     */

    @Override
    public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status) {
        // The only attribute checked for a TLV data id definition is its id, reported as an AA3
        // failure.
        if (!tlvDataIdDefinition.isIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition",
                        getNearestIdentifiableClassNameAndAsPath(tlvDataIdDefinition)));
        }
    }

    /**
     * The body is empty, so the set itself is not checked in this class. Only a single definition
     * gets an id check.
     */
    @Override
    public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet,
            APIOperationStatus status) {
    }
}
